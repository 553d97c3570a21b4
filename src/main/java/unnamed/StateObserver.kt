package unnamed

/**
 * What a store's states or labels are delivered to: MVIKotlin's observer (the stores' openSession
 * is MVIKotlin's states, as ViewStateController declares it).
 */
typealias StateObserver<T> = com.arkivanov.mvikotlin.core.rx.Observer<T>

/**
 * The subscription a store's openSession or labels call returns: MVIKotlin's disposable.
 */
typealias DisposableScope = com.arkivanov.mvikotlin.core.rx.Disposable
