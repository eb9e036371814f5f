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

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

/**
 * Summary of an exchange grant.
 */
@jakarta.annotation.Generated(value = "org.openapitools.codegen.languages.JavaClientCodegen")
public class ExchangeGrantSummary {
  public static final String SERIALIZED_NAME_ACTOR_ID = "actorId";
  @SerializedName(SERIALIZED_NAME_ACTOR_ID)
  @Nullable
  private UUID actorId;

  public static final String SERIALIZED_NAME_ACTOR_NAME = "actorName";
  @SerializedName(SERIALIZED_NAME_ACTOR_NAME)
  @Nullable
  private String actorName;

  /**
   * Gets or Sets actorType
   */
  @JsonAdapter(ActorTypeEnum.Adapter.class)
  public enum ActorTypeEnum {
    INTERNAL("INTERNAL"),
    
    PARTNER("PARTNER"),
    
    SERVICE("SERVICE"),
    
    THIRD_PARTY("THIRD_PARTY"),
    
    REGULATORY("REGULATORY"),
    
    RAPIDAPI("RAPIDAPI"),
    
    UNKNOWN_DEFAULT_OPEN_API("unknown_default_open_api");

    private String value;

    ActorTypeEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    public static ActorTypeEnum fromValue(String value) {
      for (ActorTypeEnum b : ActorTypeEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      return UNKNOWN_DEFAULT_OPEN_API;
    }

    public static class Adapter extends TypeAdapter<ActorTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final ActorTypeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public ActorTypeEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return ActorTypeEnum.fromValue(value);
      }
    }

