/*
 * Periodic event that starts a background request once a week, timed from the last request time
 * stored in setting 6.
 */
package com.dorrarex.kpm.shared.scheduler.customevents;

import com.dorrarex.kpm.shared.scheduler.AlarmEvent;
import com.dorrarex.kpm.shared.settings.Settings;

import java.util.Date;

import unnamed.BackgroundExecutor;
import unnamed.SettingsReader;

public class LicenseRequestEvent extends AlarmEvent {
	private static final long serialVersionUID = 1L;

	public LicenseRequestEvent() {
		SettingsReader settings = Settings.getSettingsStore();
		long lastRequestTime = (Long) settings.get(6);
		settings.release();
		// One week in milliseconds
		long expectedRequestTime = lastRequestTime + 604800000L;
		long now = System.currentTimeMillis();
		// Overdue requests fire one second from now: a last request eight days ago gives now +
		// 1000 ms, while one three days ago fires in four days.
		if (now > expectedRequestTime) {
			mNextDate = new Date(now + 1000);
		} else {
			mNextDate = new Date(expectedRequestTime);
		}
		mRunIfMissed = true;
	}

	@Override
	public void onStartEvent() {
		// Any exception from the executor is discarded, so it never escapes onStartEvent.
		try {
			BackgroundExecutor.execute(null);
		} catch (Exception e) {
		}
	}

	@Override
	public void updateNextTime() {
		// Adds exactly one period to the current date; computeNextDate repeats this until the date
		// lies in the future.
		mNextDate.setTime(mNextDate.getTime() + 604800000L);
	}

	@Override
	public boolean isPeriodic() {
		return true;
	}

	@Override
	public long getPeriod() {
		return 604800000L;
	}
}
