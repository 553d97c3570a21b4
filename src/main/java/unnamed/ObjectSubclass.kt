/*
 * A BaseStore whose state type is any nullable value, with no added members.
 */
package unnamed

class ObjectSubclass : BaseStore<Any?>()
