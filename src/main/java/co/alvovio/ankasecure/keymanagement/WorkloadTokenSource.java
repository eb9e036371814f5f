package co.alvovio.ankasecure.keymanagement;

import co.alvovio.ankasecure.keymanagement.exception.KeyManagementSdkException;
import co.alvovio.ankasecure.keymanagement.security.BearerToken;
import co.alvovio.keymanagement.client.auth.api.TokenManagementApi;
import co.alvovio.keymanagement.client.auth.invoker.ApiException;
import co.alvovio.keymanagement.client.auth.model.TokenResponse;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWSHeader;
import com.nimbusds.jose.crypto.ECDSASigner;
import com.nimbusds.jose.crypto.RSASSASigner;
import com.nimbusds.jwt.JWTClaimsSet;
import com.nimbusds.jwt.SignedJWT;

import java.security.interfaces.ECPrivateKey;
import java.time.Duration;
import java.time.Instant;
import java.util.Date;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.locks.ReentrantLock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Mints the workload's sender-constrained (DPoP-bound) access token, renews it before
 * expiry and tears it down on close.
 *
 * <p>The lock spans the network call, so concurrent callers share a single renewal.
 * The token is a fresh {@code char[]} per mint, held in a {@link BearerToken} that is
 * cleared when replaced and on close.
 */
final class WorkloadTokenSource implements AutoCloseable {

    private static final Logger log = LoggerFactory.getLogger(WorkloadTokenSource.class);

    /** Renew this long before {@code expires_in}, leaving room for the request in flight. */
    static final Duration RENEWAL_MARGIN = Duration.ofSeconds(60);

    /** Lifetime of the {@code private_key_jwt} assertion; a fresh one is signed per token request. */
    static final Duration ASSERTION_LIFETIME = Duration.ofSeconds(60);

    /** The only grant this SDK requests. */
    static final String GRANT_CLIENT_CREDENTIALS = "client_credentials";

    /** Value of {@code client_assertion_type} for {@code private_key_jwt}. */
    static final String ASSERTION_TYPE_PRIVATE_KEY = "urn:ietf:params:oauth:client-assertion-type:jwt-bearer";

    /** Value of {@code client_assertion_type} for an externally issued (federated) assertion. */
    static final String ASSERTION_TYPE_FEDERATED = "urn:alvovio:params:oauth:client-assertion-type:federated-jwt";

    private final WorkloadCredential credential;
    private final WorkloadAuthorizationServer authorizationServer;
    private final DpopProofSigner proofs;
    private final TokenManagementApi tokenApi;

    /**
     * One lock guards current, expiresAt, closed and keyFileChecked.
     */
    private final ReentrantLock lock = new ReentrantLock();
    private BearerToken current;
    private Instant expiresAt;
    private boolean closed;
    private boolean keyFileChecked;

    WorkloadTokenSource(
            WorkloadCredential credential,
            WorkloadAuthorizationServer authorizationServer,
            DpopProofSigner proofs,
            TokenManagementApi tokenApi) {
        this.credential = Objects.requireNonNull(credential, "credential");
        this.authorizationServer = Objects.requireNonNull(authorizationServer, "authorizationServer");
        this.proofs = Objects.requireNonNull(proofs, "proofs");
        this.tokenApi = Objects.requireNonNull(tokenApi, "tokenApi");
    }

    /** A current access token, minting or renewing it if needed. */
    String accessToken() {
        lock.lock();
        try {
            if (closed) {
                throw new KeyManagementSdkException("SDK instance is closed", null);
            }
            // Renewal starts at expiresAt minus 60 s: a 300 s token minted at T is renewed from
            // T+240 s. With expires_in of 60 or less, every call mints.
            if (current == null || !Instant.now().isBefore(expiresAt.minus(RENEWAL_MARGIN))) {
                mint();
            }
            // A fresh String is returned each time; only the char[] held in BearerToken is cleared
            // later.
            return new String(current.chars());
        } finally {
            lock.unlock();
        }
    }

    /**
     * The current token, or {@code null} when none was minted or the source is
     * closed. Never triggers a mint.
     */
    String currentTokenWithoutRenewal() {
        lock.lock();
        try {
            // Unlike accessToken, this neither throws on a closed source nor mints.
            return (closed || current == null) ? null : new String(current.chars());
        } finally {
            lock.unlock();
        }
    }

