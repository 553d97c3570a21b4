package unnamed

/**
 * The partner's details for KSN statistics, given to KsnStatisticsModuleConfigurator by
 * WrappersKsnStatisticsDiConnectionModule's provider (which accepts only none).
 */
class PartnerAdditionalInfo
