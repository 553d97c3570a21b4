package com.dorrarex.passwordmanager.gui.adapters;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrarex.passwordmanager.bl.model.Guid;
import com.dorrarex.passwordmanager.bl.model.interfaces.IEntity;

import kotlin.NotImplementedError;

import unnamed.ModelParcelCreator;

/**
 * Base for all edit data: the shared flags, the parcel form and copy support. Subclasses that can
 * be saved must override applyTo.
 */
public class EditableDataFactory$EditableData implements Cloneable, Parcelable {
    public EditableDataFactory$EditType type;
    public boolean isNew;
    public boolean isFavorite;
    public boolean isProtected;
    public boolean isSynced;
    public Guid guid;
    public boolean modified;

    public EditableDataFactory$EditableData(){}

    /**
     * Reads the four flags in the same order writeToParcel writes them. type, guid and modified
     * are not parcelled.
     */
    public EditableDataFactory$EditableData(final Parcel parcel) {
        this.isNew = parcel.readByte() != 0;
        this.isFavorite = parcel.readByte() != 0;
        this.isProtected = parcel.readByte() != 0;
        this.isSynced = parcel.readByte() != 0;
    }

    public EditableDataFactory$EditableData shallowCopy() {
        try {
            // Object.clone already copies every field of the runtime class, including modified,
            // which is not assigned below.
            final EditableDataFactory$EditableData data = (EditableDataFactory$EditableData) super.clone();
            data.isNew = isNew;
            data.isFavorite = isFavorite;
            data.type = type;
            data.isProtected = isProtected;
            data.isSynced = isSynced;
            data.guid = guid;
            return data;
        } catch (CloneNotSupportedException e) {
            // Unreachable while the class implements Cloneable; wrapping it keeps the method free
            // of checked exceptions.
            throw new RuntimeException(e);
        }
    }

    @Override
    public Object clone() {
        return shallowCopy();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeByte((byte) (this.isNew ? 1 : 0));
        dest.writeByte((byte) (this.isFavorite ? 1 : 0));
        dest.writeByte((byte) (this.isProtected ? 1 : 0));
        dest.writeByte((byte) (this.isSynced ? 1 : 0));
    }

    public IEntity applyTo(IEntity entu) {
        // NotImplementedError is an Error, not an Exception, so catch blocks for Exception do not
        // stop it.
        throw new NotImplementedError();
    }

    public static final Creator<EditableDataFactory$EditableData> CREATOR = new ModelParcelCreator(18);
}
