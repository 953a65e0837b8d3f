/*
 * Records tags for a work spec by inserting one WorkTag row per tag through the DAO; addWorkTags
 * forwards to insertWorkTags with the request id as the spec id.
 */
package unnamed

import androidx.work.impl.model.WorkTag
import androidx.work.impl.model.WorkTagDao

object WorkTagHelper {
    @JvmStatic
    fun insertWorkTags(workTagDao: WorkTagDao, workSpecId: String, tags: Set<String>) {
        // An empty set inserts nothing.
        for (tag in tags) {
            workTagDao.insert(WorkTag(tag, workSpecId))
        }
    }

    @JvmStatic
    fun addWorkTags(workTagDao: WorkTagDao, requestId: String, tags: Set<String>) {
        insertWorkTags(workTagDao, requestId, tags)
    }
}
