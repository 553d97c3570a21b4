/*
 * Assembles a new SdkInfoComponent by reading the entity builder, the components and the app info
 * values from the dependencies and passing them along with the context.
 */
package ru.rustore.sdk.appupdate

import unnamed.AppUpdateDependencies
import unnamed.SdkInfoComponent

public class ManagerFactory(private val holder: AppUpdateDependencies) : () -> SdkInfoComponent {
    override fun invoke(): SdkInfoComponent {
        val infoEntity = holder.entityBuilder.value
        val remoteProvider = holder.componentsFactory.value
        val client = holder.appInfo.value
        return SdkInfoComponent(
            entity = infoEntity,
            remote = remoteProvider,
            client = client,
            context = holder.context,
        )
    }
}
