/*
 * Small helpers for building Compose vector paths. The newPath functions create a PathBuilder,
 * move to a start point and add two or three segments. The other path functions append a short run
 * of commands to a given builder, some closing the subpath and some returning its node list.
 * Relative commands offset from the current point, so the order of calls on one builder decides
 * the shape. A few unrelated helpers for strings, pairs, property references and arithmetic sit
 * alongside.
 */
package unnamed

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.savedstate.keyOrValueNotFoundError

import java.util.ArrayList

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Example: (2, 3, 4, 10, 12) moves to (2, 3), draws to (6, 3), then draws to the absolute point
 * (10, 12); the argument named vertical is used as an x coordinate.
 */
fun newPathHorizontalLine(startX: Float, startY: Float, horizontal1: Float, vertical: Float, horizontal2: Float): PathBuilder {
    return PathBuilder().apply {
        moveTo(startX, startY); horizontalLineToRelative(horizontal1); lineTo(vertical, horizontal2)
    }
}

/**
 * nodes is the builder's whole node list, so it also holds commands added before this call.
 */
fun drawVerticalRectangle(pathBuilder: PathBuilder, vertical: Float, verticalTo: Float, verticalTo1: Float): List<PathNode> {
    return pathBuilder.apply { verticalLineToRelative(vertical); horizontalLineTo(verticalTo); verticalLineTo(verticalTo1); close() }.nodes
}

fun drawQuadNodes(pathBuilder: PathBuilder, horizontal: Float, vertical: Float, vertical1: Float, horizontal1: Float): List<PathNode> {
    return pathBuilder.apply { horizontalLineToRelative(horizontal); verticalLineToRelative(vertical); lineTo(vertical1, horizontal1); close() }.nodes
}

/**
 * Returns nothing; the caller's builder is changed in place.
 */
fun drawTriangle(pathBuilder: PathBuilder, vertical: Float, vertical1: Float, horizontal: Float) {
    pathBuilder.apply { verticalLineToRelative(vertical); lineTo(vertical1, horizontal); close() }
}

/**
 * After close, moveTo starts a new subpath, so later relative commands measure from (vertical1,
 * horizontal1).
 */
fun drawCornerAndMove(pathBuilder: PathBuilder, vertical: Float, horizontal: Float, vertical1: Float, horizontal1: Float) {
    pathBuilder.apply { verticalLineToRelative(vertical); horizontalLineToRelative(horizontal); close(); moveTo(vertical1, horizontal1) }
}

/**
 * Example: (0, 0, 2, 3, 5) ends at (2, 8).
 */
fun newPathLineVertical(moveX: Float, moveY: Float, lineX: Float, lineY: Float, verticalY: Float): PathBuilder {
    return PathBuilder().apply { moveTo(moveX, moveY); lineToRelative(lineX, lineY); verticalLineToRelative(verticalY) }
}

fun drawHorizontalZigzag(pathBuilder: PathBuilder, vertical: Float, vertical1: Float, horizontal: Float) {
    pathBuilder.apply { horizontalLineToRelative(vertical); verticalLineTo(vertical1); horizontalLineTo(horizontal); close() }
}

fun closeAndMoveVertical(pathBuilder: PathBuilder, verticalTo: Float, horizontal: Float, vertical: Float, verticalTo1: Float) {
    pathBuilder.apply { verticalLineTo(verticalTo); close(); moveTo(horizontal, vertical); verticalLineToRelative(verticalTo1) }
}

/**
 * Example: (1, 1, 4, 2, 3) visits (1, 5) and then (3, 8).
 */
fun newPathVerticalLine(startX: Float, startY: Float, vertical1: Float, horizontal: Float, vertical: Float): PathBuilder {
    return PathBuilder().apply { moveTo(startX, startY); verticalLineToRelative(vertical1); lineToRelative(horizontal, vertical) }
}

/**
 * Example: (42, "id=", ";") gives "id=42;", returned as a StringBuilder so that more text can be
 * appended.
 */
fun wrapLong(value: Long, prefix: String, suffix: String): StringBuilder {
    return StringBuilder(prefix).append(value).append(suffix)
}

fun drawTriangleNodes(pathBuilder: PathBuilder, horizontal: Float, vertical: Float, vertical1: Float): List<PathNode> {
    return pathBuilder.apply { horizontalLineToRelative(horizontal); lineTo(vertical, vertical1); close() }.nodes
}

fun drawStepPath(pathBuilder: PathBuilder, horizontal: Float, vertical1: Float, vertical: Float) {
    pathBuilder.apply { horizontalLineToRelative(horizontal); verticalLineToRelative(vertical1); horizontalLineToRelative(vertical) }
}

/**
 * reflectiveCurveTo takes absolute points. Its first control point mirrors the previous curve's
 * second control point, or is the current point when the previous command was not a curve.
 */
fun drawReflectiveCurveNodes(pathBuilder: PathBuilder, horizontal: Float, vertical: Float, verticalTo: Float, verticalTo1: Float): List<PathNode> {
    return pathBuilder.apply { reflectiveCurveTo(horizontal, vertical, verticalTo, verticalTo1); close() }.nodes
}

/**
 * The absolute commands come first, then the relative ones. From (0, 0) with (4, 6, 2, 3), the pen
 * passes (4, 0), (4, 6), (6, 6) and (6, 9).
 */
