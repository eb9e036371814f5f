/*
 * Tests that drive KeyManagementSdk end to end against a MockWebServer that stands in for both the
 * token endpoint and the API. Before each test, a fresh P-256 workload key is written to a
 * temporary JWK file readable only by its owner. A dispatcher then answers the token path with a
 * numbered DPoP token, or with whatever tokenAnswer holds, and answers every other path with an
 * empty JSON object. Each test sets its fields before creating the SDK, makes calls through the
 * SDK's HTTP client, and then reads the recorded requests in arrival order, where the token
 * request comes before the API calls it enables.
 */
package co.alvovio.ankasecure.keymanagement;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import co.alvovio.ankasecure.keymanagement.exception.KeyManagementSdkException;

import com.nimbusds.jose.JWSObject;
import com.nimbusds.jose.crypto.ECDSAVerifier;
import com.nimbusds.jose.jwk.Curve;
import com.nimbusds.jose.jwk.ECKey;
import com.nimbusds.jose.jwk.gen.ECKeyGenerator;
import com.nimbusds.jose.util.Base64URL;
import com.nimbusds.jwt.JWTClaimsSet;
import com.nimbusds.jwt.SignedJWT;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.PosixFilePermissions;
import java.security.MessageDigest;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Jobs J5 to J10 through the library's public start, against MockWebServer. */
class KeyManagementSdkTest {

    /**
     * JUnit creates a new instance for each test by default, so this server and the fields below
     * start fresh every time.
     */
    private final MockWebServer server = new MockWebServer();
    private final UUID workloadId = UUID.randomUUID();
    /**
     * When set, this answer replaces every token response; while it is null, the dispatcher mints
     * a new numbered token instead.
     */
    private final AtomicReference<MockResponse> tokenAnswer = new AtomicReference<>();
    private ECKey workloadKey;
    private Path keyFile;
    /**
     * Counts only the tokens the dispatcher mints, and is incremented before use, so the first
     * token is "token-1".
     */
    private int tokensIssued;
    /**
     * Read each time token() builds a body, so a test must change it before its first call for the
     * change to apply.
     */
    private int expiresIn = 3600;

    @TempDir
    Path dir;

