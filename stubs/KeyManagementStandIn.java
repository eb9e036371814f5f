import co.alvovio.ankasecure.keymanagement.security.TerminalSafe;
import co.alvovio.keymanagement.client.auth.api.TokenManagementApi;
import co.alvovio.keymanagement.client.auth.model.OAuth2ErrorResponse;
import co.alvovio.keymanagement.client.auth.model.TokenResponse;
import co.alvovio.keymanagement.client.keymanagement.model.KeyImportRequest;
import co.alvovio.keymanagement.client.keymanagement.model.KeySummaryResponse;
import co.alvovio.keymanagement.client.keymanagement.model.ProblemDetails;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JOSEObjectType;
import com.nimbusds.jose.crypto.factories.DefaultJWSVerifierFactory;
import com.nimbusds.jose.jwk.AsymmetricJWK;
import com.nimbusds.jose.jwk.Curve;
import com.nimbusds.jose.jwk.ECKey;
import com.nimbusds.jose.jwk.JWK;
import com.nimbusds.jose.jwk.gen.ECKeyGenerator;
import com.nimbusds.jose.util.Base64URL;
import com.nimbusds.jwt.JWTClaimsSet;
import com.nimbusds.jwt.SignedJWT;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.PosixFilePermissions;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.ParseException;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A stand-in for the authorization server's token endpoint and the key management service,
 * which can't be had here. It is neither of them: it knows one workload and one trusted
 * external issuer, keeps everything in memory and offers only {@code POST /oauth2/token},
 * {@code POST /keys} and {@code GET /keys/{kid}}. Every answer is computed from the request.
 *
 * <p>At start it makes the workload's EC P-256 key pair, writes the private JWK to an
 * owner-only file, and prints the workload id and the issuer URL. The trusted external
 * issuer's key pair, for federated assertions, stays in memory.
 *
 * <p>Run with the arguments {@code <port> <private JWK file> <token lifetime in seconds>}.
 */
public final class KeyManagementStandIn {

    static {
        // The log is what the stand-in is for; `mvn -q` sets slf4j-simple's default level to
        // error, so this logger's own level is set to info unless one is given.
        System.getProperties().putIfAbsent("org.slf4j.simpleLogger.log.KeyManagementStandIn", "info");
    }

    private static final Logger log = LoggerFactory.getLogger(KeyManagementStandIn.class);

    static final String ASSERTION_TYPE_PRIVATE_KEY = "urn:ietf:params:oauth:client-assertion-type:jwt-bearer";

    static final String ASSERTION_TYPE_FEDERATED = "urn:alvovio:params:oauth:client-assertion-type:federated-jwt";

    static final String INVALID_REQUEST = "invalid_request";
    static final String INVALID_CLIENT = "invalid_client";
    static final String UNSUPPORTED_GRANT_TYPE = "unsupported_grant_type";
    static final String INVALID_DPOP_PROOF = "invalid_dpop_proof";
    static final String INVALID_TOKEN = "invalid_token";

    private static final JOSEObjectType DPOP_TYPE = new JOSEObjectType("dpop+jwt");

    /** How far a proof's {@code iat} may be from now. */
    private static final Duration IAT_WINDOW = Duration.ofMinutes(1);

    private static final SecureRandom RANDOM = new SecureRandom();

    /** An access token issued here: the RFC 7638 thumbprint of its proof key, and its expiry. */
    private record IssuedToken(String keyThumbprint, Instant expiresAt) {
    }

    /** A refused request: its HTTP status, OAuth error code and the rule it broke. */
    private static final class Refusal extends Exception {

        private static final long serialVersionUID = 1L;

        final int status;
        final String error;

        Refusal(int status, String error, String rule) {
            super(rule, null, false, false);
            this.status = status;
            this.error = error;
        }
    }

    /** The checks of one request: each failure is logged and refuses it; passes are logged when asked. */
    private record Checks(String label, boolean logPasses) {

