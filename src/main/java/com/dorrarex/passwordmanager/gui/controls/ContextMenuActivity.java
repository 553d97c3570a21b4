/*
 * Shows a context menu either for a group (type 0) or for one entity (type 1). The type comes from
 * the saved state or from the "menu_type" extra of the launching intent. onCreate builds a row
 * list with buildGroupMenu or buildEntityMenu and hands it to a ContextMenuAdapter. Each row
 * carries an integer action code, and ContextMenuClickListener receives it; the background view
 * also gets one. An entity menu fills the header from the entity's edit type, while a group menu
 * hides the header. The entity is read from the static pendingEntity, which outlives recreation
 * and is cleared only when the activity really finishes.
 */
package com.dorrarex.passwordmanager.gui.controls;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dorrarex.passwordmanager.R;
import com.dorrarex.passwordmanager.bl.database.Database;
import com.dorrarex.passwordmanager.bl.database.DbErrorException;
import com.dorrarex.passwordmanager.bl.model.Address;
import com.dorrarex.passwordmanager.bl.model.AppAccountEntity;
import com.dorrarex.passwordmanager.bl.model.BankCard;
import com.dorrarex.passwordmanager.bl.model.DocumentMetadata;
import com.dorrarex.passwordmanager.bl.model.GenericFileMetadata;
import com.dorrarex.passwordmanager.bl.model.GroupEntity;
import com.dorrarex.passwordmanager.bl.model.WebAccountEntity;
import com.dorrarex.passwordmanager.bl.model.interfaces.IAccount;
import com.dorrarex.passwordmanager.bl.model.interfaces.IAddress;
import com.dorrarex.passwordmanager.bl.model.interfaces.IAppAccount;
import com.dorrarex.passwordmanager.bl.model.interfaces.IBankCard;
import com.dorrarex.passwordmanager.bl.model.interfaces.IDocument;
import com.dorrarex.passwordmanager.bl.model.interfaces.IEntity;
import com.dorrarex.passwordmanager.bl.model.interfaces.IGenericFile;
import com.dorrarex.passwordmanager.bl.model.interfaces.IGroup;
import com.dorrarex.passwordmanager.bl.model.interfaces.INamed;
import com.dorrarex.passwordmanager.bl.model.interfaces.IOtpEntity;
import com.dorrarex.passwordmanager.bl.model.interfaces.IPasskey;
import com.dorrarex.passwordmanager.bl.model.interfaces.ISecureMemo;
import com.dorrarex.passwordmanager.bl.model.interfaces.IWebAccount;
import com.dorrarex.passwordmanager.bl.model.metadata.DocumentType;
import com.dorrarex.passwordmanager.gui.adapters.EditableDataFactory;
import com.dorrarex.passwordmanager.gui.base.BaseAppCompatActivity;
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.ActiveStateCheck;
import unnamed.AppUtils;
import unnamed.CardNumberFormatter;
import unnamed.Analytics;
import unnamed.ContextMenuClickListener;
import unnamed.ContextMenuItemClickListener;
import unnamed.ContextMenuAdapter;
import unnamed.MenuItemEntry;
import unnamed.StringUtils2;

public class ContextMenuActivity extends BaseAppCompatActivity {

    /**
     * Shared by all instances. A caller may place the entity here before launching; otherwise
     * onCreate caches the intent's parcel here. It survives recreation and is cleared in onDestroy
     * once the activity is finishing.
     */
    public static IEntity pendingEntity;

    public Intent intent;
    /**
     * Raw list because it holds MenuItemEntry rows for group menus and ActionItem rows for entity
     * menus; it is the backing data of the ContextMenuAdapter.
     */
    public ArrayList menuItems;
    public IEntity entity;
    public View headerView;
    public ImageView iconView;
    public TextView titleView;
    public TextView subtitleView;
    public ListView menuList;
    /**
     * Set only for group menus; when it is null, buildGroupMenu adds the extra code-1 row.
     */
    public IGroup group;
    /**
     * The type actually shown, written by onSaveInstanceState so a recreated activity rebuilds the
     * same menu; -1 means none.
     */
    private int menuType = -1;

