/*
 * Places measured children left to right on one row at y 0, with a gap of offset dp, converted to
 * pixels by the measure scope, between them.
 */
package com.dorrarex.platform.components.uikit.compose.widgets.dialogs

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.dp

internal class AdaptiveRowPlacement(
    private val placeables: List<Placeable>,
    private val measureScope: MeasureScope,
    private val offset: Float
) : Function1<Placeable.PlacementScope, Unit> {

    override fun invoke(scope: Placeable.PlacementScope) {
        var xCurrent = 0

        placeables.forEach {
            with(scope) { it.placeRelative(xCurrent, 0) }
            // With widths 80 and 100 and a 16 px gap, the children land at x 0 and 96. The gap is
            // converted again on each step.
            xCurrent += with(measureScope) { offset.dp.roundToPx() } + it.width
        }
    }
}
