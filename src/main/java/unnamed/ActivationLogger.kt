package unnamed

/** The URL interactor under the name some files give its type (TrialAutoActivationExecutor: mykUrlInteractor: ActivationLogger). */
typealias ActivationLogger = MykUrlInteractor
