/*
 * Read-only record of a changed item's guid, type and trigger; the constructor is private and
 * nothing here writes the fields, so Java code cannot build or fill it.
 */
package com.dorrarex.passwordmanager.bl;

import com.dorrarex.components.utils.annotations.NotObfuscated;
import com.dorrarex.passwordmanager.bl.model.Guid;

@NotObfuscated
public final class ChangedData {
    @NotObfuscated
    private Guid mGuid;
    @NotObfuscated
    private String mType;
    @NotObfuscated
    private int mTrigger;

    @NotObfuscated
    private ChangedData() {}

    @Override
    public String toString() {
        // mTrigger is exposed only through this text.
        return "ChangedData{" +
                "Guid=" + mGuid +
                ", Type='" + mType + '\'' +
                ", Trigger=" + mTrigger  +
                '}';
    }

    public Guid getGuid() {
        return mGuid;
    }

    public String getType() {
        return mType;
    }
}
