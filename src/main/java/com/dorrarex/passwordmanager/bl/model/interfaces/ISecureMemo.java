/*
 * Secure memo contract: a named, favouritable, labelled entity with a GUID and active state, whose
 * only own member is the memo content.
 */
package com.dorrarex.passwordmanager.bl.model.interfaces;

import unnamed.ActiveStateCheck;
import unnamed.Favoritable;
import unnamed.GuidHolder;
import unnamed.LabelProvider;

public interface ISecureMemo extends INamed, ActiveStateCheck, GuidHolder, Favoritable, LabelProvider {
    String getContent();
}
