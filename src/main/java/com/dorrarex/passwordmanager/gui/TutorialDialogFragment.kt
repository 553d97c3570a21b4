/*
 * Hosts the tutorials in a dialog whose content is an empty match-parent FrameLayout. Before the
 * view's first draw, a CollectTutorialsRunnable starts collecting the view model's tutorialFlow in
 * the view lifecycle scope. While the fragment is started, the activity's orientation is locked
 * and status bar icons are set light; onStop releases the lock. createSlide builds slide
 * transitions with a fast-out-slow-in interpolator and the platform's short duration.
 */
package com.dorrarex.passwordmanager.gui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.viewModels
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.ViewModelProvider
import androidx.transition.Slide
import com.dorrarex.passwordmanager.ui.base.SystemBarsAwareDialogFragment
import unnamed.lockOrientation
import unnamed.MultiActionCallback
import unnamed.TutorialViewModelFactory
import unnamed.TutorialsViewModel

@StabilityInferred(parameters = 0)
class TutorialDialogFragment : SystemBarsAwareDialogFragment() {
    /**
     * Scoped to this fragment and created lazily on first access through the factory.
     */
    val viewModel by viewModels<TutorialsViewModel>(
        factoryProducer = { TutorialViewModelFactory(this) }
    )

    var pendingTutorialCount = 0
    var currentStep = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Untitled dialog style, with the theme given as a resource id.
        setStyle(
            STYLE_NO_TITLE,
            2132083566
        )
    }

    /**
     * Empty full-size container; the tutorial views are added to it programmatically.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = FrameLayout(requireContext())
        view.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )

        ViewCompat.setOnApplyWindowInsetsListener(view, MultiActionCallback(this, 1))

        return view
    }

    override fun onStart() {
        super.onStart()

        val activity = requireActivity()
        // Must stay paired with the unlock in onStop, or the activity remains locked after the
        // dialog goes away.
        activity.lockOrientation(true)

        // Skipped when the fragment has no dialog or the dialog has no window.
        dialog?.window?.apply {
            val controller = WindowInsetsControllerCompat(this, decorView)
            controller.setAppearanceLightStatusBars(false)
        }
    }

    override fun onStop() {
        super.onStop()

        val activity = requireActivity()
        activity.lockOrientation(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener removes itself after one call, so collection starts only once per created
        // view.
        OneShotPreDrawListener.add(view, CollectTutorialsRunnable(view, this, view))
    }

    fun createSlide(gravity: Int): Slide {
        return Slide(gravity).also { slide ->
            slide.interpolator = FastOutSlowInInterpolator()
            // Platform short animation time in milliseconds, converted because Slide takes a Long.
            slide.duration = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
        }
    }
}
