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
import java.util.Collection;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * The relying party. Maps to the browser&apos;s PublicKeyCredentialCreationOptions.rp dictionary.
 */
public class PublicKeyCreationRelyingParty {
  public static final String SERIALIZED_NAME_ID = "id";
  @SerializedName("id")
  @Nullable
  private String id;

  public static final String SERIALIZED_NAME_NAME = "name";
  @SerializedName("name")
  @Nonnull
  private String name;

  public PublicKeyCreationRelyingParty() {
  }

  /**
   * Fluent setter returning this so calls can be chained.
   */
  public PublicKeyCreationRelyingParty id(@Nullable String id) {
    
    this.id = id;
    return this;
  }

   /**
   * WebAuthn PublicKeyCredentialRpEntity.id.
   * @return id
  **/
  @Nullable
  public String getId() {
    return id;
  }


  public void setId(@Nullable String id) {
    this.id = id;
  }


  public PublicKeyCreationRelyingParty name(@Nonnull String name) {
    
    this.name = name;
    return this;
  }

   /**
   * WebAuthn PublicKeyCredentialRpEntity.name.
   * @return name
  **/
  @Nonnull
  public String getName() {
    return name;
  }


  public void setName(@Nonnull String name) {
    this.name = name;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PublicKeyCreationRelyingParty publicKeyCreationRelyingParty = (PublicKeyCreationRelyingParty) o;
    return Objects.equals(this.id, publicKeyCreationRelyingParty.id) &&
        Objects.equals(this.name, publicKeyCreationRelyingParty.name);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, name);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PublicKeyCreationRelyingParty {\n");
    sb.append("    id: ").append(toIndentedString(StringUtil.redactIfSensitive("id", id))).append("\n");
    sb.append("    name: ").append(toIndentedString(StringUtil.redactIfSensitive("name", name))).append("\n");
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
    openapiFields.add("id");
    openapiFields.add("name");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
    openapiRequiredFields.add("name");
  }

  /**
   * Validates the JSON Element and throws an exception if issues found
   *
   * @param jsonElement JSON Element
   * @throws IOException if the JSON Element is invalid with respect to PublicKeyCreationRelyingParty
   */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      if (jsonElement == null) {
        if (!PublicKeyCreationRelyingParty.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in PublicKeyCreationRelyingParty is not found in the empty JSON string", PublicKeyCreationRelyingParty.openapiRequiredFields.toString()));
        }
      }
      if (jsonElement != null && !jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected PublicKeyCreationRelyingParty to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }

      // check to make sure all required properties/fields are present in the JSON string
      for (String requiredField : PublicKeyCreationRelyingParty.openapiRequiredFields) {
        if (jsonElement.getAsJsonObject().get(requiredField) == null) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field `%s` is not found in the JSON string", requiredField));
        }
      }
        JsonObject jsonObj = jsonElement.getAsJsonObject();
      if ((jsonObj.get("id") != null && !jsonObj.get("id").isJsonNull()) && !jsonObj.get("id").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `id` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("id"))));
      }
      if (!jsonObj.get("name").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `name` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("name"))));
      }
  }

  /**
   * Validates the JSON Element and additionally rejects fields that are not defined for this model
   *
   * @param jsonElement JSON Element
   * @throws IOException if the JSON Element is invalid with respect to PublicKeyCreationRelyingParty
   */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
      validateJsonElement(jsonElement);
      if (jsonElement != null) {
        Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
        // check to see if the JSON string contains additional fields
        for (Map.Entry<String, JsonElement> entry : entries) {
          if (!PublicKeyCreationRelyingParty.openapiFields.contains(entry.getKey())) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `PublicKeyCreationRelyingParty` properties", entry.getKey()));
          }
        }
      }
  }

  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       if (!PublicKeyCreationRelyingParty.class.isAssignableFrom(type.getRawType())) {
         return null; // this class only serializes 'PublicKeyCreationRelyingParty' and its subtypes
       }

       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       final TypeAdapter<PublicKeyCreationRelyingParty> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(PublicKeyCreationRelyingParty.class));

       return (TypeAdapter<T>) new TypeAdapter<PublicKeyCreationRelyingParty>() {
           @Override
           public void write(JsonWriter out, PublicKeyCreationRelyingParty value) throws IOException {
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
             elementAdapter.write(out, obj);
           }

           @Override
           public PublicKeyCreationRelyingParty read(JsonReader in) throws IOException {
             JsonElement jsonElement = elementAdapter.read(in);
             // Validation runs on the parsed tree before binding.
             PublicKeyCreationRelyingParty.validateJsonElement(jsonElement);
             PublicKeyCreationRelyingParty instance = thisAdapter.fromJsonTree(jsonElement);
             return instance;
           }

       }.nullSafe();
    }
  }

 /**
  * Create an instance of PublicKeyCreationRelyingParty given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of PublicKeyCreationRelyingParty
  * @throws IOException if the JSON string is invalid with respect to PublicKeyCreationRelyingParty
  */
  public static PublicKeyCreationRelyingParty fromJson(String jsonString) throws IOException {
    return JSON.getGson().fromJson(jsonString, PublicKeyCreationRelyingParty.class);
  }

 /**
  * Convert an instance of PublicKeyCreationRelyingParty to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    return JSON.getGson().toJson(this);
  }
}
