package com.norsavia.taskreputation;

/**
 * Task reputation verdict.
 */
public enum Verdict {
    /**
     * No values are attached; name and ordinal are the only identity.
     */
    Unknown,
    System,
    Trusted,
    Untrusted,
}
