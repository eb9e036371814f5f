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
import jakarta.annotation.Nullable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * A credential the authenticator must not register again. Maps to an entry of the browser&apos;s PublicKeyCredentialCreationOptions.excludeCredentials list.
 */
public class PublicKeyCreationCredentialDescriptor {
  public static final String SERIALIZED_NAME_TYPE = "type";
  @SerializedName("type")
  @Nonnull
  private String type;

  public static final String SERIALIZED_NAME_ID = "id";
  @SerializedName("id")
  @Nonnull
  private String id;

  public static final String SERIALIZED_NAME_TRANSPORTS = "transports";
  @SerializedName("transports")
  @Nullable
  private List<String> transports = new ArrayList<>();

  public PublicKeyCreationCredentialDescriptor() {
  }

  /**
   * Fluent setter returning this so calls can be chained.
   */
  public PublicKeyCreationCredentialDescriptor type(@Nonnull String type) {
    
    this.type = type;
    return this;
  }

   /**
   * WebAuthn PublicKeyCredentialDescriptor.type.
   * @return type
  **/
  @Nonnull
  public String getType() {
    return type;
  }


  public void setType(@Nonnull String type) {
    this.type = type;
  }


  public PublicKeyCreationCredentialDescriptor id(@Nonnull String id) {
    
    this.id = id;
    return this;
  }

   /**
   * WebAuthn PublicKeyCredentialDescriptor.id, the credential id.
   * @return id
  **/
  @Nonnull
  public String getId() {
    return id;
  }


  public void setId(@Nonnull String id) {
    this.id = id;
  }


  public PublicKeyCreationCredentialDescriptor transports(@Nullable List<String> transports) {
    
    this.transports = transports;
    return this;
  }

  public PublicKeyCreationCredentialDescriptor addTransportsItem(String transportsItem) {
    // Re-creates the list if it was set to null, so adding still works.
    if (this.transports == null) {
      this.transports = new ArrayList<>();
    }
    this.transports.add(transportsItem);
    return this;
  }

   /**
   * WebAuthn PublicKeyCredentialDescriptor.transports.
   * @return transports
  **/
  @Nullable
  public List<String> getTransports() {
    return transports;
  }


  public void setTransports(@Nullable List<String> transports) {
    this.transports = transports;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PublicKeyCreationCredentialDescriptor publicKeyCreationCredentialDescriptor = (PublicKeyCreationCredentialDescriptor) o;
    return Objects.equals(this.type, publicKeyCreationCredentialDescriptor.type) &&
        Objects.equals(this.id, publicKeyCreationCredentialDescriptor.id) &&
        Objects.equals(this.transports, publicKeyCreationCredentialDescriptor.transports);
  }

  @Override
  public int hashCode() {
    return Objects.hash(type, id, transports);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PublicKeyCreationCredentialDescriptor {\n");
    sb.append("    type: ").append(toIndentedString(StringUtil.redactIfSensitive("type", type))).append("\n");
    sb.append("    id: ").append(toIndentedString(StringUtil.redactIfSensitive("id", id))).append("\n");
    sb.append("    transports: ").append(toIndentedString(StringUtil.redactIfSensitive("transports", transports))).append("\n");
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
    openapiFields.add("id");
    openapiFields.add("transports");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
    openapiRequiredFields.add("type");
    openapiRequiredFields.add("id");
  }

  /**
   * Validates the JSON Element and throws an exception if issues found
   *
   * @param jsonElement JSON Element
   * @throws IOException if the JSON Element is invalid with respect to PublicKeyCreationCredentialDescriptor
   */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      if (jsonElement == null) {
        if (!PublicKeyCreationCredentialDescriptor.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in PublicKeyCreationCredentialDescriptor is not found in the empty JSON string", PublicKeyCreationCredentialDescriptor.openapiRequiredFields.toString()));
        }
      }
      if (jsonElement != null && !jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected PublicKeyCreationCredentialDescriptor to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }

      // check to make sure all required properties/fields are present in the JSON string
      for (String requiredField : PublicKeyCreationCredentialDescriptor.openapiRequiredFields) {
        if (jsonElement.getAsJsonObject().get(requiredField) == null) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field `%s` is not found in the JSON string", requiredField));
        }
      }
        JsonObject jsonObj = jsonElement.getAsJsonObject();
      if (!jsonObj.get("type").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `type` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("type"))));
      }
      if (!jsonObj.get("id").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `id` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("id"))));
      }
      // ensure the json data is an array
      if (jsonObj.get("transports") != null && !jsonObj.get("transports").isJsonNull() && !jsonObj.get("transports").isJsonArray()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `transports` to be an array in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("transports"))));
      }
  }

  /**
   * Validates the JSON Element and additionally rejects fields that are not defined for this model
   *
   * @param jsonElement JSON Element
   * @throws IOException if the JSON Element is invalid with respect to PublicKeyCreationCredentialDescriptor
   */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
      validateJsonElement(jsonElement);
      if (jsonElement != null) {
        Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
        // check to see if the JSON string contains additional fields
        for (Map.Entry<String, JsonElement> entry : entries) {
          if (!PublicKeyCreationCredentialDescriptor.openapiFields.contains(entry.getKey())) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `PublicKeyCreationCredentialDescriptor` properties", entry.getKey()));
          }
        }
      }
  }

  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       if (!PublicKeyCreationCredentialDescriptor.class.isAssignableFrom(type.getRawType())) {
         return null; // this class only serializes 'PublicKeyCreationCredentialDescriptor' and its subtypes
       }

       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       final TypeAdapter<PublicKeyCreationCredentialDescriptor> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(PublicKeyCreationCredentialDescriptor.class));

       return (TypeAdapter<T>) new TypeAdapter<PublicKeyCreationCredentialDescriptor>() {
           @Override
           public void write(JsonWriter out, PublicKeyCreationCredentialDescriptor value) throws IOException {
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
             elementAdapter.write(out, obj);
           }

           @Override
           public PublicKeyCreationCredentialDescriptor read(JsonReader in) throws IOException {
             JsonElement jsonElement = elementAdapter.read(in);
             // Validation runs on the parsed tree before binding.
             PublicKeyCreationCredentialDescriptor.validateJsonElement(jsonElement);
             PublicKeyCreationCredentialDescriptor instance = thisAdapter.fromJsonTree(jsonElement);
             return instance;
           }

       }.nullSafe();
    }
  }

 /**
  * Create an instance of PublicKeyCreationCredentialDescriptor given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of PublicKeyCreationCredentialDescriptor
  * @throws IOException if the JSON string is invalid with respect to PublicKeyCreationCredentialDescriptor
  */
  public static PublicKeyCreationCredentialDescriptor fromJson(String jsonString) throws IOException {
    return JSON.getGson().fromJson(jsonString, PublicKeyCreationCredentialDescriptor.class);
  }

 /**
  * Convert an instance of PublicKeyCreationCredentialDescriptor to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    return JSON.getGson().toJson(this);
  }
}
