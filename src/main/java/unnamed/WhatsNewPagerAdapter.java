/*
 * Feeds a ViewPager with pages built from WhatsNewItem entries. The item list sets the page count;
 * instantiateItem inflates and fills one page, adds it to the container and records it in views;
 * destroyItem removes it again. Each page view is itself the key object, so isViewFromObject
 * compares by identity. Click listeners receive the adapter, the item and, for the main button,
 * the position.
 */
package unnamed;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.dorrarex.uikit2.R;
import com.dorrarex.uikit2.components.whatsnew.WhatsNewItem;
import com.dorrarex.uikit2.utils.ScreenConfigUtils.ScreenConfig;

import java.util.ArrayList;

/**
 * Адаптер для ViewPager'a. Он содержит объекты класса WhatsNewItem,
 * что позволяет заполнить View в ViewPager'e соответствующими значениями полей в WhatsNewItem.
 */
public final class WhatsNewPagerAdapter extends PagerAdapter {

    /**
     * The page count follows this list directly, so the owner must call notifyDataSetChanged after
     * changing it for the pager to notice.
     */
    public final ArrayList items = new ArrayList();
    /**
     * instantiateItem calls set, which replaces an existing entry and never grows the list, so the
     * list must already hold an entry for every position that gets instantiated.
     */
    public final ArrayList views = new ArrayList();

    public WhatsNewDialogForwarder dialogForwarder;

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public final Object instantiateItem(ViewGroup container, final int position) {
        Context context = container.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        final View itemView = inflater.inflate(R.layout.item_whats_new, container, false);
        final WhatsNewItem item = (WhatsNewItem) this.items.get(position);

        ImageView imageWhatsNewItem = itemView.findViewById(R.id.image_whats_new_item);
        TextView titleWhatsNewItem = itemView.findViewById(R.id.title_whats_new_item);
        TextView descriptionWhatsNewItem = itemView.findViewById(R.id.description_whats_new_item);
        Button actionWhatsNewItem = itemView.findViewById(R.id.action_whats_new_item);
        Button secondary_action_whats_new_item = itemView.findViewById(R.id.secondary_action_whats_new_item);

        int iconRes = item.iconRes;
        // An iconRes of 0 means the item has no image, so the view is hidden whatever the
        // orientation.
        if (iconRes != 0) {
            imageWhatsNewItem.setImageResource(iconRes);
            // The image is hidden on phones in landscape orientation
            imageWhatsNewItem.setVisibility(DurationUtils.getScreenConfig(context) == ScreenConfig.PhoneLand ? View.GONE : View.VISIBLE);
        } else {
            imageWhatsNewItem.setVisibility(View.GONE);
        }

        // LinkMovementMethod makes links in the description text clickable.
        descriptionWhatsNewItem.setMovementMethod(LinkMovementMethod.getInstance());
        titleWhatsNewItem.setText(item.title);
        descriptionWhatsNewItem.setText(item.description);

        if (item.hasLink) {
            actionWhatsNewItem.setVisibility(View.VISIBLE);
            actionWhatsNewItem.setText(item.buttonText);
            actionWhatsNewItem.setOnClickListener(new WhatsNewItemClickListener(this, item, position));
        } else {
            // INVISIBLE keeps the main button's space in the layout, while the secondary button
            // below uses GONE and frees its space.
            actionWhatsNewItem.setVisibility(View.INVISIBLE);
        }

        if (item.isSecondary) {
            secondary_action_whats_new_item.setVisibility(View.VISIBLE);
            // The secondary button shows the item's url string as its label.
            secondary_action_whats_new_item.setText(item.url);
            secondary_action_whats_new_item.setOnClickListener(new ClickHandler(4, this, item));
        } else {
            secondary_action_whats_new_item.setVisibility(View.GONE);
        }

        container.addView(itemView);

        this.views.set(position, itemView);
        return itemView;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
