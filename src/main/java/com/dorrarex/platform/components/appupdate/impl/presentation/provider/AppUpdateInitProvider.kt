/*
 * Hooks the app-update startup into the moment the process creates its content providers;
 * otherwise it behaves as an empty provider. onCreate gives the Application and a new
 * AppUpdateStarter to ActivityCreatedOnceCallback. The data methods return null or 0.
 */
package com.dorrarex.platform.components.appupdate.impl.presentation.provider

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import unnamed.ActivityCreatedOnceCallback

/**
 * ContentProvider for initializing the library components
 */
class AppUpdateInitProvider : ContentProvider() {

    override fun onCreate(): Boolean {
        // If there is no context, or its application context is not an Application, the provider
        // reports failure and nothing is registered.
        val app = context?.applicationContext as? Application ?: return false
        ActivityCreatedOnceCallback(
            app,
            AppUpdateStarter(application = app, provider = this)
        )

        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        // The provider exposes no data, so queries return no cursor, and inserts, updates and
        // deletes change nothing.
        return null
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        return 0
    }

}
