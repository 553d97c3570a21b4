/*
 * Holds a mutable, initially empty list of Android views.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public final class ItemList {

    public final ArrayList<View> items = new ArrayList<>();
}
