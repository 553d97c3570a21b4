package unnamed;

import com.dorrarex.passwordmanager.shared.analytics.bigquery.BigQueryEvent;

import java.util.HashMap;

/**
 * Kind 28: the parameters of a BigQuery event, read from its tracked state in
 * BigQueryEventRegistry when the event is logged (none while it is not tracked).
 */
public final class EventValueMapper implements ItemClickHandler {
    public final BigQueryEvent.Event event;
    public final int kind;

    public EventValueMapper(BigQueryEvent.Event event, int kind) {
        this.event = event;
        this.kind = kind;
    }

    @Override
    public Object get() {
        AnalyticsEvent3 tracked = BigQueryEventRegistry.find(event);
        return tracked != null ? tracked.toMap() : new HashMap();
    }
}
