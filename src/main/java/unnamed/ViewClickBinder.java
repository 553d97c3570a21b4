package unnamed;

import android.view.View;

/**
 * Binds a click listener to a view.
 */
public final class ViewClickBinder {
    private ViewClickBinder() {
    }

    public static void bind(View.OnClickListener listener, View view) {
        view.setOnClickListener(listener);
    }
}
