// Stand-in for the auth library's request to get a token result; it carries no values.
package k2;

public final class GetTokenResultRequest extends StringValues {
}
