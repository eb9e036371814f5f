package co.alvovio.keymanagement.client.keymanagement.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;

/** Jobs J1 to J3 through the key management models, as a caller reads, writes and prints them. */
class KeyManagementModelsTest {

    private static final String ADMIN_KEY = "{"
            + "\"kid\":\"k-1\",\"uuid\":\"7c1f0d64-5d5e-4d8a-9a8f-0c2a3b4c5d6e\","
            + "\"tenantId\":\"0b7e2f1a-1111-4c4c-8888-123456789abc\","
            + "\"createdAt\":\"2026-03-01T10:15:30+02:00\",\"status\":\"active\",\"keyType\":\"SIMPLE\","
            + "\"keyOps\":[\"sign\",\"verify\"],\"usageCount\":7,"
            + "\"protectionStopReasons\":[\"SOME_NEW_REASON\"],\"revocationCause\":\"KEY_COMPROMISE\","
            + "\"availableActions\":{\"rotate\":{\"available\":true}},"
            + "\"compositeMode\":\"COMPOSITE_FUTURE_MODE\"}";

    @Test
    void readsAResponseWithDatesUuidsListsMapsAndUnknownEnumValues() throws Exception {
        AdminKeyResponse key = AdminKeyResponse.fromJson(ADMIN_KEY);

        assertEquals("k-1", key.getKid());
        assertEquals(UUID.fromString("0b7e2f1a-1111-4c4c-8888-123456789abc"), key.getTenantId());
        assertEquals(OffsetDateTime.of(2026, 3, 1, 10, 15, 30, 0, ZoneOffset.ofHours(2)), key.getCreatedAt());
        assertEquals(AdminKeyResponse.StatusEnum.ACTIVE, key.getStatus());
        assertEquals(List.of("sign", "verify"), key.getKeyOps());
        assertEquals(7, key.getUsageCount());
        assertEquals(KeyLifecycleCause.KEY_COMPROMISE, key.getRevocationCause());
        assertEquals(Boolean.TRUE, key.getAvailableActions().get("rotate").getAvailable());
        assertEquals(AdminKeyResponse.CompositeModeEnum.UNKNOWN_DEFAULT_OPEN_API, key.getCompositeMode());
        assertEquals("COMPOSITE_FUTURE_MODE", key.getCompositeModeAsString());
        assertEquals(ProtectionStopReason.UNKNOWN_DEFAULT_OPEN_API, key.getProtectionStopReasons().get(0));

        // Unknown values are written back as they were read; the rest as bound.
        JsonObject written = JsonParser.parseString(key.toJson()).getAsJsonObject();
        assertEquals("COMPOSITE_FUTURE_MODE", written.get("compositeMode").getAsString());
        assertEquals("SOME_NEW_REASON", written.getAsJsonArray("protectionStopReasons").get(0).getAsString());
        assertEquals("2026-03-01T10:15:30+02:00", written.get("createdAt").getAsString());
        assertEquals(key, AdminKeyResponse.fromJson(key.toJson()));
    }

    @Test
    void readsALocalDate() throws Exception {
        SupportedAlgorithm algorithm = SupportedAlgorithm.fromJson("{\"alg\":\"ML-DSA-65\",\"category\":\"signature\","
                + "\"keyOps\":[\"sign\"],\"kty\":\"AKP\",\"securityLevel\":3,\"standards\":[\"FIPS 204\"],"
                + "\"status\":\"ACTIVE\",\"sunsetDate\":\"2035-12-31\"}");
        assertEquals(LocalDate.of(2035, 12, 31), algorithm.getSunsetDate());
        assertTrue(algorithm.toJson().contains("\"sunsetDate\":\"2035-12-31\""));
    }

