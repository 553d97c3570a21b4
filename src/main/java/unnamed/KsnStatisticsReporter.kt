package unnamed

/**
 * The KSN statistics reporter the statistics DI module binds as a singleton. No class in the
 * sources reads it: it has no members yet.
 */
interface KsnStatisticsReporter

/** The reporter over the statistics repository (the bound KsnStatisticsInteractor). */
internal class RepositoryKsnStatisticsReporter(
    private val repository: KsnStatisticsInteractor,
) : KsnStatisticsReporter
