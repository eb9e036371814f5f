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

import java.io.IOException;
import java.util.Collection;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Request to register a passkey as an account authenticator.
 */
public class AccountAuthenticatorPasskeyRegistrationRequest {
    /**
     * Renaming this key also requires updating openapiFields, openapiRequiredFields and the
     * literal lookups in validateJsonElement.
     */
    public static final String SERIALIZED_NAME_DISPLAY_NAME = "displayName";
    @SerializedName(SERIALIZED_NAME_DISPLAY_NAME)
    @Nonnull
    private String displayName;

    public static final String SERIALIZED_NAME_CREDENTIAL = "credential";
    @SerializedName(SERIALIZED_NAME_CREDENTIAL)
    @Nonnull
    private AccountPasskeyRegistrationCredential credential;

    public AccountAuthenticatorPasskeyRegistrationRequest displayName(@Nonnull String displayName) {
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


    public AccountAuthenticatorPasskeyRegistrationRequest credential(@Nonnull AccountPasskeyRegistrationCredential credential) {
        this.credential = credential;
        return this;
    }

    /**
     * Get credential
     *
     * @return credential
     */
    @Nonnull
    public AccountPasskeyRegistrationCredential getCredential() {
        return credential;
    }

    public void setCredential(@Nonnull AccountPasskeyRegistrationCredential credential) {
        this.credential = credential;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing exact classes means an instance never equals a subclass instance.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AccountAuthenticatorPasskeyRegistrationRequest accountAuthenticatorPasskeyRegistrationRequest = (AccountAuthenticatorPasskeyRegistrationRequest) o;
        return Objects.equals(this.displayName, accountAuthenticatorPasskeyRegistrationRequest.displayName) &&
                Objects.equals(this.credential, accountAuthenticatorPasskeyRegistrationRequest.credential);
    }

    @Override
    public int hashCode() {
        return Objects.hash(displayName, credential);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AccountAuthenticatorPasskeyRegistrationRequest {\n");
        // The property name is passed so that redaction is decided per field before anything is
        // rendered.
        sb.append("    displayName: ").append(toIndentedString(StringUtil.redactIfSensitive("displayName", displayName))).append("\n");
        sb.append("    credential: ").append(toIndentedString(StringUtil.redactIfSensitive("credential", credential))).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Nested multi-line renderings are indented to line up under this object; for example
        // "a\nb" becomes "a\n    b".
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
        if (o == null) {
            return "null";
        }

        if (o instanceof CharSequence) {
            return TerminalSafe.text(o.toString());
        }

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
            return o.toString();
        }

        return TerminalSafe.text(String.valueOf(o));
    }

    /**
     * These sets are public and mutable, and validation reads them on every call, so any change to
     * them affects all later validation of this model.
     */
    public static HashSet<String> openapiFields;
    public static HashSet<String> openapiRequiredFields;

    static {
        // a set of all properties/fields (JSON key names)
        openapiFields = new HashSet<String>();
        openapiFields.add("displayName");
        openapiFields.add("credential");

        // a set of required properties/fields (JSON key names)
        openapiRequiredFields = new HashSet<String>();
        openapiRequiredFields.add("displayName");
        openapiRequiredFields.add("credential");
    }

    /**
     * Validates the JSON Element and throws an exception if issues found
     *
     * @param jsonElement JSON Element
     * @throws IOException if the JSON Element is invalid with respect to
     *                     AccountAuthenticatorPasskeyRegistrationRequest
     */
    public static void validateJsonElement(JsonElement jsonElement) throws IOException {
        // With both fields listed in openapiRequiredFields, a null element is rejected here.
        if (jsonElement == null) {
            if (!AccountAuthenticatorPasskeyRegistrationRequest.openapiRequiredFields.isEmpty()) {
                // has required fields but JSON element is null
                throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in AccountAuthenticatorPasskeyRegistrationRequest is not found in the empty JSON string", AccountAuthenticatorPasskeyRegistrationRequest.openapiRequiredFields.toString()));
            }
        }

        if (jsonElement != null && !jsonElement.isJsonObject()) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected AccountAuthenticatorPasskeyRegistrationRequest to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
        }

        // check to make sure all required properties/fields are present in the JSON string
        for (String requiredField : AccountAuthenticatorPasskeyRegistrationRequest.openapiRequiredFields) {
            // Only an absent key counts as missing. An explicit JSON null is present here and is
            // rejected by the type check below.
            if (jsonElement.getAsJsonObject().get(requiredField) == null) {
                throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field `%s` is not found in the JSON string", requiredField));
            }
        }
        JsonObject jsonObj = jsonElement.getAsJsonObject();
        // Any primitive passes, so a number or boolean displayName is accepted here. A JSON null,
        // an object or an array is not.
        if (!jsonObj.get("displayName").isJsonPrimitive()) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `displayName` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("displayName"))));
        }

        // validate the required field `credential`
        AccountPasskeyRegistrationCredential.validateJsonElement(jsonObj.get("credential"));
    }

    /**
     * Validates the JSON Element as the desired Account-level model.
     *
     * @param jsonElement The JSON Element, which is expected to be a JSON Object.
     * @throws IOException if the JSON Element is invalid with respect to
     *                     AccountAuthenticatorPasskeyRegistrationRequest
     */
    public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
        // This is stricter than validateJsonElement because keys outside openapiFields are
        // rejected. The adapter's read path calls only validateJsonElement, so unknown keys are
        // tolerated there.
        validateJsonElement(jsonElement);

        if (jsonElement != null) {
            Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
            for (Map.Entry<String, JsonElement> entry : entries) {
                if (!AccountAuthenticatorPasskeyRegistrationRequest.openapiFields.contains(entry.getKey())) {
                    throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `AccountAuthenticatorPasskeyRegistrationRequest` properties", entry.getKey()));
                }
            }
        }
    }

    public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
        @SuppressWarnings("unchecked")
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // Returning null lets Gson ask the next factory for every type this one does not
            // handle.
            if (!AccountAuthenticatorPasskeyRegistrationRequest.class.isAssignableFrom(type.getRawType())) {
                return null;
            }

            final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
            // getDelegateAdapter skips this factory and returns the next adapter for this type, so
            // reading and writing reach Gson's field mapping instead of calling back into this
            // adapter without end.
            final TypeAdapter<AccountAuthenticatorPasskeyRegistrationRequest> thisAdapter
                    = gson.getDelegateAdapter(CustomTypeAdapterFactory.this, TypeToken.get(AccountAuthenticatorPasskeyRegistrationRequest.class));

            // nullSafe writes a null value as JSON null and reads JSON null as null without
            // reaching validation.
            return (TypeAdapter<T>) new TypeAdapter<AccountAuthenticatorPasskeyRegistrationRequest>() {
                @Override
                public void write(JsonWriter out, AccountAuthenticatorPasskeyRegistrationRequest value) throws IOException {
                    JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
                    elementAdapter.write(out, obj);
                }

                @Override
                public AccountAuthenticatorPasskeyRegistrationRequest read(JsonReader in) throws IOException {
                    JsonElement jsonElement = elementAdapter.read(in);
                    // Validation runs on the parsed tree before any field is bound, so a missing
                    // or mistyped key fails here with IllegalArgumentException rather than
                    // producing a half-filled instance.
                    validateJsonElement(jsonElement);
                    AccountAuthenticatorPasskeyRegistrationRequest instance = thisAdapter.fromJsonTree(jsonElement);
                    return instance;
                }

            }.nullSafe();
        }
    }

    /**
     * Create an instance of AccountAuthenticatorPasskeyRegistrationRequest given an JSON string
     *
     * @param jsonString JSON string
     * @return An instance of AccountAuthenticatorPasskeyRegistrationRequest
     * @throws IOException if the JSON string is invalid with respect to AccountAuthenticatorPasskeyRegistrationRequest
     */
    public static AccountAuthenticatorPasskeyRegistrationRequest fromJson(String jsonString) throws IOException {
        // Gson returns null for a null or empty string rather than throwing.
        return JSON.getGson().fromJson(jsonString, AccountAuthenticatorPasskeyRegistrationRequest.class);
    }

    /**
     * Convert an instance of AccountAuthenticatorPasskeyRegistrationRequest to a JSON string
     *
     * @return JSON string
     */
    public String toJson() {
        return JSON.getGson().toJson(this);
    }
}
