/*
 * Helpers that append fixed sequences of commands to a Compose PathBuilder, so each call adds the
 * same command order with the caller's coordinates. Most of them take an existing builder and
 * change it, while buildStepPath, buildRelativeStepPath and buildLineThenVerticalRelative create a
 * new builder that starts with moveTo. Absolute commands place points in path coordinates and the
 * Relative variants offset from the current point, so calls must follow one another in drawing
 * order. A few unrelated helpers index a MutableVector from its end, trim strings, mix hash
 * values, sum two values before a callback and write debug logs.
 */
package unnamed

import android.util.Log
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import kotlin.jvm.internal.Intrinsics

/**
 * Draws two absolute axis-aligned lines, closes the subpath back to its last moveTo, then starts a
 * new subpath at (controlX, controlY).
 */
fun closeSubpathAndMove(
    builder: PathBuilder,
    startX: Float,
    startY: Float,
    controlX: Float,
    controlY: Float,
) {
    builder.horizontalLineTo(startX)
    builder.verticalLineTo(startY)
    builder.close()
    builder.moveTo(controlX, controlY)
}

fun lineBetweenHorizontals(
    builder: PathBuilder,
    startX: Float,
    startY: Float,
    endX: Float,
    endY: Float,
) {
    builder.horizontalLineTo(startX)
    // The middle segment ends at the point whose x is startY and whose y is endX, and the last
    // horizontal line ends at x = endY.
    builder.lineTo(startY, endX)
    builder.horizontalLineTo(endY)
}

fun relativeHorizontalVerticalLine(
    builder: PathBuilder,
    x1: Float,
    y1: Float,
    x2: Float,
    y2: Float,
) {
    builder.horizontalLineToRelative(x1)
    builder.verticalLineTo(y1)
    builder.lineToRelative(x2, y2)
}

fun moveThenRelativeLines(
    builder: PathBuilder,
    startX: Float,
    startY: Float,
    deltaY: Float,
    deltaX: Float,
) {
    builder.moveTo(startX, startY)
    builder.verticalLineToRelative(deltaY)
    builder.horizontalLineToRelative(deltaX)
}

/**
 * From (startX, startY) it draws a horizontal, vertical, horizontal staircase: startX 0, startY 0,
 * firstY 1, secondX 2, finalY 3 give the points (1,0), (1,2) and (3,2).
 */
fun buildStepPath(
    startX: Float,
    startY: Float,
    firstY: Float,
    secondX: Float,
    finalY: Float,
): PathBuilder = PathBuilder().apply {
    moveTo(startX, startY)
    horizontalLineTo(firstY)
    verticalLineTo(secondX)
    horizontalLineTo(finalY)
}

fun verticalLineAndClose(
    builder: PathBuilder,
    verticalY: Float,
    horizontalX: Float,
    closeY: Float,
) {
    builder.verticalLineTo(verticalY)
    builder.lineTo(horizontalX, closeY)
    builder.close()
}

fun relativeVerticalLineAndClose(
    builder: PathBuilder,
    y1: Float,
    x1: Float,
    x2: Float,
    y2: Float,
) {
    builder.verticalLineToRelative(y1)
    builder.horizontalLineToRelative(x1)
    builder.lineTo(x2, y2)
    builder.close()
}

fun lineCloseAndMove(
    builder: PathBuilder,
    verticalY: Float,
    horizontalX: Float,
    moveX: Float,
    moveY: Float,
) {
    builder.lineTo(verticalY, horizontalX)
    builder.close()
    builder.moveTo(moveX, moveY)
}

fun verticalStepPath(
    builder: PathBuilder,
    side1: Float,
    side2: Float,
    side3: Float,
    side4: Float,
) {
    builder.verticalLineTo(side1)
    builder.horizontalLineTo(side2)
    builder.verticalLineTo(side3)
    builder.horizontalLineToRelative(side4)
}

/**
 * Removes the element at size - index, so index 1 removes the last item and index must lie from 1
 * to size; with size 5 and index 2 it removes position 3.
 */
fun <T> MutableVector<T>.removeFromEnd(index: Int): T {
    val size = size
    return removeAt(size - index)
}

/**
 * Drops startOffset characters from the front and endOffset from the back, so trimEnds(1, 2,
 * "abcdef") returns "cde"; substring throws when the offsets overlap or go past the length.
 */
fun trimEnds(endOffset: Int, startOffset: Int, s: String): String = s.substring(startOffset, s.length - endOffset)

fun relativeHorizontalLineSegments(
    builder: PathBuilder,
    start: Float,
    middle: Float,
    end: Float,
    offset: Float,
) {
    builder.horizontalLineToRelative(start)
    builder.lineTo(middle, end)
    builder.horizontalLineToRelative(offset)
}

