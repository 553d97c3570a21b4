/*
 * A clickable banner whose text offers a trial, a renewal or a restore depending on a
 * LicenseController's state. When clicked, it hands the purchase to a PurchaseListener if the
 * controller reports licensed, and otherwise only shows a loading dialog. setLinks must run before
 * the view refreshes, is clicked or is detached, because those paths read licenseController
 * without a null check. License callbacks either refresh the text directly or post runnables to
 * the cost view, and the static call* methods expose the private refresh and dialog methods to
 * code outside the class. Dialog fields are cleared by onDismiss and the dismiss methods.
 */
package com.dorrarex.passwordmanager.gui.controls.licensing;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrarex.passwordmanager.R;

import core.CompletedDialog;
import core.ErrorRunnable;
import core.LicenseController;
import core.LicenseInfo;
import core.LicenseListener;
import core.LoadingDialogFactory;
import core.PurchaseRunnable;
import core.StringUtils;

public class BuyAdvertisementControl extends LinearLayout implements View.OnClickListener, LicenseListener, DialogInterface.OnDismissListener {
    /**
     * Static wrappers that let code outside this class reach the private dialog and refresh
     * methods.
     */
    public static void callDismissCompletedDialog(BuyAdvertisementControl control) {
        control.dismissCompletedDialog();
    }

    public static void callUpdateView(BuyAdvertisementControl control) {
        control.updateView();
    }

    public static void callShowCompletedDialog(BuyAdvertisementControl control) {
        control.showCompletedDialog();
    }

    public void setLinks(LicenseController licenseController, PurchaseListener purchaseListener) {
        this.licenseController = licenseController;
        // Registers for license callbacks, then refreshes at once so the text matches the current
        // state without waiting for an event.
        this.licenseController.addListener(this);
        this.purchaseListener = purchaseListener;

        updateView();
    }

    public static interface PurchaseListener {
        public void onPurchaseResult(boolean renewal);
    }

    public BuyAdvertisementControl(Context context) {
        super(context);
        initViews(context);
    }

