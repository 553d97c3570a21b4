package unnamed

/**
 * The partner's details for KSN statistics, given to KsnStatisticsModuleConfigurator by
 * WrappersKsnStatisticsDiConnectionModule's provider.
 */
class PartnerAdditionalInfo
