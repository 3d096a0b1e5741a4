/*
 * Sends the shared video actions to the server and reports results back to the view: following a
 * user, adding, deleting and listing comments, recording a play, liking, sharing, reporting and
 * blocking a video. Each default method builds a parameter map and signs it, or for the advert
 * endpoints passes it through the inherited signParam. It sends the map through HomeApi or
 * VideoApi with the inherited createHeader, then applies bindObThread before subscribing. Every
 * subscription hands its Disposable to getObManager in onBegin, so disposing that container
 * cancels requests still in flight. Results reach the VideoHandlerView from getVideoHandlerView,
 * and failures mostly show as a toast.
 */
package com.zenvivex.ynyn.module.common;

import com.zenvivex.ynyn.app.MyLog;
import com.zenvivex.ynyn.bean.CommentBean;
import com.zenvivex.ynyn.bean.CommentRequestBean;
import com.zenvivex.ynyn.bean.NoticeBean;
import com.zenvivex.ynyn.event.AuditVideoEvent;
import com.zenvivex.ynyn.http.api.HomeApi;
import com.zenvivex.ynyn.http.api.VideoApi;
import com.zenvivex.ynyn.http.ob.SimpleOb;
import com.zenvivex.ynyn.http.response.ErrorResult;
import com.zenvivex.ynyn.root.AbstractPresenter;
import com.zenvivex.ynyn.utils.GsonUtil;
import com.zenvivex.ynyn.utils.MineToast;
import com.zenvivex.ynyn.utils.SharedPreferenceUtil;
import com.zenvivex.ynyn.utils.SignUtil;

import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * DESC 这里主要是针对视频处理以及评论处理需要用到的公共方法
 * 1.点赞
 * 2.分享
 * 3.关注or取消关注
 * 4.评论
 */

public interface VideoHandlerPresenter<V extends VideoHandlerView<?>> extends AbstractPresenter<V> {
    /**
     * Supplies the comment, follow, like, share, report and block endpoints; every request method
     * here except lookVideo calls it.
     */
    HomeApi getHomeApi();

    /**
     * Collects the Disposable of each request started here through managerRxCycleLife; clearing or
     * disposing it cancels requests still running, so their callbacks no longer reach the view.
     */
    CompositeDisposable getObManager();

    <OB> ObservableTransformer<OB, OB> bindObThread();

    /**
     * Receives every result callback; each onData looks it up again at response time rather than
     * holding a reference taken when the request started.
     */
    VideoHandlerView<?> getVideoHandlerView();

    /**
     * Used only by lookVideo.
     */
    VideoApi getVideoApi();

    /**
     * Several onError handlers pass the server text from ErrorResult straight through here;
     * commitBlockingVideo passes fixed text instead.
     */
    default void showErrorToast(String msg) {
        getVideoHandlerView().showErrorToast(msg);
    }

    /**
     * Each subscriber calls this from onBegin, so a request joins getObManager as soon as it is
     * subscribed and before any data arrives.
     */
    default void managerRxCycleLife(Disposable disposable) {
        getObManager().add(disposable);
    }

    //-----------------------关注or取消关注----------------------------------start
    default void followOrUnFollowUser(long uid, String isFans, int position) {
        // Seconds, not milliseconds: 12_345 ms becomes 12 after integer division. The same
        // timestamp and guid pair is added to the other signed v1 requests below.
        long sign_timestamp = System.currentTimeMillis() / 1000;
        String sign_guid = SignUtil.getRandomString(16);

        Map<String, Object> map = new HashMap<>();
        map.put("sign_timestamp", sign_timestamp);
        map.put("sign_guid", sign_guid);
        map.put("userid", uid);
        map.put("status", isFans);

        // createRequestBody receives the whole map including the timestamp and guid, so every
        // field has to be put in before this call.
        RequestBody requestBody = createRequestBody(map);
        getHomeApi().addFriendV2("v1", createHeader(), requestBody)
                .compose(bindObThread()).subscribe(new SimpleOb<NoticeBean>() {
            @Override
            public void onBegin(Disposable d) {
                managerRxCycleLife(d);
            }

            @Override
            public void onData(NoticeBean noticeBean) {
                VideoHandlerView<?> handlerView = getVideoHandlerView();
                // The local callback runs first with the new flag, then sendFansEvent broadcasts
                // the same flag together with uid to other listeners.
                handlerView.followOrUnFollowUserCallBack(noticeBean.getFlag(), position);
                handlerView.sendFansEvent(uid, noticeBean);
            }

            @Override
            public void onEnd() {
            }

            @Override
            public void onError(ErrorResult errorResult) {
                showErrorToast(errorResult.getMsg());
            }
        });
    }

