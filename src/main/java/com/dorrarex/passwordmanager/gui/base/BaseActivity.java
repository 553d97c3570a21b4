/*
 * Base for the app's plain activities that ties each screen to SecurityMonitor and
 * ReputationChecker. On create and on every resume SecurityMonitor checks the activity, and a true
 * result finishes it. The activity registers with ReputationChecker for its whole life and
 * receives overlap warnings through showOverlappedAppWarning, where the package's verdict decides
 * whether a toast is shown. Subclasses put their setup in onInitialize, which runs only after the
 * first check passes.
 */
package com.dorrarex.passwordmanager.gui.base;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Toast;

import com.dorrarex.passwordmanager.R;
import com.norsavia.taskreputation.Verdict;

import o.ActivityListener;
import o.OverlapWarningHandler;
import o.ReputationChecker;
import o.SecurityMonitor;

public abstract class BaseActivity extends Activity implements ActivityListener, OverlapWarningHandler {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        
        // Returning here skips both the ReputationChecker registration and onInitialize for an
        // activity that is already finishing.
        if (SecurityMonitor.getInstance().checkActivity(this, this)) {
            finish();
            return;
        }
        
        ReputationChecker.getInstance(this).register(this, this);
        
        onInitialize();
    }
    
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        
        // clear translucent navigation flag
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    }

    @Override
    public void onPause() {
        
        // Unregistering before super.onPause stops monitoring while the activity is in the
        // background; onResume turns it back on.
        SecurityMonitor.getInstance().unregister(this);
        
        super.onPause();
    }

    @Override
    public void onResume() {
        
        SecurityMonitor secMon = SecurityMonitor.getInstance();
        
        secMon.resume();
        
        // Unlike onCreate there is no return after finish(), because Android requires
        // super.onResume to be called.
        if (secMon.checkActivity(this, this)) {
            finish();
        }
        
        super.onResume();
    }

    /**
     * Empty hook, called only from onCreate after the security check passed.
     */
    public void onInitialize() {
    }

    @Override
    public boolean isBackAllowed() {
        return true;
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        ReputationChecker.getInstance(this).unregister(this);
    }

    @Override
    public void showOverlappedAppWarning(String packageName, String appName) {
        // A System or Trusted verdict suppresses the warning, and any other verdict leads to the
        // toast.
        Verdict verdict = ReputationChecker.getInstance(this).getVerdict(packageName);
        if (verdict == Verdict.System
                || verdict == Verdict.Trusted) {
            return;
        }

        PackageManager pm = getApplicationContext().getPackageManager();

        ApplicationInfo applicationInfo = null;
        try {
            // If the package is not installed the exception is swallowed and applicationInfo stays
            // null, so the caller-supplied appName is shown instead.
            applicationInfo = pm.getApplicationInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {

        }

        String foundedAppName;

        if (applicationInfo != null) {
            foundedAppName = String.valueOf(pm.getApplicationLabel(applicationInfo));
        } else {
            foundedAppName = appName;
        }

        Toast.makeText(this,
                String.format(getString(R.string.str_settings_application_is_overlapped),
                        foundedAppName,
                        packageName),
                Toast.LENGTH_LONG).show();
    }
}
