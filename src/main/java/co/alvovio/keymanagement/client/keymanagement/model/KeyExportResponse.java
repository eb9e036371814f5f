/*
 * Models a key export reply as a Gson-bound bean with twenty nullable fields, each having a fluent
 * setter, a getter and a plain setter, plus three string-backed enums whose unrecognized values
 * fall back to UNKNOWN_DEFAULT_OPEN_API. On reading, CustomTypeAdapterFactory parses the JSON into
 * a tree, runs validateJsonElement over it, binds it through Gson's delegate adapter, and then
 * stores the raw strings of compositeMode, origin and type in transient fields. Those raw strings
 * let an unrecognized enum value be written back unchanged. Enum setters clear them so they never
 * outlive a programmatic change. toString renders each field through StringUtil.redactIfSensitive
 * and a recursive renderer that passes text through TerminalSafe.
 */
package co.alvovio.keymanagement.client.keymanagement.model;

import co.alvovio.ankasecure.keymanagement.security.TerminalSafe;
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

import jakarta.annotation.Nullable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Response containing exported key material and metadata
 */
public class KeyExportResponse {
  public static final String SERIALIZED_NAME_ALG = "alg";
  @SerializedName(SERIALIZED_NAME_ALG)
  private @Nullable String alg;

  public static final String SERIALIZED_NAME_COMPONENTS = "components";
  /**
   * The field starts as an empty list rather than null, so an instance built with the default
   * constructor already carries a components array; it becomes null only through components(null)
   * or setComponents(null).
   */
  @SerializedName(SERIALIZED_NAME_COMPONENTS)
  private @Nullable List<KeyComponentResponse> components = new ArrayList<>();

  /**
   * Valid composite composition modes for composite keys.
   */
  @JsonAdapter(CompositeModeEnum.Adapter.class)
  public enum CompositeModeEnum {
    /**
     * Each constant's value is its exact wire string; UNKNOWN_DEFAULT_OPEN_API is what fromValue
     * returns for any other text, and its value differs from its name() in case.
     */
    COMPOSITE_KEM_COMBINE("COMPOSITE_KEM_COMBINE"),
    COMPOSITE_SIGNATURE("COMPOSITE_SIGNATURE"),
    UNKNOWN_DEFAULT_OPEN_API("unknown_default_open_api");

    private String value;

    CompositeModeEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Returns the wire value, not the constant name, so string concatenation and
      // toStringRendering show unknown_default_open_api for the fallback constant.
      return String.valueOf(value);
    }

