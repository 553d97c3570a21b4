/*
 * Holds one bank card record on top of Entity's guid and name. Card fields are filled one by one
 * through setters, while the card's type and color are kept as integer ids that getCardType and
 * getCardColor turn back into enum values through forValue. matchesSearch extends Entity's name
 * search over the card's text fields. getHint builds a multi-line tooltip from getLabel plus one
 * entry for each filled field, fetching the app Context and loading the type and color
 * dictionaries from resources on every call.
 */
package com.dorrarex.passwordmanager.bl.model;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dorrarex.components.utils.annotations.NotObfuscated;
import com.dorrarex.passwordmanager.R;
import com.dorrarex.passwordmanager.bl.model.interfaces.IBankCard;
import com.dorrarex.passwordmanager.bl.model.metadata.CardType;
import com.dorrarex.passwordmanager.bl.model.metadata.CreditCardColor;
import com.dorrarex.passwordmanager.dictionary.color.CreditCardColorList;
import com.dorrarex.passwordmanager.dictionary.creditcard_type.CreditCardTypeList;
import com.dorrarex.passwordmanager.gui.controls.VeryShortDataFormat;
import com.dorrarex.passwordmanager.shared.utils.TextSearchUtilsKt;

import java.util.Date;

import unnamed.AppComponent;
import unnamed.CardNumberFormatter;
import unnamed.ClipboardUtils;
import unnamed.GuidHolder;
import unnamed.ModelParcelCreator;
import unnamed.DependencyProvider;

@NotObfuscated
public final class BankCard extends Entity implements IBankCard, GuidHolder {

    /**
     * Guid written by setGuid and read back by getGuid2; it is kept apart from Entity's own mGuid,
     * which is the only value equals and hashCode use.
     */
    @NotObfuscated
    private Guid mParentGroupGuid;
    @NotObfuscated
    private String mCardNumber;
    /**
     * Stored as the id of a CreditCardColor; setColor writes it, and getCardColor and getHint map
     * it back with CreditCardColor.forValue.
     */
    @NotObfuscated
    private int mColour;
    @NotObfuscated
    private boolean mIsFavorite;
    @NotObfuscated
    private String mCardHolderName;
    /**
     * Milliseconds passed to Date when shown; getHint treats zero or a negative value as no expiry
     * and leaves that line out.
     */
    @NotObfuscated
    private long mExpDate;
    @NotObfuscated
    private String mValidationCode;
    @NotObfuscated
    private String mPin;
    @NotObfuscated
    private boolean mIsDefault;
    @NotObfuscated
    private String mIssuingBank;
    @NotObfuscated
    private String mCustomerServicePhone;
    @NotObfuscated
    private String mInternationalServicePhone;
    @NotObfuscated
    private long mValidFrom;
    /**
     * Id of a CardType; forValue maps it back, and getHint skips the type line when it maps to
     * CardType.Unknown.
     */
    @NotObfuscated
    private int mCardType;
    @NotObfuscated
    private String mComment;
    /**
     * Parcel creator built by ModelParcelCreator; writing goes through Entity.writeToParcel, which
     * this class does not override, so only the guid is written.
     */
    public static final Parcelable.Creator<BankCard> CREATOR = new ModelParcelCreator(9);

    /**
     * Passes a null guid on, so Entity substitutes new Guid(0L, 0L) until a real one is assigned.
     */
    public BankCard() {
        this(null);
    }

    @NotObfuscated
    public BankCard(Guid guid) {
        super(guid);
    }

