/*
 * Serializes one AccountKey-to-timestamp entry as JSON, writing the account and login ids as
 * "hi:low" strings, a type tag and the raw Long.
 */
package com.dorrarex.passwordmanager.autofill.impl.internal.data.repositories

import org.json.JSONObject

import unnamed.AccountKey
import unnamed.AppAccountKey
import unnamed.WebAccountKey

internal val RecentElementsRepositoryImpl.recentElementsJsonMapper: (Map.Entry<AccountKey, Long>) -> JSONObject
    get() = { (key, value) ->
        JSONObject().apply {
            put("accId", "${key.accountId.hiPart}:${key.accountId.lowPart}")
            put("loginId", "${key.loginId.hiPart}:${key.loginId.lowPart}")
            put(
                "type",
                when (key) {
                    is AppAccountKey -> "app"
                    is WebAccountKey -> "web"
                }
            )
            put("timestamp", value)
        }
    }
