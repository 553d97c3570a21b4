/*
 * Gathers small top-level helpers: PathBuilder extensions that append fixed runs of move, line and
 * close commands, string building and formatting helpers, and integer mixing arithmetic. The path
 * helpers mix absolute commands such as lineTo and verticalLineTo with relative ones, which
 * measure from the current point, so the same arguments draw different shapes depending on what
 * came before. Functions that return nodes hand back the builder's whole node list, not just the
 * nodes they added. The JvmName annotation exposes all of them to Java as static methods of
 * ShapePathUtils.
 */
@file:JvmName("ShapePathUtils")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.text.TextStyle
import java.util.Locale
import kotlin.math.sin

fun StringBuilder.appendMixed(
    a: Int,
    sep1: String,
    b: Int,
    sep2: String,
) {
    append(a)
    append(sep1)
    append(b)
    append(sep2)
}

fun StringBuilder.appendFour(
    a: String,
    b: String,
    c: String,
    d: String,
) {
    append(a)
    append(b)
    append(c)
    append(d)
}

fun HashSet<String>.addAllStrings(
    a: String,
    b: String,
    c: String,
    d: String,
) {
    add(a)
    add(b)
    add(c)
    add(d)
}

/**
 * Example: (0, 0, 10, 5, 2) moves to (0,0), goes down to (0,10), right to (5,10), then to absolute
 * y 2, ending at (5,2).
 */
fun verticalPath(
    moveX: Float,
    moveY: Float,
    vDy: Float,
    hDx: Float,
    endY: Float,
): PathBuilder =
    PathBuilder().apply {
        moveTo(moveX, moveY)
        verticalLineToRelative(vDy)
        horizontalLineToRelative(hDx)
        verticalLineTo(endY)
    }

/**
 * close() joins the last point back to the start of the current subpath, adding a final edge.
 */
fun PathBuilder.triangleClose(
    x1: Float,
    y1: Float,
    x2: Float,
) {
    horizontalLineTo(x1)
    verticalLineTo(y1)
    horizontalLineTo(x2)
    close()
}

/**
 * Starts a new subpath on an existing builder without closing the previous one.
 */
fun PathBuilder.move(
    moveX: Float,
    moveY: Float,
    vY: Float,
    hDx: Float,
) {
    moveTo(moveX, moveY)
    verticalLineTo(vY)
    horizontalLineToRelative(hDx)
}

fun verticalHorizontalPath(
    moveX: Float,
    moveY: Float,
    vDy: Float,
    hX: Float,
    vY: Float,
): PathBuilder =
    PathBuilder().apply {
        moveTo(moveX, moveY)
        verticalLineToRelative(vDy)
        horizontalLineTo(hX)
        verticalLineTo(vY)
    }

fun PathBuilder.lineRelHorizontalVertical(
    lineDx: Float,
    lineDy: Float,
    hX: Float,
    vY: Float,
) {
    lineToRelative(lineDx, lineDy)
    horizontalLineTo(hX)
    verticalLineTo(vY)
}

fun PathBuilder.lineClosePath(
    x: Float,
    y: Float,
    vDy: Float,
    hDx: Float,
) {
    lineTo(x, y)
    verticalLineToRelative(vDy)
    horizontalLineToRelative(hDx)
    close()
}

/**
 * Int overflow wraps silently; for example base 0, "a" (hash 97) and multiplier 31 give 3007.
 */
fun hashMix(
    base: Int,
    multiplier: Int,
    str: String,
): Int = (base + str.hashCode()) * multiplier

fun linePath(
    moveX: Float,
    moveY: Float,
    lineX: Float,
    lineY: Float,
    vY: Float,
): PathBuilder =
    PathBuilder().apply {
        moveTo(moveX, moveY)
        lineTo(lineX, lineY)
        verticalLineTo(vY)
    }

/**
 * After close() the current point returns to the subpath start, so the moveTo opens a separate
 * subpath.
 */
fun PathBuilder.closeaVerticalMove(
    vDy1: Float,
    moveX: Float,
    moveY: Float,
    vDy2: Float,
) {
    verticalLineToRelative(vDy1)
    close()
    moveTo(moveX, moveY)
    verticalLineToRelative(vDy2)
}

/**
 * The separator goes last: ("x", "y") with ',' gives "xy,".
 */
fun concatWithChar(
    sep: Char,
    a: String,
    b: String,
): String = StringBuilder(a).append(b).append(sep).toString()

