package co.alvovio.ankasecure.keymanagement.exception;

/**
 * Thrown when the SDK refuses a credential, a key file or a token endpoint answer, or is
 * used after it was closed.
 *
 * <p>Messages name the file, the workload or the server's OAuth error; they never carry a
 * private key, an assertion or a token.
 */
public class KeyManagementSdkException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public KeyManagementSdkException(String message, Throwable cause) {
        super(message, cause);
    }
}