    boolean isClosed() {
        lock.lock();
        try {
            return closed;
        } finally {
            lock.unlock();
        }
    }

    /** Zeroes the current token and refuses further use. Idempotent. */
    @Override
    public void close() {
        lock.lock();
        try {
            // A second close finds current already null, which makes close idempotent.
            if (current != null) {
                current.clear();
                current = null;
            }
            closed = true;
        } finally {
            lock.unlock();
        }
    }

    private void mint() {
        UUID workloadId = credential.workloadId();
        String assertionType;
        String assertion;
        // Any kind other than PRIVATE_KEY_JWT is sent as a federated assertion.
        if (credential.kind() == WorkloadCredential.Kind.PRIVATE_KEY_JWT) {
            assertionType = ASSERTION_TYPE_PRIVATE_KEY;
            assertion = privateKeyJwt(workloadId);
        } else {
            assertionType = ASSERTION_TYPE_FEDERATED;
            assertion = credential.externalAssertion();
        }
        // The token request's proof binds POST and the token endpoint URL, with no access token
        // yet.
        String proof = proofs.proofFor("POST", authorizationServer.tokenEndpoint().toString());
        TokenResponse response;
        try {
            response = tokenApi.createToken(
                    GRANT_CLIENT_CREDENTIALS, proof, null, workloadId.toString(), null,
                    assertionType, assertion, null, null, null, null, null, null,
                    null, null, null, null, null);
        } catch (ApiException e) {
            // Only the workload id and HTTP status are logged, never the response body or
            // assertion.
            log.debug("Workload token request refused for workloadId={} with HTTP {}",
                    workloadId, e.getCode());
            throw TokenEndpointRefusal.refused("Workload authentication", e);
        }
        // Only a DPoP-bound token is accepted.
        if (response.getTokenType() != TokenResponse.TokenTypeEnum.DPO_P) {
            throw new KeyManagementSdkException(
                    "The token endpoint answered a " + response.getTokenType()
                            + " token where a DPoP-bound token was requested", null);
        }
        Integer expiresIn = response.getExpiresIn();
        // A missing or non-positive lifetime is refused because expiresAt drives renewal.
        if (expiresIn == null || expiresIn <= 0) {
            throw new KeyManagementSdkException("The token endpoint answered no positive expires_in", null);
        }
        // The old token is cleared only after the response passed every check. A failed mint
        // leaves the previous token and expiry in place.
        if (current != null) {
            current.clear();
        }
        current = new BearerToken(response.getAccessToken().toCharArray());
        // Expiry is counted from receipt, so time in transit shortens the real lifetime;
        // RENEWAL_MARGIN absorbs it.
        expiresAt = Instant.now().plusSeconds(expiresIn);
        log.debug("Workload token minted for workloadId={}, expires in {} s", workloadId, expiresIn);
    }

    private String privateKeyJwt(UUID workloadId) {
        // The flag is true until a key is first obtained. If assertionKey throws, keyFileChecked
        // stays false and the next attempt passes true again.
        PrivateJwkFile.AssertionKey key = credential.assertionKey(!keyFileChecked);
        keyFileChecked = true;
        Instant now = Instant.now();
        // A fresh jti per assertion.
        JWTClaimsSet claims = new JWTClaimsSet.Builder()
                .issuer(workloadId.toString())
                .subject(workloadId.toString())
                .audience(authorizationServer.assertionAudience())
                .jwtID(UUID.randomUUID().toString())
                .issueTime(Date.from(now))
                .expirationTime(Date.from(now.plus(ASSERTION_LIFETIME)))
                .build();
        // The key id may be null, in which case no kid is sent.
        JWSHeader header = new JWSHeader.Builder(key.algorithm())
                .keyID(key.keyId())
                .build();
        SignedJWT jwt = new SignedJWT(header, claims);
        try {
            // AssertionKey holds only RSA or EC keys, so any key that is not EC is signed as RSA.
            jwt.sign(key.key() instanceof ECPrivateKey ec
                    ? new ECDSASigner(ec) : new RSASSASigner(key.key()));
        } catch (JOSEException e) {
            throw new KeyManagementSdkException("Cannot produce the private_key_jwt assertion", e);
        }
        return jwt.serialize();
    }
}
