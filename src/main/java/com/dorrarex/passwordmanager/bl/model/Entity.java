/*
 * Base for the stored model objects, holding a guid, a name and active, deprecated and
 * unsupported-properties flags. Identity is the guid alone: equals and hashCode read only mGuid,
 * and a null guid is replaced with new Guid(0L, 0L). Parceling writes only the guid, and search
 * matches query tokens in getName.
 */
package com.dorrarex.passwordmanager.bl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrarex.components.utils.annotations.NotObfuscated;
import com.dorrarex.passwordmanager.bl.model.interfaces.INamed;
import com.dorrarex.passwordmanager.shared.utils.TextSearchUtilsKt;

import unnamed.ModelParcelCreator;

@NotObfuscated
public class Entity implements INamed, Parcelable {
    @NotObfuscated
    private Guid mGuid;
    @NotObfuscated
    protected String mName;
    @NotObfuscated
    private boolean mIsActive;
    @NotObfuscated
    private boolean mIsHasUnsupportedProps;
    @NotObfuscated
    private boolean mIsDeprecated;

    public Entity() {
        mGuid = new Guid(0L, 0L);
    }

    @NotObfuscated
    public Entity(Guid guid) {
        mGuid = guid != null ? guid : new Guid(0L, 0L);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only instanceof Entity is checked, so any two subclasses with equal guids compare equal,
     * such as a BankCard and a DocumentMetadata.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        if (o == null) {
            return false;
        }

        if (o instanceof Entity) {
            return ((Entity) o).mGuid.equals(this.mGuid);
        }

        return false;
    }

    @Override
    public String getName() {
        return this.mName;
    }

    @Override
    public final int hashCode() {
        return this.mGuid.hashCode();
    }

    public final boolean isActive() {
        return this.mIsActive;
    }

    @Override
    public String toString() {
        return "Entity";
    }

    /**
     * Only the guid is serialized; the name and flags are not written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this.mGuid);
    }

    @Override
    public final boolean isValid() {
        return this.mIsHasUnsupportedProps;
    }

    /**
     * Subclass searches call this first, and it reads getName, so an overridden getName changes
     * what matches.
     */
    public boolean matchesSearch(String query) {
        return TextSearchUtilsKt.containsAnyToken(getName(), query);
    }

    public final boolean isDeprecated() {
        return mIsDeprecated;
    }

    public final void setActive(final boolean isActive) {
        this.mIsActive = isActive;
    }

    @Override
    public final void setName(final String name) {
        this.mName = name;
    }

    /**
     * Changes both hashCode and equality, so an entity must be removed from any hash-based
     * collection before this call and added back after it.
     */
    public final void resetGuid() {
        this.mGuid = new Guid(0L, 0L);
    }

    @Override
    public final Guid getGuid() {
        return this.mGuid;
    }

    public static final Parcelable.Creator<Entity> CREATOR = new ModelParcelCreator(21);
}
