/*
 * Logs an error raised while the save use case flat maps, passing the throwable so its stack trace
 * is kept.
 */
package com.dorrarex.passwordmanager.autofill.impl.internal.domain.usecase.save

import kotlin.jvm.functions.Function1

internal class SaveFillDataUseCaseInvoke2 internal constructor(private val useCase: SaveFillDataUseCase) : Function1<Throwable, Unit> {
	override fun invoke(e: Throwable) {
    useCase.logger.error("SaveFillDataUseCase: Error while flat mapping: $e", e)
  }
}
