/*
 * Carries one key destruction order between the client and the Key Management API: approval,
 * cancellation, execution and failure times, the cooling-off period and where it came from,
 * identifiers, scope, lifecycle status and the affected versions. On read,
 * CustomTypeAdapterFactory turns the input into a JsonElement, checks it with validateJsonElement,
 * lets Gson's reflective delegate fill the fields, and then copies the raw strings of the three
 * enum fields into transient fields. On write, it serialises through the delegate and puts those
 * raw strings back wherever an enum fell back to UNKNOWN_DEFAULT_OPEN_API, so values this client
 * does not know survive a round trip. The enum setters and builders clear the matching raw string
 * so that a value set later is not overridden. toString passes every field through
 * StringUtil.redactIfSensitive and the private rendering helpers.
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
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

/**
 * The Key Management API KeyDestructionOrderView schema.
 */
public class KeyDestructionOrderView {
  /**
   * Each SERIALIZED_NAME constant is the JSON key for its field. The same literals appear again in
   * toString, the openapiFields sets and validateJsonElement, so renaming one means changing all
   * of them.
   */
  public static final String SERIALIZED_NAME_APPROVED_AT = "approvedAt";
  @SerializedName(SERIALIZED_NAME_APPROVED_AT)
  @Nonnull
  private OffsetDateTime approvedAt;

  public static final String SERIALIZED_NAME_CANCELLED_AT = "cancelledAt";
  @SerializedName(SERIALIZED_NAME_CANCELLED_AT)
  @Nullable
  private OffsetDateTime cancelledAt;

  public static final String SERIALIZED_NAME_COOLING_OFF_DAYS = "coolingOffDays";
  @SerializedName(SERIALIZED_NAME_COOLING_OFF_DAYS)
  @Nonnull
  private Integer coolingOffDays;

  /**
   * Provenance of the cooling-off value. REQUEST / TENANT_POLICY / DEPLOYMENT_POLICY /
   * DEFAULT.
   */
  @JsonAdapter(CoolingOffSourceEnum.Adapter.class)
  public enum CoolingOffSourceEnum {
    REQUEST("REQUEST"),

    TENANT_POLICY("TENANT_POLICY"),

    DEPLOYMENT_POLICY("DEPLOYMENT_POLICY"),

    DEFAULT("DEFAULT"),

    /**
     * Fallback constant for any wire value that matches none of the constants above. Its own
     * string is lower case, so the wire value "UNKNOWN_DEFAULT_OPEN_API" does not select it by
     * exact match either.
     */
    UNKNOWN_DEFAULT_OPEN_API("unknown_default_open_api");

    private String value;

    CoolingOffSourceEnum(String value) {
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
     * Scans the constants in declaration order with a case-sensitive equals on the wire string.
     * For example, "TENANT_POLICY" returns TENANT_POLICY, while "tenant_policy" or null returns
     * UNKNOWN_DEFAULT_OPEN_API and never throws.
     */
    public static CoolingOffSourceEnum fromValue(String value) {
      for (CoolingOffSourceEnum b : CoolingOffSourceEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      return UNKNOWN_DEFAULT_OPEN_API;
    }

    public static class Adapter extends TypeAdapter<CoolingOffSourceEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final CoolingOffSourceEnum enumeration)
          throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public CoolingOffSourceEnum read(final JsonReader jsonReader) throws IOException {
        // nextString also accepts a number token and returns its text, which then maps to
        // UNKNOWN_DEFAULT_OPEN_API through fromValue.
        String value = jsonReader.nextString();
        return CoolingOffSourceEnum.fromValue(value);
      }
    }

