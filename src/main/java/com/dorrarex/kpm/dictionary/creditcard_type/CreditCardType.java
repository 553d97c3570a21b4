/*
 * Maps each card brand to a fixed numeric id and a logo drawable resource; getById turns a stored
 * id back into its brand.
 */
package com.dorrarex.kpm.dictionary.creditcard_type;

import com.dorrarex.kpm.R;

import unnamed.cc;

public enum CreditCardType implements cc {
	Visa(1, R.drawable.cardtype_visa),
	MasterCard(2, R.drawable.cardtype_mastercard),
	AmericanExpress(3, R.drawable.cardtype_american_express),
	DinersClub(4, R.drawable.cardtype_dinners_club),
	Discover(5, R.drawable.cardtype_discover),
	JCB(6, R.drawable.cardtype_jcb),
	CarteBancaire(7, R.drawable.cardtype_carte_bancaire),
	CarteBlanche(8, R.drawable.cardtype_carte_blanche),
	CarteBleue(9, R.drawable.cardtype_carte_bleue),
	Delta(10, R.drawable.cardtype_delta),
	Solo(11, R.drawable.cardtype_solo),
	Switch(12, R.drawable.cardtype_switch),
	Maestro(13, R.drawable.cardtype_maestro),
	UATP(14, R.drawable.cardtype_uatp);

	/**
	 * getById looks brands up by array position, so each id must equal its constant's ordinal plus
	 * one.
	 */
	private final int mId;
	private final int mDrawableId;

	CreditCardType(int id, int drawableId) {
		mId = id;
		mDrawableId = drawableId;
	}

	@Override
	public final Object getId() {
		return mId;
	}

	public final int getDrawableId() {
		return mDrawableId;
	}
	
	// ids run from 1 in declaration order
	public static CreditCardType getById(int id) {
		final CreditCardType[] types = CreditCardType.values();
		// Id 1 gives Visa and 14 gives UATP; zero, negative ids or ids above 14 give null.
		return (id > 0) && (id <= types.length) ? types[id - 1] : null;
	}

}
