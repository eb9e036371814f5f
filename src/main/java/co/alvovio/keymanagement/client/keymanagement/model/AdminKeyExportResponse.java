/*
 * Models one key export as a JSON-mapped object: the alg, kty, kid, nextKid and previousKid
 * strings, lifecycle timestamps, usage counters and limits, a list of component entries, and three
 * string-valued enums. Gson maps each field by the value of its SERIALIZED_NAME constant.
 * CustomTypeAdapterFactory wraps the reflective adapter. On read, it first runs
 * validateJsonElement against the openapiFields and openapiRequiredFields sets, then keeps the raw
 * wire text of compositeMode, origin and type in transient fields. Enum strings with no matching
 * constant become UNKNOWN_DEFAULT_OPEN_API, and a write puts the kept raw text back, so these
 * values survive a read-then-write round trip.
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

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.io.IOException;
import java.time.OffsetDateTime;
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
 * Export package: key metadata, components, and KDF parameters.
 */
public class AdminKeyExportResponse {
  public static final String SERIALIZED_NAME_ALG = "alg";
  @SerializedName(SERIALIZED_NAME_ALG)
  @Nonnull
  private String alg;

  /**
   * A new instance starts with an empty list, so getComponents reports [] rather than null until
   * something replaces it. components(...) and setComponents store the list reference exactly as
   * passed. addComponentsItem creates a fresh list only when the field has been set to null.
   */
  public static final String SERIALIZED_NAME_COMPONENTS = "components";
  @SerializedName(SERIALIZED_NAME_COMPONENTS)
  @Nullable
  private List<AdminKeyComponentExport> components = new ArrayList<>();

