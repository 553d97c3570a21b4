package com.dorrarex.passwordmanager.platform.myk.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.extensions.compose.stack.Children
import com.dorrarex.passwordmanager.platform.myk.component.KpmMykRootComponentImpl
import com.dorrarex.platform.components.common.ui.ComposeComponent
import com.dorrarex.platform.components.uikit.compose.theme.UiKitTheme
import unnamed.ComponentChild

/** The app's Compose theme for the account wizard: the UI kit theme (day/night by the system). */
@Composable
fun BasePasswordManagerTheme(content: @Composable () -> Unit) {
    UiKitTheme(content = content)
}

/** The wizard's screen frame: a full-size surface in the theme's background under the content. */
@Composable
fun StoreScaffold(content: @Composable () -> Unit) {
    Surface(modifier = Modifier.fillMaxSize()) {
        Box(modifier = Modifier.fillMaxSize()) { content() }
    }
}

/** Draws the wizard root's stack: each child's component renders itself. */
@Composable
internal fun MykRoot(modifier: Modifier, component: MykComponentImpl) {
    val root = component.root as KpmMykRootComponentImpl
    Children(stack = root.stack, modifier = modifier) { child ->
        ((child.instance as ComponentChild).component as ComposeComponent).Render(modifier)
    }
}
