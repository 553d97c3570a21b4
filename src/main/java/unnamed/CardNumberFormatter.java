package unnamed;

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
}
