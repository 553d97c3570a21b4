/*
 * Keeps alarm events in fixed slots, finds the slots due soonest, and saves or loads the whole
 * object with Java serialization. getNextEventsIds goes through computeNextDate, which advances
 * event times and empties slots whose one-shot time has passed, so calling it changes the stored
 * state. restoreEvents returns null whenever no readable data exists.
 */
package com.dorrarex.kpm.shared.scheduler;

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

public class AlarmEventsStorage implements Serializable {
	private static final long serialVersionUID = 1L;

	private AlarmEvent[] mEvents;

	public AlarmEventsStorage(int eventsCount) {
		mEvents = new AlarmEvent[eventsCount];
	}

	public synchronized void setEvent(int aIndex, AlarmEvent aEvent) {
		mEvents[aIndex] = aEvent;
	}

	/**
	 * setEvent has no such range check, so its index must be below the count given to the
	 * constructor.
	 */
	public synchronized AlarmEvent getEvent(int aIndex) {
		if (0 <= aIndex && aIndex < mEvents.length) {
			return mEvents[aIndex];
		}

		return null;
	}

	public synchronized Vector<Integer> getNextEventsIds() {
		Vector<Integer> result = null;

		Date currentDate = new Date();

		// Calculate all deltas
		long delta;
		// Empty slots keep a delta of 0. Filled slots get a positive delta because computeNextDate
		// returns only times after a now taken later than currentDate, so an empty slot never ties
		// with minDelta; -1 means no candidate yet.
		long[] deltas = new long[mEvents.length];
		long minDelta = -1;
		for (int i = 0; i < mEvents.length; ++i) {
			if (mEvents[i] != null) {
				Date next = computeNextDate(mEvents[i]);
				if (next != null) {
					delta = next.getTime() - currentDate.getTime();
					deltas[i] = delta;
					if (minDelta == -1 || delta < minDelta) {
						minDelta = delta;
					}
				} else {
					mEvents[i] = null;
					continue;
				}
			}
		}

		if (minDelta == -1) {
			return null;
		}

		result = new Vector<Integer>();
		// Every slot tied at the minimum is returned: deltas 5000, 0 (empty) and 5000 give [0, 2].
		for (int i = 0; i < deltas.length; ++i) {
			if (deltas[i] == minDelta) {
				result.add(Integer.valueOf(i));
			}
		}

		return result;
	}

	public synchronized void storeEvents(File aFile) {
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(aFile);
			ObjectOutputStream out = new ObjectOutputStream(fos);
			out.writeObject(this);
			out.close();

		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			closeQuietly(fos);
		}
	}

	public static AlarmEventsStorage restoreEvents(File aFile) {
		AlarmEventsStorage result = null;

		FileInputStream fis = null;
		try {
			fis = new FileInputStream(aFile);
		} catch (FileNotFoundException fileNotFoundException) {
			try {
				// A missing file is created empty and null is returned. On the next call the empty
				// file makes the ObjectInputStream constructor throw, which also yields null.
				aFile.createNewFile();
				// Leave fis null
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		if (fis == null) {
			return result;
		}

		ObjectInputStream in = null;
		try {
			in = new ObjectInputStream(fis);
		} catch (Exception e) {
			e.printStackTrace();
			closeQuietly(fis);
		}

		if (in == null) {
			return result;
		}

		try {
			result = (AlarmEventsStorage) in.readObject();
			in.close();
		} catch (Exception e) {
			e.printStackTrace();
			closeQuietly(in);
		}

		return result;
	}

	private static Date computeNextDate(AlarmEvent aEvent) {
		Date result = new Date();
		// Periodic events, and one-shot events not yet past, are advanced until strictly after
		// now. A periodic event 15 days overdue with a one-week step takes three updateNextTime
		// calls and lands six days ahead. A one-shot event already past returns null.
		if (aEvent.isPeriodic() || !aEvent.getNextUTCDate().before(result)) {
			while (!aEvent.getNextUTCDate().after(result)) {
				aEvent.updateNextTime();
			}
			return aEvent.getNextUTCDate();
		}

		result = null;
		return result;
	}
	
	private static void closeQuietly(java.io.Closeable aStream) {
		if (aStream == null) {
			return;
		}
		try {
			aStream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Both hooks use default serialization, so the array and each event's non-transient fields are
	 * written and read as they are.
	 */
	private void writeObject(java.io.ObjectOutputStream out) throws IOException {
		out.defaultWriteObject();
	}

	private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
	}
}
