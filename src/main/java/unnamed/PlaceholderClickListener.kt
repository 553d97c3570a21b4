package unnamed

/** The click target of the all-entries empty placeholder (ViewClickListener kind 2 reads it as a TaggedHolder). */
interface PlaceholderClickListener
