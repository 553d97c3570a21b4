/*
 * Helpers that append fixed sequences of Compose PathBuilder commands, to a builder passed in or
 * to a new builder they return. Commands run in the order written: absolute ones land on the given
 * coordinate, and relative ones offset from the current point. A few helpers do other small jobs:
 * list access from the end, paired map puts, a linear mapping, a measure step and a license query
 * with an optional argument.
 */
package unnamed

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import com.dorrarex.platform.components.licensing.domain.LicenseActivationInteractor
import kotlin.jvm.internal.Intrinsics

/**
 * The returned list is the builder's whole node list, including commands added before this call.
 */
internal fun buildRelativeVHVClosed(
	builder: PathBuilder,
	verticalDelta1: Float,
	horizontal: Float,
	verticalDelta2: Float,
): List<PathNode> = builder.apply {
	verticalLineToRelative(verticalDelta1)
	horizontalLineToRelative(horizontal)
	verticalLineToRelative(verticalDelta2)
	close()
}.nodes

internal fun appendRelLineHorizontalClose(
	builder: PathBuilder,
	rx: Float,
	ry: Float,
	hx: Float,
) {
	builder.apply {
		lineToRelative(rx, ry)
		horizontalLineTo(hx)
		close()
	}
}

/**
 * For example, from (0,0) with (4,2,1,3) the points go to (4,0), (4,2), (1,2), then (1,5) through
 * the final relative step.
 */
internal fun PathBuilder.addHvhvRelativeSteps(x1: Float, y1: Float, x2: Float, y2: Float) {
	horizontalLineTo(x1)
	verticalLineTo(y1)
	horizontalLineTo(x2)
	verticalLineToRelative(y2)
}

internal fun createMoveLineHorizontal(mx: Float, my: Float, lx: Float, ly: Float, hx: Float): PathBuilder =
	PathBuilder().apply {
		moveTo(mx, my)
		lineTo(lx, ly)
		horizontalLineTo(hx)
	}

internal fun appendLineCloseNodes(builder: PathBuilder, lx: Float, ly: Float): List<PathNode> =
	builder.apply {
		lineTo(lx, ly)
		close()
	}.nodes

internal fun appendLineHorizontalCloseNodes(
	builder: PathBuilder,
	lx: Float,
	ly: Float,
	hx: Float,
): List<PathNode> {
	builder.apply {
		lineTo(lx, ly)
		horizontalLineTo(hx)
		close()
	}
	return builder.nodes
}

internal fun appendRelHvhClose(builder: PathBuilder, x1: Float, y1: Float, x2: Float) {
	builder.apply {
		horizontalLineToRelative(x1)
		verticalLineToRelative(y1)
		horizontalLineToRelative(x2)
		close()
	}
}

/**
 * Vertical moves are absolute and horizontal ones relative: from (2,0) with (5,3,1,4) the path
 * visits (2,5), (5,5), (5,1), (9,1).
 */
internal fun appendVhVhRelative(builder: PathBuilder, y1: Float, x1: Float, y2: Float, x2: Float) {
	builder.apply {
		verticalLineTo(y1)
		horizontalLineToRelative(x1)
		verticalLineTo(y2)
		horizontalLineToRelative(x2)
	}
}

internal fun createMoveRelLineHorizontal(mx: Float, my: Float, rx: Float, ry: Float, hx: Float): PathBuilder =
	PathBuilder().apply {
		moveTo(mx, my)
		lineToRelative(rx, ry)
		horizontalLineTo(hx)
	}

fun createMoveHvRelHorizontal(mx: Float, my: Float, hx: Float, drx: Float, dhx: Float): PathBuilder =
	PathBuilder().apply {
		moveTo(mx, my)
		horizontalLineToRelative(hx)
		verticalLineToRelative(drx)
		horizontalLineTo(dhx)
	}

/**
 * indexFromEnd counts from 1, so with five elements 1 reads the last and 5 the first, while 0 or
 * more than size throws IndexOutOfBoundsException.
 */
internal fun getFromEnd(indexFromEnd: Int, list: ArrayList<*>): Any? = list[list.size - indexFromEnd]

internal fun PathBuilder.appendVerticalRelHorizontalVertical(vy: Float, hx: Float, vy2: Float, hx2: Float) {
	verticalLineToRelative(vy)
	horizontalLineTo(hx)
	verticalLineTo(vy2)
	horizontalLineTo(hx2)
}

/**
 * The Class is appended through its toString, which for a class reads "class " followed by its
 * name.
 */
internal fun concatWithClass(cls: Class<*>, prefix: String): String = prefix + cls

/**
 * The line to (ex, ey) starts from (sx, sy + vrx).
 */
internal fun createMoveVerticalRelLine(sx: Float, sy: Float, vrx: Float, ex: Float, ey: Float): PathBuilder =
	PathBuilder().apply {
		moveTo(sx, sy)
		verticalLineToRelative(vrx)
		lineTo(ex, ey)
	}

