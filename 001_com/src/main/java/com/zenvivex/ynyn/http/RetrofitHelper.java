/*
 * Turns request data into Retrofit calls on MarketApi, adding the signing fields the server
 * expects. Signed methods stamp a map with sign_timestamp (the current time in whole seconds) and
 * a random sign_guid from SignUtil.getRandomString(16). Body-style methods pass the map through
 * SignUtil.getSignPostString, whose output becomes the JSON body. Query-style methods get a sign
 * from SignUtil.getSignGetString and send it next to the same values as separate arguments. Most
 * methods also build an Authorization header from a JWT, taken from SharedPreferenceUtil or from
 * the caller. The calls returned have not yet run, but their timestamp and guid are fixed when the
 * method builds them.
 */
package com.zenvivex.ynyn.http;

import android.util.Log;

import com.zenvivex.ynyn.bean.CommentRequestBean;
import com.zenvivex.ynyn.bean.LoginRequestBean;
import com.zenvivex.ynyn.bean.RegisterBean;
import com.zenvivex.ynyn.bean.UpLoadVideoBean;
import com.zenvivex.ynyn.http.api.MarketApi;
import com.zenvivex.ynyn.utils.JwtUtil;
import com.zenvivex.ynyn.utils.SharedPreferenceUtil;
import com.zenvivex.ynyn.utils.SignUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class RetrofitHelper {
    /**
     * This is the only field, so building one call leaves nothing behind that affects the next.
     * Every method but the last passes "v1" as its first argument.
     */
    private MarketApi marketApi;

    public RetrofitHelper(MarketApi marketApi) {
        this.marketApi = marketApi;
    }

    /**
     * Sent without any header map. The bean's fields and the two sign fields share one map, so a
     * bean field with either sign key would be overwritten by Map.put.
     */
    public Call<ResponseBody> register(RegisterBean registerBean) {
        Map<String, Object> map = SignUtil.objectToMap(registerBean);
        // Integer division truncates to whole seconds. For example, 12,345,678 ms becomes 12,345.
        map.put("sign_timestamp", System.currentTimeMillis() / 1000);
        map.put("sign_guid", SignUtil.getRandomString(16));
        // Signing must come after every put. The body holds only the returned string, so a key
        // added to the map after this line would be neither signed nor sent.
        String json = SignUtil.getSignPostString(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return marketApi.register("v1", body);
    }

    /**
     * Nothing is signed and no header is added; only the version string goes to MarketApi.
     */
    public Call<ResponseBody> tmgReg() {
        return marketApi.tmgReg("v1");
    }

    public Call<ResponseBody> bindTmg() {
        // The header map is new for each call. The stored JWT is read while the call is being
        // built, so a token saved later is not seen by a Call that already exists.
        Map<String, String> heanders = new HashMap<>();
        heanders.put("Content-Type", "application/json");
        heanders.put("Authorization", JwtUtil.getRequest(SharedPreferenceUtil.getJWT()));
        long time = System.currentTimeMillis() / 1000;
        String sign_guid = SignUtil.getRandomString(16);
        Map<String, Object> map = new HashMap<>();
        map.put("sign_timestamp", time);
        map.put("sign_guid", sign_guid);
        // Only the two sign fields are signed here, because this request carries no other
        // parameters.
        String sign = SignUtil.getSignGetString(map);
        // The timestamp goes out as String.valueOf(time), the same digits as the long that was
        // signed. The arguments must be exactly the values put in the map, or the sign will not
        // match.
        return marketApi.bindTMGAccount("v1", heanders, String.valueOf(time), sign_guid, sign);
    }

    public Call<ResponseBody> login(LoginRequestBean loginRequestBean) {
        Map<String, Object> map = SignUtil.objectToMap(loginRequestBean);
        map.put("sign_timestamp", System.currentTimeMillis() / 1000);
        map.put("sign_guid", SignUtil.getRandomString(16));
        String json = SignUtil.getSignPostString(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return marketApi.login("v1", body);
    }

    /**
     * Query-style request with parameters. The three inputs are signed under pageNumber, pageSize
     * and searchText, then passed again as their own arguments.
     */
    public Call<ResponseBody> getMusicList(String pageNum, String pageSize, String searchText) {
        Map<String, String> heanders = new HashMap<>();
        heanders.put("Content-Type", "application/json");
        heanders.put("Authorization", JwtUtil.getRequest(SharedPreferenceUtil.getJWT()));
        long time = System.currentTimeMillis() / 1000;
        String sign_guid = SignUtil.getRandomString(16);
        Map<String, Object> map = new HashMap<>();
        // Any change to a key or value here must be matched in the getMusicList arguments below,
        // and the reverse.
        map.put("pageNumber", pageNum);
        map.put("pageSize", pageSize);
        map.put("searchText", searchText);
        map.put("sign_timestamp", time);
        map.put("sign_guid", sign_guid);
        String sign = SignUtil.getSignGetString(map);
        return marketApi.getMusicList("v1", heanders, pageNum, pageSize, searchText, String.valueOf(time), sign_guid, sign);
    }

    /**
     * Signed but sent without a header map, so no Authorization value goes with this request.
     */
    public Call<ResponseBody> getVideoTagList() {
        long time = System.currentTimeMillis() / 1000;
        String sign_guid = SignUtil.getRandomString(16);
        Map<String, Object> map = new HashMap<>();
        map.put("sign_timestamp", time);
        map.put("sign_guid", sign_guid);
        String sign = SignUtil.getSignGetString(map);
        return marketApi.getVideoTagList("v1", String.valueOf(time), sign_guid, sign);
    }

    /**
     * 上传有关视频的信息
     *
     * @param upLoadVideoBean
     */
    public Call<ResponseBody> getUpLoadVideo(UpLoadVideoBean upLoadVideoBean) {
        Map<String, String> heanders = new HashMap<>();
        heanders.put("Content-Type", "application/json");
        heanders.put("Authorization", JwtUtil.getRequest(SharedPreferenceUtil.getJWT()));
        // The bean's fields plus the sign fields form the JSON body. The headers travel as a
        // separate argument and are not part of the signed map.
        Map<String, Object> map = SignUtil.objectToMap(upLoadVideoBean);
        map.put("sign_timestamp", System.currentTimeMillis() / 1000);
        map.put("sign_guid", SignUtil.getRandomString(16));
        String json = SignUtil.getSignPostString(map);
        // Logs the whole signed JSON at info level each time this method runs, before it is
        // wrapped in the body.
        Log.i("上传视频的json", json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return marketApi.getUpLoadVideoToken("v1", heanders, body);
    }

    /**
     * 获取用户标签列表
     *
     * @param JWT
     */
    public Call<ResponseBody> getUserTagList(String JWT) {
        Map<String, String> heanders = new HashMap<>();
        heanders.put("Content-Type", "application/json");
        // Uses the caller's JWT rather than the stored one, so the header does not depend on what
        // SharedPreferenceUtil currently holds.
        heanders.put("Authorization", JwtUtil.getRequest(JWT));
        long time = System.currentTimeMillis() / 1000;
        String sign_guid = SignUtil.getRandomString(16);
        Map<String, Object> map = new HashMap<>();
        map.put("sign_timestamp", time);
        map.put("sign_guid", sign_guid);
        String sign = SignUtil.getSignGetString(map);
        return marketApi.getUserTabList("v1", heanders, String.valueOf(time), sign_guid, sign);
    }

    /**
     * 获取用户信息
     * @param JWT
     */
    public Call<ResponseBody> getUserInfo(String JWT) {
        Map<String, String> heanders = new HashMap<>();
        heanders.put("Content-Type", "application/json");
        // Same header and signing steps as getUserTagList; only the MarketApi method called
        // differs.
        heanders.put("Authorization", JwtUtil.getRequest(JWT));
        long time = System.currentTimeMillis() / 1000;
        String sign_guid = SignUtil.getRandomString(16);
        Map<String, Object> map = new HashMap<>();
        map.put("sign_timestamp", time);
        map.put("sign_guid", sign_guid);
        String sign = SignUtil.getSignGetString(map);
        return marketApi.getUserInfo("v1", heanders, String.valueOf(time), sign_guid, sign);
    }

    /**
     * 请求上传文件的token
     * @param area
     * @param key
     */
    public Call<ResponseBody> uploadImgToken(String  area,String key) {
        Map<String, String> heanders = new HashMap<>();
        heanders.put("Content-Type", "application/json");
        heanders.put("Authorization", JwtUtil.getRequest(SharedPreferenceUtil.getJWT()));
        long time = System.currentTimeMillis() / 1000;
        String sign_guid = SignUtil.getRandomString(16);
        Map<String, Object> map = new HashMap<>();
        // area and key are put into the map before signing, so they travel in the JSON body
        // together with the sign fields.
        map.put("area",area);
        map.put("key",key);
        map.put("sign_timestamp", time);
        map.put("sign_guid", sign_guid);
        String json = SignUtil.getSignPostString(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return marketApi.uploadImgToken("v1",heanders,body);
    }

    /**
     * 删除用户的视频
     * @param videoId  视频id
     */
    public Call<ResponseBody> deleteVideo(String videoId) {
        Map<String, String> heanders = new HashMap<>();
        heanders.put("Content-Type", "application/json");
        heanders.put("Authorization", JwtUtil.getRequest(SharedPreferenceUtil.getJWT()));
        long time = System.currentTimeMillis() / 1000;
        String sign_guid = SignUtil.getRandomString(16);
        Map<String, Object> map = new HashMap<>();
        // The caller's videoId is sent under the key video_id.
        map.put("video_id",videoId);
        map.put("sign_timestamp", time);
        map.put("sign_guid", sign_guid);
        String json = SignUtil.getSignPostString(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return marketApi.deleteUserVideo("v1",heanders,body);
    }


    /**
     * 获取好友列表
     */
    public Call<ResponseBody> getFriendList() {
        Map<String, String> heanders = new HashMap<>();
        heanders.put("Content-Type", "application/json");
        heanders.put("Authorization", JwtUtil.getRequest(SharedPreferenceUtil.getJWT()));
        long time = System.currentTimeMillis() / 1000;
        String sign_guid = SignUtil.getRandomString(16);
        Map<String, Object> map = new HashMap<>();
        map.put("sign_timestamp", time);
        map.put("sign_guid", sign_guid);
        // The body holds only the two sign fields, unlike the query-style methods that send the
        // same fields as separate arguments.
        String json = SignUtil.getSignPostString(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return marketApi.getFriendList("v1",heanders,body);
    }

    /**
     * 获取粉丝列表
     * @param curPage  当前页码
     * @param pageSize 每页的数据条数
     * @param userId
     */
    public Call<ResponseBody> getMyFansList(int curPage, int pageSize, String userId) {
        Map<String, String> heanders = new HashMap<>();
        heanders.put("Content-Type", "application/json");
        heanders.put("Authorization", JwtUtil.getRequest(SharedPreferenceUtil.getJWT()));
        long time = System.currentTimeMillis() / 1000;
        String sign_guid = SignUtil.getRandomString(16);
        Map<String, Object> map = new HashMap<>();
        // The ints are turned into text here with String.valueOf and in the call below with +"".
        // Both give the same text (curPage 2 becomes "2"), so the signed values match the sent
        // ones.
        map.put("cur_page",String.valueOf(curPage));
        map.put("page_size",String.valueOf(pageSize));
        map.put("user_id",userId);
        map.put("sign_timestamp", time);
        map.put("sign_guid", sign_guid);
        String sign = SignUtil.getSignGetString(map);
        // The long time is likewise sent as time+"", the same digits that went into the map as a
        // long.
        return marketApi.getFancList("v1",heanders,curPage+"",pageSize+"",userId,time +"",sign_guid,sign);
    }

    /**
     * 获取视频评论列表
     * @param curPage
     * @param pageSize
     * @param vid
     */
    public Call<ResponseBody> getCommentList(String curPage, String pageSize, String vid) {
        Map<String, String> heanders = new HashMap<>();
        heanders.put("Content-Type", "application/json");
        heanders.put("Authorization", JwtUtil.getRequest(SharedPreferenceUtil.getJWT()));
        long time = System.currentTimeMillis() / 1000;
        String sign_guid = SignUtil.getRandomString(16);
        Map<String,Object> map = new HashMap<>();
        // These keys are camelCase (curPage, pageSize, vid), while getMyFansList uses cur_page and
        // page_size. Each method signs under its own names, which must match what it sends.
        map.put("curPage", curPage);
        map.put("pageSize", pageSize);
        map.put("vid", vid);
        map.put("sign_timestamp", time);
        map.put("sign_guid", sign_guid);
        String sign = SignUtil.getSignGetString(map);
        return marketApi.getCommentList("v1",heanders,curPage,pageSize,vid,time +"",sign_guid,sign);
    }

    /**
     * 新增评论
     * @param commentRequestBean
     */
    public Call<ResponseBody> addComment(CommentRequestBean commentRequestBean) {
        Map<String, String> heanders = new HashMap<>();
        heanders.put("Content-Type", "application/json");
        heanders.put("Authorization", JwtUtil.getRequest(SharedPreferenceUtil.getJWT()));
        long time = System.currentTimeMillis() / 1000;
        String sign_guid = SignUtil.getRandomString(16);
        // All CommentRequestBean fields plus the sign fields form the body. The local time is used
        // only inside the map.
        Map<String, Object> map = SignUtil.objectToMap(commentRequestBean);
        map.put("sign_timestamp", time);
        map.put("sign_guid", sign_guid);
        String json = SignUtil.getSignPostString(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return marketApi.addComment("v1",heanders,body);
    }

    /**
     * 删除评论
     * @param vid
     * @param id
     */
    public Call<ResponseBody> deleteComment(String vid,String id ) {
        Map<String, String> heanders = new HashMap<>();
        heanders.put("Content-Type", "application/json");
        heanders.put("Authorization", JwtUtil.getRequest(SharedPreferenceUtil.getJWT()));
        long time = System.currentTimeMillis() / 1000;
        String sign_guid = SignUtil.getRandomString(16);
        Map<String,Object> map = new HashMap<>();
        map.put("id", id);
        map.put("vid", vid);
        map.put("sign_timestamp", time);
        map.put("sign_guid", sign_guid);
        String sign = SignUtil.getSignGetString(map);
        // Arguments go as id then vid, the reverse of this method's own parameter order (vid, id).
        // Following the parameter order here would send each value in the other's slot.
        return marketApi.deleteComment("v1",heanders,id,vid,String.valueOf(time),sign_guid,sign);
    }

    /**
     * 举报视频
     * @param video_id
     * @param content
     */
    public Call<ResponseBody> reportVideo(String video_id,String content) {
        Map<String, String> heanders = new HashMap<>();
        heanders.put("Content-Type", "application/json");
        heanders.put("Authorization", JwtUtil.getRequest(SharedPreferenceUtil.getJWT()));
        long time = System.currentTimeMillis() / 1000;
        String sign_guid = SignUtil.getRandomString(16);
        Map<String,Object> map = new HashMap<>();
        // The report text goes into the signed body under content, and the video under video_id.
        map.put("video_id", video_id);
        map.put("content", content);
        map.put("sign_timestamp", time);
        map.put("sign_guid", sign_guid);
        String json = SignUtil.getSignPostString(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return marketApi.reportVideo("v1",heanders,body);
    }

    /**
     * 添加关注
     * @param JWT
     * @param userId   关注的目标用户id
     * @param status   类型
     */
    public Call<ResponseBody> addFriend(String JWT, String userId,String status) {
        Map<String, String> heanders = new HashMap<>();
        heanders.put("Content-Type", "application/json");
        // The JWT comes from the caller, not from SharedPreferenceUtil.
        heanders.put("Authorization", JwtUtil.getRequest(JWT));
        long time = System.currentTimeMillis() / 1000;
        String sign_guid = SignUtil.getRandomString(16);
        Map<String,Object> map = new HashMap<>();
        map.put("sign_timestamp", time);
        map.put("sign_guid", sign_guid);
        // The target id is sent under userid, and status is passed through unchecked.
        map.put("userid", userId);
        map.put("status",status);
        String json = SignUtil.getSignPostString(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return marketApi.addFriend("v1",heanders,body);
    }

    /**
     * 取消关注
     * @param JWT
     * @param userId
     */
    public Call<ResponseBody> romoveFriend(String JWT, String userId) {
        Map<String, String> heanders = new HashMap<>();
        heanders.put("Content-Type", "application/json");
        heanders.put("Authorization", JwtUtil.getRequest(JWT));
        long time = System.currentTimeMillis() / 1000;
        String sign_guid = SignUtil.getRandomString(16);
        Map<String,Object> map = new HashMap<>();
        map.put("sign_timestamp", time);
        map.put("sign_guid", sign_guid);
        // Builds the same body as addFriend without status. The JWT comes from the caller.
        map.put("userid", userId);
        String json = SignUtil.getSignPostString(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return marketApi.romoveFriend("v1",heanders,body);
    }

    /**
     * 获取分享链接
     */
    public Call<ResponseBody> getShareUrl() {
        Map<String, String> heanders = new HashMap<>();
        heanders.put("Content-Type", "application/json");
        heanders.put("Authorization", JwtUtil.getRequest(SharedPreferenceUtil.getJWT()));
        long time = System.currentTimeMillis() / 1000;
        String sign_guid = SignUtil.getRandomString(16);
        Map<String,Object> map = new HashMap<>();
        map.put("sign_timestamp", time);
        map.put("sign_guid", sign_guid);
        // Only the sign fields are signed; the timestamp and guid go out as separate arguments
        // beside the sign.
        String sign = SignUtil.getSignGetString(map);
        return marketApi.getShareUrl("v1",heanders,String.valueOf(time),sign_guid,sign);
    }

    /**
     * 开启/关闭青少年模式
     * @param JWT
     * @param type
     */
    public Call<ResponseBody> setTeenagersStatus(String JWT, String type) {
        Map<String, String> heanders = new HashMap<>();
        heanders.put("Content-Type", "application/json");
        heanders.put("Authorization", JwtUtil.getRequest(JWT));
        long time = System.currentTimeMillis() / 1000;
        String sign_guid = SignUtil.getRandomString(16);
        Map<String,Object> map = new HashMap<>();
        map.put("sign_timestamp", time);
        map.put("sign_guid", sign_guid);
        // type is put into the body as given, and this method does not check its value.
        map.put("type",type);
        String json = SignUtil.getSignPostString(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return marketApi.setTeenagersStatus("v1",heanders,body);
    }


    /**
     * Unlike every other method, this one returns an RxJava Observable. It builds no header,
     * timestamp, guid or sign.
     */
    public Observable<String> checkAddGoodsPermission() {
        return marketApi.checkAddGoodsPermission("");
    }
}
