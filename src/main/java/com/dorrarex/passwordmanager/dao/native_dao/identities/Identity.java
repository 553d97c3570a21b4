/*
 * Wraps one native identity entry behind IIdentity, forwarding each read and write to static
 * native methods keyed by the entry's handle. Sections are resolved by handing UUID arrays from
 * native code to a section EntryCache. The name is fetched once and kept in a field, so native
 * changes made later are not seen here. The name lookup, section and field reads hold NativeDao's
 * shared read lock; the name setter and active-flag calls do not. Validity and the section count
 * depend on the sections whose type string is built at runtime from a byte table.
 */
package com.dorrarex.passwordmanager.dao.native_dao.identities;

import com.dorrarex.passwordmanager.dao.interfaces.identities.IIdentity;
import com.dorrarex.passwordmanager.dao.interfaces.identities.IIdentitySection;
import com.dorrarex.passwordmanager.dao.native_dao.NativeDao;
import com.dorrarex.passwordmanager.dao.native_dao.entries.DatabaseEntry;

import java.util.List;

import common.EntryCache;
import common.IdentityStore;

public final class Identity extends DatabaseEntry implements IIdentity {
    /**
     * Byte table read by decryptString: starting at a computed offset, each element is subtracted
     * from a running value to produce the next output byte.
     */
    private static final byte[] encryptedStrings = {118, 57, 64, -102, -27, -1, -9, -6, 11, -11, -5, 26, 22, -27, -1,
            -9, -6, 11, -11, -5};
    private static int decryptState = 143;

    /**
     * Maps section UUIDs to section objects; getSections, findSections and, through them, isValid
     * and getSectionCount all go through it.
     */
    private final EntryCache<IIdentitySection> sections;

    /**
     * Cached name: null means it has not been loaded yet, so getName2 asks native code on its
     * first call.
     */
    protected String name;

    public Identity(final int handle,
                    final NativeDao nativeDao,
                    final EntryCache<IIdentitySection> sections) {
        super(handle, nativeDao);
        this.sections = sections;
    }

    public Identity(final int handle,
                    final long hiPart,
                    final long lowPart,
                    final NativeDao nativeDao,
                    final EntryCache<IIdentitySection> sections) {
        super(handle, hiPart, lowPart, nativeDao);
        this.sections = sections;
    }


    @Override
    public String getName2() {
        // Only a call that finds the field null reaches native code, so if native returns null the
        // next call tries again.
        if (null == this.name) {
            NativeDao.accessLock.readLock().lock();
            try {
                this.name = Identity.getName(this.getHandle());
            } finally {
                NativeDao.accessLock.readLock().unlock();
            }
        }
        return this.name;
    }

    @Override
    public void setName3(final String name) {
        // The field is set before the native write, so a later getName2 returns this value without
        // reading it back.
        this.name = name;
        Identity.setName(this.getRawHandle(), name);
    }

    @Override
    public boolean isActive2() {
        return Identity.isActive(this.getRawHandle());
    }

    @Override
    public void setActive3(final boolean active) {
        Identity.setActive(this.getRawHandle(), active);
    }

    @Override
    public List<IIdentitySection> getSections() {
        // The native read runs under the read lock inside sectionUuids; the cache then turns the
        // UUID array into section objects.
        return this.sections.getByUuids(this.sectionUuids());
    }

    @Override
    public List<IIdentitySection> findSections(final String type) {
        return this.sections.getByUuids(this.sectionUuidsByType(type));
    }

    @Override
    public String getFieldValue2(
            final IdentityStore database,
            final String type,
            final int number,
            final String defaultValue) {
        NativeDao.accessLock.readLock().lock();
        try {
            // The database argument is cast to IdentityDatabase, so any other IdentityStore
            // implementation throws ClassCastException here.
            final String value =
                    Identity.getFieldValue(
                            ((IdentityDatabase)database).getHandle(),
                            this.getHandle(),
                            type, number, defaultValue);
            // A null native result becomes the empty string, so callers never get null from this
            // method.
            return (null == value) ? "" : value;
        } finally {
            NativeDao.accessLock.readLock().unlock();
        }
    }

    private long[] sectionUuids() {
        NativeDao.accessLock.readLock().lock();
        try {
            return Identity.getSectionUuids(this.getHandle());
        } finally {
            NativeDao.accessLock.readLock().unlock();
        }
    }

    private long[] sectionUuidsByType(final String type) {
        NativeDao.accessLock.readLock().lock();
        try {
            return Identity.getSectionUuidsByType(this.getHandle(), type);
        } finally {
            NativeDao.accessLock.readLock().unlock();
        }
    }

    @Override
    public boolean isValid() {
        // Valid if the first section of the decoded type has at least one record
        final int index = Identity.encryptedStrings[5] + 1;
        // intern() returns the canonical instance of the decoded type name before it is used as
        // the section-type filter.
        final List<IIdentitySection> typedSections = this.findSections(Identity.decryptString(index, index, index).intern());
        // The && short-circuits, so get(0) is only reached when at least one section of that type
        // exists.
        return (0 != typedSections.size()) && (0 != typedSections.get(0).getRecords().size());
    }

    @Override
    public int getSectionCount() {
        final int count = this.getSections().size();
        // An invalid identity reports one section fewer: 3 sections give 2, and 0 sections give
        // -1. getSections and isValid each make their own native calls.
        return (this.isValid()) ? count : (count - 1);
    }

    private static native String getName(int self);

    private static native void setName(int self, String name);

    private static native boolean isActive(int self);

    private static native void setActive(int self, boolean active);

    private static native long[] getSectionUuids(int self);

    private static native long[] getSectionUuidsByType(int self, String type);

    private static native String getFieldValue(int database, int self, String type, int number, String defaultValue);

    // Decodes a string constant stored as byte deltas in encryptedStrings
    private static String decryptString(final int length, final int offset, final int base) {
        // The output is length*2 + 17 bytes long and input starts at offset*4 + 4; for example
        // length 1 gives 19 bytes. Each step writes current as a byte, wrapping modulo 256, then
        // subtracts the next table byte.
        int current = 73 - base * 2;
        final byte[] source = Identity.encryptedStrings;
        final int size = length * 2 + 17;
        int outIndex = 0;
        int inIndex = offset * 4 + 4;
        final byte[] result = new byte[size];
        final int last = size - 1;
        if (source == null) {
            current = last + -inIndex++;
        }
        while (true) {
            result[outIndex] = (byte) current;
            // The post-increment compares before advancing, so exactly size bytes are written and
            // size - 1 table bytes are read. The table must therefore hold offset*4 + 4 + size - 1
            // elements, or the read throws ArrayIndexOutOfBoundsException.
            if (outIndex++ == last) {
                // The hibyte constructor with 0 maps each byte to the char with that unsigned
                // value, 0 to 255.
                return new String(result, 0);
            }
            final byte delta = source[inIndex];
            inIndex++;
            current += -delta;
        }
    }
}
