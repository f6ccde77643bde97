// Stand-in for the auth library's request for an access token from a refresh token.
package k2;

public final class GetAccessTokenRequest extends StringValues {
    public final String refreshToken;

    public GetAccessTokenRequest(String refreshToken) {
        super(refreshToken);
        this.refreshToken = refreshToken;
    }
}
