/*
 * Holds one exchange entry as it is read from or written to JSON with Gson, along with three
 * string-backed enums for relationship, status and terminal cause. On read,
 * CustomTypeAdapterFactory parses the input into a JSON tree and checks it with
 * validateJsonElement. Gson's reflective delegate then fills the fields, and each raw enum string
 * is copied into a transient companion field. On write, the delegate builds the tree; where an
 * enum fell back to UNKNOWN_DEFAULT_OPEN_API, the saved raw string is put back, so an unrecognised
 * value survives a round trip. Enum setters clear those companion strings, so a value set after a
 * read replaces the wire string.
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

import java.io.IOException;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

/**
 * ExchangeListItemResponse
 */
public class ExchangeListItemResponse {
  public static final String SERIALIZED_NAME_DESTINATION = "destination";
  @SerializedName(SERIALIZED_NAME_DESTINATION)
  @jakarta.annotation.Nullable
  private ExchangeEndpoint destination;

  public static final String SERIALIZED_NAME_EFFECTIVE_FROM = "effectiveFrom";
  @SerializedName(SERIALIZED_NAME_EFFECTIVE_FROM)
  @jakarta.annotation.Nullable
  private OffsetDateTime effectiveFrom;

  public static final String SERIALIZED_NAME_EFFECTIVE_UNTIL = "effectiveUntil";
  @SerializedName(SERIALIZED_NAME_EFFECTIVE_UNTIL)
  @jakarta.annotation.Nullable
  private OffsetDateTime effectiveUntil;

  public static final String SERIALIZED_NAME_EXCHANGE_CONTEXT_ID = "exchangeContextId";
  @SerializedName(SERIALIZED_NAME_EXCHANGE_CONTEXT_ID)
  @jakarta.annotation.Nullable
  private UUID exchangeContextId;

  public static final String SERIALIZED_NAME_EXCHANGE_CONTEXT_NAME = "exchangeContextName";
  @SerializedName(SERIALIZED_NAME_EXCHANGE_CONTEXT_NAME)
  @jakarta.annotation.Nullable
  private String exchangeContextName;

  public static final String SERIALIZED_NAME_GRANTS = "grants";
  /**
   * A new instance starts with an empty list, so addGrantsItem and getGrants see an empty list
   * rather than null until grants or setGrants stores null or another list.
   */
  @SerializedName(SERIALIZED_NAME_GRANTS)
  @jakarta.annotation.Nullable
  private List<ExchangeGrantSummary> grants = new ArrayList<>();

  public static final String SERIALIZED_NAME_ID = "id";
  @SerializedName(SERIALIZED_NAME_ID)
  @jakarta.annotation.Nullable
  private UUID id;

  public static final String SERIALIZED_NAME_NAME = "name";
  @SerializedName(SERIALIZED_NAME_NAME)
  @jakarta.annotation.Nullable
  private String name;

  public static final String SERIALIZED_NAME_ORIGIN = "origin";
  @SerializedName(SERIALIZED_NAME_ORIGIN)
  @jakarta.annotation.Nullable
  private ExchangeEndpoint origin;

  public static final String SERIALIZED_NAME_OWNER_PRINCIPAL_ID = "ownerPrincipalId";
  @SerializedName(SERIALIZED_NAME_OWNER_PRINCIPAL_ID)
  @jakarta.annotation.Nullable
  private UUID ownerPrincipalId;

  /**
   * Gets or Sets relationship
   */
  @JsonAdapter(RelationshipEnum.Adapter.class)
  public enum RelationshipEnum {
    /**
     * Constant names match their wire strings except UNKNOWN_DEFAULT_OPEN_API, whose wire string
     * is lower case; it is the fallback fromValue returns for any string that no other constant
     * carries.
     */
    SELF("SELF"),
    
    INTERNAL("INTERNAL"),
    
    OUTBOUND("OUTBOUND"),
    
    INBOUND("INBOUND"),
    
    UNKNOWN_DEFAULT_OPEN_API("unknown_default_open_api");

    /**
     * The wire string written to and matched against JSON; getValue, toString and the Adapter all
     * use it instead of the constant name.
     */
    private String value;

    RelationshipEnum(String value) {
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
     * Scans the constants in declaration order and compares with case-sensitive equals, so "SELF"
     * gives SELF but "self" gives UNKNOWN_DEFAULT_OPEN_API. A null argument also yields
     * UNKNOWN_DEFAULT_OPEN_API, because b.value.equals(null) is false for every constant. This
     * method never throws for an unmatched string.
     */
    public static RelationshipEnum fromValue(String value) {
      for (RelationshipEnum b : RelationshipEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      return UNKNOWN_DEFAULT_OPEN_API;
    }

    public static class Adapter extends TypeAdapter<RelationshipEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final RelationshipEnum enumeration) throws IOException {
        // UNKNOWN_DEFAULT_OPEN_API is written as "unknown_default_open_api" here; the outer
        // factory's write then replaces it with the saved raw string when one exists.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public RelationshipEnum read(final JsonReader jsonReader) throws IOException {
        // An unrecognised string such as "PARTNER" does not fail here; it becomes
        // UNKNOWN_DEFAULT_OPEN_API through fromValue, and the raw text is kept separately by the
        // factory's read.
        String value = jsonReader.nextString();
        return RelationshipEnum.fromValue(value);
      }
    }

