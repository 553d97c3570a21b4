package com.dorrarex.passwordmanager.gui.adapters;

import com.dorrarex.passwordmanager.bl.model.BankCard;
import com.dorrarex.passwordmanager.bl.model.Guid;
import com.dorrarex.passwordmanager.bl.model.interfaces.IBankCard;
import com.dorrarex.passwordmanager.bl.model.interfaces.IEntity;
import com.dorrarex.passwordmanager.bl.model.metadata.CardType;
import com.dorrarex.passwordmanager.bl.model.metadata.CreditCardColor;

/**
 * Edit data for a bank card. Text fields default to empty, the card type to Unknown and the color
 * to Silver.
 */
public class EditableDataFactory$BankCardData extends EditableDataFactory$EditableData {
    public Guid guid3;
    public String name = "";
    public String number = "";
    public CardType cardType = CardType.Unknown;
    public String owner = "";
    public String expiry = "";
    /**
     * Zero in a new form; the value is copied to and from the entity unchanged.
     */
    public long expiryDate = 0;
    public String bankName = "";
    public String holderName = "";
    public String billingAddress = "";
    public String notes = "";
    public CreditCardColor color = CreditCardColor.Silver;
    public String comment = "";

    public EditableDataFactory$BankCardData() {
        this.type = EditableDataFactory$EditType.Card;
    }

    public EditableDataFactory$BankCardData(final IBankCard ent) {
        this.type = EditableDataFactory$EditType.Card;
        this.guid3 = ent.getGuid();
        this.name = ent.getName();
        this.number = ent.getPin();
        this.cardType = ent.getCardType();
        this.owner = ent.getCardNumber();
        this.expiry = ent.getSecurityCode();
        this.expiryDate = ent.getExpiryDate();
        this.bankName = ent.getHolderName();
        this.holderName = ent.getBankPhone();
        this.billingAddress = ent.getBankName();
        this.notes = ent.getExpiryText();
        this.color = ent.getCardColor();
        this.comment = ent.getComment();
    }

    @Override
    public final EditableDataFactory$BankCardData clone() {
        // This calls the base shallowCopy directly; the override below returns clone and would
        // recurse.
        final EditableDataFactory$BankCardData data = (EditableDataFactory$BankCardData) super.shallowCopy();
        data.guid3 = guid3;
        data.name = name;
        data.number = number;
        data.cardType = cardType;
        data.owner = owner;
        data.expiry = expiry;
        data.expiryDate = expiryDate;
        data.bankName = bankName;
        data.holderName = holderName;
        data.billingAddress = billingAddress;
        data.notes = notes;
        data.color = color;
        data.comment = comment;
        return data;
    }

    @Override
    public final EditableDataFactory$EditableData shallowCopy() {
        return clone();
    }

    @Override
    public final IEntity applyTo(final IEntity entry) {
        // The cast requires the concrete BankCard class. Other IBankCard implementations throw
        // ClassCastException, and null fails at setName.
        final BankCard bankCard = (BankCard) entry;
        bankCard.setName(name);
        bankCard.setCardNumber(number);
        bankCard.setCardType(cardType);
        bankCard.setCardHolderName(owner);
        bankCard.setValidationCode(expiry);
        bankCard.setExpDate(expiryDate);
        bankCard.setPin(bankName);
        bankCard.setIssuingBank(holderName);
        bankCard.setCustomerServicePhone(billingAddress);
        bankCard.setNotes(notes);
        bankCard.setColor(color);
        bankCard.setComment(comment);
        return bankCard;
    }
}
