/*
 * Turns a parsed autofill request into Android FillResponse objects: account datasets plus a
 * show-all footer, a save-only response, or a response locked behind authentication. Every builder
 * attaches the caller's clientState and then calls addSaveInfo, which picks the SaveInfo type and
 * flags from how many autofill ids the login form yields. Trusted client packages get account
 * datasets filled directly, while for other packages each dataset needs authentication that opens
 * the disclaimer screen. Intent senders for the disclaimer and show-all screens take their request
 * codes from the providers' counters.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.os.Build
import android.os.Bundle
import android.service.autofill.CustomDescription
import android.service.autofill.FillResponse
import android.service.autofill.Presentations
import android.service.autofill.SaveInfo
import android.view.autofill.AutofillId
import android.widget.RemoteViews
import com.dorrarex.passwordmanager.autofill.api.dependencies.data.AutofillPayload
import com.dorrarex.passwordmanager.autofill.impl.R
import com.dorrarex.passwordmanager.autofill.impl.internal.data.model.RequestInfo
import com.dorrarex.passwordmanager.autofill.impl.internal.ui.disclaimer.DisclaimerActivity
import com.dorrarex.passwordmanager.autofill.impl.internal.ui.showall.ShowAllActivity

class AutofillResponseBuilder(
    private val context: Context,
    private val autofillClientVerifier: PackageVerifier,
    private val autofillViewBuilder: DatasetRemoteViewsFactory,
    private val datasetBuilder: AutofillDatasetBuilder,
    private val logger: AutofillLogger,
) {
    /**
     * Builds account datasets in list order, then save info, then the footer; with an empty
     * fillDataEntities list the response still has the footer and may have save info.
     */
    internal fun buildFillResponse(
        fillDataEntities: List<AccountListItem>,
        fillRequestInfo: RequestInfo,
        clientState: Bundle
    ): FillResponse {
        val screenInfo = fillRequestInfo.screenInfo
        // The same id array feeds addSaveInfo, whose branch depends on its length.
        val autofillIds = AutofillHelper.getAutofillIds(screenInfo.authFormInfo)
        // Android returns this bundle to the service with later fill and save requests; the same
        // instance also goes into each intent payload below.
        val responseBuilder = FillResponse.Builder().setClientState(clientState)
        val viewFactory = datasetBuilder.autofillViewBuilder

        // Trusted clients get datasets with values filled straight in; any other client gets
        // datasets that first open the disclaimer screen.
        if ((autofillClientVerifier as PackageVerifierImpl).isTrustedPackage(fillRequestInfo.clientPackageName)) {
            fillDataEntities.forEach { accountItem ->
                responseBuilder.addDataset(
                    datasetBuilder.buildDataset(
                        authFormInfo = screenInfo.authFormInfo,
                        fillDataEntity = accountItem,
                        showRemoteViews = true
                    )
                )
            }
        } else {
            fillDataEntities.forEach { accountItem ->
                val authFormInfo = screenInfo.authFormInfo
                // The row shows the username and item name, with the icon resolved through
                // appInfoProvider.
                val remoteViews = viewFactory.createRemoteViews(
                    accountItem.details.username,
                    accountItem.itemInfo.name,
                    accountItem.getIcon(datasetBuilder.appInfoProvider),
                    accountItem.isEditable
                )
                val fillIntentFactory = datasetBuilder.disclaimerProvider
                // Records this item's id pair in clientState before that bundle is put into this
                // item's disclaimer intent.
                FillIdBundles.write(clientState, accountItem.entityIdPair())

                // Filling an untrusted client goes through the disclaimer screen first
                val fillContext = fillIntentFactory.context
                val fillIntent = Intent(fillContext, DisclaimerActivity::class.java)
                AutofillUi.putPayload(fillIntent, AutofillPayload.Type.FILL, clientState)
                // incrementAndGet gives each item's sender a different request code.
                val fillIntentSender = fillIntent.createActivityIntentSender(
                    fillContext,
                    fillIntentFactory.counter.incrementAndGet()
                )

                // With an authentication sender set, choosing this dataset launches the disclaimer
                // activity instead of filling at once.
                val itemDatasetBuilder = datasetBuilder.createDatasetBuilder(remoteViews)
                    .setAuthentication(fillIntentSender)

                // Binds the phone field from the account details, then the password field with
                // null passed in place of details.
                responseBuilder.addDataset(
                    AutofillDatasetBuilder.addPasswordField(
                        AutofillDatasetBuilder.addPhoneField(
                            itemDatasetBuilder,
                            authFormInfo,
                            accountItem.details
                        ),
                        authFormInfo,
                        null
                    ).build()
                )
            }
        }
        addSaveInfo(responseBuilder, autofillIds, fillRequestInfo)

        // Always include a footer dataset that will open the ShowAllActivity
        val footerFormInfo = screenInfo.authFormInfo
        val footerDatasetBuilder = datasetBuilder.createDatasetBuilder(
            RemoteViews(viewFactory.context.packageName, R.layout.faf_dataset_footer)
        )
        val showAllIntentFactory = datasetBuilder.showAllProvider
        val showAllContext = showAllIntentFactory.context
        val showAllIntent = Intent(showAllContext, ShowAllActivity::class.java)
        AutofillUi.putPayload(showAllIntent, AutofillPayload.Type.SHOW_ALL, clientState)
        val footerBuilder = footerDatasetBuilder.setAuthentication(
            showAllIntent.createActivityIntentSender(
                showAllContext,
                showAllIntentFactory.counter.incrementAndGet()
            )
        )
        // The footer binds the login and password ids with no value and a match-all filter, so it
        // appears on either field whatever is typed. Fields missing from the form are skipped.
        footerFormInfo.login?.let { login ->
            AutofillDatasetBuilder.adaptSetFields(footerBuilder, login.autofillId, null, AutofillDatasetBuilder.MATCH_ALL)
        }
        footerFormInfo.password?.let { password ->
            AutofillDatasetBuilder.adaptSetFields(footerBuilder, password.autofillId, null, AutofillDatasetBuilder.MATCH_ALL)
        }
        // Added after every account dataset, so the footer follows them in the response.
        responseBuilder.addDataset(footerBuilder.build())
        return responseBuilder.build()
    }

    /**
     * A form with one id gets a single-type SaveInfo, two ids get the OR of both types, and any
     * other count, including zero, gets none; SaveInfo.Builder would reject an empty id array.
     */
    internal fun addSaveInfo(
        responseBuilder: FillResponse.Builder,
        autofillIds: Array<AutofillId>,
        fillRequestInfo: RequestInfo
    ) {
        val authFormInfo = fillRequestInfo.screenInfo.authFormInfo
        val saveInfoBuilder: SaveInfo.Builder? = when (autofillIds.size) {
            1 -> {
                // The login's type wins over the password's; with neither set, the form is saved
                // as GENERIC.
                val saveType = authFormInfo.login?.saveType
                    ?: authFormInfo.password?.saveType
                    ?: SaveInfo.SAVE_DATA_TYPE_GENERIC

                SaveInfo.Builder(saveType, autofillIds).let { saveInfoBuilder ->
                    when (saveType) {
                        SaveInfo.SAVE_DATA_TYPE_PASSWORD -> {
                            logger.ensureLogUtil()
                            // Save as soon as all autofillable views of the form are gone
                            saveInfoBuilder.setFlags(SaveInfo.FLAG_SAVE_ON_ALL_VIEWS_INVISIBLE)
                        }
                        SaveInfo.SAVE_DATA_TYPE_USERNAME,
                        SaveInfo.SAVE_DATA_TYPE_EMAIL_ADDRESS,
                        SaveInfo.SAVE_DATA_TYPE_GENERIC -> {
                            logger.ensureLogUtil()
                            // FLAG_DELAY_SAVE exists only from Android 10 (Q); older versions get
                            // no flag. Save types not listed here also get no flag.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                saveInfoBuilder.setFlags(SaveInfo.FLAG_DELAY_SAVE)
                            }
                        }
                    }
                    saveInfoBuilder
                }
            }
            2 -> {
                logger.ensureLogUtil()
                // Example: a USERNAME login (8) with a PASSWORD field (1) gives 8 or 1 = 9; if
                // both are null the fold yields 0, which is SAVE_DATA_TYPE_GENERIC.
                val saveType = listOfNotNull(
                    authFormInfo.login?.saveType,
                    authFormInfo.password?.saveType
                ).fold(0) { acc, description -> acc or description }
                SaveInfo.Builder(saveType, autofillIds)
                    .setFlags(SaveInfo.FLAG_SAVE_ON_ALL_VIEWS_INVISIBLE)
            }
            else -> {
                logger.ensureLogUtil()
                null
            }
        }

        saveInfoBuilder?.let { saveInfo ->
            val describedSaveInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val views = RemoteViews(
                    autofillViewBuilder.context.packageName,
                    R.layout.faf_save_description
                )
                val description = CustomDescription.Builder(views).build()
                saveInfo.setCustomDescription(description)
            } else {
                saveInfo.setDescription(context.getString(R.string.faf_save_description))
            }
            responseBuilder.setSaveInfo(describedSaveInfo.build())
        }
    }

    /**
     * Offers no datasets, only save info for the form's ids, so this response lets the user save
     * credentials but not fill them.
     */
    internal fun buildSaveOnlyResponse(clientState: Bundle, fillRequestInfo: RequestInfo): FillResponse {
        val autofillIds = AutofillHelper.getAutofillIds(fillRequestInfo.screenInfo.authFormInfo)
        val responseBuilder = FillResponse.Builder().setClientState(clientState)

        addSaveInfo(responseBuilder, autofillIds, fillRequestInfo)

        return responseBuilder.build()
    }

    /**
     * Locks the whole response behind authIntentSender: no datasets are sent, and the auth item
     * layout is shown on the form's ids until authentication runs.
     */
    internal fun buildAuthResponse(
        authIntentSender: IntentSender,
        fillRequestInfo: RequestInfo,
        clientState: Bundle
    ): FillResponse {
        val autofillIds = AutofillHelper.getAutofillIds(fillRequestInfo.screenInfo.authFormInfo)
        val packageName = autofillViewBuilder.context.packageName

        return FillResponse.Builder()
            .setClientState(clientState)
            .apply {
                // Android 13 (TIRAMISU) takes the layout wrapped in Presentations; earlier
                // versions take the RemoteViews directly through the deprecated overload.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    setAuthentication(
                        autofillIds,
                        authIntentSender,
                        Presentations.Builder()
                            .setMenuPresentation(
                                RemoteViews(packageName, R.layout.faf_dataset_auth_item)
                            ).build()
                    )
                } else {
                    @Suppress("DEPRECATION")
                    setAuthentication(
                        autofillIds,
                        authIntentSender,
                        RemoteViews(packageName, R.layout.faf_dataset_auth_item)
                    )
                }
            }.also { responseBuilder ->
                addSaveInfo(responseBuilder, autofillIds, fillRequestInfo)
            }.build()
    }
}
