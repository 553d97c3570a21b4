/*
 * Read-only contract for a bank card entry: number, holder, security code, PIN, expiry, bank
 * details, colour and card type. It also carries the shared naming, GUID, favourite, active-state
 * and label contracts.
 */
package com.dorrarex.passwordmanager.bl.model.interfaces;

import com.dorrarex.passwordmanager.bl.model.metadata.CardType;
import com.dorrarex.passwordmanager.bl.model.metadata.CreditCardColor;

import unnamed.ActiveStateCheck;
import unnamed.Favoritable;
import unnamed.GuidHolder;
import unnamed.LabelProvider;

public interface IBankCard extends INamed, GuidHolder, Favoritable, ActiveStateCheck, LabelProvider {
    String getSecurityCode();

    /**
     * Expiry is exposed as a long here and as display text through getExpiryText.
     */
    long getExpiryDate();

    String getHolderName();
    String getCardNumber();
    String getComment();
    String getBankPhone();
    CreditCardColor getCardColor();

    String getBankName();
    CardType getCardType();
    String getPin();
    String getExpiryText();
}
