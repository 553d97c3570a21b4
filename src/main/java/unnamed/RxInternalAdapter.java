/*
 * Final subclass of an internal Rx base class that adds no members.
 */
package unnamed;

public final class RxInternalAdapter extends com.arkivanov.mvikotlin.core.rx.internal.u96e3u7d93u672cu7fa9 {
}
