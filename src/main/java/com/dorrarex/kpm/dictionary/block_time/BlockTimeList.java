/*
 * Dictionary list pairing each block time choice with its name from the block_time string array.
 */
package com.dorrarex.kpm.dictionary.block_time;

import com.dorrarex.kpm.R;
import com.dorrarex.kpm.dictionary.DictionaryList;

public class BlockTimeList extends DictionaryList<BlockTime>
{
    private static final long serialVersionUID = 1L;

    public BlockTimeList()
    {
        super(BlockTime.class, R.array.block_time);
    }
}
