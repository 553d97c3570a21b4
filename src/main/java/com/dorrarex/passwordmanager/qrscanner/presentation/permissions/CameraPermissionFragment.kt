/*
 * Explains why the camera is needed and, when the button is tapped, asks the system for the
 * permission. Whatever the user answers, a result for this request code navigates to the main
 * scanner with the same arguments, so a denial also leads there. Dependency resolution is skipped
 * for screenshot runs.
 */
package com.dorrarex.passwordmanager.qrscanner.presentation.permissions

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.dorrarex.passwordmanager.qrscanner.R
import com.dorrarex.passwordmanager.ui.util.setupToolbar
import moxy.MvpAppCompatFragment
import unnamed.ComponentFactory2
import unnamed.applyInsets

internal class CameraPermissionFragment :
    MvpAppCompatFragment(R.layout.fragment_camera_permission) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resolution is skipped only when arg_is_screenshot is true; missing arguments still lead
        // to resolving.
        if (arguments?.getBoolean("arg_is_screenshot") != true) {
            resolveDependencies()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Results for other request codes are ignored, and grantResults is not read.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            findNavController().navigate(
                R.id.action_cameraPermissionFragment_to_scannerMainFragment,
                arguments
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.applyInsets(true)

        val toolbar = view.findViewById<MaterialToolbar>(R.id.toolbar)
        val button = view.findViewById<MaterialButton>(R.id.btn_next)

        setupToolbar(toolbar)

        button.setOnClickListener {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), PERMISSION_REQUEST_CODE)
        }
    }

    private fun resolveDependencies() {
        ComponentFactory2.secondary.resolve()
    }

    companion object {
        /**
         * Ties the request made by the button to the result handler above.
         */
        const val PERMISSION_REQUEST_CODE = 10223
    }
}
