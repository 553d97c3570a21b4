/*
 * Renders a fixed-size empty box as an object usable wherever a @Composable () -> Unit is
 * expected.
 */
package com.dorrarex.platform.components.appupdate.impl.presentation.ui.base

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private object BottomSheetDragHandleLambda : @Composable Function0<Unit> {
    @Composable
    override fun invoke() {
        // No background is set here, so the box only reserves its space.
        Box(
            modifier = Modifier
                .size(width = 37.dp, height = 4.dp)
        )
    }
}
