/*
 * Shows the state of data synchronization: a status icon, a rotating sync icon, a description, the
 * signed-in login, the last sync time and one action button. The constructor inflates the layout
 * and resolves each required child, failing immediately with the resource name if one is absent.
 * setMode picks the button label, description, icons and button enablement for a Mode and reports
 * some modes to analytics, while setLastSyncTime and setLoginInfo fill the other two text lines.
 * setMode hides the last-sync line on every call, so calling it after setLastSyncTime hides a time
 * shown earlier.
 */
package com.dorrarex.passwordmanager.gui.view;

import android.content.Context;
import com.dorrarex.passwordmanager.R;
import android.text.Html;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dorrarex.passwordmanager.shared.analytics.events.AppScreens;
import com.dorrarex.passwordmanager.ucp.SynchronizationResult;

import java.util.Calendar;

import unnamed.AppUtils2;
import unnamed.AnalyticsReporter;
import unnamed.ViewClickBinder;

public class SyncInfoView extends ConstraintLayout {

  /**
   * Each value has a case in both setMode and setStatusImage; a value without one falls to a
   * default branch that throws.
   */
  public enum Mode {
    Syncing,
    Success,
    Disabled,
    Disconnected,
    Collision,
    Error,
    InAppGracePeriod,
    UpdateIsNeeded,
    DataCorrupted,
    DatabaseError,
    OutOfSpace,
    TooManyActiveRecords,
    NotRegistered,
    CryptoInfoTooNew
  }

  public final ImageView statusIcon;
  /**
   * syncIcon is visible only for Success and Syncing and rotates only while syncing; statusIcon
   * only has its image changed.
   */
  public final ImageView syncIcon;

  public final TextView descriptionView;
  public final TextView lastSyncView;
  public final TextView loginInfoView;

  public final MaterialButton actionButton;

  public SyncInfoView(@NonNull Context context) {
    this(context, null);
  }

  public SyncInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SyncInfoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // The two-argument inflate attaches the layout to this view itself, so the children that
    // requireChildView searches belong to this view.
    LayoutInflater inflater = LayoutInflater.from(getContext());
    inflater.inflate(R.layout.s10_scc_sync_info_view, this);

