package com.dorrarex.passwordmanager.shared.scheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.robolectric.RuntimeEnvironment;

import android.content.Context;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The lock and clipboard alarms: the storage picks the nearest event and survives a restart. */
@RunWith(RobolectricTestRunner.class)
public class AlarmEventsStorageTest {
    static class Event extends SingleTimeAlarmEvent {
        Event(int delaySeconds) {
            setEventData(delaySeconds);
        }

        @Override
        public void onStartEvent() {
        }
    }

    @Test
    public void nearestEventIsNextAndIsRestoredFromItsFile() {
        AlarmEventsStorage storage = new AlarmEventsStorage(5);
        storage.setEvent(1, new Event(600));
        storage.setEvent(3, new Event(60));
        assertEquals(Arrays.asList(3), storage.getNextEventsIds());

        Context context = RuntimeEnvironment.getApplication();
        File file = new File(context.getFilesDir(), "events.dat");
        storage.storeEvents(file);
        AlarmEventsStorage restored = AlarmEventsStorage.restoreEvents(file);
        assertEquals(Arrays.asList(3), restored.getNextEventsIds());
    }

    @Test
    public void pastOneShotEventIsDroppedAndMissingFileGivesNull() {
        AlarmEventsStorage storage = new AlarmEventsStorage(2);
        storage.setEvent(0, new Event(-5));
        assertNull(storage.getNextEventsIds());
        assertNull(storage.getEvent(0));

        Context context = RuntimeEnvironment.getApplication();
        assertNull(AlarmEventsStorage.restoreEvents(new File(context.getFilesDir(), "none.dat")));
    }
}
