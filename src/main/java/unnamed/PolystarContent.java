/*
 * Builds and caches an Android Path for a Lottie star or polygon from animated values: point
 * count, position, rotation, and outer and inner radius and roundedness. The constructor creates
 * an animator for each value, registers itself on it with addListener, and adds it to the layer.
 * execute clears the cache flag and invalidates the drawable, so the next getPath rebuilds the
 * outline. getPath picks the star or polygon builder, closes the path and hands it to
 * pathCommands. pathCommands holds the simultaneous trim paths collected by setContents.
 * onValueChanged routes a value callback to the matching animator.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.PolystarShape$Type;
import com.airbnb.lottie.model.content.ShapeTrimPath$Type;

import java.util.ArrayList;
import java.util.List;

public final class PolystarContent implements PathProvider, Task2, KeyPathElement {
    /**
     * Reused across rebuilds: getPath resets and refills it instead of allocating a new Path.
     */
    public final Path cachedPath;
    public final LottieDrawable drawable;
    /**
     * tempPath, pathMeasure and posTan are scratch objects. They are used only to find where a
     * rounded polygon's closing curve ends.
     */
    public final Path tempPath;
    public final PathMeasure pathMeasure;
    public final float[] posTan;
    /**
     * Set only for stars, as is innerRoundedness; for polygons both are null. onValueChanged
     * checks them for null, and createStarPath reads them on the star path.
     */
    public final FloatKeyframeAnimator innerRadius;
    public final FloatKeyframeAnimator innerRoundedness;
    /**
     * When true, the angle step is negated, so star vertices are laid out in the opposite
     * direction.
     */
    public final boolean reversed;
    public final FloatKeyframeAnimator rotation;
    public final FloatKeyframeAnimator outerRadius;
    public final FloatKeyframeAnimator outerRoundedness;
    public final PathCommandList pathCommands;
    public final FloatKeyframeAnimator points;
    public final KeyframeAnimator position;
    public final String name;
    public final PolystarShape$Type shapeType;
    public final boolean hidden;
    /**
     * Set after a build and cleared by execute. While it is true, getPath returns cachedPath
     * unchanged.
     */
    public boolean pathCached;

    public PolystarContent(final LottieDrawable lottieDrawable, final AnimatedLayer baseLayer, final PolystarShapeModel polygonShape) {
        this.cachedPath = new Path();
        this.tempPath = new Path();
        this.pathMeasure = new PathMeasure();
        this.posTan = new float[2];
        this.pathCommands = new PathCommandList(1);
        this.drawable = lottieDrawable;
        this.name = polygonShape.name;
        this.shapeType = polygonShape.type;
        this.hidden = polygonShape.hidden;
        this.reversed = polygonShape.reversed;
        (this.points = polygonShape.points.createAnimation()).addListener(this);
        baseLayer.addAnimation(this.points);
        (this.position = polygonShape.position.createAnimation()).addListener(this);
        baseLayer.addAnimation(this.position);
        (this.rotation = polygonShape.rotation.createAnimation()).addListener(this);
        baseLayer.addAnimation(this.rotation);
        (this.outerRadius = polygonShape.outerRadius.createAnimation()).addListener(this);
        baseLayer.addAnimation(this.outerRadius);
        (this.outerRoundedness = polygonShape.outerRoundedness.createAnimation()).addListener(this);
        baseLayer.addAnimation(this.outerRoundedness);
        if (this.shapeType == PolystarShape$Type.STAR) {
            (this.innerRadius = polygonShape.innerRadius.createAnimation()).addListener(this);
            baseLayer.addAnimation(this.innerRadius);
            (this.innerRoundedness = polygonShape.innerRoundedness.createAnimation()).addListener(this);
            baseLayer.addAnimation(this.innerRoundedness);
        }
        else {
            this.innerRadius = null;
            this.innerRoundedness = null;
        }
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public Path getPath() {
        // A hidden shape still caches its empty path, so the path is not rebuilt until execute
        // runs.
        if (this.pathCached) {
            return this.cachedPath;
        }
        this.cachedPath.reset();
        if (this.hidden) {
            this.pathCached = true;
            return this.cachedPath;
        }
        // ordinal 0 is a star, 1 a polygon
        switch (this.shapeType.ordinal()) {
            case 0: {
                this.createStarPath();
                break;
            }
            case 1: {
                this.createPolygonPath();
                break;
            }
            default:
                break;
        }
        this.cachedPath.close();
        // pathCommands receives the finished outline after it has been closed and both builders
        // have offset it to the animated position.
        this.pathCommands.apply(this.cachedPath);
        this.pathCached = true;
        return this.cachedPath;
    }

    @Override
    public void onValueChanged(final LayoutNode2 wu, final Object o) {
        // Properties are compared by identity, and an unrecognized property changes nothing. Inner
        // radius and roundedness callbacks are ignored for polygons, because those animators are
        // null.
        if (o == AnimatableProperty.POLYSTAR_POINTS) {
            this.points.setValueCallback(wu);
        }
        else if (o == AnimatableProperty.POLYSTAR_ROTATION) {
            this.rotation.setValueCallback(wu);
        }
        else if (o == AnimatableProperty.POSITION) {
            this.position.setValueCallback(wu);
        }
        else if (o == AnimatableProperty.POLYSTAR_INNER_RADIUS && this.innerRadius != null) {
            this.innerRadius.setValueCallback(wu);
        }
        else if (o == AnimatableProperty.POLYSTAR_OUTER_RADIUS) {
            this.outerRadius.setValueCallback(wu);
        }
        else if (o == AnimatableProperty.POLYSTAR_INNER_ROUNDEDNESS && this.innerRoundedness != null) {
            this.innerRoundedness.setValueCallback(wu);
        }
        else if (o == AnimatableProperty.POLYSTAR_OUTER_ROUNDEDNESS) {
            this.outerRoundedness.setValueCallback(wu);
        }
    }

    @Override
    public void resolveKeyPath(final NodeChain keyPath, final int depth, final ArrayList list, final NodeChain currentPartialKeyPath) {
        MathUtils2.resolveKeyPath(keyPath, depth, list, currentPartialKeyPath, this);
    }

    @Override
    public void execute() {
        // The path is marked stale before the drawable is invalidated, so the redraw that follows
        // rebuilds it instead of reusing the old outline.
        this.pathCached = false;
        this.drawable.invalidateSelf();
    }

    @Override
    public void setContents(final List list, final List list2) {
        // Only trim paths of type SIMULTANEOUSLY are kept. This object registers itself on each
        // one with addListener, just as it does on its own animators.
        for (int i = 0; i < list.size(); ++i) {
            final NamedOperation content = (NamedOperation)list.get(i);
            if (content instanceof TrimPathContent2) {
                final TrimPathContent2 trimPath = (TrimPathContent2)content;
                if (trimPath.type == ShapeTrimPath$Type.SIMULTANEOUSLY) {
                    this.pathCommands.commands.add(trimPath);
                    trimPath.addListener(this);
                }
            }
        }
    }

    private void createStarPath() {
        final float numPoints = (Float)this.points.getValue();
        // Rotation in degrees, less 90, is converted to radians. The -90 makes the start sin -1,
        // which puts the first vertex straight up in Android screen coordinates, where y grows
        // downward.
        double currentAngle = Math.toRadians(((this.rotation == null) ? 0.0 : ((double)((Float)this.rotation.getValue()).floatValue())) - 90.0);
        final double pointCount = numPoints;
        // Example: 5 points gives 72 degrees per point and 36 per half step, with one outer and
        // one inner vertex per point.
        float anglePerPoint = (float)(6.283185307179586 / pointCount);
        if (this.reversed) {
            anglePerPoint *= -1.0f;
        }
        final float halfAnglePerPoint = anglePerPoint / 2.0f;
        // The fractional part of the point count. For example, 4.5 points gives 80 degrees per
        // point, 40 per half step and a fraction of 0.5. The start then turns forward by (1 - 0.5)
        // * 40 = 20 degrees.
        final float partialPointAmount = numPoints - (int)numPoints;
        if (partialPointAmount != 0.0f) {
            currentAngle += (1.0f - partialPointAmount) * halfAnglePerPoint;
        }
        final float outerRadiusValue = (Float)this.outerRadius.getValue();
        final float innerRadiusValue = (Float)this.innerRadius.getValue();
        float innerRoundednessValue;
        if (this.innerRoundedness != null) {
            // Roundedness is stored as a percentage, so 50 becomes 0.5.
            innerRoundednessValue = (Float)this.innerRoundedness.getValue() / 100.0f;
        }
        else {
            innerRoundednessValue = 0.0f;
        }
        float outerRoundednessValue;
        if (this.outerRoundedness != null) {
            outerRoundednessValue = (Float)this.outerRoundedness.getValue() / 100.0f;
        }
        else {
            outerRoundednessValue = 0.0f;
        }
        float partialPointRadius;
        double angle;
        float previousX;
        float previousY;
        // With a fractional point, the path starts at a radius that GraphicsUtilsKt.scaleOffset
        // computes from the outer radius, the inner radius and the fraction. The first step is
        // shortened to anglePerPoint * fraction / 2. Otherwise the path starts on the outer radius
        // and steps half a point.
        if (partialPointAmount != 0.0f) {
            partialPointRadius = GraphicsUtilsKt.scaleOffset(outerRadiusValue, innerRadiusValue, partialPointAmount, innerRadiusValue);
            previousX = (float)(Math.cos(currentAngle) * partialPointRadius);
            previousY = (float)(Math.sin(currentAngle) * partialPointRadius);
            this.cachedPath.moveTo(previousX, previousY);
            angle = currentAngle + anglePerPoint * partialPointAmount / 2.0f;
        }
        else {
            previousX = (float)(Math.cos(currentAngle) * outerRadiusValue);
            previousY = (float)(Math.sin(currentAngle) * outerRadiusValue);
            this.cachedPath.moveTo(previousX, previousY);
            angle = currentAngle + halfAnglePerPoint;
            partialPointRadius = 0.0f;
        }
        // Two vertices per point, rounded up: both 5 and 4.5 points give 10 segments.
        final double segmentCount = Math.ceil(pointCount) * 2.0;
        // This starts false, so the first vertex after the outer start lies on the inner radius;
        // after that, inner and outer alternate.
        boolean longSegment = false;
        for (int i = 0; i < segmentCount; i++) {
            float radius = longSegment ? outerRadiusValue : innerRadiusValue;
            // With a fractional point, the second-last step is shortened. The last vertex then
            // uses partialPointRadius, the same radius the path started on.
            final float dTheta = (partialPointRadius != 0.0f && i == segmentCount - 2.0)
                    ? anglePerPoint * partialPointAmount / 2.0f
                    : halfAnglePerPoint;
            if (partialPointRadius != 0.0f && i == segmentCount - 1.0) {
                radius = partialPointRadius;
            }
            final float x = (float)(Math.cos(angle) * radius);
            final float y = (float)(Math.sin(angle) * radius);
            // Edges are straight lines only when both roundedness values are zero.
            if (innerRoundednessValue == 0.0f && outerRoundednessValue == 0.0f) {
                this.cachedPath.lineTo(x, y);
            }
            else {
                // Each vertex's polar angle minus 90 degrees gives the direction perpendicular to
                // its radius. The control points are offset from the two vertices along these
                // directions.
                final double previousTheta = (float)(Math.atan2(previousY, previousX) - 1.5707963267948966);
                final float previousDx = (float)Math.cos(previousTheta);
                final float previousDy = (float)Math.sin(previousTheta);
                final double theta = (float)(Math.atan2(y, x) - 1.5707963267948966);
                final float dx = (float)Math.cos(theta);
                final float dy = (float)Math.sin(theta);
                // cp1 belongs to the previous vertex, so it uses the opposite radius type from the
                // current vertex. For an inner current vertex, cp1 uses the outer radius and outer
                // roundedness. Example: outer radius 100 and roundedness 0.5 give a cp1 length of
                // 100 * 0.5 * 0.47829 ≈ 23.9.
                final float cp1Radius = (longSegment ? innerRadiusValue : outerRadiusValue)
                        * (longSegment ? innerRoundednessValue : outerRoundednessValue) * 0.47829f;
                float cp1x = previousDx * cp1Radius;
                float cp1y = cp1Radius * previousDy;
                final float cp2Radius = (longSegment ? outerRadiusValue : innerRadiusValue)
                        * (longSegment ? outerRoundednessValue : innerRoundednessValue) * 0.47829f;
                float cp2x = dx * cp2Radius;
                float cp2y = cp2Radius * dy;
                // the partial point scales the control points of its first and last segment
                if (partialPointAmount != 0.0f) {
                    if (i == 0) {
                        cp1x *= partialPointAmount;
                        cp1y *= partialPointAmount;
                    }
                    else if (i == segmentCount - 1.0) {
                        cp2x *= partialPointAmount;
                        cp2y *= partialPointAmount;
                    }
                }
                this.cachedPath.cubicTo(previousX - cp1x, previousY - cp1y, cp2x + x, y + cp2y, x, y);
            }
            angle += dTheta;
            longSegment = !longSegment;
            previousX = x;
            previousY = y;
        }
        // The shape is built around the origin and only moved to the animated position at the end.
        final PointF pointF = (PointF)this.position.getValue();
        this.cachedPath.offset(pointF.x, pointF.y);
        this.cachedPath.close();
    }

    private void createPolygonPath() {
        // The polygon point count is floored, so 6.7 gives a hexagon. The star builder instead
        // draws the fractional part.
        final int numPoints = (int)Math.floor(((Float)this.points.getValue()).floatValue());
        double rotationDegrees;
        if (this.rotation == null) {
            rotationDegrees = 0.0;
        }
        else {
            rotationDegrees = ((Float)this.rotation.getValue()).floatValue();
        }
        final double startAngle = Math.toRadians(rotationDegrees - 90.0);
        final double pointCount = numPoints;
        final float roundedness = (float)this.outerRoundedness.getValue() / 100.0f;
        final float radius = (float)this.outerRadius.getValue();
        final double radiusValue = radius;
        float previousX = (float)(Math.cos(startAngle) * radiusValue);
        float previousY = (float)(Math.sin(startAngle) * radiusValue);
        this.cachedPath.moveTo(previousX, previousY);
        // Example: 6 points gives 60 degrees per step and 6 loop passes. The last pass lands on
        // startAngle + 360 degrees, which is the start vertex again.
        final double anglePerPoint = (float)(6.283185307179586 / pointCount);
        final double ceil = Math.ceil(pointCount);
        double currentAngle = startAngle + anglePerPoint;
        double i = 0.0;
        while (i < ceil) {
            final float x = (float)(Math.cos(currentAngle) * radiusValue);
            final float y = (float)(Math.sin(currentAngle) * radiusValue);
            if (roundedness != 0.0f) {
                final double previousTheta = (float)(Math.atan2(previousY, previousX) - 1.5707963267948966);
                final float previousDx = (float)Math.cos(previousTheta);
                final float previousDy = (float)Math.sin(previousTheta);
                final double theta = (float)(Math.atan2(y, x) - 1.5707963267948966);
                final float dx = (float)Math.cos(theta);
                final float dy = (float)Math.sin(theta);
                // Control length is radius * roundedness * 0.25. For example, radius 100 and
                // roundedness 50 (0.5) give 12.5.
                final float controlRadius = radius * roundedness * 0.25f;
                final float cp1Dx = previousDx * controlRadius;
                final float cp1Dy = controlRadius * previousDy;
                final float cp2Dx = dx * controlRadius;
                final float cp2Dy = controlRadius * dy;
                if (i == ceil - 1.0) {
                    // the closing curve stops just short of the start point
                    this.tempPath.reset();
                    this.tempPath.moveTo(previousX, previousY);
                    final float cp1x = previousX - cp1Dx;
                    final float cp1y = previousY - cp1Dy;
                    final float cp2x = x + cp2Dx;
                    final float cp2y = y + cp2Dy;
                    this.tempPath.cubicTo(cp1x, cp1y, cp2x, cp2y, x, y);
                    this.pathMeasure.setPath(this.tempPath, false);
                    // The curve is drawn once into tempPath only so it can be measured. The point
                    // at 99.99% of its length ends the real curve, and close() then bridges the
                    // small gap left to the start.
                    final float distance = this.pathMeasure.getLength() * 0.9999f;
                    this.pathMeasure.getPosTan(distance, this.posTan, null);
                    this.cachedPath.cubicTo(cp1x, cp1y, cp2x, cp2y, this.posTan[0], this.posTan[1]);
                    previousX = x;
                    previousY = y;
                }
                else {
                    this.cachedPath.cubicTo(previousX - cp1Dx, previousY - cp1Dy, x + cp2Dx, y + cp2Dy, x, y);
                    previousX = x;
                    previousY = y;
                }
            }
            else {
                previousY = y;
                previousX = x;
                // Without roundedness, the last vertex lies on the start vertex, so its edge is
                // left to close().
                if (i != ceil - 1.0) {
                    this.cachedPath.lineTo(x, y);
                }
            }
            currentAngle += anglePerPoint;
            ++i;
        }
        final PointF pointF = (PointF)this.position.getValue();
        this.cachedPath.offset(pointF.x, pointF.y);
        this.cachedPath.close();
    }
}
