/*
 * Turns Firebase performance collection on only when the config flag "firebase.enabled" is set and
 * marketing consent is Accepted, and starts named traces while it is on. If consent is missing at
 * construction, the tracker registers as a consent listener and re-evaluates on each status
 * change. It stops listening once consent arrives. Traces are cached per trace type, so repeated
 * starts reuse one Trace object.
 */
package unnamed;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import com.dorrarex.passwordmanager.shared.MarketingAgreementChecker$Status;
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebasePerfAnalyticsManagerImpl$TraceType;

import java.util.concurrent.ConcurrentHashMap;

public final class FirebasePerfTracker implements MarketingStatusListener {
    public final ConfigProperties config;
    /**
     * Volatile so that writes from the status callback are seen by threads calling startTrace.
     */
    public volatile boolean enabled;
    public final MarketingAgreementManager marketingChecker;
    public final ConcurrentHashMap traces = new ConcurrentHashMap();

    public FirebasePerfTracker(ConfigProperties configProperties, MarketingAgreementManager marketingAgreementManager) {
        this.config = configProperties;
        this.marketingChecker = marketingAgreementManager;
        if (configProperties.readFlag("firebase.enabled")) {
            if (MarketingAgreementManager.getStatus() == MarketingAgreementChecker$Status.Accepted) {
                this.enabled = true;
            } else {
                this.enabled = false;
                marketingAgreementManager.listeners.add(this);
            }
        }
        // Collection is on only when both the flag and consent hold. With the flag off, no
        // listener is registered, so later consent changes never turn it on.
        this.enabled = this.enabled && configProperties.readFlag("firebase.enabled");
        FirebasePerformance.getInstance().setPerformanceCollectionEnabled(this.enabled);
    }

    public final synchronized void startTrace(FirebasePerfAnalyticsManagerImpl$TraceType firebasePerfAnalyticsManagerImpl$TraceType) {
        if (this.enabled) {
            // On the first start for a type, a Trace named after the enum constant is created and
            // stored; later calls start that same object again.
            Trace trace = (Trace) this.traces.get(firebasePerfAnalyticsManagerImpl$TraceType);
            if (trace == null) {
                trace = FirebasePerformance.getInstance().newTrace(firebasePerfAnalyticsManagerImpl$TraceType.name());
                this.traces.put(firebasePerfAnalyticsManagerImpl$TraceType, trace);
            }
            trace.start();
        }
    }

    @Override // unnamed.MarketingStatusListener
    public final void onMarketingStatusChanged(MarketingAgreementChecker$Status marketingAgreementChecker$Status, boolean z) {
        if (marketingAgreementChecker$Status == MarketingAgreementChecker$Status.Accepted) {
            // After acceptance the tracker removes itself, so later status changes no longer reach
            // it or switch collection off.
            this.marketingChecker.listeners.remove(this);
            this.enabled = true;
        } else {
            this.enabled = false;
        }
        this.enabled = this.enabled && this.config.readFlag("firebase.enabled");
        FirebasePerformance.getInstance().setPerformanceCollectionEnabled(this.enabled);
    }
}
