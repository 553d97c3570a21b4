package unnamed

import com.dorrarex.platform.wrappers.nativecore.result.ResultNative

/** A regions request the native side answered with an error code (MykRegionWrapper.onReceiveError). */
data class RegionsError(val resultNative: ResultNative) : RegionsResult {
    /**
     * The string names it Error, as RegionsSuccess prints Success.
     */
    override fun toString(): String = "Error(resultNative=$resultNative)"
}
