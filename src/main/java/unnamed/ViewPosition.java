/*
 * Holds a view, its x and y float coordinates and a ViewHolderWrapper in final fields that are set
 * once by the constructor.
 */
package unnamed;

import android.view.View;

public final class ViewPosition {
    public final View view;
    public final float x;
    public final float y;
    public final ViewHolderWrapper holder;

    public ViewPosition(View view, float x, float y, ViewHolderWrapper holder) {
        this.view = view;
        this.x = x;
        this.y = y;
        this.holder = holder;
    }
}
