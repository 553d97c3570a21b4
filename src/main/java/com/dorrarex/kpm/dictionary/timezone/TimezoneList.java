/*
 * A DictionaryList of Timezone constants, constructed from the enum class and the
 * strarray_timezones array resource.
 */
package com.dorrarex.kpm.dictionary.timezone;

import com.dorrarex.kpm.R;
import com.dorrarex.kpm.dictionary.DictionaryList;

public class TimezoneList extends DictionaryList<Timezone> {
    /**
     * Serial UID
     */
    private static final long serialVersionUID = 1L;

    public TimezoneList() {
        super(Timezone.class, R.array.strarray_timezones);
    }
}
