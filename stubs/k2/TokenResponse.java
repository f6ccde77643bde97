// Stand-in for the auth library's token response: the tokens the service gives back.
package k2;

public final class TokenResponse {
    public String refreshToken;
    public String accessToken;
}
