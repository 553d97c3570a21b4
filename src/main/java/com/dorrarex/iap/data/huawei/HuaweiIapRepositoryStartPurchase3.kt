/*
 * Turns an activity result into PurchaseDetails. The owner's iapClient parses the result intent,
 * and a missing result or a non-zero return code is thrown as an IapException. Otherwise the
 * purchase data is parsed and handed, together with its raw string and signature, to
 * createPurchaseDetails.
 */
package com.dorrarex.iap.data.huawei

import com.huawei.hms.iap.entity.InAppPurchaseData
import com.dorrarex.iap.data.models.IapException
import unnamed.ActivityResult
import unnamed.PurchaseDetails

internal class HuaweiIapRepositoryStartPurchase3(
    private val owner: HuaweiIapRepository,
) : Function1<ActivityResult, PurchaseDetails> {

    override fun invoke(result: ActivityResult): PurchaseDetails {
        // When parsing yields null, this throws an IapException of type FAILED_TO_PURCHASE.
        val resultInfo = owner.iapClient.parsePurchaseResultInfoFromIntent(result.intent)
            ?: throw IapException(
                "Failed to purchase. PurchaseResultInfo is null",
                IapException.Type.FAILED_TO_PURCHASE,
            )
        val returnCode = resultInfo.returnCode
        // Only a return code of 0 continues; any other value, for example 1, is thrown through the
        // IapException constructor that takes the code.
        if (returnCode != 0) {
            throw IapException(returnCode)
        }
        val inAppPurchaseData = InAppPurchaseData(resultInfo.inAppPurchaseData)

        // createPurchaseDetails receives the raw JSON string and its signature alongside the
        // parsed object.
        val inAppPurchaseDataStr = resultInfo.inAppPurchaseData
        val inAppDataSignatureStr = resultInfo.inAppDataSignature
        return HuaweiIapRepository.createPurchaseDetails(
            inAppPurchaseData,
            inAppPurchaseDataStr,
            inAppDataSignatureStr,
        )
    }
}
