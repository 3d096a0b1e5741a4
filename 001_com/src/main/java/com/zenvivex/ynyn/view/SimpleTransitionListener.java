/*
 * Gives each of the five Transition.TransitionListener callbacks an empty default body, so a class
 * that implements it overrides only the transition events it reacts to and ignores the rest.
 */
package com.zenvivex.ynyn.view;

import android.transition.Transition;

public interface SimpleTransitionListener extends Transition.TransitionListener {


    @Override
    default void onTransitionCancel(Transition transition) {
        //Nothing
    }

    @Override
    default void onTransitionEnd(Transition transition) {
        //Nothing
    }

    @Override
    default void onTransitionPause(Transition transition) {
        //Nothing
    }

    @Override
    default void onTransitionResume(Transition transition) {
        //Nothing
    }

    @Override
    default void onTransitionStart(Transition transition) {
        //Nothing
    }
}
