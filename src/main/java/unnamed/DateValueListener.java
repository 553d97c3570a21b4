package unnamed;

/**
 * Told the date a picker was set to (DateComboBoxControl takes its picker's date this way; the
 * month is 1-based).
 */
public interface DateValueListener {
    void onDateSet(int day, int month, int year);
}
