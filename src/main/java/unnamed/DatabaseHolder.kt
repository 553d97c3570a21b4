/*
 * Holds a single Database reference in a public field, with no behavior.
 */
package unnamed

import com.dorrarex.passwordmanager.bl.database.Database

class DatabaseHolder(
    @JvmField val database: Database
)
