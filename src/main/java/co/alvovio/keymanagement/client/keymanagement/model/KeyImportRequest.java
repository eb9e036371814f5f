/*
 * Holds the fields of a key import request and converts it to and from JSON with Gson. Callers
 * fill it through chained or plain setters. The nested factory's reader parses input into a tree,
 * checks it with validateJsonElement, binds it with Gson's delegate adapter, then keeps the raw
 * kdf and type strings in transient fields. Its writer serializes through the same delegate and
 * puts those raw strings back when the enum fell back to UNKNOWN_DEFAULT_OPEN_API, so unrecognized
 * wire values survive a round trip. toString renders each field through redaction and
 * terminal-safe escaping.
 */
package co.alvovio.keymanagement.client.keymanagement.model;

import co.alvovio.keymanagement.client.keymanagement.invoker.JSON;
import co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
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
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Request to import a key.
 */
public class KeyImportRequest {
  /**
   * JSON key for alg, which is one of the three names in openapiRequiredFields, so
   * validateJsonElement rejects input that lacks it.
   */
  public static final String SERIALIZED_NAME_ALG = "alg";
  @SerializedName(SERIALIZED_NAME_ALG)
  @jakarta.annotation.Nonnull
  private String alg;

  /**
   * The components list starts empty, so a new instance carries an empty list until a caller
   * replaces it. During validation each entry is checked by
   * KeyComponentImportRequest.validateJsonElement.
   */
  public static final String SERIALIZED_NAME_COMPONENTS = "components";
  @SerializedName(SERIALIZED_NAME_COMPONENTS)
  @jakarta.annotation.Nullable
  private List<KeyComponentImportRequest> components = new ArrayList<>();

  public static final String SERIALIZED_NAME_EXPIRES_AT = "expiresAt";
  @SerializedName(SERIALIZED_NAME_EXPIRES_AT)
  @jakarta.annotation.Nullable
  private String expiresAt;

  public static final String SERIALIZED_NAME_EXPORTABLE = "exportable";
  @SerializedName(SERIALIZED_NAME_EXPORTABLE)
  @jakarta.annotation.Nullable
  private Boolean exportable;

  /**
   * Gets or Sets kdf
   */
  @JsonAdapter(KdfEnum.Adapter.class)
  public enum KdfEnum {
    /**
     * Each constant pairs a Java name with its exact wire string, so HKDF_SHA256 is written and
     * read as "HKDF-SHA256". Lookups go by that string, never by the constant name.
     */
    HKDF_SHA256("HKDF-SHA256"),
    HKDF_SHA384("HKDF-SHA384"),
    HKDF_SHA512("HKDF-SHA512"),
    CAT_KDF("CatKDF"),
    CAS_KDF("CasKDF"),
    /**
     * Fallback returned by fromValue for any string that matches no other constant, including
     * null. The outer adapter checks for this constant's name to decide when to re-emit the raw
     * input.
     */
    UNKNOWN_DEFAULT_OPEN_API("unknown_default_open_api");

    private String value;

    KdfEnum(String value) {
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
     * Scans the constants in declaration order with a case-sensitive match, so "hkdf-sha256"
     * yields UNKNOWN_DEFAULT_OPEN_API rather than HKDF_SHA256. Every constant has a non-null
     * value, so it never throws and never returns null.
     */
    public static KdfEnum fromValue(String value) {
      for (KdfEnum b : KdfEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      return UNKNOWN_DEFAULT_OPEN_API;
    }

    public static class Adapter extends TypeAdapter<KdfEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final KdfEnum enumeration) throws IOException {
        // Writes the constant's wire string. For the fallback constant that is its placeholder
        // string, which the outer writer overwrites when raw input text was kept.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public KdfEnum read(final JsonReader jsonReader) throws IOException {
        // nextString also accepts a JSON number and returns its text, so "kdf": 5 reads as "5" and
        // maps to the fallback.
        String value =  jsonReader.nextString();
        return KdfEnum.fromValue(value);
      }
    }

