/*
 * Holds one scanned contact card as a parcelable ScanResult tagged CONTACT: phone, email and
 * website lists plus nullable name, company, job title, address and note.
 */
package com.dorrarex.passwordmanager.qrscanner.data.model

import com.dorrarex.passwordmanager.qrscanner.data.model.contact.ContactEmail
import com.dorrarex.passwordmanager.qrscanner.data.model.contact.ContactPhone
import com.dorrarex.passwordmanager.qrscanner.data.model.contact.ContactWebsite
import kotlinx.parcelize.Parcelize

/**
 * Reading scannedLinks through ScanResult returns this override's list, not the empty default in
 * the base constructor.
 */
@Parcelize
data class ContactScanResult(
    val scanId: Long?,
    val timestamp: Long,
    val rawQrContent: String?,
    override val scannedLinks: List<ScannedLink>,
    val contactInformationId: Long?,
    val firstName: String?,
    val lastName: String?,
    val phones: List<ContactPhone>,
    val emails: List<ContactEmail>,
    val contactLinks: List<ContactWebsite>,
    val company: String?,
    val jobTitle: String?,
    val address: String?,
    val note: String?
) : ScanResult(ScanResultType.CONTACT)
