/*
 * A one-argument callback bound to a ShareViewModelImpl and a selected document, which acts on the
 * argument according to kind. Any kind other than 0 and 1 receives the subscription's Disposable
 * and starts a 500 ms timer whose tick runs a kind-1 handler. Kind 1 emits an ItemText for the
 * document. Kind 0 receives a Throwable and emits a DefaultStore event. All of these events go
 * into the owner's eventProcessor, which the timer also watches.
 */
package unnamed

import com.dorrarex.passwordmanager.share.ShareEvent
import com.dorrarex.passwordmanager.share.ShareViewModelImpl
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable as RxDisposable
import io.reactivex.schedulers.Schedulers as RxSchedulers
import java.util.concurrent.TimeUnit

class ShareResultHandler(
        val owner: ShareViewModelImpl,
        val selection: ShareEvent.DocumentSelected,
        val kind: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? =
            with(owner){
                when (kind) {
                    0 -> {
                        p1 as Throwable
                        eventProcessor.onNext(DefaultStore())
                        Unit
                    }
                    1 -> {
                        p1 as Long
                        // The text is built from the document id and one of two string resources,
                        // chosen by selection.isEncrypted.
                        eventProcessor.onNext(
                                ItemText(
                                        selection.documentId,
                                        context.getString(
                                                if (selection.isEncrypted) {
                                                    2132019308
                                                } else {
                                                    2132019508
                                                }
                                        )
                                )
                        )
                        Unit
                    }
                    else -> {
                        p1 as RxDisposable
                        val unit = TimeUnit.MILLISECONDS
                        val scheduler = RxSchedulers.computation()
                        // Flowable.timer emits a single 0L after the delay on the computation
                        // scheduler, so kind 1 runs at most once per subscription. Math.max keeps
                        // the delay from going below zero, and here it leaves it at 500.
                        val timer = Flowable.timer(Math.max(0L, 500L), unit, scheduler)
                        // Any event the view model emits first (the file or the failure) stops the
                        // timer, so the progress text shows only for a load that takes longer.
                        val forwarding = timer.takeUntil(eventProcessor)
                        val disposable = forwarding
                                .doOnNext(FunctionReferenceAdapter(ShareResultHandler(owner, selection, 1), 12))
                                .subscribe()

                        // The subscription is passed to the owner's addDisposable rather than kept
                        // in this handler.
                        addDisposable(disposable)
                        Unit
                    }
                }
            }
}
