// Stand-in for the auth library's token result: an access token.
package w3;

public final class TokenResult {
    public final String token;

    public TokenResult(String token) {
        this.token = token;
    }
}
