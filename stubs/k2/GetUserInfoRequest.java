// Stand-in for the auth library's request to get a user's account information; it carries no values.
package k2;

public final class GetUserInfoRequest extends StringValues {
}
