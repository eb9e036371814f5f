/*
 * Holds five optional fields (two UUIDs and three strings) and converts them to and from JSON with
 * Gson. Values are stored by chaining methods or plain setters, neither of which checks its input,
 * and getters read them back. equals, hashCode and toString all work over the same five fields.
 * When CustomTypeAdapterFactory is in use, reading first parses the input into a JsonElement tree,
 * runs validateJsonElement on it, and only then binds the fields through the delegate adapter Gson
 * would otherwise use; writing also goes through a tree. toString passes each value through
 * StringUtil.redactIfSensitive and then toStringRendering, which walks collections and maps
 * itself.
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
 * Every field starts as null and there is no constructor that takes values, so callers build an
 * instance with the no-argument constructor and chain calls, e.g. new
 * ExchangeEndpoint().applicationId(id).counterparty(name).
 */
public class ExchangeEndpoint {

    /**
     * Each SERIALIZED_NAME constant is the JSON key Gson uses for the field below it. The same
     * literal strings are repeated in openapiFields, validateJsonElement and toString, so renaming
     * a key means changing all of those places.
     */
    public static final String SERIALIZED_NAME_APPLICATION_ID = "applicationId";
    @SerializedName(value = SERIALIZED_NAME_APPLICATION_ID)
    private @Nullable UUID applicationId;

    public static final String SERIALIZED_NAME_APPLICATION_NAME = "applicationName";
    @SerializedName(value = SERIALIZED_NAME_APPLICATION_NAME)
    private @Nullable String applicationName;

    public static final String SERIALIZED_NAME_COUNTERPARTY = "counterparty";
    @SerializedName(value = SERIALIZED_NAME_COUNTERPARTY)
    private @Nullable String counterparty;

    public static final String SERIALIZED_NAME_COUNTERPARTY_TYPE_CODE = "counterpartyTypeCode";
    @SerializedName(value = SERIALIZED_NAME_COUNTERPARTY_TYPE_CODE)
    private @Nullable String counterpartyTypeCode;

    public static final String SERIALIZED_NAME_COUNTERPARTY_TYPE_ID = "counterpartyTypeId";
    @SerializedName(value = SERIALIZED_NAME_COUNTERPARTY_TYPE_ID)
    private @Nullable UUID counterpartyTypeId;


