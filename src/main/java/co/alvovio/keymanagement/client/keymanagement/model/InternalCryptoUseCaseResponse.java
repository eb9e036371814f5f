/*
 * Holds one crypto use case as it is read from or written to JSON with Gson: identifiers,
 * timestamps, a status, a terminal cause, nested blocks and the asset and grant lists, all of them
 * optional. Reading through CustomTypeAdapterFactory parses the input into a JsonElement, checks
 * it with validateJsonElement, binds the fields with Gson's delegate adapter and then records the
 * raw status and terminalCause strings in two transient fields. Writing reverses this and puts
 * those raw strings back when an enum fell back to UNKNOWN_DEFAULT_OPEN_API, so unrecognised
 * values survive a round trip. Fluent methods and setters change the instance in place, and
 * toString builds a redacted, indented dump of every field.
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
 * An operator-scoped crypto use case.
 */
public class InternalCryptoUseCaseResponse {
  /**
   * Each JSON key is held in a public constant that the annotation below reuses. The constants are
   * static, so Gson does not serialise them as fields. Every instance field in the class is
   * optional and may stay null.
   */
  public static final String SERIALIZED_NAME_ACTOR = "actor";
  @SerializedName(SERIALIZED_NAME_ACTOR)
  @Nullable
  private ActorBlock actor;

  public static final String SERIALIZED_NAME_APPLICATION_ID = "applicationId";
  @SerializedName(SERIALIZED_NAME_APPLICATION_ID)
  @Nullable
  private UUID applicationId;

  /**
   * Starts as an empty mutable list rather than null, so addAssetsItem can append at once. Calling
   * assets(null) or setAssets(null) replaces it with null, and addAssetsItem then creates a new
   * list.
   */
  public static final String SERIALIZED_NAME_ASSETS = "assets";
  @SerializedName(SERIALIZED_NAME_ASSETS)
  @Nullable
  private List<AssetBlock> assets = new ArrayList<>();

  public static final String SERIALIZED_NAME_CONSTRAINT_POLICY = "constraintPolicy";
  @SerializedName(SERIALIZED_NAME_CONSTRAINT_POLICY)
  @Nullable
  private ConstraintPolicyBlock constraintPolicy;

  public static final String SERIALIZED_NAME_CREATED_AT = "createdAt";
  @SerializedName(SERIALIZED_NAME_CREATED_AT)
  @Nullable
  private OffsetDateTime createdAt;

  public static final String SERIALIZED_NAME_CREDENTIAL = "credential";
  @SerializedName(SERIALIZED_NAME_CREDENTIAL)
  @Nullable
  private CredentialBlock credential;

  public static final String SERIALIZED_NAME_DESCRIPTION = "description";
  @SerializedName(SERIALIZED_NAME_DESCRIPTION)
  @Nullable
  private String description;

  public static final String SERIALIZED_NAME_DISPLAY_NAME = "displayName";
  @SerializedName(SERIALIZED_NAME_DISPLAY_NAME)
  @Nullable
  private String displayName;

  public static final String SERIALIZED_NAME_EXCHANGE_CONTEXT = "exchangeContext";
  @SerializedName(SERIALIZED_NAME_EXCHANGE_CONTEXT)
  @Nullable
  private ContextBlock exchangeContext;

  /**
   * Like assets, this starts as an empty mutable list, and addGrantsItem recreates it if it has
   * been set to null.
   */
  public static final String SERIALIZED_NAME_GRANTS = "grants";
  @SerializedName(SERIALIZED_NAME_GRANTS)
  @Nullable
  private List<GrantBlock> grants = new ArrayList<>();

  public static final String SERIALIZED_NAME_NAME = "name";
  @SerializedName(SERIALIZED_NAME_NAME)
  @Nullable
  private String name;

  public static final String SERIALIZED_NAME_REVOKED_AT = "revokedAt";
  @SerializedName(SERIALIZED_NAME_REVOKED_AT)
  @Nullable
  private OffsetDateTime revokedAt;

  public static final String SERIALIZED_NAME_REVOKED_REASON = "revokedReason";
  @SerializedName(SERIALIZED_NAME_REVOKED_REASON)
  @Nullable
  private String revokedReason;

  /**
   * The current use case state.
   */
  @JsonAdapter(StatusEnum.Adapter.class)
  public enum StatusEnum {
    /**
     * Each wire string matches its constant name exactly, and fromValue compares with equals, so
     * matching is case-sensitive: "active" does not map to ACTIVE.
     */
    ACTIVE("ACTIVE"),
    
    SUSPENDED("SUSPENDED"),
    
    EXPIRED("EXPIRED"),
    
    REVOKED("REVOKED"),
    
    /**
     * Catch-all for any status string the client does not list. Its own wire value also maps here,
     * so an unknown string and a literal "unknown_default_open_api" can only be told apart through
     * statusAsString.
     */
    UNKNOWN_DEFAULT_OPEN_API("unknown_default_open_api");

    private String value;

