/*
 * Holds a fixed-size array of alarm events indexed by integer id and saves the whole array to a
 * single file through Java serialization. Callers fill slots with setEvent, ask getNextEventsIds
 * for the slots due soonest, and save or reload the set with storeEvents and restoreEvents.
 * Looking up the next ids also changes the array: one-shot events already in the past are cleared,
 * and periodic ones are moved past the current time. The instance methods that touch the array are
 * synchronized on the storage object.
 */
package com.dorrarex.passwordmanager.shared.scheduler;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Date;
import java.util.Vector;

/** an aggregate data object used for saving/restoring alarm events */
public class AlarmEventsStorage implements Serializable
{
    private static final long serialVersionUID = 1L;

    private static final String TAG = "AlarmEventsStorage";

        /**
         * The slot index is the event id, and null marks an empty slot.
         */
        private AlarmEvent[] mEvents;

    public AlarmEventsStorage( final int capacity )
    {
        mEvents = new AlarmEvent[capacity];
    }

    public synchronized AlarmEvent getEvent( int id )
    {
        // Ids outside 0..length-1 yield null instead of throwing.
        if ( id < 0 || id >= mEvents.length ) return null;
        return mEvents[id];
    }

    /**
     * Returns every id whose next date is the nearest one ahead, or null when no slot holds a live
     * event. For example, slots 0 and 2 due in 5000 ms and slot 1 due in 9000 ms give [0, 2].
     */
    @Nullable
    public synchronized Vector<Integer> getNextEventsIds()
    {
        long difTime = -1;
        Date now = new Date();
        long[] difTimes = new long[mEvents.length];
        for ( int i = 0; i < mEvents.length; i++ )
        {
            AlarmEvent event = mEvents[i];
            if ( event != null )
            {
                Date date = nextEventDate(event);
                if(date == null){
                    mEvents[i] = null;
                    continue;
                }
                long curDifTime = date.getTime() - now.getTime();
                difTimes[i] = curDifTime;
                if ( difTime == -1 || curDifTime < difTime )
                {
                    difTime = curDifTime;
                }
            }
        }
        if(difTime == -1) {
            return null;
        }else {
            Vector<Integer> nextIds = new Vector<>();
            for (int i = 0; i < mEvents.length; i++) {
                // Empty or cleared slots keep 0 in difTimes and never match, because each live
                // difference is at least 1 ms: nextEventDate returns a date after its own, later,
                // now.
                if (difTimes[i] == difTime) {
                    nextIds.add(i);
                }
            }
            return nextIds;
        }
    }

    /**
     * There is no bounds check here, so an id outside the array throws
     * ArrayIndexOutOfBoundsException.
     */
    public synchronized void setEvent( int id, AlarmEvent event )
    {
        mEvents[id] = event;
    }

    /**
     * A one-shot event already in the past gives null; otherwise updateNextTime runs until the
     * date is strictly after now. A weekly event dated ten days back moves to three days back,
     * then to four days ahead.
     */
    private Date nextEventDate(AlarmEvent event){
        Date now = new Date();
        if(!event.isPeriodic()
                && event.getNextUtcDate().before(now)){
            return null;
        }

        while(!event.getNextUtcDate().after(now)){
            event.updateNextTime();
        }

        return event.getNextUtcDate();
    }

    /**
     * Serializes this whole object to the given file path; an IOException is caught and not
     * reported to the caller.
     */
    public synchronized void storeEvents( File dir )
    {
        try
        {
            FileOutputStream fos = new FileOutputStream( dir );
            ObjectOutputStream out = new ObjectOutputStream( fos );
            out.writeObject( this );
            out.close();
        }
        catch ( IOException ex )
        {
        }
    }

    /* If restore is not successful, null is returned */
    public static AlarmEventsStorage restoreEvents( File dir )
    {
        FileInputStream fis = null;
        ObjectInputStream in = null;
        try
        {
            fis = new FileInputStream( dir );
        }
        catch ( FileNotFoundException ex1)
        {
            //if there's no file it's necessary to create it
            try
            {
                // A missing file is created empty and null is returned. On the next call the empty
                // file makes the ObjectInputStream constructor fail, which also ends in null.
                dir.createNewFile();
            }
            catch ( IOException ex2 )
            {
                ex2.printStackTrace();
            }
        }
        if(fis == null) {
            return null;
        }
        try
        {
            in = new ObjectInputStream( fis );
        }
        catch ( Exception ex )
        {
            ex.printStackTrace();
        }
        if(in == null) {
            try
            {
                fis.close();
            }
            catch ( IOException ex )
            {
            }
            return null;
        }
        AlarmEventsStorage retData = null;
        try
        {
            retData = (AlarmEventsStorage)in.readObject();
        }
        catch ( Exception ex1 )
        {
        }
        finally
        {
            try
            {
                // Closing the ObjectInputStream also closes the FileInputStream beneath it.
                in.close();
            }
            catch ( IOException ex2 )
            {
            }
        }
        return retData;
    }

    /**
     * These serialization hooks only apply default field serialization, so every stored AlarmEvent
     * subclass must itself be serializable.
     */
    private void writeObject( ObjectOutputStream out ) throws IOException
    {
        out.defaultWriteObject();
    }

    private void readObject( ObjectInputStream in ) throws IOException, ClassNotFoundException
    {
        in.defaultReadObject();
    }
}
