/*
 * A list item that pairs an account entity with its login wrapper and can load the icon of the app
 * named by the account's windowId. The flags isEditable and isDeletable start false, and only
 * refresh() changes one of them, setting isEditable to true. equals and hashCode both include
 * these flags, so calling refresh() changes the item's equality and hash. An item used as a key in
 * a hash-based collection should not be refreshed while it is stored there.
 */
package unnamed

import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import androidx.core.graphics.drawable.toBitmap

data class AccountLoginItem(
    val accountEntity: AppAccountEntity2,
    val loginEntity: LoginEntityWrapper) : AccountListItem() {
    override val details: LoginEntityWrapper
        get() = loginEntity
    /**
     * Only refresh() changes this flag, and it only ever sets it to true, so the flag never
     * returns to false.
     */
    override var isEditable = false
    /**
     * Nothing shown here ever changes isDeletable, so it stays false unless other code sets it.
     */
    override var isDeletable = false

    override fun refresh() {
        isEditable = true
    }

    override val itemInfo: NamedEntity
        get() = accountEntity

    /**
     * Two items that wrap equal entities still differ when one of them has been refreshed, because
     * the flags take part in the comparison.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountLoginItem) return false
        return accountEntity == other.accountEntity &&
            loginEntity == other.loginEntity &&
            isDeletable == other.isDeletable &&
            isEditable == other.isEditable
    }

    /**
     * Combines the same four fields that equals compares, using the usual 31 multiplier, so items
     * that are equal always have equal hashes.
     */
    override fun hashCode(): Int {
        var result = accountEntity.hashCode()
        result = 31 * result + loginEntity.hashCode()
        result = 31 * result + isDeletable.hashCode()
        result = 31 * result + isEditable.hashCode()
        return result
    }

    override fun toString(): String = "\n  APP[\n    ACC:$accountEntity \n    LGN:$loginEntity\n  ]"

    /**
     * Returns null when appComponentProvider is null, the package name is empty or the package is not
     * installed.
     */
    override fun getIcon(appComponentProvider: AppComponentProvider): Bitmap? {
        var icon: Bitmap? = null
        if (appComponentProvider != null) {
            val packageName = accountEntity.windowId
            // The cast throws ClassCastException if lazyKey holds something other than an Int. A
            // value of zero or below means the drawable's own size is used.
            val iconSize = lazyKey.value as Int
            var drawable: Drawable? = null
            // An empty package name skips the lookup, and an unknown package's
            // NameNotFoundException is swallowed. In both cases drawable stays null and getIcon
            // returns null.
            if (packageName.isNotEmpty()) {
                try {
                    drawable = appComponentProvider.context?.packageManager
                            ?.getApplicationIcon(packageName)
                } catch (ignore: PackageManager.NameNotFoundException) {
                }
            }
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                // For example, an iconSize of 48 gives a 48x48 bitmap whatever the drawable's
                // shape. Otherwise toBitmap uses the drawable's intrinsic width and height.
                icon = if (iconSize > 0) {
                    drawable.toBitmap(iconSize, iconSize)
                } else {
                    drawable.toBitmap()
                }

            }
        }
        return icon
    }
}
