/*
 * Holds the state every scheduled event carries: the next fire time, whether a missed run still
 * counts, a priority and a running flag. Subclasses supply the action to run and the rule for
 * advancing the next time, and may opt into periodic behaviour.
 */
package com.dorrarex.kpm.shared.scheduler;

import java.io.Serializable;
import java.util.Date;

public abstract class AlarmEvent implements Serializable {
	protected Date mNextDate;
	protected boolean mRunIfMissed;
	protected int mEventPriority;
	protected boolean mRunning;

	private static final long serialVersionUID = 1L;

	public static final transient int HIGH_PRIORITY = 1;
	public static final transient int LOW_PRIORITY = 0;

	public Date getNextUTCDate() {
		return mNextDate;
	}
	
	public boolean runIfMissed() {
		return mRunIfMissed;
	}
	
	public int getPriority() {
		return mEventPriority;
	}

	public boolean isRunning() {
		return mRunning;
	}
	
	public boolean isPeriodic() {
		return false;
	}
	
	/**
	 * Non-periodic events report -1; periodic subclasses override both this and isPeriodic.
	 */
	public long getPeriod() {
		return -1;
	}

	public abstract void onStartEvent();
	public abstract void updateNextTime();
}
