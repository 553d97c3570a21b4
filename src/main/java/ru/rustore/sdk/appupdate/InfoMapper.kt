/*
 * Builds a new InfoDto from the held analytics event's name and data each time it is invoked,
 * leaving the event itself unchanged.
 */
package ru.rustore.sdk.appupdate

import unnamed.AppUpdateAnalyticsEvent
import unnamed.EntityMapperHolder
import unnamed.InfoDto

public class InfoMapper(
    private val mapper: EntityMapperHolder,
    private val model: AppUpdateAnalyticsEvent,
) : () -> InfoDto {
    override fun invoke(): InfoDto {
        val eventName = model.eventName
        val eventData = model.eventData
        return InfoDto(eventName, eventData)
    }
}
