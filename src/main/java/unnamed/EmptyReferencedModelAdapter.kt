package unnamed

/**
 * Empty subclass whose only content is the ReferencedModel type argument.
 */
class EmptyReferencedModelAdapter() : TypeReference2<ReferencedModel>() {
  // The int argument is ignored; this builds the same instance as the no-argument constructor.
  constructor(variant: Int) : this()
}
