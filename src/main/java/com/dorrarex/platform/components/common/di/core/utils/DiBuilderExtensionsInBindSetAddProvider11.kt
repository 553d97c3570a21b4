/*
 * Declares an empty subclass of Cx0 with type argument Any.
 */
package com.dorrarex.platform.components.common.di.core.utils

import unnamed.Cx0

class DiBuilderExtensionsInBindSetAddProvider11 : Cx0<Any>()
