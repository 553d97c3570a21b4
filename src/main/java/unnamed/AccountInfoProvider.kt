package unnamed

/** The browser interactor under the name some files give its type (TrialAutoActivationExecutor, MykLicensesExecutor: browserInteractor: AccountInfoProvider). */
typealias AccountInfoProvider = BrowserInteractor
