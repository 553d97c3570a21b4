/*
 * A ViewModel that holds a UcpClient, exposed to Java as a plain field.
 */
package unnamed

import androidx.lifecycle.ViewModel

import com.dorrarex.passwordmanager.ucp.UcpClient

class UcpViewModel(@JvmField val ucpClient: UcpClient, dbInteractor: AppDependencies) : ViewModel()
