/*
 * Computes the image scale factor and sample-size rounding for four fixed strategies, selected by
 * kind. kind 2 fits inside the target using the smaller of the two ratios. kind 1 fills the target
 * using the larger ratio. kind 0 is kind 2 but never scales above 1. Any other kind (NONE) always
 * returns 1.
 */
package unnamed;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy.SampleSizeRounding;

public final class DownsampleStrategyImpl {

    public static final DownsampleStrategyImpl FIT_CENTER = new DownsampleStrategyImpl(2);

    public static final DownsampleStrategyImpl CENTER_INSIDE = new DownsampleStrategyImpl(0);

    public static final DownsampleStrategyImpl CENTER_OUTSIDE = new DownsampleStrategyImpl(1);

    public static final DownsampleStrategyImpl NONE = new DownsampleStrategyImpl(3);

    /**
     * Must stay below CENTER_OUTSIDE, because static fields initialize in order and an earlier
     * reference would read null.
     */
    public static final DownsampleStrategyImpl DEFAULT = DownsampleStrategyImpl.CENTER_OUTSIDE;

    /**
     * Pairs DEFAULT with a fixed key string so this option can be looked up in Glide's option set.
     */
    public static final CacheKey OPTION = CacheKey.of(DownsampleStrategyImpl.DEFAULT,
            "com.bumptech.glide.load.resource.bitmap.Downsampler.DownsampleStrategy");

    public static final boolean IS_SCALING_SUPPORTED;

    public final int kind;

    static {
        IS_SCALING_SUPPORTED = true;
    }

    public DownsampleStrategyImpl(int i) {
        this.kind = i;
    }

    public final SampleSizeRounding getSampleSizeRounding(int i, int i2, int i3, int i4) {
        switch (this.kind) {
            // Asks for QUALITY rounding when no scaling happens; otherwise it uses the same
            // rounding as FIT_CENTER.
            case 0:
                return getScaleFactor(i, i2, i3, i4) == 1.0f ? SampleSizeRounding.QUALITY
                        : FIT_CENTER.getSampleSizeRounding(i, i2, i3, i4);
            case 1:
                return SampleSizeRounding.QUALITY;
            case 2:
                return IS_SCALING_SUPPORTED ? SampleSizeRounding.QUALITY
                        : SampleSizeRounding.MEMORY;
            default:
                return SampleSizeRounding.QUALITY;
        }
    }

    public final float getScaleFactor(int i, int i2, int i3, int i4) {
        switch (this.kind) {
            case 0:
                // Caps the fit ratio at 1. For arguments (400, 300, 800, 800) the fit ratio is
                // 2.0, so this returns 1.0.
                return Math.min(1.0f, FIT_CENTER.getScaleFactor(i, i2, i3, i4));
            case 1:
                // For arguments (400, 300, 200, 200) the ratios are 0.5 and about 0.667, so the
                // larger one, 0.667, is chosen.
                return Math.max((float) i3 / i, (float) i4 / i2);
            case 2:
                if (IS_SCALING_SUPPORTED) {
                    // For the same arguments (400, 300, 200, 200) the smaller ratio, 0.5, is
                    // chosen.
                    return Math.min((float) i3 / i, (float) i4 / i2);
                }
                // Integer path that rounds the shrink factor down to a power of two. For (400,
                // 300, 150, 100), max(3, 2) = 3 and highestOneBit gives 2, so the result is 0.5. A
                // zero divisor here throws ArithmeticException.
                int max = Math.max(i2 / i4, i / i3);
                if (max != 0) {
                    return 1.0f / Integer.highestOneBit(max);
                }
                return 1.0f;
            default:
                return 1.0f;
        }
    }
}
