package unnamed

import android.content.DialogInterface
import io.reactivex.functions.Consumer

/**
 * The buttons of the purchase merge dialog: kind 0 (merge) and 1 (nothing) hand the choice to
 * the consumer.
 */
class MergeClickListener(
    val consumer: Consumer<Any?>,
    val kind: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        consumer.accept(kind == 0)
    }
}
