package co.alvovio.ankasecure.keymanagement;

import co.alvovio.ankasecure.keymanagement.exception.KeyManagementSdkException;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.jwk.Curve;
import com.nimbusds.jose.jwk.ECKey;
import com.nimbusds.jose.jwk.JWK;
import com.nimbusds.jose.jwk.RSAKey;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.AclEntry;
import java.nio.file.attribute.AclEntryPermission;
import java.nio.file.attribute.AclEntryType;
import java.nio.file.attribute.AclFileAttributeView;
import java.nio.file.attribute.PosixFileAttributeView;
import java.nio.file.attribute.PosixFilePermission;
import java.nio.file.attribute.UserPrincipal;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.RSAPublicKeySpec;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Reads the RSA or EC private key behind a workload credential: a JWK, or a PEM
 * PKCS#8 key in an RFC 7468 {@value #PKCS8_LABEL} block.
 *
 * <p>On POSIX systems a file readable by its group or by others is refused. On Windows,
 * when asked to, a warning is logged if the file's access control list lets a foreign
 * principal read it; trusted principals are the SYSTEM account, Administrators and the
 * owner.
 */
final class PrivateJwkFile {

    private static final Logger log = LoggerFactory.getLogger(PrivateJwkFile.class);

    /** Minimum RSA modulus length in bits. */
    static final int MIN_RSA_BITS = 2048;

    private static final String PKCS8_LABEL = "PRIVATE KEY";

    private static final String PEM_PKCS8_BEGIN = "-----BEGIN " + PKCS8_LABEL + "-----";

    private static final String PEM_PKCS8_END = "-----END " + PKCS8_LABEL + "-----";

    /**
     * Matched against lowercased principal names, so entries must stay lowercase. The owner is
     * matched by principal equality instead.
     */
    private static final Set<String> WINDOWS_TRUSTED_PRINCIPALS = Set.of(
            "nt authority\\system", "builtin\\administrators");

    /** Upper bound on the size of a private key file. */
    private static final long MAX_FILE_BYTES = 64 * 1024;

    private PrivateJwkFile() {
    }

    /**
     * A private key with the {@code alg} and {@code kid} its {@code private_key_jwt}
     * assertion must carry. {@code keyId} is the RFC 7638 thumbprint of the key when it
     * can be computed (a JWK, or an RSA-CRT private key), otherwise {@code null}.
     */
    record AssertionKey(PrivateKey key, JWSAlgorithm algorithm, String keyId) {
    }

    /**
     * Reads the key from {@code file} and checks its permissions.
     *
     * @param warnOnWindowsAcl whether to log a warning when the file's Windows access
     *                         control list lets a foreign principal read it
     * @throws KeyManagementSdkException if the file is unreadable, if its content
     *         holds neither a private JWK nor a PEM PKCS#8 private key, if the key
     *         is short of {@value #MIN_RSA_BITS} bits or on an unsupported curve, or
     *         if on POSIX it is readable beyond its owner
     */
    static AssertionKey read(Path file, boolean warnOnWindowsAcl) {
        // Permissions are checked before the file is read, so on POSIX a key readable by others is
        // refused before its content is loaded.
        checkPermissions(file, warnOnWindowsAcl);
        String content;
        try {
            // 64 * 1024 = 65536 bytes. The size is checked before reading, so an oversized file is
            // never loaded.
            if (Files.size(file) > MAX_FILE_BYTES) {
                // A real RSA or EC private key is a few kilobytes; a larger file is a
                // misconfiguration (or a hostile one), and is refused before parsing.
                throw new KeyManagementSdkException(
                        "The private key file is larger than " + MAX_FILE_BYTES + " bytes: " + file, null);
            }
            // Trimming lets leading blank lines or indentation pass the prefix checks below.
            content = Files.readString(file, StandardCharsets.UTF_8).trim();
        } catch (IOException e) {
            // The path identifies the file; the content is never part of the message.
            throw new KeyManagementSdkException("The private key file cannot be read: " + file, e);
        }
        // Only the first character is checked. A JWK is a JSON object, and the PEM BEGIN line must
        // open the file with no text before it.
        if (content.startsWith("{")) {
            return fromJwk(content, file);
        }
        if (content.startsWith(PEM_PKCS8_BEGIN)) {
            return fromPrivateKey(pkcs8(content, file));
        }
        throw new KeyManagementSdkException("The private key file holds neither a private JWK nor a PEM "
                + "PKCS#8 private key (RFC 7468 label " + PKCS8_LABEL + "): " + file, null);
    }

