/*
 * Checked exception with no fields or message of its own, marked as public API.
 */
package com.dorrarex.passwordmanager.accessibility;

import com.dorrarex.components.utils.annotations.PublicAPI;

@PublicAPI
public class OpenAccessibilitySettingsException extends Exception {}
