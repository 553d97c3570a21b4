/*
 * An ItemAction built on an expandable item, with an optional field type.
 */
package unnamed

import com.dorrarex.passwordmanager.mainscreen.model.FieldType

class FieldItem(
    item: ExpandableItem,
    val type: FieldType?
) : ItemAction(item)
