/*
 * Renders a freemium license status screen: status icon and labels, validity and grace rows, entry
 * counts, a sale section, the user ID row, a manage-subscription button and the solutions and skip
 * buttons. Construction inflates the layout into this view and pulls the license manager and
 * billing checker from the app component. Each updateLicenseInfo call reworks every section from
 * the given LicenseInfo and user ID, so it can be called again whenever the license changes. Later
 * sections read visibilities set by earlier ones, so the order of the blocks matters, and
 * setSkipButtonListener must run before updateLicenseInfo for the skip button to appear.
 */
package com.dorrarex.passwordmanager.gui.controls.licensing

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.bl.LicenseInfo
import com.dorrarex.passwordmanager.bl.LicenseManager
import com.dorrarex.passwordmanager.bl.database.Database
import com.dorrarex.passwordmanager.licensing.LicenseStatus
import com.dorrarex.passwordmanager.licensing.LicenseType
import unnamed.AppComponent
import unnamed.DependencyProvider
import unnamed.DialogInstructionsBinding
import unnamed.BillingChecker
import unnamed.ClickDispatcher3
import unnamed.ClipboardHelper
import unnamed.LicenseInfoFreemiumBinding
import unnamed.isLicenseUsable
import unnamed.LinkSpan
import unnamed.ErrorLogger as LogTags
import unnamed.URLHelper
import unnamed.buildUserUrl
import unnamed.setClickListenerWrapped

/**
 * Lint expects custom views to offer the standard constructors used when inflating from XML; this
 * view takes extra flags, so it can only be built in code.
 */
