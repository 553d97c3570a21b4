/*
 * Inserts one WorkTag row per tag for the given work id through the DAO. addTags only delegates to
 * insertTags, and an empty set inserts nothing.
 */
package unnamed

import androidx.work.impl.model.WorkTag
import androidx.work.impl.model.WorkTagDao

object WorkTagHelper {

    fun insertTags(workTagDao: WorkTagDao, id: String, tags: Set<String>) {
        for (tag in tags) {
            workTagDao.insert(WorkTag(tag, id))
        }
    }

    fun addTags(workTagDao: WorkTagDao, id: String, tags: Set<String>) {
        insertTags(workTagDao, id, tags)
    }
}
