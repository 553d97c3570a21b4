/*
 * Dialog button callback that ignores the dialog and the button index it receives and always
 * navigates the provider's router to the sale screen.
 */
package com.dorrarex.passwordmanager.mainscreen

import android.content.DialogInterface
import com.dorrarex.passwordmanager.ui.navigation.AppScreen

private class OpenSaleScreenAction(private val servicesProvider: ServicesProviderInteractorImpl) : (DialogInterface, Int) -> Unit {

    override fun invoke(dialog: DialogInterface, which: Int) {
        servicesProvider.router.navigate(AppScreen.SaleScreen)
    }
}
