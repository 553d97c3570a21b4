/*
 * Fills a lazy grid with one KasperskySwitch for each of six fixed pairs of enabled flag and
 * switch state, in list order, as a static gallery of switch looks.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import unnamed.SwitchState
import unnamed.SwitchStateDefault
import unnamed.SwitchStateItem
import unnamed.SwitchStateLoading

/**
 * Grid content showing KasperskySwitch in each of its states, enabled and disabled
 */
internal object KasperskySwitchGridlayoutContent : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        // The first value is the enabled flag; SwitchStateDefault and SwitchStateLoading each
        // appear enabled, enabled inside SwitchStateItem, and disabled.
        val items: List<Pair<Boolean, SwitchState>> = listOf(
                Pair(true, SwitchStateDefault),
                Pair(true, SwitchStateItem(SwitchStateDefault)),
                Pair(false, SwitchStateDefault),
                Pair(true, SwitchStateLoading),
                Pair(true, SwitchStateItem(SwitchStateLoading)),
                Pair(false, SwitchStateLoading)
        )
        // The toggle callback is empty, so tapping a cell never changes its shown state.
        scope.items(items) { item ->
            KasperskySwitch(
                    switchState = item.second,
                    onSwitchToggled = { },
                    enabled = item.first
            )
        }
    }
}