    @Override
    public final String toString() {
        return "BankCard";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final void setCustomerServicePhone(String customerServicePhone) {
        this.mCustomerServicePhone = customerServicePhone;
    }

    @Override
    public final String getCardNumber() {
        return this.mCardHolderName;
    }

    public final void setExpDate(long expDate) {
        this.mExpDate = expDate;
    }

    @Override
    public final long getExpiryDate() {
        return this.mExpDate;
    }

    public final void setInternationalServicePhone(String internationalServicePhone) {
        this.mInternationalServicePhone = internationalServicePhone;
    }

    /**
     * True when Entity's name search or any of six card text fields contains a token of the query;
     * the chain stops at the first hit, and the PIN and validation code are not searched.
     */
    @Override
    public final boolean matchesSearch(String query) {
        return (super.matchesSearch(query)) ||
                TextSearchUtilsKt.containsAnyToken(this.mCardNumber, query) ||
                TextSearchUtilsKt.containsAnyToken(this.mCardHolderName, query) ||
                TextSearchUtilsKt.containsAnyToken(this.mIssuingBank, query) ||
                TextSearchUtilsKt.containsAnyToken(this.mCustomerServicePhone, query) ||
                TextSearchUtilsKt.containsAnyToken(this.mInternationalServicePhone, query) ||
                TextSearchUtilsKt.containsAnyToken(this.mComment, query);
    }

    public final void setComment(String comment) {
        this.mComment = comment;
    }

    /**
     * Builds the tooltip's first line: the localized item title, a space, the entity name and a
     * trailing newline; a null name appends the text null, as StringBuilder does.
     */
    @Override
    public final String getLabel() {
        String string = ((AppComponent) DependencyProvider.main()).getContext().getString(R.string.ToolTip_Item_Title);
        StringBuilder sb = new StringBuilder();
        sb.append(string);
        sb.append(" ");
        sb.append(this.mName);
        sb.append("\n");
        return sb.toString();
    }

    /**
     * Writes the parent-group field, not Entity's own guid, so equality and hashing are
     * unaffected.
     */
    @Override
    public final void setGuid(Guid guid) {
        this.mParentGroupGuid = guid;
    }

    public final void setIssuingBank(String issuingBank) {
        this.mIssuingBank = issuingBank;
    }

    public final void setPin(String pin) {
        this.mPin = pin;
    }

    @Override
    public final void setFavorite(boolean isFavorite) {
        this.mIsFavorite = isFavorite;
    }

    @Override
    public final String getHolderName() {
        return this.mPin;
    }

    @Override
    public final String getSecurityCode() {
        return this.mValidationCode;
    }

    public final void setCardHolderName(String cardHolderName) {
        this.mCardHolderName = cardHolderName;
    }

    @Override
    public final String getBankPhone() {
        return this.mIssuingBank;
    }

    @Override
    public final CardType getCardType() {
        return CardType.forValue(this.mCardType);
    }

    @Override
    public final Guid getGuid2() {
        return this.mParentGroupGuid;
    }

    public final void setValidationCode(String validationCode) {
        this.mValidationCode = validationCode;
    }

    /**
     * Starts from getLabel and appends one formatted label per set field in a fixed order: number,
     * type, holder, expiry, validation code, PIN, issuing bank, both phones, color and comment;
     * TextUtils.isEmpty skips both null and empty strings.
     */
    @Override
    public final String getHint() {
        StringBuilder sb = new StringBuilder();
        Context context = ((AppComponent) DependencyProvider.main()).getContext();
        sb.append(getLabel());
        if (!TextUtils.isEmpty(this.mCardNumber)) {
            // The raw number goes through CardNumberFormatter before it is shown.
            sb.append(ClipboardUtils.formatLabel(context, R.string.Tooltip_LabelName_Card, CardNumberFormatter.format(this.mCardNumber)));
        }
        // The type dictionary is built and loaded from resources only when the type is known, and
        // the line is dropped if the dictionary has no name for that id.
        if (CardType.forValue(this.mCardType) != CardType.Unknown) {
            CreditCardTypeList creditCardTypeList = new CreditCardTypeList();
            creditCardTypeList.loadDictionary(context.getResources());
            String nameForItemWithId = creditCardTypeList.getNameForItemWithId(CardType.forValue(this.mCardType).getId());
            if (!TextUtils.isEmpty(nameForItemWithId)) {
                sb.append(ClipboardUtils.formatLabel(context, R.string.Tooltip_LabelName_CardType, nameForItemWithId));
            }
        }
        if (!TextUtils.isEmpty(this.mCardHolderName)) {
            sb.append(ClipboardUtils.formatLabel(context, R.string.Tooltip_LabelName_CardHolderName, this.mCardHolderName));
        }
        // Example: mExpDate left at 0, the default for a long field, adds no expiry line.
        if (this.mExpDate > 0) {
            sb.append(ClipboardUtils.formatLabel(context, R.string.Tooltip_LabelName_ExpirationDate, new VeryShortDataFormat().format(new Date(this.mExpDate))));
        }
        if (!TextUtils.isEmpty(this.mValidationCode)) {
            sb.append(ClipboardUtils.formatLabel(context, R.string.Tooltip_LabelName_ValidationCode, this.mValidationCode));
        }
        if (!TextUtils.isEmpty(this.mPin)) {
            sb.append(ClipboardUtils.formatLabel(context, R.string.ToolTip_LabelName_PIN, this.mPin));
        }
        if (!TextUtils.isEmpty(this.mIssuingBank)) {
            sb.append(ClipboardUtils.formatLabel(context, R.string.Tooltip_LabelName_IssuingBank, this.mIssuingBank));
        }
        if (!TextUtils.isEmpty(this.mCustomerServicePhone)) {
            sb.append(ClipboardUtils.formatLabel(context, R.string.Tooltip_LabelName_CustomerPhone, this.mCustomerServicePhone));
        }
        if (!TextUtils.isEmpty(this.mInternationalServicePhone)) {
            sb.append(ClipboardUtils.formatLabel(context, R.string.Tooltip_LabelName_InternationalPhone, this.mInternationalServicePhone));
        }
        // Unlike the type, the color dictionary is loaded on every call with no Unknown check;
        // only an empty name from the dictionary suppresses the line.
        CreditCardColorList creditCardColorList = new CreditCardColorList();
        creditCardColorList.loadDictionary(context.getResources());
        String nameForItemWithId2 = creditCardColorList.getNameForItemWithId(CreditCardColor.forValue(this.mColour).getId());
        if (!TextUtils.isEmpty(nameForItemWithId2)) {
            sb.append(ClipboardUtils.formatLabel(context, R.string.Tooltip_LabelName_Color, nameForItemWithId2));
        }
        if (!TextUtils.isEmpty(this.mComment)) {
            sb.append(ClipboardUtils.formatLabel(context, R.string.Tooltip_LabelName_Comment, this.mComment));
        }
        return sb.toString();
    }

    @Override
    public final String getPin() {
        return this.mCardNumber;
    }

    public final void setCardNumber(String cardNumber) {
        this.mCardNumber = cardNumber;
    }

    @Override
    public final String getBankName() {
        return this.mCustomerServicePhone;
    }

    /**
     * Stores the type's id, which getCardType reads back through CardType.forValue; a null
     * cardType throws NullPointerException.
     */
    public final void setCardType(CardType cardType) {
        this.mCardType = (Integer) cardType.getId();
    }

    @Override
    public final String getExpiryText() {
        return this.mInternationalServicePhone;
    }

    @Override
    public final String getComment() {
        return this.mComment;
    }

    @Override
    public final boolean isFavorite() {
        return this.mIsFavorite;
    }

    @Override
    public final CreditCardColor getCardColor() {
        return CreditCardColor.forValue(this.mColour);
    }

    /**
     * Stores the color's id, which getCardColor reads back through CreditCardColor.forValue; a
     * null colour throws NullPointerException.
     */
    public final void setColor(CreditCardColor colour) {
        this.mColour = (Integer) colour.getId();
    }
}
