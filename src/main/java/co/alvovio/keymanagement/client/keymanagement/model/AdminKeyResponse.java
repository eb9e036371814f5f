/*
 * Holds the administrative view of one managed key as a JSON-bound object and moves it between
 * Gson and Java code. Reading goes through CustomTypeAdapterFactory: the raw JSON tree is checked
 * by validateJsonElement, bound by Gson's next adapter for the class, and then the raw text of
 * each enum-typed property is copied into a transient *AsString field. Writing reverses this. It
 * serializes through the same delegate and then puts back any raw text whose enum was bound to
 * UNKNOWN_DEFAULT_OPEN_API, so values this client does not recognise survive a read-write round
 * trip. Setters for enum-typed fields clear the matching raw text, and toString renders every
 * field through StringUtil.redactIfSensitive and a terminal-safe renderer.
 */
package co.alvovio.keymanagement.client.keymanagement.model;

import co.alvovio.ankasecure.keymanagement.security.TerminalSafe;
import co.alvovio.keymanagement.client.keymanagement.invoker.JSON;
import co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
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
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

/**
 * Admin projection of a key. Carries the internal fields (origin,
 * suspension fields, authorizationReferences, tenantId) in addition to
 * the lifecycle and usage data.
 */
public class AdminKeyResponse {
  public static final String SERIALIZED_NAME_ALG = "alg";
  @SerializedName(SERIALIZED_NAME_ALG)
  @Nullable
  private String alg;

  public static final String SERIALIZED_NAME_ARCHIVED_AT = "archivedAt";
  @SerializedName(SERIALIZED_NAME_ARCHIVED_AT)
  @Nullable
  private OffsetDateTime archivedAt;

  public static final String SERIALIZED_NAME_AUTHORIZATION_REFERENCES = "authorizationReferences";
  @SerializedName(SERIALIZED_NAME_AUTHORIZATION_REFERENCES)
  @Nullable
  private KeyAuthorizationReferences authorizationReferences;

  public static final String SERIALIZED_NAME_AVAILABLE_ACTIONS = "availableActions";
  /**
   * Starts as an empty HashMap, and Gson builds instances through the no-argument constructor, so
   * a response with no availableActions key yields an empty map rather than null. A JSON null or a
   * setter call with null can still leave it null, which is why putAvailableActionsItem re-creates
   * it.
   */
  @SerializedName(SERIALIZED_NAME_AVAILABLE_ACTIONS)
  @Nullable
  private Map<String, ActionAvailability> availableActions = new HashMap<>();

  /**
   * Composite mode of the key.
   */
  @JsonAdapter(CompositeModeEnum.Adapter.class)
  public enum CompositeModeEnum {
    /**
     * Wire strings for this enum are the upper-case constant names themselves. Matching in
     * fromValue is exact and case-sensitive, so "composite_signature" does not match
     * COMPOSITE_SIGNATURE.
     */
    COMPOSITE_KEM_COMBINE("COMPOSITE_KEM_COMBINE"),
    
    COMPOSITE_SIGNATURE("COMPOSITE_SIGNATURE"),
    
    /**
     * Sentinel that fromValue returns for any string it cannot match, including null. It carries
     * its own wire string, so unless the raw text is restored elsewhere, an unrecognised value is
     * written out as "unknown_default_open_api" instead of what was received.
     */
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
     * Convert a String into CompositeModeEnum by matching the <code>value</code> of the enum.
     * If not found, returns the <code>UNKNOWN_DEFAULT_OPEN_API</code> defined in the enum.
     */
    public static CompositeModeEnum fromValue(String value) {
      // Linear scan over all constants that compares each stored wire string to the argument with
      // equals, so a null argument raises no exception: no constant has a null value, and null
      // falls through to UNKNOWN_DEFAULT_OPEN_API. For example "COMPOSITE_SIGNATURE" returns
      // COMPOSITE_SIGNATURE, while "FUTURE_MODE" or null returns the sentinel.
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
        // Writes getValue(), the wire string, rather than name(). For this enum the two coincide
        // except for the sentinel, whose wire string is lower case.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public CompositeModeEnum read(final JsonReader jsonReader) throws IOException {
        // nextString also accepts a JSON number token and returns its text, so a numeric
        // compositeMode binds to the sentinel instead of failing. The unknown text is not kept
        // here; CustomTypeAdapterFactory.read captures it separately.
        String value = jsonReader.nextString();
        return CompositeModeEnum.fromValue(value);
      }
    }

