/*
 * Pairs account and login credentials, printing both as an indented multi-line block.
 */
package unnamed

data class AppCredentials(
    val accountDto: AppAccount,
    val loginDto: LoginCredentials,
) {
    override fun toString(): String {
        return "\n  APP[\n    ACC:$accountDto \n    LGN:$loginDto\n  ]"
    }
}
