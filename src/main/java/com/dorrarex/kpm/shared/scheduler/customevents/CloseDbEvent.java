/*
 * One-shot event that releases the application's resources when the timeout from setting 4 runs
 * out; the value is read in minutes and scaled to seconds, so 5 fires after 300 seconds.
 */
package com.dorrarex.kpm.shared.scheduler.customevents;

import com.dorrarex.kpm.shared.KPMApplication;
import com.dorrarex.kpm.shared.scheduler.SingleTimeAlarmEvent;
import com.dorrarex.kpm.shared.settings.Settings;

import unnamed.SettingsReader;

public class CloseDbEvent extends SingleTimeAlarmEvent {
	private static final long serialVersionUID = 1L;

	public CloseDbEvent() {
		SettingsReader settings = Settings.getSettingsStore();
		int timeout = (Integer) settings.get(4);
		settings.release();
		mRunIfMissed = true;
		setEventData(timeout * 60);
	}

	@Override
	public void onStartEvent() {
		KPMApplication.getInstance().releaseResources();
	}
}
