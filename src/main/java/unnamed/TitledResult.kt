package unnamed

/**
 * An auth dialog state that carries only a title string resource (the success result; its
 * subtitle is optional, so it is no [TitledItem]).
 */
interface TitledResult : BaseItem2 {
    val title: Int
}
