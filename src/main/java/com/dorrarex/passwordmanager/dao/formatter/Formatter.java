/*
 * Turns a password-manager entry into one block of text for copying by passing entry handles to
 * native code. The constructor creates a native formatter from the DAO's native handle plus six
 * localized-strings providers, which the native side can use for labels. The int handle it returns
 * is kept and passed, along with a DAO handle and the entry's handle, to each native formatting
 * call. Most copy methods record a fixed analytics event and then return the native result.
 * copyIdentitySection records an event only when the section type equals one of three strings
 * built at runtime from a byte table.
 */
package com.dorrarex.passwordmanager.dao.formatter;

import android.content.Context;

import com.dorrarex.gplay.analytics.GoogleAnalyticsEvent;
import com.dorrarex.passwordmanager.dao.native_dao.NativeDao;
import com.dorrarex.passwordmanager.dao.native_dao.accounts.AppAccount;
import com.dorrarex.passwordmanager.dao.native_dao.accounts.WebAccount;
import com.dorrarex.passwordmanager.dao.native_dao.identities.Identity;
import com.dorrarex.passwordmanager.dao.native_dao.identities.IdentitySection;
import com.dorrarex.passwordmanager.dao.native_dao.secure_memos.SecureMemo;

import internal.AnalyticsEventNames;
import internal.AnalyticsTracker;
import internal.IEntryFormatter;

public class Formatter implements IEntryFormatter {
    /**
     * Source bytes for decodeString. Each string is rebuilt from a starting value and a run of
     * deltas read from this table, so changing any byte changes which section types match.
     */
    private static final byte[] encodedBytes = {27, -110, 114, -36, -28, -2, -10, -7, 10, -12, -6, 25, 21, -28, -2,
            -10, -7, 10, -12, -6, -28, -2, -10, -7, 10, -12, -6, 25, 28, -32, -14, 2, 41, -35, -1, -13, -7, 6, -7, -28,
            -2, -10, -7, 10, -12, -6, 25, 27, -48, 12, 0, -6, -12, 48, -31, -18, 13};
    /**
     * Only read in copyIdentitySection, where it is masked to give a start offset into the table.
     */
    private static int decodeSeed = 117;
    /**
     * Handle of the native formatter returned by create; it is set once in the constructor and
     * passed as the first argument to every native call.
     */
    private int nativeHandle;

    /**
     * All six providers are new instances. The addresses and bank-card ones are the nested types
     * below, whose private constructors let only this class create them.
     */
    public Formatter(NativeDao dao) {
        this.nativeHandle = create(dao.getNativeHandle(), new CommonLocalizedStringsProvider(),
                new AccountsLocalizedStringsProvider(), new AddressesLocalizedStringsProvider(),
                new BankCardsLocalizedStringsProvider(), new IdentitiesLocalizedStringsProvider(),
                new SecureMemosLocalizedStringsProvider());
    }

    /**
     * The parameters use the concrete provider classes, so the native side receives these exact
     * types.
     */
    private static native int create(int dao,
                                     CommonLocalizedStringsProvider common,
                                     AccountsLocalizedStringsProvider accounts,
                                     AddressesLocalizedStringsProvider addresses,
                                     BankCardsLocalizedStringsProvider cards,
                                     IdentitiesLocalizedStringsProvider identities,
                                     SecureMemosLocalizedStringsProvider memos);

    /**
     * Each formatting call takes the formatter handle, a DAO handle and one entry handle, and
     * returns the finished text.
     */
    private static native String formateAppAccount(int formatter, int dao, int appAccount);

    private static native String formateWebAccount(int formatter, int dao, int webAccount);

    private static native String formateMemo(int formatter, int dao, int memo);

    private static native String formateIdentitySection(int formatter, int dao, int identitySection);

    private static native String formateIdentity(int formatter, int dao, int identity);

    @Override
    public String copyAppAccount(Context context, NativeDao dao, AppAccount appAccount) {
        AnalyticsTracker.getInstance(context).trackEvent(context, GoogleAnalyticsEvent.FullCopyApps);
        // The dao argument's handle is read on each call instead of reusing the DAO given to the
        // constructor.
        return formateAppAccount(this.nativeHandle, dao.getNativeHandle(), appAccount.getHandle());
    }

