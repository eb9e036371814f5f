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
 * Key-pair binding for one capability grant.
 */
public class CapabilityGrantKeyPair {
  public static final String SERIALIZED_NAME_SOURCE_KID = "sourceKid";
  @SerializedName(SERIALIZED_NAME_SOURCE_KID)
  @Nonnull
  private String sourceKid;

  public static final String SERIALIZED_NAME_TARGET_KID = "targetKid";
  @SerializedName(SERIALIZED_NAME_TARGET_KID)
  @Nonnull
  private String targetKid;

  public CapabilityGrantKeyPair() {
  }

  public CapabilityGrantKeyPair sourceKid(@Nonnull String sourceKid) {
    this.sourceKid = sourceKid;
    return this;
  }

  /**
   * KID of the source keypair.
   * @return sourceKid
   */
  @Nonnull

  public String getSourceKid() {
    return sourceKid;
  }


  public void setSourceKid(@Nonnull String sourceKid) {
    this.sourceKid = sourceKid;
  }


  public CapabilityGrantKeyPair targetKid(@Nonnull String targetKid) {
    this.targetKid = targetKid;
    return this;
  }

  /**
   * KID of the target keypair.
   * @return targetKid
   */
  @Nonnull

  public String getTargetKid() {
    return targetKid;
  }


  public void setTargetKid(@Nonnull String targetKid) {
    this.targetKid = targetKid;
  }


  /**
   * The getClass() comparison means a subclass instance never equals a plain
   * CapabilityGrantKeyPair. hashCode must hash the same fields as equals.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CapabilityGrantKeyPair capabilityGrantKeyPair = (CapabilityGrantKeyPair) o;
    return Objects.equals(this.sourceKid, capabilityGrantKeyPair.sourceKid) &&
        Objects.equals(this.targetKid, capabilityGrantKeyPair.targetKid);
  }

  @Override
  public int hashCode() {
    return Objects.hash(sourceKid, targetKid);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CapabilityGrantKeyPair {\n");
    sb.append("    sourceKid: ").append(toIndentedString(StringUtil.redactIfSensitive("sourceKid", sourceKid))).append("\n");
    sb.append("    targetKid: ").append(toIndentedString(StringUtil.redactIfSensitive("targetKid", targetKid))).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Every line after the first is indented four more spaces, so a nested model lines up under
    // its field, e.g. "class X {\n    a\n}" becomes "class X {\n        a\n    }".
    return toStringRendering(o).replace("\n", "\n    ");
  }

  /**
   * Render text with terminal control characters neutralized; model classes of this package
   * render through their own {@code toString()}.
   */
  private static String toStringRendering(Object value) {
    if (value == null) {
      return "null";
    }
    if (value instanceof CharSequence) {
      return TerminalSafe.text(value.toString());
    }
    // Elements are rendered recursively, so strings inside collections and maps are also passed
    // through TerminalSafe. ", " precedes each element after the first, giving [a, b].
    if (value instanceof java.util.Collection<?> values) {
      StringBuilder renderedCollection = new StringBuilder("[");
      boolean first = true;
      for (Object entry : values) {
        if (!first) {
          renderedCollection.append(", ");
        }
        first = false;
        renderedCollection.append(toStringRendering(entry));
      }
      return renderedCollection.append(']').toString();
    }
    if (value instanceof java.util.Map<?, ?> values) {
      StringBuilder renderedMap = new StringBuilder("{");
      for (java.util.Map.Entry<?, ?> entry : values.entrySet()) {
        if (renderedMap.length() > 1) {
          renderedMap.append(", ");
        }
        renderedMap.append(toStringRendering(entry.getKey()))
            .append('=')
            .append(toStringRendering(entry.getValue()));
      }
      return renderedMap.append('}').toString();
    }

    if (value.getClass().getName().startsWith("co.alvovio.keymanagement.client.keymanagement.model.")) {
      return value.toString();
    }

    return TerminalSafe.text(String.valueOf(value));
  }

