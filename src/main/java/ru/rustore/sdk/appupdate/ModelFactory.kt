/*
 * Singleton factory that returns a new ModelMapper every time it is invoked.
 */
package ru.rustore.sdk.appupdate

import unnamed.ModelMapper

internal object ModelFactory : () -> ModelMapper {
    override fun invoke() = ModelMapper()
}
