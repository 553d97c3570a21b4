/*
 * FragmentActivity counterpart of the plain base activity, with the same SecurityMonitor checks on
 * create and resume and the same ReputationChecker registration and overlap toast. On top of that
 * it keeps one error DialogFragment per error type in dialogs, replacing an earlier one before
 * showing a new one. It hands out request-code ids to Callback objects and routes onActivityResult
 * to the matching callback before the superclass. Dialog tags and the help intent's extra key are
 * built at run time by decryptString from a static byte table.
 */
package com.dorrarex.passwordmanager.gui.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.util.SparseArray;
import android.view.WindowManager;
import android.widget.Toast;

import com.dorrarex.passwordmanager.R;
import com.dorrarex.passwordmanager.gui.KPMHelpActivity;
import com.dorrarex.passwordmanager.gui.settings.DefaultActionHandler;
import com.norsavia.taskreputation.Verdict;

import o.ActivityHost;
import o.ActivityListener;
import o.Callback;
import o.FragmentTransactionWrapper;
import o.OverlapWarningHandler;
import o.ReputationChecker;
import o.ResultManager;
import o.SecurityMonitor;

public class BaseFragmentActivity extends FragmentActivity implements ActivityListener, ActivityHost,
                                                                      ResultManager, OverlapWarningHandler {

    /**
     * Created in onCreate before the security check, so it exists even when the activity finishes
     * at once.
     */
    private DefaultActionHandler actionHandler;
    /**
     * Keyed by error type, with at most one entry per type, so dismissDialogFragment can find the
     * shown dialog.
     */
    private SparseArray<DialogFragment> dialogs = new SparseArray<DialogFragment>();
    /**
     * Keyed by the id given out by addCallback, which onActivityResult then receives back as the
     * request code.
     */
    private SparseArray<Callback> callbacks = new SparseArray<Callback>();
    /**
     * Last id given out; it restarts at 10000 whenever no callbacks are registered.
     */
    private int callbackId = 10000;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        actionHandler = new DefaultActionHandler(this);

        // check our activity to be overlapped
        if (SecurityMonitor.getInstance().checkActivity(this, this)) {
            finish();
            return;
        }

        // register in secure manager
        ReputationChecker.getInstance(this).register(this, this);

        // Runs only when the check above passed, so subclasses never set up content for an
        // activity that is being finished.
        initContent();

    }

    public DefaultActionHandler getActionHandler() {
        return actionHandler;
    }

    @Override
    public void setContentView(int resId) {
        super.setContentView(resId);

        // clear translucent navigation flag
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    }

    @Override
    public void onPause() {

        SecurityMonitor.getInstance().unregister(this);

        super.onPause();
    }

    @Override
    public void onResume() {

        SecurityMonitor secMon = SecurityMonitor.getInstance();

        secMon.resume();

        if (secMon.checkActivity(this, this)) {
            finish();
        }

        super.onResume();
    }

    public void initContent() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ReputationChecker.getInstance(this).unregister(this);
    }

    /**
     * Any dialog of the same type is removed first, then the new one is shown. If show or tag
     * decoding throws, the exception is swallowed and the fragment is not recorded.
     */
    public void showErrorDialog(int errorType) {
        if (isFinishing()) {
            return;
        }
        dismissDialogFragment(errorType);
        DialogFragment newFragment = AlertDialogFragment.create(this, errorType);
        try {
            // All three decoder arguments come from the same entry of the byte table.
            int tagKey = encodedData[10] - 1;
            newFragment.show(getSupportFragmentManager(), decryptString(tagKey, tagKey, encodedData[10]).intern());
            dialogs.put(errorType, newFragment);
        } catch (Exception e) {

        }
    }

    /**
     * Does nothing for an id with no recorded dialog. If there is no fragment manager, the entry
     * stays in the map.
     */
    public void dismissDialogFragment(int dialogId) {
        DialogFragment dlg = dialogs.get(dialogId);
        if (dlg != null) {
            if (getSupportFragmentManager() == null)
                return;
            android.support.v4.app.FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.remove(dlg);
            ft.commit();
            dialogs.remove(dialogId);
        }
    }

    @Override
    public boolean isBackAllowed() {
        return true;
    }

    @Override
    public Dialog onCreateDialog(int id) {
        // Returns null for every id, so no legacy managed dialog is ever created here.
        return null;
    }

    /**
     * Default of 0. reportError passes whatever value this returns to the help screen.
     */
    public int getErrorCode() {
        return 0;
    }

    public void reportError() {
        startHelpActivity(getErrorCode());
    }

    public void startHelpActivity(int errorCode) {
        Intent i = new Intent(this, KPMHelpActivity.class);
        byte key = encodedData[10];
        // The extra's key is decoded from the byte table, and its value is the error code.
        i.putExtra(decryptString(key, key, key - 1).intern(), errorCode);
        startActivity(i);
    }

    // ActivityHost
    @Override
    public Activity getActivity() {
        return this;
    }

    // ResultManager
    @Override
    public void addCallback(Callback listener) {
        // Ids restart at 10000 only when the map is empty. For example, A gets 10000 and B gets
        // 10001; if only A is removed, C gets 10002; if both are removed, C gets 10000 again.
        if (callbacks.size() == 0) {
            callbackId = 10000;
        } else {
            callbackId++;
        }
        callbacks.put(callbackId, listener);
        // The callback keeps its id so removeCallback can find it later and the caller can use it
        // as the request code.
        listener.setId(callbackId);
    }

    @Override
    public void removeCallback(Callback listener) {
        callbacks.remove(listener.getId());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A callback whose handleResult returns true consumes the result. Results with no matching
        // callback, or left unhandled, go to the superclass. The callback stays registered
        // afterward.
        Callback callback = callbacks.get(requestCode);
        boolean result = true;
        if (callback != null) {
            result = !callback.handleResult(resultCode, data);
        }
        if (result) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void showOverlappedAppWarning(String packageName, String appName) {
        Verdict verdict = ReputationChecker.getInstance(this).getVerdict(packageName);
        if (verdict == Verdict.System
                || verdict == Verdict.Trusted) {
            return;
        }

        PackageManager pm = getApplicationContext().getPackageManager();

        ApplicationInfo applicationInfo = null;
        try {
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

    // ====== Obfuscated strings ======= //
    private static final byte[] encodedData = {55, 59, 28, -124, 16, 2, -59, 65, -6, 22, 1, -7, 17,
            5, -4, 18, -71, 70, -11, 22, 4, 8, -4, 7, -10, 13, -8, 17, -9, 10, 2, 17, -64, 61, 18,
            -8, -55, 62, 1, 11, 8, -3, -1, 9, -4, 15, 7, -4};
    private static int defaultDelay = 40;

    // decodes a string from the delta-encoded bytes of encodedData
    private static String decryptString(int stringLength, int stringIndex,
                                        int lengthKey) {
        int iterator = 0;
        int offset = 4;
        stringIndex = 100 - stringIndex;
        byte[] wordData = encodedData;
        int temp = stringIndex;
        stringIndex = 43 - stringLength * 39;
        // The output length depends only on lengthKey, and the starting read position in the table
        // depends only on stringLength.
        byte[] decodedWordLetters = new byte[40 - lengthKey * 34];
        int lastIndex = decodedWordLetters.length - 1;
        if (wordData == null) {
            temp = temp + stringIndex - offset;
            stringIndex = stringIndex + 1;
        }
        while (true) {
            // The first output byte is 100 minus the original stringIndex. Each later byte is the
            // previous one plus the next table byte minus offset, so the table holds differences
            // rather than characters.
            decodedWordLetters[iterator] = (byte) temp;
            if (iterator++ == lastIndex) {
                break;
            }
            temp += wordData[stringIndex] - offset;
            stringIndex = stringIndex + 1;
        }
        // The deprecated high-byte constructor with 0 turns each byte into one char with a zero
        // high byte, with no charset decoding.
        return new String(decodedWordLetters, 0);
    }
}
