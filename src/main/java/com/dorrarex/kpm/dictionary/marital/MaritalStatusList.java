/*
 * A serializable DictionaryList of MaritalStatus values, built from the enum class and the
 * marital_status string array resource.
 */
package com.dorrarex.kpm.dictionary.marital;

import com.dorrarex.kpm.R;
import com.dorrarex.kpm.dictionary.DictionaryList;

public class MaritalStatusList extends DictionaryList<MaritalStatus> {
    /**
     * Serial UID
     */
    private static final long serialVersionUID = 1L;

    public MaritalStatusList() {
        super(MaritalStatus.class, R.array.marital_status);
    }
}