    /**
     * Only requires that the element yield a string through getAsString. The fromValue result is
     * discarded, so an unknown string never fails validation and simply maps to the sentinel when
     * bound. The outer validateJsonElement calls this only after confirming the element is a JSON
     * primitive.
     */
    public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      String value = jsonElement.getAsString();
      CompositeModeEnum.fromValue(value);
    }
  }

  /**
   * Raw wire text for compositeMode as last read by CustomTypeAdapterFactory. Being transient, it
   * is skipped by Gson's reflective binding and by equals and hashCode. Only the factory fills it
   * and only the compositeMode setters clear it.
   */
  private transient String compositeModeAsString;

  /**
   * Prefers the raw text captured on read and falls back to the enum's wire string. Example:
   * reading "FUTURE_MODE" binds compositeMode to UNKNOWN_DEFAULT_OPEN_API, but this returns
   * "FUTURE_MODE"; after setCompositeMode(COMPOSITE_SIGNATURE) the raw text is cleared and this
   * returns "COMPOSITE_SIGNATURE". Returns null when neither is set.
   */
  public String getCompositeModeAsString() {
    if (compositeModeAsString != null) {
        return compositeModeAsString;
    }
    return compositeMode == null ? null : String.valueOf(compositeMode.getValue());
  }

  public static final String SERIALIZED_NAME_COMPOSITE_MODE = "compositeMode";
  @SerializedName(SERIALIZED_NAME_COMPOSITE_MODE)
  @Nullable
  private CompositeModeEnum compositeMode;

  /**
   * Boxed Boolean, so null distinguishes an absent flag from false; validateJsonElement does not
   * check this field's type.
   */
  public static final String SERIALIZED_NAME_CONFORMING = "conforming";
  @SerializedName(SERIALIZED_NAME_CONFORMING)
  @Nullable
  private Boolean conforming;

  public static final String SERIALIZED_NAME_CREATED_AT = "createdAt";
  @SerializedName(SERIALIZED_NAME_CREATED_AT)
  @Nonnull
  private OffsetDateTime createdAt;

  public static final String SERIALIZED_NAME_DELETED_AT = "deletedAt";
  @SerializedName(SERIALIZED_NAME_DELETED_AT)
  @Nullable
  private OffsetDateTime deletedAt;

  public static final String SERIALIZED_NAME_DESCRIPTION = "description";
  @SerializedName(SERIALIZED_NAME_DESCRIPTION)
  @Nullable
  private String description;

  public static final String SERIALIZED_NAME_DESTRUCTION_ELIGIBLE_FROM = "destructionEligibleFrom";
  @SerializedName(SERIALIZED_NAME_DESTRUCTION_ELIGIBLE_FROM)
  @Nullable
  private OffsetDateTime destructionEligibleFrom;

  public static final String SERIALIZED_NAME_DESTRUCTION_ELIGIBLE_FROM_BY = "destructionEligibleFromBy";
  @SerializedName(SERIALIZED_NAME_DESTRUCTION_ELIGIBLE_FROM_BY)
  @Nullable
  private String destructionEligibleFromBy;

  public static final String SERIALIZED_NAME_DISPLAY_NAME = "displayName";
  @SerializedName(SERIALIZED_NAME_DISPLAY_NAME)
  @Nullable
  private String displayName;

  public static final String SERIALIZED_NAME_EXPIRES_AT = "expiresAt";
  @SerializedName(SERIALIZED_NAME_EXPIRES_AT)
  @Nullable
  private OffsetDateTime expiresAt;

  public static final String SERIALIZED_NAME_EXPORTABLE = "exportable";
  @SerializedName(SERIALIZED_NAME_EXPORTABLE)
  @Nullable
  private Boolean exportable;

  public static final String SERIALIZED_NAME_HAS_ADMISSIBLE_TARGET = "hasAdmissibleTarget";
  @SerializedName(SERIALIZED_NAME_HAS_ADMISSIBLE_TARGET)
  @Nullable
  private Boolean hasAdmissibleTarget;

  public static final String SERIALIZED_NAME_KDF = "kdf";
  @SerializedName(SERIALIZED_NAME_KDF)
  @Nullable
  private String kdf;

  public static final String SERIALIZED_NAME_KEY_CREATED_AT = "keyCreatedAt";
  @SerializedName(SERIALIZED_NAME_KEY_CREATED_AT)
  @Nullable
  private OffsetDateTime keyCreatedAt;

  /**
   * Starts as an empty ArrayList for the same reason as availableActions: an absent keyOps key
   * leaves it empty rather than null. validateJsonElement checks only that a present value is an
   * array, not what its elements are.
   */
  public static final String SERIALIZED_NAME_KEY_OPS = "keyOps";
  @SerializedName(SERIALIZED_NAME_KEY_OPS)
  @Nullable
  private List<String> keyOps = new ArrayList<>();

  /**
   * Key classification — distinct from <code>origin</code> (GENERATED/IMPORTED).
   */
  @JsonAdapter(KeyTypeEnum.Adapter.class)
  public enum KeyTypeEnum {
    /**
     * Uses the same mapping scheme as CompositeModeEnum but has its own sentinel constant. A
     * sentinel of one enum type therefore cannot be assigned to a field of another.
     */
    SIMPLE("SIMPLE"),
    
    COMPOSITE("COMPOSITE"),
    
    UNKNOWN_DEFAULT_OPEN_API("unknown_default_open_api");

    private String value;

    KeyTypeEnum(String value) {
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
     * Convert a String into KeyTypeEnum by matching the <code>value</code> of the enum.
     * If not found, returns the <code>UNKNOWN_DEFAULT_OPEN_API</code> defined in the enum.
     */
    public static KeyTypeEnum fromValue(String value) {
      // Case-sensitive match on the upper-case wire strings: "SIMPLE" yields SIMPLE, while
      // "simple" yields UNKNOWN_DEFAULT_OPEN_API.
      for (KeyTypeEnum b : KeyTypeEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      return UNKNOWN_DEFAULT_OPEN_API;
    }

    public static class Adapter extends TypeAdapter<KeyTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final KeyTypeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public KeyTypeEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return KeyTypeEnum.fromValue(value);
      }
    }

    public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      String value = jsonElement.getAsString();
      KeyTypeEnum.fromValue(value);
    }
  }

  /**
   * Raw keyType text from the last read; it is transient, so neither Gson binding nor equals sees
   * it. keyType(...) and setKeyType clear it, so a later write does not bring the old text back.
   */
  private transient String keyTypeAsString;

  /**
   * Example: a response carrying keyType "HYBRID" binds keyType to UNKNOWN_DEFAULT_OPEN_API, and
   * this returns "HYBRID". A response carrying "SIMPLE" records that text too, so the result
   * matches getKeyType().getValue().
   */
  public String getKeyTypeAsString() {
    if (keyTypeAsString != null) {
        return keyTypeAsString;
    }
    return keyType == null ? null : String.valueOf(keyType.getValue());
  }

  public static final String SERIALIZED_NAME_KEY_TYPE = "keyType";
  @SerializedName(SERIALIZED_NAME_KEY_TYPE)
  @Nullable
  private KeyTypeEnum keyType;

  /**
   * Required key that validateJsonElement also demands be a JSON primitive, so a JSON null or an
   * object for kid is rejected before binding; a number passes that check.
   */
  public static final String SERIALIZED_NAME_KID = "kid";
  @SerializedName(SERIALIZED_NAME_KID)
  @Nonnull
  private String kid;

  public static final String SERIALIZED_NAME_KTY = "kty";
  @SerializedName(SERIALIZED_NAME_KTY)
  @Nullable
  private String kty;

  public static final String SERIALIZED_NAME_LAST_USED_AT = "lastUsedAt";
  @SerializedName(SERIALIZED_NAME_LAST_USED_AT)
  @Nullable
  private OffsetDateTime lastUsedAt;

  /**
   * Boxed Integer, so an absent limit stays null rather than 0; validateJsonElement does not check
   * this field's type.
   */
  public static final String SERIALIZED_NAME_MAX_USAGE_LIMIT = "maxUsageLimit";
  @SerializedName(SERIALIZED_NAME_MAX_USAGE_LIMIT)
  @Nullable
  private Integer maxUsageLimit;

  public static final String SERIALIZED_NAME_NEXT_KID = "nextKid";
  @SerializedName(SERIALIZED_NAME_NEXT_KID)
  @Nullable
  private String nextKid;

  public static final String SERIALIZED_NAME_NEXT_ROTATION_AT = "nextRotationAt";
  @SerializedName(SERIALIZED_NAME_NEXT_ROTATION_AT)
  @Nullable
  private OffsetDateTime nextRotationAt;

  /**
   * Origin: how the key material entered the system (generated or imported). Orthogonal to <code>keyType</code>.
   */
  @JsonAdapter(OriginEnum.Adapter.class)
  public enum OriginEnum {
    /**
     * Wire strings are the upper-case names GENERATED and IMPORTED; anything else, including
     * differently cased text, maps to UNKNOWN_DEFAULT_OPEN_API through fromValue.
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
     * Convert a String into OriginEnum by matching the <code>value</code> of the enum.
     * If not found, returns the <code>UNKNOWN_DEFAULT_OPEN_API</code> defined in the enum.
     */
    public static OriginEnum fromValue(String value) {
      // For example "IMPORTED" yields IMPORTED and "imported" yields UNKNOWN_DEFAULT_OPEN_API;
      // only the factory's captured originAsString keeps the received spelling.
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

  private transient String originAsString;

  /**
   * Returns originAsString when a read captured one, otherwise origin's wire string, otherwise
   * null. origin(...) and setOrigin reset the captured text, so after any programmatic change this
   * reports the new enum value.
   */
  public String getOriginAsString() {
    if (originAsString != null) {
        return originAsString;
    }
    return origin == null ? null : String.valueOf(origin.getValue());
  }

  public static final String SERIALIZED_NAME_ORIGIN = "origin";
  @SerializedName(SERIALIZED_NAME_ORIGIN)
  @Nullable
  private OriginEnum origin;

  /**
   * Lifecycle state before the key was suspended.
   */
  @JsonAdapter(PreSuspensionStatusEnum.Adapter.class)
  public enum PreSuspensionStatusEnum {
    /**
     * The wire strings are lower case, unlike the constant names, and the constant set mirrors
     * StatusEnum one for one. The two are still distinct types, so copying a status into
     * preSuspensionStatus needs a lookup by value, for example
     * PreSuspensionStatusEnum.fromValue(status.getValue()).
     */
    ACTIVE("active"),
    
    PENDING_ROTATION("pending_rotation"),
    
    ROTATED("rotated"),
    
    EXPIRED("expired"),
    
    REVOKED("revoked"),
    
    ARCHIVED("archived"),
    
    DELETED_LOGICAL("deleted_logical"),
    
    SUSPENDED("suspended"),
    
    PENDING_DESTRUCTION("pending_destruction"),
    
    UNKNOWN_DEFAULT_OPEN_API("unknown_default_open_api");

    private String value;

    PreSuspensionStatusEnum(String value) {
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
     * Convert a String into PreSuspensionStatusEnum by matching the <code>value</code> of the enum.
     * If not found, returns the <code>UNKNOWN_DEFAULT_OPEN_API</code> defined in the enum.
     */
    public static PreSuspensionStatusEnum fromValue(String value) {
      // Matches on the lower-case wire string: "suspended" yields SUSPENDED, whereas the constant
      // name "SUSPENDED" is not a wire value and yields UNKNOWN_DEFAULT_OPEN_API.
      for (PreSuspensionStatusEnum b : PreSuspensionStatusEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      return UNKNOWN_DEFAULT_OPEN_API;
    }

    public static class Adapter extends TypeAdapter<PreSuspensionStatusEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final PreSuspensionStatusEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public PreSuspensionStatusEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return PreSuspensionStatusEnum.fromValue(value);
      }
    }

    public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      String value = jsonElement.getAsString();
      PreSuspensionStatusEnum.fromValue(value);
    }
  }

  private transient String preSuspensionStatusAsString;

  /**
   * Uses the same lookup order as the other *AsString getters: raw text captured on read wins over
   * preSuspensionStatus.getValue(). Null comes back when neither exists, for example when the JSON
   * omitted the key.
   */
  public String getPreSuspensionStatusAsString() {
    if (preSuspensionStatusAsString != null) {
        return preSuspensionStatusAsString;
    }
    return preSuspensionStatus == null ? null : String.valueOf(preSuspensionStatus.getValue());
  }

  public static final String SERIALIZED_NAME_PRE_SUSPENSION_STATUS = "preSuspensionStatus";
  @SerializedName(SERIALIZED_NAME_PRE_SUSPENSION_STATUS)
  @Nullable
  private PreSuspensionStatusEnum preSuspensionStatus;

  public static final String SERIALIZED_NAME_PREVIOUS_KID = "previousKid";
  @SerializedName(SERIALIZED_NAME_PREVIOUS_KID)
  @Nullable
  private String previousKid;

  /**
   * Required and must be a JSON array. It starts as an empty ArrayList, so a newly constructed
   * instance serializes an empty array rather than null unless a setter replaces the list.
   */
  public static final String SERIALIZED_NAME_PROTECTION_STOP_REASONS = "protectionStopReasons";
  @SerializedName(SERIALIZED_NAME_PROTECTION_STOP_REASONS)
  @Nonnull
  private List<ProtectionStopReason> protectionStopReasons = new ArrayList<>();

  /**
   * Raw text of each protectionStopReasons element as read, index-aligned with that list. An
   * element that was not a JSON primitive, such as null or an object, is recorded as null. Every
   * mutator of protectionStopReasons in this class resets this list to null.
   */
  private transient List<String> protectionStopReasonsAsString;

  /**
   * Builds a read-only list of strings. When raw text was captured, it returns an unmodifiable
   * view of the captured list; otherwise each bound element is converted with getValue(), and null
   * elements stay null. Example: elements bound to [X, null] yield [X.getValue(), null]; a null
   * protectionStopReasons yields null.
   */
  public List<String> getProtectionStopReasonsAsString() {
    if (protectionStopReasonsAsString != null) {
        return Collections.unmodifiableList(protectionStopReasonsAsString);
    }
    if (protectionStopReasons == null) {
        return null;
    }
    List<String> values = new ArrayList<>();
    for (ProtectionStopReason item: protectionStopReasons) {
        values.add(item == null ? null : String.valueOf(item.getValue()));
    }
    return Collections.unmodifiableList(values);
  }

  public static final String SERIALIZED_NAME_RESTRICTED = "restricted";
  @SerializedName(SERIALIZED_NAME_RESTRICTED)
  @Nullable
  private Boolean restricted;

  /**
   * KeyLifecycleCause is handled like the nested enums. The writer in CustomTypeAdapterFactory
   * checks its name() against UNKNOWN_DEFAULT_OPEN_API, getValue() supplies the fallback text, and
   * validation calls its own validateJsonElement.
   */
  public static final String SERIALIZED_NAME_REVOCATION_CAUSE = "revocationCause";
  @SerializedName(SERIALIZED_NAME_REVOCATION_CAUSE)
  @Nullable
  private KeyLifecycleCause revocationCause;

  private transient String revocationCauseAsString;

  /**
   * Raw text, recorded on read only when the JSON value was a primitive, wins over
   * revocationCause.getValue(); null results when neither is present.
   */
  public String getRevocationCauseAsString() {
    if (revocationCauseAsString != null) {
        return revocationCauseAsString;
    }
    return revocationCause == null ? null : String.valueOf(revocationCause.getValue());
  }

  public static final String SERIALIZED_NAME_REVOCATION_REASON = "revocationReason";
  @SerializedName(SERIALIZED_NAME_REVOCATION_REASON)
  @Nullable
  private String revocationReason;

  public static final String SERIALIZED_NAME_REVOKED_AT = "revokedAt";
  @SerializedName(SERIALIZED_NAME_REVOKED_AT)
  @Nullable
  private OffsetDateTime revokedAt;

  public static final String SERIALIZED_NAME_SECURITY_LEVEL = "securityLevel";
  @SerializedName(SERIALIZED_NAME_SECURITY_LEVEL)
  @Nullable
  private Integer securityLevel;

  public static final String SERIALIZED_NAME_SOFT_LIMIT_EXPIRATION = "softLimitExpiration";
  @SerializedName(SERIALIZED_NAME_SOFT_LIMIT_EXPIRATION)
  @Nullable
  private OffsetDateTime softLimitExpiration;

  public static final String SERIALIZED_NAME_SOFT_USAGE_LIMIT = "softUsageLimit";
  @SerializedName(SERIALIZED_NAME_SOFT_USAGE_LIMIT)
  @Nullable
  private Integer softUsageLimit;

  /**
   * Lifecycle status of the key.
   */
  @JsonAdapter(StatusEnum.Adapter.class)
  public enum StatusEnum {
    /**
     * Lower-case wire strings, matched exactly by fromValue. Of the five enums declared here, this
     * is the only one whose property is required.
     */
    ACTIVE("active"),
    
    PENDING_ROTATION("pending_rotation"),
    
    ROTATED("rotated"),
    
    EXPIRED("expired"),
    
    REVOKED("revoked"),
    
    ARCHIVED("archived"),
    
    DELETED_LOGICAL("deleted_logical"),
    
    SUSPENDED("suspended"),
    
    PENDING_DESTRUCTION("pending_destruction"),
    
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
      // Gives the lower-case wire string, so ACTIVE prints as "active"; code that needs the
      // constant name has to call name().
      return String.valueOf(value);
    }

    /**
     * Convert a String into StatusEnum by matching the <code>value</code> of the enum.
     * If not found, returns the <code>UNKNOWN_DEFAULT_OPEN_API</code> defined in the enum.
     */
    public static StatusEnum fromValue(String value) {
      // Example: "pending_rotation" yields PENDING_ROTATION, while "frozen" or "Pending_Rotation"
      // yields UNKNOWN_DEFAULT_OPEN_API.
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
     * Because fromValue never throws, this accepts any status string; the outer
     * validateJsonElement calls it only after its own primitive check.
     */
    public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      String value = jsonElement.getAsString();
      StatusEnum.fromValue(value);
    }
  }

  private transient String statusAsString;

  /**
   * For an unrecognised status such as "frozen", getStatus() reports UNKNOWN_DEFAULT_OPEN_API
   * while this method reports the received text "frozen"; after setStatus the two agree again.
   */
  public String getStatusAsString() {
    if (statusAsString != null) {
        return statusAsString;
    }
    return status == null ? null : String.valueOf(status.getValue());
  }

  /**
   * Required: validation rejects a missing key and any non-primitive value, including JSON null,
   * before binding.
   */
  public static final String SERIALIZED_NAME_STATUS = "status";
  @SerializedName(SERIALIZED_NAME_STATUS)
  @Nonnull
  private StatusEnum status;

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

  /**
   * Typed as UUID, while uuid below is a String. validateJsonElement checks only that tenantId is
   * a primitive, so turning the text into a UUID is left to the binding step.
   */
  public static final String SERIALIZED_NAME_TENANT_ID = "tenantId";
  @SerializedName(SERIALIZED_NAME_TENANT_ID)
  @Nonnull
  private UUID tenantId;

  public static final String SERIALIZED_NAME_UPDATED_AT = "updatedAt";
  @SerializedName(SERIALIZED_NAME_UPDATED_AT)
  @Nullable
  private OffsetDateTime updatedAt;

  public static final String SERIALIZED_NAME_UPDATED_BY = "updatedBy";
  @SerializedName(SERIALIZED_NAME_UPDATED_BY)
  @Nullable
  private String updatedBy;

  public static final String SERIALIZED_NAME_USAGE_COUNT = "usageCount";
  @SerializedName(SERIALIZED_NAME_USAGE_COUNT)
  @Nullable
  private Integer usageCount;

  /**
   * Kept as a String, so no UUID format check applies to it in this class; validation only
   * requires presence and a primitive value.
   */
  public static final String SERIALIZED_NAME_UUID = "uuid";
  @SerializedName(SERIALIZED_NAME_UUID)
  @Nonnull
  private String uuid;

  /**
   * Leaves every field at its initializer. availableActions, keyOps and protectionStopReasons are
   * empty and all others are null, including the required createdAt, kid, status, tenantId and
   * uuid.
   */
  public AdminKeyResponse() {
  }

  public AdminKeyResponse alg(
     @Nullable String alg
  ) {
    
    // Fluent form of setAlg: it assigns and returns this so calls can be chained, as in new
    // AdminKeyResponse().kid("k1").alg("A").
    this.alg = alg;
    return this;
  }

   /**
   * Algorithm identifier.
   * @return alg
  **/
  @Nullable
  public String getAlg() {
    return alg;
  }


  public void setAlg(
     @Nullable String alg
  ) {
    this.alg = alg;
  }


  public AdminKeyResponse archivedAt(
     @Nullable OffsetDateTime archivedAt
  ) {
    
    this.archivedAt = archivedAt;
    return this;
  }

   /**
   * Archival date.
   * @return archivedAt
  **/
  @Nullable
  public OffsetDateTime getArchivedAt() {
    return archivedAt;
  }


  public void setArchivedAt(
     @Nullable OffsetDateTime archivedAt
  ) {
    this.archivedAt = archivedAt;
  }


  public AdminKeyResponse authorizationReferences(
     @Nullable KeyAuthorizationReferences authorizationReferences
  ) {
    
    this.authorizationReferences = authorizationReferences;
    return this;
  }

   /**
   * References to the authorization objects of the key. See KeyAuthorizationReferences.
   * @return authorizationReferences
  **/
  @Nullable
  public KeyAuthorizationReferences getAuthorizationReferences() {
    return authorizationReferences;
  }


  public void setAuthorizationReferences(
     @Nullable KeyAuthorizationReferences authorizationReferences
  ) {
    this.authorizationReferences = authorizationReferences;
  }


  public AdminKeyResponse availableActions(
     @Nullable Map<String, ActionAvailability> availableActions
  ) {
    
    // Stores the caller's map itself, not a copy, so later changes to that map show up here and in
    // equals; null is accepted.
    this.availableActions = availableActions;
    return this;
  }

  /**
   * Creates a HashMap if the field is null, then puts the entry. An existing key is overwritten,
   * and a null key or value is accepted as HashMap allows.
   */
  public AdminKeyResponse putAvailableActionsItem(String key, ActionAvailability availableActionsItem) {
    if (this.availableActions == null) {
      this.availableActions = new HashMap<>();
    }
    this.availableActions.put(key, availableActionsItem);
    return this;
  }

   /**
   * Per-action availability, keyed by action.
   * @return availableActions
  **/
  @Nullable
  public Map<String, ActionAvailability> getAvailableActions() {
    return availableActions;
  }


  public void setAvailableActions(
     @Nullable Map<String, ActionAvailability> availableActions
  ) {
    this.availableActions = availableActions;
  }


  public AdminKeyResponse compositeMode(
     @Nullable CompositeModeEnum compositeMode
  ) {
    
    this.compositeMode = compositeMode;
    // Clears the captured raw text so the new enum wins. Without this, getCompositeModeAsString
    // would keep returning the text from the last read, and a value set to
    // UNKNOWN_DEFAULT_OPEN_API would be written with that old text.
    this.compositeModeAsString = null;
    return this;
  }

   /**
   * Composite mode of the key.
   * @return compositeMode
  **/
  @Nullable
  public CompositeModeEnum getCompositeMode() {
    return compositeMode;
  }


  public void setCompositeMode(
     @Nullable CompositeModeEnum compositeMode
  ) {
    this.compositeMode = compositeMode;
    // Same reset as in compositeMode(...); both setters must clear the raw text to keep reads and
    // writes consistent.
    this.compositeModeAsString = null;
  }


  public AdminKeyResponse conforming(
     @Nullable Boolean conforming
  ) {
    
    this.conforming = conforming;
    return this;
  }

   /**
   * Conformance flag of the key.
   * @return conforming
  **/
  @Nullable
  public Boolean getConforming() {
    return conforming;
  }


  public void setConforming(
     @Nullable Boolean conforming
  ) {
    this.conforming = conforming;
  }


  public AdminKeyResponse createdAt(
     @Nonnull OffsetDateTime createdAt
  ) {
    
    // There is no null check despite @Nonnull. Passing null leaves the required field empty, and
    // serializing then omits createdAt unless the Gson instance is set to write nulls.
    this.createdAt = createdAt;
    return this;
  }

  @Nonnull
  public OffsetDateTime getCreatedAt() {
    return createdAt;
  }


  public void setCreatedAt(
     @Nonnull OffsetDateTime createdAt
  ) {
    this.createdAt = createdAt;
  }


  public AdminKeyResponse deletedAt(
     @Nullable OffsetDateTime deletedAt
  ) {
    
    this.deletedAt = deletedAt;
    return this;
  }

   /**
   * logical deletion marker
   * @return deletedAt
  **/
  @Nullable
  public OffsetDateTime getDeletedAt() {
    return deletedAt;
  }


  public void setDeletedAt(
     @Nullable OffsetDateTime deletedAt
  ) {
    this.deletedAt = deletedAt;
  }


  public AdminKeyResponse description(
     @Nullable String description
  ) {
    
    this.description = description;
    return this;
  }

   /**
   * Extended description or notes
   * @return description
  **/
  @Nullable
  public String getDescription() {
    return description;
  }


  public void setDescription(
     @Nullable String description
  ) {
    this.description = description;
  }


  public AdminKeyResponse destructionEligibleFrom(
     @Nullable OffsetDateTime destructionEligibleFrom
  ) {
    
    this.destructionEligibleFrom = destructionEligibleFrom;
    return this;
  }

   /**
   * Instant after which destruction is permitted.
   * @return destructionEligibleFrom
  **/
  @Nullable
  public OffsetDateTime getDestructionEligibleFrom() {
    return destructionEligibleFrom;
  }


  public void setDestructionEligibleFrom(
     @Nullable OffsetDateTime destructionEligibleFrom
  ) {
    this.destructionEligibleFrom = destructionEligibleFrom;
  }


  public AdminKeyResponse destructionEligibleFromBy(
     @Nullable String destructionEligibleFromBy
  ) {
    
    this.destructionEligibleFromBy = destructionEligibleFromBy;
    return this;
  }

   /**
   * What produced destructionEligibleFrom.
   * @return destructionEligibleFromBy
  **/
  @Nullable
  public String getDestructionEligibleFromBy() {
    return destructionEligibleFromBy;
  }


  public void setDestructionEligibleFromBy(
     @Nullable String destructionEligibleFromBy
  ) {
    this.destructionEligibleFromBy = destructionEligibleFromBy;
  }


  public AdminKeyResponse displayName(
     @Nullable String displayName
  ) {
    
    this.displayName = displayName;
    return this;
  }

   /**
   * Display name of the key
   * @return displayName
  **/
  @Nullable
  public String getDisplayName() {
    return displayName;
  }


  public void setDisplayName(
     @Nullable String displayName
  ) {
    this.displayName = displayName;
  }


  public AdminKeyResponse expiresAt(
     @Nullable OffsetDateTime expiresAt
  ) {
    
    this.expiresAt = expiresAt;
    return this;
  }

   /**
   * Expiration date
   * @return expiresAt
  **/
  @Nullable
  public OffsetDateTime getExpiresAt() {
    return expiresAt;
  }


  public void setExpiresAt(
     @Nullable OffsetDateTime expiresAt
  ) {
    this.expiresAt = expiresAt;
  }


  public AdminKeyResponse exportable(
     @Nullable Boolean exportable
  ) {
    
    this.exportable = exportable;
    return this;
  }

   /**
   * true if the key permits export.
   * @return exportable
  **/
  @Nullable
  public Boolean getExportable() {
    return exportable;
  }


  public void setExportable(
     @Nullable Boolean exportable
  ) {
    this.exportable = exportable;
  }


  public AdminKeyResponse hasAdmissibleTarget(
     @Nullable Boolean hasAdmissibleTarget
  ) {
    
    this.hasAdmissibleTarget = hasAdmissibleTarget;
    return this;
  }

   /**
   * true if an admissible target key exists.
   * @return hasAdmissibleTarget
  **/
  @Nullable
  public Boolean getHasAdmissibleTarget() {
    return hasAdmissibleTarget;
  }


  public void setHasAdmissibleTarget(
     @Nullable Boolean hasAdmissibleTarget
  ) {
    this.hasAdmissibleTarget = hasAdmissibleTarget;
  }


  public AdminKeyResponse kdf(
     @Nullable String kdf
  ) {
    
    this.kdf = kdf;
    return this;
  }

   /**
   * Key Derivation Function
   * @return kdf
  **/
  @Nullable
  public String getKdf() {
    return kdf;
  }


  public void setKdf(
     @Nullable String kdf
  ) {
    this.kdf = kdf;
  }


  public AdminKeyResponse keyCreatedAt(
     @Nullable OffsetDateTime keyCreatedAt
  ) {
    
    this.keyCreatedAt = keyCreatedAt;
    return this;
  }

   /**
   * Creation date of the key material (distinct from record createdAt)
   * @return keyCreatedAt
  **/
  @Nullable
  public OffsetDateTime getKeyCreatedAt() {
    return keyCreatedAt;
  }


  public void setKeyCreatedAt(
     @Nullable OffsetDateTime keyCreatedAt
  ) {
    this.keyCreatedAt = keyCreatedAt;
  }


  public AdminKeyResponse keyOps(
     @Nullable List<String> keyOps
  ) {
    
    // Stores the given list directly, so later changes by the caller are visible here, and
    // addKeyOpsItem adds to that same list.
    this.keyOps = keyOps;
    return this;
  }

  /**
   * Appends while keeping order and allowing duplicates, so adding "sign" twice yields two
   * entries; a null list is first replaced with a new ArrayList.
   */
  public AdminKeyResponse addKeyOpsItem(String keyOpsItem) {
    if (this.keyOps == null) {
      this.keyOps = new ArrayList<>();
    }
    this.keyOps.add(keyOpsItem);
    return this;
  }

   /**
   * Allowed operations
   * @return keyOps
  **/
  @Nullable
  public List<String> getKeyOps() {
    return keyOps;
  }


  public void setKeyOps(
     @Nullable List<String> keyOps
  ) {
    this.keyOps = keyOps;
  }


  public AdminKeyResponse keyType(
     @Nullable KeyTypeEnum keyType
  ) {
    
    this.keyType = keyType;
    // Resetting keyTypeAsString here keeps getKeyTypeAsString and the writer consistent with the
    // new enum.
    this.keyTypeAsString = null;
    return this;
  }

   /**
   * Key classification — distinct from &lt;code&gt;origin&lt;/code&gt; (GENERATED/IMPORTED).
   * @return keyType
  **/
  @Nullable
  public KeyTypeEnum getKeyType() {
    return keyType;
  }


  public void setKeyType(
     @Nullable KeyTypeEnum keyType
  ) {
    this.keyType = keyType;
    this.keyTypeAsString = null;
  }


  public AdminKeyResponse kid(
     @Nonnull String kid
  ) {
    
    this.kid = kid;
    return this;
  }

   /**
   * Key identifier
   * @return kid
  **/
  @Nonnull
  public String getKid() {
    return kid;
  }


  public void setKid(
     @Nonnull String kid
  ) {
    this.kid = kid;
  }


  public AdminKeyResponse kty(
     @Nullable String kty
  ) {
    
    this.kty = kty;
    return this;
  }

   /**
   * Key type
   * @return kty
  **/
  @Nullable
  public String getKty() {
    return kty;
  }


  public void setKty(
     @Nullable String kty
  ) {
    this.kty = kty;
  }


  public AdminKeyResponse lastUsedAt(
     @Nullable OffsetDateTime lastUsedAt
  ) {
    
    this.lastUsedAt = lastUsedAt;
    return this;
  }

  @Nullable
  public OffsetDateTime getLastUsedAt() {
    return lastUsedAt;
  }


  public void setLastUsedAt(
     @Nullable OffsetDateTime lastUsedAt
  ) {
    this.lastUsedAt = lastUsedAt;
  }


  public AdminKeyResponse maxUsageLimit(
     @Nullable Integer maxUsageLimit
  ) {
    
    this.maxUsageLimit = maxUsageLimit;
    return this;
  }

   /**
   * Hard usage limit
   * @return maxUsageLimit
  **/
  @Nullable
  public Integer getMaxUsageLimit() {
    return maxUsageLimit;
  }


  public void setMaxUsageLimit(
     @Nullable Integer maxUsageLimit
  ) {
    this.maxUsageLimit = maxUsageLimit;
  }


  public AdminKeyResponse nextKid(
     @Nullable String nextKid
  ) {
    
    this.nextKid = nextKid;
    return this;
  }

   /**
   * Key superseding this one
   * @return nextKid
  **/
  @Nullable
  public String getNextKid() {
    return nextKid;
  }


  public void setNextKid(
     @Nullable String nextKid
  ) {
    this.nextKid = nextKid;
  }


  public AdminKeyResponse nextRotationAt(
     @Nullable OffsetDateTime nextRotationAt
  ) {
    
    this.nextRotationAt = nextRotationAt;
    return this;
  }

   /**
   * Next rotation date
   * @return nextRotationAt
  **/
  @Nullable
  public OffsetDateTime getNextRotationAt() {
    return nextRotationAt;
  }


  public void setNextRotationAt(
     @Nullable OffsetDateTime nextRotationAt
  ) {
    this.nextRotationAt = nextRotationAt;
  }


  public AdminKeyResponse origin(
     @Nullable OriginEnum origin
  ) {
    
    this.origin = origin;
    this.originAsString = null;
    return this;
  }

   /**
   * Origin: how the key material entered the system (generated or imported). Orthogonal to &lt;code&gt;keyType&lt;/code&gt;.
   * @return origin
  **/
  @Nullable
  public OriginEnum getOrigin() {
    return origin;
  }


  public void setOrigin(
     @Nullable OriginEnum origin
  ) {
    this.origin = origin;
    this.originAsString = null;
  }


  public AdminKeyResponse preSuspensionStatus(
     @Nullable PreSuspensionStatusEnum preSuspensionStatus
  ) {
    
    this.preSuspensionStatus = preSuspensionStatus;
    // Resetting the raw text is what lets an UNKNOWN_DEFAULT_OPEN_API set in code be written as
    // "unknown_default_open_api" rather than as text left over from a previous read.
    this.preSuspensionStatusAsString = null;
    return this;
  }

   /**
   * Lifecycle state before the key was suspended.
   * @return preSuspensionStatus
  **/
  @Nullable
  public PreSuspensionStatusEnum getPreSuspensionStatus() {
    return preSuspensionStatus;
  }


  public void setPreSuspensionStatus(
     @Nullable PreSuspensionStatusEnum preSuspensionStatus
  ) {
    this.preSuspensionStatus = preSuspensionStatus;
    this.preSuspensionStatusAsString = null;
  }


  public AdminKeyResponse previousKid(
     @Nullable String previousKid
  ) {
    
    this.previousKid = previousKid;
    return this;
  }

   /**
   * Key that this one supersedes
   * @return previousKid
  **/
  @Nullable
  public String getPreviousKid() {
    return previousKid;
  }


  public void setPreviousKid(
     @Nullable String previousKid
  ) {
    this.previousKid = previousKid;
  }


  public AdminKeyResponse protectionStopReasons(
     @Nonnull List<ProtectionStopReason> protectionStopReasons
  ) {
    
    this.protectionStopReasons = protectionStopReasons;
    // Dropping the captured raw strings matters here because they are paired with list elements by
    // index; keeping them for a different list would attach text to the wrong elements.
    this.protectionStopReasonsAsString = null;
    return this;
  }

  /**
   * Creates the list if needed, appends, and drops the captured raw strings because the list no
   * longer lines up with them; duplicates and null items are accepted.
   */
  public AdminKeyResponse addProtectionStopReasonsItem(ProtectionStopReason protectionStopReasonsItem) {
    if (this.protectionStopReasons == null) {
      this.protectionStopReasons = new ArrayList<>();
    }
    this.protectionStopReasons.add(protectionStopReasonsItem);
    this.protectionStopReasonsAsString = null;
    return this;
  }

   /**
   * Protection-stop reasons of the key.
   * @return protectionStopReasons
  **/
  @Nonnull
  public List<ProtectionStopReason> getProtectionStopReasons() {
    // Returns the live list, so edits through it change this object but do not reset
    // protectionStopReasonsAsString. The writer reuses the captured strings only while both lists
    // have the same size.
    return protectionStopReasons;
  }


  public void setProtectionStopReasons(
     @Nonnull List<ProtectionStopReason> protectionStopReasons
  ) {
    this.protectionStopReasons = protectionStopReasons;
    this.protectionStopReasonsAsString = null;
  }


  public AdminKeyResponse restricted(
     @Nullable Boolean restricted
  ) {
    
    this.restricted = restricted;
    return this;
  }

   /**
   * Key is flagged restricted
   * @return restricted
  **/
  @Nullable
  public Boolean getRestricted() {
    return restricted;
  }


  public void setRestricted(
     @Nullable Boolean restricted
  ) {
    this.restricted = restricted;
  }


  public AdminKeyResponse revocationCause(
     @Nullable KeyLifecycleCause revocationCause
  ) {
    
    this.revocationCause = revocationCause;
    this.revocationCauseAsString = null;
    return this;
  }

  @Nullable
  public KeyLifecycleCause getRevocationCause() {
    return revocationCause;
  }


  public void setRevocationCause(
     @Nullable KeyLifecycleCause revocationCause
  ) {
    this.revocationCause = revocationCause;
    this.revocationCauseAsString = null;
  }


  public AdminKeyResponse revocationReason(
     @Nullable String revocationReason
  ) {
    
    this.revocationReason = revocationReason;
    return this;
  }

   /**
   * Revocation reason
   * @return revocationReason
  **/
  @Nullable
  public String getRevocationReason() {
    return revocationReason;
  }


  public void setRevocationReason(
     @Nullable String revocationReason
  ) {
    this.revocationReason = revocationReason;
  }


  public AdminKeyResponse revokedAt(
     @Nullable OffsetDateTime revokedAt
  ) {
    
    this.revokedAt = revokedAt;
    return this;
  }

  @Nullable
  public OffsetDateTime getRevokedAt() {
    return revokedAt;
  }


  public void setRevokedAt(
     @Nullable OffsetDateTime revokedAt
  ) {
    this.revokedAt = revokedAt;
  }


  public AdminKeyResponse securityLevel(
     @Nullable Integer securityLevel
  ) {
    
    this.securityLevel = securityLevel;
    return this;
  }

   /**
   * Security level
   * @return securityLevel
  **/
  @Nullable
  public Integer getSecurityLevel() {
    return securityLevel;
  }


  public void setSecurityLevel(
     @Nullable Integer securityLevel
  ) {
    this.securityLevel = securityLevel;
  }


  public AdminKeyResponse softLimitExpiration(
     @Nullable OffsetDateTime softLimitExpiration
  ) {
    
    this.softLimitExpiration = softLimitExpiration;
    return this;
  }

   /**
   * Soft limit expiration date
   * @return softLimitExpiration
  **/
  @Nullable
  public OffsetDateTime getSoftLimitExpiration() {
    return softLimitExpiration;
  }


  public void setSoftLimitExpiration(
     @Nullable OffsetDateTime softLimitExpiration
  ) {
    this.softLimitExpiration = softLimitExpiration;
  }


  public AdminKeyResponse softUsageLimit(
     @Nullable Integer softUsageLimit
  ) {
    
    this.softUsageLimit = softUsageLimit;
    return this;
  }

   /**
   * Soft usage limit
   * @return softUsageLimit
  **/
  @Nullable
  public Integer getSoftUsageLimit() {
    return softUsageLimit;
  }


  public void setSoftUsageLimit(
     @Nullable Integer softUsageLimit
  ) {
    this.softUsageLimit = softUsageLimit;
  }


  public AdminKeyResponse status(
     @Nonnull StatusEnum status
  ) {
    
    this.status = status;
    // Resets statusAsString so that getStatusAsString reports the new status and the writer does
    // not replace it with text from an earlier read.
    this.statusAsString = null;
    return this;
  }

   /**
   * Lifecycle status of the key.
   * @return status
  **/
  @Nonnull
  public StatusEnum getStatus() {
    return status;
  }


  public void setStatus(
     @Nonnull StatusEnum status
  ) {
    this.status = status;
    this.statusAsString = null;
  }


  public AdminKeyResponse suspendedAt(
     @Nullable OffsetDateTime suspendedAt
  ) {
    
    this.suspendedAt = suspendedAt;
    return this;
  }

  @Nullable
  public OffsetDateTime getSuspendedAt() {
    return suspendedAt;
  }


  public void setSuspendedAt(
     @Nullable OffsetDateTime suspendedAt
  ) {
    this.suspendedAt = suspendedAt;
  }


  public AdminKeyResponse suspendedBy(
     @Nullable String suspendedBy
  ) {
    
    this.suspendedBy = suspendedBy;
    return this;
  }

   /**
   * Actor that suspended the key.
   * @return suspendedBy
  **/
  @Nullable
  public String getSuspendedBy() {
    return suspendedBy;
  }


  public void setSuspendedBy(
     @Nullable String suspendedBy
  ) {
    this.suspendedBy = suspendedBy;
  }


  public AdminKeyResponse suspendedReason(
     @Nullable String suspendedReason
  ) {
    
    this.suspendedReason = suspendedReason;
    return this;
  }

   /**
   * Reason for the suspension
   * @return suspendedReason
  **/
  @Nullable
  public String getSuspendedReason() {
    return suspendedReason;
  }


  public void setSuspendedReason(
     @Nullable String suspendedReason
  ) {
    this.suspendedReason = suspendedReason;
  }


  public AdminKeyResponse tenantId(
     @Nonnull UUID tenantId
  ) {
    
    // There is no null check here despite @Nonnull; null is stored as given.
    this.tenantId = tenantId;
    return this;
  }

   /**
   * Tenant identifier
   * @return tenantId
  **/
  @Nonnull
  public UUID getTenantId() {
    return tenantId;
  }


  public void setTenantId(
     @Nonnull UUID tenantId
  ) {
    this.tenantId = tenantId;
  }


  public AdminKeyResponse updatedAt(
     @Nullable OffsetDateTime updatedAt
  ) {
    
    this.updatedAt = updatedAt;
    return this;
  }

  @Nullable
  public OffsetDateTime getUpdatedAt() {
    return updatedAt;
  }


  public void setUpdatedAt(
     @Nullable OffsetDateTime updatedAt
  ) {
    this.updatedAt = updatedAt;
  }


  public AdminKeyResponse updatedBy(
     @Nullable String updatedBy
  ) {
    
    this.updatedBy = updatedBy;
    return this;
  }

  @Nullable
  public String getUpdatedBy() {
    return updatedBy;
  }


  public void setUpdatedBy(
     @Nullable String updatedBy
  ) {
    this.updatedBy = updatedBy;
  }


  public AdminKeyResponse usageCount(
     @Nullable Integer usageCount
  ) {
    
    this.usageCount = usageCount;
    return this;
  }

   /**
   * Accumulated usage
   * @return usageCount
  **/
  @Nullable
  public Integer getUsageCount() {
    return usageCount;
  }


  public void setUsageCount(
     @Nullable Integer usageCount
  ) {
    this.usageCount = usageCount;
  }


  public AdminKeyResponse uuid(
     @Nonnull String uuid
  ) {
    
    this.uuid = uuid;
    return this;
  }

   /**
   * Technical key UUID
   * @return uuid
  **/
  @Nonnull
  public String getUuid() {
    return uuid;
  }


  public void setUuid(
     @Nonnull String uuid
  ) {
    this.uuid = uuid;
  }


  @Override
  public boolean equals(Object o) {
    // The identity check comes first, so an instance always equals itself even when fields are
    // null.
    if (this == o) {
      return true;
    }
    // Uses exact class comparison rather than instanceof, so an instance of a subclass never
    // equals a plain AdminKeyResponse; this keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AdminKeyResponse adminKeyResponse = (AdminKeyResponse) o;
    // Compares every serialized field with Objects.equals, so nulls equal nulls; the transient
    // *AsString raw texts are not compared. Two responses whose status was read as "frozen" and
    // "thawed" both hold UNKNOWN_DEFAULT_OPEN_API and compare equal if all else matches.
    // OffsetDateTime fields compare date-time and offset, so 10:00Z and 11:00+01:00 differ
    // although they are the same instant.
    return Objects.equals(this.alg, adminKeyResponse.alg) &&
        Objects.equals(this.archivedAt, adminKeyResponse.archivedAt) &&
        Objects.equals(this.authorizationReferences, adminKeyResponse.authorizationReferences) &&
        Objects.equals(this.availableActions, adminKeyResponse.availableActions) &&
        Objects.equals(this.compositeMode, adminKeyResponse.compositeMode) &&
        Objects.equals(this.conforming, adminKeyResponse.conforming) &&
        Objects.equals(this.createdAt, adminKeyResponse.createdAt) &&
        Objects.equals(this.deletedAt, adminKeyResponse.deletedAt) &&
        Objects.equals(this.description, adminKeyResponse.description) &&
        Objects.equals(this.destructionEligibleFrom, adminKeyResponse.destructionEligibleFrom) &&
        Objects.equals(this.destructionEligibleFromBy, adminKeyResponse.destructionEligibleFromBy) &&
        Objects.equals(this.displayName, adminKeyResponse.displayName) &&
        Objects.equals(this.expiresAt, adminKeyResponse.expiresAt) &&
        Objects.equals(this.exportable, adminKeyResponse.exportable) &&
        Objects.equals(this.hasAdmissibleTarget, adminKeyResponse.hasAdmissibleTarget) &&
        Objects.equals(this.kdf, adminKeyResponse.kdf) &&
        Objects.equals(this.keyCreatedAt, adminKeyResponse.keyCreatedAt) &&
        Objects.equals(this.keyOps, adminKeyResponse.keyOps) &&
        Objects.equals(this.keyType, adminKeyResponse.keyType) &&
        Objects.equals(this.kid, adminKeyResponse.kid) &&
        Objects.equals(this.kty, adminKeyResponse.kty) &&
        Objects.equals(this.lastUsedAt, adminKeyResponse.lastUsedAt) &&
        Objects.equals(this.maxUsageLimit, adminKeyResponse.maxUsageLimit) &&
        Objects.equals(this.nextKid, adminKeyResponse.nextKid) &&
        Objects.equals(this.nextRotationAt, adminKeyResponse.nextRotationAt) &&
        Objects.equals(this.origin, adminKeyResponse.origin) &&
        Objects.equals(this.preSuspensionStatus, adminKeyResponse.preSuspensionStatus) &&
        Objects.equals(this.previousKid, adminKeyResponse.previousKid) &&
        Objects.equals(this.protectionStopReasons, adminKeyResponse.protectionStopReasons) &&
        Objects.equals(this.restricted, adminKeyResponse.restricted) &&
        Objects.equals(this.revocationCause, adminKeyResponse.revocationCause) &&
        Objects.equals(this.revocationReason, adminKeyResponse.revocationReason) &&
        Objects.equals(this.revokedAt, adminKeyResponse.revokedAt) &&
        Objects.equals(this.securityLevel, adminKeyResponse.securityLevel) &&
        Objects.equals(this.softLimitExpiration, adminKeyResponse.softLimitExpiration) &&
        Objects.equals(this.softUsageLimit, adminKeyResponse.softUsageLimit) &&
        Objects.equals(this.status, adminKeyResponse.status) &&
        Objects.equals(this.suspendedAt, adminKeyResponse.suspendedAt) &&
        Objects.equals(this.suspendedBy, adminKeyResponse.suspendedBy) &&
        Objects.equals(this.suspendedReason, adminKeyResponse.suspendedReason) &&
        Objects.equals(this.tenantId, adminKeyResponse.tenantId) &&
        Objects.equals(this.updatedAt, adminKeyResponse.updatedAt) &&
        Objects.equals(this.updatedBy, adminKeyResponse.updatedBy) &&
        Objects.equals(this.usageCount, adminKeyResponse.usageCount) &&
        Objects.equals(this.uuid, adminKeyResponse.uuid);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, keeping the two consistent. The collections are
    // hashed by content, so changing keyOps, availableActions or protectionStopReasons after
    // putting the object in a HashSet or using it as a HashMap key changes its hash.
    return Objects.hash(alg, archivedAt, authorizationReferences, availableActions, compositeMode, conforming, createdAt, deletedAt, description, destructionEligibleFrom, destructionEligibleFromBy, displayName, expiresAt, exportable, hasAdmissibleTarget, kdf, keyCreatedAt, keyOps, keyType, kid, kty, lastUsedAt, maxUsageLimit, nextKid, nextRotationAt, origin, preSuspensionStatus, previousKid, protectionStopReasons, restricted, revocationCause, revocationReason, revokedAt, securityLevel, softLimitExpiration, softUsageLimit, status, suspendedAt, suspendedBy, suspendedReason, tenantId, updatedAt, updatedBy, usageCount, uuid);
  }

  @Override
  public String toString() {
    // Builds a multi-line dump with one "name: value" line per serialized field, in declaration
    // order, between "class AdminKeyResponse {" and a closing brace; the transient raw texts are
    // not printed.
    StringBuilder sb = new StringBuilder();
    sb.append("class AdminKeyResponse {\n");
    
    // Each line passes the field name and value to StringUtil.redactIfSensitive, then renders the
    // result with toIndentedString. The literal names passed here are the JSON keys, the same
    // strings as the SERIALIZED_NAME_ constants.
    sb.append("    alg: ").append(toIndentedString(co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.redactIfSensitive("alg", alg))).append("\n");
    sb.append("    archivedAt: ").append(toIndentedString(co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.redactIfSensitive("archivedAt", archivedAt))).append("\n");
    // If the nested object's rendering spans several lines, toIndentedString indents its
    // continuation lines by four spaces so they sit under this entry.
    sb.append("    authorizationReferences: ").append(toIndentedString(co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.redactIfSensitive("authorizationReferences", authorizationReferences))).append("\n");
    sb.append("    availableActions: ").append(toIndentedString(co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.redactIfSensitive("availableActions", availableActions))).append("\n");
    sb.append("    compositeMode: ").append(toIndentedString(co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.redactIfSensitive("compositeMode", compositeMode))).append("\n");
    sb.append("    conforming: ").append(toIndentedString(co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.redactIfSensitive("conforming", conforming))).append("\n");
    sb.append("    createdAt: ").append(toIndentedString(co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.redactIfSensitive("createdAt", createdAt))).append("\n");
    sb.append("    deletedAt: ").append(toIndentedString(co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.redactIfSensitive("deletedAt", deletedAt))).append("\n");
    sb.append("    description: ").append(toIndentedString(co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.redactIfSensitive("description", description))).append("\n");
    sb.append("    destructionEligibleFrom: ").append(toIndentedString(co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.redactIfSensitive("destructionEligibleFrom", destructionEligibleFrom))).append("\n");
    sb.append("    destructionEligibleFromBy: ").append(toIndentedString(co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.redactIfSensitive("destructionEligibleFromBy", destructionEligibleFromBy))).append("\n");
    sb.append("    displayName: ").append(toIndentedString(co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.redactIfSensitive("displayName", displayName))).append("\n");
    sb.append("    expiresAt: ").append(toIndentedString(co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.redactIfSensitive("expiresAt", expiresAt))).append("\n");
    sb.append("    exportable: ").append(toIndentedString(co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.redactIfSensitive("exportable", exportable))).append("\n");
    sb.append("    hasAdmissibleTarget: ").append(toIndentedString(co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.redactIfSensitive("hasAdmissibleTarget", hasAdmissibleTarget))).append("\n");
    sb.append("    kdf: ").append(toIndentedString(co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.redactIfSensitive("kdf", kdf))).append("\n");
    sb.append("    keyCreatedAt: ").append(toIndentedString(co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.redactIfSensitive("keyCreatedAt", keyCreatedAt))).append("\n");
    sb.append("    keyOps: ").append(toIndentedString(co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.redactIfSensitive("keyOps", keyOps))).append("\n");
    sb.append("    keyType: ").append(toIndentedString(co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.redactIfSensitive("keyType", keyType))).append("\n");
    sb.append("    kid: ").append(toIndentedString(co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.redactIfSensitive("kid", kid))).append("\n");
    sb.append("    kty: ").append(toIndentedString(co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.redactIfSensitive("kty", kty))).append("\n");
    sb.append("    lastUsedAt: ").append(toIndentedString(co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.redactIfSensitive("lastUsedAt", lastUsedAt))).append("\n");
    sb.append("    maxUsageLimit: ").append(toIndentedString(co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.redactIfSensitive("maxUsageLimit", maxUsageLimit))).append("\n");
    sb.append("    nextKid: ").append(toIndentedString(co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.redactIfSensitive("nextKid", nextKid))).append("\n");
    sb.append("    nextRotationAt: ").append(toIndentedString(co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.redactIfSensitive("nextRotationAt", nextRotationAt))).append("\n");
    sb.append("    origin: ").append(toIndentedString(co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.redactIfSensitive("origin", origin))).append("\n");
    sb.append("    preSuspensionStatus: ").append(toIndentedString(co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.redactIfSensitive("preSuspensionStatus", preSuspensionStatus))).append("\n");
    sb.append("    previousKid: ").append(toIndentedString(co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.redactIfSensitive("previousKid", previousKid))).append("\n");
    sb.append("    protectionStopReasons: ").append(toIndentedString(co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.redactIfSensitive("protectionStopReasons", protectionStopReasons))).append("\n");
    sb.append("    restricted: ").append(toIndentedString(co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.redactIfSensitive("restricted", restricted))).append("\n");
    sb.append("    revocationCause: ").append(toIndentedString(co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.redactIfSensitive("revocationCause", revocationCause))).append("\n");
    sb.append("    revocationReason: ").append(toIndentedString(co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.redactIfSensitive("revocationReason", revocationReason))).append("\n");
    sb.append("    revokedAt: ").append(toIndentedString(co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.redactIfSensitive("revokedAt", revokedAt))).append("\n");
    sb.append("    securityLevel: ").append(toIndentedString(co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.redactIfSensitive("securityLevel", securityLevel))).append("\n");
    sb.append("    softLimitExpiration: ").append(toIndentedString(co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.redactIfSensitive("softLimitExpiration", softLimitExpiration))).append("\n");
    sb.append("    softUsageLimit: ").append(toIndentedString(co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.redactIfSensitive("softUsageLimit", softUsageLimit))).append("\n");
    sb.append("    status: ").append(toIndentedString(co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.redactIfSensitive("status", status))).append("\n");
    sb.append("    suspendedAt: ").append(toIndentedString(co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.redactIfSensitive("suspendedAt", suspendedAt))).append("\n");
    sb.append("    suspendedBy: ").append(toIndentedString(co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.redactIfSensitive("suspendedBy", suspendedBy))).append("\n");
    sb.append("    suspendedReason: ").append(toIndentedString(co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.redactIfSensitive("suspendedReason", suspendedReason))).append("\n");
    sb.append("    tenantId: ").append(toIndentedString(co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.redactIfSensitive("tenantId", tenantId))).append("\n");
    sb.append("    updatedAt: ").append(toIndentedString(co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.redactIfSensitive("updatedAt", updatedAt))).append("\n");
    sb.append("    updatedBy: ").append(toIndentedString(co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.redactIfSensitive("updatedBy", updatedBy))).append("\n");
    sb.append("    usageCount: ").append(toIndentedString(co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.redactIfSensitive("usageCount", usageCount))).append("\n");
    sb.append("    uuid: ").append(toIndentedString(co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.redactIfSensitive("uuid", uuid))).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Every newline gets four extra spaces after it, so a nested rendering "class X {\n    a:
    // 1\n}" comes out as "class X {\n        a: 1\n    }", aligned under its field; single-line
    // values pass through unchanged.
    return toStringRendering(o).replace("\n", "\n    ");
  }

  /** Terminal-safe rendering: neutralizes control characters in text values (including map keys and collection elements); nested model objects render through their own toString. */
  private static String toStringRendering(Object o) {
    // Null at any depth, including a null list element or map value, renders as the text null.
    if (o == null) {
      return "null";
    }
    // Text values, including String keys and elements reached by recursion, are passed through
    // TerminalSafe.text.
    if (o instanceof CharSequence) {
      return TerminalSafe.text(o.toString());
    }
    // Renders any Collection as a bracketed list in iteration order, with ", " between elements,
    // for example "[" + first + ", " + second + "]". Each element recurses, so nested lists and
    // maps are handled the same way.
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
    // Maps render as {key=value, ...} in the map's own iteration order, which for a HashMap such
    // as the default availableActions is not insertion order. Keys and values both recurse, so
    // String keys are passed through TerminalSafe.text as well.
    if (o instanceof Map) {
      StringBuilder sb = new StringBuilder("{");
      for (Map.Entry<?, ?> entry : ((Map<?, ?>) o).entrySet()) {
        // sb starts as "{" with length 1, so a length above 1 means an entry was already written.
        // This works as a first-entry test because every entry adds at least "=".
        if (sb.length() > 1) {
          sb.append(", ");
        }
        sb.append(toStringRendering(entry.getKey())).append('=').append(toStringRendering(entry.getValue()));
      }
      return sb.append('}').toString();
    }
    // The test is a package-name prefix, so the nested enums of this class match too.
    // AdminKeyResponse$StatusEnum starts with the prefix and renders via its toString, the wire
    // string, without going through TerminalSafe.text. Types from other packages, such as
    // OffsetDateTime or UUID, fall through to the last line.
    if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.keymanagement.model.")) {
      // Generated model: its own toString already renders safely (recursively, via this method).
      return o.toString();
    }
    // Other values (boxed primitives, enums, dates, etc.): sanitize their textual form.
    return TerminalSafe.text(String.valueOf(o));
  }

  /**
   * Both sets are public, static and mutable, and the static block fills them once at class load.
   * validateJsonElementAsCandidate reads openapiFields to reject unknown keys, and
   * validateJsonElement reads openapiRequiredFields, so any change to either set changes
   * validation for every caller.
   */
  public static HashSet<String> openapiFields;
  public static HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>();
    // Must list every JSON key of the model, matching the SERIALIZED_NAME_ constants; a missing
    // entry makes validateJsonElementAsCandidate reject a valid response that carries that key.
    openapiFields.add("alg");
    openapiFields.add("archivedAt");
    openapiFields.add("authorizationReferences");
    openapiFields.add("availableActions");
    openapiFields.add("compositeMode");
    openapiFields.add("conforming");
    openapiFields.add("createdAt");
    openapiFields.add("deletedAt");
    openapiFields.add("description");
    openapiFields.add("destructionEligibleFrom");
    openapiFields.add("destructionEligibleFromBy");
    openapiFields.add("displayName");
    openapiFields.add("expiresAt");
    openapiFields.add("exportable");
    openapiFields.add("hasAdmissibleTarget");
    openapiFields.add("kdf");
    openapiFields.add("keyCreatedAt");
    openapiFields.add("keyOps");
    openapiFields.add("keyType");
    openapiFields.add("kid");
    openapiFields.add("kty");
    openapiFields.add("lastUsedAt");
    openapiFields.add("maxUsageLimit");
    openapiFields.add("nextKid");
    openapiFields.add("nextRotationAt");
    openapiFields.add("origin");
    openapiFields.add("preSuspensionStatus");
    openapiFields.add("previousKid");
    openapiFields.add("protectionStopReasons");
    openapiFields.add("restricted");
    openapiFields.add("revocationCause");
    openapiFields.add("revocationReason");
    openapiFields.add("revokedAt");
    openapiFields.add("securityLevel");
    openapiFields.add("softLimitExpiration");
    openapiFields.add("softUsageLimit");
    openapiFields.add("status");
    openapiFields.add("suspendedAt");
    openapiFields.add("suspendedBy");
    openapiFields.add("suspendedReason");
    openapiFields.add("tenantId");
    openapiFields.add("updatedAt");
    openapiFields.add("updatedBy");
    openapiFields.add("usageCount");
    openapiFields.add("uuid");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
    // The six required keys; validateJsonElement throws if any is absent. Presence is all this set
    // enforces. Type checks for kid, status, tenantId, uuid and protectionStopReasons are
    // separate, and validateJsonElement has none for createdAt.
    openapiRequiredFields.add("createdAt");
    openapiRequiredFields.add("kid");
    openapiRequiredFields.add("protectionStopReasons");
    openapiRequiredFields.add("status");
    openapiRequiredFields.add("tenantId");
    openapiRequiredFields.add("uuid");
  }

  /**
   * Validates the JSON Element and throws an exception if issues found
   *
   * @param jsonElement JSON Element
   * @throws IOException if the JSON Element is invalid with respect to AdminKeyResponse
   */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      // A null element fails because the required set is not empty. Failures are
      // IllegalArgumentException, which is unchecked, not the declared IOException, so callers
      // catching only IOException do not see them.
      if (jsonElement == null) {
        if (!AdminKeyResponse.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in AdminKeyResponse is not found in the empty JSON string", AdminKeyResponse.openapiRequiredFields.toString()));
        }
      }
      // Anything other than an object, such as an array or a bare string, is rejected with a
      // description of what was received.
      if (jsonElement != null && !jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected AdminKeyResponse to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }

      // check to make sure all required properties/fields are present in the JSON string
      for (String requiredField : AdminKeyResponse.openapiRequiredFields) {
        // JsonObject.get returns Java null only when the key is absent. An explicit JSON null is a
        // JsonNull object and passes here, leaving null handling to the per-field checks below.
        // Iteration follows HashSet order, so when several keys are missing, which one is reported
        // is not fixed.
        if (jsonElement.getAsJsonObject().get(requiredField) == null) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field `%s` is not found in the JSON string", requiredField));
        }
      }
        // Null and non-object inputs have thrown above, so getAsJsonObject cannot fail here.
        JsonObject jsonObj = jsonElement.getAsJsonObject();
      // Pattern for optional string fields: an absent key or JSON null is allowed, any primitive
      // passes, and only arrays and objects are rejected. So "alg": 5 or true passes validation,
      // while "alg": ["x"] throws.
      if ((jsonObj.get("alg") != null && !jsonObj.get("alg").isJsonNull()) && !jsonObj.get("alg").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `alg` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("alg"))));
      }
      // validate the optional field `authorizationReferences`
      if (jsonObj.get("authorizationReferences") != null && !jsonObj.get("authorizationReferences").isJsonNull()) {
        // Validation of the nested object is handed to KeyAuthorizationReferences, and only when
        // the key is present and not JSON null.
        KeyAuthorizationReferences.validateJsonElement(jsonObj.get("authorizationReferences"));
      }
      // Enum fields get two checks: first this primitive check, then the enum's
      // validateJsonElement, which never rejects a string. An unknown value such as "FUTURE_MODE"
      // therefore passes and binds to UNKNOWN_DEFAULT_OPEN_API.
      if ((jsonObj.get("compositeMode") != null && !jsonObj.get("compositeMode").isJsonNull()) && !jsonObj.get("compositeMode").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `compositeMode` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("compositeMode"))));
      }
      if ((jsonObj.get("compositeMode") != null && !jsonObj.get("compositeMode").isJsonNull())) {
        CompositeModeEnum.validateJsonElement(jsonObj.get("compositeMode"));
      }
      if ((jsonObj.get("description") != null && !jsonObj.get("description").isJsonNull()) && !jsonObj.get("description").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `description` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("description"))));
      }
      if ((jsonObj.get("destructionEligibleFromBy") != null && !jsonObj.get("destructionEligibleFromBy").isJsonNull()) && !jsonObj.get("destructionEligibleFromBy").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `destructionEligibleFromBy` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("destructionEligibleFromBy"))));
      }
      if ((jsonObj.get("displayName") != null && !jsonObj.get("displayName").isJsonNull()) && !jsonObj.get("displayName").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `displayName` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("displayName"))));
      }
      if ((jsonObj.get("kdf") != null && !jsonObj.get("kdf").isJsonNull()) && !jsonObj.get("kdf").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `kdf` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("kdf"))));
      }
      // ensure the optional json data is an array if present
      if (jsonObj.get("keyOps") != null && !jsonObj.get("keyOps").isJsonNull() && !jsonObj.get("keyOps").isJsonArray()) {
        // Only the container type is checked; elements of keyOps, including objects or nulls, are
        // not inspected here.
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `keyOps` to be an array in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("keyOps"))));
      }
      if ((jsonObj.get("keyType") != null && !jsonObj.get("keyType").isJsonNull()) && !jsonObj.get("keyType").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `keyType` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("keyType"))));
      }
      if ((jsonObj.get("keyType") != null && !jsonObj.get("keyType").isJsonNull())) {
        KeyTypeEnum.validateJsonElement(jsonObj.get("keyType"));
      }
      // No null guard is needed because the required-field loop has already thrown for a missing
      // kid; an explicit JSON null reaches this line and fails isJsonPrimitive.
      if (!jsonObj.get("kid").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `kid` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("kid"))));
      }
      if ((jsonObj.get("kty") != null && !jsonObj.get("kty").isJsonNull()) && !jsonObj.get("kty").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `kty` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("kty"))));
      }
      if ((jsonObj.get("nextKid") != null && !jsonObj.get("nextKid").isJsonNull()) && !jsonObj.get("nextKid").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `nextKid` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("nextKid"))));
      }
      if ((jsonObj.get("origin") != null && !jsonObj.get("origin").isJsonNull()) && !jsonObj.get("origin").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `origin` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("origin"))));
      }
      if ((jsonObj.get("origin") != null && !jsonObj.get("origin").isJsonNull())) {
        OriginEnum.validateJsonElement(jsonObj.get("origin"));
      }
      if ((jsonObj.get("preSuspensionStatus") != null && !jsonObj.get("preSuspensionStatus").isJsonNull()) && !jsonObj.get("preSuspensionStatus").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `preSuspensionStatus` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("preSuspensionStatus"))));
      }
      if ((jsonObj.get("preSuspensionStatus") != null && !jsonObj.get("preSuspensionStatus").isJsonNull())) {
        PreSuspensionStatusEnum.validateJsonElement(jsonObj.get("preSuspensionStatus"));
      }
      if ((jsonObj.get("previousKid") != null && !jsonObj.get("previousKid").isJsonNull()) && !jsonObj.get("previousKid").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `previousKid` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("previousKid"))));
      }
      if (jsonObj.get("protectionStopReasons") == null) {
        throw new IllegalArgumentException("Expected the field `protectionStopReasons` to be an array in the JSON string but got `null`");
      }
      // Rejects JSON null and any non-array value. The elements themselves are not checked here,
      // so an unrecognised reason string is left to binding.
      if (!jsonObj.get("protectionStopReasons").isJsonArray()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `protectionStopReasons` to be an array in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("protectionStopReasons"))));
      }
      // validate the optional field `revocationCause`
      if (jsonObj.get("revocationCause") != null && !jsonObj.get("revocationCause").isJsonNull()) {
        // Handed to KeyLifecycleCause.validateJsonElement when present and not JSON null; there is
        // no separate primitive check for this field here.
        KeyLifecycleCause.validateJsonElement(jsonObj.get("revocationCause"));
      }
      if ((jsonObj.get("revocationReason") != null && !jsonObj.get("revocationReason").isJsonNull()) && !jsonObj.get("revocationReason").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `revocationReason` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("revocationReason"))));
      }
      // validate enum
      if (!jsonObj.get("status").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `status` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("status"))));
      }
      // Runs only after the primitive check, so getAsString inside cannot meet an array or object;
      // any string, known or not, passes.
      StatusEnum.validateJsonElement(jsonObj.get("status"));
      if ((jsonObj.get("suspendedBy") != null && !jsonObj.get("suspendedBy").isJsonNull()) && !jsonObj.get("suspendedBy").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `suspendedBy` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("suspendedBy"))));
      }
      if ((jsonObj.get("suspendedReason") != null && !jsonObj.get("suspendedReason").isJsonNull()) && !jsonObj.get("suspendedReason").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `suspendedReason` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("suspendedReason"))));
      }
      // Required and primitive; any primitive passes, so a malformed UUID string is not caught
      // here.
      if (!jsonObj.get("tenantId").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `tenantId` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("tenantId"))));
      }
      if ((jsonObj.get("updatedBy") != null && !jsonObj.get("updatedBy").isJsonNull()) && !jsonObj.get("updatedBy").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `updatedBy` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("updatedBy"))));
      }
      // Fields with no check in this method, such as the OffsetDateTime, Boolean and Integer
      // fields and availableActions, are not type-checked here.
      if (!jsonObj.get("uuid").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `uuid` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("uuid"))));
      }
  }

