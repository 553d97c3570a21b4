package unnamed

class RequestBuilder : BaseStore<ComponentHolder> {
    constructor() : super()

    constructor(unused: Int) : super()
}
