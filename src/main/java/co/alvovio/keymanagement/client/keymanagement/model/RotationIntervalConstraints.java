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

import jakarta.annotation.Nonnull;

import java.io.IOException;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * Rotation interval constraints model.
 */
public class RotationIntervalConstraints {
  public static final String SERIALIZED_NAME_MINIMUM_INTERVAL = "minimumInterval";
  @SerializedName(SERIALIZED_NAME_MINIMUM_INTERVAL)
  @Nonnull
  private String minimumInterval;

  public RotationIntervalConstraints() {
  }

  public RotationIntervalConstraints minimumInterval(@Nonnull String minimumInterval) {
    
    this.minimumInterval = minimumInterval;
    return this;
  }

   /**
   * The minimum interval for rotating keys.
   * @return minimumInterval
  **/
  @Nonnull
  public String getMinimumInterval() {
    return minimumInterval;
  }


  public void setMinimumInterval(@Nonnull String minimumInterval) {
    this.minimumInterval = minimumInterval;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing exact classes means a subclass instance never equals a base instance.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RotationIntervalConstraints rotationIntervalConstraints = (RotationIntervalConstraints) o;
    return Objects.equals(this.minimumInterval, rotationIntervalConstraints.minimumInterval);
  }

  @Override
  public int hashCode() {
    return Objects.hash(minimumInterval);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RotationIntervalConstraints {\n");
    // The JSON field name is the key redactIfSensitive decides on, so it must match the serialized
    // name.
    sb.append("    minimumInterval: ").append(toIndentedString(StringUtil.redactIfSensitive("minimumInterval", minimumInterval))).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Nested multi-line output stays aligned: "{\n  x\n}" becomes "{\n      x\n    }" under the
    // field label.
    return toStringRendering(o).replace("\n", "\n    ");
  }

  private static String toStringRendering(Object o) {
    if (o == null) {
      return "null";
    }
    if (o instanceof CharSequence) {
      return TerminalSafe.text(o.toString());
    }
    if (o instanceof java.util.Collection) {
      StringBuilder sb = new StringBuilder("[");
      boolean first = true;
      for (Object e : (java.util.Collection<?>) o) {
        // A separator is added before every element after the first.
        if (!first) sb.append(", ");
        first = false;
        sb.append(toStringRendering(e));
      }
      return sb.append(']').toString();
    }
    if (o instanceof java.util.Map) {
      StringBuilder sb = new StringBuilder("{");
      for (java.util.Map.Entry<?, ?> e : ((java.util.Map<?, ?>) o).entrySet()) {
        if (sb.length() > 1) sb.append(", ");
        sb.append(toStringRendering(e.getKey())).append('=').append(toStringRendering(e.getValue()));
      }
      return sb.append('}').toString();
    }
    // Model objects in this package are rendered through their own toString rather than being
    // passed to TerminalSafe.
    if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.keymanagement.model.")) {
      return o.toString();
    }
    return TerminalSafe.text(String.valueOf(o));
  }


  /**
   * Both sets drive validation; adding a property means updating them along with the field.
   */
  public static HashSet<String> openapiFields;
  public static HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>();
    openapiFields.add("minimumInterval");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
    openapiRequiredFields.add("minimumInterval");
  }

 /**
  * Validates the JSON Element and throws an exception if issues found
  *
  * @param jsonElement JSON Element
  * @throws IOException if the JSON Object is invalid with respect to RotationIntervalConstraints
  */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      if (jsonElement == null) {
        if (!RotationIntervalConstraints.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in RotationIntervalConstraints is not found in the empty JSON string", RotationIntervalConstraints.openapiRequiredFields.toString()));
        }
      }
      // Non-objects are rejected here so that the later getAsJsonObject calls do not throw
      // IllegalStateException.
      if (jsonElement != null && !jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected RotationIntervalConstraints to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }

      // check to make sure all required properties/fields are present in the JSON string
      for (String requiredField : RotationIntervalConstraints.openapiRequiredFields) {
        if (jsonElement.getAsJsonObject().get(requiredField) == null) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field `%s` is not found in the JSON string", requiredField));
        }
      }

      JsonObject jsonObj = jsonElement.getAsJsonObject();
      // A field present with an explicit JSON null passes the presence check above but fails here,
      // since JsonNull is not a primitive. Numbers and booleans are primitives and are accepted.
      if (!jsonObj.get("minimumInterval").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `minimumInterval` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("minimumInterval"))));
      }
  }

  /**
   * Create an instance of RotationIntervalConstraints given a JSON string.
   *
   * @param jsonString JSON string
   * @throws IOException if the JSON string is invalid
   * @return An instance of RotationIntervalConstraints
   */
  public static RotationIntervalConstraints fromJson(String jsonString) throws IOException {
    // Gson returns null for null or empty input.
    return JSON.getGson().fromJson(jsonString, RotationIntervalConstraints.class);
  }

  /**
   * Convert an instance of RotationIntervalConstraints to an JSON string
   *
   * @return JSON string
   */
  public String toJson() {
    return JSON.getGson().toJson(this);
  }

  /**
   * Validates the JSON Element against the base schema and then rejects any field
   * not defined in RotationIntervalConstraints. Throws an exception if issues are found.
   *
   * @param jsonElement JSON Element
   * @throws IOException if the JSON Object is invalid with respect to RotationIntervalConstraints
   */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
      // Step 1: validate against the base schema first
      validateJsonElement(jsonElement);

      // Step 2: check that every property in the JSON object is defined in the base schema
      if (jsonElement != null) {
          // This only runs after validateJsonElement, so the element is known to be an object at
          // this point.
          for (Map.Entry<String, JsonElement> entry : jsonElement.getAsJsonObject().entrySet()) {
              // check if the property is defined in the base schema
              if (!RotationIntervalConstraints.openapiFields.contains(entry.getKey())) {
                throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `RotationIntervalConstraints` properties", entry.getKey()));
              }
          }
      }
  }

  /**
   * Gson type adapter factory that validates the JSON before deserializing
   * RotationIntervalConstraints.
   */
  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       if (!RotationIntervalConstraints.class.isAssignableFrom(type.getRawType())) {
         // Returning null lets Gson fall through to the other factories for every unrelated type.
         return null; // this class only serializes 'RotationIntervalConstraints' and its subtypes
       }
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       // The delegate adapter skips this factory and binds fields by reflection. Asking
       // gson.getAdapter for this type would return this same adapter and recurse.
       final TypeAdapter<RotationIntervalConstraints> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(RotationIntervalConstraints.class));

       // nullSafe means a JSON null reads as a null instance without validation, and a null value
       // writes as JSON null.
       return (TypeAdapter<T>) new TypeAdapter<RotationIntervalConstraints>() {
           @Override
           public void write(JsonWriter out, RotationIntervalConstraints value) throws IOException {
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
             elementAdapter.write(out, obj);
           }

           @Override
           public RotationIntervalConstraints read(JsonReader in) throws IOException {
             JsonElement jsonElement = elementAdapter.read(in);
            // Validation runs on the parsed tree before any field is bound, so a malformed payload
            // fails with a descriptive message. Only the base check runs here; unknown extra
            // fields are still accepted.
            validateJsonElement(jsonElement);
             RotationIntervalConstraints instance = thisAdapter.fromJsonTree(jsonElement);
             return instance;
           }

       }.nullSafe();
    }
  }
}
