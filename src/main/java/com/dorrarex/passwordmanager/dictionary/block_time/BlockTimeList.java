/*
 * Dictionary list of BlockTime entries, built from the enum class and the block_time array
 * resource.
 */
package com.dorrarex.passwordmanager.dictionary.block_time;

import com.dorrarex.passwordmanager.R;
import com.dorrarex.passwordmanager.dictionary.DictionaryList;

public class BlockTimeList extends DictionaryList<BlockTime> {
	private static final long serialVersionUID = 1L;

	public BlockTimeList() {
		super(BlockTime.class, R.array.block_time);
	}
}
