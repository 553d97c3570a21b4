package com.dorrarex.passwordmanager.bl.model.interfaces;

import java.util.List;

import unnamed.AccountContext;
import unnamed.ActiveStateCheck;
import unnamed.Favoritable;
import unnamed.GuidHolder;
import unnamed.LabelProvider;

/**
 * Common account contract: naming, active state, favourite, GUID and label, plus a comment, a
 * secret context, an untyped entries list and an icon byte array.
 */
public interface IAccount extends INamed, ActiveStateCheck, Favoritable, GuidHolder, LabelProvider {
    void setComment(String comment);

    AccountContext getSecret();

    List getEntries();

    byte[] getIcon();

    void setIcon(byte[] icon);
}
