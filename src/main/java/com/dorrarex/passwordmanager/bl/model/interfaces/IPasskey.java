/*
 * Passkey contract joining the naming, GUID, active-state, favourite and favicon contracts with an
 * rp id and a support flag.
 */
package com.dorrarex.passwordmanager.bl.model.interfaces;

import unnamed.ActiveStateCheck;
import unnamed.Favoritable;
import unnamed.GuidHolder;

public interface IPasskey extends GuidHolder, INamed, ActiveStateCheck, Favoritable, IFavIconEntity {

    /**
     * @return comment
     */
    String getComment();

    String getRpId();

    boolean isSupported();

    @Override
    byte[] getIcon();

}