    /**
     * Each constant stores the exact string used on the wire. getValue and toString both return
     * that string rather than the constant name.
     */
    StatusEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Returns the wire value, so UNKNOWN_DEFAULT_OPEN_API prints as "unknown_default_open_api".
      // When toStringRendering receives a StatusEnum, its class name starts with the model package
      // prefix, so this method supplies the text.
      return String.valueOf(value);
    }

    /**
     * Scans the five constants in declaration order and returns the first whose wire value equals
     * the input. It never throws: "REVOKED" gives REVOKED, while "PAUSED", "revoked" or null all
     * give UNKNOWN_DEFAULT_OPEN_API, because b.value.equals(null) is false.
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
        // Writes the wire value, not name(). For UNKNOWN_DEFAULT_OPEN_API this writes
        // "unknown_default_open_api", which the outer write then overwrites when statusAsString
        // holds the original string.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public StatusEnum read(final JsonReader jsonReader) throws IOException {
        // JsonReader.nextString also accepts a number token and returns it as text, so a status of
        // 3 is read as "3" and maps to UNKNOWN_DEFAULT_OPEN_API.
        String value =  jsonReader.nextString();
        return StatusEnum.fromValue(value);
      }
    }

    /**
     * The result of fromValue is discarded, and fromValue does not reject unknown strings. The
     * caller checks first that the element is a JSON primitive, because getAsString on an object
     * or array fails with a different exception.
     */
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
   * Raw wire string for status, filled in by CustomTypeAdapterFactory after reading and cleared by
   * status() and setStatus(). It is transient, so Gson's reflective binding does not read or write
   * it directly.
   */
  private transient String statusAsString;

  /**
   * Prefers the raw string captured on read and otherwise falls back to the enum's wire value. For
   * example, after reading {"status":"PAUSED"} this returns "PAUSED" while getStatus returns
   * UNKNOWN_DEFAULT_OPEN_API; after status(ACTIVE) it returns "ACTIVE"; with no status at all it
   * returns null.
   */
  public String getStatusAsString() {
    if(this.statusAsString != null) {
      return this.statusAsString;
    }
    return this.status == null ? null : String.valueOf(this.status.getValue());
  }

  /**
   * The terminal cause.
   */
  @JsonAdapter(TerminalCauseEnum.Adapter.class)
  public enum TerminalCauseEnum {
    /**
     * Wire strings match the constant names exactly and are compared case-sensitively, as with
     * StatusEnum.
     */
    OPERATOR_REVOKED("OPERATOR_REVOKED"),
    
    KEY_DESTROYED("KEY_DESTROYED"),
    
    APPLICATION_DELETED("APPLICATION_DELETED"),
    
    /**
     * Catch-all for causes the client does not list. The original text is kept in
     * terminalCauseAsString so that write can restore it.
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

    /**
     * Same lookup as StatusEnum.fromValue: the first exact match wins, and anything else, null
     * included, gives UNKNOWN_DEFAULT_OPEN_API without throwing.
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
        String value =  jsonReader.nextString();
        return TerminalCauseEnum.fromValue(value);
      }
    }

    /**
     * Only reads the string and looks it up, so any primitive value is accepted. The caller rules
     * out objects and arrays first.
     */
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
   * Raw wire string for terminalCause, captured on read and cleared by terminalCause() and
   * setTerminalCause(). Being transient, it is not serialised by Gson's reflective binding.
   */
  private transient String terminalCauseAsString;

  /**
   * Returns the captured raw string if there is one, else the enum's wire value, else null.
   * Reading {"terminalCause":"EXPIRED_CERT"} gives "EXPIRED_CERT" here, while getTerminalCause
   * returns UNKNOWN_DEFAULT_OPEN_API.
   */
  public String getTerminalCauseAsString() {
    if(this.terminalCauseAsString != null) {
      return this.terminalCauseAsString;
    }
    return this.terminalCause == null ? null : String.valueOf(this.terminalCause.getValue());
  }

  public static final String SERIALIZED_NAME_TERMINAL_CAUSE_KEY_IDENTITY = "terminalCauseKeyIdentity";
  @SerializedName(SERIALIZED_NAME_TERMINAL_CAUSE_KEY_IDENTITY)
  @Nullable
  private UUID terminalCauseKeyIdentity;

  public static final String SERIALIZED_NAME_USE_CASE_ID = "useCaseId";
  @SerializedName(SERIALIZED_NAME_USE_CASE_ID)
  @Nullable
  private UUID useCaseId;

  public static final String SERIALIZED_NAME_VALID_FROM = "validFrom";
  @SerializedName(SERIALIZED_NAME_VALID_FROM)
  @Nullable
  private OffsetDateTime validFrom;

  public static final String SERIALIZED_NAME_VALID_UNTIL = "validUntil";
  @SerializedName(SERIALIZED_NAME_VALID_UNTIL)
  @Nullable
  private OffsetDateTime validUntil;

  /**
   * Boxed Integer, so an absent version stays null instead of defaulting to 0.
   */
  public static final String SERIALIZED_NAME_VERSION = "version";
  @SerializedName(SERIALIZED_NAME_VERSION)
  @Nullable
  private Integer version;

  /**
   * A no-arg constructor lets Gson's reflective adapter create instances with the field
   * initialisers applied, so assets and grants start as empty lists.
   */
  public InternalCryptoUseCaseResponse() {
  }