    @Override
    public final void finish() {
        super.finish();
        // Runs after super.finish, so the given resource is used as the exit animation while
        // closing, and 0 means no enter animation for the activity underneath.
        overridePendingTransition(0, 2130772027);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Window window = getWindow();
        // A window feature must be requested before content is added, so this comes before
        // super.onCreate and setContentView.
        window.requestFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);

        WindowManager.LayoutParams params = window.getAttributes();
        params.windowAnimations = 2132083063;

        setContentView(2131558501);

        {
            final View transbackView = findViewById(R.id.transbackView);
            // Taps on the background view reach ContextMenuClickListener with action code 0; the
            // entity actions use the same listener class with other codes.
            transbackView.setOnClickListener(new ContextMenuClickListener(this, 0));
        }

        headerView = findViewById(R.id.headerView);
        iconView = findViewById(R.id.icon);
        titleView = findViewById(R.id.title);
        subtitleView = findViewById(R.id.subTitle);
        menuList = findViewById(R.id.menuList);

        intent = this.getIntent();
        boolean onlyPictures = false;
        boolean onlyAccounts = false;

        try {
            // On recreation the saved type wins, because the extra is removed from the intent
            // right after it is read.
            int type = savedInstanceState != null
                    ? savedInstanceState.getInt("menu_type", -1)
                    : intent.getIntExtra("menu_type", -1);
            menuType = type;
            intent.removeExtra("menu_type");
            onlyPictures = intent.getBooleanExtra("only_pictures", false);
            onlyAccounts = intent.getBooleanExtra("only_accounts", false);

            // Neither source gave a type, so the activity closes without building a menu.
            if (type == -1) {
                finish();
                return;
            }

            switch (type) {
                case 0: // group context menu
                    group = intent.getParcelableExtra("group");
                    menuItems = buildGroupMenu(group, onlyPictures, onlyAccounts);
                    break;
                case 1: // entity context menu
                    // The static field is checked first. The intent's "entry" parcel is read only
                    // when that field is empty, and it is then cached there.
                    entity = pendingEntity;
                    if (entity == null) {
                        pendingEntity = entity = (IEntity) intent.getParcelableExtra("entry");
                    }
                    // Neither source supplied an entity, so the activity closes instead of filling
                    // a header from null.
                    if (entity == null) {
                        finish();
                        return;
                    }
                    menuItems = buildEntityMenu(entity);
                    break;
                default:
                    // Any type other than -1, 0 or 1 crashes onCreate.
                    throw new IllegalArgumentException("Unsupported context menu type: " + type);
            }
        } catch (DbErrorException e) {
            // Database errors from buildEntityMenu (group counts, document and file data checks)
            // become an unchecked exception that keeps only the message, so creation fails.
            throw new IllegalStateException(e.getMessage());
        }

        // The adapter gets layout argument 0 and the list built above; item clicks go to
        // ContextMenuItemClickListener.
        ContextMenuAdapter array = new ContextMenuAdapter(this, 0, menuItems);

