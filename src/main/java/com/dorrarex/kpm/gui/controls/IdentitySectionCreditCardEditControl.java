/*
 * Supplies the credit-card section of identity editing to AbsIdentitySectionEditControl: its
 * layout, the fields from IdentityFieldsFactory.creditCardFields(), and 0 as both the selected and
 * the default index. Loading, saving and display are handled by the parent class.
 */
package com.dorrarex.kpm.gui.controls;

import android.content.Context;
import android.util.AttributeSet;

import com.dorrarex.kpm.R;

import unnamed.IdentityField;
import unnamed.IdentityFieldsFactory;

/**
 * Кастомный контрол для редактирования информации по собственной кредитной карте идентити
 */
public class IdentitySectionCreditCardEditControl extends AbsIdentitySectionEditControl {

    @Override
    protected final int getLayoutResId() {
        return R.raw.create_creditcard;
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
        return IdentityFieldsFactory.creditCardFields();
    }

    public IdentitySectionCreditCardEditControl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