    /**
     * Only checks that the element reads as a string. Because fromValue never throws, any string
     * passes, and unknown ones are left to map to the fallback.
     */
    public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      String value = jsonElement.getAsString();
      KdfEnum.fromValue(value);
    }
  }

  public static final String SERIALIZED_NAME_KDF = "kdf";
  @SerializedName(SERIALIZED_NAME_KDF)
  @jakarta.annotation.Nullable
  private KdfEnum kdf;
  /**
   * Raw kdf text from the last read. It is transient, so the delegate adapter neither writes nor
   * fills it. Only the custom adapter's read sets it, and only the kdf setters clear it.
   */
  private transient String kdfAsString;

  /**
   * Prefers the raw input text over the enum. After reading "kdf": "HKDF-SHA1", the field holds
   * UNKNOWN_DEFAULT_OPEN_API but this returns "HKDF-SHA1". With no raw text it returns the
   * constant's wire value, or null when kdf is unset.
   */
  public String getKdfAsString() {
    if (kdfAsString != null) {
      return kdfAsString;
    }
    return kdf == null ? null : String.valueOf(kdf.getValue());
  }

  public static final String SERIALIZED_NAME_KEY_OPS = "keyOps";
  @SerializedName(SERIALIZED_NAME_KEY_OPS)
  @jakarta.annotation.Nullable
  private List<String> keyOps = new ArrayList<>();

  public static final String SERIALIZED_NAME_KID = "kid";
  @SerializedName(SERIALIZED_NAME_KID)
  @jakarta.annotation.Nonnull
  private String kid;

  public static final String SERIALIZED_NAME_KTY = "kty";
  @SerializedName(SERIALIZED_NAME_KTY)
  @jakarta.annotation.Nonnull
  private String kty;

  public static final String SERIALIZED_NAME_MAX_USAGE_LIMIT = "maxUsageLimit";
  @SerializedName(SERIALIZED_NAME_MAX_USAGE_LIMIT)
  @jakarta.annotation.Nullable
  private Integer maxUsageLimit;

  public static final String SERIALIZED_NAME_PUBLIC_KEY = "publicKey";
  @SerializedName(SERIALIZED_NAME_PUBLIC_KEY)
  @jakarta.annotation.Nullable
  private String publicKey;

  public static final String SERIALIZED_NAME_SOFT_LIMIT_EXPIRATION = "softLimitExpiration";
  @SerializedName(SERIALIZED_NAME_SOFT_LIMIT_EXPIRATION)
  @jakarta.annotation.Nullable
  private String softLimitExpiration;

  public static final String SERIALIZED_NAME_SOFT_USAGE_LIMIT = "softUsageLimit";
  @SerializedName(SERIALIZED_NAME_SOFT_USAGE_LIMIT)
  @jakarta.annotation.Nullable
  private Integer softUsageLimit;

  /**
   * Gets or Sets type
   */
  @JsonAdapter(TypeEnum.Adapter.class)
  public enum TypeEnum {
    SIMPLE("SIMPLE"),
    COMPOSITE("COMPOSITE"),
    UNKNOWN_DEFAULT_OPEN_API("unknown_default_open_api");

    private String value;

    TypeEnum(String value) {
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
     * Same case-sensitive lookup as KdfEnum.fromValue, so "simple" maps to
     * UNKNOWN_DEFAULT_OPEN_API, not SIMPLE.
     */
    public static TypeEnum fromValue(String value) {
      for (TypeEnum b : TypeEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      return UNKNOWN_DEFAULT_OPEN_API;
    }

    public static class Adapter extends TypeAdapter<TypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final TypeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public TypeEnum read(final JsonReader jsonReader) throws IOException {
        String value =  jsonReader.nextString();
        return TypeEnum.fromValue(value);
      }
    }

    /**
     * Accepts any string, like KdfEnum.validateJsonElement.
     */
    public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      String value = jsonElement.getAsString();
      TypeEnum.fromValue(value);
    }
  }

  /**
   * Defaults to SIMPLE. Gson builds instances through the no-argument constructor, so input
   * without a type key also reads as SIMPLE.
   */
  public static final String SERIALIZED_NAME_TYPE = "type";
  @SerializedName(SERIALIZED_NAME_TYPE)
  @jakarta.annotation.Nullable
  private TypeEnum type = TypeEnum.SIMPLE;
  /**
   * Same role as kdfAsString, for the type field.
   */
  private transient String typeAsString;

  /**
   * Same precedence as getKdfAsString: raw input text first, then the enum's wire value, then
   * null.
   */
  public String getTypeAsString() {
    if (typeAsString != null) {
      return typeAsString;
    }
    return type == null ? null : String.valueOf(type.getValue());
  }

  /**
   * The required fields alg, kid and kty start null. Only validateJsonElement on input checks
   * them; building and serializing do not.
   */
  public KeyImportRequest() {
  }

  /**
   * Fluent setter that returns this so calls chain, as in new
   * KeyImportRequest().alg(a).kid(k).kty(t).
   */
  public KeyImportRequest alg(@jakarta.annotation.Nonnull String alg) {
    
    this.alg = alg;
    return this;
  }

   /**
   * The algorithm intended for use with the key.
   * @return alg
  **/
  @jakarta.annotation.Nonnull
  public String getAlg() {
    return alg;
  }


  public void setAlg(@jakarta.annotation.Nonnull String alg) {
    this.alg = alg;
  }


  /**
   * Stores the given list itself, so later changes the caller makes to that list show in this
   * request. Null is accepted, and addComponentsItem creates a list again on demand.
   */
  public KeyImportRequest components(@jakarta.annotation.Nullable List<KeyComponentImportRequest> components) {
    
    this.components = components;
    return this;
  }

  /**
   * Creates a new list when a caller set it to null, so adding after components(null) starts a
   * one-element list instead of failing.
   */
  public KeyImportRequest addComponentsItem(KeyComponentImportRequest componentsItem) {
    if (this.components == null) {
      this.components = new ArrayList<>();
    }
    this.components.add(componentsItem);
    return this;
  }

   /**
   * Components of the key
   * @return components
  **/
  @jakarta.annotation.Nullable
  public List<KeyComponentImportRequest> getComponents() {
    return components;
  }


  public void setComponents(@jakarta.annotation.Nullable List<KeyComponentImportRequest> components) {
    this.components = components;
  }


  public KeyImportRequest expiresAt(@jakarta.annotation.Nullable String expiresAt) {
    
    this.expiresAt = expiresAt;
    return this;
  }

   /**
   * Expiration timestamp
   * @return expiresAt
  **/
  @jakarta.annotation.Nullable
  public String getExpiresAt() {
    return expiresAt;
  }


  public void setExpiresAt(@jakarta.annotation.Nullable String expiresAt) {
    this.expiresAt = expiresAt;
  }


  public KeyImportRequest exportable(@jakarta.annotation.Nullable Boolean exportable) {
    
    this.exportable = exportable;
    return this;
  }

   /**
   * Whether the key can be exported
   * @return exportable
  **/
  @jakarta.annotation.Nullable
  public Boolean getExportable() {
    return exportable;
  }


  public void setExportable(@jakarta.annotation.Nullable Boolean exportable) {
    this.exportable = exportable;
  }


  /**
   * Clears any raw string from a previous read so getKdfAsString and the writer follow the new
   * constant. For example, after reading "HKDF-SHA1", calling kdf(HKDF_SHA256) makes
   * getKdfAsString return "HKDF-SHA256".
   */
  public KeyImportRequest kdf(@jakarta.annotation.Nullable KdfEnum kdf) {
    
    this.kdf = kdf;
    this.kdfAsString = null;
    return this;
  }

   /**
   * Key Derivation Function
   * @return kdf
  **/
  @jakarta.annotation.Nullable
  public KdfEnum getKdf() {
    return kdf;
  }


  /**
   * Clears the raw string for the same reason as kdf(). Setting UNKNOWN_DEFAULT_OPEN_API here
   * makes the writer emit the placeholder itself, since no raw text remains.
   */
  public void setKdf(@jakarta.annotation.Nullable KdfEnum kdf) {
    this.kdf = kdf;
    this.kdfAsString = null;
  }


  /**
   * Same list handling as components(): the reference is stored as given, and null is allowed.
   */
  public KeyImportRequest keyOps(@jakarta.annotation.Nullable List<String> keyOps) {
    
    this.keyOps = keyOps;
    return this;
  }

  /**
   * Starts a new list when keyOps was set to null, then appends, as addComponentsItem does.
   */
  public KeyImportRequest addKeyOpsItem(String keyOpsItem) {
    if (this.keyOps == null) {
      this.keyOps = new ArrayList<>();
    }
    this.keyOps.add(keyOpsItem);
    return this;
  }

   /**
   * Key operations
   * @return keyOps
  **/
  @jakarta.annotation.Nullable
  public List<String> getKeyOps() {
    return keyOps;
  }


  public void setKeyOps(@jakarta.annotation.Nullable List<String> keyOps) {
    this.keyOps = keyOps;
  }


  public KeyImportRequest kid(@jakarta.annotation.Nonnull String kid) {
    
    this.kid = kid;
    return this;
  }

   /**
   * Key ID
   * @return kid
  **/
  @jakarta.annotation.Nonnull
  public String getKid() {
    return kid;
  }


  public void setKid(@jakarta.annotation.Nonnull String kid) {
    this.kid = kid;
  }


  public KeyImportRequest kty(@jakarta.annotation.Nonnull String kty) {
    
    this.kty = kty;
    return this;
  }

   /**
   * Key type
   * @return kty
  **/
  @jakarta.annotation.Nonnull
  public String getKty() {
    return kty;
  }


  public void setKty(@jakarta.annotation.Nonnull String kty) {
    this.kty = kty;
  }


  public KeyImportRequest maxUsageLimit(@jakarta.annotation.Nullable Integer maxUsageLimit) {
    
    this.maxUsageLimit = maxUsageLimit;
    return this;
  }

   /**
   * Maximum usage limit
   * @return maxUsageLimit
  **/
  @jakarta.annotation.Nullable
  public Integer getMaxUsageLimit() {
    return maxUsageLimit;
  }


  public void setMaxUsageLimit(@jakarta.annotation.Nullable Integer maxUsageLimit) {
    this.maxUsageLimit = maxUsageLimit;
  }


  public KeyImportRequest publicKey(@jakarta.annotation.Nullable String publicKey) {
    
    this.publicKey = publicKey;
    return this;
  }

   /**
   * Public key
   * @return publicKey
  **/
  @jakarta.annotation.Nullable
  public String getPublicKey() {
    return publicKey;
  }


  public void setPublicKey(@jakarta.annotation.Nullable String publicKey) {
    this.publicKey = publicKey;
  }


  public KeyImportRequest softLimitExpiration(@jakarta.annotation.Nullable String softLimitExpiration) {
    
    this.softLimitExpiration = softLimitExpiration;
    return this;
  }

   /**
   * Soft limit expiration timestamp
   * @return softLimitExpiration
  **/
  @jakarta.annotation.Nullable
  public String getSoftLimitExpiration() {
    return softLimitExpiration;
  }


  public void setSoftLimitExpiration(@jakarta.annotation.Nullable String softLimitExpiration) {
    this.softLimitExpiration = softLimitExpiration;
  }


  public KeyImportRequest softUsageLimit(@jakarta.annotation.Nullable Integer softUsageLimit) {
    
    this.softUsageLimit = softUsageLimit;
    return this;
  }

   /**
   * Soft usage limit
   * @return softUsageLimit
  **/
  @jakarta.annotation.Nullable
  public Integer getSoftUsageLimit() {
    return softUsageLimit;
  }


  public void setSoftUsageLimit(@jakarta.annotation.Nullable Integer softUsageLimit) {
    this.softUsageLimit = softUsageLimit;
  }


  /**
   * Clears the raw type text, as kdf() does for kdf.
   */
  public KeyImportRequest type(@jakarta.annotation.Nullable TypeEnum type) {
    
    this.type = type;
    this.typeAsString = null;
    return this;
  }

   /**
   * Key type
   * @return type
  **/
  @jakarta.annotation.Nullable
  public TypeEnum getType() {
    return type;
  }


  /**
   * Clears the raw type text for the same reason as type().
   */
  public void setType(@jakarta.annotation.Nullable TypeEnum type) {
    this.type = type;
    this.typeAsString = null;
  }



  /**
   * Compares the thirteen serialized fields but not the transient raw strings. Two requests read
   * from "kdf": "A" and "kdf": "B", both unknown, are equal yet write different kdf values.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so a subclass instance never equals a plain
    // KeyImportRequest.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    KeyImportRequest keyImportRequest = (KeyImportRequest) o;
    return Objects.equals(this.alg, keyImportRequest.alg) &&
        Objects.equals(this.components, keyImportRequest.components) &&
        Objects.equals(this.expiresAt, keyImportRequest.expiresAt) &&
        Objects.equals(this.exportable, keyImportRequest.exportable) &&
        Objects.equals(this.kdf, keyImportRequest.kdf) &&
        Objects.equals(this.keyOps, keyImportRequest.keyOps) &&
        Objects.equals(this.kid, keyImportRequest.kid) &&
        Objects.equals(this.kty, keyImportRequest.kty) &&
        Objects.equals(this.maxUsageLimit, keyImportRequest.maxUsageLimit) &&
        Objects.equals(this.publicKey, keyImportRequest.publicKey) &&
        Objects.equals(this.softLimitExpiration, keyImportRequest.softLimitExpiration) &&
        Objects.equals(this.softUsageLimit, keyImportRequest.softUsageLimit) &&
        Objects.equals(this.type, keyImportRequest.type);
  }

  /**
   * Hashes the same fields that equals compares, so equal objects get equal hash codes. Lists hash
   * by content.
   */
  @Override
  public int hashCode() {
    return Objects.hash(alg, components, expiresAt, exportable, kdf, keyOps, kid, kty, maxUsageLimit, publicKey, softLimitExpiration, softUsageLimit, type);
  }

  @Override
  public String toString() {
    // Each field passes through StringUtil.redactIfSensitive under its JSON name before rendering,
    // so every value in this output goes through that step.
    StringBuilder sb = new StringBuilder();
    sb.append("class KeyImportRequest {\n");
    sb.append("    alg: ").append(toIndentedString(StringUtil.redactIfSensitive("alg", alg))).append("\n");
    sb.append("    components: ").append(toIndentedString(StringUtil.redactIfSensitive("components", components))).append("\n");
    sb.append("    expiresAt: ").append(toIndentedString(StringUtil.redactIfSensitive("expiresAt", expiresAt))).append("\n");
    sb.append("    exportable: ").append(toIndentedString(StringUtil.redactIfSensitive("exportable", exportable))).append("\n");
    sb.append("    kdf: ").append(toIndentedString(StringUtil.redactIfSensitive("kdf", kdf))).append("\n");
    sb.append("    keyOps: ").append(toIndentedString(StringUtil.redactIfSensitive("keyOps", keyOps))).append("\n");
    sb.append("    kid: ").append(toIndentedString(StringUtil.redactIfSensitive("kid", kid))).append("\n");
    sb.append("    kty: ").append(toIndentedString(StringUtil.redactIfSensitive("kty", kty))).append("\n");
    sb.append("    maxUsageLimit: ").append(toIndentedString(StringUtil.redactIfSensitive("maxUsageLimit", maxUsageLimit))).append("\n");
    sb.append("    publicKey: ").append(toIndentedString(StringUtil.redactIfSensitive("publicKey", publicKey))).append("\n");
    sb.append("    softLimitExpiration: ").append(toIndentedString(StringUtil.redactIfSensitive("softLimitExpiration", softLimitExpiration))).append("\n");
    sb.append("    softUsageLimit: ").append(toIndentedString(StringUtil.redactIfSensitive("softUsageLimit", softUsageLimit))).append("\n");
    sb.append("    type: ").append(toIndentedString(StringUtil.redactIfSensitive("type", type))).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Indents every line after the first by four spaces so a nested model's multi-line toString
    // sits under its field label. A nested block of three lines keeps its first line after the
    // label and shifts its second and third lines right by four spaces.
    return toStringRendering(o).replace("\n", "\n    ");
  }

  /**
   * Renders recursively. Null becomes the text null; text and most other values go through
   * TerminalSafe.text; collections and maps are rendered element by element; model classes from
   * this package use their own toString.
   */
  private static String toStringRendering(Object o) {
    if (o == null) {
      return "null";
    }
    if (o instanceof CharSequence) {
      return co.alvovio.ankasecure.keymanagement.security.TerminalSafe.text(o.toString());
    }
    // Renders elements recursively so text inside lists is escaped the same way. A two-element
    // list is built as "[", the first element, ", ", the second element, then "]".
    if (o instanceof Collection) {
      StringBuilder sb = new StringBuilder("[");
      boolean first = true;
      for (Object element : (Collection<?>) o) {
        // A separator is added before every element after the first.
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
        // The buffer holds only "{" before the first entry, so a length above one means an entry
        // was already written and a separator is needed.
        if (sb.length() > 1) {
          sb.append(", ");
        }
        sb.append(toStringRendering(entry.getKey())).append('=')
          .append(toStringRendering(entry.getValue()));
      }
      return sb.append('}').toString();
    }
    // Models from this package produce their own multi-line rendering, which toIndentedString then
    // indents. This package-name test also catches the nested enums, since their class names start
    // with this prefix, so a KdfEnum constant passed through unchanged prints its wire string.
    if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.keymanagement.model.")) {
      return o.toString();
    }
    // Any other object, such as an Integer or Boolean, becomes text through String.valueOf and is
    // escaped the same way as strings.
    return co.alvovio.ankasecure.keymanagement.security.TerminalSafe.text(String.valueOf(o));
  }


  /**
   * Every JSON key this model defines; validateJsonElementAsCandidate rejects input with any key
   * outside it. Both sets are public and mutable, and the validators read them on each call.
   */
  public static HashSet<String> openapiFields;
  public static HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>();
    openapiFields.add("alg");
    openapiFields.add("components");
    openapiFields.add("expiresAt");
    openapiFields.add("exportable");
    openapiFields.add("kdf");
    openapiFields.add("keyOps");
    openapiFields.add("kid");
    openapiFields.add("kty");
    openapiFields.add("maxUsageLimit");
    openapiFields.add("publicKey");
    openapiFields.add("softLimitExpiration");
    openapiFields.add("softUsageLimit");
    openapiFields.add("type");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
    // Only these three keys are required. validateJsonElement checks that each is present before
    // the per-field checks below dereference them.
    openapiRequiredFields.add("alg");
    openapiRequiredFields.add("kid");
    openapiRequiredFields.add("kty");
  }

 /**
  * Validates the JSON Element and throws an exception if issues found
  *
  * @param jsonElement JSON Element
  * @throws IOException if the JSON Element is invalid with respect to KeyImportRequest
  */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      // A null element is rejected outright, because the required set filled above is not empty.
      if (jsonElement == null) {
        if (!KeyImportRequest.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in KeyImportRequest is not found in the empty JSON string", KeyImportRequest.openapiRequiredFields.toString()));
        }
      }

      if (jsonElement != null && !jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected KeyImportRequest to be a JSON object but got %s", co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.describeJson(jsonElement)));
      }
      // check to see if the required fields are present
      for (String requiredField : KeyImportRequest.openapiRequiredFields) {
        // get returns null only when the key is absent. An explicit JSON null passes this presence
        // check and is then rejected by the primitive check below, so {"alg": null, ...} fails at
        // alg.
        if (jsonElement.getAsJsonObject().get(requiredField) == null) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field `%s` is not found in the JSON string", requiredField));
        }
      }
        JsonObject jsonObj = jsonElement.getAsJsonObject();
      // Needs no null check because the loop above has already required alg. Numbers and booleans
      // pass too, since any JSON primitive is accepted.
      if (!jsonObj.get("alg").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `alg` to be a primitive type in the JSON string but got %s", co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.describeJson(jsonObj.get("alg"))));
      }
      // Optional fields are checked only when present and not JSON null. Each component is then
      // validated by its own model's rules, so one bad component fails the whole request.
      if (jsonObj.get("components") != null && !jsonObj.get("components").isJsonNull()) {
        // ensure the json data is an array before reading it as one
        if (!jsonObj.get("components").isJsonArray()) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `components` to be an array in the JSON string but got %s", co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.describeJson(jsonObj.get("components"))));
        }
        JsonArray jsonArraycomponents = jsonObj.getAsJsonArray("components");
        for (int i = 0; i < jsonArraycomponents.size(); i++) {
          KeyComponentImportRequest.validateJsonElement(jsonArraycomponents.get(i));
        }
      }
      if ((jsonObj.get("expiresAt") != null && !jsonObj.get("expiresAt").isJsonNull()) && !jsonObj.get("expiresAt").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `expiresAt` to be a primitive type in the JSON string but got %s", co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.describeJson(jsonObj.get("expiresAt"))));
      }
      if ((jsonObj.get("kdf") != null && !jsonObj.get("kdf").isJsonNull()) && !jsonObj.get("kdf").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `kdf` to be a primitive type in the JSON string but got %s", co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.describeJson(jsonObj.get("kdf"))));
      }
      // validate enum
      if ((jsonObj.get("kdf") != null && !jsonObj.get("kdf").isJsonNull())) {
        KdfEnum.validateJsonElement(jsonObj.get("kdf"));
      }
      // Only the container type is checked here; the entries of keyOps are not inspected.
      if ((jsonObj.get("keyOps") != null && !jsonObj.get("keyOps").isJsonNull()) && !jsonObj.get("keyOps").isJsonArray()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `keyOps` to be an array in the JSON string but got %s", co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.describeJson(jsonObj.get("keyOps"))));
      }
      // Same reasoning as the alg check: presence is already guaranteed, so a JSON null, array or
      // object here fails.
      if (!jsonObj.get("kid").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `kid` to be a primitive type in the JSON string but got %s", co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.describeJson(jsonObj.get("kid"))));
      }
      if (!jsonObj.get("kty").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `kty` to be a primitive type in the JSON string but got %s", co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.describeJson(jsonObj.get("kty"))));
      }
      if ((jsonObj.get("publicKey") != null && !jsonObj.get("publicKey").isJsonNull()) && !jsonObj.get("publicKey").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `publicKey` to be a primitive type in the JSON string but got %s", co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.describeJson(jsonObj.get("publicKey"))));
      }
      if ((jsonObj.get("softLimitExpiration") != null && !jsonObj.get("softLimitExpiration").isJsonNull()) && !jsonObj.get("softLimitExpiration").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `softLimitExpiration` to be a primitive type in the JSON string but got %s", co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.describeJson(jsonObj.get("softLimitExpiration"))));
      }
      if ((jsonObj.get("type") != null && !jsonObj.get("type").isJsonNull()) && !jsonObj.get("type").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `type` to be a primitive type in the JSON string but got %s", co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.describeJson(jsonObj.get("type"))));
      }
      // validate enum
      if ((jsonObj.get("type") != null && !jsonObj.get("type").isJsonNull())) {
        // As with kdf, any string passes this enum check; only the earlier primitive check can
        // reject a type value.
        TypeEnum.validateJsonElement(jsonObj.get("type"));
      }
  }

  /**
   * Validates the JSON Element as candidate and throws an exception if issues found or if unknown properties are found.
   *
   * @param jsonElement JSON Element candidate
   * @throws IOException if the JSON Element is invalid with respect to KeyImportRequest
   */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
    // validate the json
    KeyImportRequest.validateJsonElement(jsonElement);
    // Reached only with a JSON object, since validateJsonElement has already thrown for null and
    // non-object input.
    if (jsonElement != null) {
      // check to see if the JSON string contains additional fields
      Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
      for (Map.Entry<String, JsonElement> entry : entries) {
        // Unknown keys fail here even with a null value, so a valid request plus "extra": null is
        // rejected. The adapter's read calls only validateJsonElement and so tolerates such keys.
        if (!KeyImportRequest.openapiFields.contains(entry.getKey())) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `KeyImportRequest` properties", entry.getKey()));
        }
      }
    }
  }

  /**
   * Wraps Gson's own adapter for KeyImportRequest with one that validates input and keeps raw enum
   * strings.
   */
  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       // Returning null tells Gson this factory does not handle the type, so Gson moves on to
       // other factories.
       if (!KeyImportRequest.class.isAssignableFrom(type.getRawType())) {
         return null; // this class only serializes 'KeyImportRequest' and its subtypes
       }
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       // getDelegateAdapter skips this factory and returns the adapter that would otherwise apply,
       // so the wrapper never calls itself.
       final TypeAdapter<KeyImportRequest> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(KeyImportRequest.class));

       // The nullSafe wrapper writes JSON null for a null request and returns null for JSON null
       // input without calling the methods below.
       return (TypeAdapter<T>) new TypeAdapter<KeyImportRequest>() {
           @Override
           public void write(JsonWriter out, KeyImportRequest value) throws IOException {
             // Serializes into a tree first so single properties can be replaced before anything
             // is written.
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
             // Compares the constant name, not its wire value. Only a fallback constant with kept
             // raw text is overwritten, so a request read with "kdf": "HKDF-SHA1" writes
             // "HKDF-SHA1" again, while known constants write their own value.
             if (value.kdf != null && value.kdfAsString != null && "UNKNOWN_DEFAULT_OPEN_API".equals(value.kdf.name())) {
               obj.addProperty("kdf", value.kdfAsString);
             }
             if (value.type != null && value.typeAsString != null && "UNKNOWN_DEFAULT_OPEN_API".equals(value.type.name())) {
               obj.addProperty("type", value.typeAsString);
             }
             elementAdapter.write(out, obj);
           }

           @Override
           public KeyImportRequest read(JsonReader in) throws IOException {
             // Reads the whole value as a tree so it can be validated before binding. Invalid
             // input throws IllegalArgumentException before any instance exists.
             JsonElement jsonElement = elementAdapter.read(in);
             validateJsonElement(jsonElement);
             // Binds through the delegate, which applies the enum adapters, so kdf and type are
             // already set here, possibly to the fallback.
             KeyImportRequest instance = thisAdapter.fromJsonTree(jsonElement);
             // Records the raw text for any primitive, known or not. The earlier validation
             // guarantees an object here. A JSON null is not a primitive, so the raw field stays
             // null for it.
             if (jsonElement.getAsJsonObject().get("kdf") != null && jsonElement.getAsJsonObject().get("kdf").isJsonPrimitive()) {
               instance.kdfAsString = jsonElement.getAsJsonObject().get("kdf").getAsString();
             }
             if (jsonElement.getAsJsonObject().get("type") != null && jsonElement.getAsJsonObject().get("type").isJsonPrimitive()) {
               instance.typeAsString = jsonElement.getAsJsonObject().get("type").getAsString();
             }
             return instance;
           }
       }.nullSafe();
    }
  }

  /**
   * Create an instance of KeyImportRequest given an JSON string
   *
   * @param jsonString JSON string
   * @return An instance of KeyImportRequest
   * @throws IOException if the JSON string is invalid with respect to KeyImportRequest
   */
  public static KeyImportRequest fromJson(String jsonString) throws IOException {
    // Uses the shared Gson from JSON.getGson(). Validation and raw-string handling apply only when
    // that instance uses CustomTypeAdapterFactory.
    return JSON.getGson().fromJson(jsonString, KeyImportRequest.class);
  }

  /**
   * Convert an instance of KeyImportRequest to an JSON string
   *
   * @return JSON string
   */
  public String toJson() {
    // Serializes with the same shared Gson. No check of the required fields happens on this path.
    return JSON.getGson().toJson(this);
  }
}
