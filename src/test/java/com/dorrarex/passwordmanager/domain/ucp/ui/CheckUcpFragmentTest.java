package com.dorrarex.passwordmanager.domain.ucp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrarex.passwordmanager.R;
import com.dorrarex.passwordmanager.bl.database.TestVault;
import com.dorrarex.platform.components.myk.core.data.MykConnectRepositoryImpl;
import com.dorrarex.platform.wrappers.myk.core.session.CloudAccountBook;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppComponent;
import unnamed.DependencyProvider;
import unnamed.InstanceProvider;
import unnamed.MykConnectRepository;
import unnamed.TwoFactorSignInController;

/**
 * The cloud password is asked again (CheckUcpDialog, reset of the vault) for the account this
 * device is connected to: a wrong password is marked on the field, the next try asks a captcha,
 * and the right password with the captcha answer ends the check.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckUcpFragmentTest {
    @Test
    public void aWrongPasswordIsRefusedThenACaptchaIsAskedAndTheRightOneEndsTheCheck() {
        TestVault.startApp();
        AppComponent app = (AppComponent) DependencyProvider.main();
        MykConnectRepositoryImpl connection = (MykConnectRepositoryImpl) ((InstanceProvider) app.kodein.get()).getInstance(MykConnectRepository.class);
        CloudAccountBook.INSTANCE.create("j53@example.com", "Secret-53");
        connection.getNativeWrapper().registerAccountWithUisToken(CloudAccountBook.INSTANCE.signIn("j53@example.com", "Secret-53"));

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CheckUcpDialog dialog = new CheckUcpDialog();
        Bundle arguments = new Bundle();
        arguments.putSerializable("extra_type", CheckUcpDialog.DialogType.TYPE_RESET_DB);
        arguments.putString("extra_data", "j53@example.com");
        dialog.setArguments(arguments);
        dialog.show(host.getSupportFragmentManager(), "CheckUcpDialog");
        shadowOf(Looper.getMainLooper()).idle();
        CheckUcpFragment screen = (CheckUcpFragment) dialog.getChildFragmentManager().findFragmentById(R.id.check_ucp_container);
        CheckUcpView view = screen.view;
        assertEquals("Enter the password of your account j53@example.com to reset the vault.", view.messageView.getText().toString());

        view.passwordInput.setText("Wrong-53");
        view.checkButton.performClick();
        TestVault.await(() -> view.passwordLayout.getError() != null);
        assertEquals("Wrong password", view.passwordLayout.getError().toString());

        TwoFactorSignInController signIn = (TwoFactorSignInController) app.signInControllerProvider.get();
        Object earlierCaptcha = signIn.captchaClient;
        view.passwordInput.setText("Secret-53");
        view.checkButton.performClick();
        TestVault.await(() -> signIn.captchaClient != null && signIn.captchaClient != earlierCaptcha);
        assertNotNull(signIn.bitmap);

        signIn.captchaClient.submitCaptchaResponse(CloudAccountBook.INSTANCE.getCaptchaShown());
        TestVault.await(() -> host.getSupportFragmentManager().findFragmentByTag("CheckUcpDialog") == null);
        assertFalse(signIn.listeners.contains(screen.presenter));
        assertNull(dialog.getDialog());
    }
}
