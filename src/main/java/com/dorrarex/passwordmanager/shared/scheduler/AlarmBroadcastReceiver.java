package com.dorrarex.passwordmanager.shared.scheduler;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dorrarex.passwordmanager.shared.BaseKpmApplication;

import unnamed.AlarmScheduler;

/**
 * Создается, чтобы принимать выставленное AlarmManager'ом время и вызвать
 * getApplication; если приложение готово, события перепланируются.
*/

public class AlarmBroadcastReceiver extends BroadcastReceiver
{
    @Override
    public final void onReceive( Context context, Intent intent )
    {
        // Rescheduling happens only when the application reports ready; an alarm arriving earlier
        // does nothing.
        if ( BaseKpmApplication.from( context ).isAppReady() )
            AlarmScheduler.getInstance().acquireWakeLockAndReschedule();
    }
}
