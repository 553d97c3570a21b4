package unnamed

import com.dorrarex.passwordmanager.bl.model.Guid

/**
 * The lazy lookup BaseSecureItemsViewModel.applyInsecureCategories builds over a password check
 * result (kind 12): the checked logins with their insecure categories, by the guid of the account
 * they belong to.
 */
class InsecureLookupCallbacks(private val result: CheckingResult, private val kind: Int) :
    () -> Map<Guid, List<LoginAccountCategories>> {

    override fun invoke(): Map<Guid, List<LoginAccountCategories>> = when (kind) {
        12 -> result.items.groupBy { it.accountEntity.guid }
        else -> result.items.groupBy { it.accountEntity.guid }
    }
}
