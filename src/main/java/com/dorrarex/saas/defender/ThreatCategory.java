package com.dorrarex.saas.defender;

/**
 * The area a threat type belongs to.
 */
public enum ThreatCategory {
    SystemSettings,
    Firmware
}
