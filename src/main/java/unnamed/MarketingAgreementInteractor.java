package unnamed;

/**
 * The marketing agreement's interactor over its manager (ServiceProvider2's last kind builds it;
 * ActivationViewModel keeps it as its settings). The manager is set once by the constructor.
 */
public final class MarketingAgreementInteractor {
    public final MarketingAgreementManager manager;

    public MarketingAgreementInteractor(MarketingAgreementManager manager) {
        this.manager = manager;
    }
}
