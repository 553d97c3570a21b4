/*
 * Binds a list of login groups, each tagged with an insecure category, to audit cards in a
 * RecyclerView. One layout and one holder type serve every row. onBindViewHolder picks between two
 * card states: a leaked-password card with a title and an action button, or a count card. The
 * leaked-password card is used only when the category is PassLeaked and a leak listener was
 * supplied. The count card shows how many logins the group holds and dims itself when it holds
 * none. The list is kept by reference, so later changes to it must be followed by the adapter's
 * notify calls.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrarex.passwordmanager.security.data.InsecureCategory;

import java.util.List;

public final class InsecureCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * May be null; when it is, leaked-password groups fall through to the count card like any
     * other category.
     */
    public final PasswordLeakListener passwordLeakListener;
    public final List<InsecureLoginGroup> items;
    public final CategoryClickListener categoryListener;

    public InsecureCategoryAdapter(
            final List<InsecureLoginGroup> items,
            final CategoryClickListener categoryListener,
            final PasswordLeakListener passwordLeakListener
    ) {
        this.items = items;
        this.categoryListener = categoryListener;
        this.passwordLeakListener = passwordLeakListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the layout's params are resolved against it.
        final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_audit_category, parent, false);
        return new ItemViewHolder5(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder creates only ItemViewHolder5, whatever the
        // viewType.
        final ItemViewHolder5 itemViewHolder5 = (ItemViewHolder5) holder;
        final InsecureLoginGroup category = items.get(position);

        final Button actionButton = itemViewHolder5.actionButton;
        final TextView dateView = itemViewHolder5.dateView;
        final TextView titleView = itemViewHolder5.titleView;
        final TextView subtitleView = itemViewHolder5.subtitleView;
        final ImageView iconView = itemViewHolder5.iconView;
        final ImageView badgeView = itemViewHolder5.badgeView;
        final View cardView = itemViewHolder5.cardView;

        final Context itemContext = subtitleView.getContext();

        InsecureCategory insecureCategory = category.category;
        List<?> logins = category.logins;

        // Holders are recycled, so each branch sets visibility, alpha and click listeners again;
        // otherwise a row bound earlier in the other state would keep its button, its dimming or
        // its handler.
        if (insecureCategory == InsecureCategory.PassLeaked && passwordLeakListener != null) {
            // показать кнопку и тайтл
            badgeView.setVisibility(View.INVISIBLE);
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(R.string.keepass_audit_card_title_leak_password);

            actionButton.setVisibility(View.VISIBLE);
            actionButton.setText(R.string.keepass_audit_card_title_leak_password_check_button);

            subtitleView.setText(itemContext.getString(KpmUtils.getCategorySummary(insecureCategory)));
            // In this state the summary goes into the subtitle and dateView gets the report label;
            // the count card below puts the summary into dateView instead.
            dateView.setText(R.string.keepass_audit_card_title_leak_report);
            subtitleView.setAlpha(1f);
            dateView.setAlpha(1f);
            iconView.setAlpha(1f);
            badgeView.setAlpha(1f);
            actionButton.setOnClickListener(new ViewClickListener(this, 8));
            // Only the button reacts in this state, so any card listener left from an earlier
            // binding is removed.
            cardView.setOnClickListener(null);
        } else {
            // скрыть кнопку и тайтл
            badgeView.setVisibility(View.VISIBLE);
            titleView.setVisibility(View.GONE);
            actionButton.setVisibility(View.GONE);

            final int size = logins.size();
            final Resources resources = itemContext.getResources();

            // size both picks the plural form and fills the format argument, e.g. a group of 3
            // logins selects the form for 3 and prints 3, while 1 selects the singular form.
            subtitleView.setText(resources.getQuantityString(R.plurals.keepass_audit_card_password_count, size, size));

            dateView.setText(itemContext.getString(KpmUtils.getCategorySummary(insecureCategory)));

            // An empty group is drawn at half opacity and gets no card listener; a non-empty one
            // is fully opaque and reacts to taps on the whole card.
            if (logins.size() > 0) {
                subtitleView.setAlpha(1f);
                dateView.setAlpha(1f);
                iconView.setAlpha(1f);
                badgeView.setAlpha(1f);
                cardView.setOnClickListener(new ClickDispatcher3(4, this, category));
            } else {
                subtitleView.setAlpha(0.5f);
                dateView.setAlpha(0.5f);
                iconView.setAlpha(0.5f);
                badgeView.setAlpha(0.5f);
                cardView.setOnClickListener(null);
            }
        }

        // Set after both branches because every state shows the category icon.
        iconView.setImageResource(KpmUtils.getCategoryIcon(insecureCategory));
    }

}
