package com.dorrarex.passwordmanager.domain.importdoc

/** The document import's interactor (AppComponent.importDocumentInteractorProvider) is FileImporter. */
typealias ImportDocumentInteractor = unnamed.FileImporter
