// Stand-in for the auth library's request for the bot-check configuration; it carries no values.
package k2;

public final class RecaptchaConfigRequest extends StringValues {
}