    /**
     * Stores the value, null included, and returns this so calls can be chained; setApplicationId
     * does the same without returning the object.
     */
    public ExchangeEndpoint applicationId(@Nullable UUID applicationId) {
        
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


    public ExchangeEndpoint applicationName(@Nullable String applicationName) {
        
        this.applicationName = applicationName;
        return this;
    }

     /**
      * Get applicationName
      * @return applicationName
     **/
    @jakarta.annotation.Nullable
    public String getApplicationName() {
        return applicationName;
    }


    public void setApplicationName(@Nullable String applicationName) {
        this.applicationName = applicationName;
    }


    public ExchangeEndpoint counterparty(@Nullable String counterparty) {
        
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


    public ExchangeEndpoint counterpartyTypeCode(@Nullable String counterpartyTypeCode) {
        
        this.counterpartyTypeCode = counterpartyTypeCode;
        return this;
    }

     /**
      * Get counterpartyTypeCode
      * @return counterpartyTypeCode
     **/
    @jakarta.annotation.Nullable
    public String getCounterpartyTypeCode() {
        return counterpartyTypeCode;
    }


    public void setCounterpartyTypeCode(@Nullable String counterpartyTypeCode) {
        this.counterpartyTypeCode = counterpartyTypeCode;
    }


    public ExchangeEndpoint counterpartyTypeId(@Nullable UUID counterpartyTypeId) {
        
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
     * Two instances are equal only when their runtime classes match exactly and all five fields
     * are pairwise equal by Objects.equals, so two nulls count as equal; a subclass instance is
     * never equal to a plain ExchangeEndpoint.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ExchangeEndpoint exchangeEndpoint = (ExchangeEndpoint) o;
        return Objects.equals(this.applicationId, exchangeEndpoint.applicationId) &&
                Objects.equals(this.applicationName, exchangeEndpoint.applicationName) &&
                Objects.equals(this.counterparty, exchangeEndpoint.counterparty) &&
                Objects.equals(this.counterpartyTypeCode, exchangeEndpoint.counterpartyTypeCode) &&
                Objects.equals(this.counterpartyTypeId, exchangeEndpoint.counterpartyTypeId);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, which keeps equal objects on equal
        // hash codes; a field added to equals must also be added here.
        return Objects.hash(applicationId, applicationName, counterparty, counterpartyTypeCode, counterpartyTypeId);
    }

    @Override
    public String toString() {
        // Each line is built from the label, then the value after StringUtil.redactIfSensitive,
        // then toIndentedString. The key string passed to redactIfSensitive is the field's JSON
        // name, so a renamed field needs this argument changed too.
        StringBuilder sb = new StringBuilder();
        sb.append("class ExchangeEndpoint {\n");
        sb.append("    applicationId: ").append(toIndentedString(StringUtil.redactIfSensitive("applicationId", applicationId))).append("\n");
        sb.append("    applicationName: ").append(toIndentedString(StringUtil.redactIfSensitive("applicationName", applicationName))).append("\n");
        sb.append("    counterparty: ").append(toIndentedString(StringUtil.redactIfSensitive("counterparty", counterparty))).append("\n");
        sb.append("    counterpartyTypeCode: ").append(toIndentedString(StringUtil.redactIfSensitive("counterpartyTypeCode", counterpartyTypeCode))).append("\n");
        sb.append("    counterpartyTypeId: ").append(toIndentedString(StringUtil.redactIfSensitive("counterpartyTypeId", counterpartyTypeId))).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Shifts every line after the first right by four spaces so a nested multi-line value
        // lines up under its label, e.g. "class X {\n    a: 1\n}" becomes "class X {\n        a:
        // 1\n    }".
        return toStringRendering(o).replace("\n", "\n    ");
    }

    /**
     * Renders a value for {@code toString()}, passing text through
     * {@link TerminalSafe#text}. Collections and Maps are traversed here so
     * nested model objects still use their own {@code toString()}.
     */
    private static String toStringRendering(Object o) {
        // A null value prints as the word null rather than throwing.
        if (o == null) {
            return "null";
        }
        if (o instanceof CharSequence) {
            return TerminalSafe.text(o.toString());
        }
        // Collections are rebuilt element by element, each rendered recursively, so an empty
        // collection yields [] and a list of "a" and "b" yields [a, b].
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
        // The builder starts at length 1 holding only the brace, so sb.length() > 1 is true from
        // the second entry on and adds the separator only then; a map of x to 1 and y to 2 gives
        // {x=1, y=2} in the map's iteration order, and an empty map gives {}.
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
        // The prefix ends in a dot, so classes in subpackages also match, while a class in a
        // package whose name merely begins with the same letters does not; any other value is
        // converted with String.valueOf and passed through TerminalSafe.text.
        if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.keymanagement.model.")) {
            return o.toString();
        }
        return TerminalSafe.text(String.valueOf(o));
    }

      /**
       * openapiFields lists every JSON key this model knows and is what
       * validateJsonElementAsCandidate checks keys against; the static block leaves
       * openapiRequiredFields empty, so no key is required.
       */
      public static HashSet<String> openapiFields;
      public static HashSet<String> openapiRequiredFields;

      static {
        // a set of all properties/fields (JSON key names)
        openapiFields = new HashSet<String>();
        openapiFields.add("applicationId");
        openapiFields.add("applicationName");
        openapiFields.add("counterparty");
        openapiFields.add("counterpartyTypeCode");
        openapiFields.add("counterpartyTypeId");

        // a set of required properties/fields (JSON key names)
        openapiRequiredFields = new HashSet<String>();
        }

        /**
        * Validates the JSON Element and throws an exception if issues found
        *
        * @param jsonElement JSON Element
        * @throws IllegalArgumentException if the JSON Element is invalid with respect to ExchangeEndpoint
        */
        public static void validateJsonElement(JsonElement jsonElement) throws IOException {
            // With openapiRequiredFields empty, a null element simply returns; the exception can
            // only fire once a key is added to that set.
            if (jsonElement == null) {
                if (!ExchangeEndpoint.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
                    throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in ExchangeEndpoint is not found in the empty JSON string", ExchangeEndpoint.openapiRequiredFields.toString()));
                }
                return;
            }
            // Anything other than an object, such as an array or a bare string, is rejected here
            // before getAsJsonObject, which would otherwise fail with its own exception.
            if (jsonElement != null && !jsonElement.isJsonObject()) {
                throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected ExchangeEndpoint to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
            }

        JsonObject jsonObj = jsonElement.getAsJsonObject();
        // Each field check allows the key to be absent or JSON null and otherwise requires a
        // primitive. It rejects objects and arrays but does not check that the text is a valid
        // UUID, so {"applicationId": [1]} throws here while {"applicationId": "x"} passes on to
        // binding.
        if (jsonObj.get("applicationId") != null && !jsonObj.get("applicationId").isJsonNull() && !jsonObj.get("applicationId").isJsonPrimitive()) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `applicationId` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("applicationId"))));
        }
        if (jsonObj.get("applicationName") != null && !jsonObj.get("applicationName").isJsonNull() && !jsonObj.get("applicationName").isJsonPrimitive()) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `applicationName` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("applicationName"))));
        }
        if (jsonObj.get("counterparty") != null && !jsonObj.get("counterparty").isJsonNull() && !jsonObj.get("counterparty").isJsonPrimitive()) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `counterparty` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("counterparty"))));
        }
        if (jsonObj.get("counterpartyTypeCode") != null && !jsonObj.get("counterpartyTypeCode").isJsonNull() && !jsonObj.get("counterpartyTypeCode").isJsonPrimitive()) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `counterpartyTypeCode` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("counterpartyTypeCode"))));
        }
        if (jsonObj.get("counterpartyTypeId") != null && !jsonObj.get("counterpartyTypeId").isJsonNull() && !jsonObj.get("counterpartyTypeId").isJsonPrimitive()) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `counterpartyTypeId` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("counterpartyTypeId"))));
        }
    }

        /**
         * Runs validateJsonElement and then rejects any key not in openapiFields, e.g.
         * {"counterparty":"a","extra":1} fails on extra. The adapter's read calls only
         * validateJsonElement, so this check applies only where it is called directly.
         */
        public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
            ExchangeEndpoint.validateJsonElement(jsonElement);
            // The guard is needed because validateJsonElement returns normally for null; a
            // non-null element that gets here is known to be an object, so getAsJsonObject cannot
            // fail.
            if (jsonElement != null) {
                Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
                // check to see if the JSON string contains additional fields
                for (Map.Entry<String, JsonElement> entry : entries) {
                    if (!ExchangeEndpoint.openapiFields.contains(entry.getKey())) {
                        throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `ExchangeEndpoint` properties", entry.getKey()));
                    }
                }
            }
        }

        /**
         * When registered with Gson, this factory wraps the default handling of ExchangeEndpoint
         * so that validation runs on every read.
         */
        public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
            @SuppressWarnings("unchecked")
            @Override
            public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
               // Returning null tells Gson this factory does not handle the type, so Gson moves on
               // to the next factory.
               if (!ExchangeEndpoint.class.isAssignableFrom(type.getRawType())) {
                   return null; // this class only serializes 'ExchangeEndpoint' and its subtypes
               }
               final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
               // getDelegateAdapter skips this factory and returns the adapter Gson would
               // otherwise use; calling gson.getAdapter here would get this factory's adapter back
               // and recurse without end.
               final TypeAdapter<ExchangeEndpoint> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(ExchangeEndpoint.class));

               // The anonymous adapter is wrapped with nullSafe, so a JSON null reads as a null
               // ExchangeEndpoint and a null value writes JSON null without calling read or write.
               return (TypeAdapter<T>) new TypeAdapter<ExchangeEndpoint>() {
                   @Override
                   public void write(JsonWriter out, ExchangeEndpoint value) throws IOException {
                       // Writing converts the object to a tree with the delegate and writes that
                       // tree; no validation happens on output.
                       JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
                       elementAdapter.write(out, obj);
                   }

                   @Override
                   public ExchangeEndpoint read(JsonReader in) throws IOException {
                       // The whole value is parsed into a tree first so it can be validated before
                       // binding; an IllegalArgumentException from validateJsonElement reaches the
                       // caller and no instance is built.
                       JsonElement jsonElement = elementAdapter.read(in);
                       validateJsonElement(jsonElement);
                       ExchangeEndpoint instance = thisAdapter.fromJsonTree(jsonElement);
                       return instance;
                   }

               }.nullSafe();
            }
        }

        /**
         * Create an instance of ExchangeEndpoint given an JSON string
         *
         * @param jsonString JSON string
         * @return An instance of ExchangeEndpoint
         * @throws IOException if the JSON string is invalid with respect to ExchangeEndpoint
         */
        public static ExchangeEndpoint fromJson(String jsonString) throws IOException {
            // Uses the shared Gson from JSON.getGson(); the validation above runs only if that
            // instance has CustomTypeAdapterFactory registered.
            return JSON.getGson().fromJson(jsonString, ExchangeEndpoint.class);
        }

        /**
         * Convert an instance of ExchangeEndpoint to an JSON string
         *
         * @return JSON string
         */
        public String toJson() {
            // Serialises with the same shared Gson, so output key names follow the SerializedName
            // annotations.
            return JSON.getGson().toJson(this);
        }

}
