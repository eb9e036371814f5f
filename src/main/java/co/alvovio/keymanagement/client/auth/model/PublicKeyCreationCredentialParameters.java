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
 * An accepted credential type and signature algorithm. Maps to an entry of the browser&apos;s PublicKeyCredentialCreationOptions.pubKeyCredParams list.
 */
public class PublicKeyCreationCredentialParameters {
  public static final String SERIALIZED_NAME_TYPE = "type";
  @SerializedName("type")
  @Nonnull
  private String type;

  public static final String SERIALIZED_NAME_ALG = "alg";
  @SerializedName("alg")
  @Nonnull
  private Integer alg;

  public PublicKeyCreationCredentialParameters() {
  }

  /**
   * Fluent setter returning this so calls can be chained.
   */
  public PublicKeyCreationCredentialParameters type(@Nonnull String type) {
    
    this.type = type;
    return this;
  }

   /**
   * WebAuthn PublicKeyCredentialParameters.type.
   * @return type
  **/
  @Nonnull
  public String getType() {
    return type;
  }


  public void setType(@Nonnull String type) {
    this.type = type;
  }


  public PublicKeyCreationCredentialParameters alg(@Nonnull Integer alg) {
    
    this.alg = alg;
    return this;
  }

   /**
   * WebAuthn PublicKeyCredentialParameters.alg, a COSE algorithm identifier.
   * @return alg
  **/
  @Nonnull
  public Integer getAlg() {
    return alg;
  }


  public void setAlg(@Nonnull Integer alg) {
    this.alg = alg;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PublicKeyCreationCredentialParameters publicKeyCreationCredentialParameters = (PublicKeyCreationCredentialParameters) o;
    return Objects.equals(this.type, publicKeyCreationCredentialParameters.type) &&
        Objects.equals(this.alg, publicKeyCreationCredentialParameters.alg);
  }

  @Override
  public int hashCode() {
    return Objects.hash(type, alg);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PublicKeyCreationCredentialParameters {\n");
    sb.append("    type: ").append(toIndentedString(StringUtil.redactIfSensitive("type", type))).append("\n");
    sb.append("    alg: ").append(toIndentedString(StringUtil.redactIfSensitive("alg", alg))).append("\n");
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

  // Renders collections and maps element by element; model objects use their own toString,
  // everything else is passed through TerminalSafe.text.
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
      for (Object e : (Collection<?>) o) {
        if (!first) sb.append(", ");
        first = false;
        sb.append(toStringRendering(e));
      }
      return sb.append(']').toString();
    }
    if (o instanceof Map) {
      StringBuilder sb = new StringBuilder("{");
      for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
        if (sb.length() > 1) sb.append(", ");
        sb.append(toStringRendering(e.getKey())).append('=').append(toStringRendering(e.getValue()));
      }
      return sb.append('}').toString();
    }
    if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.auth.model.")) {
      return o.toString();
    }
    return TerminalSafe.text(String.valueOf(o));
  }

  public static HashSet<String> openapiFields;
  public static HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>();
    openapiFields.add("type");
    openapiFields.add("alg");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
    openapiRequiredFields.add("type");
    openapiRequiredFields.add("alg");
  }

  /**
   * Validates the JSON Element and throws an exception if issues found
   *
   * @param jsonElement JSON Element
   * @throws IOException if the JSON Element is invalid with respect to PublicKeyCreationCredentialParameters
   */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      if (jsonElement == null) {
        if (!PublicKeyCreationCredentialParameters.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in PublicKeyCreationCredentialParameters is not found in the empty JSON string", PublicKeyCreationCredentialParameters.openapiRequiredFields.toString()));
        }
      }
      if (jsonElement != null && !jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected PublicKeyCreationCredentialParameters to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }

      // check to make sure all required properties/fields are present in the JSON string
      for (String requiredField : PublicKeyCreationCredentialParameters.openapiRequiredFields) {
        if (jsonElement.getAsJsonObject().get(requiredField) == null) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field `%s` is not found in the JSON string", requiredField));
        }
      }
        JsonObject jsonObj = jsonElement.getAsJsonObject();
      if (!jsonObj.get("type").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `type` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("type"))));
      }
  }

  /**
   * Validates the JSON Element and additionally rejects fields that are not defined for this model
   *
   * @param jsonElement JSON Element
   * @throws IOException if the JSON Element is invalid with respect to PublicKeyCreationCredentialParameters
   */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
      validateJsonElement(jsonElement);
      if (jsonElement != null) {
        Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
        // check to see if the JSON string contains additional fields
        for (Map.Entry<String, JsonElement> entry : entries) {
          if (!PublicKeyCreationCredentialParameters.openapiFields.contains(entry.getKey())) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `PublicKeyCreationCredentialParameters` properties", entry.getKey()));
          }
        }
      }
  }

  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       if (!PublicKeyCreationCredentialParameters.class.isAssignableFrom(type.getRawType())) {
         return null; // this class only serializes 'PublicKeyCreationCredentialParameters' and its subtypes
       }

       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       final TypeAdapter<PublicKeyCreationCredentialParameters> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(PublicKeyCreationCredentialParameters.class));

       return (TypeAdapter<T>) new TypeAdapter<PublicKeyCreationCredentialParameters>() {
           @Override
           public void write(JsonWriter out, PublicKeyCreationCredentialParameters value) throws IOException {
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
             elementAdapter.write(out, obj);
           }

           @Override
           public PublicKeyCreationCredentialParameters read(JsonReader in) throws IOException {
             JsonElement jsonElement = elementAdapter.read(in);
             // Validation runs on the parsed tree before binding.
             PublicKeyCreationCredentialParameters.validateJsonElement(jsonElement);
             PublicKeyCreationCredentialParameters instance = thisAdapter.fromJsonTree(jsonElement);
             return instance;
           }

       }.nullSafe();
    }
  }

 /**
  * Create an instance of PublicKeyCreationCredentialParameters given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of PublicKeyCreationCredentialParameters
  * @throws IOException if the JSON string is invalid with respect to PublicKeyCreationCredentialParameters
  */
  public static PublicKeyCreationCredentialParameters fromJson(String jsonString) throws IOException {
    return JSON.getGson().fromJson(jsonString, PublicKeyCreationCredentialParameters.class);
  }

 /**
  * Convert an instance of PublicKeyCreationCredentialParameters to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    return JSON.getGson().toJson(this);
  }
}