    /**
     * Binds an in-memory private key to the {@code alg} its assertion must carry,
     * applying the same strength floor as file-based keys.
     */
    static AssertionKey fromPrivateKey(PrivateKey key) {
        if (key instanceof RSAPrivateKey rsa) {
            // The modulus bit length is the key size: a 2048-bit modulus passes, a 2047-bit one is
            // refused.
            if (rsa.getModulus().bitLength() < MIN_RSA_BITS) {
                throw new KeyManagementSdkException(
                        "The RSA private key is shorter than " + MIN_RSA_BITS + " bits", null);
            }
            return new AssertionKey(key, JWSAlgorithm.RS256, rsaThumbprint(rsa));
        }
        if (key instanceof ECPrivateKey ec) {
            // A curve that is not recognised falls through to the refusal in ecAlgorithm. No
            // thumbprint is derived for an EC key, so it carries no kid.
            Curve curve = Curve.forECParameterSpec(ec.getParams());
            return new AssertionKey(key, ecAlgorithm(curve), null);
        }
        throw new KeyManagementSdkException(
                "The private key is neither RSA nor EC (" + key.getAlgorithm() + ")", null);
    }

    /**
     * Refuses a POSIX file readable by its group or by others.
     *
     * @param permissions the file's POSIX permissions
     * @param file        the file, only for the error message
     * @throws KeyManagementSdkException if the file is readable beyond its owner
     */
    static void requireOwnerOnly(Set<PosixFilePermission> permissions, Path file) {
        // Both offenders are collected so one message names them all; mode 644 gives "its group
        // and others". Only read bits are checked.
        List<String> offending = new ArrayList<>();
        if (permissions.contains(PosixFilePermission.GROUP_READ)) {
            offending.add("its group");
        }
        if (permissions.contains(PosixFilePermission.OTHERS_READ)) {
            offending.add("others");
        }
        if (!offending.isEmpty()) {
            throw new KeyManagementSdkException("The private key file " + file + " is readable by "
                    + String.join(" and ", offending)
                    + "; restrict it to its owner (chmod 600) before using it", null);
        }
    }

    /**
     * The names of principals granted read access by an {@code ALLOW} ACL entry, other
     * than the trusted ones: SYSTEM, Administrators and {@code owner}. Trusted names
     * are compared case-insensitively.
     */
    static List<String> foreignReaders(List<AclEntry> acl, UserPrincipal owner) {
        List<String> readers = new ArrayList<>();
        for (AclEntry entry : acl) {
            // Only ALLOW entries granting READ_DATA count.
            if (entry.type() != AclEntryType.ALLOW || !entry.permissions().contains(AclEntryPermission.READ_DATA)) {
                continue;
            }
            UserPrincipal principal = entry.principal();
            // The owner is matched by principal identity, the fixed trusted accounts by lowercased
            // name.
            if (principal.equals(owner)
                    || WINDOWS_TRUSTED_PRINCIPALS.contains(principal.getName().toLowerCase(Locale.ROOT))) {
                continue;
            }
            // A principal with several entries is listed once, in order of first appearance.
            if (!readers.contains(principal.getName())) {
                readers.add(principal.getName());
            }
        }
        return readers;
    }

    private static void checkPermissions(Path file, boolean warnOnWindowsAcl) {
        try {
            PosixFileAttributeView posix = Files.getFileAttributeView(file, PosixFileAttributeView.class);
            // Where POSIX attributes exist the ACL is never consulted. POSIX breaches throw, while
            // ACL findings only warn.
            if (posix != null) {
                requireOwnerOnly(posix.readAttributes().permissions(), file);
                return;
            }
            AclFileAttributeView aclView = Files.getFileAttributeView(file, AclFileAttributeView.class);
            // The ACL is read only when a warning was asked for, so a failing ACL read cannot
            // refuse the key otherwise.
            if (aclView != null && warnOnWindowsAcl) {
                List<String> readers = foreignReaders(aclView.getAcl(), aclView.getOwner());
                if (!readers.isEmpty()) {
                    log.warn("The private key file {} can be read by {}; restrict its access list to its owner",
                            file, readers);
                }
            }
        } catch (IOException e) {
            throw new KeyManagementSdkException(
                    "The private key file's permissions cannot be read: " + file, e);
        }
    }