    @Test
    void refusesMissingFieldsWrongTypesAndNonObjectsWithoutEchoingValues() {
        String missingKid = ADMIN_KEY.replace("\"kid\":\"k-1\",", "");
        IllegalArgumentException missing = assertThrows(IllegalArgumentException.class,
                () -> AdminKeyResponse.fromJson(missingKid));
        assertTrue(missing.getMessage().contains("`kid`"), missing.getMessage());

        String wrongType = ADMIN_KEY.replace("\"status\":\"active\"", "\"status\":{\"hostile\":\"\\u001b[2J\"}");
        IllegalArgumentException wrong = assertThrows(IllegalArgumentException.class,
                () -> AdminKeyResponse.fromJson(wrongType));
        assertTrue(wrong.getMessage().contains("`status`"), wrong.getMessage());
        assertFalse(wrong.getMessage().contains("hostile"), wrong.getMessage());

        String stopReasonsNull = ADMIN_KEY.replace("\"protectionStopReasons\":[\"SOME_NEW_REASON\"],", "");
        IllegalArgumentException absent = assertThrows(IllegalArgumentException.class,
                () -> AdminKeyResponse.fromJson(stopReasonsNull));
        assertTrue(absent.getMessage().contains("`protectionStopReasons`"), absent.getMessage());

        IllegalArgumentException notAnObject = assertThrows(IllegalArgumentException.class,
                () -> AdminKeyResponse.fromJson("[\"k-1\"]"));
        assertTrue(notAnObject.getMessage().contains("an array"), notAnObject.getMessage());

        IllegalArgumentException badDate = assertThrows(IllegalArgumentException.class,
                () -> AdminKeyResponse.fromJson(ADMIN_KEY.replace("2026-03-01T10:15:30+02:00", "yesterday")));
        assertFalse(badDate.getMessage().contains("yesterday"), badDate.getMessage());

        IllegalArgumentException contentNotAnArray = assertThrows(IllegalArgumentException.class,
                () -> PageCapabilityGrantResponse.fromJson("{\"content\":{\"grantId\":\"g-1\"}}"));
        assertTrue(contentNotAnArray.getMessage().contains("`content`"), contentNotAnArray.getMessage());
    }

    @Test
    void validatesNestedModels() {
        String export = "{\"alg\":\"X25519MLKEM768\",\"kid\":\"k-2\",\"kty\":\"COMPOSITE\","
                + "\"components\":[{\"algorithm\":\"X25519\",\"role\":\"classical\"}]}";
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> KeyExportResponse.fromJson(export));
        assertTrue(e.getMessage().contains("`publicKey`"), e.getMessage());
    }

    @Test
    void writesARequestWithWireNamesAndIsoDatesThatReadsBackEqual() throws Exception {
        KeyImportRequest request = new KeyImportRequest()
                .kid("imported-1")
                .kty("EC")
                .alg("ES256")
                .keyOps(List.of("verify"))
                .publicKey("MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAE")
                .exportable(false)
                .expiresAt("2027-01-02T03:04:05Z");

        JsonObject json = JsonParser.parseString(request.toJson()).getAsJsonObject();
        assertEquals("imported-1", json.get("kid").getAsString());
        assertEquals("2027-01-02T03:04:05Z", json.get("expiresAt").getAsString());
        assertEquals("verify", json.getAsJsonArray("keyOps").get(0).getAsString());
        assertEquals(request, KeyImportRequest.fromJson(request.toJson()));
    }

    @Test
    void printsSecretsRedactedAndControlCharactersEscaped() {
        CredentialBlock credential = new CredentialBlock("s3cr3t").clientId("app\u001b[31m-1\u202e");
        String printed = credential.toString();

        assertFalse(printed.contains("s3cr3t"), printed);
        assertFalse(printed.contains("\u001b") || printed.contains("\u202e"), printed);
        assertTrue(printed.contains("app\\u001b[31m-1\\u202e"), printed);

        String keyOps = new OrchestrationKeyRequest().keyOps(List.of("", "sign")).toString();
        assertTrue(keyOps.contains("keyOps: [, sign]"), keyOps);
    }
}
