/*
 * Turns each QR code screen event into one action on the shared DefaultQrCodeComponent, filling
 * the auto-login screen's args from this handler's Args. A retrieved login pushes an auto-login
 * screen onto its navigation stack, invalid data opens the dialog slot, and cancel hands
 * WizardBack to the component's outCallback.
 */
package com.dorrarex.platform.components.myk.auth.main.qrcode.component

import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.router.stack.push
import com.dorrarex.platform.components.myk.auth.main.autologin.component.AutoLoginComponent
import com.dorrarex.platform.components.myk.auth.main.root.model.AutoLoginTypeArgs

import unnamed.InvalidQrCode
import unnamed.QrCodeCancel
import unnamed.QrCodeEvent
import unnamed.WizardBack
import unnamed.QrLoginDataRetrieved

// Reacts to QR code screen events: auto login, invalid data dialog or cancel output.
internal class QrCodeEventHandler(
    private val component: DefaultQrCodeComponent,
    private val args: QrCodeComponent.Args
){
    suspend operator fun invoke(event: QrCodeEvent) {
        // The pushed auto-login screen always gets showBackArrow true and isInitialScreen false
        // because it sits above this screen; the scanned token is the only event data it uses.
        when (event) {
            is QrLoginDataRetrieved -> component.navigation.push(
                DefaultQrCodeComponent.Config.AutoLogin(
                    AutoLoginComponent.Args(
                        signInContext = args.signInContext,
                        showVpnDisclaimer = args.showVpnDisclaimer,
                        showBackArrow = true,
                        autoLoginType = AutoLoginTypeArgs.Qr(
                            qrCodeToken = event.qrConnectData.token
                        ),
                        showExitConfirmOnInitialScreens = args.showExitConfirmOnInitialScreens,
                        shouldSuggestLicensesFromMyk = args.shouldSuggestLicensesFromMyk,
                        isInitialScreen = false,
                        licenseFilter = args.licenseFilter
                    )
                )
            )
            is InvalidQrCode -> component.dialogNavigation.activate(DefaultQrCodeComponent.DialogConfig.InvalidData)
            // QrCodeCancel is matched by equality rather than type, so it is a single object.
            QrCodeCancel -> component.outCallback(WizardBack)
        }
    }
}
