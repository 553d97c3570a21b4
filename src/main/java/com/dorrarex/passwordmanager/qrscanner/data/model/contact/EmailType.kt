/*
 * Email categories, where each constant's order matches its position in the list.
 */
package com.dorrarex.passwordmanager.qrscanner.data.model.contact

enum class EmailType(val order: Int) {
    HOME(0),
    WORK(1),
    OTHER(2);
}
