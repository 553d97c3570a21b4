package unnamed

import android.content.ClipData

/** What the clipboard screen hands its store (MykClipboardExecutor): the clip it read, or null. */
sealed interface ClipboardIntent

data class ClipDataReceived(val clipData: ClipData?) : ClipboardIntent

/** The clipboard store's answer: whether the text is an activation-code link, and its parameters (BufferedDataReceived). */
interface ReceivedData
