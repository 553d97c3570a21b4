/*
 * Every action the create menu can report, with CANCEL used when a clicked item matches no known
 * icon.
 */
package com.dorrarex.passwordmanager.gui.controls

enum class CreateMenuResult {
    CREATE_WEB_ACCOUNT,
    CREATE_APP_ACCOUNT,
    CREATE_SIMPLE_ACCOUNT,
    CREATE_CARD,
    CREATE_DOCUMENT,
    CREATE_PICTURE,
    PICK_FROM_GALLERY,
    CREATE_ADDRESS,
    CREATE_MEMO,
    CREATE_FOLDER,
    OTP_SCAN,
    OTP_MANUAL_CREATE,
    OTP_GOOGLE_IMPORT,
    PASSKEY,
    CANCEL
}
