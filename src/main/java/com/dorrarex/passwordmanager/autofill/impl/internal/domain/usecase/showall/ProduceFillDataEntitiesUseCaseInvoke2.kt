/*
 * Logs an error raised while fill data is being built, passing the throwable itself so its stack
 * trace is kept.
 */
package com.dorrarex.passwordmanager.autofill.impl.internal.domain.usecase.showall

import kotlin.jvm.functions.Function1

internal class ProduceFillDataEntitiesUseCaseInvoke2 internal constructor(private val useCase: ProduceFillDataEntitiesUseCase) : Function1<Throwable, Unit> {
	override fun invoke(e: Throwable) {
    useCase.logger.error("ProduceFillDataEntitiesUseCase: Error while building fill data: $e", e)
  }
}