    public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      String value = jsonElement.getAsString();
      ActorTypeEnum.fromValue(value);
    }
  }

  public static final String SERIALIZED_NAME_ACTOR_TYPE = "actorType";
  @SerializedName(SERIALIZED_NAME_ACTOR_TYPE)
  @Nullable
  private ActorTypeEnum actorType;
          private transient String actorTypeAsString;
          
          /**
           * Returns the original wire string of actorType when it was read from JSON, otherwise the value of {@link #getActorType()}.
           *
           * @return a {@link String} object.
           */
          public String getActorTypeAsString() {
            if (this.actorTypeAsString != null) {
              return this.actorTypeAsString;
            }
            return this.actorType == null ? null : String.valueOf(this.actorType.getValue());
          }

  public static final String SERIALIZED_NAME_APPLICATION_ID = "applicationId";
  @SerializedName(SERIALIZED_NAME_APPLICATION_ID)
  @Nullable
  private UUID applicationId;

  public static final String SERIALIZED_NAME_APPLICATION_NAME = "applicationName";
  @SerializedName(SERIALIZED_NAME_APPLICATION_NAME)
  @Nullable
  private String applicationName;

  public static final String SERIALIZED_NAME_ASSET_KIDS = "assetKids";
  @SerializedName(SERIALIZED_NAME_ASSET_KIDS)
  @Nullable
  private List<String> assetKids = new ArrayList<>();

  public static final String SERIALIZED_NAME_CAPABILITIES = "capabilities";
  @SerializedName(SERIALIZED_NAME_CAPABILITIES)
  @Nullable
  private List<String> capabilities = new ArrayList<>();

  public static final String SERIALIZED_NAME_CONSTRAINT_POLICY_ID = "constraintPolicyId";
  @SerializedName(SERIALIZED_NAME_CONSTRAINT_POLICY_ID)
  @Nullable
  private UUID constraintPolicyId;

  public static final String SERIALIZED_NAME_CONSTRAINT_POLICY_NAME = "constraintPolicyName";
  @SerializedName(SERIALIZED_NAME_CONSTRAINT_POLICY_NAME)
  @Nullable
  private String constraintPolicyName;

  public static final String SERIALIZED_NAME_CONSTRAINT_POLICY_VERSION = "constraintPolicyVersion";
  @SerializedName(SERIALIZED_NAME_CONSTRAINT_POLICY_VERSION)
  @Nullable
  private Integer constraintPolicyVersion;

  public static final String SERIALIZED_NAME_EFFECTIVE_STATE = "effectiveState";
  @SerializedName(SERIALIZED_NAME_EFFECTIVE_STATE)
  @Nonnull
  private GrantEffectiveState effectiveState;

  public static final String SERIALIZED_NAME_GRANT_ID = "grantId";
  @SerializedName(SERIALIZED_NAME_GRANT_ID)
  @Nullable
  private UUID grantId;

  public static final String SERIALIZED_NAME_KEY_PAIRS = "keyPairs";
  @SerializedName(SERIALIZED_NAME_KEY_PAIRS)
  @Nullable
  private List<CapabilityGrantKeyPair> keyPairs = new ArrayList<>();

  public static final String SERIALIZED_NAME_MAX_USAGE = "maxUsage";
  @SerializedName(SERIALIZED_NAME_MAX_USAGE)
  @Nullable
  private Long maxUsage;

  public static final String SERIALIZED_NAME_OPERATION_PERMISSIONS = "operationPermissions";
  @SerializedName(SERIALIZED_NAME_OPERATION_PERMISSIONS)
  @Nullable
  private ExchangeOperationPermissions operationPermissions;

  public static final String SERIALIZED_NAME_RATE_LIMIT_PER_MINUTE = "rateLimitPerMinute";
  @SerializedName(SERIALIZED_NAME_RATE_LIMIT_PER_MINUTE)
  @Nullable
  private Integer rateLimitPerMinute;

  public static final String SERIALIZED_NAME_REVOKE_ON_USE = "revokeOnUse";
  @SerializedName(SERIALIZED_NAME_REVOKE_ON_USE)
  @Nullable
  private Boolean revokeOnUse;

  public static final String SERIALIZED_NAME_SCHEDULE_END = "scheduleEnd";
  @SerializedName(SERIALIZED_NAME_SCHEDULE_END)
  @Nullable
  private String scheduleEnd;

  public static final String SERIALIZED_NAME_SCHEDULE_START = "scheduleStart";
  @SerializedName(SERIALIZED_NAME_SCHEDULE_START)
  @Nullable
  private String scheduleStart;

  public static final String SERIALIZED_NAME_SCHEDULE_WEEKDAYS = "scheduleWeekdays";
  @SerializedName(SERIALIZED_NAME_SCHEDULE_WEEKDAYS)
  @Nullable
  private List<Integer> scheduleWeekdays = new ArrayList<>();

  /**
   * Gets or Sets status
   */
  @JsonAdapter(StatusEnum.Adapter.class)
  public enum StatusEnum {
    LIVE("LIVE"),
    
    CONSUMED("CONSUMED"),
    
    REVOKED("REVOKED"),
    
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

    public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      String value = jsonElement.getAsString();
      StatusEnum.fromValue(value);
    }
  }

  public static final String SERIALIZED_NAME_STATUS = "status";
  @SerializedName(SERIALIZED_NAME_STATUS)
  @Nullable
  private StatusEnum status;
          private transient String statusAsString;
          
          /**
           * Returns the original wire string of status when it was read from JSON, otherwise the value of {@link #getStatus()}.
           *
           * @return a {@link String} object.
           */
          public String getStatusAsString() {
            if (this.statusAsString != null) {
              return this.statusAsString;
            }
            return this.status == null ? null : String.valueOf(this.status.getValue());
          }

  public static final String SERIALIZED_NAME_VALID_FROM = "validFrom";
  @SerializedName(SERIALIZED_NAME_VALID_FROM)
  @Nullable
  private OffsetDateTime validFrom;

  public static final String SERIALIZED_NAME_VALID_UNTIL = "validUntil";
  @SerializedName(SERIALIZED_NAME_VALID_UNTIL)
  @Nullable
  private OffsetDateTime validUntil;

  public ExchangeGrantSummary() {
  }

  public ExchangeGrantSummary actorId(@Nullable UUID actorId) {
    this.actorId = actorId;
    return this;
  }

  /**
   * Get actorId.
   *
   * @return actorId
   */
  @jakarta.annotation.Nullable
  public UUID getActorId() {
    return actorId;
  }

  public void setActorId(@Nullable UUID actorId) {
    this.actorId = actorId;
  }


  public ExchangeGrantSummary actorName(@Nullable String actorName) {
    this.actorName = actorName;
    return this;
  }

  /**
   * Get actorName.
   *
   * @return actorName
   */
  @jakarta.annotation.Nullable
  public String getActorName() {
    return actorName;
  }

  public void setActorName(@Nullable String actorName) {
    this.actorName = actorName;
  }


  public ExchangeGrantSummary actorType(@Nullable ActorTypeEnum actorType) {
    this.actorType = actorType;
    this.actorTypeAsString = null;
    return this;
  }

  /**
   * Get actorType.
   *
   * @return actorType
   */
  @jakarta.annotation.Nullable
  public ActorTypeEnum getActorType() {
    return actorType;
  }

  public void setActorType(@Nullable ActorTypeEnum actorType) {
    this.actorType = actorType;
    this.actorTypeAsString = null;
  }


  public ExchangeGrantSummary applicationId(@Nullable UUID applicationId) {
    this.applicationId = applicationId;
    return this;
  }

  /**
   * Get applicationId.
   *
   * @return applicationId
   */
  @jakarta.annotation.Nullable
  public UUID getApplicationId() {
    return applicationId;
  }

  public void setApplicationId(@Nullable UUID applicationId) {
    this.applicationId = applicationId;
  }


  public ExchangeGrantSummary applicationName(@Nullable String applicationName) {
    this.applicationName = applicationName;
    return this;
  }

  /**
   * Get applicationName.
   *
   * @return applicationName
   */
  @jakarta.annotation.Nullable
  public String getApplicationName() {
    return applicationName;
  }

  public void setApplicationName(@Nullable String applicationName) {
    this.applicationName = applicationName;
  }


  public ExchangeGrantSummary assetKids(@Nullable List<String> assetKids) {
    this.assetKids = assetKids;
    return this;
  }

  public ExchangeGrantSummary addAssetKidsItem(String assetKidsItem) {
    if (this.assetKids == null) {
      this.assetKids = new ArrayList<>();
    }
    this.assetKids.add(assetKidsItem);
    return this;
  }

  /**
   * Get assetKids.
   *
   * @return assetKids
   */
  @jakarta.annotation.Nullable
  public List<String> getAssetKids() {
    return assetKids;
  }

  public void setAssetKids(@Nullable List<String> assetKids) {
    this.assetKids = assetKids;
  }


  public ExchangeGrantSummary capabilities(@Nullable List<String> capabilities) {
    this.capabilities = capabilities;
    return this;
  }

  public ExchangeGrantSummary addCapabilitiesItem(String capabilitiesItem) {
    if (this.capabilities == null) {
      this.capabilities = new ArrayList<>();
    }
    this.capabilities.add(capabilitiesItem);
    return this;
  }

  /**
   * Get capabilities.
   *
   * @return capabilities
   */
  @jakarta.annotation.Nullable
  public List<String> getCapabilities() {
    return capabilities;
  }

  public void setCapabilities(@Nullable List<String> capabilities) {
    this.capabilities = capabilities;
  }


  public ExchangeGrantSummary constraintPolicyId(@Nullable UUID constraintPolicyId) {
    this.constraintPolicyId = constraintPolicyId;
    return this;
  }

  /**
   * Get constraintPolicyId.
   *
   * @return constraintPolicyId
   */
  @jakarta.annotation.Nullable
  public UUID getConstraintPolicyId() {
    return constraintPolicyId;
  }

  public void setConstraintPolicyId(@Nullable UUID constraintPolicyId) {
    this.constraintPolicyId = constraintPolicyId;
  }


  public ExchangeGrantSummary constraintPolicyName(@Nullable String constraintPolicyName) {
    this.constraintPolicyName = constraintPolicyName;
    return this;
  }

  /**
   * Get constraintPolicyName.
   *
   * @return constraintPolicyName
   */
  @jakarta.annotation.Nullable
  public String getConstraintPolicyName() {
    return constraintPolicyName;
  }

  public void setConstraintPolicyName(@Nullable String constraintPolicyName) {
    this.constraintPolicyName = constraintPolicyName;
  }


  public ExchangeGrantSummary constraintPolicyVersion(@Nullable Integer constraintPolicyVersion) {
    this.constraintPolicyVersion = constraintPolicyVersion;
    return this;
  }

  /**
   * Get constraintPolicyVersion.
   *
   * @return constraintPolicyVersion
   */
  @jakarta.annotation.Nullable
  public Integer getConstraintPolicyVersion() {
    return constraintPolicyVersion;
  }

  public void setConstraintPolicyVersion(@Nullable Integer constraintPolicyVersion) {
    this.constraintPolicyVersion = constraintPolicyVersion;
  }


  public ExchangeGrantSummary effectiveState(@Nonnull GrantEffectiveState effectiveState) {
    this.effectiveState = effectiveState;
    return this;
  }

  /**
   * Get effectiveState.
   *
   * @return effectiveState
   */
  @jakarta.annotation.Nonnull
  public GrantEffectiveState getEffectiveState() {
    return effectiveState;
  }

  public void setEffectiveState(@Nonnull GrantEffectiveState effectiveState) {
    this.effectiveState = effectiveState;
  }


  public ExchangeGrantSummary grantId(@Nullable UUID grantId) {
    this.grantId = grantId;
    return this;
  }

  /**
   * Get grantId.
   *
   * @return grantId
   */
  @jakarta.annotation.Nullable
  public UUID getGrantId() {
    return grantId;
  }

  public void setGrantId(@Nullable UUID grantId) {
    this.grantId = grantId;
  }


  public ExchangeGrantSummary keyPairs(@Nullable List<CapabilityGrantKeyPair> keyPairs) {
    this.keyPairs = keyPairs;
    return this;
  }

  public ExchangeGrantSummary addKeyPairsItem(CapabilityGrantKeyPair keyPairsItem) {
    if (this.keyPairs == null) {
      this.keyPairs = new ArrayList<>();
    }
    this.keyPairs.add(keyPairsItem);
    return this;
  }

  /**
   * Keys available for the grant.
   *
   * @return keyPairs
   */
  @jakarta.annotation.Nullable
  public List<CapabilityGrantKeyPair> getKeyPairs() {
    return keyPairs;
  }

  public void setKeyPairs(@Nullable List<CapabilityGrantKeyPair> keyPairs) {
    this.keyPairs = keyPairs;
  }


  public ExchangeGrantSummary maxUsage(@Nullable Long maxUsage) {
    this.maxUsage = maxUsage;
    return this;
  }

  /**
   * Get maxUsage.
   *
   * @return maxUsage
   */
  @jakarta.annotation.Nullable
  public Long getMaxUsage() {
    return maxUsage;
  }

  public void setMaxUsage(@Nullable Long maxUsage) {
    this.maxUsage = maxUsage;
  }


  public ExchangeGrantSummary operationPermissions(@Nullable ExchangeOperationPermissions operationPermissions) {
    this.operationPermissions = operationPermissions;
    return this;
  }

  /**
   * Get operationPermissions.
   *
   * @return operationPermissions
   */
  @jakarta.annotation.Nullable
  public ExchangeOperationPermissions getOperationPermissions() {
    return operationPermissions;
  }

  public void setOperationPermissions(@Nullable ExchangeOperationPermissions operationPermissions) {
    this.operationPermissions = operationPermissions;
  }


  public ExchangeGrantSummary rateLimitPerMinute(@Nullable Integer rateLimitPerMinute) {
    this.rateLimitPerMinute = rateLimitPerMinute;
    return this;
  }

  /**
   * Get rateLimitPerMinute.
   *
   * @return rateLimitPerMinute
   */
  @jakarta.annotation.Nullable
  public Integer getRateLimitPerMinute() {
    return rateLimitPerMinute;
  }

  public void setRateLimitPerMinute(@Nullable Integer rateLimitPerMinute) {
    this.rateLimitPerMinute = rateLimitPerMinute;
  }


  public ExchangeGrantSummary revokeOnUse(@Nullable Boolean revokeOnUse) {
    this.revokeOnUse = revokeOnUse;
    return this;
  }

  /**
   * Get revokeOnUse.
   *
   * @return revokeOnUse
   */
  @jakarta.annotation.Nullable
  public Boolean getRevokeOnUse() {
    return revokeOnUse;
  }

  public void setRevokeOnUse(@Nullable Boolean revokeOnUse) {
    this.revokeOnUse = revokeOnUse;
  }


  public ExchangeGrantSummary scheduleEnd(@Nullable String scheduleEnd) {
    this.scheduleEnd = scheduleEnd;
    return this;
  }

  /**
   * Get scheduleEnd.
   *
   * @return scheduleEnd
   */
  @jakarta.annotation.Nullable
  public String getScheduleEnd() {
    return scheduleEnd;
  }

  public void setScheduleEnd(@Nullable String scheduleEnd) {
    this.scheduleEnd = scheduleEnd;
  }


  public ExchangeGrantSummary scheduleStart(@Nullable String scheduleStart) {
    this.scheduleStart = scheduleStart;
    return this;
  }

  /**
   * Get scheduleStart.
   *
   * @return scheduleStart
   */
  @jakarta.annotation.Nullable
  public String getScheduleStart() {
    return scheduleStart;
  }

  public void setScheduleStart(@Nullable String scheduleStart) {
    this.scheduleStart = scheduleStart;
  }


  public ExchangeGrantSummary scheduleWeekdays(@Nullable List<Integer> scheduleWeekdays) {
    this.scheduleWeekdays = scheduleWeekdays;
    return this;
  }

  public ExchangeGrantSummary addScheduleWeekdaysItem(Integer scheduleWeekdaysItem) {
    if (this.scheduleWeekdays == null) {
      this.scheduleWeekdays = new ArrayList<>();
    }
    this.scheduleWeekdays.add(scheduleWeekdaysItem);
    return this;
  }

  /**
   * Get scheduleWeekdays.
   *
   * @return scheduleWeekdays
   */
  @jakarta.annotation.Nullable
  public List<Integer> getScheduleWeekdays() {
    return scheduleWeekdays;
  }

  public void setScheduleWeekdays(@Nullable List<Integer> scheduleWeekdays) {
    this.scheduleWeekdays = scheduleWeekdays;
  }


  public ExchangeGrantSummary status(@Nullable StatusEnum status) {
    this.status = status;
    this.statusAsString = null;
    return this;
  }

  /**
   * Get status.
   *
   * @return status
   */
  @jakarta.annotation.Nullable
  public StatusEnum getStatus() {
    return status;
  }

  public void setStatus(@Nullable StatusEnum status) {
    this.status = status;
    this.statusAsString = null;
  }


  public ExchangeGrantSummary validFrom(@Nullable OffsetDateTime validFrom) {
    this.validFrom = validFrom;
    return this;
  }

  /**
   * Get validFrom.
   *
   * @return validFrom
   */
  @jakarta.annotation.Nullable
  public OffsetDateTime getValidFrom() {
    return validFrom;
  }

  public void setValidFrom(@Nullable OffsetDateTime validFrom) {
    this.validFrom = validFrom;
  }


  public ExchangeGrantSummary validUntil(@Nullable OffsetDateTime validUntil) {
    this.validUntil = validUntil;
    return this;
  }

  /**
   * Get validUntil.
   *
   * @return validUntil
   */
  @jakarta.annotation.Nullable
  public OffsetDateTime getValidUntil() {
    return validUntil;
  }

  public void setValidUntil(@Nullable OffsetDateTime validUntil) {
    this.validUntil = validUntil;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ExchangeGrantSummary exchangeGrantSummary = (ExchangeGrantSummary) o;
    return Objects.equals(this.actorId, exchangeGrantSummary.actorId) &&
        Objects.equals(this.actorName, exchangeGrantSummary.actorName) &&
        Objects.equals(this.actorType, exchangeGrantSummary.actorType) &&
        Objects.equals(this.applicationId, exchangeGrantSummary.applicationId) &&
        Objects.equals(this.applicationName, exchangeGrantSummary.applicationName) &&
        Objects.equals(this.assetKids, exchangeGrantSummary.assetKids) &&
        Objects.equals(this.capabilities, exchangeGrantSummary.capabilities) &&
        Objects.equals(this.constraintPolicyId, exchangeGrantSummary.constraintPolicyId) &&
        Objects.equals(this.constraintPolicyName, exchangeGrantSummary.constraintPolicyName) &&
        Objects.equals(this.constraintPolicyVersion, exchangeGrantSummary.constraintPolicyVersion) &&
        Objects.equals(this.effectiveState, exchangeGrantSummary.effectiveState) &&
        Objects.equals(this.grantId, exchangeGrantSummary.grantId) &&
        Objects.equals(this.keyPairs, exchangeGrantSummary.keyPairs) &&
        Objects.equals(this.maxUsage, exchangeGrantSummary.maxUsage) &&
        Objects.equals(this.operationPermissions, exchangeGrantSummary.operationPermissions) &&
        Objects.equals(this.rateLimitPerMinute, exchangeGrantSummary.rateLimitPerMinute) &&
        Objects.equals(this.revokeOnUse, exchangeGrantSummary.revokeOnUse) &&
        Objects.equals(this.scheduleEnd, exchangeGrantSummary.scheduleEnd) &&
        Objects.equals(this.scheduleStart, exchangeGrantSummary.scheduleStart) &&
        Objects.equals(this.scheduleWeekdays, exchangeGrantSummary.scheduleWeekdays) &&
        Objects.equals(this.status, exchangeGrantSummary.status) &&
        Objects.equals(this.validFrom, exchangeGrantSummary.validFrom) &&
        Objects.equals(this.validUntil, exchangeGrantSummary.validUntil);
  }

  @Override
  public int hashCode() {
    return Objects.hash(actorId, actorName, actorType, applicationId, applicationName, assetKids, capabilities, constraintPolicyId, constraintPolicyName, constraintPolicyVersion, effectiveState, grantId, keyPairs, maxUsage, operationPermissions, rateLimitPerMinute, revokeOnUse, scheduleEnd, scheduleStart, scheduleWeekdays, status, validFrom, validUntil);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ExchangeGrantSummary {\n");
    sb.append("    actorId: ").append(toIndentedString(StringUtil.redactIfSensitive("actorId", actorId))).append("\n");
    sb.append("    actorName: ").append(toIndentedString(StringUtil.redactIfSensitive("actorName", actorName))).append("\n");
    sb.append("    actorType: ").append(toIndentedString(StringUtil.redactIfSensitive("actorType", actorType))).append("\n");
    sb.append("    applicationId: ").append(toIndentedString(StringUtil.redactIfSensitive("applicationId", applicationId))).append("\n");
    sb.append("    applicationName: ").append(toIndentedString(StringUtil.redactIfSensitive("applicationName", applicationName))).append("\n");
    sb.append("    assetKids: ").append(toIndentedString(StringUtil.redactIfSensitive("assetKids", assetKids))).append("\n");
    sb.append("    capabilities: ").append(toIndentedString(StringUtil.redactIfSensitive("capabilities", capabilities))).append("\n");
    sb.append("    constraintPolicyId: ").append(toIndentedString(StringUtil.redactIfSensitive("constraintPolicyId", constraintPolicyId))).append("\n");
    sb.append("    constraintPolicyName: ").append(toIndentedString(StringUtil.redactIfSensitive("constraintPolicyName", constraintPolicyName))).append("\n");
    sb.append("    constraintPolicyVersion: ").append(toIndentedString(StringUtil.redactIfSensitive("constraintPolicyVersion", constraintPolicyVersion))).append("\n");
    sb.append("    effectiveState: ").append(toIndentedString(StringUtil.redactIfSensitive("effectiveState", effectiveState))).append("\n");
    sb.append("    grantId: ").append(toIndentedString(StringUtil.redactIfSensitive("grantId", grantId))).append("\n");
    sb.append("    keyPairs: ").append(toIndentedString(StringUtil.redactIfSensitive("keyPairs", keyPairs))).append("\n");
    sb.append("    maxUsage: ").append(toIndentedString(StringUtil.redactIfSensitive("maxUsage", maxUsage))).append("\n");
    sb.append("    operationPermissions: ").append(toIndentedString(StringUtil.redactIfSensitive("operationPermissions", operationPermissions))).append("\n");
    sb.append("    rateLimitPerMinute: ").append(toIndentedString(StringUtil.redactIfSensitive("rateLimitPerMinute", rateLimitPerMinute))).append("\n");
    sb.append("    revokeOnUse: ").append(toIndentedString(StringUtil.redactIfSensitive("revokeOnUse", revokeOnUse))).append("\n");
    sb.append("    scheduleEnd: ").append(toIndentedString(StringUtil.redactIfSensitive("scheduleEnd", scheduleEnd))).append("\n");
    sb.append("    scheduleStart: ").append(toIndentedString(StringUtil.redactIfSensitive("scheduleStart", scheduleStart))).append("\n");
    sb.append("    scheduleWeekdays: ").append(toIndentedString(StringUtil.redactIfSensitive("scheduleWeekdays", scheduleWeekdays))).append("\n");
    sb.append("    status: ").append(toIndentedString(StringUtil.redactIfSensitive("status", status))).append("\n");
    sb.append("    validFrom: ").append(toIndentedString(StringUtil.redactIfSensitive("validFrom", validFrom))).append("\n");
    sb.append("    validUntil: ").append(toIndentedString(StringUtil.redactIfSensitive("validUntil", validUntil))).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    return toStringRendering(o).replace("\n", "\n    ");
  }

  /**
   * Render a value for {@code toString()} output. Collections and maps are rendered element-wise,
   * nested openapi models use their own {@code toString}, and all other values are passed through
   * {@code TerminalSafe.text}.
   */
  private static String toStringRendering(Object o) {
    if (o == null) {
      return "null";
    }
    if (o instanceof CharSequence) {
      return co.alvovio.ankasecure.keymanagement.security.TerminalSafe.text(o.toString());
    }
    if (o instanceof java.util.Collection) {
      StringBuilder sb = new StringBuilder("[");
      boolean first = true;
      for (Object item : (java.util.Collection<?>) o) {
        if (!first) {
          sb.append(", ");
        }
        first = false;
        sb.append(toStringRendering(item));
      }
      return sb.append(']').toString();
    }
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
    // Nested openapi models render through their own `toString`.
    if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.keymanagement.model.")) {
      return o.toString();
    }
    return co.alvovio.ankasecure.keymanagement.security.TerminalSafe.text(String.valueOf(o));
  }


  public static HashSet<String> openapiFields;
  public static HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>();
    openapiFields.add("actorId");
    openapiFields.add("actorName");
    openapiFields.add("actorType");
    openapiFields.add("applicationId");
    openapiFields.add("applicationName");
    openapiFields.add("assetKids");
    openapiFields.add("capabilities");
    openapiFields.add("constraintPolicyId");
    openapiFields.add("constraintPolicyName");
    openapiFields.add("constraintPolicyVersion");
    openapiFields.add("effectiveState");
    openapiFields.add("grantId");
    openapiFields.add("keyPairs");
    openapiFields.add("maxUsage");
    openapiFields.add("operationPermissions");
    openapiFields.add("rateLimitPerMinute");
    openapiFields.add("revokeOnUse");
    openapiFields.add("scheduleEnd");
    openapiFields.add("scheduleStart");
    openapiFields.add("scheduleWeekdays");
    openapiFields.add("status");
    openapiFields.add("validFrom");
    openapiFields.add("validUntil");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
    openapiRequiredFields.add("effectiveState");
  }

 /**
  * Validates the JSON Element and throws an exception if issues found
  *
  * @param jsonElement JSON Element
  * @throws IOException if the JSON Element is invalid with respect to ExchangeGrantSummary
  */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      if (jsonElement == null) {
        if (!ExchangeGrantSummary.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(java.util.Locale.ROOT, "The required field(s) %s in ExchangeGrantSummary is not found in the empty JSON string", ExchangeGrantSummary.openapiRequiredFields.toString()));
        }
      }

      if (jsonElement != null && !jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(java.util.Locale.ROOT, "Expected ExchangeGrantSummary to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }

      for (String requiredField : ExchangeGrantSummary.openapiRequiredFields) {
        if (jsonElement.getAsJsonObject().get(requiredField) == null) {
          throw new IllegalArgumentException(String.format(java.util.Locale.ROOT, "The required field `%s` is not found in the JSON string", requiredField));
        }
      }
      JsonObject jsonObj = jsonElement.getAsJsonObject();
      if (jsonObj.get("actorId") != null && !jsonObj.get("actorId").isJsonNull() && !jsonObj.get("actorId").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(java.util.Locale.ROOT, "Expected the field `actorId` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("actorId"))));
      }
      if (jsonObj.get("actorName") != null && !jsonObj.get("actorName").isJsonNull() && !jsonObj.get("actorName").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(java.util.Locale.ROOT, "Expected the field `actorName` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("actorName"))));
      }
      if (jsonObj.get("actorType") != null && !jsonObj.get("actorType").isJsonNull() && !jsonObj.get("actorType").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(java.util.Locale.ROOT, "Expected the field `actorType` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("actorType"))));
      }
      if (jsonObj.get("actorType") != null && !jsonObj.get("actorType").isJsonNull()) {
        ActorTypeEnum.validateJsonElement(jsonObj.get("actorType"));
      }
      if (jsonObj.get("applicationId") != null && !jsonObj.get("applicationId").isJsonNull() && !jsonObj.get("applicationId").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(java.util.Locale.ROOT, "Expected the field `applicationId` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("applicationId"))));
      }
      if (jsonObj.get("applicationName") != null && !jsonObj.get("applicationName").isJsonNull() && !jsonObj.get("applicationName").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(java.util.Locale.ROOT, "Expected the field `applicationName` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("applicationName"))));
      }
      if (jsonObj.get("assetKids") != null && !jsonObj.get("assetKids").isJsonNull() && !jsonObj.get("assetKids").isJsonArray()) {
        throw new IllegalArgumentException(String.format(java.util.Locale.ROOT, "Expected the field `assetKids` to be an array in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("assetKids"))));
      }
      if (jsonObj.get("capabilities") != null && !jsonObj.get("capabilities").isJsonNull() && !jsonObj.get("capabilities").isJsonArray()) {
        throw new IllegalArgumentException(String.format(java.util.Locale.ROOT, "Expected the field `capabilities` to be an array in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("capabilities"))));
      }
      if (jsonObj.get("constraintPolicyId") != null && !jsonObj.get("constraintPolicyId").isJsonNull() && !jsonObj.get("constraintPolicyId").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(java.util.Locale.ROOT, "Expected the field `constraintPolicyId` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("constraintPolicyId"))));
      }
      if (jsonObj.get("constraintPolicyName") != null && !jsonObj.get("constraintPolicyName").isJsonNull() && !jsonObj.get("constraintPolicyName").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(java.util.Locale.ROOT, "Expected the field `constraintPolicyName` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("constraintPolicyName"))));
      }
    // validate the required field `effectiveState`
    GrantEffectiveState.validateJsonElement(jsonObj.get("effectiveState"));
      if (jsonObj.get("grantId") != null && !jsonObj.get("grantId").isJsonNull() && !jsonObj.get("grantId").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(java.util.Locale.ROOT, "Expected the field `grantId` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("grantId"))));
      }
      if (jsonObj.get("keyPairs") != null && !jsonObj.get("keyPairs").isJsonNull()) {
        JsonArray jsonArraykeyPairs = jsonObj.get("keyPairs").isJsonArray() ? jsonObj.getAsJsonArray("keyPairs") : new JsonArray();
        if (jsonArraykeyPairs != null) {
          // ensure the json data is an array
          if (!jsonObj.get("keyPairs").isJsonArray()) {
            throw new IllegalArgumentException(String.format(java.util.Locale.ROOT, "Expected the field `keyPairs` to be an array in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("keyPairs"))));
          }

          // validate the optional field `keyPairs` (array)
          for (int i = 0; i < jsonArraykeyPairs.size(); i++) {
            CapabilityGrantKeyPair.validateJsonElement(jsonArraykeyPairs.get(i));
          }
        }
      }
      // validate the optional field `operationPermissions`
      if (jsonObj.get("operationPermissions") != null && !jsonObj.get("operationPermissions").isJsonNull()) {
        ExchangeOperationPermissions.validateJsonElement(jsonObj.get("operationPermissions"));
      }
      if (jsonObj.get("scheduleEnd") != null && !jsonObj.get("scheduleEnd").isJsonNull() && !jsonObj.get("scheduleEnd").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(java.util.Locale.ROOT, "Expected the field `scheduleEnd` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("scheduleEnd"))));
      }
      if (jsonObj.get("scheduleStart") != null && !jsonObj.get("scheduleStart").isJsonNull() && !jsonObj.get("scheduleStart").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(java.util.Locale.ROOT, "Expected the field `scheduleStart` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("scheduleStart"))));
      }
      if (jsonObj.get("scheduleWeekdays") != null && !jsonObj.get("scheduleWeekdays").isJsonNull() && !jsonObj.get("scheduleWeekdays").isJsonArray()) {
        throw new IllegalArgumentException(String.format(java.util.Locale.ROOT, "Expected the field `scheduleWeekdays` to be an array in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("scheduleWeekdays"))));
      }
      if (jsonObj.get("status") != null && !jsonObj.get("status").isJsonNull() && !jsonObj.get("status").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(java.util.Locale.ROOT, "Expected the field `status` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("status"))));
      }
      if (jsonObj.get("status") != null && !jsonObj.get("status").isJsonNull()) {
        StatusEnum.validateJsonElement(jsonObj.get("status"));
      }
  }

    /**
   * Validates the JSON Element as a candidate in a list and throws an exception if issues found
   *
   * @param jsonElement JSON Element
   * @throws IOException if the JSON Element is invalid with respect to ExchangeGrantSummary
   */
    public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
        validateJsonElement(jsonElement);
        // the JSON element is valid as ExchangeGrantSummary type
        if (jsonElement != null) { // not empty JSON
          Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
          for (Map.Entry<String,JsonElement> entry : entries) {
            if (!ExchangeGrantSummary.openapiFields.contains(entry.getKey())) { // rejects keys that are not model properties
              throw new IllegalArgumentException(String.format(java.util.Locale.ROOT, "The field `%s` in the JSON string is not defined in the `ExchangeGrantSummary` properties", entry.getKey()));
            }
          }
        }
    }

  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       if (!ExchangeGrantSummary.class.isAssignableFrom(type.getRawType())) {
         return null; // this class only serializes 'ExchangeGrantSummary' and its subtypes
       }
       // get the adapter of the JsonElement
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       final TypeAdapter<ExchangeGrantSummary> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(ExchangeGrantSummary.class));

       return (TypeAdapter<T>) new TypeAdapter<ExchangeGrantSummary>() {
           @Override
           public void write(JsonWriter out, ExchangeGrantSummary value) throws IOException {
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
             if (value.actorType != null && value.actorTypeAsString != null && "UNKNOWN_DEFAULT_OPEN_API".equals(value.actorType.name())) {
                 obj.addProperty("actorType", value.actorTypeAsString);
             }
             if (value.status != null && value.statusAsString != null && "UNKNOWN_DEFAULT_OPEN_API".equals(value.status.name())) {
                 obj.addProperty("status", value.statusAsString);
             }
             elementAdapter.write(out, obj);
           }

           @Override
           public ExchangeGrantSummary read(JsonReader in) throws IOException {
             JsonElement jsonElement = elementAdapter.read(in);
             validateJsonElement(jsonElement);
             ExchangeGrantSummary instance = thisAdapter.fromJsonTree(jsonElement);
             // Keep the original wire strings of the enum fields.
             JsonElement jsonElementActorType = jsonElement.getAsJsonObject().get("actorType");
             if (jsonElementActorType != null && jsonElementActorType.isJsonPrimitive()) {
                 instance.actorTypeAsString = jsonElementActorType.getAsString();
             }
             JsonElement jsonElementStatus = jsonElement.getAsJsonObject().get("status");
             if (jsonElementStatus != null && jsonElementStatus.isJsonPrimitive()) {
                 instance.statusAsString = jsonElementStatus.getAsString();
             }
             return instance;
           }
       }.nullSafe();
    }
  }

 /**
  * Create an instance of ExchangeGrantSummary given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of ExchangeGrantSummary
  * @throws IOException if the JSON string is invalid with respect to ExchangeGrantSummary
  */
  public static ExchangeGrantSummary fromJson(String jsonString) throws IOException {
    return JSON.getGson().fromJson(jsonString, ExchangeGrantSummary.class);
  }

 /**
  * Convert an instance of ExchangeGrantSummary to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    return JSON.getGson().toJson(this);
  }
}