  /**
   * The checks in validateJsonElement name the keys directly, so renaming a key means updating
   * these sets, the SERIALIZED_NAME constants and those checks together.
   */
  public static HashSet<String> openapiFields;
  public static HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>();
    openapiFields.add("sourceKid");
    openapiFields.add("targetKid");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
    openapiRequiredFields.add("sourceKid");
    openapiRequiredFields.add("targetKid");
  }

 /**
  * Validates the JSON Element and throws an exception if issues found
  *
  * @param jsonElement JSON Element
  * @throws IllegalArgumentException if the JSON Element is invalid with respect to CapabilityGrantKeyPair
  */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      // The required set is never empty, so a null element always throws here.
      if (jsonElement == null) {
        if (!CapabilityGrantKeyPair.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in CapabilityGrantKeyPair is not found in the empty JSON string", CapabilityGrantKeyPair.openapiRequiredFields.toString()));
        }
      }

      if (jsonElement != null && !jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected CapabilityGrantKeyPair to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }
      // check to make sure all required properties/fields are present in the JSON string
      for (String requiredField : CapabilityGrantKeyPair.openapiRequiredFields) {
        if (jsonElement.getAsJsonObject().get(requiredField) == null) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field `%s` is not found in the JSON string", requiredField));
        }
      }
      JsonObject jsonObj = jsonElement.getAsJsonObject();
      // A JSON null value fails this check, so both kids must be non-null on input. A number or
      // boolean passes, because it is also a JSON primitive.
      if (!jsonObj.get("sourceKid").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `sourceKid` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("sourceKid"))));
      }
      if (!jsonObj.get("targetKid").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `targetKid` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("targetKid"))));
      }
  }

 /**
  * Validates a Json Element if it is a valid candidate to deserialize to the schema.
  *
  * @param jsonElement valid JSON element to check
  * @throws IllegalArgumentException if the JSON Element is invalid with respect to CapabilityGrantKeyPair
  */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {

     // The ordinary checks run first, so a non-object element is rejected before getAsJsonObject
     // below. Beyond them, any key not in openapiFields throws.
     CapabilityGrantKeyPair.validateJsonElement(jsonElement);

      if (jsonElement != null) {
        for (Map.Entry<String, JsonElement> entry : jsonElement.getAsJsonObject().entrySet()) {
          if (!CapabilityGrantKeyPair.openapiFields.contains(entry.getKey())) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `CapabilityGrantKeyPair` properties", entry.getKey()));
          }
        }
      }
  }

  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       if (!CapabilityGrantKeyPair.class.isAssignableFrom(type.getRawType())) {
         return null;
       }
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       // getDelegateAdapter skips this factory in the lookup, so the reflective adapter maps the
       // fields and read or write cannot recurse back into this adapter.
       final TypeAdapter<CapabilityGrantKeyPair> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(CapabilityGrantKeyPair.class));

       // nullSafe() writes a null value as JSON null and returns null for JSON null without
       // calling read, so validateJsonElement never sees a null element on this path.
       return (TypeAdapter<T>) new TypeAdapter<CapabilityGrantKeyPair>() {
           @Override
           public void write(JsonWriter out, CapabilityGrantKeyPair value) throws IOException {
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
             elementAdapter.write(out, obj);
           }

           @Override
           public CapabilityGrantKeyPair read(JsonReader in) throws IOException {
             JsonElement jsonElement = elementAdapter.read(in);
             // Only presence and primitive checks run here; unknown keys are accepted on this path
             // and rejected only by validateJsonElementAsCandidate.
             validateJsonElement(jsonElement);
             return thisAdapter.fromJsonTree(jsonElement);
           }

       }.nullSafe();
    }
  }

 /**
  * Create an instance of CapabilityGrantKeyPair given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of CapabilityGrantKeyPair
  */
  public static CapabilityGrantKeyPair fromJson(String jsonString) throws IOException {
    // Validation applies only when the Gson from JSON.getGson() has CustomTypeAdapterFactory
    // registered. A null or "null" input yields null rather than an exception.
    return JSON.getGson().fromJson(jsonString, CapabilityGrantKeyPair.class);
  }

 /**
  * Convert an instance of CapabilityGrantKeyPair to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    return JSON.getGson().toJson(this);
  }
}