  /**
   * Each fluent method stores its argument as given, without validation or copying, and returns
   * this so calls can be chained, e.g. new InternalCryptoUseCaseResponse().name("n").version(2).
   */
  public InternalCryptoUseCaseResponse actor(@Nullable ActorBlock actor) {
    this.actor = actor;
    return this;
  }

  /**
   * The actor that created the use case.
   * @return actor
   */
  
  public @Nullable ActorBlock getActor() {
    return actor;
  }

  public void setActor(@Nullable ActorBlock actor) {
    this.actor = actor;
  }


  public InternalCryptoUseCaseResponse applicationId(@Nullable UUID applicationId) {
    this.applicationId = applicationId;
    return this;
  }

  /**
   * Application identifier.
   * @return applicationId
   */
  
  public @Nullable UUID getApplicationId() {
    return applicationId;
  }

  public void setApplicationId(@Nullable UUID applicationId) {
    this.applicationId = applicationId;
  }


  /**
   * Stores the caller's list reference itself, so later changes the caller makes to that list show
   * up in this object.
   */
  public InternalCryptoUseCaseResponse assets(@Nullable List<AssetBlock> assets) {
    this.assets = assets;
    return this;
  }

  /**
   * Creates the list if assets was set to null, then appends. Null items and duplicates are
   * accepted as they are.
   */
  public InternalCryptoUseCaseResponse addAssetsItem(AssetBlock assetsItem) {
    if (this.assets == null) {
      this.assets = new ArrayList<>();
    }
    this.assets.add(assetsItem);
    return this;
  }

  /**
   * Assets used by the use case.
   * @return assets
   */
  
  public @Nullable List<AssetBlock> getAssets() {
    // Returns the field itself, not a copy, so adding to or removing from the result changes this
    // object and its equals and hashCode.
    return assets;
  }

  public void setAssets(@Nullable List<AssetBlock> assets) {
    this.assets = assets;
  }


  public InternalCryptoUseCaseResponse constraintPolicy(@Nullable ConstraintPolicyBlock constraintPolicy) {
    this.constraintPolicy = constraintPolicy;
    return this;
  }

  /**
   * Get constraintPolicy
   * @return constraintPolicy
   */
  
  public @Nullable ConstraintPolicyBlock getConstraintPolicy() {
    return constraintPolicy;
  }

  public void setConstraintPolicy(@Nullable ConstraintPolicyBlock constraintPolicy) {
    this.constraintPolicy = constraintPolicy;
  }


  public InternalCryptoUseCaseResponse createdAt(@Nullable OffsetDateTime createdAt) {
    this.createdAt = createdAt;
    return this;
  }

  /**
   * Creation timestamp.
   * @return createdAt
   */
  
  public @Nullable OffsetDateTime getCreatedAt() {
    return createdAt;
  }

  public void setCreatedAt(@Nullable OffsetDateTime createdAt) {
    this.createdAt = createdAt;
  }


  public InternalCryptoUseCaseResponse credential(@Nullable CredentialBlock credential) {
    this.credential = credential;
    return this;
  }

  /**
   * The credential block.
   * @return credential
   */
  
  public @Nullable CredentialBlock getCredential() {
    return credential;
  }

  public void setCredential(@Nullable CredentialBlock credential) {
    this.credential = credential;
  }


  public InternalCryptoUseCaseResponse description(@Nullable String description) {
    this.description = description;
    return this;
  }

  /**
   * Optional description.
   * @return description
   */
  
  public @Nullable String getDescription() {
    return description;
  }

  public void setDescription(@Nullable String description) {
    this.description = description;
  }


  public InternalCryptoUseCaseResponse displayName(@Nullable String displayName) {
    this.displayName = displayName;
    return this;
  }

  /**
   * Optional human-readable name.
   * @return displayName
   */
  
  public @Nullable String getDisplayName() {
    return displayName;
  }

  public void setDisplayName(@Nullable String displayName) {
    this.displayName = displayName;
  }


  public InternalCryptoUseCaseResponse exchangeContext(@Nullable ContextBlock exchangeContext) {
    this.exchangeContext = exchangeContext;
    return this;
  }

  /**
   * Get exchangeContext
   * @return exchangeContext
   */
  
  public @Nullable ContextBlock getExchangeContext() {
    return exchangeContext;
  }

  public void setExchangeContext(@Nullable ContextBlock exchangeContext) {
    this.exchangeContext = exchangeContext;
  }


  /**
   * Stores the caller's list reference directly, as assets() does.
   */
  public InternalCryptoUseCaseResponse grants(@Nullable List<GrantBlock> grants) {
    this.grants = grants;
    return this;
  }

  /**
   * Recreates the list when grants is null, then appends the item without checking for null or
   * duplicates.
   */
  public InternalCryptoUseCaseResponse addGrantsItem(GrantBlock grantsItem) {
    if (this.grants == null) {
      this.grants = new ArrayList<>();
    }
    this.grants.add(grantsItem);
    return this;
  }

  /**
   * Authorised operations.
   * @return grants
   */
  
  public @Nullable List<GrantBlock> getGrants() {
    // Returns the live list, so changes made through it alter this instance.
    return grants;
  }

