/*
 * Carries three optional fields (an application UUID, a counterparty string and a
 * counterparty-type UUID) and converts them to and from JSON with Gson. It holds a subset of
 * ExchangeEndpoint's fields, without applicationName and counterpartyTypeCode. Values are set
 * through chaining methods or plain setters, and instances are compared, hashed and printed over
 * the same three fields. When CustomTypeAdapterFactory is in use, reading parses the input into a
 * JsonElement, validates it with validateJsonElement, and binds it through Gson's delegate
 * adapter; validateJsonElementAsCandidate adds a separate check for unknown keys.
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
import java.util.Collection;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

/**
 * All three fields start as null; a typical build is new
 * ExchangeEndpointRequest().applicationId(appId).counterpartyTypeId(typeId), which leaves
 * counterparty null.
 */
public class ExchangeEndpointRequest {

    /**
     * The constant feeds the SerializedName annotation, while openapiFields, the validators and
     * toString repeat the literal key, so all of them must change together.
     */
    public static final String SERIALIZED_NAME_APPLICATION_ID = "applicationId";
    @SerializedName(value = SERIALIZED_NAME_APPLICATION_ID)
    private @Nullable UUID applicationId;

    public static final String SERIALIZED_NAME_COUNTERPARTY = "counterparty";
    @SerializedName(value = SERIALIZED_NAME_COUNTERPARTY)
    private @Nullable String counterparty;

    public static final String SERIALIZED_NAME_COUNTERPARTY_TYPE_ID = "counterpartyTypeId";
    @SerializedName(value = SERIALIZED_NAME_COUNTERPARTY_TYPE_ID)
    private @Nullable UUID counterpartyTypeId;


    /**
     * Returns this after storing the value so several fields can be set in one expression; passing
     * null clears the field.
     */
    public ExchangeEndpointRequest applicationId(@Nullable UUID applicationId) {
        
        this.applicationId = applicationId;
        return this;
    }

     /**
      * Application Id
      * @return applicationId
     **/
    @jakarta.annotation.Nullable
    public UUID getApplicationId() {
        return applicationId;
    }


    public void setApplicationId(@Nullable UUID applicationId) {
        this.applicationId = applicationId;
    }


    public ExchangeEndpointRequest counterparty(@Nullable String counterparty) {
        
        this.counterparty = counterparty;
        return this;
    }

     /**
      * Counterparty name
      * @return counterparty
     **/
    @jakarta.annotation.Nullable
    public String getCounterparty() {
        return counterparty;
    }


    public void setCounterparty(@Nullable String counterparty) {
        this.counterparty = counterparty;
    }


    public ExchangeEndpointRequest counterpartyTypeId(@Nullable UUID counterpartyTypeId) {
        
        this.counterpartyTypeId = counterpartyTypeId;
        return this;
    }

     /**
      * Unique identifier for the counterparty type
      * @return counterpartyTypeId
     **/
    @jakarta.annotation.Nullable
    public UUID getCounterpartyTypeId() {
        return counterpartyTypeId;
    }


    public void setCounterpartyTypeId(@Nullable UUID counterpartyTypeId) {
        this.counterpartyTypeId = counterpartyTypeId;
    }



