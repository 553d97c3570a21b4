package com.dorrarex.passwordmanager.shared.scheduler.customevents;

import com.dorrarex.passwordmanager.shared.BaseKpmApplication;
import com.dorrarex.passwordmanager.shared.KpmApplication;
import com.dorrarex.passwordmanager.shared.scheduler.SingleTimeAlarmEvent;

import unnamed.AppState;
import unnamed.AppSettings2;
import unnamed.PreferencesProvider;

/**
 * For Autofill application close only
 */
public class AutofillCloseDbEvent extends SingleTimeAlarmEvent
{
    private static final int IMMEDIATELY_MODE_ACTUAL_AUTOFILL_DELAY_SEC = 10;

    public AutofillCloseDbEvent( )
    {
        super( );
        AppSettings2 pd   = PreferencesProvider.getAppSettings();
        // key 4: auto-lock time in minutes
        int                 time = (Integer) pd.get( 4 );

        pd.commit();

        mRunIfMissed = true;
        // Auto-lock 0 means immediate, but autofill gets a 10 second delay. For example, 5 minutes
        // gives 300 seconds.
        setEventData( time == 0 ? IMMEDIATELY_MODE_ACTUAL_AUTOFILL_DELAY_SEC : time * 60 );
    }

    @Override
    public void onStartEvent()
    {
        final KpmApplication app = (KpmApplication)BaseKpmApplication.instance;
        // Closing is skipped while count is above zero or keepOpen is set.
        if ( AppState.instance.resumeCount > 0 || AppState.instance.keepOpen )
            return;

        // Locks the database, resets the key state and notifies the logout listeners
        // (BaseKpmApplication.releaseResources, the close the app has; there is no background
        // closer to wait for).
        app.releaseResources();
    }
}
