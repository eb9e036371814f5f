/*
 * Holds a required field string and optional baseValue and targetValue strings, and converts them
 * to and from JSON with Gson. It follows the same path as the comparison model:
 * CustomTypeAdapterFactory parses input into a tree, validateJsonElement checks it against the
 * static field-name sets, and then Gson's reflective adapter builds the instance.
 * ConstraintPolicyVersionComparison.validateJsonElement calls validateJsonElement here for each
 * element of its changes array.
 */
package co.alvovio.keymanagement.client.keymanagement.model;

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

import java.io.IOException;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class ConstraintPolicyVersionFieldChange {
  /**
   * baseValue and targetValue are nullable, unlike field; they are null when their key was missing
   * or JSON null on input, or when set to null.
   */
  public static final String SERIALIZED_NAME_BASE_VALUE = "baseValue";
  @SerializedName(SERIALIZED_NAME_BASE_VALUE)
  @jakarta.annotation.Nullable
  private String baseValue;

  public static final String SERIALIZED_NAME_FIELD = "field";
  @SerializedName(SERIALIZED_NAME_FIELD)
  @jakarta.annotation.Nonnull
  private String field;

  public static final String SERIALIZED_NAME_TARGET_VALUE = "targetValue";
  @SerializedName(SERIALIZED_NAME_TARGET_VALUE)
  @jakarta.annotation.Nullable
  private String targetValue;

  public ConstraintPolicyVersionFieldChange() {
  }

  /**
   * Fluent setters assign and return this for chaining, e.g. new
   * ConstraintPolicyVersionFieldChange().field("x").targetValue("y") leaves baseValue null.
   */
  public ConstraintPolicyVersionFieldChange baseValue(@jakarta.annotation.Nullable String baseValue) {
    this.baseValue = baseValue;
    return this;
  }

  /**
   * Get baseValue
   * @return baseValue
   */
  @jakarta.annotation.Nullable
  public String getBaseValue() {
    return baseValue;
  }

  public void setBaseValue(@jakarta.annotation.Nullable String baseValue) {
    this.baseValue = baseValue;
  }


  /**
   * The value is stored as given, null included; the Nonnull annotation is not enforced here.
   */
  public ConstraintPolicyVersionFieldChange field(@jakarta.annotation.Nonnull String field) {
    this.field = field;
    return this;
  }

  /**
   * Get field
   * @return field
   */
  @jakarta.annotation.Nonnull
  public String getField() {
    return field;
  }

  public void setField(@jakarta.annotation.Nonnull String field) {
    this.field = field;
  }


  public ConstraintPolicyVersionFieldChange targetValue(@jakarta.annotation.Nullable String targetValue) {
    this.targetValue = targetValue;
    return this;
  }

  /**
   * Get targetValue
   * @return targetValue
   */
  @jakarta.annotation.Nullable
  public String getTargetValue() {
    return targetValue;
  }

  public void setTargetValue(@jakarta.annotation.Nullable String targetValue) {
    this.targetValue = targetValue;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass means a subclass instance never equals a plain instance, even with the
    // same three values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ConstraintPolicyVersionFieldChange constraintPolicyVersionFieldChange = (ConstraintPolicyVersionFieldChange) o;
    // All three values must match by Objects.equals, so two null baseValues count as equal.
    return Objects.equals(this.baseValue, constraintPolicyVersionFieldChange.baseValue) &&
        Objects.equals(this.field, constraintPolicyVersionFieldChange.field) &&
        Objects.equals(this.targetValue, constraintPolicyVersionFieldChange.targetValue);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares; Objects.hash accepts null values.
    return Objects.hash(baseValue, field, targetValue);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ConstraintPolicyVersionFieldChange {\n");
    // Each value goes through StringUtil.redactIfSensitive with its JSON key name before it is
    // rendered and indented.
    sb.append("    baseValue: ").append(toIndentedString(StringUtil.redactIfSensitive("baseValue", baseValue))).append("\n");
    sb.append("    field: ").append(toIndentedString(StringUtil.redactIfSensitive("field", field))).append("\n");
    sb.append("    targetValue: ").append(toIndentedString(StringUtil.redactIfSensitive("targetValue", targetValue))).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Indents continuation lines by four spaces so a multi-line value stays under its label; a
    // one-line value is unchanged.
    return toStringRendering(o).replace("\n", "\n    ");
  }

  /**
   * Uses the same rules as the comparison model: text and unmatched values go through
   * TerminalSafe.text, collections render as "[a, b]", maps as "{k=v, ...}", and this package's
   * models by their own toString.
   */
  private static String toStringRendering(Object o) {
    if (o == null) {
      return "null";
    }
    if (o instanceof CharSequence) {
      return co.alvovio.ankasecure.keymanagement.security.TerminalSafe.text(o.toString());
    }
    if (o instanceof java.util.Collection) {
      StringBuilder sb = new StringBuilder("[");
      // first suppresses the separator only before the first element; an empty collection renders
      // as "[]".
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
        // The builder holds only "{" before the first entry, so length 1 means no separator yet;
        // an empty map renders as "{}".
        if (sb.length() > 1) {
          sb.append(", ");
        }
        sb.append(toStringRendering(entry.getKey())).append('=').append(toStringRendering(entry.getValue()));
      }
      return sb.append('}').toString();
    }
    // This is a prefix match on the class name, so a class outside this exact package falls
    // through to the last line.
    if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.keymanagement.model.")) {
      return o.toString();
    }
    return co.alvovio.ankasecure.keymanagement.security.TerminalSafe.text(String.valueOf(o));
  }

  /**
   * These are public mutable sets read on every validation call, so adding a name to
   * openapiRequiredFields makes it required from then on.
   */
  public static HashSet<String> openapiFields;
  public static HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>();
    openapiFields.add("baseValue");
    openapiFields.add("field");
    openapiFields.add("targetValue");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
    // Only field is required, so {"baseValue":"a"} fails the presence check with a message naming
    // `field`.
    openapiRequiredFields.add("field");
  }

 /**
  * Validates the JSON Element and throws an exception if issues found
  *
  * @param jsonElement JSON Element
  * @throws IllegalArgumentException if the JSON Element is invalid with respect to ConstraintPolicyVersionFieldChange
  */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      // A Java null always throws because field is required; JSON null elements from an array
      // arrive as JsonNull and fail the object check below instead.
      if (jsonElement == null) {
        if (!ConstraintPolicyVersionFieldChange.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in ConstraintPolicyVersionFieldChange is not found in the empty JSON string", ConstraintPolicyVersionFieldChange.openapiRequiredFields.toString()));
        }
      }
        if (jsonElement != null && !jsonElement.isJsonObject()) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected ConstraintPolicyVersionFieldChange to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
        }

      // check to make sure all required properties/fields are present in the JSON string
      for (String requiredField : ConstraintPolicyVersionFieldChange.openapiRequiredFields) {
        // A missing key gives Java null here; "field": null is present as JsonNull, passes this
        // loop and is rejected by the primitive check for field below.
        if (jsonElement.getAsJsonObject().get(requiredField) == null) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field `%s` is not found in the JSON string", requiredField));
        }
      }
      JsonObject jsonObj = jsonElement.getAsJsonObject();
      // baseValue may be absent or JSON null; otherwise it must be a primitive, so
      // {"field":"x","baseValue":5} passes, while an object or array value throws.
      if ((jsonObj.get("baseValue") != null && !jsonObj.get("baseValue").isJsonNull()) && !jsonObj.get("baseValue").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `baseValue` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("baseValue"))));
      }
      // get cannot return null here because the presence loop already required field; an object,
      // array or JSON null value is rejected.
      if (!jsonObj.get("field").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `field` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("field"))));
      }
      if ((jsonObj.get("targetValue") != null && !jsonObj.get("targetValue").isJsonNull()) && !jsonObj.get("targetValue").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `targetValue` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("targetValue"))));
      }
  }
  /**
   * Validates the JSON Element and throws an exception if issues found
   *
   * @param jsonElement JSON Element
   * @throws IllegalArgumentException if the JSON Element is invalid with respect to ConstraintPolicyVersionFieldChange
   */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
    // Full validation runs first, then any key outside the three known ones, e.g.
    // {"field":"x","note":"y"}, is rejected; the adapter calls only validateJsonElement, so such
    // keys are not rejected there.
    ConstraintPolicyVersionFieldChange.validateJsonElement(jsonElement);
    if (jsonElement != null) {
      Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
      // check to see if the JSON string contains additional fields
      for (Map.Entry<String, JsonElement> entry : entries) {
        if (!ConstraintPolicyVersionFieldChange.openapiFields.contains(entry.getKey())) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `ConstraintPolicyVersionFieldChange` properties", entry.getKey()));
        }
      }
    }
  }

  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       // Returns null for unrelated types so that Gson asks the next factory.
       if (!ConstraintPolicyVersionFieldChange.class.isAssignableFrom(type.getRawType())) {
           return null; // this class only serializes 'ConstraintPolicyVersionFieldChange' and its subtypes
       }
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       // The delegate is the adapter Gson would use without this factory, which keeps read and
       // write from recursing into this wrapper.
       final TypeAdapter<ConstraintPolicyVersionFieldChange> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(ConstraintPolicyVersionFieldChange.class));

       // nullSafe makes a JSON null read as a null object without validation, and makes a null
       // object write as JSON null.
       return (TypeAdapter<T>) new TypeAdapter<ConstraintPolicyVersionFieldChange>() {
           @Override
           public void write(JsonWriter out, ConstraintPolicyVersionFieldChange value) throws IOException {
             // Serializes through the delegate to a tree, then writes that tree; nothing is
             // validated on the write path.
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
             elementAdapter.write(out, obj);
           }

           @Override
           public ConstraintPolicyVersionFieldChange read(JsonReader in) throws IOException {
             // Parses the whole value into a tree so validation sees every key before the delegate
             // builds the instance; invalid input throws IllegalArgumentException.
             JsonElement jsonElement = elementAdapter.read(in);
             ConstraintPolicyVersionFieldChange.validateJsonElement(jsonElement);
             ConstraintPolicyVersionFieldChange instance = thisAdapter.fromJsonTree(jsonElement);
             return instance;
           }

       }.nullSafe();
    }
  }

 /**
  * Create an instance of ConstraintPolicyVersionFieldChange given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of ConstraintPolicyVersionFieldChange
  */
  public static ConstraintPolicyVersionFieldChange fromJson(String jsonString) throws IOException {
    // Validation runs here only if the Gson returned by JSON.getGson() has
    // CustomTypeAdapterFactory registered.
    return JSON.getGson().fromJson(jsonString, ConstraintPolicyVersionFieldChange.class);
  }

 /**
  * Convert an instance of ConstraintPolicyVersionFieldChange to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    // Uses the same shared Gson instance as fromJson.
    return JSON.getGson().toJson(this);
  }
}
