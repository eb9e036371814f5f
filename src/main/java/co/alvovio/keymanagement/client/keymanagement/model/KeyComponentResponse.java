package co.alvovio.keymanagement.client.keymanagement.model;

import co.alvovio.ankasecure.keymanagement.security.TerminalSafe;
import co.alvovio.keymanagement.client.keymanagement.invoker.JSON;
import co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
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
 * One algorithm component of an exported composite key.
 */
public class KeyComponentResponse {
  /**
   * Algorithm of the component.
   */
  public static final String SERIALIZED_NAME_ALGORITHM = "algorithm";
  @SerializedName(SERIALIZED_NAME_ALGORITHM)
  @Nonnull private String algorithm;

  /**
   * Classical or post-quantum key family.
   */
  @JsonAdapter(FamilyEnum.Adapter.class)
  public enum FamilyEnum {
    CLASSICAL("classical"),
    
    PQC("pqc"),
    
    /**
     * This enum value is used for forward compatibility.
     * The client receives a value that is not defined in the enum.
     */
    UNKNOWN_DEFAULT_OPEN_API("unknown_default_open_api");

    private String value;

    FamilyEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Convert a String into the matching enum value.
     * If the value is not known to this client, the
     * {@link #UNKNOWN_DEFAULT_OPEN_API} value will be returned instead.
     */
    public static FamilyEnum fromValue(String value) {
      for (FamilyEnum b : FamilyEnum.values()) {
        // Matching is exact and case-sensitive, so "PQC" or a null input yields
        // UNKNOWN_DEFAULT_OPEN_API.
        if (b.value.equals(value)) {
          return b;
        }
      }
      return FamilyEnum.UNKNOWN_DEFAULT_OPEN_API;
    }

    /**
     * Gson TypeAdapter for JSON serialization/deserialization.
     * Unknown values map to {@link #UNKNOWN_DEFAULT_OPEN_API} instead of
     * throwing an exception.
     */
    public static class Adapter extends TypeAdapter<FamilyEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final FamilyEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public FamilyEnum read(final JsonReader jsonReader) throws IOException {
        String value =  jsonReader.nextString();
        return FamilyEnum.fromValue(value);
      }
    }

