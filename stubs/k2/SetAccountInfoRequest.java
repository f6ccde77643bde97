// Stand-in for the auth library's request to set account information; it carries no values.
package k2;

public final class SetAccountInfoRequest extends StringValues {
}
