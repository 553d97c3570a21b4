/*
 * Wraps one native identity record. Its only behavior beyond DatabaseEntry is finding its parent
 * section: it asks native code for that section's UUID and resolves it through the section cache
 * it was given.
 */
package com.dorrarex.passwordmanager.dao.native_dao.identities;

import com.dorrarex.passwordmanager.dao.interfaces.identities.IIdentityRecord;
import com.dorrarex.passwordmanager.dao.interfaces.identities.IIdentitySection;
import com.dorrarex.passwordmanager.dao.native_dao.NativeDao;
import com.dorrarex.passwordmanager.dao.native_dao.entries.DatabaseEntry;

import common.EntryCache;

public class IdentityRecord extends DatabaseEntry implements IIdentityRecord {
    private final EntryCache<IIdentitySection> sections;

    public IdentityRecord(
            final int handle,
            final NativeDao nativeDao,
            final EntryCache<IIdentitySection> sections) {
        super(handle, nativeDao);
        this.sections = sections;
    }

    public IdentityRecord(
            final int handle,
            final long hi, final long lo,
            final NativeDao nativeDao,
            final EntryCache<IIdentitySection> sections) {
        super(handle, hi, lo, nativeDao);
        this.sections = sections;
    }

    @Override
    public IIdentitySection getSection() {
        // No lock is taken here. The native array is read as hi at index 0 and lo at index 1, so
        // it must have at least two elements.
        final long[] parentUuid =
                IdentityRecord.getIdentitySectionUuid(this.getRawHandle());
        return this.sections.getByUuid(parentUuid[0], parentUuid[1]);
    }

    private static native long[] getIdentitySectionUuid(int self);
}
