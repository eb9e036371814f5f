/*
 * Holds one exchange record in its JSON form. Gson maps each private field to the key in its
 * SERIALIZED_NAME constant, and three nested string-valued enums fall back to
 * UNKNOWN_DEFAULT_OPEN_API for text they do not list. Reading through CustomTypeAdapterFactory
 * parses the input into a tree, checks its shape with validateJsonElement and builds the instance
 * with Gson's reflective delegate. It then copies the raw enum text into the transient
 * relationshipAsString, statusAsString and terminalCauseAsString fields, and writing puts that
 * text back where an enum fell back to the unknown constant. The enum setters clear that raw text,
 * and toString renders each field through StringUtil.redactIfSensitive and the recursive
 * toStringRendering helper.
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
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

/**
 * ExchangeDetailResponse
 */
public class ExchangeDetailResponse {
  /**
   * Each SERIALIZED_NAME constant is the JSON key for the field under it. validateJsonElement, the
   * openapiFields block and toString repeat the same text as literals, so renaming a key means
   * changing all of those places, or validation and output stop matching the wire format.
   */
  public static final String SERIALIZED_NAME_BUSINESS_PURPOSE = "businessPurpose";
  @SerializedName(SERIALIZED_NAME_BUSINESS_PURPOSE)
  @Nullable
  private String businessPurpose;

  public static final String SERIALIZED_NAME_CLONED_FROM_EXCHANGE_ID = "clonedFromExchangeId";
  @SerializedName(SERIALIZED_NAME_CLONED_FROM_EXCHANGE_ID)
  @Nullable
  private UUID clonedFromExchangeId;

  public static final String SERIALIZED_NAME_CREATED_AT = "createdAt";
  @SerializedName(SERIALIZED_NAME_CREATED_AT)
  @Nullable
  private OffsetDateTime createdAt;

  public static final String SERIALIZED_NAME_CREATED_BY = "createdBy";
  @SerializedName(SERIALIZED_NAME_CREATED_BY)
  @Nullable
  private String createdBy;

  public static final String SERIALIZED_NAME_DESTINATION = "destination";
  @SerializedName(SERIALIZED_NAME_DESTINATION)
  @Nullable
  private ExchangeEndpoint destination;

  public static final String SERIALIZED_NAME_EFFECTIVE_FROM = "effectiveFrom";
  @SerializedName(SERIALIZED_NAME_EFFECTIVE_FROM)
  @Nullable
  private OffsetDateTime effectiveFrom;

  public static final String SERIALIZED_NAME_EFFECTIVE_UNTIL = "effectiveUntil";
  @SerializedName(SERIALIZED_NAME_EFFECTIVE_UNTIL)
  @Nullable
  private OffsetDateTime effectiveUntil;

  public static final String SERIALIZED_NAME_EXCHANGE_CONTEXT_ID = "exchangeContextId";
  @SerializedName(SERIALIZED_NAME_EXCHANGE_CONTEXT_ID)
  @Nullable
  private UUID exchangeContextId;

  public static final String SERIALIZED_NAME_EXCHANGE_CONTEXT_NAME = "exchangeContextName";
  @SerializedName(SERIALIZED_NAME_EXCHANGE_CONTEXT_NAME)
  @Nullable
  private String exchangeContextName;

  public static final String SERIALIZED_NAME_GRANTS = "grants";
  /**
   * The initializer gives a newly constructed instance an empty list rather than null, so
   * addGrantsItem and getGrants work without setup. grants(null) or setGrants(null) can still
   * store null, which is why addGrantsItem checks again.
   */
  @SerializedName(SERIALIZED_NAME_GRANTS)
  @Nullable
  private List<ExchangeGrantSummary> grants = new ArrayList<>();

  public static final String SERIALIZED_NAME_ID = "id";
  @SerializedName(SERIALIZED_NAME_ID)
  @Nullable
  private UUID id;

  public static final String SERIALIZED_NAME_NAME = "name";
  @SerializedName(SERIALIZED_NAME_NAME)
  @Nullable
  private String name;

  public static final String SERIALIZED_NAME_NOTES = "notes";
  @SerializedName(SERIALIZED_NAME_NOTES)
  @Nullable
  private String notes;

  public static final String SERIALIZED_NAME_ORIGIN = "origin";
  @SerializedName(SERIALIZED_NAME_ORIGIN)
  @Nullable
  private ExchangeEndpoint origin;

  public static final String SERIALIZED_NAME_OWNER_PRINCIPAL_ID = "ownerPrincipalId";
  @SerializedName(SERIALIZED_NAME_OWNER_PRINCIPAL_ID)
  @Nullable
  private UUID ownerPrincipalId;

  /**
   * Gets or Sets relationship
   */
  @JsonAdapter(RelationshipEnum.Adapter.class)
  public enum RelationshipEnum {
    SELF("SELF"),
    
    INTERNAL("INTERNAL"),
    
    OUTBOUND("OUTBOUND"),
    
    INBOUND("INBOUND"),
    
    /**
     * The fallback constant for any wire string not listed above. Its own value is lowercase and
     * differs from its constant name; the custom adapter's write method relies on that difference
     * when it compares name() against "UNKNOWN_DEFAULT_OPEN_API".
     */
    UNKNOWN_DEFAULT_OPEN_API("unknown_default_open_api");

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
     * Scans values() in declaration order with a case-sensitive equals. For example, "INBOUND"
     * returns INBOUND, while "inbound" or "PARTNER" match nothing and return
     * UNKNOWN_DEFAULT_OPEN_API. A null argument also ends at the fallback, because
     * b.value.equals(null) is false for every constant, so this method never throws and never
     * returns null.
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
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public RelationshipEnum read(final JsonReader jsonReader) throws IOException {
        // JsonReader.nextString also accepts a number token and returns its text, so a numeric
        // relationship reaches fromValue as a string and maps to the fallback. An object or array
        // token makes nextString throw instead.
        String value =  jsonReader.nextString();
        return RelationshipEnum.fromValue(value);
      }
    }

