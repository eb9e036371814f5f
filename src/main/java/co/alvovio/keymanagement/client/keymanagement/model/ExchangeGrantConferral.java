/*
 * Holds the result of a grant exchange as an optional grant UUID and an optional
 * ConferralPlanResponse, and converts it to and from JSON with Gson. On read,
 * CustomTypeAdapterFactory parses the input into a JsonElement, runs validateJsonElement over it,
 * and only then lets Gson's reflective delegate bind the fields. Writing goes through the same
 * delegate. toString, toIndentedString and renderForTerminal together build an indented multi-line
 * text form, rendering nested collections and maps element by element. The static field sets drive
 * both validators, and because no field is required here, null input passes.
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
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import jakarta.annotation.Nullable;

import java.io.IOException;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

public class ExchangeGrantConferral {
    public static final String SERIALIZED_NAME_GRANT_ID = "grantId";
    /**
     * Optional. Validation only requires a JSON primitive here, so turning the text into a UUID is
     * left to the delegate adapter's UUID conversion.
     */
    @SerializedName(SERIALIZED_NAME_GRANT_ID)
    @Nullable
    private UUID grantId;

    public static final String SERIALIZED_NAME_PLAN = "plan";
    @SerializedName(SERIALIZED_NAME_PLAN)
    @Nullable
    private ConferralPlanResponse plan;

    public ExchangeGrantConferral() {
    }

    /**
     * Fluent setter: stores the value, null included, and returns this, so calls can be chained as
     * in new ExchangeGrantConferral().grantId(id).plan(p).
     */
    public ExchangeGrantConferral grantId(@Nullable UUID grantId) {
        this.grantId = grantId;
        return this;
    }

    /**
     * Get grantId
     * @return grantId
     */
    @Nullable
    public UUID getGrantId() {
        return grantId;
    }

    public void setGrantId(@Nullable UUID grantId) {
        this.grantId = grantId;
    }


    public ExchangeGrantConferral plan(@Nullable ConferralPlanResponse plan) {
        this.plan = plan;
        return this;
    }

    /**
     * Get plan
     * @return plan
     */
    @Nullable
    public ConferralPlanResponse getPlan() {
        return plan;
    }

    public void setPlan(@Nullable ConferralPlanResponse plan) {
        this.plan = plan;
    }


    /**
     * Two objects are equal only when they have exactly the same runtime class and both fields
     * match under Objects.equals. So two instances with all-null fields are equal, and a subclass
     * instance never equals a plain one.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ExchangeGrantConferral exchangeGrantConferral = (ExchangeGrantConferral) o;
        return Objects.equals(this.grantId, exchangeGrantConferral.grantId) &&
                Objects.equals(this.plan, exchangeGrantConferral.plan);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal objects get equal hash codes.
        return Objects.hash(grantId, plan);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ExchangeGrantConferral {\n");
        // Each field value is first passed to StringUtil.redactIfSensitive with its JSON key, and
        // the result is rendered and indented onto its own line.
        sb.append("    grantId: ").append(toIndentedString(StringUtil.redactIfSensitive("grantId", grantId))).append("\n");
        sb.append("    plan: ").append(toIndentedString(StringUtil.redactIfSensitive("plan", plan))).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Pushes every line after the first four spaces to the right, so a nested block lines up
        // under its label; for example "class P {\n    x: 1\n}" becomes "class P {\n        x: 1\n
        // }".
        return renderForTerminal(o).replace("\n", "\n    ");
    }

    /**
     * Render for terminal without masking sensitive fields.
     */
    private static String renderForTerminal(Object o) {
        if (o == null) {
            return "null";
        }
        if (o instanceof CharSequence) {
            return TerminalSafe.text(o.toString());
        }
        // Collections are rendered recursively inside brackets, so a list of two strings becomes
        // [a, b], with each string sent through TerminalSafe.text.
        if (o instanceof java.util.Collection) {
            StringBuilder sb = new StringBuilder("[");
            boolean first = true;
            for (Object element : (java.util.Collection<?>) o) {
                // A separator is added before every element after the first.
                if (!first) {
                    sb.append(", ");
                }
                first = false;
                sb.append(renderForTerminal(element));
            }
            return sb.append(']').toString();
        }
        if (o instanceof java.util.Map) {
            StringBuilder sb = new StringBuilder("{");
            for (java.util.Map.Entry<?, ?> entry : ((java.util.Map<?, ?>) o).entrySet()) {
                // The builder starts as "{" with length one, and every entry appends at least "=",
                // so a length above one means an entry is already written and a separator is due.
                if (sb.length() > 1) {
                    sb.append(", ");
                }
                sb.append(renderForTerminal(entry.getKey())).append('=').append(renderForTerminal(entry.getValue()));
            }
            return sb.append('}').toString();
        }
        // Built-in models are safe. Other objects' strings are sanitized.
        String pkg = ExchangeGrantConferral.class.getPackage().getName();
        // The trailing dot limits the match to this package and its subpackages, so a package
        // whose name merely starts with the same text falls to the TerminalSafe.text branch.
        if (o.getClass().getName().startsWith(pkg + ".")) {
            return o.toString();
        } else {
            return TerminalSafe.text(String.valueOf(o));
        }
    }

    /**
     * openapiFields lists every accepted JSON key. openapiRequiredFields, left empty here, lists
     * the keys that must be present.
     */
    public static HashSet<String> openapiFields;
    public static HashSet<String> openapiRequiredFields;

    static {
        // a set of all properties/fields (JSON key names)
        openapiFields = new HashSet<String>();
        openapiFields.add("grantId");
        openapiFields.add("plan");

        // a set of required properties/fields (JSON key names)
        openapiRequiredFields = new HashSet<String>();
    }

     /**
     * Validates the JSON Element and throws an exception if issues found
     *
     * @param jsonElement JSON Element
     * @throws IOException if the JSON Element is invalid with respect to ExchangeGrantConferral
     */
    public static void validateJsonElement(JsonElement jsonElement) throws IOException {
            // With no required fields, a null element is accepted and validation ends here.
            if (jsonElement == null) {
                if (!ExchangeGrantConferral.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
                    throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in ExchangeGrantConferral is not found in the empty JSON string", ExchangeGrantConferral.openapiRequiredFields.toString()));
                }
                return;
            }

            if (jsonElement != null && !jsonElement.isJsonObject()) {
                throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected ExchangeGrantConferral to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
            }
            JsonObject jsonObj = jsonElement.getAsJsonObject();
      // ensure the optional json data is a primitive if present
      if (jsonObj.get("grantId") != null && !jsonObj.get("grantId").isJsonNull()) {
        // grantId may be absent or JSON null; otherwise an object or array value throws.
        if (!jsonObj.get("grantId").isJsonPrimitive()) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `grantId` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("grantId"))));
        }
      }
      // validate the optional field `plan`
      if (jsonObj.get("plan") != null && !jsonObj.get("plan").isJsonNull()) {
        // A present, non-null plan goes through ConferralPlanResponse's own validation, and its
        // exception propagates unchanged.
        ConferralPlanResponse.validateJsonElement(jsonObj.get("plan"));
      }
    }

    /**
     * Stricter check: it applies validateJsonElement and then rejects any key outside
     * openapiFields. For example, {"grantId":"...","extra":1} passes the first step and fails here
     * on extra. A null element passes both steps.
     */
    public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
       ExchangeGrantConferral.validateJsonElement(jsonElement);
       if (jsonElement != null) {
         Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
         for (Map.Entry<String, JsonElement> entry : entries) {
           if (!ExchangeGrantConferral.openapiFields.contains(entry.getKey())) {
             throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `ExchangeGrantConferral` properties",
               entry.getKey()));
           }
         }
       }
     }


    public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
        @SuppressWarnings("unchecked")
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // Returning null tells Gson that this factory does not handle the type, so Gson tries
            // other factories.
            if (!ExchangeGrantConferral.class.isAssignableFrom(type.getRawType())) {
                return null; // this class only serializes 'ExchangeGrantConferral' and its subtypes
            }
            final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
            // getDelegateAdapter skips this factory, so the inner adapter is the one Gson would
            // otherwise pick, and reading does not loop back into this wrapper.
            final TypeAdapter<ExchangeGrantConferral> thisAdapter = gson.getDelegateAdapter(this, TypeToken.get(ExchangeGrantConferral.class));


            return (TypeAdapter<T>) new TypeAdapter<ExchangeGrantConferral>() {
                @Override
                public void write(JsonWriter out, ExchangeGrantConferral value) throws IOException {
                    JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
                    elementAdapter.write(out, obj);
                }

                @Override
                public ExchangeGrantConferral read(JsonReader in) throws IOException {
                    JsonElement jsonElement = elementAdapter.read(in);
                    // The value is parsed into a tree first so that it can be validated before
                    // binding. Invalid input throws IllegalArgumentException and no instance is
                    // built. The nullSafe wrapper reads JSON null as null without validating it.
                    ExchangeGrantConferral.validateJsonElement(jsonElement);
                    ExchangeGrantConferral instance = thisAdapter.fromJsonTree(jsonElement);
                    return instance;
                }

            }.nullSafe();
        }
    }

    /**
     * Create an instance of ExchangeGrantConferral given an JSON string
     *
     * @param jsonString JSON string
     * @return An instance of ExchangeGrantConferral
     * @throws IOException if the JSON string is invalid with respect to ExchangeGrantConferral
     */
    public static ExchangeGrantConferral fromJson(String jsonString) throws IOException {
        // Parses with the shared Gson from JSON.getGson(); a null string yields null.
        return JSON.getGson().fromJson(jsonString, ExchangeGrantConferral.class);
    }

    /**
     * Convert an instance of ExchangeGrantConferral to an JSON string
     *
     * @return JSON string
     */
    public String toJson() {
        return JSON.getGson().toJson(this);
    }
}
