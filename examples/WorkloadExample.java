/*
 * Runs a workload against the key management service, with the first argument used both as the
 * authorization server's base URL and as the base of the key URLs. Two fresh EC public keys are
 * posted to keys, the first one's kid is read back, and an unknown kid is fetched to show the
 * error body. The SDK's OkHttpClient attaches the token and proof. The call helper checks each
 * status, and a mismatch ends the run with an IOException.
 */
import co.alvovio.ankasecure.keymanagement.KeyManagementSdk;
import co.alvovio.ankasecure.keymanagement.WorkloadCredential;
import co.alvovio.keymanagement.client.keymanagement.model.KeyImportRequest;
import co.alvovio.keymanagement.client.keymanagement.model.KeySummaryResponse;
import co.alvovio.keymanagement.client.keymanagement.model.ProblemDetails;

import java.io.IOException;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyPairGenerator;
import java.security.spec.ECGenParameterSpec;
import java.util.Base64;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * A workload that imports two public keys into the key management service, reads one back
 * and asks for a key that does not exist. The library authenticates it and marks each request
 * with a correlation id.
 *
 * <p>Arguments: {@code <service URL> <workload id> <private key file>}.
 */
public final class WorkloadExample {

    private static final MediaType JSON = MediaType.get("application/json");

    public static void main(String[] args) throws IOException, GeneralSecurityException {
        HttpUrl service = HttpUrl.get(args[0]);
        // UUID.fromString throws IllegalArgumentException when the second argument is not a UUID.
        WorkloadCredential credential = WorkloadCredential.privateKeyJwt(UUID.fromString(args[1]), Path.of(args[2]));
        AtomicInteger requests = new AtomicInteger();
        try (KeyManagementSdk sdk = KeyManagementSdk.create(args[0], credential,
                () -> "example-" + requests.incrementAndGet())) {
            // Only requests sent through this client carry the DPoP token and proof; a plain
            // OkHttpClient would reach the service unauthenticated.
            OkHttpClient http = sdk.httpClient();
            String firstKid = null;
            for (int i = 0; i < 2; i++) {
                KeyImportRequest request = new KeyImportRequest()
                        .kid("example-key-" + UUID.randomUUID().toString().substring(0, 8))
                        .kty("EC")
                        .alg("ES256")
                        .publicKey(newEcPublicKey())
                        .keyOps(List.of("verify"));
                Request post = new Request.Builder()
                        .url(service.newBuilder().addPathSegment("keys").build())
                        .post(RequestBody.create(request.toJson(), JSON))
                        .build();
                KeySummaryResponse imported = KeySummaryResponse.fromJson(call(http, post, 201));
                System.out.println("Imported: " + imported);
                // Keeps the first import's kid; the second pass leaves it unchanged.
                firstKid = firstKid == null ? imported.getKid() : firstKid;
            }
            System.out.println("Read back: " + KeySummaryResponse.fromJson(call(http, get(service, firstKid), 200)));
            // Expects 404 and reads the answer as ProblemDetails; any other status, 200 included,
            // throws in call.
            System.out.println("Missing key: " + ProblemDetails.fromJson(call(http, get(service, "no-such-key"), 404)));
        }
    }

    private static Request get(HttpUrl service, String kid) {
        return new Request.Builder()
                .url(service.newBuilder().addPathSegment("keys").addPathSegment(kid).build())
                .build();
    }

    /** Sends {@code request} and answers its body, which must come with the status {@code expected}. */
    private static String call(OkHttpClient http, Request request, int expected) throws IOException {
        try (Response response = http.newCall(request).execute()) {
            // The thrown message names the method, URL and both statuses but not the body.
            if (response.code() != expected) {
                throw new IOException(request.method() + " " + request.url() + " answered HTTP "
                        + response.code() + " where " + expected + " was expected");
            }
            // The body is read before try-with-resources closes the response.
            return response.body().string();
        }
    }

    /** A fresh EC P-256 public key as base64 SubjectPublicKeyInfo. */
    private static String newEcPublicKey() throws GeneralSecurityException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        // secp256r1 is the P-256 curve that the ES256 alg in the import request uses.
        generator.initialize(new ECGenParameterSpec("secp256r1"));
        // getEncoded yields the DER SubjectPublicKeyInfo; the standard, not URL-safe, Base64
        // alphabet is used.
        return Base64.getEncoder().encodeToString(generator.generateKeyPair().getPublic().getEncoded());
    }
}
