/*
 * Adds Path extension functions that mostly forward, through one or two renamed layers, to Compose
 * Path members or to other functions here. Difference, union, symmetric difference and
 * intersection each build a new Path, fill it with op and return it. Each function taking mask and
 * marker tests bit 2 of mask to choose between the passed argument and a fixed default. Each of
 * them also throws when marker is non-null.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathIterator
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.degrees

private val companion = Path.Companion

/**
 * Chains to difference below, so the result holds the parts of the receiver that other does not
 * cover.
 */
fun Path.subtract(other: Path): Path {
    return difference(other);
};

fun Path.plus(other: Path): Path {
    return plusPath(other);
};

fun Path.merge(other: Path): Path {
    return union(other);
};

fun Path.quadraticTo(x1: Float, y1: Float, x2: Float, y2: Float) {
    addQuadraticBezier(x1, y1, x2, y2);
};

fun Path.relativeQuadraticTo(dx1: Float, dy1: Float, dx2: Float, dy2: Float) {
    addRelativeQuadraticBezier(dx1, dy1, dx2, dy2);
};

fun Path.clear() {
    resetPath();
};

fun Path.applyMatrix(matrix: FloatArray) {
    applyMatrixNoop(matrix);
};

fun Path.exclusiveOr(other: Path): Path {
    return symmetricDifference(other);
};

// Bit 2 of mask means the direction was omitted and counter-clockwise applies.
fun Path.addOval(oval: Rect, direction: Path.Direction?, mask: Int, marker: Any?) {
    if (marker != null) {
        throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addOval")
    }
    // Example: mask 2 with a null direction adds the oval counter-clockwise, while mask 0 needs a
    // non-null direction because the !! throws otherwise.
    this.addOval(oval, if ((mask and 2) != 0) Path.Direction.CounterClockwise else direction!!);
};

fun Path.createIterator(conicEvaluation: PathIterator.ConicEvaluation, tolerance: Float): PathIterator {
    return PathIterator(this, conicEvaluation, tolerance);
};

fun Path.difference(other: Path): Path {
    val path = Path()
    // The receiver is the first operand and other the second, so swapping them changes which
    // region is removed.
    path.op(this, other, PathOperation.Difference);
    return path;
};

// Bit 2 of mask means the offset was omitted and Offset.Zero applies.
fun Path.addPath(path: Path, offset: Offset, mask: Int, marker: Any?) {
    if (marker != null) {
        throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addPath-Uv8p0NA")
    }
    // Example: mask 3 has bit 2 set, so the passed offset is ignored and the path is added
    // unshifted.
    this.addPath(path, if ((mask and 2) != 0) Offset.Zero else offset);
};

fun Path.plusPath(path: Path): Path {
    return this.plus(path);
};

// Bit 2 of mask means the direction was omitted and counter-clockwise applies.
fun Path.addRect(rect: Rect, direction: Path.Direction?, mask: Int, marker: Any?) {
    if (marker != null) {
        throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addRect")
    }
    // As in addOval, a null direction with bit 2 clear throws at the !!.
    this.addRect(rect, if ((mask and 2) != 0) Path.Direction.CounterClockwise else direction!!);
};

// Bit 2 of mask means the direction was omitted and counter-clockwise applies.
fun Path.addRoundRect(roundRect: RoundRect, direction: Path.Direction?, mask: Int, marker: Any?) {
    if (marker != null) {
        throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addRoundRect")
    }
    this.addRoundRect(roundRect, if ((mask and 2) != 0) Path.Direction.CounterClockwise else direction!!);
};

fun Path.union(other: Path): Path {
    val path = Path()
    path.op(this, other, PathOperation.Union);
    return path;
};

fun Path.addQuadraticBezier(x1: Float, y1: Float, x2: Float, y2: Float) {
    // Draws from the current point to (x2, y2) with (x1, y1) as the control point, all in absolute
    // coordinates.
    this.quadraticBezierTo(x1, y1, x2, y2);
};

fun Path.addRelativeQuadraticBezier(dx1: Float, dy1: Float, dx2: Float, dy2: Float) {
    // Both offsets are measured from the current point, so from (10, 10) the values dx2 = 5 and
    // dy2 = 0 end the curve at (15, 10).
    this.relativeQuadraticBezierTo(dx1, dy1, dx2, dy2);
};

// Bit 2 of mask means the tolerance was omitted and 0.25 applies.
fun Path.iterator(conicEvaluation: PathIterator.ConicEvaluation, tolerance: Float, mask: Int, marker: Any?): PathIterator {
    if (marker != null) {
        throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: iterator")
    }
    // Example: mask 2 with a tolerance of 1.0 builds the iterator with 0.25 instead.
    return this.iterator(conicEvaluation, if ((mask and 2) != 0) 0.25f else tolerance);
};

fun Path.resetPath() {
    this.reset();
};

fun Path.applyMatrixNoop(matrix: FloatArray) {
};

fun Path.symmetricDifference(other: Path): Path {
    val path = Path()
    // Xor keeps only the areas that lie inside exactly one of the two paths.
    path.op(this, other, PathOperation.Xor);
    return path;
};

fun Path.intersect(other: Path): Path {
    return intersection(other);
};

fun Path.arc(oval: Rect, startAngleRadians: Float, sweepAngleRadians: Float, forceMoveTo: Boolean) {
    arcToRadians(oval, startAngleRadians, sweepAngleRadians, forceMoveTo);
};

fun Path.iterator(): PathIterator {
    return defaultIterator();
};

fun Path.intersection(other: Path): Path {
    val path = Path()
    path.op(this, other, PathOperation.Intersect);
    return path;
};

fun Path.arcToRadians(rect: Rect, startAngleRadians: Float, sweepAngleRadians: Float, forceMoveTo: Boolean) {
    // degrees converts each radian value, so a sweep of π/2 reaches arcTo as 90 degrees.
    this.arcTo(rect, degrees(startAngleRadians), degrees(sweepAngleRadians), forceMoveTo);
};

fun Path.defaultIterator(): PathIterator {
    // Uses PathIterator's own defaults for conic evaluation and tolerance.
    return PathIterator(this);
};

fun Path.pathIterator(conicEvaluation: PathIterator.ConicEvaluation, tolerance: Float): PathIterator {
    return createIterator(conicEvaluation, tolerance);
};
