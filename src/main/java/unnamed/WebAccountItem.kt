/*
 * A list item that pairs a web account with its login. Calling refresh marks the item selected,
 * which makes it editable, and the selection also takes part in equality. The icon is decoded from
 * the entity's stored bytes and scaled to the size held in lazyKey.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.dorrarex.passwordmanager.bl.model.WebAccountEntity

class WebAccountItem(
    val accountEntity: WebAccountItem2,
    val loginEntity: LoginEntityWrapper
) : AccountListItem() {

    var selected: Boolean = false

    override fun refresh() {
        // This only sets the flag; nothing in this class clears it again.
        selected = true
    }

    override val details: LoginEntityWrapper
        get() = loginEntity

    override fun getIcon(appComponent: AppComponentProvider): Bitmap? {
        // The cast fails with ClassCastException if the wrapped value is not a WebAccountEntity.
        val iconBinary = (accountEntity.value as WebAccountEntity).icon
        return if (iconBinary != null) {
            // Undecodable bytes give null. Both the width and height arguments come from lazyKey,
            // so the requested size is square.
            BitmapFactory.decodeByteArray(iconBinary, 0, iconBinary.size)?.scaleBitmap((lazyKey.value as Number).toInt(), (lazyKey.value as Number).toInt(), true)
        } else {
            null
        }
    }

    override val itemInfo: NamedEntity
        get() = accountEntity

    override val isEditable: Boolean
        get() = selected

    override val isDeletable: Boolean
        get() = false

    override fun toString(): String {
        return "\n" +
                "  WEB[\n" +
                "    ACC:$accountEntity \n" +
                "    LGN:$loginEntity\n" +
                "  ]"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is WebAccountItem) {
            if (accountEntity == other.accountEntity && loginEntity == other.loginEntity && selected == other.selected)
                return true
        }
        return false
    }

    override fun hashCode(): Int {
        var result = accountEntity.hashCode()
        result = 31 * result + loginEntity.hashCode()
        // isDeletable is always false, so this step adds a constant. selected appears in both
        // equals and hashCode, which keeps the two consistent.
        result = 31 * result + isDeletable.hashCode()
        result = 31 * result + selected.hashCode()
        return result
    }
}
