/*
 * After the configured delay, clears the clipboard only if its text still equals
 * ClipboardHelper.getCopiedText(), then shows a short toast.
 */
package com.dorrarex.kpm.shared.scheduler.customevents;

import android.content.Context;
import android.os.Looper;
import android.widget.Toast;

import com.dorrarex.kpm.R;
import com.dorrarex.kpm.shared.KPMApplication;
import com.dorrarex.kpm.shared.scheduler.SingleTimeAlarmEvent;
import com.dorrarex.kpm.shared.settings.Settings;

import unnamed.ClipboardHelper;
import unnamed.ClipboardReader;
import unnamed.SettingsReader;

public class ClearClipboardEvent extends SingleTimeAlarmEvent {
	private static final long serialVersionUID = 1L;

	public ClearClipboardEvent() {
		mRunIfMissed = true;
		// getClearTime gives the delay in seconds, taken from setting 9.
		setEventData(getClearTime());
	}

	@Override
	public void onStartEvent() {
		String coreClipboardContent = ClipboardReader.getInstance().getText();
		// Toast needs a looper on this thread, and prepare throws if the thread already has one.
		// Calling quitSafely before loop lets loop deliver the messages already queued and then
		// return instead of blocking.
		Looper.prepare();
		if (coreClipboardContent != null) {
			if (coreClipboardContent.equals(ClipboardHelper.getCopiedText())) {
				ClipboardHelper.clear();
				Context ctx = KPMApplication.getInstance().getApplicationContext();
				Toast.makeText(ctx, ctx.getString(R.string.str_copy_to_clipboard_dialog_cleared), Toast.LENGTH_SHORT).show();
			}
		}
		Looper.myLooper().quitSafely();
		Looper.loop();
		Looper.myLooper().quit();
	}

	public static int getClearTime() {
		SettingsReader settings = Settings.getSettingsStore();
		// The value is cast and unboxed from Integer, and the reader is released as soon as it has
		// been read.
		int result = (Integer) settings.get(9);
		settings.release();
		return result;
	}
}
