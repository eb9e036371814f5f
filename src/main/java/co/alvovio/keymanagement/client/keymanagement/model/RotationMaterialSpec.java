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

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Proposed material spec.
 */
@jakarta.annotation.Generated(value = "com.alvovio.ankasecure.keymanagement.codegen.JavaClientCodegen")
public class RotationMaterialSpec {
  public static final String SERIALIZED_NAME_ALG = "alg";
  @SerializedName(SERIALIZED_NAME_ALG)
  @jakarta.annotation.Nonnull
  private String alg;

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
    HKDF_SHA256("HKDF-SHA256"),
    
    HKDF_SHA384("HKDF-SHA384"),
    
    HKDF_SHA512("HKDF-SHA512"),
    
    CAT_KDF("CatKDF"),
    
    CAS_KDF("CasKDF"),
    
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
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public KdfEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return KdfEnum.fromValue(value);
      }
    }

    public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      String value = jsonElement.getAsString();
      KdfEnum.fromValue(value);
    }
  }

  public static final String SERIALIZED_NAME_KDF = "kdf";
  @SerializedName(SERIALIZED_NAME_KDF)
  @jakarta.annotation.Nullable
  private KdfEnum kdf;
  private transient String kdfAsString;
  /**
   * String wire value of {@link #getKdf()}. {@code null} when kdf is absent; reflects the
   * on-wire form (including unknown future values).
   */
  public String getKdfAsString() {
    if (this.kdfAsString != null) return this.kdfAsString;
    return this.kdf == null ? null : String.valueOf(this.kdf.getValue());
  }


  public static final String SERIALIZED_NAME_KEY_OPS = "keyOps";
  @SerializedName(SERIALIZED_NAME_KEY_OPS)
  @jakarta.annotation.Nullable
  private List<String> keyOps = new ArrayList<>();

  public static final String SERIALIZED_NAME_KTY = "kty";
  @SerializedName(SERIALIZED_NAME_KTY)
  @jakarta.annotation.Nonnull
  private String kty;

  public static final String SERIALIZED_NAME_MAX_USAGE_LIMIT = "maxUsageLimit";
  @SerializedName(SERIALIZED_NAME_MAX_USAGE_LIMIT)
  @jakarta.annotation.Nullable
  private Integer maxUsageLimit;

  public static final String SERIALIZED_NAME_SOFT_LIMIT_EXPIRATION = "softLimitExpiration";
  @SerializedName(SERIALIZED_NAME_SOFT_LIMIT_EXPIRATION)
  @jakarta.annotation.Nullable
  private String softLimitExpiration;

  public static final String SERIALIZED_NAME_SOFT_USAGE_LIMIT = "softUsageLimit";
  @SerializedName(SERIALIZED_NAME_SOFT_USAGE_LIMIT)
  @jakarta.annotation.Nullable
  private Integer softUsageLimit;


  public RotationMaterialSpec alg(@jakarta.annotation.Nonnull String alg) {
    this.alg = alg;
    return this;
  }

  /**
   * Get alg
   * @return alg
   */
  @jakarta.annotation.Nonnull
  public String getAlg() {
    return alg;
  }

  public void setAlg(@jakarta.annotation.Nonnull String alg) {
    this.alg = alg;
  }


  public RotationMaterialSpec expiresAt(@jakarta.annotation.Nullable String expiresAt) {
    this.expiresAt = expiresAt;
    return this;
  }

  /**
   * Get expiresAt
   * @return expiresAt
   */
  @jakarta.annotation.Nullable
  public String getExpiresAt() {
    return expiresAt;
  }

  public void setExpiresAt(@jakarta.annotation.Nullable String expiresAt) {
    this.expiresAt = expiresAt;
  }


  public RotationMaterialSpec exportable(@jakarta.annotation.Nullable Boolean exportable) {
    this.exportable = exportable;
    return this;
  }

  /**
   * Get exportable
   * @return exportable
   */
  @jakarta.annotation.Nullable
  public Boolean getExportable() {
    return exportable;
  }

  public void setExportable(@jakarta.annotation.Nullable Boolean exportable) {
    this.exportable = exportable;
  }


  public RotationMaterialSpec kdf(@jakarta.annotation.Nullable KdfEnum kdf) {
    this.kdf = kdf;
    // Wire string mirror tracks the typed value — caller-supplied enum wins over any
    // previously-set raw string from a prior deserialize.
    this.kdfAsString = null;
    return this;
  }

  /**
   * Get kdf
   * @return kdf
   */
  @jakarta.annotation.Nullable
  public KdfEnum getKdf() {
    return kdf;
  }

  public void setKdf(@jakarta.annotation.Nullable KdfEnum kdf) {
    this.kdf = kdf;
    this.kdfAsString = null;
  }


  public RotationMaterialSpec keyOps(@jakarta.annotation.Nullable List<String> keyOps) {
    this.keyOps = keyOps;
    return this;
  }

  public RotationMaterialSpec addKeyOpsItem(String keyOpsItem) {
    if (this.keyOps == null) {
      this.keyOps = new ArrayList<>();
    }
    this.keyOps.add(keyOpsItem);
    return this;
  }

  /**
   * Get keyOps
   * @return keyOps
   */
  @jakarta.annotation.Nullable
  public List<String> getKeyOps() {
    return keyOps;
  }

  public void setKeyOps(@jakarta.annotation.Nullable List<String> keyOps) {
    this.keyOps = keyOps;
  }


  public RotationMaterialSpec kty(@jakarta.annotation.Nonnull String kty) {
    this.kty = kty;
    return this;
  }

  /**
   * Get kty
   * @return kty
   */
  @jakarta.annotation.Nonnull
  public String getKty() {
    return kty;
  }

  public void setKty(@jakarta.annotation.Nonnull String kty) {
    this.kty = kty;
  }


  public RotationMaterialSpec maxUsageLimit(@jakarta.annotation.Nullable Integer maxUsageLimit) {
    this.maxUsageLimit = maxUsageLimit;
    return this;
  }

  /**
   * Get maxUsageLimit
   * @return maxUsageLimit
   */
  @jakarta.annotation.Nullable
  public Integer getMaxUsageLimit() {
    return maxUsageLimit;
  }

  public void setMaxUsageLimit(@jakarta.annotation.Nullable Integer maxUsageLimit) {
    this.maxUsageLimit = maxUsageLimit;
  }


  public RotationMaterialSpec softLimitExpiration(@jakarta.annotation.Nullable String softLimitExpiration) {
    this.softLimitExpiration = softLimitExpiration;
    return this;
  }

  /**
   * Get softLimitExpiration
   * @return softLimitExpiration
   */
  @jakarta.annotation.Nullable
  public String getSoftLimitExpiration() {
    return softLimitExpiration;
  }

  public void setSoftLimitExpiration(@jakarta.annotation.Nullable String softLimitExpiration) {
    this.softLimitExpiration = softLimitExpiration;
  }


  public RotationMaterialSpec softUsageLimit(@jakarta.annotation.Nullable Integer softUsageLimit) {
    this.softUsageLimit = softUsageLimit;
    return this;
  }

  /**
   * Get softUsageLimit
   * @return softUsageLimit
   */
  @jakarta.annotation.Nullable
  public Integer getSoftUsageLimit() {
    return softUsageLimit;
  }

  public void setSoftUsageLimit(@jakarta.annotation.Nullable Integer softUsageLimit) {
    this.softUsageLimit = softUsageLimit;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RotationMaterialSpec rotationMaterialSpec = (RotationMaterialSpec) o;
    return Objects.equals(this.alg, rotationMaterialSpec.alg) &&
        Objects.equals(this.expiresAt, rotationMaterialSpec.expiresAt) &&
        Objects.equals(this.exportable, rotationMaterialSpec.exportable) &&
        Objects.equals(this.kdf, rotationMaterialSpec.kdf) &&
        Objects.equals(this.keyOps, rotationMaterialSpec.keyOps) &&
        Objects.equals(this.kty, rotationMaterialSpec.kty) &&
        Objects.equals(this.maxUsageLimit, rotationMaterialSpec.maxUsageLimit) &&
        Objects.equals(this.softLimitExpiration, rotationMaterialSpec.softLimitExpiration) &&
        Objects.equals(this.softUsageLimit, rotationMaterialSpec.softUsageLimit);
  }

  @Override
  public int hashCode() {
    return Objects.hash(alg, expiresAt, exportable, kdf, keyOps, kty, maxUsageLimit, softLimitExpiration, softUsageLimit);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RotationMaterialSpec {\n");
    sb.append("    alg: ").append(toIndentedString(StringUtil.redactIfSensitive("alg",  alg))).append("\n");
    sb.append("    expiresAt: ").append(toIndentedString(StringUtil.redactIfSensitive("expiresAt",  expiresAt))).append("\n");
    sb.append("    exportable: ").append(toIndentedString(StringUtil.redactIfSensitive("exportable",  exportable))).append("\n");
    sb.append("    kdf: ").append(toIndentedString(StringUtil.redactIfSensitive("kdf",  kdf))).append("\n");
    sb.append("    keyOps: ").append(toIndentedString(StringUtil.redactIfSensitive("keyOps",  keyOps))).append("\n");
    sb.append("    kty: ").append(toIndentedString(StringUtil.redactIfSensitive("kty",  kty))).append("\n");
    sb.append("    maxUsageLimit: ").append(toIndentedString(StringUtil.redactIfSensitive("maxUsageLimit",  maxUsageLimit))).append("\n");
    sb.append("    softLimitExpiration: ").append(toIndentedString(StringUtil.redactIfSensitive("softLimitExpiration",  softLimitExpiration))).append("\n");
    sb.append("    softUsageLimit: ").append(toIndentedString(StringUtil.redactIfSensitive("softUsageLimit",  softUsageLimit))).append("\n");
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
    openapiFields.add("alg");
    openapiFields.add("expiresAt");
    openapiFields.add("exportable");
    openapiFields.add("kdf");
    openapiFields.add("keyOps");
    openapiFields.add("kty");
    openapiFields.add("maxUsageLimit");
    openapiFields.add("softLimitExpiration");
    openapiFields.add("softUsageLimit");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
    openapiRequiredFields.add("alg");
    openapiRequiredFields.add("kty");
  }

 /**
  * Validates the JSON Element and throws an exception if issues found
  *
  * @param jsonElement JSON Element
  * @throws IOException if the JSON Element is invalid with respect to RotationMaterialSpec
  */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      if (jsonElement == null) {
        if (!RotationMaterialSpec.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in RotationMaterialSpec is not found in the empty JSON string", RotationMaterialSpec.openapiRequiredFields.toString()));
        }
      }
      if (jsonElement != null && !jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected RotationMaterialSpec to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }

      // check to make sure all required properties/fields are present in the JSON string
      for (String requiredField : RotationMaterialSpec.openapiRequiredFields) {
        if (jsonElement.getAsJsonObject().get(requiredField) == null) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field `%s` is not found in the JSON string", requiredField));
        }
      }
        JsonObject jsonObj = jsonElement.getAsJsonObject();
      if (!jsonObj.get("alg").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `alg` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("alg"))));
      }
      if ((jsonObj.get("expiresAt") != null && !jsonObj.get("expiresAt").isJsonNull()) && !jsonObj.get("expiresAt").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `expiresAt` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("expiresAt"))));
      }
      if ((jsonObj.get("kdf") != null && !jsonObj.get("kdf").isJsonNull()) && !jsonObj.get("kdf").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `kdf` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("kdf"))));
      }
      if ((jsonObj.get("kdf") != null && !jsonObj.get("kdf").isJsonNull())) {
        KdfEnum.validateJsonElement(jsonObj.get("kdf"));
      }
      // ensure the optional json data is an array if present
      if (jsonObj.get("keyOps") != null && !jsonObj.get("keyOps").isJsonNull() && !jsonObj.get("keyOps").isJsonArray()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `keyOps` to be an array in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("keyOps"))));
      }
      if (!jsonObj.get("kty").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `kty` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("kty"))));
      }
      if ((jsonObj.get("softLimitExpiration") != null && !jsonObj.get("softLimitExpiration").isJsonNull()) && !jsonObj.get("softLimitExpiration").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `softLimitExpiration` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("softLimitExpiration"))));
      }
  }

  /**
   * Validates the JSON Element and throws an exception if unknown properties/fields are found
   *
   * @param jsonElement JSON Element
   * @throws IOException if the JSON Element is invalid with respect to RotationMaterialSpec
   */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
    RotationMaterialSpec.validateJsonElement(jsonElement);
    if (jsonElement != null) {
      Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
      for (Map.Entry<String, JsonElement> entry : entries) {
        if (!openapiFields.contains(entry.getKey())) {
           throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `RotationMaterialSpec` properties", entry.getKey()));
        }
      }
    }
  }

  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       if (!RotationMaterialSpec.class.isAssignableFrom(type.getRawType())) {
         return null; // this class only serializes 'RotationMaterialSpec' and its subtypes
       }
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       final TypeAdapter<RotationMaterialSpec> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(RotationMaterialSpec.class));

       return (TypeAdapter<T>) new TypeAdapter<RotationMaterialSpec>() {
           @Override
           public void write(JsonWriter out, RotationMaterialSpec value) throws IOException {
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
             // Preserve wire fidelity for enum-like fields carrying values outside the
             // SDK's compiled enum (e.g. the Java SDK's KdfEnum). Emit the raw wire string
             // instead of piping through enum .toString(), which would round-trip an
             // unknown field back as UNKNOWN_DEFAULT_OPEN_API.
             if (value.kdf != null && value.kdfAsString != null && "UNKNOWN_DEFAULT_OPEN_API".equals(value.kdf.name())) {
               obj.addProperty("kdf", value.kdfAsString);
             }
             elementAdapter.write(out, obj);
           }

           @Override
           public RotationMaterialSpec read(JsonReader in) throws IOException {
             JsonElement jsonElement = elementAdapter.read(in);
             validateJsonElement(jsonElement);
            RotationMaterialSpec instance = thisAdapter.fromJsonTree(jsonElement);
            // Capture the raw wire string of kdf so values unknown to this SDK's
            // compiled enum survive a round trip.
            JsonElement kdfWire = jsonElement.getAsJsonObject().get("kdf");
            if (kdfWire != null && kdfWire.isJsonPrimitive()) {
              instance.kdfAsString = kdfWire.getAsString();
            }
            return instance;
           }
       }.nullSafe();
    }
  }

  /**
   * Create an instance of RotationMaterialSpec given an JSON string
   *
   * @param jsonString JSON string
   * @return An instance of RotationMaterialSpec
   * @throws IOException if the JSON string is invalid with respect to RotationMaterialSpec
   */
  public static RotationMaterialSpec fromJson(String jsonString) throws IOException {
    return JSON.getGson().fromJson(jsonString, RotationMaterialSpec.class);
  }

  /**
   * Convert an instance of RotationMaterialSpec to an JSON string
   *
   * @return JSON string
   */
  public String toJson() {
    return JSON.getGson().toJson(this);
  }

}
