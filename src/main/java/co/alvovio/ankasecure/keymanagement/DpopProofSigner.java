package co.alvovio.ankasecure.keymanagement;

import co.alvovio.ankasecure.keymanagement.exception.KeyManagementSdkException;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JOSEObjectType;
import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.JWSHeader;
import com.nimbusds.jose.crypto.ECDSASigner;
import com.nimbusds.jose.jwk.Curve;
import com.nimbusds.jose.jwk.ECKey;
import com.nimbusds.jose.jwk.gen.ECKeyGenerator;
import com.nimbusds.jose.util.Base64URL;
import com.nimbusds.jwt.JWTClaimsSet;
import com.nimbusds.jwt.SignedJWT;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Date;
import java.util.UUID;

import okhttp3.HttpUrl;

/**
 * Signs the RFC 9449 DPoP proofs of one SDK instance with an EC P-256 key pair made for
 * that instance alone; its tokens are bound to that key.
 *
 * <p>Each proof carries a fresh {@code jti}, the request's method as {@code htm}, its URL
 * without query and fragment as {@code htu}, {@code iat}, and, when the request carries an
 * access token, {@code ath}: the base64url SHA-256 of the token.
 */
final class DpopProofSigner {

    /** The {@code typ} header of a DPoP proof. */
    static final JOSEObjectType PROOF_TYPE = new JOSEObjectType("dpop+jwt");

    private final ECKey key;
    private final ECDSASigner signer;

    DpopProofSigner() {
        try {
            key = new ECKeyGenerator(Curve.P_256).generate();
            signer = new ECDSASigner(key);
        } catch (JOSEException e) {
            throw new KeyManagementSdkException("Cannot make the DPoP key pair", e);
        }
    }

    /** A proof for a request that carries no access token, such as the token request. */
    String proofFor(String method, String url) {
        return proofFor(method, HttpUrl.get(url), null);
    }

    /** A proof for {@code method} on {@code url}, bound to {@code accessToken} when it is not null. */
    String proofFor(String method, HttpUrl url, String accessToken) {
        JWTClaimsSet.Builder claims = new JWTClaimsSet.Builder()
                .jwtID(UUID.randomUUID().toString())
                .claim("htm", method)
                .claim("htu", url.newBuilder().query(null).fragment(null).build().toString())
                .issueTime(new Date());
        if (accessToken != null) {
            claims.claim("ath", accessTokenHash(accessToken));
        }
        JWSHeader header = new JWSHeader.Builder(JWSAlgorithm.ES256)
                .type(PROOF_TYPE)
                .jwk(key.toPublicJWK())
                .build();
        SignedJWT proof = new SignedJWT(header, claims.build());
        try {
            proof.sign(signer);
        } catch (JOSEException e) {
            throw new KeyManagementSdkException("Cannot sign the DPoP proof", e);
        }
        return proof.serialize();
    }

    private static String accessTokenHash(String accessToken) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest(accessToken.getBytes(StandardCharsets.US_ASCII));
            return Base64URL.encode(digest).toString();
        } catch (NoSuchAlgorithmException e) {
            throw new KeyManagementSdkException("SHA-256 is not available", e);
        }
    }
}
