/*
 * Turns the loaded entities into list rows, one row per entity. getView reads the item at a
 * position while holding lock and then chooses a static bind method by the item's runtime type.
 * Every bind method first calls bindRow, which either reuses a recycled view and its
 * EntityViewHolder tag or inflates a new row, resets the shared parts and records the entity. The
 * bind method then fills the title, subtitle, icon and title colour, and for most types it uses
 * one look for active entries and another for inactive ones. startLoading records the requested
 * list types and starts a daemon EntityListLoader that is given this adapter.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewKt;

import com.appsflyer.R;
import com.dorrarex.passwordmanager.bl.FaviconExtractor;
import com.dorrarex.passwordmanager.bl.database.Database;
import com.dorrarex.passwordmanager.bl.model.Address;
import com.dorrarex.passwordmanager.bl.model.AppAccountEntity;
import com.dorrarex.passwordmanager.bl.model.BankCard;
import com.dorrarex.passwordmanager.bl.model.DocumentMetadata;
import com.dorrarex.passwordmanager.bl.model.SimpleAccountEntity;
import com.dorrarex.passwordmanager.bl.model.UnsupportedStubEntity;
import com.dorrarex.passwordmanager.bl.model.interfaces.BaseFileMeta;
import com.dorrarex.passwordmanager.bl.model.interfaces.IAccount;
import com.dorrarex.passwordmanager.bl.model.interfaces.IAddress;
import com.dorrarex.passwordmanager.bl.model.interfaces.IAppAccount;
import com.dorrarex.passwordmanager.bl.model.interfaces.IBankCard;
import com.dorrarex.passwordmanager.bl.model.interfaces.IDocument;
import com.dorrarex.passwordmanager.bl.model.interfaces.IEntity;
import com.dorrarex.passwordmanager.bl.model.interfaces.IGroup;
import com.dorrarex.passwordmanager.bl.model.interfaces.IOtpEntity;
import com.dorrarex.passwordmanager.bl.model.interfaces.IPasskey;
import com.dorrarex.passwordmanager.bl.model.interfaces.ISecureMemo;
import com.dorrarex.passwordmanager.bl.model.interfaces.IWebAccount;
import com.dorrarex.passwordmanager.bl.model.metadata.EntityMetaType;
import com.dorrarex.passwordmanager.gui.adapters.DaoRecordsHelper$ListType;
import com.dorrarex.passwordmanager.shared.BaseKpmApplication;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;

/**
 * Entity all-purpose list adapter.
 */
public final class EntityListAdapter {
    /**
     * Holds the constructor's second argument.
     */
    public AccountListAdapter listAdapter;
    /**
     * Created during construction and handed a reference to this adapter.
     */
    public final FingerprintDialogHandler changeListener;
    /**
     * Monitor that getCount, getItem and getView hold while they read items. startLoading
     * synchronizes on the adapter itself, not on this object.
     */
    public final Object lock;
    /**
     * The list types of the latest startLoading call. That method replaces the contents in place,
     * so this final set instance is never swapped.
     */
    public final EnumSet<DaoRecordsHelper$ListType> loadTypes;

    public HashMap cache;

    /**
     * Holds the content of the list
     */
    public volatile ArrayList<ListItem> items;

    /**
     * Loads entities into the list
     */
    public EntityListLoader loaderThread;

    /**
     * loadTypes starts empty and stays empty until startLoading runs.
     */
    public EntityListAdapter(AccountListAdapter adapter, AccountListAdapter startPage) {
        listAdapter = startPage;
        changeListener = new FingerprintDialogHandler(this);
        lock = new Object();
        loadTypes = EnumSet.noneOf(DaoRecordsHelper$ListType.class);
    }

