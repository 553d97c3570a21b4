/*
 * View holder whose type decides which view findViews stores and how bind fills it. Types 0 and 1
 * set text on text_view_gdpr_list_item, from TextValue.text and LabelHolder.value respectively.
 * Any other type sets an image resource on iv_content from ValueProvider.getValue(). The object
 * given to bind must match the type, or its cast throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrarex.uikit2.R;

public final class ListItemViewHolder extends BaseViewHolder2 {

    /**
     * Holds the view found by the last findViews call; the constructor refreshes it once type is
     * set.
     */
    public View itemView2;
    public final int type;

    public ListItemViewHolder(int listItemRes, LayoutInflater layoutInflater, ViewGroup parent, int type) {
        super(listItemRes, layoutInflater, parent);
        // The compiled class set type before the super call, so the views the super constructor
        // looks up were found for this type; Java sets it after, so they are looked up again.
        this.type = type;
        findViews(this.itemView);
    }

    @Override
    public final void bind(Context context, Object any) {
        switch (this.type) {
            case 0:
                ((TextView) this.itemView2).setText(((TextValue) any).text);
                return;
            case 1:
                ((TextView) this.itemView2).setText(((LabelHolder) any).value);
                return;
            default:
                ((ImageView) this.itemView2).setImageResource(((ValueProvider) any).getValue());
                return;
        }
    }

    @Override
    public final void findViews(View root) {
        switch (this.type) {
            case 0:
                // Types 0 and 1 search this.itemView and ignore root; the default branch searches
                // root. The two match in the constructor, where root is itemView.
                this.itemView2 = (TextView) this.itemView.findViewById(R.id.text_view_gdpr_list_item);
                return;
            case 1:
                this.itemView2 = (TextView) this.itemView.findViewById(R.id.text_view_gdpr_list_item);
                return;
            default:
                this.itemView2 = (ImageView) root.findViewById(R.id.iv_content);
                return;
        }
    }
}
