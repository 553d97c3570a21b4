package unnamed

/**
 * What the file export shows (ExportFileViewModel, ExportFileFragment): nothing (Idle), the
 * progress while the file is written (Default), success, or the failure with its exception.
 */
sealed class ExportState {
    object Idle : ExportState()

    object Default : ExportState()

    object Success : ExportState()

    data class Failure(val error: Exception) : ExportState()
}
