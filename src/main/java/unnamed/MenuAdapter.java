package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Shows the menu's items as text, one row of the given layout per item.
 */
public class MenuAdapter extends ArrayAdapter {

    public MenuAdapter(Context context, int resource, int textViewResourceId, List objects) {
        super(context, resource, textViewResourceId, objects);
    }
}