/**
 * Validates the JSON element like {@link #validateJsonElement(JsonElement)} and additionally rejects
 * fields that are not defined in AdminKeyResponse.
 */
public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
  // Runs all checks of validateJsonElement first; a null element throws there because required
  // fields exist. Only after that are keys compared against openapiFields.
  validateJsonElement(jsonElement);
  if (jsonElement == null) {
    return;
  }
  Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
  for (Map.Entry<String, JsonElement> entry : entries) {
    // Example: a response with all required keys plus "region" passes validateJsonElement but
    // fails here naming `region`; the reported key is the first unknown one in the object's key
    // order. CustomTypeAdapterFactory.read does not call this method, so it accepts extra keys.
    if (!openapiFields.contains(entry.getKey())) {
      throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `AdminKeyResponse` properties", entry.getKey()));
    }
  }
}


  /**
   * Gson factory that wraps the ordinary binding of AdminKeyResponse with validation on read and
   * preservation of raw enum text on read and write; it takes effect only on a Gson instance it is
   * registered with.
   */
  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       // Returning null tells Gson this factory does not handle the type, so other factories are
       // consulted; isAssignableFrom also matches subclasses.
       if (!AdminKeyResponse.class.isAssignableFrom(type.getRawType())) {
         return null;
       }

       // Used to read the whole input into a JsonElement tree before validation, and to write the
       // patched tree back out.
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       // getDelegateAdapter skips this factory and returns the next adapter Gson would use for
       // AdminKeyResponse. Asking gson.getAdapter instead would return this factory's adapter
       // again and recurse without end.
       final TypeAdapter<AdminKeyResponse> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(AdminKeyResponse.class));

       // nullSafe writes a null AdminKeyResponse as JSON null and returns null for a JSON null
       // without calling read, so validateJsonElement is not reached for a JSON null input.
       return (TypeAdapter<T>) new TypeAdapter<AdminKeyResponse>() {
           @Override
           public void write(JsonWriter out, AdminKeyResponse value) throws IOException {
             // Serializes through the delegate first, so every field gets its normal JSON form.
             // The steps below only overwrite properties whose enum holds the sentinel and whose
             // raw text is known.
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
             // Unknown enum values are written back as they were read
             if (value.compositeMode != null && value.compositeModeAsString != null && "UNKNOWN_DEFAULT_OPEN_API".equals(value.compositeMode.name())) {
               // Example: "FUTURE_MODE" is read, left unchanged and written back; the delegate
               // emits "unknown_default_open_api" and this line replaces it with "FUTURE_MODE". If
               // the sentinel was set in code, the raw text is null and the delegate's output
               // stays.
               obj.addProperty("compositeMode", value.compositeModeAsString);
             }
             if (value.keyType != null && value.keyTypeAsString != null && "UNKNOWN_DEFAULT_OPEN_API".equals(value.keyType.name())) {
               obj.addProperty("keyType", value.keyTypeAsString);
             }
             if (value.origin != null && value.originAsString != null && "UNKNOWN_DEFAULT_OPEN_API".equals(value.origin.name())) {
               obj.addProperty("origin", value.originAsString);
             }
             if (value.preSuspensionStatus != null && value.preSuspensionStatusAsString != null && "UNKNOWN_DEFAULT_OPEN_API".equals(value.preSuspensionStatus.name())) {
               obj.addProperty("preSuspensionStatus", value.preSuspensionStatusAsString);
             }
             // The list is rebuilt element by element only when the captured raw strings match the
             // list's length. Otherwise the delegate's array is kept, as happens after elements
             // are added through the live list returned by getProtectionStopReasons.
             if (value.protectionStopReasons != null && value.protectionStopReasonsAsString != null && value.protectionStopReasonsAsString.size() == value.protectionStopReasons.size()) {
                 JsonArray wire = new JsonArray();
                 int idx = 0;
                 for (ProtectionStopReason item : value.protectionStopReasons) {
                     // idx pairs each bound element with the raw text read at the same position;
                     // equal sizes were checked above, so it stays within range.
                     String read = value.protectionStopReasonsAsString.get(idx++);
                     // Null elements stay JSON null, whatever text was recorded for them.
                     if (item == null) {
                         wire.add(JsonNull.INSTANCE);
                     } else if ("UNKNOWN_DEFAULT_OPEN_API".equals(item.name()) && read != null) {
                         // An element bound to the sentinel is written as its received text. For
                         // example, if the second element was read as "future" and bound to
                         // UNKNOWN_DEFAULT_OPEN_API, it is written as "future" rather than
                         // "unknown_default_open_api".
                         wire.add(read);
                     } else {
                         // Known elements, and sentinel elements with no raw text, use the enum's
                         // wire value.
                         wire.add(String.valueOf(item.getValue()));
                     }
                 }
                 // Replaces the delegate's array as a whole with the rebuilt one.
                 obj.add("protectionStopReasons", wire);
             }
             if (value.revocationCause != null && value.revocationCauseAsString != null && "UNKNOWN_DEFAULT_OPEN_API".equals(value.revocationCause.name())) {
               obj.addProperty("revocationCause", value.revocationCauseAsString);
             }
             if (value.status != null && value.statusAsString != null && "UNKNOWN_DEFAULT_OPEN_API".equals(value.status.name())) {
               obj.addProperty("status", value.statusAsString);
             }
             // The patched tree, not the delegate's direct output, is what reaches the stream.
             elementAdapter.write(out, obj);
           }

           @Override
           public AdminKeyResponse read(JsonReader in) throws IOException {
             // Reads the whole value into a tree so it can be validated, bound and then
             // re-inspected for raw enum text, which holds the full object in memory.
             JsonElement jsonElement = elementAdapter.read(in);
             // Validation runs before binding, so a response missing a required key or with a
             // mistyped checked field throws IllegalArgumentException and no instance is created;
             // unknown keys are tolerated here.
             validateJsonElement(jsonElement);
             // Binding goes through the delegate, which uses the @JsonAdapter enum adapters, so
             // unknown enum strings arrive here as the sentinel.
             AdminKeyResponse instance = thisAdapter.fromJsonTree(jsonElement);
               // Keep the raw enum strings so unknown values survive a round trip
               JsonElement compositeModeRead = jsonElement.getAsJsonObject().get("compositeMode");
               // Only primitives are captured, so a JSON null or absent key leaves
               // compositeModeAsString null. Known values are recorded too, and
               // getCompositeModeAsString then returns the same text as getValue(). A numeric
               // value such as 3 is recorded as "3" and, being unknown, is later written back as
               // the JSON string "3".
               if (compositeModeRead != null && compositeModeRead.isJsonPrimitive()) {
                 instance.compositeModeAsString = compositeModeRead.getAsString();
               }
               JsonElement keyTypeRead = jsonElement.getAsJsonObject().get("keyType");
               if (keyTypeRead != null && keyTypeRead.isJsonPrimitive()) {
                 instance.keyTypeAsString = keyTypeRead.getAsString();
               }
               JsonElement originRead = jsonElement.getAsJsonObject().get("origin");
               if (originRead != null && originRead.isJsonPrimitive()) {
                 instance.originAsString = originRead.getAsString();
               }
               JsonElement preSuspensionStatusRead = jsonElement.getAsJsonObject().get("preSuspensionStatus");
               if (preSuspensionStatusRead != null && preSuspensionStatusRead.isJsonPrimitive()) {
                 instance.preSuspensionStatusAsString = preSuspensionStatusRead.getAsString();
               }
               JsonElement protectionStopReasonsRead = jsonElement.getAsJsonObject().get("protectionStopReasons");
               // The raw list keeps array order so that index i lines up with the i-th bound
               // element; the writer checks that the sizes match before relying on this.
               if (protectionStopReasonsRead != null && protectionStopReasonsRead.isJsonArray()) {
                 List<String> reads = new ArrayList<>();
                 for (JsonElement el : protectionStopReasonsRead.getAsJsonArray()) {
                   // Non-primitive entries, JSON null included, are recorded as null so the
                   // positions stay aligned.
                   reads.add(el.isJsonPrimitive() ? el.getAsString() : null);
                 }
                 instance.protectionStopReasonsAsString = reads;
               }
               JsonElement revocationCauseRead = jsonElement.getAsJsonObject().get("revocationCause");
               if (revocationCauseRead != null && revocationCauseRead.isJsonPrimitive()) {
                 instance.revocationCauseAsString = revocationCauseRead.getAsString();
               }
               JsonElement statusRead = jsonElement.getAsJsonObject().get("status");
               if (statusRead != null && statusRead.isJsonPrimitive()) {
                 instance.statusAsString = statusRead.getAsString();
               }
             // The returned instance carries both the bound enums and their raw texts; any later
             // setter for one of those fields discards the matching raw text.
             return instance;
           }
       }.nullSafe();
    }
  }

 /**
  * Create an instance of AdminKeyResponse given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of AdminKeyResponse
  * @throws IOException if the JSON string is invalid with respect to AdminKeyResponse
  */
  public static AdminKeyResponse fromJson(String jsonString) throws IOException {
    // Parses with the shared Gson from JSON.getGson(). Validation and raw-text capture happen only
    // if that instance has CustomTypeAdapterFactory registered, and validation failures then
    // surface as IllegalArgumentException.
    return JSON.getGson().fromJson(jsonString, AdminKeyResponse.class);
  }

  /**
   * Convert an instance of AdminKeyResponse to an JSON string
   *
   * @return JSON string
   */
  public String toJson() {
    // Serializes with the same shared Gson. Unknown enum text captured by an earlier read is
    // written back only through CustomTypeAdapterFactory, and null fields follow that Gson
    // instance's setting for writing nulls.
    return JSON.getGson().toJson(this);
  }
}
