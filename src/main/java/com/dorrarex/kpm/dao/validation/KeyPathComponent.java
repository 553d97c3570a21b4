/*
 * Describes one component of a key path as an int kind plus attributes keyed by small int ids: id
 * 0 holds a Guid and id 1 holds a name.
 */
package com.dorrarex.kpm.dao.validation;

import android.util.SparseArray;

import com.dorrarex.kpm.dao.interfaces.entries.Guid;

public final class KeyPathComponent {
	private final SparseArray<Object> attributes = new SparseArray<Object>();
	private final int kind;

	public KeyPathComponent(final int kind) {
		this.kind = kind;
	}


	public final int getKind() {
		return kind;
	}

	public final void setAttribute(final long idHi, final long idLo) {
		// SparseArray.put replaces any value already stored under the key, so the last id that was
		// set is the one kept.
		attributes.put(eKeyComponentAttribute.knpId, new Guid(idHi, idLo));
	}

	@SuppressWarnings("unused")
	public final void setAttribute(final String name) {
		attributes.put(eKeyComponentAttribute.knpName, name);
	}


	private static class eKeyComponentAttribute {
		private static final int knpId = 0;
		private static final int knpName = 1;
	}
}
