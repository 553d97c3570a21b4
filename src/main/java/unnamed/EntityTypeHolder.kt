/*
 * Wraps an EntityType so it can be listed as a FileCategoryItem.
 */
package unnamed

import com.dorrarex.passwordmanager.domain.data.dao.EntityType

internal class EntityTypeHolder(
        val type : EntityType
) : FileCategoryItem
