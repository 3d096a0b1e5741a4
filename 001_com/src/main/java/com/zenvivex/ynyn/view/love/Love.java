/*
 * A RelativeLayout that plays a like animation at the last touch point. dispatchTouchEvent keeps a
 * copy of each ACTION_DOWN event before normal dispatch. showLove later reads that copy to place a
 * 300×300 heart image centred horizontally on the touch, with its bottom edge at the touch. It
 * then runs an animation set and removes the image when the set ends. The static helpers build
 * linear ObjectAnimators for scale, translation, alpha and rotation. showLove needs a down event
 * to have passed through this layout first.
 */
package com.zenvivex.ynyn.view.love;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zenvivex.ynyn.R;

import java.util.Random;

/**
 * 点赞动画
 */
public class Love extends RelativeLayout {

    /**
     * Copy of the latest ACTION_DOWN; a copy is kept because the framework reuses the event object
     * it dispatches.
     */
    private MotionEvent eventClick;
    /**
     * Tilt angles in degrees; showLove picks one at random.
     */
    float[] angles = new float[]{-30, -20, 0, 20, 30};
    private Context mContext;

    public Love(Context context) {
        super(context);
        initView(context);
    }

    public Love(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }


    public Love(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * 初始化布局
     *
     * @param context
     */
    private void initView(Context context) {
        mContext = context;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    /**
     * Returns the stored copy, which is null until the first touch reaches this layout.
     */
    public MotionEvent getClickPosition() {
        return eventClick;
    }

    private long lastClickTime = 0;
    private long INTERVAL = 1000;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // The copy is taken before children see the event, so it holds this layout's
            // coordinates even when a child consumes the touch.
            eventClick = MotionEvent.obtain(event);
            lastClickTime = System.currentTimeMillis();
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * 弹出+
     */
    public void showLove() {
        final ImageView imageView = new ImageView(mContext);
        LayoutParams layoutParams = new LayoutParams(300, 300);
        // Example: a touch at (500, 800) gives margins 350 and 500, so the image spans x 350 to
        // 650 and y 500 to 800.
        layoutParams.leftMargin = (int) eventClick.getX() - 150;
        layoutParams.topMargin = (int) eventClick.getY() - 300;
        imageView.setImageDrawable(getResources().getDrawable(R.mipmap.sp_dianzanhou_da));
        imageView.setLayoutParams(layoutParams);
        addView(imageView);


        AnimatorSet animatorSet = new AnimatorSet();

        // All animators start together and are staggered by their delays. From 0 to 100 ms the
        // heart shrinks from 2x to 0.9x and fades in, and it grows back to 1x from 150 to 200 ms.
        // From 400 ms it fades out by 700 ms, grows to 3x by 1100 ms and rises 600 px by 1200 ms.
        animatorSet.play(scale(imageView, "scaleX", 2f, 0.9f, 100, 0))
                .with(scale(imageView, "scaleY", 2f, 0.9f, 100, 0))
                .with(rotation(imageView, 0, 0, angles[new Random().nextInt(angles.length)]))
                .with(alpha(imageView, 0f, 1f, 100, 0))
                .with(scale(imageView, "scaleX", 0.9f, 1f, 50, 150))
                .with(scale(imageView, "scaleY", 0.9f, 1f, 50, 150))
                .with(translationY(imageView, 0, -600, 800, 400))
                .with(alpha(imageView, 1f, 0f, 300, 400))
                .with(scale(imageView, "scaleX", 1, 3, 700, 400))
                .with(scale(imageView, "scaleY", 1, 3, 700, 400));
        animatorSet.start();
        // Added after start; the set plays on later animation frames, so its end callback still
        // arrives.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Each tap adds its own image, and each set removes only the image it animated.
                removeViewInLayout(imageView);

            }
        });
    }

    /**
     * direction is the animated property name, such as "scaleX" or "scaleY".
     */
    public static ObjectAnimator scale(View view, String direction, float from, float to, long duration, long startDelay) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, direction, from, to);
        animator.setInterpolator(new LinearInterpolator());
        animator.setStartDelay(startDelay);
        animator.setDuration(duration);

        return animator;
    }

    public static ObjectAnimator translationX(View view, float fromX, float toX, long duration, long startDelay) {
        ObjectAnimator translationX = ObjectAnimator.ofFloat(view, "translationX", fromX, toX);
        translationX.setInterpolator(new LinearInterpolator());

        translationX.setStartDelay(startDelay);
        translationX.setDuration(duration);
        return translationX;
    }

    public static ObjectAnimator translationY(View view, float fromY, float toY, long duration, long startDelay) {
        ObjectAnimator translationY = ObjectAnimator.ofFloat(view, "translationY", fromY, toY);
        translationY.setInterpolator(new LinearInterpolator());
        translationY.setStartDelay(startDelay);
        translationY.setDuration(duration);
        return translationY;
    }

    public static ObjectAnimator alpha(View view, float from, float to, long duration, long startDelay) {
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", from, to);
        alpha.setInterpolator(new LinearInterpolator());
        alpha.setStartDelay(startDelay);
        alpha.setDuration(duration);

        return alpha;
    }

    /**
     * The angle values are keyframes, and the interpolator returns its input unchanged, so the
     * rotation is linear.
     */
    public static ObjectAnimator rotation(View view, long duration, long startDelay, float... angle) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", angle);
        animator.setDuration(duration);
        animator.setStartDelay(startDelay);
        animator.setInterpolator(new TimeInterpolator() {
            @Override
            public float getInterpolation(float input) {
                return input;
            }
        });

        return animator;
    }
}
