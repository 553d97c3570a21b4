/*
 * Splits a response body so an observer handler reads one copy in a background coroutine.
 * Meanwhile the pipeline continues with the other copy. A null filter observes every call. Handler
 * exceptions are caught and dropped, and the handler's copy is then drained.
 */
package io.ktor.client.plugins.observer

import io.ktor.client.HttpClient
import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.observer.wrapWithContent
import io.ktor.client.statement.HttpResponse
import io.ktor.util.split
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import io.ktor.util.pipeline.PipelineContext
import io.ktor.utils.io.discard

private fun createResponseObserverConfig(): ResponseObserverConfig {
    val config = ResponseObserverConfig()
    return config
}

public suspend fun observeResponse(
    filter: ((HttpClientCall) -> Boolean)?,
    client: HttpClient,
    responseHandler: suspend (HttpResponse) -> Unit,
    context: PipelineContext<Any, *>,
    response: HttpResponse
) {
    // A call that does not pass the filter is left untouched, and the pipeline is not redirected.
    val callIsSuitable = filter?.invoke(response.call) ?: true

    if (!callIsSuitable) return

    // The first channel feeds the observer copy, the second one continues down the pipeline
    val container = response.content.split(response)
    val originResponse = response.call.wrapWithContent(container.second).response
    val responseCopy = response.call.wrapWithContent(container.first).response
    // The caller's Job is passed as the launch context, so the observer coroutine is tied to the
    // current call's job.
    val job = coroutineContext[Job] ?: EmptyCoroutineContext
    client.launch(job) {
        runCatching {
            responseHandler(responseCopy)
        }
        val content = responseCopy.content
        // Drains whatever the handler left unread on its copy. Any failure while discarding is
        // ignored.
        if (!content.isClosedForRead) {
            runCatching {
                content.discard()
            }
        }
    }
    // The pipeline proceeds at once with the second branch and does not wait for the handler.
    context.proceedWith(originResponse)
}
