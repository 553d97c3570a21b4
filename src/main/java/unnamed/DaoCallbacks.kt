package unnamed

import com.dorrarex.passwordmanager.bl.model.Guid
import com.dorrarex.passwordmanager.domain.data.dao.DataDaoImpl

/**
 * The DAO-side steps of the main-screen view model's entry chains (R8 merged them, [kind] picks
 * one). Each hands over to the DAO's own dispatcher [EntityListAction], which does the same work
 * for the DAO's other chains:
 * - 15, a flatMap after the entity was found and its flag set: saves the entity in a transaction
 *   and gives whether it was updated;
 * - the (dao, guid, flag) form, a doOnSuccess after that save: re-emits the DAO's list, so readers
 *   see the changed flag;
 * - 17, a doOnSuccess after an item was dismissed: re-emits the DAO's list the same way.
 */
class DaoCallbacks(private val dao: DataDaoImpl, private val kind: Int) :
    io.reactivex.functions.Function<Any?, io.reactivex.MaybeSource<Any?>>,
    io.reactivex.functions.Consumer<Any?> {

    constructor(dao: DataDaoImpl, guid: Guid, flag: Boolean) : this(dao, 16)

    override fun apply(value: Any): io.reactivex.MaybeSource<Any?> = when (kind) {
        15 -> io.reactivex.Maybe.fromCallable { EntityListAction(dao, 15)(value) }
        else -> io.reactivex.Maybe.fromCallable { EntityListAction(dao, kind)(value) }
    }

    override fun accept(value: Any?) {
        when (kind) {
            16 -> EntityListAction(dao, 16)(value)
            17 -> EntityListAction(dao, 16)(value)
            else -> EntityListAction(dao, kind)(value)
        }
    }
}
