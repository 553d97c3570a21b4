package unnamed;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.dorrarex.passwordmanager.bl.model.Guid;
import com.dorrarex.passwordmanager.security.CheckSecurityActivity;
import com.dorrarex.passwordmanager.security.fragments.LoginDetailsFragment;

/**
 * Opens one login's security details once the check result is loaded (CheckSecurityActivity started
 * with "login_guid"): the first non-null result stops this observer and puts LoginDetailsFragment
 * for the guid into the container, with no back stack entry (back then leaves the screen).
 */
public final class LoginDetailsObserver implements Observer<CheckingResult> {
    private final CheckSecurityActivity activity;
    private final Guid guid;

    public LoginDetailsObserver(CheckSecurityActivity activity, Guid guid) {
        this.activity = activity;
        this.guid = guid;
    }

    @Override
    public void onChanged(CheckingResult result) {
        if (result == null) {
            return;
        }
        activity.viewModel.liveData.removeObserver(this);
        LoginDetailsFragment details = new LoginDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_guid", guid);
        details.setArguments(bundle);
        activity.getSupportFragmentManager().beginTransaction().replace(2131362189, details, null).commit();
    }
}
