/*
 * Posts each loaded CheckingResult to the view model's result LiveData; postValue allows
 * background-thread callers.
 */
package com.dorrarex.passwordmanager.security

import unnamed.CheckingResult

class LoadDataSuccessHandler(
    private val viewModel: CheckSecurityViewModel
) : (CheckingResult) -> Unit {

    override fun invoke(data: CheckingResult) {
        viewModel.resultLiveData.postValue(data)
    }
}
