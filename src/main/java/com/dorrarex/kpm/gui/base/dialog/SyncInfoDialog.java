/*
 * Shows the user's synchronization state as a dialog with a status icon, a title, a subtitle with
 * the last sync time, the account e-mail and one action button. computeMode reduces the
 * UcpClient's connection status, its synchronizing flag and its last sync result to a Mode.
 * updateUi redraws the views only when that Mode changes. The dialog registers as a connection and
 * sync listener in onCreate and unregisters in onStop, and each callback posts a RefreshRunnable
 * to the owner activity, which reaches updateUi through the static refresh method.
 */
package com.dorrarex.kpm.gui.base.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dorrarex.kpm.R;
import com.dorrarex.kpm.gui.controls.StatusControl;
import com.dorrarex.kpm.gui.wizard.WizardActivity;
import com.dorrarex.kpm.shared.KPMApplication;
import com.dorrarex.kpm.shared.settings.Settings;
import com.dorrarex.kpm.ucp.SynchronizationResult;
import com.dorrarex.kpm.ucp.UcpClient;
import com.dorrarex.kpm.ucp.UcpConnectionStatus;

import java.util.Calendar;

import unnamed.BackgroundExecutor;
import unnamed.BaseDialog;
import unnamed.ConnectionStatusListener;
import unnamed.ContextHolder;
import unnamed.DateUtils;
import unnamed.RefreshRunnable;
import unnamed.SettingsReader;
import unnamed.SyncStateListener;

public final class SyncInfoDialog extends BaseDialog implements View.OnClickListener, SyncStateListener, ConnectionStatusListener {
    /**
     * Visible states of the dialog; each one selects the icon, title, subtitle and button
     * behaviour in updateUi and onActionClicked.
     */
    public enum Mode {
        Syncing,
        Success,
        Disabled,
        Disconnected,
        Collision,
        Error,
    }

    /**
     * May be null; every use is guarded, and a null client yields the Disabled mode.
     */
    private final UcpClient ucpClient;

    private StatusControl statusView;

    private TextView titleView;
    private TextView subtitleView;
    private Button tryButton;

    private TextView emailView;
    /**
     * Last rendered mode; it is null until the first updateUi, so that first call always draws.
     */
    private Mode mode;

    /**
     * Static entry point that lets other classes, such as the runnable posted by
     * refreshOnUiThread, reach the private updateUi.
     */
    public static void refresh(SyncInfoDialog dialog) {
        dialog.updateUi();
    }

    public SyncInfoDialog(ContextHolder contextHolder, UcpClient client) {
        super(contextHolder.getHostContext());

        ucpClient = client;
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.sync_info_dialog;
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        statusView = (StatusControl) findViewById(R.id.statusImage);
        titleView = (TextView) findViewById(R.id.title);
        subtitleView = (TextView) findViewById(R.id.subtitle);
        emailView = (TextView) findViewById(R.id.emailInfo);
        tryButton = (Button) findViewById(R.id.trySync);

        findViewById(R.id.backBtn).setOnClickListener(this);

        // Listeners are added only after the views are looked up, because every callback ends in
        // updateUi, which writes to those views.
        if (ucpClient != null) {
            ucpClient.addConnectionStatusListener(this);
            ucpClient.addSynchronizationListener(this);
        }

        updateUi();
    }

    @Override
    protected final void onStop() {
        // Mirrors the registration in onCreate so the client stops calling into a dialog that is
        // no longer shown.
        if (ucpClient != null) {
            ucpClient.removeConnectionStatusListener(this);
            ucpClient.removeSynchronizationListener(this);
        }

        super.onStop();
    }

    /**
     * Checks run in priority order: no client or Unregistered gives Disabled, an active sync gives
     * Syncing, a failed last result gives Collision or Error, and only then does the connection
     * status choose Success or Disconnected.
     */
    private final Mode computeMode() {
        if (ucpClient == null)
            return Mode.Disabled;

        final UcpConnectionStatus status = ucpClient.getConnectionStatus();
        final SynchronizationResult syncResult = ucpClient.getLastSynchronizationResult();
        final boolean synchronizing = ucpClient.isSynchronizing();

        if (status == UcpConnectionStatus.Unregistered)
            return Mode.Disabled;

        if (synchronizing)
            return Mode.Syncing;

        // A failed result outranks the connection state: with status Connected and last result
        // InvalidPassword the mode is Collision, not Success. A null result means no sync was
        // recorded and falls through to the status check.
        if (syncResult != null && syncResult != SynchronizationResult.Successful) {
            if (syncResult == SynchronizationResult.InvalidPassword)
                return Mode.Collision;
            else
                return Mode.Error;
        }

        if (status == UcpConnectionStatus.Connected)
            return Mode.Success;
        else
            return Mode.Disconnected;
    }

