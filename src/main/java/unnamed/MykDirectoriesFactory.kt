/*
 * Keeps the Application as a property; the provider argument is not stored.
 */
package unnamed

import android.app.Application

class MykDirectoriesFactory(val application: Application, mykDirectoriesProvider: WrappersComponent)
