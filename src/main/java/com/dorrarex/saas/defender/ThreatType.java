/*
 * Enumerates eight threat kinds and fixes a risk level, a category and a numeric rule id for each.
 * Seven are SystemSettings threats and DeviceRooted is the only Firmware one. Three are High risk.
 * Rule ids do not follow declaration order: UsbDebugOn is 1002 and InstallNonMarketAppsAllowed is
 * 1001.
 */
package com.dorrarex.saas.defender;

import java.io.Serializable;
import java.util.Comparator;

import unnamed.EntityComparator;

/**
 * AccessibilityThreatInfo writes the constant's name into parcels and restores it with valueOf, so
 * a constant name must match on the writing and reading sides.
 */
public enum ThreatType implements Serializable {
    UsbDebugOn (RiskLevel.High, ThreatCategory.SystemSettings, 1002L),
    InstallNonMarketAppsAllowed (RiskLevel.Low, ThreatCategory.SystemSettings, 1001L),
    DisabledPasswordProtection (RiskLevel.Low, ThreatCategory.SystemSettings, 1003L),
    PasswordVisible (RiskLevel.Low, ThreatCategory.SystemSettings, 1006L),
    UnknownAccessibilityServicesEnabled (RiskLevel.High, ThreatCategory.SystemSettings, 1007L),
    DevelopmentModeOn (RiskLevel.Low, ThreatCategory.SystemSettings, 1008L),
    DeviceRooted (RiskLevel.High, ThreatCategory.Firmware, 1004L),
    VerifyAppsOn (RiskLevel.Low, ThreatCategory.SystemSettings, 1009L);

    public RiskLevel getRiskLevel() {
        return mRiskLevel;
    }

    private final RiskLevel mRiskLevel;
    private final ThreatCategory mThreatCategory;

    public long getRuleId() {
        return mRuleId;
    }

    private final long mRuleId;

    public ThreatCategory getThreatCategory() {
        return mThreatCategory;
    }

    private ThreatType(
            RiskLevel riskLevel,
            ThreatCategory threatCategory,
            long ruleId) {
        mRiskLevel = riskLevel;
        mThreatCategory = threatCategory;
        mRuleId = ruleId;
    }

    /**
     * The ordering comes from EntityComparator built with argument 29, and the raw cast lets it be
     * typed as Comparator<ThreatType>.
     */
    public static final Comparator<ThreatType> HIGH_RISK_COMPARATOR = (Comparator) new EntityComparator(29);
}