    private void updateUi() {
        final Mode newMode = computeMode();

        // Views are refreshed only on a mode change, so the subtitle's timestamp is not redrawn
        // while the mode stays the same.
        if (newMode == mode)
            return;

        // mode must be assigned before formatSubtitle runs, because it picks the good or bad
        // subtitle from it.
        mode = newMode;

        final Context context = getContext();

        final SettingsReader reader = Settings.getSettingsStore();
        // Disabled mode shows an empty e-mail; the other modes read the account id from the
        // application-wide client rather than from ucpClient.
        final String email = mode == Mode.Disabled ? "" : KPMApplication.getInstance().getUcpClient().getAccountId();
        // Settings entry 10 is read as a Long and later used as the last sync time in
        // milliseconds; the reader is closed immediately after.
        final long lastSyncTimestamp = (Long) reader.get(10);
        reader.close();

        emailView.setText(Html.fromHtml(context.getString(R.string.str_sync_info_dialog_email_info, email)));
        subtitleView.setText(formatSubtitle(lastSyncTimestamp));
        // The button is made visible by default on every redraw; only the Syncing branch hides it
        // again.
        tryButton.setVisibility(View.VISIBLE);

        switch (mode) {
        case Disabled:
            tryButton.setOnClickListener(this);
            tryButton.setText(R.string.str_sync_info_dialog_sync_btn);
            statusView.setSubIcon(R.drawable.sync_dialog_disabled);
            titleView.setText(Html.fromHtml(context.getString(R.string.str_sync_info_dialog_disabled_title)));
            break;

        case Error:
        case Disconnected:
            tryButton.setOnClickListener(this);
            tryButton.setText(R.string.str_sync_info_dialog_try_sync_btn);
            statusView.setSubIcon(R.drawable.sync_dialog_warning);
            titleView.setText(Html.fromHtml(context.getString(R.string.str_sync_info_dialog_bad_title)));
            break;

        case Syncing:
            tryButton.setVisibility(View.GONE);
            statusView.setSubIcon(0);
            titleView.setText(Html.fromHtml(context.getString(R.string.str_sync_info_dialog_good_title)));
            break;

        case Collision:
            tryButton.setOnClickListener(this);
            tryButton.setText(R.string.str_sync_info_dialog_collision_sync_btn);
            statusView.setSubIcon(R.drawable.sync_dialog_warning);
            titleView.setText(Html.fromHtml(context.getString(R.string.str_sync_info_dialog_password_collision_title)));
            break;

        case Success:
            tryButton.setVisibility(View.VISIBLE);
            tryButton.setOnClickListener(this);
            statusView.setSubIcon(R.drawable.sync_dialog_ok);
            titleView.setText(Html.fromHtml(context.getString(R.string.str_sync_info_dialog_good_title)));
            break;

        // Reached only by a Mode constant that has no branch above.
        default:
            throw new IllegalStateException("Wrong mode: " + (mode == null ? "<null>" : mode.toString()));
        }
    }

    /**
     * Builds the subtitle from a day marker and a time marker. For example, a sync yesterday at
     * 14:05 in Success mode fills the good subtitle with the yesterday string and the formatted
     * time.
     */
    private String formatSubtitle(long lastSyncTimestamp) {
        final Calendar currentDate = Calendar.getInstance();
        final Calendar date = Calendar.getInstance();

        final Context context = getContext();

        final java.text.DateFormat ift = DateFormat.getTimeFormat(getContext());

        final String dateMarker;
        final String timeMarker;

        date.setTimeInMillis(lastSyncTimestamp);

        // 0 means today, 1 means yesterday
        final int dateComparison = DateUtils.daysBetween(date, currentDate);
        switch (dateComparison) {
        case 0:
            dateMarker = context.getString(R.string.str_sync_info_dialog_today);
            break;

        case 1:
            dateMarker = context.getString(R.string.str_sync_info_dialog_yesterday);
            break;

        // Any other day difference, including a timestamp further back or one later than now, is
        // shown as a full date in the device's date format.
        default:
            final java.text.DateFormat idf = DateFormat.getDateFormat(getContext());
            dateMarker = idf.format(date.getTime());
            break;
        }

        // The time part follows the device's 12 or 24 hour preference through
        // DateFormat.getTimeFormat.
        timeMarker = ift.format(date.getTime());

        int stringId;
        // Only Success uses the good subtitle; Syncing, Error, Disconnected, Collision and
        // Disabled all use the bad one.
        if (mode == Mode.Success) {
            stringId = R.string.str_sync_info_dialog_good_subtitle;
        } else {
            stringId = R.string.str_sync_info_dialog_bad_subtitle;
        }

        return context.getString(stringId, dateMarker, timeMarker);
    }

    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
        case R.id.backBtn:
            dismiss();
            break;

        case R.id.trySync:
            onActionClicked();
            break;

        default:
            break;
        }
    }

    /**
     * Collision opens the wizard, Syncing only dismisses, and every other mode opens sync
     * settings; each path dismisses the dialog.
     */
    private final void onActionClicked() {
        switch (mode) {
        case Collision:
            openWizard();
            break;

        case Syncing:
            dismiss();
            break;

        case Disabled:
        case Disconnected:
        case Error:
        case Success:
            openSyncSettings();

        default:
            break;
        }
    }

    private final void openSyncSettings() {
        dismiss();
        BackgroundExecutor.execute(null, null);
    }

    private final void openWizard() {
        dismiss();
        WizardActivity.startWizard(getContext(), 5, null);
    }

    /**
     * Runs the redraw on the owner activity's UI thread because updateUi writes to views. Without
     * an owner activity the refresh is dropped.
     */
    private final void refreshOnUiThread() {
        final Activity owner = getOwnerActivity();
        if (owner == null)
            return;

        owner.runOnUiThread(new RefreshRunnable(this));
    }

    @Override
    public final void onConnectionStatusChanged(UcpConnectionStatus status) {
        refreshOnUiThread();
    }

    @Override
    public final void onSyncStarted() {
        refreshOnUiThread();
    }

    @Override
    public final void onSyncFinished() {
        refreshOnUiThread();
    }

    /**
     * Progress events are ignored; the mode changes only on sync start, sync finish and connection
     * changes.
     */
    @Override
    public final void onSyncProgress() {
    }
}
