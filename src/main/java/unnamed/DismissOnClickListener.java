/*
 * Click listener that closes a dialog fragment: on click it calls dismiss on the stored fragment
 * and then getParentFragment.
 */
package unnamed;

import android.view.View;

import com.dorrarex.uikit2.components.about.logging.AboutLoggingRequestNumberDialogFragment;

public final class DismissOnClickListener implements View.OnClickListener {
    public final int kind;
    public final AboutLoggingRequestNumberDialogFragment fragment;

    /**
     * The fragment must be non-null, because onClick uses it without a check.
     */
    public DismissOnClickListener(AboutLoggingRequestNumberDialogFragment aboutLoggingRequestNumberDialogFragment, int i) {
        this.kind = i;
        this.fragment = aboutLoggingRequestNumberDialogFragment;
    }

    /**
     * Both branches make the same two calls, so kind 0 and every other value behave alike.
     */
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AboutLoggingRequestNumberDialogFragment dialogFragment = this.fragment;
                dialogFragment.dismiss();
                dialogFragment.getParentFragment();
                return;
            default:
                AboutLoggingRequestNumberDialogFragment otherDialogFragment = this.fragment;
                otherDialogFragment.dismiss();
                otherDialogFragment.getParentFragment();
                return;
        }
    }
}