fun drawStairs(pathBuilder: PathBuilder, verticalTo: Float, vertical: Float, vertical1: Float, horizontal: Float) {
    pathBuilder.horizontalLineTo(verticalTo); pathBuilder.verticalLineTo(vertical); pathBuilder.horizontalLineToRelative(vertical1); pathBuilder.verticalLineToRelative(horizontal)
}

fun newPathStairs(moveX: Float, moveY: Float, vertical1: Float, horizontal: Float, vertical: Float): PathBuilder {
    return PathBuilder().apply { moveTo(moveX, moveY); verticalLineToRelative(vertical1); horizontalLineToRelative(horizontal); verticalLineToRelative(vertical) }
}

/**
 * The Nothing return type holds because keyOrValueNotFoundError itself never returns, so callers
 * may use this function in expression position.
 */
fun missingKeyError(key: String): Nothing {
    keyOrValueNotFoundError(key)
}

/**
 * Builds a reflection reference to a mutable property from its owner class, name, JVM signature
 * string and flags.
 */
fun createMutableProperty(ownerClass: Class<*>, propertyName: String, stringSignature1: String, flags: Int, propertyOwner: PropertyOwner): MutablePropertyReference1Impl {
    return MutablePropertyReference1Impl(ownerClass, propertyName, stringSignature1, flags).apply { propertyOwner.javaClass }
}

fun drawHorizontalTriangle(pathBuilder: PathBuilder, verticalTo: Float, horizontal1: Float, vertical: Float) {
    pathBuilder.apply { horizontalLineTo(verticalTo); lineTo(horizontal1, vertical); close() }
}

fun drawZigzagStep(pathBuilder: PathBuilder, vertical1: Float, horizontal2: Float, horizontal1: Float) {
    pathBuilder.apply { verticalLineToRelative(vertical1); horizontalLineToRelative(horizontal2); verticalLineToRelative(horizontal1) }
}

fun drawHorizontalStep(pathBuilder: PathBuilder, horizontal: Float, vertical: Float, vertical1: Float, horizontal1: Float) {
    pathBuilder.apply { horizontalLineToRelative(horizontal); lineTo(vertical, vertical1); horizontalLineTo(horizontal1) }
}

/**
 * The string becomes the pair's first element, and the possibly null value becomes its second.
 */
fun addPair(keySuffix: String, key: Any?, list: ArrayList<Any?>) {
    list.add(Pair(keySuffix, key))
}

fun newPathLineVerticalAbs(moveX: Float, moveY: Float, lineX: Float, lineY: Float, verticalTo: Float): PathBuilder {
    return PathBuilder().apply { moveTo(moveX, moveY); lineToRelative(lineX, lineY); verticalLineTo(verticalTo) }
}

fun drawVerticalTriangleNodes(pathBuilder: PathBuilder, vertical: Float, vertical1: Float, vertical2: Float): List<PathNode> {
    return pathBuilder.apply { verticalLineTo(vertical); lineTo(vertical1, vertical2); close() }.nodes
}

/**
 * Example: from (0, 0), (2, 5, 8, 1) passes (2, 0), (2, 5), (8, 5) and (8, 1), then closes back to
 * the subpath start.
 */
fun drawZigzagNodes(pathBuilder: PathBuilder, horizontal: Float, verticalTo: Float, horizontal1: Float, verticalTo1: Float): List<PathNode> {
    return pathBuilder.apply { horizontalLineToRelative(horizontal); verticalLineTo(verticalTo); horizontalLineTo(horizontal1); verticalLineTo(verticalTo1); close() }.nodes
}

fun drawSlantedShape(pathBuilder: PathBuilder, vertical2: Float, vertical1: Float, verticalTo: Float, horizontal: Float) {
    pathBuilder.apply { lineToRelative(vertical2, vertical1); verticalLineTo(verticalTo); horizontalLineTo(horizontal); close() }
}

fun drawVerticalStep(pathBuilder: PathBuilder, verticalTo: Float, vertical: Float, vertical1: Float) {
    pathBuilder.apply { verticalLineTo(verticalTo); horizontalLineToRelative(vertical); verticalLineToRelative(vertical1) }
}

/**
 * Solves vertical * vertical1 + horizontal * x = vertical2 for x; (2, 3, 10, 4) gives (10 - 6) / 4
 * = 1.0. A zero horizontal yields an infinite or NaN result, not an exception.
 */
fun solveLinear(vertical: Double, vertical1: Double, vertical2: Double, horizontal: Double): Double {
    return (vertical2 - (vertical * vertical1)) / horizontal
}

/**
 * Example: (2, 3, 1, 0.5) gives (6 + 1) * 0.5 = 3.5.
 */
fun multiplyAddScale(vertical: Float, vertical1: Float, vertical2: Float, horizontal: Float): Float {
    return (vertical * vertical1 + vertical2) * horizontal
}

fun newPathLineThenHorizontal(moveX: Float, moveY: Float, lineX: Float, lineY: Float, horizontal: Float): PathBuilder {
    return PathBuilder().apply { moveTo(moveX, moveY); lineToRelative(lineX, lineY); horizontalLineToRelative(horizontal) }
}

/**
 * All three segments are relative, so the same step shape appears wherever the pen currently is.
 */
fun drawSymmetricStep(pathBuilder: PathBuilder, horizontal: Float, vertical: Float, vertical1: Float, horizontal1: Float) {
    pathBuilder.apply { horizontalLineToRelative(horizontal); lineToRelative(vertical, vertical1); horizontalLineToRelative(horizontal1) }
}
