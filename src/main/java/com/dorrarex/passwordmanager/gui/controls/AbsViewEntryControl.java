/*
 * Abstract LinearLayout base whose subclasses must implement setData and bindEntity to take an
 * IEntity; it adds no state or behaviour beyond its constructor.
 */
package com.dorrarex.passwordmanager.gui.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.dorrarex.passwordmanager.bl.model.interfaces.IEntity;

public abstract class AbsViewEntryControl extends LinearLayout {
    public AbsViewEntryControl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract void setData(IEntity entity);

    public abstract void bindEntity(IEntity entity);
}
