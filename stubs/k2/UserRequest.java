// Stand-in for the auth library's request about a user (reload, set profile); it carries no values.
package k2;

public final class UserRequest extends StringValues {
}