internal fun appendRelLineLineClose(b: PathBuilder, r1x: Float, r1y: Float, l2x: Float, l2y: Float) {
	b.apply {
		lineToRelative(r1x, r1y)
		lineTo(l2x, l2y)
		close()
	}
}

internal fun appendVerticalHorizontalClose(
	builder: PathBuilder,
	vy: Float,
	hx: Float,
): List<PathNode> {
	builder.verticalLineTo(vy)
	builder.horizontalLineTo(hx)
	builder.close()
	return builder.nodes
}

internal fun appendHorizontalLineClose(
	builder: PathBuilder,
	hx: Float,
	lx: Float,
	ly: Float,
): List<PathNode> {
	builder.apply {
		horizontalLineTo(hx)
		lineTo(lx, ly)
		close()
	}
	return builder.nodes
}

internal fun appendLineHorizontalVerticalClose(
	builder: PathBuilder,
	lx: Float,
	ly: Float,
	hx: Float,
	vy: Float,
): List<PathNode> {
	builder.lineTo(lx, ly)
	builder.horizontalLineTo(hx)
	builder.verticalLineTo(vy)
	builder.close()
	return builder.nodes
}

internal fun appendRelVhLine(builder: PathBuilder, vrx: Float, hrx: Float, lx: Float, ly: Float) {
	builder.verticalLineToRelative(vrx)
	builder.horizontalLineToRelative(hrx)
	builder.lineToRelative(lx, ly)
}

/**
 * If both keys are equal, the map ends up holding lastValue.
 */
internal fun putTwoEntries(firstKey: Int, builder: MutableMap<Int, String>, midValue: String, secondKey: Int, lastValue: String) {
	builder[firstKey] = midValue
	builder[secondKey] = lastValue
}

internal fun PathBuilder.appendRelVhvClose(vy: Float, hx: Float, vy2: Float) {
	verticalLineToRelative(vy)
	horizontalLineTo(hx)
	verticalLineTo(vy2)
	close()
}

internal fun appendHvRelVhClose(builder: PathBuilder, hx: Float, vy: Float, hx2: Float, vy2: Float) {
	builder.apply {
		horizontalLineToRelative(hx)
		verticalLineToRelative(vy)
		horizontalLineTo(hx2)
		verticalLineTo(vy2)
		close()
	}
}

internal fun <T1, T2> checkNonNullLists(a: List<T1>?, aName: String, b: List<T2>?, bName: String) {
	Intrinsics.checkNotNullParameter(a, aName)
	Intrinsics.checkNotNullParameter(b, bName)
	a!!.size
	b!!.size
}

internal fun createMoveLineRelHorizontal(
	mx: Float,
	my: Float,
	lx: Float,
	ly: Float,
	drx: Float,
): PathBuilder =
	PathBuilder().apply {
		moveTo(mx, my)
		lineTo(lx, ly)
		horizontalLineToRelative(drx)
	}

internal fun appendRelHvRelVClose(
	builder: PathBuilder,
	dx1: Float,
	dy1: Float,
	dx2: Float,
	dy2: Float,
) {
	builder.apply {
		horizontalLineToRelative(dx1)
		verticalLineToRelative(dy1)
		horizontalLineToRelative(dx2)
		verticalLineToRelative(dy2)
		close()
	}
}

/**
 * Uses the same 1-based counting as getFromEnd, so 1 removes and returns the last element.
 */
internal fun removeFromEnd(indexFromEnd: Int, list: ArrayList<Any?>): Any? = list.removeAt(list.size - indexFromEnd)

/**
 * For example, a mask of 5 has bit 2 set and passes null, while a mask of 1 passes secondInput
 * through.
 */
internal suspend fun LicenseInteractor.queryWithOptionalArg(firstInput: String, secondInput: SignedBinding?, defaultsMask: Int): Any? {
	// bit 2 of the mask means the second argument was omitted and defaults to null
	val second = if (defaultsMask and 4 != 0) null else secondInput
	// The receiver must be a LicenseActivationInteractor, or the cast throws ClassCastException.
	return (this as LicenseActivationInteractor).simulate(firstInput, second)
}

internal fun appendVerticalHorizontalRelClose(builder: PathBuilder, y: Float, hRel: Float): List<PathNode> {
	builder.verticalLineTo(y)
	builder.horizontalLineToRelative(hRel)
	builder.close()
	return builder.nodes
}

/**
 * For example, value 15, sourceMin 10, scale 2 and targetMin 100 give (15-10)*2+100 = 110.
 */
internal fun mapRange(
	value: Double,
	sourceMin: Double,
	scale: Double,
	targetMin: Double,
): Double = (value - sourceMin) * scale + targetMin

/**
 * The returned total adds the caller's width, not the measured placeable's width.
 */
internal fun measureAndAdd(measurable: Measurable, constraints: Constraints, list: ArrayList<Placeable>, sum: Int, width: Int): Int {
    list.add(measurable.measure(constraints))
    return sum + width
}
