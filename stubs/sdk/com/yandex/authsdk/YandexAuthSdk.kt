/*
 * Plain stand-in for Yandex auth SDK 3.x (com.yandex.android:authsdk, not served by any registry
 * here): only the members the app calls. The sign-in SDK is not rebuilt: its login answers at once
 * as the device's Yandex user who signs in, with the OAuth token the SDK keeps for that user (made
 * once per run, valid for a year).
 */
package com.yandex.authsdk

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import java.util.UUID

/** Entry point of the SDK: the activity-result contract that runs a login. */
class YandexAuthSdk private constructor(val options: YandexAuthOptions) {

    val contract: ActivityResultContract<YandexAuthLoginOptions, YandexAuthResult> =
        object : ActivityResultContract<YandexAuthLoginOptions, YandexAuthResult>() {
            override fun createIntent(context: Context, input: YandexAuthLoginOptions): Intent = Intent()

            override fun parseResult(resultCode: Int, intent: Intent?): YandexAuthResult = YandexAuthResult.Success(userToken)

            // There is no Yandex sign-in screen to start: the login answers at once.
            override fun getSynchronousResult(context: Context, input: YandexAuthLoginOptions) =
                SynchronousResult<YandexAuthResult>(YandexAuthResult.Success(userToken))
        }

    companion object {
        private val userToken = YandexAuthToken(UUID.randomUUID().toString(), 365L * 24 * 3600)

        fun create(options: YandexAuthOptions): YandexAuthSdk = YandexAuthSdk(options)
    }
}
