/*
 * Hands an InfoDto to the holder's sender and returns whatever that send call yields.
 */
package ru.rustore.sdk.appupdate

import unnamed.EntityMapperHolder
import unnamed.InfoDto

internal class InfoDtoMapper(
    private val mapper: EntityMapperHolder,
) : (InfoDto) -> Any? {
    override fun invoke(dto: InfoDto): Any? {
        return mapper.sender.send(dto)
    }
}
