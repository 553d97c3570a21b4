/*
 * Shows a what's-new dialog whose pages come from the promo Mode names in the EXTRA_PROMO_ITEMS
 * intent extra, and finishes at once when that list is empty or absent. Only PromoProtection600K
 * and Files produce pages, and each page's record is built with its Mode ordinal, which
 * onItemClick compares against the click id. A click whose id is not the last mode's ordinal moves
 * the pager forward. A click on the last mode removes the dialog, marks every listed mode as shown
 * and finishes. Dependencies are set in onCreate, so markPromoShown relies on onCreate having run
 * first.
 */
package com.dorrarex.passwordmanager.gui.promo

import unnamed.EulaState
import unnamed.AgreementSettings2
import unnamed.MarketingAgreementManager
import unnamed.ViewComponents
import unnamed.WhatsNewDataStore
import android.os.Bundle

import androidx.core.text.TextUtilsCompat
import androidx.core.view.ViewCompat
import androidx.viewpager.widget.ViewPager

import com.dorrarex.passwordmanager.gui.base.BaseAppCompatActivity
import com.dorrarex.passwordmanager.promo.usecase.importdoc.FilesWhatsNewUseCase
import com.dorrarex.uikit2.R
import com.dorrarex.uikit2.components.whatsnew.WhatsNewDialog
import com.dorrarex.uikit2.components.whatsnew.WhatsNewItem

import java.util.Locale

import unnamed.AppComponent
import kotlinx.coroutines.Dispatchers
import unnamed.AppSettings2
import unnamed.ClickExtras
import kotlinx.coroutines.CoroutineScope
import unnamed.ParsedRecord
import dagger.internal.Preconditions
import unnamed.DependencyProvider
import unnamed.WhatsNewCallback

class WhatsNewActivity : BaseAppCompatActivity(), WhatsNewCallback {

    companion object {
        const val initialIndex = 0
    }

    /**
     * Created in onCreate with an IO-dispatcher scope; markPromoShown uses it for the Files promo.
     */
    private lateinit var filesWhatsNewUseCase: FilesWhatsNewUseCase
    lateinit var eulaState: EulaState
    lateinit var agreementSettings: AgreementSettings2
    lateinit var marketingAgreementManager: MarketingAgreementManager
    /**
     * Modes in intent order; the last entry decides which click closes the dialog.
     */
    val modes: MutableList<PromoActivity.Mode> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val appComponent = DependencyProvider.main() as AppComponent
        val dataFlowComponent = appComponent.viewComponents.get() as ViewComponents

        // Filled from the parent component's bindings (EulaState, AgreementSettings2,
        // MarketingAgreementManager), which ViewComponents carries.
        eulaState = dataFlowComponent.primary
        agreementSettings = dataFlowComponent.agreementSettings
        marketingAgreementManager = dataFlowComponent.marketing
        val dispatcher = Dispatchers.IO
        Preconditions.checkNotNull(dispatcher)
        // A new scope on the IO dispatcher, handed to the use case for its background work.
        val scope = CoroutineScope(dispatcher)
        filesWhatsNewUseCase = FilesWhatsNewUseCase(scope, appComponent.filesWhatsNewDeps.get() as WhatsNewDataStore)

        val promoItems = intent.getStringArrayListExtra("EXTRA_PROMO_ITEMS")
        // valueOf throws IllegalArgumentException for a name that is not a Mode; a missing extra
        // adds nothing.
        modes += promoItems?.map { PromoActivity.Mode.valueOf(it) }.orEmpty()

