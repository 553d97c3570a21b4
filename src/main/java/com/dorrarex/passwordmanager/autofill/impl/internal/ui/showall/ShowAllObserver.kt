/*
 * Turns the show-all screen's state frames into view visibility on the activity's LayoutViews
 * content. A list frame either reveals the empty-state texts or, when it has items, shows the list
 * and queues an ActionRunnable2 on the activity's savedStates, which ShowAllInitializer drains
 * with runAll. Loading frames show the progress view, while Error frames and stream errors both
 * fall back to ShowAllActivity.showEmptyState. AuthRequired finishes the activity. onComplete
 * leaves the views as the last frame set them.
 */
package com.dorrarex.passwordmanager.autofill.impl.internal.ui.showall

import android.view.View

import io.reactivex.observers.DisposableObserver
import unnamed.ActionRunnable2
import unnamed.BaseFrame
import unnamed.LayoutViews
import unnamed.ListWrapper
import unnamed.ShowAllState

class ShowAllObserver(private val context: ShowAllActivity) : DisposableObserver<BaseFrame>() {

    override fun onNext(resource: BaseFrame) {
        // The when has no else branch, so a frame of any other BaseFrame type changes nothing.
        when (resource) {
            is ListWrapper -> {
                (resource.items as List<*>).let { suggestions ->
                    val details = context.binding.content as LayoutViews
                    // An empty list keeps the search field visible but swaps the list for the
                    // primary and secondary texts, so the user can still refine the query.
                    if (suggestions.isEmpty()) {
                        details.progressView.visibility = View.GONE
                        details.secondaryText.visibility = View.VISIBLE
                        details.primaryText.visibility = View.VISIBLE

                        details.inputView.visibility = View.VISIBLE
                        details.listView.visibility = View.GONE
                    } else {
                        details.progressView.visibility = View.GONE
                        details.secondaryText.visibility = View.GONE
                        details.primaryText.visibility = View.GONE
                        details.inputView.visibility = View.VISIBLE
                        details.listView.visibility = View.VISIBLE

                        // The list itself is not filled here; the suggestions are queued on
                        // savedStates as an ActionRunnable2 of kind 17 for later replay.
                        context.savedStates.add(ActionRunnable2(17, context, suggestions))
                    }
                }
            }
            is ShowAllState.Loading -> {
                // While loading, the progress bar is shown and the list stays hidden.
                val details = context.binding.content as LayoutViews
                details.progressView.visibility = View.VISIBLE
                details.secondaryText.visibility = View.GONE
                details.primaryText.visibility = View.GONE
                // The search field stays visible in both the list and the loading branch.
                details.inputView.visibility = View.VISIBLE
                details.listView.visibility = View.GONE
            }
            is ShowAllState.Error -> {
                ShowAllActivity.showEmptyState(context)
            }
            is ShowAllState.AuthRequired -> {
                context.finish()
            }
        }
    }

    override fun onComplete() = Unit

    /**
     * After an error the observer disposes itself, so no later frame can replace the empty state.
     */
    override fun onError(error: Throwable) {
        ShowAllActivity.showEmptyState(context)
        dispose()
    }
}