        void require(boolean passed, String rule, int status, String error) throws Refusal {
            if (!passed) {
                log.info("{}: {}: FAILED", label, rule);
                throw new Refusal(status, error, rule);
            }
            if (logPasses) {
                log.info("{}: {}: passed", label, rule);
            }
        }
    }

    private final String issuer;
    private final String tokenEndpoint;
    private final UUID workloadId;
    private final JWK workloadKey;
    private final JWK externalIssuerKey;
    private final int tokenLifetime;
    private final Set<String> proofJtis = ConcurrentHashMap.newKeySet();
    private final Set<String> assertionJtis = ConcurrentHashMap.newKeySet();
    private final Map<String, IssuedToken> tokens = new ConcurrentHashMap<>();
    private final Map<String, KeySummaryResponse> keys = new ConcurrentHashMap<>();

    KeyManagementStandIn(String issuer, UUID workloadId, JWK workloadKey, JWK externalIssuerKey, int tokenLifetime) {
        this.issuer = issuer;
        this.tokenEndpoint = issuer + TokenManagementApi.TOKEN_PATH;
        this.workloadId = workloadId;
        this.workloadKey = workloadKey.toPublicJWK();
        this.externalIssuerKey = externalIssuerKey.toPublicJWK();
        this.tokenLifetime = tokenLifetime;
    }

    public static void main(String[] args) throws Exception {
        if (args.length != 3 || Integer.parseInt(args[2]) <= 0) {
            System.err.println("Arguments: <port> <private JWK file> <token lifetime in seconds, > 0>");
            System.exit(2);
        }
        HttpServer server = HttpServer.create(
                new InetSocketAddress(InetAddress.getByName("127.0.0.1"), Integer.parseInt(args[0])), 0);
        String issuer = "http://127.0.0.1:" + server.getAddress().getPort();
        UUID workloadId = UUID.randomUUID();
        ECKey workloadKey = new ECKeyGenerator(Curve.P_256).keyIDFromThumbprint(true).generate();
        writeOwnerOnly(Path.of(args[1]), workloadKey.toJSONString());
        ECKey externalIssuerKey = new ECKeyGenerator(Curve.P_256).generate();

        KeyManagementStandIn standIn = new KeyManagementStandIn(
                issuer, workloadId, workloadKey, externalIssuerKey, Integer.parseInt(args[2]));
        server.createContext(TokenManagementApi.TOKEN_PATH, answering(standIn::token));
        server.createContext("/keys", answering(standIn::keys));
        server.start();
        System.out.println("Workload id: " + workloadId);
        System.out.println("Issuer: " + issuer);
        System.out.println("Workload private JWK (owner-only): " + args[1]);
    }

    // ---- Token endpoint ----

