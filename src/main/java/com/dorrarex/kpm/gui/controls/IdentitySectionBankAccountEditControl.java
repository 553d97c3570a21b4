/*
 * Supplies the bank-account section of identity editing to AbsIdentitySectionEditControl: its
 * layout, the field set from IdentityFieldsFactory.bankAccountFields(), and 0 as both the selected
 * and the default index. All the editing behaviour lives in the parent class.
 */
package com.dorrarex.kpm.gui.controls;

import android.content.Context;
import android.util.AttributeSet;

import com.dorrarex.kpm.R;

import unnamed.IdentityField;
import unnamed.IdentityFieldsFactory;

/**
 * Кастомный контрол для редактирования собственного банковского счета идентити
 */
public class IdentitySectionBankAccountEditControl extends AbsIdentitySectionEditControl {

    @Override
    protected final int getLayoutResId() {
        return R.raw.create_bankaccount;
    }

    @Override
    protected final int getSelectedIndex() {
        return 0;
    }

    @Override
    protected final int getDefaultIndex() {
        return 0;
    }

    @Override
    protected final IdentityField[] getSectionItems() {
        return IdentityFieldsFactory.bankAccountFields();
    }

    public IdentitySectionBankAccountEditControl(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

}
