/*
 * A named group entity with a sort index, parcelled as the base entity fields followed by that
 * index.
 */
package com.dorrarex.passwordmanager.bl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrarex.components.utils.annotations.NotObfuscated;
import com.dorrarex.passwordmanager.bl.model.interfaces.IGroup;
import com.dorrarex.passwordmanager.bl.model.interfaces.INamed;

import unnamed.ModelParcelCreator;

@NotObfuscated
public final class GroupEntity extends Entity implements INamed, IGroup {
    public static final Parcelable.Creator<GroupEntity> CREATOR = new ModelParcelCreator(24);

    /**
     * Integer.MIN_VALUE stays the value until a caller assigns one.
     */
    public int sortIndex = Integer.MIN_VALUE;

    public GroupEntity() {
        super(null);
    }

    @NotObfuscated
    public GroupEntity(final Guid guid) {
        super(guid);
    }

    @Override
    public String toString() {
        return "Entity";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the base fields, so the index follows the base entity data in the parcel.
        dest.writeInt(sortIndex);
    }

    @Override
    public int getItemCount() {
        return sortIndex;
    }
}