    private void token(HttpExchange exchange) throws IOException {
        Checks checks = new Checks("Token request [X-Request-ID " + requestId(exchange) + "]", true);
        try {
            checks.require(exchange.getRequestMethod().equals("POST")
                    && exchange.getRequestURI().getPath().equals(TokenManagementApi.TOKEN_PATH),
                    "the request must be POST " + TokenManagementApi.TOKEN_PATH, 400, INVALID_REQUEST);
            Map<String, String> form = form(exchange, checks);
            checks.require(form.containsKey("grant_type"), "grant_type must be present", 400, INVALID_REQUEST);
            checks.require("client_credentials".equals(form.get("grant_type")),
                    "grant_type must be client_credentials", 400, UNSUPPORTED_GRANT_TYPE);
            String thumbprint = verifiedProof(exchange, checks, tokenEndpoint, null, null, 400, INVALID_DPOP_PROOF);

            String clientId = form.get("client_id");
            checks.require(workloadId.toString().equals(clientId),
                    "client_id must be the registered workload id", 401, INVALID_CLIENT);
            String assertionType = form.get("client_assertion_type");
            boolean privateKeyJwt = ASSERTION_TYPE_PRIVATE_KEY.equals(assertionType);
            checks.require(privateKeyJwt || ASSERTION_TYPE_FEDERATED.equals(assertionType),
                    "client_assertion_type must be jwt-bearer or federated-jwt", 401, INVALID_CLIENT);
            SignedJWT assertion = parse(form.get("client_assertion"));
            JWTClaimsSet claims = claims(assertion);
            checks.require(claims != null, "client_assertion must be a signed JWT", 401, INVALID_CLIENT);
            if (privateKeyJwt) {
                checks.require(verifies(assertion, workloadKey),
                        "the assertion must verify with the workload's public key", 401, INVALID_CLIENT);
                checks.require(clientId.equals(claims.getIssuer()) && clientId.equals(claims.getSubject()),
                        "the assertion's iss and sub must be client_id", 401, INVALID_CLIENT);
            } else {
                checks.require(verifies(assertion, externalIssuerKey),
                        "the assertion must verify with the trusted external issuer's key", 401, INVALID_CLIENT);
                checks.require(clientId.equals(claims.getSubject()),
                        "the assertion's sub must be client_id", 401, INVALID_CLIENT);
            }
            checks.require(claims.getAudience().contains(issuer),
                    "the assertion's aud must contain " + issuer, 401, INVALID_CLIENT);
            checks.require(claims.getExpirationTime() != null && claims.getExpirationTime().after(new Date()),
                    "the assertion's exp must be ahead", 401, INVALID_CLIENT);
            if (privateKeyJwt) {
                // An external issuer's assertion may be presented more than once until it expires.
                checks.require(claims.getJWTID() != null && assertionJtis.add(claims.getJWTID()),
                        "the assertion's jti must not have been seen", 401, INVALID_CLIENT);
            }

            String accessToken = Base64URL.encode(randomBytes(32)).toString();
            tokens.put(accessToken, new IssuedToken(thumbprint, Instant.now().plusSeconds(tokenLifetime)));
            log.info("{}: token issued for workload {}, bound to DPoP key {}, expires in {} s",
                    checks.label(), clientId, thumbprint, tokenLifetime);
            send(exchange, 200, "application/json", new TokenResponse()
                    .accessToken(accessToken)
                    .tokenType(TokenResponse.TokenTypeEnum.DPO_P)
                    .expiresIn(tokenLifetime)
                    .toJson());
        } catch (Refusal refusal) {
            send(exchange, refusal.status, "application/json", oauthError(refusal.error, refusal.getMessage()));
        }
    }

    private static String oauthError(String error, String description) throws IOException {
        OAuth2ErrorResponse.ErrorEnum known = OAuth2ErrorResponse.ErrorEnum.fromValue(error);
        JsonObject unknown = new JsonObject();
        unknown.addProperty("error", error);
        // invalid_dpop_proof (RFC 9449) has no constant in the model's enum; a body read with
        // the code keeps it on the wire.
        OAuth2ErrorResponse body = known != OAuth2ErrorResponse.ErrorEnum.UNKNOWN_DEFAULT_OPEN_API
                ? new OAuth2ErrorResponse().error(known)
                : OAuth2ErrorResponse.fromJson(unknown.toString());
        return body.errorDescription(description).toJson();
    }

