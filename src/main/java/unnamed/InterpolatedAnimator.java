/*
 * Runnable that animates the zoom of a TouchImageController from startValue to endValue. Each run
 * maps the elapsed time through the controller's interpolator and applies the scale for that point
 * around the pivot. It then reposts itself after 16 ms until the interpolation reaches 1.
 */
package unnamed;

public final class InterpolatedAnimator implements Runnable {

    public final long startTime;
    public final float endValue;
    public final float startValue;
    public final float pivotX;
    public final float pivotY;
    public final TouchImageController owner;

    public InterpolatedAnimator(TouchImageController owner, float startValue, float endValue, float pivotX, float pivotY) {
        this.owner = owner;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.startTime = System.currentTimeMillis();
        this.startValue = startValue;
        this.endValue = endValue;
    }

    @Override
    public final void run() {
        TouchImageController imageController = this.owner;
        // Milliseconds since construction. Dividing by doubleTapDuration and capping at 1 gives
        // progress, so 150 ms of a 300 ms duration is 0.5.
        float value = (System.currentTimeMillis() - this.startTime) * 1.0f;
        float interp = imageController.interpolator.getInterpolation(Math.min(1.0f, value / imageController.doubleTapDuration));
        // The computed scale is divided by getScale(), so onScale receives a relative factor
        // rather than an absolute scale.
        imageController.onScale(GraphicsUtilsKt.scaleOffset(this.endValue, this.startValue, interp, this.startValue) / imageController.getScale(), this.pivotX, this.pivotY);
        if (interp < 1.0f) {
            imageController.imageView.postDelayed(this, 16);
        }
    }
}
