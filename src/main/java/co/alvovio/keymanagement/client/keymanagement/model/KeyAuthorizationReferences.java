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
import java.util.Collection;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

@jakarta.annotation.Generated(value = "org.openapitools.codegen.languages.JavaClientCodegen", comments = "Generator version: 7.22.0-SNAPSHOT")
public class KeyAuthorizationReferences {
  public static final String SERIALIZED_NAME_CAPABILITY_GRANTS = "capabilityGrants";
  @SerializedName(SERIALIZED_NAME_CAPABILITY_GRANTS)
  @Nonnull
  private Integer capabilityGrants;

  public static final String SERIALIZED_NAME_CRYPTOGRAPHIC_EXCHANGES = "cryptographicExchanges";
  @SerializedName(SERIALIZED_NAME_CRYPTOGRAPHIC_EXCHANGES)
  @Nonnull
  private Integer cryptographicExchanges;

  public static final String SERIALIZED_NAME_INTERNAL_USE_CASES = "internalUseCases";
  @SerializedName(SERIALIZED_NAME_INTERNAL_USE_CASES)
  @Nonnull
  private Integer internalUseCases;

  public static final String SERIALIZED_NAME_TOTAL = "total";
  @SerializedName(SERIALIZED_NAME_TOTAL)
  @Nonnull
  private Integer total;

  public KeyAuthorizationReferences() {
  }

  public KeyAuthorizationReferences capabilityGrants(@Nonnull Integer capabilityGrants) {
    this.capabilityGrants = capabilityGrants;
    return this;
  }

  /**
   * Get capabilityGrants
   * @return capabilityGrants
   */
  @Nonnull
  public Integer getCapabilityGrants() {
    return capabilityGrants;
  }

  public void setCapabilityGrants(@Nonnull Integer capabilityGrants) {
    this.capabilityGrants = capabilityGrants;
  }


  public KeyAuthorizationReferences cryptographicExchanges(@Nonnull Integer cryptographicExchanges) {
    this.cryptographicExchanges = cryptographicExchanges;
    return this;
  }

  /**
   * Get cryptographicExchanges
   * @return cryptographicExchanges
   */
  @Nonnull
  public Integer getCryptographicExchanges() {
    return cryptographicExchanges;
  }

  public void setCryptographicExchanges(@Nonnull Integer cryptographicExchanges) {
    this.cryptographicExchanges = cryptographicExchanges;
  }


  public KeyAuthorizationReferences internalUseCases(@Nonnull Integer internalUseCases) {
    this.internalUseCases = internalUseCases;
    return this;
  }

  /**
   * Get internalUseCases
   * @return internalUseCases
   */
  @Nonnull
  public Integer getInternalUseCases() {
    return internalUseCases;
  }

  public void setInternalUseCases(@Nonnull Integer internalUseCases) {
    this.internalUseCases = internalUseCases;
  }


  public KeyAuthorizationReferences total(@Nonnull Integer total) {
    this.total = total;
    return this;
  }

  /**
   * Total dependency references across all authorization surfaces.
   * @return total
   */
  @Nonnull
  public Integer getTotal() {
    return total;
  }

  public void setTotal(@Nonnull Integer total) {
    this.total = total;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    KeyAuthorizationReferences keyAuthorizationReferences = (KeyAuthorizationReferences) o;
    return Objects.equals(this.capabilityGrants, keyAuthorizationReferences.capabilityGrants) &&
        Objects.equals(this.cryptographicExchanges, keyAuthorizationReferences.cryptographicExchanges) &&
        Objects.equals(this.internalUseCases, keyAuthorizationReferences.internalUseCases) &&
        Objects.equals(this.total, keyAuthorizationReferences.total);
  }

