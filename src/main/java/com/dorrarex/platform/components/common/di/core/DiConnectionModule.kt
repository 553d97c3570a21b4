package com.dorrarex.platform.components.common.di.core

import unnamed.DiModuleBase

/** The platform modules' name for a Kodein connection module ([DiModuleBase]). */
typealias DiConnectionModule = DiModuleBase
