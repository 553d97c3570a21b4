/*
 * A no-argument callback, bound to a licenses component and its dialog config, that sends one
 * intent to the component's store when invoked. kind 0 sends ActivateLicense with the dialog's
 * activation code and signed binding; any other value sends OpenAgreement with the dialog's
 * account-based flag. Both branches cast dialogConfig to MykStatementRequestDialog, so any other
 * config type throws ClassCastException, and both return Unit.
 */
package unnamed;

import com.dorrarex.platform.components.myk.auth.activation.myklicenses.component.DefaultMykLicensesComponent;
import com.dorrarex.platform.components.myk.auth.activation.myklicenses.component.DefaultMykLicensesComponent$DialogConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MykStatementDialogCallback implements Function0 {
    public final int kind;
    public final DefaultMykLicensesComponent component;
    public final DefaultMykLicensesComponent$DialogConfig dialogConfig;

    public MykStatementDialogCallback(DefaultMykLicensesComponent component, DefaultMykLicensesComponent$DialogConfig dialogConfig, int kind) {
        this.kind = kind;
        this.component = component;
        this.dialogConfig = dialogConfig;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The store is cast to DefaultMykLicensesFeature to reach accept, so a store of
                // another type would throw ClassCastException here.
                MykLicensesFeature activateStore = this.component.store;
                ((DefaultMykLicensesFeature) activateStore).accept(new ActivateLicense(((DefaultMykLicensesComponent$DialogConfig.MykStatementRequestDialog) this.dialogConfig).getActivationCode(), ((DefaultMykLicensesComponent$DialogConfig.MykStatementRequestDialog)this.dialogConfig).getSignedBinding()));
                return Unit.INSTANCE;
            default:
                MykLicensesFeature agreementStore = this.component.store;
                ((DefaultMykLicensesFeature) agreementStore).accept(new OpenAgreement(((DefaultMykLicensesComponent$DialogConfig.MykStatementRequestDialog)this.dialogConfig).isAccountBased()));
                return Unit.INSTANCE;
        }
    }
}
