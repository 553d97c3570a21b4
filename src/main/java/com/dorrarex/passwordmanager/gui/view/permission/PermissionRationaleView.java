/*
 * Shows the rationale for the contacts permission. It inflates its layout into itself, sets the
 * message text and wires the app-settings control to a ClickDispatcher. @RequiresApi limits its
 * use to Android M and later, the level where runtime permissions apply.
 */
package com.dorrarex.passwordmanager.gui.view.permission;

import android.content.Context;
import android.os.Build.VERSION_CODES;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.dorrarex.passwordmanager.R;

import unnamed.ClickDispatcher;
import unnamed.MultiCallback5;

@RequiresApi(VERSION_CODES.M)
public class PermissionRationaleView extends LinearLayout {

    public MultiCallback5 rationale;
    public final ViewGroup container;

    public PermissionRationaleView(Context context) {
        this(context, null);
    }

    public PermissionRationaleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PermissionRationaleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // attachToRoot is true, so the inflated views become children of this layout, and the
        // findViewById calls below can find them.
        LayoutInflater.from(getContext()).inflate(R.layout.view_permission_rationale, this, true);
        container = findViewById(R.id.permission_rationale_container);
        ((TextView) findViewById(R.id.permission_rationale_message)).setText(R.string.contacts_permission_rationale);

        View appSettings = findViewById(R.id.appSettings);
        // ClickDispatcher 18 opens this app's settings page from the dialog that set the rationale.
        appSettings.setOnClickListener(new ClickDispatcher(this, 18));
    }
}
