package co.alvovio.ankasecure.keymanagement;

import java.io.IOException;
import java.util.Objects;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the {@code DPoP} proof header and the bearer token to each outgoing request.
 *
 * <p>The credential is sent only on the origin of the call's original request; a
 * request to another scheme, host or port carries neither the bearer token nor the
 * {@code DPoP} header.
 */
final class DpopRequestInterceptor implements Interceptor {

    /** The {@code Authorization} scheme of a sender-constrained token. */
    static final String DPOP_SCHEME = "DPoP";

    /** The header carrying the DPoP proof JWT. */
    static final String DPOP_HEADER = "DPoP";

    private final WorkloadTokenSource tokens;
    private final DpopProofSigner proofs;

    DpopRequestInterceptor(WorkloadTokenSource tokens, DpopProofSigner proofs) {
        this.tokens = Objects.requireNonNull(tokens, "tokens");
        this.proofs = Objects.requireNonNull(proofs, "proofs");
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The origin is compared with the call's original request, so a request rewritten to
        // another scheme, host or port never gets the credential.
        if (!sameOrigin(request.url(), chain.call().request().url())) {
            // A foreign origin never receives the bearer token: drop any caller-set
            // Authorization / DPoP headers rather than leak them.
            return chain.proceed(request.newBuilder()
                    .removeHeader("Authorization")
                    .removeHeader(DPOP_HEADER)
                    .build());
        }
        // A token is fetched and a proof signed for every request. The proof covers this request's
        // method and final URL and the token it travels with.
        String accessToken = tokens.accessToken();
        String proof = proofs.proofFor(request.method(), request.url(), accessToken);
        Request authenticated = request.newBuilder()
                .header("Authorization", DPOP_SCHEME + " " + accessToken)
                .header(DPOP_HEADER, proof)
                .build();
        return chain.proceed(authenticated);
    }

    private static boolean sameOrigin(HttpUrl a, HttpUrl b) {
        return a.scheme().equals(b.scheme()) && a.host().equals(b.host()) && a.port() == b.port();
    }
}