    /**
     * Binds an IOtpEntity row. It shows the name with no subtitle, plus an active icon or the
     * inactive icon that the other binders also use.
     */
    public static ViewGroup bindParking(final LayoutInflater inflater, final View view, final IOtpEntity otpEntity, final boolean showDetailsButton) {
        // A recycled row carries its EntityViewHolder as its tag. A null view leaves the holder
        // null, which makes bindRow inflate a new row.
        EntityViewHolder viewHolder = view == null ? null : (EntityViewHolder) view.getTag();
        ViewGroup root = bindRow(inflater, view, otpEntity, viewHolder, null, showDetailsButton);


        // The holder is read again from the returned root, because a freshly inflated row only
        // gets its holder inside bindRow.
        viewHolder = (EntityViewHolder) root.getTag();


        viewHolder.titleView.setText(otpEntity.getName());
        // GONE rather than INVISIBLE, so the title has the row's full height.
        viewHolder.subtitleView.setVisibility(View.GONE);

        // Update icon
        if (otpEntity.isActive()) {
            // Active entries get one text colour and a type-specific image. Inactive entries get a
            // second colour and the image shared by all inactive rows.
            viewHolder.titleView.setTextColor(root.getResources().getColor(2131099675));
            viewHolder.icon.setImageResource(2131231044);
        } else {
            viewHolder.titleView.setTextColor(root.getResources().getColor(2131099906));
            viewHolder.icon.setImageResource(2131231628);
        }

        // Visibility is set on every bind because a recycled row may still show the avatar from an
        // earlier web or app account binding.
        viewHolder.icon.setVisibility(View.VISIBLE);
        viewHolder.avatar.setVisibility(View.INVISIBLE);

        return root;
    }



    /**
     * Binds a bank card row. The entity must be a BankCard or the cast throws. The subtitle is
     * getPin() run through CardNumberFormatter.format.
     */
    public static ViewGroup bindBankCard(final LayoutInflater inflater, final View view, final IEntity entity, final boolean showDetailsButton) {
        EntityViewHolder viewHolder = view == null ? null : (EntityViewHolder) view.getTag();
        ViewGroup root =
                bindRow(inflater, view, entity, viewHolder, null, showDetailsButton);
        viewHolder = (EntityViewHolder) root.getTag();

        final BankCard card = (BankCard) entity;
        String format = card.getName();
        viewHolder.titleView.setText(format);
        viewHolder.subtitleView.setText(CardNumberFormatter.format(card.getPin()));
        viewHolder.subtitleView.setVisibility(View.VISIBLE);
        viewHolder.avatar.setVisibility(View.INVISIBLE);

        if (card.isActive()) {
            viewHolder.titleView.setTextColor(root.getResources().getColor(2131099675));
            // The card type supplies its own drawable id. The value -1 marks a type without one,
            // which then gets a fallback image.
            final int res = card.getCardType().getDrawableId();
            if (res == -1) {
                viewHolder.icon.setImageResource(2131231128);
                viewHolder.icon.setVisibility(View.VISIBLE);
            } else {
                viewHolder.icon.setVisibility(View.VISIBLE);
                viewHolder.icon.setImageResource(res);
            }
        } else {
            viewHolder.titleView.setTextColor(root.getResources().getColor(2131099906));
            viewHolder.icon.setImageResource(2131231628);
            viewHolder.icon.setVisibility(View.VISIBLE);
        }

        return root;
    }

