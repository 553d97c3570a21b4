package com.dorrarex.passwordmanager.shared.scheduler.customevents;

import com.dorrarex.passwordmanager.shared.scheduler.AlarmEvent;

import java.util.Date;

import unnamed.AppComponent;
import unnamed.AppSettings2;
import unnamed.PreferencesProvider;
import unnamed.DependencyProvider;

public class LicenseRequestEvent extends AlarmEvent
{
  private static final long serialVersionUID    = 1L;
  
  /**
   * One week in milliseconds: 604,800,000.
   */
  private static final long REQUEST_PERIOD      = 1000L * 60 * 60 * 24 * 7;
  // one second
  private static final long DELTA               = 1000L;
  
  public LicenseRequestEvent( )
  {
    super( );
    AppSettings2 settings = PreferencesProvider.getAppSettings();
    // key 6: time of the last license notification
    long requestNotifyTime = (Long) settings.get( 6 ) + REQUEST_PERIOD;
    settings.commit();

    long now = System.currentTimeMillis();
    // if requestNotifyTime is over time
    if ( now > requestNotifyTime ) requestNotifyTime = now + DELTA;
    mNextDate = new Date( requestNotifyTime );
    mRunIfMissed = true;
  }
  
  @Override
  public long getPeriod()
  {
    return REQUEST_PERIOD;
  }
  
  @Override
  public boolean isPeriodic()
  {
    return true;
  }
  
  @Override
  public void onStartEvent()
  {
    try
    {
      final AppComponent licTest = ( (AppComponent) DependencyProvider
          .main() );
      // Exceptions are ignored; the next attempt comes from the periodic schedule.
      // The periodic request is the licence manager's native refresh (its one request call).
      licTest.getLicenseManager().refresh();
    }
    catch ( Exception ex )
    {}
  }
  
  @Override
  public void updateNextTime()
  {
    // Advances in place from the previous date, keeping the weekly phase. Storage calls this
    // repeatedly until the date is after now.
    mNextDate.setTime( mNextDate.getTime() + REQUEST_PERIOD );
    
  }
}
