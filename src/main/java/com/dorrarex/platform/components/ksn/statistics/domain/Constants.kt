package com.dorrarex.platform.components.ksn.statistics.domain

/** The unique-work names of the statistics workers; LIN's is the one its state handler watches. */
internal object Constants {
    const val WORKER_NAME_KSNQ2 = "KsnQ2Worker"
    const val WORKER_NAME_LIN = "KsnLinWorker"
}
