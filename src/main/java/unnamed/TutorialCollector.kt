/*
 * Collects emitted tutorial steps and animates them into a container view of a
 * TutorialDialogFragment. When the mode is 0, every emission is ignored. A null emission animates
 * the current panel out and then dismisses the dialog. A non-null emission swaps the old panel for
 * the inflated layout of the new step: the old children get the BOTTOM slide and everything else
 * gets the TOP slide. The three untyped constructor values are cast on each emission, so a value
 * of the wrong type fails there with ClassCastException.
 */
package unnamed

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import kotlinx.coroutines.flow.FlowCollector
import com.dorrarex.passwordmanager.gui.Tutorial
import com.dorrarex.passwordmanager.gui.TutorialDialogFragment
import com.dorrarex.passwordmanager.gui.TutorialNextClickListener

/**
 * snapshotFlow selects the mode. A nonzero value drives the tutorial panel of a dialog (the mode
 * R8 had merged in from Compose's snapshotFlow collector is dropped: the library's own lambda).
 */
class TutorialCollector(
    val snapshotFlow: Int,
    val snapshotInternal: Any?,
    val lastDeviationFrom: Any?
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (snapshotFlow != 0) {
            // A null value is allowed, and it ends the tutorial in the branch below.
            val tutorial = value as Tutorial?
            val dialogFragment = snapshotInternal as TutorialDialogFragment
            val container = lastDeviationFrom as View
            val containerViewGroup: ViewGroup = container as ViewGroup

            if (tutorial == null) {
                if (containerViewGroup.childCount != 0) {
                    // beginDelayedTransition must run before removeAllViews so that the removal is
                    // captured and animated.
                    TransitionManager.beginDelayedTransition(
                        containerViewGroup, dialogFragment.createSlide(Gravity.BOTTOM).apply {
                            addListener(object : Transition.TransitionListener {
                                override fun onTransitionStart(transition: Transition) {
                                }

                                // The dialog is dismissed only after the exit animation ends, and
                                // state loss is allowed, so the call still works after the state
                                // has been saved.
                                override fun onTransitionEnd(transition: Transition) {
                                    dialogFragment.dismissAllowingStateLoss()
                                }

                                override fun onTransitionCancel(transition: Transition) {
                                }

                                override fun onTransitionPause(transition: Transition) {
                                }

                                override fun onTransitionResume(transition: Transition) {
                                }
                            })
                        }
                    )
                    containerViewGroup.removeAllViews()
                } else {
                    // There is nothing to animate out, so the dialog closes at once.
                    dialogFragment.dismissAllowingStateLoss()
                }
            } else {
                if (containerViewGroup.childCount != 0) {
                    TransitionManager.beginDelayedTransition(
                        containerViewGroup,
                        TransitionSet()
                            .addTransition(
                                dialogFragment.createSlide(Gravity.BOTTOM).apply {
                                    // This targets the current children, which are removed below,
                                    // so only the leaving panel gets this slide.
                                    for (childPosition in 0 until containerViewGroup.childCount) {
                                        this.addTarget(containerViewGroup.getChildAt(childPosition))
                                    }
                                })
                            .addTransition(
                                dialogFragment.createSlide(Gravity.TOP).apply {
                                    // This excludes those same children, so this slide applies to
                                    // the view that is added afterwards.
                                    for (childPosition in 0 until containerViewGroup.childCount) {
                                        this.excludeTarget(containerViewGroup.getChildAt(childPosition), true)
                                    }
                                })
                    )
                    containerViewGroup.removeAllViews()
                } else {
                    // With an empty container, only the incoming panel is animated.
                    TransitionManager.beginDelayedTransition(containerViewGroup, dialogFragment.createSlide(Gravity.TOP))
                }

                // Inflating with attachToRoot false lets the view get its click listener and
                // padding before addView attaches it. The listener goes on the iconResId view, or
                // on the whole panel when no such view exists.
                val tutorialView = dialogFragment.layoutInflater.inflate(
                    tutorial.summaryResId,
                    containerViewGroup,
                    false
                ).apply {
                    (this.findViewById<View>(tutorial.iconResId) ?: this).setClickListenerWrapped(TutorialNextClickListener(dialogFragment))

                    // The top and bottom padding come from pendingTutorialCount and currentStep,
                    // while the left and right padding keep the layout's values.
                    this.setPadding(this.paddingLeft, dialogFragment.pendingTutorialCount, this.paddingRight, dialogFragment.currentStep)
                }

                // Adding the view after beginDelayedTransition lets the TOP slide animate it in.
                containerViewGroup.addView(tutorialView)
            }
        }
    }
}
