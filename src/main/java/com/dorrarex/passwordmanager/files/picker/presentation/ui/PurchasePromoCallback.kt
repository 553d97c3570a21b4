package com.dorrarex.passwordmanager.files.picker.presentation.ui

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import unnamed.PreferencesProvider as AppSettings
import unnamed.Callback2 as Callback
import unnamed.PromoEvent
import unnamed.ResultConsumer

//эту колбасу надо будет распутать
//она показывает промо-экран о покупке полной версии
class PurchasePromoCallback(
    private val helper: ImportDocumentUiHelper
) : ResultConsumer<Boolean>, Callback {

    /**
     * The value is ignored; the promo event is reset on every call.
     */
    override fun accept(value: Boolean) {
        helper.viewModel2.promoEvent.value = PromoEvent()

        val fragment = helper.fragment
        val freeLicense = helper.licenseManager.nativeGetLicenseInfo().isFreeMode
        if (freeLicense) {
            val secretCount = helper.database.licenseLimit
            val promoSettings = AppSettings.getPromoSettings()
            // the promo is offered once, after the seventh secret
            val canShow = !(promoSettings.getFlag(16) as Boolean) && secretCount >= 7
            if (canShow) promoSettings.setFlag(16, true)
            // Saved even when nothing changed.
            promoSettings.save()

            //Если возможно отображение, то отображаем промо-экран с предложением купить полную версию
            if (canShow) {
                // The coroutine is cancelled with the fragment's lifecycle. call() below shows the
                // promo with no license or count check.
                fragment.lifecycleScope.launch {
                    helper.showPurchasePromo()
                }
            }
        }
    }

    override fun call() {
        helper.showPurchasePromo()
    }
}