    public BuyAdvertisementControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }


    @Override
    public void onDetachedFromWindow() {
        // Pairs with the addListener in setLinks and needs licenseController to be set. Both
        // dialogs are closed so they do not outlive the view's window.
        licenseController.removeListener(this);
        dismissLoadingDialog();
        dismissCompletedDialog();
        super.onDetachedFromWindow();
    }

    private void initViews(Context context) {
        // All three arguments are read from encodedData, so changing those table entries changes
        // both the produced name and its length.
        String serviceName = decodeString(encodedData[6], -encodedData[22], encodedData[6]).intern();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(serviceName);
        inflater.inflate(R.layout.buy_advertisement_control, this, true);

        costText = (TextView)findViewById(R.id.buyCost);
        descText = (TextView)findViewById(R.id.buyDesc);

        // The whole banner is the click target, not only its text views.
        setBackgroundResource(R.drawable.buy_adv);
        setOnClickListener(this);
    }

    private void updateView() {
        Context context = getContext();

        LicenseInfo licInfo = licenseController.getLicenseState().getLicenseInfo();
        // A previous license is what makes the licensed branch below show renewal text rather than
        // trial text.
        boolean wasLicensed = licInfo.wasLicensed();

        String tmpPrice = licenseController.getPriceText();
        // A null or empty price is replaced with a loading placeholder, so the titles that take
        // the price as a format argument still read sensibly.
        final String price = StringUtils.isEmpty(tmpPrice) ? context.getString(R.string.str_buy_license_loading_price) : tmpPrice;

        String title;
        String info;

        // Only a licensed controller chooses among restore, renew and trial texts; an unlicensed
        // one always shows the trial offer. Example: licensed, not restorable and previously
        // licensed gives the renew title with the price. Reaching the licensed state also closes
        // any loading dialog opened by onClick.
        if (licenseController.isLicensed()) {
            dismissLoadingDialog();

            if (licenseController.isRestorable()) {
                title = context.getString(R.string.str_buy_license_restore_title);
                info = context.getString(R.string.str_buy_license_restore_info);
            }
            else if (wasLicensed) {
                title = context.getString(R.string.str_buy_license_renew_title, price);
                info = context.getString(R.string.str_buy_license_renew_info);
            }
            else {
                title = context.getString(R.string.str_buy_license_trial_title, price);
                info = context.getString(R.string.str_buy_license_trial_info);
            }
        }
        else {
            title = context.getString(R.string.str_buy_license_trial_title, price);
            info = context.getString(R.string.str_buy_license_trial_info);
        }

        costText.setText(title);
        descText.setText(info);

        // Nothing in this class sets the control visible again once it is GONE.
        if (licenseController.shouldHideBuyControl()) {
            setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Licensed controllers delegate to the purchase listener; an unlicensed one only opens the
        // loading dialog, and this class starts no purchase itself.
        if (licenseController.isLicensed()) {
            if (purchaseListener != null) {
                try {
                    LicenseInfo info = licenseController.getLicenseState().getLicenseInfo();
                    // Kept in a field because showCompletedDialog later picks its message from it.
                    isRenewal = info.wasLicensed();

                    purchaseListener.onPurchaseResult(isRenewal);
                }
                catch (Exception e) {
                    String tag = decodeString(encodedData[6], encodedData[6], -encodedData[22]).intern();
                    String result = Log.getStackTraceString(e);
                    Log.e(tag, result);
                }
            }
        }
        else {
            showLoadingDialog();
        }
    }

    private final void showLoadingDialog() {
        // Repeated clicks while the dialog is open do not stack a second one.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogFactory.create(getContext());
            // Listening for dismissal lets onDismiss clear the field when the user closes the
            // dialog, so a later click can open a new one.
            loadingDialog.setOnDismissListener(BuyAdvertisementControl.this);
            loadingDialog.show();
        }
    }

    private final void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    private final void showCompletedDialog() {
        completedDialog = new CompletedDialog(getContext());
        completedDialog.setTitle(R.string.str_buy_license_completed_title);

        // isRenewal holds the value from the last licensed click and is false until one has
        // happened.
        int resId = isRenewal ? R.string.str_buy_license_renew_completed_msg : R.string.str_buy_license_completed_msg;
        completedDialog.setMessage(resId);

        completedDialog.setOnDismissListener(BuyAdvertisementControl.this);
        completedDialog.show();
    }

    private final void dismissCompletedDialog() {
        if (completedDialog != null) {
            completedDialog.dismiss();
            completedDialog = null;
        }
    }

    @Override
    public void onLicenseStateChanged() {
        updateView();
    }

    @Override
    public void onLicenseInfoChanged(LicenseInfo licInfo) {
        // Posting to costText queues the runnable on the view's UI message queue instead of
        // running it inside the callback.
        costText.post(new PurchaseRunnable(this));
    }

    @Override
    public void onLicenseError() {
        costText.post(new ErrorRunnable(this));
    }

    @Override
    public void onLicenseLoaded() {
        updateView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Identity comparison decides which field to clear; a dialog matching neither field is
        // ignored.
        if (dialog == loadingDialog)
            loadingDialog = null;
        else if (dialog == completedDialog)
            completedDialog = null;
    }


    private static final byte[] encodedData = {102, -44, -120, -75, 17, 18, 0, 4, -8, 3, -14, -23, 20, 13, -13, 6, -2, 13, -11, 24, -10, 6, -1, -21, 10, 5, -8, 6, -11, 19, -15, 13};
    private static int seed = 57;

    // Builds an obfuscated string from the running sum of encodedData entries
    private static String decodeString(int iBlockIndex, int iInitOffset, int iDeltaOffset) {
        // The output length is 2*iBlockIndex+15 and the first byte is 80+28*iInitOffset. Later
        // bytes add data[index] with no extra one, and since index is incremented before each
        // read, the first entry read is at 18-14*iDeltaOffset.
        int index = 17 - iDeltaOffset * 14;
        int pos = 0;
        int value = iInitOffset * 28 + 80;
        int length = iBlockIndex * 2 + 15;
        byte[] data = encodedData;
        byte[] out = new byte[length];
        if (data == null) {
            value += length;
        }
        while (true) {
            out[pos++] = (byte) value;
            index++;
            if (pos == length) {
                return new String(out, 0);
            }
            value += data[index];
        }
    }

    private TextView costText;
    private TextView descText;
    /**
     * Null until setLinks is called.
     */
    private LicenseController licenseController;
    private PurchaseListener purchaseListener;

    private Dialog loadingDialog;
    private CompletedDialog completedDialog;
    /**
     * True when the last licensed click came from a previously licensed account.
     */
    private boolean isRenewal;
}
