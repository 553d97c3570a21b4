/*
 * Concrete DelegatingPackageFragmentProvider subclass fixed to HolderItem, adding no members.
 */
package unnamed

public class TypedHolder : DelegatingPackageFragmentProvider<HolderItem>()
