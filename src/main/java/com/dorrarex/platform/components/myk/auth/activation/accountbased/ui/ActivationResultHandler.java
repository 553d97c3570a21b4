/*
 * Picks the executor's next step from the result code of an add-license attempt. Two codes start
 * follow-up work in the executor's coroutine scope, and one reloads the account-based scenario.
 * Every other code, null included, opens the add-license error dialog.
 */
package com.dorrarex.platform.components.myk.auth.activation.accountbased.ui;

import com.dorrarex.platform.components.myk.core.domain.models.AddLicenseResult$ResultCode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.AddLicenseResultSwitchMap;
import unnamed.CoroutineLaunchers;
import unnamed.ShowAddLicenseErrorDialogAction;

public final class ActivationResultHandler implements Function1 {
    public final AccountBasedActivationExecutor executor;

    public ActivationResultHandler(AccountBasedActivationExecutor accountBasedActivationExecutor) {
        this.executor = accountBasedActivationExecutor;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        AddLicenseResult$ResultCode resultCode = (AddLicenseResult$ResultCode) obj;
        // A null code becomes -1 and falls through to default, so it reaches the error dialog. A
        // non-null code is looked up by ordinal in a switch map rather than matched on the raw
        // ordinal, so the case numbers do not follow the enum's declaration order.
        switch (resultCode == null ? -1 : AddLicenseResultSwitchMap.$SwitchMap$com$kaspersky$platform$components$myk$core$domain$models$AddLicenseResult$ResultCode[resultCode.ordinal()]) {
            case 1:
            case 2:
                // Passes the same result code to a coroutine started in the executor's scope
                // instead of running the follow-up inline; the two null arguments are left to the
                // launcher's defaults.
                CoroutineLaunchers.launch$default(this.executor.coroutineScope, null, null, new AccountBasedActivationExecutor$activateLicense$5$1(this.executor, resultCode, null), 3);
                break;
            case 3:
                this.executor.loadAccountBasedScenario();
                break;
            default:
                this.executor.showAddLicenseErrorDialog(new ShowAddLicenseErrorDialogAction(resultCode));
                break;
        }
        // Function1 must return a value, so Unit marks that the handler works only through side
        // effects.
        return Unit.INSTANCE;
    }
}
