/*
 * Builds Android autofill Dataset objects that fill a login form's username and password fields
 * from a stored account entry. buildDataset makes a dataset with a presentation that is gated
 * behind authentication. It first builds a view-less copy of the same values through
 * buildDatasetNoViews. It then packs that copy and the entry's id pair into an Intent for
 * RecentMediatorActivity and sets the resulting IntentSender as the authentication step.
 * createDatasetBuilder and adaptSetFields both pick the builder constructor or field API by
 * platform level, and the two add helpers leave the builder untouched when the form has no
 * matching field.
 */
package unnamed

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.service.autofill.Dataset
import android.service.autofill.Field
import android.service.autofill.Presentations
import android.util.Patterns
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue
import android.widget.RemoteViews
import com.dorrarex.passwordmanager.autofill.impl.internal.data.model.AuthFormInfo
import com.dorrarex.passwordmanager.autofill.impl.internal.ui.RecentMediatorActivity
import com.dorrarex.passwordmanager.bl.model.LoginEntity
import java.util.regex.Pattern

class AutofillDatasetBuilder(
    @JvmField val appInfoProvider: AppComponentProvider,
    @JvmField val autofillViewBuilder: DatasetRemoteViewsFactory,
    @JvmField val disclaimerProvider: ContextHolder,
    @JvmField val showAllProvider: ContextHolder,
    @JvmField val recentProvider: ContextHolder
) {
    internal fun buildDataset(
        authFormInfo: AuthFormInfo,
        fillDataEntity: AccountListItem,
        showRemoteViews: Boolean
    ): Dataset {
        // Remote views are only built when showRemoteViews is true; a null here makes
        // createDatasetBuilder fall back to a placeholder or presentation-less builder.
        val remoteViewsHolder = when {
            showRemoteViews -> autofillViewBuilder.createRemoteViews(
                fillDataEntity.details.username,
                fillDataEntity.itemInfo.name,
                fillDataEntity.getIcon(appInfoProvider),
                fillDataEntity.isEditable
            )
            else -> null
        }
        val datasetBuilder: Dataset.Builder = createDatasetBuilder(remoteViewsHolder)
        val pairId = fillDataEntity.entityIdPair()
        //Dataset without views, handed over to the mediator activity
        val datasetNoViews = buildDatasetNoViews(
            authFormInfo,
            fillDataEntity
        )
        //interactive authentification required
        val context = recentProvider.context
        val intent = Intent(
            context,
            RecentMediatorActivity::class.java
        )
        val idBundle = Bundle()
        // The mediator activity receives the entry's id pair as a nested Bundle and, next to it,
        // the ready view-less dataset as a Parcelable extra.
        FillIdBundles.write(idBundle, pairId)
        intent.putExtra("EXTRA_ID_KEY", idBundle)
        intent.putExtra("EXTRA_DATASET", datasetNoViews)
        // Each call takes the next value from the shared counter as the request code (for example
        // 1, 2, 3 for three entries), so no two senders built here share that number.
        val intentSender = intent.createActivityIntentSender(
            context,
            recentProvider.counter.incrementAndGet()
        )
        // Field values are set on the authenticated dataset too, because Dataset.Builder.build
        // throws IllegalStateException when no field was set; the form therefore needs a login or
        // password id.
        val authBuilder = datasetBuilder.setAuthentication(intentSender)
        return addPasswordField(
            addPhoneField(authBuilder, authFormInfo, fillDataEntity.details),
            authFormInfo,
            fillDataEntity.details
        ).build()
    }

    internal fun buildDatasetNoViews(
        authFormInfo: AuthFormInfo,
        fillDataEntity: AccountListItem,
    ): Dataset {
        return addPasswordField(
            addPhoneField(createDatasetBuilder(null), authFormInfo, fillDataEntity.details),
            authFormInfo,
            fillDataEntity.details
        ).build()
    }

    /**
     * Below API 28 Dataset.Builder has no constructor without a presentation, so a
     * simple_list_item_1 RemoteViews from this app's package stands in. From API 33 the supplied
     * views go in as a menu presentation; between those levels they are passed straight in.
     */
    fun createDatasetBuilder(
        remoteViewsHolder: RemoteViews?
    ): Dataset.Builder {
        return when (remoteViewsHolder) {
            null -> when {
                Build.VERSION.SDK_INT < Build.VERSION_CODES.P -> {
                    val remoteViews = RemoteViews(
                        autofillViewBuilder.context.packageName,
                        android.R.layout.simple_list_item_1
                    )
                    Dataset.Builder(remoteViews)
                }
                else -> Dataset.Builder()
            }
            else -> when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                    Dataset.Builder(Presentations.Builder().setMenuPresentation(remoteViewsHolder).build())
                else -> Dataset.Builder(remoteViewsHolder)
            }
        }
    }

    companion object {
        /**
         * A filter that matches any typed text, so a dataset filtered with it stays offered
         * whatever the user types.
         */
        @JvmField
        val MATCH_ALL: Pattern = Pattern.compile(".*")

        /**
         * On API 33 and up a Field carries the optional value and filter, and a null value leaves
         * the Field without text. On 28 to 32 the filter is only used when non-null. Below 28 it
         * is dropped entirely.
         */
        @JvmStatic
        fun adaptSetFields(
            builder: Dataset.Builder,
            id: AutofillId,
            value: AutofillValue?,
            pattern: Pattern?
        ): Dataset.Builder {
            return when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                    val fieldBuilder = Field.Builder()
                    if (value != null) {
                        fieldBuilder.setValue(value)
                    }
                    if (pattern != null) {
                        fieldBuilder.setFilter(pattern)
                    }
                    builder.setField(id, fieldBuilder.build())
                }
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && pattern != null -> builder.setValue(id, value, pattern)
                else -> builder.setValue(id, value)
            }
        }

        @JvmStatic
        internal fun addPhoneField(
            builder: Dataset.Builder,
            info: AuthFormInfo,
            fs: LoginEntityWrapper?
        ): Dataset.Builder {
            val login = info.login ?: return builder
            val id = login.autofillId
            // Example: the form field holds "+49" and the stored username "4915112345" matches
            // Patterns.PHONE, so "+4915112345" is filled. If the form value has no '+' and the
            // username is "+4915112345", the result is "4915112345". Non-phone usernames and empty
            // form values pass through unchanged.
            val phoneOrNameForm = fs?.username?.let { phoneOrName ->
                val value = login.autofillValue
                //we need to check '+' attribute for phone, if value mismatches we need to trim or prepend the username
                when {
                    value == null || value.isBlank() || !Patterns.PHONE.matcher(phoneOrName).matches() ->
                        phoneOrName
                    value.startsWith("+") == phoneOrName.startsWith("+") ->
                        phoneOrName
                    value.startsWith("+") -> "+$phoneOrName"
                    else -> phoneOrName.removePrefix("+")
                }
            }
            return adaptSetFields(
                builder, id, when {
                    // A null or blank username still registers the field id, but with a null
                    // value.
                    phoneOrNameForm.isNullOrBlank() -> null
                    else -> AutofillValue.forText(phoneOrNameForm)
                }, null
            )
        }

        @JvmStatic
        internal fun addPasswordField(
            builder: Dataset.Builder,
            info: AuthFormInfo,
            fs: LoginEntityWrapper?
        ): Dataset.Builder {
            val it = info.password ?: return builder
            val id = it.autofillId
            // fs.value must be a LoginEntity or the cast throws ClassCastException; a null wrapper
            // or blank password yields a null value.
            val pass = if (fs != null) (fs.value as LoginEntity).password else null
            return adaptSetFields(builder, id, when {
                pass.isNullOrBlank() -> null
                else -> AutofillValue.forText(pass)
            }, null)
        }
    }
}
