/*
 * A LinearLayout holding tab items, addressed by view id. setItemCount looks up a descendant by id
 * and passes the count only when it is a MainWindowTabItemControl, so unknown ids and other view
 * types are ignored. The selected tab id is fixed at -1, so setItemSelected(-1) returns at once
 * and any other id is checked against the tabs map.
 */
package com.dorrarex.passwordmanager.gui.controls;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;

public class MainWindowTabsControl extends LinearLayout {

    /**
     * Keyed by tab id. It is only read within this class, so get() returns null for any id unless
     * entries are added from outside.
     */
    public final SparseArray tabs = new SparseArray<>();
    public final int selectedTabId = -1;

    public MainWindowTabsControl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        Resources resources = getResources();
        resources.getDimensionPixelSize(2131165853);
        resources.getDimensionPixelSize(2131165852);
    }

    public MainWindowTabsControl(Context context, AttributeSet attrs) {
        super(context, attrs);

        Resources resources = getResources();
        resources.getDimensionPixelSize(2131165853);
        resources.getDimensionPixelSize(2131165852);
    }

    public void setItemCount(int item, int count) {
        View view = findViewById(item);
        if (view instanceof MainWindowTabItemControl) {
            ((MainWindowTabItemControl) view).setCount(count);
        }
    }

    public void setItemSelected(int tabId) {
        if (tabId == selectedTabId) {
            return;
        }

        // A registered tab is of an unexpected type
        if (tabs.get(tabId) != null) {
            throw new ClassCastException();
        }

        if (tabs.get(selectedTabId) != null) {
            throw new ClassCastException();
        }
    }
}
