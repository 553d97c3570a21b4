package unnamed

/**
 * Entry counts per type (all, active, inactive) that Database.updateEntityCounts keeps and emits.
 */
class EntityCounts {
    var passkeyCount = 0
    var passkeyActiveCount = 0
    var passkeyInactiveCount = 0
    var totpCount = 0
    var totpActiveCount = 0
    var totpInactiveCount = 0
    var hotpCount = 0
    var hotpActiveCount = 0
    var hotpInactiveCount = 0
    var webAccountCount = 0
    var webAccountActiveCount = 0
    var webAccountInactiveCount = 0
    var appAccountCount = 0
    var appAccountActiveCount = 0
    var appAccountInactiveCount = 0
    var simpleAccountCount = 0
    var simpleAccountActiveCount = 0
    var simpleAccountInactiveCount = 0
    var bankCardCount = 0
    var bankCardActiveCount = 0
    var bankCardInactiveCount = 0
    var addressCount = 0
    var addressActiveCount = 0
    var addressInactiveCount = 0
    var documentCount = 0
    var documentActiveCount = 0
    var documentInactiveCount = 0
    var genericFileCount = 0
    var genericFileActiveCount = 0
    var genericFileInactiveCount = 0
    var secureMemoCount = 0
    var secureMemoActiveCount = 0
    var secureMemoInactiveCount = 0

    /** All entries of every type. */
    fun total(): Int = passkeyCount + totpCount + hotpCount + webAccountCount + appAccountCount + simpleAccountCount + bankCardCount + addressCount + documentCount + genericFileCount + secureMemoCount
}
