package unnamed



import com.huawei.hms.hmsscankit.RemoteView
import com.dorrarex.passwordmanager.bl.ChangedData
import com.dorrarex.passwordmanager.bl.ChangedType
import com.dorrarex.platform.components.myk.di.ComponentsMykDiConnectionModule

import java.util.Locale


import org.kodein.di.bindings.NoArgBindingDI

/**
 * id chooses one of the unrelated functions below. p1 must have the type that branch casts to, or
 * the call throws ClassCastException. (R8's merged kotlinx.coroutines case, CoroutineDispatcher.Key's
 * safe cast of a context element, is dropped, and so is the toggle-states preview grid case,
 * which nothing builds and whose state types exist nowhere.)
 */
class FunctionDispatcher4(
  val id: Int
): (Any?) -> Any? {

  override fun invoke(p1: Any?): Any? {
    return when(id) {
      0 -> with(ComponentsMykDiConnectionModule) { (p1 as NoArgBindingDI<ComponentsMykDiConnectionModule>).provideLicenseCheckService() }
      1 -> with(ComponentsMykDiConnectionModule) { (p1 as NoArgBindingDI<ComponentsMykDiConnectionModule>).provideDisTokenDomainService() }
      2 -> with(ComponentsMykDiConnectionModule) { (p1 as NoArgBindingDI<ComponentsMykDiConnectionModule>).provideXmppChannelService() }
      3 -> with(ComponentsMykDiConnectionModule) { (p1 as NoArgBindingDI<ComponentsMykDiConnectionModule>).provideRegionDomainService() }
      4 -> with(ComponentsMykDiConnectionModule) { (p1 as NoArgBindingDI<ComponentsMykDiConnectionModule>).provideLicenseInteropService() }
      // Cases 5 to 12 only check the argument type and return Unit.
      5 -> run {
        p1 as String
        Unit
      }
      6 -> run {
        p1 as RemoteView
        Unit
      }
      7 -> run {
        p1 as String
        Unit
      }
      8 -> run {
        p1 as RemoteView
        Unit
      }
      9 -> run {
        p1 as String
        Unit
      }
      10 -> run {
        p1 as RemoteView
        Unit
      }
      11 -> run {
        p1 as String
        Unit
      }
      12 -> run {
        p1 as RemoteView
        Unit
      }
      18 -> {
        p1 as String
        (p1 as java.lang.String).toLowerCase(Locale.US)
      }
      19 -> {
        p1 as Function0<String?>
        // A null from the supplier fails the String cast and throws.
        p1() as String
      }
      20 -> p1 as String
      // The entry key must be a ChangedType. The value is ignored.
      28 -> {
        p1 as Map.Entry<*, *>
        (p1.key as ChangedType).isEntityType
      }
      else -> {
        p1 as ChangedData
        // Unrecognised type names fall back to Unknown
        val type = runCatching { ChangedType.valueOf(p1.type) }.getOrElse { ChangedType.Unknown }
        // The record is returned unchanged, paired with its parsed type.
        type to p1
      }
    }
  }
}