    /**
     * Binds a file row. Image documents hide the subtitle, and PDFs show a page count when it is
     * known. Non-document files, and PDFs without a known count, show a fixed string.
     */
    public static ViewGroup bindFileMeta(final LayoutInflater inflater, final View view, final BaseFileMeta file, final boolean showDetailsButton) {
        EntityViewHolder viewHolder = view == null ? null : (EntityViewHolder) view.getTag();
        ViewGroup root = bindRow(inflater, view, file, viewHolder, null, showDetailsButton);
        viewHolder = (EntityViewHolder) root.getTag();
        viewHolder.titleView.setText(file.getName());
        viewHolder.subtitleView.setVisibility(View.VISIBLE);

        if (file instanceof IDocument) {
            final IDocument document = (IDocument) file;
            switch (document.getType()) {
                case Image:
                    viewHolder.subtitleView.setVisibility(View.GONE);
                    break;
                case Pdf:
                    if (document instanceof DocumentMetadata) {
                        final int pageCount = ((DocumentMetadata) document).getPageCount();
                        if (pageCount > 0) {
                            final Resources resources = root.getResources();
                            // The first pageCount selects the plural form and the second fills the
                            // number into it. For example, a count of 1 and a count of 12 can pick
                            // different wordings.
                            final String res = resources.getQuantityString(2131886119, pageCount, pageCount);
                            viewHolder.subtitleView.setText(res);
                        } else {
                            // A page count of zero or less means the count is not known, so the
                            // same fixed string as for non-documents is shown.
                            viewHolder.subtitleView.setText(2132018721);
                        }
                    } else {
                        viewHolder.subtitleView.setText(2132018721);
                    }
                    break;
            }
        } else {
            viewHolder.subtitleView.setText(2132018721);
        }

        viewHolder.avatar.setVisibility(View.INVISIBLE);
        viewHolder.icon.setVisibility(View.VISIBLE);

        // Update icon
        if (file.isActive()) {
            viewHolder.titleView.setTextColor(root.getResources().getColor(2131099675));


            // res is assigned on every path. A document type other than Image or Pdf throws
            // IncompatibleClassChangeError. That is an Error, so the catch (Exception) in getView
            // does not stop it.
            final int res;
            if (file instanceof IDocument) {
                final IDocument document = (IDocument) file;
                switch (document.getType()) {
                    case Image:
                        res = 2131231408;
                        break;
                    case Pdf:
                        res = 2131231410;
                        break;
                    default:
                        throw new IncompatibleClassChangeError();
                }

            } else {
                res = 2131231243;
            }

            viewHolder.icon.setImageResource(res);
        } else {
            viewHolder.titleView.setTextColor(root.getResources().getColor(2131099906));
            viewHolder.icon.setImageResource(2131231628);
        }

        return root;
    }


    /**
     * Binds a group row. It shows the name and an item count subtitle, and always uses the active
     * title colour because groups have no inactive branch.
     */
    public static ViewGroup bindGroup(final LayoutInflater inflater, final View view, final IEntity item, final boolean showDetailsButton) {
        EntityViewHolder viewHolder = view == null ? null : (EntityViewHolder) view.getTag();
        ViewGroup root = bindRow(inflater, view, item, viewHolder, null, showDetailsButton);


        viewHolder = (EntityViewHolder) root.getTag();

        final IGroup group = (IGroup) item;

        final String groupName = group.getName();
        viewHolder.titleView.setText(groupName);
        viewHolder.subtitleView.setVisibility(View.VISIBLE);

        // A negative count means it is not known yet and is read from the database
        int itemCount = group.getItemCount();
        if (itemCount < 0) {
            // The stored count is looked up by the group's guid in the database's group store.
            itemCount = Database.getInstance().groupStore.getGroupContentCount(group.getGuid());
        }
        final TextView subtitleView = viewHolder.subtitleView;
        // The count both selects the plural form and fills its placeholder, so 0, 1 and 5 items
        // can each get their own wording.
        final String countText = subtitleView.getResources().getQuantityString(2131886107, itemCount, itemCount);
        subtitleView.setText(countText);

        viewHolder.avatar.setVisibility(View.INVISIBLE);
        // The icon ends up GONE, so a group row shows only the type icon that bindRow set for
        // groups.
        viewHolder.icon.setVisibility(View.VISIBLE);
        viewHolder.icon.setVisibility(View.GONE);

        viewHolder.titleView.setTextColor(root.getResources().getColor(2131099675));
        return root;
    }

