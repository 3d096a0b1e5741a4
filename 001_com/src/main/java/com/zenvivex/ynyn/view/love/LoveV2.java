/*
 * A like-animation layout that takes its position from coordinates pushed in by the caller rather
 * than from its own touch dispatch. updateMotionEvent stores the event's x and y unless an
 * animation is running. showLove places a 300×300 heart above that point, animates it and removes
 * it at the end. The showing flag is set before the set starts and cleared when it ends; it
 * freezes the position during an animation but does not stop showLove from starting another. The
 * static helpers build linear ObjectAnimators.
 */
package com.zenvivex.ynyn.view.love;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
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
public class LoveV2 extends RelativeLayout {

    /**
     * Tilt angles in degrees; showLove picks one at random for each heart.
     */
    float[] angles = new float[]{-30, -20, 0, 20, 30};
    private Context mContext;

    public LoveV2(Context context) {
        super(context);
        initView(context);
    }

    public LoveV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LoveV2(Context context, AttributeSet attrs, int defStyle) {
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


    /**
     * True from the start of an animation set until its end callback.
     */
    private boolean showing = false;

    /**
     * Last accepted touch point; (0, 0) also stands for "no point yet".
     */
    private int x, y;

    public void updateMotionEvent(MotionEvent event) {
        // Position updates arriving mid-animation are ignored, so a running heart is not moved.
        if (showing) {
            return;
        }
        x = (int) event.getX();
        y = (int) event.getY();
    }

    /**
     * 弹出+
     */
    public void showLove() {
        // Nothing is shown before the first update, and a touch exactly at (0, 0) is skipped too.
        if (x == 0 && y == 0) {
            return;
        }
        final ImageView imageView = new ImageView(mContext);
        LayoutParams layoutParams = new LayoutParams(300, 300);
        // Example: a point at (400, 900) gives margins 250 and 600, so the image's bottom edge
        // sits on the touch.
        layoutParams.leftMargin = x - 150;
        layoutParams.topMargin = y - 300;
        imageView.setImageDrawable(getResources().getDrawable(R.mipmap.sp_dianzanhou_da));
        imageView.setLayoutParams(layoutParams);
        addView(imageView);


        AnimatorSet animatorSet = new AnimatorSet();

        // Same timeline as in Love: a quick shrink and fade-in, then from 400 ms a fade-out,
        // growth to 3x and a 600 px rise, with the whole set ending at 1200 ms.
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
        // Set before start so that updates arriving during the animation are ignored.
        showing = true;
        animatorSet.start();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                removeViewInLayout(imageView);
                // Unfreezes the position only once this set has ended.
                showing = false;
            }
        });
    }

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

    public static ObjectAnimator rotation(View view, long duration, long startDelay, float... angle) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", angle);
        animator.setDuration(duration);
        animator.setStartDelay(startDelay);
        // Identity interpolator, so the rotation progresses linearly.
        animator.setInterpolator(t -> t);

        return animator;
    }
}
