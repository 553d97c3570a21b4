/*
 * A member-less subclass that fixes DependencyRegistrar as TypeReference2's type argument.
 */
package unnamed

class TypedBaseHolder : TypeReference2<DependencyRegistrar>()