    // Every child below is required by the layout; the first missing one fails with its resource name.
    actionButton = requireChildView(R.id.s10_scc_sync_button);
    // Children looked up without keeping a reference are still checked, so a layout missing any of
    // them fails here rather than later.
    requireChildView(R.id.s10_scc_sync_header);
    requireChildView(2131362396);
    requireChildView(2131362569);
    syncIcon = requireChildView(2131362677);
    statusIcon = requireChildView(2131362678);
    requireChildView(2131362799);
    requireChildView(2131362827);
    requireChildView(R.id.s10_scc_sync_footer);
    loginInfoView = requireChildView(R.id.s10_scc_sync_login);
    lastSyncView = requireChildView(R.id.s10_scc_sync_last_sync);
    descriptionView = requireChildView(2131363704);
  }

  /**
   * Generic so each caller's field type is inferred; a view of the wrong type at an id fails with
   * ClassCastException at the caller's assignment, not inside this method.
   */
  private <T extends View> T requireChildView(int id) {
    T view = ViewBindings.findChildViewById(this, id);
    if (view == null) {
      String resourceName = getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    return view;
  }

  public void setButtonClickListener(@NonNull View.OnClickListener listener) {
    ViewClickBinder.bind(listener, actionButton);
  }

  public void setLastSyncTime(long time, Mode mode) {

    TextView lastSync = lastSyncView;
    // yesterday is set below to the given sync time, not to the previous day; now holds the
    // current time.
    Calendar yesterday = Calendar.getInstance();
    Calendar now = Calendar.getInstance();
    Context ctx = getContext();
    yesterday.setTimeInMillis(time);
    String tag = AppUtils2.TAG;

    // Local-time midnights of both moments, 86400000 ms per day
    long startMillis = yesterday.getTimeInMillis();
    // Adding the zone offset for that instant, daylight saving included, converts to local
    // wall-clock time before flooring to the day.
    long startLocal = startMillis + yesterday.getTimeZone().getOffset(startMillis);
    long startDate = startLocal - startLocal % 86400000L;
    long nowMillis = now.getTimeInMillis();
    long nowLocal = nowMillis + now.getTimeZone().getOffset(nowMillis);
    long actualDate = nowLocal - nowLocal % 86400000L;

    // Example at UTC+3: a sync at 23:30 local and now 00:10 local the next day floor to midnights
    // one day apart, so differenceInDays is 1 though only 40 minutes passed. A time in the future
    // gives a negative count and falls to the default date format.
    int differenceInDays = (int) ((actualDate - startDate) / 86400000L);
    String date;
    switch (differenceInDays) {
      case 0:
        date = ctx.getString(2132019242);
        break;
      case 1:
        date = ctx.getString(2132019250);
        break;
      default: {
        date = DateFormat.getDateFormat(getContext()).format(yesterday.getTime());
      }
    }

    // Both templates get the day text and the local time; Success uses its own template, every
    // other mode the second one.
    String time_n = DateFormat.getTimeFormat(getContext()).format(yesterday.getTime());
    String lastSyncDate = mode == Mode.Success ? ctx.getString(2132019230, date, time_n) :
            ctx.getString(2132019222, date, time_n);
    lastSync.setText(lastSyncDate);
    // A zero or negative time still formats a string but hides the line.
    lastSync.setVisibility(time <= 0 ? GONE : VISIBLE);
  }

  public void setLoginInfo(String login, Mode mode) {
    loginInfoView.setText(Html.fromHtml(getContext().getString(2132019225, login)));
    // A null or empty login, or NotRegistered, hides the line, though the HTML text built from the
    // login is set in every case.
    loginInfoView.setVisibility(TextUtils.isEmpty(login) || mode == Mode.NotRegistered ? GONE : VISIBLE);
  }

  public void setMode(Mode mode) {
    TextView description = descriptionView;
    Context ctx = getContext();
    // Icons and button enablement are set first from the same mode, and an unhandled mode throws
    // there before the switch below.
    setStatusImage(mode);
    TextView button = actionButton;
    TextView lastSync = lastSyncView;

    // Defaults before the switch: the label kept by cases without their own, and a hidden but
    // still laid-out last-sync line that only UpdateIsNeeded and NotRegistered show again, with
    // fixed text instead of a time.
    button.setText(2132019240);
    lastSync.setVisibility(View.INVISIBLE);

    switch (mode) {

      case Syncing:
        button.setText(2132019240);
        description.setText(Html.fromHtml(ctx.getString(2132019241)));
        break;

      case Success:
        description.setText(Html.fromHtml(ctx.getString(2132019231)));
        // Reported on every call with this mode, so repeated calls report again; the failure modes
        // below do the same.
        AnalyticsReporter.report(AppScreens.SynchScreenSynchronized);
        break;

      case Disabled:
        description.setText(Html.fromHtml(ctx.getString(2132019224)));
        break;

      case DatabaseError:
      case DataCorrupted:
        // Both modes share one template filled with the ordinal of the matching
        // SynchronizationResult, so reordering that enum changes the number shown.
        SynchronizationResult result = mode == Mode.DataCorrupted ? SynchronizationResult.DataCorrupted : SynchronizationResult.DatabaseError;
        description.setText(Html.fromHtml(ctx.getString(2132019226, result.ordinal())));

        break;

      case OutOfSpace:
        description.setText(Html.fromHtml(ctx.getString(2132019228)));
        break;

      case Collision:
        button.setText(2132019223);
        description.setText(Html.fromHtml(ctx.getString(2132019239)));
        AnalyticsReporter.report(AppScreens.SynchScreenSynchFailed);
        break;

      case TooManyActiveRecords:
        button.setText(2132019249);
        // Unlike most cases, this text is set from the resource id directly rather than parsed as
        // HTML.
        description.setText(2132019229);
        break;

      case Disconnected:
      case Error:
        button.setText(2132019249);
        description.setText(Html.fromHtml(ctx.getString(R.string.s10_scc_sync_error)));
        AnalyticsReporter.report(AppScreens.SynchScreenSynchFailed);
        break;

      case InAppGracePeriod:
        description.setText(Html.fromHtml(ctx.getString(2132018637)));
        AnalyticsReporter.report(AppScreens.SynchScreenSynchFailed);
        break;

      case UpdateIsNeeded:
        button.setText(2132019234);
        description.setText(Html.fromHtml(ctx.getString(2132019233)));
        lastSync.setVisibility(VISIBLE);
        lastSync.setText(Html.fromHtml(ctx.getString(2132019232)));
        AnalyticsReporter.report(AppScreens.SynchScreenSynchFailed);
        break;

      case NotRegistered:
        button.setText(2132019236);
        description.setText(Html.fromHtml(ctx.getString(2132019238)));
        lastSync.setVisibility(VISIBLE);
        lastSync.setText(Html.fromHtml(ctx.getString(2132019237)));
        break;

      case CryptoInfoTooNew:
        description.setText(2132019227);
        break;

      // Unreachable while every Mode has a case, since setStatusImage would already have thrown
      // for an unhandled one.
      default:
        throw new IllegalStateException("Wrong mode: " + mode);
    }
  }

  /**
   * Syncing disables the button and starts the rotation; every other mode clears any running
   * animation and enables it, so the button is blocked only while syncing. NotRegistered and the
   * error-like modes hide syncIcon, while Success keeps it visible with a still image.
   */
  private void setStatusImage(Mode mode) {
    switch (mode) {
      case Success:
        syncIcon.setVisibility(VISIBLE);
        syncIcon.setImageResource(2131231566);
        syncIcon.clearAnimation();
        statusIcon.setImageResource(2131231563);
        actionButton.setEnabled(true);
        break;
      case Disabled:
      case Collision:
      case TooManyActiveRecords:
      case DatabaseError:
      case DataCorrupted:
      case OutOfSpace:
      case Disconnected:
      case Error:
      case InAppGracePeriod:
      case UpdateIsNeeded:
      case CryptoInfoTooNew:
        syncIcon.setVisibility(GONE);
        syncIcon.clearAnimation();
        statusIcon.setImageResource(2131231564);
        actionButton.setEnabled(true);
        break;
      case Syncing:
        syncIcon.setVisibility(VISIBLE);
        syncIcon.setImageResource(2131231567);
        syncIcon.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.circle_rotation));
        statusIcon.setImageResource(2131231563);
        actionButton.setEnabled(false);
        break;
      case NotRegistered:
        syncIcon.setVisibility(GONE);
        syncIcon.clearAnimation();
        statusIcon.setImageResource(2131231565);
        actionButton.setEnabled(true);
        break;
      default:
        throw new IllegalArgumentException(String.valueOf(mode));
    }
  }
}
