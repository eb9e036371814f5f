/*
 * Models one analysed key-store alias as a JSON object: its algorithm, alias label, detected
 * purpose, key-usage list, kid and private-key flag. When Gson reads it through
 * CustomTypeAdapterFactory, the input becomes a JsonElement tree. validateJsonElement checks field
 * shapes, Gson's delegate adapter binds the fields, and the raw detectedPurpose string is then
 * kept beside the enum. On write the factory puts that raw string back when the enum fell back to
 * UNKNOWN_DEFAULT_OPEN_API, so unrecognised purposes round-trip unchanged. The fluent and setter
 * methods for detectedPurpose clear the raw string, and toString passes every field through
 * redaction and terminal escaping.
 */
package co.alvovio.keymanagement.client.keymanagement.model;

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

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * AliasAnalysis
 */
public class AliasAnalysis {
  public static final String SERIALIZED_NAME_ALGORITHM = "algorithm";
  @SerializedName(SERIALIZED_NAME_ALGORITHM)
  @jakarta.annotation.Nullable
  private String algorithm;

  public static final String SERIALIZED_NAME_ALIAS = "alias";
  @SerializedName(SERIALIZED_NAME_ALIAS)
  @jakarta.annotation.Nullable
  private String alias;

  /**
   * Detected purpose of the key (encrypt/decrypt, sign/verify, or ambiguous).
   */
  @JsonAdapter(DetectedPurposeEnum.Adapter.class)
  public enum DetectedPurposeEnum {
    ENCRYPT_DECRYPT("ENCRYPT_DECRYPT"),
    
    SIGN_VERIFY("SIGN_VERIFY"),
    
    AMBIGUOUS("AMBIGUOUS"),
    
    /**
     * This enum value is used for forward compatibility.
     * Clients should treat it as an unknown enum value.
     */
    UNKNOWN_DEFAULT_OPEN_API("unknown_default_open_api");

    private String value;
    

    DetectedPurposeEnum(String value) {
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
     * Returns the constant whose wire value equals the given string, or
     * {@link #UNKNOWN_DEFAULT_OPEN_API} when none matches.
     */
    public static DetectedPurposeEnum fromValue(String value) {
      // The scan is linear and case-sensitive over the wire values. A null or unmatched input such
      // as "sign_verify" or "ROTATE" falls through to UNKNOWN_DEFAULT_OPEN_API rather than
      // throwing.
      for (DetectedPurposeEnum b : DetectedPurposeEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      return UNKNOWN_DEFAULT_OPEN_API;
    }

    public static class Adapter extends TypeAdapter<DetectedPurposeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final DetectedPurposeEnum enumeration) throws IOException {
        // Writes the wire value rather than name(), so UNKNOWN_DEFAULT_OPEN_API serialises as
        // "unknown_default_open_api" unless the outer adapter overrides it with the raw string.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public DetectedPurposeEnum read(final JsonReader jsonReader) throws IOException {
        String value  =  jsonReader.nextString();
        return DetectedPurposeEnum.fromValue(value);
      }
    }

    /**
     * Only requires that the element can be read as a string; since fromValue never throws, an
     * unknown purpose string passes validation.
     */
    public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      String value = jsonElement.getAsString();
      DetectedPurposeEnum.fromValue(value);
    }
  }

  public static final String SERIALIZED_NAME_DETECTED_PURPOSE = "detectedPurpose";
  @SerializedName(SERIALIZED_NAME_DETECTED_PURPOSE)
  @jakarta.annotation.Nullable
  private DetectedPurposeEnum detectedPurpose;
  /**
   * Gson skips transient fields, so reflection never reads or writes this raw value. Only the
   * factory's read fills it, and the factory's write consumes it.
   */
  private transient String detectedPurposeAsString;

  /**
   * Returns the raw {@code detectedPurpose} wire value captured when this instance was read from
   * JSON, including values outside the known {@link DetectedPurposeEnum} domain. When no raw value
   * is held, returns the value of {@link #getDetectedPurpose()}, or {@code null} if that is unset.
   */
  public String getDetectedPurposeAsString() {
    // Example: reading {"detectedPurpose":"ROTATE"} leaves detectedPurpose as
    // UNKNOWN_DEFAULT_OPEN_API and this field as "ROTATE", so the getter returns "ROTATE" rather
    // than the enum's placeholder value.
    if (detectedPurposeAsString != null) {
      return detectedPurposeAsString;
    }
    return detectedPurpose == null ? null : String.valueOf(detectedPurpose.getValue());
  }

  public static final String SERIALIZED_NAME_KEY_USAGE = "keyUsage";
  @SerializedName(SERIALIZED_NAME_KEY_USAGE)
  @jakarta.annotation.Nullable
  private List<String> keyUsage = new ArrayList<>();

