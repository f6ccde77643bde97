// Stand-in for the auth library's remote call: it carries the operation that the client runs.
package r4;

public final class OperationCall {
    public final firebase.auth.internal.ApiOperation<?, ?> operation;

    public OperationCall(firebase.auth.internal.ApiOperation<?, ?> operation) {
        this.operation = operation;
    }
}
