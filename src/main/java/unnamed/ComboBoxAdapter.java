/*
 * Adapter that lists dictionary entries in a dropdown and tracks the selected row. Each row shows
 * the entry name, an icon when the entry's value supplies one, and a marker view on the selected
 * row only. A click moves the selection, redraws the list and forwards the entry's position to the
 * owner's parent control when there is one.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.appsflyer.R;
import com.dorrarex.passwordmanager.gui.controls.ComboBoxEditControl;

import java.util.ArrayList;

public final class ComboBoxAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {
    public Context context;
    public LayoutInflater inflater;
    /**
     * Index into items of the row that shows the marker view.
     */
    public int selectedPosition;
    public DictionaryDialog owner;
    public ArrayList items;

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int i) {
        return (DictionaryEntry) items.get(i);
    }

    @Override
    public final long getItemId(int i) {
        // Every row reports the same id, 1, so ids cannot tell rows apart.
        return 1;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled row view is reused as it is; a layout is inflated only when none is given.
        View inflate = view == null ? inflater.inflate(2131558874, null) : view;
        TextView textView = (TextView) inflate.findViewById(R.id.text);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.icon);
        ImageView imageView2 = (ImageView) inflate.findViewById(2131362198);
        // Marker views on other rows are set to GONE, which also removes the space they take.
        if (selectedPosition == i) {
            imageView2.setVisibility(View.VISIBLE);
        } else {
            imageView2.setVisibility(View.GONE);
        }
        DictionaryEntry entry = (DictionaryEntry) items.get(i);
        // The icon is hidden when the value offers no drawable or reports -1 as its id.
        if (!(entry.value instanceof HasDrawable) || ((HasDrawable) entry.value).getDrawableId() == -1) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setImageResource(((HasDrawable) entry.value).getDrawableId());
            imageView.setVisibility(View.VISIBLE);
        }
        textView.setText(entry.name);
        return inflate;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        // Clicking the row that is already selected skips the redraw, but the control is still
        // told about the click.
        if (selectedPosition != i) {
            selectedPosition = i;
            view.findViewById(2131362198).setVisibility(View.VISIBLE);
            // Redrawing the rows makes the previously selected row hide its marker.
            notifyDataSetChanged();
        }
        ComboBoxEditControl comboBoxEditControl = owner.parent.get();
        // When parent.get() returns null the click is not forwarded.
        if (comboBoxEditControl != null) {
            comboBoxEditControl.onClick(owner, i);
        }
    }

}
