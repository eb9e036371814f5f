package co.alvovio.ankasecure.keymanagement;

import co.alvovio.keymanagement.client.auth.api.TokenManagementApi;

import java.util.Objects;

import okhttp3.HttpUrl;

/**
 * The authorization server a workload authenticates to, named by its base URL, which is
 * also its issuer identifier.
 */
final class WorkloadAuthorizationServer {

    private final String issuer;
    private final HttpUrl tokenEndpoint;

    /** @param baseUrl the server's base URL; a trailing slash is dropped */
    WorkloadAuthorizationServer(String baseUrl) {
        Objects.requireNonNull(baseUrl, "baseUrl");
        this.issuer = baseUrl.endsWith("/") ? baseUrl.substring(0, baseUrl.length() - 1) : baseUrl;
        // HttpUrl.get refuses a URL that is not http or https.
        this.tokenEndpoint = HttpUrl.get(issuer + TokenManagementApi.TOKEN_PATH);
    }

    /** The base URL that the token endpoint's client sends to. */
    String baseUrl() {
        return issuer;
    }

    /** The URL that token requests are posted to, the same that {@link TokenManagementApi} uses. */
    HttpUrl tokenEndpoint() {
        return tokenEndpoint;
    }

    /** The {@code aud} of a {@code private_key_jwt} assertion: the server's issuer identifier. */
    String assertionAudience() {
        return issuer;
    }
}