    /**
     * Binds a passkey row. The subtitle is the relying-party id, and a secondary image is always
     * shown. The info button appears only for passkeys that report themselves unsupported.
     */
    public static ViewGroup bindPasskey(final LayoutInflater inflater, final View view, final IPasskey item, final boolean showDetailsButton) {
        EntityViewHolder viewHolder = view == null ? null : (EntityViewHolder) view.getTag();
        ViewGroup root = bindRow(inflater, view, item, viewHolder, null, showDetailsButton);


        viewHolder = (EntityViewHolder) root.getTag();


        viewHolder.titleView.setText(item.getName());
        viewHolder.subtitleView.setVisibility(View.VISIBLE);

        viewHolder.subtitleView.setText(item.getRpId());

        // Update icon
        if (item.isActive()) {
            viewHolder.titleView.setTextColor(root.getResources().getColor(2131099675));
            viewHolder.icon.setImageResource(2131231750);
        } else {
            viewHolder.titleView.setTextColor(root.getResources().getColor(2131099906));
            viewHolder.icon.setImageResource(2131231628);
        }

        viewHolder.icon.setVisibility(View.VISIBLE);
        viewHolder.avatar.setVisibility(View.INVISIBLE);

        // bindRow hid this view, so it has to be turned back on on every passkey bind.
        ViewKt.setVisible(viewHolder.secondaryIcon, true);
        viewHolder.secondaryIcon.setImageResource(2131231751);

        ViewKt.setVisible(viewHolder.infoButton, !item.isSupported());
        if (!item.isSupported()) {
            // The listener is attached through ViewAccessibility with a ClickAction created with
            // argument 1.
            ViewAccessibility.setClickListenerWrapped(viewHolder.infoButton, new ClickAction(1));
        } else {
            // Clearing the listener keeps a recycled row from keeping the handler of an
            // unsupported passkey it showed before.
            viewHolder.infoButton.setOnClickListener(null);
        }

        return root;
    }



    /**
     * Binds a plain account row with only a title. The item must be a SimpleAccountEntity, because
     * the cast below requires it.
     */
    public static ViewGroup bindSimpleAccount(final LayoutInflater inflater, final View view, final IAccount item, final boolean showDetailsButton) {
        EntityViewHolder viewHolder = view == null ? null : (EntityViewHolder) view.getTag();
        ViewGroup root = bindRow(inflater, view, item, viewHolder, null, showDetailsButton);


        viewHolder = (EntityViewHolder) root.getTag();


        final SimpleAccountEntity item2 = (SimpleAccountEntity) item;
        viewHolder.titleView.setText(item2.getName());
        viewHolder.subtitleView.setVisibility(View.GONE);

        // Update icon
        if (item2.isActive()) {
            viewHolder.titleView.setTextColor(root.getResources().getColor(2131099675));
            viewHolder.icon.setImageResource(2131231742);
        } else {
            viewHolder.titleView.setTextColor(root.getResources().getColor(2131099906));
            viewHolder.icon.setImageResource(2131231628);
        }

        viewHolder.icon.setVisibility(View.VISIBLE);
        viewHolder.avatar.setVisibility(View.INVISIBLE);

        return root;
    }

    /**
     * Binds a placeholder for unsupported entries. It always uses the active colour and its own
     * image.
     */
    public static ViewGroup bindUnsupportedStub(final LayoutInflater inflater, final View view, final UnsupportedStubEntity item, final boolean showDetailsButton) {
        EntityViewHolder viewHolder = view == null ? null : (EntityViewHolder) view.getTag();
        ViewGroup root = bindRow(inflater, view, item, viewHolder, null, showDetailsButton);
        viewHolder = (EntityViewHolder) root.getTag();

        String format = item.getName();
        viewHolder.titleView.setText(format);

        Resources res = root.getResources();
        // The number of guids only selects the plural form. No format arguments are passed, so the
        // chosen string is shown as written. For example, 2 guids picks the form for 2.
        format = res.getQuantityString(2131886125, item.guids.length);
        viewHolder.subtitleView.setText(format);
        viewHolder.subtitleView.setVisibility(View.VISIBLE);
        viewHolder.avatar.setVisibility(View.INVISIBLE);

        viewHolder.icon.setVisibility(View.VISIBLE);
        viewHolder.titleView.setTextColor(res.getColor(2131099675));
        viewHolder.icon.setImageResource(2131231606);

        return root;
    }

