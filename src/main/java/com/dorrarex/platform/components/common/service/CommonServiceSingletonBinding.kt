/*
 * Function type taking a DiBuilder, a DiScope-to-CommonService creator and a BindSet, returning
 * nothing.
 */
package com.dorrarex.platform.components.common.service

typealias CommonServiceSingletonBinding = (bindCommonServiceSingleton: DiBuilder, creator: (DiScope) -> CommonService, inBindSet: BindSet) -> Unit