    //-----------------------评论相关----------------------------------start
    //---评论视频
    default void commentVideo(CommentRequestBean commentRequestBean) {
        long sign_timestamp = System.currentTimeMillis() / 1000;
        String sign_guid = SignUtil.getRandomString(16);

        // SignUtil.objectToMap turns the bean's fields into map entries. The timestamp and guid
        // put afterwards overwrite any bean field with the same name, because HashMap.put
        // replaces.
        Map<String, Object> map = SignUtil.objectToMap(commentRequestBean);
        map.put("sign_timestamp", sign_timestamp);
        map.put("sign_guid", sign_guid);
        RequestBody requestBody = createRequestBody(map);
        getHomeApi().addComment("v1", createHeader(), requestBody)
                .compose(bindObThread())
                .subscribe(new SimpleOb<ResponseBody>() {
                    @Override
                    public void onBegin(Disposable d) {
                        managerRxCycleLife(d);
                    }

                    @Override
                    public void onData(ResponseBody body) {
                        try {
                            // body.string() consumes the response stream, so it can be read only
                            // once; result is kept for both parsing and logging.
                            String result = body.string();
                            JSONObject jsonObject = new JSONObject(result);
                            MyLog.i("ynyn_video", "添加评论的返回结果：" + result);
                            VideoHandlerView<?> videoHandlerView = getVideoHandlerView();
                            // The reply must carry an id field. If it is missing, or the body is
                            // not a JSON object, the exception is only logged.
                            // commentVideoCallback is then never called and no toast is shown.
                            videoHandlerView.commentVideoCallback(jsonObject.getString("id"));
                        } catch (Exception e) {
                            MyLog.i("ynyn_video","添加评论的异常信息："+e.toString());
                        }
                    }

                    @Override
                    public void onEnd() {

                    }

                    @Override
                    public void onError(ErrorResult errorResult) {
                        showErrorToast(errorResult.getMsg());
                    }
                });
    }

    /**
     * php评论视频
     * @param commentRequestBean
     */
    default void commentPHPVideo(CommentRequestBean commentRequestBean){
        // The advert endpoint is given as a full URL rather than a version segment. Only five bean
        // fields are sent, with vid under the key id, and the map goes through signParam instead
        // of getting the timestamp and guid pair.
        Map<String,Object> params = new HashMap<>();
        params.put("id",commentRequestBean.getVid());
        params.put("image",commentRequestBean.getImage());
        params.put("nick_name",commentRequestBean.getNick_name());
        params.put("content",commentRequestBean.getContent());
        params.put("member_level_type",commentRequestBean.getMember_level_type());
        // signParam gets the map only after all five fields are in place, just before the request
        // is built.
        signParam(params);
        getHomeApi().getAddAdvertComment("https://papi.app.example/v1/advert/comment",createHeader(),params)
                .compose(bindObThread())
                .subscribe(new SimpleOb<ResponseBody>() {
                    @Override
                    public void onBegin(Disposable d) {
                        managerRxCycleLife(d);
                    }

                    @Override
                    public void onData(ResponseBody body) {
                        try {
                            String result = body.string();
                            // 仅校验返回内容是否为合法JSON
                            new JSONObject(result);
                            MyLog.i("ynyn_video", "添加评论的返回结果：" + result);
                            VideoHandlerView<?> videoHandlerView = getVideoHandlerView();
                            // No id is read from this reply, so the callback gets an empty string.
                            // If the body was not valid JSON, the constructor above threw and this
                            // call is skipped.
                            videoHandlerView.commentVideoCallback("");
                        } catch (Exception e) {
                            MyLog.i("ynyn_video","添加评论的异常信息："+e.toString());
                        }
                    }

                    @Override
                    public void onError(ErrorResult errorResult) {
                        showErrorToast(errorResult.getMsg());
                    }

                    @Override
                    public void onEnd() {

                    }
                });
    }

