/*
 * On any load error, posts a Fail CheckingResult with an empty list, two zeros and false to the
 * view model's result LiveData.
 */
package com.dorrarex.passwordmanager.security

import com.dorrarex.passwordmanager.security.data.CheckingResultType

import unnamed.CheckingResult

class LoadDataErrorHandler(
    private val viewModel: CheckSecurityViewModel
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        viewModel.resultLiveData.postValue(
            CheckingResult(CheckingResultType.Fail, emptyList(), 0, 0, false)
        )
    }
}