        if (modes.isNotEmpty()) {
            // mapNotNull drops every mode other than the two promos, so data can hold fewer items
            // than modes, though in the same order.
            val data = modes.mapNotNull { mode ->
                when (mode) {
                    PromoActivity.Mode.PromoProtection600K -> {
                        val ordinal = mode.ordinal
                        // The mode's ordinal goes into ParsedRecord: 4 for PromoProtection600K
                        // here and 5 for Files below, which are the numbers that onItemClick and
                        // markPromoShown compare against.
                        val item = ParsedRecord(ordinal).apply {
                            title = resources.getString(R.string.protection_600K_promo_title)
                            label = resources.getString(R.string.protection_600K_promo_description)
                            iconRes = R.drawable.check_protection_promo
                            summary = resources.getString(R.string.protection_600K_promo_badge)
                            selected = true
                        }
                        WhatsNewItem(item)
                    }
                    PromoActivity.Mode.Files -> {
                        val ordinal = mode.ordinal
                        val item = ParsedRecord(ordinal).apply {
                            label = resources.getString(R.string.promo_files_description)
                            title = resources.getString(R.string.promo_files_title)
                            iconRes = R.drawable.tree_item_folder
                            summary = resources.getString(R.string.promo_new_badge)
                            selected = true
                        }
                        WhatsNewItem(item)
                    }
                    else -> null
                }
            }

            // Layout direction is taken from the default locale, not from a view, and reaches the
            // dialog as the isRtl argument.
            val isRtl = TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == ViewCompat.LAYOUT_DIRECTION_RTL
            val dialog = WhatsNewDialog()
            dialog.arguments = Bundle().apply {
                // Copied into an ArrayList because putParcelableArrayList accepts only that type.
                putParcelableArrayList("data", ArrayList(data))
                putBoolean("isRtl", isRtl)
            }
            // onItemClick looks the dialog up again under this same tag.
            dialog.show(supportFragmentManager, "whats_new")
        } else {
            finish()
        }
    }

    override fun onPageSelected(position: Int) {
        // doesn't matter
    }

    override fun onItemClick(extras: ClickExtras) {
        val id = extras.clickId
        // The clicked promo is marked as shown right away, whether or not this click closes the
        // dialog.
        markPromoShown(id)
        // Example: modes [Files, PromoProtection600K] give ids 5 and 4. Clicking id 5 moves the
        // pager from page 0 to 1. Clicking id 4 removes the dialog, marks 5 and 4 as shown and
        // finishes.
        if (id == modes.last().ordinal) {
            val fragmentManager = supportFragmentManager
            val whatsNewFragment = fragmentManager.findFragmentByTag("whats_new")
            if (whatsNewFragment is WhatsNewDialog) {
                // commitAllowingStateLoss lets the removal go through even after state has been
                // saved, and finish follows right after.
                fragmentManager.beginTransaction().remove(whatsNewFragment).commitAllowingStateLoss()
            }
            // Marks every listed mode, including ones never clicked; markPromoShown ignores
            // ordinals other than the two promos.
            modes.forEach {
                markPromoShown(it.ordinal)
            }
            finish()
        } else {
            val whatsNewFragment = supportFragmentManager.findFragmentByTag("whats_new")
            whatsNewFragment?.let {
                val viewPager: ViewPager? = it.view!!.findViewById(R.id.view_pager_whats_new_content)
                viewPager?.let { pager ->
                    val itemsCount = pager.adapter!!.count
                    // Advances one page only when another page remains: with 2 items and
                    // currentItem 1, the check 2 > 2 fails and the pager stays put.
                    if (itemsCount > pager.currentItem + 1) {
                        pager.currentItem = pager.currentItem + 1
                    }
                }
            }
        }
    }

    /**
     * Maps an ordinal to its promo's persisted shown flag, and any other id does nothing;
     * filesWhatsNewUseCase must already have been set by onCreate.
     */
    fun markPromoShown(id: Int) {
        if (id == PromoActivity.Mode.PromoProtection600K.ordinal) {
            // Setting 91 marks the protection promo as shown
            AppSettings2.setBoolean(91, true)
        } else if (id == PromoActivity.Mode.Files.ordinal) {
            // The Files promo's seen state is stored through the use case, not through
            // AppSettings2.
            filesWhatsNewUseCase.markAsSeen()
        }
    }

}
