/*
 * Holds a single AppInfoProvider, exposed read-only as dataSource.
 */
package unnamed

class DataSourceHolder(val dataSource: AppInfoProvider)
