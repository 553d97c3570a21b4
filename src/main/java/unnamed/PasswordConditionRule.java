/*
 * Password rule whose ruleType selects both a check and its message. Type 0 needs at least 8
 * characters, 1 needs upper and lower case, 2 allows only a fixed set of letters, digits and
 * symbols, and any other value needs a digit. isValid and getDescription use the same numbers and
 * must change together.
 */
package unnamed;

import android.content.Context;

import com.dorrarex.strings.R;

import java.util.Locale;
import java.util.regex.Pattern;

public final class PasswordConditionRule extends TextFieldBase {

    public final int ruleType;

    public PasswordConditionRule(boolean ignoreOnFocus, int ruleType) {
        super(ignoreOnFocus);
        this.ruleType = ruleType;
    }

    @Override
    public final boolean isValid(CharSequence input) {
        String stringRepresentation;
        switch (ruleType) {
            case 0: // minimum length
                // Counts UTF-16 chars, so a character outside the BMP counts as two.
                return input.length() >= 8;
            case 1: // both upper and lower case
                stringRepresentation = input.toString();
                // Passes only if both lowercasing and uppercasing change the string. "abc", "ABC"
                // and "1234" fail, and "aB1" passes. Case mapping uses the default locale.
                return !stringRepresentation.equals(stringRepresentation.toLowerCase(Locale.getDefault()))
                        && !stringRepresentation.equals(stringRepresentation.toUpperCase(Locale.getDefault()));
            case 2: // only allowed symbols
                stringRepresentation = input.toString();
                // The pattern is compiled on first use and then kept in a shared static.
                if (PasswordPatterns.ALLOWED_SYMBOLS == null) {
                    // matches() needs at least one character, and every character must be a digit,
                    // a letter in the listed Latin or Cyrillic ranges, or one of the listed
                    // symbols.
                    PasswordPatterns.ALLOWED_SYMBOLS = Pattern.compile("[\\d[A-Za-zА-Яа-я]<>+()\\[\\]{}/\\\\|\"'.,:;~!?@#$%^&*_-]+");
                }
                return PasswordPatterns.ALLOWED_SYMBOLS.matcher(stringRepresentation).matches();
            default: // at least one digit
                stringRepresentation = input.toString();
                // matches() covers the whole string, so the pattern needs .* on both sides to find
                // one digit anywhere.
                return stringRepresentation.matches(".*\\d.*");
        }
    }

    @Override
    public final String getDescription(Context context) {
        String message;
        switch (ruleType) {
            case 0:
                // The 8 selects the plural form and also fills the placeholder, matching the
                // length check in isValid.
                message = context.getResources()
                        .getQuantityString(R.plurals.uikit2_password_condition_length, 8, Integer.valueOf(8));
                break;
            case 1:
                message = context.getString(R.string.uikit2_password_condition_uppercase_lowercase);
                break;
            case 2:
                message = context.getString(R.string.uikit2_password_condition_allowable_symbols);
                break;
            default:
                message = context.getString(R.string.uikit2_password_condition_at_least_one_numeric);
                break;
        }
        return message;
    }
}