    public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      String value = jsonElement.getAsString();
      FamilyEnum.fromValue(value);
    }
  }

  public static final String SERIALIZED_NAME_FAMILY = "family";
  @SerializedName(SERIALIZED_NAME_FAMILY)
  @Nullable private FamilyEnum family;
  private transient String familyAsString;

  /**
   * Returns the text exactly as read from JSON when there was any. For example, "Hybrid" stays
   * "Hybrid" while getFamily reports UNKNOWN_DEFAULT_OPEN_API. Otherwise it returns the enum's
   * wire value, or null.
   */
  public String getFamilyAsString() {
    if (familyAsString != null) {
      return familyAsString;
    }
    return family == null ? null : String.valueOf(family.getValue());
  }
  /**
   * Encoding of the public part of the component.
   */
  public static final String SERIALIZED_NAME_PUBLIC_KEY = "publicKey";
  @SerializedName(SERIALIZED_NAME_PUBLIC_KEY)
  @Nonnull private String publicKey;

  /**
   * The role of the component in the key.
   */
  public static final String SERIALIZED_NAME_ROLE = "role";
  @SerializedName(SERIALIZED_NAME_ROLE)
  @Nonnull private String role;

  public KeyComponentResponse() {
  }

  public KeyComponentResponse algorithm(@Nonnull String algorithm) {
    this.algorithm = algorithm;
    return this;
  }

  /**
   * Algorithm of the component.
   * @return algorithm
   */
  @Nonnull
  public String getAlgorithm() {
    return algorithm;
  }

  public void setAlgorithm(@Nonnull String algorithm) {
    this.algorithm = algorithm;
  }


  public KeyComponentResponse family(@Nullable FamilyEnum family) {
    this.family = family;
    // Clearing the raw wire text stops a value read earlier from overriding the family set here,
    // both in getFamilyAsString and when writing.
    this.familyAsString = null;
    return this;
  }

  /**
   * Classical or post-quantum key family.
   * @return family
   */
  @Nullable
  public FamilyEnum getFamily() {
    return family;
  }

  public void setFamily(@Nullable FamilyEnum family) {
    this.family = family;
    this.familyAsString = null;
  }


  public KeyComponentResponse publicKey(@Nonnull String publicKey) {
    this.publicKey = publicKey;
    return this;
  }

  /**
   * Encoding of the public part of the component.
   * @return publicKey
   */
  @Nonnull
  public String getPublicKey() {
    return publicKey;
  }

  public void setPublicKey(@Nonnull String publicKey) {
    this.publicKey = publicKey;
  }


  public KeyComponentResponse role(@Nonnull String role) {
    this.role = role;
    return this;
  }

  /**
   * The role of the component in the key.
   * @return role
   */
  @Nonnull
  public String getRole() {
    return role;
  }

  public void setRole(@Nonnull String role) {
    this.role = role;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    KeyComponentResponse keyComponentResponse = (KeyComponentResponse) o;
    // familyAsString is left out, so two instances holding different unknown family strings compare
    // equal.
    return Objects.equals(this.algorithm, keyComponentResponse.algorithm) &&
        Objects.equals(this.family, keyComponentResponse.family) &&
        Objects.equals(this.publicKey, keyComponentResponse.publicKey) &&
        Objects.equals(this.role, keyComponentResponse.role);
  }

  @Override
  public int hashCode() {
    return Objects.hash(algorithm, family, publicKey, role);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class KeyComponentResponse {\n");
    sb.append("    algorithm: ").append(toIndentedString(StringUtil.redactIfSensitive("algorithm", algorithm))).append("\n");
    sb.append("    family: ").append(toIndentedString(StringUtil.redactIfSensitive("family", family))).append("\n");
    sb.append("    publicKey: ").append(toIndentedString(StringUtil.redactIfSensitive("publicKey", publicKey))).append("\n");
    sb.append("    role: ").append(toIndentedString(StringUtil.redactIfSensitive("role", role))).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Nested multi-line renderings, such as another model's toString, stay aligned under their
    // field name.
    return toStringRendering(o).replace("\n", "\n    ");
  }

  // Renders text and non-model values through TerminalSafe, recursing into
  // collections and maps.
  @SuppressWarnings("unchecked")
  private static String toStringRendering(Object o) {
    if (o == null) return "null";
    if (o instanceof CharSequence) {
      return TerminalSafe.text(o.toString());
    }
    if (o instanceof Collection) {
      StringBuilder sb = new StringBuilder("[");
      boolean first = true;
      for (Object e : (Collection<Object>) o) {
        // A separator is added before every element after the first.
        if (!first) sb.append(", ");
        first = false;
        sb.append(toStringRendering(e));
      }
      return sb.append(']').toString();
    }
    if (o instanceof Map) {
      StringBuilder sb = new StringBuilder("{");
      for (Map.Entry<Object, Object> e : ((Map<Object, Object>) o).entrySet()) {
        if (sb.length() > 1) sb.append(", ");
        sb.append(toStringRendering(e.getKey())).append('=').append(toStringRendering(e.getValue()));
      }
      return sb.append('}').toString();
    }
    // Model classes already render their own fields, so their toString is used as is. Every other
    // value goes through TerminalSafe.
    if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.keymanagement.model.")) {
      return o.toString();
    }
    return TerminalSafe.text(String.valueOf(o));
  }


  /**
   * These sets drive validation. openapiRequiredFields controls both the null-element check and
   * the presence loop, and openapiFields limits the keys accepted by the strict variant.
   */
  public static HashSet<String> openapiFields;
  public static HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>();
    openapiFields.add("algorithm");
    openapiFields.add("family");
    openapiFields.add("publicKey");
    openapiFields.add("role");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
    openapiRequiredFields.add("algorithm");
    openapiRequiredFields.add("publicKey");
    openapiRequiredFields.add("role");
  }

 /**
  * Validates the JSON Element and throws an IllegalArgumentException if issues found
  *
  * @param jsonElement JSON Element
  */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      if (jsonElement == null) {
        // With required fields defined, a null element always throws here. That keeps the loop
        // below from dereferencing null.
        if (!KeyComponentResponse.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in KeyComponentResponse is not found in the empty JSON string", KeyComponentResponse.openapiRequiredFields.toString()));
        }
      }
      if (jsonElement != null && !jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected KeyComponentResponse to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }

      // check to make sure all required properties/fields are present in the JSON string
      for (String requiredField : KeyComponentResponse.openapiRequiredFields) {
        // Only an absent key counts as missing here. An explicit JSON null is present as JsonNull
        // and is rejected by the primitive checks below.
        if (jsonElement.getAsJsonObject().get(requiredField) == null) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field `%s` is not found in the JSON string", requiredField));
        }
      }
        JsonObject jsonObj = jsonElement.getAsJsonObject();
      if (!jsonObj.get("algorithm").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `algorithm` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("algorithm"))));
      }
      if ((jsonObj.get("family") != null && !jsonObj.get("family").isJsonNull()) && !jsonObj.get("family").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `family` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("family"))));
      }
      if ((jsonObj.get("family") != null && !jsonObj.get("family").isJsonNull())) {
        // This never rejects an unrecognised string, because fromValue falls back to
        // UNKNOWN_DEFAULT_OPEN_API. Only the primitive check above can fail for family.
        FamilyEnum.validateJsonElement(jsonObj.get("family"));
      }
      if (!jsonObj.get("publicKey").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `publicKey` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("publicKey"))));
      }
      if (!jsonObj.get("role").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `role` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("role"))));
      }
  }

  /**
   * Strict variant: on top of validateJsonElement, it rejects any key not listed in openapiFields.
   * The type adapter's read uses only the lenient check, so extra keys are tolerated there.
   */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
      KeyComponentResponse.validateJsonElement(jsonElement);
      if (jsonElement != null) {
        Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
        // check to see if the JSON string contains additional fields
        for (Map.Entry<String, JsonElement> entry : entries) {
          if (!KeyComponentResponse.openapiFields.contains(entry.getKey())) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `KeyComponentResponse` properties", entry.getKey()));
          }
        }
      }
  }

  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       // Returning null lets Gson try the next factory for unrelated types.
       if (!KeyComponentResponse.class.isAssignableFrom(type.getRawType())) {
         return null; // this class only serializes 'KeyComponentResponse' and its subtypes
       }
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       // The delegate skips this factory, so serialising through it does not recurse back into
       // this adapter.
       final TypeAdapter<KeyComponentResponse> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(KeyComponentResponse.class));

       return (TypeAdapter<T>) new TypeAdapter<KeyComponentResponse>() {
           @Override
           public void write(JsonWriter out, KeyComponentResponse value) throws IOException {
             // The delegate writes family through FamilyEnum.Adapter, which gives
             // "unknown_default_open_api" for the fallback value. The property is replaced below
             // when raw text is available.
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
             // Only an UNKNOWN_DEFAULT_OPEN_API family is replaced by the raw wire text, so an
             // unrecognised value such as "hybrid" goes back out as "hybrid" rather than
             // "unknown_default_open_api". A known family is always written from the enum, even
             // when familyAsString holds a value.
             if (value.family != null && value.familyAsString != null && "UNKNOWN_DEFAULT_OPEN_API".equals(value.family.name())) {
               obj.addProperty("family", value.familyAsString);
             }
             elementAdapter.write(out, obj);
           }

           @Override
           public KeyComponentResponse read(JsonReader in) throws IOException {
             JsonElement jsonElement = elementAdapter.read(in);
             // Validation runs before binding, so a missing required field or a non-primitive
             // value fails with IllegalArgumentException instead of reaching the delegate adapter.
             validateJsonElement(jsonElement);
             KeyComponentResponse instance = thisAdapter.fromJsonTree(jsonElement);
             JsonElement familyWire = jsonElement.getAsJsonObject().get("family");
             if (familyWire != null && familyWire.isJsonPrimitive()) {
               // Any primitive family is kept as raw text, known values included. This lets
               // getFamilyAsString and write recover a value the enum could not represent.
               instance.familyAsString = familyWire.getAsString();
             }
             return instance;
           }

       }.nullSafe();
    }
  }

  /**
   * Create an instance of KeyComponentResponse given an JSON string
   *
   * @param jsonString JSON string
   * @return An instance of KeyComponentResponse
   * @throws IllegalArgumentException if the JSON string is invalid with respect to KeyComponentResponse
   */
  public static KeyComponentResponse fromJson(String jsonString) throws IOException {
    return JSON.getGson().fromJson(jsonString, KeyComponentResponse.class);
  }

  /**
   * Convert an instance of KeyComponentResponse to an JSON string
   *
   * @return JSON string
   */
  public String toJson() {
    return JSON.getGson().toJson(this);
  }
}
