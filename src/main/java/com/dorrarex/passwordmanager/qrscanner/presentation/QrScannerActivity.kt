/*
 * Hosts the scanner's navigation graph. If the scanner component is absent, it finishes at once.
 * Otherwise it fixes the orientation, inflates the layout and passes the intent's settings flag
 * and scan type to the graph as start arguments. The back press and the toolbar home button both
 * pop the navigation back stack, and finish the activity once there is nothing left to pop.
 */
package com.dorrarex.passwordmanager.qrscanner.presentation

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.dorrarex.passwordmanager.qrscanner.R
import com.dorrarex.passwordmanager.qrscanner.domain.external.ScanType
import unnamed.Attachable
import unnamed.ComponentFactory2
import unnamed.DurationUtils

internal class QrScannerActivity : AppCompatActivity(), Attachable {

    override fun onCreate(savedInstanceState: Bundle?) {
        val component = ComponentFactory2.secondary.component

        if (component != null) {
            // Phones are locked to portrait orientation
            if (!DurationUtils.getScreenConfig(this).isTablet) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }

            enableEdgeToEdge()

            super.onCreate(savedInstanceState)
            setContentView(R.layout.activity_qr_scanner)

            // Resolves the scanner dependency graph
            ComponentFactory2.secondary.resolve()
            val navHostFragment =
                supportFragmentManager.findFragmentById(R.id.fragment_container_view) as NavHostFragment
            val navController = navHostFragment.navController
            val navGraph = R.xml.nav_graph

            val isSettingsScreen =
                intent?.getBooleanExtra("extra_show_settings", false) ?: false

            // With no intent, or no scan_type extra, the scan type falls back to Url.
            val typeParam = intent?.let {
                IntentCompat.getSerializableExtra(
                    it,
                    "scan_type",
                    ScanType::class.java
                )
            } ?: ScanType.Url

            // These keys are the ones NavigationResolutionFragment and the later screens read from
            // their arguments.
            val args = Bundle().apply {
                putBoolean("arg_show_settings", isSettingsScreen)
                putSerializable("scan_type", typeParam)
            }

            navController.setGraph(navGraph, args)
        } else {
            finish()
            // super.onCreate must still be called even while finishing. Passing null means no
            // saved fragments are restored, since they would need the missing component.
            super.onCreate(null)
        }
    }


    override fun onBackPressed() {
        // Enabled callbacks, such as those registered by fragments, take precedence over popping
        // the navigation stack.
        if (onBackPressedDispatcher.hasEnabledCallbacks()) {
            onBackPressedDispatcher.onBackPressed()
            return
        }

        val navController = findNavController(R.id.fragment_container_view)

        // popBackStack returns false when nothing can be popped, which means the first screen was
        // showing.
        if (!navController.popBackStack()) {
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            if (!findNavController(R.id.fragment_container_view).popBackStack()) {
                finish()
            }
            true
        }
        else -> {
            super.onOptionsItemSelected(item)
        }
    }

    companion object {
        const val UNSET_FLAG = 0
    }
}
