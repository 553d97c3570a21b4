package unnamed;

import android.view.View;

public final class ViewAccessibility {

    private ViewAccessibility() {
    }

    public static void setClickListenerWrapped(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }
}
