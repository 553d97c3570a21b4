package unnamed;

import com.dorrarex.passwordmanager.shared.MarketingAgreementChecker$Status;

/**
 * Told by MarketingAgreementManager when the marketing agreement's status changes; mayBeNotSent
 * says the change may not have reached the server yet.
 */
public interface MarketingStatusListener {
    void onMarketingStatusChanged(MarketingAgreementChecker$Status status, boolean mayBeNotSent);
}
