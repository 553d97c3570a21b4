package unnamed;

import com.dorrarex.passwordmanager.bl.database.Database;
import com.dorrarex.passwordmanager.bl.model.Guid;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A card number as it is shown: its digits in groups of four, e.g. "4111 1111 1111 1111".
 */
public final class CardNumberFormatter {
    public static String format(String number) {
        if (number == null) {
            return "";
        }
        String digits = number.replaceAll("\\s", "");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                sb.append(' ');
            }
            sb.append(digits.charAt(i));
        }
        return sb.toString();
    }

    /**
     * The number as format shows it, with every digit but the last four hidden behind a bullet (as
     * a hidden password is shown): "4111111111111111" gives "•••• •••• •••• 1111".
     */
    public static String mask(String number) {
        if (number == null) {
            return "";
        }
        String digits = number.replaceAll("\\s", "");
        StringBuilder hidden = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            hidden.append(i < digits.length() - 4 ? '\u2022' : digits.charAt(i));
        }
        return format(hidden.toString());
    }

    /** The root group's guid: a list of the root reads the root's content under it. */
    public static final Guid defaultGuid = new Guid(0L, 0L);

    // The entries of one kind, appended to list as the vault's store gives them (EntityListLoader
    // builds the list types from these).

    public static void addWebAccounts(ArrayList list) {
        list.addAll(Arrays.asList(Database.getInstance().webAccountStore.getAllWebAccounts()));
    }

    public static void addAppAccounts(ArrayList list) {
        list.addAll(Arrays.asList(Database.getInstance().appAccountStore.getAllAppAccounts()));
    }

    public static void addCards(ArrayList list) {
        list.addAll(Arrays.asList(Database.getInstance().bankCardStore.getAllBankCards()));
    }

    public static void addAddresses(ArrayList list) {
        list.addAll(Arrays.asList(Database.getInstance().addressStore.getAllAddresses()));
    }

    /** Files are the documents and the other files. */
    public static void addFiles(ArrayList list) {
        list.addAll(Arrays.asList(Database.getInstance().documentStore.getAllDocuments()));
        list.addAll(Arrays.asList(Database.getInstance().genericFileStore.getAllGenericFiles()));
    }

    public static void addMemos(ArrayList list) {
        list.addAll(Arrays.asList(Database.getInstance().secureMemoStore.getAllSecureMemos()));
    }
}
