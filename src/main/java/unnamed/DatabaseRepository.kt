package unnamed

/**
 * ServiceProvider2 case 21 builds it over the SynonymMatcher (KpmAutofillServiceInjector keeps
 * it as its analyticsSenderProvider); no file calls a member of it.
 */
class DatabaseRepository(@JvmField val synonymMatcher: SynonymMatcher)