  public void setGrants(@Nullable List<GrantBlock> grants) {
    this.grants = grants;
  }


  public InternalCryptoUseCaseResponse name(@Nullable String name) {
    this.name = name;
    return this;
  }

  /**
   * Use case name.
   * @return name
   */
  
  public @Nullable String getName() {
    return name;
  }

  public void setName(@Nullable String name) {
    this.name = name;
  }


  public InternalCryptoUseCaseResponse revokedAt(@Nullable OffsetDateTime revokedAt) {
    this.revokedAt = revokedAt;
    return this;
  }

  /**
   * Revocation timestamp.
   * @return revokedAt
   */
  
  public @Nullable OffsetDateTime getRevokedAt() {
    return revokedAt;
  }

  public void setRevokedAt(@Nullable OffsetDateTime revokedAt) {
    this.revokedAt = revokedAt;
  }


  public InternalCryptoUseCaseResponse revokedReason(@Nullable String revokedReason) {
    this.revokedReason = revokedReason;
    return this;
  }

  /**
   * Revocation reason.
   * @return revokedReason
   */
  
  public @Nullable String getRevokedReason() {
    return revokedReason;
  }

  public void setRevokedReason(@Nullable String revokedReason) {
    this.revokedReason = revokedReason;
  }


  /**
   * Clearing statusAsString keeps getStatusAsString and the adapter's write in step with the new
   * enum. Without it, an instance that read "PAUSED" and was then given status(ACTIVE) would still
   * report "PAUSED" from getStatusAsString.
   */
  public InternalCryptoUseCaseResponse status(@Nullable StatusEnum status) {
    this.status = status;
    this.statusAsString = null;
    return this;
  }

  /**
   * The current use case state.
   * @return status
   */
  
  public @Nullable StatusEnum getStatus() {
    return status;
  }

  /**
   * Clears the captured raw string for the same reason as status().
   */
  public void setStatus(@Nullable StatusEnum status) {
    this.status = status;
    this.statusAsString = null;
  }


  /**
   * Resets terminalCauseAsString so that a cause set in code is not shadowed by a raw string
   * captured on an earlier read.
   */
  public InternalCryptoUseCaseResponse terminalCause(@Nullable TerminalCauseEnum terminalCause) {
    this.terminalCause = terminalCause;
    this.terminalCauseAsString = null;
    return this;
  }

  /**
   * The terminal cause.
   * @return terminalCause
   */
  
  public @Nullable TerminalCauseEnum getTerminalCause() {
    return terminalCause;
  }

  /**
   * Clears the captured raw string, matching terminalCause().
   */
  public void setTerminalCause(@Nullable TerminalCauseEnum terminalCause) {
    this.terminalCause = terminalCause;
    this.terminalCauseAsString = null;
  }


  public InternalCryptoUseCaseResponse terminalCauseKeyIdentity(@Nullable UUID terminalCauseKeyIdentity) {
    this.terminalCauseKeyIdentity = terminalCauseKeyIdentity;
    return this;
  }

  /**
   * Key identity associated with the terminal cause.
   * @return terminalCauseKeyIdentity
   */
  
  public @Nullable UUID getTerminalCauseKeyIdentity() {
    return terminalCauseKeyIdentity;
  }

  public void setTerminalCauseKeyIdentity(@Nullable UUID terminalCauseKeyIdentity) {
    this.terminalCauseKeyIdentity = terminalCauseKeyIdentity;
  }


  public InternalCryptoUseCaseResponse useCaseId(@Nullable UUID useCaseId) {
    this.useCaseId = useCaseId;
    return this;
  }

  /**
   * Use case identifier.
   * @return useCaseId
   */
  
  public @Nullable UUID getUseCaseId() {
    return useCaseId;
  }

  public void setUseCaseId(@Nullable UUID useCaseId) {
    this.useCaseId = useCaseId;
  }


  public InternalCryptoUseCaseResponse validFrom(@Nullable OffsetDateTime validFrom) {
    this.validFrom = validFrom;
    return this;
  }

  /**
   * Start of the use case validity window.
   * @return validFrom
   */
  
  public @Nullable OffsetDateTime getValidFrom() {
    return validFrom;
  }

  public void setValidFrom(@Nullable OffsetDateTime validFrom) {
    this.validFrom = validFrom;
  }


  public InternalCryptoUseCaseResponse validUntil(@Nullable OffsetDateTime validUntil) {
    this.validUntil = validUntil;
    return this;
  }

  /**
   * End of the use case validity window.
   * @return validUntil
   */
  
  public @Nullable OffsetDateTime getValidUntil() {
    return validUntil;
  }

  public void setValidUntil(@Nullable OffsetDateTime validUntil) {
    this.validUntil = validUntil;
  }


  public InternalCryptoUseCaseResponse version(@Nullable Integer version) {
    this.version = version;
    return this;
  }

  /**
   * Record version.
   * @return version
   */
  
  public @Nullable Integer getVersion() {
    return version;
  }

  public void setVersion(@Nullable Integer version) {
    this.version = version;
  }


