/*
 * Abstract activity base that adds public fields for the EULA state, the agreement settings and
 * the marketing agreement manager; it does not fill them itself.
 */
package com.dorrarex.passwordmanager.gui.base;

import com.dorrarex.passwordmanager.ui.base.BaseActivity;

import unnamed.AgreementSettings2;
import unnamed.EulaState;
import unnamed.MarketingAgreementManager;

public abstract class KpmBaseActivity extends BaseActivity {

    public EulaState eulaState;
    public AgreementSettings2 settings;
    public MarketingAgreementManager marketingAgreementManager;
}
