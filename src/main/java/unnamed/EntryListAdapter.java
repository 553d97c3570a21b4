/*
 * RecyclerView adapter that shows a list of `Entity` rows, each with an icon, a title, a subtitle
 * and a checkbox. `onCreateViewHolder` inflates and checks the row layout. `bind` then picks the
 * icon and texts by the entity's concrete type and wires selection. Whether a row is checked comes
 * from `checkedProvider`, and `selectable` decides whether rows react to input at all.
 * `countEntries` gives a separate total that expands stub entities into their GUIDs.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.appsflyer.R;
import com.dorrarex.passwordmanager.bl.model.AccountEntity;
import com.dorrarex.passwordmanager.bl.model.Address;
import com.dorrarex.passwordmanager.bl.model.AppAccountEntity;
import com.dorrarex.passwordmanager.bl.model.BankCard;
import com.dorrarex.passwordmanager.bl.model.BaseOtpCode;
import com.dorrarex.passwordmanager.bl.model.DocumentMetadata;
import com.dorrarex.passwordmanager.bl.model.Entity;
import com.dorrarex.passwordmanager.bl.model.GenericFileMetadata;
import com.dorrarex.passwordmanager.bl.model.SecureMemoEntity;
import com.dorrarex.passwordmanager.bl.model.SimpleAccountEntity;
import com.dorrarex.passwordmanager.bl.model.UnsupportedStubEntity;
import com.dorrarex.passwordmanager.bl.model.WebAccountEntity;
import com.dorrarex.passwordmanager.bl.model.interfaces.IPasskey;
import com.dorrarex.uikit2.widget.checkbox.KlCheckBox;

import java.util.List;

public class EntryListAdapter extends RecyclerView.Adapter {
    /**
     * Asked during binding whether each entity should show as checked.
     */
    public final EntityMatcher checkedProvider;
    public final List<Entity> entities;
    /**
     * When false, every row is drawn dimmed with its checkbox disabled and no row click.
     */
    public final boolean selectable;
    public final EntityCheckListener selectionListener;

    public EntryListAdapter(List<Entity> list, EntityCheckListener entityCheckListener, EntityMatcher entityMatcher, boolean z) {
        this.entities = list;
        this.selectionListener = entityCheckListener;
        this.checkedProvider = entityMatcher;
        this.selectable = z;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.entities.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder as an EntityViewHolder2, so this cast holds.
        bind((EntityViewHolder2) holder, position);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with `attachToRoot` false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558698, parent, false);
        // tracks the id of the view being looked up, for the error message
        int missingId = R.id.icon;
        ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, R.id.icon);
        if (iconView != null) {
            missingId = 2131362653;
            ImageView secondIconView = (ImageView) ViewBindings.findChildViewById(view, 2131362653);
            if (secondIconView != null) {
                missingId = 2131362654;
                ImageView thirdIconView = (ImageView) ViewBindings.findChildViewById(view, 2131362654);
                if (thirdIconView != null) {
                    missingId = 2131362924;
                    KlCheckBox checkBox = (KlCheckBox) ViewBindings.findChildViewById(view, 2131362924);
                    if (checkBox != null) {
                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                        missingId = 2131363514;
                        TextView subtitleView = (TextView) ViewBindings.findChildViewById(view, 2131363514);
                        if (subtitleView != null) {
                            missingId = R.id.title;
                            TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                            if (titleView != null) {
                                // The root view itself serves as the `ConstraintLayout` container,
                                // and each child is guaranteed non-null by the checks above.
                                ItemEntryBinding binding = new ItemEntryBinding(rootLayout, iconView, secondIconView, thirdIconView, checkBox, subtitleView, titleView, 3);
                                return new EntityViewHolder2(binding);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. It throws a `NullPointerException` naming that
        // view's resource.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Counts active entities, unlike `getItemCount`, which counts every list item. An active
     * `UnsupportedStubEntity` counts once per GUID. For example, an active web account, an
     * inactive memo and an active stub with 3 GUIDs give 1 + 0 + 3 = 4.
     */
    public final int countEntries() {
        int size = 0;
        for (Entity entity : this.entities) {
            if (entity.isActive()) {
                if (entity instanceof UnsupportedStubEntity) {
                    size += ((UnsupportedStubEntity) entity).guids.length;
                } else {
                    size++;
                }
            }
        }
        return size;
    }

    public void bind(EntityViewHolder2 holder, int position) {
        Entity entity = this.entities.get(position);
        TextView title = holder.title;
        View container = holder.container;
        KlCheckBox checkBox = holder.checkBox;
        TextView subtitle = holder.subtitle;
        ImageView icon2 = holder.icon;
        ImageView badge = holder.badge;
        View actionView = holder.actionView;
        title.setText(entity.getName());
        // Holders are recycled, so the badge and action view are hidden first. Otherwise a passkey
        // row's badge or button could appear on a later row of another type.
        ViewKt.setVisible(badge, false);
        ViewKt.setVisible(actionView, false);
        // Web and app accounts share this branch because both are `AccountEntity`. Stored icon
        // bytes win over the fallback drawable, and the fallback differs between web and app
        // accounts.
        if ((entity instanceof WebAccountEntity) || (entity instanceof AppAccountEntity)) {
            AccountEntity accountEntity = (AccountEntity) entity;
            byte[] icon3 = accountEntity.getIcon();
            if (icon3 == null || icon3.length <= 0) {
                icon2.setImageResource((entity instanceof WebAccountEntity) ? 2131231873 : 2131231033);
            } else {
                // `decodeByteArray` returns null for bytes it cannot decode, which leaves the
                // image empty.
                icon2.setImageBitmap(BitmapFactory.decodeByteArray(icon3, 0, icon3.length));
            }
            if (entity instanceof WebAccountEntity) {
                // A web account's subtitle shows only the host taken from its URL.
                subtitle.setText(UrlUtils.INSTANCE.extractHost(((WebAccountEntity) entity).getUrl()));
            } else {
                subtitle.setText(((AppAccountEntity) entity).getApplyType());
            }
        } else {
            if (entity instanceof SimpleAccountEntity) {
                icon2.setImageResource(2131231742);
                subtitle.setText((CharSequence) null);
            } else if (entity instanceof BaseOtpCode) {
                icon2.setImageResource(2131231044);
                subtitle.setText(2132018496);
            } else if (entity instanceof IPasskey) {
                IPasskey iPasskey = (IPasskey) entity;
                byte[] icon4 = iPasskey.getIcon();
                if (icon4 == null || icon4.length <= 0) {
                    icon2.setImageResource(2131231750);
                } else {
                    icon2.setImageBitmap(BitmapFactory.decodeByteArray(icon4, 0, icon4.length));
                }
                title.setText(iPasskey.getName());
                subtitle.setText(2132019162);
                badge.setImageResource(2131231751);
                ViewKt.setVisible(badge, true);
                ViewKt.setVisible(actionView, !iPasskey.isSupported());
                if (!iPasskey.isSupported()) {
                    ViewAccessibility.setClickListenerWrapped(actionView, new ViewClickAction2(2));
                } else {
                    // The listener is cleared so that a recycled action view does not keep a click
                    // handler from an earlier unsupported passkey.
                    actionView.setOnClickListener(null);
                }
            } else if (entity instanceof DocumentMetadata) {
                DocumentMetadata documentMetadata = (DocumentMetadata) entity;
                int icon;
                // Only `Image` and `Pdf` have icons here. Any other document type reaches
                // `default` and throws `IncompatibleClassChangeError`.
                switch (documentMetadata.getType()) {
                    case Image:
                        icon = 2131231408;
                        break;
                    case Pdf:
                        icon = 2131231410;
                        break;
                    default:
                        throw new IncompatibleClassChangeError();
                }
                icon2.setImageResource(icon);
                subtitle.setText(2132018721);
            } else if (entity instanceof GenericFileMetadata) {
                icon2.setImageResource(2131231243);
                subtitle.setText(2132018721);
            } else if (entity instanceof SecureMemoEntity) {
                icon2.setImageResource(2131231678);
                subtitle.setText(2132019099);
            } else if (entity instanceof Address) {
                Address address = (Address) entity;
                icon2.setImageResource(2131231027);
                title.setText(address.getName());
                // `TextUtils.isEmpty` treats null and "" alike, so both show the fixed fallback
                // subtitle instead of a blank line.
                if (TextUtils.isEmpty(address.getAddress())) {
                    subtitle.setText(2132018718);
                } else {
                    subtitle.setText(address.getAddress());
                }
            } else if (entity instanceof BankCard) {
                BankCard bankCard = (BankCard) entity;
                title.setText(bankCard.getName());
                // The subtitle shows the card number masked by `CardNumberFormatter`, never the
                // raw value.
                subtitle.setText(CardNumberFormatter.mask(bankCard.getPin()));
                int icon5 = bankCard.getCardType().getDrawableId();
                // A drawable id of -1 means the card type has no icon of its own, so the generic
                // card drawable is used.
                if (icon5 == -1) {
                    icon2.setImageResource(2131231128);
                } else {
                    icon2.setImageResource(icon5);
                }
            } else if (entity instanceof UnsupportedStubEntity) {
                icon2.setImageResource(2131231606);
                // The GUID count selects the plural form of both strings. Only the title passes
                // the count in as a format argument. For example, 3 GUIDs pick the "other" form in
                // English, with 3 inserted into the title.
                int size = ((UnsupportedStubEntity) entity).guids.length;
                Resources resources = subtitle.getResources();
                title.setText(resources.getQuantityString(2131886123, size, Integer.valueOf(size)));
                subtitle.setText(resources.getQuantityString(2131886125, size));
            }
        }
        // This block runs after the type-specific part for every entity, so the selection state
        // always matches the current `selectable` flag.
        if (!this.selectable) {
            container.setAlpha(0.5f);
            checkBox.setEnabled(false);
            holder.itemView.setOnClickListener(null);
        } else {
            container.setAlpha(1.0f);
            // The checked state comes from `checkedProvider` before the new listener is attached.
            // The listener captures this row's entity and holder.
            checkBox.setChecked(this.checkedProvider.matches(entity));
            checkBox.setOnCheckedChangeListener(new EntityCheckedListener(this, entity, holder));
            holder.itemView.setOnClickListener(new ViewClickListener(holder, 21));
        }
    }
}
