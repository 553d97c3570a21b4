/*
 * Describes a named identity built from sections. Sections can be found by name, and a field value
 * is read through an identity database by section name and number, given a default value.
 */
package com.dorrarex.passwordmanager.dao.interfaces.identities;

import java.util.List;

import core.IEntry;
import core.IIdentityData;
import core.IIdentityDatabase;

public interface IIdentity extends IEntry, IIdentityData {
    boolean isValid();

    @Override
    String getName();

    List<IIdentitySection> findSections(String sectionName);

    void setName(String name);

    int getSectionCount();

    List<IIdentitySection> getSections();

    String getFieldValue(IIdentityDatabase database, String sectionName, int sectionNumber, String defaultValue);
}
