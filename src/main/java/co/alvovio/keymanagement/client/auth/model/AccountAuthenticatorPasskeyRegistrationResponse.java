/*
 * Maps the JSON body returned after a passkey registration onto a Gson-bound object with fluent
 * setters, equality and a log-friendly toString. Reading goes through CustomTypeAdapterFactory,
 * which parses input into a JsonElement tree, checks its shape with validateJsonElement, and only
 * then lets Gson's reflective delegate bind the fields. Both validators depend on the static sets
 * openapiFields and openapiRequiredFields, filled once in the static block. toString passes each
 * field through StringUtil.redactIfSensitive, then through toStringRendering, which sanitizes
 * strings and recurses into collections, maps and sibling models.
 */
package co.alvovio.keymanagement.client.auth.model;

import co.alvovio.ankasecure.keymanagement.security.TerminalSafe;
import co.alvovio.keymanagement.client.auth.invoker.JSON;
import co.alvovio.keymanagement.client.auth.invoker.StringUtil;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

/**
 * Response returned after registering a passkey as an account authenticator.
 */
public class AccountAuthenticatorPasskeyRegistrationResponse {
    /**
     * The constant is the JSON key Gson uses for the field below, so renaming the Java field does
     * not change the wire format.
     */
    public static final String SERIALIZED_NAME_AUTHENTICATOR_ID = "authenticatorId";
    @SerializedName(SERIALIZED_NAME_AUTHENTICATOR_ID)
    @Nonnull
    private UUID authenticatorId;

    public static final String SERIALIZED_NAME_DISPLAY_NAME = "displayName";
    @SerializedName(SERIALIZED_NAME_DISPLAY_NAME)
    @Nonnull
    private String displayName;

    public static final String SERIALIZED_NAME_PROPERTIES = "properties";
    @SerializedName(SERIALIZED_NAME_PROPERTIES)
    @Nonnull
    private AccountAuthenticatorProperties properties;

    public static final String SERIALIZED_NAME_RECOVERY_CODES = "recoveryCodes";
    /**
     * recoveryCodes is the only optional property; it is absent from openapiRequiredFields, so a
     * response without it still validates.
     */
    @SerializedName(SERIALIZED_NAME_RECOVERY_CODES)
    @Nullable
    private List<String> recoveryCodes = new ArrayList<>();

    /**
     * Returns this so calls chain, e.g. new
     * AccountAuthenticatorPasskeyRegistrationResponse().authenticatorId(id).displayName("Laptop").
     */
    public AccountAuthenticatorPasskeyRegistrationResponse authenticatorId(@Nonnull UUID authenticatorId) {
        this.authenticatorId = authenticatorId;
        return this;
    }

    /**
     * Identifier of the registered authenticator.
     *
     * @return authenticatorId
     */
    @Nonnull
    public UUID getAuthenticatorId() {
        return authenticatorId;
    }

    public void setAuthenticatorId(@Nonnull UUID authenticatorId) {
        this.authenticatorId = authenticatorId;
    }


    public AccountAuthenticatorPasskeyRegistrationResponse displayName(@Nonnull String displayName) {
        this.displayName = displayName;
        return this;
    }

    /**
     * Get displayName
     *
     * @return displayName
     */
    @Nonnull
    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(@Nonnull String displayName) {
        this.displayName = displayName;
    }


    public AccountAuthenticatorPasskeyRegistrationResponse properties(@Nonnull AccountAuthenticatorProperties properties) {
        this.properties = properties;
        return this;
    }

    /**
     * Get properties
     *
     * @return properties
     */
    @Nonnull
    public AccountAuthenticatorProperties getProperties() {
        return properties;
    }

    public void setProperties(@Nonnull AccountAuthenticatorProperties properties) {
        this.properties = properties;
    }


    /**
     * Stores the caller's list reference directly, so later changes to that list are visible
     * through this object.
     */
    public AccountAuthenticatorPasskeyRegistrationResponse recoveryCodes(@Nullable List<String> recoveryCodes) {
        this.recoveryCodes = recoveryCodes;
        return this;
    }

    /**
     * Recreates the list when it was set to null, e.g. recoveryCodes(null) followed by
     * addRecoveryCodesItem("a") leaves ["a"].
     */
    public AccountAuthenticatorPasskeyRegistrationResponse addRecoveryCodesItem(String recoveryCodesItem) {
        if (this.recoveryCodes == null) {
            this.recoveryCodes = new ArrayList<>();
        }
        this.recoveryCodes.add(recoveryCodesItem);
        return this;
    }

    /**
     * Get recoveryCodes
     *
     * @return recoveryCodes
     */
    @Nullable
    public List<String> getRecoveryCodes() {
        return recoveryCodes;
    }

