/*
 * One-shot alarm event that fires a stored number of seconds after now; setEventData saves the
 * delay, and updateNextTime recomputes the date from the current clock.
 */
package com.dorrarex.passwordmanager.shared.scheduler;

import java.util.Calendar;
import java.util.GregorianCalendar;

public abstract class SingleTimeAlarmEvent extends AlarmEvent
{
  private static final long serialVersionUID = 1L;
  
  private int mDelay;
  
  public void setEventData( int delay )
  {
    mDelay = delay;
    updateNextTime();
  }
  
  @Override
  public void updateNextTime()
  {
    GregorianCalendar newNext = new GregorianCalendar();
    newNext.add( Calendar.SECOND, mDelay );
    mNextDate = newNext.getTime();
    
  }
}
