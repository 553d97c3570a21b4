/*
 * Type token for Item. The Int constructor ignores its argument and delegates.
 */
package unnamed

class ResultTypeToken() : TypeReference2<Item>() {
    constructor(variant: Int) : this()
}
