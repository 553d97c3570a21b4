/*
 * Shows the SMS code step of two-factor sign-in. The fragment inflates a layout holding a
 * SecretCodeView and routes its continue, renew, no-SMS and toolbar-navigation clicks to
 * SecretCodeClickListener objects. It watches the code field through a DispatchingTextWatcher and
 * implements the CountdownCallback calls the presenter drives: the resend countdown, error
 * messages, the phone number, check progress and error reset. Back press cancels any pending
 * request on the shared sign-in controller, detaches the presenter and exits through the
 * navigator.
 */
package com.dorrarex.passwordmanager.gui.wizard.steps.login.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import com.dorrarex.components.ucp.twofa.impl.NativeAsyncController;
import com.dorrarex.passwordmanager.gui.KpmEnterCodeActivity;
import com.dorrarex.passwordmanager.gui.wizard.WizardActivity;
import com.dorrarex.passwordmanager.gui.wizard.steps.login.presenters.SecretCodePresenter;
import com.dorrarex.passwordmanager.ui.base.BaseMvpFragment;
import com.dorrarex.strings.R;
import com.dorrarex.uikit2.components.login.SecretCodeView;
import com.dorrarex.uikit2.widget.input.ExtTextInputLayout;

import unnamed.CountdownCallback;
import unnamed.DispatchingTextWatcher;
import unnamed.SecretCodeClickListener;
import unnamed.TwoFactorSignInController;

public class SecretCodeFragment extends BaseMvpFragment implements CountdownCallback
{

    public SecretCodePresenter presenter;

    public SecretCodeView secretCodeView;

    /**
     * One watcher exists per fragment, built with this fragment and 13. It is attached to the
     * codeInput of whichever view onViewCreated receives.
     */
    public final DispatchingTextWatcher textWatcher = new DispatchingTextWatcher(this, 13 );

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle )
    {
        return layoutInflater.inflate(2131558926, viewGroup, false );
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle )
    {
        secretCodeView = view.findViewById(2131363389 );
        // The four listeners (including the toolbar one below) receive this fragment with the
        // distinct integers 0 to 3, and that integer alone tells them apart.
        secretCodeView.setOnContinueClickListener(new SecretCodeClickListener(this, 0 ));
        secretCodeView.setOnRenewClickListener(new SecretCodeClickListener(this, 1 ));
        secretCodeView.setOnNoSmsClickListener(new SecretCodeClickListener(this, 2 ));

        SecretCodeView secretCodeView = this.secretCodeView;
        DispatchingTextWatcher dispatchingTextWatcher = textWatcher;
        secretCodeView.codeInput.addTextChangedListener(dispatchingTextWatcher);
        FragmentActivity activity = getActivity();
        if( activity instanceof WizardActivity || activity instanceof KpmEnterCodeActivity )
        {
            Toolbar toolbar = secretCodeView.getToolbar();
            AppCompatActivity appCompatActivity = (AppCompatActivity)activity;
            appCompatActivity.setSupportActionBar(toolbar);
            appCompatActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true );
            appCompatActivity.getSupportActionBar().setElevation(0.0F );
            toolbar.setNavigationOnClickListener(new SecretCodeClickListener(this, 3 ));
        }
    }

    @Override
    public final void showResendCountdown(int i )
    {
        Context context = getContext();
        // The timer shows only for a positive count while a context is attached. A count of zero
        // or less, or a detached fragment, takes the else branch, which hides the timer and shows
        // the renew button.
        if(context != null && i > 0 )
        {
            // The count is split into minutes and seconds. For example, i = 125 gives j = 2, k = 5
            // and the text 02:05, and i = 59 gives 00:59. %02d is only a minimum width, so 6000
            // gives 100:00.
            int j = i / 60;
            int k = i % 60;
            SecretCodeView secretCodeView1 = secretCodeView;
            String s = context.getString(2132019788, new Object[]{ String.format("%02d:%02d", new Object[]{ Integer.valueOf(j), Integer.valueOf(k) }) });
            secretCodeView1.renewTimerText.setVisibility(View.VISIBLE );
            // INVISIBLE rather than GONE keeps the renew button's layout space while the timer is
            // in its place.
            secretCodeView1.renewButton.setVisibility(View.INVISIBLE );
            secretCodeView1.renewTimerText.setText(s);
            return;
        } else
        {
            SecretCodeView secretCodeView2 = secretCodeView;
            secretCodeView2.renewTimerText.setVisibility(View.INVISIBLE );
            secretCodeView2.renewButton.setVisibility(View.VISIBLE );
            return;
        }
    }

    @Override
    public final void showSmsCodeError(SecretCodeView.SmsCodeError smsCodeError )
    {
        int i;
        // Four error kinds map to message strings, and any other constant throws
        // IllegalStateException. A new SmsCodeError value needs its own case here.
        switch(smsCodeError) {
            case SmsCodeErrorIncorrect:
                i = R.string.uikit2_signin_2fa_code_error_wrong_code;
                break;
            case SmsCodeErrorAttemptsExceeded:
                i = R.string.uikit2_signin_2fa_code_error_attempts_exceeded;
                break;
            case SmsCodeErrorExpired:
                i = R.string.uikit2_signin_2fa_code_error_code_expired;
                break;
            case SmsCodeErrorCannotVerify:
                i = R.string.uikit2_signin_2fa_code_error_cannot_verify;
                break;
            default:
                throw new IllegalStateException((new StringBuilder(23)).append( "Unknown errorId: ").append(smsCodeError).toString());
        }
        ExtTextInputLayout extTextInputLayout = secretCodeView.inputLayout;
        extTextInputLayout.setError(secretCodeView.getContext().getString(i));
        // The clear icon is turned on together with the error, and clearCode turns it off again.
        secretCodeView.codeInput.setClearIconVisible(true );
    }

    @Override
    public final void showPhoneNumber(String s )
    {
        secretCodeView.setPhoneNumber(s);
    }

    @Override
    public final boolean interceptsBackPress()
    {
        SecretCodePresenter secretCodePresenter = presenter;
        TwoFactorSignInController signInController = secretCodePresenter.signInController;
        // Cancel a pending request before leaving the screen
        if(signInController.isSigningIn )
        {
            NativeAsyncController asyncController = signInController.asyncController;
            if(asyncController != null )
            {
                asyncController.cancel();
                // The flag is reset only when there was a controller to cancel. With a null
                // asyncController, isSigningIn stays true.
                signInController.isSigningIn = false;
            }
        }
        // Removing the presenter from the shared controller before exit keeps later controller
        // events from reaching it. Returning true marks the back press as consumed.
        secretCodePresenter.signInController.removeListener(secretCodePresenter);
        secretCodePresenter.navigator.exit();
        return true;
    }

    @Override
    public final void showCheckCodeProgress(boolean flag )
    {
        // The flag drives the code-check progress state of the view.
        secretCodeView.setCheckCodeInProgressState(flag);
    }

    @Override
    public final void clearCode()
    {
        SecretCodeView secretCodeView1 = secretCodeView;
        // Resetting here removes the error message and hides the clear icon but leaves the typed
        // text in codeInput. CaptchaFragment's clearCode, by contrast, empties the text.
        secretCodeView1.inputLayout.setError(null);
        secretCodeView1.codeInput.setClearIconVisible(false);
    }
}
