/*
 * Renders each ExtBrowserMenuEntry as a popup row: a header, a message row when the entry has no
 * value, or a login, password or add-account row. getView reuses the recycled view when it is
 * given one and resets its left icon. It then styles the background, text colour and both icons by
 * the entry's type, value, checked flag and position. Clicks go to a listener built from the
 * presenter, the entry and this adapter.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat

import com.dorrarex.passwordmanager.bl.model.interfaces.ILogin
import com.dorrarex.passwordmanager.services.view.ExtBrowserMenuItem

internal class BrowserMenuAdapter(
    private val presenter: LoginAutofillPopup, context: ContextThemeWrapper, objects: ArrayList<ExtBrowserMenuEntry>,
    private val logins: List<ILogin>, val node:AccessibilityNodeInfo) :
        ArrayAdapter<ExtBrowserMenuEntry>(context, R.layout.list_item_browser_menu, objects) {

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        // A recycled row is reused as is, so every attribute the branches below leave untouched
        // keeps its value from the previous entry.
        var view = convertView
        if(null == view){
            view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_browser_menu, parent, false);
        }
        // setOnClickListener further down turns clickable back on, so the row ends up taking
        // clicks but never focus.
        view!!.isFocusable = false
        view.isClickable = false
        // A null entry returns the row as inflated or as last bound, with only the focus flags
        // changed.
        val item = getItem(position) as ExtBrowserMenuEntry?;
        if (item == null) {
            return view
        }
        val itemType = item.type
        val res = item.label
        // A new listener is attached on every bind, replacing the old one, so a recycled row
        // always acts on its current entry.
        view.setOnClickListener(MultiActionClickListener(presenter, 7, item, this))
        val title = view.findViewById<TextView>(R.id.menu_text_title)
        val leftIcon = view.findViewById<ImageView>(R.id.menu_image_icon)
        val rightIcon = view.findViewById<ImageView>(R.id.menu_image_right)
        leftIcon.setImageDrawable(null)
        // Header rows return here and skip the value-based styling and type-specific styling
        // below.
        if (itemType == ExtBrowserMenuItem.ItemType.HEADER) {
            view.setBackgroundResource(R.drawable.list_item_browser_menu_heaher_background)
            title.text = res
            title.setTextColor(ContextCompat.getColor(context, R.color.header_title_color))
            leftIcon.setImageResource(R.drawable.ic_expand)
            leftIcon.alpha = 0.5f
            leftIcon.visibility = View.VISIBLE
            rightIcon.visibility = View.GONE
            return view
        } else {
            if (item.value == null) {
                view.setBackgroundResource(R.drawable.list_item_browser_menu_message_background)
                leftIcon.alpha = 0.5f
                leftIcon.visibility = View.VISIBLE
                title.setTextColor(ContextCompat.getColor(context, R.color.header_title_color))
                rightIcon.visibility = View.GONE
            } else {
                title.setTextColor(ContextCompat.getColor(context, R.color.item_title_color))
                leftIcon.alpha = 1.0f
                leftIcon.visibility = View.VISIBLE
                // Only the final row gets the last_pass background variants, and checked picks the
                // selected variant. For example, with 5 entries, position 4 uses a last_pass
                // background.
                if (position == count - 1) {
                    view.setBackgroundResource(if (item.checked) R.drawable.list_item_browser_menu_last_pass_selected_background else R.drawable.list_item_browser_menu_last_pass_background)
                } else {
                    view.setBackgroundResource(if (item.checked) R.drawable.list_item_browser_menu_selected_background else R.drawable.list_item_browser_menu_background)
                }
                rightIcon.visibility = View.GONE
            }
            // This runs after the value branch and overrides it. The right icon is shown for
            // PASSWORD and LOGIN rows even when value is null. ADD_ACCOUNT recolours the title and
            // makes the left icon INVISIBLE, which keeps its layout space.
            if (itemType == ExtBrowserMenuItem.ItemType.PASSWORD || itemType == ExtBrowserMenuItem.ItemType.LOGIN) {
                title.text = res
                if (itemType == ExtBrowserMenuItem.ItemType.LOGIN) {
                    leftIcon.setImageResource(R.drawable.ic_user)
                } else {
                    leftIcon.setImageResource(R.drawable.ic_key)
                }
                leftIcon.visibility = View.VISIBLE
                rightIcon.visibility = View.VISIBLE
            } else if (itemType == ExtBrowserMenuItem.ItemType.ADD_ACCOUNT) {
                title.text = res
                title.setTextColor(ContextCompat.getColor(context, R.color.header_item_color))
                leftIcon.setImageResource(R.drawable.ic_user)
                leftIcon.visibility = View.INVISIBLE
                rightIcon.visibility = View.GONE
            }
            return view
        }
    }
}
