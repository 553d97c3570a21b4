/*
 * A type reference to GoogleSsoAuthProvider; the constructor ignores its index argument.
 */
package unnamed

class StoreBootstrapper() : TypeReference2<GoogleSsoAuthProvider>() {
  constructor(index: Int) : this()
}
