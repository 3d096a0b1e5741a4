package com.rendatra.adpoymer.view.a;

import android.animation.TimeInterpolator;

/**
 * Piecewise quadratic easing: a rising curve followed by two shrinking bounces.
 */
public class CurveInterpolator implements TimeInterpolator {
    @Override
    public float getInterpolation(float input) {
        // Each piece reaches 1.0 at its right edge (0.4, 0.8, 1.0), so the curve is continuous.
        // The two bounces bottom out at 0.5 (t=0.6) and 0.75 (t=0.9).
        if(input<=0.4F){
            return 2.5F*2.5F*input*input;
        }else if(input<=0.8F){
            return 12.5F*(input-0.6F)*(input-0.6F)+0.5F;
        }else{
            return 25.0F*(input-0.9F)*(input-0.9F)+0.75F;
        }
    }
}
