/*
 * Schedules a one-shot alarm whose event data is the clear time read from settings key 9. When it
 * fires, it clears the clipboard only if the clipboard still holds the text this app copied, then
 * shows a toast.
 */
package com.dorrarex.passwordmanager.shared.scheduler.customevents;

import android.content.Context;
import android.os.Looper;
import android.widget.Toast;

import com.dorrarex.passwordmanager.R;
import com.dorrarex.passwordmanager.shared.KPMApplication;
import com.dorrarex.passwordmanager.shared.scheduler.SingleTimeAlarmEvent;
import com.dorrarex.passwordmanager.shared.settings.Settings;

import common.ClipboardHelper;
import common.SettingsSnapshot;
import common.SystemClipboard;

public class ClearClipboardEvent extends SingleTimeAlarmEvent
{
	private static final long serialVersionUID = 1L;

	public ClearClipboardEvent()
	{
		mRunIfMissed = true;

		int clearTime = getClearTime();

		setEventData(clearTime);
	}

	public static int getClearTime()
	{
		SettingsSnapshot.Reader reader = Settings.getOriginalText();

		// The value under key 9 is cast to Integer and unboxed, so it must be a non-null Integer.
		int clearTime = (Integer) reader.get(9);
		reader.close();
		return clearTime;
	}

	@Override
	public void onStartEvent()
	{
		final String clipboardData = SystemClipboard.getInstance().getText();

		// A Looper is prepared so the Toast can be shown from this thread, and prepare throws if
		// the thread already has one. Calling quitSafely before loop lets loop handle messages
		// already due and then return instead of blocking.
		Looper.prepare();

		if (clipboardData != null)
		{
			if (clipboardData.equals(ClipboardHelper.getCopiedText()))
			{
				ClipboardHelper.clear();

				Context context = KPMApplication.getInstance().getApplicationContext();
				Toast.makeText(context, context.getString(R.string.str_copy_to_clipboard_dialog_cleared), Toast.LENGTH_SHORT).show();
			}
		}

		Looper.myLooper().quitSafely();
		Looper.loop();
		Looper.myLooper().quit();
	}
}
