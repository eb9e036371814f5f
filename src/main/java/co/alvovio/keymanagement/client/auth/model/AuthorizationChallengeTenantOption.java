/*
 * Holds one selectable tenant (a UUID plus a display name) and converts it to and from JSON
 * through Gson. On reading, the adapter from CustomTypeAdapterFactory first buffers the input as a
 * JsonElement and passes it to validateJsonElement, which requires both keys to be present as JSON
 * primitives. Only then does it hand the tree to Gson's next adapter for field binding. toString
 * and its helpers render fields for humans: each value first passes through the shared redaction
 * helper and then through TerminalSafe text filtering. fromJson and toJson both use the shared
 * Gson from JSON.getGson().
 */
package co.alvovio.keymanagement.client.auth.model;

import co.alvovio.ankasecure.keymanagement.security.TerminalSafe;
import co.alvovio.keymanagement.client.auth.invoker.JSON;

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
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

/** A CSRE the caller may select to continue the multi-tenant flow. */
public class AuthorizationChallengeTenantOption {
    public static final String SERIALIZED_NAME_TENANT_ID = "tenant_id";
    @SerializedName(SERIALIZED_NAME_TENANT_ID)
    @Nonnull
    // Tenant UUID. Pass as `tenantHint` on resume.
    private UUID tenantId;

    public static final String SERIALIZED_NAME_TENANT_NAME = "tenant_name";
    @SerializedName(SERIALIZED_NAME_TENANT_NAME)
    @Nonnull
    // Human-readable CSRE name.
    private String tenantName;

    /**
     * Returns this so calls can chain, e.g. new
     * AuthorizationChallengeTenantOption().tenantId(id).tenantName(name).
     */
    public AuthorizationChallengeTenantOption tenantId(@Nonnull UUID tenantId) {

        this.tenantId = tenantId;
        return this;
    }

    /**
     * Tenant UUID. Pass as `tenantHint` on resume.
     *
     * @return tenantId
     */
    @Nonnull
    public UUID getTenantId() {
        return tenantId;
    }

    public void setTenantId(@Nonnull UUID tenantId) {

        this.tenantId = tenantId;
    }

    public AuthorizationChallengeTenantOption tenantName(@Nonnull String tenantName) {

        this.tenantName = tenantName;
        return this;
    }

    /**
     * Human-readable CSRE name.
     *
     * @return tenantName
     */
    @Nonnull
    public String getTenantName() {
        return tenantName;
    }

    public void setTenantName(@Nonnull String tenantName) {

        this.tenantName = tenantName;
    }

