/*
 * Measures every child once with the parent's constraints, then places them side by side if the
 * row fits maxWidth, else one under another. Intrinsic sizes are computed by
 * IntrinsicMeasureHelper, which is given this policy and the scope.
 */
package unnamed

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

class WeightedRowMeasurePolicy(val spacing: Float) : MeasurePolicy {
    // Lays the children out in a row when they fit the maximum width, otherwise stacks them in a column.
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Each child gets the parent's full constraints, not a share of the width. Both branches
        // below reuse these placeables, so no child is measured twice.
        val placeables = ArrayList(measurables.map { it.measure(constraints) })

        // Row width is the sum of the widths plus one gap between each pair. The gap count is
        // clamped at zero, so an empty list gives 0. For example, widths 40 and 60 with an 8px gap
        // give 108.
        val horizontalLayoutWidth =
            placeables.sumBy { it.width } + (placeables.size - 1).coerceAtLeast(0) * spacing.roundToPx()
        val horizontalLayoutHeight = placeables.maxOfOrNull { it.height } ?: 0

        // With maxWidth 100, the 108px example does not fit and falls to the column. A row exactly
        // as wide as maxWidth still counts as fitting.
        if (horizontalLayoutWidth <= constraints.maxWidth) {
            return layout(horizontalLayoutWidth, horizontalLayoutHeight) {
                var x = 0
                val y = 0

                for (placeable in placeables) {
                    placeable.placeRelative(x, y)
                    // A gap is added after the last child too, but it is never used because the
                    // loop ends.
                    x += placeable.width + spacing.roundToPx()
                }
            }
        } else {
            // The gap count needs no clamp here: an empty list has width 0 and always takes the
            // row branch, so this branch has at least one child. Heights 30 and 50 with an 8px gap
            // give 88.
            val verticalLayoutHeight =
                placeables.sumBy { it.height } + (placeables.size - 1) * spacing.roundToPx()
            // The column is as wide as its widest child.
            val verticalLayoutWidth = placeables.maxOfOrNull { it.width } ?: 0

            return layout(verticalLayoutWidth, verticalLayoutHeight) {
                val x = 0
                var y = 0

                for (placeable in placeables) {
                    placeable.placeRelative(x, y)
                    y += placeable.height + spacing.roundToPx()
                }
            }
        }
    }

    /**
     * All four intrinsic queries pass this policy and the current scope to IntrinsicMeasureHelper.
     */
    override fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurables: List<IntrinsicMeasurable>,
        width: Int
    ): Int = IntrinsicMeasureHelper.maxHeight(this@WeightedRowMeasurePolicy, this, measurables, width)

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurables: List<IntrinsicMeasurable>,
        height: Int
    ): Int = IntrinsicMeasureHelper.maxWidth(this@WeightedRowMeasurePolicy, this, measurables, height)

    override fun IntrinsicMeasureScope.minIntrinsicHeight(
        measurables: List<IntrinsicMeasurable>,
        width: Int
    ): Int = IntrinsicMeasureHelper.minHeight(this@WeightedRowMeasurePolicy, this, measurables, width)

    override fun IntrinsicMeasureScope.minIntrinsicWidth(
        measurables: List<IntrinsicMeasurable>,
        height: Int
    ): Int = IntrinsicMeasureHelper.minWidth(this@WeightedRowMeasurePolicy, this, measurables, height)
}
