package unnamed

/** Four values held together (MykLicenseInfoWrapper's pending license info: repository, activation code, ticket, result code). */
data class Quadruplet<A, B, C, D>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
)
