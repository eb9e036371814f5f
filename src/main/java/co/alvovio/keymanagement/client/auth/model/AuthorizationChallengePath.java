package co.alvovio.keymanagement.client.auth.model;

import co.alvovio.ankasecure.keymanagement.security.TerminalSafe;
import co.alvovio.keymanagement.client.auth.invoker.JSON;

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
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import org.openapitools.jackson.nullable.JsonNullable;

/** One step on the identity provider-CSRE–consumer auth path. */
public class AuthorizationChallengePath {
    /** Gets or Sets type */
    @JsonAdapter(TypeEnum.Adapter.class)
    public enum TypeEnum {
        PASSKEY_ASSERTION("passkey-assertion"),

        TOTP("totp"),

        PASSKEY_ENROLMENT("passkey-enrolment"),

        TOTP_ENROLMENT("totp-enrolment"),

        FEDERATED("federated"),

        /**
         * Catch-all for wire values this enum does not list. Its own string also matches itself in
         * fromValue, so a server that sends "unknown_default_open_api" looks the same as one that
         * sends an unlisted value.
         */
        UNKNOWN_DEFAULT_OPEN_API("unknown_default_open_api");

        private String value;

        TypeEnum(String value) {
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
         * Exact, case-sensitive match on the wire string. For example, "totp" gives TOTP, while
         * "TOTP", "sms" or null all give UNKNOWN_DEFAULT_OPEN_API. It never returns null and never
         * throws.
         */
        public static TypeEnum fromValue(String value) {
            for (TypeEnum b : TypeEnum.values()) {
                if (b.value.equals(value)) {
                    return b;
                }
            }
            return UNKNOWN_DEFAULT_OPEN_API;
        }

        public static class Adapter extends TypeAdapter<TypeEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final TypeEnum enumeration)
                    throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public TypeEnum read(final JsonReader jsonReader) throws IOException {
                // nextString needs a string or number token, so a JSON null here throws instead of
                // mapping to the catch-all.
                String value = jsonReader.nextString();
                return TypeEnum.fromValue(value);
            }
        }

