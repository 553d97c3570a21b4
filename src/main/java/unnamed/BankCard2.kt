/*
 * A collapsible list item for a bank card, built on ExpandableItem from the account reference and
 * a fixed integer, with the card's number, expiry, code, holder, type, index and comment.
 */
package unnamed

import com.dorrarex.passwordmanager.bl.model.metadata.CardType

class BankCard2(
    meta: AccountRef,
    @JvmField val number: String,
    @JvmField val expiration: Long,
    @JvmField val validationCode: String,
    @JvmField val holderName: String,
    @JvmField val cardType: CardType,
    @JvmField val index: Int,
    val comment: String
) : ExpandableItem(meta, 2131558722, isCollapsible = true) {

    /**
     * Two cards are equal only when the base item is equal and every card field matches, so a
     * change to any one of them makes the cards differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BankCard2) return false
        if (!super.equals(other)) return false
        if (number != other.number) return false
        if (expiration != other.expiration) return false
        if (validationCode != other.validationCode) return false
        if (holderName != other.holderName) return false
        if (cardType != other.cardType) return false
        if (index != other.index) return false
        if (comment != other.comment) return false
        return true
    }

    /**
     * Mixes the base hash and the same fields that equals compares, so equal cards always hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + number.hashCode()
        result = 31 * result + expiration.hashCode()
        result = 31 * result + validationCode.hashCode()
        result = 31 * result + holderName.hashCode()
        result = 31 * result + cardType.hashCode()
        result = 31 * result + index
        result = 31 * result + comment.hashCode()
        return result
    }
}
