/*
 * Pairs the dependencies' model mapper and metrics sender in a new EntityMapperHolder on each
 * invocation.
 */
package ru.rustore.sdk.appupdate

import unnamed.AppUpdateDependencies
import unnamed.EntityMapperHolder

internal class ModelBuilder(
    private val holder: AppUpdateDependencies,
) : () -> EntityMapperHolder {
    override fun invoke() = EntityMapperHolder(
        mapper = holder.modelMapper.value,
        sender = holder.metricsSender.value,
    )
}
