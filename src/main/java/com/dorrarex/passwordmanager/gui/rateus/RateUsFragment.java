/*
 * Fragment that fills the hooks of a generic rate-us dialog base: createPresenter builds a fresh
 * RateUsPresenter, and three methods build dialog texts from string resources. They choose
 * variants by installed packages, the AppUtils2.isHuawei flag and a stored setting. onCreateView
 * must run before createCustomStrings, because it stores the presenter that method dereferences.
 * Dismissing the dialog also finishes the host activity.
 */
package com.dorrarex.passwordmanager.gui.rateus;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import unnamed.AppUtils2;
import unnamed.AppStateProvider;
import unnamed.DialogContent;
import unnamed.MultiRoleHolder;
import unnamed.TestTagModifierKtKt;
import unnamed.PreferencesProvider;
import unnamed.RateUsFragmentImpl;
import unnamed.RateUsPresenter;
import unnamed.SettingsEditor;

public class RateUsFragment
        extends com.dorrarex.passwordmanager.gui.rateus.rateus.RateUsFragment<RateUsPresenter, RateUsFragmentImpl>
        implements RateUsFragmentImpl {
    public RateUsPresenter presenter2;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup rootContainer, Bundle savedInstanceState) {
        super.onCreateView(layoutInflater, rootContainer, savedInstanceState);

        // Copies the inherited presenter only once; if that is still null here, presenter2 stays
        // null and the later presenter2.getClass() call throws NullPointerException.
        if (presenter2 == null) {
            presenter2 = this.presenter;
        }

        return null;
    }

    @Override
    public final DialogContent createCustomStrings(Context context) {
        presenter2.getClass();
        String deviceModel = AppUtils2.deviceModel;

        // Checks run in order. If the first package is absent and the second is present, the
        // alternate text set is used. Otherwise AppUtils2.isHuawei gives an empty message with one
        // resource for both buttons, and failing that the default set is used. A device with both
        // packages installed skips the first case and falls through to the flag.
        if (!TestTagModifierKtKt.isPackageInstalled(context, "com.android.vending") && TestTagModifierKtKt.isPackageInstalled(context, "com.huawei.appmarket")) {
            return new DialogContent(context.getString(2132019352), context.getString(2132019348), context.getString(2132019351), context.getString(2132019349));
        }
        if (AppUtils2.isHuawei) {
            return new DialogContent(context.getString(2132019352), "", context.getString(2132019349), context.getString(2132019349));
        }

        return new DialogContent(context.getString(2132019352), context.getString(2132019347), context.getString(2132019350), context.getString(2132019349));
    }

    @Override
    public final MultiRoleHolder createDialogTexts(Context context) {
        String title = context.getString(2132019346);
        String message = context.getString(2132019343);
        String positiveText = context.getString(2132019345);
        String negativeText = context.getString(2132019344);
        MultiRoleHolder holder = new MultiRoleHolder(16);
        holder.first = title;
        holder.second = message;
        holder.third = positiveText;
        holder.fourth = negativeText;
        return holder;
    }

    @Override
    public final RateUsPresenter createPresenter() {
        return new RateUsPresenter();
    }

    @Override
    public final DialogContent createRatingStrings(Context context) {
        SettingsEditor settings = PreferencesProvider.getEditor();
        // Setting 8 is unboxed from Integer, so a null value would throw NullPointerException. The
        // editor is released right after this read, and a value of 2 selects the alternate
        // negative-button text.
        int rateUsState = (Integer) settings.get(8);
        settings.release();

        String title = context.getString(2132019337);
        String message = context.getString(2132019334);
        String positiveText = context.getString(2132019336);
        String negativeText = (rateUsState == 2) ? context.getString(2132019335) : context.getString(2132019333);
        DialogContent content = new DialogContent();
        content.title = title;
        content.message = message;
        content.positiveText = positiveText;
        content.negativeText = negativeText;
        return content;
    }

    @Override
    public final void dismiss() {
        super.dismiss();

        // Closes the host activity together with the dialog.
        getActivity().finish();
    }

    @Override
    public final void onDestroy() {
        Context context = getContext();

        if (context != null) {
            Context applicationContext = context.getApplicationContext();

            if (applicationContext instanceof AppStateProvider) {
                ((AppStateProvider) applicationContext).getClass();
            }
        }

        super.onDestroy();
    }
}
