package unnamed;

/**
 * The entry callback an edit control can be handed with its data (AbsEditEntryControl.setEditData);
 * the controls keep nothing of it and call nothing on it.
 */
public interface EntryCallback {
}