    /**
     * Requires an exact class match plus pairwise Objects.equals on the three fields, so an
     * ExchangeEndpoint holding the same values is never equal, since the classes differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ExchangeEndpointRequest exchangeEndpointRequest = (ExchangeEndpointRequest) o;
        return Objects.equals(this.applicationId, exchangeEndpointRequest.applicationId) &&
                Objects.equals(this.counterparty, exchangeEndpointRequest.counterparty) &&
                Objects.equals(this.counterpartyTypeId, exchangeEndpointRequest.counterpartyTypeId);
    }

    @Override
    public int hashCode() {
        // Built from the same fields as equals, so equal requests hash alike.
        return Objects.hash(applicationId, counterparty, counterpartyTypeId);
    }

    @Override
    public String toString() {
        // Each field value passes through StringUtil.redactIfSensitive, keyed by its JSON name,
        // before it is rendered and indented.
        StringBuilder sb = new StringBuilder();
        sb.append("class ExchangeEndpointRequest {\n");
        sb.append("    applicationId: ").append(toIndentedString(StringUtil.redactIfSensitive("applicationId", applicationId))).append("\n");
        sb.append("    counterparty: ").append(toIndentedString(StringUtil.redactIfSensitive("counterparty", counterparty))).append("\n");
        sb.append("    counterpartyTypeId: ").append(toIndentedString(StringUtil.redactIfSensitive("counterpartyTypeId", counterpartyTypeId))).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Indents continuation lines by four spaces; a single-line value such as a UUID has no
        // newline, so only the rendering changes it.
        return toStringRendering(o).replace("\n", "\n    ");
    }

    /**
     * Renders a value for {@code toString()}, passing text through
     * {@link TerminalSafe#text}. Collections and Maps are traversed here so
     * nested model objects still use their own {@code toString()}.
     */
    private static String toStringRendering(Object o) {
        if (o == null) {
            return "null";
        }
        if (o instanceof CharSequence) {
            return TerminalSafe.text(o.toString());
        }
        // Elements are rendered recursively, so strings inside nested lists still go through
        // TerminalSafe.text; a list holding "p" and a nested list of "q" becomes [p, [q]].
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
        // The opening brace makes the builder's length 1, so the length test adds ", " only before
        // entries after the first.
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
        // Matches any class whose fully qualified name starts with this model package prefix, such
        // as an ExchangeEndpoint inside a collection, and prints it with its own toString.
        if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.keymanagement.model.")) {
            return o.toString();
        }
        return TerminalSafe.text(String.valueOf(o));
    }

      /**
       * openapiRequiredFields stays empty, so validateJsonElement accepts a null element;
       * openapiFields holds the three known keys used by the candidate check.
       */
      public static HashSet<String> openapiFields;
      public static HashSet<String> openapiRequiredFields;

      static {
        // a set of all properties/fields (JSON key names)
        openapiFields = new HashSet<String>();
        openapiFields.add("applicationId");
        openapiFields.add("counterparty");
        openapiFields.add("counterpartyTypeId");

        // a set of required properties/fields (JSON key names)
        openapiRequiredFields = new HashSet<String>();
        }

        /**
        * Validates the JSON Element and throws an exception if issues found
        *
        * @param jsonElement JSON Element
        * @throws IllegalArgumentException if the JSON Element is invalid with respect to ExchangeEndpointRequest
        */
        public static void validateJsonElement(JsonElement jsonElement) throws IOException {
            if (jsonElement == null) {
                if (!ExchangeEndpointRequest.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
                    throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in ExchangeEndpointRequest is not found in the empty JSON string", ExchangeEndpointRequest.openapiRequiredFields.toString()));
                }
                return;
            }
            // Non-object input, such as [1,2] or a bare number, is rejected with a description
            // built by StringUtil.describeJson.
            if (jsonElement != null && !jsonElement.isJsonObject()) {
                throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected ExchangeEndpointRequest to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
            }

        JsonObject jsonObj = jsonElement.getAsJsonObject();
        // Each key may be missing or JSON null; if present it must be a primitive, so
        // {"counterparty": {"n": 1}} is rejected, while whether a UUID's text is well formed is
        // not checked here.
        if (jsonObj.get("applicationId") != null && !jsonObj.get("applicationId").isJsonNull() && !jsonObj.get("applicationId").isJsonPrimitive()) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `applicationId` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("applicationId"))));
        }
        if (jsonObj.get("counterparty") != null && !jsonObj.get("counterparty").isJsonNull() && !jsonObj.get("counterparty").isJsonPrimitive()) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `counterparty` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("counterparty"))));
        }
        if (jsonObj.get("counterpartyTypeId") != null && !jsonObj.get("counterpartyTypeId").isJsonNull() && !jsonObj.get("counterpartyTypeId").isJsonPrimitive()) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `counterpartyTypeId` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("counterpartyTypeId"))));
        }
    }

        /**
         * Adds an unknown-key check on top of validateJsonElement. For example, a
         * counterpartyTypeCode key, which ExchangeEndpoint accepts, fails here because it is not
         * in this class's openapiFields.
         */
        public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
            ExchangeEndpointRequest.validateJsonElement(jsonElement);
            if (jsonElement != null) {
                Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
                // check to see if the JSON string contains additional fields
                for (Map.Entry<String, JsonElement> entry : entries) {
                    if (!ExchangeEndpointRequest.openapiFields.contains(entry.getKey())) {
                        throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `ExchangeEndpointRequest` properties", entry.getKey()));
                    }
                }
            }
        }

        public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
            @SuppressWarnings("unchecked")
            @Override
            public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
               // Gson asks each factory in turn; returning null for other types lets the next
               // factory handle them.
               if (!ExchangeEndpointRequest.class.isAssignableFrom(type.getRawType())) {
                   return null; // this class only serializes 'ExchangeEndpointRequest' and its subtypes
               }
               final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
               // The delegate is the adapter Gson would use without this factory, which keeps this
               // factory from wrapping itself again.
               final TypeAdapter<ExchangeEndpointRequest> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(ExchangeEndpointRequest.class));

               // nullSafe lets JSON null map to a null request, and a null request map to JSON
               // null, without entering read or write.
               return (TypeAdapter<T>) new TypeAdapter<ExchangeEndpointRequest>() {
                   @Override
                   public void write(JsonWriter out, ExchangeEndpointRequest value) throws IOException {
                       // Output goes through a tree from the delegate and is written unchanged.
                       JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
                       elementAdapter.write(out, obj);
                   }

                   @Override
                   public ExchangeEndpointRequest read(JsonReader in) throws IOException {
                       // Input is read fully into a tree, validated, then bound; a validation
                       // failure throws before any instance exists.
                       JsonElement jsonElement = elementAdapter.read(in);
                       validateJsonElement(jsonElement);
                       ExchangeEndpointRequest instance = thisAdapter.fromJsonTree(jsonElement);
                       return instance;
                   }

               }.nullSafe();
            }
        }

        /**
         * Create an instance of ExchangeEndpointRequest given an JSON string
         *
         * @param jsonString JSON string
         * @return An instance of ExchangeEndpointRequest
         * @throws IOException if the JSON string is invalid with respect to ExchangeEndpointRequest
         */
        public static ExchangeEndpointRequest fromJson(String jsonString) throws IOException {
            // Parsing goes through the shared Gson returned by JSON.getGson(); validation applies
            // only if that Gson has this class's factory registered.
            return JSON.getGson().fromJson(jsonString, ExchangeEndpointRequest.class);
        }

        /**
         * Convert an instance of ExchangeEndpointRequest to an JSON string
         *
         * @return JSON string
         */
        public String toJson() {
            // Serialises with the same shared Gson used by fromJson.
            return JSON.getGson().toJson(this);
        }

}
