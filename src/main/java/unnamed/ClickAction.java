package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dorrarex.passwordmanager.passkey.ui.PasskeyHowItWorksDialogFragment;

/**
 * A click action of the entity list that captures nothing but its kind and finds what it needs
 * from the clicked view. Kind 1: the info button of an unsupported passkey row opens the passkey
 * "how it works" sheet with isSupported false, so the sheet shows its unsupported disclaimer (the
 * only writer of that argument). Other kinds are not in the sources and do nothing.
 */
public final class ClickAction implements View.OnClickListener {
    public final int kind;

    public ClickAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (this.kind != 1) {
            return;
        }
        FragmentActivity activity = FlowAndErrorUtils.findFragmentActivity(view.getContext());
        if (activity == null) {
            return;
        }
        PasskeyHowItWorksDialogFragment fragment = new PasskeyHowItWorksDialogFragment();
        Bundle args = new Bundle();
        args.putBoolean("isSupported", false);
        args.putBoolean("fromWhatsNew", false);
        fragment.setArguments(args);
        fragment.show(activity.getSupportFragmentManager(), "PasskeyHowItWorksDialog");
    }
}
