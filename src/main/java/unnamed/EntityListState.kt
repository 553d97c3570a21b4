package unnamed

import com.dorrarex.passwordmanager.domain.data.dao.EntitiesListWrapper

/** The DAO's published entity list (entities, state), under the names its readers use. */
typealias EntityListState = EntitiesListWrapper

typealias EntityList = EntitiesListWrapper
