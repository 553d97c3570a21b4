/*
 * Declares a memberless subclass of TypeReference2 with Module as its type argument.
 */
package unnamed

import com.dorrarex.platform.wrappers.nativecore.common.locator.Module

class NativeModuleLocator : TypeReference2<Module>()
