/*
 * Lays out a stateless column with a size, a primary button whose label follows install
 * permission, and an optional remind button. The caller owns every action through callbacks.
 * Passing null for onRemindLater removes the second button entirely rather than disabling it.
 * Three previews cover permission denied, permission granted and no postponing.
 */
package com.dorrarex.platform.components.appupdate.impl.presentation.ui.compose.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorrarex.platform.components.uikit.compose.theme.UiKitTheme

@Composable
internal fun TimeToUpdateScreen(
    hasInstallPermission: Boolean,
    onNext: () -> Unit,
    onRemindLater: (() -> Unit)?,
    size: Long,
) {
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        // The size is shown as raw decimal digits, so 52_428_800L reads 52428800.
        Text(text = size.toString())
        Button(onClick = onNext) {
            // Only the label changes with permission, and onNext fires in both cases, so the
            // caller decides what Install or Next does.
            Text(text = if (hasInstallPermission) "Install" else "Next")
        }
        // The remind button is shown only when postponing is allowed
        if (onRemindLater != null) {
            Button(onClick = onRemindLater) {
                Text(text = "Remind later")
            }
        }
    }
}

@Composable
@Preview
internal fun TimeToUpdateScreenPreview() {
    UiKitTheme {
        TimeToUpdateScreen(
            hasInstallPermission = false,
            onNext = {},
            onRemindLater = {},
            size = 52_428_800L,
        )
    }
}

@Composable
@Preview
internal fun TimeToUpdateScreenGrantedPreview() {
    UiKitTheme {
        TimeToUpdateScreen(
            hasInstallPermission = true,
            onNext = {},
            onRemindLater = {},
            size = 52_428_800L,
        )
    }
}

@Composable
@Preview
internal fun TimeToUpdateScreenNoRemindPreview() {
    UiKitTheme {
        // With onRemindLater null, the screen shows just the size and a Next button.
        TimeToUpdateScreen(
            hasInstallPermission = false,
            onNext = {},
            onRemindLater = null,
            size = 52_428_800L,
        )
    }
}
