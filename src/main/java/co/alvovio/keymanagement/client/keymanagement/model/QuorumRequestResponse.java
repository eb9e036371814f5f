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
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

/**
 * QuorumRequestResponse
 */
public class QuorumRequestResponse {
  public static final String SERIALIZED_NAME_APPROVALS = "approvals";
  @SerializedName(SERIALIZED_NAME_APPROVALS)
  @Nonnull
  private Integer approvals;

  public static final String SERIALIZED_NAME_DECISIONS = "decisions";
  @SerializedName(SERIALIZED_NAME_DECISIONS)
  @Nonnull
  private List<QuorumDecision> decisions = new ArrayList<>();

  public static final String SERIALIZED_NAME_DESTRUCTION = "destruction";
  @SerializedName(SERIALIZED_NAME_DESTRUCTION)
  @Nullable
  private QuorumDestructionRequest destruction;

  /**
   * Reason for an audited key material destruction operation.
   */
  @JsonAdapter(DestructionReasonEnum.Adapter.class)
  public enum DestructionReasonEnum {
    RETENTION_EXPIRED("RETENTION_EXPIRED"),
    COMPROMISE_REKEY("COMPROMISE_REKEY"),
    CUSTODY_MOVE_COMPLETED("CUSTODY_MOVE_COMPLETED"),
    TENANT_CLOSURE("TENANT_CLOSURE"),
    TENANT_REQUEST("TENANT_REQUEST"),

    /**
     * This single value represents any enum values that are not yet known by the version of this
     * schema. This is used to define what to do when the client SDK encounters an unrecognized
     * field. The client SDK deserializes any unknown enum value to this value and serializes enums
     * with this value back to the original unrecognized value. In other words, the value is
     * round-tripped in serialization. You can use this field just like any other enum value:
     * compare it to other values for logic, pass it to constructors that set the enum field, and so
     * on. Handle it as you would an `unknown_default_case` in a Swift switch statement.
     */
    UNKNOWN_DEFAULT_OPEN_API("unknown_default_open_api");

    private String value;

    DestructionReasonEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    /**
     * Returns the wire string, not the constant name, so string concatenation shows the JSON form.
     */
    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Matching is exact and case-sensitive on the wire value. Any other string, including null,
     * maps to UNKNOWN_DEFAULT_OPEN_API, so this never returns null and never throws;
     * "retention_expired" gives UNKNOWN_DEFAULT_OPEN_API.
     */
    public static DestructionReasonEnum fromValue(String value) {
      for (DestructionReasonEnum b : DestructionReasonEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      return UNKNOWN_DEFAULT_OPEN_API;
    }

    public static class Adapter extends TypeAdapter<DestructionReasonEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final DestructionReasonEnum enumeration)
          throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public DestructionReasonEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return DestructionReasonEnum.fromValue(value);
      }
    }

    /**
     * Validates that the JSON element is valid for this enum type. This method checks if the
     * provided JSON element can be properly converted to one of the known enum values. It is used
     * during deserialization to validate input data.
     *
     * @param jsonElement The JSON element to validate
     * @throws IOException if the JSON is malformed or contains an invalid enum value
     */
    public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      // Unknown strings pass, because fromValue maps them instead of failing. This fails only when
      // getAsString cannot read the element as a string.
      String value = jsonElement.getAsString();
      DestructionReasonEnum.fromValue(value);
    }
  }

  public static final String SERIALIZED_NAME_DESTRUCTION_REASON = "destructionReason";
  @SerializedName(SERIALIZED_NAME_DESTRUCTION_REASON)
  @Nullable
  private DestructionReasonEnum destructionReason;

  /**
   * Holds the raw wire string captured on read. It is transient, so the delegate adapter neither
   * writes nor reads it, and equals, hashCode and toString ignore it.
   */
  private transient String destructionReasonAsString;

  /**
   * Returns the wire string captured on read unless a setter cleared it, otherwise the enum's
   * value, or null when the field is unset.
   */
  public String getDestructionReasonAsString() {
    if (this.destructionReasonAsString != null) {
      return this.destructionReasonAsString;
    }
    return this.destructionReason == null ? null : String.valueOf(destructionReason.getValue());
  }

  public static final String SERIALIZED_NAME_EXPIRES_AT = "expiresAt";
  @SerializedName(SERIALIZED_NAME_EXPIRES_AT)
  @Nonnull
  private OffsetDateTime expiresAt;

  public static final String SERIALIZED_NAME_FAILURE_DETAIL = "failureDetail";
  @SerializedName(SERIALIZED_NAME_FAILURE_DETAIL)
  @Nullable
  private String failureDetail;

  public static final String SERIALIZED_NAME_FAILURE_TYPE = "failureType";
  @SerializedName(SERIALIZED_NAME_FAILURE_TYPE)
  @Nullable
  private String failureType;

  public static final String SERIALIZED_NAME_IMPERSONATED = "impersonated";
  @SerializedName(SERIALIZED_NAME_IMPERSONATED)
  @Nonnull
  private Boolean impersonated;

  /**
   * Quorum-gated operation kind.
   */
  @JsonAdapter(OperationEnum.Adapter.class)
  public enum OperationEnum {
    QUORUM_POLICY_CHANGE("QUORUM_POLICY_CHANGE"),
    QUORUM_APPROVER_CONFERRAL("QUORUM_APPROVER_CONFERRAL"),
    QUORUM_TENANT_RECOVERY("QUORUM_TENANT_RECOVERY"),
    KEY_MARK_FOR_DESTRUCTION("KEY_MARK_FOR_DESTRUCTION"),
    KEY_MATERIAL_MARK_FOR_DESTRUCTION("KEY_MATERIAL_MARK_FOR_DESTRUCTION"),
    KEY_WEAKENING_UPDATE("KEY_WEAKENING_UPDATE"),
    TENANT_LIFECYCLE_POLICY_CHANGE("TENANT_LIFECYCLE_POLICY_CHANGE"),
    TENANT_ALGORITHM_POLICY_CHANGE("TENANT_ALGORITHM_POLICY_CHANGE"),
    TENANT_ROTATION_POLICY_CHANGE("TENANT_ROTATION_POLICY_CHANGE"),
    DEPLOYMENT_LIFECYCLE_POLICY_CHANGE("DEPLOYMENT_LIFECYCLE_POLICY_CHANGE"),
    DEPLOYMENT_ALGORITHM_POLICY_CHANGE("DEPLOYMENT_ALGORITHM_POLICY_CHANGE"),
    DEPLOYMENT_ROTATION_POLICY_CHANGE("DEPLOYMENT_ROTATION_POLICY_CHANGE"),
    TENANT_POLICY_OVERRIDE_GRANT("TENANT_POLICY_OVERRIDE_GRANT"),
    DESTROY_TENANT_KEK("DESTROY_TENANT_KEK"),

    /**
     * This single value represents any enum values that are not yet known by the version of this
     * schema. This is used to define what to do when the client SDK encounters an unrecognized
     * field. The client SDK deserializes any unknown enum value to this value and serializes enums
     * with this value back to the original unrecognized value. In other words, the value is
     * round-tripped in serialization. You can use this field just like any other enum value:
     * compare it to other values for logic, pass it to constructors that set the enum field, and so
     * on. Handle it as you would an `unknown_default_case` in a Swift switch statement.
     */
    UNKNOWN_DEFAULT_OPEN_API("unknown_default_open_api");

    private String value;

    OperationEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    public static OperationEnum fromValue(String value) {
      for (OperationEnum b : OperationEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      return UNKNOWN_DEFAULT_OPEN_API;
    }

    public static class Adapter extends TypeAdapter<OperationEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final OperationEnum enumeration)
          throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public OperationEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return OperationEnum.fromValue(value);
      }
    }

    /**
     * Validates that the JSON element is valid for this enum type. This method checks if the
     * provided JSON element can be properly converted to one of the known enum values. It is used
     * during deserialization to validate input data.
     *
     * @param jsonElement The JSON element to validate
     * @throws IOException if the JSON is malformed or contains an invalid enum value
     */
    public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      // Unknown operations pass here and become UNKNOWN_DEFAULT_OPEN_API on binding. Only an
      // element with no string form fails.
      String value = jsonElement.getAsString();
      OperationEnum.fromValue(value);
    }
  }

  public static final String SERIALIZED_NAME_OPERATION = "operation";
  @SerializedName(SERIALIZED_NAME_OPERATION)
  @Nonnull
  private OperationEnum operation;

  private transient String operationAsString;

  /**
   * Same rule as getStatusAsString: the raw wire string wins over the enum until operation is set
   * again.
   */
  public String getOperationAsString() {
    if (this.operationAsString != null) {
      return this.operationAsString;
    }
    return this.operation == null ? null : String.valueOf(operation.getValue());
  }

  /** Control-plane tier that owns the quorum request. */
  @JsonAdapter(PlaneEnum.Adapter.class)
  public enum PlaneEnum {
    TENANT("TENANT"),
    DEPLOYMENT("DEPLOYMENT"),

    /**
     * This single value represents any enum values that are not yet known by the version of this
     * schema. This is used to define what to do when the client SDK encounters an unrecognized
     * field. The client SDK deserializes any unknown enum value to this value and serializes enums
     * with this value back to the original unrecognized value. In other words, the value is
     * round-tripped in serialization. You can use this field just like any other enum value:
     * compare it to other values for logic, pass it to constructors that set the enum field, and so
     * on. Handle it as you would an `unknown_default_case` in a Swift switch statement.
     */
    UNKNOWN_DEFAULT_OPEN_API("unknown_default_open_api");

    private String value;

    PlaneEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    public static PlaneEnum fromValue(String value) {
      for (PlaneEnum b : PlaneEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      return UNKNOWN_DEFAULT_OPEN_API;
    }

    public static class Adapter extends TypeAdapter<PlaneEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final PlaneEnum enumeration)
          throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public PlaneEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return PlaneEnum.fromValue(value);
      }
    }

    /**
     * Validates that the JSON element is valid for this enum type. This method checks if the
     * provided JSON element can be properly converted to one of the known enum values. It is used
     * during deserialization to validate input data.
     *
     * @param jsonElement The JSON element to validate
     * @throws IOException if the JSON is malformed or contains an invalid enum value
     */
    public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      // Unknown planes pass here and become UNKNOWN_DEFAULT_OPEN_API on binding.
      String value = jsonElement.getAsString();
      PlaneEnum.fromValue(value);
    }
  }

  public static final String SERIALIZED_NAME_PLANE = "plane";
  @SerializedName(SERIALIZED_NAME_PLANE)
  @Nonnull
  private PlaneEnum plane;

  private transient String planeAsString;

  /**
   * Same rule as getStatusAsString, applied to plane.
   */
  public String getPlaneAsString() {
    if (this.planeAsString != null) {
      return this.planeAsString;
    }
    return this.plane == null ? null : String.valueOf(plane.getValue());
  }

  public static final String SERIALIZED_NAME_REQUEST_ID = "requestId";
  @SerializedName(SERIALIZED_NAME_REQUEST_ID)
  @Nonnull
  private UUID requestId;

  public static final String SERIALIZED_NAME_REQUESTED_AT = "requestedAt";
  @SerializedName(SERIALIZED_NAME_REQUESTED_AT)
  @Nonnull
  private OffsetDateTime requestedAt;

  public static final String SERIALIZED_NAME_REQUESTED_BY = "requestedBy";
  @SerializedName(SERIALIZED_NAME_REQUESTED_BY)
  @Nonnull
  private String requestedBy;

  /** Category of requester. */
  @JsonAdapter(RequesterTypeEnum.Adapter.class)
  public enum RequesterTypeEnum {
    IDENTITY("IDENTITY"),
    WORKLOAD("WORKLOAD"),
    APPLICATION("APPLICATION"),

    /**
     * This single value represents any enum values that are not yet known by the version of this
     * schema. This is used to define what to do when the client SDK encounters an unrecognized
     * field. The client SDK deserializes any unknown enum value to this value and serializes enums
     * with this value back to the original unrecognized value. In other words, the value is
     * round-tripped in serialization. You can use this field just like any other enum value:
     * compare it to other values for logic, pass it to constructors that set the enum field, and so
     * on. Handle it as you would an `unknown_default_case` in a Swift switch statement.
     */
    UNKNOWN_DEFAULT_OPEN_API("unknown_default_open_api");

    private String value;

    RequesterTypeEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    public static RequesterTypeEnum fromValue(String value) {
      for (RequesterTypeEnum b : RequesterTypeEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      return UNKNOWN_DEFAULT_OPEN_API;
    }

    public static class Adapter extends TypeAdapter<RequesterTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final RequesterTypeEnum enumeration)
          throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public RequesterTypeEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return RequesterTypeEnum.fromValue(value);
      }
    }

    /**
     * Validates that the JSON element is valid for this enum type. This method checks if the
     * provided JSON element can be properly converted to one of the known enum values. It is used
     * during deserialization to validate input data.
     *
     * @param jsonElement The JSON element to validate
     * @throws IOException if the JSON is malformed or contains an invalid enum value
     */
    public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      // Unknown requester types pass here and become UNKNOWN_DEFAULT_OPEN_API on binding.
      String value = jsonElement.getAsString();
      RequesterTypeEnum.fromValue(value);
    }
  }

  public static final String SERIALIZED_NAME_REQUESTER_TYPE = "requesterType";
  @SerializedName(SERIALIZED_NAME_REQUESTER_TYPE)
  @Nonnull
  private RequesterTypeEnum requesterType;

  private transient String requesterTypeAsString;

  /**
   * Same rule as getStatusAsString, applied to requesterType.
   */
  public String getRequesterTypeAsString() {
    if (this.requesterTypeAsString != null) {
      return this.requesterTypeAsString;
    }
    return this.requesterType == null ? null : String.valueOf(requesterType.getValue());
  }

  public static final String SERIALIZED_NAME_REQUIRED_APPROVALS = "requiredApprovals";
  @SerializedName(SERIALIZED_NAME_REQUIRED_APPROVALS)
  @Nonnull
  private Integer requiredApprovals;

  public static final String SERIALIZED_NAME_RESOLVED_AT = "resolvedAt";
  @SerializedName(SERIALIZED_NAME_RESOLVED_AT)
  @Nullable
  private OffsetDateTime resolvedAt;

  /** Quorum lifecycle state. */
  @JsonAdapter(StatusEnum.Adapter.class)
  public enum StatusEnum {
    PENDING("PENDING"),
    SCHEDULED("SCHEDULED"),
    EXECUTED("EXECUTED"),
    FAILED("FAILED"),
    REJECTED("REJECTED"),
    CANCELLED("CANCELLED"),
    EXPIRED("EXPIRED"),

    /**
     * This single value represents any enum values that are not yet known by the version of this
     * schema. This is used to define what to do when the client SDK encounters an unrecognized
     * field. The client SDK deserializes any unknown enum value to this value and serializes enums
     * with this value back to the original unrecognized value. In other words, the value is
     * round-tripped in serialization. You can use this field just like any other enum value:
     * compare it to other values for logic, pass it to constructors that set the enum field, and so
     * on. Handle it as you would an `unknown_default_case` in a Swift switch statement.
     */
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
      public void write(final JsonWriter jsonWriter, final StatusEnum enumeration)
          throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public StatusEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return StatusEnum.fromValue(value);
      }
    }

    /**
     * Validates that the JSON element is valid for this enum type. This method checks if the
     * provided JSON element can be properly converted to one of the known enum values. It is used
     * during deserialization to validate input data.
     *
     * @param jsonElement The JSON element to validate
     * @throws IOException if the JSON is malformed or contains an invalid enum value
     */
    public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      // Unknown statuses pass here and become UNKNOWN_DEFAULT_OPEN_API on binding.
      String value = jsonElement.getAsString();
      StatusEnum.fromValue(value);
    }
  }

  public static final String SERIALIZED_NAME_STATUS = "status";
  @SerializedName(SERIALIZED_NAME_STATUS)
  @Nonnull
  private StatusEnum status;

  private transient String statusAsString;

  /**
   * Returns the exact string seen on the wire when the object was read from JSON and status was
   * not set since, otherwise the enum's value, or null when unset. For "status":"ARCHIVED",
   * getStatus() gives UNKNOWN_DEFAULT_OPEN_API while this gives "ARCHIVED".
   */
  public String getStatusAsString() {
    if (this.statusAsString != null) {
      return this.statusAsString;
    }
    return this.status == null ? null : String.valueOf(status.getValue());
  }

  public static final String SERIALIZED_NAME_TAKES_EFFECT_AT = "takesEffectAt";
  @SerializedName(SERIALIZED_NAME_TAKES_EFFECT_AT)
  @Nullable
  private OffsetDateTime takesEffectAt;

  public static final String SERIALIZED_NAME_TARGET = "target";
  @SerializedName(SERIALIZED_NAME_TARGET)
  @Nonnull
  private String target;

  public QuorumRequestResponse() {}

  public QuorumRequestResponse approvals(@Nonnull Integer approvals) {
    this.approvals = approvals;
    return this;
  }

  /**
   * Get approvals
   *
   * @return approvals
   */
  @Nonnull
  public Integer getApprovals() {
    return approvals;
  }

  public void setApprovals(@Nonnull Integer approvals) {
    this.approvals = approvals;
  }

  public QuorumRequestResponse decisions(@Nonnull List<QuorumDecision> decisions) {
    this.decisions = decisions;
    return this;
  }

  /**
   * Recreates the list only after decisions was set to null. Otherwise this appends to the list
   * passed to decisions or setDecisions, which is stored without copying, so the caller sees the
   * new item and an unmodifiable list makes this throw.
   */
  public QuorumRequestResponse addDecisionsItem(QuorumDecision decisionsItem) {
    if (this.decisions == null) {
      this.decisions = new ArrayList<>();
    }
    this.decisions.add(decisionsItem);
    return this;
  }

  /**
   * Approval decisions recorded for the request.
   *
   * @return decisions
   */
  @Nonnull
  public List<QuorumDecision> getDecisions() {
    return decisions;
  }

  public void setDecisions(@Nonnull List<QuorumDecision> decisions) {
    this.decisions = decisions;
  }

  public QuorumRequestResponse destruction(@Nullable QuorumDestructionRequest destruction) {
    this.destruction = destruction;
    return this;
  }

  /**
   * Audited key material destruction payload for #key_mark_for_destruction and
   * #key_material_mark_for_destruction quorum operations.
   *
   * @return destruction
   */
  @Nullable
  public QuorumDestructionRequest getDestruction() {
    return destruction;
  }

  public void setDestruction(@Nullable QuorumDestructionRequest destruction) {
    this.destruction = destruction;
  }

  public QuorumRequestResponse destructionReason(
      @Nullable DestructionReasonEnum destructionReason) {
    this.destructionReason = destructionReason;
    // Clearing the captured wire string keeps an earlier unknown value from overriding the new
    // enum, both in getDestructionReasonAsString and when written.
    this.destructionReasonAsString = null;
    return this;
  }

  /**
   * Reason for an audited key material destruction operation.
   *
   * @return destructionReason
   */
  @Nullable
  public DestructionReasonEnum getDestructionReason() {
    return destructionReason;
  }

  public void setDestructionReason(@Nullable DestructionReasonEnum destructionReason) {
    this.destructionReason = destructionReason;
    // Drops the stale wire string so the new enum is what gets read back and written.
    this.destructionReasonAsString = null;
  }

  public QuorumRequestResponse expiresAt(@Nonnull OffsetDateTime expiresAt) {
    this.expiresAt = expiresAt;
    return this;
  }

  /**
   * Get expiresAt
   *
   * @return expiresAt
   */
  @Nonnull
  public OffsetDateTime getExpiresAt() {
    return expiresAt;
  }

  public void setExpiresAt(@Nonnull OffsetDateTime expiresAt) {
    this.expiresAt = expiresAt;
  }

  public QuorumRequestResponse failureDetail(@Nullable String failureDetail) {
    this.failureDetail = failureDetail;
    return this;
  }

  /**
   * Get failureDetail
   *
   * @return failureDetail
   */
  @Nullable
  public String getFailureDetail() {
    return failureDetail;
  }

  public void setFailureDetail(@Nullable String failureDetail) {
    this.failureDetail = failureDetail;
  }

  public QuorumRequestResponse failureType(@Nullable String failureType) {
    this.failureType = failureType;
    return this;
  }

  /**
   * Get failureType
   *
   * @return failureType
   */
  @Nullable
  public String getFailureType() {
    return failureType;
  }

  public void setFailureType(@Nullable String failureType) {
    this.failureType = failureType;
  }

  public QuorumRequestResponse impersonated(@Nonnull Boolean impersonated) {
    this.impersonated = impersonated;
    return this;
  }

  /**
   * Get impersonated
   *
   * @return impersonated
   */
  @Nonnull
  public Boolean getImpersonated() {
    return impersonated;
  }

  public void setImpersonated(@Nonnull Boolean impersonated) {
    this.impersonated = impersonated;
  }

  public QuorumRequestResponse operation(@Nonnull OperationEnum operation) {
    this.operation = operation;
    // Drops the stale wire string so the new enum is what gets read back and written.
    this.operationAsString = null;
    return this;
  }

  /**
   * Quorum-gated operation kind.
   *
   * @return operation
   */
  @Nonnull
  public OperationEnum getOperation() {
    return operation;
  }

  public void setOperation(@Nonnull OperationEnum operation) {
    this.operation = operation;
    // Drops the stale wire string so the new enum is what gets read back and written.
    this.operationAsString = null;
  }

  public QuorumRequestResponse plane(@Nonnull PlaneEnum plane) {
    this.plane = plane;
    // Drops the stale wire string so the new enum is what gets read back and written.
    this.planeAsString = null;
    return this;
  }

  /**
   * Control-plane tier that owns the quorum request.
   *
   * @return plane
   */
  @Nonnull
  public PlaneEnum getPlane() {
    return plane;
  }

  public void setPlane(@Nonnull PlaneEnum plane) {
    this.plane = plane;
    // Drops the stale wire string so the new enum is what gets read back and written.
    this.planeAsString = null;
  }

  public QuorumRequestResponse requestId(@Nonnull UUID requestId) {
    this.requestId = requestId;
    return this;
  }

  /**
   * Get requestId
   *
   * @return requestId
   */
  @Nonnull
  public UUID getRequestId() {
    return requestId;
  }

  public void setRequestId(@Nonnull UUID requestId) {
    this.requestId = requestId;
  }

  public QuorumRequestResponse requestedAt(@Nonnull OffsetDateTime requestedAt) {
    this.requestedAt = requestedAt;
    return this;
  }

  /**
   * Get requestedAt
   *
   * @return requestedAt
   */
  @Nonnull
  public OffsetDateTime getRequestedAt() {
    return requestedAt;
  }

  public void setRequestedAt(@Nonnull OffsetDateTime requestedAt) {
    this.requestedAt = requestedAt;
  }

  public QuorumRequestResponse requestedBy(@Nonnull String requestedBy) {
    this.requestedBy = requestedBy;
    return this;
  }

  /**
   * Get requestedBy
   *
   * @return requestedBy
   */
  @Nonnull
  public String getRequestedBy() {
    return requestedBy;
  }

  public void setRequestedBy(@Nonnull String requestedBy) {
    this.requestedBy = requestedBy;
  }

  public QuorumRequestResponse requesterType(@Nonnull RequesterTypeEnum requesterType) {
    this.requesterType = requesterType;
    // Drops the stale wire string so the new enum is what gets read back and written.
    this.requesterTypeAsString = null;
    return this;
  }

  /**
   * Category of requester.
   *
   * @return requesterType
   */
  @Nonnull
  public RequesterTypeEnum getRequesterType() {
    return requesterType;
  }

  public void setRequesterType(@Nonnull RequesterTypeEnum requesterType) {
    this.requesterType = requesterType;
    // Drops the stale wire string so the new enum is what gets read back and written.
    this.requesterTypeAsString = null;
  }

  public QuorumRequestResponse requiredApprovals(@Nonnull Integer requiredApprovals) {
    this.requiredApprovals = requiredApprovals;
    return this;
  }

  /**
   * Get requiredApprovals
   *
   * @return requiredApprovals
   */
  @Nonnull
  public Integer getRequiredApprovals() {
    return requiredApprovals;
  }

  public void setRequiredApprovals(@Nonnull Integer requiredApprovals) {
    this.requiredApprovals = requiredApprovals;
  }

  public QuorumRequestResponse resolvedAt(@Nullable OffsetDateTime resolvedAt) {
    this.resolvedAt = resolvedAt;
    return this;
  }

  /**
   * Get resolvedAt
   *
   * @return resolvedAt
   */
  @Nullable
  public OffsetDateTime getResolvedAt() {
    return resolvedAt;
  }

  public void setResolvedAt(@Nullable OffsetDateTime resolvedAt) {
    this.resolvedAt = resolvedAt;
  }

  public QuorumRequestResponse status(@Nonnull StatusEnum status) {
    this.status = status;
    // Drops the stale wire string so the new enum is what gets read back and written.
    this.statusAsString = null;
    return this;
  }

  /**
   * Quorum lifecycle state.
   *
   * @return status
   */
  @Nonnull
  public StatusEnum getStatus() {
    return status;
  }

  public void setStatus(@Nonnull StatusEnum status) {
    this.status = status;
    // Drops the stale wire string so the new enum is what gets read back and written.
    this.statusAsString = null;
  }

  public QuorumRequestResponse takesEffectAt(@Nullable OffsetDateTime takesEffectAt) {
    this.takesEffectAt = takesEffectAt;
    return this;
  }

  /**
   * Get takesEffectAt
   *
   * @return takesEffectAt
   */
  @Nullable
  public OffsetDateTime getTakesEffectAt() {
    return takesEffectAt;
  }

  public void setTakesEffectAt(@Nullable OffsetDateTime takesEffectAt) {
    this.takesEffectAt = takesEffectAt;
  }

  public QuorumRequestResponse target(@Nonnull String target) {
    this.target = target;
    return this;
  }

  /**
   * Get target
   *
   * @return target
   */
  @Nonnull
  public String getTarget() {
    return target;
  }

  public void setTarget(@Nonnull String target) {
    this.target = target;
  }

  /** Return true if this QuorumRequestResponse object is equal to o. */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    QuorumRequestResponse quorumRequestResponse = (QuorumRequestResponse) o;
    // Compares the enum fields, not their wire strings. Two responses read with
    // "status":"ARCHIVED" and "status":"PURGED" are equal when everything else matches.
    return Objects.equals(this.approvals, quorumRequestResponse.approvals)
        && Objects.equals(this.decisions, quorumRequestResponse.decisions)
        && Objects.equals(this.destruction, quorumRequestResponse.destruction)
        && Objects.equals(this.destructionReason, quorumRequestResponse.destructionReason)
        && Objects.equals(this.expiresAt, quorumRequestResponse.expiresAt)
        && Objects.equals(this.failureDetail, quorumRequestResponse.failureDetail)
        && Objects.equals(this.failureType, quorumRequestResponse.failureType)
        && Objects.equals(this.impersonated, quorumRequestResponse.impersonated)
        && Objects.equals(this.operation, quorumRequestResponse.operation)
        && Objects.equals(this.plane, quorumRequestResponse.plane)
        && Objects.equals(this.requestId, quorumRequestResponse.requestId)
        && Objects.equals(this.requestedAt, quorumRequestResponse.requestedAt)
        && Objects.equals(this.requestedBy, quorumRequestResponse.requestedBy)
        && Objects.equals(this.requesterType, quorumRequestResponse.requesterType)
        && Objects.equals(this.requiredApprovals, quorumRequestResponse.requiredApprovals)
        && Objects.equals(this.resolvedAt, quorumRequestResponse.resolvedAt)
        && Objects.equals(this.status, quorumRequestResponse.status)
        && Objects.equals(this.takesEffectAt, quorumRequestResponse.takesEffectAt)
        && Objects.equals(this.target, quorumRequestResponse.target);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so equal objects keep equal hashes.
    return Objects.hash(
        approvals,
        decisions,
        destruction,
        destructionReason,
        expiresAt,
        failureDetail,
        failureType,
        impersonated,
        operation,
        plane,
        requestId,
        requestedAt,
        requestedBy,
        requesterType,
        requiredApprovals,
        resolvedAt,
        status,
        takesEffectAt,
        target);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class QuorumRequestResponse {\n");
    // Each value passes through StringUtil.redactIfSensitive keyed by its JSON field name before
    // rendering.
    sb.append("    approvals: ")
        .append(toIndentedString(StringUtil.redactIfSensitive("approvals", approvals)))
        .append("\n");
    sb.append("    decisions: ")
        .append(toIndentedString(StringUtil.redactIfSensitive("decisions", decisions)))
        .append("\n");
    sb.append("    destruction: ")
        .append(toIndentedString(StringUtil.redactIfSensitive("destruction", destruction)))
        .append("\n");
    sb.append("    destructionReason: ")
        .append(
            toIndentedString(StringUtil.redactIfSensitive("destructionReason", destructionReason)))
        .append("\n");
    sb.append("    expiresAt: ")
        .append(toIndentedString(StringUtil.redactIfSensitive("expiresAt", expiresAt)))
        .append("\n");
    sb.append("    failureDetail: ")
        .append(toIndentedString(StringUtil.redactIfSensitive("failureDetail", failureDetail)))
        .append("\n");
    sb.append("    failureType: ")
        .append(toIndentedString(StringUtil.redactIfSensitive("failureType", failureType)))
        .append("\n");
    sb.append("    impersonated: ")
        .append(toIndentedString(StringUtil.redactIfSensitive("impersonated", impersonated)))
        .append("\n");
    sb.append("    operation: ")
        .append(toIndentedString(StringUtil.redactIfSensitive("operation", operation)))
        .append("\n");
    sb.append("    plane: ")
        .append(toIndentedString(StringUtil.redactIfSensitive("plane", plane)))
        .append("\n");
    sb.append("    requestId: ")
        .append(toIndentedString(StringUtil.redactIfSensitive("requestId", requestId)))
        .append("\n");
    sb.append("    requestedAt: ")
        .append(toIndentedString(StringUtil.redactIfSensitive("requestedAt", requestedAt)))
        .append("\n");
    sb.append("    requestedBy: ")
        .append(toIndentedString(StringUtil.redactIfSensitive("requestedBy", requestedBy)))
        .append("\n");
    sb.append("    requesterType: ")
        .append(toIndentedString(StringUtil.redactIfSensitive("requesterType", requesterType)))
        .append("\n");
    sb.append("    requiredApprovals: ")
        .append(
            toIndentedString(StringUtil.redactIfSensitive("requiredApprovals", requiredApprovals)))
        .append("\n");
    sb.append("    resolvedAt: ")
        .append(toIndentedString(StringUtil.redactIfSensitive("resolvedAt", resolvedAt)))
        .append("\n");
    sb.append("    status: ")
        .append(toIndentedString(StringUtil.redactIfSensitive("status", status)))
        .append("\n");
    sb.append("    takesEffectAt: ")
        .append(toIndentedString(StringUtil.redactIfSensitive("takesEffectAt", takesEffectAt)))
        .append("\n");
    sb.append("    target: ")
        .append(toIndentedString(StringUtil.redactIfSensitive("target", target)))
        .append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    // Multi-line output, such as a nested model's toString, is shifted 4 spaces so it sits under
    // its field label.
    return toStringRendering(o).replace("\n", "\n    ");
  }

  /**
   * Every leaf string and every non-model object goes through TerminalSafe.text. Collections and
   * maps are rendered element by element so their contents get the same treatment, and a null
   * anywhere prints as "null".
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
        if (sb.length() > 1) {
          sb.append(", ");
        }
        sb.append(toStringRendering(entry.getKey()))
            .append('=')
            .append(toStringRendering(entry.getValue()));
      }
      return sb.append('}').toString();
    }
    // Model classes from this package render through their own toString and are not passed through
    // TerminalSafe.text again here. The check is by package name, so the prefix must match this
    // package exactly.
    if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.keymanagement.model.")) {
      return o.toString();
    }
    return TerminalSafe.text(String.valueOf(o));
  }

  /**
   * Validation reads only these two sets. openapiFields must list every serialized name and
   * openapiRequiredFields every required one, or a new field is neither enforced nor accepted by
   * validateJsonElementAsCandidate. Both are public and mutable, and a change affects validation
   * everywhere this class is used.
   */
  public static HashSet<String> openapiFields;
  public static HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>();
    openapiFields.add("approvals");
    openapiFields.add("decisions");
    openapiFields.add("destruction");
    openapiFields.add("destructionReason");
    openapiFields.add("expiresAt");
    openapiFields.add("failureDetail");
    openapiFields.add("failureType");
    openapiFields.add("impersonated");
    openapiFields.add("operation");
    openapiFields.add("plane");
    openapiFields.add("requestId");
    openapiFields.add("requestedAt");
    openapiFields.add("requestedBy");
    openapiFields.add("requesterType");
    openapiFields.add("requiredApprovals");
    openapiFields.add("resolvedAt");
    openapiFields.add("status");
    openapiFields.add("takesEffectAt");
    openapiFields.add("target");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
    // destruction, destructionReason, failureDetail, failureType, resolvedAt and takesEffectAt are
    // optional and left out.
    openapiRequiredFields.add("approvals");
    openapiRequiredFields.add("decisions");
    openapiRequiredFields.add("expiresAt");
    openapiRequiredFields.add("impersonated");
    openapiRequiredFields.add("operation");
    openapiRequiredFields.add("plane");
    openapiRequiredFields.add("requestId");
    openapiRequiredFields.add("requestedAt");
    openapiRequiredFields.add("requestedBy");
    openapiRequiredFields.add("requesterType");
    openapiRequiredFields.add("requiredApprovals");
    openapiRequiredFields.add("status");
    openapiRequiredFields.add("target");
  }

  /**
   * Validates the JSON Element and throws an exception if issues found
   *
   * @param jsonElement JSON Element
   * @throws IOException if the JSON Element is invalid with respect to QuorumRequestResponse
   */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
    if (jsonElement == null) {
      // With a non-empty required set, a null element is always rejected here. The code below
      // depends on this, since it dereferences jsonElement without another null check.
      if (!QuorumRequestResponse.openapiRequiredFields.isEmpty()) {
        // has required fields but JSON element is null
        throw new IllegalArgumentException(
            String.format(
                java.util.Locale.ROOT,
                "The required field(s) %s in QuorumRequestResponse is not found in the empty JSON"
                    + " string",
                QuorumRequestResponse.openapiRequiredFields.toString()));
      }
    }

    if (jsonElement != null && !jsonElement.isJsonObject()) {
      throw new IllegalArgumentException(
          String.format(
              java.util.Locale.ROOT,
              "Expected QuorumRequestResponse to be a JSON object but got %s",
              StringUtil.describeJson(jsonElement)));
    }
    // check to make sure all required properties/fields are present in the JSON string
    for (String requiredField : QuorumRequestResponse.openapiRequiredFields) {
      if (jsonElement.getAsJsonObject().get(requiredField) == null) {
        throw new IllegalArgumentException(
            String.format(
                java.util.Locale.ROOT,
                "The required field `%s` is not found in the JSON string",
                requiredField));
      }
    }
    JsonObject jsonObj = jsonElement.getAsJsonObject();
    // decisions is required, so this is always true once the loop above passed. It must be an
    // array, and each element must pass QuorumDecision's own rules; an empty array is accepted.
    if (jsonObj.get("decisions") != null) {
      if (!jsonObj.get("decisions").isJsonArray()) {
        throw new IllegalArgumentException(
            String.format(
                java.util.Locale.ROOT,
                "Expected the field `decisions` to be an array in the JSON string but got %s",
                StringUtil.describeJson(jsonObj.get("decisions"))));
      }
      // validate the required field `decisions` (array)
      JsonArray jsonArraydecisions = jsonObj.getAsJsonArray("decisions");
      for (int i = 0; i < jsonArraydecisions.size(); i++) {
        QuorumDecision.validateJsonElement(jsonArraydecisions.get(i));
      }
    }
    // validate the optional field `destruction`
    if (jsonObj.get("destruction") != null && !jsonObj.get("destruction").isJsonNull()) {
      QuorumDestructionRequest.validateJsonElement(jsonObj.get("destruction"));
    }
    // Optional string-like fields may be absent or null, but an object or array is rejected.
    if ((jsonObj.get("destructionReason") != null && !jsonObj.get("destructionReason").isJsonNull())
        && !jsonObj.get("destructionReason").isJsonPrimitive()) {
      throw new IllegalArgumentException(
          String.format(
              java.util.Locale.ROOT,
              "Expected the field `destructionReason` to be a primitive type in the JSON string"
                  + " but got %s",
              StringUtil.describeJson(jsonObj.get("destructionReason"))));
    }
    // validate the optional field `destructionReason` (enum)
    if (jsonObj.get("destructionReason") != null && !jsonObj.get("destructionReason").isJsonNull()) {
      DestructionReasonEnum.validateJsonElement(jsonObj.get("destructionReason"));
    }
    if ((jsonObj.get("failureDetail") != null && !jsonObj.get("failureDetail").isJsonNull())
        && !jsonObj.get("failureDetail").isJsonPrimitive()) {
      throw new IllegalArgumentException(
          String.format(
              java.util.Locale.ROOT,
              "Expected the field `failureDetail` to be a primitive type in the JSON string but got"
                  + " %s",
              StringUtil.describeJson(jsonObj.get("failureDetail"))));
    }
    if ((jsonObj.get("failureType") != null && !jsonObj.get("failureType").isJsonNull())
        && !jsonObj.get("failureType").isJsonPrimitive()) {
      throw new IllegalArgumentException(
          String.format(
              java.util.Locale.ROOT,
              "Expected the field `failureType` to be a primitive type in the JSON string but got %s",
              StringUtil.describeJson(jsonObj.get("failureType"))));
    }
    // Required keys are known present from the loop above, so get cannot return null here. A JSON
    // null fails isJsonPrimitive and is rejected.
    if (!jsonObj.get("operation").isJsonPrimitive()) {
      throw new IllegalArgumentException(
          String.format(
              java.util.Locale.ROOT,
              "Expected the field `operation` to be a primitive type in the JSON string but got %s",
              StringUtil.describeJson(jsonObj.get("operation"))));
    }
    // validate the required field `operation` (enum)
    OperationEnum.validateJsonElement(jsonObj.get("operation"));
    if (!jsonObj.get("plane").isJsonPrimitive()) {
      throw new IllegalArgumentException(
          String.format(
              java.util.Locale.ROOT,
              "Expected the field `plane` to be a primitive type in the JSON string but got %s",
              StringUtil.describeJson(jsonObj.get("plane"))));
    }
    // validate the required field `plane` (enum)
    PlaneEnum.validateJsonElement(jsonObj.get("plane"));
    // requestId is only checked to be a primitive here. Whether it parses as a UUID is left to
    // binding.
    if (!jsonObj.get("requestId").isJsonPrimitive()) {
      throw new IllegalArgumentException(
          String.format(
              java.util.Locale.ROOT,
              "Expected the field `requestId` to be a primitive type in the JSON string but got %s",
              StringUtil.describeJson(jsonObj.get("requestId"))));
    }
    if (!jsonObj.get("requestedBy").isJsonPrimitive()) {
      throw new IllegalArgumentException(
          String.format(
              java.util.Locale.ROOT,
              "Expected the field `requestedBy` to be a primitive type in the JSON string but got %s",
              StringUtil.describeJson(jsonObj.get("requestedBy"))));
    }
    if (!jsonObj.get("requesterType").isJsonPrimitive()) {
      throw new IllegalArgumentException(
          String.format(
              java.util.Locale.ROOT,
              "Expected the field `requesterType` to be a primitive type in the JSON string but got %s",
              StringUtil.describeJson(jsonObj.get("requesterType"))));
    }
    // validate the required field `requesterType` (enum)
    RequesterTypeEnum.validateJsonElement(jsonObj.get("requesterType"));
    if (!jsonObj.get("status").isJsonPrimitive()) {
      throw new IllegalArgumentException(
          String.format(
              java.util.Locale.ROOT,
              "Expected the field `status` to be a primitive type in the JSON string but got %s",
              StringUtil.describeJson(jsonObj.get("status"))));
    }
    // validate the required field `status` (enum)
    StatusEnum.validateJsonElement(jsonObj.get("status"));
    if (!jsonObj.get("target").isJsonPrimitive()) {
      throw new IllegalArgumentException(
          String.format(
              java.util.Locale.ROOT,
              "Expected the field `target` to be a primitive type in the JSON string but got %s",
              StringUtil.describeJson(jsonObj.get("target"))));
    }
  }

  /**
   * Stricter variant of validateJsonElement: it runs the normal checks, then rejects any key not
   * in openapiFields. A payload with one extra property fails here even though read accepts it.
   * The first call already rejects null while required fields exist, so the check below matters
   * only if openapiRequiredFields were emptied.
   */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
    QuorumRequestResponse.validateJsonElement(jsonElement);
    if (jsonElement != null) {
      java.util.Set<java.util.Map.Entry<String, JsonElement>> entries =
          jsonElement.getAsJsonObject().entrySet();
      for (java.util.Map.Entry<String, JsonElement> entry : entries) {
        if (!QuorumRequestResponse.openapiFields.contains(entry.getKey())) {
          throw new IllegalArgumentException(
              String.format(
                  java.util.Locale.ROOT,
                  "The field `%s` in the JSON string is not defined in the `QuorumRequestResponse`"
                      + " properties",
                  entry.getKey()));
        }
      }
    }
  }

  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
      // Returning null makes Gson try the next factory for every other type.
      if (!QuorumRequestResponse.class.isAssignableFrom(type.getRawType())) {
        return null; // this class only serializes 'QuorumRequestResponse' and its subtypes
      }
      final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
      // getDelegateAdapter returns the adapter Gson would pick if this factory were absent. Asking
      // gson.getAdapter for this class instead would return this factory's adapter again and
      // recurse without end.
      final TypeAdapter<QuorumRequestResponse> thisAdapter =
          gson.getDelegateAdapter(this, TypeToken.get(QuorumRequestResponse.class));

      // nullSafe reads a JSON null as a null instance and writes a null instance as JSON null,
      // without calling validateJsonElement.
      return (TypeAdapter<T>)
          new TypeAdapter<QuorumRequestResponse>() {
            @Override
            public void write(JsonWriter out, QuorumRequestResponse value) throws IOException {
              // The delegate skips this factory, so this tree holds every non-transient field with
              // enums written by their own Adapter. The transient *AsString fields never appear in
              // it and are added back below.
              JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
              // An object read from JSON with an unrecognized destructionReason holds
              // UNKNOWN_DEFAULT_OPEN_API plus the raw wire string. This step writes that raw
              // string over the "unknown_default_open_api" the delegate put in the tree, so
              // "destructionReason":"LEGAL_HOLD" is written back as "LEGAL_HOLD". Known constants
              // keep the delegate's output, and an object built in code with
              // UNKNOWN_DEFAULT_OPEN_API, which has no wire string, is written as
              // "unknown_default_open_api".
              if (value.destructionReason != null && value.destructionReasonAsString != null && "UNKNOWN_DEFAULT_OPEN_API".equals(value.destructionReason.name())) {
                obj.addProperty("destructionReason", value.destructionReasonAsString);
              }
              // Same round trip as destructionReason. The raw wire string is used only while the
              // enum is UNKNOWN_DEFAULT_OPEN_API and no setter has cleared the string.
              if (value.operation != null && value.operationAsString != null && "UNKNOWN_DEFAULT_OPEN_API".equals(value.operation.name())) {
                obj.addProperty("operation", value.operationAsString);
              }
              if (value.plane != null && value.planeAsString != null && "UNKNOWN_DEFAULT_OPEN_API".equals(value.plane.name())) {
                obj.addProperty("plane", value.planeAsString);
              }
              if (value.requesterType != null && value.requesterTypeAsString != null && "UNKNOWN_DEFAULT_OPEN_API".equals(value.requesterType.name())) {
                obj.addProperty("requesterType", value.requesterTypeAsString);
              }
              if (value.status != null && value.statusAsString != null && "UNKNOWN_DEFAULT_OPEN_API".equals(value.status.name())) {
                obj.addProperty("status", value.statusAsString);
              }
              elementAdapter.write(out, obj);
            }

            @Override
            public QuorumRequestResponse read(JsonReader in) throws IOException {
              JsonElement jsonElement = elementAdapter.read(in);
              // The tree is validated before binding, so a missing required field or a mistyped
              // enum fails with a message naming the field rather than a later binding error.
              // Failures surface as IllegalArgumentException, not IOException. Keys the schema
              // does not define are accepted here.
              validateJsonElement(jsonElement);
              QuorumRequestResponse instance = thisAdapter.fromJsonTree(jsonElement);
              // The delegate leaves transient fields untouched, so the raw enum strings are copied
              // from the tree after binding. They are kept for known values too, and for those
              // they equal getValue().
              JsonElement destructionReasonWire = jsonElement.getAsJsonObject().get("destructionReason");
              if (destructionReasonWire != null && destructionReasonWire.isJsonPrimitive()) {
                instance.destructionReasonAsString = destructionReasonWire.getAsString();
              }
              JsonElement operationWire = jsonElement.getAsJsonObject().get("operation");
              if (operationWire != null && operationWire.isJsonPrimitive()) {
                instance.operationAsString = operationWire.getAsString();
              }
              JsonElement planeWire = jsonElement.getAsJsonObject().get("plane");
              if (planeWire != null && planeWire.isJsonPrimitive()) {
                instance.planeAsString = planeWire.getAsString();
              }
              JsonElement requesterTypeWire = jsonElement.getAsJsonObject().get("requesterType");
              if (requesterTypeWire != null && requesterTypeWire.isJsonPrimitive()) {
                instance.requesterTypeAsString = requesterTypeWire.getAsString();
              }
              JsonElement statusWire = jsonElement.getAsJsonObject().get("status");
              if (statusWire != null && statusWire.isJsonPrimitive()) {
                instance.statusAsString = statusWire.getAsString();
              }
              return instance;
            }
          }.nullSafe();
    }
  }

  /**
   * Create an instance of QuorumRequestResponse given an JSON string
   *
   * @param jsonString JSON string
   * @return An instance of QuorumRequestResponse
   * @throws IOException if the JSON string is invalid with respect to QuorumRequestResponse
   */
  public static QuorumRequestResponse fromJson(String jsonString) throws IOException {
    // Parses with the shared Gson instance from JSON.getGson(). A JSON null literal yields null
    // rather than an exception.
    return JSON.getGson().fromJson(jsonString, QuorumRequestResponse.class);
  }

  /**
   * Convert an instance of QuorumRequestResponse to an JSON string
   *
   * @return JSON string
   */
  public String toJson() {
    // Serializes with the same shared Gson instance that fromJson uses.
    return JSON.getGson().toJson(this);
  }
}
