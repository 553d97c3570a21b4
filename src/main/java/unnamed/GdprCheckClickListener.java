package unnamed;

import android.view.View;

import com.dorrarex.uikit2.components.gdpr.GdprCheckView;

/**
 * Click listener for a GdprCheckView that either toggles its checkbox or reports the view's type
 * to a ShowConditionListener. The id fixed at construction picks the action.
 */
public final class GdprCheckClickListener implements View.OnClickListener {
    public final int id;
    public final GdprCheckView view;
    public ShowConditionListener listener;

    public GdprCheckClickListener(GdprCheckView gdprCheckView, int i) {
        this.id = i;
        this.view = gdprCheckView;
    }

    /**
     * Sets id 1 so clicks take the listener branch; the two-argument int constructor leaves
     * listener null.
     */
    public GdprCheckClickListener(GdprCheckView gdprCheckView, ShowConditionListener listener) {
        this(gdprCheckView, 1);
        this.listener = listener;
    }

    @Override
    public final void onClick(View clickedView) {
        switch (this.id) {
            case 0:
                // Id 0 only flips the checkbox state.
                this.view.checkBox.toggle();
                return;
            default:
                GdprCheckView gdprCheckView = this.view;
                // Any id other than 0 passes the view's current type to the listener.
                listener.onShowCondition(gdprCheckView.getType());
        }
    }
}