    //---删除评论
    default void deleteVideoComment(String id, String vid) {
        long sign_timestamp = System.currentTimeMillis() / 1000;
        String sign_guid = SignUtil.getRandomString(16);
        // This map only feeds getSignGetString. The same four values are passed again as separate
        // arguments, so the signed values and the sent ones must match. The timestamp is signed as
        // a long but sent as its decimal text, for example 12 and "12".
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("vid", vid);
        map.put("sign_timestamp", sign_timestamp);
        map.put("sign_guid", sign_guid);
        getHomeApi().deleteComment("v1", createHeader(), id, vid, String.valueOf(sign_timestamp), sign_guid, SignUtil.getSignGetString(map))
                .compose(bindObThread())
                .subscribe(new SimpleOb<String>() {
                    @Override
                    public void onBegin(Disposable d) {
                        managerRxCycleLife(d);
                    }

                    @Override
                    public void onData(String noticeBean) {
                        VideoHandlerView<?> videoHandlerView = getVideoHandlerView();
                        // The String payload is ignored; reaching onData at all counts as a
                        // successful delete.
                        videoHandlerView.deleteVideoCommentCallback();
                    }

                    @Override
                    public void onEnd() {

                    }

                    @Override
                    public void onError(ErrorResult errorResult) {
                        showErrorToast(errorResult.getMsg());
                    }
                });

    }

    //---获取评论列表
    default void loadVideoCommentList(String curPage, String pageSize, String vid) {
        long sign_timestamp = System.currentTimeMillis() / 1000;
        String sign_guid = SignUtil.getRandomString(16);
        // Paging values are strings passed through unchanged. The signature covers curPage,
        // pageSize, vid, timestamp and guid, which are also sent as separate arguments in the same
        // form.
        Map<String, Object> map = new HashMap<>();
        map.put("curPage", curPage);
        map.put("pageSize", pageSize);
        map.put("vid", vid);
        map.put("sign_timestamp", sign_timestamp);
        map.put("sign_guid", sign_guid);
        getHomeApi().getCommentListV2("v1", createHeader(), curPage, pageSize, vid, String.valueOf(sign_timestamp), sign_guid, SignUtil.getSignGetString(map))
                .compose(bindObThread())
                .subscribe(new SimpleOb<List<CommentBean>>() {
                    @Override
                    public void onBegin(Disposable d) {
                        managerRxCycleLife(d);
                    }

                    @Override
                    public void onData(List<CommentBean> list) {
                        VideoHandlerView<?> videoHandlerView = getVideoHandlerView();
                        // The v1 list and the advert list both arrive through
                        // loadVideoCommentListCallback, so the view cannot tell from the call
                        // which source answered.
                        videoHandlerView.loadVideoCommentListCallback(list);
                    }

                    @Override
                    public void onEnd() {

                    }

                    @Override
                    public void onError(ErrorResult errorResult) {
                        showErrorToast(errorResult.getMsg());
                    }
                });

    }

    /**
     * 获取php评论列表
     * @param curPage
     * @param pageSize
     * @param id
     */
    default void loadVideoPHPCommentList(String curPage, String pageSize, String id) {
       // Advert listing: the video goes under the key id, and the three fields go through
       // signParam instead of getting the timestamp and guid pair.
       Map<String,Object> params = new HashMap<>();
       params.put("id",id);
       params.put("curPage",curPage);
       params.put("pageSize",pageSize);
       signParam(params);
       getHomeApi().getAdvertComment("https://papi.app.example/v1/advert/comment",createHeader(),params)
               .compose(bindObThread())
               .subscribe(new SimpleOb<List<CommentBean>>() {
                   @Override
                   public void onBegin(Disposable d) {
                       managerRxCycleLife(d);
                   }

                   @Override
                   public void onData(List<CommentBean> commentBeans) {
                       VideoHandlerView<?> videoHandlerView = getVideoHandlerView();
                       videoHandlerView.loadVideoCommentListCallback(commentBeans);
                   }

                   @Override
                   public void onEnd() {

                   }

                   @Override
                   public void onError(ErrorResult errorResult) {
                       showErrorToast(errorResult.getMsg());
                   }
               });

    }


    //------------------------视频开始播放----------------start

    //----视频开始播放
    default void lookVideo(String video_id) {
        // Only video_id is put in the map, with no timestamp or guid. Success is only logged and
        // onError is empty, so a failed play record produces no message at all.
        Map<String, Object> map = new HashMap<>();
        map.put("video_id", video_id);
        getVideoApi().lookVideo("v1", createHeader(), createRequestBody(map))
                .compose(bindObThread())
                .subscribe(new SimpleOb<ResponseBody>() {
                    @Override
                    public void onBegin(Disposable d) {
                        managerRxCycleLife(d);
                    }

                    @Override
                    public void onData(ResponseBody body) {
                        MyLog.i("SimpleOb", "视频播放开始记录成功,视频id:" + video_id);
                    }

                    @Override
                    public void onEnd() {

                    }

                    @Override
                    public void onError(ErrorResult errorResult) {

                    }
                });
    }


