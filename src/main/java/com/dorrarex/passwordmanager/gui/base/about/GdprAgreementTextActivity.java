/*
 * Shows one agreement text in a full-screen view, with the content taken from intent extras.
 * createIntent builds the launch intent. onCreate reads the "title", "asset", "html" and
 * "resource" extras and picks the content source by priority. It then installs the view's toolbar
 * as the action bar, and up navigation there behaves as back.
 */
package com.dorrarex.passwordmanager.gui.base.about;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextThemeWrapper;

import com.dorrarex.passwordmanager.gui.base.BaseAppCompatActivity;
import com.dorrarex.uikit2.components.common.AgreementTextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import unnamed.AppUtils2;

public class GdprAgreementTextActivity extends BaseAppCompatActivity {

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, GdprAgreementTextActivity.class);
        // A non-Activity context has no task to start the activity into, so FLAG_ACTIVITY_NEW_TASK
        // is required.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Intent intent = getIntent();
        // These defaults stay when the intent is null or lacks an extra; with no extras at all,
        // control reaches setContentRes(0).
        int titleRes = 0;
        int contentRes = 0;
        int contentHtml = 0;
        String asset = null;
        if (intent != null) {
            titleRes = intent.getIntExtra("title", 0);
            contentRes = intent.getIntExtra("resource", 0);
            contentHtml = intent.getIntExtra("html", 0);
            asset = intent.getStringExtra("asset");
        }

        AgreementTextView textView = new AgreementTextView(new ContextThemeWrapper(this, 2132083608), null, 0);
        textView.setTitle(titleRes);
        // An asset file wins over an html string resource, which wins over a content resource;
        // extras asset="a.txt" and html=5 show the asset.
        if (asset != null) {
            try {
                Context applicationContext = getApplicationContext();
                String tag = AppUtils2.TAG;
                InputStream stream = applicationContext.getAssets().open(asset);
                BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
                StringBuilder builder = new StringBuilder();
                String content = null;
                try {
                    String line;
                    // Every line is followed by an HTML break tag, so the lines "a" and "b" become
                    // "a<br/>b<br/>".
                    while ((line = reader.readLine()) != null) {
                        builder.append(line);
                        builder.append("<br/>");
                    }
                    content = builder.toString();
                } catch (IOException e) {
                    // a read failure leaves the content empty
                } finally {
                    // Closing in finally releases the reader after both a full read and a read
                    // failure; an error from close is ignored.
                    try {
                        reader.close();
                    } catch (IOException ignored) {
                    }
                }
                // Reached only when the asset opened; if open throws, the outer catch skips this
                // line and no content text is set.
                textView.setContentText(content);
            } catch (IOException e) {
                String tag = AppUtils2.TAG;
            }
        } else if (contentHtml != 0) {
            textView.setContentText(getString(contentHtml));
        } else {
            textView.setContentRes(contentRes);
        }
        setContentView(textView);
        setSupportActionBar(textView.getToolbar());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Up navigation does the same as the back button.
        onBackPressed();
        return true;
    }
}
