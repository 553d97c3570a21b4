/*
 * Hosts Compose content in a dialog fragment with a fixed theme, giving subclasses a ModalContent
 * hook wrapped in UiKitTheme. The dialog window is made edge to edge before the ComposeView is
 * returned, and the composition is disposed with the view tree's lifecycle.
 */
package com.dorrarex.platform.components.appupdate.impl.presentation.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.WindowCompat
import androidx.fragment.app.DialogFragment
import com.dorrarex.platform.components.appupdate.impl.R
import com.dorrarex.platform.components.uikit.compose.theme.UiKitTheme

abstract class BaseComposeDialogFragment : DialogFragment() {

    /**
     * Final, so every subclass uses this dialog style.
     */
    final override fun getTheme(): Int = R.style.PlatformAppUpdateComposeDialog

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext())
        // Throws IllegalArgumentException if the fragment has no dialog or the dialog has no
        // window.
        val window = requireNotNull(dialog?.window)

        // Content draws behind the system bars, so it must handle insets itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Ties the composition to the fragment's view lifecycle rather than the window attachment.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        // The UI kit's colours and text styles are provided to the content, which reads them.
        composeView.setContent { UiKitTheme { ModalContent() } }

        return composeView
    }

    @Composable
    abstract fun ModalContent()

}
