/*
 * Shows the license type, description, renewal and expiration dates, and days remaining, all
 * computed from a LicenseController's current LicenseInfo. It also embeds a
 * BuyAdvertisementControl whose clicks come back through onPurchaseResult to start a purchase.
 * Outside edit mode, initViews takes the controller from the application object;
 * setLicenseController replaces it, links the buy control, refreshes it and redraws. Info-change
 * callbacks post a runnable to titleText, and callUpdateInfo exposes updateInfo to outside code.
 * updateInfo is one decision tree that picks the texts, the colours and the buy banner's
 * visibility, then shows only the lines that received text.
 */
package com.dorrarex.passwordmanager.gui.controls.licensing;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrarex.gplay.analytics.GoogleAnalyticsEvent;
import com.dorrarex.passwordmanager.R;
import com.dorrarex.passwordmanager.licensing.LicenseType;
import com.dorrarex.passwordmanager.shared.KPMApplication;
import com.dorrarex.passwordmanager.shared.Utils;

import java.text.DateFormat;
import java.util.Date;

import core.AnalyticsTracker;
import core.LicenseController;
import core.LicenseInfo;
import core.LicenseListener;
import core.LicenseRefreshRunnable;
import core.ResultManager;

public class LicenseInfoControl extends LinearLayout implements LicenseListener, BuyAdvertisementControl.PurchaseListener {
    /**
     * Static wrapper that lets code outside this class run the private updateInfo.
     */
    public static void callUpdateInfo(LicenseInfoControl control) {
        control.updateInfo();
    }

    public LicenseInfoControl(Context context) {
        super(context);
        initViews(context);
    }

    public LicenseInfoControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public void setLicenseController(LicenseController licenseController) {
        this.licenseController = licenseController;
        this.licenseController.addListener(this);
        // Passing this view as the purchase listener routes banner clicks to onPurchaseResult.
        buyControl.setLinks(this.licenseController, this);

        // If refresh throws, the error is logged, and the finally block still redraws from the
        // controller's current state even though the catch returns.
        try {
            licenseController.refresh();
        }
        catch (Exception e) {
            // Every argument is derived from encodedData entries; the second ORs the first with 6.
            int tagIndex = -encodedData[22];
            Log.e(decodeString(tagIndex, tagIndex | 6, encodedData[6]).intern(), Log.getStackTraceString(e));
            return;
        }
        finally {
            updateInfo();
        }
    }

    public void setResultManager(ResultManager resultManager) {
        this.resultManager = resultManager;
    }

