/*
 * Shows the disclaimer screen: onCreate inflates its layout and looks up the no and yes buttons,
 * the description and the title. From the root and the two buttons it builds a ButtonsBinding.
 * Only when all four views exist is the content set and the activity registered with
 * ObserverHandles; otherwise a NullPointerException names the missing view. dispose,
 * getReleaseAction and the observer accessors share one stored observer and a fixed release
 * callback.
 */
package com.dorrarex.passwordmanager.autofill.impl.internal.ui.disclaimer

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.dorrarex.passwordmanager.autofill.impl.R
import io.reactivex.disposables.Disposable
import io.reactivex.internal.observers.LambdaObserver
import unnamed.ButtonsBinding
import unnamed.DisclaimerActions
import unnamed.DisclaimerPresenter
import unnamed.DisclaimerView
import unnamed.AppInitListener
import unnamed.ObserverHandles
import unnamed.DispatchingFunction1
import unnamed.ViewModelFactory

class DisclaimerActivity : AppCompatActivity(), DisclaimerView, AppInitListener {

    lateinit var viewModelFactory: ViewModelFactory

    lateinit var presenter: DisclaimerPresenter

    lateinit var binding: ButtonsBinding

    var activeObserver: Disposable? = null

    /**
     * Refers to the activity itself.
     */
    val host: DisclaimerActivity = this

    val releaseCallback = DisclaimerActions(this, 2)

    override fun dispose() {
        ObserverHandles.dispose(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(R.layout.faf_activity_disclaimer, null, false)
        // id always holds the view just looked up, so the throw below names the first one missing;
        // if only the yes button is absent, the message names faf_disclaimer_btn_yes.
        var id = R.id.faf_disclaimer_btn_no
        val noButton = ViewBindings.findChildViewById<MaterialButton>(view, id)
        if (noButton != null) {
            id = R.id.faf_disclaimer_btn_yes
            val yesButton = ViewBindings.findChildViewById<MaterialButton>(view, id)
            if (yesButton != null) {
                id = R.id.faf_disclaimer_description
                // Description and title are only checked for presence; the binding keeps just the
                // root and the two buttons.
                if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                    id = R.id.faf_disclaimer_title
                    if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                        val root = view as LinearLayout
                        binding = ButtonsBinding(root, noButton, yesButton, 0)
                        setContentView(root)
                        // Registration comes after setContentView, so binding is already assigned
                        // when ObserverHandles receives the activity.
                        ObserverHandles.subscribe(
                            this,
                            DisclaimerActions(this, 0),
                            DisclaimerActions(this, 1),
                            DispatchingFunction1(this, 4)
                        )
                        // Returning here skips the throw used for a missing view.
                        return
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun getReleaseAction(): Function0<*> = releaseCallback

    override fun setObserver(observer: LambdaObserver<*>?) {
        activeObserver = observer
    }

    override fun getObserver(): Disposable? = activeObserver
}
