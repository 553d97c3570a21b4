/*
 * A TypeReference subclass fixed to AuthConfiguration; the Int argument is ignored.
 */
package unnamed

class ListItem() : TypeReference<AuthConfiguration>() {
    constructor(i: Int) : this()
}
