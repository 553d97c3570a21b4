/*
 * Pairs a native result code with the key-path components it refers to.
 */
package com.dorrarex.kpm.dao.validation;

public final class ValidationResult {
	private final int code;
	private final KeyPathComponent[] components;


	public ValidationResult(final int code, final KeyPathComponent[] components) {
		this.code = code;
		this.components = components;
	}


	public final int getCode() {
		return code;
	}

	public final int getComponentCount() {
		return components == null ? 0 : components.length;
	}

	public final KeyPathComponent getComponent(final int idx) {
		// idx must lie between 0 and getComponentCount() minus one. A null array, which the count
		// reports as 0, throws here.
		return components[idx];
	}
}
