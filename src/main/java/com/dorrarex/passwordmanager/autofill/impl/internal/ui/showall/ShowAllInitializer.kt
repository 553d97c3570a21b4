package com.dorrarex.passwordmanager.autofill.impl.internal.ui.showall

import android.content.res.Configuration
import android.view.View
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetBehavior

import unnamed.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.observers.LambdaObserver

import unnamed.AutofillPresenterHolder
import unnamed.AutofillServiceInjector
import unnamed.AutofillSuggestionsPresenter
import unnamed.FocusChangeHandler
import unnamed.ShowAllAdapter
import unnamed.ShowAllBinding
import unnamed.ShowAllSearchWatcher

/**
 * Wires the show-all screen. It needs the presenter holder to contain an AutofillServiceInjector;
 * otherwise the cast throws.
 */
class ShowAllInitializer(private val context: ShowAllActivity) : () -> Unit {

    override fun invoke() {
        val injector = AutofillPresenterHolder.get(Unit) as AutofillServiceInjector

        val parentComponent = injector.appComponent
        val factory = parentComponent.createViewModelFactory()

        context.viewModelFactory = factory

        context.appInfoProvider = parentComponent.createClientHelper()

        val viewModel = ViewModelProvider(context, context.viewModelFactory)
            .get(AutofillSuggestionsPresenter::class.java)

        // Delivered on the main thread because the observer changes view visibility.
        viewModel.visibilitySubject.hide().observeOn(AndroidSchedulers.mainThread())
            .subscribe(context.resourceObserver)

        context.viewModel = viewModel

        context.pendingBinding = ShowAllBinding.fromIntent(context.intent)

        context.showAllAdapter = ShowAllAdapter(context.appInfoProvider, context)

        // Bottom sheet setup
        val details = context.binding.details
        val bottomSheetBehavior = BottomSheetBehavior.from(details.content)

        val orientation = context.resources.configuration.orientation
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Multiplying before dividing keeps integer precision. For example, 1080 px tall gives
            // 1080 * 9 / 16 = 607.
            val peekHeight = context.resources.displayMetrics.heightPixels * 9 / 16
            bottomSheetBehavior.peekHeight = peekHeight
        }

        bottomSheetBehavior.addBottomSheetCallback(context.callback)

        // Restores the expanded state and shows the arrow with it.
        if (context.expanded) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            details.arrow.visibility = View.VISIBLE
        }


        context.bottomSheetBehavior = bottomSheetBehavior

        // Search watcher setup
        val searchEditText = details.favoriteButton
        searchEditText.addTextChangedListener(
                ShowAllSearchWatcher(
                        context,
                        searchEditText
                )
        )

        searchEditText.setOnFocusChangeListener(
                FocusChangeHandler(
                        searchEditText,
                        context
                ))

        // defer reads the suggestions stream only at subscription time. Each emission re-applies
        // the intent's search term before initializeUI.
        context.pendingDisposable = Observable.defer { context.viewModel.suggestions }
            .subscribe {
                searchEditText.setText(context.pendingBinding.searchTerm, TextView.BufferType.EDITABLE)
                context.initializeUI()
            } as LambdaObserver<*>

        // Clear search icon listener
        details.icon.setOnClickListener {
            searchEditText.text?.clear()
        }

        // Suggestions list setup
        val suggestionsRecyclerView = details.detailsContainer
        suggestionsRecyclerView.setHasFixedSize(true)
        val layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
        suggestionsRecyclerView.layoutManager = layoutManager
        suggestionsRecyclerView.adapter = context.showAllAdapter

        details.arrow.setOnClickListener {
            context.startManualSuggestionSearch()
        }

        // Runs last, after the adapter is attached, so queued work such as the observer's
        // addSuggestions finds the list ready.
        context.postponedRunnables.runAll()
    }
}
