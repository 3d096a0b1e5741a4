/*
 * Shows a country list read from an asset JSON file, sorted with CoutryComparator, in a vertical
 * RecyclerView. A side letter bar jumps the list to the first row of the touched letter. Tapping a
 * row posts a CountryEvent with that Country on the default EventBus and closes the screen, so the
 * opening screen learns the choice through its subscriber and not through an activity result. The
 * side bar listener set in initView reads adapter and manager, and both are assigned only in
 * initData.
 */
package com.zenvivex.ynyn.module.login.CountryChoose;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.adapter.CountryAdapter;
import com.zenvivex.ynyn.base.BaseActivity;
import com.zenvivex.ynyn.bean.Country;
import com.zenvivex.ynyn.event.CountryEvent;
import com.zenvivex.ynyn.listener.OnItemListener;
import com.zenvivex.ynyn.utils.AssetsUtil;
import com.zenvivex.ynyn.utils.CoutryComparator;
import com.zenvivex.ynyn.utils.GsonUtil;
import com.zenvivex.ynyn.widget.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择地区
 */
public class CountryChooseActivity extends BaseActivity implements OnItemListener {


    @BindView(R.id.country_list)
    RecyclerView countryList;
    @BindView(R.id.sideBar)
    SideBar sideBar;

    private List<Country> list;

    private LinearLayoutManager manager;

    private CountryAdapter adapter;

    private CoutryComparator coutryComparator;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {
        coutryComparator = new CoutryComparator();
        // The touched letter's first char is mapped to the first adapter position of that section.
        sideBar.setOnTouchingLetterChangedListener(s -> {
            int position = adapter.getPositionForSection(s.charAt(0));
            // A position of -1 means no row starts with that letter, so the list stays where it
            // is. For example, touching a letter that no country starts with leaves the scroll
            // unchanged.
            if (position != -1) {
                // An offset of 0 puts the matched row flush at the top, not merely somewhere on
                // screen.
                manager.scrollToPositionWithOffset(position, 0);
            }
        });
    }

    @Override
    protected void initData() {
        list = new ArrayList<>();
        list = GsonUtil.praseJsonToList((AssetsUtil.readCountryAssetsSDcard(this)),Country.class);
        // The list is sorted before the adapter is built because click positions are later looked
        // up in this same field. If sorting came later, a tap would post a different country from
        // the row that was tapped.
        Collections.sort(list,coutryComparator);
        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        countryList.setLayoutManager(manager);
        adapter = new CountryAdapter(this,list);
        countryList.setAdapter(adapter);
        // The activity is its own item listener, so row taps arrive in onItemClickListener.
        adapter.setOnItemListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_country_choose;
    }

    @Override
    protected boolean isShowTitle() {
        return false;
    }


    @OnClick(R.id.layout_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onItemClickListener(View view, int position) {
        // The adapter position indexes straight into list, and the Country at that index is
        // wrapped in the event.
        CountryEvent countryEvent = new CountryEvent(list.get(position));
        EventBus.getDefault().post(countryEvent);
        // Posting happens before finish so any subscriber sees the choice before this screen is
        // gone.
        finish();
    }

}
