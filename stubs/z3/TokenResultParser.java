// Stand-in for the auth library's token parser: makes the token result of an access token.
package z3;

public final class TokenResultParser {
    public static w3.TokenResult parse(String accessToken) {
        return new w3.TokenResult(accessToken);
    }
}
