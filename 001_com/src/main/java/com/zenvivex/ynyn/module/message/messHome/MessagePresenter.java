/*
 * Presenter for the message screen. It signs and sends message-list, message-status and advert
 * requests through APIs taken from HttpServiceManager and hands the results to the view. Each
 * request is composed with bindOb(), and its Disposable is passed to bindRxCycleLife when the
 * subscription begins. Message responses arrive as raw ResponseBody, which is read to a string and
 * parsed with Gson into MessageStutesBean. getAdvertInfo fills adverlists, which
 * initAdvertImagsUrl and strAdvertWebAty read; until an advert load succeeds, that list is empty.
 */
package com.zenvivex.ynyn.module.message.messHome;

import android.app.Activity;
import android.content.Intent;

import com.zenvivex.ynyn.app.MyLog;
import com.zenvivex.ynyn.bean.AdvertisingBean;
import com.zenvivex.ynyn.bean.MessageStutesBean;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.http.api.HomeApi;
import com.zenvivex.ynyn.http.api.MessageApi;
import com.zenvivex.ynyn.http.api.UserApi;
import com.zenvivex.ynyn.http.ob.SimpleOb;
import com.zenvivex.ynyn.http.response.ErrorResult;
import com.zenvivex.ynyn.module.advertweb.AdvertWebActivity;
import com.zenvivex.ynyn.root.AbstractPresenterImpl;
import com.zenvivex.ynyn.utils.GsonUtil;
import com.zenvivex.ynyn.utils.SignUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

