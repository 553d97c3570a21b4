/*
 * Decides what a save request leads to once the stored fill data items arrive: the request info is
 * mapped to a domain value, and only the items whose app package and web domain both match it are
 * kept. With no match, the result is 難經本義 built from the repository's save completable for that
 * domain. With a match, a prompt intent carrying the client state is wrapped in an intent sender
 * and returned as a resource outcome. The use case supplies the mapper, repository and prompt
 * launcher.
 */
package com.dorrarex.passwordmanager.autofill.impl.internal.domain.usecase.save

import android.content.Intent
import android.os.Bundle
import com.dorrarex.passwordmanager.autofill.api.dependencies.data.AutofillPayload
import com.dorrarex.passwordmanager.autofill.impl.internal.data.enums.IntentSenderType
import com.dorrarex.passwordmanager.autofill.impl.internal.data.model.IntentSenderResource
import com.dorrarex.passwordmanager.autofill.impl.internal.data.model.RequestInfo
import com.dorrarex.passwordmanager.autofill.impl.internal.ui.update.UpdatePromptActivity
import io.reactivex.internal.operators.maybe.難經本義
import kotlin.jvm.functions.Function1
import unnamed.AutofillIntentExtras
import unnamed.FillDataItem
import unnamed.PendingIntentHelper
import unnamed.ResourceOutcome
import unnamed.SaveOutcome

internal class SaveFillDataUseCaseInvoke1 internal constructor(private val useCase: SaveFillDataUseCase, private val requestInfo: RequestInfo, private val clientState: Bundle) : Function1<List<FillDataItem>, SaveOutcome> {
	override fun invoke(entities: List<FillDataItem>): SaveOutcome {
    val domain = useCase.requestMapper.map(requestInfo)
    // Both fields must match, so an item with the same package but another web domain does not
    // count as an existing entry.
    val saveFillDataEntityDomains = entities.filter {
      it.app.packageName() == domain.app.packageName && it.web.domain() == domain.web.domain
    }

    return when {
      saveFillDataEntityDomains.isEmpty() -> 難經本義(useCase.repository.saveCompletable(domain), 1)
      // An entry for this app and domain already exists: ask the user whether to update it
      else -> {
        val promptLauncher = useCase.promptLauncher
        val intent = Intent(promptLauncher.context, UpdatePromptActivity::class.java)
        AutofillIntentExtras.putPayload(intent, AutofillPayload.Type.SAVE, clientState)
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        // The launcher's shared counter is incremented first, so each prompt built here gets a new
        // request code.
        val sender = PendingIntentHelper.createIntentSender(intent, promptLauncher.context, promptLauncher.requestCounter.incrementAndGet())
        ResourceOutcome(IntentSenderResource(sender, IntentSenderType.PROMPT))
      }
    }
  }
}
