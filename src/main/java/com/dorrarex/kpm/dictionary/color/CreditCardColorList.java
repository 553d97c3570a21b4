/*
 * Dictionary list pairing each credit card color with its display name from the creditcard_color
 * string array.
 */
package com.dorrarex.kpm.dictionary.color;

import com.dorrarex.kpm.R;
import com.dorrarex.kpm.dictionary.DictionaryList;

public class CreditCardColorList extends DictionaryList<CreditCardColor>
{
    private static final long serialVersionUID = 1L;

    public CreditCardColorList()
    {
        super(CreditCardColor.class, R.array.creditcard_color);
    }
}
