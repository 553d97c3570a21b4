package unnamed;

/**
 * Marks the listener a NumberPickerControl reports its value to; the picker itself updates the
 * date picker it belongs to (DatePickerControl).
 */
public interface OnValueChangedListener {
}
