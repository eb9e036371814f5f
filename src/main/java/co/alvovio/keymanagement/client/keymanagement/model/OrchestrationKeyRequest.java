/*
 * Carries the body of a key orchestration request and converts it to and from JSON with Gson.
 * Fields are set through fluent methods or setters, read through getters, and serialized under the
 * keys held in the SERIALIZED_NAME_ constants. On reading, CustomTypeAdapterFactory parses the
 * input into a tree and checks it with validateJsonElement against openapiRequiredFields. It then
 * hands the tree to Gson's delegate adapter and records the raw kdf and purpose text in two
 * transient fields. On writing, that recorded text replaces an enum that fell back to
 * UNKNOWN_DEFAULT_OPEN_API, so unrecognized values survive a read-then-write round trip, and the
 * enum setters clear the recorded text.
 */
package co.alvovio.keymanagement.client.keymanagement.model;

import co.alvovio.ankasecure.keymanagement.security.TerminalSafe;
import co.alvovio.keymanagement.client.keymanagement.invoker.JSON;
import co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * algorithm, kid and kty are required on the wire, but only validateJsonElement enforces this; a
 * new instance holds null in all three until they are set.
 */
public class OrchestrationKeyRequest {
    /**
     * Each SERIALIZED_NAME_ constant is the JSON key for the field below it. The same literals are
     * repeated in openapiFields, toString and validateJsonElement, so renaming a key means
     * changing every copy.
     */
    public static final String SERIALIZED_NAME_ALGORITHM = "algorithm";
    @SerializedName(SERIALIZED_NAME_ALGORITHM)
    @Nonnull
    private String algorithm;

    /**
     * Kept as raw text: nothing here parses it as a date, and validateJsonElement only requires a
     * primitive when it is present.
     */
    public static final String SERIALIZED_NAME_EXPIRES_AT = "expiresAt";
    @SerializedName(SERIALIZED_NAME_EXPIRES_AT)
    @Nullable
    private String expiresAt;

    /**
     * A Boolean rather than a boolean, so an absent value stays null and differs from false;
     * validateJsonElement makes no type check on it.
     */
    public static final String SERIALIZED_NAME_EXPORTABLE = "exportable";
    @SerializedName(SERIALIZED_NAME_EXPORTABLE)
    @Nullable
    private Boolean exportable;

    /**
     * Key derivation function
     */
    @JsonAdapter(KdfEnum.Adapter.class)
    public enum KdfEnum {
        
        /**
         * Each constant carries its exact wire text, and fromValue matches it case-sensitively, so
         * "hkdf-sha256" yields UNKNOWN_DEFAULT_OPEN_API.
         */
        HKDF_SHA256("HKDF-SHA256"),
        
        HKDF_SHA384("HKDF-SHA384"),
        
        HKDF_SHA512("HKDF-SHA512"),
        
        CAT_KDF("CatKDF"),
        
        CAS_KDF("CasKDF"),
        
        /**
         * Fallback that fromValue returns for any text no other constant holds; its own text is
         * what the delegate writes unless the factory's write step puts back the text actually
         * received.
         */
        UNKNOWN_DEFAULT_OPEN_API("unknown_default_open_api");

        private String value;

        KdfEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Scans values() in declaration order and compares the stored text with equals, so a null
         * argument matches nothing and falls through to the fallback instead of throwing.
         */
        public static KdfEnum fromValue(String value) {
            for (KdfEnum b : KdfEnum.values()) {
                if (b.value.equals(value)) {
                    return b;
                }
            }
            return UNKNOWN_DEFAULT_OPEN_API;
        }

        public static class Adapter extends TypeAdapter<KdfEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final KdfEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public KdfEnum read(final JsonReader jsonReader) throws IOException {
                // nextString also returns the text of a JSON number token, which then matches no
                // constant and maps to the fallback.
                String value = jsonReader.nextString();
                return KdfEnum.fromValue(value);
            }
        }

