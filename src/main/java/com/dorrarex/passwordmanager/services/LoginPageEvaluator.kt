/*
 * Holds nothing but the nested FieldType enum with its three constants, EDIT, TEXT and BTN.
 */
package com.dorrarex.passwordmanager.services

class LoginPageEvaluator {
    enum class FieldType {
        EDIT, TEXT, BTN
    }
}
