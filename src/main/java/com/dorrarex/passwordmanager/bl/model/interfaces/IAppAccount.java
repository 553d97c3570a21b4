/*
 * Extends the account contract for application entries described by path, application or window
 * name, operating system and hardware id. PathApplyType maps stored integer codes to the way the
 * path is applied.
 */
package com.dorrarex.passwordmanager.bl.model.interfaces;

import android.util.SparseArray;

import com.dorrarex.passwordmanager.dictionary.operation_system.OperationSystem;

public interface IAppAccount extends IAccount {

    void setPath(String path);

    void setOperationSystem(final OperationSystem operationSystem);

    void setApplicationName(final String name);

    void setWindowName(final String name);

    String getPath();
    String getApplyType();
    OperationSystem getOperationSystem();

    String getHardwareId();

    void setHardwareId(String hardwareId);

    enum PathApplyType {
        Application(0),
        Window(1),
        Unknown(-1);

        /**
         * Filled once in the static block from values(), so forValue is a lookup by stored integer
         * with no scan of the constants.
         */
        private static final SparseArray<PathApplyType> TYPES_BY_VALUE = new SparseArray<>();

        static {
            for (PathApplyType type : PathApplyType.values()) {
                TYPES_BY_VALUE.put(type.mValue, type);
            }
        }

        public final int mValue;
        public int getValue() { return mValue; }

        /**
         * Returns null for a code with no constant, such as 5; -1 maps to Unknown rather than to
         * null.
         */
        public static PathApplyType forValue(int value) {
            return TYPES_BY_VALUE.get(value);
        }

        PathApplyType(int value) {
            mValue = value;
        }
    }
}