    /**
     * Binds a web account row. The subtitle is the host that UrlUtils extracts from the URL. When
     * the entity has stored favicon bytes, they are decoded into the avatar. Otherwise a default
     * image is shown and a favicon request is sent.
     */
    public static ViewGroup bindWebAccount(final LayoutInflater inflater, final View view, final IAccount item, final boolean showDetailsButton) {
        EntityViewHolder viewHolder = view == null ? null : (EntityViewHolder) view.getTag();
        ViewGroup root = bindRow(inflater, view, item, viewHolder, null, showDetailsButton);
        viewHolder = (EntityViewHolder) root.getTag();
        final IWebAccount webAccount = (IWebAccount) item;
        // The URL is stored as the icon view's tag while holding that view's monitor. Code that
        // synchronizes on the same view therefore sees the URL this row now shows.
        synchronized (viewHolder.icon) {
            viewHolder.icon.setTag(webAccount.getUrl());
        }
        viewHolder.titleView.setText(webAccount.getName());
        viewHolder.subtitleView.setText(UrlUtils.INSTANCE.extractHost(webAccount.getUrl()));
        viewHolder.subtitleView.setVisibility(View.VISIBLE);

        // Update icon
        if (webAccount.isActive()) {
            final byte[] icon = webAccount.getIcon();

            viewHolder.titleView.setTextColor(root.getResources().getColor(2131099675));
            // An empty byte array is treated the same as null, so nothing is decoded and the
            // favicon path is taken.
            if (icon != null && icon.length > 0) {
                viewHolder.avatar.setImageBitmap(BitmapFactory.decodeByteArray(icon, 0, icon.length));
                viewHolder.avatar.setVisibility(View.VISIBLE);
                viewHolder.icon.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.icon.setImageResource(2131231873);
                viewHolder.icon.setVisibility(View.VISIBLE);
                viewHolder.avatar.setVisibility(View.INVISIBLE);
                // The request carries the URL, the WebAccount meta type and the guid, so a fetched
                // icon can be matched back to this entity.
                ComponentBase.requestFavicon(webAccount.getUrl(), EntityMetaType.WebAccount, webAccount.getGuid());
            }
        } else {
            viewHolder.titleView.setTextColor(root.getResources().getColor(2131099906));
            viewHolder.icon.setImageResource(2131231628);
            // Inactive accounts never show the stored favicon, even when bytes exist.
            viewHolder.avatar.setVisibility(View.INVISIBLE);
            viewHolder.icon.setVisibility(View.VISIBLE);
        }

        return root;
    }

    /**
     * Binds an address row. The item must be an Address. The subtitle shows the address text, or a
     * fixed string when that text is empty.
     */
    public static ViewGroup bindAddress(final LayoutInflater inflater, final View view, final IEntity item, final boolean showDetailsButton) {
        EntityViewHolder viewHolder = view == null ? null : (EntityViewHolder) view.getTag();
        ViewGroup root = bindRow(inflater, view, item, viewHolder, null, showDetailsButton);
        viewHolder = (EntityViewHolder) root.getTag();

        final Address address = (Address) item;
        String format = address.getName();

        viewHolder.titleView.setText(format);

        // TextUtils.isEmpty returns true for both null and "". In both cases the fixed string is
        // used instead of blank text.
        if (TextUtils.isEmpty(address.getAddress())) {
            viewHolder.subtitleView.setText(2132018718);
        } else {
            viewHolder.subtitleView.setText(address.getAddress());
        }
        viewHolder.subtitleView.setVisibility(View.VISIBLE);

        viewHolder.avatar.setVisibility(View.INVISIBLE);
        viewHolder.icon.setVisibility(View.VISIBLE);

        // Update icon
        if (address.isActive()) {
            viewHolder.titleView.setTextColor(root.getResources().getColor(2131099675));
            viewHolder.icon.setImageResource(2131231027);
        } else {
            viewHolder.titleView.setTextColor(root.getResources().getColor(2131099906));
            viewHolder.icon.setImageResource(2131231628);
        }

        return root;
    }