    /**
     * Any string passes, because fromValue maps unmatched text to the fallback instead of
     * throwing. The outer validateJsonElement only calls this after confirming the element is a
     * JSON primitive, so getAsString does not see an object or array here.
     */
    public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      String value = jsonElement.getAsString();
      RelationshipEnum.fromValue(value);
    }
  }

  public static final String SERIALIZED_NAME_RELATIONSHIP = "relationship";
  @SerializedName(SERIALIZED_NAME_RELATIONSHIP)
  @Nullable
  private RelationshipEnum relationship;

  /**
   * Gson's reflective adapter skips transient fields, so this value never appears in the JSON on
   * its own. The custom adapter's read method fills it from the wire, the enum setters reset it to
   * null, and the write method and getRelationshipAsString consume it.
   */
  private transient String relationshipAsString;

  /**
   * Prefers the exact text read from the wire over the enum value. For example, reading
   * "relationship":"PARTNER" leaves relationship as UNKNOWN_DEFAULT_OPEN_API and this field as
   * "PARTNER", so the method returns "PARTNER". After setRelationship(SELF) the raw text is
   * cleared and it returns "SELF".
   */
  public String getRelationshipAsString() {
      if (relationshipAsString != null) {
          return relationshipAsString;
      }
      // Falls back to the enum's wire value when no raw text was captured, for example on an
      // instance built with the fluent setters. It returns null when both are unset.
      return relationship == null ? null : String.valueOf(relationship.getValue()); 
  }



  public static final String SERIALIZED_NAME_REVOKED_AT = "revokedAt";
  @SerializedName(SERIALIZED_NAME_REVOKED_AT)
  @Nullable
  private OffsetDateTime revokedAt;

  public static final String SERIALIZED_NAME_REVOKED_BY = "revokedBy";
  @SerializedName(SERIALIZED_NAME_REVOKED_BY)
  @Nullable
  private String revokedBy;

  public static final String SERIALIZED_NAME_REVOKED_REASON = "revokedReason";
  @SerializedName(SERIALIZED_NAME_REVOKED_REASON)
  @Nullable
  private String revokedReason;

  public static final String SERIALIZED_NAME_SCHEDULE_TIME_ZONE = "scheduleTimeZone";
  /**
   * The only field listed in openapiRequiredFields. It has no initializer, so a new instance holds
   * null until a setter runs, while validateJsonElement rejects input that lacks this key or
   * carries a non-primitive value for it.
   */
  @SerializedName(SERIALIZED_NAME_SCHEDULE_TIME_ZONE)
  @Nonnull
  private String scheduleTimeZone;

  /**
   * ExchangeStatus
   */
  @JsonAdapter(StatusEnum.Adapter.class)
  public enum StatusEnum {
    DRAFT("DRAFT"),
    
    READY("READY"),
    
    ACTIVE("ACTIVE"),
    
    SUSPENDED("SUSPENDED"),
    
    EXPIRED("EXPIRED"),
    
    REVOKED("REVOKED"),
    
    CONSUMED("CONSUMED"),
    
    /**
     * Same fallback rule as RelationshipEnum: an unlisted status string maps to this constant, and
     * only statusAsString keeps the original text.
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

    /**
     * Case-sensitive lookup. "ACTIVE" gives ACTIVE, but "Active" gives UNKNOWN_DEFAULT_OPEN_API,
     * which the outer adapter later writes back as "Active" through statusAsString.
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
        String value =  jsonReader.nextString();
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

  /**
   * Raw status text captured on read. It is transient, left out of equals and hashCode, and reset
   * by status(...) and setStatus(...).
   */
  private transient String statusAsString;

  /**
   * For example, wire "ARCHIVED" yields status UNKNOWN_DEFAULT_OPEN_API but this method returns
   * "ARCHIVED". A response whose status key was absent or JSON null returns null.
   */
  public String getStatusAsString() {
      if (statusAsString != null) {
          return statusAsString;
      }
      return status == null ? null : String.valueOf(status.getValue()); 
  }



  public static final String SERIALIZED_NAME_SUSPENDED_AT = "suspendedAt";
  @SerializedName(SERIALIZED_NAME_SUSPENDED_AT)
  @Nullable
  private OffsetDateTime suspendedAt;

  public static final String SERIALIZED_NAME_SUSPENDED_BY = "suspendedBy";
  @SerializedName(SERIALIZED_NAME_SUSPENDED_BY)
  @Nullable
  private String suspendedBy;

  public static final String SERIALIZED_NAME_SUSPENDED_REASON = "suspendedReason";
  @SerializedName(SERIALIZED_NAME_SUSPENDED_REASON)
  @Nullable
  private String suspendedReason;

  public static final String SERIALIZED_NAME_TAGS = "tags";
  /**
   * Starts as an empty list for the same reason as grants. A null can only come from an explicit
   * setter call or from the deserialized data.
   */
  @SerializedName(SERIALIZED_NAME_TAGS)
  @Nullable
  private List<String> tags = new ArrayList<>();

  public static final String SERIALIZED_NAME_TENANT_ID = "tenantId";
  @SerializedName(SERIALIZED_NAME_TENANT_ID)
  @Nullable
  private UUID tenantId;

  /**
   * Gets or Sets terminalCause
   */
  @JsonAdapter(TerminalCauseEnum.Adapter.class)
  public enum TerminalCauseEnum {
    OPERATOR_REVOKED("OPERATOR_REVOKED"),
    
    KEY_DESTROYED("KEY_DESTROYED"),
    
    TENANT_CLOSED("TENANT_CLOSED"),
    
    APPLICATION_DELETED("APPLICATION_DELETED"),
    
    CONTEXT_CLOSED("CONTEXT_CLOSED"),
    
    EXPIRED("EXPIRED"),
    
    CONSUMED("CONSUMED"),
    
    /**
     * EXPIRED and CONSUMED also exist in StatusEnum, but they are distinct constants of separate
     * types, so StatusEnum.EXPIRED never equals TerminalCauseEnum.EXPIRED. equals and hashCode
     * compare each field only against its own type.
     */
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
        String value =  jsonReader.nextString();
        return TerminalCauseEnum.fromValue(value);
      }
    }

    public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      String value = jsonElement.getAsString();
      TerminalCauseEnum.fromValue(value);
    }
  }

  public static final String SERIALIZED_NAME_TERMINAL_CAUSE = "terminalCause";
  @SerializedName(SERIALIZED_NAME_TERMINAL_CAUSE)
  @Nullable
  private TerminalCauseEnum terminalCause;

  /**
   * Holds the terminalCause text exactly as read, including values this enum does not list. Like
   * the other raw fields, it is transient and excluded from equality.
   */
  private transient String terminalCauseAsString;

  /**
   * Returns the captured wire text if present, otherwise the enum's value, otherwise null. An
   * unlisted cause such as "POLICY_CHANGE" is therefore still visible here after parsing.
   */
  public String getTerminalCauseAsString() {
      if (terminalCauseAsString != null) {
          return terminalCauseAsString;
      }
      return terminalCause == null ? null : String.valueOf(terminalCause.getValue()); 
  }



  public static final String SERIALIZED_NAME_TERMINAL_CAUSE_KEY_IDENTITY = "terminalCauseKeyIdentity";
  @SerializedName(SERIALIZED_NAME_TERMINAL_CAUSE_KEY_IDENTITY)
  @Nullable
  private UUID terminalCauseKeyIdentity;

  public static final String SERIALIZED_NAME_UPDATED_AT = "updatedAt";
  @SerializedName(SERIALIZED_NAME_UPDATED_AT)
  @Nullable
  private OffsetDateTime updatedAt;

  public static final String SERIALIZED_NAME_UPDATED_BY = "updatedBy";
  @SerializedName(SERIALIZED_NAME_UPDATED_BY)
  @Nullable
  private String updatedBy;

  public static final String SERIALIZED_NAME_VERSION = "version";
  /**
   * Boxed so that an absent version stays null instead of defaulting to 0. validateJsonElement
   * performs no type check on this key, so a non-numeric value is only caught when the delegate
   * adapter converts it.
   */
  @SerializedName(SERIALIZED_NAME_VERSION)
  @Nullable
  private Integer version;

  /**
   * The fluent setters store the value and return this, so calls chain, as in new
   * ExchangeDetailResponse().name("a").scheduleTimeZone("UTC").version(3). The void setters below
   * do the same assignment without returning anything.
   */
  public ExchangeDetailResponse businessPurpose(@Nullable String businessPurpose) {
    this.businessPurpose = businessPurpose;
    return this;
  }

  /**
   * Get businessPurpose
   * @return businessPurpose
   */
  @Nullable
  public String getBusinessPurpose() {
    return businessPurpose;
  }

  public void setBusinessPurpose(@Nullable String businessPurpose) {
    this.businessPurpose = businessPurpose;
  }


  public ExchangeDetailResponse clonedFromExchangeId(@Nullable UUID clonedFromExchangeId) {
    this.clonedFromExchangeId = clonedFromExchangeId;
    return this;
  }

  /**
   * Get clonedFromExchangeId
   * @return clonedFromExchangeId
   */
  @Nullable
  public UUID getClonedFromExchangeId() {
    return clonedFromExchangeId;
  }

  public void setClonedFromExchangeId(@Nullable UUID clonedFromExchangeId) {
    this.clonedFromExchangeId = clonedFromExchangeId;
  }


  public ExchangeDetailResponse createdAt(@Nullable OffsetDateTime createdAt) {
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


  public ExchangeDetailResponse createdBy(@Nullable String createdBy) {
    this.createdBy = createdBy;
    return this;
  }

  /**
   * Get createdBy
   * @return createdBy
   */
  @Nullable
  public String getCreatedBy() {
    return createdBy;
  }

  public void setCreatedBy(@Nullable String createdBy) {
    this.createdBy = createdBy;
  }


  public ExchangeDetailResponse destination(@Nullable ExchangeEndpoint destination) {
    this.destination = destination;
    return this;
  }

  /**
   * Get destination
   * @return destination
   */
  @Nullable
  public ExchangeEndpoint getDestination() {
    return destination;
  }

  public void setDestination(@Nullable ExchangeEndpoint destination) {
    this.destination = destination;
  }


  public ExchangeDetailResponse effectiveFrom(@Nullable OffsetDateTime effectiveFrom) {
    this.effectiveFrom = effectiveFrom;
    return this;
  }

  /**
   * Get effectiveFrom
   * @return effectiveFrom
   */
  @Nullable
  public OffsetDateTime getEffectiveFrom() {
    return effectiveFrom;
  }

  public void setEffectiveFrom(@Nullable OffsetDateTime effectiveFrom) {
    this.effectiveFrom = effectiveFrom;
  }


  public ExchangeDetailResponse effectiveUntil(@Nullable OffsetDateTime effectiveUntil) {
    this.effectiveUntil = effectiveUntil;
    return this;
  }

  /**
   * Get effectiveUntil
   * @return effectiveUntil
   */
  @Nullable
  public OffsetDateTime getEffectiveUntil() {
    return effectiveUntil;
  }

  public void setEffectiveUntil(@Nullable OffsetDateTime effectiveUntil) {
    this.effectiveUntil = effectiveUntil;
  }


  public ExchangeDetailResponse exchangeContextId(@Nullable UUID exchangeContextId) {
    this.exchangeContextId = exchangeContextId;
    return this;
  }

  /**
   * Get exchangeContextId
   * @return exchangeContextId
   */
  @Nullable
  public UUID getExchangeContextId() {
    return exchangeContextId;
  }

  public void setExchangeContextId(@Nullable UUID exchangeContextId) {
    this.exchangeContextId = exchangeContextId;
  }


  public ExchangeDetailResponse exchangeContextName(@Nullable String exchangeContextName) {
    this.exchangeContextName = exchangeContextName;
    return this;
  }

  /**
   * Get exchangeContextName
   * @return exchangeContextName
   */
  @Nullable
  public String getExchangeContextName() {
    return exchangeContextName;
  }

  public void setExchangeContextName(@Nullable String exchangeContextName) {
    this.exchangeContextName = exchangeContextName;
  }


  /**
   * Stores the caller's list reference directly, so later changes the caller makes to that list
   * show up in this object, and in equals, hashCode and toString.
   */
  public ExchangeDetailResponse grants(@Nullable List<ExchangeGrantSummary> grants) {
    this.grants = grants;
    return this;
  }

  /**
   * Creates the list on demand when grants is null, so after grants(null) a call to
   * addGrantsItem(g) leaves [g]. If the stored list came from a caller and cannot be modified,
   * List.add throws UnsupportedOperationException here.
   */
  public ExchangeDetailResponse addGrantsItem(ExchangeGrantSummary grantsItem) {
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
  @Nullable
  public List<ExchangeGrantSummary> getGrants() {
    // Returns the stored list itself, so adding to the result changes this object's grants.
    return grants;
  }

  public void setGrants(@Nullable List<ExchangeGrantSummary> grants) {
    this.grants = grants;
  }


  public ExchangeDetailResponse id(@Nullable UUID id) {
    this.id = id;
    return this;
  }

  /**
   * Get id
   * @return id
   */
  @Nullable
  public UUID getId() {
    return id;
  }

  public void setId(@Nullable UUID id) {
    this.id = id;
  }


  public ExchangeDetailResponse name(@Nullable String name) {
    this.name = name;
    return this;
  }

  /**
   * Get name
   * @return name
   */
  @Nullable
  public String getName() {
    return name;
  }

  public void setName(@Nullable String name) {
    this.name = name;
  }


  public ExchangeDetailResponse notes(@Nullable String notes) {
    this.notes = notes;
    return this;
  }

  /**
   * Get notes
   * @return notes
   */
  @Nullable
  public String getNotes() {
    return notes;
  }

  public void setNotes(@Nullable String notes) {
    this.notes = notes;
  }


  public ExchangeDetailResponse origin(@Nullable ExchangeEndpoint origin) {
    this.origin = origin;
    return this;
  }

  /**
   * Get origin
   * @return origin
   */
  @Nullable
  public ExchangeEndpoint getOrigin() {
    return origin;
  }

  public void setOrigin(@Nullable ExchangeEndpoint origin) {
    this.origin = origin;
  }


  public ExchangeDetailResponse ownerPrincipalId(@Nullable UUID ownerPrincipalId) {
    this.ownerPrincipalId = ownerPrincipalId;
    return this;
  }

  /**
   * Get ownerPrincipalId
   * @return ownerPrincipalId
   */
  @Nullable
  public UUID getOwnerPrincipalId() {
    return ownerPrincipalId;
  }

  public void setOwnerPrincipalId(@Nullable UUID ownerPrincipalId) {
    this.ownerPrincipalId = ownerPrincipalId;
  }


  /**
   * Clears relationshipAsString along with the assignment. Otherwise stale wire text from an
   * earlier read would still win in getRelationshipAsString and in the adapter's write method.
   */
  public ExchangeDetailResponse relationship(@Nullable RelationshipEnum relationship) {
    this.relationship = relationship;
    this.relationshipAsString = null;
    return this;
  }

  /**
   * Get relationship
   * @return relationship
   */
  @Nullable
  public RelationshipEnum getRelationship() {
    return relationship;
  }

  /**
   * Same reset as the fluent form. Assigning the field directly, as the adapter's read method does
   * for the raw text, bypasses this reset.
   */
  public void setRelationship(@Nullable RelationshipEnum relationship) {
    this.relationship = relationship;
    this.relationshipAsString = null;
  }


  public ExchangeDetailResponse revokedAt(@Nullable OffsetDateTime revokedAt) {
    this.revokedAt = revokedAt;
    return this;
  }

  /**
   * Get revokedAt
   * @return revokedAt
   */
  @Nullable
  public OffsetDateTime getRevokedAt() {
    return revokedAt;
  }

  public void setRevokedAt(@Nullable OffsetDateTime revokedAt) {
    this.revokedAt = revokedAt;
  }


  public ExchangeDetailResponse revokedBy(@Nullable String revokedBy) {
    this.revokedBy = revokedBy;
    return this;
  }

  /**
   * Get revokedBy
   * @return revokedBy
   */
  @Nullable
  public String getRevokedBy() {
    return revokedBy;
  }

  public void setRevokedBy(@Nullable String revokedBy) {
    this.revokedBy = revokedBy;
  }


  public ExchangeDetailResponse revokedReason(@Nullable String revokedReason) {
    this.revokedReason = revokedReason;
    return this;
  }

  /**
   * Get revokedReason
   * @return revokedReason
   */
  @Nullable
  public String getRevokedReason() {
    return revokedReason;
  }

  public void setRevokedReason(@Nullable String revokedReason) {
    this.revokedReason = revokedReason;
  }


  public ExchangeDetailResponse scheduleTimeZone(@Nonnull String scheduleTimeZone) {
    this.scheduleTimeZone = scheduleTimeZone;
    return this;
  }

  /**
   * Get scheduleTimeZone
   * @return scheduleTimeZone
   */
  @Nonnull
  public String getScheduleTimeZone() {
    return scheduleTimeZone;
  }

  public void setScheduleTimeZone(@Nonnull String scheduleTimeZone) {
    this.scheduleTimeZone = scheduleTimeZone;
  }


  /**
   * Resets statusAsString so the new enum value governs both getStatusAsString and serialization,
   * even when the new value is UNKNOWN_DEFAULT_OPEN_API.
   */
  public ExchangeDetailResponse status(@Nullable StatusEnum status) {
    this.status = status;
    this.statusAsString = null;
    return this;
  }

  /**
   * ExchangeStatus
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


  public ExchangeDetailResponse suspendedAt(@Nullable OffsetDateTime suspendedAt) {
    this.suspendedAt = suspendedAt;
    return this;
  }

  /**
   * Get suspendedAt
   * @return suspendedAt
   */
  @Nullable
  public OffsetDateTime getSuspendedAt() {
    return suspendedAt;
  }

  public void setSuspendedAt(@Nullable OffsetDateTime suspendedAt) {
    this.suspendedAt = suspendedAt;
  }


  public ExchangeDetailResponse suspendedBy(@Nullable String suspendedBy) {
    this.suspendedBy = suspendedBy;
    return this;
  }

  /**
   * Get suspendedBy
   * @return suspendedBy
   */
  @Nullable
  public String getSuspendedBy() {
    return suspendedBy;
  }

  public void setSuspendedBy(@Nullable String suspendedBy) {
    this.suspendedBy = suspendedBy;
  }


  public ExchangeDetailResponse suspendedReason(@Nullable String suspendedReason) {
    this.suspendedReason = suspendedReason;
    return this;
  }

  /**
   * Get suspendedReason
   * @return suspendedReason
   */
  @Nullable
  public String getSuspendedReason() {
    return suspendedReason;
  }

  public void setSuspendedReason(@Nullable String suspendedReason) {
    this.suspendedReason = suspendedReason;
  }


  /**
   * Like grants(...), this keeps the given list reference rather than copying it.
   */
  public ExchangeDetailResponse tags(@Nullable List<String> tags) {
    this.tags = tags;
    return this;
  }

  /**
   * Lazily creates the tags list when it is null, then appends the value. Duplicates are kept,
   * because the backing type is a List.
   */
  public ExchangeDetailResponse addTagsItem(String tagsItem) {
    if (this.tags == null) {
      this.tags = new ArrayList<>();
    }
    this.tags.add(tagsItem);
    return this;
  }

  /**
   * Get tags
   * @return tags
   */
  @Nullable
  public List<String> getTags() {
    return tags;
  }

  public void setTags(@Nullable List<String> tags) {
    this.tags = tags;
  }


  public ExchangeDetailResponse tenantId(@Nullable UUID tenantId) {
    this.tenantId = tenantId;
    return this;
  }

  /**
   * Get tenantId
   * @return tenantId
   */
  @Nullable
  public UUID getTenantId() {
    return tenantId;
  }

  public void setTenantId(@Nullable UUID tenantId) {
    this.tenantId = tenantId;
  }


  /**
   * Resets terminalCauseAsString for the same reason as the other enum setters, so the raw wire
   * value of a previous read cannot override the value chosen here.
   */
  public ExchangeDetailResponse terminalCause(@Nullable TerminalCauseEnum terminalCause) {
    this.terminalCause = terminalCause;
    this.terminalCauseAsString = null;
    return this;
  }

  /**
   * Get terminalCause
   * @return terminalCause
   */
  @Nullable
  public TerminalCauseEnum getTerminalCause() {
    return terminalCause;
  }

  public void setTerminalCause(@Nullable TerminalCauseEnum terminalCause) {
    this.terminalCause = terminalCause;
    this.terminalCauseAsString = null;
  }


  public ExchangeDetailResponse terminalCauseKeyIdentity(@Nullable UUID terminalCauseKeyIdentity) {
    this.terminalCauseKeyIdentity = terminalCauseKeyIdentity;
    return this;
  }

  /**
   * Get terminalCauseKeyIdentity
   * @return terminalCauseKeyIdentity
   */
  @Nullable
  public UUID getTerminalCauseKeyIdentity() {
    return terminalCauseKeyIdentity;
  }

  public void setTerminalCauseKeyIdentity(@Nullable UUID terminalCauseKeyIdentity) {
    this.terminalCauseKeyIdentity = terminalCauseKeyIdentity;
  }


  public ExchangeDetailResponse updatedAt(@Nullable OffsetDateTime updatedAt) {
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


  public ExchangeDetailResponse updatedBy(@Nullable String updatedBy) {
    this.updatedBy = updatedBy;
    return this;
  }

  /**
   * Get updatedBy
   * @return updatedBy
   */
  @Nullable
  public String getUpdatedBy() {
    return updatedBy;
  }

  public void setUpdatedBy(@Nullable String updatedBy) {
    this.updatedBy = updatedBy;
  }


  public ExchangeDetailResponse version(@Nullable Integer version) {
    this.version = version;
    return this;
  }

  /**
   * Get version
   * @return version
   */
  @Nullable
  public Integer getVersion() {
    return version;
  }

  public void setVersion(@Nullable Integer version) {
    this.version = version;
  }



  /**
   * Compares all 31 serialized fields with Objects.equals, so two nulls count as equal. The
   * transient raw-text fields are left out, so two responses read from different unlisted status
   * strings, such as "A" and "B", are equal if everything else matches.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() rather than using instanceof means an instance of a subclass never
    // equals a plain ExchangeDetailResponse, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ExchangeDetailResponse exchangeDetailResponse = (ExchangeDetailResponse) o;
    return Objects.equals(this.businessPurpose, exchangeDetailResponse.businessPurpose) &&
        Objects.equals(this.clonedFromExchangeId, exchangeDetailResponse.clonedFromExchangeId) &&
        Objects.equals(this.createdAt, exchangeDetailResponse.createdAt) &&
        Objects.equals(this.createdBy, exchangeDetailResponse.createdBy) &&
        Objects.equals(this.destination, exchangeDetailResponse.destination) &&
        Objects.equals(this.effectiveFrom, exchangeDetailResponse.effectiveFrom) &&
        Objects.equals(this.effectiveUntil, exchangeDetailResponse.effectiveUntil) &&
        Objects.equals(this.exchangeContextId, exchangeDetailResponse.exchangeContextId) &&
        Objects.equals(this.exchangeContextName, exchangeDetailResponse.exchangeContextName) &&
        Objects.equals(this.grants, exchangeDetailResponse.grants) &&
        Objects.equals(this.id, exchangeDetailResponse.id) &&
        Objects.equals(this.name, exchangeDetailResponse.name) &&
        Objects.equals(this.notes, exchangeDetailResponse.notes) &&
        Objects.equals(this.origin, exchangeDetailResponse.origin) &&
        Objects.equals(this.ownerPrincipalId, exchangeDetailResponse.ownerPrincipalId) &&
        Objects.equals(this.relationship, exchangeDetailResponse.relationship) &&
        Objects.equals(this.revokedAt, exchangeDetailResponse.revokedAt) &&
        Objects.equals(this.revokedBy, exchangeDetailResponse.revokedBy) &&
        Objects.equals(this.revokedReason, exchangeDetailResponse.revokedReason) &&
        Objects.equals(this.scheduleTimeZone, exchangeDetailResponse.scheduleTimeZone) &&
        Objects.equals(this.status, exchangeDetailResponse.status) &&
        Objects.equals(this.suspendedAt, exchangeDetailResponse.suspendedAt) &&
        Objects.equals(this.suspendedBy, exchangeDetailResponse.suspendedBy) &&
        Objects.equals(this.suspendedReason, exchangeDetailResponse.suspendedReason) &&
        Objects.equals(this.tags, exchangeDetailResponse.tags) &&
        Objects.equals(this.tenantId, exchangeDetailResponse.tenantId) &&
        Objects.equals(this.terminalCause, exchangeDetailResponse.terminalCause) &&
        Objects.equals(this.terminalCauseKeyIdentity, exchangeDetailResponse.terminalCauseKeyIdentity) &&
        Objects.equals(this.updatedAt, exchangeDetailResponse.updatedAt) &&
        Objects.equals(this.updatedBy, exchangeDetailResponse.updatedBy) &&
        Objects.equals(this.version, exchangeDetailResponse.version);
  }

  /**
   * Hashes the same 31 fields that equals compares, so equal objects get equal hashes. The grants
   * and tags lists are hashed by content, so changing a list after storing this object in a
   * hash-based collection changes its hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(businessPurpose, clonedFromExchangeId, createdAt, createdBy, destination, effectiveFrom, effectiveUntil, exchangeContextId, exchangeContextName, grants, id, name, notes, origin, ownerPrincipalId, relationship, revokedAt, revokedBy, revokedReason, scheduleTimeZone, status, suspendedAt, suspendedBy, suspendedReason, tags, tenantId, terminalCause, terminalCauseKeyIdentity, updatedAt, updatedBy, version);
  }

  /**
   * Prints the fields in declaration order, one per line. Each value first goes through
   * StringUtil.redactIfSensitive together with its JSON key, then through toIndentedString. The
   * raw wire strings are not printed, only the enum fields.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ExchangeDetailResponse {\n");
    sb.append("    businessPurpose: ").append(toIndentedString(StringUtil.redactIfSensitive("businessPurpose", businessPurpose))).append("\n");
    sb.append("    clonedFromExchangeId: ").append(toIndentedString(StringUtil.redactIfSensitive("clonedFromExchangeId", clonedFromExchangeId))).append("\n");
    sb.append("    createdAt: ").append(toIndentedString(StringUtil.redactIfSensitive("createdAt", createdAt))).append("\n");
    sb.append("    createdBy: ").append(toIndentedString(StringUtil.redactIfSensitive("createdBy", createdBy))).append("\n");
    sb.append("    destination: ").append(toIndentedString(StringUtil.redactIfSensitive("destination", destination))).append("\n");
    sb.append("    effectiveFrom: ").append(toIndentedString(StringUtil.redactIfSensitive("effectiveFrom", effectiveFrom))).append("\n");
    sb.append("    effectiveUntil: ").append(toIndentedString(StringUtil.redactIfSensitive("effectiveUntil", effectiveUntil))).append("\n");
    sb.append("    exchangeContextId: ").append(toIndentedString(StringUtil.redactIfSensitive("exchangeContextId", exchangeContextId))).append("\n");
    sb.append("    exchangeContextName: ").append(toIndentedString(StringUtil.redactIfSensitive("exchangeContextName", exchangeContextName))).append("\n");
    sb.append("    grants: ").append(toIndentedString(StringUtil.redactIfSensitive("grants", grants))).append("\n");
    sb.append("    id: ").append(toIndentedString(StringUtil.redactIfSensitive("id", id))).append("\n");
    sb.append("    name: ").append(toIndentedString(StringUtil.redactIfSensitive("name", name))).append("\n");
    sb.append("    notes: ").append(toIndentedString(StringUtil.redactIfSensitive("notes", notes))).append("\n");
    sb.append("    origin: ").append(toIndentedString(StringUtil.redactIfSensitive("origin", origin))).append("\n");
    sb.append("    ownerPrincipalId: ").append(toIndentedString(StringUtil.redactIfSensitive("ownerPrincipalId", ownerPrincipalId))).append("\n");
    sb.append("    relationship: ").append(toIndentedString(StringUtil.redactIfSensitive("relationship", relationship))).append("\n");
    sb.append("    revokedAt: ").append(toIndentedString(StringUtil.redactIfSensitive("revokedAt", revokedAt))).append("\n");
    sb.append("    revokedBy: ").append(toIndentedString(StringUtil.redactIfSensitive("revokedBy", revokedBy))).append("\n");
    sb.append("    revokedReason: ").append(toIndentedString(StringUtil.redactIfSensitive("revokedReason", revokedReason))).append("\n");
    sb.append("    scheduleTimeZone: ").append(toIndentedString(StringUtil.redactIfSensitive("scheduleTimeZone", scheduleTimeZone))).append("\n");
    sb.append("    status: ").append(toIndentedString(StringUtil.redactIfSensitive("status", status))).append("\n");
    sb.append("    suspendedAt: ").append(toIndentedString(StringUtil.redactIfSensitive("suspendedAt", suspendedAt))).append("\n");
    sb.append("    suspendedBy: ").append(toIndentedString(StringUtil.redactIfSensitive("suspendedBy", suspendedBy))).append("\n");
    sb.append("    suspendedReason: ").append(toIndentedString(StringUtil.redactIfSensitive("suspendedReason", suspendedReason))).append("\n");
    sb.append("    tags: ").append(toIndentedString(StringUtil.redactIfSensitive("tags", tags))).append("\n");
    sb.append("    tenantId: ").append(toIndentedString(StringUtil.redactIfSensitive("tenantId", tenantId))).append("\n");
    sb.append("    terminalCause: ").append(toIndentedString(StringUtil.redactIfSensitive("terminalCause", terminalCause))).append("\n");
    sb.append("    terminalCauseKeyIdentity: ").append(toIndentedString(StringUtil.redactIfSensitive("terminalCauseKeyIdentity", terminalCauseKeyIdentity))).append("\n");
    sb.append("    updatedAt: ").append(toIndentedString(StringUtil.redactIfSensitive("updatedAt", updatedAt))).append("\n");
    sb.append("    updatedBy: ").append(toIndentedString(StringUtil.redactIfSensitive("updatedBy", updatedBy))).append("\n");
    sb.append("    version: ").append(toIndentedString(StringUtil.redactIfSensitive("version", version))).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Pushes every line after the first four spaces further right, so a nested model's multi-line
    // toString lines up under its parent key. For example, "class X {\n    a: 1\n}" becomes "class
    // X {\n        a: 1\n    }".
    return toStringRendering(o).replace("\n", "\n    ");
  }

  // Renders a field value for toString(). CharSequence leaves are rendered terminal-safe,
  // collections and maps element by element. Nested generated models keep their own
  // toString(); any other value is rendered terminal-safe through String.valueOf().
  private static String toStringRendering(Object o) {
    // Null becomes the literal text null rather than throwing, so unset fields still print.
    if (o == null) {
      return "null";
    }
    if (o instanceof CharSequence) {
      return TerminalSafe.text(o.toString());
    }
    // Renders each element recursively, so strings inside a collection get the same treatment as a
    // top-level string. An empty collection gives "[]", and two elements give "[" + first + ", " +
    // second + "]".
    if (o instanceof Collection<?>) {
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
    if (o instanceof Map<?, ?>) {
      // The separator test uses the builder length: right after "{" the length is 1, so the first
      // entry gets no comma and every later one does. An empty map renders as "{}".
      StringBuilder sb = new StringBuilder("{");
      for (Map.Entry<?, ?> entry : ((Map<?, ?>) o).entrySet()) {
        if (sb.length() > 1) {
          sb.append(", ");
        }
        // Keys and values both go through the same recursive rendering, so string keys are treated
        // exactly like string values.
        sb.append(toStringRendering(entry.getKey())).append('=').append(toStringRendering(entry.getValue()));
      }
      return sb.append('}').toString();
    }
    // Classes whose fully qualified name starts with this model package print through their own
    // toString, which applies its own rules. That prefix also covers nested types such as
    // ExchangeDetailResponse$RelationshipEnum, which would print their wire value here if one
    // reached this branch unchanged.
    if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.keymanagement.model.")) {
      return o.toString();
    }
    // Every other type, such as UUID, OffsetDateTime or Integer, is converted with String.valueOf
    // and then passed to TerminalSafe.text.
    return TerminalSafe.text(String.valueOf(o));
  }

  /**
   * Public and mutable: validateJsonElementAsCandidate rejects any key missing from this set, so
   * adding to or removing from it changes what every later validation accepts across the process.
   */
  public static HashSet<String> openapiFields;
  /**
   * Drives both the null-element check and the required-key loop in validateJsonElement; here it
   * holds only scheduleTimeZone.
   */
  public static HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>();
    // These entries must match the SERIALIZED_NAME constants. A key left out here would make
    // validateJsonElementAsCandidate reject otherwise valid input that contains it.
    openapiFields.add("businessPurpose");
    openapiFields.add("clonedFromExchangeId");
    openapiFields.add("createdAt");
    openapiFields.add("createdBy");
    openapiFields.add("destination");
    openapiFields.add("effectiveFrom");
    openapiFields.add("effectiveUntil");
    openapiFields.add("exchangeContextId");
    openapiFields.add("exchangeContextName");
    openapiFields.add("grants");
    openapiFields.add("id");
    openapiFields.add("name");
    openapiFields.add("notes");
    openapiFields.add("origin");
    openapiFields.add("ownerPrincipalId");
    openapiFields.add("relationship");
    openapiFields.add("revokedAt");
    openapiFields.add("revokedBy");
    openapiFields.add("revokedReason");
    openapiFields.add("scheduleTimeZone");
    openapiFields.add("status");
    openapiFields.add("suspendedAt");
    openapiFields.add("suspendedBy");
    openapiFields.add("suspendedReason");
    openapiFields.add("tags");
    openapiFields.add("tenantId");
    openapiFields.add("terminalCause");
    openapiFields.add("terminalCauseKeyIdentity");
    openapiFields.add("updatedAt");
    openapiFields.add("updatedBy");
    openapiFields.add("version");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
    // scheduleTimeZone is the only required key, matching the only field marked @Nonnull.
    openapiRequiredFields.add("scheduleTimeZone");
  }

 /**
  * Validates the JSON Element and throws an IllegalArgumentException if issues found
  *
  * @param jsonElement JSON Element
  */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      // Because the required set is not empty, a null element always throws here, and the message
      // lists the whole required set, for example [scheduleTimeZone].
      if (jsonElement == null) {
        if (!ExchangeDetailResponse.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in ExchangeDetailResponse is not found in the empty JSON string", ExchangeDetailResponse.openapiRequiredFields.toString()));
        }
      }
      // Rejects any non-object input, such as a JSON array or a bare string, before the object
      // accessors below are used. StringUtil.describeJson produces the description of the
      // offending value.
      if (jsonElement != null && !jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected ExchangeDetailResponse to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }
        // JsonObject.get returns null only for an absent key. An explicit "scheduleTimeZone": null
        // yields a JsonNull, passes this loop, and is rejected later by the primitive check on
        // scheduleTimeZone.
        for (String requiredField : ExchangeDetailResponse.openapiRequiredFields) {
        if (jsonElement.getAsJsonObject().get(requiredField) == null) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field `%s` is not found in the JSON string", requiredField));
        }
      }
        // Only a non-null JSON object reaches this point, since the null case and the non-object
        // case have both thrown above.
        JsonObject jsonObj = jsonElement.getAsJsonObject();
      // Shape check for an optional scalar: an absent key or JSON null is skipped, and any
      // primitive passes, so a number or boolean for businessPurpose is accepted while an object
      // or array throws.
      if ((jsonObj.get("businessPurpose") != null && !jsonObj.get("businessPurpose").isJsonNull()) && !jsonObj.get("businessPurpose").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `businessPurpose` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("businessPurpose"))));
      }
      // Only the shape is checked here, not the UUID format. A string such as "abc" passes this
      // method and is left for the delegate adapter to convert.
      if ((jsonObj.get("clonedFromExchangeId") != null && !jsonObj.get("clonedFromExchangeId").isJsonNull()) && !jsonObj.get("clonedFromExchangeId").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `clonedFromExchangeId` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("clonedFromExchangeId"))));
      }
      // The timestamp keys createdAt, effectiveFrom, effectiveUntil, revokedAt, suspendedAt and
      // updatedAt, and the version key, get no check in this method; their values are judged only
      // when the delegate adapter builds the instance.
      if ((jsonObj.get("createdBy") != null && !jsonObj.get("createdBy").isJsonNull()) && !jsonObj.get("createdBy").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `createdBy` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("createdBy"))));
      }
      // validate the optional field `destination`
      if (jsonObj.get("destination") != null && !jsonObj.get("destination").isJsonNull()) {
        // Delegates the nested check to ExchangeEndpoint.validateJsonElement, and only when the
        // value is present and not JSON null.
        ExchangeEndpoint.validateJsonElement(jsonObj.get("destination"));
      }
      if ((jsonObj.get("exchangeContextId") != null && !jsonObj.get("exchangeContextId").isJsonNull()) && !jsonObj.get("exchangeContextId").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `exchangeContextId` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("exchangeContextId"))));
      }
      if ((jsonObj.get("exchangeContextName") != null && !jsonObj.get("exchangeContextName").isJsonNull()) && !jsonObj.get("exchangeContextName").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `exchangeContextName` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("exchangeContextName"))));
      }
      if (jsonObj.get("grants") != null && !jsonObj.get("grants").isJsonNull()) {
        // A non-array value is replaced with an empty placeholder so the variable is never null.
        // The isJsonArray test right after still throws for that value, so a non-array value such
        // as "grants": {} never reaches the element loop.
        JsonArray jsonArraygrants = jsonObj.get("grants").isJsonArray() ? jsonObj.getAsJsonArray("grants") : new JsonArray();
        if (jsonArraygrants != null) {
          // ensure the json data is an array
          if (!jsonObj.get("grants").isJsonArray()) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `grants` to be an array in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("grants"))));
          }

          // validate the optional field `grants` (array)
          for (int i = 0; i < jsonArraygrants.size(); i++) {
            // Each element is validated by ExchangeGrantSummary.validateJsonElement in index
            // order, and the first failure stops the scan. An empty array passes without any
            // calls.
            ExchangeGrantSummary.validateJsonElement(jsonArraygrants.get(i));
          }
        }
      }
      if ((jsonObj.get("id") != null && !jsonObj.get("id").isJsonNull()) && !jsonObj.get("id").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `id` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("id"))));
      }
      if ((jsonObj.get("name") != null && !jsonObj.get("name").isJsonNull()) && !jsonObj.get("name").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `name` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("name"))));
      }
      if ((jsonObj.get("notes") != null && !jsonObj.get("notes").isJsonNull()) && !jsonObj.get("notes").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `notes` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("notes"))));
      }
      // validate the optional field `origin`
      if (jsonObj.get("origin") != null && !jsonObj.get("origin").isJsonNull()) {
        ExchangeEndpoint.validateJsonElement(jsonObj.get("origin"));
      }
      if ((jsonObj.get("ownerPrincipalId") != null && !jsonObj.get("ownerPrincipalId").isJsonNull()) && !jsonObj.get("ownerPrincipalId").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `ownerPrincipalId` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("ownerPrincipalId"))));
      }
      // Checks the enum key in two steps. First the value must be a primitive, then
      // RelationshipEnum.validateJsonElement reads it as a string. An unlisted string passes both
      // steps and becomes the fallback constant on read.
      if ((jsonObj.get("relationship") != null && !jsonObj.get("relationship").isJsonNull()) && !jsonObj.get("relationship").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `relationship` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("relationship"))));
      }
      // validate the optional field `relationship`
      if (jsonObj.get("relationship") != null && !jsonObj.get("relationship").isJsonNull()) {
        RelationshipEnum.validateJsonElement(jsonObj.get("relationship"));
      }
      if ((jsonObj.get("revokedBy") != null && !jsonObj.get("revokedBy").isJsonNull()) && !jsonObj.get("revokedBy").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `revokedBy` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("revokedBy"))));
      }
      if ((jsonObj.get("revokedReason") != null && !jsonObj.get("revokedReason").isJsonNull()) && !jsonObj.get("revokedReason").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `revokedReason` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("revokedReason"))));
      }
      // No null guard is needed because the required-key loop has already proven the key exists. A
      // JSON null or an object value fails here, since neither is a primitive.
      if (!jsonObj.get("scheduleTimeZone").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `scheduleTimeZone` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("scheduleTimeZone"))));
      }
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
      // ensure the optional json data is an array if present
      if (jsonObj.get("tags") != null && !jsonObj.get("tags").isJsonNull() && !jsonObj.get("tags").isJsonArray()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `tags` to be an array in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("tags"))));
      }
      if ((jsonObj.get("tenantId") != null && !jsonObj.get("tenantId").isJsonNull()) && !jsonObj.get("tenantId").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `tenantId` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("tenantId"))));
      }
      if ((jsonObj.get("terminalCause") != null && !jsonObj.get("terminalCause").isJsonNull()) && !jsonObj.get("terminalCause").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `terminalCause` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("terminalCause"))));
      }
      // validate the optional field `terminalCause`
      if (jsonObj.get("terminalCause") != null && !jsonObj.get("terminalCause").isJsonNull()) {
        // An unlisted cause string passes, because TerminalCauseEnum.fromValue maps it to the
        // fallback instead of throwing.
        TerminalCauseEnum.validateJsonElement(jsonObj.get("terminalCause"));
      }
      // Shape-only check, like the other UUID keys; the UUID text itself is converted later by the
      // delegate adapter.
      if ((jsonObj.get("terminalCauseKeyIdentity") != null && !jsonObj.get("terminalCauseKeyIdentity").isJsonNull()) && !jsonObj.get("terminalCauseKeyIdentity").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `terminalCauseKeyIdentity` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("terminalCauseKeyIdentity"))));
      }
      if ((jsonObj.get("updatedBy") != null && !jsonObj.get("updatedBy").isJsonNull()) && !jsonObj.get("updatedBy").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `updatedBy` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("updatedBy"))));
      }
  }

  /**
   * A stricter form of validation: it runs all the checks of validateJsonElement and then also
   * rejects keys outside openapiFields. For example, {"scheduleTimeZone":"UTC","extra":1} passes
   * the first step and fails the second, naming extra in the message.
   */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
    ExchangeDetailResponse.validateJsonElement(jsonElement);
        if(jsonElement != null) {
         // check to see if the JSON string contains additional fields
         for (Map.Entry<String, JsonElement> entry : jsonElement.getAsJsonObject().entrySet()) {
           // Keys are checked in the object's iteration order, so when several unknown keys are
           // present, only the first one encountered is reported.
           if (!ExchangeDetailResponse.openapiFields.contains(entry.getKey())) {
             throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `ExchangeDetailResponse` properties", entry.getKey()));
           }
         }
        }
  }

  /**
   * A Gson factory that wraps the reflective adapter for this class so that reading validates the
   * input first and unlisted enum text survives a read-then-write round trip.
   */
  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       // Returning null tells Gson this factory does not handle the requested type, so Gson moves
       // on to its other factories for every unrelated type.
       if (!ExchangeDetailResponse.class.isAssignableFrom(type.getRawType())) {
         return null; // this class only serializes 'ExchangeDetailResponse' and its subtypes
       }
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       // getDelegateAdapter skips this factory and returns the adapter Gson would otherwise
       // choose, normally the reflective one. Calling gson.getAdapter here instead would come back
       // to this factory and recurse.
       final TypeAdapter<ExchangeDetailResponse> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(ExchangeDetailResponse.class));

       // nullSafe() on the returned adapter writes and reads JSON null itself, so write never
       // receives a null value and read never sees a JSON null element.
       return (TypeAdapter<T>) new TypeAdapter<ExchangeDetailResponse>() {
           @Override
           public void write(JsonWriter out, ExchangeDetailResponse value) throws IOException {
             // The delegate serializes the enum fields through their own adapters, so an unlisted
             // value would appear as the fallback's lowercase value. The checks below overwrite
             // those keys in the tree before it is written.
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
            // Replaces the value only when the enum is the fallback and raw text exists. For
            // example, after reading "PARTNER", the output contains "PARTNER" again instead of the
            // fallback's value. If setRelationship ran after the read, the raw text is null and
            // the enum's own value stays.
            if (value.relationship != null && value.relationshipAsString != null && "UNKNOWN_DEFAULT_OPEN_API".equals(value.relationship.name())) {
               obj.addProperty("relationship", value.relationshipAsString);
            }
            if (value.status != null && value.statusAsString != null && "UNKNOWN_DEFAULT_OPEN_API".equals(value.status.name())) {
               obj.addProperty("status", value.statusAsString);
            }
            if (value.terminalCause != null && value.terminalCauseAsString != null && "UNKNOWN_DEFAULT_OPEN_API".equals(value.terminalCause.name())) {
               obj.addProperty("terminalCause", value.terminalCauseAsString);
            }
             // Writes the adjusted tree as it is, so any options such as null handling come from
             // the JsonWriter and Gson configuration passed in.
             elementAdapter.write(out, obj);
           }

           @Override
           public ExchangeDetailResponse read(JsonReader in) throws IOException {
             // Reading into a tree first lets the same input be validated, converted and then
             // inspected for raw enum text without reading the stream twice.
             JsonElement jsonElement = elementAdapter.read(in);
             // Validation runs before any instance is built, so structural problems surface as
             // IllegalArgumentException with a field-specific message rather than as a failure
             // inside the delegate.
             validateJsonElement(jsonElement);
             ExchangeDetailResponse instance = thisAdapter.fromJsonTree(jsonElement);
            // getAsJsonObject is reached only after validateJsonElement has confirmed the element
            // is an object. The raw text is kept even for listed values such as "SELF", which is
            // harmless because write only uses it when the enum is the fallback.
            JsonElement relationshipWire = jsonElement.getAsJsonObject().get("relationship");
            // A JSON null is not a primitive, so an explicit null leaves relationshipAsString
            // unset and getRelationshipAsString returns null.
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
             // The raw strings are assigned directly to the fields rather than through the
             // setters, because the setters would clear them.
             return instance;
           }
       }.nullSafe();
    }
  }

 /**
  * Create an instance of ExchangeDetailResponse given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of ExchangeDetailResponse
  */
  public static ExchangeDetailResponse fromJson(String jsonString) throws IOException {
    // Parses through the shared Gson instance from JSON.getGson(), so the outcome for malformed or
    // invalid input depends on which adapters that instance uses for this class.
    return JSON.getGson().fromJson(jsonString, ExchangeDetailResponse.class);
  }

 /**
  * Convert an instance of ExchangeDetailResponse to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    // Serializes through the same shared Gson instance, so the output depends on that instance's
    // adapters and settings, such as whether null fields are written.
    return JSON.getGson().toJson(this);
  }
}
