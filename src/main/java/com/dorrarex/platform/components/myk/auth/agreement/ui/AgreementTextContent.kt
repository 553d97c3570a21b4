/*
 * Loads an HTML agreement from a raw resource and shows it through AgreementText, with a purpose
 * statement inserted right after the opening body tag and three line breaks appended. The text is
 * built inside produceState, so the first composition gets an empty string and the real document
 * arrives once loading finishes. Link clicks from AgreementText are cast to String? and passed to
 * onClick.
 */
package com.dorrarex.platform.components.myk.auth.agreement.ui

import android.content.res.Resources
import androidx.annotation.RawRes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalResources
import com.dorrarex.platform.components.myk.auth.models.AgreementPurpose
import com.dorrarex.platform.components.myk.auth.presentation.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AgreementText
import unnamed.concatText
import java.io.BufferedReader

internal class AgreementTextContent(
    private val agreementPurpose: AgreementPurpose,
    @RawRes private val agreementRawResId: Int,
    private val onClick: (String?) -> Unit
) {
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        val modifier = Modifier.padding(innerPadding)
        val context = LocalContext.current
        val resources = LocalResources.current
        val inspectionMode = LocalInspectionMode.current
        // Keyed on purpose and resource id only, so a change to either restarts loading; the empty
        // initial value is what AgreementText gets until the producer assigns value.
        val document by produceState(
            initialValue = "",
            agreementPurpose,
            agreementRawResId
        ) {
            val text = if (inspectionMode) {
                // Read the agreement directly in UI preview without suspension.
                readAgreement(resources, agreementRawResId)
            } else {
                // Reading the resource on the IO dispatcher keeps file access off the main thread.
                withContext(Dispatchers.IO) {
                    readAgreement(resources, agreementRawResId)
                }
            }
            val purpose = when (agreementPurpose) {
                AgreementPurpose.LicenseRestriction -> {
                    context.getString(R.string.platform__myk__auth__agreement__statement_license_restriction_purpose)
                }
                AgreementPurpose.Main -> {
                    context.getString(R.string.platform__myk__auth__agreement__statement_main_purpose)
                }
                // For Both, the license restriction statement comes first and the main statement
                // is joined after it with concatText.
                AgreementPurpose.Both -> {
                    context.getString(R.string.platform__myk__auth__agreement__statement_license_restriction_purpose).concatText(
                        context.getString(R.string.platform__myk__auth__agreement__statement_main_purpose)
                    )
                }
            }
            val tag = "<body>"
            // The match ignores case and finds the first occurrence; if "<BODY>" starts at index
            // 10, the purpose goes in at index 16.
            val insertPos = text.indexOf(tag, ignoreCase = true)
            // With no body tag, require throws IllegalArgumentException inside the producer
            // coroutine, and value stays empty.
            require(insertPos >= 0) {
                "Agreement document should be html with $tag tag"
            }
            value = text.substring(0, insertPos + tag.length) +
                    purpose +
                    text.substring(insertPos + tag.length, text.length) +
                    // Trailing line breaks leave empty space below the text.
                    "<br>" +
                    "<br>" +
                    "<br>"
        }
        // Any non-null link that is not a String makes the cast throw ClassCastException.
        AgreementText(modifier, document, { link: Any? -> onClick(link as String?) })
    }

    private fun readAgreement(resources: Resources, @RawRes agreementRawResId: Int): String {
        // Closing the reader with use happens even when readText throws.
        return resources.openRawResource(agreementRawResId)
            .bufferedReader()
            .use(BufferedReader::readText)
    }
}
