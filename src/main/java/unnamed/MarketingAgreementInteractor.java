package unnamed;

/**
 * The marketing agreement's interactor over its manager (ServiceProvider2's last kind builds it;
 * ActivationViewModel keeps it as its settings). The manager is set once by the constructor.
 */
public final class MarketingAgreementInteractor implements io.reactivex.ObservableSource<Object> {
    public final MarketingAgreementManager manager;

    public MarketingAgreementInteractor(MarketingAgreementManager manager) {
        this.manager = manager;
    }

    /** The marketing-agreement status after each change the manager publishes. */
    @Override
    public void subscribe(io.reactivex.Observer<? super Object> observer) {
        manager.processor.toObservable().map(accepted -> (Object) MarketingAgreementManager.getStatus()).subscribe(observer);
    }
}
