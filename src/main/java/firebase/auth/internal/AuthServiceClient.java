package firebase.auth.internal;

/**
 * The client that the operations' remote calls run on.
 */
public interface AuthServiceClient extends v1.Api.Client {
}
