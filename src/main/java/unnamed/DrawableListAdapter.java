/*
 * Shows a list of DrawableKey items in a RecyclerView, one inflated row per item. Each row is a
 * TextView holder whose text is the item's id and whose start drawable is the item's drawable.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class DrawableListAdapter extends RecyclerView.Adapter {
    /**
     * The list is held by reference, so changes to it need a matching notify call before the view
     * reflects them.
     */
    public final ArrayList items;
    public final LayoutInflater inflater;
    public final int layoutResId;

    public DrawableListAdapter(Context context, ArrayList arrayList) {
        this.inflater = LayoutInflater.from(context);
        this.items = arrayList;
        // Every row uses this one fixed layout, so onCreateViewHolder ignores the view type.
        this.layoutResId = 2131558841;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final long getItemId(int i) {
        // The id is the position, so a row's id shifts when items are inserted or removed ahead of
        // it.
        return i;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        DrawableKey drawableKey = (DrawableKey) this.items.get(i);
        TextViewHolder2 textViewHolder2 = (TextViewHolder2) viewHolder;
        textViewHolder2.textView.setText(drawableKey.id);
        Drawable drawable = drawableKey.drawable;
        // setCompoundDrawablesRelative draws at the drawable's current bounds, so they are set
        // first; using the intrinsic size shows it unscaled.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        textViewHolder2.textView.setCompoundDrawablesRelative(drawable, null, null, null);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = this.inflater.inflate(this.layoutResId, viewGroup, false);
        return new TextViewHolder2(view);
    }
}
