/*
 * Places measured children in a vertical stack, each one right-aligned to maxWidth, with a gap of
 * offset dp between them that the measure scope converts to pixels.
 */
package com.dorrarex.platform.components.uikit.compose.widgets.dialogs

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.dp

internal class AdaptiveColumnPlacement(
    private val placeables: List<Placeable>,
    private val maxWidth: Int,
    private val measureScope: MeasureScope,
    private val offset: Float
) : Function1<Placeable.PlacementScope, Unit> {

    override fun invoke(scope: Placeable.PlacementScope) {
        var yCurrent = 0

        placeables.forEach {
            with(scope) {
                // x = maxWidth - width pushes each child to the right edge: maxWidth 300 and width
                // 120 give x 180. placeRelative mirrors this in right-to-left layouts.
                it.placeRelative(
                    x = maxWidth - it.width,
                    y = yCurrent
                )
            }

            // The gap is added after every child, the last one too. With heights 40 and 48 and a
            // 12 px gap, the children sit at y 0 and 52.
            yCurrent += with(measureScope) { offset.dp.roundToPx() } + it.height
        }
    }
}
