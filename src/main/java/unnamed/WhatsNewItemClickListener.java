/*
 * Click listener bound to one what's-new page that, when the adapter has a dialogForwarder, sends
 * it the item's layout resource and whether this page is the last one.
 */
package unnamed;

import android.view.View;

import com.dorrarex.uikit2.components.whatsnew.WhatsNewItem;

/**
 * A listener for clicking on the item in the [WhatsNewPagerAdapter].
 */
public final class WhatsNewItemClickListener implements View.OnClickListener {
    public final WhatsNewPagerAdapter adapter;
    public final WhatsNewItem item;
    public final int position;

    @Override
    public final void onClick(View view) {
        WhatsNewPagerAdapter adapter = this.adapter;

        // Without a forwarder, the click does nothing.
        if (adapter.dialogForwarder != null) {
            int layout = this.item.layoutRes;
            // Example: with three items, position 2 gives isLast true and position 0 gives false.
            boolean isLast = (adapter.items.size() - 1) == this.position;

            ClickExtras clickExtras = new ClickExtras(layout, isLast);
            adapter.dialogForwarder.onUpdate(clickExtras);
        }
    }

    public WhatsNewItemClickListener(WhatsNewPagerAdapter adapter, WhatsNewItem item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }
}
