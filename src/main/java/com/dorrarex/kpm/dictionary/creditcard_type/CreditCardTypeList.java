/*
 * Dictionary list of card brands, built from the CreditCardType enum and the creditcard_type array
 * resource.
 */
package com.dorrarex.kpm.dictionary.creditcard_type;

import com.dorrarex.kpm.R;
import com.dorrarex.kpm.dictionary.DictionaryList;

public class CreditCardTypeList extends DictionaryList<CreditCardType> {

  private static final long serialVersionUID = 1L;

  public CreditCardTypeList() {
    super(CreditCardType.class, R.array.creditcard_type);
  }
}
