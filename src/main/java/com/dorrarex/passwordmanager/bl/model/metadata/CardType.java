/*
 * Lists payment card networks, each with a drawable id and a sort priority, and numbers them by
 * declaration position so forValue can turn an int back into a network, falling back to Unknown.
 * The compare method puts higher priority first, so Unknown (3), Visa (2) and MasterCard (1) sort
 * ahead of every other network at 0.
 */
package com.dorrarex.passwordmanager.bl.model.metadata;

import android.util.SparseArray;

import java.util.Comparator;

import unnamed.HasDrawable;
import unnamed.Identifiable;

public enum CardType implements Identifiable, HasDrawable, Comparator<CardType> {

    Unknown(-1, 3),
    Visa(2131231147, 2),
    MasterCard(2131231142, 1),
    AmericanExpress(2131231130, 0),
    DinersClub(2131231137, 0),
    Discover(2131231138, 0),
    JCB(2131231140, 0),
    CarteBancaire(2131231131, 0),
    CarteBlanche(2131231132, 0),
    CarteBleue(2131231133, 0),
    Delta(2131231136, 0),
    Solo(2131231144, 0),
    Switch(2131231145, 0),
    Maestro(2131231141, 0),
    UATP(2131231146, 0),
    VisaElectron(2131231148, 0),
    ChinaUnionPay(2131231134, 0),
    Dankort(2131231135, 0),
    InterPayment(2131231139, 0),
    MIR(2131231143, 0)
    ;

    private static final SparseArray<CardType> TYPES_BY_VALUE = new SparseArray<>();

    static {
        for (int i = 0; i < values().length; i++) {
            // Unknown is declared first, so its value is 0; the -1 in its declaration is its
            // drawable id, not its value.
            values()[i].mValue = i;
            TYPES_BY_VALUE.put(values()[i].mValue, values()[i]);
        }
    }

    public static CardType forValue(final int value) {
        CardType cardType = TYPES_BY_VALUE.get(value);
        return (cardType != null) ? cardType : CardType.Unknown;
    }

    CardType(final int drawableId, final int priority) {
        mDrawableId = drawableId;
        mPriority = priority;
    }

    @Override public int getDrawableId() { return mDrawableId; }
    @Override public Object getId() { return mValue; }
    /**
     * Subtracting the first argument's priority from the second's sorts higher priority first:
     * compare(Visa, Unknown) is 3 - 2 = 1, so Unknown comes before Visa.
     */
    @Override public int compare(final CardType cs, final CardType cs1) { return cs1.mPriority - cs.mPriority; }

    private final int mPriority;
    private final int mDrawableId;
    private int mValue;
}
