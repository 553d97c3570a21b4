/*
 * Abstract base for the downgrade wizard screens, covering the behaviour the screens share. It
 * inflates one shared layout and finds its views, configures three entry lists, and implements the
 * DowngradeView calls common to all screens. Those calls toggle loading, show a progress dialog,
 * show an error dialog, open the store listing after a dialog result, and exit through the
 * navigator on back press. Subclasses decide what the lists contain and how the confirm button
 * reacts. Every method that reads presenter relies on the generated binder having assigned it.
 */
package com.dorrarex.passwordmanager.gui.wizard.downgrade.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.divider.MaterialDividerItemDecoration;
import com.dorrarex.passwordmanager.R;
import com.dorrarex.passwordmanager.ui.base.BaseAlertDialogFragment;
import com.dorrarex.passwordmanager.ui.base.BaseDialogFragment;
import com.dorrarex.passwordmanager.ui.base.BaseMvpFragment;
import com.dorrarex.uikit2.widget.button.UikitExtendedButton;

import java.util.UUID;

import unnamed.AppUtils2;
import unnamed.DowngradeView;
import unnamed.ViewClickListener;
import unnamed.DocumentsPresenter;
import unnamed.DurationUtils;

public abstract class DowngradeBaseFragment extends BaseMvpFragment
    implements DowngradeView {

  /**
   * Created lazily by toggleProgressDialog and reset to null on hide, so at most one progress
   * dialog exists per fragment.
   */
  public ProgressDialog progressDialog;
  public DocumentsPresenter presenter;

  public View loadingView;
  public View contentView;
  public CardView cardView;
  public RecyclerView activeList;
  public RecyclerView thirdList;
  public RecyclerView secondList;
  public UikitExtendedButton confirmButton;
  public View secondaryHeader;
  public View tertiaryHeader;

  /**
   * Final, so every subclass uses this layout; the ids looked up here and in subclasses must exist
   * in it.
   */
  @Override
  public final View onCreateView(LayoutInflater inflater,
                                 @androidx.annotation.Nullable ViewGroup container,
                                 @androidx.annotation.Nullable Bundle savedInstanceState) {
    return inflater.inflate(
        R.layout.fragment_select_active_entries,
        container,
        false);
  }

  @Override
  public void onViewCreated(View contentView, @androidx.annotation.Nullable Bundle savedInstanceState) {
    Context context = getContext();
    // Without a context nothing is looked up, so all view fields stay null.
    if (context == null) {
      return;
    }

    confirmButton = contentView.findViewById(R.id.select_entries_button);

    loadingView = contentView.findViewById(R.id.select_entries_loading_layout);
    this.contentView = contentView.findViewById(R.id.select_entries_content_layout);

    secondaryHeader = contentView.findViewById(R.id.second_header);
    tertiaryHeader = contentView.findViewById(R.id.third_header);

    activeList = contentView.findViewById(R.id.select_entries_active_list);
    thirdList = contentView.findViewById(R.id.select_entries_inactive_list);
    secondList = contentView.findViewById(R.id.second_list);

    CardView secondCardView = contentView.findViewById(R.id.second_card);
    CardView thirdCardView = contentView.findViewById(R.id.third_card);
    cardView = contentView.findViewById(R.id.select_entries_card);

    // On phones the card is flattened to zero elevation; on tablets the elevation from the layout
    // is kept.
    if (!DurationUtils.getScreenConfig(context).isTablet()) {
      cardView.setElevation(0);
    }

    // Both section headers start hidden; SelectActiveFragment.showActiveItems reveals each one
    // only when its list has entries.
    secondaryHeader.setVisibility(View.GONE);
    tertiaryHeader.setVisibility(View.GONE);

    ImageView closeView = contentView.findViewById(R.id.select_entries_close_button);
    // ViewClickListener routes the close tap back to this fragment with action code 19.
    closeView.setOnClickListener(new ViewClickListener(this, 19));

    activeList.setLayoutManager(new LinearLayoutManager(getContext()));
    // One decoration instance is shared by activeList and thirdList, while secondList gets no
    // divider.
    MaterialDividerItemDecoration decoration = new MaterialDividerItemDecoration(activeList.getContext(), MaterialDividerItemDecoration.VERTICAL);
    activeList.addItemDecoration(decoration);

    thirdList.setLayoutManager(new LinearLayoutManager(getContext()));
    thirdList.addItemDecoration(decoration);

    secondList.setLayoutManager(new LinearLayoutManager(getContext()));
  }

  @Override
  public final void setLoading(boolean loading) {
    // The loading and content layouts are shown alternately, and confirming is blocked while
    // loading.
    loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
    contentView.setVisibility(loading ? View.GONE : View.VISIBLE);

    confirmButton.setEnabled(!loading);
  }

  @Override
  public final void toggleProgressDialog(String title, boolean isShow) {
    FragmentActivity activity = getActivity();
    if (activity == null) {
      return;
    }

    if (isShow) {
      if (progressDialog == null) {
        progressDialog = ProgressDialog.show(activity, "", title);
      } else {
        progressDialog.setMessage(title);
      }
    } else if (progressDialog != null) {
      if (progressDialog.isShowing()) {
        progressDialog.dismiss();
      }

      this.progressDialog = null;
    }
  }

  @Override
  public final void onDialogResult(BaseDialogFragment fragment, Object resultPayload) {
    if (!(fragment instanceof BaseAlertDialogFragment) || !(resultPayload instanceof Integer)) {
      return;
    }

    int value = (Integer) resultPayload;
    int dialogId = ((BaseAlertDialogFragment) fragment).dialogId;

    if (dialogId == 1 && value == DialogInterface.BUTTON_POSITIVE) {
      FragmentActivity activity = getActivity();
      Context context = presenter.context;
      // Prefer the store app; fall back to the store web page
      Uri marketUri = Uri.parse("market://details?id=" + context.getPackageName());
      Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
      // When nothing can handle the market scheme, the web store URL for the same package name is
      // launched instead.
      if (AppUtils2.isIntentResolvable(presenter.context, marketIntent)) {
        presenter.launchIntent(activity, marketIntent);
        return;
      }
      Uri webUri = Uri.parse("http://play.google.com/store/apps/details?id=" + presenter.context.getPackageName());
      presenter.launchIntent(activity, new Intent(Intent.ACTION_VIEW, webUri));
    }
  }

  @Override
  public final boolean interceptsBackPress() {
    presenter.navigator.exit();
    return true;
  }

  @Override
  public final void showErrorDialog(String message, String descr) {
    FragmentActivity activity = getActivity();
    if (activity == null) {
      return;
    }

    String ok = getString(2132018561);

    Bundle bundle = new Bundle();
    // Dialog id 0 makes onDialogResult take no action when this dialog is answered.
    bundle.putInt("dialog_id", 0);

    // Empty title or description keys are left out of the bundle rather than stored as empty text.
    if (!TextUtils.isEmpty(message)) {
      bundle.putCharSequence("dialog_title", message);
    }

    if (!TextUtils.isEmpty(descr)) {
      bundle.putCharSequence("message", descr);
    }

    bundle.putCharSequence("positive_button_text", ok);
    // Not cancelable, so the user must press the button to close it.
    bundle.putBoolean("cancelable", false);
    // A random UUID tag gives each error dialog its own tag, so several can be shown without tag
    // collisions.
    BaseDialogFragment.show(activity, UUID.randomUUID().toString(), bundle);
  }
}
