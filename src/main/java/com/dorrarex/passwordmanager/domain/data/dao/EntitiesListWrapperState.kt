package com.dorrarex.passwordmanager.domain.data.dao

class EntitiesListWrapper {
  /**
   * Load lifecycle of the entity list; deletes act only in READY.
   */
  enum class State {
    NOT_LOADED, LOADING, READY, ERROR
  }
}
