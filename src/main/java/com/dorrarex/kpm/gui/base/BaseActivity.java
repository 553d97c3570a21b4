/*
 * Base activity for lockable screens: on creation and on every resume it asks the
 * PowerManagerHelper singleton for a lock check and finishes itself if the check reports a lock.
 * Otherwise onCreate runs the setupContent hook. onPause removes the activity from that helper's
 * listeners, and isLockable always returns true.
 */
package com.dorrarex.kpm.gui.base;

import android.app.Activity;
import android.os.Bundle;

import unnamed.LockListener;
import unnamed.PowerManagerHelper;

/**
 * Простейшее активити блокируемой функциональности.
 */
public abstract class BaseActivity extends Activity implements LockListener {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PowerManagerHelper pmHelper = PowerManagerHelper.getInstance();
        if (pmHelper.checkLock(this, this)) {
            finish();
        } else {
            // Subclasses build their UI here only when no lock was reported, so a finishing
            // activity never sets up content.
            setupContent();
        }
    }

    /**
     * Устанавливает разметку и снимает с окна флаг 0x08000000
     */
    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        getWindow().clearFlags(134217728);
    }

    /**
     * Настройка отображения активити
     */
    protected void setupContent() {
    }

    /**
     * Событие паузы. Выкидывает из списка слушателей
     */
    @Override
    public void onPause(){
        PowerManagerHelper.getInstance().removeListener(this);
        super.onPause();
    }

    /**
     * Событие продолжения
     */
    @Override
    protected void onResume() {
    	PowerManagerHelper pmHelper = PowerManagerHelper.getInstance();
    	pmHelper.refresh();
        if(pmHelper.checkLock(this, this)){
            finish();
        }
    	// super.onResume still runs after finish(), since Android requires the super call on every
    	// resume.
    	super.onResume();
    }

	@Override
	public boolean isLockable() {
		return true;
	}
}
