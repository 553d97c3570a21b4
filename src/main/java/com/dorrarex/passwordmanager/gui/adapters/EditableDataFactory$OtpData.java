package com.dorrarex.passwordmanager.gui.adapters;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dorrarex.passwordmanager.bl.model.BaseOtpCode;
import com.dorrarex.passwordmanager.bl.model.HmacBasedOtpCode;
import com.dorrarex.passwordmanager.bl.model.TimeBasedOtpCode;
import com.dorrarex.passwordmanager.bl.model.interfaces.IEntity;
import com.dorrarex.passwordmanager.bl.model.interfaces.IOtpEntity;

import unnamed.AppUtils2;
import unnamed.ModelParcelCreator;
import unnamed.SecretKeyCodec;

/**
 * Edit data for an authenticator code. A secret key is only entered for new codes; loading an
 * entity leaves it empty.
 */
public class EditableDataFactory$OtpData extends EditableDataFactory$EditableData implements Parcelable {
    public boolean isTimeBased;
    public String name;
    public String issuer;
    public String secretKey;

    public EditableDataFactory$OtpData() {
        this.type = EditableDataFactory$EditType.Authenticator;
        this.name = "";
        this.secretKey = "";
        this.issuer = "";
        this.isTimeBased = true;
    }

    public EditableDataFactory$OtpData(final IOtpEntity entity) {
        // The secret is never read back from the entity, so edit forms show it empty.
        this.secretKey = "";
        this.type = EditableDataFactory$EditType.Authenticator;
        this.name = entity.getName();
        this.issuer = entity.getComment();
        this.isTimeBased = entity.isTimeBased();
    }

    public EditableDataFactory$OtpData(Parcel parcel) {
        super(parcel);
    }

    @Override
    public final EditableDataFactory$OtpData clone() {
        final EditableDataFactory$OtpData data = (EditableDataFactory$OtpData) super.shallowCopy();
        data.name = name;
        data.secretKey = secretKey;
        data.issuer = issuer;
        data.isTimeBased = isTimeBased;
        return data;
    }

    @Override
    public final EditableDataFactory$EditableData shallowCopy() {
        return clone();
    }

    @Override
    public final IEntity applyTo(IEntity entity) {
        BaseOtpCode res = null;

        // There are three cases. A new entry builds a fresh time-based or HMAC-based code and sets
        // the secret if one was entered. A non-new entry with a null entity gets a fresh
        // time-based code with no secret. Otherwise the given entity is updated in place, keeping
        // its secret.
        if (isNew) {
            res = isTimeBased? new TimeBasedOtpCode() : new HmacBasedOtpCode(null);
            if (!TextUtils.isEmpty(secretKey)) {
                try {
                    res.setSecretKeyDataBlob(SecretKeyCodec.parseSecret(secretKey));
                } catch (IllegalArgumentException e) {
                    // a malformed key leaves the code without a secret
                    String ignored = AppUtils2.DEVICE_MODEL;
                }
            }
        } else if (entity == null) {
            res = new TimeBasedOtpCode();
        } else
            res = (BaseOtpCode) entity;

        // Name and issuer are always written; the issuer is stored as the comment.
        res.setName(name);
        res.setComment(issuer);
        return res;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.name);
        dest.writeString(this.secretKey);
        dest.writeString(this.issuer);
        dest.writeByte((byte) (this.isTimeBased ? 1 : 0));
    }

    public static final Creator<EditableDataFactory$OtpData> CREATOR = new ModelParcelCreator(19);
}
