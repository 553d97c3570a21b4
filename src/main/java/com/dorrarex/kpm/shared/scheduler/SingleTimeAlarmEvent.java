/*
 * Schedules a one-shot event a fixed number of seconds after the moment updateNextTime runs, so
 * each call restarts the countdown; with a delay of 30, it fires 30 seconds after the call.
 */
package com.dorrarex.kpm.shared.scheduler;

import java.util.Calendar;
import java.util.GregorianCalendar;

public abstract class SingleTimeAlarmEvent extends AlarmEvent {
	private static final long serialVersionUID = 1L;
	private int mDelay;

	public SingleTimeAlarmEvent() {
	}

	public void setEventData(int aSecondsDelay) {
		mDelay = aSecondsDelay;
		updateNextTime();
	}

	@Override
	public void updateNextTime() {
		GregorianCalendar calendar = new GregorianCalendar();
		calendar.add(Calendar.SECOND, mDelay);
		mNextDate = calendar.getTime();
	}
}
