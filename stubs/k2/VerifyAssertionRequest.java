// Stand-in for the auth library's request to verify an identity provider's assertion; it carries no values.
package k2;

public final class VerifyAssertionRequest extends StringValues {
}
