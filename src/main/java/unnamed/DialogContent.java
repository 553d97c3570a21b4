/*
 * Mutable holder for four dialog texts, any of which may be null.
 */
package unnamed;

public final class DialogContent {
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveText;
    public CharSequence negativeText;

    public DialogContent() {
        // Leaves all four texts null; fields take any CharSequence later, though the constructor
        // takes Strings.
        this(null, null, null, null);
    }

    public DialogContent(String title, String message, String positiveText, String negativeText) {
        this.title = title;
        this.message = message;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
    }
}
