/*
 * A clickable banner that shows purchase text built from an AppState's license, price and purchase
 * mode. setLinks wires in the controller and a LicenseActionListener, and renders the text once.
 * Later license callbacks either rerender it or queue work on costText's UI thread queue. A click
 * asks the listener to continue licensing when the controller can purchase; otherwise it opens an
 * auth dialog. The buy dialog and the completion dialog share one dismiss listener, which clears
 * whichever field matches. The controller is only set in setLinks, so clicks and detaching need
 * setLinks called first.
 */
package com.dorrarex.kpm.gui.controls.licensing;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrarex.kpm.R;

import unnamed.AppState;
import unnamed.AuthDialogFactory;
import unnamed.LicenseActionListener;
import unnamed.LicenseInfo;
import unnamed.LicenseStateListener;
import unnamed.MessageDialog;
import unnamed.PostBuyDialogTask;
import unnamed.PostCompletedDialogTask;
import unnamed.StringUtils;

public class BuyAdvertisementControl extends LinearLayout implements DialogInterface.OnDismissListener,
		View.OnClickListener, LicenseStateListener {

	private AppState controller;
	private LicenseActionListener listener;
	private TextView costText;
	private TextView descText;
	private Dialog buyDialog;
	private MessageDialog completedDialog;
	private boolean isRenewal;

	public BuyAdvertisementControl(Context context) {
		super(context);
		initViews(context);
	}

	public BuyAdvertisementControl(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	public void setLinks(AppState controller, LicenseActionListener listener) {
		this.controller = controller;
		this.controller.addListener(this);
		this.listener = listener;

		// Renders once immediately, so the banner is correct before any callback arrives.
		this.updateState();
	}

	@Override
	public void onDetachedFromWindow() {
		this.controller.removeListener(this);

		dismissBuyDialog();
		dismissCompletedDialog();

		super.onDetachedFromWindow();
	}

	private void initViews(Context context) {
		LayoutInflater li = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		li.inflate(R.layout.buy_advertisement_control, this, true);

		costText = (TextView) this.findViewById(R.id.buyCost);
		descText = (TextView) this.findViewById(R.id.buyDesc);

		this.setBackgroundResource(R.drawable.buy_adv);
		this.setOnClickListener(this);
	}

	private void updateState() {
		String title;
		String desc;

		Context context = this.getContext();
		LicenseInfo lic = this.controller.getLicensing().getLicenseInfo();

		boolean renewal = lic.isRenewal();
		String price = this.controller.getPrice();
		// An empty or not-yet-known price is replaced by a loading placeholder inside the title.
		if (StringUtils.isEmpty(price)) {
			price = context.getString(R.string.str_buy_license_loading_price);
		}

		// Once purchase is possible, an auth dialog left open from an earlier click is closed.
		// Restore mode wins over renewal; the fallback uses the same trial title and info as the
		// cannot-purchase branch below.
		if (this.controller.canPurchase()) {
			this.dismissBuyDialog();

			if (this.controller.isRestoreMode()) {
				// restoration mode
				title = context
						.getString(R.string.str_buy_license_restore_title);
				desc = context
						.getString(R.string.str_buy_license_restore_info);
			} else if (renewal) {
				// renewal mode
				title = context.getString(
						R.string.str_buy_license_renew_title, price);
				desc = context.getString(R.string.str_buy_license_renew_info);
			} else {
				// normal mode
				title = context.getString(
						R.string.str_buy_license_trial_title, price);
				desc = context.getString(R.string.str_buy_license_trial_info);
			}
		} else {
			// trial mode
			title = context.getString(R.string.str_buy_license_trial_title,
					price);
			desc = context.getString(R.string.str_buy_license_trial_info);
		}

		costText.setText(title);
		descText.setText(desc);
	}

	public void onClick(View v) {
		if (controller.canPurchase()) {
			// continue licensing process
			if (listener != null) {
				// The renewal flag is captured at click time, so the completion dialog later picks
				// the matching message even if the license has changed by then.
				this.isRenewal = controller.getLicensing().getLicenseInfo().isRenewal();
				listener.requestRefresh();
			}
		} else {
			// Show buy dialog
			showBuyDialog();
		}
	}

	private final void showBuyDialog() {
		// Only one buy dialog exists at a time; onDismiss clears the field so a later click can
		// open a fresh one.
		if (buyDialog == null) {
			buyDialog = AuthDialogFactory.createAuthDialog(getContext());
			buyDialog.setOnDismissListener(this);
			buyDialog.show();
		}
	}

	private final void dismissBuyDialog() {
		if (buyDialog != null) {
			buyDialog.dismiss();
			buyDialog = null;
		}
	}

	private final void showCompletedDialog() {
		this.completedDialog = new MessageDialog(this.getContext());
		this.completedDialog.setTitle(R.string.str_buy_license_completed_title);
		// Uses the renewal flag stored by the last licensing click to choose between the renewal
		// and first-purchase message.
		this.completedDialog
				.setMessage(this.isRenewal ? R.string.str_buy_license_renew_completed_msg
						: R.string.str_buy_license_completed_msg);
		this.completedDialog.setOnDismissListener(this);
		this.completedDialog.show();
	}

	private final void dismissCompletedDialog() {
		if (this.completedDialog != null) {
			this.completedDialog.dismiss();
			this.completedDialog = null;
		}
	}

	@Override
	public final void onLicenseChanged(LicenseInfo license) {
		// View.post queues the task on the UI thread's message queue instead of running it inside
		// this callback.
		this.costText.post(new PostBuyDialogTask(this));
	}

	@Override
	public final void onTrialStateChanged() {
		this.updateState();
	}

	@Override
	public final void onRenewalStateChanged() {
		this.updateState();
	}

	@Override
	public final void onPurchaseCompleted() {
		this.costText.post(new PostCompletedDialogTask(this));
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		// Matched by identity, because both dialogs report to this one listener.
		if (dialog == this.buyDialog) {
			this.buyDialog = null;
		} else if (dialog == this.completedDialog) {
			this.completedDialog = null;
		}
	}

    /**
     * These static wrappers give code outside the class access to the private refresh and
     * completion-dialog methods.
     */
    public static void refreshFrom(BuyAdvertisementControl control)
    {
        control.updateState();
    }

    public static void hideCompletedFrom(BuyAdvertisementControl control)
    {
        control.dismissCompletedDialog();
    }

    public static void showCompletedFrom(BuyAdvertisementControl control)
    {
        control.showCompletedDialog();
    }

}