  /**
   * Compares the exact runtime class, so a subclass instance never equals a base instance. The
   * twenty serialised fields are compared with Objects.equals; the transient raw strings are not,
   * so two instances read from "PAUSED" and "HALTED" are equal because both hold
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
    InternalCryptoUseCaseResponse internalCryptoUseCaseResponse = (InternalCryptoUseCaseResponse) o;
    return Objects.equals(this.actor, internalCryptoUseCaseResponse.actor) &&
        Objects.equals(this.applicationId, internalCryptoUseCaseResponse.applicationId) &&
        Objects.equals(this.assets, internalCryptoUseCaseResponse.assets) &&
        Objects.equals(this.constraintPolicy, internalCryptoUseCaseResponse.constraintPolicy) &&
        Objects.equals(this.createdAt, internalCryptoUseCaseResponse.createdAt) &&
        Objects.equals(this.credential, internalCryptoUseCaseResponse.credential) &&
        Objects.equals(this.description, internalCryptoUseCaseResponse.description) &&
        Objects.equals(this.displayName, internalCryptoUseCaseResponse.displayName) &&
        Objects.equals(this.exchangeContext, internalCryptoUseCaseResponse.exchangeContext) &&
        Objects.equals(this.grants, internalCryptoUseCaseResponse.grants) &&
        Objects.equals(this.name, internalCryptoUseCaseResponse.name) &&
        Objects.equals(this.revokedAt, internalCryptoUseCaseResponse.revokedAt) &&
        Objects.equals(this.revokedReason, internalCryptoUseCaseResponse.revokedReason) &&
        Objects.equals(this.status, internalCryptoUseCaseResponse.status) &&
        Objects.equals(this.terminalCause, internalCryptoUseCaseResponse.terminalCause) &&
        Objects.equals(this.terminalCauseKeyIdentity, internalCryptoUseCaseResponse.terminalCauseKeyIdentity) &&
        Objects.equals(this.useCaseId, internalCryptoUseCaseResponse.useCaseId) &&
        Objects.equals(this.validFrom, internalCryptoUseCaseResponse.validFrom) &&
        Objects.equals(this.validUntil, internalCryptoUseCaseResponse.validUntil) &&
        Objects.equals(this.version, internalCryptoUseCaseResponse.version);
  }

  /**
   * Hashes the same twenty fields that equals compares, so equal instances hash alike. The lists
   * are hashed by content, so changing assets or grants after the object is placed in a HashSet
   * changes its hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(actor, applicationId, assets, constraintPolicy, createdAt, credential, description, displayName, exchangeContext, grants, name, revokedAt, revokedReason, status, terminalCause, terminalCauseKeyIdentity, useCaseId, validFrom, validUntil, version);
  }

  /**
   * Emits one line per field in declaration order. Each value goes through
   * StringUtil.redactIfSensitive with its JSON key name and then through toIndentedString, so
   * nested multi-line output lines up under its field label.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class InternalCryptoUseCaseResponse {\n");
    sb.append("    actor: ").append(toIndentedString(StringUtil.redactIfSensitive("actor", this.actor))).append("\n");
    sb.append("    applicationId: ").append(toIndentedString(StringUtil.redactIfSensitive("applicationId", this.applicationId))).append("\n");
    sb.append("    assets: ").append(toIndentedString(StringUtil.redactIfSensitive("assets", this.assets))).append("\n");
    sb.append("    constraintPolicy: ").append(toIndentedString(StringUtil.redactIfSensitive("constraintPolicy", this.constraintPolicy))).append("\n");
    sb.append("    createdAt: ").append(toIndentedString(StringUtil.redactIfSensitive("createdAt", this.createdAt))).append("\n");
    sb.append("    credential: ").append(toIndentedString(StringUtil.redactIfSensitive("credential", this.credential))).append("\n");
    sb.append("    description: ").append(toIndentedString(StringUtil.redactIfSensitive("description", this.description))).append("\n");
    sb.append("    displayName: ").append(toIndentedString(StringUtil.redactIfSensitive("displayName", this.displayName))).append("\n");
    sb.append("    exchangeContext: ").append(toIndentedString(StringUtil.redactIfSensitive("exchangeContext", this.exchangeContext))).append("\n");
    sb.append("    grants: ").append(toIndentedString(StringUtil.redactIfSensitive("grants", this.grants))).append("\n");
    sb.append("    name: ").append(toIndentedString(StringUtil.redactIfSensitive("name", this.name))).append("\n");
    sb.append("    revokedAt: ").append(toIndentedString(StringUtil.redactIfSensitive("revokedAt", this.revokedAt))).append("\n");
    sb.append("    revokedReason: ").append(toIndentedString(StringUtil.redactIfSensitive("revokedReason", this.revokedReason))).append("\n");
    sb.append("    status: ").append(toIndentedString(StringUtil.redactIfSensitive("status", this.status))).append("\n");
    sb.append("    terminalCause: ").append(toIndentedString(StringUtil.redactIfSensitive("terminalCause", this.terminalCause))).append("\n");
    sb.append("    terminalCauseKeyIdentity: ").append(toIndentedString(StringUtil.redactIfSensitive("terminalCauseKeyIdentity", this.terminalCauseKeyIdentity))).append("\n");
    sb.append("    useCaseId: ").append(toIndentedString(StringUtil.redactIfSensitive("useCaseId", this.useCaseId))).append("\n");
    sb.append("    validFrom: ").append(toIndentedString(StringUtil.redactIfSensitive("validFrom", this.validFrom))).append("\n");
    sb.append("    validUntil: ").append(toIndentedString(StringUtil.redactIfSensitive("validUntil", this.validUntil))).append("\n");
    sb.append("    version: ").append(toIndentedString(StringUtil.redactIfSensitive("version", this.version))).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Adds four spaces after every newline, leaving the first line unchanged. A nested "class X
    // {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }", which sits correctly under the
    // outer label.
    return toStringRendering(o).replace("\n", "\n    ");
  }

  /**
   * Renders a value recursively: null as "null", text through TerminalSafe.text, collections and
   * maps element by element, model classes through their own toString, and anything else through
   * String.valueOf followed by TerminalSafe.text.
   */
  private static String toStringRendering(Object o) {
    if (o == null) {
      return "null";
    }
    if (o instanceof CharSequence) {
      // neutralise embedded terminal control sequences in text leaves
      return TerminalSafe.text(o.toString());
    }
    // Each element is rendered by the same method, so text inside a list is also passed through
    // TerminalSafe.text. A list of "a" and "b" renders as "[a, b]", and an empty list as "[]".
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
    // Keys and values are both rendered recursively and joined by '='. A map of k=1 and j=2 gives
    // "{k=1, j=2}" in the map's own iteration order, and an empty map gives "{}".
    if (o instanceof Map) {
      StringBuilder sb = new StringBuilder("{");
      for (Map.Entry<?, ?> entry : ((Map<?, ?>) o).entrySet()) {
        // A length above 1 means an entry follows the opening brace, so a separator is due.
        if (sb.length() > 1) {
          sb.append(", ");
        }
        sb.append(toStringRendering(entry.getKey())).append('=').append(toStringRendering(entry.getValue()));
      }
      return sb.append('}').toString();
    }
    // The check is by package name prefix, so nested classes such as StatusEnum also match,
    // because their binary names start with this class's full name.
    if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.keymanagement.model.")) {
      // model classes render themselves through the same safe rendering
      return o.toString();
    }
    // any other object renders as safe text
    return TerminalSafe.text(String.valueOf(o));
  }


