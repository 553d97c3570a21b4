package unnamed;

/** The credentials a two-factor login session registers with. */
public final class LoginRequest {
    public final String login;
    public final String password;

    public LoginRequest(String login, String password) {
        this.login = login;
        this.password = password;
    }
}
