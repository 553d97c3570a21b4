package unnamed

/**
 * The brute-force protection state of the vault that Database.bruteForceProtectionInfo reads: the
 * time (ms) until which unlocking is refused, the attempts left and the attempts allowed.
 */
class AttemptsState(@JvmField val lockedUntil: Long, @JvmField val attemptsLeft: Int, @JvmField val maxAttempts: Int)