public class MessagePresenter extends AbstractPresenterImpl<MessageFragmentConstants.MvpView>
        implements MessageFragmentConstants.MvpPresenter {

    private MessageApi messageApi;
    private UserApi userApi;
    private HomeApi mHomeApi;
    /**
     * Adverts from the last successful getAdvertInfo. The list is replaced on success and left as
     * it was on failure, so image URLs and click targets share indices.
     */
    private List<AdvertisingBean.ListsBean> adverlists=new ArrayList<>();

    public MessagePresenter(CompositeDisposable compositeDisposable,
                            MessageFragmentConstants.MvpView view,
                            HttpServiceManager httpServiceManager) {
        super(compositeDisposable, view);

        messageApi = httpServiceManager.getMessageApi();
        userApi = httpServiceManager.getUserApi();
        mHomeApi=httpServiceManager.getHomeApi();
    }

    @Override
    public void getMessageList() {
        // Time in seconds. The timestamp and a 16-character random guid are sent as their own
        // arguments and also go into the map that SignUtil signs, so the signature covers the same
        // values that are sent.
        long timestamp = System.currentTimeMillis() / 1000;
        String guid = SignUtil.getRandomString(16);
        Map<String, Object> map = new HashMap<>();
        map.put("sign_timestamp", timestamp);
        map.put("sign_guid", guid);


        messageApi.getMessageList("https://papi.app.example/v1/message/index", createHeader(),
                String.valueOf(timestamp), guid, SignUtil.getSignGetString(map)).
                compose(bindOb()).subscribe(new SimpleOb<ResponseBody>() {
            @Override
            public void onBegin(Disposable d) {
                bindRxCycleLife(d);
            }

            @Override
            public void onData(ResponseBody o) {
                try {
                    // string() reads and consumes the body, so it can be read only once. A read or
                    // parse failure is only logged, and the view gets no callback.
                    String jsonStr = o.string();
                    MyLog.i("ynyn_video","消息列表返回数据：" + jsonStr);
                    MessageStutesBean userInfo = GsonUtil.praseJsonToModel(jsonStr, MessageStutesBean.class);
                    mView.onDataLoad(userInfo);
                } catch (Exception e) {
                    MyLog.i("ynyn_video","消息列表异常信息：" + e.getLocalizedMessage());
                }
            }

            @Override
            public void onError(ErrorResult result) {
                // Failures are only logged; the view is not told, so it keeps whatever it last
                // showed.
                MyLog.i("ynyn_video","消息列表错误信息：" + result.getMsg());
            }

            @Override
            public void onEnd() {
            }
        });

    }

    @Override
    public void setMessageStatus(String type,String last_id) {

        // Unlike getMessageList, type and last_id go into the map itself, and the map passes
        // through signParam before it is sent as the request parameters.
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("last_id", last_id);
        signParam(map);

        messageApi.setMessageList("https://papi.app.example/v1/message/lists", createHeader(), map).
                compose(bindOb()).subscribe(new SimpleOb<ResponseBody>() {

            @Override
            public void onBegin(Disposable d) {
                bindRxCycleLife(d);
            }

            @Override
            public void onData(ResponseBody o) {

                try {
                    String jsonStr = o.string();
                    MyLog.i("ynyn_video","消息列表返回数据：" + jsonStr);
                    MessageStutesBean userInfo = GsonUtil.praseJsonToModel(jsonStr, MessageStutesBean.class);
                    // Uses the same parse and onDataLoad path as getMessageList, so the view
                    // cannot tell which request produced the data.
                    mView.onDataLoad(userInfo);
                } catch (Exception e) {
                    MyLog.i("ynyn_video","消息列表异常信息：" + e.getLocalizedMessage());
                }
            }

            @Override
            public void onError(ErrorResult result) {
                MyLog.i("ynyn_video","消息状态错误信息：" + result.getMsg());
            }

            @Override
            public void onEnd() {

            }
        });

    }

    @Override
    public void getAdvertInfo() {
        Map<String,Object> map=new HashMap<>();
        map.put("type", 3);
        signParam(map);
        mHomeApi.getAdvertInfo("https://papi.app.example/v1/advert/index",
                createHeader(),map).compose(bindOb()).subscribe(new SimpleOb<AdvertisingBean>() {
            @Override
            public void onBegin(Disposable d) {
                bindRxCycleLife(d);
            }

            @Override
            public void onData(AdvertisingBean o) {
                MyLog.i("Advert", "广告请求成功" + o);
                // A response counts as success only when its status is 1 and its list is
                // non-empty. For example, status 1 with zero items falls back to showLocalSdkAd,
                // just like a network error.
                if (o.getStatus()==1&&o.getLists()!=null&&o.getLists().size()>0){
                    // Clearing before addAll makes a reload replace the entries rather than append
                    // to them.
                    adverlists.clear();
                    adverlists.addAll(o.getLists());
                    mView.loadInitAdvert();
                }else{
                    mView.showLocalSdkAd();
                }
            }

            @Override
            public void onError(ErrorResult result) {
                MyLog.i("Advert", "广告请求错误" + result);
                mView.showLocalSdkAd();
            }

            @Override
            public void onEnd() {

            }
        });
    }

    @Override
    public List<String> initAdvertImagsUrl() {
        // Builds a fresh list on each call, with one cover per advert in adverlists order, so
        // index i here matches adverlists.get(i) in strAdvertWebAty.
        List<String> imgsurl=new ArrayList<>();
        for (AdvertisingBean.ListsBean item:adverlists){
            imgsurl.add(item.getCover());
        }
        return imgsurl;
    }

    @Override
    public void strAdvertWebAty(Activity activity,int i) {
        // i is expected to be a position in the list built by initAdvertImagsUrl; a null entry
        // there opens nothing.
        if (adverlists.get(i)==null){
            return;
        }
        Intent intent=new Intent(activity, AdvertWebActivity.class);
        intent.putExtra("typePage","mainBottom");
        // Passing the bean through putExtra requires AdvertisingBean.ListsBean to be Serializable
        // or Parcelable, since those are the object overloads Intent offers.
        intent.putExtra("lb", adverlists.get(i));
        activity.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the view reference means the presenter no longer keeps the fragment reachable
        // after destruction.
        mView = null;
    }
}
