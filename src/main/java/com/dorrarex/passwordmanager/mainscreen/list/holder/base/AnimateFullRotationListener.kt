package com.dorrarex.passwordmanager.mainscreen.list.holder.base

import android.animation.Animator
import android.view.View

/**
 * reset view scale to its original value after rotation animation end
 */
private class AnimateFullRotationListener(
    /**
     * View which we need to reset scale
     */
    private val view: View
) : (Animator) -> Unit {
    /**
     * Runs when the rotation ends and puts both scale axes back to 1, whatever the animation left.
     */
    override fun invoke(animator: Animator) {
        view.scaleX = 1f
        view.scaleY = 1f
    }
}
