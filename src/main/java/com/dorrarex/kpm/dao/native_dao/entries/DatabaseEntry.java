/*
 * Base for Java objects that mirror an entry in native storage. Each object pairs a native pointer
 * with the entry's 128-bit UUID, split into a high and a low long. The UUID either comes from
 * native code or is supplied by the caller, and it is fixed for the object's life. It drives
 * getGuid and the identity test in isSameAs, while update and delete are forwarded to native code
 * under the shared read lock of NativeDao.lock.
 */
package com.dorrarex.kpm.dao.native_dao.entries;

import com.dorrarex.kpm.dao.interfaces.entries.Guid;
import com.dorrarex.kpm.dao.native_dao.NativeDao;

import java.text.SimpleDateFormat;

import unnamed.ItemData;
import unnamed.NativeEntry;

public  class DatabaseEntry
        extends NativeEntry implements ItemData
{

    private final int objectPtr;

    private final long uuidHigh;

    private final long uuidLow;

    static
    {
        new SimpleDateFormat ( "yyyyMMdd'T'HHmmss" );
    }

    public DatabaseEntry ( int objectPtr, final NativeDao dao)
    {
        super ( objectPtr, dao );
        // Native code returns the UUID as a two-element array, with the high half at index 0 and
        // the low half at index 1.
        long[] uuid = getUuid ( getEntryHandle ( ) );
        // The stored pointer is the value native code maps the constructor argument to, not the
        // argument itself, and it is what getPointer returns.
        this.objectPtr = getObjectPrt ( objectPtr );
        uuidHigh = uuid[ 0 ];
        uuidLow = uuid[ 1 ];
    }

    public DatabaseEntry ( int objectPtr, long uuidHigh, long uuidLow,
            final NativeDao dao)
    {
        super ( objectPtr, dao );
        this.objectPtr = getObjectPrt ( objectPtr );
        this.uuidHigh = uuidHigh;
        this.uuidLow = uuidLow;
    }

    @Override
    public String getTitle()
    {
        return null;
    }

    @Override
    public final Guid getGuid ( )
    {
        return new Guid ( uuidHigh, uuidLow );
    }

    @Override
    public final void updateNative()
    {
        NativeDao.lock.readLock ( ).lock ( );

        try
        {
            // The unlock in finally releases the read lock even if the native call throws.
            update ( getNativeHandle ( ) );
        }
        finally
        {
            NativeDao.lock.readLock ( ).unlock ( );
        }
    }

    @Override
    public final void deleteNative()
    {
        NativeDao.lock.readLock ( ).lock ( );

        try
        {
            delete ( getNativeHandle ( ) );
        }
        finally
        {
            NativeDao.lock.readLock ( ).unlock ( );
        }
    }

    @Override
    protected void finalize ( ) throws Throwable
    {
        onFinalize ( getEntryHandle ( ) );
        super.finalize ( );
    }

    @Override
    public final int getPointer ( )
    {
        return objectPtr;
    }

    @Override
    public final boolean isSameAs ( ItemData entry )
    {
        boolean result = false;
        if ( entry instanceof DatabaseEntry && entry != null )
        {
            DatabaseEntry cast = ( DatabaseEntry ) entry;
            // Two wrappers count as the same entry when both UUID halves match, whatever their
            // pointers. Any argument that is not a DatabaseEntry gives false.
            if ( uuidHigh == cast.uuidHigh && uuidLow == cast.uuidLow )
                result = true;
        }
        return result;
    }


    private static native long[] getUuid ( int objectPtr );

    private static native void update ( int dbHandle );

    private static native void delete ( int dbHandle );

    private static native int getObjectPrt ( int objectPtr );

    private static native void onFinalize ( int objectPtr );
}
