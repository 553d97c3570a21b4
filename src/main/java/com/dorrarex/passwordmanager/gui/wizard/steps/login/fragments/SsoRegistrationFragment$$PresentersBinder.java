/*
 * Lists the presenter fields for SsoRegistrationFragment: getPresenterFields returns a new list
 * holding exactly one PresenterFieldHolder each time it is called.
 */
package com.dorrarex.passwordmanager.gui.wizard.steps.login.fragments;

import java.util.ArrayList;
import java.util.List;

import unnamed.PresenterField;
import unnamed.PresenterBinder;
import unnamed.PresenterFieldHolder;
import unnamed.SsoRegistrationFieldTag;

public class SsoRegistrationFragment$$PresentersBinder extends PresenterBinder {

    @Override
    public List<PresenterField> getPresenterFields() {
        // A fresh list on each call means a caller can change it without affecting later calls.
        List<PresenterField> presenterFields = new ArrayList<>();
        // the null argument only selects the holder constructor for this fragment
        presenterFields.add(new PresenterFieldHolder((SsoRegistrationFieldTag) null));
        return presenterFields;
    }

}
