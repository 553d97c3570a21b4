package unnamed;

import android.view.View;

/**
 * An adapter MainListViewControl accepts: it gets the list's item clicks by position and is
 * released when the control drops it (AccountListAdapter and its selectable form).
 */
public interface AdapterCallback {
    void onItemClick(View view, int position);

    void release();
}
