package com.dorrarex.platform.components.license.state.presentation.data.action

/**
 * Actions button style enum.
 */
enum class ActionStyle {

    /**
     * Black button style.
     */
    Black,

    /**
     * Green stroke button style.
     */
    StrokeGreen

}
