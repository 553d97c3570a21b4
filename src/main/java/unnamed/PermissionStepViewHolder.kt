/*
 * RecyclerView view holder for one permission explanation step that looks up the step image,
 * number and description views, and sizes the image from its constructor arguments.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorrarex.uikit2.R

internal class PermissionStepViewHolder(width: Int, itemView: View, height: Int) : RecyclerView.ViewHolder(itemView) {

    val stepImage: ImageView = itemView.findViewById(R.id.auto_run_permission_explanation_step_img)
    private val stepCounterView: TextView =
        itemView.findViewById(R.id.auto_run_permission_explanation_step_number)
    private val stepDescription: TextView =
        itemView.findViewById(R.id.auto_run_permission_explanation_step_description)

    /**
     * Mutates the image's existing layout params in place; note the constructor takes width first
     * and height last.
     */
    init {
        val layoutParams: ViewGroup.LayoutParams = stepImage.layoutParams
        layoutParams.width = width
        layoutParams.height = height
    }
}
