/*
 * Renders the current license as a type label, description, optional autorenewal line, expiration
 * date and days left, and hosts a BuyAdvertisementControl. setLicenseController links the
 * controller to this view and to the buy control, passing itself as that control's
 * LicenseActionListener. It then asks the controller for an update and renders at once. License
 * changes are rerendered through a task posted on licenseTypeText. Tapping the info area disables
 * it, spins the license icon and hands a RenewalAnimationTask to BackgroundExecutor; the next
 * updateInfo re-enables the area and stops the spin. requestRefresh, called by the buy control,
 * continues licensing only when both the controller and a result manager are set.
 */
package com.dorrarex.kpm.gui.controls.licensing;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrarex.kpm.R;
import com.dorrarex.kpm.licensing.LicenseType;
import com.dorrarex.kpm.shared.KPMApplication;

import java.text.DateFormat;
import java.util.Date;

import unnamed.AppState;
import unnamed.BackgroundExecutor;
import unnamed.ContextHolder;
import unnamed.LicenseActionListener;
import unnamed.LicenseInfo;
import unnamed.LicenseStateListener;
import unnamed.PostInfoUpdateTask;
import unnamed.PostLicenseInfoUpdateTask;
import unnamed.RenewalAnimationTask;

public class LicenseInfoControl extends LinearLayout implements
		View.OnClickListener, LicenseActionListener, LicenseStateListener {

	private AppState controller;
	private TextView licenseTypeText;
	private ImageView licenseIcon;
	private TextView licenseDescText;
	private TextView autorenewText;
	private TextView nextAutorenewText;
	private TextView expirationDateText;
	private TextView daysLeftText;

	private View infoLayout;
	private BuyAdvertisementControl buyControl;
	private ContextHolder resultManager;

	public LicenseInfoControl(Context context) {
		super(context);
		initViews(context);
	}

	public LicenseInfoControl(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	public void setLicenseController(AppState controller) {
		this.controller = controller;
		this.controller.addListener(this);
		// The buy control gets this view as its action listener, so its purchase clicks come back
		// through requestRefresh.
		this.buyControl.setLinks(controller, this);

		this.controller.requestUpdate();
		this.updateInfo();
	}

	public void setResultManager(ContextHolder resultManager) {
		this.resultManager = resultManager;
	}

	private void initViews(Context context) {
		LayoutInflater li = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		li.inflate(R.layout.license_info_control, this, true);

		// In the layout editor preview isInEditMode is true, so the application singleton is not
		// consulted and controller stays null until set.
		if (!this.isInEditMode())
			this.controller = KPMApplication.getInstance().getStateController();

		licenseTypeText = (TextView) this.findViewById(R.id.licenseType);
		licenseIcon =(ImageView) this.findViewById(R.id.imageViewlicenseType);
		infoLayout = this.findViewById(R.id.licenseInfoLayout);
		licenseDescText = (TextView) this.findViewById(R.id.licenseDesc);
		autorenewText = (TextView) this.findViewById(R.id.autorenewText);
		nextAutorenewText = (TextView) this
				.findViewById(R.id.nextAutorenewText);
		expirationDateText = (TextView) this
				.findViewById(R.id.expirationDateText);
		daysLeftText = (TextView) this.findViewById(R.id.daysLeftText);
		buyControl = (BuyAdvertisementControl) this
				.findViewById(R.id.buyControl);

		infoLayout.setOnClickListener(this);
	}

	@Override
	protected void onAttachedToWindow() {
		// A null check is needed because controller is only taken from the application outside
		// edit mode or after setLicenseController.
		if (this.controller != null)
			this.controller.addListener(this);

		super.onAttachedToWindow();
	}

	@Override
	protected void onDetachedFromWindow() {
		if (this.controller != null)
			this.controller.removeListener(this);

		super.onDetachedFromWindow();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.licenseInfoLayout:
			startRenewal();
			break;
		}
	}

	@Override
	public final void onLicenseChanged(LicenseInfo license) {
		// Posted so that updateInfo runs on the UI thread's queue rather than inside the listener
		// callback.
		this.licenseTypeText.post(new PostLicenseInfoUpdateTask(this));
	}

	/**
	 * The trial, renewal and purchase callbacks are left to the embedded buy control, which
	 * handles them itself.
	 */
	@Override
	public final void onTrialStateChanged() {
		// do nothing
	}

	@Override
	public final void onRenewalStateChanged() {
		// do nothing
	}

	@Override
	public final void onPurchaseCompleted() {
		// do nothing
	}

	private void updateInfo() {
		LicenseInfo license = this.controller.getLicensing().getLicenseInfo();

		LicenseType lt = license.getType();

		Context context = this.getContext();

		java.text.DateFormat dateFormat = android.text.format.DateFormat
				.getLongDateFormat(context);
		java.text.DateFormat timeFormat = android.text.format.DateFormat
				.getTimeFormat(context);
		String label;
		String desc;

		String licenseType;
		String nextAutorenew;
		String expirationDate;
		String daysLeft;
		boolean showExpiration;
		// Commercial licenses split into pro, autorenewing subscriptions and plain commercial;
		// every other type falls through to the trial branch.
		if (lt == LicenseType.Commercial) {
			Date autorenewalDate = null;
			if (license.isPro()) {
				// for pro lics
				this.buyControl.setVisibility(View.GONE);

				if (license.isUnlimited()) {
					// for lifetime pro lic
					label = context
							.getString(R.string.str_lic_info_lic_type_pro_unlimited);
					desc = context
							.getString(R.string.str_lic_info_lic_type_pro_unlimited_info);
					showExpiration = false;
				} else {
					label = context
							.getString(R.string.str_lic_info_lic_type_pro_limited);
					desc = context
							.getString(R.string.str_lic_info_lic_type_pro_limited_info);
					// A limited pro license that autorenews shows its expiration time as the next
					// autorenewal date, with no expiration rows.
					if (license.isAutoRenewal()) {
						Date autorenewDate = new Date(license.getExpirationTime());
						showExpiration = false;
						autorenewalDate = autorenewDate;
					} else {
						showExpiration = true;
					}
				}
			} else if (license.isAutoRenewal()) {
				// for pro autorenew subcription
				this.buyControl.setVisibility(View.GONE);
				// A zero cancel time means the subscription is active: the next renewal date is
				// shown and the buy control is made visible again after being hidden above. A
				// nonzero cancel time is shown as the date instead, and the buy control stays
				// hidden.
				if (license.getRenewalCancelTime() == 0) {
					// subscription is still active
					label = context
							.getString(R.string.str_lic_info_lic_type_pro_autorenew);
					desc = context
							.getString(R.string.str_lic_info_lic_type_pro_autorenew_info);
					autorenewalDate = new Date(license.getNextRenewalTime());
					showExpiration = false;
					this.buyControl.setVisibility(View.VISIBLE);
				} else {
					// subscription has been disabled
					label = context
							.getString(R.string.str_lic_info_lic_type_pro_autorenew);
					desc = context
							.getString(R.string.str_lic_info_lic_type_pro_autorenew_info);
					autorenewalDate = new Date(license.getRenewalCancelTime());
					showExpiration = false;
				}
			} else {
				// A plain commercial license close to expiry gets a warning label and the buy
				// control; otherwise the buy control is hidden.
				if (license.isGoingToExpire()) {
					label = context
							.getString(R.string.str_lic_info_lic_type_pro_going_to_expire);
					this.buyControl.setVisibility(View.VISIBLE);
				} else {
					label = context
							.getString(R.string.str_lic_info_lic_type_pro);
					this.buyControl.setVisibility(View.GONE);
				}
				desc = context.getString(R.string.str_lic_info_lic_type_pro_info);
				showExpiration = true;
			}

			// licenseType holds the autorenewal caption, not the license type; a null value later
			// hides that row. For example, a date on the 5th at 10:00 becomes the long date plus
			// the time, joined by a space.
			if (autorenewalDate != null) {
				licenseType = context
						.getString(R.string.str_lic_info_autorenewal);
				nextAutorenew = context.getString(
						R.string.str_lic_info_next_autorenewal,
						dateFormat.format(autorenewalDate) + " "
								+ timeFormat.format(autorenewalDate));
			} else {
				licenseType = null;
				nextAutorenew = null;
			}
		} else {
			// trial mode
			label = context.getString(R.string.str_lic_info_lic_type_trial);
			// The day counts are formatted into the description; with 3 days used of 30, the
			// values "3" and "30" are substituted in that order.
			desc = context.getString(R.string.str_lic_info_lic_type_trial_info,
					String.valueOf(license.getTrialDaysUsed()),
					String.valueOf(license.getTrialDaysTotal()));
			this.buyControl.setVisibility(View.VISIBLE);
			showExpiration = false;

			licenseType = null;
			nextAutorenew = null;
		}

		// Only limited pro licenses without autorenewal and plain commercial licenses reach here
		// with showExpiration true.
		if (showExpiration) {
			long expires = license.getExpirationTime();
			Date expirationDt = new Date(expires);
			long left = license.getDaysLeft();
			expirationDate = context.getString(
					R.string.str_lic_info_expiration_date,
					dateFormat.format(expirationDt));
			daysLeft = context
					.getString(R.string.str_lic_info_days_remaining,
							String.valueOf(left));
			// The color is set on both paths because the TextView keeps its last color across
			// refreshes, so a renewed license must reset it.
			if (license.isGoingToExpire()) {
				// for commercial licenses going to expire
				label = context
						.getString(R.string.str_lic_info_lic_type_pro_going_to_expire);
				this.daysLeftText.setTextColor(0xFFFF00FF);
			}
			else this.daysLeftText.setTextColor(0xFF666666);
		} else {
			expirationDate = null;
			daysLeft = null;
		}

		// The label goes through Html.fromHtml, so label strings may carry HTML markup.
		this.licenseTypeText.setText(Html.fromHtml(label));
		this.licenseDescText.setText(desc);
		setTextOrHide(autorenewText, licenseType);
		setTextOrHide(nextAutorenewText, nextAutorenew);
		setTextOrHide(expirationDateText, expirationDate);
		setTextOrHide(daysLeftText, daysLeft);

		// Ends the renewal feedback started in startRenewal: the area is tappable again and the
		// icon stops spinning.
		infoLayout.setEnabled(true);
		licenseIcon.clearAnimation();
	}

	private static void setTextOrHide(TextView text, String val) {
		text.setText(val);
		// A null value clears the text and removes the row from the layout.
		text.setVisibility(val == null ? View.GONE : View.VISIBLE);
	}

	@Override
	public final void requestRefresh() {
		// If either the controller or the result manager is missing, the request is silently
		// dropped.
		if (this.controller != null && this.resultManager != null) {
			this.controller.continueLicensing(resultManager);
		}
	}

	private void startRenewal() {
		// Disabled so repeated taps cannot start another renewal before updateInfo re-enables the
		// area.
		infoLayout.setEnabled(false);

		Animation anim = AnimationUtils.loadAnimation(this.getContext(),
				R.anim.circle_rotation_counterclockwise);
		licenseIcon.startAnimation(anim);
		BackgroundExecutor.execute(new RenewalAnimationTask(this));
	}

	/**
	 * Posting through infoLayout queues the update on the UI thread, so it can be called from
	 * non-UI code.
	 */
	private void postInfoUpdate() {
		this.infoLayout.post(new PostInfoUpdateTask(this));
	}

    /**
     * These static wrappers expose private state and methods to code outside the class.
     */
    public static void updateInfo(LicenseInfoControl control)
    {
        control.updateInfo();
    }

    public static View getInfoLayout(LicenseInfoControl control)
    {
        return control.infoLayout;
    }

    public static ImageView getLicenseIcon(LicenseInfoControl control)
    {
        return control.licenseIcon;
    }

    public static void postInfoUpdateFrom(LicenseInfoControl control)
    {
        control.postInfoUpdate();
    }

}
