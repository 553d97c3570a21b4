/*
 * Abstract list screen that renders an array of SettingsItem rows under a caption, for subclasses
 * that supply the items and react through onSettingChanged. A subclass must call setItems before
 * onCreate runs populateList; with null items no layout, adapter or caption is set up. The screen
 * is lockable: onCreate and onResume finish it when PowerManagerHelper.checkLock returns true, and
 * onPause releases the helper. Helper classes reach the items, listener and inflater through the
 * static accessors, and row focus or selection toggles the selected state of each row's
 * TextView01.
 */
package com.dorrarex.kpm.gui;

import android.app.ListActivity;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.TextView;

import com.dorrarex.kpm.R;

import unnamed.LockableScreen;
import unnamed.PowerManagerHelper;
import unnamed.SettingsAdapter;
import unnamed.SettingsItem;
import unnamed.SettingsItemListener;

public abstract class KPMCommonSettingsActivity extends ListActivity implements View.OnFocusChangeListener, AdapterView.OnItemSelectedListener, LockableScreen {

    public static boolean canShowHeader() {
        return true;
    }

    public static boolean canShowFooter() {
        return true;
    }

    
    /** Настройки */
    private SettingsItem[] items;

    /**
     * Заголовок
     */
    private int titleResId;

    private SettingsAdapter adapter;
    
    private LayoutInflater inflater;

    /** Интерфейс обработчика */
    private SettingsItemListener callbacks = new SettingsItemListener(this, (byte) 0);

    /** Доступ к настройкам для вспомогательных классов */
    public static SettingsItem[] getItems(KPMCommonSettingsActivity activity) {
        return activity.items;
    }

    /** Доступ к обработчику для вспомогательных классов */
    public static SettingsItemListener getCallbacks(KPMCommonSettingsActivity activity) {
        // The listener is created with this activity when the instance is built, so it is
        // available even before populateList runs.
        return activity.callbacks;
    }

    /** Доступ к LayoutInflater для вспомогательных классов */
    public static LayoutInflater getInflater(KPMCommonSettingsActivity activity) {
        // Returns null until populateList has fetched the inflater service.
        return activity.inflater;
    }
    
    public final void setItems(int titleResId, SettingsItem[] items) {
        this.items = items;
        this.titleResId = titleResId;
    }

    private void setupWindow(int resLayout, int resBackgroundId) {
        final Window window = getWindow();

        // requestFeature has to come before setContentView or Android throws, and the background
        // lookup below needs the content view already set.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setFormat(PixelFormat.RGBA_8888);
        window.addFlags(WindowManager.LayoutParams.FLAG_DITHER);

        setContentView(R.layout.settings);

        window.clearFlags(WindowManager.LayoutParams.FLAG_NEEDS_MENU_KEY);

        //Setup background
        findViewById(R.id.linearLayoutBkg).getBackground().setDither(true);
    }

    @Override
    public final boolean isLockable() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(PowerManagerHelper.getInstance().checkLock(this, this)) {
            finish();
        } else {
            populateList();
        }
    }

    public void populateList() {
        if(items != null) {
            setupWindow(R.layout.settings, R.id.linearLayoutBkg);
            
            for (SettingsItem setting : items) {
                setting.value = setting.value;
            }

            getListView().setItemsCanFocus(true);
            getListView().setOnItemSelectedListener(this);

            // Fetched before the adapter is built and set, so getInflater is non-null by the time
            // the list has an adapter.
            inflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
            adapter = new SettingsAdapter(this, (byte) 0);
            setListAdapter(adapter);

            TextView tv = (TextView)findViewById(R.id.ViewCaption);
            tv.setText(titleResId);
        }
    }

    @Override
    protected void onPause() {
        // Releases this screen's hold on the helper before pausing; onResume checks the lock
        // again.
        PowerManagerHelper.getInstance().release((LockableScreen)this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        PowerManagerHelper powerManagerHelper = PowerManagerHelper.getInstance();
        powerManagerHelper.refresh();
        if(powerManagerHelper.checkLock(this, this)) {
            finish();
        }
        // Still called when finish() was just requested, because an Activity must always call
        // through to super.onResume.
        super.onResume();
    }

    protected final boolean isItemEnabled(final int position) {
        // items must be set and position must lie in 0..items.length-1, or this throws.
        return items[position].enabled;
    }

    public abstract void onSettingChanged(int id);

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Losing focus clears the selected state that onItemSelected put on the row's caption.
        if(hasFocus == false) {
            TextView tv = (TextView)v.findViewById(R.id.TextView01);
            if(tv != null) {
                tv.setSelected(false);
            }
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View selectedView, int position, long id) {
        TextView tv = (TextView)selectedView.findViewById(R.id.TextView01);
        if(tv != null) {
            tv.setSelected(true);
        }
    }

    /**
     * Leaves the last row's selected state as it was.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {}    
}
