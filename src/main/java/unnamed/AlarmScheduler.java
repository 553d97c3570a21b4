/*
 * Keeps up to five timed events in slots 0–4, saves them to events.dat and keeps one AlarmManager
 * broadcast armed for the next of them. setEventAndReschedule and clearEvent change a slot and
 * call updateAlarm, which cancels and re-arms the alarm and then saves the file.
 * acquireWakeLockAndReschedule takes a partial wake lock. Without one, it reloads the file,
 * collects the due events and re-arms at once, and in either case it hands the events and the lock
 * to a runnable on the io scheduler. Callers shown here run loadEvents and updateAlarm while
 * holding the instance monitor.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import com.dorrarex.passwordmanager.shared.BaseKpmApplication;
import com.dorrarex.passwordmanager.shared.KpmApplication;
import com.dorrarex.passwordmanager.shared.scheduler.AlarmBroadcastReceiver;
import com.dorrarex.passwordmanager.shared.scheduler.AlarmEvent;
import com.dorrarex.passwordmanager.shared.scheduler.AlarmEventsStorage;
import com.dorrarex.passwordmanager.shared.scheduler.customevents.AutofillCloseDbEvent;
import com.dorrarex.passwordmanager.shared.scheduler.customevents.CloseDbEvent;
import com.dorrarex.passwordmanager.shared.scheduler.customevents.LicenseRequestEvent;

import java.io.File;
import java.util.Collections;
import java.util.Date;
import java.util.Vector;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class AlarmScheduler {
    /**
     * Volatile so the double-checked locking in getInstance cannot publish a partly built
     * instance.
     */
    public static volatile AlarmScheduler instance;
    /**
     * Set to null by acquireWakeLockAndReschedule when it holds a wake lock; while it is null,
     * clearEvent, setEventAndReschedule and updateAlarm do nothing.
     */
    public AlarmEventsStorage eventsStorage;
    public final AlarmManager alarmManager;
    public final AtomicInteger wakeLockCounter = new AtomicInteger();
    public final Variant settings;
    public static final long windowMillis = TimeUnit.SECONDS.toMillis(1L);
    /**
     * 15000 ms: events later than this count as missed, and events up to this far ahead count as
     * already due.
     */
    public static final long missedEventGraceMillis = TimeUnit.SECONDS.toMillis(15);

    public AlarmScheduler(KpmApplication kpmApplication, Variant variant) {
        this.settings = variant;
        this.eventsStorage = new AlarmEventsStorage(5);
        this.alarmManager = (AlarmManager) kpmApplication.getSystemService("alarm");
    }

    /**
     * Example: an event due 20 s ago is missed; one due 10 s ago, or one in the future, is not.
     */
    public static boolean isMissed(AlarmEvent alarmEvent) {
        Date date = new Date();
        Date nextUtcDate = alarmEvent.getNextUtcDate();
        return nextUtcDate.before(date) && Math.abs(nextUtcDate.getTime() - date.getTime()) > missedEventGraceMillis;
    }

    /**
     * The second read inside the lock keeps two threads that both saw null from creating two
     * instances.
     */
    public static AlarmScheduler getInstance() {
        AlarmScheduler scheduler = instance;
        if (scheduler == null) {
            synchronized (AlarmScheduler.class) {
                scheduler = instance;
                if (scheduler == null) {
                    scheduler = new AlarmScheduler((KpmApplication) BaseKpmApplication.instance, new Variant(7));
                    instance = scheduler;
                }
            }
        }
        return scheduler;
    }

    public final void acquireWakeLockAndReschedule() {
        Context applicationContext = ((KpmApplication) BaseKpmApplication.instance).getApplicationContext();
        String tag = "kpm:alarmScheduler:" + this.wakeLockCounter.incrementAndGet();
        PowerManager powerManager = (PowerManager) applicationContext.getSystemService("power");
        Vector vector = null;
        PowerManager.WakeLock newWakeLock;
        if (powerManager != null) {
            // Flag 1 is PARTIAL_WAKE_LOCK. The 600000 ms timeout frees it after ten minutes, and
            // if acquire throws, the lock is treated as unavailable.
            newWakeLock = powerManager.newWakeLock(1, tag);
            try {
                newWakeLock.acquire(600000L);
            } catch (Exception unused) {
                String str = AppUtils2.deviceModel;
                newWakeLock = null;
            }
        } else {
            newWakeLock = null;
        }
        // Without a wake lock the events are reloaded and rescheduled right here
        if (newWakeLock == null) {
            synchronized (this) {
                loadEvents();
                if (this.eventsStorage != null) {
                    vector = collectDueEvents();
                    updateAlarm(this.eventsStorage.getNextEventsIds());
                }
            }
        } else {
            // With a lock held, nothing is loaded or collected here; the storage is dropped and
            // the runnable gets a null vector.
            this.eventsStorage = null;
        }
        // The due events run off the calling thread (the alarm receiver's), on the io scheduler;
        // the runnable releases the wake lock when they are done.
        ExecutorSchedulers.ioScheduler.scheduleDirect(new DispatchRunnable4(this, 0, vector, newWakeLock));
    }

    /**
     * Falls back to an empty five-slot storage when restoreEvents returns null, so eventsStorage
     * is non-null afterwards.
     */
    public final void loadEvents() {
        File dir = ((KpmApplication) BaseKpmApplication.instance).getApplicationContext().getDir("", 0);
        this.eventsStorage = AlarmEventsStorage.restoreEvents(new File(dir, "events.dat"));
        if (this.eventsStorage == null) {
            this.eventsStorage = new AlarmEventsStorage(5);
        }
    }

    public final synchronized void clearEvent(int i) {
        AlarmEventsStorage alarmEventsStorage = this.eventsStorage;
        if (alarmEventsStorage != null) {
            alarmEventsStorage.setEvent(i, null);
            updateAlarm(this.eventsStorage.getNextEventsIds());
        }
    }

    /**
     * Slot ids map to 0 CloseDbEvent, 1 LicenseRequestEvent and 3 AutofillCloseDbEvent; any other
     * id, 2 included, changes nothing. Unlike clearEvent, a null id list skips updateAlarm.
     */
    public final synchronized void setEventAndReschedule(int i) {
        AlarmEvent alarmEvent;
        if (this.eventsStorage != null) {
            if (i == 0) {
                alarmEvent = new CloseDbEvent();
            } else if (i == 1) {
                alarmEvent = new LicenseRequestEvent();
            } else if (i != 3) {
                alarmEvent = null;
            } else {
                alarmEvent = new AutofillCloseDbEvent();
            }
            if (alarmEvent != null) {
                this.eventsStorage.setEvent(i, alarmEvent);
                Vector<Integer> nextEventsIds = this.eventsStorage.getNextEventsIds();
                if (nextEventsIds != null) {
                    updateAlarm(nextEventsIds);
                }
            }
        }
    }

    /**
     * Does nothing, not even cancel, while eventsStorage is null. The ids go into the intent as an
     * int array, and the alarm time comes from the first id's event alone: ids [1, 3] arm the
     * alarm at event 1's next date.
     */
    public final void updateAlarm(Vector vector) {
        Context applicationContext = ((KpmApplication) BaseKpmApplication.instance).getApplicationContext();
        Intent intent = new Intent(applicationContext, AlarmBroadcastReceiver.class);
        AlarmEventsStorage alarmEventsStorage = this.eventsStorage;
        if (alarmEventsStorage == null) {
            return;
        }
        AlarmEvent alarmEvent = null;
        boolean z = true;
        if (vector != null && vector.size() > 0) {
            AlarmEvent event = alarmEventsStorage.getEvent(((Integer) vector.get(0)).intValue());
            int[] iArr = new int[vector.size()];
            int i = 0;
            while (i < vector.size()) {
                iArr[i] = ((Integer) vector.get(i)).intValue();
                i++;
            }
            z = false;
            intent.putExtra("com_kpm_alarmscheduler_eventid", iArr);
            alarmEvent = event;
        }
        // 134217728 is FLAG_UPDATE_CURRENT. With the same receiver and request code 0, this
        // PendingIntent matches the earlier one regardless of extras, so cancel removes the alarm
        // already armed.
        PendingIntent broadcast = PendingIntent.getBroadcast(applicationContext, 0, intent, AppUtils.adjustPendingIntentFlags(134217728, false));
        try {
            this.alarmManager.cancel(broadcast);
        } catch (Exception unused) {
            String str = AppUtils2.deviceModel;
        }
        // Type 0 is RTC_WAKEUP, a wall-clock time that wakes the device, and delivery may fall up
        // to windowMillis (1000 ms) after it. A null or empty list, or a missing first event,
        // leaves no alarm armed.
        if (!z && alarmEvent != null) {
            long time = alarmEvent.getNextUtcDate().getTime();
            this.alarmManager.setWindow(0, time, windowMillis, broadcast);
        }
        // The file is saved even when only cancelling, so it matches the slots after every call
        // that gets this far.
        File dir = applicationContext.getDir("", 0);
        alarmEventsStorage.storeEvents(new File(dir, "events.dat"));
    }

    /**
     * Expects eventsStorage to be non-null. Missed events join only if runIfMissed returns true.
     * The rest join when due no more than 15 s from now: an event due 10 s ahead or 5 s ago joins,
     * and one due 20 s ahead does not.
     */
    public final Vector collectDueEvents() {
        Vector vector = new Vector<>();
        int i = 0;
        while (true) {
            if (i >= 5) {
                break;
            }
            AlarmEvent event = this.eventsStorage.getEvent(i);
            if (event != null) {
                if (isMissed(event)) {
                    if (event.runIfMissed()) {
                        vector.add(event);
                    }
                } else {
                    Date date = new Date();
                    Date nextUtcDate = event.getNextUtcDate();
                    if (!nextUtcDate.after(date) || Math.abs(nextUtcDate.getTime() - date.getTime()) <= missedEventGraceMillis) {
                        vector.add(event);
                    }
                }
            }
            i++;
        }
        Collections.sort(vector, new MultiComparator(1));
        return vector;
    }
}
