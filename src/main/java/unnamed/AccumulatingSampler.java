/*
 * Rescales each sample by scale (fixed at 1.0) and updates the inherited rate in proportion to the
 * change from the last sample. estimateCount always returns 0.
 */
package unnamed;

public final class AccumulatingSampler extends BaseSampler {

    public final double scale;

    public AccumulatingSampler(SampleSource source) {
        super(source);
        this.scale = 1.0;
    }

    @Override
    public final long estimateCount(double x, double y) {
        return 0;
    }

    @Override
    public final double getCurrentValue() {
        return accumulated;
    }

    @Override
    public final void update(double sample, double secondary) {
        double previous = lastSample;
        double current = scale * sample;
        lastSample = current;
        if (previous == Double.POSITIVE_INFINITY) {
            rate = current;
        } else {
            // A zero previous sample resets the rate to 0 instead of dividing by zero. Otherwise
            // the rate is multiplied by current/previous, so rate 4, previous 2 and current 3
            // gives 6.
            rate = (previous == 0.0) ? 0.0 : (rate * current) / previous;
        }
    }

}
