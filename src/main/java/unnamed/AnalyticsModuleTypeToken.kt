package unnamed

/**
 * Both constructors make the same super() call, so the instances they create are equivalent.
 */
class AnalyticsModuleTypeToken : TypeReference2<AnalyticsModule> {
    constructor() : super()

    // The argument is not used.
    constructor(marker: Int) : super()
}