    private void initViews(Context context) {
        String serviceName = decodeString(encodedData[6], encodedData[6], encodedData[6]).intern();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(serviceName);
        inflater.inflate(R.layout.license_info_control, this, true);

        // In layout-preview edit mode the application lookup is skipped, so licenseController
        // stays null there.
        if (!this.isInEditMode()) {
            licenseController = KPMApplication.getInstance().getAccountManager();
        }

        titleText = (TextView) findViewById(R.id.licenseType);
        infoLayout = findViewById(R.id.licenseInfoLayout);
        descText = (TextView)findViewById(R.id.licenseDesc);
        autorenewText = (TextView)findViewById(R.id.autorenewText);
        nextAutorenewText = (TextView)findViewById(R.id.nextAutorenewText);
        expirationText = (TextView)findViewById(R.id.expirationDateText);
        daysLeftText = (TextView)findViewById(R.id.daysLeftText);

        buyControl = (BuyAdvertisementControl)findViewById(R.id.buyControl);
        // A separate picture is chosen for tablets and phones.
        int imageId = Utils.isTablet(context, context.getResources()) ? R.drawable.pic_license_ok_tablet : R.drawable.pic_license_ok_mobile;
        ((ImageView)findViewById(R.id.licenseImageView)).setImageResource(imageId);

        if (licenseController.shouldHideBuyControl()) {
            buyControl.setVisibility(GONE);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        // The null check covers edit mode, where no controller was assigned.
        if (licenseController != null) {
            licenseController.addListener(this);
        }
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (licenseController != null) {
            // Removes the listener added on attach, so a detached view gets no more callbacks.
            licenseController.removeListener(this);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onLicenseStateChanged() {
    }

    @Override
    public void onLicenseInfoChanged(LicenseInfo licInfo) {
        // The refresh is posted to titleText's UI queue instead of running inside the callback.
        titleText.post(new LicenseRefreshRunnable(this));
    }

    @Override
    public void onLicenseLoaded() {
    }

    @Override
    public void onLicenseError() {
    }

    private void updateInfo() {
        // Needs a non-null controller; the rest of the method only reads from licInfo and the
        // controller.
        LicenseInfo licInfo = licenseController.getLicenseState().getLicenseInfo();
        LicenseType licType = licInfo.getType();

        Context context = getContext();
        java.text.DateFormat dateFormat = android.text.format.DateFormat.getLongDateFormat(context);
        java.text.DateFormat timeFormat = android.text.format.DateFormat.getTimeFormat(context);

        String licTitle;
        String licDesc;
        String licAutorenew = null;
        String licNextAutorenew = null;
        String licExpire = null;
        String licDaysLeft = null;

        // Set by the branches that show a fixed expiry date and day count; the block after the
        // tree fills licExpire and licDaysLeft when it is true.
        boolean isPaidLicense = false;
        // Grace branches switch this to the grace wording; it is used only when nextTime is
        // formatted inside the grace window.
        int expirationDateRes = R.string.str_lic_info_expiration_date;

        // The in-app grace period comes before every license type: it shows the grace-day count,
        // hides the banner and produces no date lines.
        if (licenseController.isInAppGracePeriod()) {
            licTitle = context.getString(R.string.str_lic_info_inapp_grace_period);
            licDesc = String.format(context.getString(R.string.str_lic_info_inapp_grace_period_info), licInfo.getInAppGraceDays());
            buyControl.setVisibility(View.GONE);
        }
        else if (licType == LicenseType.Commercial) {
            Date nextTime = null;

            // Commercial licenses split three ways: flagged grace period, auto-renewing
            // subscription, or a fixed term without autorenewal.
            if (licInfo.isGracePeriod()) {
                buyControl.setVisibility(View.GONE);

                // Inside the grace window, a limited license carries its expiration as nextTime,
                // while an unlimited one has no date.
                if (licenseController.isInGraceWindow()) {
                    isPaidLicense = false;
                    if (licInfo.isUnlimited()) {
                        licTitle = context.getString(R.string.str_lic_info_lic_type_pro_unlimited_grace);
                    }
                    else {
                        licTitle = context.getString(R.string.str_lic_info_lic_type_pro_limited_grace);
                        nextTime = new Date(licInfo.getExpirationTime());
                    }

                    licDesc = null;
                    expirationDateRes = R.string.str_lic_info_subscription_expiration_date_grace;
                    licDaysLeft = String.format(context.getString(R.string.str_main_grace_period_notification), licInfo.getGraceDaysRemaining());
                }
                else {
                    if (licInfo.isUnlimited()) {
                        licTitle = context.getString(R.string.str_lic_info_lic_type_pro_unlimited);
                        licDesc = context.getString(R.string.str_lic_info_lic_type_pro_unlimited_info);
                    }
                    else {
                        licTitle = context.getString(R.string.str_lic_info_lic_type_pro_limited);
                        licDesc = context.getString(R.string.str_lic_info_lic_type_pro_limited_info);

                        // Outside the grace window, a renewing limited license shows its
                        // expiration as the next renewal, and a non-renewing one falls through to
                        // the fixed-expiry block.
                        if (licInfo.isAutorenew()) {
                            nextTime = new Date(licInfo.getExpirationTime());
                        }
                        else {
                            isPaidLicense = true;
                        }
                    }
                }
            }
            else if (licInfo.isAutorenew()) {
                buyControl.setVisibility(View.GONE);

                // An autorenew time of zero shows the grace title, uses the grace end time as
                // nextTime, and shows the banner again after it was hidden above.
                if (licInfo.getAutorenewTime() == 0) {
                    licTitle = context.getString(R.string.str_lic_info_lic_type_pro_limited_grace);
                    licDesc = null;
                    nextTime = new Date(licInfo.getGraceEndTime());
                    licDaysLeft = String.format(context.getString(R.string.str_main_grace_period_notification), licInfo.getGraceDaysRemaining());
                    expirationDateRes = R.string.str_lic_info_subscription_expiration_date_grace;
                    buyControl.setVisibility(View.VISIBLE);
                }
                else {
                    licTitle = context.getString(R.string.str_lic_info_lic_type_pro_autorenew);
                    licDesc = context.getString(R.string.str_lic_info_lic_type_pro_autorenew_info);
                    nextTime = new Date(licInfo.getAutorenewTime());
                    expirationDateRes = R.string.str_lic_info_expiration_date;
                }
            }
            else {
                // For a fixed term inside the grace window, the expiration is formatted here
                // directly and the banner is shown; otherwise it counts as a paid license whose
                // title depends on isGoingToExpire.
                if (licenseController.isInGraceWindow()) {
                    licTitle = context.getString(R.string.str_lic_info_lic_type_pro_grace_period);
                    licDesc = null;
                    licDaysLeft = String.format(context.getString(R.string.str_main_grace_period_notification), licInfo.getGraceDaysRemaining());
                    licExpire = context.getString(R.string.str_lic_info_expiration_date_grace, dateFormat.format(new Date(licInfo.getExpirationTime())));
                    buyControl.setVisibility(View.VISIBLE);
                }
                else {
                    if (licInfo.isGoingToExpire()) {
                        licTitle = context.getString(R.string.str_lic_info_lic_type_pro_going_to_expire);
                        buyControl.setVisibility(View.VISIBLE);
                    }
                    else {
                        licTitle = context.getString(R.string.str_lic_info_lic_type_pro);
                        buyControl.setVisibility(View.GONE);
                    }

                    licDesc = context.getString(R.string.str_lic_info_lic_type_pro_info);
                    isPaidLicense = true;
                }
            }

            // Inside the grace window, only the date is shown, formatted with expirationDateRes,
            // and the title may change to going-to-expire. Outside it, the date and time are
            // joined with a separator from decodeString and shown as the next autorenewal,
            // together with the autorenewal label.
            if (nextTime != null) {
                if (licenseController.isInGraceWindow()) {
                    licNextAutorenew = context.getString(expirationDateRes, dateFormat.format(nextTime));

                    if (licInfo.isGoingToExpire()) {
                        licTitle = context.getString(R.string.str_lic_info_lic_type_pro_going_to_expire);
                        daysLeftText.setTextColor(Color.MAGENTA);
                    }
                    else {
                        // The colour is reset explicitly because the view keeps the magenta set by
                        // an earlier call; 0xff666666 is an opaque grey.
                        daysLeftText.setTextColor(0xff666666);
                    }
                }
                else {
                    licNextAutorenew = context.getString(R.string.str_lic_info_next_autorenewal, dateFormat.format(nextTime) + decodeString(-encodedData[22], encodedData[29], -encodedData[22]).intern() + timeFormat.format(nextTime));
                    licAutorenew = context.getString(R.string.str_lic_info_autorenewal);
                }
            }
        }
        else {
            // Any non-commercial type is shown as a trial, with total and used trial days passed
            // as strings.
            licTitle = context.getString(R.string.str_lic_info_lic_type_trial);
            licDesc = context.getString(R.string.str_lic_info_lic_type_trial_info, String.valueOf(licInfo.getTrialDays()), String.valueOf(licInfo.getTrialDaysUsed()));
            buyControl.setVisibility(View.VISIBLE);
        }

        if (isPaidLicense) {
            long expireTime = licInfo.getExpirationTime();
            Date expireDate = new Date(expireTime);
            // Negative counts are clamped, so a getDaysLeft of -3 shows 0 days remaining.
            long daysLeft = Math.max(licInfo.getDaysLeft(), 0L);
            licExpire = context.getString(R.string.str_lic_info_expiration_date, dateFormat.format(expireDate));
            licDaysLeft = context.getString(R.string.str_lic_info_days_remaining, String.valueOf(daysLeft));

            // Going to expire overrides whatever title the tree chose earlier.
            if (licInfo.isGoingToExpire()) {
                licTitle = context.getString(R.string.str_lic_info_lic_type_pro_going_to_expire);
                daysLeftText.setTextColor(Color.MAGENTA);
            }
            else {
                daysLeftText.setTextColor(0xff666666);
            }
        }

        // Html.fromHtml lets the title resources carry markup.
        titleText.setText(Html.fromHtml(licTitle));

        // A null description leaves descText holding its previous text rather than clearing or
        // hiding it.
        if (licDesc != null) {
            descText.setText(Html.fromHtml(licDesc));
        }

        // Each line with null text is set empty and hidden; for example, a trial license hides all
        // four.
        setTextOrHide(autorenewText, licAutorenew);
        setTextOrHide(nextAutorenewText, licNextAutorenew);
        setTextOrHide(expirationText, licExpire);
        setTextOrHide(daysLeftText, licDaysLeft);

        // Runs on every branch, after all texts are set.
        infoLayout.setEnabled(true);
    }

    private void setTextOrHide(TextView textView, String str) {
        textView.setText(str);
        // GONE rather than INVISIBLE, so the hidden lines leave no gaps.
        textView.setVisibility(str == null ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onPurchaseResult(boolean renewal) {
        // Track the buy/renew click
        if (licenseController != null && resultManager != null) {
            Context context = getContext();
            if (renewal) {
                AnalyticsTracker.getInstance(context).trackEvent(context, GoogleAnalyticsEvent.ClickRenewLicenseButton);
            } else {
                AnalyticsTracker.getInstance(context).trackEvent(context, GoogleAnalyticsEvent.ClickBuyLicenseButton);
            }
            // The purchase starts only after the click has been tracked.
            licenseController.startPurchase(resultManager);
        }
    }

    private static final byte[] encodedData = {104, -66, 81, 15, 17, 18, 0, 4, -8, 3, -14, -23, 20, 13, -13, 6, -2, 13, -11, 24, -10, 6, -1, -21, 10, 5, -8, 6, -11, 19, -15, 13};
    private static int seed = 107;

    // Builds an obfuscated string from the running sum of encodedData entries
    private static String decodeString(int iBlockIndex, int iInitOffset, int iDeltaOffset) {
        byte[] data = encodedData;
        int pos = 0;
        // The output length is 15-14*iDeltaOffset and the first byte is 108-4*iInitOffset. Reading
        // starts at index 18-14*iBlockIndex because index is incremented before each read. For
        // example, iDeltaOffset 1 gives a one-byte string and reads no table entry.
        int value = 108 - iInitOffset * 4;
        int index = 17 - iBlockIndex * 14;
        int length = 15 - iDeltaOffset * 14;
        byte[] out = new byte[length];
        if (data == null) {
            value = index + value;
        }
        while (true) {
            index++;
            out[pos++] = (byte) value;
            if (pos == length) {
                return new String(out, 0);
            }
            value += data[index];
        }
    }

    /**
     * Set from the application in initViews, or by setLicenseController; null in edit mode.
     */
    private LicenseController licenseController;
    /**
     * Null until setResultManager is called, which keeps onPurchaseResult from starting a
     * purchase.
     */
    private ResultManager resultManager;

    private TextView titleText;
    private TextView descText;
    private TextView autorenewText;
    private TextView nextAutorenewText;
    private TextView expirationText;
    private TextView daysLeftText;

    private BuyAdvertisementControl buyControl;

    private View infoLayout;
}
