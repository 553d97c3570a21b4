/*
 * Pairs a PerfMetric builder with the application process state it belongs to; both references are
 * kept as passed in final fields.
 */
package unnamed;

import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.PerfMetric;

public final class PerfMetricBuilderHolder {
    public final PerfMetric.Builder builder;
    public final ApplicationProcessState processState;

    public PerfMetricBuilderHolder(PerfMetric.Builder builder, ApplicationProcessState state) {
        this.builder = builder;
        this.processState = state;
    }
}
