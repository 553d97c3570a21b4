/*
 * Shows the captcha step of two-factor sign-in. The fragment inflates a layout holding a
 * CaptchaView and sends its continue, renew and toolbar-navigation clicks to CaptchaClickListener
 * objects. It also implements the CaptchaScreen callbacks the presenter uses for download state,
 * errors, the captcha image and code-check progress. onViewCreated reads
 * presenter.signInController, so the presenter must already be bound by then. Every callback
 * except interceptsBackPress dereferences captchaView and therefore works only after the view
 * exists.
 */
package com.dorrarex.passwordmanager.gui.wizard.steps.login.fragments;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.dorrarex.components.ucp.twofa.impl.NativeAsyncController;
import com.dorrarex.passwordmanager.gui.KpmEnterCodeActivity;
import com.dorrarex.passwordmanager.gui.wizard.WizardActivity;
import com.dorrarex.passwordmanager.ui.base.BaseMvpFragment;
import com.dorrarex.strings.R;
import com.dorrarex.uikit2.components.login.CaptchaView;

import unnamed.CaptchaClickListener;
import com.dorrarex.passwordmanager.gui.wizard.steps.login.presenters.CaptchaPresenter;
import unnamed.CaptchaScreen;
import unnamed.TwoFactorSignInController;

public class CaptchaFragment extends BaseMvpFragment implements CaptchaScreen
{

    public CaptchaPresenter presenter;

    public CaptchaView captchaView;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle )
    {
        return layoutInflater.inflate(2131558923, viewGroup, false );
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle )
    {
        captchaView = view.findViewById(2131362135 );
        // The three listeners receive this fragment with the distinct integers 0, 1 and 2, and
        // that integer is the only thing telling the click sources apart.
        captchaView.setOnContinueClickListener(new CaptchaClickListener(this, 0 ));
        captchaView.setOnRenewClickListener(new CaptchaClickListener(this, 1 ));
        // If the shared controller already holds a downloaded bitmap, it is shown at once. When
        // the bitmap is null, the view stays as inflated until showCaptchaImage delivers one.
        Bitmap captchaBitmap = presenter.signInController.bitmap;
        if(captchaBitmap != null )
            captchaView.setCaptchaBitmap(captchaBitmap);
        FragmentActivity activity1 = getActivity();
        // The toolbar becomes the support action bar only inside these two activities, which are
        // then cast to AppCompatActivity. Under any other host activity the toolbar gets no up
        // button and no navigation listener.
        if(activity1 instanceof WizardActivity || activity1 instanceof KpmEnterCodeActivity )
        {
            Toolbar toolbar = captchaView.getToolbar();
            AppCompatActivity appCompatActivity = (AppCompatActivity)activity1;
            appCompatActivity.setSupportActionBar(toolbar);
            appCompatActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true );
            appCompatActivity.getSupportActionBar().setElevation(0.0F );
            toolbar.setNavigationOnClickListener(new CaptchaClickListener(this, 2 ));
        }
    }

    @Override
    public final void setLoading(boolean flag )
    {
        // The loading flag drives the captcha download progress state. The code-check progress
        // state is driven separately, by setSubmitEnabled.
        captchaView.setCaptchaDownloadInProgressState(flag);
    }

    @Override
    public final void showError(CaptchaView.CaptchaCodeError captchaCodeError)
    {
        TextInputLayout textInputLayout = captchaView.inputLayout;
        int i;
        // Only two error kinds map to message strings, and any other constant throws
        // IllegalStateException. A new CaptchaCodeError value therefore needs its own case here.
        switch (captchaCodeError) {
            case CaptchaCodeErrorIncorrect:
                i = R.string.uikit2_signin_2fa_captcha_wrong_code;
                break;
            case CaptchaCodeErrorCannotVerify:
                i = R.string.uikit2_signin_captcha_error_cannot_verify;
                break;
            default:
                throw new IllegalStateException((new StringBuilder( 23)).append("Unknown errorId: ").append(captchaCodeError).toString());
        }
        textInputLayout.setError(captchaView.getContext().getString(i));
        // The clear icon is switched on together with the error, and clearCode switches it off
        // again while emptying the text.
        captchaView.codeInput.setClearIconVisible(true);
    }

    @Override
    public final boolean interceptsBackPress()
    {
        CaptchaPresenter captchaPresenter = presenter;
        TwoFactorSignInController signInController = captchaPresenter.signInController;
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
        // Detaching the presenter from the shared controller before exiting keeps later controller
        // events from reaching it. Returning true marks the back press as consumed.
        captchaPresenter.signInController.removeListener(captchaPresenter);
        captchaPresenter.navigator.exit();
        return true;
    }

    @Override
    public final void setSubmitEnabled(boolean flag )
    {
        captchaView.setCheckCodeInProgressState(flag);
    }

    @Override
    public final void clearCode()
    {
        captchaView.codeInput.setText("" );
        captchaView.codeInput.setClearIconVisible(false);
    }

    @Override
    public final void showCaptchaImage(Bitmap bitmap )
    {
        captchaView.setCaptchaBitmap(bitmap);
    }

    @Override
    public final void setProgressVisible(boolean flag )
    {
        // The flag toggles the captcha download error view, not a progress indicator.
        captchaView.setCaptchaDownloadErrorVisibility(flag);
    }
}
