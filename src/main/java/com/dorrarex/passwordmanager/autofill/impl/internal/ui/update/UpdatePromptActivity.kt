/*
 * Shows the autofill update prompt. onCreate inflates the layout and checks that the no and yes
 * buttons, the description and the title all exist. It then builds the binding from the two
 * buttons and subscribes through ObserverHandles with action kinds 0 and 1, finishing on failure.
 * The activity acts as its own DisposableHolder: ObserverHandles hands the subscription in through
 * attachObserver or setObserver and reads it back through disposable or getObserver. When a view
 * is missing, onCreate throws with that view's resource name instead of showing the screen.
 */
package com.dorrarex.passwordmanager.autofill.impl.internal.ui.update

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBindings

import com.google.android.material.button.MaterialButton
import com.dorrarex.passwordmanager.autofill.impl.R

import io.reactivex.disposables.Disposable
import io.reactivex.internal.observers.LambdaObserver

import unnamed.AnalyticsSetting
import unnamed.AutofillUpdatePromptViewModel
import unnamed.DisposableHolder
import unnamed.ProviderMapFactory
import unnamed.UpdatePromptScreen
import unnamed.UtilityHolder
import unnamed.AppInitListener
import unnamed.ObserverHandles
import unnamed.UpdatePromptAction

class UpdatePromptActivity : AppCompatActivity(),
    UpdatePromptScreen, DisposableHolder, AppInitListener {

    /**
     * Assigned only once all four views are found; the description and title are checked but not
     * kept in it.
     */
    lateinit var binding: AnalyticsSetting

    internal lateinit var factory: ProviderMapFactory

    internal lateinit var viewModel: AutofillUpdatePromptViewModel

    private lateinit var utility: UtilityHolder

    /**
     * Holds the last observer passed to attachObserver, and both disposable and getObserver return
     * it.
     */
    private var delegate: Disposable? = null

    val activity: UpdatePromptActivity = this

    /**
     * Disposing through the holder ends the screen by finishing the activity.
     */
    override val onDispose: () -> Unit = { finish() }

    override val disposable: Disposable?
        get() = delegate

    override fun attachObserver(observer: LambdaObserver<*>?) {
        delegate = observer
    }

    /** As the other autofill screens: kind 2 supplies the application context. */
    val releaseCallback = UpdatePromptAction(this, 2)

    override fun dispose() {
        ObserverHandles.dispose(this)
    }

    override fun getReleaseAction(): Function0<*> = releaseCallback

    override fun setObserver(observer: LambdaObserver<*>?) = attachObserver(observer)

    override fun getObserver(): Disposable? = disposable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // No parent is given because setContentView attaches the root afterwards.
        val view = layoutInflater.inflate(R.layout.faf_activity_update_prompt, null, false)
        // Tracks the id of the view being looked up, reported if it is missing
        var viewId = R.id.faf_update_prompt_btn_no
        // Each successful lookup advances viewId to the next id, so on failure it names the first
        // missing view; for example, a missing yes button leaves viewId at
        // faf_update_prompt_btn_yes.
        val noButton = ViewBindings.findChildViewById<MaterialButton>(view, viewId)
        if (noButton != null) {
            viewId = R.id.faf_update_prompt_btn_yes
            val yesButton = ViewBindings.findChildViewById<MaterialButton>(view, viewId)
            if (yesButton != null) {
                viewId = R.id.faf_update_prompt_description
                if (ViewBindings.findChildViewById<TextView>(view, viewId) != null) {
                    viewId = R.id.faf_update_prompt_title
                    if (ViewBindings.findChildViewById<TextView>(view, viewId) != null) {
                        val root = view as LinearLayout
                        binding = AnalyticsSetting(root, 8, noButton, yesButton)
                        setContentView(root)

                        // As the other autofill screens once the app is ready: kind 0 sets the screen up,
                        // kind 1 reports a save failure when the app is unavailable, a failure finishes
                        // the activity. The return skips the missing-view throw.
                        ObserverHandles.subscribe(this, UpdatePromptAction(this, 0), UpdatePromptAction(this, 1), { _: Throwable? -> finish() })
                        return
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        val resourceName = view.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
