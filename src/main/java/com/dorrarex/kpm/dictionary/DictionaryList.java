/*
 * Builds a sorted list that pairs each constant of an enum with a display name from an Android
 * string-array resource, matched by index. Callers construct it with the enum class and the array
 * id, then call loadDictionary once resources are available. After that they can look up a
 * position by an element's value or id, or a name by id.
 */
package com.dorrarex.kpm.dictionary;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.DictionaryItem;
import unnamed.HasValue;

public class DictionaryList<T extends Enum<T>> extends ArrayList<DictionaryItem<T>>
{
    /**
     * Returned by both position lookups when no item matches.
     */
    public static final int NOT_DEFINED = -1;

    private static final long serialVersionUID = 1L;

    private final Class<T> mElement;
    private final int mNamesResId;

    public DictionaryList(final Class<T> element, final int resId)
    {
        mElement = element;
        mNamesResId = resId;
    }

    public DictionaryList<T> loadDictionary(final Resources resources)
    {
        // The list loads only while it is empty, so repeated calls return the filled list
        // unchanged.
        if (size() <= 0)
        {
            final T[] elements = mElement.getEnumConstants();
            final String[] strings = resources.getStringArray(mNamesResId);

            // Names pair with constants by index, so an array of a different length cannot be
            // matched and fails at once.
            if (elements.length != strings.length)
            {
                throw new RuntimeException("Fix dictionaries in resources");
            }

            final int countElements = elements.length;

            this.ensureCapacity(countElements);

            for (int i = 0; i < countElements; i++)
            {
                this.add(new DictionaryItem<T>(elements[i], strings[i]));
            }

            if (size() > 0)
            {
                // The comparator comes from the first item, and later positions refer to this
                // sorted order, not to the enum's declaration order.
                Collections.sort(this, this.get(0).getComparator());
            }
        }

        return this;
    }

    public int getPositionForItemWithValue(final Object value)
    {
        for (int i = 0; i < size(); i++)
        {
            final DictionaryItem<T> item = this.get(i);
            // All items share one enum type, so an element without a value means none have one,
            // and the search ends with NOT_DEFINED.
            if (!(item.getElement() instanceof HasValue<?>))
                return NOT_DEFINED;

            final HasValue<?> hasValue = (HasValue<?>) item.getElement();
            if ((hasValue.getValue()).equals(value))
            {
                return i;
            }
        }

        return NOT_DEFINED;
    }

    public int getPositionForItemWithId(final Object id)
    {
        final boolean intId = (id instanceof Integer);

        // An Integer id of zero or below is rejected without searching, while ids of other types
        // are compared as given.
        if (intId && (Integer) id <= 0)
        {
            return NOT_DEFINED;
        }

        for (int i = 0; i < size(); i++)
        {
            if (get(i).getId().equals(id))
            {
                return i;
            }
        }

        return NOT_DEFINED;
    }

    public String getNameForItemWithId(final Object id)
    {
        String name;
        for (final DictionaryItem<T> item : this)
        {
            if (item.getId().equals(id))
            {
                name = item.getName();

                return name;
            }
        }

        // An unknown id yields an empty name rather than null.
        return "";
    }
}
