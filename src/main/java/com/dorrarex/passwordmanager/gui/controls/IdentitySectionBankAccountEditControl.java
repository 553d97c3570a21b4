/*
 * Bank account section of an identity edit form: it supplies the bank account entry templates,
 * reports zero extra fields and records a help screen view whenever it returns its help text.
 */
package com.dorrarex.passwordmanager.gui.controls;

import android.content.Context;
import android.util.AttributeSet;

import com.dorrarex.gplay.analytics.Screens;
import com.dorrarex.passwordmanager.R;

import o.AnalyticsTracker;
import o.EntryTemplate;
import o.EntryTemplates;

public class IdentitySectionBankAccountEditControl extends AbsIdentitySectionEditControl {

	public IdentitySectionBankAccountEditControl(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected int getExtraFieldCount() {
		return 0;
	}

	@Override
    protected EntryTemplate[] createEntryTemplates() {
        return EntryTemplates.createBankAccountTemplates();
    }

	@Override
	protected int getHelpTextResId(){
		// Tracking happens on every call, as a side effect of fetching the help resource id.
		AnalyticsTracker.getInstance(getContext()).trackScreen(getContext(), Screens.HelpPersBankAccountData);
		return R.raw.create_bankaccount;
	}
}
