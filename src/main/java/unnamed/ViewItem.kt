package unnamed

/** A row of the main list as its adapter and holders see it: something that can be expanded (Expandable). */
typealias ViewItem = Expandable
