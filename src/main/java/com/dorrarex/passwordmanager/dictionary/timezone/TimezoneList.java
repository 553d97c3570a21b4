/*
 * Dictionary list of the Timezone values, built by passing the enum class and a resource id to
 * DictionaryList.
 */
package com.dorrarex.passwordmanager.dictionary.timezone;

import com.dorrarex.passwordmanager.dictionary.DictionaryList;

public class TimezoneList extends DictionaryList<Timezone> {
    private static final long serialVersionUID = 1L;

    public TimezoneList () {
        super(Timezone.class, 2130903085);
    }
}
