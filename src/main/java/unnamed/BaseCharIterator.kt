package unnamed

/** A CharIterator whose subclasses give their chars through nextChar (CharRangeIterator, CharSequenceIterator). */
abstract class BaseCharIterator(@Suppress("UNUSED_PARAMETER") kind: Int) : CharIterator()
