/*
 * Declares a named identity item with a revision and typed sections. Passwords are generated from
 * a data store the caller passes in, together with a salt, a length and a sections string.
 */
package com.dorrarex.kpm.dao.interfaces.identities;

import java.util.List;

import unnamed.DataStore;
import unnamed.ItemData;
import unnamed.Named;

/**
 *
 * Public interface for {@link com.dorrarex.kpm.dao.native_dao.identities.IdentityDatabase} "identity" item.
 */
public interface IIdentity extends Named, ItemData {
    boolean isEmpty();
    @Override
    String getName();
    void setName(String name);
    int getRevision();
    /**
     * Returns only the sections whose type matches the given string.
     */
    List<IIdentitySection> findSections(String type);
    List<IIdentitySection> getSections();
    String generatePassword(DataStore dataStore, String salt, int length, String sections);
}