  @Override
  public int hashCode() {
    return Objects.hash(capabilityGrants, cryptographicExchanges, internalUseCases, total);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class KeyAuthorizationReferences {\n");
    sb.append("    capabilityGrants: ").append(toIndentedString(StringUtil.redactIfSensitive("capabilityGrants", capabilityGrants))).append("\n");
    sb.append("    cryptographicExchanges: ").append(toIndentedString(StringUtil.redactIfSensitive("cryptographicExchanges", cryptographicExchanges))).append("\n");
    sb.append("    internalUseCases: ").append(toIndentedString(StringUtil.redactIfSensitive("internalUseCases", internalUseCases))).append("\n");
    sb.append("    total: ").append(toIndentedString(StringUtil.redactIfSensitive("total", total))).append("\n");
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
   * Rendering for toString: strings and other leaf values pass through the terminal scrubber
   * so control characters from server-supplied content are stripped, collections and maps are
   * rendered element by element, and model types render via their own {@code toString()}.
   */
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
      for (Object element : (Collection<?>) o) {
        if (!first) {
          sb.append(", ");
        }
        first = false;
        sb.append(toStringRendering(element));
      }
      return sb.append(']').toString();
    }
    if (o instanceof Map) {
      StringBuilder sb = new StringBuilder("{");
      for (Map.Entry<?, ?> entry : ((Map<?, ?>) o).entrySet()) {
        if (sb.length() > 1) {
          sb.append(", ");
        }
        sb.append(toStringRendering(entry.getKey())).append('=').append(toStringRendering(entry.getValue()));
      }
      return sb.append('}').toString();
    }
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
    openapiFields.add("capabilityGrants");
    openapiFields.add("cryptographicExchanges");
    openapiFields.add("internalUseCases");
    openapiFields.add("total");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
    openapiRequiredFields.add("capabilityGrants");
    openapiRequiredFields.add("cryptographicExchanges");
    openapiRequiredFields.add("internalUseCases");
    openapiRequiredFields.add("total");
  }

 /**
  * Validates the JSON Element and throws an exception if issues found
  *
  * @param jsonElement JSON Element
  * @throws IOException if the JSON Element is invalid with respect to KeyAuthorizationReferences
  */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      if (jsonElement == null) {
        if (!KeyAuthorizationReferences.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in KeyAuthorizationReferences is not found in the empty JSON string", KeyAuthorizationReferences.openapiRequiredFields.toString()));
        }
      }
      if (jsonElement != null && !jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected KeyAuthorizationReferences to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }

      // check to make sure all required properties/fields are present in the JSON string
      for (String requiredField : KeyAuthorizationReferences.openapiRequiredFields) {
        if (jsonElement.getAsJsonObject().get(requiredField) == null) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field `%s` is not found in the JSON string", requiredField));
        }
      }
      jsonElement.getAsJsonObject();
  }

 /**
  * Validates the JSON Element and additionally rejects fields not defined in KeyAuthorizationReferences
  *
  * @param jsonElement JSON Element
  * @throws IOException if the JSON Element is invalid with respect to KeyAuthorizationReferences
  */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
      validateJsonElement(jsonElement);
      if (jsonElement != null) {
        Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
        for (Map.Entry<String, JsonElement> entry : entries) {
          if (!KeyAuthorizationReferences.openapiFields.contains(entry.getKey())) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `KeyAuthorizationReferences` properties", entry.getKey()));
          }
        }
      }
  }

  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       if (!KeyAuthorizationReferences.class.isAssignableFrom(type.getRawType())) {
         return null; // this class only serializes 'KeyAuthorizationReferences' and its subtypes
       }
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       final TypeAdapter<KeyAuthorizationReferences> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(KeyAuthorizationReferences.class));

       return (TypeAdapter<T>) new TypeAdapter<KeyAuthorizationReferences>() {
           @Override
           public void write(JsonWriter out, KeyAuthorizationReferences value) throws IOException {
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
             elementAdapter.write(out, obj);
           }

           @Override
           public KeyAuthorizationReferences read(JsonReader in) throws IOException {
             JsonElement jsonElement = elementAdapter.read(in);
             validateJsonElement(jsonElement);
             KeyAuthorizationReferences instance = thisAdapter.fromJsonTree(jsonElement);
             return instance;
           }

       }.nullSafe();
    }
  }

 /**
  * Create an instance of KeyAuthorizationReferences given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of KeyAuthorizationReferences
  * @throws IOException if the JSON string is invalid with respect to KeyAuthorizationReferences
  */
  public static KeyAuthorizationReferences fromJson(String jsonString) throws IOException {
    return JSON.getGson().fromJson(jsonString, KeyAuthorizationReferences.class);
  }

 /**
  * Convert an instance of KeyAuthorizationReferences to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    return JSON.getGson().toJson(this);
  }

}
