package com.dorrarex.passwordmanager.dictionary;

import android.content.res.Resources;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;

import unnamed.ComparableValue;
import unnamed.DictionaryEntry;

/**
 * Pairs each constant of an enum with a localized name from a string-array resource. The array
 * must list the names in the order the enum declares its constants.
 */
public class DictionaryList<T extends Enum<T>> extends ArrayList<DictionaryEntry> {
  private static final long serialVersionUID = 1L;

  /**
   * Position returned by the lookups when no entry matches.
   */
  public static final int NOT_DEFINED = -1;

  private final Class<T> mElement;
  private final int mNamesResId;

  public DictionaryList(Class<T> element, int namesResId) {
    super();
    mElement = element;
    mNamesResId = namesResId;
  }

  /**
   * Get the name of the item with the given id.
   *
   * @param id Id of the item
   * @return Name of the item with the given id, empty string if nothing found
   */
  public String getNameForItemWithId(Object id) {
    for (DictionaryEntry entry : this) {
      if (entry.getId().equals(id)) {
        return entry.name;
      }
    }
    return "";
  }

  /**
   * Get the position of the item with the given id.
   *
   * @param id Id of the item
   * @return Position of the item with the given id, {NOT_DEFINED} if nothing found
   */
  public int getPositionForItemWithId(Object id) {
    for (int index = 0; index < size(); ++index) {//NOPMD
      if (get(index).getId().equals(id)) {
        return index;
      }
    }
    return NOT_DEFINED;
  }

  /**
   * Get the position of the item with the given item name.
   *
   * @param name Name of the item
   * @return Position of the item with the given name, {NOT_DEFINED} if nothing found
   */
  public int getPositionForItemWithName(String name) {
    for (int index = 0; index < size(); ++index) {
      if (get(index).name.equals(name)) {
        return index;
      }
    }
    return NOT_DEFINED;
  }

  /**
   * Get the position of the item with the given value.
   *
   * @param value Value of the item
   * @return Position of the item with the given value, {NOT_DEFINED} if nothing found
   */
  public int getPositionForItemWithValue(Object value) {
    for (int index = 0; index < size(); ++index) {
      Object entryValue = get(index).value;
      // The search stops at the first entry whose value is not a ComparableValue and reports
      // NOT_DEFINED, even if a later entry would match.
      if (!(entryValue instanceof ComparableValue)) {
        return NOT_DEFINED;
      }
      if (((ComparableValue)entryValue).getValue().equals(value)) {
        return index;
      }
    }
    return NOT_DEFINED;
  }

  /**
   * Load dictionary with default 'sort values by name'. If it's already loaded, nothing will
   * happen.
   *
   * @param resources Resources needed to load Dictionary
   */
  public DictionaryList<T> loadDictionary(Resources resources) {
    return loadDictionary(resources, true);
  }

  /**
   * Load dictionary. If it's already loaded, nothing will happen.
   *
   * @param resources Resources needed to load Dictionary
   * @param sortValuesByName Define if values should be sorted by name or not
   */
  public DictionaryList<T> loadDictionary(Resources resources, boolean sortValuesByName) {
    // Do the loading only if needed
    if (this.size() > 0) {
      // A list that already has entries is returned unchanged, even when called with other
      // resources or another locale.
      return this;
    }

    T[] values = mElement.getEnumConstants();
    String[] names = resources.getStringArray(mNamesResId);

    // Mismatched lengths would pair names with the wrong constants, so loading fails outright.
    if (values.length != names.length) {
      throw new RuntimeException("Fix dictionaries in resources");
    }

    // Create entries in the dictionary
    int dictionarySize = values.length;
    this.ensureCapacity(dictionarySize);
    for (int i = 0; i < dictionarySize; ++i) {
      Collator comparator = null;
      if (sortValuesByName) {
        // Each entry gets its own collator for the current locale, and all of them order names
        // identically.
        comparator = Collator.getInstance(resources.getConfiguration().locale);
      }
      // Without sorting the comparator is null and entries keep the enum declaration order.
      this.add(new DictionaryEntry(values[i], names[i], comparator));
    }

    // Sort dictionary values by name (any entry's comparator can be used)
    if (this.size() > 0 && sortValuesByName) {
      Collections.sort(this, this.get(0).comparator);
    }

    return this;
  }
}
