/*
 * Dictionary list pairing each Country constant with its name from the strarray_countries string
 * array.
 */
package com.dorrarex.kpm.dictionary.country;

import com.dorrarex.kpm.R;
import com.dorrarex.kpm.dictionary.DictionaryList;

public class CountryList extends DictionaryList<Country>
{
    private static final long serialVersionUID = 1L;

    public CountryList()
    {
        super(Country.class, R.array.strarray_countries);
    }
}
