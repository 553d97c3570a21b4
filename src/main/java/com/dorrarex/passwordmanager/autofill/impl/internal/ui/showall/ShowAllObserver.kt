package com.dorrarex.passwordmanager.autofill.impl.internal.ui.showall

import android.view.View

import unnamed.AuthRequiredEvent
import unnamed.AutofillServiceCallbackTest
import unnamed.ErrorResource
import unnamed.ListWrapper
import unnamed.LoadingResource
import unnamed.Resource

class ShowAllObserver(private val context: ShowAllActivity) : AutofillServiceCallbackTest<Resource<*>>() {

    override fun onNext(resource: Resource<*>) {
        when (resource) {
            is ListWrapper -> {
                (resource.data as List<*>).let { suggestions ->
                    val details = context.binding.details
                    // An empty result shows the title and subtitle in place of the list.
                    if (suggestions.isEmpty()) {
                        details.menuButton.visibility = View.GONE
                        details.subtitle.visibility = View.VISIBLE
                        details.title.visibility = View.VISIBLE

                        details.favoriteButton.visibility = View.VISIBLE
                        details.detailsContainer.visibility = View.GONE
                    } else {
                        details.menuButton.visibility = View.GONE
                        details.subtitle.visibility = View.GONE
                        details.title.visibility = View.GONE
                        details.favoriteButton.visibility = View.VISIBLE
                        details.detailsContainer.visibility = View.VISIBLE

                        // Queued rather than applied directly. ShowAllInitializer runs the queue
                        // only after the list adapter exists.
                        context.postponedRunnables.add {
                            context.addSuggestions(suggestions)
                        }
                    }
                }
            }
            is LoadingResource -> {
                // While loading, menuButton is shown and the list stays hidden.
                val details = context.binding.details
                details.menuButton.visibility = View.VISIBLE
                details.subtitle.visibility = View.GONE
                details.title.visibility = View.GONE
                details.favoriteButton.visibility = View.VISIBLE
                details.detailsContainer.visibility = View.GONE
            }
            is ErrorResource -> {
                context.showContent()
            }
            is AuthRequiredEvent -> {
                // This event closes the screen instead of changing the views.
                context.finish()
            }
        }
    }

    override fun onError(error: Throwable) {
        context.showContent()
        // Disposes after an error, so no further resources reach this observer.
        dispose()
    }
}