  /**
   * Lists the twenty JSON keys this class defines, one for each SERIALIZED_NAME constant.
   * validateJsonElementAsCandidate uses it to reject any other key. Both sets are public, static
   * and mutable.
   */
  public static HashSet<String> openapiFields;
  /**
   * Left empty by the static block, so validateJsonElement accepts a null element and no key is
   * ever reported as missing.
   */
  public static HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>();
    openapiFields.add("actor");
    openapiFields.add("applicationId");
    openapiFields.add("assets");
    openapiFields.add("constraintPolicy");
    openapiFields.add("createdAt");
    openapiFields.add("credential");
    openapiFields.add("description");
    openapiFields.add("displayName");
    openapiFields.add("exchangeContext");
    openapiFields.add("grants");
    openapiFields.add("name");
    openapiFields.add("revokedAt");
    openapiFields.add("revokedReason");
    openapiFields.add("status");
    openapiFields.add("terminalCause");
    openapiFields.add("terminalCauseKeyIdentity");
    openapiFields.add("useCaseId");
    openapiFields.add("validFrom");
    openapiFields.add("validUntil");
    openapiFields.add("version");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>(0);
  }

  /**
   * Validates the JSON Element and throws an exception if issues found
   *
   * @param jsonElement JSON Element
   * @throws IOException if the JSON Element is invalid with respect to InternalCryptoUseCaseResponse
   */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      // A null element passes as long as no field is required, which is the case for this class.
      if (jsonElement == null) {
        if (!InternalCryptoUseCaseResponse.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in InternalCryptoUseCaseResponse is not found in the empty JSON string", InternalCryptoUseCaseResponse.openapiRequiredFields.toString()));
        }
        return;
      }
      // Anything other than a JSON object, for example an array or a string, is rejected with an
      // unchecked IllegalArgumentException even though the method declares IOException.
      if (jsonElement != null && !jsonElement.isJsonObject()) {
         throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected InternalCryptoUseCaseResponse to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }
        // Every check below skips a key that is absent or explicitly JSON null, so any subset of
        // the optional fields is accepted.
        JsonObject jsonObj = jsonElement.getAsJsonObject();
      // Nested objects are checked by their own validateJsonElement, so a fault deep inside actor
      // stops validation here.
      if ((jsonObj.get("actor") != null && !jsonObj.get("actor").isJsonNull())) {
        ActorBlock.validateJsonElement(jsonObj.get("actor"));
      }
      // Only the JSON kind is checked: any string, number or boolean passes, and this method does
      // not check whether the text is a valid UUID.
      if ((jsonObj.get("applicationId") != null && !jsonObj.get("applicationId").isJsonNull()) && !jsonObj.get("applicationId").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `applicationId` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("applicationId"))));
      }
      if ((jsonObj.get("assets") != null && !jsonObj.get("assets").isJsonNull())) {
        // A present assets value that is not an array causes the throw just below. When it is an
        // array, each element is checked as an AssetBlock in order, and the first failing element
        // stops validation.
        JsonArray jsonArrayassets = jsonObj.get("assets").isJsonArray() ? jsonObj.getAsJsonArray("assets") : new JsonArray();
        if (jsonArrayassets != null) {
          // ensure the json data is an array
          if (!jsonObj.get("assets").isJsonArray()) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `assets` to be an array in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("assets"))));
          }

          // validate the optional field `assets` (array)
          for (int i = 0; i < jsonArrayassets.size(); i++) {
            // An empty array passes with no element checks.
            AssetBlock.validateJsonElement(jsonArrayassets.get(i));
          };
        }
      }
      if ((jsonObj.get("constraintPolicy") != null && !jsonObj.get("constraintPolicy").isJsonNull())) {
        ConstraintPolicyBlock.validateJsonElement(jsonObj.get("constraintPolicy"));
      }
      if ((jsonObj.get("credential") != null && !jsonObj.get("credential").isJsonNull())) {
        CredentialBlock.validateJsonElement(jsonObj.get("credential"));
      }
      // Only the kind is checked, so {"description":5} passes here, while {"description":{}} or an
      // array value throws.
      if ((jsonObj.get("description") != null && !jsonObj.get("description").isJsonNull()) && !jsonObj.get("description").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `description` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("description"))));
      }
      if ((jsonObj.get("displayName") != null && !jsonObj.get("displayName").isJsonNull()) && !jsonObj.get("displayName").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `displayName` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("displayName"))));
      }
      if ((jsonObj.get("exchangeContext") != null && !jsonObj.get("exchangeContext").isJsonNull())) {
        ContextBlock.validateJsonElement(jsonObj.get("exchangeContext"));
      }
      // Same array handling as assets: a non-array value throws, and otherwise each element must
      // pass GrantBlock validation.
      if ((jsonObj.get("grants") != null && !jsonObj.get("grants").isJsonNull())) {
        JsonArray jsonArraygrants = jsonObj.get("grants").isJsonArray() ? jsonObj.getAsJsonArray("grants") : new JsonArray();
        if (jsonArraygrants != null) {
          // ensure the json data is an array
          if (!jsonObj.get("grants").isJsonArray()) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `grants` to be an array in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("grants"))));
          }

          // validate the optional field `grants` (array)
          for (int i = 0; i < jsonArraygrants.size(); i++) {
            GrantBlock.validateJsonElement(jsonArraygrants.get(i));
          };
        }
      }
      if ((jsonObj.get("name") != null && !jsonObj.get("name").isJsonNull()) && !jsonObj.get("name").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `name` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("name"))));
      }
      if ((jsonObj.get("revokedReason") != null && !jsonObj.get("revokedReason").isJsonNull()) && !jsonObj.get("revokedReason").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `revokedReason` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("revokedReason"))));
      }
      // The primitive check runs before the enum check, so an object or array status fails with
      // this message rather than inside getAsString.
      if ((jsonObj.get("status") != null && !jsonObj.get("status").isJsonNull()) && !jsonObj.get("status").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `status` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("status"))));
      }
      // validate the optional field `status` (enum)
      if ((jsonObj.get("status") != null && !jsonObj.get("status").isJsonNull())) {
        // Unknown status strings pass, because fromValue maps them to UNKNOWN_DEFAULT_OPEN_API
        // instead of throwing.
        StatusEnum.validateJsonElement(jsonObj.get("status"));
      }
      // The terminalCause checks mirror those for status: the value must be a primitive, and any
      // string is then accepted.
      if ((jsonObj.get("terminalCause") != null && !jsonObj.get("terminalCause").isJsonNull()) && !jsonObj.get("terminalCause").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `terminalCause` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("terminalCause"))));
      }
      // validate the optional field `terminalCause` (enum)
      if ((jsonObj.get("terminalCause") != null && !jsonObj.get("terminalCause").isJsonNull())) {
        TerminalCauseEnum.validateJsonElement(jsonObj.get("terminalCause"));
      }
      if ((jsonObj.get("terminalCauseKeyIdentity") != null && !jsonObj.get("terminalCauseKeyIdentity").isJsonNull()) && !jsonObj.get("terminalCauseKeyIdentity").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `terminalCauseKeyIdentity` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("terminalCauseKeyIdentity"))));
      }
      if ((jsonObj.get("useCaseId") != null && !jsonObj.get("useCaseId").isJsonNull()) && !jsonObj.get("useCaseId").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `useCaseId` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("useCaseId"))));
      }
  }

  /**
   * Validates the JSON Element and throws an exception if issues found
   *
   * @param jsonElement JSON Element
   * @throws IOException if the JSON Element is invalid with respect to InternalCryptoUseCaseResponse
   */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
    // Runs the ordinary checks first. These guarantee that a non-null element is a JSON object, so
    // getAsJsonObject below cannot fail.
    InternalCryptoUseCaseResponse.validateJsonElement(jsonElement);
    if (jsonElement != null) {
      Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
      // check to see if the JSON string contains additional fields
      for (Map.Entry<String, JsonElement> entry : entries) {
        // A key outside openapiFields is rejected even though validateJsonElement ignores it. For
        // example, {"useCaseId":"x","extra":1} throws and names `extra`. The keys are
        // case-sensitive, so "UseCaseId" is also rejected.
        if (!InternalCryptoUseCaseResponse.openapiFields.contains(entry.getKey())) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `InternalCryptoUseCaseResponse` properties", entry.getKey()));
        }
      }
    }
  }

  /**
   * When Gson asks this factory for an adapter, it answers only for this class and its subclasses;
   * returning null lets Gson try other factories for every other type.
   */
  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       if (!InternalCryptoUseCaseResponse.class.isAssignableFrom(type.getRawType())) {
         return null; // this class only serializes 'InternalCryptoUseCaseResponse' and its subtypes
       }
       // Reads and writes raw JSON trees, so the element can be validated and inspected before it
       // is bound to fields.
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       // getDelegateAdapter skips this factory, so the inner adapter is the next one Gson would
       // choose and never loops back into this factory.
       final TypeAdapter<InternalCryptoUseCaseResponse> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(InternalCryptoUseCaseResponse.class));

       // nullSafe wraps the adapter, so a null value is written as JSON null and a JSON null reads
       // back as null without reaching the write or read bodies below.
       return (TypeAdapter<T>) new TypeAdapter<InternalCryptoUseCaseResponse>() {
           @Override
           public void write(JsonWriter out, InternalCryptoUseCaseResponse value) throws IOException {
             // The delegate serialises the fields, with enums producing their wire values, and the
             // tree is then patched before output. The transient raw strings are not part of this
             // tree.
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
             // for enums that fell back to UNKNOWN_DEFAULT_OPEN_API, write the original wire
             // string so unknown values survive a round trip
             if (value.status != null && value.statusAsString != null
                 && "UNKNOWN_DEFAULT_OPEN_API".equals(value.status.name())) {
               // Restores the original text only for the fallback constant. An instance read from
               // {"status":"PAUSED"} writes "PAUSED" back instead of "unknown_default_open_api",
               // while a known status such as ACTIVE keeps the delegate's output.
               obj.addProperty("status", value.statusAsString);
             }
             if (value.terminalCause != null && value.terminalCauseAsString != null
                 && "UNKNOWN_DEFAULT_OPEN_API".equals(value.terminalCause.name())) {
               // Same restoration for terminalCause, so an unrecognised cause string is written
               // back exactly as it was read.
               obj.addProperty("terminalCause", value.terminalCauseAsString);
             }
             // Writes the patched tree through the JsonElement adapter, so the output has the
             // delegate's field order with patched values replaced in place.
             elementAdapter.write(out, obj);
           }

           @Override
           public InternalCryptoUseCaseResponse read(JsonReader in) throws IOException {
             // Reads the whole value into a tree first, because it is needed twice: once for
             // binding and again to capture the raw enum strings.
             JsonElement jsonElement = elementAdapter.read(in);
             // Only the lenient check runs here, so unknown keys are tolerated on read. A failure
             // throws before any instance is created.
             validateJsonElement(jsonElement);
              // The delegate binds the fields, and any unknown status or terminalCause becomes
              // UNKNOWN_DEFAULT_OPEN_API through the enum adapters.
              InternalCryptoUseCaseResponse instance = thisAdapter.fromJsonTree(jsonElement);
              // capture the raw wire value alongside fromValue's UNKNOWN_DEFAULT_OPEN_API fallback
              JsonElement statusWire = jsonElement.getAsJsonObject().get("status");
              // The raw string is recorded for known values too; reading "ACTIVE" stores "ACTIVE".
              // write consults it only when the enum is the fallback constant.
              if (statusWire != null && statusWire.isJsonPrimitive()) {
                instance.statusAsString = statusWire.getAsString();
              }
              JsonElement terminalCauseWire = jsonElement.getAsJsonObject().get("terminalCause");
              // Numbers and booleans are primitives as well, so a terminalCause of 7 is stored as
              // the string "7".
              if (terminalCauseWire != null && terminalCauseWire.isJsonPrimitive()) {
                instance.terminalCauseAsString = terminalCauseWire.getAsString();
              }
              return instance;
           }
       }.nullSafe();
    }
  }



 /**
  * Create an instance of InternalCryptoUseCaseResponse given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of InternalCryptoUseCaseResponse
  * @throws IOException if the JSON string is invalid with respect to InternalCryptoUseCaseResponse
  */
  public static InternalCryptoUseCaseResponse fromJson(String jsonString) throws IOException {
    // Parses with the shared Gson returned by JSON.getGson(). Validation and the capture of raw
    // enum strings happen only if that Gson uses this class's factory adapter.
    return JSON.getGson().fromJson(jsonString, InternalCryptoUseCaseResponse.class);
  }

 /**
  * Convert an instance of InternalCryptoUseCaseResponse to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    // Serialises with the same shared Gson, so the restoration of unknown enum strings applies
    // only if that instance uses CustomTypeAdapterFactory for this class.
    return JSON.getGson().toJson(this);
  }
}
