/*
 * Most methods switch on kind and cast target to the type that kind expects, then forward the call
 * to it. An instance is only usable through the interfaces that match its target's type. A
 * mismatched kind or target fails only at the cast, with ClassCastException. Kinds not listed in a
 * method fall to its else branch. subscribe is the one method with its own logic: it emits true at
 * once for an initialized database, or else waits on the database feature's state stream.
 */
package unnamed

import android.graphics.Canvas
import android.os.Bundle
import android.view.MenuItem

import androidx.fragment.app.FragmentResultListener
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI

import com.facebook.appevents.internal.FileDownloadTask
import com.facebook.appevents.ml.ModelManager
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.navigation.NavigationView
import com.dorrarex.passwordmanager.domain.feature.DatabaseFeature
import com.dorrarex.passwordmanager.gui.MoveEntityActivity
import com.dorrarex.passwordmanager.mainscreen.MainScreenFragment

import java.io.File

// Routes every callback to the wrapped target; kind selects which target type is expected
class DispatchingAdapter(val target: Any?, val kind: Int) :
    ValueConsumer,
    ValueMapper,
    PairMapper,
    FragmentResultListener,
    TripleMapper,
    CompletionListener,
    CanvasCompat.CanvasOperation,
    FileDownloadTask.Callback,
    ValuePredicate,
    NavigationBarView.OnItemSelectedListener,
    EmitterSource {

    /**
     * Kinds 9, 10 and 11 all go to ItemSectionLambda. Kind 23 and every unlisted kind go to
     * CapturingLambda.
     */
    override fun accept(value: Any?) {
        when (kind) {
            9 -> (target as ItemSectionLambda).invoke(value)
            10 -> (target as ItemSectionLambda).invoke(value)
            11 -> (target as ItemSectionLambda).invoke(value)
            13 -> (target as StateLambda).invoke(value)
            16 -> (target as ResultLambda).invoke(value)
            // Pushes into a PublishProcessor; value must be a Boolean or the cast throws.
            17 -> {
                @Suppress("UNCHECKED_CAST")
                (target as io.reactivex.processors.PublishProcessor<Boolean>).onNext(value as Boolean)
            }
            21 -> (target as EventLambda).invoke(value)
            22 -> (target as MessageLambda).invoke(value)
            23 -> (target as CapturingLambda).invoke(value)
            else -> (target as CapturingLambda).invoke(value)
        }
    }

    /**
     * Unlisted kinds, including 0, treat target as a MappingLambda.
     */
    override fun apply(value: Any): Any? =
        when (kind) {
            1 -> (target as ItemSectionLambda).invoke(value)
            8 -> (target as CapturingLambda).invoke(value)
            14 -> (target as ListLambda).invoke(value)
            15 -> (target as ResultLambda).invoke(value)
            else -> (target as MappingLambda).invoke(value)
        }

    override fun onComplete(file: File) {
        @Suppress("UNCHECKED_CAST")
        ModelManager.TaskHandler.Companion.難經本義(target as List<ModelManager.TaskHandler>, file)
    }

    /**
     * Posts the flag through runOnUiThread so the UiRunnable runs on the activity's UI thread.
     */
    override fun onCompleted(completed: Boolean) {
        val activity = target as MoveEntityActivity
        activity.runOnUiThread(UiRunnable(activity, completed, 3))
    }

    /**
     * Kind 3 goes to the main screen fragment and kind 6 to handleResult; any other kind uses
     * handleFallbackResult.
     */
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (kind) {
            3 -> MainScreenFragment.handleFragmentResult(target as MainScreenFragment, requestKey, result)
            6 -> AppInfoUtilsKt.handleResult(target as NavSectionObserver, requestKey, result)
            else -> AppInfoUtilsKt.handleFallbackResult(target as NavSectionObserver, requestKey, result)
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean =
        NavigationUI.ᐡ(target as NavController, item)

    /**
     * Kind 18 expects a MaskableFrameLayout target; every other kind assumes a NavigationView.
     */
    override fun run(canvas: Canvas) {
        when (kind) {
            18 -> MaskableFrameLayout.`יִ`(target as MaskableFrameLayout, canvas)
            else -> NavigationView.難經本義(target as NavigationView, canvas)
        }
    }

    /**
     * The lambda's result is cast to Boolean, so a lambda returning anything else throws
     * ClassCastException.
     */
    override fun test(value: Any): Boolean =
        when (kind) {
            0 -> (target as ItemSectionLambda).invoke(value) as Boolean
            5 -> (target as FilterLambda).invoke(value) as Boolean
            else -> (target as PredicateLambda).invoke(value) as Boolean
        }

    override fun subscribe(emitter: ResultEmitter) {
        val viewModel = target as OpenDbViewModel
        // An already initialized database completes at once with true, and no stream subscription
        // is made.
        if (viewModel.database.isInitialized()) {
            emitter.now(true)
            return
        }

        val source = (viewModel.albumArtUrl as DatabaseFeature).stateSubject
        // Throws unless 16 is a positive initial capacity, before the stream is built.
        ObjectChecks.verifyPositive(16, "initialCapacity")
        val cached = io.reactivex.internal.operators.observable.ufb39(source)
        val predicate = PredicateLambda(2)
        // Kind 27 falls to the else branch of test, so PredicateLambda(2) decides which states
        // pass.
        val filtered = PredicateStream(cached, DispatchingAdapter(predicate, 27), 0)
        // Kind 28 falls to the else branch of accept, so each passing state reaches this
        // CapturingLambda together with the emitter and view model.
        val callback = CapturingLambda(11, emitter, viewModel)
        emitter.setDisposable(
            filtered.subscribe(
                DispatchingAdapter(callback, 28),
                io.reactivex.internal.functions.u96e3u7d93u672cu7fa9.ᐡ,
                io.reactivex.internal.functions.u96e3u7d93u672cu7fa9.ᐟ
            )
        )
    }

    override fun apply(first: Any, second: Any, third: Any): Any? =
        (target as TripleLambda).invoke(first, second, third)

    /**
     * Kind 4 expects a PairLambda; every other kind expects a CombineLambda.
     */
    override fun apply(first: Any, second: Any): Any? =
        when (kind) {
            4 -> (target as PairLambda).invoke(first, second)
            else -> (target as CombineLambda).invoke(first, second)
        }
}
