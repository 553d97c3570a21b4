package com.dorrarex.passwordmanager.gui.adapters;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrarex.passwordmanager.bl.model.Passkey;
import com.dorrarex.passwordmanager.bl.model.interfaces.IEntity;
import com.dorrarex.passwordmanager.bl.model.interfaces.IPasskey;

import unnamed.ModelParcelCreator;

/**
 * Edit data for a passkey; userName is kept in the entity's comment.
 */
public class EditableDataFactory$PasskeyData extends EditableDataFactory$EditableData implements Parcelable {
    public String name;
    public String userName;

    public EditableDataFactory$PasskeyData() {
        this.type = EditableDataFactory$EditType.Passkey;
        this.name = "";
        this.userName = "";
    }

    public EditableDataFactory$PasskeyData(final IPasskey entity) {
        this.type = EditableDataFactory$EditType.Passkey;
        this.name = entity.getName();
        // userName is read from getComment, and applyTo writes it back with setComment.
        this.userName = entity.getComment();
    }

    public EditableDataFactory$PasskeyData(final Parcel parcel) {
        super(parcel);
    }

    @Override
    public final EditableDataFactory$PasskeyData clone() {
        // This calls the base shallowCopy directly; the override below returns clone and would
        // recurse.
        final EditableDataFactory$PasskeyData data = (EditableDataFactory$PasskeyData) super.shallowCopy();
        data.name = name;
        data.userName = userName;
        return data;
    }

    @Override
    public final EditableDataFactory$EditableData shallowCopy() {
        return clone();
    }

    @Override
    public final IEntity applyTo(final IEntity entity) {
        // A new entry or a null entity yields a fresh Passkey. Otherwise the entity is updated in
        // place, so an IPasskey that is not a Passkey throws ClassCastException.
        final Passkey res = (this.isNew) ? new Passkey(null) : (entity == null) ? new Passkey(null) : (Passkey) entity;
        res.setName(this.name);
        res.setComment(this.userName);
        return res;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.name);
        dest.writeString(this.userName);
    }

    public static final Parcelable.Creator<EditableDataFactory$PasskeyData> CREATOR = new ModelParcelCreator(20);
}
