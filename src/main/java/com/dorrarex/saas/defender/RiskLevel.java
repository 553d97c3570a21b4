package com.dorrarex.saas.defender;

/**
 * How dangerous a threat type is. The order matters: ThreatType.HIGH_RISK_COMPARATOR puts the
 * higher ordinal first.
 */
public enum RiskLevel {
    Low,
    High
}
