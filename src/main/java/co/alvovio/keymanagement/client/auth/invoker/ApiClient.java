package co.alvovio.keymanagement.client.auth.invoker;

import java.util.Objects;

import okhttp3.OkHttpClient;

/** The authorization server's base URL and the HTTP client that its API calls are sent with. */
public class ApiClient {

    private final String basePath;
    private final OkHttpClient httpClient;

    /** {@code basePath} without a trailing slash, e.g. {@code https://auth.example.test}. */
    public ApiClient(String basePath, OkHttpClient httpClient) {
        this.basePath = Objects.requireNonNull(basePath, "basePath");
        this.httpClient = Objects.requireNonNull(httpClient, "httpClient");
    }

    public String getBasePath() {
        return basePath;
    }

    public OkHttpClient getHttpClient() {
        return httpClient;
    }
}
