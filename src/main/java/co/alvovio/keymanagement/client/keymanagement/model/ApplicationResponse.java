/*
 * Models an application record that travels as JSON through Gson, with five string-backed enums
 * whose unrecognised wire values fall back to UNKNOWN_DEFAULT_OPEN_API. CustomTypeAdapterFactory
 * ties the pieces together. On read it checks the JSON tree with validateJsonElement, lets Gson's
 * reflective delegate fill the fields, and then copies each enum's raw wire string into a
 * transient shadow field. On write it puts that raw string back for any enum still at
 * UNKNOWN_DEFAULT_OPEN_API. The read path, the *AsString getters and the write path all share
 * these shadow fields, and every enum setter clears its shadow so an explicitly set value wins.
 */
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
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

/**
 * ApplicationResponse
 */
public class ApplicationResponse {
  public static final String SERIALIZED_NAME_BUSINESS_UNIT = "businessUnit";
  @SerializedName(SERIALIZED_NAME_BUSINESS_UNIT)
  @Nullable
  private String businessUnit;

  public static final String SERIALIZED_NAME_COST_CENTER = "costCenter";
  @SerializedName(SERIALIZED_NAME_COST_CENTER)
  @Nullable
  private String costCenter;

  /**
   * validateJsonElement gives createdAt no check at all. Turning its text into an OffsetDateTime
   * is left to whatever adapter the Gson instance uses for that type when the delegate converts
   * the tree.
   */
  public static final String SERIALIZED_NAME_CREATED_AT = "createdAt";
  @SerializedName(SERIALIZED_NAME_CREATED_AT)
  @Nullable
  private OffsetDateTime createdAt;

  /**
   * Data classification of the onboarded application.
   */
  @JsonAdapter(DataClassificationEnum.Adapter.class)
  public enum DataClassificationEnum {
    /**
     * Every constant's wire value equals its own name, except the fallback constant. Matching in
     * fromValue is done against this wire value, not against name().
     */
    PUBLIC("PUBLIC"),
    
    INTERNAL("INTERNAL"),
    
    CONFIDENTIAL("CONFIDENTIAL"),
    
    RESTRICTED("RESTRICTED"),
    
    /**
     * Fallback for any wire string that matches no other constant. Its own wire value is
     * lowercase, so writing it through the plain Adapter would emit that literal; the factory's
     * write step replaces it with the captured raw string when one exists.
     */
    UNKNOWN_DEFAULT_OPEN_API("unknown_default_open_api");

    /**
     * Wire text for the constant. It is written by Adapter.write and compared by fromValue.
     */
    private String value;

    DataClassificationEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Returns the wire value rather than name(). For the fallback constant, string concatenation
      // therefore shows the lowercase literal and not UNKNOWN_DEFAULT_OPEN_API.
      return String.valueOf(value);
    }

    /**
     * Scans the constants in declaration order and compares exactly, with case counting. "PUBLIC"
     * gives PUBLIC, while "public" or "SECRET" gives the fallback. A null argument also gives the
     * fallback, because equals(null) is false for every constant. The method therefore never
     * returns null and never throws.
     */
    public static DataClassificationEnum fromValue(String value) {
      for (DataClassificationEnum b : DataClassificationEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      return UNKNOWN_DEFAULT_OPEN_API;
    }

    public static class Adapter extends TypeAdapter<DataClassificationEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final DataClassificationEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public DataClassificationEnum read(final JsonReader jsonReader) throws IOException {
        // JsonReader.nextString also accepts a number token and returns its text. A wire value of
        // 5 therefore becomes "5", which maps to the fallback constant.
        String value = jsonReader.nextString();
        return DataClassificationEnum.fromValue(value);
      }
    }

