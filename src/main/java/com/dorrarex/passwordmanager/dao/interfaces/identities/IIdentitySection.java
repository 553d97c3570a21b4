/*
 * Describes a named, typed section that holds records and reports its identity. Its value is read
 * and written through an identity database and a section name.
 */
package com.dorrarex.passwordmanager.dao.interfaces.identities;

import java.util.List;

import core.IEntry;
import core.IIdentityDatabase;

public interface IIdentitySection extends IEntry {
    List<IIdentityRecord> getRecords();
    @Override
    String getName();
    String getType();
    String getValue(IIdentityDatabase database, String sectionName);
    void setType(String type);
    void setValue(IIdentityDatabase database, String sectionName, String value);
    IIdentity getIdentity();
}
