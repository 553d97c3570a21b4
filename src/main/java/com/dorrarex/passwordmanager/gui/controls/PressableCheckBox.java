/*
 * A CheckBox that remembers whether a touch reached it since it was last unpressed, reported
 * through wasPressed.
 */
package com.dorrarex.passwordmanager.gui.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.CheckBox;

import common.Pressable;

public class PressableCheckBox extends CheckBox implements Pressable{

    public PressableCheckBox(Context context) {
        super(context);
    }

    public PressableCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(true);
    }
    
    private boolean pressed;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The flag is set on down or up and cleared only by setPressed(false), so it outlives the
        // gesture until the view is unpressed.
        switch(event.getAction()){
        case MotionEvent.ACTION_DOWN:
        case MotionEvent.ACTION_UP:
            pressed = true;
            break;
        }
        
        return super.onTouchEvent(event);
    }

    @Override
    public boolean wasPressed() {
        return pressed;
    }
    
    @Override
    public void setPressed(boolean pressed){
        if(!pressed){
            this.pressed = false;
        }
        super.setPressed(pressed);
    }
}