    @Override
    public boolean equals(Object o) {
        // Compares the two fields with Objects.equals, so two instances with null fields are
        // equal; the exact getClass() match means a subclass instance never equals a base
        // instance.
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AuthorizationChallengeTenantOption authorizationChallengeTenantOption =
                (AuthorizationChallengeTenantOption) o;
        return Objects.equals(this.tenantId, authorizationChallengeTenantOption.tenantId)
                && Objects.equals(
                        this.tenantName, authorizationChallengeTenantOption.tenantName);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, keeping equal instances on equal hash
        // codes.
        return Objects.hash(tenantId, tenantName);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AuthorizationChallengeTenantOption {\n");

        // Each field is first passed, together with its wire key, to StringUtil.redactIfSensitive,
        // and its result is then rendered and indented.
        sb.append("    tenantId: ")
                .append(toIndentedString(
                        co.alvovio.keymanagement.client.auth.invoker.StringUtil.redactIfSensitive(
                                SERIALIZED_NAME_TENANT_ID, tenantId)))
                .append("\n");
        sb.append("    tenantName: ")
                .append(toIndentedString(
                        co.alvovio.keymanagement.client.auth.invoker.StringUtil.redactIfSensitive(
                                SERIALIZED_NAME_TENANT_NAME, tenantName)))
                .append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        // Indents continuation lines so a multi-line value stays nested under its label, e.g.
        // "a\nb" becomes "a\n    b".
        return toStringRendering(o).replace("\n", "\n    ");
    }

    /**
     * Render a value for the operator-facing toString. CharSequence and Collection
     * elements run through {@link TerminalSafe#text} so a hostile peer cannot inject ANSI / C1 /
     * bidi bytes via free-form fields. Nested model objects use their own toString.
     */
    private static String toStringRendering(Object o) {
        // A null value renders as the four-letter text null rather than throwing.
        if (o == null) {
            return "null";
        }
        // Strings and other character sequences pass through TerminalSafe.text before reaching
        // output.
        if (o instanceof CharSequence) {
            return co.alvovio.ankasecure.keymanagement.security.TerminalSafe.text(o.toString());
        }
        // Collections render recursively, so each element gets the same filtering, e.g. a list of
        // "x" and "y" becomes "[x, y]".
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
                // Length above 1 means an entry already follows the opening brace, so a separator
                // is needed, e.g. two entries give "{a=1, b=2}".
                if (sb.length() > 1) {
                    sb.append(", ");
                }
                sb.append(toStringRendering(entry.getKey()))
                        .append('=')
                        .append(toStringRendering(entry.getValue()));
            }
            return sb.append('}').toString();
        }
        // Classes in this model package render through their own toString, which in this class
        // routes its fields through the same filtering helper.
        if (o.getClass()
                .getName()
                .startsWith("co.alvovio.keymanagement.client.auth.model.")) {
            return o.toString();
        }
        // Any other type, such as the UUID field, is converted with String.valueOf and then
        // filtered.
        return co.alvovio.ankasecure.keymanagement.security.TerminalSafe.text(String.valueOf(o));
    }

    /**
     * openapiFields is the allow-list used by validateJsonElementAsCandidate;
     * openapiRequiredFields drives the presence loop in validateJsonElement.
     */
    public static HashSet<String> openapiFields;
    public static HashSet<String> openapiRequiredFields;

    static {
        // a set of all properties/fields (JSON key names)
        openapiFields = new HashSet<String>();
        openapiFields.add("tenant_id");
        openapiFields.add("tenant_name");

        // a set of required properties/fields (JSON key names)
        openapiRequiredFields = new HashSet<String>();
        openapiRequiredFields.add("tenant_id");
        openapiRequiredFields.add("tenant_name");
    }

    /**
     * Validates the JSON Element and throws an exception if issues found
     *
     * @param jsonElement JSON Element
     * @throws IllegalArgumentException if the JSON Element is invalid with respect to
     *     AuthorizationChallengeTenantOption
     */
    public static void validateJsonElement(JsonElement jsonElement) throws IOException {
        // Both fields are required, so the set is never empty and a null element is always
        // rejected here; later code may therefore dereference jsonElement.
        if (jsonElement == null && !AuthorizationChallengeTenantOption.openapiRequiredFields.isEmpty()) {
            // has required fields but JSON element is null
            throw new IllegalArgumentException(
                    String.format(
                            Locale.ROOT,
                            "The required field(s) %s in AuthorizationChallengeTenantOption is not found in the empty JSON string",
                            AuthorizationChallengeTenantOption.openapiRequiredFields.toString()));
        }

        // Rejects arrays and primitives, e.g. a bare string, and reports the received shape
        // through StringUtil.describeJson.
        if (jsonElement != null && !jsonElement.isJsonObject()) {
            throw new IllegalArgumentException(
                    String.format(
                            Locale.ROOT,
                            "Expected AuthorizationChallengeTenantOption to be a JSON object but got %s",
                            co.alvovio.keymanagement.client.auth.invoker.StringUtil.describeJson(jsonElement)));
        }

        // check to make sure all required properties/fields are present in the JSON string
        for (String requiredField :
                AuthorizationChallengeTenantOption.openapiRequiredFields) {
            // get returns null only for an absent key; an explicit JSON null passes this loop but
            // then fails the primitive checks below, because JsonNull is not a primitive.
            if (jsonElement.getAsJsonObject().get(requiredField) == null) {
                throw new IllegalArgumentException(
                        String.format(
                                Locale.ROOT,
                                "The required field `%s` is not found in the JSON string",
                                requiredField));
            }
        }
        JsonObject jsonObj = jsonElement.getAsJsonObject();
        // Any primitive passes, including numbers and booleans; turning the value into a UUID is
        // left to the delegate adapter during binding.
        if (!jsonObj.get("tenant_id").isJsonPrimitive()) {
            throw new IllegalArgumentException(
                    String.format(
                            Locale.ROOT,
                            "Expected the field `tenant_id` to be a primitive type in the JSON string but got %s",
                            co.alvovio.keymanagement.client.auth.invoker.StringUtil.describeJson(
                                    jsonObj.get("tenant_id"))));
        }
        if (!jsonObj.get("tenant_name").isJsonPrimitive()) {
            throw new IllegalArgumentException(
                    String.format(
                            Locale.ROOT,
                            "Expected the field `tenant_name` to be a primitive type in the JSON string but got %s",
                            co.alvovio.keymanagement.client.auth.invoker.StringUtil.describeJson(
                                    jsonObj.get("tenant_name"))));
        }
    }

    /**
     * Validates the JSON Element and additionally rejects fields not defined in
     * AuthorizationChallengeTenantOption.
     *
     * @param jsonElement JSON Element
     */
    public static void validateJsonElementAsCandidate(JsonElement jsonElement)
            throws IOException {
        // Runs the normal checks first, then rejects any key outside openapiFields, e.g. an object
        // with tenant_id, tenant_name and extra fails on extra.
        AuthorizationChallengeTenantOption.validateJsonElement(jsonElement);
        if (jsonElement != null) {
            Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
            // check to see if the JSON string contains additional fields
            for (Map.Entry<String, JsonElement> entry : entries) {
                if (!AuthorizationChallengeTenantOption.openapiFields.contains(entry.getKey())) {
                    throw new IllegalArgumentException(
                            String.format(
                                    Locale.ROOT,
                                    "The field `%s` in the JSON string is not defined in the `AuthorizationChallengeTenantOption` properties",
                                    entry.getKey()));
                }
            }
        }
    }

    public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
        @SuppressWarnings("unchecked")
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {

            // Returning null tells Gson this factory does not handle the requested type, so Gson
            // moves on to its other factories.
            if (!AuthorizationChallengeTenantOption.class.isAssignableFrom(type.getRawType())) {
                return null;
            }

            final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
            // getDelegateAdapter skips this factory and returns the next matching adapter; asking
            // for the adapter normally would return this one again and recurse without end.
            final TypeAdapter<AuthorizationChallengeTenantOption> thisAdapter =
                    gson.getDelegateAdapter(
                            this, TypeToken.get(AuthorizationChallengeTenantOption.class));

            // nullSafe writes JSON null for a null value and returns null when it reads JSON null,
            // so the read path below never receives a JSON null.
            return (TypeAdapter<T>)
                    new TypeAdapter<AuthorizationChallengeTenantOption>() {
                        @Override
                        public void write(
                                JsonWriter out, AuthorizationChallengeTenantOption value)
                                throws IOException {
                            // Serialises through a tree built by the delegate; nothing is added or
                            // removed before writing.
                            JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();

                            elementAdapter.write(out, obj);
                        }

                        @Override
                        public AuthorizationChallengeTenantOption read(JsonReader in)
                                throws IOException {
                            // Reads the whole value into a tree so it can be checked before
                            // binding; unknown keys are accepted here, because only
                            // validateJsonElement runs, not the candidate variant.
                            JsonElement jsonElement = elementAdapter.read(in);
                            AuthorizationChallengeTenantOption.validateJsonElement(jsonElement);
                            AuthorizationChallengeTenantOption instance =
                                    thisAdapter.fromJsonTree(jsonElement);
                            return instance;
                        }
                    }.nullSafe();
        }
    }

    /**
     * Create an instance of AuthorizationChallengeTenantOption given an JSON string
     *
     * @param jsonString JSON string
     * @return An instance of AuthorizationChallengeTenantOption
     * @throws IOException if the JSON string is invalid with respect to
     *     AuthorizationChallengeTenantOption
     */
    public static AuthorizationChallengeTenantOption fromJson(String jsonString)
            throws IOException {
        // Validation failures from the adapter arrive as unchecked IllegalArgumentException, not
        // IOException, whenever the shared Gson sends this class through the factory above.
        return JSON.getGson().fromJson(jsonString, AuthorizationChallengeTenantOption.class);
    }

    /**
     * Convert an instance of AuthorizationChallengeTenantOption to a JSON string
     *
     * @return JSON string
     */
    public String toJson() {
        // Serialises through the same shared Gson, so its adapter choice decides the output form.
        return JSON.getGson().toJson(this);
    }

}
