package unnamed

import com.dorrarex.platform.components.appupdate.impl.data.model.UpdateInfo

/** The update sheet's state before the executor's first state arrives: nothing is drawn yet. */
internal data class Idle(val info: UpdateInfo) : UpdateInfoProvider {
    override fun getUpdateInfo(): UpdateInfo = info
}
