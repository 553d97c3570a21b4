/*
 * One-shot event set to the license expiration time, given in epoch milliseconds, that notifies
 * the state controller when the license has expired.
 */
package com.dorrarex.kpm.shared.scheduler.customevents;

import com.dorrarex.kpm.shared.KPMApplication;
import com.dorrarex.kpm.shared.scheduler.SingleTimeAlarmEvent;

import java.util.Date;

public class LicenseExpireEvent extends SingleTimeAlarmEvent {

	private static final long serialVersionUID = 1L;

	private long mExpirationTime;

	public LicenseExpireEvent() {
		mExpirationTime = KPMApplication.getInstance().getStateController().getCurrentState().getLicense().getExpirationTime();
		// The date is set directly rather than through setEventData, so if the expiration has
		// already passed, AlarmEventsStorage drops this non-periodic event.
		mNextDate = new Date(mExpirationTime);
		mRunIfMissed = true;
	}

	@Override
	public void onStartEvent() {
		KPMApplication.getInstance().getStateController().onLicenseExpired();
	}
}
