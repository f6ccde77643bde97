// Stand-in for the auth library's request to delete a user; it carries no values.
package k2;

public final class DeleteUserRequest extends StringValues {
}
