/*
 * Derives a layout's intrinsic sizes from its MultiContentMeasurePolicy by running the policy's
 * own measure pass. Each child is wrapped in DefaultIntrinsicMeasurable, which answers measure
 * calls with that child's min or max intrinsic width or height. The outer list keeps one list per
 * content slot, in order. The size passed in bounds the other axis, and the width or height of the
 * resulting measure result is returned.
 */
package unnamed

import androidx.compose.ui.layout.DefaultIntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.IntrinsicMinMax
import androidx.compose.ui.layout.IntrinsicWidthHeight
import androidx.compose.ui.layout.IntrinsicsMeasureScope
import androidx.compose.ui.layout.MultiContentMeasurePolicy
import androidx.compose.ui.unit.Constraints

object MultiContentIntrinsics {

    /**
     * Min width for a given height. Example: h = 100 gives Constraints(maxHeight = 100), with
     * minWidth 0, maxWidth unbounded and minHeight 0, and the policy's resulting width is
     * returned.
     */
    fun minIntrinsicWidth(
        maxStep: MultiContentMeasurePolicy,
        scope: IntrinsicMeasureScope,
        measurables: List<List<IntrinsicMeasurable>>,
        h: Int
    ) = with(maxStep) {
        // The scope takes its density from the caller's scope and keeps the caller's layout
        // direction, so the policy measures under the same settings.
        IntrinsicsMeasureScope(scope, scope.layoutDirection).measure(
            measurables.map { measurableListForSlot ->
                measurableListForSlot.map {
                    DefaultIntrinsicMeasurable(
                        it,
                        IntrinsicMinMax.Min,
                        IntrinsicWidthHeight.Width
                    )
                }
            },
            Constraints(maxHeight = h)
        )
    }.width

    /**
     * Min height for a given width: i bounds maxWidth, the policy sees children's min intrinsic
     * heights, and the result's height is returned.
     */
    fun minIntrinsicHeight(
        maxStep: MultiContentMeasurePolicy,
        scope: IntrinsicMeasureScope,
        measurables: List<List<IntrinsicMeasurable>>,
        i: Int
    ) = with(maxStep) {
        IntrinsicsMeasureScope(scope, scope.layoutDirection).measure(
            measurables.map { measurableListForSlot ->
                measurableListForSlot.map {
                    DefaultIntrinsicMeasurable(
                        it,
                        IntrinsicMinMax.Min,
                        IntrinsicWidthHeight.Height
                    )
                }
            },
            Constraints(maxWidth = i)
        )
    }.height

    /**
     * Max width for a given height: i bounds maxHeight, and children report max intrinsic widths.
     */
    fun maxIntrinsicWidth(
        maxStep: MultiContentMeasurePolicy,
        scope: IntrinsicMeasureScope,
        measurables: List<List<IntrinsicMeasurable>>,
        i: Int
    ) = with(maxStep) {
        IntrinsicsMeasureScope(scope, scope.layoutDirection).measure(
            measurables.map { measurableListForSlot ->
                measurableListForSlot.map {
                    DefaultIntrinsicMeasurable(
                        it,
                        IntrinsicMinMax.Max,
                        IntrinsicWidthHeight.Width
                    )
                }
            },
            Constraints(maxHeight = i)
        )
    }.width

    /**
     * Max height for a given width: i bounds maxWidth, and children report max intrinsic heights.
     */
    fun maxIntrinsicHeight(
        maxStep: MultiContentMeasurePolicy,
        scope: IntrinsicMeasureScope,
        measurables: List<List<IntrinsicMeasurable>>,
        i: Int
    ) = with(maxStep) {
        IntrinsicsMeasureScope(scope, scope.layoutDirection).measure(
            measurables.map { measurableListForSlot ->
                measurableListForSlot.map {
                    DefaultIntrinsicMeasurable(
                        it,
                        IntrinsicMinMax.Max,
                        IntrinsicWidthHeight.Height
                    )
                }
            },
            Constraints(maxWidth = i)
        )
    }.height
}
