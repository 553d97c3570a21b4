package com.dorrarex.passwordmanager.shared.scheduler;

import java.io.Serializable;
import java.util.Date;

/**
* Base class for scheduled alarm events. Extend to define an event.
*/

public abstract class AlarmEvent implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Subclasses must set this before the event is stored; storage reads it and advances it
     * through updateNextTime.
     */
    protected Date            mNextDate;
    protected int             mEventPriority;
    protected boolean         mRunning;

    protected boolean         mRunIfMissed;                                      // shows if application was closed and
                                                                                  // so event was missed, should it be
                                                                                  // executed with second chance

    /**
     * Defines if the event is currently running
     *
     * @return whether it is running
     */
    public boolean isRunning()
    {
        return mRunning;
    }

    /**
     * Method is called on AlarmEvent start
     */
    public abstract void onStartEvent();

    /**
     * updates next time for re-play
     */
    public abstract void updateNextTime();

    /**
     * @return event's priority
     */
    public int getPriority()
    {
        return mEventPriority;
    }

    /**
     * @return events next date
     */
    public Date getNextUtcDate()
    {
        return mNextDate;
    }

    /**
     * Returns repeat period, -1 means no repeat
     *
     * @return period
     */
    public long getPeriod()
    {
        // Default -1 means no repeat; periodic subclasses override both this and isPeriodic.
        return -1;
    }

    /**
     * Defines wether event can be executed lately or not
     *
     * @return whether to execute it lately
     */
    public boolean runIfMissed()
    {
        return mRunIfMissed;
    }

    /**
     * Returns is event periodical
     *
     * @return is periodic event
     */
    public boolean isPeriodic()
    {
        // A non-periodic event whose date has passed is discarded by the storage instead of being
        // advanced.
        return false;
    }
}
