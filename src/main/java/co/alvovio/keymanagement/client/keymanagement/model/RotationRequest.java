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

import java.io.IOException;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Request body for a key rotation, carrying the new material spec.
 */
@jakarta.annotation.Generated(value = "com.alvovio.ankasecure.keymanagement.codegen.JavaClientCodegen")
public class RotationRequest {
  public static final String SERIALIZED_NAME_NEW_MATERIAL = "newMaterial";
  @SerializedName(SERIALIZED_NAME_NEW_MATERIAL)
  @jakarta.annotation.Nonnull
  private RotationMaterialSpec newMaterial;


  public RotationRequest newMaterial(@jakarta.annotation.Nonnull RotationMaterialSpec newMaterial) {
    this.newMaterial = newMaterial;
    return this;
  }

  /**
   * Get newMaterial
   * @return newMaterial
   */
  @jakarta.annotation.Nonnull
  public RotationMaterialSpec getNewMaterial() {
    return newMaterial;
  }

  public void setNewMaterial(@jakarta.annotation.Nonnull RotationMaterialSpec newMaterial) {
    this.newMaterial = newMaterial;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RotationRequest rotationRequest = (RotationRequest) o;
    return Objects.equals(this.newMaterial, rotationRequest.newMaterial);
  }

  @Override
  public int hashCode() {
    return Objects.hash(newMaterial);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RotationRequest {\n");
    sb.append("    newMaterial: ").append(toIndentedString(StringUtil.redactIfSensitive("newMaterial",  newMaterial))).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    return toStringRendering(o).replace("\n", "\n    ");
  }

  /**
   * Walk the value and substitute any string leaf (top-level String, or nested inside
   * a Collection/Map) with its terminal-safe form via
   * {@link TerminalSafe#text(String)}. Generated model leaves delegate to their
   * own {@code toString()}, which already escapes internally, so double-escaping is
   * avoided; any other leaf is escaped as a whole.
   */
  private static String toStringRendering(Object o) {
    if (o == null) {
      return "null";
    }
    if (o instanceof CharSequence) {
      return TerminalSafe.text(o.toString());
    }
    if (o instanceof java.util.Collection<?> c) {
      StringBuilder sb = new StringBuilder("[");
      boolean first = true;
      for (Object el : c) {
        if (!first) {
          sb.append(", ");
        }
        first = false;
        sb.append(toStringRendering(el));
      }
      return sb.append(']').toString();
    }
    if (o instanceof java.util.Map<?, ?> m) {
      StringBuilder sb = new StringBuilder("{");
      for (java.util.Map.Entry<?, ?> e : m.entrySet()) {
        if (sb.length() > 1) {
          sb.append(", ");
        }
        sb.append(toStringRendering(e.getKey())).append('=').append(toStringRendering(e.getValue()));
      }
      return sb.append('}').toString();
    }
    // Defense in depth: only generated API model classes are allowed to self-stringify
    // unescaped (their own toString() applies TerminalSafe internally). Anything
    // else — unknown third-party class, attacker-influenced object identifier — must
    // be escaped wholesale, since its toString() is outside our control.
    if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.keymanagement.model.")) {
      return o.toString();
    }
    return TerminalSafe.text(String.valueOf(o));
  }


  public static HashSet<String> openapiFields;
  public static HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>();
    openapiFields.add("newMaterial");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
    openapiRequiredFields.add("newMaterial");
  }

 /**
  * Validates the JSON Element and throws an exception if issues found
  *
  * @param jsonElement JSON Element
  * @throws IOException if the JSON Element is invalid with respect to RotationRequest
  */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      if (jsonElement == null) {
        if (!RotationRequest.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in RotationRequest is not found in the empty JSON string", RotationRequest.openapiRequiredFields.toString()));
        }
      }
      if (jsonElement != null && !jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected RotationRequest to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }

      // check to make sure all required properties/fields are present in the JSON string
      for (String requiredField : RotationRequest.openapiRequiredFields) {
        if (jsonElement.getAsJsonObject().get(requiredField) == null) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field `%s` is not found in the JSON string", requiredField));
        }
      }
        JsonObject jsonObj = jsonElement.getAsJsonObject();
      // validate the required field `newMaterial`
      RotationMaterialSpec.validateJsonElement(jsonObj.get("newMaterial"));
  }

  /**
   * Validates the JSON Element and throws an exception if unknown properties/fields are found
   *
   * @param jsonElement JSON Element
   * @throws IOException if the JSON Element is invalid with respect to RotationRequest
   */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
    RotationRequest.validateJsonElement(jsonElement);
    if (jsonElement != null) {
      Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
      for (Map.Entry<String, JsonElement> entry : entries) {
        if (!openapiFields.contains(entry.getKey())) {
           throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `RotationRequest` properties", entry.getKey()));
        }
      }
    }
  }

  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       if (!RotationRequest.class.isAssignableFrom(type.getRawType())) {
         return null; // this class only serializes 'RotationRequest' and its subtypes
       }
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       final TypeAdapter<RotationRequest> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(RotationRequest.class));

       return (TypeAdapter<T>) new TypeAdapter<RotationRequest>() {
           @Override
           public void write(JsonWriter out, RotationRequest value) throws IOException {
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
             elementAdapter.write(out, obj);
           }

           @Override
           public RotationRequest read(JsonReader in) throws IOException {
             JsonElement jsonElement = elementAdapter.read(in);
             validateJsonElement(jsonElement);
            RotationRequest instance = thisAdapter.fromJsonTree(jsonElement);
            return instance;
           }
       }.nullSafe();
    }
  }

  /**
   * Create an instance of RotationRequest given an JSON string
   *
   * @param jsonString JSON string
   * @return An instance of RotationRequest
   * @throws IOException if the JSON string is invalid with respect to RotationRequest
   */
  public static RotationRequest fromJson(String jsonString) throws IOException {
    return JSON.getGson().fromJson(jsonString, RotationRequest.class);
  }

  /**
   * Convert an instance of RotationRequest to an JSON string
   *
   * @return JSON string
   */
  public String toJson() {
    return JSON.getGson().toJson(this);
  }

}
