/*
 * Shows a fixed list of login strings in a RecyclerView, with one text row per entry. Every row
 * uses the same inflated layout and holder.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class LoginListAdapter2(val logins: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = logins.size

    /**
     * The cast holds because onCreateViewHolder only ever creates TextViewHolder3.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TextViewHolder3).textView.text = logins[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(2131558609, parent, false)
        return TextViewHolder3(view)
    }

}
