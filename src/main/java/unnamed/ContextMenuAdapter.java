package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrarex.passwordmanager.R;

import java.util.List;

/**
 * The rows of ContextMenuActivity's menu list: each ActionItem as its icon and title
 * (item_context_menu_row; the row's sub-menu frame stays hidden). resource is unused: every row
 * has that layout.
 */
public final class ContextMenuAdapter extends ArrayAdapter<ActionItem> {

    public ContextMenuAdapter(Context context, int resource, List<ActionItem> items) {
        super(context, resource, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.item_context_menu_row, parent, false);
        ActionItem item = getItem(position);
        ((ImageView) row.findViewById(R.id.context_menu_row_icon)).setImageResource(item.icon);
        ((TextView) row.findViewById(R.id.context_menu_row_title)).setText(item.title);
        return row;
    }
}