  public static final String SERIALIZED_NAME_KID = "kid";
  @SerializedName(SERIALIZED_NAME_KID)
  @jakarta.annotation.Nullable
  private String kid;

  public static final String SERIALIZED_NAME_PRIVATE_KEY_PRESENT = "privateKeyPresent";
  @SerializedName(SERIALIZED_NAME_PRIVATE_KEY_PRESENT)
  @jakarta.annotation.Nullable
  private Boolean privateKeyPresent;

  public AliasAnalysis() {
  }

  public AliasAnalysis algorithm(@jakarta.annotation.Nullable String algorithm) {
    this.algorithm = algorithm;
    return this;
  }

  /**
   * Key algorithm identifier.
   * @return algorithm
   */
  @jakarta.annotation.Nullable
  public String getAlgorithm() {
    return algorithm;
  }


  public void setAlgorithm(@jakarta.annotation.Nullable String algorithm) {
    this.algorithm = algorithm;
  }


  public AliasAnalysis alias(@jakarta.annotation.Nullable String alias) {
    this.alias = alias;
    return this;
  }

  /**
   * Alias label of the entry.
   * @return alias
   */
  @jakarta.annotation.Nullable
  public String getAlias() {
    return alias;
  }


  public void setAlias(@jakarta.annotation.Nullable String alias) {
    this.alias = alias;
  }


  public AliasAnalysis detectedPurpose(@jakarta.annotation.Nullable DetectedPurposeEnum detectedPurpose) {
    this.detectedPurpose = detectedPurpose;
    // Clearing the raw string makes getDetectedPurposeAsString and the adapter's write follow the
    // newly set enum; otherwise a previously read unknown string would still be emitted.
    this.detectedPurposeAsString = null;
    return this;
  }

  /**
   * Detected purpose of the key (encrypt/decrypt, sign/verify, or ambiguous).
   * @return detectedPurpose
   */
  @jakarta.annotation.Nullable
  public DetectedPurposeEnum getDetectedPurpose() {
    return detectedPurpose;
  }


  public void setDetectedPurpose(@jakarta.annotation.Nullable DetectedPurposeEnum detectedPurpose) {
    this.detectedPurpose = detectedPurpose;
    // Same reset as the fluent method, for the same reason.
    this.detectedPurposeAsString = null;
  }


  /**
   * Stores the given list reference as is, including null; addKeyUsageItem recreates a list if
   * null was stored.
   */
  public AliasAnalysis keyUsage(@jakarta.annotation.Nullable List<String> keyUsage) {
    this.keyUsage = keyUsage;
    return this;
  }

  public AliasAnalysis addKeyUsageItem(String keyUsageItem) {
    // Recreates the list when keyUsage(null) or setKeyUsage(null) left none, so adding an item
    // never fails on a null field.
    if (this.keyUsage == null) {
      this.keyUsage = new ArrayList<>();
    }
    this.keyUsage.add(keyUsageItem);
    return this;
  }

  /**
   * List of intended key usages.
   * @return keyUsage
   */
  @jakarta.annotation.Nullable
  public List<String> getKeyUsage() {
    return keyUsage;
  }


  public void setKeyUsage(@jakarta.annotation.Nullable List<String> keyUsage) {
    this.keyUsage = keyUsage;
  }


  public AliasAnalysis kid(@jakarta.annotation.Nullable String kid) {
    this.kid = kid;
    return this;
  }

  /**
   * Key identifier.
   * @return kid
   */
  @jakarta.annotation.Nullable
  public String getKid() {
    return kid;
  }


  public void setKid(@jakarta.annotation.Nullable String kid) {
    this.kid = kid;
  }


  public AliasAnalysis privateKeyPresent(@jakarta.annotation.Nullable Boolean privateKeyPresent) {
    this.privateKeyPresent = privateKeyPresent;
    return this;
  }

  /**
   * Whether the entry includes a private key.
   * @return privateKeyPresent
   */
  @jakarta.annotation.Nullable
  public Boolean getPrivateKeyPresent() {
    return privateKeyPresent;
  }


