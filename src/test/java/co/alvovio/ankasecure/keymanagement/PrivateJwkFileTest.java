package co.alvovio.ankasecure.keymanagement;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import co.alvovio.ankasecure.keymanagement.exception.KeyManagementSdkException;

import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.jwk.Curve;
import com.nimbusds.jose.jwk.ECKey;
import com.nimbusds.jose.jwk.RSAKey;
import com.nimbusds.jose.jwk.gen.ECKeyGenerator;
import com.nimbusds.jose.jwk.gen.RSAKeyGenerator;
import com.nimbusds.jose.util.Base64URL;

import java.math.BigInteger;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.PosixFilePermissions;
import java.security.KeyPairGenerator;
import java.security.spec.ECParameterSpec;
import java.util.Base64;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Job J6: the workload's private key file, read as a credential reads it. */
class PrivateJwkFileTest {

    @TempDir
    Path dir;

    private Path file(String name, String content, String mode) throws Exception {
        Path file = dir.resolve(name);
        Files.writeString(file, content);
        Files.setPosixFilePermissions(file, PosixFilePermissions.fromString(mode));
        return file;
    }

    @Test
    void readsEcJwksAndPemRsaKeysWithTheirAlgorithmAndThumbprint() throws Exception {
        ECKey p384 = new ECKeyGenerator(Curve.P_384).generate();
        PrivateJwkFile.AssertionKey ec = PrivateJwkFile.read(file("ec.jwk", p384.toJSONString(), "rw-------"), false);
        assertEquals(JWSAlgorithm.ES384, ec.algorithm());
        assertEquals(p384.computeThumbprint().toString(), ec.keyId());

        ECKey p521 = new ECKeyGenerator(Curve.P_521).generate();
        assertEquals(JWSAlgorithm.ES512,
                PrivateJwkFile.read(file("p521.jwk", p521.toJSONString(), "rw-------"), false).algorithm());

        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        java.security.KeyPair pair = generator.generateKeyPair();
        String pem = "\n-----BEGIN PRIVATE KEY-----\n"
                + Base64.getMimeEncoder(64, "\n".getBytes()).encodeToString(pair.getPrivate().getEncoded())
                + "\n-----END PRIVATE KEY-----\n";
        PrivateJwkFile.AssertionKey rsa = PrivateJwkFile.read(file("rsa.pem", pem, "r--------"), false);
        assertEquals(JWSAlgorithm.RS256, rsa.algorithm());
        assertEquals(new RSAKey.Builder((java.security.interfaces.RSAPublicKey) pair.getPublic()).build()
                .computeThumbprint().toString(), rsa.keyId());

        ECKey p256 = new ECKeyGenerator(Curve.P_256).generate();
        assertNull(PrivateJwkFile.fromPrivateKey(p256.toECPrivateKey()).keyId());
    }

    @Test
    void refusesUnfitKeysAndFiles() throws Exception {
        ECKey ec = new ECKeyGenerator(Curve.P_256).generate();
        RSAKey rsa1024 = new RSAKeyGenerator(1024, true).generate();
        ECParameterSpec k1 = Curve.SECP256K1.toECParameterSpec();
        ECKey secp256k1 = new ECKey.Builder(Curve.SECP256K1, Base64URL.encode(k1.getGenerator().getAffineX()),
                Base64URL.encode(k1.getGenerator().getAffineY())).d(Base64URL.encode(BigInteger.ONE)).build();
        Map<String, String> refusals = Map.of(
                "The private key file " + dir.resolve("shared.jwk") + " is readable by its group and others",
                file("shared.jwk", ec.toJSONString(), "rw-r--r--").toString(),
                "shorter than 2048 bits", file("short.jwk", rsa1024.toJSONString(), "rw-------").toString(),
                "is a public key", file("public.jwk", ec.toPublicJWK().toJSONString(), "rw-------").toString(),
                "secp256k1", file("k1.jwk", secp256k1.toJSONString(), "rw-------").toString(),
                "holds neither a private JWK nor a PEM", file("garbage", "not a key", "rw-------").toString(),
                "larger than 65536 bytes", file("large.jwk", "{" + " ".repeat(64 * 1024), "rw-------").toString(),
                "does not hold a valid JWK", file("broken.jwk", "{\"kty\":", "rw-------").toString());
        for (Map.Entry<String, String> refusal : refusals.entrySet()) {
            KeyManagementSdkException e = assertThrows(KeyManagementSdkException.class,
                    () -> PrivateJwkFile.read(Path.of(refusal.getValue()), false), refusal.getKey());
            assertTrue(e.getMessage().contains(refusal.getKey()), e.getMessage());
        }
    }
}
