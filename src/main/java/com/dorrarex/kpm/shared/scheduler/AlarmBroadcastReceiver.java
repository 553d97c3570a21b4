/*
 * Receives alarm broadcasts and passes each intent to the shared AlarmScheduler, first creating
 * that scheduler with an AlarmSchedulerImpl if none exists yet.
 */
package com.dorrarex.kpm.shared.scheduler;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.AlarmScheduler;
import unnamed.AlarmSchedulerImpl;

public class AlarmBroadcastReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		if (AlarmScheduler.getInstance() == null) {
			AlarmScheduler.init(context, new AlarmSchedulerImpl());
		}
		AlarmScheduler.getInstance().handleAlarm(intent);
	}

}