    /**
     * Validates the JSON Element and throws an exception if issues found
     *
     * @param jsonElement JSON Element
     * @throws IOException if the JSON Element is invalid with respect to DataClassificationEnum
     */
    public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      // fromValue never throws and its result is thrown away. Any primitive, known or unknown,
      // therefore passes this check. The caller only invokes it after ruling out an absent key and
      // JSON null.
      String value = jsonElement.getAsString();
      DataClassificationEnum.fromValue(value);
    }
  }

  /**
   * Prefers the raw wire string captured by the factory's read step, then the enum's wire value,
   * then null. Example: JSON "dataClassification":"SECRET" yields the fallback enum and this
   * getter returns "SECRET". After setDataClassification(PUBLIC) clears the shadow, it returns
   * "PUBLIC". An instance with neither value returns null.
   */
  public String getDataClassificationAsString() {
    if (dataClassificationAsString != null) {
      return dataClassificationAsString;
    }
    return dataClassification == null ? null : String.valueOf(dataClassification.getValue());
  }

  public static final String SERIALIZED_NAME_DATA_CLASSIFICATION = "dataClassification";
  @SerializedName(SERIALIZED_NAME_DATA_CLASSIFICATION)
  @Nullable
  private DataClassificationEnum dataClassification;
  /**
   * Gson skips transient fields by default, so the reflective delegate neither fills nor writes
   * this one. Only the factory's read step sets it, and only the enum setters clear it. It takes
   * no part in equals, hashCode or toString.
   */
  private transient String dataClassificationAsString;

  public static final String SERIALIZED_NAME_DEFAULT_ACTOR_ID = "defaultActorId";
  @SerializedName(SERIALIZED_NAME_DEFAULT_ACTOR_ID)
  @Nullable
  private UUID defaultActorId;

  public static final String SERIALIZED_NAME_DESCRIPTION = "description";
  @SerializedName(SERIALIZED_NAME_DESCRIPTION)
  @Nullable
  private String description;

  public static final String SERIALIZED_NAME_DISPLAY_NAME = "displayName";
  @SerializedName(SERIALIZED_NAME_DISPLAY_NAME)
  @Nullable
  private String displayName;

  /**
   * Environment classification for the onboarded application.
   */
  @JsonAdapter(EnvironmentEnum.Adapter.class)
  public enum EnvironmentEnum {
    /**
     * The constants follow the same scheme as DataClassificationEnum: each wire value equals its
     * name, and unmatched input falls back to the last constant.
     */
    PRODUCTION("PRODUCTION"),
    
    STAGING("STAGING"),
    
    DEVELOPMENT("DEVELOPMENT"),
    
    SANDBOX("SANDBOX"),
    
    UNKNOWN_DEFAULT_OPEN_API("unknown_default_open_api");

    private String value;

    EnvironmentEnum(String value) {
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
     * Example: "SANDBOX" gives SANDBOX, but "Sandbox" or "QA" gives UNKNOWN_DEFAULT_OPEN_API,
     * because the comparison is exact.
     */
    public static EnvironmentEnum fromValue(String value) {
      for (EnvironmentEnum b : EnvironmentEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      return UNKNOWN_DEFAULT_OPEN_API;
    }

    public static class Adapter extends TypeAdapter<EnvironmentEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final EnvironmentEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public EnvironmentEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return EnvironmentEnum.fromValue(value);
      }
    }

    /**
     * Validates the JSON Element and throws an exception if issues found
     *
     * @param jsonElement JSON Element
     * @throws IOException if the JSON Element is invalid with respect to EnvironmentEnum
     */
    public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      String value = jsonElement.getAsString();
      EnvironmentEnum.fromValue(value);
    }
  }

  /**
   * Example: a response carrying "environment":"QA" holds the fallback enum, and this getter
   * returns "QA". One carrying "STAGING" returns "STAGING" from either source, since the shadow
   * and the enum value agree.
   */
  public String getEnvironmentAsString() {
    if (environmentAsString != null) {
      return environmentAsString;
    }
    return environment == null ? null : String.valueOf(environment.getValue());
  }

  public static final String SERIALIZED_NAME_ENVIRONMENT = "environment";
  @SerializedName(SERIALIZED_NAME_ENVIRONMENT)
  @Nullable
  private EnvironmentEnum environment;
  /**
   * The read step fills this for known values too, where it simply repeats the enum's wire value.
   * It only matters for output when the enum is the fallback constant.
   */
  private transient String environmentAsString;

  public static final String SERIALIZED_NAME_EXTERNAL_REFS = "externalRefs";
  /**
   * Starts as an empty HashMap, so putExternalRefsItem works on a fresh instance. The read check
   * never inspects this map, so its shape is left to the delegate adapter.
   */
  @SerializedName(SERIALIZED_NAME_EXTERNAL_REFS)
  @Nullable
  private Map<String, Object> externalRefs = new HashMap<>();

  public static final String SERIALIZED_NAME_ID = "id";
  @SerializedName(SERIALIZED_NAME_ID)
  @Nonnull
  private String id;

  public static final String SERIALIZED_NAME_LOGIN_ID = "loginId";
  /**
   * Required on read, like id. A JSON null or an object in its place fails the isJsonPrimitive
   * check in validateJsonElement.
   */
  @SerializedName(SERIALIZED_NAME_LOGIN_ID)
  @Nonnull
  private String loginId;

  public static final String SERIALIZED_NAME_NAME = "name";
  @SerializedName(SERIALIZED_NAME_NAME)
  @Nonnull
  private String name;

  public static final String SERIALIZED_NAME_OWNER_EMAIL = "ownerEmail";
  @SerializedName(SERIALIZED_NAME_OWNER_EMAIL)
  @Nullable
  private String ownerEmail;

  public static final String SERIALIZED_NAME_OWNER_NAME = "ownerName";
  @SerializedName(SERIALIZED_NAME_OWNER_NAME)
  @Nullable
  private String ownerName;

  /**
   * Declared category of the client principal.
   */
  @JsonAdapter(PrincipalTypeEnum.Adapter.class)
  public enum PrincipalTypeEnum {
    HUMAN("HUMAN"),
    
    APPLICATION("APPLICATION"),
    
    /**
     * principalType is required and always passed to validateJsonElement, yet an unrecognised
     * string still passes and lands on this constant.
     */
    UNKNOWN_DEFAULT_OPEN_API("unknown_default_open_api");

    private String value;

    PrincipalTypeEnum(String value) {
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
     * Example: "APPLICATION" gives APPLICATION, while "SERVICE" gives UNKNOWN_DEFAULT_OPEN_API,
     * whose raw text the factory keeps in principalTypeAsString.
     */
    public static PrincipalTypeEnum fromValue(String value) {
      for (PrincipalTypeEnum b : PrincipalTypeEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      return UNKNOWN_DEFAULT_OPEN_API;
    }

    public static class Adapter extends TypeAdapter<PrincipalTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final PrincipalTypeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public PrincipalTypeEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return PrincipalTypeEnum.fromValue(value);
      }
    }

    /**
     * Validates the JSON Element and throws an exception if issues found
     *
     * @param jsonElement JSON Element
     * @throws IOException if the JSON Element is invalid with respect to PrincipalTypeEnum
     */
    public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      String value = jsonElement.getAsString();
      PrincipalTypeEnum.fromValue(value);
    }
  }

  /**
   * Same precedence as the other *AsString getters: the captured wire string first, then the
   * enum's wire value, then null.
   */
  public String getPrincipalTypeAsString() {
    if (principalTypeAsString != null) {
      return principalTypeAsString;
    }
    return principalType == null ? null : String.valueOf(principalType.getValue());
  }

  public static final String SERIALIZED_NAME_PRINCIPAL_TYPE = "principalType";
  @SerializedName(SERIALIZED_NAME_PRINCIPAL_TYPE)
  @Nonnull
  private PrincipalTypeEnum principalType;
  /**
   * Shadow for principalType, filled by the factory's read step whenever the wire value is a
   * primitive.
   */
  private transient String principalTypeAsString;

  public static final String SERIALIZED_NAME_REGULATORY_SCOPE = "regulatoryScope";
  /**
   * The read check only requires an array when the key is present and not null. The element types
   * inside the array are not checked there.
   */
  @SerializedName(SERIALIZED_NAME_REGULATORY_SCOPE)
  @Nullable
  private List<String> regulatoryScope = new ArrayList<>();

  /**
   * Risk classification for the onboarded application.
   */
  @JsonAdapter(RiskLevelEnum.Adapter.class)
  public enum RiskLevelEnum {
    LOW("LOW"),
    
    MEDIUM("MEDIUM"),
    
    HIGH("HIGH"),
    
    CRITICAL("CRITICAL"),
    
    UNKNOWN_DEFAULT_OPEN_API("unknown_default_open_api");

    private String value;

    RiskLevelEnum(String value) {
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
     * Example: "CRITICAL" gives CRITICAL, while "SEVERE" gives UNKNOWN_DEFAULT_OPEN_API.
     */
    public static RiskLevelEnum fromValue(String value) {
      for (RiskLevelEnum b : RiskLevelEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      return UNKNOWN_DEFAULT_OPEN_API;
    }

    public static class Adapter extends TypeAdapter<RiskLevelEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final RiskLevelEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public RiskLevelEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return RiskLevelEnum.fromValue(value);
      }
    }

    /**
     * Validates the JSON Element and throws an exception if issues found
     *
     * @param jsonElement JSON Element
     * @throws IOException if the JSON Element is invalid with respect to RiskLevelEnum
     */
    public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      String value = jsonElement.getAsString();
      RiskLevelEnum.fromValue(value);
    }
  }

  /**
   * Returns the captured wire string if the factory set one, otherwise riskLevel's wire value, or
   * null when both are absent.
   */
  public String getRiskLevelAsString() {
    if (riskLevelAsString != null) {
      return riskLevelAsString;
    }
    return riskLevel == null ? null : String.valueOf(riskLevel.getValue());
  }

  public static final String SERIALIZED_NAME_RISK_LEVEL = "riskLevel";
  @SerializedName(SERIALIZED_NAME_RISK_LEVEL)
  @Nullable
  private RiskLevelEnum riskLevel;
  private transient String riskLevelAsString;

  public static final String SERIALIZED_NAME_ROLES = "roles";
  /**
   * Required on read: the key must be present and must hold an array, so a JSON null fails. The
   * elements themselves are not type-checked in validateJsonElement.
   */
  @SerializedName(SERIALIZED_NAME_ROLES)
  @Nonnull
  private List<String> roles = new ArrayList<>();

  /**
   * Operational status of the onboarded application.
   */
  @JsonAdapter(StatusEnum.Adapter.class)
  public enum StatusEnum {
    ACTIVE("ACTIVE"),
    
    SUSPENDED("SUSPENDED"),
    
    DISABLED("DISABLED"),
    
    UNKNOWN_DEFAULT_OPEN_API("unknown_default_open_api");

    private String value;

    StatusEnum(String value) {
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
     * Example: "SUSPENDED" gives SUSPENDED, while "ARCHIVED" gives UNKNOWN_DEFAULT_OPEN_API.
     */
    public static StatusEnum fromValue(String value) {
      for (StatusEnum b : StatusEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      return UNKNOWN_DEFAULT_OPEN_API;
    }

    public static class Adapter extends TypeAdapter<StatusEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final StatusEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public StatusEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return StatusEnum.fromValue(value);
      }
    }

    /**
     * Validates the JSON Element and throws an exception if issues found
     *
     * @param jsonElement JSON Element
     * @throws IOException if the JSON Element is invalid with respect to StatusEnum
     */
    public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      String value = jsonElement.getAsString();
      StatusEnum.fromValue(value);
    }
  }

  /**
   * Returns the captured wire string first, so an unrecognised status such as "ARCHIVED" is still
   * visible to callers even though getStatus returns the fallback constant.
   */
  public String getStatusAsString() {
    if (statusAsString != null) {
      return statusAsString;
    }
    return status == null ? null : String.valueOf(status.getValue());
  }

  public static final String SERIALIZED_NAME_STATUS = "status";
  @SerializedName(SERIALIZED_NAME_STATUS)
  @Nullable
  private StatusEnum status;
  private transient String statusAsString;

  public static final String SERIALIZED_NAME_TAGS = "tags";
  /**
   * Starts empty, like externalRefs, and putTagsItem recreates it if it was set to null. Values
   * are plain Objects, and the read check does not inspect this map.
   */
  @SerializedName(SERIALIZED_NAME_TAGS)
  @Nullable
  private Map<String, Object> tags = new HashMap<>();

  public static final String SERIALIZED_NAME_TECHNICAL_CONTACT_EMAIL = "technicalContactEmail";
  @SerializedName(SERIALIZED_NAME_TECHNICAL_CONTACT_EMAIL)
  @Nullable
  private String technicalContactEmail;

  public static final String SERIALIZED_NAME_TECHNICAL_CONTACT_NAME = "technicalContactName";
  @SerializedName(SERIALIZED_NAME_TECHNICAL_CONTACT_NAME)
  @Nullable
  private String technicalContactName;

  public static final String SERIALIZED_NAME_TENANT_ID = "tenantId";
  /**
   * Last of the six required keys. It must be present and primitive on read, so a JSON null is
   * rejected.
   */
  @SerializedName(SERIALIZED_NAME_TENANT_ID)
  @Nonnull
  private String tenantId;

  public static final String SERIALIZED_NAME_UPDATED_AT = "updatedAt";
  /**
   * Like createdAt, this field is not checked by validateJsonElement; parsing is left to the Gson
   * instance's OffsetDateTime handling.
   */
  @SerializedName(SERIALIZED_NAME_UPDATED_AT)
  @Nullable
  private OffsetDateTime updatedAt;

  /**
   * Gson's reflective delegate can build instances through this no-argument constructor. The field
   * initialisers, which create the empty collections, therefore run before JSON values overwrite
   * the fields.
   */
  public ApplicationResponse() {
  }

  /**
   * The fluent form returns this for chaining, for example new
   * ApplicationResponse().id("a").name("b"). Like the other fluent setters, it does the same
   * assignment as the matching void setter.
   */
  public ApplicationResponse businessUnit(@Nullable String businessUnit) {
    this.businessUnit = businessUnit;
    return this;
  }

  /**
   * Get businessUnit
   * @return businessUnit
   */
  @Nullable
  public String getBusinessUnit() {
    return businessUnit;
  }

  public void setBusinessUnit(@Nullable String businessUnit) {
    this.businessUnit = businessUnit;
  }


  public ApplicationResponse costCenter(@Nullable String costCenter) {
    this.costCenter = costCenter;
    return this;
  }

  /**
   * Get costCenter
   * @return costCenter
   */
  @Nullable
  public String getCostCenter() {
    return costCenter;
  }

  public void setCostCenter(@Nullable String costCenter) {
    this.costCenter = costCenter;
  }


  public ApplicationResponse createdAt(@Nullable OffsetDateTime createdAt) {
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


  /**
   * Clears the shadow so the new enum takes effect. Example: after reading "SECRET", a call to
   * dataClassification(UNKNOWN_DEFAULT_OPEN_API) makes getDataClassificationAsString return
   * "unknown_default_open_api". Without the clear it would keep returning "SECRET", and the write
   * step would still emit "SECRET".
   */
  public ApplicationResponse dataClassification(@Nullable DataClassificationEnum dataClassification) {
    this.dataClassification = dataClassification;
    this.dataClassificationAsString = null;
    return this;
  }

  /**
   * Data classification of the onboarded application.
   * @return dataClassification
   */
  @Nullable
  public DataClassificationEnum getDataClassification() {
    return dataClassification;
  }

  /**
   * Void twin of dataClassification(...). It must also clear the shadow, or a stale wire string
   * would keep overriding the new value.
   */
  public void setDataClassification(@Nullable DataClassificationEnum dataClassification) {
    this.dataClassification = dataClassification;
    this.dataClassificationAsString = null;
  }


  public ApplicationResponse defaultActorId(@Nullable UUID defaultActorId) {
    this.defaultActorId = defaultActorId;
    return this;
  }

  /**
   * Get defaultActorId
   * @return defaultActorId
   */
  @Nullable
  public UUID getDefaultActorId() {
    return defaultActorId;
  }

  public void setDefaultActorId(@Nullable UUID defaultActorId) {
    this.defaultActorId = defaultActorId;
  }


  public ApplicationResponse description(@Nullable String description) {
    this.description = description;
    return this;
  }

  /**
   * Get description
   * @return description
   */
  @Nullable
  public String getDescription() {
    return description;
  }

  public void setDescription(@Nullable String description) {
    this.description = description;
  }


  public ApplicationResponse displayName(@Nullable String displayName) {
    this.displayName = displayName;
    return this;
  }

  /**
   * Get displayName
   * @return displayName
   */
  @Nullable
  public String getDisplayName() {
    return displayName;
  }

  public void setDisplayName(@Nullable String displayName) {
    this.displayName = displayName;
  }


  /**
   * Clears environmentAsString so that a previously read unknown value such as "QA" stops taking
   * precedence in getEnvironmentAsString and in the write step.
   */
  public ApplicationResponse environment(@Nullable EnvironmentEnum environment) {
    this.environment = environment;
    this.environmentAsString = null;
    return this;
  }

  /**
   * Environment classification for the onboarded application.
   * @return environment
   */
  @Nullable
  public EnvironmentEnum getEnvironment() {
    return environment;
  }

  public void setEnvironment(@Nullable EnvironmentEnum environment) {
    this.environment = environment;
    this.environmentAsString = null;
  }


  /**
   * Stores the caller's map itself, not a copy. Later changes made through either reference are
   * seen by both, and equals and hashCode follow the map's current contents.
   */
  public ApplicationResponse externalRefs(@Nullable Map<String, Object> externalRefs) {
    this.externalRefs = externalRefs;
    return this;
  }

  /**
   * Creates a HashMap when the field is null, for example after externalRefs(null). Putting an
   * existing key replaces its earlier value, as HashMap.put does.
   */
  public ApplicationResponse putExternalRefsItem(String key, Object externalRefsItem) {
    if (this.externalRefs == null) {
      this.externalRefs = new HashMap<>();
    }
    this.externalRefs.put(key, externalRefsItem);
    return this;
  }

  /**
   * Get externalRefs
   * @return externalRefs
   */
  @Nullable
  public Map<String, Object> getExternalRefs() {
    // Returns the live map, so edits made through the result change this object.
    return externalRefs;
  }

  public void setExternalRefs(@Nullable Map<String, Object> externalRefs) {
    this.externalRefs = externalRefs;
  }


  public ApplicationResponse id(@Nonnull String id) {
    this.id = id;
    return this;
  }

  /**
   * Get id
   * @return id
   */
  @Nonnull
  public String getId() {
    return id;
  }

  public void setId(@Nonnull String id) {
    this.id = id;
  }


  public ApplicationResponse loginId(@Nonnull String loginId) {
    this.loginId = loginId;
    return this;
  }

  /**
   * Get loginId
   * @return loginId
   */
  @Nonnull
  public String getLoginId() {
    return loginId;
  }

  public void setLoginId(@Nonnull String loginId) {
    this.loginId = loginId;
  }


  public ApplicationResponse name(@Nonnull String name) {
    this.name = name;
    return this;
  }

  /**
   * Get name
   * @return name
   */
  @Nonnull
  public String getName() {
    return name;
  }

  public void setName(@Nonnull String name) {
    this.name = name;
  }


  public ApplicationResponse ownerEmail(@Nullable String ownerEmail) {
    this.ownerEmail = ownerEmail;
    return this;
  }

  /**
   * Get ownerEmail
   * @return ownerEmail
   */
  @Nullable
  public String getOwnerEmail() {
    return ownerEmail;
  }

  public void setOwnerEmail(@Nullable String ownerEmail) {
    this.ownerEmail = ownerEmail;
  }


  public ApplicationResponse ownerName(@Nullable String ownerName) {
    this.ownerName = ownerName;
    return this;
  }

  /**
   * Get ownerName
   * @return ownerName
   */
  @Nullable
  public String getOwnerName() {
    return ownerName;
  }

  public void setOwnerName(@Nullable String ownerName) {
    this.ownerName = ownerName;
  }


  /**
   * Besides assigning the enum, this resets principalTypeAsString so the enum's own wire value is
   * what getPrincipalTypeAsString and serialisation use.
   */
  public ApplicationResponse principalType(@Nonnull PrincipalTypeEnum principalType) {
    this.principalType = principalType;
    this.principalTypeAsString = null;
    return this;
  }

  /**
   * Declared category of the client principal.
   * @return principalType
   */
  @Nonnull
  public PrincipalTypeEnum getPrincipalType() {
    return principalType;
  }

  public void setPrincipalType(@Nonnull PrincipalTypeEnum principalType) {
    this.principalType = principalType;
    this.principalTypeAsString = null;
  }


  /**
   * Stores the given list reference. An immutable list would make a later addRegulatoryScopeItem
   * call throw UnsupportedOperationException.
   */
  public ApplicationResponse regulatoryScope(@Nullable List<String> regulatoryScope) {
    this.regulatoryScope = regulatoryScope;
    return this;
  }

  /**
   * Appends to the end of the list, keeping duplicates. It creates an ArrayList first when the
   * field is null.
   */
  public ApplicationResponse addRegulatoryScopeItem(String regulatoryScopeItem) {
    if (this.regulatoryScope == null) {
      this.regulatoryScope = new ArrayList<>();
    }
    this.regulatoryScope.add(regulatoryScopeItem);
    return this;
  }

  /**
   * Get regulatoryScope
   * @return regulatoryScope
   */
  @Nullable
  public List<String> getRegulatoryScope() {
    return regulatoryScope;
  }

  public void setRegulatoryScope(@Nullable List<String> regulatoryScope) {
    this.regulatoryScope = regulatoryScope;
  }


  /**
   * Resets riskLevelAsString so that a raw wire value read earlier no longer overrides the value
   * assigned here.
   */
  public ApplicationResponse riskLevel(@Nullable RiskLevelEnum riskLevel) {
    this.riskLevel = riskLevel;
    this.riskLevelAsString = null;
    return this;
  }

  /**
   * Risk classification for the onboarded application.
   * @return riskLevel
   */
  @Nullable
  public RiskLevelEnum getRiskLevel() {
    return riskLevel;
  }

  public void setRiskLevel(@Nullable RiskLevelEnum riskLevel) {
    this.riskLevel = riskLevel;
    this.riskLevelAsString = null;
  }


  /**
   * Keeps the caller's list by reference. Passing null is accepted here even though the JSON read
   * path requires an array.
   */
  public ApplicationResponse roles(@Nonnull List<String> roles) {
    this.roles = roles;
    return this;
  }

  /**
   * Appends the role, creating an ArrayList when the field is null. Adding the same role twice
   * keeps both entries.
   */
  public ApplicationResponse addRolesItem(String rolesItem) {
    if (this.roles == null) {
      this.roles = new ArrayList<>();
    }
    this.roles.add(rolesItem);
    return this;
  }

  /**
   * Get roles
   * @return roles
   */
  @Nonnull
  public List<String> getRoles() {
    return roles;
  }

  public void setRoles(@Nonnull List<String> roles) {
    this.roles = roles;
  }


  /**
   * Resets statusAsString together with the enum, so an earlier unknown wire value such as
   * "ARCHIVED" is dropped.
   */
  public ApplicationResponse status(@Nullable StatusEnum status) {
    this.status = status;
    this.statusAsString = null;
    return this;
  }

  /**
   * Operational status of the onboarded application.
   * @return status
   */
  @Nullable
  public StatusEnum getStatus() {
    return status;
  }

  public void setStatus(@Nullable StatusEnum status) {
    this.status = status;
    this.statusAsString = null;
  }


  public ApplicationResponse tags(@Nullable Map<String, Object> tags) {
    this.tags = tags;
    return this;
  }

  /**
   * Lazily creates the map, then puts the entry. A repeated key overwrites the earlier value.
   */
  public ApplicationResponse putTagsItem(String key, Object tagsItem) {
    if (this.tags == null) {
      this.tags = new HashMap<>();
    }
    this.tags.put(key, tagsItem);
    return this;
  }

  /**
   * Get tags
   * @return tags
   */
  @Nullable
  public Map<String, Object> getTags() {
    return tags;
  }

  public void setTags(@Nullable Map<String, Object> tags) {
    this.tags = tags;
  }


  public ApplicationResponse technicalContactEmail(@Nullable String technicalContactEmail) {
    this.technicalContactEmail = technicalContactEmail;
    return this;
  }

  /**
   * Get technicalContactEmail
   * @return technicalContactEmail
   */
  @Nullable
  public String getTechnicalContactEmail() {
    return technicalContactEmail;
  }

  public void setTechnicalContactEmail(@Nullable String technicalContactEmail) {
    this.technicalContactEmail = technicalContactEmail;
  }


  public ApplicationResponse technicalContactName(@Nullable String technicalContactName) {
    this.technicalContactName = technicalContactName;
    return this;
  }

  /**
   * Get technicalContactName
   * @return technicalContactName
   */
  @Nullable
  public String getTechnicalContactName() {
    return technicalContactName;
  }

  public void setTechnicalContactName(@Nullable String technicalContactName) {
    this.technicalContactName = technicalContactName;
  }


  public ApplicationResponse tenantId(@Nonnull String tenantId) {
    this.tenantId = tenantId;
    return this;
  }

  /**
   * Get tenantId
   * @return tenantId
   */
  @Nonnull
  public String getTenantId() {
    return tenantId;
  }

  public void setTenantId(@Nonnull String tenantId) {
    this.tenantId = tenantId;
  }


  public ApplicationResponse updatedAt(@Nullable OffsetDateTime updatedAt) {
    this.updatedAt = updatedAt;
    return this;
  }

  /**
   * Get updatedAt
   * @return updatedAt
   */
  @Nullable
  public OffsetDateTime getUpdatedAt() {
    return updatedAt;
  }

  public void setUpdatedAt(@Nullable OffsetDateTime updatedAt) {
    this.updatedAt = updatedAt;
  }


  /**
   * Compares the 24 serialised fields but not the transient shadows. Two responses read with
   * environment "QA" and "UAT" both hold the fallback enum and therefore compare equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The exact class comparison means an instance of a subclass is never equal to a plain
    // ApplicationResponse, even when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ApplicationResponse applicationResponse = (ApplicationResponse) o;
    // Objects.equals handles a null on either side, and lists and maps compare by content, so a
    // freshly built instance with empty collections differs from one whose collections were set to
    // null.
    return Objects.equals(this.businessUnit, applicationResponse.businessUnit) &&
        Objects.equals(this.costCenter, applicationResponse.costCenter) &&
        Objects.equals(this.createdAt, applicationResponse.createdAt) &&
        Objects.equals(this.dataClassification, applicationResponse.dataClassification) &&
        Objects.equals(this.defaultActorId, applicationResponse.defaultActorId) &&
        Objects.equals(this.description, applicationResponse.description) &&
        Objects.equals(this.displayName, applicationResponse.displayName) &&
        Objects.equals(this.environment, applicationResponse.environment) &&
        Objects.equals(this.externalRefs, applicationResponse.externalRefs) &&
        Objects.equals(this.id, applicationResponse.id) &&
        Objects.equals(this.loginId, applicationResponse.loginId) &&
        Objects.equals(this.name, applicationResponse.name) &&
        Objects.equals(this.ownerEmail, applicationResponse.ownerEmail) &&
        Objects.equals(this.ownerName, applicationResponse.ownerName) &&
        Objects.equals(this.principalType, applicationResponse.principalType) &&
        Objects.equals(this.regulatoryScope, applicationResponse.regulatoryScope) &&
        Objects.equals(this.riskLevel, applicationResponse.riskLevel) &&
        Objects.equals(this.roles, applicationResponse.roles) &&
        Objects.equals(this.status, applicationResponse.status) &&
        Objects.equals(this.tags, applicationResponse.tags) &&
        Objects.equals(this.technicalContactEmail, applicationResponse.technicalContactEmail) &&
        Objects.equals(this.technicalContactName, applicationResponse.technicalContactName) &&
        Objects.equals(this.tenantId, applicationResponse.tenantId) &&
        Objects.equals(this.updatedAt, applicationResponse.updatedAt);
  }

  /**
   * Hashes the same 24 fields that equals compares, so equal objects get equal hashes. Changing a
   * contained list or map afterwards changes the hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(businessUnit, costCenter, createdAt, dataClassification, defaultActorId, description, displayName, environment, externalRefs, id, loginId, name, ownerEmail, ownerName, principalType, regulatoryScope, riskLevel, roles, status, tags, technicalContactEmail, technicalContactName, tenantId, updatedAt);
  }

  /**
   * Produces one "    key: value" line per field between "class ApplicationResponse {" and "}".
   * Each value first goes through StringUtil.redactIfSensitive with its JSON key, and whatever
   * that returns is rendered and indented by toIndentedString.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ApplicationResponse {\n");
    sb.append("    businessUnit: ").append(toIndentedString(StringUtil.redactIfSensitive("businessUnit", businessUnit))).append("\n");
    sb.append("    costCenter: ").append(toIndentedString(StringUtil.redactIfSensitive("costCenter", costCenter))).append("\n");
    sb.append("    createdAt: ").append(toIndentedString(StringUtil.redactIfSensitive("createdAt", createdAt))).append("\n");
    sb.append("    dataClassification: ").append(toIndentedString(StringUtil.redactIfSensitive("dataClassification", dataClassification))).append("\n");
    sb.append("    defaultActorId: ").append(toIndentedString(StringUtil.redactIfSensitive("defaultActorId", defaultActorId))).append("\n");
    sb.append("    description: ").append(toIndentedString(StringUtil.redactIfSensitive("description", description))).append("\n");
    sb.append("    displayName: ").append(toIndentedString(StringUtil.redactIfSensitive("displayName", displayName))).append("\n");
    sb.append("    environment: ").append(toIndentedString(StringUtil.redactIfSensitive("environment", environment))).append("\n");
    sb.append("    externalRefs: ").append(toIndentedString(StringUtil.redactIfSensitive("externalRefs", externalRefs))).append("\n");
    sb.append("    id: ").append(toIndentedString(StringUtil.redactIfSensitive("id", id))).append("\n");
    sb.append("    loginId: ").append(toIndentedString(StringUtil.redactIfSensitive("loginId", loginId))).append("\n");
    sb.append("    name: ").append(toIndentedString(StringUtil.redactIfSensitive("name", name))).append("\n");
    sb.append("    ownerEmail: ").append(toIndentedString(StringUtil.redactIfSensitive("ownerEmail", ownerEmail))).append("\n");
    sb.append("    ownerName: ").append(toIndentedString(StringUtil.redactIfSensitive("ownerName", ownerName))).append("\n");
    sb.append("    principalType: ").append(toIndentedString(StringUtil.redactIfSensitive("principalType", principalType))).append("\n");
    sb.append("    regulatoryScope: ").append(toIndentedString(StringUtil.redactIfSensitive("regulatoryScope", regulatoryScope))).append("\n");
    sb.append("    riskLevel: ").append(toIndentedString(StringUtil.redactIfSensitive("riskLevel", riskLevel))).append("\n");
    sb.append("    roles: ").append(toIndentedString(StringUtil.redactIfSensitive("roles", roles))).append("\n");
    sb.append("    status: ").append(toIndentedString(StringUtil.redactIfSensitive("status", status))).append("\n");
    sb.append("    tags: ").append(toIndentedString(StringUtil.redactIfSensitive("tags", tags))).append("\n");
    sb.append("    technicalContactEmail: ").append(toIndentedString(StringUtil.redactIfSensitive("technicalContactEmail", technicalContactEmail))).append("\n");
    sb.append("    technicalContactName: ").append(toIndentedString(StringUtil.redactIfSensitive("technicalContactName", technicalContactName))).append("\n");
    sb.append("    tenantId: ").append(toIndentedString(StringUtil.redactIfSensitive("tenantId", tenantId))).append("\n");
    sb.append("    updatedAt: ").append(toIndentedString(StringUtil.redactIfSensitive("updatedAt", updatedAt))).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Pushes every continuation line four spaces deeper so nested output lines up under its key.
    // Example: "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }".
    return toStringRendering(o).replace("\n", "\n    ");
  }

  /**
   * Render any value as text, sanitizing character-based values through
   * TerminalSafe. Collections and maps are rendered element by element.
   */
  private static String toStringRendering(Object o) {
    // A null value renders as the literal text null, the same as String.valueOf would give.
    if (o == null) {
      return "null";
    }
    // Covers String and any other CharSequence, such as StringBuilder, before the collection and
    // map checks run.
    if (o instanceof CharSequence) {
      return TerminalSafe.text(o.toString());
    }
    // Each element is rendered by this same method, so nested lists and maps are handled
    // recursively. An empty collection gives "[]".
    if (o instanceof Collection) {
      StringBuilder sb = new StringBuilder("[");
      boolean first = true;
      for (Object element : (Collection<?>) o) {
        // A separator is added before every element after the first.
        if (!first) sb.append(", ");
        first = false;
        sb.append(toStringRendering(element));
      }
      return sb.append(']').toString();
    }
    // Entries appear in the map's own iteration order, which for a HashMap is not the insertion
    // order. Keys and values are each rendered recursively, and an empty map gives "{}".
    if (o instanceof Map) {
      StringBuilder sb = new StringBuilder("{");
      for (Map.Entry<?, ?> entry : ((Map<?, ?>) o).entrySet()) {
        // The builder holds only "{" before the first entry, so its length is above 1 exactly when
        // an entry has already been written and a separator is needed.
        if (sb.length() > 1) sb.append(", ");
        sb.append(toStringRendering(entry.getKey())).append('=')
            .append(toStringRendering(entry.getValue()));
      }
      return sb.append('}').toString();
    }
    // Generated models render themselves through their own toString. Other
    // values are converted to text and sanitized as one display snippet.
    if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.keymanagement.model.")) {
      return o.toString();
    }
    // Reached by values such as UUID, OffsetDateTime, numbers and booleans, which are turned into
    // text with String.valueOf before being passed to TerminalSafe.text.
    return TerminalSafe.text(String.valueOf(o));
  }

  /**
   * All 24 JSON keys. validateJsonElementAsCandidate uses this set to reject any key outside it,
   * while the ordinary read path does not consult it.
   */
  public static HashSet<String> openapiFields;
  /**
   * The six keys that must be present on read. Because the set is not empty, validateJsonElement
   * rejects a null element outright.
   */
  public static HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>();
    openapiFields.add("businessUnit");
    openapiFields.add("costCenter");
    openapiFields.add("createdAt");
    openapiFields.add("dataClassification");
    openapiFields.add("defaultActorId");
    openapiFields.add("description");
    openapiFields.add("displayName");
    openapiFields.add("environment");
    openapiFields.add("externalRefs");
    openapiFields.add("id");
    openapiFields.add("loginId");
    openapiFields.add("name");
    openapiFields.add("ownerEmail");
    openapiFields.add("ownerName");
    openapiFields.add("principalType");
    openapiFields.add("regulatoryScope");
    openapiFields.add("riskLevel");
    openapiFields.add("roles");
    openapiFields.add("status");
    openapiFields.add("tags");
    openapiFields.add("technicalContactEmail");
    openapiFields.add("technicalContactName");
    openapiFields.add("tenantId");
    openapiFields.add("updatedAt");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
    openapiRequiredFields.add("id");
    openapiRequiredFields.add("loginId");
    openapiRequiredFields.add("name");
    openapiRequiredFields.add("principalType");
    openapiRequiredFields.add("roles");
    openapiRequiredFields.add("tenantId");
  }

 /**
  * Validates the JSON Element and throws an exception if issues found
  *
  * @param jsonElement JSON Element
  * @throws IOException if the JSON Element is invalid with respect to ApplicationResponse
  */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      // With six required keys in the set, a null element always throws here, so the later code
      // never sees null.
      if (jsonElement == null) {
        if (!ApplicationResponse.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in ApplicationResponse is not found in the empty JSON string", ApplicationResponse.openapiRequiredFields.toString()));
        }
      }
      // Rejects arrays, strings, numbers and JSON null at the top level before any member lookup.
      // StringUtil.describeJson supplies the description in the message.
      if (jsonElement != null && !jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected ApplicationResponse to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }
      // check to see if the JSON string contains the required fields
      for (String requiredField : ApplicationResponse.openapiRequiredFields) {
        // JsonObject.get returns null only for an absent key. A key that is present but holds JSON
        // null passes this loop and is rejected later by the primitive or array checks.
        if (jsonElement.getAsJsonObject().get(requiredField) == null) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field `%s` is not found in the JSON string", requiredField));
        }
      }
      JsonObject jsonObj = jsonElement.getAsJsonObject();
      // Pattern for optional scalars: an absent key or JSON null is allowed, otherwise the value
      // must be a primitive. Numbers and booleans are primitives too, so "businessUnit": 7 passes
      // this check.
      if ((jsonObj.get("businessUnit") != null && !jsonObj.get("businessUnit").isJsonNull()) && !jsonObj.get("businessUnit").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `businessUnit` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("businessUnit"))));
      }
      if ((jsonObj.get("costCenter") != null && !jsonObj.get("costCenter").isJsonNull()) && !jsonObj.get("costCenter").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `costCenter` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("costCenter"))));
      }
      if ((jsonObj.get("dataClassification") != null && !jsonObj.get("dataClassification").isJsonNull()) && !jsonObj.get("dataClassification").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `dataClassification` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("dataClassification"))));
      }
      // Runs only after the shape check, so getAsString inside the enum's validateJsonElement only
      // receives a primitive.
      if (jsonObj.get("dataClassification") != null && !jsonObj.get("dataClassification").isJsonNull()) {
        DataClassificationEnum.validateJsonElement(jsonObj.get("dataClassification"));
      }
      // Only the primitive shape is checked here. Whether the text forms a valid UUID is left to
      // the delegate adapter during conversion.
      if ((jsonObj.get("defaultActorId") != null && !jsonObj.get("defaultActorId").isJsonNull()) && !jsonObj.get("defaultActorId").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `defaultActorId` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("defaultActorId"))));
      }
      if ((jsonObj.get("description") != null && !jsonObj.get("description").isJsonNull()) && !jsonObj.get("description").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `description` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("description"))));
      }
      if ((jsonObj.get("displayName") != null && !jsonObj.get("displayName").isJsonNull()) && !jsonObj.get("displayName").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `displayName` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("displayName"))));
      }
      if ((jsonObj.get("environment") != null && !jsonObj.get("environment").isJsonNull()) && !jsonObj.get("environment").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `environment` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("environment"))));
      }
      if (jsonObj.get("environment") != null && !jsonObj.get("environment").isJsonNull()) {
        EnvironmentEnum.validateJsonElement(jsonObj.get("environment"));
      }
      // No null guard is needed because the required-field loop already proved the key exists. A
      // JSON null id fails isJsonPrimitive and is rejected here.
      if (!jsonObj.get("id").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `id` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("id"))));
      }
      if (!jsonObj.get("loginId").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `loginId` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("loginId"))));
      }
      if (!jsonObj.get("name").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `name` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("name"))));
      }
      if ((jsonObj.get("ownerEmail") != null && !jsonObj.get("ownerEmail").isJsonNull()) && !jsonObj.get("ownerEmail").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `ownerEmail` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("ownerEmail"))));
      }
      if ((jsonObj.get("ownerName") != null && !jsonObj.get("ownerName").isJsonNull()) && !jsonObj.get("ownerName").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `ownerName` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("ownerName"))));
      }
      if (!jsonObj.get("principalType").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `principalType` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("principalType"))));
      }
      // Called unconditionally because principalType is required and was just proven to be a
      // primitive. Unknown strings still pass, since fromValue does not reject them.
      PrincipalTypeEnum.validateJsonElement(jsonObj.get("principalType"));
      // Only the container is checked: a present, non-null regulatoryScope must be a JSON array,
      // whatever its elements are.
      if ((jsonObj.get("regulatoryScope") != null && !jsonObj.get("regulatoryScope").isJsonNull()) && !jsonObj.get("regulatoryScope").isJsonArray()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `regulatoryScope` to be an array in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("regulatoryScope"))));
      }
      if ((jsonObj.get("riskLevel") != null && !jsonObj.get("riskLevel").isJsonNull()) && !jsonObj.get("riskLevel").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `riskLevel` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("riskLevel"))));
      }
      // Guarded like the other optional enums, so an absent riskLevel or a JSON null riskLevel
      // skips the value check.
      if (jsonObj.get("riskLevel") != null && !jsonObj.get("riskLevel").isJsonNull()) {
        RiskLevelEnum.validateJsonElement(jsonObj.get("riskLevel"));
      }
      // ensure the json data is an array
      if (jsonObj.get("roles") == null) { throw new IllegalArgumentException("Expected the field `roles` to be an array in the JSON string but got `null`"); } else if (!jsonObj.get("roles").isJsonArray()) {
        // A roles key holding JSON null, or a scalar such as "ADMIN", is rejected by this branch
        // because neither is an array.
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `roles` to be an array in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("roles"))));
      }
      if ((jsonObj.get("status") != null && !jsonObj.get("status").isJsonNull()) && !jsonObj.get("status").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `status` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("status"))));
      }
      // The enum check runs only for a present, non-null status that the preceding check has
      // already confirmed to be a primitive.
      if (jsonObj.get("status") != null && !jsonObj.get("status").isJsonNull()) {
        StatusEnum.validateJsonElement(jsonObj.get("status"));
      }
      if ((jsonObj.get("technicalContactEmail") != null && !jsonObj.get("technicalContactEmail").isJsonNull()) && !jsonObj.get("technicalContactEmail").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `technicalContactEmail` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("technicalContactEmail"))));
      }
      if ((jsonObj.get("technicalContactName") != null && !jsonObj.get("technicalContactName").isJsonNull()) && !jsonObj.get("technicalContactName").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `technicalContactName` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("technicalContactName"))));
      }
      // Last check. createdAt, updatedAt, externalRefs and tags receive no shape check anywhere in
      // this method.
      if (!jsonObj.get("tenantId").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `tenantId` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("tenantId"))));
      }
  }

  /**
   * Validates the JSON Element strictly: runs the regular validation and also
   * rejects any property that is not defined in ApplicationResponse.
   *
   * @param jsonElement JSON Element to validate
   * @throws IOException if the JSON Element is not a conforming candidate
   */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
    // Runs the regular checks first, so a null element, a non-object, or a missing required field
    // fails before any key is scanned.
    validateJsonElement(jsonElement);
    if (jsonElement != null) {
      // The earlier call has already confirmed that the element is a JSON object, so
      // getAsJsonObject is safe to call here.
      Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
      for (Map.Entry<String, JsonElement> entry : entries) {
        // Example: an otherwise valid object that also carries "extra": 1 fails with a message
        // naming `extra`. The ordinary read path skips this scan and tolerates such keys.
        if (!ApplicationResponse.openapiFields.contains(entry.getKey())) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `ApplicationResponse` properties", entry.getKey()));
        }
      }
    }
  }


  /**
   * Gson calls create for every type it needs an adapter for. This factory answers only for
   * ApplicationResponse and its subtypes, wrapping the reflective adapter with validation and
   * shadow handling.
   */
  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {

      // Returning null tells Gson to ask the next registered factory, so other types are
      // unaffected by this one.
      if (!ApplicationResponse.class.isAssignableFrom(type.getRawType())) {
         return null; // this class only serializes 'ApplicationResponse' and its subtypes
      }
      // Generic JSON tree adapter. It lets read see the whole object before conversion, and lets
      // write edit the tree before output.
      final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
      // getDelegateAdapter skips this factory and returns the next adapter in line for the class.
      // Asking Gson for a normal adapter here would return this factory's adapter again and
      // recurse without end.
      final TypeAdapter<ApplicationResponse> thisAdapter
        = gson.getDelegateAdapter(this, TypeToken.get(ApplicationResponse.class));

      // The cast is unchecked because T is only known to be assignable to ApplicationResponse.
      // nullSafe makes a null value write JSON null, and makes a JSON null read as null without
      // any validation.
      return (TypeAdapter<T>) new TypeAdapter<ApplicationResponse>() {
    @Override
        public void write(JsonWriter out, ApplicationResponse value) throws IOException {
          // Serialises reflectively first, which writes enum fields through their Adapters and
          // skips the transient shadows. Each following check then overrides one enum key, but
          // only when the enum is the fallback constant and a raw string was captured.
          JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();      if (value.dataClassification != null && value.dataClassificationAsString != null && "UNKNOWN_DEFAULT_OPEN_API".equals(value.dataClassification.name())) {
        // Example: a response read with "dataClassification":"SECRET" and left untouched is
        // written back with "SECRET" rather than the fallback constant's lowercase literal.
        obj.addProperty("dataClassification", value.dataClassificationAsString);
      }      if (value.environment != null && value.environmentAsString != null && "UNKNOWN_DEFAULT_OPEN_API".equals(value.environment.name())) {
        obj.addProperty("environment", value.environmentAsString);
      }      if (value.principalType != null && value.principalTypeAsString != null && "UNKNOWN_DEFAULT_OPEN_API".equals(value.principalType.name())) {
        obj.addProperty("principalType", value.principalTypeAsString);
      }      if (value.riskLevel != null && value.riskLevelAsString != null && "UNKNOWN_DEFAULT_OPEN_API".equals(value.riskLevel.name())) {
        obj.addProperty("riskLevel", value.riskLevelAsString);
      }      if (value.status != null && value.statusAsString != null && "UNKNOWN_DEFAULT_OPEN_API".equals(value.status.name())) {
        obj.addProperty("status", value.statusAsString);
      }      elementAdapter.write(out, obj);
        }
 
    @Override
        public ApplicationResponse read(JsonReader in) throws IOException {
          // Reads the full tree first so the same element can be validated, converted, and then
          // searched again for raw enum strings.
          JsonElement jsonElement = elementAdapter.read(in);
          // Validation comes before conversion, so a malformed object fails with
          // IllegalArgumentException before any instance is built.
          validateJsonElement(jsonElement);
          // fromJsonTree uses the reflective delegate, which maps enum strings through fromValue.
          // Unknown values therefore arrive as the fallback constant, and the raw text is
          // recovered just below.
          ApplicationResponse instance = thisAdapter.fromJsonTree(jsonElement);      JsonElement dataClassificationWire = jsonElement.getAsJsonObject().get("dataClassification");
      // Only a primitive wire value is copied into the shadow. An absent key or JSON null leaves
      // the shadow null, so the getter then falls back to the enum.
      if (dataClassificationWire != null && dataClassificationWire.isJsonPrimitive()) {
        instance.dataClassificationAsString = dataClassificationWire.getAsString();
      }      JsonElement environmentWire = jsonElement.getAsJsonObject().get("environment");
      if (environmentWire != null && environmentWire.isJsonPrimitive()) {
        instance.environmentAsString = environmentWire.getAsString();
      }      JsonElement principalTypeWire = jsonElement.getAsJsonObject().get("principalType");
      if (principalTypeWire != null && principalTypeWire.isJsonPrimitive()) {
        instance.principalTypeAsString = principalTypeWire.getAsString();
      }      JsonElement riskLevelWire = jsonElement.getAsJsonObject().get("riskLevel");
      if (riskLevelWire != null && riskLevelWire.isJsonPrimitive()) {
        instance.riskLevelAsString = riskLevelWire.getAsString();
      }      JsonElement statusWire = jsonElement.getAsJsonObject().get("status");
      if (statusWire != null && statusWire.isJsonPrimitive()) {
        instance.statusAsString = statusWire.getAsString();
      }      return instance;
        }
      }.nullSafe();
    }
  }

 /**
  * Create an instance of ApplicationResponse given a JSON string
  *
  * @param jsonString JSON string
  * @return An instance of ApplicationResponse
  * @throws IOException if the JSON string is invalid with respect to ApplicationResponse
  */
  public static ApplicationResponse fromJson(String jsonString) throws IOException {
    // Validation and raw-string capture happen only if the Gson instance from JSON.getGson()
    // routes this class through CustomTypeAdapterFactory. A JSON literal null yields null.
    return JSON.getGson().fromJson(jsonString, ApplicationResponse.class);
  }

 /**
  * Convert an instance of ApplicationResponse to a JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    // Goes through the same shared Gson instance, so captured unknown enum strings are written
    // back when the factory is registered there.
    return JSON.getGson().toJson(this);
  }
}
