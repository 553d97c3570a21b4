/*
 * Holds one "what's new" entry: an icon, title, description, button text, layout and link fields.
 * It can be built from a ParsedRecord or sent through a Parcel. writeToParcel and the Parcel
 * constructor must handle the same fields in the same order, or the values land in the wrong
 * fields.
 */
package com.dorrarex.uikit2.components.whatsnew;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import unnamed.ParsedRecord;
import unnamed.SharedParcelableCreator;

public class WhatsNewItem implements Parcelable {
    public static final Parcelable.Creator<WhatsNewItem> CREATOR = new SharedParcelableCreator(26);

    public final int iconRes;

    public final CharSequence description;

    public final boolean hasLink;

    public final String url;

    public final int layoutRes;

    public final boolean isSecondary;

    public final String title;

    public final String buttonText;

    /**
     * Several fields come from differently named record fields: label becomes description,
     * selected becomes hasLink, summary becomes buttonText, and type becomes layoutRes. Items
     * built here always have isSecondary false and url null.
     */
    public WhatsNewItem(ParsedRecord parsedRecord) {
        this.iconRes = parsedRecord.iconRes;
        this.title = parsedRecord.title;
        this.description = parsedRecord.label;
        this.hasLink = parsedRecord.selected;
        this.buttonText = parsedRecord.summary;
        this.isSecondary = false;
        this.url = null;
        this.layoutRes = parsedRecord.type;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The write order is layoutRes, iconRes, title, description, hasLink, buttonText,
        // isSecondary, url. The Parcel constructor reads them back in exactly this order.
        parcel.writeInt(this.layoutRes);
        parcel.writeInt(this.iconRes);
        parcel.writeString(this.title);
        // TextUtils writes the CharSequence with its styling spans, and
        // TextUtils.CHAR_SEQUENCE_CREATOR reads it back with them.
        TextUtils.writeToParcel(this.description, parcel, flags);
        // Each boolean takes one byte, 1 or 0. On reading, any nonzero byte counts as true.
        parcel.writeByte((byte) (this.hasLink ? 1 : 0));
        parcel.writeString(this.buttonText);
        parcel.writeByte((byte) (this.isSecondary ? 1 : 0));
        parcel.writeString(this.url);
    }

    public WhatsNewItem(Parcel parcel) {
        this.layoutRes = parcel.readInt();
        this.iconRes = parcel.readInt();
        this.title = parcel.readString();
        this.description = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        this.hasLink = parcel.readByte() != 0;
        this.buttonText = parcel.readString();
        this.isSecondary = parcel.readByte() != 0;
        this.url = parcel.readString();
    }
}
