/*
 * Picks the scanner's first real screen as soon as it is created. It reads the settings flag from
 * its arguments and goes to the settings screen, the main scanner, or the camera permission
 * screen, depending on the flag and the camera permission. The permission manager is resolved
 * before super.onCreate, because its context is needed for the permission check in the same
 * method.
 */
package com.dorrarex.passwordmanager.qrscanner.presentation

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.dorrarex.passwordmanager.qrscanner.R
import unnamed.ComponentFactory2
import unnamed.PermissionManager

internal class NavigationResolutionFragment : Fragment() {

    lateinit var permissionManager: PermissionManager

    override fun onCreate(savedInstanceState: Bundle?) {
        resolveDependencies()
        super.onCreate(savedInstanceState)

        // Missing arguments, or a missing key, count as false, so the flow falls through to the
        // permission check.
        val showSettings = arguments?.getBoolean("arg_show_settings") ?: false

        // The camera permission is only checked when settings are not requested
        val destination = when {
            showSettings -> R.id.action_navigationResolutionFragment_to_scannerSettingsFragment
            ContextCompat.checkSelfPermission(
                permissionManager.context,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED -> R.id.action_navigationResolutionFragment_to_scannerMainFragment
            else -> R.id.action_navigationResolutionFragment_to_cameraPermissionFragment
        }

        // The same bundle is passed on, so the scan type reaches the next screen.
        findNavController().navigate(destination, arguments)
    }

    private fun resolveDependencies() {
        permissionManager = ComponentFactory2.secondary.resolve().permissionManagerProvider.get()
    }
}
