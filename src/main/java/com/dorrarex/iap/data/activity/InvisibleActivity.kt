package com.dorrarex.iap.data.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import unnamed.ActivityResultParams
import unnamed.ResettableSubjects

/**
 * Invisible activity that forwards itself and its activity results to [ResettableSubjects]
 * while its generation is the current one.
 */
class InvisibleActivity : Activity() {

    @JvmField
    var generation: Int = 0

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val currentGeneration = generation
        val activityResult = ActivityResultParams(requestCode, resultCode, data)
        // Checked under the same lock as reset, so a result reaching an instance of an older
        // generation is dropped, not emitted.
        synchronized(ResettableSubjects) {
            if (currentGeneration == ResettableSubjects.resetCount.get()) {
                ResettableSubjects.resultSubject.onNext(activityResult)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras or a missing key leave generation at 0.
        generation = intent.extras?.getInt(
            "GENERATION",
            0
        ) ?: 0
    }

    override fun onDestroy() {
        // Skipped on configuration change, because the activity is recreated rather than finished.
        if (!isChangingConfigurations) {
            val currentGeneration = generation
            val reset: () -> Unit = { ResettableSubjects.reset() }
            synchronized(ResettableSubjects) {
                if (currentGeneration == ResettableSubjects.resetCount.get()) {
                    reset()
                }
            }
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        val currentGeneration = generation
        synchronized(ResettableSubjects) {
            if (currentGeneration == ResettableSubjects.resetCount.get()) {
                ResettableSubjects.stateSubject.onNext(this)
            }
        }
    }
}
