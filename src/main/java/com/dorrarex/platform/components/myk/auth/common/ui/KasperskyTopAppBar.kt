package com.dorrarex.platform.components.myk.auth.common.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The auth screens' top app bar: a plain Material3 TopAppBar with the title, navigation icon and
 * actions the callers pass (both slots empty by default).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun KasperskyTopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
) {
    TopAppBar(
        title = title,
        modifier = modifier,
        navigationIcon = navigationIcon,
        actions = actions,
    )
}
