/*
 * Builds an EnumEntryList once, at class initialization, from the array returned by the error
 * type's values().
 */
package unnamed;

import com.dorrarex.passwordmanager.files.picker.domain.model.AddDocumentResult$ErrorType;

public abstract class ErrorTypeEntries {
    public static final EnumEntryList ENTRIES = kotlin.enums.u96e3u7d93u672cu7fa9.難經本義(AddDocumentResult$ErrorType.values());
}