    /**
     * Discards the lookup result, and fromValue never throws, so any wire string passes. The only
     * failure here comes from getAsString when the element is not a primitive.
     */
    public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      String value = jsonElement.getAsString();
      CoolingOffSourceEnum.fromValue(value);
    }
  }

  public static final String SERIALIZED_NAME_COOLING_OFF_SOURCE = "coolingOffSource";
  @SerializedName(SERIALIZED_NAME_COOLING_OFF_SOURCE)
  @Nonnull
  private CoolingOffSourceEnum coolingOffSource;

  /**
   * Raw wire string recorded by the model adapter's read. It is transient, so Gson's reflective
   * binding neither reads nor writes it, and equals and hashCode ignore it.
   */
  private transient String coolingOffSourceAsString;

  /**
   * Returns the recorded wire string first and otherwise the enum's own value. For example, after
   * reading "SOMETHING_NEW" the enum is UNKNOWN_DEFAULT_OPEN_API but this returns "SOMETHING_NEW";
   * after setCoolingOffSource(REQUEST) it returns "REQUEST".
   */
  public String getCoolingOffSourceAsString() {
    if (coolingOffSourceAsString !=  null) {return coolingOffSourceAsString;}
    return this.coolingOffSource == null ? null : String.valueOf(this.coolingOffSource.getValue());
  }

  public static final String SERIALIZED_NAME_ELIGIBLE_FROM = "eligibleFrom";
  @SerializedName(SERIALIZED_NAME_ELIGIBLE_FROM)
  @Nonnull
  private OffsetDateTime eligibleFrom;

  public static final String SERIALIZED_NAME_EXECUTED_AT = "executedAt";
  @SerializedName(SERIALIZED_NAME_EXECUTED_AT)
  @Nullable
  private OffsetDateTime executedAt;

  public static final String SERIALIZED_NAME_FAILED_AT = "failedAt";
  @SerializedName(SERIALIZED_NAME_FAILED_AT)
  @Nullable
  private OffsetDateTime failedAt;

  public static final String SERIALIZED_NAME_FAILURE_REASON = "failureReason";
  @SerializedName(SERIALIZED_NAME_FAILURE_REASON)
  @Nullable
  private String failureReason;

  public static final String SERIALIZED_NAME_ID = "id";
  @SerializedName(SERIALIZED_NAME_ID)
  @Nonnull
  private UUID id;

  public static final String SERIALIZED_NAME_QUORUM_REQUEST_ID = "quorumRequestId";
  @SerializedName(SERIALIZED_NAME_QUORUM_REQUEST_ID)
  @Nonnull
  private UUID quorumRequestId;

  /**
   * Granularity of destruction. KEY / MATERIAL.
   */
  @JsonAdapter(ScopeEnum.Adapter.class)
  public enum ScopeEnum {
    /**
     * Only these two constants are recognised; every other scope string read from JSON becomes
     * UNKNOWN_DEFAULT_OPEN_API.
     */
    KEY("KEY"),

    MATERIAL("MATERIAL"),

    UNKNOWN_DEFAULT_OPEN_API("unknown_default_open_api");

    private String value;

    ScopeEnum(String value) {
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
     * Exact, case-sensitive match; a null or unmatched value yields UNKNOWN_DEFAULT_OPEN_API.
     */
    public static ScopeEnum fromValue(String value) {
      for (ScopeEnum b : ScopeEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      return UNKNOWN_DEFAULT_OPEN_API;
    }

    public static class Adapter extends TypeAdapter<ScopeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final ScopeEnum enumeration)
          throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public ScopeEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return ScopeEnum.fromValue(value);
      }
    }

    public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      String value = jsonElement.getAsString();
      ScopeEnum.fromValue(value);
    }
  }

  public static final String SERIALIZED_NAME_SCOPE = "scope";
  @SerializedName(SERIALIZED_NAME_SCOPE)
  @Nonnull
  private ScopeEnum scope;

  /**
   * Raw scope string from the last read, kept so an unrecognised scope can be written back
   * unchanged; cleared by the scope setter and builder.
   */
  private transient String scopeAsString;

  /**
   * Prefers the raw wire string over the enum's value, so an unrecognised scope is reported as it
   * arrived.
   */
  public String getScopeAsString() {
    if (scopeAsString !=  null) {return scopeAsString;}
    return this.scope == null ? null : String.valueOf(this.scope.getValue());
  }

  /**
   * Lifecycle stage.
   */
  @JsonAdapter(StatusEnum.Adapter.class)
  public enum StatusEnum {
    /**
     * Four recognised lifecycle values; anything else read from JSON maps to
     * UNKNOWN_DEFAULT_OPEN_API.
     */
    SCHEDULED("SCHEDULED"),

    EXECUTED("EXECUTED"),

    CANCELLED("CANCELLED"),

    FAILED("FAILED"),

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
     * Same lookup rule as the other enums: an exact match, or else the fallback constant, with no
     * exception.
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
     * Accepts every string value, because the result of fromValue is not used.
     */
    public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      String value = jsonElement.getAsString();
      StatusEnum.fromValue(value);
    }
  }

  public static final String SERIALIZED_NAME_STATUS = "status";
  @SerializedName(SERIALIZED_NAME_STATUS)
  @Nonnull
  private StatusEnum status;

  /**
   * Raw status string from the last read, written back by the model adapter when status is
   * UNKNOWN_DEFAULT_OPEN_API.
   */
  private transient String statusAsString;

  /**
   * Returns the raw status first, so callers can see a status value this client does not know.
   */
  public String getStatusAsString() {
    if (statusAsString !=  null) {return statusAsString;}
    return this.status == null ? null : String.valueOf(this.status.getValue());
  }

  public static final String SERIALIZED_NAME_SUPERSEDED_BY = "supersededBy";
  @SerializedName(SERIALIZED_NAME_SUPERSEDED_BY)
  @Nullable
  private UUID supersededBy;

  public static final String SERIALIZED_NAME_VERSIONS = "versions";
  /**
   * Starts as an empty list, so a freshly built object serialises "versions" as [] rather than
   * omitting it.
   */
  @SerializedName(SERIALIZED_NAME_VERSIONS)
  @Nonnull
  private List<Integer> versions = new ArrayList<>();

  public KeyDestructionOrderView() {
  }

  public KeyDestructionOrderView approvedAt(@Nonnull OffsetDateTime approvedAt) {
    this.approvedAt = approvedAt;
    return this;
  }

  /**
   * Get approvedAt
   * @return approvedAt
  **/
  @jakarta.annotation.Nonnull
  public OffsetDateTime getApprovedAt() {
    return approvedAt;
  }


  public void setApprovedAt(@Nonnull OffsetDateTime approvedAt) {
    this.approvedAt = approvedAt;
  }


  public KeyDestructionOrderView cancelledAt(@Nullable OffsetDateTime cancelledAt) {
    this.cancelledAt = cancelledAt;
    return this;
  }

  /**
   * Get cancelledAt
   * @return cancelledAt
  **/
  @jakarta.annotation.Nullable
  public OffsetDateTime getCancelledAt() {
    return cancelledAt;
  }


  public void setCancelledAt(@Nullable OffsetDateTime cancelledAt) {
    this.cancelledAt = cancelledAt;
  }


  public KeyDestructionOrderView coolingOffDays(@Nonnull Integer coolingOffDays) {
    this.coolingOffDays = coolingOffDays;
    return this;
  }

  /**
   * Get coolingOffDays
   * @return coolingOffDays
  **/
  @jakarta.annotation.Nonnull
  public Integer getCoolingOffDays() {
    return coolingOffDays;
  }


  public void setCoolingOffDays(@Nonnull Integer coolingOffDays) {
    this.coolingOffDays = coolingOffDays;
  }


  /**
   * Clearing the raw string is needed: otherwise a stale unknown wire value would still be
   * returned by getCoolingOffSourceAsString and written in place of the new enum.
   */
  public KeyDestructionOrderView coolingOffSource(@Nonnull CoolingOffSourceEnum coolingOffSource) {
    this.coolingOffSource = coolingOffSource;
    this.coolingOffSourceAsString = null;
    return this;
  }

  /**
   * Provenance of the cooling-off value. REQUEST / TENANT_POLICY / DEPLOYMENT_POLICY / DEFAULT.
   * @return coolingOffSource
  **/
  @jakarta.annotation.Nonnull
  public CoolingOffSourceEnum getCoolingOffSource() {
    return coolingOffSource;
  }


  /**
   * Also clears the raw string, so the next write emits this enum's own value.
   */
  public void setCoolingOffSource(@Nonnull CoolingOffSourceEnum coolingOffSource) {
    this.coolingOffSource = coolingOffSource;
    this.coolingOffSourceAsString = null;
  }


  public KeyDestructionOrderView eligibleFrom(@Nonnull OffsetDateTime eligibleFrom) {
    this.eligibleFrom = eligibleFrom;
    return this;
  }

  /**
   * Get eligibleFrom
   * @return eligibleFrom
  **/
  @jakarta.annotation.Nonnull
  public OffsetDateTime getEligibleFrom() {
    return eligibleFrom;
  }


  public void setEligibleFrom(@Nonnull OffsetDateTime eligibleFrom) {
    this.eligibleFrom = eligibleFrom;
  }


  public KeyDestructionOrderView executedAt(@Nullable OffsetDateTime executedAt) {
    this.executedAt = executedAt;
    return this;
  }

  /**
   * Get executedAt
   * @return executedAt
  **/
  @jakarta.annotation.Nullable
  public OffsetDateTime getExecutedAt() {
    return executedAt;
  }


  public void setExecutedAt(@Nullable OffsetDateTime executedAt) {
    this.executedAt = executedAt;
  }


  public KeyDestructionOrderView failedAt(@Nullable OffsetDateTime failedAt) {
    this.failedAt = failedAt;
    return this;
  }

  /**
   * Get failedAt
   * @return failedAt
  **/
  @jakarta.annotation.Nullable
  public OffsetDateTime getFailedAt() {
    return failedAt;
  }


  public void setFailedAt(@Nullable OffsetDateTime failedAt) {
    this.failedAt = failedAt;
  }


  public KeyDestructionOrderView failureReason(@Nullable String failureReason) {
    this.failureReason = failureReason;
    return this;
  }

  /**
   * Get failureReason
   * @return failureReason
  **/
  @jakarta.annotation.Nullable
  public String getFailureReason() {
    return failureReason;
  }


  public void setFailureReason(@Nullable String failureReason) {
    this.failureReason = failureReason;
  }


  public KeyDestructionOrderView id(@Nonnull UUID id) {
    this.id = id;
    return this;
  }

  /**
   * Get id
   * @return id
  **/
  @jakarta.annotation.Nonnull
  public UUID getId() {
    return id;
  }


  public void setId(@Nonnull UUID id) {
    this.id = id;
  }


  public KeyDestructionOrderView quorumRequestId(@Nonnull UUID quorumRequestId) {
    this.quorumRequestId = quorumRequestId;
    return this;
  }

  /**
   * Get quorumRequestId
   * @return quorumRequestId
  **/
  @jakarta.annotation.Nonnull
  public UUID getQuorumRequestId() {
    return quorumRequestId;
  }


  public void setQuorumRequestId(@Nonnull UUID quorumRequestId) {
    this.quorumRequestId = quorumRequestId;
  }


  /**
   * Resets scopeAsString for the same reason as the cooling-off source builder.
   */
  public KeyDestructionOrderView scope(@Nonnull ScopeEnum scope) {
    this.scope = scope;
    this.scopeAsString = null;
    return this;
  }

  /**
   * Granularity of destruction.
   * @return scope
  **/
  @jakarta.annotation.Nonnull
  public ScopeEnum getScope() {
    return scope;
  }


  public void setScope(@Nonnull ScopeEnum scope) {
    this.scope = scope;
    this.scopeAsString = null;
  }


  /**
   * Resets statusAsString so that a status set by the caller is written as given.
   */
  public KeyDestructionOrderView status(@Nonnull StatusEnum status) {
    this.status = status;
    this.statusAsString = null;
    return this;
  }

  /**
   * Lifecycle stage.
   * @return status
  **/
  @jakarta.annotation.Nonnull
  public StatusEnum getStatus() {
    return status;
  }


  public void setStatus(@Nonnull StatusEnum status) {
    this.status = status;
    this.statusAsString = null;
  }


  public KeyDestructionOrderView supersededBy(@Nullable UUID supersededBy) {
    this.supersededBy = supersededBy;
    return this;
  }

  /**
   * Get supersededBy
   * @return supersededBy
  **/
  @jakarta.annotation.Nullable
  public UUID getSupersededBy() {
    return supersededBy;
  }


  public void setSupersededBy(@Nullable UUID supersededBy) {
    this.supersededBy = supersededBy;
  }


  /**
   * Stores the caller's list reference itself, so later changes to that list show up in this
   * object and in its JSON.
   */
  public KeyDestructionOrderView versions(@Nonnull List<Integer> versions) {
    this.versions = versions;
    return this;
  }

  /**
   * Re-creates the list if it was set to null, then appends; duplicates and null items are
   * accepted as given.
   */
  public KeyDestructionOrderView addVersionsItem(Integer versionsItem) {
    if (this.versions == null) {
      this.versions = new ArrayList<>();
    }
    this.versions.add(versionsItem);
    return this;
  }

  /**
   * Get versions
   * @return versions
  **/
  @jakarta.annotation.Nonnull
  public List<Integer> getVersions() {
    return versions;
  }


  /**
   * Accepts null despite the annotation; addVersionsItem recovers from that case.
   */
  public void setVersions(@Nonnull List<Integer> versions) {
    this.versions = versions;
  }



  /**
   * Requires the exact same runtime class, then compares the fourteen serialised fields. The
   * transient raw strings are not compared, so two orders whose statuses are different unknown
   * strings are equal when everything else matches.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    KeyDestructionOrderView keyDestructionOrderView = (KeyDestructionOrderView) o;
    return Objects.equals(this.approvedAt, keyDestructionOrderView.approvedAt) &&
        Objects.equals(this.cancelledAt, keyDestructionOrderView.cancelledAt) &&
        Objects.equals(this.coolingOffDays, keyDestructionOrderView.coolingOffDays) &&
        Objects.equals(this.coolingOffSource, keyDestructionOrderView.coolingOffSource) &&
        Objects.equals(this.eligibleFrom, keyDestructionOrderView.eligibleFrom) &&
        Objects.equals(this.executedAt, keyDestructionOrderView.executedAt) &&
        Objects.equals(this.failedAt, keyDestructionOrderView.failedAt) &&
        Objects.equals(this.failureReason, keyDestructionOrderView.failureReason) &&
        Objects.equals(this.id, keyDestructionOrderView.id) &&
        Objects.equals(this.quorumRequestId, keyDestructionOrderView.quorumRequestId) &&
        Objects.equals(this.scope, keyDestructionOrderView.scope) &&
        Objects.equals(this.status, keyDestructionOrderView.status) &&
        Objects.equals(this.supersededBy, keyDestructionOrderView.supersededBy) &&
        Objects.equals(this.versions, keyDestructionOrderView.versions);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, keeping the two consistent.
    return Objects.hash(approvedAt, cancelledAt, coolingOffDays, coolingOffSource, eligibleFrom, executedAt, failedAt, failureReason, id, quorumRequestId, scope, status, supersededBy, versions);
  }

  /**
   * Each field value goes first through StringUtil.redactIfSensitive, keyed by its JSON name, and
   * then through toIndentedString. The raw enum strings are not shown; the enum fields print their
   * own values.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class KeyDestructionOrderView {\n");
    sb.append("    approvedAt: ").append(toIndentedString(StringUtil.redactIfSensitive("approvedAt", approvedAt))).append("\n");
    sb.append("    cancelledAt: ").append(toIndentedString(StringUtil.redactIfSensitive("cancelledAt", cancelledAt))).append("\n");
    sb.append("    coolingOffDays: ").append(toIndentedString(StringUtil.redactIfSensitive("coolingOffDays", coolingOffDays))).append("\n");
    sb.append("    coolingOffSource: ").append(toIndentedString(StringUtil.redactIfSensitive("coolingOffSource", coolingOffSource))).append("\n");
    sb.append("    eligibleFrom: ").append(toIndentedString(StringUtil.redactIfSensitive("eligibleFrom", eligibleFrom))).append("\n");
    sb.append("    executedAt: ").append(toIndentedString(StringUtil.redactIfSensitive("executedAt", executedAt))).append("\n");
    sb.append("    failedAt: ").append(toIndentedString(StringUtil.redactIfSensitive("failedAt", failedAt))).append("\n");
    sb.append("    failureReason: ").append(toIndentedString(StringUtil.redactIfSensitive("failureReason", failureReason))).append("\n");
    sb.append("    id: ").append(toIndentedString(StringUtil.redactIfSensitive("id", id))).append("\n");
    sb.append("    quorumRequestId: ").append(toIndentedString(StringUtil.redactIfSensitive("quorumRequestId", quorumRequestId))).append("\n");
    sb.append("    scope: ").append(toIndentedString(StringUtil.redactIfSensitive("scope", scope))).append("\n");
    sb.append("    status: ").append(toIndentedString(StringUtil.redactIfSensitive("status", status))).append("\n");
    sb.append("    supersededBy: ").append(toIndentedString(StringUtil.redactIfSensitive("supersededBy", supersededBy))).append("\n");
    sb.append("    versions: ").append(toIndentedString(StringUtil.redactIfSensitive("versions", versions))).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Indents continuation lines so that multi-line nested output lines up under its field label;
    // "a\nb" becomes "a\n    b".
    return toStringRendering(o).replace("\n", "\n    ");
  }

  /**
   * Render an object for the redacted toString(). CharSequence leaves are
   * passed through {@link TerminalSafe}. Collections and Maps are rendered
   * recursively so a nested value is sanitised too; a model from this package
   * renders via its own (redacted) toString(), and any other value is routed
   * through {@code String.valueOf} before sanitising.
   */
  private static String toStringRendering(Object o) {
    if (o == null) {
      return "null";
    }
    if (o instanceof CharSequence) {
      // Text values are sanitised through TerminalSafe.text before they are appended.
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
        // Recurses, so strings nested inside a collection are sanitised too; for example, a
        // versions list [3, 4] renders as "[3, 4]".
        sb.append(toStringRendering(element));
      }
      return sb.append(']').toString();
    }
    if (o instanceof Map) {
      StringBuilder sb = new StringBuilder("{");
      for (Map.Entry<?, ?> entry : ((Map<?, ?>) o).entrySet()) {
        // A length above one means an entry has already been written.
        if (sb.length() > 1) {
          sb.append(", ");
        }
        sb.append(toStringRendering(entry.getKey())).append('=').append(toStringRendering(entry.getValue()));
      }
      return sb.append('}').toString();
    }
    // Models of this package render via their own (redacted) toString();
    // everything else funnels through String.valueOf.
    if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.keymanagement.model.")) {
      // Nested models are not passed through TerminalSafe here; they rely on their own toString to
      // render.
      return o.toString();
    }
    // Covers every other type, such as OffsetDateTime, UUID, Integer and the enums, through its
    // toString.
    return TerminalSafe.text(String.valueOf(o));
  }

  /**
   * Both sets are public and mutable static state shared by every caller. Adding or removing names
   * changes what validateJsonElement and validateJsonElementAsCandidate accept.
   */
  public static HashSet<String> openapiFields;
  public static HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>();
    // All fourteen JSON keys; validateJsonElementAsCandidate rejects any key not listed here.
    openapiFields.add("approvedAt");
    openapiFields.add("cancelledAt");
    openapiFields.add("coolingOffDays");
    openapiFields.add("coolingOffSource");
    openapiFields.add("eligibleFrom");
    openapiFields.add("executedAt");
    openapiFields.add("failedAt");
    openapiFields.add("failureReason");
    openapiFields.add("id");
    openapiFields.add("quorumRequestId");
    openapiFields.add("scope");
    openapiFields.add("status");
    openapiFields.add("supersededBy");
    openapiFields.add("versions");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
    // Nine of the fourteen keys. The nullable fields cancelledAt, executedAt, failedAt,
    // failureReason and supersededBy are left out.
    openapiRequiredFields.add("approvedAt");
    openapiRequiredFields.add("coolingOffDays");
    openapiRequiredFields.add("coolingOffSource");
    openapiRequiredFields.add("eligibleFrom");
    openapiRequiredFields.add("id");
    openapiRequiredFields.add("quorumRequestId");
    openapiRequiredFields.add("scope");
    openapiRequiredFields.add("status");
    openapiRequiredFields.add("versions");
  }

 /**
  * Validates the JSON Element and throws an exception if issues found
  *
  * @param jsonElement JSON Element
  * @throws IOException if the JSON Element is invalid with respect to KeyDestructionOrderView
  */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      // Because openapiRequiredFields is never empty, a null element always throws here. The
      // exception is an unchecked IllegalArgumentException, not the declared IOException.
      if (jsonElement == null) {
        if (!KeyDestructionOrderView.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT,"The required field(s) %s in KeyDestructionOrderView is not found in the empty JSON string", KeyDestructionOrderView.openapiRequiredFields.toString()));
        }
      }
      // Rejects arrays, primitives and JSON null before any field is looked up.
      if (jsonElement != null && !jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT,"Expected KeyDestructionOrderView to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }

      // check to make sure all required properties/fields are present in the JSON string
      for (String requiredField : KeyDestructionOrderView.openapiRequiredFields) {
        // Checks only that the key exists. A key with a JSON null value passes this test, because
        // get returns JsonNull rather than Java null.
        if (jsonElement.getAsJsonObject().get(requiredField) == null) {
          throw new IllegalArgumentException(String.format(Locale.ROOT,"The required field `%s` is not found in the JSON string", requiredField));
        }
      }
      // approvedAt, coolingOffDays and eligibleFrom receive only the presence check above; their
      // format is left to the delegate adapter during binding.
      JsonObject jsonObj = jsonElement.getAsJsonObject();
      // enum
      if (!jsonObj.get("coolingOffSource").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT,"Expected the field `coolingOffSource` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("coolingOffSource"))));
      }
      CoolingOffSourceEnum.validateJsonElement(jsonObj.get("coolingOffSource"));
      // An optional field passes when it is absent or JSON null, and fails only when it is an
      // object or an array.
      if ((jsonObj.get("failureReason") != null && !jsonObj.get("failureReason").isJsonNull()) && !jsonObj.get("failureReason").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT,"Expected the field `failureReason` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("failureReason"))));
      }
      // Only the JSON shape is checked; whether the text is a well-formed UUID is settled when the
      // delegate binds it.
      if (!jsonObj.get("id").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT,"Expected the field `id` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("id"))));
      }
      if (!jsonObj.get("quorumRequestId").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT,"Expected the field `quorumRequestId` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("quorumRequestId"))));
      }
      // enum
      if (!jsonObj.get("scope").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT,"Expected the field `scope` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("scope"))));
      }
      ScopeEnum.validateJsonElement(jsonObj.get("scope"));
      // enum
      if (!jsonObj.get("status").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT,"Expected the field `status` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("status"))));
      }
      StatusEnum.validateJsonElement(jsonObj.get("status"));
      // Same optional rule as failureReason: absent or null is allowed, and a nested structure is
      // rejected.
      if ((jsonObj.get("supersededBy") != null && !jsonObj.get("supersededBy").isJsonNull()) && !jsonObj.get("supersededBy").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT,"Expected the field `supersededBy` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("supersededBy"))));
      }
      // array of primitive type or enum
      if (jsonObj.get("versions") == null) {
        throw new IllegalArgumentException("Expected the field `versions` to be an array in the JSON string but got `null`");
      }
      // Checks the container only; the types of the elements are not examined here and are
      // enforced when the delegate reads them as integers.
      if (!jsonObj.get("versions").isJsonArray()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT,"Expected the field `versions` to be an array in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("versions"))));
      }
  }

 /**
  * Validates the JSON Element and throws an exception if issues found
  *
  * @param jsonElement JSON Element
  * @throws IOException if the JSON Element is invalid with respect to KeyDestructionOrderView
  */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
    // Runs the normal validation first, so a null element already throws before the loop below.
    validateJsonElement(jsonElement);

    if (jsonElement != null) {
      // Treat unknown JSON fields as invalid.
      java.util.Set<java.util.Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
      for (java.util.Map.Entry<String, JsonElement> entry : entries) {
        if (!openapiFields.contains(entry.getKey())) {
          throw new IllegalArgumentException(String.format(Locale.ROOT,"The field `%s` in the JSON string is not defined in the `KeyDestructionOrderView` properties", entry.getKey()));
        }
      }
    }
  }

  /**
   * Produces the adapter that joins validation, delegate binding and preservation of the raw enum
   * strings.
   */
  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       // Returning null tells Gson that this factory does not handle the type, so other factories
       // are tried.
       if (!KeyDestructionOrderView.class.isAssignableFrom(type.getRawType())) {
         return null; // this class only serializes 'KeyDestructionOrderView' and its subtypes
       }
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       // getDelegateAdapter skips this factory, so the delegate does plain reflective binding
       // without calling back into this adapter and recursing.
       final TypeAdapter<KeyDestructionOrderView> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(KeyDestructionOrderView.class));

       // The anonymous adapter is wrapped with nullSafe, so a JSON null reads as a null model and
       // a null model writes JSON null without reaching these methods.
       return (TypeAdapter<T>) new TypeAdapter<KeyDestructionOrderView>() {
           @Override
           public void write(JsonWriter out, KeyDestructionOrderView value) throws IOException {
             // The delegate writes each enum through its own Adapter, so an unknown enum first
             // appears as "unknown_default_open_api" and is overwritten below.
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
             // Replaces the value only when the enum is the fallback constant and a raw string was
             // captured. A recognised enum always writes its own value.
             if (value.coolingOffSource != null && value.coolingOffSourceAsString != null) {
               if ("UNKNOWN_DEFAULT_OPEN_API".equals(value.coolingOffSource.name())) {
                 obj.addProperty("coolingOffSource", value.coolingOffSourceAsString);
               }
             }
             if (value.scope != null && value.scopeAsString != null) {
               if ("UNKNOWN_DEFAULT_OPEN_API".equals(value.scope.name())) {
                 obj.addProperty("scope", value.scopeAsString);
               }
             }
             if (value.status != null && value.statusAsString != null) {
               if ("UNKNOWN_DEFAULT_OPEN_API".equals(value.status.name())) {
                 obj.addProperty("status", value.statusAsString);
               }
             }
             // Written through the JsonElement adapter so the patched tree is emitted exactly as
             // built.
             elementAdapter.write(out, obj);
           }

           @Override
           public KeyDestructionOrderView read(JsonReader in) throws IOException {
             JsonElement jsonElement = elementAdapter.read(in);
             // Validation happens before binding, so a structural problem surfaces as an
             // IllegalArgumentException with a field-specific message instead of a later failure
             // inside the delegate.
             validateJsonElement(jsonElement);
             // The delegate maps unknown enum strings to UNKNOWN_DEFAULT_OPEN_API through each
             // enum's Adapter; the raw text is recovered in the blocks below.
             KeyDestructionOrderView instance = thisAdapter.fromJsonTree(jsonElement);
             {
               // Stores the original text, for example "SOMETHING_NEW", so the getter and a later
               // write can reproduce it. Each block uses its own scope so the name wire can be
               // reused.
               JsonElement wire = jsonElement.getAsJsonObject().get("coolingOffSource");
               if (wire != null && wire.isJsonPrimitive()) {
                 instance.coolingOffSourceAsString = wire.getAsString();
               }
             }
             {
               JsonElement wire = jsonElement.getAsJsonObject().get("scope");
               if (wire != null && wire.isJsonPrimitive()) {
                 instance.scopeAsString = wire.getAsString();
               }
             }
             {
               // The status text is recorded even when it matched a known constant; write uses it
               // only for the fallback constant.
               JsonElement wire = jsonElement.getAsJsonObject().get("status");
               if (wire != null && wire.isJsonPrimitive()) {
                 instance.statusAsString = wire.getAsString();
               }
             }
             return instance;
           }
       }.nullSafe();
    }
  }

 /**
  * Create an instance of KeyDestructionOrderView given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of KeyDestructionOrderView
  * @throws IOException if the JSON string is invalid with respect to KeyDestructionOrderView
  */
  public static KeyDestructionOrderView fromJson(String jsonString) throws IOException {
    // Uses the shared Gson from JSON.getGson(). As with any Gson.fromJson(String, Class) call, a
    // null or empty string yields null rather than an exception.
    return JSON.getGson().fromJson(jsonString, KeyDestructionOrderView.class);
  }

 /**
  * Convert an instance of KeyDestructionOrderView to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    // Serialises this object with the shared Gson instance; fields that are null are handled by
    // that instance's settings.
    return JSON.getGson().toJson(this);
  }

}