         /**
         * Reads the JSON Element as a string and maps it to a KdfEnum value;
         * unknown values map to UNKNOWN_DEFAULT_OPEN_API.
         *
         * @param jsonElement JSON Element
         */
        public static void validateJsonElement(JsonElement jsonElement) throws IOException{
            // The mapping result is discarded, so every string is accepted here; the caller checks
            // first that the element is a primitive.
            String value = jsonElement.getAsString();
            KdfEnum.fromValue(value);
        }
    }

    /**
     * Raw kdf text captured by the factory's read step. Being transient, it is skipped by Gson's
     * reflective pass, and equals and hashCode ignore it. kdf() and setKdf() reset it to null.
     */
    private transient String kdfAsString;

    /**
     * Prefers the captured wire text over the enum. For example, input "kdf":"HKDF-SHA3" leaves
     * getKdf() at UNKNOWN_DEFAULT_OPEN_API while this returns "HKDF-SHA3"; after
     * setKdf(HKDF_SHA512) it returns "HKDF-SHA512".
     */
    public String getKdfAsString() {
        if (this.kdfAsString != null) {
            return this.kdfAsString;
        }
        return (this.kdf == null) ? null :  String.valueOf(this.kdf.getValue());
    }

    public static final String SERIALIZED_NAME_KDF = "kdf";
    @SerializedName(SERIALIZED_NAME_KDF)
    @Nullable
    private KdfEnum kdf;

    /**
     * Starts as an empty list so addKeyOpsItem works on a new instance. An empty list and a null
     * list compare unequal in equals. validateJsonElement checks only that the value is an array,
     * not the types of its elements.
     */
    public static final String SERIALIZED_NAME_KEY_OPS = "keyOps";
    @SerializedName(SERIALIZED_NAME_KEY_OPS)
    @Nullable
    private List<String> keyOps = new ArrayList<>();

    public static final String SERIALIZED_NAME_KID = "kid";
    @SerializedName(SERIALIZED_NAME_KID)
    @Nonnull
    private String kid;

    public static final String SERIALIZED_NAME_KTY = "kty";
    @SerializedName(SERIALIZED_NAME_KTY)
    @Nonnull
    private String kty;

    /**
     * An Integer, so absence stays null. No sign or range check is made here, and its JSON type is
     * settled by Gson's delegate.
     */
    public static final String SERIALIZED_NAME_MAX_USAGE_LIMIT = "maxUsageLimit";
    @SerializedName(SERIALIZED_NAME_MAX_USAGE_LIMIT)
    @Nullable
    private Integer maxUsageLimit;

    /**
     * Starts as an empty map whose values are arbitrary objects; toStringRendering renders it
     * recursively, and validateJsonElement makes no type check on it.
     */
    public static final String SERIALIZED_NAME_METADATA = "metadata";
    @SerializedName(SERIALIZED_NAME_METADATA)
    @Nullable
    private Map<String, Object> metadata = new HashMap<>();

    /**
     * Key purpose
     */
    @JsonAdapter(PurposeEnum.Adapter.class)
    public enum PurposeEnum {
        
        ENCRYPT_DECRYPT("ENCRYPT_DECRYPT"),
        
        SIGN_VERIFY("SIGN_VERIFY"),
        
        UNKNOWN_DEFAULT_OPEN_API("unknown_default_open_api");

        private String value;

        PurposeEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Performs the same case-sensitive scan as KdfEnum.fromValue, so "sign_verify" or null
         * yields UNKNOWN_DEFAULT_OPEN_API.
         */
        public static PurposeEnum fromValue(String value) {
            for (PurposeEnum b : PurposeEnum.values()) {
                if (b.value.equals(value)) {
                    return b;
                }
            }
            return UNKNOWN_DEFAULT_OPEN_API;
        }

        public static class Adapter extends TypeAdapter<PurposeEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final PurposeEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public PurposeEnum read(final JsonReader jsonReader) throws IOException {
                String value = jsonReader.nextString();
                return PurposeEnum.fromValue(value);
            }
        }

         /**
         * Reads the JSON Element as a string and maps it to a PurposeEnum value;
         * unknown values map to UNKNOWN_DEFAULT_OPEN_API.
         *
         * @param jsonElement JSON Element
         */
        public static void validateJsonElement(JsonElement jsonElement) throws IOException{
            String value = jsonElement.getAsString();
            PurposeEnum.fromValue(value);
        }
    }

    /**
     * Counterpart of kdfAsString for purpose: it is captured in the factory's read step and reset
     * by purpose() and setPurpose().
     */
    private transient String purposeAsString;

    /**
     * Input "purpose":"WRAP" gives getPurpose() UNKNOWN_DEFAULT_OPEN_API and gives this method
     * "WRAP". When nothing was read and no purpose is set, it returns null.
     */
    public String getPurposeAsString() {
        if (this.purposeAsString != null) {
            return this.purposeAsString;
        }
        return (this.purpose == null) ? null :  String.valueOf(this.purpose.getValue());
    }

    public static final String SERIALIZED_NAME_PURPOSE = "purpose";
    @SerializedName(SERIALIZED_NAME_PURPOSE)
    @Nullable
    private PurposeEnum purpose;

    /**
     * Raw text with no format check; when present it is only required to be a primitive.
     */
    public static final String SERIALIZED_NAME_SOFT_LIMIT_EXPIRATION = "softLimitExpiration";
    @SerializedName(SERIALIZED_NAME_SOFT_LIMIT_EXPIRATION)
    @Nullable
    private String softLimitExpiration;

    /**
     * No check here relates this value to maxUsageLimit; both limits are sent exactly as given.
     */
    public static final String SERIALIZED_NAME_SOFT_USAGE_LIMIT = "softUsageLimit";
    @SerializedName(SERIALIZED_NAME_SOFT_USAGE_LIMIT)
    @Nullable
    private Integer softUsageLimit;


    public OrchestrationKeyRequest algorithm(@Nonnull String algorithm) {
        this.algorithm = algorithm;
        return this;
    }

    @Nonnull
    public String getAlgorithm() {
        return algorithm;
    }


    public void setAlgorithm(@Nonnull String algorithm) {
        this.algorithm = algorithm;
    }


    public OrchestrationKeyRequest expiresAt(@Nullable String expiresAt) {
        this.expiresAt = expiresAt;
        return this;
    }

    @Nullable
    public String getExpiresAt() {
        return expiresAt;
    }


    public void setExpiresAt(@Nullable String expiresAt) {
        this.expiresAt = expiresAt;
    }


    public OrchestrationKeyRequest exportable(@Nullable Boolean exportable) {
        this.exportable = exportable;
        return this;
    }

    @Nullable
    public Boolean getExportable() {
        return exportable;
    }


    public void setExportable(@Nullable Boolean exportable) {
        this.exportable = exportable;
    }


    /**
     * Clearing the captured text makes the new enum authoritative; otherwise getKdfAsString would
     * keep returning text read earlier.
     */
    public OrchestrationKeyRequest kdf(@Nullable KdfEnum kdf) {
        this.kdf = kdf;
        this.kdfAsString = null;
        return this;
    }

    @Nullable
    public KdfEnum getKdf() {
        return kdf;
    }


    public void setKdf(@Nullable KdfEnum kdf) {
        this.kdf = kdf;
        this.kdfAsString = null;
    }


    /**
     * Stores the given list by reference, so later addKeyOpsItem calls append to the caller's
     * list, which must then be mutable. Passing null is allowed, and the next addKeyOpsItem
     * replaces it with a fresh list.
     */
    public OrchestrationKeyRequest keyOps(@Nullable List<String> keyOps) {
        this.keyOps = keyOps;
        return this;
    }

    /**
     * Recreates the list after a null set, then appends without filtering duplicates.
     */
    public OrchestrationKeyRequest addKeyOpsItem(String keyOpsItem) {
        if (this.keyOps == null) {
            this.keyOps = new ArrayList<>();
        }
        this.keyOps.add(keyOpsItem);
        return this;
    }

    @Nullable
    public List<String> getKeyOps() {
        return keyOps;
    }


    public void setKeyOps(@Nullable List<String> keyOps) {
        this.keyOps = keyOps;
    }


    public OrchestrationKeyRequest kid(@Nonnull String kid) {
        this.kid = kid;
        return this;
    }

    @Nonnull
    public String getKid() {
        return kid;
    }


    public void setKid(@Nonnull String kid) {
        this.kid = kid;
    }


    public OrchestrationKeyRequest kty(@Nonnull String kty) {
        this.kty = kty;
        return this;
    }

    @Nonnull
    public String getKty() {
        return kty;
    }


    public void setKty(@Nonnull String kty) {
        this.kty = kty;
    }


    public OrchestrationKeyRequest maxUsageLimit(@Nullable Integer maxUsageLimit) {
        this.maxUsageLimit = maxUsageLimit;
        return this;
    }

    @Nullable
    public Integer getMaxUsageLimit() {
        return maxUsageLimit;
    }


    public void setMaxUsageLimit(@Nullable Integer maxUsageLimit) {
        this.maxUsageLimit = maxUsageLimit;
    }


    public OrchestrationKeyRequest metadata(@Nullable Map<String, Object> metadata) {
        this.metadata = metadata;
        return this;
    }

    /**
     * Recreates the map after a null set; putting an existing key replaces its value, as Map.put
     * does.
     */
    public OrchestrationKeyRequest putMetadataItem(String key, Object metadataItem) {
        if (this.metadata == null) {
            this.metadata = new HashMap<>();
        }
        this.metadata.put(key, metadataItem);
        return this;
    }

    @Nullable
    public Map<String, Object> getMetadata() {
        return metadata;
    }


    public void setMetadata(@Nullable Map<String, Object> metadata) {
        this.metadata = metadata;
    }


    /**
     * Resets purposeAsString for the same reason kdf() resets kdfAsString.
     */
    public OrchestrationKeyRequest purpose(@Nullable PurposeEnum purpose) {
        this.purpose = purpose;
        this.purposeAsString = null;
        return this;
    }

    /**
     * Key purpose
     * @return purpose
     */
    @Nullable
    public PurposeEnum getPurpose() {
        return purpose;
    }


    public void setPurpose(@Nullable PurposeEnum purpose) {
        this.purpose = purpose;
        this.purposeAsString = null;
    }


    public OrchestrationKeyRequest softLimitExpiration(@Nullable String softLimitExpiration) {
        this.softLimitExpiration = softLimitExpiration;
        return this;
    }

    @Nullable
    public String getSoftLimitExpiration() {
        return softLimitExpiration;
    }


    public void setSoftLimitExpiration(@Nullable String softLimitExpiration) {
        this.softLimitExpiration = softLimitExpiration;
    }


    public OrchestrationKeyRequest softUsageLimit(@Nullable Integer softUsageLimit) {
        this.softUsageLimit = softUsageLimit;
        return this;
    }

    @Nullable
    public Integer getSoftUsageLimit() {
        return softUsageLimit;
    }


    public void setSoftUsageLimit(@Nullable Integer softUsageLimit) {
        this.softUsageLimit = softUsageLimit;
    }


    /**
     * Return true if this OrchestrationKeyRequest object is equal to o.
     */
    @Override
    public boolean equals(Object o) {
        // Compares the twelve serialized fields but not the captured enum text. For example,
        // requests read from "kdf":"A1" and from "kdf":"B2" are equal when their other fields
        // match, since both hold UNKNOWN_DEFAULT_OPEN_API.
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        OrchestrationKeyRequest orchestrationKeyRequest = (OrchestrationKeyRequest) o;
        return Objects.equals(this.algorithm, orchestrationKeyRequest.algorithm) &&
                Objects.equals(this.expiresAt, orchestrationKeyRequest.expiresAt) &&
                Objects.equals(this.exportable, orchestrationKeyRequest.exportable) &&
                Objects.equals(this.kdf, orchestrationKeyRequest.kdf) &&
                Objects.equals(this.keyOps, orchestrationKeyRequest.keyOps) &&
                Objects.equals(this.kid, orchestrationKeyRequest.kid) &&
                Objects.equals(this.kty, orchestrationKeyRequest.kty) &&
                Objects.equals(this.maxUsageLimit, orchestrationKeyRequest.maxUsageLimit) &&
                Objects.equals(this.metadata, orchestrationKeyRequest.metadata) &&
                Objects.equals(this.purpose, orchestrationKeyRequest.purpose) &&
                Objects.equals(this.softLimitExpiration, orchestrationKeyRequest.softLimitExpiration) &&
                Objects.equals(this.softUsageLimit, orchestrationKeyRequest.softUsageLimit);
    }

    @Override
    public int hashCode() {
        // Hashes the same twelve fields that equals compares, so equal requests hash alike; change
        // the two methods together.
        return Objects.hash(algorithm, expiresAt, exportable, kdf, keyOps, kid, kty, maxUsageLimit, metadata, purpose, softLimitExpiration, softUsageLimit);
    }

    @Override
    public String toString() {
        // Each value passes through StringUtil.redactIfSensitive with its field name before
        // toIndentedString escapes it and indents it.
        StringBuilder sb = new StringBuilder();
        sb.append("class OrchestrationKeyRequest {\n");
        sb.append("    algorithm: ").append(toIndentedString(StringUtil.redactIfSensitive("algorithm", algorithm))).append("\n");
        sb.append("    expiresAt: ").append(toIndentedString(StringUtil.redactIfSensitive("expiresAt", expiresAt))).append("\n");
        sb.append("    exportable: ").append(toIndentedString(StringUtil.redactIfSensitive("exportable", exportable))).append("\n");
        sb.append("    kdf: ").append(toIndentedString(StringUtil.redactIfSensitive("kdf", kdf))).append("\n");
        sb.append("    keyOps: ").append(toIndentedString(StringUtil.redactIfSensitive("keyOps", keyOps))).append("\n");
        sb.append("    kid: ").append(toIndentedString(StringUtil.redactIfSensitive("kid", kid))).append("\n");
        sb.append("    kty: ").append(toIndentedString(StringUtil.redactIfSensitive("kty", kty))).append("\n");
        sb.append("    maxUsageLimit: ").append(toIndentedString(StringUtil.redactIfSensitive("maxUsageLimit", maxUsageLimit))).append("\n");
        sb.append("    metadata: ").append(toIndentedString(StringUtil.redactIfSensitive("metadata", metadata))).append("\n");
        sb.append("    purpose: ").append(toIndentedString(StringUtil.redactIfSensitive("purpose", purpose))).append("\n");
        sb.append("    softLimitExpiration: ").append(toIndentedString(StringUtil.redactIfSensitive("softLimitExpiration", softLimitExpiration))).append("\n");
        sb.append("    softUsageLimit: ").append(toIndentedString(StringUtil.redactIfSensitive("softUsageLimit", softUsageLimit))).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Indenting after every newline keeps a nested model's multi-line output aligned under its
        // field label: "a\nb" becomes "a\n    b".
        return toStringRendering(o).replace("\n", "\n    ");
    }

    /**
     * Render a value for {@link #toString()}, escaping control characters so no stored
     * value (e.g. metadata) can inject into terminal output. An enclosed model renders via
     * its own {@code toString()}; collections and maps are rendered recursively; strings
     * and other objects are escaped.
     */
    private static String toStringRendering(Object o) {
        // Null renders as the literal text null. Character sequences are escaped by
        // TerminalSafe.text before the collection, map and general cases are tried.
        if (o == null) {
            return "null";
        }
        if (o instanceof CharSequence) {
            return TerminalSafe.text(o.toString());
        }
        // Elements are rendered recursively, so strings inside a list or map are escaped as well.
        // A separator is added before every element after the first.
        if (o instanceof java.util.Collection) {
            StringBuilder sb = new StringBuilder("[");
            boolean first = true;
            for (Object element : (java.util.Collection<?>) o) {
                if (!first) {
                    sb.append(", ");
                }
                first = false;
                sb.append(toStringRendering(element));
            }
            return sb.append(']').toString();
        }
        if (o instanceof java.util.Map) {
            StringBuilder sb = new StringBuilder("{");
            for (java.util.Map.Entry<?, ?> entry : ((java.util.Map<?, ?>) o).entrySet()) {
                // The buffer starts as "{", of length 1, so a greater length means an entry is
                // already written; in {a=1, b=2} only b gets a separator.
                if (sb.length() > 1) {
                    sb.append(", ");
                }
                sb.append(toStringRendering(entry.getKey())).append('=').append(toStringRendering(entry.getValue()));
            }
            return sb.append('}').toString();
        }
        // Classes in the model package render through their own toString, which builds their own
        // block; the result is used here as returned.
        if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.keymanagement.model.")) {
            return o.toString();
        }
        // Any other value, such as an Integer, a Boolean or an enum, becomes text through
        // String.valueOf and is then escaped. KdfEnum.HKDF_SHA256 therefore renders as
        // "HKDF-SHA256" through the enum's toString.
        return TerminalSafe.text(String.valueOf(o));
    }

    /**
     * Both are public static sets read by the validators. openapiFields drives the unknown-key
     * check in validateJsonElementAsCandidate, and openapiRequiredFields drives the null and
     * presence checks in validateJsonElement.
     */
    public static HashSet<String> openapiFields;
    public static HashSet<String> openapiRequiredFields;

    static {
        // a set of all properties/fields (JSON key names)
        openapiFields = new HashSet<String>();
        // Holds twelve names, one per SERIALIZED_NAME_ constant; a new field must be added here or
        // validateJsonElementAsCandidate rejects its key.
        openapiFields.add("algorithm");
        openapiFields.add("expiresAt");
        openapiFields.add("exportable");
        openapiFields.add("kdf");
        openapiFields.add("keyOps");
        openapiFields.add("kid");
        openapiFields.add("kty");
        openapiFields.add("maxUsageLimit");
        openapiFields.add("metadata");
        openapiFields.add("purpose");
        openapiFields.add("softLimitExpiration");
        openapiFields.add("softUsageLimit");

        // a set of required properties/fields (JSON key names)
        openapiRequiredFields = new HashSet<String>();
        // These three fields are later tested with isJsonPrimitive without a null guard, so the
        // presence loop must reject a missing one before those tests run.
        openapiRequiredFields.add("algorithm");
        openapiRequiredFields.add("kid");
        openapiRequiredFields.add("kty");
    }

    /**
     * Validates the JSON Element and throws an exception if issues found
     *
     * @param jsonElement JSON Element
     * @throws IllegalArgumentException if the JSON Element is invalid with respect to OrchestrationKeyRequest
     */
    public static void validateJsonElement(JsonElement jsonElement) throws IOException {
            // A null element means there is no JSON value at all; while required names are
            // registered, this throws.
            if (jsonElement == null) {
                if (!OrchestrationKeyRequest.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
                    throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in OrchestrationKeyRequest is not found in the empty JSON string", OrchestrationKeyRequest.openapiRequiredFields.toString()));
                }
            }

            // Arrays and primitives are rejected before getAsJsonObject is called below, since on
            // a non-object Gson throws IllegalStateException.
            if (jsonElement != null && !jsonElement.isJsonObject()) {
                throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected OrchestrationKeyRequest to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
            }

            // check to make sure all required properties/fields are present in the JSON string
        for (String requiredField : OrchestrationKeyRequest.openapiRequiredFields) {
            // Presence only means the key exists. A key holding JSON null passes here, but the
            // primitive checks below then reject it: "kid":null fails as not a primitive.
            if (jsonElement.getAsJsonObject().get(requiredField) == null) {
                    throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field `%s` is not found in the JSON string", requiredField));
                }
            }
        JsonObject jsonObj = jsonElement.getAsJsonObject();
            if (!jsonObj.get("algorithm").isJsonPrimitive()) {
                throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `algorithm` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("algorithm"))));
            }
            // Optional fields are skipped when absent or JSON null and must otherwise be
            // primitives, so numbers and booleans pass as well as strings.
            if ((jsonObj.get("expiresAt") != null && !jsonObj.get("expiresAt").isJsonNull()) && !jsonObj.get("expiresAt").isJsonPrimitive()) {
                throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `expiresAt` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("expiresAt"))));
            }
            if ((jsonObj.get("kdf") != null && !jsonObj.get("kdf").isJsonNull()) && !jsonObj.get("kdf").isJsonPrimitive()) {
                throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `kdf` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("kdf"))));
            }
            // The enum check runs after the primitive check so getAsString sees a primitive; it
            // rejects no value, unknown text included.
            if ((jsonObj.get("kdf") != null && !jsonObj.get("kdf").isJsonNull())) {
            OrchestrationKeyRequest.KdfEnum.validateJsonElement(jsonObj.get("kdf"));
        }
            // ensure the json data is an array
            if ((jsonObj.get("keyOps") != null && !jsonObj.get("keyOps").isJsonNull()) && !jsonObj.get("keyOps").isJsonArray()) {
                throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `keyOps` to be an array in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("keyOps"))));
            }
            if (!jsonObj.get("kid").isJsonPrimitive()) {
                throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `kid` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("kid"))));
            }
            if (!jsonObj.get("kty").isJsonPrimitive()) {
                throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `kty` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("kty"))));
            }
            if ((jsonObj.get("purpose") != null && !jsonObj.get("purpose").isJsonNull()) && !jsonObj.get("purpose").isJsonPrimitive()) {
                throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `purpose` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("purpose"))));
            }
            if ((jsonObj.get("purpose") != null && !jsonObj.get("purpose").isJsonNull())) {
            OrchestrationKeyRequest.PurposeEnum.validateJsonElement(jsonObj.get("purpose"));
        }
            // exportable, maxUsageLimit, metadata and softUsageLimit get no check in this method;
            // their types are settled when the delegate adapter converts the tree.
            if ((jsonObj.get("softLimitExpiration") != null && !jsonObj.get("softLimitExpiration").isJsonNull()) && !jsonObj.get("softLimitExpiration").isJsonPrimitive()) {
                throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `softLimitExpiration` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("softLimitExpiration"))));
            }
    }

    /**
     * Validates the JSON Element like {@link #validateJsonElement(JsonElement)} and
     * additionally rejects any field that is not a known property of this type.
     *
     * @param jsonElement JSON Element
     * @throws IllegalArgumentException if the JSON Element is invalid
     */
    public static void validateJsonElementAsCandidate(JsonElement jsonElement)
            throws IOException {
        // Validate as the regular required-fields check first
        validateJsonElement(jsonElement);
        // validateJsonElement has already thrown on null while required names exist, so this guard
        // matters only when that set is empty.
        if (jsonElement != null) {
            Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
            // check to see if the JSON string contains additional fields
            for (Map.Entry<String, JsonElement> entry : entries) {
                // validateJsonElement accepts unknown keys, but this loop rejects them:
                // {"algorithm":"A","kid":"k","kty":"RSA","foo":1} passes the first check and fails
                // here on foo.
                if (!OrchestrationKeyRequest.openapiFields.contains(entry.getKey())) {
                    throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the " +
                            "JSON string is not defined in the `OrchestrationKeyRequest` properties",
                            entry.getKey()));
                }
            }
        }
    }

    public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
        @SuppressWarnings("unchecked")
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
           // Returning null tells Gson this factory does not handle the type, so Gson asks the
           // next factory.
           if (!OrchestrationKeyRequest.class.isAssignableFrom(type.getRawType())) {
               return null;
           }

           // The JsonElement adapter reads and writes whole trees, which lets validation and
           // patching work on a JsonObject before conversion.
           final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
           // getDelegateAdapter skips this factory and returns the next adapter for the class;
           // calling gson.getAdapter for the same class would come back to this factory.
           final TypeAdapter<OrchestrationKeyRequest> thisAdapter
                           = gson.getDelegateAdapter(this, TypeToken.get(OrchestrationKeyRequest.class));

           // Wrapped with nullSafe, so a JSON null reads as a null request and a null request
           // writes JSON null without entering write or read.
           return (TypeAdapter<T>) new TypeAdapter<OrchestrationKeyRequest>() {
               @Override
               public void write(JsonWriter out, OrchestrationKeyRequest value) throws IOException {
                   // The delegate builds the tree first so the two enum properties can be
                   // overwritten before output.
                   JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
                    // keep unrecognized enum values as they were received
                    if (value.kdf != null) {
                        // Only a fallback enum is replaced. A known constant is written from the
                        // enum itself, so "CatKDF" read in is written back as "CatKDF".
                        if (value.kdfAsString != null && "UNKNOWN_DEFAULT_OPEN_API".equals(value.kdf.name())) {
                            obj.addProperty("kdf", value.kdfAsString);
                        }
                    }
                    if (value.purpose != null) {
                        if (value.purposeAsString != null && "UNKNOWN_DEFAULT_OPEN_API".equals(value.purpose.name())) {
                            obj.addProperty("purpose", value.purposeAsString);
                        }
                    }
                   elementAdapter.write(out, obj);
               }

               @Override
               public OrchestrationKeyRequest read(JsonReader in) throws IOException {
                   JsonElement jsonElement = elementAdapter.read(in);
                   // Validation runs before fromJsonTree, so a missing required key or a misshaped
                   // field throws IllegalArgumentException before any instance exists.
                   validateJsonElement(jsonElement);
                   OrchestrationKeyRequest instance = thisAdapter.fromJsonTree(jsonElement);
                    // The text is captured after the delegate builds the instance because the
                    // delegate skips transient fields. Every primitive is kept, known values
                    // included, while an absent key or JSON null leaves the captured text null.
                    JsonElement kdfWire = jsonElement.getAsJsonObject().get("kdf");
                    if (kdfWire != null && kdfWire.isJsonPrimitive()) {
                        instance.kdfAsString = kdfWire.getAsString();
                    }
                    JsonElement purposeWire = jsonElement.getAsJsonObject().get("purpose");
                    if (purposeWire != null && purposeWire.isJsonPrimitive()) {
                        instance.purposeAsString = purposeWire.getAsString();
                    }
                   return instance;
               }
           }.nullSafe();
        }
    }

    /**
     * Create an instance of OrchestrationKeyRequest given an JSON string
     *
     * @param jsonString JSON string
     * @return An instance of OrchestrationKeyRequest
     */
    public static OrchestrationKeyRequest fromJson(String jsonString) throws IOException {
        // Parses through the shared Gson returned by JSON.getGson(); validation and capture of the
        // raw enum text happen only when that Gson applies CustomTypeAdapterFactory to this class.
        return JSON.getGson().fromJson(jsonString, OrchestrationKeyRequest.class);
    }

    /**
     * Convert an instance of OrchestrationKeyRequest to an JSON string
     *
     * @return JSON string
     */
    public String toJson() {
        // Writes through the same shared Gson, so captured unrecognized kdf or purpose text is
        // emitted again only through CustomTypeAdapterFactory's write step.
        return JSON.getGson().toJson(this);
    }
}
