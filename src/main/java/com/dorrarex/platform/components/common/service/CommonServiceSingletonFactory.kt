/*
 * Shorter name for SingletonFactory specialised to CommonService values.
 */
package com.dorrarex.platform.components.common.service

typealias CommonServiceSingletonFactory = SingletonFactory<CommonService>