        /**
         * Accepts every string, because fromValue never throws. It cannot reject an unknown factor
         * type; it fails only where getAsString itself fails.
         */
        public static void validateJsonElement(JsonElement jsonElement) throws IOException {
            String value = jsonElement.getAsString();
            TypeEnum.fromValue(value);
        }
    }

    public static final String SERIALIZED_NAME_TYPE = "type";
    @SerializedName(SERIALIZED_NAME_TYPE)
    @Nonnull
    // The CSRE-supported factor type applying to this leg.
    private TypeEnum type;

    // Server-sent `type` wire value captured at deserialisation and
    // re-emitted on serialise when `type` decodes to UNKNOWN_DEFAULT_OPEN_API.
    // Setters update the enum and null out this backing field.
    private transient String typeAsString;

    /**
     * Returns the captured wire string first. For example, a server "type":"sms" decodes to
     * UNKNOWN_DEFAULT_OPEN_API, but this returns "sms". The capture is set after any decode, even
     * for known values. After either type setter it falls back to the enum's wire value, or null
     * when type is null.
     */
    public String getTypeAsString() {
        if (typeAsString != null) {
            return typeAsString;
        }
        return type == null ? null : String.valueOf(type.getValue());
    }

    public static final String SERIALIZED_NAME_REQUIRED_PROPERTIES = "required_properties";
    @SerializedName(SERIALIZED_NAME_REQUIRED_PROPERTIES)
    @Nonnull
    // Properties the leg still needs to gather before it can complete.
    private List<String> requiredProperties = new ArrayList<String>();

    /**
     * Both lists start empty. An absent key keeps that default, but an explicit JSON null leaves
     * the field null, which is why the add methods re-create the list.
     */
    public static final String SERIALIZED_NAME_MISSING_PROPERTIES = "missing_properties";
    @SerializedName(SERIALIZED_NAME_MISSING_PROPERTIES)
    @Nullable
    // The subset of `requiredProperties` the caller has not yet supplied.
    private List<String> missingProperties = new ArrayList<String>();

    public static final String SERIALIZED_NAME_IDP_ID = "idp_id";
    @SerializedName(SERIALIZED_NAME_IDP_ID)
    @Nullable
    // For `type: federated` legs, the identity-provider UUID to redirect to.
    private UUID idpId;

    public static final String SERIALIZED_NAME_DISPLAY_NAME = "display_name";
    @SerializedName(SERIALIZED_NAME_DISPLAY_NAME)
    @Nullable
    // Human-readable label for the IdP, suitable for rendering in a button.
    private String displayName;

    /**
     * Clearing the capture means a later write emits this enum's value rather than a stale unknown
     * string from an earlier decode.
     */
    public AuthorizationChallengePath type(@Nonnull TypeEnum type) {

        this.type = type;
        // Manual setter — keep the wire-fidelity capture in sync.
        this.typeAsString = null;
        return this;
    }

    /**
     * The CSRE-supported factor type applying to this leg.
     *
     * @return type
     */
    @Nonnull
    public TypeEnum getType() {
        return type;
    }

    public void setType(@Nonnull TypeEnum type) {
        this.type = type;
        // Manual setter — keep the wire-fidelity capture in sync.
        this.typeAsString = null;
    }

    public AuthorizationChallengePath requiredProperties(
            @Nonnull List<String> requiredProperties) {

        // Keeps the caller's list itself, not a copy, so later changes on either side are shared.
        // addRequiredPropertiesItem then appends into that same list, and it throws if the list is
        // unmodifiable.
        this.requiredProperties = requiredProperties;
        return this;
    }

    /**
     * Properties the leg still needs to gather before it can complete.
     *
     * @param requiredPropertiesItem
     * @return this
     */
    public AuthorizationChallengePath addRequiredPropertiesItem(String requiredPropertiesItem) {
        // Re-created here because the setters or a JSON null can leave the field null despite
        // @Nonnull.
        if (this.requiredProperties == null) {
            this.requiredProperties = new ArrayList<String>();
        }
        this.requiredProperties.add(requiredPropertiesItem);
        return this;
    }

    /**
     * Properties the leg still needs to gather before it can complete.
     *
     * @return requiredProperties
     */
    @Nonnull
    public List<String> getRequiredProperties() {
        return requiredProperties;
    }

    public void setRequiredProperties(@Nonnull List<String> requiredProperties) {

        this.requiredProperties = requiredProperties;
    }

    public AuthorizationChallengePath missingProperties(@Nullable List<String> missingProperties) {

        this.missingProperties = missingProperties;
        return this;
    }

    /**
     * The subset of `requiredProperties` the caller has not yet supplied.
     *
     * @param missingPropertiesItem
     * @return this
     */
    public AuthorizationChallengePath addMissingPropertiesItem(String missingPropertiesItem) {
        if (this.missingProperties == null) {
            this.missingProperties = new ArrayList<String>();
        }
        this.missingProperties.add(missingPropertiesItem);
        return this;
    }

    /**
     * The subset of `requiredProperties` the caller has not yet supplied.
     *
     * @return missingProperties
     */
    @Nullable
    public List<String> getMissingProperties() {
        return missingProperties;
    }

    public void setMissingProperties(@Nullable List<String> missingProperties) {

        this.missingProperties = missingProperties;
    }

    public AuthorizationChallengePath idpId(@Nullable UUID idpId) {

        this.idpId = idpId;
        return this;
    }

    /**
     * For `type: federated` legs, the identity-provider UUID to redirect to.
     *
     * @return idpId
     */
    @Nullable
    public UUID getIdpId() {
        return idpId;
    }

    public void setIdpId(@Nullable UUID idpId) {

        this.idpId = idpId;
    }

    public AuthorizationChallengePath displayName(@Nullable String displayName) {

        this.displayName = displayName;
        return this;
    }

    /**
     * Human-readable label for the IdP, suitable for rendering in a button.
     *
     * @return displayName
     */
    @Nullable
    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(@Nullable String displayName) {

        this.displayName = displayName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AuthorizationChallengePath authorizationChallengePath = (AuthorizationChallengePath) o;
        // typeAsString is not part of equality or hashing. Two paths decoded from different
        // unknown type strings therefore compare equal and hash alike.
        return Objects.equals(this.type, authorizationChallengePath.type)
                && Objects.equals(this.requiredProperties, authorizationChallengePath.requiredProperties)
                && Objects.equals(this.missingProperties, authorizationChallengePath.missingProperties)
                && Objects.equals(this.idpId, authorizationChallengePath.idpId)
                && Objects.equals(this.displayName, authorizationChallengePath.displayName);
    }

    private static <T> boolean equalsNullable(JsonNullable<T> a, JsonNullable<T> b) {
        return a == b
                || (a != null && b != null && a.isPresent() && b.isPresent() && Objects.deepEquals(a.get(), b.get()));
    }

    @Override
    public int hashCode() {
        // Must cover exactly the fields compared in equals, or equal objects could hash
        // differently.
        return Objects.hash(type, requiredProperties, missingProperties, idpId, displayName);
    }

    private static <T> int hashCodeNullable(JsonNullable<T> a) {
        if (a == null) {
            return 1;
        }
        return a.isPresent() ? Arrays.deepHashCode(new Object[] {a.get()}) : 31;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AuthorizationChallengePath {\n");

        sb.append("    type: ")
                .append(toIndentedString(
                        co.alvovio.keymanagement.client.auth.invoker.StringUtil.redactIfSensitive(
                                SERIALIZED_NAME_TYPE, type)))
                .append("\n");
        sb.append("    requiredProperties: ")
                .append(toIndentedString(
                        co.alvovio.keymanagement.client.auth.invoker.StringUtil.redactIfSensitive(
                                SERIALIZED_NAME_REQUIRED_PROPERTIES, requiredProperties)))
                .append("\n");
        sb.append("    missingProperties: ")
                .append(toIndentedString(
                        co.alvovio.keymanagement.client.auth.invoker.StringUtil.redactIfSensitive(
                                SERIALIZED_NAME_MISSING_PROPERTIES, missingProperties)))
                .append("\n");
        sb.append("    idpId: ")
                .append(toIndentedString(
                        co.alvovio.keymanagement.client.auth.invoker.StringUtil.redactIfSensitive(
                                SERIALIZED_NAME_IDP_ID, idpId)))
                .append("\n");
        sb.append("    displayName: ")
                .append(toIndentedString(
                        co.alvovio.keymanagement.client.auth.invoker.StringUtil.redactIfSensitive(
                                SERIALIZED_NAME_DISPLAY_NAME, displayName)))
                .append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        // Indents only the lines after the first, so a nested object's fields sit under this
        // object's four-space field lines. For example, "X {\n    a: 1\n}" becomes "X {\n
        // a: 1\n    }".
        return toStringRendering(o).replace("\n", "\n    ");
    }

    /**
     * Render a value for the operator-facing toString. CharSequence and Collection
     * elements run through {@link TerminalSafe#text} so a hostile peer cannot inject ANSI / C1 /
     * bidi bytes via free-form fields. Nested model objects use their own toString.
     */
    private static String toStringRendering(Object o) {
        if (o == null) {
            return "null";
        }
        if (o instanceof CharSequence) {
            return co.alvovio.ankasecure.keymanagement.security.TerminalSafe.text(o.toString());
        }
        // Collections and maps recurse so each element, key and value passes through these same
        // rules. The container's own toString would skip the filter.
        if (o instanceof java.util.Collection) {
            StringBuilder sb = new StringBuilder("[");
            boolean first = true;
            for (Object element : (java.util.Collection<?>) o) {
                // A separator is added before every element after the first.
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
                if (sb.length() > 1) {
                    sb.append(", ");
                }
                sb.append(toStringRendering(entry.getKey()))
                        .append('=')
                        .append(toStringRendering(entry.getValue()));
            }
            return sb.append('}').toString();
        }
        // Classes in this package print through their own toString, unfiltered. This includes the
        // nested TypeEnum, whose binary name shares the prefix.
        if (o.getClass()
                .getName()
                .startsWith("co.alvovio.keymanagement.client.auth.model.")) {
            return o.toString();
        }
        // Everything else, such as the UUID, is turned into a string and then filtered.
        return co.alvovio.ankasecure.keymanagement.security.TerminalSafe.text(String.valueOf(o));
    }

    /**
     * Both validators read these public, mutable sets. Every serialized key must be listed in
     * openapiFields, or validateJsonElementAsCandidate rejects it. The required set drives the
     * presence check.
     */
    public static HashSet<String> openapiFields;
    public static HashSet<String> openapiRequiredFields;

    static {
        // a set of all properties/fields (JSON key names)
        openapiFields = new HashSet<String>();
        openapiFields.add("type");
        openapiFields.add("required_properties");
        openapiFields.add("missing_properties");
        openapiFields.add("idp_id");
        openapiFields.add("display_name");

        // a set of required properties/fields (JSON key names)
        openapiRequiredFields = new HashSet<String>();
        openapiRequiredFields.add("type");
        openapiRequiredFields.add("required_properties");
    }

    /**
     * Validates the JSON Element and throws an exception if issues found
     *
     * @param jsonElement JSON Element
     * @throws IllegalArgumentException if the JSON Element is invalid with respect to AuthorizationChallengePath
     */
    public static void validateJsonElement(JsonElement jsonElement) throws IOException {
        // The required set is never empty, so a null element always fails here and the later
        // getAsJsonObject calls never see null.
        if (jsonElement == null && !AuthorizationChallengePath.openapiRequiredFields.isEmpty()) {
            // has required fields but JSON element is null
            throw new IllegalArgumentException(
                    String.format(
                            Locale.ROOT,
                            "The required field(s) %s in AuthorizationChallengePath is not found in the empty JSON string",
                            AuthorizationChallengePath.openapiRequiredFields.toString()));
        }

        if (jsonElement != null && !jsonElement.isJsonObject()) {
            throw new IllegalArgumentException(
                    String.format(
                            Locale.ROOT,
                            "Expected AuthorizationChallengePath to be a JSON object but got %s",
                            co.alvovio.keymanagement.client.auth.invoker.StringUtil.describeJson(jsonElement)));
        }

        // check to make sure all required properties/fields are present in the JSON string
        for (String requiredField : AuthorizationChallengePath.openapiRequiredFields) {
            // get returns null only for an absent key. An explicit JSON null passes this loop and
            // is caught by the shape checks below; for example, "type": null fails the primitive
            // check.
            if (jsonElement.getAsJsonObject().get(requiredField) == null) {
                throw new IllegalArgumentException(
                        String.format(
                                Locale.ROOT,
                                "The required field `%s` is not found in the JSON string",
                                requiredField));
            }
        }
        JsonObject jsonObj = jsonElement.getAsJsonObject();
        // The loop above proved the key exists, so get cannot return null here.
        if (!jsonObj.get("type").isJsonPrimitive()) {
            throw new IllegalArgumentException(
                    String.format(
                            Locale.ROOT,
                            "Expected the field `type` to be a primitive type in the JSON string but got %s",
                            co.alvovio.keymanagement.client.auth.invoker.StringUtil.describeJson(
                                    jsonObj.get("type"))));
        }
        // Unknown enum values map to UNKNOWN_DEFAULT_OPEN_API instead of failing.
        AuthorizationChallengePath.TypeEnum.validateJsonElement(jsonObj.get("type"));
        // ensure the json data is an array
        if (jsonObj.get("required_properties") == null) {
            throw new IllegalArgumentException(
                    "Expected the field `required_properties` to be an array in the JSON string but got `null`");
        }
        // An explicit null required_properties fails here as a non-array, unlike
        // missing_properties, which accepts JSON null.
        if (!jsonObj.get("required_properties").isJsonArray()) {
            throw new IllegalArgumentException(
                    String.format(
                            Locale.ROOT,
                            "Expected the field `required_properties` to be an array in the JSON string but got %s",
                            co.alvovio.keymanagement.client.auth.invoker.StringUtil.describeJson(
                                    jsonObj.get("required_properties"))));
        }
        // ensure the json data is an array
        if (jsonObj.get("missing_properties") != null
                && !jsonObj.get("missing_properties").isJsonNull()
                && !jsonObj.get("missing_properties").isJsonArray()) {
            throw new IllegalArgumentException(
                    String.format(
                            Locale.ROOT,
                            "Expected the field `missing_properties` to be an array in the JSON string but got %s",
                            co.alvovio.keymanagement.client.auth.invoker.StringUtil.describeJson(
                                    jsonObj.get("missing_properties"))));
        }
        // Only the shape is checked. Turning idp_id into a UUID happens later during binding, so a
        // malformed UUID string passes validation.
        if ((jsonObj.get("idp_id") != null && !jsonObj.get("idp_id").isJsonNull())
                && !jsonObj.get("idp_id").isJsonPrimitive()) {
            throw new IllegalArgumentException(
                    String.format(
                            Locale.ROOT,
                            "Expected the field `idp_id` to be a primitive type in the JSON string but got %s",
                            co.alvovio.keymanagement.client.auth.invoker.StringUtil.describeJson(
                                    jsonObj.get("idp_id"))));
        }
        if ((jsonObj.get("display_name") != null && !jsonObj.get("display_name").isJsonNull())
                && !jsonObj.get("display_name").isJsonPrimitive()) {
            throw new IllegalArgumentException(
                    String.format(
                            Locale.ROOT,
                            "Expected the field `display_name` to be a primitive type in the JSON string but got %s",
                            co.alvovio.keymanagement.client.auth.invoker.StringUtil.describeJson(
                                    jsonObj.get("display_name"))));
        }
    }

    /**
     * Validates the JSON Element and additionally rejects fields not defined in
     * AuthorizationChallengePath.
     *
     * @param jsonElement JSON Element
     */
    public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
        // The base validation runs first, so the element is known to be a JSON object before its
        // keys are read.
        AuthorizationChallengePath.validateJsonElement(jsonElement);
        if (jsonElement != null) {
            Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
            // check to see if the JSON string contains additional fields
            for (Map.Entry<String, JsonElement> entry : entries) {
                // Rejects any key not in openapiFields. For example,
                // {"type":"totp","required_properties":[],"extra":1} fails on "extra". The
                // adapter's read path calls only validateJsonElement, so it does not reject extra
                // keys.
                if (!AuthorizationChallengePath.openapiFields.contains(entry.getKey())) {
                    throw new IllegalArgumentException(
                            String.format(
                                    Locale.ROOT,
                                    "The field `%s` in the JSON string is not defined in the `AuthorizationChallengePath` properties",
                                    entry.getKey()));
                }
            }
        }
    }

    /**
     * Wraps the next Gson adapter for this class: it validates the tree before binding and
     * restores an unknown type string on write.
     */
    public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
        @SuppressWarnings("unchecked")
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {

            // Returning null lets Gson use other factories for unrelated types. Subclasses also
            // match isAssignableFrom.
            if (!AuthorizationChallengePath.class.isAssignableFrom(type.getRawType())) {
                return null;
            }

            final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
            // getDelegateAdapter skips this factory. Asking gson.getAdapter instead would return
            // this same adapter and recurse.
            final TypeAdapter<AuthorizationChallengePath> thisAdapter = gson.getDelegateAdapter(this, TypeToken.get(AuthorizationChallengePath.class));

            // nullSafe makes a JSON null read as a null instance without validation, and writes a
            // null instance as JSON null.
            return (TypeAdapter<T>)
                    new TypeAdapter<AuthorizationChallengePath>() {
                        @Override
                        public void write(JsonWriter out, AuthorizationChallengePath value)
                                throws IOException {
                            // Built as a tree first so the type property can be overwritten before
                            // writing.
                            JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
                            // Re-emit server-sent `type` wire value when
                            // it didn't match the compiled enum (UNKNOWN_DEFAULT_OPEN_API).
                            if (value.type != null
                                    && value.typeAsString != null
                                    && TypeEnum.UNKNOWN_DEFAULT_OPEN_API.name().equals(value.type.name())) {
                                // Done only for the catch-all, because known values already
                                // serialize to the same string the capture holds.
                                obj.addProperty("type", value.typeAsString);
                            }
                            elementAdapter.write(out, obj);
                        }

                        @Override
                        public AuthorizationChallengePath read(JsonReader in) throws IOException {
                            JsonElement jsonElement = elementAdapter.read(in);
                            // Validation runs on the tree before binding, so shape errors surface
                            // as IllegalArgumentException naming the field.
                            AuthorizationChallengePath.validateJsonElement(jsonElement);
                            AuthorizationChallengePath instance = thisAdapter.fromJsonTree(jsonElement);
                            // Capture wire-form `type` so unknown values
                            // round-trip on serialise.
                            JsonElement typeWire = jsonElement.getAsJsonObject().get("type");
                            // Validation already required an object with a primitive type. Any
                            // other form leaves the capture null.
                            if (typeWire != null && typeWire.isJsonPrimitive()) {
                                instance.typeAsString = typeWire.getAsString();
                            }
                            return instance;
                        }
                    }.nullSafe();
        }
    }

    /**
     * Create an instance of AuthorizationChallengePath given an JSON string
     *
     * @param jsonString JSON string
     * @return An instance of AuthorizationChallengePath
     * @throws IOException if the JSON string is invalid with respect to AuthorizationChallengePath
     */
    public static AuthorizationChallengePath fromJson(String jsonString) throws IOException {
        return JSON.getGson().fromJson(jsonString, AuthorizationChallengePath.class);
    }

    /**
     * Convert an instance of AuthorizationChallengePath to a JSON string
     *
     * @return JSON string
     */
    public String toJson() {
        return JSON.getGson().toJson(this);
    }

}