    public void setRecoveryCodes(@Nullable List<String> recoveryCodes) {
        this.recoveryCodes = recoveryCodes;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact same class, so an instance never equals an instance of a subclass,
        // even with identical fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AccountAuthenticatorPasskeyRegistrationResponse accountAuthenticatorPasskeyRegistrationResponse = (AccountAuthenticatorPasskeyRegistrationResponse) o;
        // Objects.equals makes a null field equal only to null; the recoveryCodes comparison
        // follows List.equals, so the same codes in a different order make the objects unequal.
        return Objects.equals(this.authenticatorId, accountAuthenticatorPasskeyRegistrationResponse.authenticatorId) &&
                Objects.equals(this.displayName, accountAuthenticatorPasskeyRegistrationResponse.displayName) &&
                Objects.equals(this.properties, accountAuthenticatorPasskeyRegistrationResponse.properties) &&
                Objects.equals(this.recoveryCodes, accountAuthenticatorPasskeyRegistrationResponse.recoveryCodes);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal objects get equal hash codes.
        return Objects.hash(authenticatorId, displayName, properties, recoveryCodes);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AccountAuthenticatorPasskeyRegistrationResponse {\n");
        // The key name is passed with each value so the redaction helper can decide by field name
        // before anything is rendered.
        sb.append("    authenticatorId: ").append(toIndentedString(StringUtil.redactIfSensitive("authenticatorId", authenticatorId))).append("\n");
        sb.append("    displayName: ").append(toIndentedString(StringUtil.redactIfSensitive("displayName", displayName))).append("\n");
        sb.append("    properties: ").append(toIndentedString(StringUtil.redactIfSensitive("properties", properties))).append("\n");
        sb.append("    recoveryCodes: ").append(toIndentedString(StringUtil.redactIfSensitive("recoveryCodes", recoveryCodes))).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Nested models render over several lines; replacing each newline with a newline plus four
        // spaces keeps their inner lines indented under the field label.
        return toStringRendering(o).replace("\n", "\n    ");
    }

    /**
     * Render an object defensively for logging and {@code toString}. Strings are
     * passed to {@link TerminalSafe#text(String)};
     * collections recurse; OpenAPI-generated models delegate to their generated
     * {@code toString}; anything else is sanitized through
     * {@link String#valueOf(Object)}.
     */
    private static String toStringRendering(Object o) {
        // A null field renders as the literal text null instead of throwing.
        if (o == null) {
            return "null";
        }

        if (o instanceof CharSequence) {
            return TerminalSafe.text(o.toString());
        }

        // Each element is rendered recursively through this method, so a list ["a", "b"] becomes
        // [a, b] with every string sanitized by TerminalSafe.text.
        if (o instanceof Collection) {
            StringBuilder sb = new StringBuilder("[");
            boolean first = true;
            for (Object element : (Collection<?>) o) {
                // A separator is added before every element after the first.
                if (!first) {
                    sb.append(", ");
                }
                first = false;
                sb.append(toStringRendering(element));
            }
            return sb.append(']').toString();
        }

        if (o instanceof Map) {
            StringBuilder sb = new StringBuilder("{");
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) o).entrySet()) {
                // The buffer holds only "{" before the first entry, so a length above 1 means a
                // separator is needed; with one entry no comma is written.
                if (sb.length() > 1) {
                    sb.append(", ");
                }
                sb.append(toStringRendering(entry.getKey()))
                        .append('=')
                        .append(toStringRendering(entry.getValue()));
            }
            return sb.append('}').toString();
        }

        // Generated models are already rendered through this path. Keep their object graph intact
        // so sensitive nested fields are redacted by their own toString implementation.
        if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.auth.model.")) {
            // The model's own toString is used unchanged here so its per-field redaction still
            // applies to nested values.
            return o.toString();
        }

        // Everything else, such as the UUID in authenticatorId, is turned into text with
        // String.valueOf and then sanitized.
        return TerminalSafe.text(String.valueOf(o));
    }

    /**
     * These sets are static and public, so a change to them alters validation for every instance
     * and caller.
     */
    public static HashSet<String> openapiFields;
    public static HashSet<String> openapiRequiredFields;

    static {
        // a set of all properties/fields (JSON key names)
        openapiFields = new HashSet<String>();
        openapiFields.add("authenticatorId");
        openapiFields.add("displayName");
        openapiFields.add("properties");
        openapiFields.add("recoveryCodes");

        // a set of required properties/fields (JSON key names)
        openapiRequiredFields = new HashSet<String>();
        openapiRequiredFields.add("authenticatorId");
        openapiRequiredFields.add("displayName");
        openapiRequiredFields.add("properties");
    }

    /**
     * Validates the JSON Element and throws an exception if issues found
     *
     * @param jsonElement JSON Element
     * @throws IOException if the JSON Element is invalid with respect to
     *                     AccountAuthenticatorPasskeyRegistrationResponse
     */
    public static void validateJsonElement(JsonElement jsonElement) throws IOException {
        // The required set is never empty here, so a null element always ends in
        // IllegalArgumentException rather than the declared IOException.
        if (jsonElement == null) {
            if (!AccountAuthenticatorPasskeyRegistrationResponse.openapiRequiredFields.isEmpty()) {
                // has required fields but JSON element is null
                throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in AccountAuthenticatorPasskeyRegistrationResponse is not found in the empty JSON string", AccountAuthenticatorPasskeyRegistrationResponse.openapiRequiredFields.toString()));
            }
        }

        // Arrays and primitives at the top level are rejected before any field lookup.
        if (jsonElement != null && !jsonElement.isJsonObject()) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected AccountAuthenticatorPasskeyRegistrationResponse to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
        }

        // check to make sure all required properties/fields are present in the JSON string
        for (String requiredField : AccountAuthenticatorPasskeyRegistrationResponse.openapiRequiredFields) {
            // JsonObject.get returns null only for a missing key; a key present with JSON null
            // passes this check and is caught by the primitive checks below.
            if (jsonElement.getAsJsonObject().get(requiredField) == null) {
                throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field `%s` is not found in the JSON string", requiredField));
            }
        }
        JsonObject jsonObj = jsonElement.getAsJsonObject();
        // Only the shape is checked: a number such as 42 passes here, and turning the value into a
        // UUID is left to the delegate adapter.
        if (!jsonObj.get("authenticatorId").isJsonPrimitive()) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `authenticatorId` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("authenticatorId"))));
        }
        if (!jsonObj.get("displayName").isJsonPrimitive()) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `displayName` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("displayName"))));
        }

        // validate the required field `properties`
        AccountAuthenticatorProperties.validateJsonElement(jsonObj.get("properties"));
        // ensure the optional json data is an array if present
        if (jsonObj.get("recoveryCodes") != null && !jsonObj.get("recoveryCodes").isJsonNull() && !jsonObj.get("recoveryCodes").isJsonArray()) {
            // recoveryCodes may be missing, null or an array; its elements are not checked, so [1,
            // true] passes this step.
            throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `recoveryCodes` to be an array in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("recoveryCodes"))));
        }
    }

    /**
     * Validates the JSON Element as the desired Account-level model.
     *
     * @param jsonElement The JSON Element, which is expected to be a JSON Object.
     * @throws IOException if the JSON Element is invalid with respect to
     *                     AccountAuthenticatorPasskeyRegistrationResponse
     */
    public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
        // Runs the normal checks first, then also rejects any key not in openapiFields, e.g. an
        // extra key "note" throws even when all required fields are valid.
        validateJsonElement(jsonElement);

        if (jsonElement != null) {
            Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
            for (Map.Entry<String, JsonElement> entry : entries) {
                if (!AccountAuthenticatorPasskeyRegistrationResponse.openapiFields.contains(entry.getKey())) {
                    throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `AccountAuthenticatorPasskeyRegistrationResponse` properties", entry.getKey()));
                }
            }
        }
    }

    /**
     * Gson asks this factory for every type; returning null for unrelated types lets other
     * factories handle them.
     */
    public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
        @SuppressWarnings("unchecked")
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            if (!AccountAuthenticatorPasskeyRegistrationResponse.class.isAssignableFrom(type.getRawType())) {
                return null;
            }

            // getDelegateAdapter skips this factory and returns the next adapter for the class, so
            // binding inside read and write does not recurse back into this factory.
            final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
            final TypeAdapter<AccountAuthenticatorPasskeyRegistrationResponse> thisAdapter
                    = gson.getDelegateAdapter(CustomTypeAdapterFactory.this, TypeToken.get(AccountAuthenticatorPasskeyRegistrationResponse.class));

            // nullSafe makes a JSON null read as a null object and a null value write as JSON
            // null, without calling validation.
            return (TypeAdapter<T>) new TypeAdapter<AccountAuthenticatorPasskeyRegistrationResponse>() {
                @Override
                public void write(JsonWriter out, AccountAuthenticatorPasskeyRegistrationResponse value) throws IOException {
                    // Writing does not validate; a null authenticatorId is simply left out of the
                    // tree and written as is.
                    JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
                    elementAdapter.write(out, obj);
                }

                @Override
                public AccountAuthenticatorPasskeyRegistrationResponse read(JsonReader in) throws IOException {
                    JsonElement jsonElement = elementAdapter.read(in);
                    // Validation runs on the parsed tree before binding, so a malformed payload
                    // throws before any instance is built.
                    validateJsonElement(jsonElement);
                    AccountAuthenticatorPasskeyRegistrationResponse instance = thisAdapter.fromJsonTree(jsonElement);
                    return instance;
                }

            }.nullSafe();
        }
    }

    /**
     * Create an instance of AccountAuthenticatorPasskeyRegistrationResponse given an JSON string
     *
     * @param jsonString JSON string
     * @return An instance of AccountAuthenticatorPasskeyRegistrationResponse
     * @throws IOException if the JSON string is invalid with respect to AccountAuthenticatorPasskeyRegistrationResponse
     */
    public static AccountAuthenticatorPasskeyRegistrationResponse fromJson(String jsonString) throws IOException {
        // Uses the shared Gson from JSON.getGson(); a JSON string holding only null yields null
        // here.
        return JSON.getGson().fromJson(jsonString, AccountAuthenticatorPasskeyRegistrationResponse.class);
    }

    /**
     * Convert an instance of AccountAuthenticatorPasskeyRegistrationResponse to a JSON string
     *
     * @return JSON string
     */
    public String toJson() {
        // Serializes with the same shared Gson that fromJson reads with.
        return JSON.getGson().toJson(this);
    }
}
