/*
 * Three constants naming kinds of field; each one's ordinal follows this order.
 */
package com.dorrarex.passwordmanager.mainscreen.model

enum class FieldType {
    URL,
    LOGIN,
    COMMENT
}
