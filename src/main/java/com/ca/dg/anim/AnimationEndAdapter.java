package com.ca.dg.anim;

import android.animation.AnimatorListenerAdapter;

/**
 * Animator listener with empty callbacks; users override only the ends they need.
 */
public abstract class AnimationEndAdapter extends AnimatorListenerAdapter {
}
