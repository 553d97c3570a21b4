/*
 * Pairs a result type with an array of key path components. A null array reads as zero components.
 */
package com.dorrarex.passwordmanager.dao.validation;

public final class ValidationResult {

	private final int type;
	private final KeyPathComponent[] components;

	public ValidationResult(int type, KeyPathComponent[] keyPathComponents) {
		this.type = type;
		this.components = keyPathComponents;
	}

	public int getType() {
		return type;
	}

	public int getComponentCount() {
		return components == null ? 0 : components.length;
	}

	public KeyPathComponent getComponent(int index) {
		// There is no bounds or null check here, so index must lie in 0..getComponentCount()-1 or
		// the array access throws.
		return components[index];
	}

}
