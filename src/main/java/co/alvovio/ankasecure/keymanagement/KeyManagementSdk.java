package co.alvovio.ankasecure.keymanagement;

import co.alvovio.keymanagement.client.auth.api.TokenManagementApi;
import co.alvovio.keymanagement.client.auth.invoker.ApiClient;

import java.util.Objects;
import java.util.function.Supplier;

import okhttp3.OkHttpClient;

/**
 * The library's start for a workload: it authenticates the workload to the authorization
 * server and hands out the HTTP client for calls to the key management service.
 *
 * <p>Each request sent through {@link #httpClient()} carries the caller's current
 * correlation id, and, on the origin it was sent to, a DPoP-bound access token with a fresh
 * proof. The token is obtained on the first call and renewed before it expires. After
 * {@link #close()} the token is zeroed and every call fails.
 */
public final class KeyManagementSdk implements AutoCloseable {

    private final WorkloadTokenSource tokens;
    private final OkHttpClient httpClient;

    private KeyManagementSdk(WorkloadTokenSource tokens, OkHttpClient httpClient) {
        this.tokens = tokens;
        this.httpClient = httpClient;
    }

    /**
     * Starts the library for a workload.
     *
     * @param authorizationServerUrl the authorization server's base URL, its issuer identifier
     * @param credential             how the workload authenticates
     * @param correlationIds         gives the correlation id of each request when it is sent;
     *                               a {@code null} or blank id adds none
     */
    public static KeyManagementSdk create(
            String authorizationServerUrl, WorkloadCredential credential, Supplier<String> correlationIds) {
        Objects.requireNonNull(credential, "credential");
        WorkloadAuthorizationServer server = new WorkloadAuthorizationServer(authorizationServerUrl);
        DpopProofSigner proofs = new DpopProofSigner();
        // The token requests go out without the DPoP interceptor, which would ask the token
        // source for a token while it is minting one.
        OkHttpClient base = new OkHttpClient.Builder()
                .addInterceptor(new CorrelationIdInterceptor(Objects.requireNonNull(correlationIds, "correlationIds")))
                .build();
        TokenManagementApi tokenApi = new TokenManagementApi(new ApiClient(server.baseUrl(), base));
        WorkloadTokenSource tokens = new WorkloadTokenSource(credential, server, proofs, tokenApi);
        // A network interceptor sees each redirected request with its final URL, so the proof
        // covers that URL and a redirect to another origin gets no credential.
        OkHttpClient httpClient = base.newBuilder()
                .addNetworkInterceptor(new DpopRequestInterceptor(tokens, proofs))
                .build();
        return new KeyManagementSdk(tokens, httpClient);
    }

    /** The HTTP client for calls to the key management service. */
    public OkHttpClient httpClient() {
        return httpClient;
    }

    /** Zeroes the current token; later calls fail with "SDK instance is closed". Idempotent. */
    @Override
    public void close() {
        tokens.close();
    }
}
