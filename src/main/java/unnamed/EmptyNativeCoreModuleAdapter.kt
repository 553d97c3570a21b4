package unnamed

/**
 * Empty subclass whose only content is the NativeCoreModule type argument.
 */
class EmptyNativeCoreModuleAdapter() : TypeReference2<NativeCoreModule>() {
  // The int argument is ignored; this builds the same instance as the no-argument constructor.
  constructor(variant: Int) : this()
}
