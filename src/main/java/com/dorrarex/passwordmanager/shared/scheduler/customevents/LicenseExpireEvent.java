/*
 * Schedules a one-shot alarm at the license expiration time, which is captured from the account
 * manager when the event is constructed. When it fires, it logs an error if the current time is
 * still before that captured time and a debug message otherwise. In both cases it then asks the
 * account manager to refresh the license state.
 */
package com.dorrarex.passwordmanager.shared.scheduler.customevents;

import android.util.Log;

import com.dorrarex.passwordmanager.shared.KPMApplication;
import com.dorrarex.passwordmanager.shared.scheduler.SingleTimeAlarmEvent;

import java.util.Date;

public class LicenseExpireEvent extends SingleTimeAlarmEvent
{
	private static final long serialVersionUID = 1L;

	public LicenseExpireEvent()
	{
		mExpirationTime = KPMApplication.getInstance().getAccountManager().getLicenseState().getLicense().getExpirationTime();

		mNextDate = new Date(mExpirationTime);
		mRunIfMissed = true;
	}

	@Override
	public void onStartEvent()
	{
		// Example: if the event fires with expiration still 5000 ms ahead, the error branch logs;
		// at or past expiration, the debug branch runs.
		if (System.currentTimeMillis() < mExpirationTime)
			Log.e(decode(4, 43, 0).intern(), decode(0, 0, 1).intern());
		else
			Log.d(decode(4, 43, 0).intern(), decode(3, 30, 1).intern());

		KPMApplication.getInstance().getAccountManager().updateLicenseState();
	}

	/**
	 * Holds the expiration captured at construction, so a later license change does not move this
	 * event's time.
	 */
	private long mExpirationTime;

	// Decodes an obfuscated string constant
	private static String decode(int index, int length, int offset) {
		int count = 0;
		int current = offset + 75;
		int size = 46 - length;
		int position = 4 + (index * 15);
		byte[] $bytes = LicenseExpireEvent.$encodedString;
		byte[] out = new byte[size];
		int last = size - 1;
		if ($bytes == null) {
			current = last + position++;
		}
		// Starts at offset + 75 and adds one table entry per further byte, reading from 4 + index
		// * 15, until size = 46 - length bytes are written.
		while (true) {
			out[count] = (byte) current;
			if (count == last) {
				return new String(out, 0);
			}
			count++;
			byte delta = $bytes[position];
			position++;
			current += delta;
		}
	}
	private static final byte[] $encodedString = { 73, 96, -70, 95, 29, -6, 2, 9, 5, -14, -69, 69, 19, -8, -7, 9, -13, -69,
			69, 17, -17, 9, 6, -84, 79, -12, 0, 18, -3, 0, -13, -1,
			-68, 66, 3, 1, 9, 3, -13, -69, 84, -12, -3, -69, 84, -11,
			4, -8, -68, 29, -6, 2, 9, 5, -14, -69, 69, 19, -8, -7,
			9, -13, -1, -67, 5, -3 };

	@SuppressWarnings("unused")
	private static int $mask = 51;
}
