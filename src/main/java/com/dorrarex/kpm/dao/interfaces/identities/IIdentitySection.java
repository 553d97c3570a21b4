/*
 * Declares an identity section that belongs to one identity and has a type and records. Field
 * values are read and written by field type through a DataStore passed in on each call.
 */
package com.dorrarex.kpm.dao.interfaces.identities;

import java.util.List;

import unnamed.DataStore;
import unnamed.ItemData;

/**
 *
 * Public interface for {@link com.dorrarex.kpm.dao.native_dao.identities.IdentityDatabase} entries sections item.
 */
public interface IIdentitySection extends ItemData {
    IIdentity getIdentity();
    /**
     * The same data store must be supplied on each read and write.
     */
    String getFieldValue(DataStore dataStore, String fieldType);
    void setFieldValue(DataStore dataStore, String fieldType, String fieldValue);
    @Override
    String getName();
    String getType();
    void setType(String type);
    List<IIdentityRecord> getRecords();
}