@SuppressLint("ViewConstructor")
class LicenseInfoControlFreemium(
    context: Context,
    kpcRegisteredMode: Boolean,
    renewMode: Boolean,
    alternateIcons: Boolean,
) : BaseLicenseInfoControl(context, kpcRegisteredMode, renewMode, alternateIcons) {

    /**
     * The two-argument ViewBinding inflate attaches the layout directly to this view, so the
     * binding's views are children of the control.
     */
    private val binding: LicenseInfoFreemiumBinding = LicenseInfoFreemiumBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Runs after the binding property above because Kotlin runs initializers in textual order;
     * buyButton needs the inflated binding.
     */
    init {
        // dependencies of the base control
        val component = DependencyProvider.main() as AppComponent
        // Both casts throw ClassCastException if the providers return other types, which fails
        // construction.
        mLicenseManager = component.licenseManagerProvider.get() as LicenseManager
        mBillingChecker = component.billingCheckerProvider.get() as BillingChecker
        findViewById<View>(R.id.sale_screen_button)
        // Exposes the sale section's button through the base control's buyButton field.
        buyButton = binding.dialogInstructions.button
    }

    /**
     * A non-null listener goes through the wrapped click setter; null clears it, which makes
     * hasOnClickListeners false and so hides the skip button on the next updateLicenseInfo.
     */
    override fun setSkipButtonListener(listener: OnClickListener?) {
        if (listener != null) {
            binding.skipButton.setClickListenerWrapped(listener)
        } else {
            binding.skipButton.setOnClickListener(null)
        }
    }

    /**
     * Rebuilds every section from licenseInfo; userId feeds the user ID row and the user URL
     * behind the manage link.
     */
    fun updateLicenseInfo(licenseInfo: LicenseInfo, userId: String) {
        val statusIcon = getLicenseIcon(licenseInfo)
        val header = binding.licenseInfoHeader
        val dialogInstructions = binding.dialogInstructions

        header.licenseInfoIcon.setImageResource(statusIcon)

        // With both secondaryFlag and alternateIcons set, the label counts remaining entries from
        // the database limit, e.g. a limit of 5 picks the plural form for 5 and formats 5 into it;
        // otherwise a nested when maps premium, status and type to a fixed string.
        val secondLabel = if (secondaryFlag && alternateIcons) {
            // The database comes from the license manager's provider and is cast to Database,
            // which throws if the provider yields another type.
            val limit = (mLicenseManager.databaseProvider.get() as Database).licenseLimitations.maxEntitiesNumber
            resources.getQuantityString(R.plurals.database_full_entities_left_entries, limit, limit)
        } else {
            context.getString(
                when {
                    // Premium labels form a status by type matrix; Expired and None share the
                    // expired strings, and any type other than Commercial or Trial gets the
                    // is_not_user variant.
                    licenseInfo.isPremium -> {
                        when (licenseInfo.licenseStatus) {
                            LicenseStatus.Active -> {
                                when (licenseInfo.licenseType) {
                                    LicenseType.Commercial -> R.string.license_status_working_subscription
                                    LicenseType.Trial -> R.string.license_status_working_trial
                                    else -> R.string.license_status_working_is_not_user
                                }
                            }
                            LicenseStatus.Expired, LicenseStatus.None -> {
                                when (licenseInfo.licenseType) {
                                    LicenseType.Commercial -> R.string.license_status_expired_subscription
                                    LicenseType.Trial -> R.string.license_status_expired_trial
                                    else -> R.string.license_status_expired_is_not_user
                                }
                            }
                            LicenseStatus.Paused -> {
                                when (licenseInfo.licenseType) {
                                    LicenseType.Commercial -> R.string.license_status_paused_subscription
                                    LicenseType.Trial -> R.string.license_status_paused_trial
                                    else -> R.string.license_status_paused_is_not_user
                                }
                            }
                            LicenseStatus.Blocked -> {
                                when (licenseInfo.licenseType) {
                                    LicenseType.Commercial -> R.string.license_status_blocked_subscription
                                    LicenseType.Trial -> R.string.license_status_blocked_trial
                                    else -> R.string.license_status_blocked_is_not_user
                                }
                            }
                            else -> R.string.string_not_defined
                        }
                    }
                    // Non-premium licenses only get their own labels when Paused or Blocked; every
                    // other status falls back to string_not_defined. On enums, === and == give the
                    // same result.
                    licenseInfo.licenseStatus === LicenseStatus.Paused -> {
                        R.string.license_status_paused_is_not_user
                    }
                    licenseInfo.licenseStatus === LicenseStatus.Blocked -> {
                        R.string.license_status_blocked_is_not_user
                    }
                    else -> R.string.string_not_defined
                },
            )
        }
        header.licenseInfoStatus.text = secondLabel

        // The description is only replaced in alternateIcons mode; otherwise the layout's own text
        // stays.
        if (alternateIcons) {
            header.licenseInfoDescription.text = resources.getString(R.string.freemium_basic_description)
        }

        // "provided by" row
        val providedByGroup = header.licenseInfoProvidedByGroup
        // Uses the trimmed product name; when it is null or blank, KPM products fall back to a
        // version string with each whitespace run collapsed to one space, and other products get
        // an empty string, which then hides the row.
        val tickerText = (licenseInfo.productName?.trim()).orEmpty().ifBlank {
            if (licenseInfo.isKpmProduct) {
                context.getString(R.string.twofa_about_msg_version)
                    .replace("\\s+".toRegex(), " ")
            } else {
                ""
            }
        }

        // && binds tighter than ||. Subscriptions need only premium and a non-blank name.
        // Non-subscriptions also need a grace period or an expirationDate equal to
        // aggregatedExpirationTime.
        val providedByVisible = licenseInfo.isPremium &&
            tickerText.isNotBlank() &&
            (!licenseInfo.isSubscription && licenseInfo.isInGracePeriod ||
                !licenseInfo.isSubscription && licenseInfo.expirationDate == licenseInfo.aggregatedExpirationTime ||
                licenseInfo.isSubscription)

        // The text is cleared when hidden so a name from an earlier call is not left behind.
        if (providedByVisible) {
            header.licenseInfoProvidedBy.text = tickerText
            providedByGroup.visibility = VISIBLE
        } else {
            header.licenseInfoProvidedBy.text = null
            providedByGroup.visibility = GONE
        }

        // building secondary text for status: License Trial Period, Expired etc
        val statusDescription = header.licenseInfoStatusDescription
        // The trial opt-out branch is checked first, so a trial opt-out license never reaches the
        // premium or non-premium branches even when premium.
        val secondaryText: String? = if (licenseInfo.isTrialOptOut) {
            // trial opt-out
            when (licenseInfo.licenseStatus) {
                LicenseStatus.Active -> {
                    when {
                        // The three cases are checked in order: owners with under 14 days left,
                        // non-owners whose aggregated expiration is soon, then non-owners with 1
                        // or 2 days left (until excludes 3); e.g. an owner with 20 days left gets
                        // null.
                        licenseInfo.isOwner && licenseInfo.daysUntilAggregatedExpiration() < 14 -> {
                            context.getString(R.string.trial_period_will_end_soon_highlighted)
                        }
                        !licenseInfo.isOwner && licenseInfo.isAggregatedExpirationSoon -> {
                            context.getString(R.string.trial_period_will_end_in_family_soon_highlighted)
                        }
                        !licenseInfo.isOwner && licenseInfo.daysUntilAggregatedExpiration() in 1L until 3L -> {
                            context.getString(R.string.trial_period_will_end_soon_highlighted)
                        }
                        else -> null
                    }
                }
                // With status None under trial opt-out, a grace message is shown, owner or family
                // wording.
                LicenseStatus.None -> {
                    when {
                        licenseInfo.isGraceEndingSoon -> {
                            context.getString(
                                if (licenseInfo.isOwner) R.string.grace_period_today_ends_soon_highlighted
                                else R.string.grace_period_today_in_family_ends_soon_highlighted,
                            )
                        }
                        else -> {
                            // graceDaysLeft serves both as the plural quantity and as its format
                            // argument, e.g. 5 picks the form for 5 and yields that count, which
                            // is then inserted into the outer owner or family string.
                            val graceDaysLeft = licenseInfo.graceDaysLeft
                            context.getString(
                                if (licenseInfo.isOwner) R.string.grace_period_brute_force_highlighted
                                else R.string.grace_period_brute_force_family_highlighted,
                                context.resources.getQuantityString(
                                    R.plurals.days_left_highlighted,
                                    graceDaysLeft,
                                    graceDaysLeft,
                                ),
                            )
                        }
                    }
                }
                else -> null
            }
        } else if (licenseInfo.isPremium) {
            // premium
            when {
                // A family member on an active premium license that expires soon gets a warning;
                // owners fall through to the later cases.
                licenseInfo.licenseStatus == LicenseStatus.Active && !licenseInfo.isOwner && licenseInfo.isAggregatedExpirationSoon -> {
                    context.getString(R.string.license_status_working_family_expires_soon_highlighted)
                }
                // This non-owner expired commercial case comes before the subscription case, so a
                // non-owner with an expired commercial subscription gets these family strings, not
                // the ones below.
                licenseInfo.licenseStatus == LicenseStatus.Expired && licenseInfo.licenseType == LicenseType.Commercial && !licenseInfo.isOwner -> {
                    when {
                        licenseInfo.isGraceEndingSoon -> {
                            context.getString(R.string.license_status_expired_grace_ends_today_or_tomorrow_family_highlighted)
                        }
                        else -> {
                            val graceDaysLeft = licenseInfo.graceDaysLeft
                            context.getString(
                                R.string.license_status_expired_grace_family_highlighted,
                                context.resources.getQuantityString(
                                    R.plurals.days_left_highlighted,
                                    graceDaysLeft,
                                    graceDaysLeft,
                                ),
                            )
                        }
                    }
                }
                // Reached by owners, and by non-owners of non-commercial licenses, with an expired
                // subscription; the grace wording depends on ownership.
                licenseInfo.licenseStatus === LicenseStatus.Expired && licenseInfo.isSubscription -> {
                    when {
                        licenseInfo.isGraceEndingSoon -> {
                            context.getString(
                                if (licenseInfo.isOwner) {
                                    R.string.license_status_expired_grace_ends_today_or_tomorrow_highlighted
                                } else {
                                    R.string.license_status_expired_grace_ends_today_or_tomorrow_subscription_family_highlighted
                                },
                            )
                        }
                        else -> {
                            val graceDaysLeft = licenseInfo.graceDaysLeft
                            context.getString(
                                if (licenseInfo.isOwner) {
                                    R.string.license_status_expired_grace_owner_highlighted
                                } else {
                                    R.string.license_status_expired_grace_subscription_family_highlighted
                                },
                                context.resources.getQuantityString(
                                    R.plurals.days_left_highlighted,
                                    graceDaysLeft,
                                    graceDaysLeft,
                                ),
                            )
                        }
                    }
                }
                else -> null
            }
        } else {
            // not premium
            when (licenseInfo.licenseStatus) {
                // Non-premium: a paused license gets owner or non-owner wording, a blocked one
                // shows text only for non-owners, and other statuses get none.
                LicenseStatus.Paused -> {
                    context.getString(
                        if (licenseInfo.isOwner) {
                            R.string.paused_status_owner_highlighted
                        } else {
                            R.string.paused_status_highlighted
                        },
                    )
                }
                LicenseStatus.Blocked -> {
                    if (!licenseInfo.isOwner) {
                        context.getString(R.string.blocked_status_highlighted)
                    } else {
                        null
                    }
                }
                else -> null
            }
        }
        statusDescription.text = secondaryText
        // The description is hidden for null and for blank text alike.
        statusDescription.visibility = if (!secondaryText.isNullOrBlank()) VISIBLE else GONE

        // valid-until row
        val validRow = header.licenseInfoValidRow
        // The row needs an active, non-subscription license with aggregatedExpirationTime above
        // 172,800,000, which is 48 × 3,600,000 ms.
        if (licenseInfo.licenseStatus == LicenseStatus.Active &&
            !licenseInfo.isSubscription &&
            licenseInfo.aggregatedExpirationTime > 172800000L // 48 hours
        ) {
            header.licenseInfoValidTitle.text = context.getString(R.string.otp_all_popup_title)

            // An upcoming expiration shows a fixed highlighted text; otherwise the base control's
            // buildExpiryText builds it, and a newline after the first character sends it through
            // buildMultilineText, while no newline or one at index 0 leaves it as is.
            header.licenseInfoValidValue.text = if (licenseInfo.isAggregatedExpirationSoon) {
                context.getString(R.string.license_status_free_otp_highlighted)
            } else {
                // daysUntilAggregatedExpiration returns a Long (it is compared with Long ranges
                // above); toInt narrows it for the text builders.
                val daysLeft = licenseInfo.daysUntilAggregatedExpiration().toInt()
                val daysText = buildExpiryText(daysLeft, licenseInfo.aggregatedExpirationTime)
                val index = daysText.indexOf("\n")
                if (index > 0) {
                    buildMultilineText(daysLeft, index, daysText)
                } else {
                    daysText
                }
            }

            validRow.visibility = VISIBLE
        } else {
            validRow.visibility = GONE
        }

        // grace period row
        val premiumGraceRow = header.licenseInfoPremiumGraceRow
        // The grace row is for non-subscription licenses in grace and uses the same newline rule
        // as the valid-until row, with the grace end date.
        if (licenseInfo.isInGracePeriod && !licenseInfo.isSubscription) {
            header.licenseInfoGraceTitle.text = context.getString(R.string.grace_period_headline_with_badge)

            val daysLeft = licenseInfo.graceDaysLeft
            val daysText = buildExpiryText(daysLeft, licenseInfo.graceEndDate)
            val index = daysText.indexOf("\n")
            header.licenseInfoGraceValue.text =
                if (index > 0) buildMultilineText(daysLeft, index, daysText) else daysText

            premiumGraceRow.visibility = VISIBLE
        } else {
            premiumGraceRow.visibility = GONE
        }

        // entries used and unsupported data
        val unsupportedDataLayout = binding.licenseUnsupportedDataLayout
        // Entry counts and unsupported data are shown only in free mode or when the license is
        // blocked.
        if (!licenseInfo.isFreeMode && licenseInfo.licenseStatus != LicenseStatus.Blocked) {
            header.licenseInfoEntriesUsedGroup.visibility = GONE
            unsupportedDataLayout.visibility = GONE
        } else {
            // Defaults stay at zero if the database lookup throws; the failure is swallowed, so
            // the row then reads 0 of 0 and the unsupported section stays hidden.
            var activeEntities = 0
            var freemiumLimit = 0
            var unsupportedSize = 0
            runCatching {
                val db: Database = Database.getInstance()
                val licenseLimitations = db.licenseLimitations
                activeEntities = licenseLimitations.activeEntitiesNumber
                freemiumLimit = licenseLimitations.maxEntitiesNumber
                unsupportedSize = db.unsupportedEntities.size
            }.onFailure {
                val tag = LogTags.TAG
            }

            val entriesUsedText = header.licenseInfoEntriesUsed
            header.licenseInfoEntriesUsedGroup.visibility = VISIBLE
            entriesUsedText.text = context.getString(R.string.dialog_main_freemium_title, activeEntities, freemiumLimit)
            // The count turns red only when over the limit, e.g. 12 active entries with a limit of
            // 10.
            if (freemiumLimit < activeEntities) {
                entriesUsedText.setTextColor(ContextCompat.getColor(context, R.color.red_1))
            }

            if (unsupportedSize > 0) {
                // Builds the help link by adding a page query to the base URL, which is then
                // formatted into the plural text.
                val moreLink = URLHelper.appendPageIdToUrlIfNeeded(context, "&page=179046")
                // The quantity picks the plural form, and the count and link are the format
                // arguments; compact HTML parsing turns the anchor into a URLSpan.
                val text = HtmlCompat.fromHtml(
                    context.resources.getQuantityString(
                        R.plurals.freemium_unsupported_entries_placeholder,
                        unsupportedSize,
                        unsupportedSize,
                        moreLink,
                    ),
                    HtmlCompat.FROM_HTML_MODE_COMPACT,
                )
                val infoText = binding.licenseUnsupportedDataInfoText
                // wrap each URL span into a LinkSpan bound to the text view
                val builder = SpannableStringBuilder(text)
                val spans = builder.getSpans(0, text.length, URLSpan::class.java)
                for (span in spans) {
                    val spanStart = builder.getSpanStart(span)
                    val spanEnd = builder.getSpanEnd(span)
                    val spanFlags = builder.getSpanFlags(span)
                    builder.setSpan(LinkSpan(infoText, span), spanStart, spanEnd, spanFlags)
                    builder.removeSpan(span)
                }
                infoText.text = builder
                // LinkMovementMethod is what lets the TextView dispatch taps to the link spans.
                infoText.movementMethod = LinkMovementMethod.getInstance()
                unsupportedDataLayout.visibility = VISIBLE
            } else {
                unsupportedDataLayout.visibility = GONE
            }
        }

        // The sale section needs KPC registered mode, is skipped for premium KPM products outside
        // renew mode, and is skipped for XSP subscriptions that disallow KPC purchase.
        if (kpcRegisteredMode && !(licenseInfo.isKpmProduct && licenseInfo.isPremium && !renewMode) &&
            !(licenseInfo.isXspSubscription && !licenseInfo.isKpcPurchaseAllowed)
        ) {
            // Renew mode shows the sale section whenever the license is usable; the main screen
            // uses rules matching the status description.
            val showSaleScreen: Boolean = if (renewMode) { // Renew section
                licenseInfo.isLicenseUsable()
            } else { // Main screen section
                if (licenseInfo.isTrialOptOut) {
                    // By De Morgan this is: active, and either an owner with under 14 days left or
                    // a non-owner whose aggregated expiration is soon. That is the first two trial
                    // opt-out description cases, without the non-owner 1 to 2 day case.
                    !(licenseInfo.licenseStatus !== LicenseStatus.Active ||
                        (!licenseInfo.isOwner || licenseInfo.daysUntilAggregatedExpiration() >= 14) &&
                        (licenseInfo.isOwner || !licenseInfo.isAggregatedExpirationSoon))
                } else if (licenseInfo.isPremium) {
                    // Expands to a non-owner with an expired commercial license, or a non-owner
                    // with an active license expiring soon, the same cases as the first two
                    // premium descriptions.
                    !((licenseInfo.isOwner || licenseInfo.licenseStatus !== LicenseStatus.Expired || licenseInfo.licenseType !== LicenseType.Commercial) &&
                        (licenseInfo.isOwner || licenseInfo.licenseStatus !== LicenseStatus.Active || !licenseInfo.isAggregatedExpirationSoon))
                } else {
                    // Non-premium licenses show the sale section for Expired, Blocked, None and
                    // Active, so a Paused license does not.
                    licenseInfo.licenseStatus === LicenseStatus.Expired || licenseInfo.licenseStatus === LicenseStatus.Blocked ||
                        licenseInfo.licenseStatus === LicenseStatus.None || licenseInfo.licenseStatus === LicenseStatus.Active
                }
            }

            // This visibility is read again by the manage-subscription block below, so this block
            // must run before it.
            dialogInstructions.root.visibility = if (showSaleScreen) VISIBLE else GONE
            if (showSaleScreen) {
                with(dialogInstructions) {
                    licenseInfoBuyPremiumInstructions.setupSubscriptionHelpLink()
                    // The renew layout hides the bullets, shows the content block, uses a two-line
                    // title and button text and the expired background; the other layouts go
                    // through showSaleScreen and differ only in background.
                    if (renewMode) {
                        // Renew layout
                        saleScreenBullets.visibility = GONE
                        saleScreenContent.root.visibility = VISIBLE
                        saleScreenTitle.setText(R.string.renew_subscription_kpc_header_highlighted)
                        saleScreenTitle.maxLines = 2
                        button.setTwoLineText(
                            R.string.common_button_keep_buying_highlighted,
                            R.string.common_button_keep_buying_highlighted_next_line,
                        )
                        background.setBackgroundResource(R.drawable.screen_expired_freemium)
                    } else if (alternateIcons && secondaryFlag) {
                        // Keep Buying layout
                        showSaleScreen(this, this@LicenseInfoControlFreemium)
                        background.setBackgroundResource(R.drawable.screen_choose_main_freemium)
                    } else {
                        // Keep Buying layout
                        showSaleScreen(this, this@LicenseInfoControlFreemium)
                        background.setBackgroundResource(R.drawable.screen_choose_main)
                    }
                }
            }
        } else {
            dialogInstructions.root.visibility = GONE
            // The instructions text is cleared when the section is hidden.
            dialogInstructions.licenseInfoBuyPremiumInstructions.text = null
        }

        binding.userId.apply {
            // The user ID row appears only outside KPC registered mode; its copy listener is
            // cleared when hidden.
            if (!kpcRegisteredMode) {
                root.visibility = VISIBLE
                userIdText.text = userId
                copyUserId.setClickListenerWrapped { copyUserIdToClipboard() }
            } else {
                root.visibility = GONE
                copyUserId.setOnClickListener(null)
            }
        }

        // manage subscription
        val licenseStatusAvailable = (
            licenseInfo.licenseStatus !== LicenseStatus.None &&
                licenseInfo.licenseStatus !== LicenseStatus.Blocked
            ) &&
            (licenseInfo.isKpmProduct || licenseInfo.isOwner) &&
            (
                licenseInfo.isPremium ||
                    licenseInfo.licenseStatus === LicenseStatus.Paused && licenseInfo.isXspSubscription ||
                    licenseInfo.licenseStatus === LicenseStatus.Expired && licenseInfo.isCommercial
                )

        val extraContainer = binding.manageSubscriptionLayout
        val secondaryButton = binding.manageSubscriptionButtonSecondary
        val subtitle = binding.licenseInfoAboveManageButtonText
        val firstButton = binding.manageSubscriptionButton

        // The container needs a status other than None or Blocked, a KPM product or an owner, and
        // either premium, a paused XSP subscription or an expired commercial license.
        extraContainer.visibility = if (licenseStatusAvailable) VISIBLE else GONE
        if (licenseStatusAvailable) {
            // Non-KPM expired subscriptions get a buy label on the main button; trial opt-out
            // picks a button by whether the sale section is visible, and a non-owner there gets
            // neither button.
            if (!licenseInfo.isKpmProduct && licenseInfo.licenseStatus === LicenseStatus.Expired && licenseInfo.isSubscription) {
                subtitle.visibility = GONE
                secondaryButton.visibility = GONE
                firstButton.visibility = VISIBLE
                firstButton.setText(R.string.kl_powered_message_keep_protected_freemium_button_buy_highlighted)
            } else if (licenseInfo.isTrialOptOut) {
                subtitle.visibility = if ((licenseInfo.isOwner && licenseInfo.licenseStatus === LicenseStatus.Expired)) VISIBLE else GONE
                val saleScreenVisible = dialogInstructions.root.visibility == VISIBLE
                secondaryButton.visibility = if (licenseInfo.isOwner && saleScreenVisible) VISIBLE else GONE
                firstButton.visibility = if (licenseInfo.isOwner && !saleScreenVisible) VISIBLE else GONE
            } else {
                subtitle.visibility = VISIBLE
                secondaryButton.visibility = GONE
                firstButton.visibility = VISIBLE
                firstButton.setText(R.string.common_button_manage_highlighted)
            }

            // XSP subscriptions use ClickDispatcher3 and a fixed subtitle; others get a subtitle
            // with a tappable user URL and a listener opening that URL. The subtitle text is set
            // even when the subtitle is hidden.
            val onClickListener = if (licenseInfo.isXspSubscription) {
                subtitle.setText(R.string.chrome_os_terms_and_privacy_hyperlink)
                ClickDispatcher3(13, this@LicenseInfoControlFreemium, licenseInfo)
            } else {
                // user id section
                val userUrl = context.buildUserUrl(userId)
                subtitle.text = HtmlCompat.fromHtml(
                    context.getString(R.string.support_email_your_user_id_without_subscription_line_2_highlighted, userUrl),
                    HtmlCompat.FROM_HTML_MODE_COMPACT,
                )
                subtitle.movementMethod = LinkMovementMethod.getInstance()
                View.OnClickListener { openLink(userUrl) }
            }

            // The listener is bound to whichever button is visible and cleared on the other; if
            // neither is visible, it goes to the secondary button.
            if (firstButton.visibility == VISIBLE) {
                firstButton.setClickListenerWrapped(onClickListener)
                secondaryButton.setOnClickListener(null)
            } else {
                secondaryButton.setClickListenerWrapped(onClickListener)
                firstButton.setOnClickListener(null)
            }
        }

        // button "solutions"
        val solutionsButton = binding.solutionsButton
        // Solutions needs free mode and a blocked license; for non-KPM products the user must also
        // be the owner.
        val isSolutionsAllowed = licenseInfo.isFreeMode && if (!licenseInfo.isKpmProduct) {
            licenseInfo.licenseStatus === LicenseStatus.Blocked && licenseInfo.isOwner
        } else {
            licenseInfo.licenseStatus === LicenseStatus.Blocked
        }

        if (isSolutionsAllowed) {
            solutionsButton.setClickListenerWrapped { openSolutions() }
            solutionsButton.visibility = VISIBLE
        } else {
            solutionsButton.visibility = GONE
            solutionsButton.setOnClickListener(null)
        }

        val skipButton = binding.skipButton
        val aboveSolutionsText = binding.licenseInfoAboveSolutionsButtonText
        // Skip is visible only when a listener was set through setSkipButtonListener and the
        // license is in free mode.
        skipButton.visibility = if (skipButton.hasOnClickListeners() && licenseInfo.isFreeMode) VISIBLE else GONE

        // The text above the buttons appears only for XSP subscriptions while the skip button is
        // visible.
        if (licenseInfo.isXspSubscription) {
            aboveSolutionsText.text = if (skipButton.visibility == VISIBLE) {
                context.getString(R.string.kl_powered_upgrade_freemium_description_highlighted)
            } else {
                null
            }
            aboveSolutionsText.visibility = if (skipButton.visibility == VISIBLE) VISIBLE else GONE
        } else {
            aboveSolutionsText.visibility = GONE
        }

        // The shared layout follows the two visibilities set just above, so it must stay after
        // both blocks.
        binding.skipAndSolutionsLayout.visibility =
            if (solutionsButton.visibility == VISIBLE || skipButton.visibility == VISIBLE) VISIBLE else GONE
    }

    /** Copies the user ID the row shows (set by updateLicenseInfo). */
    private fun copyUserIdToClipboard() {
        val userId = binding.userId.userIdText.text.toString()
        ClipboardHelper.copyToClipboard(userId, userId)
    }

    companion object {

        /**
         * JvmStatic exposes this as a static method to Java callers. It sets the main-screen sale
         * layout (bullets shown, content hidden, one-line title), undoing the title and content
         * changes of the renew layout when the mode switches.
         */
        @JvmStatic
        fun showSaleScreen(binding: DialogInstructionsBinding, freemium: LicenseInfoControlFreemium) {
            binding.apply {
                saleScreenBullets.visibility = View.VISIBLE
                saleScreenContent.root.visibility = View.GONE
                saleScreenTitle.apply {
                    text = freemium.resources.getString(R.string.choiceform_activation_main_subtitle_highlighted)
                    maxLines = 1
                }
            }
        }
    }
}
