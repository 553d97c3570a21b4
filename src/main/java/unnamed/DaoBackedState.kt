package unnamed

/** ServiceProvider2 case 23 builds it over the data DAO; no file calls a member of it. */
class DaoBackedState(@JvmField val dataDao: DataDao)
