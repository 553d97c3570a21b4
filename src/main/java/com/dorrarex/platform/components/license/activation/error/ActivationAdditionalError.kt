/*
 * Empty abstract serializable base type that activation error detail classes extend.
 */
package com.dorrarex.platform.components.license.activation.error

import kotlinx.serialization.Serializable

@Serializable
abstract class ActivationAdditionalError {
}
