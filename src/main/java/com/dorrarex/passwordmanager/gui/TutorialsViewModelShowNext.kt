package com.dorrarex.passwordmanager.gui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.AppSettings2
import unnamed.TutorialsViewModel

// Marks the current tutorial as shown and publishes the next one.
fun TutorialsViewModel.showNext() {
    viewModelScope.launch {
        // An empty list marks nothing and emits null, since removeAt(0) would throw.
        val tutorial = if (tutorials.isEmpty()) null else tutorials.removeAt(0)

        if (tutorial != null) {
            AppSettings2.setBoolean(tutorial.titleResId, true)
        }
        tutorialFlow.emit(tutorials.firstOrNull())
    }
}
