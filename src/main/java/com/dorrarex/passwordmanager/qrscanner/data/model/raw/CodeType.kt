/*
 * Barcode symbologies from QR and Aztec through Codabar, with UNKNOWN as the first constant.
 */
package com.dorrarex.passwordmanager.qrscanner.data.model.raw

enum class CodeType {
    UNKNOWN,
    QRCODE,
    AZTEC,
    DATAMATRIX,
    PDF417,
    CODE39,
    CODE93,
    CODE128,
    EAN13,
    EAN8,
    ITF14,
    UPCCODE_A,
    UPCCODE_E,
    CODABAR,
}
