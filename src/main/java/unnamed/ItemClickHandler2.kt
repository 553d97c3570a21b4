/*
 * Click callback that sends field.target an event picked by label: 0 opens data, 1 passes its
 * model's hiPart, others a focus action; a null target gets nothing.
 */
package unnamed

import android.view.View

import kotlin.Unit

class ItemClickHandler2(
    val field: FocusChangeHandler2,
    val data: DocumentItem,
    val label: Int
): (View) -> Unit {

    override fun invoke(view: View){
        when(label){

            0 -> field.target?.invoke(ItemOpened(`data`))
            1 -> field.target?.invoke(ItemEvent(`data`.model.hiPart))
            else -> field.target?.invoke(ItemFocusAction(`data`))
        }
    }
}
