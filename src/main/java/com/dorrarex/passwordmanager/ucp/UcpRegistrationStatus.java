/*
 * Registration lifecycle states, each tied to an int code that forValue maps back through a table
 * filled when the class loads.
 */
package com.dorrarex.passwordmanager.ucp;

import android.util.SparseArray;

public enum UcpRegistrationStatus {
    Unregistered(0),
    Registering(1),
    Registered(2),
    Unregistering(3);

    private static final SparseArray<UcpRegistrationStatus> TYPES_BY_VALUE = new SparseArray<>();


    static {
        for (UcpRegistrationStatus type : values()) {
            TYPES_BY_VALUE.put(type.value, type);
        }
    }

    public final int value;

    UcpRegistrationStatus(int value) {
        this.value = value;
    }

    public static UcpRegistrationStatus forValue(int value) {
        // The one-argument get returns null for a code with no state, such as 4, so callers must
        // handle a null result.
        return TYPES_BY_VALUE.get(value);
    }

    public int getValue() {
        return value;
    }

}
