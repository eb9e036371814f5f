package co.alvovio.ankasecure.keymanagement;

import java.nio.file.Path;
import java.util.Objects;
import java.util.UUID;
import java.util.function.Supplier;

/**
 * How a workload proves who it is to the authorization server: with a {@code private_key_jwt}
 * assertion signed by its own private key, or with an assertion issued by a trusted external
 * (federated) identity provider.
 */
public final class WorkloadCredential {

    /** The kind of client assertion the credential yields. */
    enum Kind {
        PRIVATE_KEY_JWT,
        FEDERATED
    }

    private final UUID workloadId;
    private final Kind kind;
    private final Path keyFile;
    private final Supplier<String> externalAssertions;

    private WorkloadCredential(UUID workloadId, Kind kind, Path keyFile, Supplier<String> externalAssertions) {
        this.workloadId = Objects.requireNonNull(workloadId, "workloadId");
        this.kind = kind;
        this.keyFile = keyFile;
        this.externalAssertions = externalAssertions;
    }

    /**
     * A workload that signs its own assertions with the private key in {@code keyFile}: a
     * private JWK or a PEM PKCS#8 key, RSA of 2048 bits or more, or EC on P-256, P-384 or
     * P-521, readable by its owner alone. The file is read again for each assertion, so a
     * replaced key is picked up.
     */
    public static WorkloadCredential privateKeyJwt(UUID workloadId, Path keyFile) {
        return new WorkloadCredential(workloadId, Kind.PRIVATE_KEY_JWT,
                Objects.requireNonNull(keyFile, "keyFile"), null);
    }

    /**
     * A workload whose assertions an external identity provider issues; {@code assertions} is
     * asked for a current one before each token request.
     */
    public static WorkloadCredential federated(UUID workloadId, Supplier<String> assertions) {
        return new WorkloadCredential(workloadId, Kind.FEDERATED, null,
                Objects.requireNonNull(assertions, "assertions"));
    }

    UUID workloadId() {
        return workloadId;
    }

    Kind kind() {
        return kind;
    }

    /** The external assertion current now. */
    String externalAssertion() {
        return externalAssertions.get();
    }

    /** The private key, read from its file on each call. */
    PrivateJwkFile.AssertionKey assertionKey(boolean warnOnWindowsAcl) {
        return PrivateJwkFile.read(keyFile, warnOnWindowsAcl);
    }

    @Override
    public String toString() {
        // The key file's path and the assertion supplier are left out.
        return "WorkloadCredential[workloadId=" + workloadId + ", kind=" + kind + "]";
    }
}