    private static AssertionKey fromJwk(String json, Path file) {
        JWK jwk;
        try {
            jwk = JWK.parse(json);
        } catch (ParseException e) {
            // No cause is attached, keeping the parser's text out of the exception.
            throw new KeyManagementSdkException("The private key file does not hold a valid JWK: " + file, null);
        }
        if (!jwk.isPrivate()) {
            throw new KeyManagementSdkException(
                    "The JWK in " + file + " is a public key; the private key is required", null);
        }
        try {
            // The thumbprint covers only the public members. It is computed before the type
            // checks, which refuse any key type other than RSA or EC below.
            String thumbprint = jwk.computeThumbprint().toString();
            if (jwk instanceof RSAKey rsa) {
                // size() is the modulus length in bits.
                if (rsa.size() < MIN_RSA_BITS) {
                    throw new KeyManagementSdkException(
                            "The RSA key in " + file + " is shorter than " + MIN_RSA_BITS + " bits", null);
                }
                return new AssertionKey(rsa.toPrivateKey(), JWSAlgorithm.RS256, thumbprint);
            }
            if (jwk instanceof ECKey ec) {
                return new AssertionKey(ec.toECPrivateKey(), ecAlgorithm(ec.getCurve()), thumbprint);
            }
        } catch (JOSEException e) {
            throw new KeyManagementSdkException(
                    "The JWK in " + file + " cannot be used as a private key", null);
        }
        throw new KeyManagementSdkException(
                "The JWK in " + file + " has key type " + jwk.getKeyType() + "; an RSA or EC key is required",
                null);
    }

    private static PrivateKey pkcs8(String pem, Path file) {
        // The first END line ends the body; anything after it is ignored.
        int end = pem.indexOf(PEM_PKCS8_END);
        if (end < 0) {
            throw new KeyManagementSdkException("The PEM private key in " + file + " has no end line", null);
        }
        byte[] der;
        try {
            // The PEM body is the base64 of the DER-encoded PKCS#8 structure.
            der = Base64.getMimeDecoder().decode(pem.substring(PEM_PKCS8_BEGIN.length(), end));
        } catch (IllegalArgumentException e) {
            throw new KeyManagementSdkException(
                    "The PEM private key in " + file + " is not valid base64", null);
        }
        // PKCS#8 names its algorithm inside the DER. A factory of the wrong type throws, and the
        // next one is tried, RSA first.
        for (String algorithm : List.of("RSA", "EC")) {
            try {
                return KeyFactory.getInstance(algorithm).generatePrivate(new PKCS8EncodedKeySpec(der));
            } catch (GeneralSecurityException e) {
                // Not that algorithm; try the next one.
            }
        }
        throw new KeyManagementSdkException("The PEM private key in " + file
                + " is neither an RSA nor an EC PKCS#8 key", null);
    }

    private static JWSAlgorithm ecAlgorithm(Curve curve) {
        // P-521 pairs with ES512, which uses SHA-512; there is no "ES521".
        if (Curve.P_256.equals(curve)) {
            return JWSAlgorithm.ES256;
        }
        if (Curve.P_384.equals(curve)) {
            return JWSAlgorithm.ES384;
        }
        if (Curve.P_521.equals(curve)) {
            return JWSAlgorithm.ES512;
        }
        throw new KeyManagementSdkException("The EC private key is on an unsupported curve ("
                + curve + "); P-256, P-384 or P-521 is required", null);
    }

    /** RFC 7638 thumbprint of an RSA-CRT key, or {@code null} when the public key cannot be rebuilt. */
    private static String rsaThumbprint(RSAPrivateKey rsa) {
        // Only a CRT key exposes the public exponent needed to rebuild the public key. A plain
        // RSAPrivateKey yields no thumbprint and so no kid.
        if (rsa instanceof RSAPrivateCrtKey crt) {
            try {
                BigInteger modulus = crt.getModulus();
                RSAPublicKey publicKey = (RSAPublicKey) KeyFactory.getInstance("RSA")
                        .generatePublic(new RSAPublicKeySpec(modulus, crt.getPublicExponent()));
                // Same RFC 7638 thumbprint as the JWK path, so both kinds of RSA key get the same
                // kid.
                return new RSAKey.Builder(publicKey).build().computeThumbprint().toString();
            } catch (GeneralSecurityException | JOSEException ignored) {
                return null;
            }
        }
        return null;
    }
}
