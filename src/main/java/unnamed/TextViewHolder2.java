/*
 * RecyclerView holder that looks up the section_text TextView once, when it is created, and keeps
 * it for binding.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TextViewHolder2 extends RecyclerView.ViewHolder {
    public final TextView textView;

    public TextViewHolder2(View view) {
        super(view);
        this.textView = (TextView) view.findViewById(R.id.section_text);
    }
}
