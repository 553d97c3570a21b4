/*
 * Holder grouping the EULA state, marketing agreement manager and agreement settings, all set once
 * through the constructor.
 */
package unnamed;

public final class ViewComponents {
    public final AgreementSettings2 agreementSettings;
    public final MarketingAgreementManager marketing;
    public final EulaState primary;

    public ViewComponents(EulaState eulaState, MarketingAgreementManager marketingAgreementManager, AgreementSettings2 agreementSettings2) {
        this.primary = eulaState;
        this.marketing = marketingAgreementManager;
        this.agreementSettings = agreementSettings2;
    }
}