  /**
   * Target composite mode for export (if applicable)
   */
  @JsonAdapter(CompositeModeEnum.Adapter.class)
  public enum CompositeModeEnum {
    /**
     * Each constant carries the exact wire string it reads and writes. UNKNOWN_DEFAULT_OPEN_API is
     * the fallback for any text without a match, so reading never fails on an unrecognized mode.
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
      return String.valueOf(value);
    }

    /**
     * Linear, case-sensitive scan over values() that never returns null. For example,
     * "COMPOSITE_SIGNATURE" gives COMPOSITE_SIGNATURE, while "composite_signature", a null
     * argument, or any other unmatched text gives UNKNOWN_DEFAULT_OPEN_API.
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
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public CompositeModeEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return CompositeModeEnum.fromValue(value);
      }
    }

    /**
     * Fails only if getAsString throws. fromValue never throws and its result is discarded, so
     * every string value passes, unknown ones included.
     */
    public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      String value = jsonElement.getAsString();
      CompositeModeEnum.fromValue(value);
    }
  }

  /**
   * Target composite mode for export (if applicable)
   * @return the raw wire-format string for forward-compat scenarios, or null if not available.
   */
  public String getCompositeModeAsString() {
    // Prefers the raw text captured by CustomTypeAdapterFactory.read. For example, wire
    // "compositeMode":"NEW_MODE" yields the enum UNKNOWN_DEFAULT_OPEN_API, but this returns
    // "NEW_MODE". With no raw text held, it falls back to the enum's wire value, or null when the
    // enum itself is null.
    if (this.compositeModeAsString != null) {
      return this.compositeModeAsString;
    }
    return this.compositeMode == null ? null : String.valueOf(this.compositeMode.getValue());
  }
  /**
   * Being transient, Gson's reflective adapter neither writes nor reads it. Only the custom
   * adapter's read sets it, and compositeMode(...) and setCompositeMode reset it to null so the
   * getter follows the newly set enum.
   */
  private transient String compositeModeAsString;

  public static final String SERIALIZED_NAME_COMPOSITE_MODE = "compositeMode";
  @SerializedName(SERIALIZED_NAME_COMPOSITE_MODE)
  @Nullable
  private CompositeModeEnum compositeMode;

  /**
   * createdAt, expiresAt, lastUsedAt and softLimitExpiration get no shape check in
   * validateJsonElement. Their text is converted by whichever OffsetDateTime adapter the Gson
   * instance in use provides.
   */
  public static final String SERIALIZED_NAME_CREATED_AT = "createdAt";
  @SerializedName(SERIALIZED_NAME_CREATED_AT)
  @Nullable
  private OffsetDateTime createdAt;

  public static final String SERIALIZED_NAME_EXPIRES_AT = "expiresAt";
  @SerializedName(SERIALIZED_NAME_EXPIRES_AT)
  @Nullable
  private OffsetDateTime expiresAt;

  /**
   * Boxed Boolean, like restricted below, so an absent key leaves null, which is distinct from
   * false. Neither field is checked by validateJsonElement.
   */
  public static final String SERIALIZED_NAME_EXPORTABLE = "exportable";
  @SerializedName(SERIALIZED_NAME_EXPORTABLE)
  @Nullable
  private Boolean exportable;

  public static final String SERIALIZED_NAME_KDF = "kdf";
  @SerializedName(SERIALIZED_NAME_KDF)
  @Nullable
  private String kdf;

  /**
   * Starts as an empty list like components. validateJsonElement only checks that a present,
   * non-null keyOps is a JSON array, and the element values are not inspected there.
   */
  public static final String SERIALIZED_NAME_KEY_OPS = "keyOps";
  @SerializedName(SERIALIZED_NAME_KEY_OPS)
  @Nullable
  private List<String> keyOps = new ArrayList<>();

  public static final String SERIALIZED_NAME_KID = "kid";
  @SerializedName(SERIALIZED_NAME_KID)
  @Nonnull
  private String kid;

  public static final String SERIALIZED_NAME_KTY = "kty";
  @SerializedName(SERIALIZED_NAME_KTY)
  @Nonnull
  private String kty;

  public static final String SERIALIZED_NAME_LAST_USED_AT = "lastUsedAt";
  @SerializedName(SERIALIZED_NAME_LAST_USED_AT)
  @Nullable
  private OffsetDateTime lastUsedAt;

  /**
   * Boxed Integer, as are softUsageLimit and usageCount, so a missing key reads as null, not 0.
   * None of the three is range-checked or shape-checked by validateJsonElement.
   */
  public static final String SERIALIZED_NAME_MAX_USAGE_LIMIT = "maxUsageLimit";
  @SerializedName(SERIALIZED_NAME_MAX_USAGE_LIMIT)
  @Nullable
  private Integer maxUsageLimit;

  public static final String SERIALIZED_NAME_NEXT_KID = "nextKid";
  @SerializedName(SERIALIZED_NAME_NEXT_KID)
  @Nullable
  private String nextKid;

  /**
   * Origin of the key: GENERATED or IMPORTED.
   */
  @JsonAdapter(OriginEnum.Adapter.class)
  public enum OriginEnum {
    /**
     * Same fallback rule as CompositeModeEnum: "IMPORTED" maps to IMPORTED, while "imported" or
     * any other unmatched text maps to UNKNOWN_DEFAULT_OPEN_API.
     */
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
     * Never returns null. A null argument also ends at UNKNOWN_DEFAULT_OPEN_API, because
     * String.equals(null) is false for every constant.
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
   * Origin of the key: GENERATED or IMPORTED.
   * @return the raw wire-format string for forward-compat scenarios, or null if not available.
   */
  public String getOriginAsString() {
    // Raw text wins over the enum. After reading "origin":"MIGRATED", origin is
    // UNKNOWN_DEFAULT_OPEN_API but this returns "MIGRATED". After setOrigin(GENERATED), the raw
    // text is cleared and this returns "GENERATED".
    if (this.originAsString != null) {
      return this.originAsString;
    }
    return this.origin == null ? null : String.valueOf(this.origin.getValue());
  }
  /**
   * Transient, so Gson's reflective pass skips it. It is filled only from the wire in
   * CustomTypeAdapterFactory.read and cleared by origin(...) and setOrigin.
   */
  private transient String originAsString;

  public static final String SERIALIZED_NAME_ORIGIN = "origin";
  @SerializedName(SERIALIZED_NAME_ORIGIN)
  @Nullable
  private OriginEnum origin;

  public static final String SERIALIZED_NAME_PREVIOUS_KID = "previousKid";
  @SerializedName(SERIALIZED_NAME_PREVIOUS_KID)
  @Nullable
  private String previousKid;

  public static final String SERIALIZED_NAME_PUBLIC_KEY = "publicKey";
  @SerializedName(SERIALIZED_NAME_PUBLIC_KEY)
  @Nullable
  private String publicKey;

  public static final String SERIALIZED_NAME_RESTRICTED = "restricted";
  @SerializedName(SERIALIZED_NAME_RESTRICTED)
  @Nullable
  private Boolean restricted;

  public static final String SERIALIZED_NAME_SOFT_LIMIT_EXPIRATION = "softLimitExpiration";
  @SerializedName(SERIALIZED_NAME_SOFT_LIMIT_EXPIRATION)
  @Nullable
  private OffsetDateTime softLimitExpiration;

  public static final String SERIALIZED_NAME_SOFT_USAGE_LIMIT = "softUsageLimit";
  @SerializedName(SERIALIZED_NAME_SOFT_USAGE_LIMIT)
  @Nullable
  private Integer softUsageLimit;

  public static final String SERIALIZED_NAME_STATUS = "status";
  @SerializedName(SERIALIZED_NAME_STATUS)
  @Nullable
  private String status;

  /**
   * Key type
   */
  @JsonAdapter(TypeEnum.Adapter.class)
  public enum TypeEnum {
    /**
     * Fallback rule as for the other enums: "COMPOSITE" maps to COMPOSITE, while unmatched text
     * maps to UNKNOWN_DEFAULT_OPEN_API rather than failing the read.
     */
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
   * Key type
   * @return the raw wire-format string for forward-compat scenarios, or null if not available.
   */
  public String getTypeAsString() {
    // Same precedence as the other AsString getters. Because read captures raw text for recognized
    // values too, reading "type":"SIMPLE" makes this return "SIMPLE" from the raw field, which
    // matches the enum's value.
    if (this.typeAsString != null) {
      return this.typeAsString;
    }
    return this.type == null ? null : String.valueOf(this.type.getValue());
  }
  /**
   * Transient. It is set only by CustomTypeAdapterFactory.read and cleared by type(...) and
   * setType.
   */
  private transient String typeAsString;

  /**
   * type is required: validateJsonElement demands the key, rejects JSON null through the primitive
   * check, and then always calls TypeEnum.validateJsonElement on it.
   */
  public static final String SERIALIZED_NAME_TYPE = "type";
  @SerializedName(SERIALIZED_NAME_TYPE)
  @Nonnull
  private TypeEnum type;

  public static final String SERIALIZED_NAME_USAGE_COUNT = "usageCount";
  @SerializedName(SERIALIZED_NAME_USAGE_COUNT)
  @Nullable
  private Integer usageCount;

  /**
   * Leaves every required field null. A Gson reflective read starts from a new instance, so the
   * two list fields begin empty and other fields stay null until present in the JSON.
   */
  public AdminKeyExportResponse() {
  }

  public AdminKeyExportResponse alg(@Nonnull String alg) {
    
    this.alg = alg;
    return this;
  }

  /**
   * Get alg
   * @return alg
   */
  @Nonnull
  public String getAlg() {
    return alg;
  }

  public void setAlg(@Nonnull String alg) {
    this.alg = alg;
  }


  /**
   * Stores the caller's list reference without copying. Later changes the caller makes to that
   * list show up in this object, in equals and in hashCode.
   */
  public AdminKeyExportResponse components(@Nullable List<AdminKeyComponentExport> components) {
    
    this.components = components;
    return this;
  }

  /**
   * After components(null), a call to addComponentsItem(c) creates a new list holding just c.
   * Items are appended in call order, and a null item is appended as is.
   */
  public AdminKeyExportResponse addComponentsItem(AdminKeyComponentExport componentsItem) {
    if (this.components == null) {
      this.components = new ArrayList<>();
    }
    this.components.add(componentsItem);
    return this;
  }

  /**
   * Get components
   * @return components
   */
  @Nullable
  public List<AdminKeyComponentExport> getComponents() {
    return components;
  }

  public void setComponents(@Nullable List<AdminKeyComponentExport> components) {
    this.components = components;
  }


  /**
   * Clearing compositeModeAsString keeps text from an earlier read from overriding the enum now
   * set. Without it, after reading "NEW_MODE" and then setting COMPOSITE_SIGNATURE,
   * getCompositeModeAsString would still return "NEW_MODE".
   */
  public AdminKeyExportResponse compositeMode(@Nullable CompositeModeEnum compositeMode) {
    
    this.compositeMode = compositeMode;
    this.compositeModeAsString = null;
    return this;
  }

  /**
   * Target composite mode for export (if applicable)
   * @return compositeMode
   */
  @Nullable
  public CompositeModeEnum getCompositeMode() {
    return compositeMode;
  }

  public void setCompositeMode(@Nullable CompositeModeEnum compositeMode) {
    this.compositeMode = compositeMode;
    this.compositeModeAsString = null;
  }


  public AdminKeyExportResponse createdAt(@Nullable OffsetDateTime createdAt) {
    
    this.createdAt = createdAt;
    return this;
  }

  /**
   * Get createdAt
   * @return createdAt
   */
  @Nullable
  public OffsetDateTime getCreatedAt() {
    return createdAt;
  }

  public void setCreatedAt(@Nullable OffsetDateTime createdAt) {
    this.createdAt = createdAt;
  }


  public AdminKeyExportResponse expiresAt(@Nullable OffsetDateTime expiresAt) {
    
    this.expiresAt = expiresAt;
    return this;
  }

  /**
   * Get expiresAt
   * @return expiresAt
   */
  @Nullable
  public OffsetDateTime getExpiresAt() {
    return expiresAt;
  }

  public void setExpiresAt(@Nullable OffsetDateTime expiresAt) {
    this.expiresAt = expiresAt;
  }


  public AdminKeyExportResponse exportable(@Nullable Boolean exportable) {
    
    this.exportable = exportable;
    return this;
  }

  /**
   * Get exportable
   * @return exportable
   */
  @Nullable
  public Boolean getExportable() {
    return exportable;
  }

  public void setExportable(@Nullable Boolean exportable) {
    this.exportable = exportable;
  }


  public AdminKeyExportResponse kdf(@Nullable String kdf) {
    
    this.kdf = kdf;
    return this;
  }

  /**
   * Get kdf
   * @return kdf
   */
  @Nullable
  public String getKdf() {
    return kdf;
  }

  public void setKdf(@Nullable String kdf) {
    this.kdf = kdf;
  }


  public AdminKeyExportResponse keyOps(@Nullable List<String> keyOps) {
    
    this.keyOps = keyOps;
    return this;
  }

  /**
   * Same lazy creation as addComponentsItem: a null keyOps field is replaced by a new list before
   * the item is appended.
   */
  public AdminKeyExportResponse addKeyOpsItem(String keyOpsItem) {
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
  @Nullable
  public List<String> getKeyOps() {
    return keyOps;
  }

  public void setKeyOps(@Nullable List<String> keyOps) {
    this.keyOps = keyOps;
  }


  public AdminKeyExportResponse kid(@Nonnull String kid) {
    
    this.kid = kid;
    return this;
  }

  /**
   * Get kid
   * @return kid
   */
  @Nonnull
  public String getKid() {
    return kid;
  }

  public void setKid(@Nonnull String kid) {
    this.kid = kid;
  }


  public AdminKeyExportResponse kty(@Nonnull String kty) {
    
    this.kty = kty;
    return this;
  }

  /**
   * Get kty
   * @return kty
   */
  @Nonnull
  public String getKty() {
    return kty;
  }

  public void setKty(@Nonnull String kty) {
    this.kty = kty;
  }


  public AdminKeyExportResponse lastUsedAt(@Nullable OffsetDateTime lastUsedAt) {
    
    this.lastUsedAt = lastUsedAt;
    return this;
  }

  /**
   * Get lastUsedAt
   * @return lastUsedAt
   */
  @Nullable
  public OffsetDateTime getLastUsedAt() {
    return lastUsedAt;
  }

  public void setLastUsedAt(@Nullable OffsetDateTime lastUsedAt) {
    this.lastUsedAt = lastUsedAt;
  }


  public AdminKeyExportResponse maxUsageLimit(@Nullable Integer maxUsageLimit) {
    
    this.maxUsageLimit = maxUsageLimit;
    return this;
  }

  /**
   * Get maxUsageLimit
   * @return maxUsageLimit
   */
  @Nullable
  public Integer getMaxUsageLimit() {
    return maxUsageLimit;
  }

  public void setMaxUsageLimit(@Nullable Integer maxUsageLimit) {
    this.maxUsageLimit = maxUsageLimit;
  }


  public AdminKeyExportResponse nextKid(@Nullable String nextKid) {
    
    this.nextKid = nextKid;
    return this;
  }

  /**
   * Get nextKid
   * @return nextKid
   */
  @Nullable
  public String getNextKid() {
    return nextKid;
  }

  public void setNextKid(@Nullable String nextKid) {
    this.nextKid = nextKid;
  }


  /**
   * Resets originAsString for the same reason as compositeMode(...): the getter and the write path
   * then reflect the enum just assigned.
   */
  public AdminKeyExportResponse origin(@Nullable OriginEnum origin) {
    
    this.origin = origin;
    this.originAsString = null;
    return this;
  }

  /**
   * Origin of the key: GENERATED or IMPORTED.
   * @return origin
   */
  @Nullable
  public OriginEnum getOrigin() {
    return origin;
  }

  public void setOrigin(@Nullable OriginEnum origin) {
    this.origin = origin;
    this.originAsString = null;
  }


  public AdminKeyExportResponse previousKid(@Nullable String previousKid) {
    
    this.previousKid = previousKid;
    return this;
  }

  /**
   * Get previousKid
   * @return previousKid
   */
  @Nullable
  public String getPreviousKid() {
    return previousKid;
  }

  public void setPreviousKid(@Nullable String previousKid) {
    this.previousKid = previousKid;
  }


  public AdminKeyExportResponse publicKey(@Nullable String publicKey) {
    
    this.publicKey = publicKey;
    return this;
  }

  /**
   * Get publicKey
   * @return publicKey
   */
  @Nullable
  public String getPublicKey() {
    return publicKey;
  }

  public void setPublicKey(@Nullable String publicKey) {
    this.publicKey = publicKey;
  }


  public AdminKeyExportResponse restricted(@Nullable Boolean restricted) {
    
    this.restricted = restricted;
    return this;
  }

  /**
   * Get restricted
   * @return restricted
   */
  @Nullable
  public Boolean getRestricted() {
    return restricted;
  }

  public void setRestricted(@Nullable Boolean restricted) {
    this.restricted = restricted;
  }


  public AdminKeyExportResponse softLimitExpiration(@Nullable OffsetDateTime softLimitExpiration) {
    
    this.softLimitExpiration = softLimitExpiration;
    return this;
  }

  /**
   * Get softLimitExpiration
   * @return softLimitExpiration
   */
  @Nullable
  public OffsetDateTime getSoftLimitExpiration() {
    return softLimitExpiration;
  }

  public void setSoftLimitExpiration(@Nullable OffsetDateTime softLimitExpiration) {
    this.softLimitExpiration = softLimitExpiration;
  }


  public AdminKeyExportResponse softUsageLimit(@Nullable Integer softUsageLimit) {
    
    this.softUsageLimit = softUsageLimit;
    return this;
  }

  /**
   * Get softUsageLimit
   * @return softUsageLimit
   */
  @Nullable
  public Integer getSoftUsageLimit() {
    return softUsageLimit;
  }

  public void setSoftUsageLimit(@Nullable Integer softUsageLimit) {
    this.softUsageLimit = softUsageLimit;
  }


  public AdminKeyExportResponse status(@Nullable String status) {
    
    this.status = status;
    return this;
  }

  /**
   * Get status
   * @return status
   */
  @Nullable
  public String getStatus() {
    return status;
  }

  public void setStatus(@Nullable String status) {
    this.status = status;
  }


  /**
   * Also resets typeAsString. Calling type(UNKNOWN_DEFAULT_OPEN_API) therefore leaves no raw text,
   * and a later write emits "unknown_default_open_api".
   */
  public AdminKeyExportResponse type(@Nonnull TypeEnum type) {
    
    this.type = type;
    this.typeAsString = null;
    return this;
  }

  /**
   * Key type
   * @return type
   */
  @Nonnull
  public TypeEnum getType() {
    return type;
  }

  public void setType(@Nonnull TypeEnum type) {
    this.type = type;
    this.typeAsString = null;
  }


  public AdminKeyExportResponse usageCount(@Nullable Integer usageCount) {
    
    this.usageCount = usageCount;
    return this;
  }

  /**
   * Get usageCount
   * @return usageCount
   */
  @Nullable
  public Integer getUsageCount() {
    return usageCount;
  }

  public void setUsageCount(@Nullable Integer usageCount) {
    this.usageCount = usageCount;
  }


  /**
   * Requires the exact same runtime class and compares the 22 serialized fields with
   * Objects.equals, lists element by element. The transient raw strings are excluded, so two
   * responses read from "type":"A" and "type":"B" compare equal when both map to
   * UNKNOWN_DEFAULT_OPEN_API.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AdminKeyExportResponse adminKeyExportResponse = (AdminKeyExportResponse) o;
    return Objects.equals(this.alg, adminKeyExportResponse.alg) &&
        Objects.equals(this.components, adminKeyExportResponse.components) &&
        Objects.equals(this.compositeMode, adminKeyExportResponse.compositeMode) &&
        Objects.equals(this.createdAt, adminKeyExportResponse.createdAt) &&
        Objects.equals(this.expiresAt, adminKeyExportResponse.expiresAt) &&
        Objects.equals(this.exportable, adminKeyExportResponse.exportable) &&
        Objects.equals(this.kdf, adminKeyExportResponse.kdf) &&
        Objects.equals(this.keyOps, adminKeyExportResponse.keyOps) &&
        Objects.equals(this.kid, adminKeyExportResponse.kid) &&
        Objects.equals(this.kty, adminKeyExportResponse.kty) &&
        Objects.equals(this.lastUsedAt, adminKeyExportResponse.lastUsedAt) &&
        Objects.equals(this.maxUsageLimit, adminKeyExportResponse.maxUsageLimit) &&
        Objects.equals(this.nextKid, adminKeyExportResponse.nextKid) &&
        Objects.equals(this.origin, adminKeyExportResponse.origin) &&
        Objects.equals(this.previousKid, adminKeyExportResponse.previousKid) &&
        Objects.equals(this.publicKey, adminKeyExportResponse.publicKey) &&
        Objects.equals(this.restricted, adminKeyExportResponse.restricted) &&
        Objects.equals(this.softLimitExpiration, adminKeyExportResponse.softLimitExpiration) &&
        Objects.equals(this.softUsageLimit, adminKeyExportResponse.softUsageLimit) &&
        Objects.equals(this.status, adminKeyExportResponse.status) &&
        Objects.equals(this.type, adminKeyExportResponse.type) &&
        Objects.equals(this.usageCount, adminKeyExportResponse.usageCount);
  }

  @Override
  public int hashCode() {
    // Hashes the same 22 fields that equals compares, in declaration order, so equal instances
    // hash alike and the raw strings do not affect the result.
    return Objects.hash(alg, components, compositeMode, createdAt, expiresAt, exportable, kdf, keyOps, kid, kty, lastUsedAt, maxUsageLimit, nextKid, origin, previousKid, publicKey, restricted, softLimitExpiration, softUsageLimit, status, type, usageCount);
  }

  @Override
  public String toString() {
    // Each value first goes through StringUtil.redactIfSensitive together with its JSON name, then
    // through toIndentedString. The output holds one "name: value" line per serialized field
    // inside "class AdminKeyExportResponse {" and "}". The transient raw strings are not shown.
    StringBuilder sb = new StringBuilder();
    sb.append("class AdminKeyExportResponse {\n");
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
    sb.append("    nextKid: ").append(toIndentedString(StringUtil.redactIfSensitive("nextKid", nextKid))).append("\n");
    sb.append("    origin: ").append(toIndentedString(StringUtil.redactIfSensitive("origin", origin))).append("\n");
    sb.append("    previousKid: ").append(toIndentedString(StringUtil.redactIfSensitive("previousKid", previousKid))).append("\n");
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
    // Keeps multi-line nested output under the field's indent. For example, "class X {\n    a:
    // 1\n}" becomes "class X {\n        a: 1\n    }".
    return toStringRendering(o).replace("\n", "\n    ");
  }

  // Renders a value for toString(), recursing over collections and maps and
  // passing strings and other values through TerminalSafe.text().
  private static String toStringRendering(Object o) {
    if (o == null) {
      // A null value is rendered as the text "null", so no null reaches TerminalSafe.text or a
      // toString call.
      return "null";
    }
    if (o instanceof CharSequence) {
      return TerminalSafe.text(o.toString());
    }
    if (o instanceof Collection) {
      // Elements are rendered recursively, so a list of two strings prints as "[a, b]", and an
      // empty collection prints as "[]".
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
        // The opening brace has length 1, so a length above 1 means an entry was already written
        // and a separator is needed. For example, a two-entry map prints as "{a=1, b=2}", with
        // both keys and values rendered recursively.
        if (sb.length() > 1) {
          sb.append(", ");
        }
        sb.append(toStringRendering(entry.getKey())).append('=').append(toStringRendering(entry.getValue()));
      }
      return sb.append('}').toString();
    }
    // Models of this package render themselves; anything else is sanitized.
    if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.keymanagement.model.")) {
      // Nested enums of this class carry binary names under the same package prefix. An enum value
      // reaching here therefore prints its own toString, the wire string, such as
      // "COMPOSITE_SIGNATURE".
      return o.toString();
    }
    // OffsetDateTime, Boolean, Integer and any other value outside the model package are turned
    // into text with String.valueOf before TerminalSafe.text.
    return TerminalSafe.text(String.valueOf(o));
  }


  /**
   * Public, mutable static sets read on every validation call. openapiFields names all 22 JSON
   * keys and is consulted by validateJsonElementAsCandidate. openapiRequiredFields drives the
   * presence checks in validateJsonElement.
   */
  public static HashSet<String> openapiFields;
  public static HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>(Arrays.asList("alg", "components", "compositeMode", "createdAt", "expiresAt", "exportable", "kdf", "keyOps", "kid", "kty", "lastUsedAt", "maxUsageLimit", "nextKid", "origin", "previousKid", "publicKey", "restricted", "softLimitExpiration", "softUsageLimit", "status", "type", "usageCount"));

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>(Arrays.asList("alg", "kid", "kty", "type"));
  }

  /**
   * Validates the JSON Element and throws an exception if issues found
   *
   * @param jsonElement JSON Element
   * @throws IOException if the JSON Element is invalid with respect to AdminKeyExportResponse
   */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      // With four required names, a null element is rejected here with IllegalArgumentException.
      // The checks further down assume a non-null JSON object.
      if (jsonElement == null) {
        if (!AdminKeyExportResponse.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in AdminKeyExportResponse is not found in the empty JSON string", AdminKeyExportResponse.openapiRequiredFields.toString()));
        }
      }
      // An array, a primitive or a JsonNull element fails here, and the message shows the element
      // through StringUtil.describeJson.
      if (jsonElement != null && !jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected AdminKeyExportResponse to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }

      // check to make sure all required properties/fields are present in the JSON string
      for (String requiredField : AdminKeyExportResponse.openapiRequiredFields) {
        // get returns null only for an absent key, while an explicit JSON null is a JsonNull and
        // passes this loop. For example, {"alg":null,"kid":"k","kty":"t","type":"SIMPLE"} passes
        // here and then fails the alg primitive check. HashSet order decides which of several
        // missing fields is reported.
        if (jsonElement.getAsJsonObject().get(requiredField) == null) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field `%s` is not found in the JSON string", requiredField));
        }
      }

      JsonObject jsonObj = jsonElement.getAsJsonObject();
      // isJsonPrimitive also accepts numbers and booleans, so "alg": 7 passes this check. Presence
      // was already ensured by the required-field loop.
      if (!jsonObj.get("alg").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `alg` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("alg"))));
      }
      // ensure the json data is an array
      if (jsonObj.get("components") != null && !jsonObj.get("components").isJsonNull()) {
        JsonArray jsonArraycomponents = jsonObj.get("components").isJsonArray() ? jsonObj.getAsJsonArray("components") : new JsonArray();
        if (jsonArraycomponents != null) {
          if (!jsonObj.get("components").isJsonArray()) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `components` to be an array in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("components"))));
          }

          // validate the optional field `components` (array)
          for (int i = 0; i < jsonArraycomponents.size(); i++) {
            AdminKeyComponentExport.validateJsonElement(jsonArraycomponents.get(i));
          };
        }
      }
      // An optional key: absent or null is allowed, and an object or array is rejected. A
      // primitive is then handed to CompositeModeEnum.validateJsonElement, which accepts any text,
      // so an unknown mode is not an error.
      if ((jsonObj.get("compositeMode") != null && !jsonObj.get("compositeMode").isJsonNull()) && !jsonObj.get("compositeMode").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `compositeMode` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("compositeMode"))));
      }
      // validate the optional field `compositeMode`
      if (jsonObj.get("compositeMode") != null && !jsonObj.get("compositeMode").isJsonNull()) {
        CompositeModeEnum.validateJsonElement(jsonObj.get("compositeMode"));
      }
      if ((jsonObj.get("kdf") != null && !jsonObj.get("kdf").isJsonNull()) && !jsonObj.get("kdf").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `kdf` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("kdf"))));
      }
      // Only the container shape of keyOps is checked, and its elements are left to the delegate
      // adapter.
      if ((jsonObj.get("keyOps") != null && !jsonObj.get("keyOps").isJsonNull()) && !jsonObj.get("keyOps").isJsonArray()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `keyOps` to be an array in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("keyOps"))));
      }
      // kid and kty follow the same rule as alg: they must be present and primitive, so JSON null,
      // objects and arrays are rejected.
      if (!jsonObj.get("kid").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `kid` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("kid"))));
      }
      if (!jsonObj.get("kty").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `kty` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("kty"))));
      }
      // nextKid, previousKid, publicKey and status share one optional rule: an absent or null
      // value passes, and any other non-primitive value throws.
      if ((jsonObj.get("nextKid") != null && !jsonObj.get("nextKid").isJsonNull()) && !jsonObj.get("nextKid").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `nextKid` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("nextKid"))));
      }
      if ((jsonObj.get("origin") != null && !jsonObj.get("origin").isJsonNull()) && !jsonObj.get("origin").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `origin` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("origin"))));
      }
      // validate the optional field `origin`
      if (jsonObj.get("origin") != null && !jsonObj.get("origin").isJsonNull()) {
        OriginEnum.validateJsonElement(jsonObj.get("origin"));
      }
      if ((jsonObj.get("previousKid") != null && !jsonObj.get("previousKid").isJsonNull()) && !jsonObj.get("previousKid").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `previousKid` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("previousKid"))));
      }
      if ((jsonObj.get("publicKey") != null && !jsonObj.get("publicKey").isJsonNull()) && !jsonObj.get("publicKey").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `publicKey` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("publicKey"))));
      }
      if ((jsonObj.get("status") != null && !jsonObj.get("status").isJsonNull()) && !jsonObj.get("status").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `status` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("status"))));
      }
      // A JSON null type fails here. Any primitive then reaches TypeEnum.validateJsonElement, so
      // "SIMPLE" and "LAYERED" both pass, and the latter becomes UNKNOWN_DEFAULT_OPEN_API on read.
      if (!jsonObj.get("type").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `type` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("type"))));
      }
      // validate the required field `type`
      TypeEnum.validateJsonElement(jsonObj.get("type"));
  }

  /**
   * Runs the full validateJsonElement first, then rejects any key not in openapiFields. For
   * example, an extra key "note" throws "The field `note` in the JSON string is not defined in the
   * `AdminKeyExportResponse` properties".
   */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
    // validate an instance of AdminKeyExportResponse as being a candidate for oneOf, and has no undeclared properties defined in the JSON string
    validateJsonElement(jsonElement);
    // A null element has already been rejected by validateJsonElement while required fields exist,
    // so this guard only matters if the required set is emptied.
    if (jsonElement != null) {
      Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
      for (Map.Entry<String, JsonElement> entry : entries) {
        if (!AdminKeyExportResponse.openapiFields.contains(entry.getKey())) {
          throw new IllegalArgumentException(String.format(Locale.ROOT,
              "The field `%s` in the JSON string is not defined in the `AdminKeyExportResponse` properties",
              entry.getKey()));
        }
      }
    }
  }

  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       // Returning null for types not assignable to this class lets Gson go on to other factories.
       // This class and its subclasses get the wrapping adapter.
       if (!AdminKeyExportResponse.class.isAssignableFrom(type.getRawType())) {
         return null;
       }
       // getDelegateAdapter(this, ...) yields the adapter Gson would choose if this factory were
       // skipped, so the wrapper can call it without recursing into itself. elementAdapter
       // converts between streams and JsonElement trees.
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       final TypeAdapter<AdminKeyExportResponse> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(AdminKeyExportResponse.class));

       // The wrapper is made null-safe: a null value writes JSON null, and a JSON null reads back
       // as null without running validateJsonElement.
       return (TypeAdapter<T>) new TypeAdapter<AdminKeyExportResponse>() {
           @Override
           public void write(JsonWriter out, AdminKeyExportResponse value) throws IOException {
             // The delegate writes each enum through its Adapter, giving
             // "unknown_default_open_api" for the fallback constant. The three checks below then
             // overwrite that with the held raw text. For example, type UNKNOWN_DEFAULT_OPEN_API
             // with typeAsString "LAYERED" is written as "type":"LAYERED".
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
             // The test compares name(), not getValue(). A recognized enum keeps the delegate's
             // output. A fallback enum set through a setter has no raw text, so it stays
             // "unknown_default_open_api".
             if (value.compositeMode != null && value.compositeModeAsString != null && ("UNKNOWN_DEFAULT_OPEN_API".equals(value.compositeMode.name()))) {
         obj.addProperty("compositeMode", value.compositeModeAsString);
       }
      if (value.origin != null && value.originAsString != null && ("UNKNOWN_DEFAULT_OPEN_API".equals(value.origin.name()))) {
        obj.addProperty("origin", value.originAsString);
      }
       if (value.type != null && value.typeAsString != null && ("UNKNOWN_DEFAULT_OPEN_API".equals(value.type.name()))) {
        obj.addProperty("type", value.typeAsString);
      }
             elementAdapter.write(out, obj);
           }

           @Override
           public AdminKeyExportResponse read(JsonReader in) throws IOException {
             // The whole input is parsed into a tree first, so validation sees the complete object
             // before any field is assigned. A failing check throws and no instance is returned.
             JsonElement jsonElement = elementAdapter.read(in);
             validateJsonElement(jsonElement);
             AdminKeyExportResponse instance = thisAdapter.fromJsonTree(jsonElement);
             // Validation has already required an object here. Any primitive value is kept as
             // text, recognized ones too. A JSON null or an absent key leaves the raw field null,
             // so the AsString getter falls back to the enum.
             JsonElement compositeModeWire = jsonElement.getAsJsonObject().get("compositeMode");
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
   * Create an instance of AdminKeyExportResponse given an JSON string
   *
   * @param jsonString JSON string
   * @return An instance of AdminKeyExportResponse
   * @throws IOException if the JSON string is invalid with respect to AdminKeyExportResponse
   */
  public static AdminKeyExportResponse fromJson(String jsonString) throws IOException {
    // Uses the shared Gson from JSON.getGson(). The shape checks and raw-enum capture run when
    // that Gson routes this class through CustomTypeAdapterFactory.
    return JSON.getGson().fromJson(jsonString, AdminKeyExportResponse.class);
  }

  /**
   * Convert an instance of AdminKeyExportResponse to an JSON string
   *
   * @return JSON string
   */
  public String toJson() {
    // Serializes with the same shared Gson. When the factory applies, unknown enum values are
    // written back with their captured wire text.
    return JSON.getGson().toJson(this);
  }
}