    /**
     * Binds an app account row. The item is cast to both IAppAccount and AppAccountEntity, so it
     * must be of both types.
     */
    public static ViewGroup bindAppAccount(final LayoutInflater inflater, final View view, final IAccount item, final boolean showDetailsButton) {
        EntityViewHolder viewHolder = view == null ? null : (EntityViewHolder) view.getTag();
        ViewGroup root = bindRow(inflater, view, item, viewHolder, null, showDetailsButton);
        viewHolder = (EntityViewHolder) root.getTag();

        final IAppAccount webAccount = (IAppAccount) item;
        String format = webAccount.getName();
        viewHolder.titleView.setText(format);

        // Set icon
        final AppAccountEntity appAccount = (AppAccountEntity) item;
        byte[] icon = appAccount.getIcon();

        // With stored icon bytes, the decoded bitmap goes to the avatar and the icon view is
        // hidden. Otherwise a bitmap decoded from a drawable resource goes to the icon view.
        if (icon != null && icon.length != 0) {
            viewHolder.avatar.setImageBitmap(BitmapFactory.decodeByteArray(icon, 0, icon.length));
            viewHolder.avatar.setVisibility(View.VISIBLE);
            viewHolder.icon.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.icon.setImageBitmap(
                    BitmapFactory.decodeResource(
                            viewHolder.icon.getContext().getResources(),
                            2131231033));
            viewHolder.icon.setVisibility(View.VISIBLE);
            viewHolder.avatar.setVisibility(View.INVISIBLE);
        }

        // The subtitle comes from getApplyType().
        viewHolder.subtitleView.setText(webAccount.getApplyType());
        viewHolder.subtitleView.setVisibility(View.VISIBLE);

        // Update icon
        if (webAccount.isActive()) {
            viewHolder.titleView.setTextColor(root.getResources().getColor(2131099675));
            viewHolder.icon.setImageResource(2131231033);
        } else {
            viewHolder.titleView.setTextColor(root.getResources().getColor(2131099906));
            viewHolder.icon.setImageResource(2131231628);
            viewHolder.icon.setVisibility(View.VISIBLE);
        }

        return root;
    }

    /**
     * The common first step of every binder. A non-null viewHolder means layout is a recycled row
     * that is reused as is. Otherwise a new row is inflated and a holder is built from its child
     * views. The method then records the entity, sets the type icon, configures the click area and
     * opacity, and hides the two passkey-only views.
     */
    public static ViewGroup bindRow(final LayoutInflater inflater, final View layout, final IEntity entity, EntityViewHolder viewHolder, final View.OnClickListener detailViewClickListener, boolean showDetailsButton) {
        final boolean isGroup = entity instanceof IGroup;
        final ViewGroup root;

        // Precondition: a non-null holder must be the tag of layout, because layout is cast and
        // returned without being checked.
        if (viewHolder != null) {
            root = (ViewGroup) layout;
        } else {
            root = (ViewGroup) inflater.inflate(2131558714, null);

            viewHolder = new EntityViewHolder();

            viewHolder.typeIcon = root.findViewById(2131362606);
            viewHolder.icon = root.findViewById(R.id.icon);
            viewHolder.avatar = root.findViewById(2131362655);
            viewHolder.secondaryIcon = root.findViewById(2131362653);
            viewHolder.infoButton = root.findViewById(2131362654);

            viewHolder.contentView = root.findViewById(2131362766);
            viewHolder.titleView = root.findViewById(R.id.title);
            viewHolder.subtitleView = root.findViewById(2131363514);
            viewHolder.checkBox = root.findViewById(R.id.checkbox);
            viewHolder.clickArea = root.findViewById(2131363003);

        }

        // The content view is found again from root, so the tagging below works on both the reused
        // path and the inflated path.
        final View contentView = root.findViewById(2131362766);
        // The holder is tagged only once, onto both root and the content view. A reused row keeps
        // its original holder object, and the fields below are simply overwritten.
        if (root.getTag() == null) {
            root.setTag(viewHolder);
            contentView.setTag(viewHolder);
        }

        // Every bind records the entity here, so a recycled holder points at the row's current
        // item.
        viewHolder.entity = entity;
        // Update type icon
        if (isGroup) {
            // Both branches set the type icon visible. Only the image differs, and it depends on
            // whether the entity is a group.
            viewHolder.typeIcon.setVisibility(View.VISIBLE);
            viewHolder.typeIcon.setImageResource(2131231294);
        } else {

            viewHolder.typeIcon.setVisibility(View.VISIBLE);
            viewHolder.typeIcon.setImageResource(2131231038);
        }

        /**
         * Show details button.
         */
        if (detailViewClickListener != null) {
            // Listeners can read the clicked entity from the click area's tag. Every binder in
            // this class passes null, so the click area is hidden for all of them.
            viewHolder.clickArea.setOnClickListener(detailViewClickListener);
            viewHolder.clickArea.setTag(entity);
            viewHolder.clickArea.setVisibility(View.VISIBLE);
        } else {
            viewHolder.clickArea.setVisibility(View.GONE);
        }

        if (showDetailsButton) {
            // A true flag dims the content to half opacity. False restores full opacity, which a
            // recycled row needs because the view keeps its alpha.
            viewHolder.contentView.setAlpha(0.5f);
        } else {
            viewHolder.contentView.setAlpha(1.0f);
        }

        // These are reset to hidden on every bind. bindPasskey is the only binder here that shows
        // them again.
        ViewKt.setVisible(viewHolder.secondaryIcon, false);
        ViewKt.setVisible(viewHolder.infoButton, false);

        return root;
    }



