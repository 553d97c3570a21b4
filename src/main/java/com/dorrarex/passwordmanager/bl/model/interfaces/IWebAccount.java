package com.dorrarex.passwordmanager.bl.model.interfaces;

import android.util.SparseArray;

public interface IWebAccount extends IAccount, IFavIconEntity {

    String getUrl();
    UrlApplyType getUrlApplyType();

    /**
     * forValue returns null for unmapped values such as 8 rather than Unknown; -1 is the only
     * value that maps to Unknown.
     */
    enum UrlApplyType {
        Page(0),                // By entire URL
        Folder(1),              // By URL path
        /**
         * The int value rises as the domain level drops: DomainLevel7 is 2 and DomainLevel2 is 7.
         * Keep this mapping stable.
         */
        DomainLevel7(2),        // 7th level of domain altitude
        DomainLevel6(3),        // 6th level of domain altitude
        DomainLevel5(4),        // 5th level of domain altitude
        DomainLevel4(5),        // 4th level of domain altitude
        DomainLevel3(6),        // 3rd level of domain altitude
        DomainLevel2(7),        // 2nd level of domain altitude
        Unknown(-1);

        private static final SparseArray<UrlApplyType> TYPES_BY_VALUE = new SparseArray<>();

        static {
            for (UrlApplyType type : UrlApplyType.values()) {
                TYPES_BY_VALUE.put(type.mValue, type);
            }
        }

        public final int mValue;
        public int getValue() { return mValue; }

        public static UrlApplyType forValue(int value) {
            return TYPES_BY_VALUE.get(value);
        }

        UrlApplyType(int value) {
            mValue = value;
        }
    }
}
