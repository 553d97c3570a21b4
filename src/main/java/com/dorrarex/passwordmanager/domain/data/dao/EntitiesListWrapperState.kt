package com.dorrarex.passwordmanager.domain.data.dao

import com.dorrarex.passwordmanager.bl.model.interfaces.IEntity

/**
 * The vault's entity list as published by the DAO, with its load state.
 */
data class EntitiesListWrapper(val entities: List<IEntity>, val state: State) {
  /**
   * Load lifecycle of the entity list; deletes act only in READY.
   */
  enum class State {
    NOT_LOADED, LOADING, READY, ERROR
  }
}
