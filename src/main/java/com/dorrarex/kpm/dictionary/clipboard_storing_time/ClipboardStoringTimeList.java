/*
 * Dictionary list pairing each clipboard storing time with its display name from the
 * clipboard_storing_time string array.
 */
package com.dorrarex.kpm.dictionary.clipboard_storing_time;

import com.dorrarex.kpm.R;
import com.dorrarex.kpm.dictionary.DictionaryList;

public class ClipboardStoringTimeList extends DictionaryList<ClipboardStoringTime>
{
    private static final long serialVersionUID = 1L;

    public ClipboardStoringTimeList()
    {
        super(ClipboardStoringTime.class, R.array.clipboard_storing_time);
    }
}