    /**
     * A linear, case-sensitive scan over the constants. An unmatched string such as
     * "composite_signature" in lower case yields UNKNOWN_DEFAULT_OPEN_API instead of throwing, and
     * so does null, because equals(null) is false for every constant.
     */
    public static CompositeModeEnum fromValue(String value) {
      for (CompositeModeEnum b : CompositeModeEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      return UNKNOWN_DEFAULT_OPEN_API;
    }

    public static class Adapter extends TypeAdapter<CompositeModeEnum> {
          @Override
          public void write(final JsonWriter jsonWriter, final CompositeModeEnum enumeration) throws IOException {
            // For the fallback constant this writes "unknown_default_open_api"; the factory's
            // write replaces it with the captured raw string when there is one.
            jsonWriter.value(enumeration.getValue());
          }

          @Override
          public CompositeModeEnum read(final JsonReader jsonReader) throws IOException {
            // nextString also accepts a number token and returns its text, which then maps to the
            // fallback constant, so unexpected input never fails here through fromValue.
            String value = jsonReader.nextString();
            return CompositeModeEnum.fromValue(value);
          }
    }

    /**
     * Because fromValue falls back instead of throwing, this accepts every primitive; getAsString
     * is the only step that can throw, and callers only reach it with a non-null primitive.
     */
    public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      String value = jsonElement.getAsString();
      CompositeModeEnum.fromValue(value);
    }
  }

  /**
   * Prefers the raw wire string captured on read and otherwise uses the enum's value. Example:
   * after reading "compositeMode":"X", getCompositeMode() is UNKNOWN_DEFAULT_OPEN_API but this
   * returns "X"; after setCompositeMode(COMPOSITE_SIGNATURE) the raw string is cleared and it
   * returns "COMPOSITE_SIGNATURE".
   */
  public String getCompositeModeAsString() {
    if (compositeModeAsString != null) { return compositeModeAsString; }
    return compositeMode == null ? null : String.valueOf(compositeMode.getValue());
  }

  public static final String SERIALIZED_NAME_COMPOSITE_MODE = "compositeMode";
  @SerializedName(SERIALIZED_NAME_COMPOSITE_MODE)
  private @Nullable CompositeModeEnum compositeMode;
  /**
   * Transient, so Gson's reflective binding neither reads nor writes it; only the factory's read
   * assigns it, only the enum setters reset it, and equals, hashCode and toString ignore it.
   */
  private transient String compositeModeAsString;
  public static final String SERIALIZED_NAME_CREATED_AT = "createdAt";
  @SerializedName(SERIALIZED_NAME_CREATED_AT)
  private @Nullable String createdAt;

  public static final String SERIALIZED_NAME_EXPIRES_AT = "expiresAt";
  @SerializedName(SERIALIZED_NAME_EXPIRES_AT)
  private @Nullable String expiresAt;

  public static final String SERIALIZED_NAME_EXPORTABLE = "exportable";
  @SerializedName(SERIALIZED_NAME_EXPORTABLE)
  private @Nullable Boolean exportable;

  public static final String SERIALIZED_NAME_KDF = "kdf";
  @SerializedName(SERIALIZED_NAME_KDF)
  private @Nullable String kdf;

  public static final String SERIALIZED_NAME_KEY_OPS = "keyOps";
  @SerializedName(SERIALIZED_NAME_KEY_OPS)
  private @Nullable List<String> keyOps = new ArrayList<>();

  public static final String SERIALIZED_NAME_KID = "kid";
  @SerializedName(SERIALIZED_NAME_KID)
  private @Nullable String kid;

  public static final String SERIALIZED_NAME_KTY = "kty";
  @SerializedName(SERIALIZED_NAME_KTY)
  private @Nullable String kty;

  public static final String SERIALIZED_NAME_LAST_USED_AT = "lastUsedAt";
  @SerializedName(SERIALIZED_NAME_LAST_USED_AT)
  private @Nullable String lastUsedAt;

  public static final String SERIALIZED_NAME_MAX_USAGE_LIMIT = "maxUsageLimit";
  @SerializedName(SERIALIZED_NAME_MAX_USAGE_LIMIT)
  private @Nullable Integer maxUsageLimit;

  /**
   * Origin of the key material
   */
  @JsonAdapter(OriginEnum.Adapter.class)
  public enum OriginEnum {
    GENERATED("GENERATED"),
    IMPORTED("IMPORTED"),
    UNKNOWN_DEFAULT_OPEN_API("unknown_default_open_api");

    private String value;

    OriginEnum(String value) {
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
     * Same case-sensitive scan and fallback as CompositeModeEnum.fromValue; "generated" in lower
     * case, for example, becomes UNKNOWN_DEFAULT_OPEN_API.
     */
    public static OriginEnum fromValue(String value) {
      for (OriginEnum b : OriginEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      return UNKNOWN_DEFAULT_OPEN_API;
    }

    public static class Adapter extends TypeAdapter<OriginEnum> {
          @Override
          public void write(final JsonWriter jsonWriter, final OriginEnum enumeration) throws IOException {
            jsonWriter.value(enumeration.getValue());
          }

          @Override
          public OriginEnum read(final JsonReader jsonReader) throws IOException {
            String value = jsonReader.nextString();
            return OriginEnum.fromValue(value);
          }
    }

    public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      String value = jsonElement.getAsString();
      OriginEnum.fromValue(value);
    }
  }

  /**
   * Returns the captured wire text when present, else the enum value, else null when origin is
   * unset.
   */
  public String getOriginAsString() {
    if (originAsString != null) { return originAsString; }
    return origin == null ? null : String.valueOf(origin.getValue());
  }

  public static final String SERIALIZED_NAME_ORIGIN = "origin";
  @SerializedName(SERIALIZED_NAME_ORIGIN)
  private @Nullable OriginEnum origin;
  /**
   * Holds the exact origin text seen on read; cleared by origin(...) and setOrigin(...).
   */
  private transient String originAsString;
  public static final String SERIALIZED_NAME_PUBLIC_KEY = "publicKey";
  @SerializedName(SERIALIZED_NAME_PUBLIC_KEY)
  private @Nullable String publicKey;

  public static final String SERIALIZED_NAME_RESTRICTED = "restricted";
  @SerializedName(SERIALIZED_NAME_RESTRICTED)
  private @Nullable Boolean restricted;

  public static final String SERIALIZED_NAME_SOFT_LIMIT_EXPIRATION = "softLimitExpiration";
  @SerializedName(SERIALIZED_NAME_SOFT_LIMIT_EXPIRATION)
  private @Nullable String softLimitExpiration;

  public static final String SERIALIZED_NAME_SOFT_USAGE_LIMIT = "softUsageLimit";
  @SerializedName(SERIALIZED_NAME_SOFT_USAGE_LIMIT)
  private @Nullable Integer softUsageLimit;

  public static final String SERIALIZED_NAME_STATUS = "status";
  @SerializedName(SERIALIZED_NAME_STATUS)
  private @Nullable String status;

  /**
   * Key material type indicating single-algorithm or composite composition.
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
     * Same lookup rule as the other two enums: exact match on the value string, otherwise
     * UNKNOWN_DEFAULT_OPEN_API.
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
            String value = jsonReader.nextString();
            return TypeEnum.fromValue(value);
          }
    }

    public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      String value = jsonElement.getAsString();
      TypeEnum.fromValue(value);
    }
  }

  /**
   * Same precedence as getCompositeModeAsString: captured wire text first, then the enum value,
   * then null.
   */
  public String getTypeAsString() {
    if (typeAsString != null) { return typeAsString; }
    return type == null ? null : String.valueOf(type.getValue());
  }

  public static final String SERIALIZED_NAME_TYPE = "type";
  @SerializedName(SERIALIZED_NAME_TYPE)
  private @Nullable TypeEnum type;
  /**
   * Holds the exact type text seen on read; cleared by type(...) and setType(...).
   */
  private transient String typeAsString;
  public static final String SERIALIZED_NAME_USAGE_COUNT = "usageCount";
  @SerializedName(SERIALIZED_NAME_USAGE_COUNT)
  private @Nullable Integer usageCount;


  /**
   * Fluent setters return this so several fields can be set in one chained expression, for example
   * new KeyExportResponse().kid(...).alg(...).
   */
  public KeyExportResponse alg(@Nullable String alg) {
    this.alg = alg;
    return this;
  }

   /**
   * Algorithm identifier
   * @return alg
   */
  public @Nullable String getAlg() {
    return alg;
  }


  public void setAlg(@Nullable String alg) {
    this.alg = alg;
  }


  /**
   * Stores the caller's list itself, so later changes to that list show up in this instance;
   * passing null makes the next addComponentsItem allocate a new list.
   */
  public KeyExportResponse components(@Nullable List<KeyComponentResponse> components) {
    this.components = components;
    return this;
  }

  /**
   * Recreates the list if it was set to null, then appends; null items and duplicates are appended
   * as given.
   */
  public KeyExportResponse addComponentsItem(KeyComponentResponse componentsItem) {
    if (this.components == null) {
      this.components = new ArrayList<>();
    }
    this.components.add(componentsItem);
    return this;
  }

   /**
   * Individual algorithm components for composite keys.
   * @return components
   */
  public @Nullable List<KeyComponentResponse> getComponents() {
    // Returns the live list, not a copy, so mutating it changes this instance, its equals result
    // and its hashCode.
    return components;
  }


  public void setComponents(@Nullable List<KeyComponentResponse> components) {
    this.components = components;
  }


  /**
   * Clears the captured raw string so getCompositeModeAsString and the factory's write reflect the
   * new enum instead of a stale wire value.
   */
  public KeyExportResponse compositeMode(@Nullable CompositeModeEnum compositeMode) {
    this.compositeMode = compositeMode;
    this.compositeModeAsString = null;
    return this;
  }

   /**
   * Valid composite composition modes for composite keys.
   * @return compositeMode
   */
  public @Nullable CompositeModeEnum getCompositeMode() {
    return compositeMode;
  }


  /**
   * Same clearing as compositeMode(...); setting null here makes getCompositeModeAsString return
   * null.
   */
  public void setCompositeMode(@Nullable CompositeModeEnum compositeMode) {
    this.compositeMode = compositeMode;
    this.compositeModeAsString = null;
  }


  public KeyExportResponse createdAt(@Nullable String createdAt) {
    this.createdAt = createdAt;
    return this;
  }

   /**
   * Creation timestamp
   * @return createdAt
   */
  public @Nullable String getCreatedAt() {
    return createdAt;
  }


  public void setCreatedAt(@Nullable String createdAt) {
    this.createdAt = createdAt;
  }


  public KeyExportResponse expiresAt(@Nullable String expiresAt) {
    this.expiresAt = expiresAt;
    return this;
  }

   /**
   * Optional expiration timestamp
   * @return expiresAt
   */
  public @Nullable String getExpiresAt() {
    return expiresAt;
  }


  public void setExpiresAt(@Nullable String expiresAt) {
    this.expiresAt = expiresAt;
  }


  public KeyExportResponse exportable(@Nullable Boolean exportable) {
    this.exportable = exportable;
    return this;
  }

  public @Nullable Boolean getExportable() {
    return exportable;
  }


  public void setExportable(@Nullable Boolean exportable) {
    this.exportable = exportable;
  }


  public KeyExportResponse kdf(@Nullable String kdf) {
    this.kdf = kdf;
    return this;
  }

   /**
   * Key derivation function identifier
   * @return kdf
   */
  public @Nullable String getKdf() {
    return kdf;
  }


  public void setKdf(@Nullable String kdf) {
    this.kdf = kdf;
  }


  /**
   * Keeps the given list reference, as components(...) does; null makes addKeyOpsItem start a
   * fresh list.
   */
  public KeyExportResponse keyOps(@Nullable List<String> keyOps) {
    this.keyOps = keyOps;
    return this;
  }

  /**
   * Lazily allocates the list after a null assignment, then appends the item as given.
   */
  public KeyExportResponse addKeyOpsItem(String keyOpsItem) {
    if (this.keyOps == null) {
      this.keyOps = new ArrayList<>();
    }
    this.keyOps.add(keyOpsItem);
    return this;
  }

   /**
   * List of allowed operations using the key
   * @return keyOps
   */
  public @Nullable List<String> getKeyOps() {
    return keyOps;
  }


  public void setKeyOps(@Nullable List<String> keyOps) {
    this.keyOps = keyOps;
  }


  public KeyExportResponse kid(@Nullable String kid) {
    this.kid = kid;
    return this;
  }

   /**
   * Key identifier
   * @return kid
   */
  public @Nullable String getKid() {
    return kid;
  }


  public void setKid(@Nullable String kid) {
    this.kid = kid;
  }


  public KeyExportResponse kty(@Nullable String kty) {
    this.kty = kty;
    return this;
  }

   /**
   * Key type identifier
   * @return kty
   */
  public @Nullable String getKty() {
    return kty;
  }


  public void setKty(@Nullable String kty) {
    this.kty = kty;
  }


  public KeyExportResponse lastUsedAt(@Nullable String lastUsedAt) {
    this.lastUsedAt = lastUsedAt;
    return this;
  }

   /**
   * Timestamp when the key was most recently used.
   * @return lastUsedAt
   */
  public @Nullable String getLastUsedAt() {
    return lastUsedAt;
  }


  public void setLastUsedAt(@Nullable String lastUsedAt) {
    this.lastUsedAt = lastUsedAt;
  }


  public KeyExportResponse maxUsageLimit(@Nullable Integer maxUsageLimit) {
    this.maxUsageLimit = maxUsageLimit;
    return this;
  }

   /**
   * Maximum number of operations allowed for the key.
   * @return maxUsageLimit
   */
  public @Nullable Integer getMaxUsageLimit() {
    return maxUsageLimit;
  }


  public void setMaxUsageLimit(@Nullable Integer maxUsageLimit) {
    this.maxUsageLimit = maxUsageLimit;
  }


  /**
   * Resetting originAsString keeps a value read from the wire from overriding the enum chosen
   * here.
   */
  public KeyExportResponse origin(@Nullable OriginEnum origin) {
    this.origin = origin;
    this.originAsString = null;
    return this;
  }

   /**
   * Origin of the key material
   * @return origin
   */
  public @Nullable OriginEnum getOrigin() {
    return origin;
  }


  /**
   * Same reset as origin(...), so getOriginAsString follows the new enum.
   */
  public void setOrigin(@Nullable OriginEnum origin) {
    this.origin = origin;
    this.originAsString = null;
  }


  public KeyExportResponse publicKey(@Nullable String publicKey) {
    this.publicKey = publicKey;
    return this;
  }

   /**
   * Public component
   * @return publicKey
   */
  public @Nullable String getPublicKey() {
    return publicKey;
  }


  public void setPublicKey(@Nullable String publicKey) {
    this.publicKey = publicKey;
  }


  public KeyExportResponse restricted(@Nullable Boolean restricted) {
    this.restricted = restricted;
    return this;
  }

   /**
   * Serialized restricted-key flag
   * @return restricted
   */
  public @Nullable Boolean getRestricted() {
    return restricted;
  }


  public void setRestricted(@Nullable Boolean restricted) {
    this.restricted = restricted;
  }


  public KeyExportResponse softLimitExpiration(@Nullable String softLimitExpiration) {
    this.softLimitExpiration = softLimitExpiration;
    return this;
  }

   /**
   * Soft expiration timestamp
   * @return softLimitExpiration
   */
  public @Nullable String getSoftLimitExpiration() {
    return softLimitExpiration;
  }


  public void setSoftLimitExpiration(@Nullable String softLimitExpiration) {
    this.softLimitExpiration = softLimitExpiration;
  }


  public KeyExportResponse softUsageLimit(@Nullable Integer softUsageLimit) {
    this.softUsageLimit = softUsageLimit;
    return this;
  }

   /**
   * Soft usage limit
   * @return softUsageLimit
   */
  public @Nullable Integer getSoftUsageLimit() {
    return softUsageLimit;
  }


  public void setSoftUsageLimit(@Nullable Integer softUsageLimit) {
    this.softUsageLimit = softUsageLimit;
  }


  public KeyExportResponse status(@Nullable String status) {
    this.status = status;
    return this;
  }

   /**
   * Key status
   * @return status
   */
  public @Nullable String getStatus() {
    return status;
  }


  public void setStatus(@Nullable String status) {
    this.status = status;
  }


  /**
   * Resetting typeAsString keeps a value read from the wire from overriding the enum chosen here.
   */
  public KeyExportResponse type(@Nullable TypeEnum type) {
    this.type = type;
    this.typeAsString = null;
    return this;
  }

   /**
   * Key material type indicating single-algorithm or composite composition.
   * @return type
   */
  public @Nullable TypeEnum getType() {
    return type;
  }


  /**
   * Same reset as type(...), so getTypeAsString follows the new enum.
   */
  public void setType(@Nullable TypeEnum type) {
    this.type = type;
    this.typeAsString = null;
  }


  public KeyExportResponse usageCount(@Nullable Integer usageCount) {
    this.usageCount = usageCount;
    return this;
  }

  public @Nullable Integer getUsageCount() {
    return usageCount;
  }


  public void setUsageCount(@Nullable Integer usageCount) {
    this.usageCount = usageCount;
  }


  /**
   * Compares all twenty serialized fields but not the transient raw strings, so two responses read
   * from "type":"A" and "type":"B" are equal, because both bind to UNKNOWN_DEFAULT_OPEN_API. The
   * getClass test means a subclass instance never equals a base instance.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    KeyExportResponse keyExportResponse = (KeyExportResponse) o;
    return Objects.equals(this.alg, keyExportResponse.alg) &&
        Objects.equals(this.components, keyExportResponse.components) &&
        Objects.equals(this.compositeMode, keyExportResponse.compositeMode) &&
        Objects.equals(this.createdAt, keyExportResponse.createdAt) &&
        Objects.equals(this.expiresAt, keyExportResponse.expiresAt) &&
        Objects.equals(this.exportable, keyExportResponse.exportable) &&
        Objects.equals(this.kdf, keyExportResponse.kdf) &&
        Objects.equals(this.keyOps, keyExportResponse.keyOps) &&
        Objects.equals(this.kid, keyExportResponse.kid) &&
        Objects.equals(this.kty, keyExportResponse.kty) &&
        Objects.equals(this.lastUsedAt, keyExportResponse.lastUsedAt) &&
        Objects.equals(this.maxUsageLimit, keyExportResponse.maxUsageLimit) &&
        Objects.equals(this.origin, keyExportResponse.origin) &&
        Objects.equals(this.publicKey, keyExportResponse.publicKey) &&
        Objects.equals(this.restricted, keyExportResponse.restricted) &&
        Objects.equals(this.softLimitExpiration, keyExportResponse.softLimitExpiration) &&
        Objects.equals(this.softUsageLimit, keyExportResponse.softUsageLimit) &&
        Objects.equals(this.status, keyExportResponse.status) &&
        Objects.equals(this.type, keyExportResponse.type) &&
        Objects.equals(this.usageCount, keyExportResponse.usageCount);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, which keeps the equals/hashCode contract;
    // changing a list in place changes the hash.
    return Objects.hash(alg, components, compositeMode, createdAt, expiresAt, exportable, kdf, keyOps, kid, kty, lastUsedAt, maxUsageLimit, origin, publicKey, restricted, softLimitExpiration, softUsageLimit, status, type, usageCount);
  }

  @Override
  public String toString() {
    // Each field is passed to StringUtil.redactIfSensitive under its JSON name before rendering,
    // and toIndentedString keeps any multi-line nested value indented under its label.
    StringBuilder sb = new StringBuilder();
    sb.append("class KeyExportResponse {\n");
    sb.append("    alg: ").append(toIndentedString(StringUtil.redactIfSensitive("alg", alg))).append("\n");
    sb.append("    components: ").append(toIndentedString(StringUtil.redactIfSensitive("components", components))).append("\n");
    sb.append("    compositeMode: ").append(toIndentedString(StringUtil.redactIfSensitive("compositeMode", compositeMode))).append("\n");
    sb.append("    createdAt: ").append(toIndentedString(StringUtil.redactIfSensitive("createdAt", createdAt))).append("\n");
    sb.append("    expiresAt: ").append(toIndentedString(StringUtil.redactIfSensitive("expiresAt", expiresAt))).append("\n");
    sb.append("    exportable: ").append(toIndentedString(StringUtil.redactIfSensitive("exportable", exportable))).append("\n");
    sb.append("    kdf: ").append(toIndentedString(StringUtil.redactIfSensitive("kdf", kdf))).append("\n");
    sb.append("    keyOps: ").append(toIndentedString(StringUtil.redactIfSensitive("keyOps", keyOps))).append("\n");
    sb.append("    kid: ").append(toIndentedString(StringUtil.redactIfSensitive("kid", kid))).append("\n");
    sb.append("    kty: ").append(toIndentedString(StringUtil.redactIfSensitive("kty", kty))).append("\n");
    sb.append("    lastUsedAt: ").append(toIndentedString(StringUtil.redactIfSensitive("lastUsedAt", lastUsedAt))).append("\n");
    sb.append("    maxUsageLimit: ").append(toIndentedString(StringUtil.redactIfSensitive("maxUsageLimit", maxUsageLimit))).append("\n");
    sb.append("    origin: ").append(toIndentedString(StringUtil.redactIfSensitive("origin", origin))).append("\n");
    sb.append("    publicKey: ").append(toIndentedString(StringUtil.redactIfSensitive("publicKey", publicKey))).append("\n");
    sb.append("    restricted: ").append(toIndentedString(StringUtil.redactIfSensitive("restricted", restricted))).append("\n");
    sb.append("    softLimitExpiration: ").append(toIndentedString(StringUtil.redactIfSensitive("softLimitExpiration", softLimitExpiration))).append("\n");
    sb.append("    softUsageLimit: ").append(toIndentedString(StringUtil.redactIfSensitive("softUsageLimit", softUsageLimit))).append("\n");
    sb.append("    status: ").append(toIndentedString(StringUtil.redactIfSensitive("status", status))).append("\n");
    sb.append("    type: ").append(toIndentedString(StringUtil.redactIfSensitive("type", type))).append("\n");
    sb.append("    usageCount: ").append(toIndentedString(StringUtil.redactIfSensitive("usageCount", usageCount))).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Example: a nested rendering "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n
    // }", so every line after the first moves four spaces right.
    return toStringRendering(o).replace("\n", "\n    ");
  }

  /**
   * Render an arbitrary value into the string form embedded in toString(), recursing through
   * collections and maps and passing text through {@link TerminalSafe}.
   */
  private static String toStringRendering(Object o) {
    // Null is handled first so the instanceof and getClass checks below never see it.
    if (o == null) {
      return "null";
    }
    // Text goes to TerminalSafe.text without added quotes.
    if (o instanceof CharSequence) {
      return TerminalSafe.text(o.toString());
    }
    // Elements are rendered recursively by this same method, so a two-element list becomes "[" +
    // first + ", " + second + "]" and strings inside lists also pass through TerminalSafe.
    if (o instanceof java.util.Collection) {
      StringBuilder sb = new StringBuilder("[");
      boolean first = true;
      for (Object element : (java.util.Collection<?>) o) {
        // A separator is added before every element after the first.
        if (!first) {
          sb.append(", ");
        }
        first = false;
        sb.append(toStringRendering(element));
      }
      return sb.append(']').toString();
    }
    // The builder's length detects the first entry: right after "{" the length is 1, so no
    // separator precedes it. Keys and values are both rendered recursively and joined with '='.
    if (o instanceof java.util.Map) {
      StringBuilder sb = new StringBuilder("{");
      for (java.util.Map.Entry<?, ?> entry : ((java.util.Map<?, ?>) o).entrySet()) {
        if (sb.length() > 1) {
          sb.append(", ");
        }
        sb.append(toStringRendering(entry.getKey())).append('=').append(toStringRendering(entry.getValue()));
      }
      return sb.append('}').toString();
    }
    // Model classes from this package keep their own toString layout. The nested enums here also
    // match the prefix, because their class names start with KeyExportResponse's, so an enum
    // renders as its wire value through its toString.
    if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.keymanagement.model.")) {
      return o.toString();
    }
    // Numbers, booleans and any type outside the model package are stringified and then passed
    // through TerminalSafe.text.
    return TerminalSafe.text(String.valueOf(o));
  }


  /**
   * validateJsonElementAsCandidate reads openapiFields to reject unknown keys, and
   * validateJsonElement reads openapiRequiredFields when given null.
   */
  public static HashSet<String> openapiFields;
  public static HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>();
    // Holds every JSON key this class binds; it must stay in step with the SERIALIZED_NAME
    // constants, or candidate validation will reject a real field.
    openapiFields.add("alg");
    openapiFields.add("components");
    openapiFields.add("compositeMode");
    openapiFields.add("createdAt");
    openapiFields.add("expiresAt");
    openapiFields.add("exportable");
    openapiFields.add("kdf");
    openapiFields.add("keyOps");
    openapiFields.add("kid");
    openapiFields.add("kty");
    openapiFields.add("lastUsedAt");
    openapiFields.add("maxUsageLimit");
    openapiFields.add("origin");
    openapiFields.add("publicKey");
    openapiFields.add("restricted");
    openapiFields.add("softLimitExpiration");
    openapiFields.add("softUsageLimit");
    openapiFields.add("status");
    openapiFields.add("type");
    openapiFields.add("usageCount");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
  }

 /**
  * Validates the JSON Element and throws an exception if issues found
  *
  * @param jsonElement JSON Element
  * @throws IllegalArgumentException if the JSON Object is invalid with respect to KeyExportResponse
  */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      // Null input passes because the static block leaves the required set empty; if required
      // names were added, null input would throw and name them.
      if (jsonElement == null) {
        if (!KeyExportResponse.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in KeyExportResponse is not found in the empty JSON string", KeyExportResponse.openapiRequiredFields.toString()));
        }
        return;
      }
      // After the null return above, this rejects arrays, primitives and JSON null, so the
      // getAsJsonObject call below only runs on an object.
      if (jsonElement != null && !jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected KeyExportResponse to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }
      JsonObject jsonObj = jsonElement.getAsJsonObject();
      // String fields all follow one pattern: a missing key or JSON null is accepted, any
      // primitive (string, number or boolean) is accepted, and an object or array throws. So
      // "alg": 5 passes this check.
      if ((jsonObj.get("alg") != null && !jsonObj.get("alg").isJsonNull()) && !jsonObj.get("alg").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `alg` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("alg"))));
      }
      // validate the optional field `components` (array)
      if (jsonObj.get("components") != null && !jsonObj.get("components").isJsonNull()) {
        // A non-array value is replaced by an empty array only to get past the null check; the
        // isJsonArray test just below then throws for it, so any non-array, non-null components
        // value is rejected.
        JsonArray jsonArraycomponents = jsonObj.get("components").isJsonArray() ? jsonObj.getAsJsonArray("components") : new JsonArray();
        if (jsonArraycomponents != null) {
          // ensure the json data is an array
          if (!jsonObj.get("components").isJsonArray()) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `components` to be an array in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("components"))));
          }

          // validate each element of `components`
          for (int i = 0; i < jsonArraycomponents.size(); i++) {
            // Each element goes to KeyComponentResponse.validateJsonElement in array order, and an
            // exception from there propagates out of this method.
            KeyComponentResponse.validateJsonElement(jsonArraycomponents.get(i));
          }
        }
      }
      // The shape is checked before the enum check, because the enum check calls getAsString,
      // which needs a primitive.
      if ((jsonObj.get("compositeMode") != null && !jsonObj.get("compositeMode").isJsonNull()) && !jsonObj.get("compositeMode").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `compositeMode` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("compositeMode"))));
      }
      // The enum check never rejects unknown text, so "compositeMode":"X" passes and later binds
      // to UNKNOWN_DEFAULT_OPEN_API.
      if (jsonObj.get("compositeMode") != null && !jsonObj.get("compositeMode").isJsonNull()) {
        CompositeModeEnum.validateJsonElement(jsonObj.get("compositeMode"));
      }
      if ((jsonObj.get("createdAt") != null && !jsonObj.get("createdAt").isJsonNull()) && !jsonObj.get("createdAt").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `createdAt` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("createdAt"))));
      }
      if ((jsonObj.get("expiresAt") != null && !jsonObj.get("expiresAt").isJsonNull()) && !jsonObj.get("expiresAt").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `expiresAt` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("expiresAt"))));
      }
      if ((jsonObj.get("kdf") != null && !jsonObj.get("kdf").isJsonNull()) && !jsonObj.get("kdf").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `kdf` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("kdf"))));
      }
      // Only the array shape of keyOps is checked here; its elements are not inspected.
      if ((jsonObj.get("keyOps") != null && !jsonObj.get("keyOps").isJsonNull()) && !jsonObj.get("keyOps").isJsonArray()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `keyOps` to be an array in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("keyOps"))));
      }
      if ((jsonObj.get("kid") != null && !jsonObj.get("kid").isJsonNull()) && !jsonObj.get("kid").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `kid` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("kid"))));
      }
      if ((jsonObj.get("kty") != null && !jsonObj.get("kty").isJsonNull()) && !jsonObj.get("kty").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `kty` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("kty"))));
      }
      if ((jsonObj.get("lastUsedAt") != null && !jsonObj.get("lastUsedAt").isJsonNull()) && !jsonObj.get("lastUsedAt").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `lastUsedAt` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("lastUsedAt"))));
      }
      if ((jsonObj.get("origin") != null && !jsonObj.get("origin").isJsonNull()) && !jsonObj.get("origin").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `origin` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("origin"))));
      }
      // Any primitive origin passes; for example, "origin":"imported" in lower case is accepted
      // and later binds to the fallback constant.
      if (jsonObj.get("origin") != null && !jsonObj.get("origin").isJsonNull()) {
        OriginEnum.validateJsonElement(jsonObj.get("origin"));
      }
      if ((jsonObj.get("publicKey") != null && !jsonObj.get("publicKey").isJsonNull()) && !jsonObj.get("publicKey").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `publicKey` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("publicKey"))));
      }
      if ((jsonObj.get("softLimitExpiration") != null && !jsonObj.get("softLimitExpiration").isJsonNull()) && !jsonObj.get("softLimitExpiration").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `softLimitExpiration` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("softLimitExpiration"))));
      }
      // exportable, maxUsageLimit, restricted, softUsageLimit and usageCount get no checks in this
      // method; their types are left to the delegate's binding.
      if ((jsonObj.get("status") != null && !jsonObj.get("status").isJsonNull()) && !jsonObj.get("status").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `status` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("status"))));
      }
      if ((jsonObj.get("type") != null && !jsonObj.get("type").isJsonNull()) && !jsonObj.get("type").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `type` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("type"))));
      }
      // Like compositeMode and origin, an unrecognized type string is accepted here and recorded
      // as raw text by the factory's read.
      if (jsonObj.get("type") != null && !jsonObj.get("type").isJsonNull()) {
        TypeEnum.validateJsonElement(jsonObj.get("type"));
      }
  }

  /**
   * Validates the JSON element and additionally rejects fields not defined in KeyExportResponse
   *
   * @param jsonElement JSON Element
   * @throws IllegalArgumentException if the JSON element is invalid with respect to KeyExportResponse
   */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
      // The shape checks run first and throw unless the element is null or an object, so
      // getAsJsonObject below is only reached for objects.
      validateJsonElement(jsonElement);
      if (jsonElement != null) {
          Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
          // check to see if the JSON string contains additional fields
          for (Map.Entry<String, JsonElement> entry : entries) {
              // The lookup is exact and case-sensitive, so "Kid" is reported as undefined while
              // "kid" is accepted; keys whose value is JSON null are checked too.
              if (!KeyExportResponse.openapiFields.contains(entry.getKey())) {
                  throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `KeyExportResponse` properties", entry.getKey()));
              }
          }
      }
  }

  /**
   * Takes effect only on a Gson instance where it is registered; it wraps Gson's delegate adapter
   * to add validation on read and to round-trip unrecognized enum text on write.
   */
  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       // Returning null tells Gson to try its other factories for unrelated types.
       if (!KeyExportResponse.class.isAssignableFrom(type.getRawType())) {
         return null; // this class only serializes 'KeyExportResponse' and its subtypes
       }
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       // getDelegateAdapter skips this factory, so the delegate is the next adapter in Gson's
       // chain, and calling it cannot recurse back into this one.
       final TypeAdapter<KeyExportResponse> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(KeyExportResponse.class));

       // The nullSafe wrapper at the end writes JSON null for a null value and returns null for a
       // JSON null token, without calling the read or write defined here.
       return (TypeAdapter<T>) new TypeAdapter<KeyExportResponse>() {
           @Override
           public void write(JsonWriter out, KeyExportResponse value) throws IOException {
             // Builds the tree through the delegate first, then patches the enum entries in that
             // tree before emitting it.
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
             // The raw text is used only when the enum is the fallback and text was captured.
             // Example: after reading "compositeMode":"X" and writing again, the output holds "X"
             // instead of "unknown_default_open_api". A recognized value is left as the delegate
             // wrote it.
             if (value.compositeMode != null && value.compositeModeAsString != null && "UNKNOWN_DEFAULT_OPEN_API".equals(value.compositeMode.name())) { 
                obj.addProperty("compositeMode", value.compositeModeAsString); 
             } 
             if (value.origin != null && value.originAsString != null && "UNKNOWN_DEFAULT_OPEN_API".equals(value.origin.name())) { 
                obj.addProperty("origin", value.originAsString); 
             } 
             if (value.type != null && value.typeAsString != null && "UNKNOWN_DEFAULT_OPEN_API".equals(value.type.name())) { 
                obj.addProperty("type", value.typeAsString); 
             } 
             // Writes the patched tree, so output keys and order otherwise match the delegate's
             // output.
             elementAdapter.write(out, obj);
           }

           @Override
           public KeyExportResponse read(JsonReader in) throws IOException {
             // Parsing into a tree first lets the same input be validated, bound and then
             // inspected for raw enum text without reading the stream twice.
             JsonElement jsonElement = elementAdapter.read(in);
             // Validation runs before binding, so a wrongly shaped field throws
             // IllegalArgumentException before any instance exists.
             KeyExportResponse.validateJsonElement(jsonElement);
             KeyExportResponse instance = thisAdapter.fromJsonTree(jsonElement);
             // jsonElement is an object here: nullSafe intercepts JSON null before read is called,
             // and validation rejects every other non-object.
             JsonElement compositeModeWire = jsonElement.getAsJsonObject().get("compositeMode");
             // The raw text is captured for recognized values too, so getCompositeModeAsString
             // returns the exact wire text after a read; a JSON null value is not a primitive and
             // leaves the field null.
             if (compositeModeWire != null && compositeModeWire.isJsonPrimitive()) {
               instance.compositeModeAsString = compositeModeWire.getAsString();
             }
             JsonElement originWire = jsonElement.getAsJsonObject().get("origin");
             if (originWire != null && originWire.isJsonPrimitive()) {
               instance.originAsString = originWire.getAsString();
             }
             JsonElement typeWire = jsonElement.getAsJsonObject().get("type");
             if (typeWire != null && typeWire.isJsonPrimitive()) {
               instance.typeAsString = typeWire.getAsString();
             }
             return instance;
           }

       }.nullSafe();
    }
  }

 /**
  * Create an instance of KeyExportResponse given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of KeyExportResponse
  * @throws IOException if the JSON string is invalid with respect to KeyExportResponse
  */
  public static KeyExportResponse fromJson(String jsonString) throws IOException {
    // Uses the shared Gson from JSON.getGson(); validation and raw-text capture apply only if that
    // instance has CustomTypeAdapterFactory registered.
    return JSON.getGson().fromJson(jsonString, KeyExportResponse.class);
  }

 /**
  * Convert an instance of KeyExportResponse to a JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    // Serializes through the same shared Gson, so an unrecognized enum is written back as its
    // captured text only when the factory is registered there.
    return JSON.getGson().toJson(this);
  }
}
