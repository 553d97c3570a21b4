package com.dorrarex.passwordmanager.shared.scheduler.customevents;

import com.dorrarex.passwordmanager.shared.BaseKpmApplication;
import com.dorrarex.passwordmanager.shared.KpmApplication;
import com.dorrarex.passwordmanager.shared.scheduler.SingleTimeAlarmEvent;

import unnamed.AppState;
import unnamed.AppSettings2;
import unnamed.PreferencesProvider;

/**
 * event that calls closing of the database
 */

public class CloseDbEvent extends SingleTimeAlarmEvent
{
   private static final long serialVersionUID = 1L;

   public CloseDbEvent( )
   {
      super( );

      AppSettings2 pd = PreferencesProvider.getAppSettings();
      // key 4: auto-lock time in minutes
      int time = (Integer) pd.get( 4 );

      pd.commit();

      mRunIfMissed = true;
      // Converts minutes to seconds, so 15 gives 900. A value of 0 schedules the close for the
      // current moment.
      setEventData( time * 60 );
   }

   @Override
   public void onStartEvent()
   {
      final BaseKpmApplication app = (KpmApplication) BaseKpmApplication.instance;
      // Closing is skipped while count is above zero or keepOpen is set; this method does not
      // re-arm the event.
      if ( AppState.instance.resumeCount > 0 || AppState.instance.keepOpen )
      {
            return;
      }
      // Locks the database, resets the key state and notifies the logout listeners
      // (BaseKpmApplication.releaseResources, the close the app has; there is no background
      // closer to wait for).
      app.releaseResources();
   }
}