    //-----------------分享&点赞-------------start
    default void submitLikeVideo(List<String> vids, int position, boolean showAni) {

        // Login is read from SharedPreferenceUtil before anything else. When logged out no request
        // is made and the view gets isSuccess false, with position and showAni echoed back.
        if (!SharedPreferenceUtil.getLogin()) {//如果没有登陆，不允许点赞
            getVideoHandlerView().submitLikeVideoCallback(position, showAni, false);
            return;
        }

        long sign_timestamp = System.currentTimeMillis() / 1000;
        String sign_guid = SignUtil.getRandomString(16);
        // The signature covers data as the text listToJson returns, while the body below carries
        // the list itself, which mapToJson writes as part of the JSON object. Both must describe
        // the same list, so vids is read once for each.
        String video_id = GsonUtil.listToJson(vids);
        Map<String, Object> signMap = new HashMap<>();
        signMap.put("sign_timestamp", sign_timestamp);
        signMap.put("sign_guid", sign_guid);
        signMap.put("data", video_id);
        String sign = SignUtil.getSignGetString(signMap);

        Map<String, Object> map = new HashMap<>();
        map.put("sign_timestamp", sign_timestamp);
        map.put("sign_guid", sign_guid);
        map.put("data", vids);
        map.put("sign", sign);
        String json = GsonUtil.mapToJson(map);
        // The body is built as raw JSON rather than through createRequestBody, so sign travels as
        // an explicit field; commitShareEvent sends the same layout to the same
        // shareOrWatchOrAgree call.
        RequestBody requestBody = RequestBody.Companion.create(json, MediaType.parse("application/json; charset=utf-8"));
        getHomeApi().shareOrWatchOrAgree("v1", createHeader(), requestBody)
                .compose(bindObThread())
                .subscribe(new SimpleOb<ResponseBody>() {
                    @Override
                    public void onBegin(Disposable d) {
                        managerRxCycleLife(d);
                    }

                    @Override
                    public void onData(ResponseBody body) {
                        // Any successful reply counts as a like; the body is not read.
                        getVideoHandlerView().submitLikeVideoCallback(position, showAni, true);
                    }

                    @Override
                    public void onEnd() {

                    }

                    @Override
                    public void onError(ErrorResult errorResult) {
                        showErrorToast(errorResult.getMsg());
                    }
                });
    }

