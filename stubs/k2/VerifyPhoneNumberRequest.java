// Stand-in for the auth library's request to verify a phone number; it carries no values.
package k2;

public final class VerifyPhoneNumberRequest extends StringValues {
}
