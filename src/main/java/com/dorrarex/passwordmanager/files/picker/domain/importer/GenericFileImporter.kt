package com.dorrarex.passwordmanager.files.picker.domain.importer

import com.dorrarex.passwordmanager.bl.LicenseManager
import com.dorrarex.passwordmanager.bl.database.Database
import unnamed.AppHelpers
import unnamed.DataDao
import unnamed.ThreadPools

/**
 * FileImporter's importer for files that are neither images nor PDFs (its image and PDF importers,
 * DependencyHolder and ServicesHolder, are built from the same five dependencies in the same
 * order). Each is set once by the constructor.
 */
class GenericFileImporter(
    @JvmField val database: Database,
    @JvmField val dataDao: DataDao,
    @JvmField val licenseManager: LicenseManager,
    @JvmField val resourceProvider: AppHelpers,
    @JvmField val appScheduler: ThreadPools,
)
