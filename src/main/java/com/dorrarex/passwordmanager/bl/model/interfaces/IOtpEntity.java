/*
 * Contract for one-time-code entries; isTimeBased tells time-based codes apart from the others.
 */
package com.dorrarex.passwordmanager.bl.model.interfaces;

import unnamed.ActiveStateCheck;
import unnamed.Favoritable;
import unnamed.GuidHolder;

public interface IOtpEntity extends GuidHolder, INamed, ActiveStateCheck, Favoritable {
    boolean isTimeBased();

    String getComment();
}
