/*
 * A FrameLayout that reads an adType attribute from XML and, during construction, builds the
 * matching handler through the registry. Any view the handler returns is added as a child with a
 * fade-in animation. Lifecycle, retry, next-action and listener calls are forwarded to the
 * handler, and they do nothing when there is no handler.
 */
package com.zenvivex.ynyn.view.ad;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.zenvivex.ynyn.R;

public class CustomAdView extends FrameLayout {
    /**
     * Created at most once per construction. It is null when the type has no registered handler or
     * after onRelease, and then every forwarding method does nothing.
     */
    private AdLoadHandler handler;

    /**
     * 普通banner
     */
    public static final int SIMPLE_BANNER = 1;

    /**
     * 激励视频广告
     */
    public static final int REWARD_VIDEO = 2;

    /**
     * 信息流广告
     */
    public static final int STREAM = 3;

    /**
     * 广点通的banner支持广告样式控制
     */
    public static final int BANNER = 4;

    /**
     * 开屏广告
     */
    public static final int SPREAD = 5;

    /**
     * 广告样式
     */
    @AdTypeValue
    private int adType = 0;


    public CustomAdView(Context context) {
        this(context, null);
    }

    public CustomAdView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public CustomAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        addAniToView(child);
        super.addView(child, params);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        addAniToView(child);
        super.addView(child, index, params);
    }

    private void addAniToView(View view) {
        if (view == null) {
            return;
        }
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.alpha_in);
        view.setAnimation(animation);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        if (attrs != null) {
            @SuppressLint("Recycle")
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CustomAdView
                    , 0, 0);
            // If the attribute is missing, the result is 0, the default handler.
            adType = typedArray.getInt(R.styleable.CustomAdView_adType, 0);
            typedArray.recycle();
        }
        handlerAdType(context);
    }

    private void handlerAdType(Context context) {
        // The null check stops a second handler from being created. A handler that puts its ad
        // into this container itself returns null, so nothing is added here.
        if (handler == null) {
            handler = AdLoadHandlerContext.createAdViewHandler(adType);
            if (handler != null) {
                View adView = handler.loadAdView(context, this);
                // A view that already has a parent is skipped, since ViewGroup refuses a child
                // that is attached elsewhere.
                if (adView != null && adView.getParent() == null) {
                    addView(adView);
                }
            }
        }
    }

    public void setOnAdLoadResult(OnAdLoadResult onAdLoadResult) {
        if (handler != null) {
            handler.setOnAdLoadResult(onAdLoadResult);
        }
    }

    public void onPause() {
        if (handler != null) {
            handler.onPause();
        }
    }

    public void onRelease() {
        // Children are removed before the handler is released. The handler is then dropped, so a
        // later doLoadAd or forwarding call does nothing.
        removeAllViews();
        if (handler != null) {
            handler.onRelease();
        }
        handler = null;
    }

    public void onResume() {
        if (handler != null) {
            handler.onResume();
        }
    }

    public void onRetryAction() {
        if (handler != null) {
            handler.onRetryAction();
        }
    }

    /**
     * 重新加载数据
     */
    public void doLoadAd() {
        // A GONE view is made visible so a reloaded ad can show; an INVISIBLE view is left
        // unchanged.
        if (getVisibility() == View.GONE) {
            setVisibility(View.VISIBLE);
        }
        if (handler != null) {
            // The returned view is ignored here, so a reload only shows something for handlers
            // that place the ad into the container themselves.
            handler.loadAdView(getContext(), this);
        }
    }

    public void setNextAction(SpreadVideoAdLoadHandler.NextAction action) {
        if (handler != null) {
            handler.setNextAction(action);
        }
    }

    public interface OnAdLoadResult {

        void onAdLoadResult(boolean success);
    }
}
