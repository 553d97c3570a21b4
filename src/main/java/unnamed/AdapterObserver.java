package unnamed;

import android.database.DataSetObserver;
import android.view.View;

import com.dorrarex.passwordmanager.gui.MoveEntityActivity;
import com.dorrarex.passwordmanager.gui.PopulateActivity;

/**
 * The entry-list screens' adapter observer: once the adapter shows its loaded records, the
 * progress bar goes and the list appears. Kind 0 is MoveEntityActivity's group list, kind 1
 * PopulateActivity's entry list.
 */
public final class AdapterObserver extends DataSetObserver {
    public final Object activity;
    public final int kind;

    public AdapterObserver(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged() {
        if (kind == 0) {
            MoveEntityActivity moveActivity = (MoveEntityActivity) activity;
            moveActivity.progressBar.hide();
            moveActivity.listControl.setVisibility(View.VISIBLE);
        } else {
            PopulateActivity populateActivity = (PopulateActivity) activity;
            populateActivity.progressBar.hide();
            populateActivity.listView.setVisibility(View.VISIBLE);
        }
    }
}
