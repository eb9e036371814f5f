package co.alvovio.keymanagement.client.auth.invoker;

/**
 * A call to the authorization server that did not end in a 2xx answer it could read.
 *
 * <p>{@link #getCode()} is the HTTP status, or 0 when no answer came back (the cause then
 * says why). The message holds the status only; the answer's body is kept apart in
 * {@link #getResponseBody()}.
 */
public class ApiException extends Exception {

    private static final long serialVersionUID = 1L;

    private final int code;
    private final String responseBody;

    /** No answer came back. */
    public ApiException(Throwable cause) {
        super("The authorization server could not be reached", cause);
        this.code = 0;
        this.responseBody = null;
    }

    /** The server answered {@code code} with {@code responseBody}. */
    public ApiException(int code, String responseBody, Throwable cause) {
        super("HTTP " + code, cause);
        this.code = code;
        this.responseBody = responseBody;
    }

    public int getCode() {
        return code;
    }

    public String getResponseBody() {
        return responseBody;
    }
}
