/*
 * One callback class covers three stages of a FillResponse build, chosen by kind. Kind 0 logs the
 * failure together with its throwable, kind 1 logs the start, and any other kind logs success.
 * Every branch logs through the owner's sendMessageReq cast to AutofillLogger and returns Unit.
 */
package unnamed

import com.dorrarex.passwordmanager.autofill.impl.internal.data.model.FillResponseResource

class FillResponseLogger(
  private val owner: AutofillUseCase,
  private val kind: Int,
) : (Any?) -> Any {
  override fun invoke(p1: Any?): Any {
    when (kind) {
      0 -> {
        val e = p1 as Throwable
        // If sendMessageReq is not an AutofillLogger, this cast throws ClassCastException before
        // anything is logged.
        val logger = owner.sendMessageReq as AutofillLogger
        logger.log(text = "ProduceFillResponseUseCase: Error while building FillResponse: ${e}",
            t = e)
        return Unit
      }

      1 -> {
        val conn = p1 as Disposable
        val logger = owner.sendMessageReq as AutofillLogger
        logger.log(text = "ProduceFillResponseUseCase: Start FillResponse build", t =
            null)
        return Unit
      }

      else -> {
        val fillResponseResource = p1 as FillResponseResource
        val logger = owner.sendMessageReq as AutofillLogger
        logger.log(text = "ProduceFillResponseUseCase: Success FillResponse build",
            t = null)
        return Unit
      }
    }
  }
}
