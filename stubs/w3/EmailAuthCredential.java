// Stand-in for the auth library's email and password credential.
package w3;

public final class EmailAuthCredential extends com.google.firebase.auth.a_2 {
    public final String email;
    public final String password;

    public EmailAuthCredential(String email, String password) {
        super(email, password);
        this.email = email;
        this.password = password;
    }
}