    @Override
    public String copyWebAccount(Context context, NativeDao dao, WebAccount webAccount) {
        AnalyticsTracker.getInstance(context).trackEvent(context, GoogleAnalyticsEvent.FullCopyInternet);
        return formateWebAccount(this.nativeHandle, dao.getNativeHandle(), webAccount.getHandle());
    }

    @Override
    public String copyMemo(Context context, NativeDao dao, SecureMemo secureMemo) {
        AnalyticsTracker.getInstance(context).trackEvent(context, GoogleAnalyticsEvent.FullCopyNotes);
        return formateMemo(this.nativeHandle, dao.getNativeHandle(), secureMemo.getHandle());
    }

    @Override
    public String copyIdentitySection(Context context, NativeDao dao, IdentitySection identitySection) {
        String sectionType = identitySection.getSectionType();
        // All three comparison strings are built from values at fixed table positions, so they
        // depend entirely on encodedBytes.
        byte firstKey = encodedBytes[50];
        if (sectionType.equals(decodeString(firstKey, firstKey, firstKey).intern())) {
            // A match logs the last name of one of three event-name arrays. A type that matches
            // none logs nothing but is still formatted below.
            AnalyticsTracker.getInstance(context).trackEvent(context, AnalyticsEventNames.sectionEventNames[AnalyticsEventNames.sectionEventNames.length - 1]);
        } else if (sectionType.equals(decodeString(-encodedBytes[33], encodedBytes[50], encodedBytes[31]).intern())) {
            AnalyticsTracker.getInstance(context).trackEvent(context, AnalyticsEventNames.recordEventNames[AnalyticsEventNames.recordEventNames.length - 1]);
        } else {
            // Masks decodeSeed to choose the table offset used for the third comparison string.
            int offset = decodeSeed & 0x18;
            byte seed = encodedBytes[50];
            if (sectionType.equals(decodeString(offset, seed, seed + 3).intern())) {
                AnalyticsTracker.getInstance(context)
                        .trackEvent(context, AnalyticsEventNames.fieldEventNames[AnalyticsEventNames.fieldEventNames.length - 1]);
            }
        }

        // Formatting runs whichever branch, if any, matched.
        return formateIdentitySection(this.nativeHandle, dao.getNativeHandle(), identitySection.getHandle());
    }

    @Override
    public String copyIdentity(Context context, NativeDao dao, Identity identity) {
        AnalyticsTracker.getInstance(context).trackEvent(context, GoogleAnalyticsEvent.FullCopyIdentity);
        return formateIdentity(this.nativeHandle, dao.getNativeHandle(), identity.getHandle());
    }

    // Decodes a string from the encoded byte table.
    private static String decodeString(int offset, int seed, int extraLength) {
        // Reading starts four bytes past offset. The output has extraLength + 17 bytes; the first
        // is 73 - 2 * seed, and each later one is the previous value minus the next table byte
        // minus one. With extraLength 3, for example, 20 bytes are produced and 19 table bytes are
        // read.
        int position = offset + 4;
        byte[] table = encodedBytes;
        int out = 0;
        int length = extraLength + 17;
        int value = 73 - seed * 2;
        byte[] result = new byte[length];
        if (table == null) {
            position++;
            value = value + -length - 1;
        }
        while (true) {
            result[out++] = (byte) value;
            if (out == length) {
                // The hibyte-0 String constructor turns each byte into one char with a zero high
                // byte, so negative bytes become chars 128 to 255.
                return new String(result, 0);
            }
            byte delta = table[position];
            position++;
            // value stays an int and is only cast when stored, so just its low eight bits reach
            // the result.
            value = value + -delta - 1;
        }
    }

    // Empty providers handed to the native formatter.
    static class AddressesLocalizedStringsProvider implements IAddressesLocalizedStringsProvider {
        /**
         * The interface declares no methods, so this instance carries no data to the native
         * formatter.
         */
        private AddressesLocalizedStringsProvider() {}
    }
    /**
     * Like the addresses provider, this has no members and can only be created inside Formatter.
     */
    static class BankCardsLocalizedStringsProvider implements IBankCardsLocalizedStringsProvider {
        private BankCardsLocalizedStringsProvider() {}
    }
}
