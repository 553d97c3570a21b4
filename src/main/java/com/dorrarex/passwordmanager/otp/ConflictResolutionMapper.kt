/*
 * Maps an import request to the view model's conflict resolution, using the URI, group id and the
 * conflict action fixed at construction.
 */
package com.dorrarex.passwordmanager.otp

import com.dorrarex.passwordmanager.domain.data.dao.otp.ConflictAction

import unnamed.ConflictResolution
import unnamed.OtpImportRequest
import unnamed.toGuid as map

internal class ConflictResolutionMapper(
    private val viewModel: OtpImportViewModelImpl,
    private val action: ConflictAction
) : (OtpImportRequest) -> ConflictResolution {

    override fun invoke(importRequest: OtpImportRequest): ConflictResolution {
        return viewModel.resolveConflict(
            otpUri = importRequest.otpUri,
            groupId = importRequest.groupId?.map(),
            action = action
        )
    }
}
