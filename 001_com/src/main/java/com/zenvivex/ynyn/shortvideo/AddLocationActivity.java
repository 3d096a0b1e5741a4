/*
 * Lets the user pick a nearby place for a video by running an AMap keyword search for points of
 * interest around a fixed centre and listing up to 20 results. The chosen result goes back through
 * EventBus, and then the screen closes. A search runs once in initData with a default keyword, and
 * again each time the keyboard's search action is pressed with non-empty text. Both paths go
 * through search(), whose asynchronous callback onPoiSearched refills the poiItems list that the
 * adapter renders. A tapped row's position is used directly as an index into poiItems, so the
 * adapter and this class must keep sharing that one list.
 */
package com.zenvivex.ynyn.shortvideo;

import android.Manifest;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.app.Constants;
import com.zenvivex.ynyn.base.BaseActivity;
import com.zenvivex.ynyn.event.PoiEvent;
import com.zenvivex.ynyn.listener.OnItemListener;
import com.zenvivex.ynyn.shortvideo.adapter.SearchLocationAdapter;
import com.zenvivex.ynyn.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddLocationActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener, OnItemListener {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    public static double lat;
    public static double lng;
    private List<PoiItem> poiItems;
    private SearchLocationAdapter adapter;
    /**
     * Current search keyword. It starts as a default place-type term so the first search has
     * something to look for, and each non-empty submission from the search box overwrites it.
     */
    private String info = "商场";
    /**
     * Location and storage permissions handed to the base-class check before the first search on
     * API 23 and above.
     */
    private String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_location;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {
        poiItems = new ArrayList<>();
        // The adapter receives this same list instance, so the clear and addAll in onPoiSearched
        // only need a notify to appear on screen.
        adapter = new SearchLocationAdapter(this, poiItems);
        LinearLayoutManager LayoutManager = new LinearLayoutManager(this);
        recycler.setLayoutManager(LayoutManager);
        recycler.setAdapter(adapter);
        adapter.setOnItemListener(this);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        info = etSearch.getText().toString();
                        // Empty input skips the search and shows a prompt, leaving the current
                        // results on screen.
                        if (!info.isEmpty()) {
                            search();
                        } else {
                            ToastUtils.l(getApplicationContext(), "请输入您想输入的内容");
                        }
                        break;
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The first search runs only when the base-class permission check returns true;
            // otherwise nothing is searched here.
            if (checkReadPermissions(permissions, 0)) {
                search();
            }
        } else {
            search();
        }
    }

    private void search() {
        // The search centre comes from the app-wide Constants coordinates and is reused for the
        // bound below.
        LatLonPoint latLonPoint = new LatLonPoint(Constants.LAT, Constants.LNG);
        PoiSearch.Query query = new PoiSearch.Query(info, "", Constants.CITYCODE);// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        query.setLocation(latLonPoint);
        query.setPageSize(20);// 设置每页最多返回多少条poiitem
        query.setPageNum(1);// 设置查第一页
        PoiSearch poiSearch = new PoiSearch(this, query);
        // Limits results to a radius of 10000 around the same centre given to the query; the AMap
        // API measures this radius in metres.
        poiSearch.setBound(new PoiSearch.SearchBound(latLonPoint, 10000, true));//设置周边搜索的中心点以及区域
        poiSearch.setOnPoiSearchListener(this);//设置数据返回的监听器
        poiSearch.searchPOIAsyn();//开始搜索
    }

    @Override
    protected boolean isShowTitle() {
        return false;
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // A null result or an empty POI list leaves the previous rows in place; the result code in
        // i is not inspected.
        if (poiResult != null && poiResult.getPois().size() > 0) {
            poiItems.clear();
            poiItems.addAll(poiResult.getPois());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @OnClick(R.id.layout_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onItemClickListener(View v, int position) {
        PoiEvent poiEvent = new PoiEvent();
        // Posts the tapped item to EventBus subscribers, then closes so the screen that opened
        // this one receives it.
        poiEvent.setPoiItem(poiItems.get(position));
        EventBus.getDefault().post(poiEvent);
        finish();
    }
}
