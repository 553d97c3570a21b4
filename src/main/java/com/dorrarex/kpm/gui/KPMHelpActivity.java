/*
 * Shows one HTML help page, chosen by a raw resource id from the launch intent, in a WebView with
 * JavaScript enabled. Only the master-password entry page is exempt from screen locking.
 */
package com.dorrarex.kpm.gui;

import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebView;

import com.dorrarex.kpm.R;
import com.dorrarex.kpm.gui.base.BaseActivity;

import unnamed.DateUtils;

public class KPMHelpActivity extends BaseActivity {
    /**
     * Идентификатор раздела справки
     */
    private int helpId;

    @Override
    public final boolean isLockable() {
        return helpId != R.raw.enter_masterpassword;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.help_layout);

        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NEEDS_MENU_KEY);

        // enable javascript
        final WebView webView = (WebView)findViewById(R.id.WebView01);
        webView.getSettings().setJavaScriptEnabled(true);

        // read the parameter from bundle
        final Bundle extras = getIntent().getExtras();
        // -1 marks a missing id, so launching with no extras at all throws below.
        helpId = -1;
        if (extras != null) {
            // check the params
            helpId = extras.getInt("com.dorrarex.kpm.gui.helpid");
        }
        if (helpId == -1) {
            // help id forgotten
            throw new RuntimeException("KMSHelpActivity - help id does not set");
        }

        // load the resource
        String resource = DateUtils.readRawResource(helpId, this);
        // The raw text is loaded as UTF-8 HTML with no base URL.
        webView.loadDataWithBaseURL(null, resource, "text/html", "utf-8", null);
    }

    @Override
    public boolean onSearchRequested() {
        // block search key
        return false;
    }
}
