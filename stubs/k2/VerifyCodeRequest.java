// Stand-in for the auth library's request to verify a code; it carries no values.
package k2;

public final class VerifyCodeRequest extends StringValues {
}
