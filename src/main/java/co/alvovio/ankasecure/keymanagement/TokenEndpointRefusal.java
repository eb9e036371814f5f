package co.alvovio.ankasecure.keymanagement;

import co.alvovio.ankasecure.keymanagement.exception.KeyManagementSdkException;
import co.alvovio.ankasecure.keymanagement.security.TerminalSafe;
import co.alvovio.keymanagement.client.auth.invoker.ApiException;
import co.alvovio.keymanagement.client.auth.model.OAuth2ErrorResponse;

/**
 * Turns a failed token request into the exception that the caller sees.
 *
 * <p>The message names the HTTP status and, when the answer is an OAuth 2.0 error, its
 * {@code error} and {@code error_description}, made safe for a terminal. It never holds the
 * assertion, nor an answer's body that is not an OAuth 2.0 error.
 */
final class TokenEndpointRefusal {

    private TokenEndpointRefusal() {
    }

    static RuntimeException refused(String what, ApiException e) {
        if (e.getCode() == 0) {
            return new KeyManagementSdkException(what + " failed: the token endpoint could not be reached", e);
        }
        StringBuilder message = new StringBuilder(what)
                .append(" was refused by the token endpoint (HTTP ").append(e.getCode()).append(')');
        OAuth2ErrorResponse error = oauthError(e.getResponseBody());
        if (error != null) {
            message.append(": ").append(TerminalSafe.text(error.getErrorAsString()));
            if (error.getErrorDescription() != null) {
                message.append(" (").append(TerminalSafe.text(error.getErrorDescription())).append(')');
            }
        }
        return new KeyManagementSdkException(message.toString(), null);
    }

    private static OAuth2ErrorResponse oauthError(String body) {
        if (body == null) {
            return null;
        }
        try {
            return OAuth2ErrorResponse.fromJson(body);
        } catch (Exception notAnOAuthError) {
            return null;
        }
    }
}
