package com.norsavia.shared;

/**
 * Architecture ABI.
 */
public enum Architecture$ArchAbi {
	/** Arm architecture. */
	Arm(0, "armeabi"),
	/** Armv7 architecture. */
	Armv7(1, "armeabi-v7a"),
	/** X86 architecture. */
	X86(2, "x86"),
	/** Mips architecture. */
	Mips(3, "mips"),
	/** Power architecture. */
	Power(4, "power"),
	/** Arm64 architecture. */
	Arm64(5, "arm64"),
	/** X64 architecture. */
	X64(6, "x86_64");

	/**
	 * The explicit index, not the ordinal, is returned by getInt, so reordering constants leaves
	 * it unchanged.
	 */
	private final int mIndex;
	/**
	 * ABI string such as "armeabi-v7a", separate from the constant name.
	 */
	private final String mName;

	private Architecture$ArchAbi(final int index, final String name) {
		this.mIndex = index;
		this.mName = name;
	}

	/**
	 * Gets index of the ABI.
	 */
	public int getInt() {
		return mIndex;
	}

	/**
	 * Gets name of the ABI.
	 */
	public String getStringValue() {
		return mName;
	}
}
