package com.dorrarex.components.utils.annotations;

/**
 * Marks a class or member that native code reaches by name, so it keeps its name.
 */
public @interface NotObfuscated {
}
