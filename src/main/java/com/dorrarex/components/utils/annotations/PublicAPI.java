package com.dorrarex.components.utils.annotations;

/**
 * Marks a type that belongs to a component's public API.
 */
public @interface PublicAPI {
}
