package com.dorrarex.passwordmanager.autofill.impl.internal.ui.showall

import android.content.res.Configuration
import android.view.View
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetBehavior

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.observers.LambdaObserver

import unnamed.AutofillPresenterHolder
import unnamed.AutofillSuggestionsPresenter
import unnamed.AutofillUi
import unnamed.FocusChangeHandler
import unnamed.LayoutViews
import unnamed.ShowAllAdapter
import unnamed.ShowAllSearchWatcher
import unnamed.keyboardEvents
import com.dorrarex.passwordmanager.ui.util.KeyboardEvent

/**
 * Wires the show-all screen once the app is ready, from the autofill injector's component.
 */
class ShowAllInitializer(private val context: ShowAllActivity) : () -> Unit {

    override fun invoke() {
        val injector = AutofillPresenterHolder.get(Unit)

        val parentComponent = injector.appComponent
        val factory = parentComponent.createViewModelFactory()

        context.viewModelFactory = factory

        context.appInfoProvider = parentComponent.createClientHelper()

        val viewModel = ViewModelProvider(context, context.viewModelFactory)
            .get(AutofillSuggestionsPresenter::class.java)

        // Delivered on the main thread because the observer changes view visibility.
        viewModel.visibilitySubject.hide().observeOn(AndroidSchedulers.mainThread())
            .subscribe(context.subscriptions)

        context.viewModel = viewModel

        context.pendingBinding = AutofillUi.parse(context.intent)

        context.adapter = ShowAllAdapter(context.appInfoProvider, context)

        // Bottom sheet setup
        val details = context.binding.content as LayoutViews
        val bottomSheetBehavior = BottomSheetBehavior.from(details.sheet)

        val orientation = context.resources.configuration.orientation
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Multiplying before dividing keeps integer precision. For example, 1080 px tall gives
            // 1080 * 9 / 16 = 607.
            val peekHeight = context.resources.displayMetrics.heightPixels * 9 / 16
            bottomSheetBehavior.peekHeight = peekHeight
        }

        bottomSheetBehavior.addBottomSheetCallback(context.sheetCallback)

        // Restores the expanded state and shows the arrow with it.
        if (context.isExpandedFromState) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            details.closeButton.visibility = View.VISIBLE
        }


        context.bottomSheetBehavior = bottomSheetBehavior

        // Search watcher setup
        val searchEditText = details.inputView
        searchEditText.addTextChangedListener(
                ShowAllSearchWatcher(
                        context,
                        searchEditText
                )
        )

        searchEditText.setOnFocusChangeListener(
                FocusChangeHandler(
                        1,
                        searchEditText,
                        context
                ))

        // As EnterCodeControl does: the keyboard's open and close events, read at subscription
        // time (LambdaDispatcher2 kind 8, a listed R8 dispatcher, is this body). The screen counts
        // as initialized while the keyboard is open, and the sheet expands when the keyboard opens
        // on the focused search field; a closing keyboard never collapses it.
        context.pendingDisposable = Observable.defer { context.keyboardEvents() }
            .subscribe { event ->
                context.isInitialized = event == KeyboardEvent.OPENED
                if (searchEditText.isFocused && context.isInitialized) {
                    context.bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            } as LambdaObserver<*>

        // Clear search icon listener
        details.clearButton.setOnClickListener {
            searchEditText.text?.clear()
        }

        // Suggestions list setup
        val suggestionsRecyclerView = details.listView
        suggestionsRecyclerView.setHasFixedSize(true)
        val layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
        suggestionsRecyclerView.layoutManager = layoutManager
        suggestionsRecyclerView.adapter = context.adapter

        // The close button closes the screen with no result.
        details.closeButton.setOnClickListener {
            context.finish()
        }

        // Runs last, after the adapter is attached, so queued work such as the observer's
        // addSuggestions finds the list ready.
        context.savedStates.runAll()
    }
}