    private static Map<String, String> form(HttpExchange exchange, Checks checks) throws IOException, Refusal {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        checks.require(type != null && type.startsWith("application/x-www-form-urlencoded"),
                "the body must be application/x-www-form-urlencoded", 400, INVALID_REQUEST);
        Map<String, String> form = new HashMap<>();
        boolean wellEncoded = true;
        for (String pair : body(exchange).split("&")) {
            int eq = pair.indexOf('=');
            try {
                if (eq > 0) {
                    form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            } catch (IllegalArgumentException badEscape) {
                wellEncoded = false;
            }
        }
        checks.require(wellEncoded, "the form must be well encoded", 400, INVALID_REQUEST);
        return form;
    }

    // ---- Key management service ----

    private void keys(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getRawPath();
        Checks checks = new Checks(TerminalSafe.text(method) + " " + TerminalSafe.text(path)
                + " [X-Request-ID " + requestId(exchange) + "]", false);
        try {
            List<String> authorization = exchange.getRequestHeaders().getOrDefault("Authorization", List.of());
            checks.require(authorization.size() == 1 && authorization.get(0).regionMatches(true, 0, "DPoP ", 0, 5),
                    "the request must carry one Authorization: DPoP header", 401, INVALID_TOKEN);
            String accessToken = authorization.get(0).substring(5);
            IssuedToken issued = tokens.get(accessToken);
            checks.require(issued != null, "the access token must be one issued here", 401, INVALID_TOKEN);
            checks.require(Instant.now().isBefore(issued.expiresAt()),
                    "the access token must not have expired", 401, INVALID_TOKEN);
            verifiedProof(exchange, checks, issuer + path, accessToken, issued.keyThumbprint(), 401, INVALID_TOKEN);
            log.info("{}: token check passed", checks.label());

            if (method.equals("POST") && path.equals("/keys")) {
                importKey(exchange);
            } else if (method.equals("GET") && path.startsWith("/keys/")) {
                String kid = exchange.getRequestURI().getPath().substring("/keys/".length());
                KeySummaryResponse summary = keys.get(kid);
                if (summary == null) {
                    problem(exchange, 404, "Not Found", "No key has the kid '" + kid + "'", path);
                } else {
                    send(exchange, 200, "application/json", summary.toJson());
                }
            } else {
                problem(exchange, 404, "Not Found", "This stand-in offers POST /keys and GET /keys/{kid} only", path);
            }
        } catch (Refusal refusal) {
            if (refusal.status == 401) {
                exchange.getResponseHeaders().set("WWW-Authenticate", "DPoP error=\"invalid_token\"");
            }
            problem(exchange, refusal.status, refusal.status == 401 ? "Unauthorized" : "Bad Request",
                    refusal.getMessage(), path);
        }
    }

    private void importKey(HttpExchange exchange) throws IOException, Refusal {
        KeyImportRequest request;
        try {
            request = KeyImportRequest.fromJson(body(exchange));
        } catch (IllegalArgumentException | JsonParseException e) {
            throw new Refusal(400, null, "The body is no key import request: " + e.getMessage());
        }
        if (request == null || request.getKid().isBlank()) {
            throw new Refusal(400, null, "The body is no key import request: "
                    + (request == null ? "it is empty" : "its kid is blank"));
        }
        KeySummaryResponse summary = new KeySummaryResponse()
                .kid(request.getKid())
                .kty(request.getKty())
                .alg(request.getAlg())
                .status(KeySummaryResponse.StatusEnum.ACTIVE)
                .createdAt(Instant.now().toString())
                .expiresAt(request.getExpiresAt())
                .exportable(request.getExportable())
                .kdf(request.getKdfAsString())
                .keyOps(request.getKeyOps() == null ? null : new ArrayList<>(request.getKeyOps()))
                .maxUsageLimit(request.getMaxUsageLimit());
        keys.put(request.getKid(), summary);
        log.info("Key '{}' ({} {}) imported", TerminalSafe.text(request.getKid()),
                TerminalSafe.text(request.getKty()), TerminalSafe.text(request.getAlg()));
        send(exchange, 201, "application/json", summary.toJson());
    }

    private static void problem(HttpExchange exchange, int status, String title, String detail, String instance)
            throws IOException {
        send(exchange, status, "application/problem+json", new ProblemDetails()
                .type("about:blank")
                .title(title)
                .status(status)
                .detail(detail)
                .instance(instance)
                .toJson());
    }

    // ---- DPoP proofs and JWTs ----

    /**
     * Checks the request's DPoP proof (RFC 9449 section 4.3) and answers the RFC 7638
     * thumbprint of its key. With an access token, the proof must be bound to it and signed
     * with the key whose thumbprint is {@code boundKey}.
     */
    private String verifiedProof(HttpExchange exchange, Checks checks, String htu, String accessToken,
            String boundKey, int status, String error) throws Refusal {
        List<String> headers = exchange.getRequestHeaders().getOrDefault("DPoP", List.of());
        checks.require(headers.size() == 1, "the request must carry one DPoP proof", status, error);
        SignedJWT proof = parse(headers.get(0));
        JWTClaimsSet claims = claims(proof);
        checks.require(claims != null && DPOP_TYPE.equals(proof.getHeader().getType()),
                "the DPoP proof must be a signed JWT of typ dpop+jwt", status, error);
        JWK key = proof.getHeader().getJWK();
        checks.require(key != null && !key.isPrivate() && verifies(proof, key),
                "the DPoP proof must verify with its header jwk", status, error);
        String thumbprint = thumbprint(key);
        if (boundKey != null) {
            checks.require(boundKey.equals(thumbprint),
                    "the DPoP proof's key must be the one the token is bound to", status, error);
        }
        checks.require(exchange.getRequestMethod().equals(claims.getClaim("htm")),
                "the DPoP proof's htm must be " + exchange.getRequestMethod(), status, error);
        checks.require(htu.equals(claims.getClaim("htu")),
                "the DPoP proof's htu must be " + TerminalSafe.text(htu), status, error);
        Date iat = claims.getIssueTime();
        boolean recent = iat != null
                && Duration.between(iat.toInstant(), Instant.now()).abs().compareTo(IAT_WINDOW) <= 0;
        checks.require(recent, "the DPoP proof's iat must be within a minute of now", status, error);
        if (accessToken != null) {
            checks.require(sha256(accessToken).equals(claims.getClaim("ath")),
                    "the DPoP proof's ath must be the access token's hash", status, error);
        }
        checks.require(claims.getJWTID() != null && proofJtis.add(claims.getJWTID()),
                "the DPoP proof's jti must not have been seen", status, error);
        return thumbprint;
    }

    private static SignedJWT parse(String jwt) {
        try {
            return jwt == null ? null : SignedJWT.parse(jwt);
        } catch (ParseException e) {
            return null;
        }
    }

    private static JWTClaimsSet claims(SignedJWT jwt) {
        try {
            return jwt == null ? null : jwt.getJWTClaimsSet();
        } catch (ParseException e) {
            return null;
        }
    }

    private static boolean verifies(SignedJWT jwt, JWK key) {
        try {
            return key instanceof AsymmetricJWK asymmetric && jwt.verify(
                    new DefaultJWSVerifierFactory().createJWSVerifier(jwt.getHeader(), asymmetric.toPublicKey()));
        } catch (JOSEException e) {
            return false;
        }
    }

    private static String thumbprint(JWK key) {
        try {
            return key.computeThumbprint().toString();
        } catch (JOSEException e) {
            throw new IllegalStateException("Cannot compute a JWK thumbprint", e);
        }
    }

    private static String sha256(String text) {
        try {
            return Base64URL.encode(MessageDigest.getInstance("SHA-256")
                    .digest(text.getBytes(StandardCharsets.US_ASCII))).toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException("SHA-256 is not available", e);
        }
    }

    // ---- HTTP and files ----

    /** The handler, answering 500 when it fails unexpectedly. */
    private static HttpHandler answering(HttpHandler handler) {
        return exchange -> {
            try {
                handler.handle(exchange);
            } catch (RuntimeException e) {
                log.error("{} {} failed", exchange.getRequestMethod(),
                        TerminalSafe.text(exchange.getRequestURI().getRawPath()), e);
                exchange.sendResponseHeaders(500, -1);
            } finally {
                exchange.close();
            }
        };
    }

    private static String requestId(HttpExchange exchange) {
        String id = exchange.getRequestHeaders().getFirst("X-Request-ID");
        return id == null ? "none" : TerminalSafe.text(id);
    }

    private static String body(HttpExchange exchange) throws IOException {
        return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, String contentType, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.getResponseHeaders().set("Cache-Control", "no-store");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] randomBytes(int count) {
        byte[] bytes = new byte[count];
        RANDOM.nextBytes(bytes);
        return bytes;
    }

    /** Writes {@code content} to a new file that only its owner can read or write. */
    private static void writeOwnerOnly(Path file, String content) throws IOException {
        Files.deleteIfExists(file);
        Files.createFile(file, PosixFilePermissions.asFileAttribute(PosixFilePermissions.fromString("rw-------")));
        Files.writeString(file, content);
    }
}
