package unnamed;

/**
 * Told by CopyMonitorTextView when the user copies its text, with the clipboard's text after the
 * copy.
 */
public interface CopyMonitorListener {
    void onCopy(String text);
}
