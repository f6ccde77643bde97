// Stand-in for the auth library's request to update a profile; it carries no values.
package k2;

public final class UpdateProfileRequest extends StringValues {
}
