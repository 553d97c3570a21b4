/*
 * Relays this activity's resume, activity results and final destroy to ActivityEventBus, but only
 * while the generation read from its launch intent equals ActivityEventBus.resetCount; each check
 * and report runs inside a lock on ActivityEventBus.
 */
package com.dorrarex.iap.data.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import unnamed.ActivityResultParams
import unnamed.ActivityEventBus

/**
 * Invisible activity that forwards itself and its activity results to [ActivityEventBus]
 * while its generation is the current one.
 */
class InvisibleActivity : Activity() {

    /**
     * Comes from the launch intent's GENERATION extra and stays 0 when there is no extra.
     */
    @JvmField
    var generation: Int = 0

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val currentGeneration = generation
        val activityResult = ActivityResultParams(requestCode, resultCode, data)
        synchronized(ActivityEventBus) {
            // A stale activity, whose generation no longer matches resetCount, has its result
            // dropped without a report.
            if (currentGeneration == ActivityEventBus.resetCount.get()) {
                ReportActivityResult(activityResult)()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        generation = intent.extras?.getInt(
            "GENERATION",
            0
        ) ?: 0
    }

    override fun onDestroy() {
        // A destroy caused by a configuration change, such as rotation, is not reported, since
        // Android recreates the activity.
        if (!isChangingConfigurations) {
            val currentGeneration = generation
            val report: () -> Unit = ReportActivityOnDestroy
            synchronized(ActivityEventBus) {
                if (currentGeneration == ActivityEventBus.resetCount.get()) {
                    report()
                }
            }
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        val currentGeneration = generation
        synchronized(ActivityEventBus) {
            if (currentGeneration == ActivityEventBus.resetCount.get()) {
                ReportActivityStarted(this)()
            }
        }
    }
}
