/*
 * Three product state levels: normal, warning and critical.
 */
package com.dorrarex.platform.components.myk.core.domain.models

public enum class ProductState {
    Normal,
    Warning,
    Critical
}
