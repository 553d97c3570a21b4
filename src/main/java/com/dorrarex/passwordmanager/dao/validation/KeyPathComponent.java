/*
 * Holds a component type plus attributes in a sparse array keyed by slot. Slot 0 holds a Guid
 * built from two longs, and slot 1 holds a name string.
 */
package com.dorrarex.passwordmanager.dao.validation;

import android.util.SparseArray;

import com.dorrarex.passwordmanager.dao.interfaces.entries.Guid;

public final class KeyPathComponent {

	private final int type;
	private final SparseArray<Object> attributes = new SparseArray<Object>();

	public KeyPathComponent(int componentType) {
		this.type = componentType;
	}

	public int getType() {
		return type;
	}

	/**
	 * A later call replaces the earlier Guid, because put overwrites an existing key.
	 */
	public void setAttribute(long lsb, long msb) {
		attributes.put(0, new Guid(lsb, msb));
	}

	public void setAttribute(String name) {
		attributes.put(1, name);
	}

}
