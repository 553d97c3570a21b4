/*
 * Routes one-argument callbacks by the integer kind chosen at construction. Most kinds only log a
 * fixed message, sometimes with a Throwable, through the AutofillLogger held in repository.fourth,
 * and return Unit. Kind 4 turns a map of accounts to logins into a list. Kind 8 reads an app
 * account's logins from the store reached through repository.first and zips them with that account
 * into a Single.
 */
package unnamed

import com.dorrarex.passwordmanager.bl.model.AppAccountEntity
import com.dorrarex.passwordmanager.bl.model.Guid
import io.reactivex.Single

class AutofillCallbackHandler(
    @JvmField val repository: MultiRoleHolder,
    @JvmField val kind: Int
) : Function1<Any?, Any?> {

    /**
     * What the argument must be depends on kind. Kinds 0, 3, 5, 7, 9, 10 and any value outside
     * 0–11 take a Throwable, kind 4 takes a HashMap and kind 8 takes an AppAccountEntity2. Kinds
     * 1, 2, 6 and 11 ignore the argument. Passing any other type throws ClassCastException.
     */
    override operator fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val e = o as Throwable
                (repository.fourth as AutofillLogger).log("AutofillRepository: Error while updating fill data: $e", e)
                return Unit
            }
            1 -> {
                (repository.fourth as AutofillLogger).log("getRawAllFillData() error", null)
                return Unit
            }
            2 -> {
                (repository.fourth as AutofillLogger).log("getRawAllFillData() sucess", null)
                return Unit
            }
            3 -> {
                val e = o as Throwable
                (repository.fourth as AutofillLogger).log("AutofillRepository: Error while getting fill web data by id: $e", e)
                return Unit
            }
            4 -> {
                // Flattens a map of web account to an iterable of its logins (AccountLoader 1) into
                // one WebAccountItem per (account, login) pair. An empty map yields an empty list.
                val map = o as HashMap<*, *>
                val list = ArrayList<WebAccountItem>()
                // For example, {a: [l1, l2], b: []} gives the items (a, l1) and (a, l2), while b
                // adds nothing. Order follows the HashMap's iteration order.
                for (entry in map.entries) {
                    val value = entry.value
                    // Each map value must be an Iterable, each key a WebAccountItem2 and each
                    // login a LoginEntityWrapper, or a cast throws.
                    for (loginItem in value as Iterable<*>) {
                        val key = entry.key
                        list.add(WebAccountItem(key as WebAccountItem2, loginItem as LoginEntityWrapper))
                    }
                }
                (repository.fourth as AutofillLogger).log("res = " + list.size, null)
                // toList returns a copy, so the caller's List does not share the working
                // ArrayList.
                return list.toList()
            }
            5 -> {
                val e = o as Throwable
                (repository.fourth as AutofillLogger).log("AutofillRepository: Error while getting fill web data: $e. Emit empty list", e)
                return Unit
            }
            6 -> {
                (repository.fourth as AutofillLogger).log("getRawFillWebData.success", null)
                return Unit
            }
            7 -> {
                val e = o as Throwable
                (repository.fourth as AutofillLogger).log("AutofillRepository: Error while saving fill data: $e", e)
                return Unit
            }
            8 -> {
                val appAccountEntity = o as AppAccountEntity2
                // The store read below runs right now, inside invoke, and not when the returned
                // Single is subscribed. Both sources therefore already hold their values.
                val accountSource = Single.just(appAccountEntity)
                val id = (appAccountEntity.value as AppAccountEntity).guid
                val loginStorage = (repository.first as AutofillDao).database.appAccountStore
                val hiPart = id.hiPart
                val lowPart = id.lowPart
                // The lookup key is a new Guid with the same hi and low parts as the account's
                // guid.
                val entities = loginStorage.getLoginsForAccount(Guid(hiPart, lowPart))
                val list = ArrayList<LoginEntityWrapper>()
                for (entity in entities) {
                    list.add(LoginEntityWrapper(entity))
                }
                val loginsSource = Single.just(list)
                val combiner = FunctionDispatcher3(11)
                // Both inputs are single-value sources, so the zip emits one value built by
                // FunctionWrapper(combiner, 5) from the account and its wrapped logins. The caller
                // gets the Single itself, not that value.
                return Single.zip(accountSource, loginsSource, FunctionWrapper(combiner, 5))
            }
            9 -> {
                val e = o as Throwable
                (repository.fourth as AutofillLogger).log("AutofillRepository: Error while getting fill app data: $e. Emit empty list", e)
                return Unit
            }
            10 -> {
                val e = o as Throwable
                (repository.fourth as AutofillLogger).log("AutofillRepository: Error while getting app accounts: $e. Emit empty list", e)
                return Unit
            }
            11 -> {
                (repository.fourth as AutofillLogger).log("getAppAccounts success", null)
                return Unit
            }
            else -> {
                // This branch catches every kind that is not 0 through 11, including negative
                // values.
                val e = o as Throwable
                (repository.fourth as AutofillLogger).log("AutofillRepository: Error while getting fill app data by id: $e", e)
                return Unit
            }
        }
    }
}
