package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row of the uikit lists (BaseListAdapter): the holder inflates its layout into the parent,
 * looks up its views once (findViews) and is given its item on every bind.
 */
public abstract class BaseViewHolder2 extends RecyclerView.ViewHolder {
    /** The item last bound (HeaderFooterAdapter sets it before bind). */
    public Object item;

    public BaseViewHolder2(int layoutId, LayoutInflater inflater, ViewGroup parent) {
        super(inflater.inflate(layoutId, parent, false));
        findViews(itemView);
    }

    public abstract void bind(Context context, Object item);

    public abstract void findViews(View root);
}
