/*
 * Kinds of scan result; each shown subclass passes one fixed constant to ScanResult.
 */
package com.dorrarex.passwordmanager.qrscanner.data.model

enum class ScanResultType {
    UNKNOWN, TEXT, URL, WIFI, CONTACT
}
