/*
 * Derives a registration outcome from the connection interactor's status stream. Only statuses
 * that end registration pass the filter, and each one becomes true for completion or false for
 * failure. Both functions cast the interactor to MykConnectionInteractorImpl, so any other
 * implementation throws ClassCastException.
 */
package com.dorrarex.platform.components.myk.core.domain

import com.dorrarex.platform.components.myk.core.domain.auth.MykConnectionInteractorImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import unnamed.ConnectionStatusChange
import unnamed.ConnectionStatusChangeEvent
import unnamed.ConnectionStatusChangeEvent2
import unnamed.ConnectionStatusChangeReasonEvent
import unnamed.MykConnectionInteractor
import unnamed.RegistrationCompletedStatus
import unnamed.RegistrationFailedStatus

/**
 * Поток признаков завершения процедуры регистрации по итоговым статусам подключения.
 */
internal fun MykConnectionInteractor.isRegistrationCompletedFlow(): Flow<Boolean> =
    (this as MykConnectionInteractorImpl).statusChannel
        // Пропускает только статусы, завершающие процедуру регистрации
        .filter { status ->
            when (status) {
                is RegistrationCompletedStatus, is ConnectionStatusChangeEvent2, is RegistrationFailedStatus -> true
                is ConnectionStatusChangeEvent, is ConnectionStatusChangeReasonEvent, is ConnectionStatusChange -> false
            }
        }
        // Преобразует статус в признак завершения процедуры регистрации
        .map { status -> status is RegistrationCompletedStatus || status is ConnectionStatusChangeEvent2 }

/**
 * Возвращает признак завершенности регистрации.
 */
internal fun MykConnectionInteractor.isRegistrationCompleted() = runBlocking {
    // runBlocking blocks the calling thread until the first ending status arrives. For example,
    // ConnectionStatusChange followed by RegistrationFailedStatus yields false. A first
    // RegistrationCompletedStatus or ConnectionStatusChangeEvent2 yields true.
    isRegistrationCompletedFlow().first()
}