fun appendSuffix(
    path: CharSequence?,
    distance: String?,
    ease: Function2<*, *, *>?,
    leftX: String?,
    rightX: CharSequence?
): StringBuilder {
    // Throws NullPointerException naming distance when path is null, or naming leftX when ease is
    // null; otherwise the result is a new builder that holds only rightX, written as "null" when
    // rightX is null.
    Intrinsics.checkNotNullParameter(path, distance)
    Intrinsics.checkNotNullParameter(ease, leftX)
    return StringBuilder().append(rightX)
}

fun horizontalVerticalClosedPath(
    builder: PathBuilder,
    startX: Float,
    startY: Float,
    controlX: Float,
    controlY: Float,
) {
    builder.horizontalLineTo(startX)
    builder.verticalLineTo(startY)
    builder.horizontalLineToRelative(controlX)
    builder.verticalLineTo(controlY)
    builder.close()
}

fun moveAndStepTo(builder: PathBuilder, startX: Float, startY: Float, firstY: Float, secondX: Float) {
    builder.moveTo(startX, startY)
    builder.horizontalLineTo(firstY)
    builder.verticalLineTo(secondX)
}

fun closeAndGetNodes(builder: PathBuilder, x: Float, y: Float): List<PathNode> {
    builder.verticalLineToRelative(x)
    builder.horizontalLineTo(y)
    builder.close()
    // The returned list holds every command added to this builder so far, not only the three added
    // here.
    return builder.nodes
}

fun invokeWithSum(first: Int, second: Int, function: (Int) -> Any?) {
    val sum = first + second
    function(sum)
}

fun logIntValue(value: Int, prefix: String, tag: String) {
    val message = prefix + value
    Log.d(tag, message)
}

fun closeMoveAndStep(builder: PathBuilder, startX: Float, startY: Float, firstY: Float, step: Float) {
    builder.close()
    builder.moveTo(startX, startY)
    builder.horizontalLineTo(firstY)
    builder.verticalLineToRelative(step)
}

fun relativeLineAndClose(builder: PathBuilder, x1: Float, y1: Float, x2: Float) {
    builder.horizontalLineToRelative(x1)
    builder.lineToRelative(y1, x2)
    builder.close()
}

fun relativeVerticalStep(builder: PathBuilder, val1: Float, val2: Float, val3: Float, val4: Float) {
    builder.verticalLineToRelative(val1)
    builder.horizontalLineToRelative(val2)
    builder.lineTo(val3, val4)
}

fun buildRelativeStepPath(x1: Float, x2: Float, x3: Float, x4: Float, y1: Float): PathBuilder = PathBuilder().apply {
    moveTo(x1, x2)
    horizontalLineToRelative(x3)
    verticalLineTo(x4)
    horizontalLineTo(y1)
}

fun closeMoveVertical(path: PathBuilder, startX: Float, startY: Float, endX: Float) {
    path.close()
    path.moveTo(startX, startY)
    path.verticalLineTo(endX)
}

fun closeMoveRelativeSteps(
    builder: PathBuilder,
    firstX: Float,
    firstY: Float,
    secondX: Float,
    secondY: Float,
) {
    builder.close()
    builder.moveTo(firstX, firstY)
    builder.verticalLineToRelative(secondX)
    builder.horizontalLineToRelative(secondY)
}

fun relativeHorizontalCloseAndMove(
    builder: PathBuilder,
    startX: Float,
    startY: Float,
    endX: Float,
    endY: Float,
) {
    builder.horizontalLineToRelative(startX)
    builder.verticalLineTo(startY)
    builder.close()
    builder.moveTo(endX, endY)
}

fun mixedStepsClosed(
    builder: PathBuilder,
    startX: Float,
    startY: Float,
    endX: Float,
    endY: Float,
) {
    builder.horizontalLineTo(startX)
    builder.verticalLineToRelative(startY)
    builder.horizontalLineToRelative(endX)
    builder.verticalLineTo(endY)
    builder.close()
}

/**
 * Uses the raw IEEE bits of the float, so 0f and -0f give different results; Int arithmetic wraps
 * on overflow.
 */
fun combineFloatHash(value: Float, base1: Int, base2: Int): Int = (base1 + value.toBits()) * base2

/**
 * Same mixing step for a list, using its content-based hashCode.
 */
fun combineListHash(base: Int, multiplier: Int, list: List<*>): Int = (base + list.hashCode()) * multiplier

fun buildLineThenVerticalRelative(
    x: Float,
    y: Float,
    xEnd: Float,
    yStart: Float,
    yEnd: Float
): PathBuilder = PathBuilder().apply {
    moveTo(x, y)
    lineTo(xEnd, yStart)
    verticalLineToRelative(yEnd)
}

fun relativeStepsClosed(
    builder: PathBuilder,
    dx1: Float,
    dy: Float,
    dx2: Float,
    y: Float,
) {
    builder.horizontalLineToRelative(dx1)
    builder.verticalLineToRelative(dy)
    builder.horizontalLineToRelative(dx2)
    builder.verticalLineTo(y)
    builder.close()
}