    /**
     * A null list counts as empty.
     */
    public final int getCount() {
        synchronized (lock) {
            return items == null ? 0 : items.size();
        }

    }

    /**
     * Returns null when the list is null or the position is past the end. A negative position
     * reaches ArrayList.get and throws.
     */
    public final IEntity getItem(final int position) {
        synchronized (lock) {
            ListItem entity = null;
            if (items != null && items.size() > position) {
                entity = items.get(position);
            }
            // The ListItem is cast to IEntity, so an item that is not an entity throws
            // ClassCastException here.
            return (IEntity) entity;
        }
    }

    /**
     * Only the item lookup runs under lock. Binding happens outside the lock, on the item that was
     * read. A position past the end gets an empty TextView whose height comes from a dimension
     * resource.
     */
    public final View getView(LayoutInflater inflater,
                              final View convertView, final int position, final boolean showDetailsButton) {
        ListItem entity = null;
        synchronized (lock) {
            // For example, with 5 items position 5 returns the spacer at once and no binding
            // happens.
            if (items == null || items.size() <= position) {
                final Context context = inflater.getContext();
                final TextView view = new TextView(context);
                final Resources res = context.getResources();
                final int height = res.getDimensionPixelSize(2131165385);
                view.setHeight(height);
                return view;
            } else {
                entity = items.get(position);
            }
        }

        View resultView = null;

        try {
            // Order matters: the first matching check wins. An object that is both an IAppAccount
            // and an IWebAccount is bound as an app account.
            if (entity instanceof IGroup) {
                resultView = bindGroup(inflater, convertView, (IEntity) entity, showDetailsButton);
            } else if (entity instanceof IAppAccount) {
                resultView = bindAppAccount(inflater, convertView, (IAccount) entity, showDetailsButton);
            } else if (entity instanceof IWebAccount) {
                resultView = bindWebAccount(inflater, convertView, (IAccount) entity, showDetailsButton);
            } else if (entity instanceof SimpleAccountEntity) {
                resultView = bindSimpleAccount(inflater, convertView, (IAccount) entity, showDetailsButton);
            } else if (entity instanceof IOtpEntity) {
                resultView = bindParking(inflater, convertView, (IOtpEntity) entity, showDetailsButton);
            } else if (entity instanceof IPasskey) {
                resultView = bindPasskey(inflater, convertView, (IPasskey) entity, showDetailsButton);
            } else if (entity instanceof ISecureMemo) {
                resultView = bindSecureMemo(inflater, convertView, (IEntity) entity, showDetailsButton);
            } else if (entity instanceof IBankCard) {
                resultView = bindBankCard(inflater, convertView, (IEntity) entity, showDetailsButton);
            } else if (entity instanceof IAddress) {
                resultView = bindAddress(inflater, convertView, (IEntity) entity, showDetailsButton);
            } else if (entity instanceof BaseFileMeta) {
                resultView = bindFileMeta(inflater, convertView, (BaseFileMeta) entity, showDetailsButton);
            } else if (entity instanceof NoOpCallback2) {
                // This row is inflated from a separate layout with the application's inflater and
                // always gets a fresh view. convertView is ignored, and the text is a fixed
                // string.
                LayoutInflater inflaterVal = (LayoutInflater) BaseKpmApplication.instance.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View emptyIndicator = inflaterVal.inflate(2131558699, null);
                TextView textIndicator = emptyIndicator.findViewById(2131362725);
                textIndicator.setText(2132019046);
                resultView = emptyIndicator;
            } else if (entity instanceof UnsupportedStubEntity) {
                resultView = bindUnsupportedStub(inflater, convertView, (UnsupportedStubEntity) entity, showDetailsButton);
            }




        } catch (Exception e) {
        }

        // resultView is still null when a binder threw an Exception or when the item matched no
        // branch, for example a null item. Both cases get the same empty spacer as an out-of-range
        // position.
        if (resultView == null) {

            final Context context = inflater.getContext();
            final TextView view = new TextView(context);
            final Resources res = context.getResources();
            final int height = res.getDimensionPixelSize(2131165385);
            view.setHeight(height);
            resultView = view;
        }
        return resultView;
    }




