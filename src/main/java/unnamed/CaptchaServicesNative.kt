package unnamed

import com.dorrarex.platform.wrappers.myk.core.models.CaptchaServiceInternalNative

fun <T> Array<T>.toArrayList(): ArrayList<T> = ArrayList(asList())

fun Array<CaptchaServiceInternalNative>.toCaptchaServiceNativeList(): List<CaptchaServiceInternalNative> = toList()