fun PathBuilder.closeaHorizontalMove(
    hDx1: Float,
    moveX: Float,
    moveY: Float,
    hDx2: Float,
) {
    horizontalLineToRelative(hDx1)
    close()
    moveTo(moveX, moveY)
    horizontalLineToRelative(hDx2)
}

/**
 * moveTo takes moveY as its x coordinate and moveX2 as its y coordinate.
 */
fun PathBuilder.closeaHorizontalMoveV(
    hX: Float,
    moveY: Float,
    moveX2: Float,
    hX2: Float,
) {
    horizontalLineTo(hX)
    close()
    moveTo(moveY, moveX2)
    horizontalLineTo(hX2)
}

/**
 * Example: (3, 4, "(", ",") gives "(3,4", with no closing text after b.
 */
fun formatIntPair(
    a: Int,
    b: Int,
    sep1: String,
    sep2: String,
): String = StringBuilder(sep1).append(a).append(sep2).append(b).toString()

fun concatStrings(
    a: String,
    b: String,
): String = StringBuilder(a).append(b).toString()

fun concatFour(
    a: String,
    b: String,
    c: String,
    d: String,
): String = StringBuilder(a).append(b).append(c).append(d).toString()

fun PathBuilder.moveVHl(
    moveX: Float,
    moveY: Float,
    vY: Float,
    hX: Float,
) {
    moveTo(moveX, moveY)
    verticalLineTo(vY)
    horizontalLineTo(hX)
}

/**
 * The Boolean is written as "true" or "false" between the two strings.
 */
fun concatBoolean(
    sep1: String,
    sep2: String,
    value: Boolean,
): String = StringBuilder(sep1).append(value).append(sep2).toString()

/**
 * copyOf(size) trims args or pads them with nulls; with three args and size 2 only the first two
 * are formatted, and with size 4 an extra null is added, which %s prints as "null".
 */
fun formatLocalized(
    args: Array<Any?>,
    size: Int,
    locale: Locale,
    format: String,
    expression: String,
): String {
    val result: String? = String.format(locale, format, *args.copyOf(size))
    return checkNotNull(result) { "$expression must not be null" }
}

fun PathBuilder.hlRelVertical(
    hDx: Float,
    lineDx: Float,
    lineDy: Float,
): List<PathNode> {
    horizontalLineToRelative(hDx)
    lineToRelative(lineDx, lineDy)
    close()
    return nodes
}

fun PathBuilder.pathNodes(
    hX: Float,
    vY: Float,
    hDx: Float,
    vDy: Float,
): List<PathNode> {
    horizontalLineTo(hX)
    verticalLineTo(vY)
    horizontalLineToRelative(hDx)
    verticalLineTo(vDy)
    close()
    return nodes
}

// Opens and closes an empty replace group, then hands back the exception for the caller to throw
fun noWhenBranch20(
    composer: Composer,
    key: Int,
): NoWhenBranchMatchedException {
    composer.startReplaceGroup(key)
    composer.endReplaceGroup()
    return NoWhenBranchMatchedException()
}

fun PathBuilder.closeaVerticalMoveV(
    hX: Float,
    moveX: Float,
    moveY: Float,
    vDy: Float,
) {
    horizontalLineTo(hX)
    close()
    moveTo(moveX, moveY)
    verticalLineToRelative(vDy)
}

fun PathBuilder.closeAndRel(
    hDx1: Float,
    vDy: Float,
    hDx: Float,
) {
    horizontalLineToRelative(hDx1)
    verticalLineToRelative(vDy)
    // The last horizontal step is absolute, so hDx here is an x coordinate.
    horizontalLineTo(hDx)
    close()
}

/**
 * arg is in radians; sin(π/2) with mul 2 and add 1 gives 3.0.
 */
fun sinAdd(
    arg: Double,
    mul: Double,
    add: Double,
): Double = sin(arg) * mul + add

/**
 * Example: (5, 2, 3, 1) gives (5 − 2) × 3 + 1 = 10.
 */
fun indexFrom(
    i: Int,
    base: Int,
    mul: Int,
    add: Int,
): Int = (i - base) * mul + add

/**
 * Same wrapping Int arithmetic as hashMix, using the TextStyle hash in place of a string hash.
 */
fun mixWith(
    base: Int,
    multiplier: Int,
    style: TextStyle,
): Int = (style.hashCode() + base) * multiplier

fun PathBuilder.horizontalVerticalLineRel(
    hX: Float,
    lineDx: Float,
    lineDy: Float,
    vY: Float,
) {
    horizontalLineToRelative(hX)
    lineToRelative(lineDx, lineDy)
    verticalLineTo(vY)
}
