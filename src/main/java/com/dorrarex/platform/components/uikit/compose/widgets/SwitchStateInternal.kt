/*
 * Lists four private switch states: on, off, and two loading states.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

private enum class SwitchStateInternal {
    On,
    Off,
    LoadingActive,
    LoadingInactive
}
