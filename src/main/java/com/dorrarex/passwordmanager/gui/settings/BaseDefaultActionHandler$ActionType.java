/*
 * Category for settings actions; TYPE_COMMON is the only constant.
 */
package com.dorrarex.passwordmanager.gui.settings;

public enum BaseDefaultActionHandler$ActionType {
    TYPE_COMMON
}
