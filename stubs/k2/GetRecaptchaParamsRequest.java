// Stand-in for the auth library's request for the bot-check parameters; it carries no values.
package k2;

public final class GetRecaptchaParamsRequest extends StringValues {
}
