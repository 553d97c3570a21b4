/*
 * Same inputs as the binding type minus BindSet, but returns a ServiceBinding.
 */
package com.dorrarex.platform.components.common.service

typealias CommonServiceSingletonProvider = (bindCommonServiceSingleton: DiBuilder, creator: (DiScope) -> CommonService) -> ServiceBinding
