/*
 * Computes Compose intrinsic sizes for a MeasurePolicy by running its normal measure pass. Each
 * child is wrapped in a DefaultIntrinsicMeasurable tagged Min or Max and Width or Height, so the
 * children report intrinsic sizes instead of taking part in a real layout. The given scope is
 * rewrapped in an IntrinsicsMeasureScope that keeps its layout direction. Only the cross axis is
 * constrained, and the main-axis size is read back from the result. The four forwarders delegate
 * directly, and the suppression lets the file use Compose's non-public layout classes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.layout.DefaultIntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.IntrinsicMinMax
import androidx.compose.ui.layout.IntrinsicWidthHeight
import androidx.compose.ui.layout.IntrinsicsMeasureScope
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Constraints

object IntrinsicMeasureHelper {
    /**
     * Delegates unchanged to minWidth.
     */
    fun minWidthForwarder(measurePolicy: MeasurePolicy, dial: IntrinsicMeasureScope, measurables: List<IntrinsicMeasurable>, height: Int): Int =
        IntrinsicMeasureHelper.minWidth(measurePolicy, dial, measurables, height)

    fun maxHeightForwarder(measurePolicy: MeasurePolicy, dial: IntrinsicMeasureScope, measurables: List<IntrinsicMeasurable>, width: Int): Int =
        IntrinsicMeasureHelper.maxHeight(measurePolicy, dial, measurables, width)

    fun minHeightForwarder(measurePolicy: MeasurePolicy, dial: IntrinsicMeasureScope, measurables: List<IntrinsicMeasurable>, width: Int): Int =
        IntrinsicMeasureHelper.minHeight(measurePolicy, dial, measurables, width)

    fun maxWidthForwarder(measurePolicy: MeasurePolicy, dial: IntrinsicMeasureScope, measurables: List<IntrinsicMeasurable>, height: Int): Int =
        IntrinsicMeasureHelper.maxWidth(measurePolicy, dial, measurables, height)

    /**
     * Min intrinsic width
     */
    fun minWidth(measurePolicy: MeasurePolicy, dial: IntrinsicMeasureScope, measurables: List<IntrinsicMeasurable>, height: Int): Int {
        // The list is presized to the child count, giving one wrapper per child in the same order;
        // an empty list measures no children.
        val measurables1 = measurables.mapTo(ArrayList(measurables.size)) { measurable ->
            DefaultIntrinsicMeasurable(measurable, IntrinsicMinMax.Min, IntrinsicWidthHeight.Width)
        }
        val scope = IntrinsicsMeasureScope(dial, dial.layoutDirection)
        // Only maxHeight is set, leaving minWidth 0, maxWidth Infinity and minHeight 0; for height
        // 100 this gives Constraints(0, Infinity, 0, 100), so width is free while height is
        // capped.
        val constraints = Constraints(maxHeight = height)
        val measureResult = measurePolicy.measure(scope, measurables1, constraints)
        // Only the reported width is used; the result's child-placement step is never run.
        return measureResult.width
    }

    /**
     * Min intrinsic height
     */
    fun minHeight(measurePolicy: MeasurePolicy, dial: IntrinsicMeasureScope, measurables: List<IntrinsicMeasurable>, width: Int): Int {
        val measurables1 = measurables.mapTo(ArrayList(measurables.size)) { measurable ->
            DefaultIntrinsicMeasurable(measurable, IntrinsicMinMax.Min, IntrinsicWidthHeight.Height)
        }
        val other = IntrinsicsMeasureScope(dial, dial.layoutDirection)
        // Mirror of the width case: for width 80 this gives Constraints(0, 80, 0, Infinity), so
        // the height is left free.
        val constraints = Constraints(maxWidth = width)
        val measureResult = measurePolicy.measure(other, measurables1, constraints)
        return measureResult.height
    }

    /**
     * Max intrinsic width
     */
    fun maxWidth(measurePolicy: MeasurePolicy, dial: IntrinsicMeasureScope, measurables: List<IntrinsicMeasurable>, height: Int): Int {
        val measurables1 = measurables.mapTo(ArrayList(measurables.size)) { measurable ->
            DefaultIntrinsicMeasurable(measurable, IntrinsicMinMax.Max, IntrinsicWidthHeight.Width)
        }
        val scope = IntrinsicsMeasureScope(dial, dial.layoutDirection)
        // Same constraints as minWidth; the only difference is that children answer with their Max
        // intrinsic width.
        val constraints = Constraints(maxHeight = height)
        val measureResult = measurePolicy.measure(scope, measurables1, constraints)
        return measureResult.width
    }

    /**
     * Max intrinsic height
     */
    fun maxHeight(measurePolicy: MeasurePolicy, dial: IntrinsicMeasureScope, measurables: List<IntrinsicMeasurable>, width: Int): Int {
        val measurables1 = measurables.mapTo(ArrayList(measurables.size)) { measurable ->
            DefaultIntrinsicMeasurable(measurable, IntrinsicMinMax.Max, IntrinsicWidthHeight.Height)
        }
        val other = IntrinsicsMeasureScope(dial, dial.layoutDirection)
        // Same constraints as minHeight, with children answering with their Max intrinsic height.
        val constraints = Constraints(maxWidth = width)
        val measureResult = measurePolicy.measure(other, measurables1, constraints)
        return measureResult.height
    }
}