    /**
     * Called from the outer validateJsonElement after that method has confirmed the element is a
     * primitive. Because fromValue maps any unmatched string to UNKNOWN_DEFAULT_OPEN_API, a value
     * such as "PARTNER" passes this check.
     */
    public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      String value = jsonElement.getAsString();
      RelationshipEnum.fromValue(value);
    }
  }

  public static final String SERIALIZED_NAME_RELATIONSHIP = "relationship";
  @SerializedName(SERIALIZED_NAME_RELATIONSHIP)
  @jakarta.annotation.Nullable
  private RelationshipEnum relationship;

  /**
   * Raw wire string captured by the factory's read; transient keeps Gson's reflective delegate
   * from serializing it directly. It is not part of equals or hashCode, so two instances that hold
   * different unknown relationship strings still compare equal.
   */
  private transient String relationshipAsString;

  /**
   * Prefers the captured wire text, so a response carrying "PARTNER" returns "PARTNER" even though
   * getRelationship returns UNKNOWN_DEFAULT_OPEN_API. After a setter has cleared the captured
   * text, the result is derived from the enum's wire value, or null when no enum is set.
   */
  public String getRelationshipAsString() {
    if (this.relationshipAsString != null) {
      return this.relationshipAsString;
    }
    return this.relationship == null ? null : String.valueOf(relationship.getValue());
  }

  public static final String SERIALIZED_NAME_SCHEDULE_TIME_ZONE = "scheduleTimeZone";
  @SerializedName(SERIALIZED_NAME_SCHEDULE_TIME_ZONE)
  @jakarta.annotation.Nonnull
  private String scheduleTimeZone;

  /**
   * Gets or Sets status
   */
  @JsonAdapter(StatusEnum.Adapter.class)
  public enum StatusEnum {
    /**
     * Shares the lookup, adapter and fallback pattern of RelationshipEnum. EXPIRED and CONSUMED
     * here are distinct from the constants of the same name in TerminalCauseEnum, since they
     * belong to a different type.
     */
    DRAFT("DRAFT"),
    
    READY("READY"),
    
    ACTIVE("ACTIVE"),
    
    SUSPENDED("SUSPENDED"),
    
    EXPIRED("EXPIRED"),
    
    REVOKED("REVOKED"),
    
    CONSUMED("CONSUMED"),
    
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
     * Exact, case-sensitive match on the wire string. For example, "ACTIVE" gives ACTIVE, while
     * "active", "PAUSED" or null give UNKNOWN_DEFAULT_OPEN_API.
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
        // A status string the client does not know still reads successfully, as
        // UNKNOWN_DEFAULT_OPEN_API, so newer server values do not break deserialization.
        String value = jsonReader.nextString();
        return StatusEnum.fromValue(value);
      }
    }

    /**
     * Cannot reject an unlisted status string, because fromValue falls back instead of throwing;
     * only the primitive check made by the caller filters anything out.
     */
    public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      String value = jsonElement.getAsString();
      StatusEnum.fromValue(value);
    }
  }

  public static final String SERIALIZED_NAME_STATUS = "status";
  @SerializedName(SERIALIZED_NAME_STATUS)
  @jakarta.annotation.Nullable
  private StatusEnum status;

  /**
   * Holds the exact status text from the last read and is cleared by status and setStatus. It is
   * transient and left out of equals and hashCode.
   */
  private transient String statusAsString;

  /**
   * A read of "status":"PAUSED" leaves status at UNKNOWN_DEFAULT_OPEN_API and this method
   * returning "PAUSED". If setStatus(ACTIVE) is called later, this method returns "ACTIVE".
   */
  public String getStatusAsString() {
    if (this.statusAsString != null) {
      return this.statusAsString;
    }
    return this.status == null ? null : String.valueOf(status.getValue());
  }

  public static final String SERIALIZED_NAME_SUSPENDED_AT = "suspendedAt";
  @SerializedName(SERIALIZED_NAME_SUSPENDED_AT)
  @jakarta.annotation.Nullable
  private OffsetDateTime suspendedAt;

  public static final String SERIALIZED_NAME_SUSPENDED_BY = "suspendedBy";
  @SerializedName(SERIALIZED_NAME_SUSPENDED_BY)
  @jakarta.annotation.Nullable
  private String suspendedBy;

  public static final String SERIALIZED_NAME_SUSPENDED_REASON = "suspendedReason";
  @SerializedName(SERIALIZED_NAME_SUSPENDED_REASON)
  @jakarta.annotation.Nullable
  private String suspendedReason;

  /**
   * Gets or Sets terminalCause
   */
  @JsonAdapter(TerminalCauseEnum.Adapter.class)
  public enum TerminalCauseEnum {
    /**
     * Same structure as the other two enums. UNKNOWN_DEFAULT_OPEN_API catches any terminal cause
     * string not listed here.
     */
    OPERATOR_REVOKED("OPERATOR_REVOKED"),
    
    KEY_DESTROYED("KEY_DESTROYED"),
    
    TENANT_CLOSED("TENANT_CLOSED"),
    
    APPLICATION_DELETED("APPLICATION_DELETED"),
    
    CONTEXT_CLOSED("CONTEXT_CLOSED"),
    
    EXPIRED("EXPIRED"),
    
    CONSUMED("CONSUMED"),
    
    UNKNOWN_DEFAULT_OPEN_API("unknown_default_open_api");

    private String value;

    TerminalCauseEnum(String value) {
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
     * "KEY_DESTROYED" maps to KEY_DESTROYED; any other unmatched text, including null or a
     * differently cased spelling, maps to UNKNOWN_DEFAULT_OPEN_API.
     */
    public static TerminalCauseEnum fromValue(String value) {
      for (TerminalCauseEnum b : TerminalCauseEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      return UNKNOWN_DEFAULT_OPEN_API;
    }

    public static class Adapter extends TypeAdapter<TerminalCauseEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final TerminalCauseEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public TerminalCauseEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return TerminalCauseEnum.fromValue(value);
      }
    }

    /**
     * Passes for every primitive element, because fromValue never throws.
     */
    public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      String value = jsonElement.getAsString();
      TerminalCauseEnum.fromValue(value);
    }
  }

  public static final String SERIALIZED_NAME_TERMINAL_CAUSE = "terminalCause";
  @SerializedName(SERIALIZED_NAME_TERMINAL_CAUSE)
  @jakarta.annotation.Nullable
  private TerminalCauseEnum terminalCause;

  /**
   * Holds the terminal cause wire text captured on read. It is written back by the factory only
   * when terminalCause is UNKNOWN_DEFAULT_OPEN_API.
   */
  private transient String terminalCauseAsString;

  /**
   * Gives the captured text first; otherwise it gives the enum's wire value, or null when
   * terminalCause is unset.
   */
  public String getTerminalCauseAsString() {
    if (this.terminalCauseAsString != null) {
      return this.terminalCauseAsString;
    }
    return this.terminalCause == null ? null : String.valueOf(terminalCause.getValue());
  }

  public static final String SERIALIZED_NAME_TERMINAL_CAUSE_KEY_IDENTITY = "terminalCauseKeyIdentity";
  @SerializedName(SERIALIZED_NAME_TERMINAL_CAUSE_KEY_IDENTITY)
  @jakarta.annotation.Nullable
  private UUID terminalCauseKeyIdentity;

  public static final String SERIALIZED_NAME_UPDATED_AT = "updatedAt";
  @SerializedName(SERIALIZED_NAME_UPDATED_AT)
  @jakarta.annotation.Nullable
  private OffsetDateTime updatedAt;

  /**
   * Leaves every field null except grants, which starts as an empty list. scheduleTimeZone stays
   * null until it is set, despite its Nonnull annotation.
   */
  public ExchangeListItemResponse() {
  }

  /**
   * Each fluent property method assigns its field and returns this, so calls can be chained; each
   * matching setX does the same assignment without returning anything.
   */
  public ExchangeListItemResponse destination(@jakarta.annotation.Nullable ExchangeEndpoint destination) {
    
    this.destination = destination;
    return this;
  }

  /**
   * Get destination
   * @return destination
   */
  @jakarta.annotation.Nullable
  public ExchangeEndpoint getDestination() {
    return destination;
  }

  public void setDestination(@jakarta.annotation.Nullable ExchangeEndpoint destination) {
    this.destination = destination;
  }

  public ExchangeListItemResponse effectiveFrom(@jakarta.annotation.Nullable OffsetDateTime effectiveFrom) {
    
    this.effectiveFrom = effectiveFrom;
    return this;
  }

  /**
   * Get effectiveFrom
   * @return effectiveFrom
   */
  @jakarta.annotation.Nullable
  public OffsetDateTime getEffectiveFrom() {
    return effectiveFrom;
  }

  public void setEffectiveFrom(@jakarta.annotation.Nullable OffsetDateTime effectiveFrom) {
    this.effectiveFrom = effectiveFrom;
  }

  public ExchangeListItemResponse effectiveUntil(@jakarta.annotation.Nullable OffsetDateTime effectiveUntil) {
    
    this.effectiveUntil = effectiveUntil;
    return this;
  }

  /**
   * Get effectiveUntil
   * @return effectiveUntil
   */
  @jakarta.annotation.Nullable
  public OffsetDateTime getEffectiveUntil() {
    return effectiveUntil;
  }

  public void setEffectiveUntil(@jakarta.annotation.Nullable OffsetDateTime effectiveUntil) {
    this.effectiveUntil = effectiveUntil;
  }

  public ExchangeListItemResponse exchangeContextId(@jakarta.annotation.Nullable UUID exchangeContextId) {
    
    this.exchangeContextId = exchangeContextId;
    return this;
  }

  /**
   * Get exchangeContextId
   * @return exchangeContextId
   */
  @jakarta.annotation.Nullable
  public UUID getExchangeContextId() {
    return exchangeContextId;
  }

  public void setExchangeContextId(@jakarta.annotation.Nullable UUID exchangeContextId) {
    this.exchangeContextId = exchangeContextId;
  }

  public ExchangeListItemResponse exchangeContextName(@jakarta.annotation.Nullable String exchangeContextName) {
    
    this.exchangeContextName = exchangeContextName;
    return this;
  }

  /**
   * Get exchangeContextName
   * @return exchangeContextName
   */
  @jakarta.annotation.Nullable
  public String getExchangeContextName() {
    return exchangeContextName;
  }

  public void setExchangeContextName(@jakarta.annotation.Nullable String exchangeContextName) {
    this.exchangeContextName = exchangeContextName;
  }

  /**
   * Stores the caller's list itself, so later changes the caller makes to that list show up in
   * this object, and the reverse is also true.
   */
  public ExchangeListItemResponse grants(@jakarta.annotation.Nullable List<ExchangeGrantSummary> grants) {
    
    this.grants = grants;
    return this;
  }

  /**
   * Recreates an empty list first if grants was set to null. For example,
   * grants(null).addGrantsItem(g) leaves a one-element list. The item is appended without a null
   * or duplicate check.
   */
  public ExchangeListItemResponse addGrantsItem(ExchangeGrantSummary grantsItem) {
    if (this.grants == null) {
      this.grants = new ArrayList<>();
    }
    this.grants.add(grantsItem);
    return this;
  }

  /**
   * Get grants
   * @return grants
   */
  @jakarta.annotation.Nullable
  public List<ExchangeGrantSummary> getGrants() {
    return grants;
  }

  public void setGrants(@jakarta.annotation.Nullable List<ExchangeGrantSummary> grants) {
    this.grants = grants;
  }

  public ExchangeListItemResponse id(@jakarta.annotation.Nullable UUID id) {
    
    this.id = id;
    return this;
  }

  /**
   * Get id
   * @return id
   */
  @jakarta.annotation.Nullable
  public UUID getId() {
    return id;
  }

  public void setId(@jakarta.annotation.Nullable UUID id) {
    this.id = id;
  }

  public ExchangeListItemResponse name(@jakarta.annotation.Nullable String name) {
    
    this.name = name;
    return this;
  }

  /**
   * Get name
   * @return name
   */
  @jakarta.annotation.Nullable
  public String getName() {
    return name;
  }

  public void setName(@jakarta.annotation.Nullable String name) {
    this.name = name;
  }

  public ExchangeListItemResponse origin(@jakarta.annotation.Nullable ExchangeEndpoint origin) {
    
    this.origin = origin;
    return this;
  }

  /**
   * Get origin
   * @return origin
   */
  @jakarta.annotation.Nullable
  public ExchangeEndpoint getOrigin() {
    return origin;
  }

  public void setOrigin(@jakarta.annotation.Nullable ExchangeEndpoint origin) {
    this.origin = origin;
  }

  public ExchangeListItemResponse ownerPrincipalId(@jakarta.annotation.Nullable UUID ownerPrincipalId) {
    
    this.ownerPrincipalId = ownerPrincipalId;
    return this;
  }

  /**
   * Get ownerPrincipalId
   * @return ownerPrincipalId
   */
  @jakarta.annotation.Nullable
  public UUID getOwnerPrincipalId() {
    return ownerPrincipalId;
  }

  public void setOwnerPrincipalId(@jakarta.annotation.Nullable UUID ownerPrincipalId) {
    this.ownerPrincipalId = ownerPrincipalId;
  }

  /**
   * Clearing relationshipAsString makes getRelationshipAsString and the factory's write reflect
   * the newly set enum instead of a string kept from an earlier read.
   */
  public ExchangeListItemResponse relationship(@jakarta.annotation.Nullable RelationshipEnum relationship) {
    
    this.relationship = relationship;
    this.relationshipAsString = null;
    return this;
  }

  /**
   * Get relationship
   * @return relationship
   */
  @jakarta.annotation.Nullable
  public RelationshipEnum getRelationship() {
    return relationship;
  }

  /**
   * Same reset as the fluent form. Without it, setting INBOUND on an object read with "PARTNER"
   * would still report "PARTNER" from getRelationshipAsString.
   */
  public void setRelationship(@jakarta.annotation.Nullable RelationshipEnum relationship) {
    this.relationship = relationship;
    this.relationshipAsString = null;
  }

  /**
   * The Nonnull annotation is not enforced here; null is stored as given. The required-field check
   * applies only when JSON is validated on read.
   */
  public ExchangeListItemResponse scheduleTimeZone(@jakarta.annotation.Nonnull String scheduleTimeZone) {
    
    this.scheduleTimeZone = scheduleTimeZone;
    return this;
  }

  /**
   * Get scheduleTimeZone
   * @return scheduleTimeZone
   */
  @jakarta.annotation.Nonnull
  public String getScheduleTimeZone() {
    return scheduleTimeZone;
  }

  public void setScheduleTimeZone(@jakarta.annotation.Nonnull String scheduleTimeZone) {
    this.scheduleTimeZone = scheduleTimeZone;
  }

  /**
   * Clears statusAsString so the captured wire text cannot override the status just set.
   */
  public ExchangeListItemResponse status(@jakarta.annotation.Nullable StatusEnum status) {
    
    this.status = status;
    this.statusAsString = null;
    return this;
  }

  /**
   * Get status
   * @return status
   */
  @jakarta.annotation.Nullable
  public StatusEnum getStatus() {
    return status;
  }

  /**
   * Same reset as status(...). The companion string must be cleared each time the enum field is
   * assigned.
   */
  public void setStatus(@jakarta.annotation.Nullable StatusEnum status) {
    this.status = status;
    this.statusAsString = null;
  }

  public ExchangeListItemResponse suspendedAt(@jakarta.annotation.Nullable OffsetDateTime suspendedAt) {
    
    this.suspendedAt = suspendedAt;
    return this;
  }

  /**
   * Get suspendedAt
   * @return suspendedAt
   */
  @jakarta.annotation.Nullable
  public OffsetDateTime getSuspendedAt() {
    return suspendedAt;
  }

  public void setSuspendedAt(@jakarta.annotation.Nullable OffsetDateTime suspendedAt) {
    this.suspendedAt = suspendedAt;
  }

  public ExchangeListItemResponse suspendedBy(@jakarta.annotation.Nullable String suspendedBy) {
    
    this.suspendedBy = suspendedBy;
    return this;
  }

  /**
   * Get suspendedBy
   * @return suspendedBy
   */
  @jakarta.annotation.Nullable
  public String getSuspendedBy() {
    return suspendedBy;
  }

  public void setSuspendedBy(@jakarta.annotation.Nullable String suspendedBy) {
    this.suspendedBy = suspendedBy;
  }

  public ExchangeListItemResponse suspendedReason(@jakarta.annotation.Nullable String suspendedReason) {
    
    this.suspendedReason = suspendedReason;
    return this;
  }

  /**
   * Get suspendedReason
   * @return suspendedReason
   */
  @jakarta.annotation.Nullable
  public String getSuspendedReason() {
    return suspendedReason;
  }

  public void setSuspendedReason(@jakarta.annotation.Nullable String suspendedReason) {
    this.suspendedReason = suspendedReason;
  }

  /**
   * Clears terminalCauseAsString so a later write emits this enum's own wire value.
   */
  public ExchangeListItemResponse terminalCause(@jakarta.annotation.Nullable TerminalCauseEnum terminalCause) {
    
    this.terminalCause = terminalCause;
    this.terminalCauseAsString = null;
    return this;
  }

  /**
   * Get terminalCause
   * @return terminalCause
   */
  @jakarta.annotation.Nullable
  public TerminalCauseEnum getTerminalCause() {
    return terminalCause;
  }

  /**
   * Same reset as the fluent form, keeping the enum and its companion string consistent.
   */
  public void setTerminalCause(@jakarta.annotation.Nullable TerminalCauseEnum terminalCause) {
    this.terminalCause = terminalCause;
    this.terminalCauseAsString = null;
  }

  public ExchangeListItemResponse terminalCauseKeyIdentity(@jakarta.annotation.Nullable UUID terminalCauseKeyIdentity) {
    
    this.terminalCauseKeyIdentity = terminalCauseKeyIdentity;
    return this;
  }

  /**
   * Get terminalCauseKeyIdentity
   * @return terminalCauseKeyIdentity
   */
  @jakarta.annotation.Nullable
  public UUID getTerminalCauseKeyIdentity() {
    return terminalCauseKeyIdentity;
  }

  public void setTerminalCauseKeyIdentity(@jakarta.annotation.Nullable UUID terminalCauseKeyIdentity) {
    this.terminalCauseKeyIdentity = terminalCauseKeyIdentity;
  }

  public ExchangeListItemResponse updatedAt(@jakarta.annotation.Nullable OffsetDateTime updatedAt) {
    
    this.updatedAt = updatedAt;
    return this;
  }

  /**
   * Get updatedAt
   * @return updatedAt
   */
  @jakarta.annotation.Nullable
  public OffsetDateTime getUpdatedAt() {
    return updatedAt;
  }

  public void setUpdatedAt(@jakarta.annotation.Nullable OffsetDateTime updatedAt) {
    this.updatedAt = updatedAt;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Uses an exact getClass comparison, so an instance of a subclass never equals an
    // ExchangeListItemResponse, even when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ExchangeListItemResponse exchangeListItemResponse = (ExchangeListItemResponse) o;
    // Compares all nineteen serialized fields with Objects.equals. The grants comparison follows
    // List.equals, so the same grants in a different order make the objects unequal. The transient
    // AsString fields are not compared.
    return Objects.equals(this.destination, exchangeListItemResponse.destination) &&
        Objects.equals(this.effectiveFrom, exchangeListItemResponse.effectiveFrom) &&
        Objects.equals(this.effectiveUntil, exchangeListItemResponse.effectiveUntil) &&
        Objects.equals(this.exchangeContextId, exchangeListItemResponse.exchangeContextId) &&
        Objects.equals(this.exchangeContextName, exchangeListItemResponse.exchangeContextName) &&
        Objects.equals(this.grants, exchangeListItemResponse.grants) &&
        Objects.equals(this.id, exchangeListItemResponse.id) &&
        Objects.equals(this.name, exchangeListItemResponse.name) &&
        Objects.equals(this.origin, exchangeListItemResponse.origin) &&
        Objects.equals(this.ownerPrincipalId, exchangeListItemResponse.ownerPrincipalId) &&
        Objects.equals(this.relationship, exchangeListItemResponse.relationship) &&
        Objects.equals(this.scheduleTimeZone, exchangeListItemResponse.scheduleTimeZone) &&
        Objects.equals(this.status, exchangeListItemResponse.status) &&
        Objects.equals(this.suspendedAt, exchangeListItemResponse.suspendedAt) &&
        Objects.equals(this.suspendedBy, exchangeListItemResponse.suspendedBy) &&
        Objects.equals(this.suspendedReason, exchangeListItemResponse.suspendedReason) &&
        Objects.equals(this.terminalCause, exchangeListItemResponse.terminalCause) &&
        Objects.equals(this.terminalCauseKeyIdentity, exchangeListItemResponse.terminalCauseKeyIdentity) &&
        Objects.equals(this.updatedAt, exchangeListItemResponse.updatedAt);
  }

  @Override
  public int hashCode() {
    // Hashes the same nineteen fields that equals compares, in field order, keeping hashCode
    // consistent with equals.
    return Objects.hash(destination, effectiveFrom, effectiveUntil, exchangeContextId, exchangeContextName, grants, id, name, origin, ownerPrincipalId, relationship, scheduleTimeZone, status, suspendedAt, suspendedBy, suspendedReason, terminalCause, terminalCauseKeyIdentity, updatedAt);
  }

  @Override
  public String toString() {
    // Builds a multi-line dump with one line per serialized field. The transient AsString
    // companions are not printed, so an unknown enum shows as its fallback wire value.
    StringBuilder sb = new StringBuilder();
    sb.append("class ExchangeListItemResponse {\n");
    // Each value goes first through StringUtil.redactIfSensitive together with its JSON key, and
    // whatever that call returns is rendered and indented by toIndentedString.
    sb.append("    destination: ").append(toIndentedString(StringUtil.redactIfSensitive("destination", destination))).append("\n");
    sb.append("    effectiveFrom: ").append(toIndentedString(StringUtil.redactIfSensitive("effectiveFrom", effectiveFrom))).append("\n");
    sb.append("    effectiveUntil: ").append(toIndentedString(StringUtil.redactIfSensitive("effectiveUntil", effectiveUntil))).append("\n");
    sb.append("    exchangeContextId: ").append(toIndentedString(StringUtil.redactIfSensitive("exchangeContextId", exchangeContextId))).append("\n");
    sb.append("    exchangeContextName: ").append(toIndentedString(StringUtil.redactIfSensitive("exchangeContextName", exchangeContextName))).append("\n");
    sb.append("    grants: ").append(toIndentedString(StringUtil.redactIfSensitive("grants", grants))).append("\n");
    sb.append("    id: ").append(toIndentedString(StringUtil.redactIfSensitive("id", id))).append("\n");
    sb.append("    name: ").append(toIndentedString(StringUtil.redactIfSensitive("name", name))).append("\n");
    sb.append("    origin: ").append(toIndentedString(StringUtil.redactIfSensitive("origin", origin))).append("\n");
    sb.append("    ownerPrincipalId: ").append(toIndentedString(StringUtil.redactIfSensitive("ownerPrincipalId", ownerPrincipalId))).append("\n");
    sb.append("    relationship: ").append(toIndentedString(StringUtil.redactIfSensitive("relationship", relationship))).append("\n");
    sb.append("    scheduleTimeZone: ").append(toIndentedString(StringUtil.redactIfSensitive("scheduleTimeZone", scheduleTimeZone))).append("\n");
    sb.append("    status: ").append(toIndentedString(StringUtil.redactIfSensitive("status", status))).append("\n");
    sb.append("    suspendedAt: ").append(toIndentedString(StringUtil.redactIfSensitive("suspendedAt", suspendedAt))).append("\n");
    sb.append("    suspendedBy: ").append(toIndentedString(StringUtil.redactIfSensitive("suspendedBy", suspendedBy))).append("\n");
    sb.append("    suspendedReason: ").append(toIndentedString(StringUtil.redactIfSensitive("suspendedReason", suspendedReason))).append("\n");
    sb.append("    terminalCause: ").append(toIndentedString(StringUtil.redactIfSensitive("terminalCause", terminalCause))).append("\n");
    sb.append("    terminalCauseKeyIdentity: ").append(toIndentedString(StringUtil.redactIfSensitive("terminalCauseKeyIdentity", terminalCauseKeyIdentity))).append("\n");
    sb.append("    updatedAt: ").append(toIndentedString(StringUtil.redactIfSensitive("updatedAt", updatedAt))).append("\n");
    sb.append('}');
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Indents every line after the first by four spaces, so a nested model's own multi-line
    // toString lines up under its field label inside this object's braces.
    return toStringRendering(o).replace("\n", "\n    ");
  }

  /**
   * Chooses a rendering by runtime type: null, character sequences, collections, maps, this
   * package's model classes, and then everything else. Collections and maps recurse element by
   * element, so nested values get the same treatment.
   */
  private static String toStringRendering(Object o) {
    if (o == null) {
      return "null";
    }
    // Strings and other character sequences are passed through TerminalSafe.text before they are
    // appended.
    if (o instanceof CharSequence) {
      return TerminalSafe.text(o.toString());
    }
    // Renders a list of two grants as "[a, b]", where each element is rendered through this
    // method. An empty collection gives "[]".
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
    // Renders a map as "{k=v, k2=v2}", with keys and values each rendered through this method. An
    // empty map gives "{}".
    if (o instanceof Map) {
      StringBuilder sb = new StringBuilder("{");
      for (Map.Entry<?, ?> entry : ((Map<?, ?>) o).entrySet()) {
        // The builder holds only "{" before the first entry, and every entry appends at least '=',
        // so a length above one reliably means an entry is already present and a separator is
        // needed.
        if (sb.length() > 1) {
          sb.append(", ");
        }
        sb.append(toStringRendering(entry.getKey())).append('=').append(toStringRendering(entry.getValue()));
      }
      return sb.append('}').toString();
    }
    // Model objects from this package are rendered with their own toString, which applies this
    // same scheme to their fields; they are not passed to TerminalSafe.text here.
    if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.keymanagement.model.")) {
      return o.toString();
    }
    // Enums, UUIDs, timestamps and any other objects are turned into text with String.valueOf and
    // then passed through TerminalSafe.text. For the enums here, String.valueOf yields the wire
    // value.
    return TerminalSafe.text(String.valueOf(o));
  }


  /**
   * Every JSON key this model defines. validateJsonElementAsCandidate uses it to reject keys not
   * listed here; the normal read path does not consult it.
   */
  public static HashSet<String> openapiFields;
  /**
   * The keys that must be present in incoming JSON. validateJsonElement checks each of them and
   * also rejects a null element while this set is non-empty.
   */
  public static HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>();
    openapiFields.add("destination");
    openapiFields.add("effectiveFrom");
    openapiFields.add("effectiveUntil");
    openapiFields.add("exchangeContextId");
    openapiFields.add("exchangeContextName");
    openapiFields.add("grants");
    openapiFields.add("id");
    openapiFields.add("name");
    openapiFields.add("origin");
    openapiFields.add("ownerPrincipalId");
    openapiFields.add("relationship");
    openapiFields.add("scheduleTimeZone");
    openapiFields.add("status");
    openapiFields.add("suspendedAt");
    openapiFields.add("suspendedBy");
    openapiFields.add("suspendedReason");
    openapiFields.add("terminalCause");
    openapiFields.add("terminalCauseKeyIdentity");
    openapiFields.add("updatedAt");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
    // scheduleTimeZone is the only required key, which matches the Nonnull annotation on its
    // field.
    openapiRequiredFields.add("scheduleTimeZone");
  }

  /**
   * Validates the JSON Element and throws an exception if issues found
   *
   * @param jsonElement JSON Element
   * @throws IOException if the JSON Element is invalid with respect to ExchangeListItemResponse
   */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      // With scheduleTimeZone registered as required, a null element always throws
      // IllegalArgumentException at this step.
      if (jsonElement == null) {
        if (!ExchangeListItemResponse.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in ExchangeListItemResponse is not found in the empty JSON string", ExchangeListItemResponse.openapiRequiredFields.toString()));
        }
      }

      // Rejects arrays and primitives before any getAsJsonObject call; for example, the input
      // [1,2] fails here with a description of the element.
      if (jsonElement != null && !jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected ExchangeListItemResponse to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }

      // check to make sure all required properties/fields are present in the JSON string
      for (String requiredField : ExchangeListItemResponse.openapiRequiredFields) {
        // Checks only that the key exists. {"scheduleTimeZone":null} passes this check because get
        // returns a JsonNull rather than null, and it is then rejected by the primitive check on
        // scheduleTimeZone further down.
        if (jsonElement.getAsJsonObject().get(requiredField) == null) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field `%s` is not found in the JSON string", requiredField));
        }
      }
        // Safe to convert at this point because null and non-object elements have already been
        // rejected above.
        JsonObject jsonObj = jsonElement.getAsJsonObject();
      // validate the optional field `destination`
      if (jsonObj.get("destination") != null && !jsonObj.get("destination").isJsonNull()) {
        // Delegates to the nested endpoint model's validator; a JSON null destination is skipped,
        // as absent.
        ExchangeEndpoint.validateJsonElement(jsonObj.get("destination"));
      }
      // Only the JSON shape is checked for UUID fields. A number such as 42 passes here, and
      // turning the value into a UUID is left to the delegate adapter in read.
      if ((jsonObj.get("exchangeContextId") != null && !jsonObj.get("exchangeContextId").isJsonNull()) && !jsonObj.get("exchangeContextId").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `exchangeContextId` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("exchangeContextId"))));
      }
      if ((jsonObj.get("exchangeContextName") != null && !jsonObj.get("exchangeContextName").isJsonNull()) && !jsonObj.get("exchangeContextName").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `exchangeContextName` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("exchangeContextName"))));
      }
      // validate the optional field `grants` (array)
      if (jsonObj.get("grants") != null && !jsonObj.get("grants").isJsonNull()) {
        // ensure the optional json data is an array if present
        if (!jsonObj.get("grants").isJsonArray()) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `grants` to be an array in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("grants"))));
        }
        // Each array element is validated by ExchangeGrantSummary. An empty array passes, and an
        // element that fails stops validation with that element's exception.
        JsonArray jsonArraygrants = jsonObj.getAsJsonArray("grants");
        for (int i = 0; i < jsonArraygrants.size(); i++) {
          ExchangeGrantSummary.validateJsonElement(jsonArraygrants.get(i));
        }
      }
      if ((jsonObj.get("id") != null && !jsonObj.get("id").isJsonNull()) && !jsonObj.get("id").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `id` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("id"))));
      }
      if ((jsonObj.get("name") != null && !jsonObj.get("name").isJsonNull()) && !jsonObj.get("name").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `name` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("name"))));
      }
      // validate the optional field `origin`
      if (jsonObj.get("origin") != null && !jsonObj.get("origin").isJsonNull()) {
        ExchangeEndpoint.validateJsonElement(jsonObj.get("origin"));
      }
      if ((jsonObj.get("ownerPrincipalId") != null && !jsonObj.get("ownerPrincipalId").isJsonNull()) && !jsonObj.get("ownerPrincipalId").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `ownerPrincipalId` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("ownerPrincipalId"))));
      }
      // The primitive check has to run before the enum validator, because getAsString in
      // RelationshipEnum.validateJsonElement cannot read an object or array element.
      if ((jsonObj.get("relationship") != null && !jsonObj.get("relationship").isJsonNull()) && !jsonObj.get("relationship").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `relationship` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("relationship"))));
      }
      // validate the optional field `relationship`
      if (jsonObj.get("relationship") != null && !jsonObj.get("relationship").isJsonNull()) {
        RelationshipEnum.validateJsonElement(jsonObj.get("relationship"));
      }
      // No null guard is needed here because the required-field loop guarantees the key exists. A
      // JSON null or an object value still throws at this point.
      if (!jsonObj.get("scheduleTimeZone").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `scheduleTimeZone` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("scheduleTimeZone"))));
      }
      // As with relationship, the primitive test comes first so StatusEnum.validateJsonElement
      // only ever receives a readable primitive.
      if ((jsonObj.get("status") != null && !jsonObj.get("status").isJsonNull()) && !jsonObj.get("status").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `status` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("status"))));
      }
      // validate the optional field `status`
      if (jsonObj.get("status") != null && !jsonObj.get("status").isJsonNull()) {
        StatusEnum.validateJsonElement(jsonObj.get("status"));
      }
      if ((jsonObj.get("suspendedBy") != null && !jsonObj.get("suspendedBy").isJsonNull()) && !jsonObj.get("suspendedBy").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `suspendedBy` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("suspendedBy"))));
      }
      if ((jsonObj.get("suspendedReason") != null && !jsonObj.get("suspendedReason").isJsonNull()) && !jsonObj.get("suspendedReason").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `suspendedReason` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("suspendedReason"))));
      }
      if ((jsonObj.get("terminalCause") != null && !jsonObj.get("terminalCause").isJsonNull()) && !jsonObj.get("terminalCause").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `terminalCause` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("terminalCause"))));
      }
      // validate the optional field `terminalCause`
      if (jsonObj.get("terminalCause") != null && !jsonObj.get("terminalCause").isJsonNull()) {
        TerminalCauseEnum.validateJsonElement(jsonObj.get("terminalCause"));
      }
      // The date fields effectiveFrom, effectiveUntil, suspendedAt and updatedAt are not
      // shape-checked in this method; their parsing is left to the delegate adapter.
      if ((jsonObj.get("terminalCauseKeyIdentity") != null && !jsonObj.get("terminalCauseKeyIdentity").isJsonNull()) && !jsonObj.get("terminalCauseKeyIdentity").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `terminalCauseKeyIdentity` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("terminalCauseKeyIdentity"))));
      }
  }

  /**
   * A stricter check: it runs validateJsonElement and then also rejects keys outside
   * openapiFields. For example, {"scheduleTimeZone":"UTC","extra":1} passes validateJsonElement
   * but fails here on `extra`.
   */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
      ExchangeListItemResponse.validateJsonElement(jsonElement);

      if (jsonElement == null) {
        return;
      }
      // By this point validateJsonElement has guaranteed a JSON object, so this conversion cannot
      // fail on shape.
      Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
      // check to see if the JSON string contains additional fields
      for (Map.Entry<String, JsonElement> entry : entries) {
        // Compares raw JSON keys against openapiFields exactly, so a key that differs only in
        // case, such as "Name", is also reported as undefined.
        if (!ExchangeListItemResponse.openapiFields.contains(entry.getKey())) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `ExchangeListItemResponse` properties", entry.getKey()));
        }
      }
  }


  /**
   * Gson factory that wraps the reflective adapter with validation on read and preservation of
   * unknown enum strings on write.
   */
  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       // Returning null tells Gson this factory does not handle the type, so other factories are
       // asked. Subclasses are matched too, because isAssignableFrom accepts them.
       if (!ExchangeListItemResponse.class.isAssignableFrom(type.getRawType())) {
         return null;
       }
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       // getDelegateAdapter skips this factory, so the adapter obtained here is the next one Gson
       // would use. Calling gson.getAdapter instead would return this same wrapper and recurse.
       final TypeAdapter<ExchangeListItemResponse> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(ExchangeListItemResponse.class));

       // nullSafe makes a JSON null read as a null reference without running validation, and makes
       // writing a null reference emit JSON null.
       return (TypeAdapter<T>) new TypeAdapter<ExchangeListItemResponse>() {
           @Override
           public void write(JsonWriter out, ExchangeListItemResponse value) throws IOException {
             // The delegate produces the tree with the enum adapters applied, so an unknown enum
             // appears here as "unknown_default_open_api" until it is patched below.
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
             // Restores the raw wire text only when the enum is the fallback constant and a
             // captured string exists. For example, a read of "PARTNER" is written back as
             // "PARTNER", while an object built in code with UNKNOWN_DEFAULT_OPEN_API keeps the
             // fallback string.
             if (value.relationship != null && value.relationshipAsString != null && RelationshipEnum.UNKNOWN_DEFAULT_OPEN_API.name().equals(value.relationship.name())) {
               obj.addProperty("relationship", value.relationshipAsString);
             }
             if (value.status != null && value.statusAsString != null && StatusEnum.UNKNOWN_DEFAULT_OPEN_API.name().equals(value.status.name())) {
               obj.addProperty("status", value.statusAsString);
             }
             if (value.terminalCause != null && value.terminalCauseAsString != null && TerminalCauseEnum.UNKNOWN_DEFAULT_OPEN_API.name().equals(value.terminalCause.name())) {
               obj.addProperty("terminalCause", value.terminalCauseAsString);
             }
             // The patched tree is written through the JsonElement adapter; writing the delegate's
             // output directly would lose the restored strings.
             elementAdapter.write(out, obj);
           }

           @Override
           public ExchangeListItemResponse read(JsonReader in) throws IOException {
             // Reading the whole value as a tree first lets validation and wire-string capture
             // inspect the JSON before and after the delegate binds it.
             JsonElement jsonElement = elementAdapter.read(in);
             // Runs the lenient validator, so unknown extra keys are tolerated on this path; only
             // validateJsonElementAsCandidate rejects them.
             validateJsonElement(jsonElement);
             // Field binding happens only after validation succeeds; a validation failure throws
             // before any instance is created.
             ExchangeListItemResponse instance = thisAdapter.fromJsonTree(jsonElement);
             // The raw text is captured for any primitive relationship, known or not. A JSON null
             // is not primitive, so it leaves relationshipAsString null.
             JsonElement relationshipWire = jsonElement.getAsJsonObject().get("relationship");
             if (relationshipWire != null && relationshipWire.isJsonPrimitive()) {
               instance.relationshipAsString = relationshipWire.getAsString();
             }
             JsonElement statusWire = jsonElement.getAsJsonObject().get("status");
             if (statusWire != null && statusWire.isJsonPrimitive()) {
               instance.statusAsString = statusWire.getAsString();
             }
             JsonElement terminalCauseWire = jsonElement.getAsJsonObject().get("terminalCause");
             if (terminalCauseWire != null && terminalCauseWire.isJsonPrimitive()) {
               instance.terminalCauseAsString = terminalCauseWire.getAsString();
             }
             // The returned instance carries both the enum values and their captured wire strings,
             // which getXAsString and a later write rely on.
             return instance;
           }

       }.nullSafe();
    }
  }

 /**
  * Create an instance of ExchangeListItemResponse given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of ExchangeListItemResponse
  * @throws IOException if the JSON string is invalid with respect to ExchangeListItemResponse
  */
  public static ExchangeListItemResponse fromJson(String jsonString) throws IOException {
    // Goes through the Gson instance from JSON.getGson(), so the adapters registered there decide
    // whether validation and wire-string capture take place.
    return JSON.getGson().fromJson(jsonString, ExchangeListItemResponse.class);
  }

 /**
  * Convert an instance of ExchangeListItemResponse to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    // Serializes through the same shared Gson instance; fields the delegate omits, and how unknown
    // enums are written, depend on that instance's configuration.
    return JSON.getGson().toJson(this);
  }
}
