/*
 * Turns a shared goods URL into a goods-info request and passes the result to the MVP view. It
 * also fetches the URL of an instructional video. Both requests are RxJava chains composed with
 * bindOb(), and their disposables go to bindRxCycleLife in onBegin, which uses the
 * compositeDisposable given to the superclass. loadGoodsInfo reads the goods id from the URL
 * before any request is sent. After a response, it reads the user id from the same URL and stores
 * it on the content as its distribution id.
 */
package com.zenvivex.ynyn.module.goods;

import android.text.TextUtils;

import com.zenvivex.ynyn.bean.GoodsContent;
import com.zenvivex.ynyn.exception.CustomException;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.http.api.VideoApi;
import com.zenvivex.ynyn.http.ob.SimpleOb;
import com.zenvivex.ynyn.http.response.ErrorResult;
import com.zenvivex.ynyn.root.AbstractPresenterImpl;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GoodsPresenter extends AbstractPresenterImpl<GoodsActivityConstants.MvpView> implements GoodsActivityConstants.MvpPresenter {

    private static final String TAG = "GoodsPresenter";

    /**
     * Captures the digits between "goods/" and the next "?", so a URL containing
     * .../goods/123?share=1 yields 123. A URL with no "?" after the id does not match.
     */
    private static final String GOODS_ID_REG = "http.*goods/(\\d+)\\?.*";

    /**
     * Because the leading .* is greedy, find() picks the last "user_id=" in the URL;
     * ...&user_id=42&x=1 yields 42.
     */
    private static final String USER_ID_REG = "http.*user_id=(\\d+)";

    /**
     * An ErrorResult with this code gets the fixed not-found toast instead of the server message.
     */
    private static final int NOT_FOUND_CODE = 400;

    private final VideoApi videoApi;

    public GoodsPresenter(CompositeDisposable compositeDisposable, GoodsActivityConstants.MvpView mView, HttpServiceManager manager) {
        super(compositeDisposable, mView);
        videoApi = manager.getVideoApi();
    }

    @Override
    public void loadGoodsInfo(String goodUrl) {
        Observable.just(goodUrl)
                .map(s -> {
                    Pattern idPattern = Pattern.compile(GOODS_ID_REG);
                    Matcher matcher = idPattern.matcher(s);
                    String goodsId;
                    // find() scans anywhere in the string. A URL with no match leaves goodsId
                    // empty, and the check below rejects it.
                    if (matcher.find()) {
                        goodsId = matcher.group(1);
                    } else {
                        goodsId = "";
                    }
                    if (TextUtils.isEmpty(goodsId)) {
                        // Throwing inside map ends the stream through its error path, so flatMap
                        // never sends a request for a URL it could not parse.
                        throw new CustomException("获取商品id失败");
                    } else {
                        Map<String, Object> params = new HashMap<>();
                        params.put("goods_id", goodsId);
                        signParam(params);
                        return params;
                    }
                })
                .flatMap(stringObjectMap -> videoApi.loadGoodsInfo("v1", createHeader(), stringObjectMap))
                .compose(bindOb())
                .subscribe(new SimpleOb<GoodsContent>() {
                    @Override
                    public void onBegin(Disposable d) {
                        bindRxCycleLife(d);
                        mView.changeViewPageStatusToLoading();
                    }

                    @Override
                    public void onData(GoodsContent goodsContent) {
                        // The distribution id comes from the original URL, not from the response.
                        // When the URL has no user_id, the content keeps the value the server
                        // sent.
                        if (goodsContent != null) {
                            Pattern idPattern = Pattern.compile(USER_ID_REG);
                            Matcher matcher = idPattern.matcher(goodUrl);
                            String userAccId;
                            if (matcher.find()) {
                                userAccId = matcher.group(1);
                                goodsContent.setDistributionId(userAccId);
                            }
                        }
                        mView.onDataLoad(goodsContent);
                    }

                    @Override
                    public void onError(ErrorResult er) {
                        // Code 400 is read as an unknown goods id. Any other code shows the
                        // message carried by the error.
                        if (er.getCode() == NOT_FOUND_CODE) {
                            mView.showErrorToast("没有查询到您输入的商品");
                        } else {
                            mView.showErrorToast(er.getMsg());
                        }
                    }

                    @Override
                    public void onEnd() {
                        mView.changeViewPageStatusToSuccess();
                    }
                });
    }

    @Override
    public void getInstructionalVideo() {
        // The request has no business parameters, but the empty map still goes through signParam
        // like the goods request does.
        HashMap<String, Object> param = new HashMap<>();
        signParam(param);
        videoApi.getInstructionalVideo("v1", createHeader(), param)
                .compose(bindOb())
                .subscribe(new SimpleOb<String>() {
                    @Override
                    public void onBegin(Disposable d) {
                        bindRxCycleLife(d);
                    }

                    @Override
                    public void onData(String url) {
                        mView.onVideoUrlLoad(url);
                    }

                    @Override
                    public void onError(ErrorResult e) {
                        mView.showErrorToast("引导视频加载失败");
                    }

                    @Override
                    public void onEnd() {

                    }
                });
    }

}