        menuList.setAdapter(array);
        menuList.setOnItemClickListener(new ContextMenuItemClickListener(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // onDestroy also runs for configuration changes. pendingEntity is kept then, so the
        // recreated activity finds it again in onCreate, and it is released only when the activity
        // is really going away.
        if (isFinishing()) {
            pendingEntity = null;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets onCreate rebuild the same menu type after recreation, even though the intent extra
        // was removed.
        outState.putInt("menu_type", menuType);
    }

    /**
     * Every layout set through this overload gets the status-bar setup below.
     */
    @Override
    public final void setContentView(int layoutResId) {
        super.setContentView(layoutResId);

        final Window window = getWindow();
        // setStatusBarColor takes effect only when the window draws its own system bar backgrounds
        // and the status bar is not translucent, so both translucent flags are cleared and the
        // drawing flag is set first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.transparent));
    }

    /**
     * Each MenuItemEntry takes an icon resource, a label resource and an action code. onlyAccounts
     * wins over onlyPictures and yields exactly codes 2, 3 and 12. onlyPictures alone yields codes
     * 11 and 10. With neither flag the order is 2, 3, 4, 5, 9, 6, 7, then 1 only for a null group,
     * then 8: nine rows without a group, eight with one.
     */
    public final ArrayList<MenuItemEntry> buildGroupMenu(IGroup group, boolean onlyPictures,
                                                         boolean onlyAccounts) {
        // The header shows a single entity, so group menus hide it.
        headerView.setVisibility(View.GONE);

        ArrayList<MenuItemEntry> items = new ArrayList<>();

        if (onlyAccounts) {
            items.add(new MenuItemEntry(this, 2131231873,
                    2132018507, 2));
            items.add(new MenuItemEntry(this, 2131231033,
                    2132018491, 3));
            items.add(new MenuItemEntry(this, 2131231742,
                    2132018489, 12));

            return items;
        }

        if (!onlyPictures) {
            items.add(new MenuItemEntry(this, 2131231873, 2132018507, 2));
            items.add(new MenuItemEntry(this, 2131231033, 2132018491, 3));
            items.add(new MenuItemEntry(this, 2131231128, 2132018497, 4));
        }
        // The same icons and labels appear in both branches, but picture-only mode passes codes 11
        // and 10 instead of 5 and 9, so click handling receives different codes for the same
        // visible rows.
        if (onlyPictures) {
            items.add(new MenuItemEntry(this, 2131231754, 2132018506, 11));
            items.add(new MenuItemEntry(this, 2131231243, 2132018498, 10));
        } else {
            items.add(new MenuItemEntry(this, 2131231754, 2132018506, 5));
            items.add(new MenuItemEntry(this, 2131231243, 2132018498, 9));
        }

        if (!onlyPictures) {
            items.add(new MenuItemEntry(this, 2131231027, 2132018490, 6));
            items.add(new MenuItemEntry(this, 2131231678, 2132018501, 7));
            if (null == group) { // there is no group
                items.add(new MenuItemEntry(this, 2131231294, 2132018500, 1));
            }
            items.add(new MenuItemEntry(this, 2131231120, 2132019085, 8));
        }

        return items;
    }

    /**
     * Fills the header and returns the action rows for one entity. The body reads the field
     * this.entity rather than the parameter, so the field must be assigned before the call;
     * onCreate does that, and both refer to the same object. Each case casts to a concrete class
     * or interface, so a mismatch throws ClassCastException, and an unhandled type throws
     * IllegalArgumentException.
     */
    public final ArrayList<ActionItem> buildEntityMenu(IEntity entity) throws DbErrorException {
        final EditableDataFactory.EditType type = EditableDataFactory.EditType.toEditType(entity);
        switch (type) {
            case SimpleAccount: {
                titleView.setText(((INamed) ContextMenuActivity.this.entity).getName());
                iconView.setImageResource(2131231742);
                subtitleView.setVisibility(View.GONE);
                break;
            }
            case AppAccount: {
                iconView.setImageResource(((IAppAccount) this.entity).getOperationSystem().getResourseId());
                titleView.setText(((INamed) this.entity).getName());
                AppAccountEntity appAccountEntity = (AppAccountEntity) this.entity;
                byte[] icon = appAccountEntity.getIcon();

                // Null or empty icon bytes show the default resource; otherwise the bytes are
                // decoded into a mutable bitmap.
                if (icon == null || icon.length == 0) {
                    iconView.setImageResource(2131231033);
                } else {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inMutable = true;
                    Bitmap bmp = BitmapFactory.decodeByteArray(icon, 0, icon.length, options);
                    iconView.setImageBitmap(bmp);
                }
                subtitleView.setVisibility(View.GONE);
                break;
            }
            case WebAccount: {
                titleView.setText(((INamed) ContextMenuActivity.this.entity).getName());
                WebAccountEntity webAccountEntity = (WebAccountEntity) this.entity;
                byte[] icon = webAccountEntity.getIcon();

                // Same rule as for app accounts, with a different fallback resource and a default
                // (immutable) decode.
                if (icon != null && icon.length > 0) {
                    iconView.setImageBitmap(BitmapFactory.decodeByteArray(icon, 0, icon.length));
                } else {
                    iconView.setImageResource(2131231873);
                }
                subtitleView.setText(((IWebAccount) this.entity).getUrl());
                break;
            }
            case Group: {
                final IGroup group = (IGroup) this.entity;
                iconView.setImageResource(2131231294);
                titleView.setText(group.getName());
                // Only GroupEntity carries a cached item count. Other groups get MIN_VALUE so that
                // the negative check below forces a query. A GroupEntity reporting -1 is queried
                // the same way, by GUID, and that query may throw DbErrorException.
                int count;
                if (group instanceof GroupEntity) {
                    GroupEntity groupEntity = (GroupEntity) group;
                    count = groupEntity.getItemCount();
                } else {
                    count = Integer.MIN_VALUE;
                }
                if (count < 0) {
                    count = Database.getInstance().groupStore.getGroupContentCount(group.getGuid());
                }
                // count both selects the plural form and fills in the number; in English, 1 picks
                // the singular text and 3 the plural text with "3" inserted.
                subtitleView.setText(getResources().getQuantityString(2131886107, count, count));
                break;
            }
            case Card: {
                final BankCard card = (BankCard) this.entity;
                int iconId = card.getCardType().getDrawableId();
                // -1 means the card type has no drawable of its own, so the generic resource is
                // used; the icon is made visible in both branches.
                if (iconId != -1) {
                    iconView.setVisibility(View.VISIBLE);
                    iconView.setImageResource(iconId);
                } else {
                    iconView.setVisibility(View.VISIBLE);
                    iconView.setImageResource(2131231128);
                }
                titleView.setText(card.getName());
                // The subtitle shows the value returned by getPin, formatted through
                // CardNumberFormatter.
                subtitleView.setText(CardNumberFormatter.format(card.getPin()));
                break;
            }
            case Memo: {
                iconView.setImageResource(2131231678);
                titleView.setText(((INamed) this.entity).getName());
                subtitleView.setText(((ISecureMemo) this.entity).getContent());
                break;
            }
            case Address: {
                final Address address = (Address) this.entity;
                iconView.setImageResource(2131231027);
                titleView.setText(address.getName());
                // When the address text is null or empty, a fixed string resource is shown instead
                // of a blank subtitle.
                if (!StringUtils2.isNullOrEmpty(address.getAddress())) {
                    subtitleView.setText(address.getAddress());
                } else {
                    subtitleView.setText(2132018718);
                }
                break;
            }
            case Document: {
                // Opening the menu for a PDF document logs an analytics event; other document
                // types log nothing.
                if (((IDocument) entity).getType() == DocumentType.Pdf) {
                    Analytics.logEvents(FirebaseAppEvents.PDF_Menu);
                }
                final DocumentMetadata file = (DocumentMetadata) this.entity;
                iconView.setImageResource(2131231243);
                titleView.setText(file.getName());
                // Documents and generic files use the same icon and subtitle resources and differ
                // only in the class they are cast to.
                subtitleView.setText(2132018721);
                break;
            }
            case GenericFile:
                final GenericFileMetadata file = (GenericFileMetadata) this.entity;
                iconView.setImageResource(2131231243);
                titleView.setText(file.getName());
                subtitleView.setText(2132018721);
                break;
            case Authenticator:
                iconView.setImageResource(2131231044);

                IOtpEntity otpEntity = (IOtpEntity) this.entity;
                titleView.setText(otpEntity.getName());
                // Visibility is set in both branches, so the subtitle row is shown only when a
                // comment exists.
                if (!TextUtils.isEmpty(otpEntity.getComment())) {
                    subtitleView.setText(otpEntity.getComment());
                    subtitleView.setVisibility(View.VISIBLE);
                } else {
                    subtitleView.setVisibility(View.GONE);
                }
                break;
            case Passkey:
                iconView.setImageResource(2131231750);

                IPasskey passkeyEntity = (IPasskey) this.entity;
                titleView.setText(passkeyEntity.getName());
                // Same comment rule as for authenticator entries.
                if (!TextUtils.isEmpty(passkeyEntity.getComment())) {
                    subtitleView.setText(passkeyEntity.getComment());
                    subtitleView.setVisibility(View.VISIBLE);
                } else {
                    subtitleView.setVisibility(View.GONE);
                }
                break;
            default:
                throw new IllegalArgumentException(String.valueOf(type));
        }

        // Rows are appended in a fixed order, and each ActionItem takes an icon, a label and a
        // listener bound to an action code. A group gets 7 and 1, then 9 only if it is an inactive
        // ActiveStateCheck, then 10 and 11.
        ArrayList<ActionItem> actions = new ArrayList<>();

        if (this.entity instanceof IGroup) {
            actions.add(new ActionItem(2131231543, 2132019095,
                    new ContextMenuClickListener(this, 7)));
        } else {
            // An entity that does not implement ActiveStateCheck counts as active. An inactive one
            // gets none of codes 12, 13 and 14 and receives code 9 further down instead.
            if (!(this.entity instanceof ActiveStateCheck) || ((ActiveStateCheck) this.entity).isActive()) {
                actions.add(new ActionItem(2131231393, 2132019089,
                        new ContextMenuClickListener(this, 12)));

                // there is no password for otp and passkey
                if (!(this.entity instanceof IOtpEntity) && !(this.entity instanceof IPasskey)) {
                    actions.add(new ActionItem(2131231563, 2132019503,
                            new ContextMenuClickListener(this, 13)));
                }
            }
        }

        if (!(this.entity instanceof IGroup)) {
            if (!(this.entity instanceof ActiveStateCheck) || ((ActiveStateCheck) this.entity).isActive()) {
                actions.add(new ActionItem(2131231485, 2132019093,
                        new ContextMenuClickListener(this, 14)));
            }
        } else {
            actions.add(new ActionItem(2131231415, 2132019094,
                    new ContextMenuClickListener(this, 1)));
        }

        // A document gets code 2 when the database already holds its data and 3 otherwise, plus 4
        // when it is active. A generic file gets 5 or 6 by the same data check.
        if (this.entity instanceof IDocument) {
            final Database db = Database.getInstance();
            if (db.documentStore.hasDocumentData(this.entity.getGuid())) {
                actions.add(new ActionItem(2131231548, 2132019090,
                        new ContextMenuClickListener(this, 2)));
            } else {
                actions.add(new ActionItem(2131231391, 2132019088,
                        new ContextMenuClickListener(this, 3)));
            }
            // Documents are expected to implement ActiveStateCheck; this cast throws for any that do
            // not.
            if (((ActiveStateCheck) this.entity).isActive()) {
                actions.add(new ActionItem(2131231480, 2132019116,
                        new ContextMenuClickListener(this, 4)));
            }
        } else if (this.entity instanceof IGenericFile) {
            final Database db = Database.getInstance();
            if (db.genericFileStore.hasGenericFileData(this.entity.getGuid())) {
                actions.add(new ActionItem(2131231548, 2132019090, new ContextMenuClickListener(this, 5)));
            } else {
                actions.add(new ActionItem(2131231391, 2132019088, new ContextMenuClickListener(this, 6)));
            }
        }

        // Accounts, cards, addresses and memos also get code 8.
        if (this.entity instanceof IAccount
                || this.entity instanceof IBankCard
                || this.entity instanceof IAddress
                || this.entity instanceof ISecureMemo) {
            actions.add(new ActionItem(2131231382, 2132019086,
                    new ContextMenuClickListener(this, 8)));
        }

        // Example: an inactive memo that implements ActiveStateCheck ends up with codes 8, 9, 10
        // and 11.
        if ((this.entity instanceof ActiveStateCheck) && !((ActiveStateCheck) this.entity).isActive()) {
            actions.add(new ActionItem(2131231476, 2132019084, new ContextMenuClickListener(this, 9)));
        }

        // Every entity menu ends with codes 10 and 11.
        actions.add(new ActionItem(2131231386, 2132019087, new ContextMenuClickListener(this, 10)));
        actions.add(new ActionItem(2131231120, 2132019085, new ContextMenuClickListener(this, 11)));

        return actions;
    }
}
