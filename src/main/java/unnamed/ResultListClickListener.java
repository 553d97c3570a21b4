/*
 * Click listener that calls closeActivity on the stored ResultListFragment.
 */
package unnamed;

import android.view.View;

import com.dorrarex.passwordmanager.importpassword.result.ResultListFragment;

public final class ResultListClickListener implements View.OnClickListener {
    public final int kind;
    public final ResultListFragment fragment;

    public ResultListClickListener(ResultListFragment resultListFragment, int i) {
        this.kind = i;
        this.fragment = resultListFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Both branches make the same call, so the kind value does not change what a click does.
        switch (this.kind) {
            case 0:
                this.fragment.closeActivity();
                return;
            default:
                this.fragment.closeActivity();
                return;
        }
    }
}
