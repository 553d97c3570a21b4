/*
 * Lists the three collision cases that the wizard steps branch on, and carries the chosen case
 * between components as an int stored in a Bundle. The static block gives each constant its id and
 * fills the lookup map that turns an id back into a constant.
 */
package com.dorrarex.passwordmanager.gui.wizard.collisionsteps;

import android.os.Bundle;
import android.util.SparseArray;

public enum CollisionType {
    COLLISION_LOCAL, COLLISION_CLOUD, COLLISION_CLOUD_CONNECT;

    private static final SparseArray<CollisionType> TYPES_BY_VALUE = new SparseArray<>();
    static {
        // Ids follow declaration order (LOCAL 0, CLOUD 1, CLOUD_CONNECT 2), so reordering or
        // inserting constants changes what ids already stored in bundles resolve to.
        for (int i = 0; i < values().length; ++i) {
            values()[i].mValue = i;
            TYPES_BY_VALUE.put(values()[i].mValue, values()[i]);
        }
    }
    private int mValue;

    public static CollisionType forValue(int value) {
        // Returns null for an id with no constant, e.g. 3.
        return TYPES_BY_VALUE.get(value);
    }

    public int getId() {
        return mValue;
    }

    public static CollisionType getFromBundle(Bundle argumentsBundle) {
        if (argumentsBundle != null) {
            // A null bundle, or one without the key, yields COLLISION_CLOUD; a stored id with no
            // constant yields null.
            return forValue(argumentsBundle.getInt(COLLISION_TYPE_EXTRA, COLLISION_CLOUD.getId()));
        }
        return COLLISION_CLOUD;
    }

    public static void putToBundle(Bundle argumentsBundle, CollisionType collisionType) {
        if (argumentsBundle != null) {
            argumentsBundle.putInt(COLLISION_TYPE_EXTRA, collisionType.mValue);
        }
    }

    private static final String COLLISION_TYPE_EXTRA = "collision_type_extra";
}
