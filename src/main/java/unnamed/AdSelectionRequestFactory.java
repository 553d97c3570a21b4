/*
 * Wraps an ad selection id in a ReportImpressionRequest through a single static factory method.
 */
package unnamed;

import android.adservices.adselection.ReportImpressionRequest;

public abstract class AdSelectionRequestFactory {

    public static ReportImpressionRequest createReportImpressionRequest(final long selectionId) {
        return new ReportImpressionRequest(selectionId);
    }
}
