/*
 * When invoked for a view, does nothing unless it was built with isExpanded true. In that case it
 * tells the scroll strategy to show the details, then registers a DetailsPreDrawListener that runs
 * once before the view's next draw and then removes itself.
 */
package com.dorrarex.passwordmanager.gui.base.viewholder

import android.view.View

import androidx.core.view.OneShotPreDrawListener

import unnamed.DetailsPreDrawListener

internal class DetailsVisibilityListener(
    private val isExpanded: Boolean,
    private val scrollStrategy: DetailsScrollStrategy
) : Function2<View, Int, Unit> {

    override fun invoke(view: View, detailsHeight: Int) {
        if (isExpanded) {
            val preDrawListener = DetailsPreDrawListener(view, scrollStrategy, 11)
            scrollStrategy.showDetails()
            OneShotPreDrawListener.add(view, preDrawListener)
        }
    }
}