    @BeforeEach
    void start() throws Exception {
        workloadKey = new ECKeyGenerator(Curve.P_256).generate();
        keyFile = dir.resolve("workload.jwk");
        Files.writeString(keyFile, workloadKey.toJSONString());
        Files.setPosixFilePermissions(keyFile, PosixFilePermissions.fromString("rw-------"));
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Only the exact token path gets a token; any other path, query included, gets
                // "{}".
                if (request.getPath().equals("/oauth2/token")) {
                    MockResponse answer = tokenAnswer.get();
                    return answer != null ? answer : token("token-" + (++tokensIssued));
                }
                return new MockResponse().setBody("{}");
            }
        });
        server.start();
    }

    @AfterEach
    void stop() throws IOException {
        server.shutdown();
    }

    /**
     * The body is built on every call, so it always carries the current expiresIn value.
     */
    private MockResponse token(String accessToken) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(
                "{\"access_token\":\"" + accessToken + "\",\"token_type\":\"DPoP\",\"expires_in\":" + expiresIn + "}");
    }

    private String issuer() {
        return server.url("/").toString();
    }

    /**
     * The correlation id is given as a supplier, so changing the reference between calls changes
     * what the next request sends.
     */
    private KeyManagementSdk sdk(WorkloadCredential credential, AtomicReference<String> correlationId) {
        return KeyManagementSdk.create(issuer(), credential, correlationId::get);
    }

    /**
     * The caller must close the returned response.
     */
    private static Response call(KeyManagementSdk sdk, HttpUrl url) throws IOException {
        return sdk.httpClient().newCall(new Request.Builder().url(url).build()).execute();
    }

    /**
     * Expects every pair to contain '='; the limit of 2 keeps any '=' inside a value. Reading the
     * body consumes the recorded buffer, so this can be used only once per request.
     */
    private static Map<String, String> form(RecordedRequest request) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : request.getBody().readUtf8().split("&")) {
            String[] kv = pair.split("=", 2);
            fields.put(decode(kv[0]), decode(kv[1]));
        }
        return fields;
    }

    private static String decode(String s) {
        return java.net.URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** Verifies a DPoP proof with its own jwk and returns its claims. */
    private static JWTClaimsSet proof(RecordedRequest request) throws Exception {
        // The proof is checked against the public key in its own header, which shows that it is
        // self-contained and carries no private part.
        SignedJWT proof = SignedJWT.parse(request.getHeader("DPoP"));
        assertEquals("dpop+jwt", proof.getHeader().getType().getType());
        ECKey jwk = (ECKey) proof.getHeader().getJWK();
        assertFalse(jwk.isPrivate());
        assertTrue(proof.verify(new ECDSAVerifier(jwk)));
        return proof.getJWTClaimsSet();
    }

    @Test
    void privateKeyJwtTokenIsMintedOnceAndEveryCallCarriesItWithAFreshProof() throws Exception {
        AtomicReference<String> correlationId = new AtomicReference<>("corr-1");
        try (KeyManagementSdk sdk = sdk(WorkloadCredential.privateKeyJwt(workloadId, keyFile), correlationId)) {
            call(sdk, server.url("/keys/k1?page=2")).close();
            // A blank value, not an empty one, checks that whitespace alone counts as having no
            // correlation id.
            correlationId.set(" ");
            call(sdk, server.url("/keys/k2")).close();
        }

        // The token request is recorded before the first API call, because the SDK fetches a token
        // before the call can go out.
        RecordedRequest tokenRequest = server.takeRequest();
        assertEquals("POST", tokenRequest.getMethod());
        Map<String, String> fields = form(tokenRequest);
        assertEquals("client_credentials", fields.get("grant_type"));
        assertEquals(workloadId.toString(), fields.get("client_id"));
        assertEquals("urn:ietf:params:oauth:client-assertion-type:jwt-bearer", fields.get("client_assertion_type"));
        SignedJWT assertion = SignedJWT.parse(fields.get("client_assertion"));
        assertTrue(assertion.verify(new ECDSAVerifier(workloadKey.toPublicJWK())));
        assertEquals(workloadKey.computeThumbprint().toString(), assertion.getHeader().getKeyID());
        JWTClaimsSet claims = assertion.getJWTClaimsSet();
        assertEquals(workloadId.toString(), claims.getIssuer());
        assertEquals(workloadId.toString(), claims.getSubject());
        assertEquals(issuer().replaceAll("/$", ""), claims.getAudience().get(0));
        assertTrue(claims.getExpirationTime().after(new Date()));
        assertTrue(claims.getJWTID() != null && claims.getIssueTime() != null);
        JWTClaimsSet tokenProof = proof(tokenRequest);
        assertEquals("POST", tokenProof.getStringClaim("htm"));
        assertEquals(server.url("/oauth2/token").toString(), tokenProof.getStringClaim("htu"));
        // The token request has no access token yet, so its proof carries no ath claim.
        assertNull(tokenProof.getClaim("ath"));

        RecordedRequest first = server.takeRequest();
        assertEquals("DPoP token-1", first.getHeader("Authorization"));
        assertEquals("corr-1", first.getHeader("X-Request-ID"));
        JWTClaimsSet firstProof = proof(first);
        assertEquals("GET", firstProof.getStringClaim("htm"));
        // htu leaves out the query string, so "/keys/k1?page=2" is proved as "/keys/k1".
        assertEquals(server.url("/keys/k1").toString(), firstProof.getStringClaim("htu"));
        // ath is the base64url SHA-256 of the token's ASCII bytes, here of "token-1".
        byte[] hash = MessageDigest.getInstance("SHA-256").digest("token-1".getBytes(StandardCharsets.US_ASCII));
        assertEquals(Base64URL.encode(hash).toString(), firstProof.getStringClaim("ath"));
        // One DPoP key signs both the token proof and the API proofs, which is what binds the
        // token to the key.
        assertEquals(JWSObject.parse(tokenRequest.getHeader("DPoP")).getHeader().getJWK(),
                JWSObject.parse(first.getHeader("DPoP")).getHeader().getJWK());

        // The token is reused; the proof is not; a blank correlation id adds no header.
        RecordedRequest second = server.takeRequest();
        assertEquals("DPoP token-1", second.getHeader("Authorization"));
        assertNotEquals(firstProof.getJWTID(), proof(second).getJWTID());
        assertNull(second.getHeader("X-Request-ID"));
        // Three requests in all means the second call reused the token instead of fetching a new
        // one.
        assertEquals(3, server.getRequestCount());
    }

    @Test
    void aTokenInsideTheRenewalMarginIsRenewed() throws Exception {
        // With a 60-second lifetime, the test's name says the token already falls inside the
        // renewal margin, so each of the two calls mints a token and tokensIssued ends at 2.
        expiresIn = 60;
        try (KeyManagementSdk sdk = sdk(WorkloadCredential.privateKeyJwt(workloadId, keyFile), new AtomicReference<>())) {
            call(sdk, server.url("/keys")).close();
            call(sdk, server.url("/keys")).close();
        }
        assertEquals(2, tokensIssued);
    }

    @Test
    void federatedCredentialSendsTheCurrentExternalAssertion() throws Exception {
        // A one-element array lets the lambda bump a counter it could not reassign.
        int[] asked = {0};
        WorkloadCredential credential = WorkloadCredential.federated(workloadId, () -> "external-" + (++asked[0]));
        try (KeyManagementSdk sdk = sdk(credential, new AtomicReference<>())) {
            call(sdk, server.url("/keys")).close();
        }
        Map<String, String> fields = form(server.takeRequest());
        assertEquals("urn:alvovio:params:oauth:client-assertion-type:federated-jwt", fields.get("client_assertion_type"));
        // "external-1" shows the supplier was asked exactly once, when the token was fetched.
        assertEquals("external-1", fields.get("client_assertion"));
        assertEquals(workloadId.toString(), fields.get("client_id"));
    }

    @Test
    void refusedOrUnfitTokenAnswersEndInTheSdkException() throws Exception {
        // Each row holds the status, the body and the exact exception message expected.
        String[][] cases = {
            {"401", "{\"error\":\"invalid_client\",\"error_description\":\"unknown key\"}",
                "Workload authentication was refused by the token endpoint (HTTP 401): invalid_client (unknown key)"},
            {"500", "<html>secret stack trace</html>", "Workload authentication was refused by the token endpoint (HTTP 500)"},
            {"200", "{\"access_token\":\"t\",\"token_type\":\"Bearer\",\"expires_in\":60}",
                "The token endpoint answered a Bearer token where a DPoP-bound token was requested"},
            {"200", "{\"access_token\":\"t\",\"token_type\":\"DPoP\"}", "The token endpoint answered no positive expires_in"},
        };
        for (String[] c : cases) {
            // Set before the SDK is built, so the single token request of this round gets this
            // answer.
            tokenAnswer.set(new MockResponse().setResponseCode(Integer.parseInt(c[0])).setBody(c[1]));
            try (KeyManagementSdk sdk = sdk(WorkloadCredential.privateKeyJwt(workloadId, keyFile), new AtomicReference<>())) {
                KeyManagementSdkException e = assertThrows(KeyManagementSdkException.class,
                        () -> call(sdk, server.url("/keys")));
                assertEquals(c[2], e.getMessage());
                String assertion = form(server.takeRequest()).get("client_assertion");
                // Neither the message nor the exception's string form may contain the signed
                // client assertion.
                assertFalse(String.valueOf(e).contains(assertion));
            }
        }
        // Four token requests and no API request reached the server, since every token answer
        // failed.
        assertEquals(4, server.getRequestCount());
    }

    @Test
    void aRedirectToAnotherOriginCarriesNoCredential() throws Exception {
        // A second server gives a different origin, because its port differs.
        try (MockWebServer other = new MockWebServer()) {
            other.enqueue(new MockResponse().setBody("{}"));
            other.start();
            server.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    return request.getPath().equals("/oauth2/token") ? token("token-x")
                            : new MockResponse().setResponseCode(302).setHeader("Location", other.url("/elsewhere"));
                }
            });
            try (KeyManagementSdk sdk = sdk(WorkloadCredential.privateKeyJwt(workloadId, keyFile),
                    new AtomicReference<>("corr-9"))) {
                // The 200 comes from the other server after the redirect is followed.
                assertEquals(200, call(sdk, server.url("/keys")).code());
            }
            // Skips the token request.
            server.takeRequest();
            assertEquals("DPoP token-x", server.takeRequest().getHeader("Authorization"));
            // The credential headers are dropped on the cross-origin hop, but the correlation id
            // is still sent.
            RecordedRequest redirected = other.takeRequest();
            assertNull(redirected.getHeader("Authorization"));
            assertNull(redirected.getHeader("DPoP"));
            assertEquals("corr-9", redirected.getHeader("X-Request-ID"));
        }
    }

    @Test
    void aClosedSdkRefusesCalls() throws Exception {
        // Not opened in try-with-resources, because the test closes it explicitly and then calls
        // it again.
        KeyManagementSdk sdk = sdk(WorkloadCredential.privateKeyJwt(workloadId, keyFile), new AtomicReference<>());
        call(sdk, server.url("/keys")).close();
        sdk.close();
        KeyManagementSdkException e = assertThrows(KeyManagementSdkException.class, () -> call(sdk, server.url("/keys")));
        assertEquals("SDK instance is closed", e.getMessage());
        // Only the token request and the first call arrive; the call after close never reaches the
        // server.
        assertEquals(2, server.getRequestCount());
    }
}