    /**
     * php点赞
     * @param vids
     * @param position
     * @param showAni
     */
    default void submitPhPLikeVideo(List<String> vids, int position, boolean showAni){
        if (!SharedPreferenceUtil.getLogin()) {//如果没有登陆，不允许点赞
            getVideoHandlerView().submitLikeVideoCallback(position, showAni, false);
            return;
        }
        Map<String,Object> params = new HashMap<>();
        // Only the first id is sent, so vids must hold at least one entry and any further ids are
        // ignored. An empty list throws IndexOutOfBoundsException here, before any request is
        // made.
        params.put("id",vids.get(0));
        signParam(params);
        getHomeApi().getPhpPraise("https://papi.app.example/v1/advert/praise",createHeader(),params)
        .compose(bindObThread())
        .subscribe(new SimpleOb<ResponseBody>() {
            @Override
            public void onBegin(Disposable d) {
                managerRxCycleLife(d);
            }

            @Override
            public void onData(ResponseBody responseBody) {
                getVideoHandlerView().submitLikeVideoCallback(position, showAni, true);
            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onError(ErrorResult errorResult) {
                showErrorToast(errorResult.getMsg());
            }
        });
    }

    //---分享视频
    default void commitShareEvent(List<String> list) {

        // Uses the same signing and body layout as submitLikeVideo, but with no login check. A
        // successful reply does nothing, and only failures reach the user as a toast.
        long sign_timestamp = System.currentTimeMillis() / 1000;
        String sign_guid = SignUtil.getRandomString(16);
        String video_id = GsonUtil.listToJson(list);
        Map<String, Object> signMap = new HashMap<>();
        signMap.put("sign_timestamp", sign_timestamp);
        signMap.put("sign_guid", sign_guid);
        signMap.put("data", video_id);
        String sign = SignUtil.getSignGetString(signMap);

        Map<String, Object> allMap = new HashMap<>();
        allMap.put("sign_timestamp", sign_timestamp);
        allMap.put("sign_guid", sign_guid);
        allMap.put("data", list);
        allMap.put("sign", sign);
        String json = GsonUtil.mapToJson(allMap);
        RequestBody requestBody = RequestBody.Companion.create(json, MediaType.parse("application/json; charset=utf-8"));
        getHomeApi().shareOrWatchOrAgree("v1", createHeader(), requestBody)
                .compose(bindObThread())
                .subscribe(new SimpleOb<ResponseBody>() {
                    @Override
                    public void onBegin(Disposable d) {
                        managerRxCycleLife(d);
                    }

                    @Override
                    public void onData(ResponseBody body) {

                    }

                    @Override
                    public void onEnd() {

                    }

                    @Override
                    public void onError(ErrorResult errorResult) {
                        showErrorToast(errorResult.getMsg());

                    }
                });
    }

    /**
     * php分享
     * @param videoId
     */
    default void commitPHPShareEvent(String videoId){
        // Sends one id through signParam to the advert share endpoint; success is only logged.
        Map<String,Object> params = new HashMap<>();
        params.put("id",videoId);
        signParam(params);
        getHomeApi().getAddAdvertShare("https://papi.app.example/v1/advert/share",createHeader(),params)
                .compose(bindObThread())
                .subscribe(new SimpleOb<ResponseBody>() {
                    @Override
                    public void onBegin(Disposable d) {
                        managerRxCycleLife(d);
                    }

                    @Override
                    public void onData(ResponseBody body) {
                        MyLog.i("SimpleOb", "视频分享成功,视频id:" + videoId);
                    }

                    @Override
                    public void onEnd() {

                    }

                    @Override
                    public void onError(ErrorResult errorResult) {
                        showErrorToast(errorResult.getMsg());
                    }
                });
    }

    //-------------视频举报------------------start

    /**
     * 举报视频
     */
    default void commitReportVideo(String video_id, String content) {
        // video_id and content are signed with the timestamp and guid pair like the other v1
        // posts.
        long sign_timestamp = System.currentTimeMillis() / 1000;
        String sign_guid = SignUtil.getRandomString(16);
        Map<String, Object> map = new HashMap<>();
        map.put("video_id", video_id);
        map.put("content", content);
        map.put("sign_timestamp", sign_timestamp);
        map.put("sign_guid", sign_guid);
        getHomeApi().reportVideo("v1", createHeader(), createRequestBody(map))
                .compose(bindObThread())
                .subscribe(new SimpleOb<ResponseBody>() {
                    @Override
                    public void onBegin(Disposable d) {
                        managerRxCycleLife(d);
                    }

                    @Override
                    public void onData(ResponseBody body) {
                        try {
                            String result = body.string();
                            MyLog.i("ynyn_video", "举报返回的结果：" + result);
                            // The success toast comes from MineToast directly, not through the
                            // view. If reading the body fails, the catch only logs and no toast is
                            // shown.
                            MineToast.info("举报成功");
                        } catch (Exception e) {
                            MyLog.i("ynyn_video","举报的异常信息："+e.toString());
                        }
                    }

                    @Override
                    public void onError(ErrorResult errorResult) {
                        showErrorToast(errorResult.getMsg());
                    }

                    @Override
                    public void onEnd() {

                    }
                });
    }

    //------------视频屏蔽-------------start
    default void commitBlockingVideo(String video_id) {
        long sign_timestamp = System.currentTimeMillis() / 1000;
        String sign_guid = SignUtil.getRandomString(16);
        Map<String, Object> map = new HashMap<>();
        map.put("video_id", video_id);
        map.put("sign_timestamp", sign_timestamp);
        map.put("sign_guid", sign_guid);
        getHomeApi().auditUserVideoV2("v1", createHeader(), createRequestBody(map)).compose(bindObThread()).subscribe(new SimpleOb<AuditVideoEvent>() {
            @Override
            public void onBegin(Disposable d) {
                managerRxCycleLife(d);
            }

            @Override
            public void onData(AuditVideoEvent auditVideoEvent) {
                // The parsed AuditVideoEvent goes to the view unchanged.
                getVideoHandlerView()
                        .commitBlockingVideoCallback(auditVideoEvent);
            }

            @Override
            public void onError(ErrorResult errorResult) {
                // The server message in errorResult is not used; the user always sees this fixed
                // text.
                showErrorToast("视频屏蔽失败");
            }

            @Override
            public void onEnd() {

            }
        });
    }
}
