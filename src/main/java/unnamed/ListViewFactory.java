/*
 * Builds the placeholder view shown for a record list. createPlaceholder returns a plain inflated
 * layout whenever a group is given. Otherwise the list type's ordinal picks a special view for
 * ordinals 0, 11 and 12, or an EmptyListPlaceholder bound to an IntTriple of resource ids. The
 * static TYPE_PLACEHOLDERS table maps list types to those triples and is filled once at class
 * load. The context and the three listener objects given to the constructor are handed to the
 * views it creates.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dorrarex.passwordmanager.R;
import com.dorrarex.passwordmanager.bl.model.interfaces.IGroup;
import com.dorrarex.passwordmanager.gui.adapters.DaoRecordsHelper$ListType;
import com.dorrarex.passwordmanager.gui.controls.AllEmptyListPlaceholder;
import com.dorrarex.passwordmanager.gui.controls.DbFirstLoadingPlaceholder;
import com.dorrarex.passwordmanager.gui.controls.EmptyListPlaceholder;
import com.dorrarex.passwordmanager.gui.controls.OtpPlaceHolder;
import com.dorrarex.passwordmanager.gui.controls.PasskeyPlaceHolder;
import com.dorrarex.passwordmanager.mainscreen.model.FileCategory;

import java.util.Objects;

import java.util.HashMap;

public final class ListViewFactory {
    /**
     * Keyed by list type. Looking up a type absent from the table yields null, which
     * requireNonNull in createPlaceholder turns into a NullPointerException.
     */
    public static final HashMap TYPE_PLACEHOLDERS;
    public final Context context;
    /**
     * Set only on the placeholder built for ordinal 0.
     */
    public final PlaceholderClickListener listener;
    /**
     * Given only to the OTP placeholder.
     */
    public final OtpPlaceHolderActions actions;
    /**
     * Given only to the passkey placeholder.
     */
    public final PlaceholderActions passkeyActions;

    static {
        HashMap map = new HashMap();
        TYPE_PLACEHOLDERS = map;
        // The titles of Files, Addresses and Memos are named: their numbers (2132019059, 2132019055,
        // 2132019061) come from another build and name ResetMpView's texts in this one.
        map.put(DaoRecordsHelper$ListType.Favorites, new IntTriple(2131231434, 2132019060, 2132019071));
        map.put(DaoRecordsHelper$ListType.AllAccounts, new IntTriple(2131231030, 2132019056, 2132019067));
        map.put(DaoRecordsHelper$ListType.SimpleAccounts, new IntTriple(2131231743, 2132019062, 2132019073));
        map.put(DaoRecordsHelper$ListType.WebAccounts, new IntTriple(2131231440, 2132019065, 2132019076));
        map.put(DaoRecordsHelper$ListType.Recent, new IntTriple(2131231438, 2132019064, 2132019075));
        map.put(DaoRecordsHelper$ListType.AppAccounts, new IntTriple(2131231432, 2132019057, 2132019068));
        map.put(DaoRecordsHelper$ListType.Cards, new IntTriple(2131231433, 2132019058, 2132019069));
        map.put(DaoRecordsHelper$ListType.Files, new IntTriple(2131231436, R.string.empty_list_files_title, 2132019070));
        map.put(DaoRecordsHelper$ListType.Addresses, new IntTriple(2131231431, R.string.empty_list_addresses_title, 2132019066));
        map.put(DaoRecordsHelper$ListType.Memos, new IntTriple(2131231437, R.string.empty_list_memos_title, 2132019072));
        map.put(DaoRecordsHelper$ListType.Populate, new IntTriple(2131231435, 2132019063, 2132019074));
    }

    public ListViewFactory(Context context, PlaceholderClickListener listener, OtpPlaceHolderActions actions, PlaceholderActions passkeyActions) {
        this.context = context;
        this.listener = listener;
        this.actions = actions;
        this.passkeyActions = passkeyActions;
    }

    /**
     * A non-null group takes precedence: it yields the same inflated layout regardless of listType
     * and category. category matters only for ordinal 8.
     */
    public final View createPlaceholder(DaoRecordsHelper$ListType listType, IGroup group, Object category) {
        Context context = this.context;
        IntTriple intTriple;
        if (group != null) {
            // Inflated with no parent, so the layout parameters of the XML root are not applied
            // until a caller attaches the view.
            return LayoutInflater.from(context).inflate(2131558534, null, false);
        }
        switch (listType.ordinal()) {
            case 0:
                // When setting 52 is true, the loading placeholder replaces the
                // AllEmptyListPlaceholder entirely and no click listener is set.
                if (AppSettings2.getBoolean(52)) {
                    return new DbFirstLoadingPlaceholder(context);
                }
                AllEmptyListPlaceholder allEmptyListPlaceholder = new AllEmptyListPlaceholder(context);
                boolean isChromeVersionSupported = AppMatchUtils.INSTANCE.isChromeVersionSupported(context);
                TextView view = allEmptyListPlaceholder.getMessageView();
                View view2 = allEmptyListPlaceholder.getPlaceholderView();
                // The placeholder view and one message appear only when isChromeVersionSupported
                // returns true. Otherwise the view is GONE, taking no layout space, and the other
                // message is shown.
                if (isChromeVersionSupported) {
                    view2.setVisibility(View.VISIBLE);
                    view.setText(2132019662);
                } else {
                    view2.setVisibility(View.GONE);
                    view.setText(2132019664);
                }
                allEmptyListPlaceholder.setPlaceholderClickListener(this.listener);
                return allEmptyListPlaceholder;
            case 8:
                FileCategory fileCategory;
                // A FileCategory other than All gets its own title from getEmptyTitleRes, with a
                // fixed first and third id. Null, non-FileCategory values and FileCategory.All
                // fall back to the table's triple for this list type.
                if (category instanceof FileCategory && (fileCategory = (FileCategory) category) != FileCategory.All) {
                    intTriple = new IntTriple(2131231436, fileCategory.getEmptyTitleRes(), 2132019041);
                } else {
                    intTriple = (IntTriple) TYPE_PLACEHOLDERS.get(listType);
                }
                EmptyListPlaceholder emptyListPlaceholder = new EmptyListPlaceholder(context);
                // Guards the table lookup on the fallback path; the category path always yields a
                // non-null triple.
                Objects.requireNonNull(intTriple);
                emptyListPlaceholder.bind(intTriple);
                return emptyListPlaceholder;
            case 11:
                OtpPlaceHolder otpPlaceHolder = new OtpPlaceHolder(context);
                // The premium flag is read once, when the view is created; this method does not
                // pass later changes to the view.
                otpPlaceHolder.setPremium(AuthHelper.isPremium());
                otpPlaceHolder.setActions(this.actions);
                return otpPlaceHolder;
            case 12:
                PasskeyPlaceHolder passkeyPlaceHolder = new PasskeyPlaceHolder(context);
                // The availability value is unboxed, so a null value would throw
                // NullPointerException.
                passkeyPlaceHolder.setPasskeySupported(((Boolean) PasskeyAvailability.SUPPORTED_BY_DEFAULT.getValue()).booleanValue());
                passkeyPlaceHolder.setActions(this.passkeyActions);
                return passkeyPlaceHolder;
            default:
                // Every ordinal not handled above, 0 to 12 excepted for 0, 8, 11 and 12, relies on
                // having an entry in TYPE_PLACEHOLDERS.
                IntTriple intTriple2 = (IntTriple) TYPE_PLACEHOLDERS.get(listType);
                EmptyListPlaceholder emptyListPlaceholder2 = new EmptyListPlaceholder(context);
                Objects.requireNonNull(intTriple2);
                emptyListPlaceholder2.bind(intTriple2);
                return emptyListPlaceholder2;
        }
    }
}