  public void setPrivateKeyPresent(@jakarta.annotation.Nullable Boolean privateKeyPresent) {
    this.privateKeyPresent = privateKeyPresent;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AliasAnalysis aliasAnalysis = (AliasAnalysis) o;
    // Equality compares the enum but not detectedPurposeAsString, so instances read from "ROTATE"
    // and from "REVOKE" compare equal when all other fields match, because both hold
    // UNKNOWN_DEFAULT_OPEN_API.
    return Objects.equals(this.algorithm, aliasAnalysis.algorithm) &&
        Objects.equals(this.alias, aliasAnalysis.alias) &&
        Objects.equals(this.detectedPurpose, aliasAnalysis.detectedPurpose) &&
        Objects.equals(this.keyUsage, aliasAnalysis.keyUsage) &&
        Objects.equals(this.kid, aliasAnalysis.kid) &&
        Objects.equals(this.privateKeyPresent, aliasAnalysis.privateKeyPresent);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields that equals compares and leaves out the raw purpose string,
    // keeping both methods consistent.
    return Objects.hash(algorithm, alias, detectedPurpose, keyUsage, kid, privateKeyPresent);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AliasAnalysis {\n");
    // Each value goes through StringUtil.redactIfSensitive keyed by its JSON name before
    // rendering. detectedPurpose is rendered from the enum, not from the raw wire string.
    sb.append("    algorithm: ").append(toIndentedString(StringUtil.redactIfSensitive("algorithm", algorithm))).append("\n");
    sb.append("    alias: ").append(toIndentedString(StringUtil.redactIfSensitive("alias", alias))).append("\n");
    sb.append("    detectedPurpose: ").append(toIndentedString(StringUtil.redactIfSensitive("detectedPurpose", detectedPurpose))).append("\n");
    sb.append("    keyUsage: ").append(toIndentedString(StringUtil.redactIfSensitive("keyUsage", keyUsage))).append("\n");
    sb.append("    kid: ").append(toIndentedString(StringUtil.redactIfSensitive("kid", kid))).append("\n");
    sb.append("    privateKeyPresent: ").append(toIndentedString(StringUtil.redactIfSensitive("privateKeyPresent", privateKeyPresent))).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Indenting every embedded newline keeps multi-line output from nested model objects aligned
    // under its field label.
    return toStringRendering(o).replace("\n", "\n    ");
  }

  /**
   * Renders any value for log/diagnostic display. Character sequences are escaped via
   * {@link co.alvovio.ankasecure.keymanagement.security.TerminalSafe#text(String)} so that
   * terminal control sequences in field values are not emitted verbatim. Collections and maps are
   * rendered element by element the same way. Instances of classes from this model package are
   * rendered via their own {@code toString()}; anything else is escaped via
   * {@code String.valueOf(o)} then
   * {@link co.alvovio.ankasecure.keymanagement.security.TerminalSafe#text(String)}.
   */
  private static String toStringRendering(Object o) {
    if (o == null) {
      return "null";
    }
    // Strings are escaped before anything else, since a CharSequence must not reach the generic
    // String.valueOf branch with its control characters intact.
    if (o instanceof CharSequence) {
      return co.alvovio.ankasecure.keymanagement.security.TerminalSafe.text(o.toString());
    }
    if (o instanceof Collection) {
      StringBuilder sb = new StringBuilder("[");
      boolean first = true;
      // Elements are rendered recursively, so strings inside keyUsage are escaped one by one and
      // joined as "[a, b]".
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
        // A length above one means at least one entry follows the opening brace, so the separator
        // goes before every entry except the first.
        if (sb.length() > 1) {
          sb.append(", ");
        }
        sb.append(toStringRendering(entry.getKey())).append('=').append(toStringRendering(entry.getValue()));
      }
      return sb.append('}').toString();
    }
    // Classes in this model package are rendered with their own toString, and the result is not
    // escaped again here.
    if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.keymanagement.model.")) {
      return o.toString();
    }
    return co.alvovio.ankasecure.keymanagement.security.TerminalSafe.text(String.valueOf(o));
  }

  /**
   * Static field-name sets drive validation: openapiFields lists every accepted key, and
   * openapiRequiredFields is built empty in the static block below.
   */
  public static HashSet<String> openapiFields;
  public static HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>(Arrays.asList("algorithm", "alias", "detectedPurpose", "keyUsage", "kid", "privateKeyPresent"));

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>(0);
  }

  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      if (jsonElement == null) {
        // With the required set left empty, a null element returns without error.
        if (!AliasAnalysis.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in AliasAnalysis is not found in the empty JSON string", AliasAnalysis.openapiRequiredFields.toString()));
        }
        return;
      }

      // A JSON null arriving as JsonNull, or an array or primitive, is not an object and is
      // rejected here before any field is read.
      if (jsonElement != null && !jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected AliasAnalysis to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }
      JsonObject jsonObj = jsonElement.getAsJsonObject();
      // Absent and explicit-null fields are skipped. The primitive test accepts numbers and
      // booleans as well as strings for these string fields.
      if ((jsonObj.get("algorithm") != null && !jsonObj.get("algorithm").isJsonNull()) && !jsonObj.get("algorithm").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `algorithm` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("algorithm"))));
      }
      if ((jsonObj.get("alias") != null && !jsonObj.get("alias").isJsonNull()) && !jsonObj.get("alias").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `alias` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("alias"))));
      }
      if ((jsonObj.get("detectedPurpose") != null && !jsonObj.get("detectedPurpose").isJsonNull()) && !jsonObj.get("detectedPurpose").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `detectedPurpose` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("detectedPurpose"))));
      }
      // Runs only after the primitive check above has passed, and accepts any string, including
      // unknown purposes.
      if ((jsonObj.get("detectedPurpose") != null && !jsonObj.get("detectedPurpose").isJsonNull())) {
        AliasAnalysis.DetectedPurposeEnum.validateJsonElement(jsonObj.get("detectedPurpose"));
      }
      // ensure the optional json data is an array if present
      if (jsonObj.get("keyUsage") != null && !jsonObj.get("keyUsage").isJsonNull() && !jsonObj.get("keyUsage").isJsonArray()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `keyUsage` to be an array in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("keyUsage"))));
      }
      if ((jsonObj.get("kid") != null && !jsonObj.get("kid").isJsonNull()) && !jsonObj.get("kid").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `kid` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("kid"))));
      }
  }

  /**
   * Stricter variant: after the shape checks it also rejects any key outside openapiFields, so
   * {"alias":"a","extra":1} fails on `extra`. The object cast cannot fail here because
   * validateJsonElement already rejected non-object elements.
   */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
         validateJsonElement(jsonElement);
    if (jsonElement != null) {
      Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
      // check to see if there are any fields not defined in openapiFields
      for (Map.Entry<String, JsonElement> entry : entries) {
        if (!AliasAnalysis.openapiFields.contains(entry.getKey())) {
          throw new IllegalArgumentException(String.format(Locale.ROOT,
                                 "The field `%s` in the JSON string is not defined in the `AliasAnalysis` properties",
                                 entry.getKey()));
        }
      }
    } // candidate is null - treat as with null jsonElement
  }

    public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
        @SuppressWarnings("unchecked")
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
           // Returning null for unrelated types lets Gson go on to other factories.
           if (!AliasAnalysis.class.isAssignableFrom(type.getRawType())) {
             return null;
           }
           final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
           // getDelegateAdapter skips this factory, so the plain reflective binding is used and
           // create does not recurse into itself.
           final TypeAdapter<AliasAnalysis> thisAdapter = gson.getDelegateAdapter(this, TypeToken.get(AliasAnalysis.class));

           // nullSafe means a JSON null reads as a null instance and a null value writes JSON
           // null, without entering the methods below.
           return (TypeAdapter<T>) new TypeAdapter<AliasAnalysis>() {
               @Override
               public void write(JsonWriter out, AliasAnalysis value) throws IOException {
                 JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
                 // Example: an instance read from "ROTATE" writes back "ROTATE" instead of
                 // "unknown_default_open_api". Instances with a known enum value, or with no raw
                 // string, keep the delegate's output.
                 if (value.detectedPurpose != null && value.detectedPurposeAsString != null
                     && "UNKNOWN_DEFAULT_OPEN_API".equals(value.detectedPurpose.name())) {
                   obj.addProperty("detectedPurpose", value.detectedPurposeAsString);
                 }
                 elementAdapter.write(out, obj);
               }

               @Override
               public AliasAnalysis read(JsonReader in) throws IOException {
                 // Reading the whole tree first lets it be validated before binding and inspected
                 // again afterwards for the raw purpose value.
                 JsonElement jsonElement = elementAdapter.read(in);
                 validateJsonElement(jsonElement);
                 AliasAnalysis instance = thisAdapter.fromJsonTree(jsonElement);
                 JsonElement detectedPurposeWire = jsonElement.getAsJsonObject().get("detectedPurpose");
                 // The raw string is captured for every primitive value, known ones such as
                 // "SIGN_VERIFY" included, and numbers are kept in their textual form.
                 if (detectedPurposeWire != null && detectedPurposeWire.isJsonPrimitive()) {
                   instance.detectedPurposeAsString = detectedPurposeWire.getAsString();
                 }
                 return instance;
               }

           }.nullSafe();
        }
    }

 /**
  * Create an instance of AliasAnalysis given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of AliasAnalysis
  * @throws IllegalArgumentException if the JSON string is invalid with respect to AliasAnalysis
  */
  public static AliasAnalysis fromJson(String jsonString) throws IOException {
    // Parses with the shared Gson instance from JSON; parse and validation failures propagate from
    // Gson and from the adapter.
    return JSON.getGson().fromJson(jsonString, AliasAnalysis.class);
  }

 /**
  * Convert an instance of AliasAnalysis to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    // Serialises with the same shared Gson instance used by fromJson.
    return JSON.getGson().toJson(this);
  }
}
