package com.dorrarex.passwordmanager.shared.utils

private object Base32CharPair : (Int, Char) -> Pair<Char, Int> {
    /**
     * Swaps the order to char first, e.g. (0, 'A') becomes ('A', 0).
     */
    override fun invoke(index: Int, char: Char) = Pair(first = char, second = index)
}
