/*
 * Kotlin Function1 that publishes its AnalyticsParams on every call and returns Unit. The id only
 * decides whether the argument is cast to UcpRegistrationStatus (id 0) or LicenseInfo (other ids).
 */
package unnamed;

import com.dorrarex.passwordmanager.bl.LicenseInfo;
import com.dorrarex.passwordmanager.shared.analytics.AnalyticsParams;
import com.dorrarex.passwordmanager.ucp.UcpRegistrationStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UnitCallback implements Function1 {
    public final int mId;
    public final AnalyticsParams analyticsParams;

    public UnitCallback(AnalyticsParams analyticsParams, int i) {
        this.mId = i;
        this.analyticsParams = analyticsParams;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mId) {
            case 0:
                // The cast is the only use of the argument, so a non-null value of the wrong type
                // throws ClassCastException before publishing.
                UcpRegistrationStatus status = (UcpRegistrationStatus) obj;
                this.analyticsParams.publishParams();
                return Unit.INSTANCE;
            default:
                LicenseInfo info = (LicenseInfo) obj;
                this.analyticsParams.publishParams();
                return Unit.INSTANCE;
        }
    }
}
