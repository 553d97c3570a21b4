/*
 * Collects the view model's tutorial flow into a TutorialCollector when run.
 */
package com.dorrarex.passwordmanager.gui

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import unnamed.TutorialCollector

class CollectTutorialsRunnable(
    preDrawView: View,
    val fragment: TutorialDialogFragment,
    val view: View
) : Runnable {
    override fun run() {
        // The view lifecycle scope cancels collection when the fragment's view is destroyed.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            fragment.viewModel.tutorialFlow.collect(TutorialCollector(1, fragment, view))
        }
    }
}