    /**
     * Binds a secure memo row. It shows the name and a fixed subtitle string, never the memo's
     * content.
     */
    public static ViewGroup bindSecureMemo(final LayoutInflater inflater, final View view, final IEntity item, final boolean showDetailsButton) {
        EntityViewHolder viewHolder = view == null ? null : (EntityViewHolder) view.getTag();
        ViewGroup root = bindRow(inflater, view, item, viewHolder, null, showDetailsButton);

        viewHolder = (EntityViewHolder) root.getTag();
        final ISecureMemo secureMemo = (ISecureMemo) item;
        viewHolder.titleView.setText(secureMemo.getName());
        viewHolder.subtitleView.setText(2132019099);
        viewHolder.avatar.setVisibility(View.INVISIBLE);
        viewHolder.icon.setVisibility(View.VISIBLE);
        viewHolder.subtitleView.setVisibility(View.VISIBLE);

        // Update icon
        if (secureMemo.isActive()) {
            viewHolder.titleView.setTextColor(root.getResources().getColor(2131099675));
            viewHolder.icon.setImageResource(2131231678);
        } else {
            viewHolder.titleView.setTextColor(root.getResources().getColor(2131099906));
            viewHolder.icon.setImageResource(2131231628);
        }

        return root;
    }

    /**
     * Synchronized on the adapter, not on lock. Each call creates and starts a new
     * EntityListLoader and replaces the loaderThread reference. This method does not touch any
     * earlier thread.
     */
    public final synchronized void startLoading(EnumSet<DaoRecordsHelper$ListType> newLoadTypes, final IGroup parentGroup) {

        // clear then addAll keeps the final EnumSet. The loader receives the caller's newLoadTypes
        // set, not this copy.
        loadTypes.clear();
        loadTypes.addAll(newLoadTypes);

        if (parentGroup != null) {
            // The loader gets the parent group only when one is given. Otherwise the constructor
            // without a group is used.
            loaderThread = new EntityListLoader(this, newLoadTypes, parentGroup);
        } else {
            loaderThread = new EntityListLoader(this, newLoadTypes);
        }
        // Daemon status must be set before start(), since setting it on a running thread throws
        // IllegalThreadStateException. A daemon thread does not keep the process alive.
        loaderThread.setDaemon(true);
        loaderThread.start();
    }
}
