// Stand-in for the auth library's request to create a user with email and password.
package k2;

public final class CreateUserRequest extends StringValues {
    public CreateUserRequest(String email, String password, String tenantId) {
        super(email, password, tenantId);
    }
}
