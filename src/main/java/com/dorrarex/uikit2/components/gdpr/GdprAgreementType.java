/*
 * Maps the integer values of the layout_gdpr_type attribute to agreement kinds, each constant
 * carrying its id. fromId searches the constants in order to find the match.
 */
package com.dorrarex.uikit2.components.gdpr;

/**
 * Needs to reflect the layout_gdpr_type attribute
 */
public enum GdprAgreementType
{
    LicenseAgreement(0),
    PrivacyPolicy(1),
    KsnFunctional(2),
    KsnMarketing(3),
    CallFilter(4),
    VPN(5),
    SmartProtectionWifi(6),
    SmartProtectionWebsites(7),
    WebPortal(8),
    Purchase(9),
    EulaSupplement(10);

    final int mId;

    GdprAgreementType(int id)
    {
        mId = id;
    }

    public static GdprAgreementType fromId(int id)
    {
        // This is a linear scan over all constants. Unknown ids, such as -1 or 11, fall through to
        // the exception.
        for (GdprAgreementType type : GdprAgreementType.values())
        {
            if (type.mId == id) return type;
        }

        throw new IllegalStateException("GdprAgreementType must be synced with layout_gdpr_type attribute");
    }
}
