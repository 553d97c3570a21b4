/*
 * Fragment that asks for a password, building its CheckUcpView in code and filling the view's
 * public child fields itself. onViewCreated takes DialogData from the arguments to set the texts,
 * and wires the check and cancel buttons through UcpClickListener. The TwoFactorCallback methods
 * then update the view: they toggle progress, set or clear the password error and clear the
 * password. CheckUcpFragment$$PresentersBinder injects the presenter. A back press goes to that
 * presenter to cancel any running sign-in, stop listening and exit.
 */
package com.dorrarex.passwordmanager.domain.ucp.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.dorrarex.components.ucp.twofa.FatalError;
import com.dorrarex.components.ucp.twofa.impl.NativeAsyncController;
import com.dorrarex.passwordmanager.R;
import com.dorrarex.passwordmanager.shared.analytics.events.AppScreens;
import com.dorrarex.passwordmanager.ui.base.BaseMvpFragment;

import unnamed.ViewAccessibility;
import com.dorrarex.passwordmanager.domain.ucp.navigation.CheckUcpPresenter;
import unnamed.CommonUtils3;
import unnamed.DispatchingTextWatcher;
import unnamed.HelperUtils;
import unnamed.TwoFactorCallback;
import unnamed.TwoFactorSignInController;
import unnamed.UcpClickListener;
import unnamed.ViewClickAction2;
import unnamed.KeyboardUtils;

public class CheckUcpFragment extends BaseMvpFragment implements TwoFactorCallback {
    public CheckUcpPresenter presenter;
    public CheckUcpView view;
    public CheckUcpDialog.DialogData dialogData;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        CheckUcpView ucpView = new CheckUcpView(inflater.getContext(), null, 0);
        ucpView.setPrimaryWebBackground();
        ucpView.setContentLayout(2131558480);
        ucpView.setToolbarVisible(false);

        // CheckUcpView does not look up its own children, so each field must be assigned here
        // before setData or setInProgressState use it.
        ucpView.titleView = ucpView.findViewById(R.id.title);
        ucpView.messageView = ucpView.findViewById(R.id.message);
        ucpView.detailsView = ucpView.findViewById(R.id.details);
        ucpView.checkButton = ucpView.findViewById(R.id.check_button);
        ucpView.resendButton = ucpView.findViewById(R.id.resend_button);
        ucpView.cancelButton = ucpView.findViewById(2131362069);
        ucpView.passwordInput = ucpView.findViewById(R.id.password_input);
        ucpView.passwordLayout = ucpView.findViewById(R.id.password_layout);

        ucpView.checkButton.setEnabled(false);

        ucpView.passwordInput.addTextChangedListener(new DispatchingTextWatcher(ucpView, 4));
        KeyboardUtils.focusAndShowKeyboard(ucpView.passwordInput);
        HelperUtils.applyMonoFont(ucpView.passwordInput);

        ViewAccessibility.setClickListenerWrapped(ucpView.resendButton, new ViewClickAction2(0));

        view = ucpView;
        return ucpView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The arguments must carry DialogData under "extra_data", because the next line reads
            // it without a null check.
            dialogData = (CheckUcpDialog.DialogData) arguments.getSerializable("extra_data");
        }

        // this.view is the CheckUcpView field, not the View parameter of this method.
        this.view.setData(dialogData.dialogType, dialogData.account);

        this.view.setCheckButtonOnClickListener (new UcpClickListener(this, 0));
        this.view.setCancelButtonOnClickListener(new UcpClickListener(this, 1));
    }

    @Override
    public void onError(FatalError fatalError) {
        FragmentActivity activity = getActivity();
        // getActivity returns null once the fragment is detached, so an error reported after that
        // is dropped rather than shown as a toast.
        if (activity != null) {
            Toast.makeText(activity, 2132018322, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSuccess() {
        // For every type this callback puts an error message on the password layout; only
        // TYPE_RESET_DB also logs an analytics event.
        if (dialogData.dialogType == CheckUcpDialog.DialogType.TYPE_RESET_DB) {
            CommonUtils3.logEvents(AppScreens.CreateNewDepositoryWrongPassword);
        }
        view.passwordLayout.setErrorEnabled(true);
        view.passwordLayout.setError(view.getResources().getString(2132018756));
    }

    @Override
    public boolean interceptsBackPress() {
        CheckUcpPresenter checkUcpPresenter = presenter;
        TwoFactorSignInController signInController = checkUcpPresenter.signInController;
        // Cancel a sign-in request that is still running
        if (signInController.isSigningIn) {
            NativeAsyncController asyncController = signInController.asyncController;
            // If the signing-in flag is set but no async controller exists, nothing is cancelled
            // and the flag stays true.
            if (asyncController != null) {
                asyncController.cancel();
                signInController.isSigningIn = false;
            }
        }
        // The presenter stops listening to the controller before the navigator exits, and
        // returning true reports the back press as handled.
        checkUcpPresenter.signInController.removeListener(checkUcpPresenter);
        checkUcpPresenter.navigator.exit();
        return true;
    }

    @Override
    public void onCancel() {
        // Undoes what onSuccess set up, which enabled the error and set its text.
        view.passwordLayout.setErrorEnabled(false);
        view.passwordLayout.setError("");
    }

    @Override
    public void setProgressVisible(boolean val) {
        view.setInProgressState(val);
    }

    @Override
    public void clearPassword() {
        view.passwordInput.setText("");
    }
}
