package com.dorrarex.kpm.licensing;

/**
 * Defines license types.
 */
public enum LicenseType {
    /**
     * License type cannot be defined.
     */
    Undefined,

    /**
     * Beta version of product.
     */
    Beta,

    /**
     * Product is used for tests.
     */
    Testing,

    /**
     * Trial license period.
     */
    Trial,

    /**
     * Commercial license.
     */
    Commercial,
};
