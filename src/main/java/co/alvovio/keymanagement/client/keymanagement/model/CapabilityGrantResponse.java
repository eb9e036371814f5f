/*
 * Holds one capability grant record as a mutable bean and converts it to and from JSON with Gson.
 * Reading goes through CustomTypeAdapterFactory: the JSON is parsed into a tree and checked by
 * validateJsonElement for required keys, value shapes and nested models. Gson's next adapter then
 * builds the instance, and the raw ownerType string is kept in a transient field. Writing puts
 * that raw string back when the enum fell to its placeholder, so an unrecognised owner type
 * survives a round trip. Fluent methods and setters share the same fields, and toString renders
 * every field through StringUtil.redactIfSensitive and an indenting renderer.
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
import java.util.Set;
import java.util.UUID;

/**
 * CapabilityGrantResponse
 */
@SuppressWarnings("CanBeFinal")
public class CapabilityGrantResponse {
  public static final String SERIALIZED_NAME_ACTOR_ID = "actorId";
  @SerializedName(value = "actorId")
  
  @Nullable
  private UUID actorId;

  public static final String SERIALIZED_NAME_ACTOR_NAME = "actorName";
  @SerializedName(value = "actorName")
  
  @Nullable
  private String actorName;

  /**
   * Boxed Boolean, so it has three states: true, false, and null when nothing has set it.
   */
  public static final String SERIALIZED_NAME_ALLOW_WILDCARD_ASSET = "allowWildcardAsset";
  @SerializedName(value = "allowWildcardAsset")
  
  @Nullable
  private Boolean allowWildcardAsset;

  /**
   * List fields start as empty ArrayLists rather than null, so addAssetKidsItem can append
   * straight away on a new instance; a setter given null can still leave them null, which the add
   * methods handle.
   */
  public static final String SERIALIZED_NAME_ASSET_KIDS = "assetKids";
  @SerializedName(value = "assetKids")
  
  @Nullable
  private List<String> assetKids = new ArrayList<>();

  public static final String SERIALIZED_NAME_CAPABILITIES = "capabilities";
  @SerializedName(value = "capabilities")
  
  @Nullable
  private List<String> capabilities = new ArrayList<>();

  public static final String SERIALIZED_NAME_CONSTRAINT_POLICY_ID = "constraintPolicyId";
  @SerializedName(value = "constraintPolicyId")
  
  @Nullable
  private UUID constraintPolicyId;

  public static final String SERIALIZED_NAME_CONSTRAINT_POLICY_NAME = "constraintPolicyName";
  @SerializedName(value = "constraintPolicyName")
  
  @Nullable
  private String constraintPolicyName;

  /**
   * Boxed Integer, so null stands for a version that was never set, distinct from zero.
   */
  public static final String SERIALIZED_NAME_CONSTRAINT_POLICY_VERSION = "constraintPolicyVersion";
  @SerializedName(value = "constraintPolicyVersion")
  
  @Nullable
  private Integer constraintPolicyVersion;

  public static final String SERIALIZED_NAME_CONSTRAINT_SNAPSHOT = "constraintSnapshot";
  @SerializedName(value = "constraintSnapshot")
  
  @Nullable
  private GrantConstraintSnapshot constraintSnapshot;

  public static final String SERIALIZED_NAME_CONSUMPTION = "consumption";
  @SerializedName(value = "consumption")
  
  @Nullable
  private GrantConsumption consumption;

  public static final String SERIALIZED_NAME_CREATED_AT = "createdAt";
  @SerializedName(value = "createdAt")
  
  @Nullable
  private OffsetDateTime createdAt;

  public static final String SERIALIZED_NAME_EFFECTIVE_STATE = "effectiveState";
  @SerializedName(value = "effectiveState")
  
  @Nonnull
  private GrantEffectiveState effectiveState;

  public static final String SERIALIZED_NAME_EXCHANGE_CONTEXT_ID = "exchangeContextId";
  @SerializedName(value = "exchangeContextId")
  
  @Nonnull
  private UUID exchangeContextId;

  public static final String SERIALIZED_NAME_EXCHANGE_CONTEXT_NAME = "exchangeContextName";
  @SerializedName(value = "exchangeContextName")
  
  @Nullable
  private String exchangeContextName;

  public static final String SERIALIZED_NAME_ID = "id";
  @SerializedName(value = "id")
  
  @Nullable
  private UUID id;

  /**
   * Unlike the other lists, each keyPairs entry is itself a model, and during reading it is
   * checked element by element with CapabilityGrantKeyPair.validateJsonElement.
   */
  public static final String SERIALIZED_NAME_KEY_PAIRS = "keyPairs";
  @SerializedName(value = "keyPairs")
  
  @Nullable
  private List<CapabilityGrantKeyPair> keyPairs = new ArrayList<>();

  public static final String SERIALIZED_NAME_OPERATION_SCOPES = "operationScopes";
  @SerializedName(value = "operationScopes")
  
  @Nullable
  private List<String> operationScopes = new ArrayList<>();

  public static final String SERIALIZED_NAME_OWNER_ID = "ownerId";
  @SerializedName(value = "ownerId")
  
  @Nullable
  private UUID ownerId;

  /**
   * Gets or Sets ownerType
   */
  @JsonAdapter(OwnerTypeEnum.Adapter.class)
  public enum OwnerTypeEnum {
    /**
     * The four named constants use their own names as wire values. UNKNOWN_DEFAULT_OPEN_API is the
     * fallback that fromValue returns for any other string, and its wire value is lower case.
     */
    EXCHANGE("EXCHANGE"),
    
    INTERNAL_USE_CASE("INTERNAL_USE_CASE"),
    
    MARKETPLACE("MARKETPLACE"),
    
    INDEPENDENT("INDEPENDENT"),
    
    UNKNOWN_DEFAULT_OPEN_API("unknown_default_open_api");

    /**
     * Wire string that is written out and that fromValue matches against; the constructor sets it
     * once.
     */
    private String value;

    OwnerTypeEnum(String value) {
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
     * Linear scan over values() using case-sensitive equals. A string matching no constant, such
     * as "exchange" in lower case, and a null argument both return UNKNOWN_DEFAULT_OPEN_API
     * instead of throwing.
     */
    public static OwnerTypeEnum fromValue(String value) {
      for (OwnerTypeEnum b : OwnerTypeEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      return UNKNOWN_DEFAULT_OPEN_API;
    }

    public static class Adapter extends TypeAdapter<OwnerTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final OwnerTypeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public OwnerTypeEnum read(final JsonReader jsonReader) throws IOException {
        String value =  jsonReader.nextString();
        return OwnerTypeEnum.fromValue(value);
      }
    }

    /**
     * Only getAsString can throw here, for an element that has no single string form. The
     * fromValue result is discarded and fromValue never fails, so any string value is accepted.
     */
    public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      String value = jsonElement.getAsString();
      OwnerTypeEnum.fromValue(value);
    }
  }

  public static final String SERIALIZED_NAME_OWNER_TYPE = "ownerType";
  @SerializedName(value = "ownerType")
  
  @Nonnull
  private OwnerTypeEnum ownerType;


  /**
   * Additional accessor for the enum value, used when the server sends an owner
   * type this SDK build does not know about (forward compatibility). Not
   * serialised; see the body of {@link CustomTypeAdapterFactory} below.
   */
  private transient String ownerTypeAsString;

  /**
   * Prefers the raw string captured by the custom adapter's read, so an unrecognised owner type
   * stays visible. Without one it falls back to the enum's wire value, and it returns null when
   * ownerType itself is null. Example: a response whose ownerType string matches no constant gives
   * getOwnerType() == UNKNOWN_DEFAULT_OPEN_API, while this method returns the original string.
   */
  public String getOwnerTypeAsString() {
    if (ownerTypeAsString != null) {
      return ownerTypeAsString;
    }
    return ownerType == null ? null : String.valueOf(ownerType.getValue());
  }

  public static final String SERIALIZED_NAME_TENANT_ID = "tenantId";
  @SerializedName(value = "tenantId")
  
  @Nullable
  private UUID tenantId;

  public static final String SERIALIZED_NAME_UPDATED_AT = "updatedAt";
  @SerializedName(value = "updatedAt")
  
  @Nullable
  private OffsetDateTime updatedAt;

  /**
   * No-argument constructor, which Gson also uses when it builds instances. It sets nothing, so
   * the list fields keep their empty ArrayList initialisers and every other field is null.
   */
  public CapabilityGrantResponse() {
  }

  /**
   * Fluent setters such as this one assign the field and return this so calls can be chained. They
   * share fields with the matching setX methods and run no checks.
   */
  public CapabilityGrantResponse actorId(@Nullable UUID actorId) {
    this.actorId = actorId;
    return this;
  }

  /**
   * Get actorId
   * @return actorId
  */
  @Nullable
  public UUID getActorId() {
    return actorId;
  }

  public void setActorId(@Nullable UUID actorId) {
    this.actorId = actorId;
  }


  public CapabilityGrantResponse actorName(@Nullable String actorName) {
    this.actorName = actorName;
    return this;
  }

  /**
   * Get actorName
   * @return actorName
  */
  @Nullable
  public String getActorName() {
    return actorName;
  }

  public void setActorName(@Nullable String actorName) {
    this.actorName = actorName;
  }


  public CapabilityGrantResponse allowWildcardAsset(@Nullable Boolean allowWildcardAsset) {
    this.allowWildcardAsset = allowWildcardAsset;
    return this;
  }

  /**
   * Get allowWildcardAsset
   * @return allowWildcardAsset
  */
  @Nullable
  public Boolean getAllowWildcardAsset() {
    return allowWildcardAsset;
  }

  public void setAllowWildcardAsset(@Nullable Boolean allowWildcardAsset) {
    this.allowWildcardAsset = allowWildcardAsset;
  }


  /**
   * Stores the caller's list itself, not a copy, so later changes to that list show up in this
   * object and in equals, hashCode and toString.
   */
  public CapabilityGrantResponse assetKids(@Nullable List<String> assetKids) {
    this.assetKids = assetKids;
    return this;
  }

  /**
   * Creates a list on demand when the field was set to null, then appends. Duplicate and null
   * items are appended as given.
   */
  public CapabilityGrantResponse addAssetKidsItem(String assetKidsItem) {
    if (this.assetKids == null) {
      this.assetKids = new ArrayList<>();
    }
    this.assetKids.add(assetKidsItem);
    return this;
  }

  /**
   * Get assetKids
   * @return assetKids
  */
  @Nullable
  public List<String> getAssetKids() {
    return assetKids;
  }

  public void setAssetKids(@Nullable List<String> assetKids) {
    this.assetKids = assetKids;
  }


  public CapabilityGrantResponse capabilities(@Nullable List<String> capabilities) {
    this.capabilities = capabilities;
    return this;
  }

  /**
   * Uses the same on-demand creation as addAssetKidsItem. If the field holds a list the caller
   * supplied, the item is added to that caller's list.
   */
  public CapabilityGrantResponse addCapabilitiesItem(String capabilitiesItem) {
    if (this.capabilities == null) {
      this.capabilities = new ArrayList<>();
    }
    this.capabilities.add(capabilitiesItem);
    return this;
  }

  /**
   * Get capabilities
   * @return capabilities
  */
  @Nullable
  public List<String> getCapabilities() {
    return capabilities;
  }

  public void setCapabilities(@Nullable List<String> capabilities) {
    this.capabilities = capabilities;
  }


  public CapabilityGrantResponse constraintPolicyId(@Nullable UUID constraintPolicyId) {
    this.constraintPolicyId = constraintPolicyId;
    return this;
  }

  /**
   * Get constraintPolicyId
   * @return constraintPolicyId
  */
  @Nullable
  public UUID getConstraintPolicyId() {
    return constraintPolicyId;
  }

  public void setConstraintPolicyId(@Nullable UUID constraintPolicyId) {
    this.constraintPolicyId = constraintPolicyId;
  }


  public CapabilityGrantResponse constraintPolicyName(@Nullable String constraintPolicyName) {
    this.constraintPolicyName = constraintPolicyName;
    return this;
  }

  /**
   * Get constraintPolicyName
   * @return constraintPolicyName
  */
  @Nullable
  public String getConstraintPolicyName() {
    return constraintPolicyName;
  }

  public void setConstraintPolicyName(@Nullable String constraintPolicyName) {
    this.constraintPolicyName = constraintPolicyName;
  }


  public CapabilityGrantResponse constraintPolicyVersion(@Nullable Integer constraintPolicyVersion) {
    this.constraintPolicyVersion = constraintPolicyVersion;
    return this;
  }

  /**
   * Get constraintPolicyVersion
   * @return constraintPolicyVersion
  */
  @Nullable
  public Integer getConstraintPolicyVersion() {
    return constraintPolicyVersion;
  }

  public void setConstraintPolicyVersion(@Nullable Integer constraintPolicyVersion) {
    this.constraintPolicyVersion = constraintPolicyVersion;
  }


  public CapabilityGrantResponse constraintSnapshot(@Nullable GrantConstraintSnapshot constraintSnapshot) {
    this.constraintSnapshot = constraintSnapshot;
    return this;
  }

  /**
   * Get constraintSnapshot
   * @return constraintSnapshot
  */
  @Nullable
  public GrantConstraintSnapshot getConstraintSnapshot() {
    return constraintSnapshot;
  }

  public void setConstraintSnapshot(@Nullable GrantConstraintSnapshot constraintSnapshot) {
    this.constraintSnapshot = constraintSnapshot;
  }


  public CapabilityGrantResponse consumption(@Nullable GrantConsumption consumption) {
    this.consumption = consumption;
    return this;
  }

  /**
   * Get consumption
   * @return consumption
  */
  @Nullable
  public GrantConsumption getConsumption() {
    return consumption;
  }

  public void setConsumption(@Nullable GrantConsumption consumption) {
    this.consumption = consumption;
  }


  public CapabilityGrantResponse createdAt(@Nullable OffsetDateTime createdAt) {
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
   * Takes a required value, but nothing here stops null from being stored; the required check
   * happens only when JSON is read.
   */
  public CapabilityGrantResponse effectiveState(@Nonnull GrantEffectiveState effectiveState) {
    this.effectiveState = effectiveState;
    return this;
  }

  /**
   * Get effectiveState
   * @return effectiveState
  */
  @Nonnull
  public GrantEffectiveState getEffectiveState() {
    return effectiveState;
  }

  public void setEffectiveState(@Nonnull GrantEffectiveState effectiveState) {
    this.effectiveState = effectiveState;
  }


  public CapabilityGrantResponse exchangeContextId(@Nonnull UUID exchangeContextId) {
    this.exchangeContextId = exchangeContextId;
    return this;
  }

  /**
   * Get exchangeContextId
   * @return exchangeContextId
  */
  @Nonnull
  public UUID getExchangeContextId() {
    return exchangeContextId;
  }

  public void setExchangeContextId(@Nonnull UUID exchangeContextId) {
    this.exchangeContextId = exchangeContextId;
  }


  public CapabilityGrantResponse exchangeContextName(@Nullable String exchangeContextName) {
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


  public CapabilityGrantResponse id(@Nullable UUID id) {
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


  public CapabilityGrantResponse keyPairs(@Nullable List<CapabilityGrantKeyPair> keyPairs) {
    this.keyPairs = keyPairs;
    return this;
  }

  /**
   * When keyPairs was set to null a fresh list is created first, so the appended item becomes its
   * only element.
   */
  public CapabilityGrantResponse addKeyPairsItem(CapabilityGrantKeyPair keyPairsItem) {
    if (this.keyPairs == null) {
      this.keyPairs = new ArrayList<>();
    }
    this.keyPairs.add(keyPairsItem);
    return this;
  }

  /**
   * Get keyPairs
   * @return keyPairs
  */
  @Nullable
  public List<CapabilityGrantKeyPair> getKeyPairs() {
    return keyPairs;
  }

  public void setKeyPairs(@Nullable List<CapabilityGrantKeyPair> keyPairs) {
    this.keyPairs = keyPairs;
  }


  public CapabilityGrantResponse operationScopes(@Nullable List<String> operationScopes) {
    this.operationScopes = operationScopes;
    return this;
  }

  public CapabilityGrantResponse addOperationScopesItem(String operationScopesItem) {
    if (this.operationScopes == null) {
      this.operationScopes = new ArrayList<>();
    }
    this.operationScopes.add(operationScopesItem);
    return this;
  }

  /**
   * Get operationScopes
   * @return operationScopes
  */
  @Nullable
  public List<String> getOperationScopes() {
    return operationScopes;
  }

  public void setOperationScopes(@Nullable List<String> operationScopes) {
    this.operationScopes = operationScopes;
  }


  public CapabilityGrantResponse ownerId(@Nullable UUID ownerId) {
    this.ownerId = ownerId;
    return this;
  }

  /**
   * Get ownerId
   * @return ownerId
  */
  @Nullable
  public UUID getOwnerId() {
    return ownerId;
  }

  public void setOwnerId(@Nullable UUID ownerId) {
    this.ownerId = ownerId;
  }


  /**
   * Both ownerType and setOwnerType clear the raw string, so the write path then emits this enum's
   * own value. Example: after reading an unrecognised owner type and then calling
   * ownerType(UNKNOWN_DEFAULT_OPEN_API), toJson writes "unknown_default_open_api" rather than the
   * earlier raw string.
   */
  public CapabilityGrantResponse ownerType(@Nonnull OwnerTypeEnum ownerType) {
    this.ownerType = ownerType;
    // Drop any stored raw wire value so a programmatic set via the typed API
    // is authoritative.
    this.ownerTypeAsString = null;
    return this;
  }

  /**
   * Get ownerType
   * @return ownerType
  */
  @Nonnull
  public OwnerTypeEnum getOwnerType() {
    return ownerType;
  }

  public void setOwnerType(@Nonnull OwnerTypeEnum ownerType) {
    this.ownerType = ownerType;
    // Drop any stored raw wire value so a programmatic set via the typed API
    // is authoritative.
    this.ownerTypeAsString = null;
  }


  public CapabilityGrantResponse tenantId(@Nullable UUID tenantId) {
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


  public CapabilityGrantResponse updatedAt(@Nullable OffsetDateTime updatedAt) {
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
   * Compares classes with getClass(), so a subclass instance never equals a base instance, and
   * lists compare element by element in order. The transient ownerTypeAsString is left out, so two
   * responses that read different unrecognised owner types, both mapped to
   * UNKNOWN_DEFAULT_OPEN_API, are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CapabilityGrantResponse capabilityGrantResponse = (CapabilityGrantResponse) o;
    return Objects.equals(this.actorId, capabilityGrantResponse.actorId) &&
        Objects.equals(this.actorName, capabilityGrantResponse.actorName) &&
        Objects.equals(this.allowWildcardAsset, capabilityGrantResponse.allowWildcardAsset) &&
        Objects.equals(this.assetKids, capabilityGrantResponse.assetKids) &&
        Objects.equals(this.capabilities, capabilityGrantResponse.capabilities) &&
        Objects.equals(this.constraintPolicyId, capabilityGrantResponse.constraintPolicyId) &&
        Objects.equals(this.constraintPolicyName, capabilityGrantResponse.constraintPolicyName) &&
        Objects.equals(this.constraintPolicyVersion, capabilityGrantResponse.constraintPolicyVersion) &&
        Objects.equals(this.constraintSnapshot, capabilityGrantResponse.constraintSnapshot) &&
        Objects.equals(this.consumption, capabilityGrantResponse.consumption) &&
        Objects.equals(this.createdAt, capabilityGrantResponse.createdAt) &&
        Objects.equals(this.effectiveState, capabilityGrantResponse.effectiveState) &&
        Objects.equals(this.exchangeContextId, capabilityGrantResponse.exchangeContextId) &&
        Objects.equals(this.exchangeContextName, capabilityGrantResponse.exchangeContextName) &&
        Objects.equals(this.id, capabilityGrantResponse.id) &&
        Objects.equals(this.keyPairs, capabilityGrantResponse.keyPairs) &&
        Objects.equals(this.operationScopes, capabilityGrantResponse.operationScopes) &&
        Objects.equals(this.ownerId, capabilityGrantResponse.ownerId) &&
        Objects.equals(this.ownerType, capabilityGrantResponse.ownerType) &&
        Objects.equals(this.tenantId, capabilityGrantResponse.tenantId) &&
        Objects.equals(this.updatedAt, capabilityGrantResponse.updatedAt);
  }

  @Override
  public int hashCode() {
    // Hashes the same 21 fields that equals compares, which keeps equal objects at equal hashes.
    // Because list contents are hashed, changing a shared list after this object has gone into a
    // HashSet changes its hash.
    return Objects.hash(actorId, actorName, allowWildcardAsset, assetKids, capabilities, constraintPolicyId, constraintPolicyName, constraintPolicyVersion, constraintSnapshot, consumption, createdAt, effectiveState, exchangeContextId, exchangeContextName, id, keyPairs, operationScopes, ownerId, ownerType, tenantId, updatedAt);
  }

  @Override
  public String toString() {
    // Builds a multi-line dump with one field per line and a four-space indent. Each value first
    // passes through StringUtil.redactIfSensitive with its JSON key name, and whatever that
    // returns is rendered by toIndentedString; an OwnerTypeEnum that reaches the renderer prints
    // its wire value through its own toString.
    StringBuilder sb = new StringBuilder();
    sb.append("class CapabilityGrantResponse {\n");
    sb.append("    actorId: ").append(toIndentedString(StringUtil.redactIfSensitive("actorId", actorId))).append("\n");
    sb.append("    actorName: ").append(toIndentedString(StringUtil.redactIfSensitive("actorName", actorName))).append("\n");
    sb.append("    allowWildcardAsset: ").append(toIndentedString(StringUtil.redactIfSensitive("allowWildcardAsset", allowWildcardAsset))).append("\n");
    sb.append("    assetKids: ").append(toIndentedString(StringUtil.redactIfSensitive("assetKids", assetKids))).append("\n");
    sb.append("    capabilities: ").append(toIndentedString(StringUtil.redactIfSensitive("capabilities", capabilities))).append("\n");
    sb.append("    constraintPolicyId: ").append(toIndentedString(StringUtil.redactIfSensitive("constraintPolicyId", constraintPolicyId))).append("\n");
    sb.append("    constraintPolicyName: ").append(toIndentedString(StringUtil.redactIfSensitive("constraintPolicyName", constraintPolicyName))).append("\n");
    sb.append("    constraintPolicyVersion: ").append(toIndentedString(StringUtil.redactIfSensitive("constraintPolicyVersion", constraintPolicyVersion))).append("\n");
    sb.append("    constraintSnapshot: ").append(toIndentedString(StringUtil.redactIfSensitive("constraintSnapshot", constraintSnapshot))).append("\n");
    sb.append("    consumption: ").append(toIndentedString(StringUtil.redactIfSensitive("consumption", consumption))).append("\n");
    sb.append("    createdAt: ").append(toIndentedString(StringUtil.redactIfSensitive("createdAt", createdAt))).append("\n");
    sb.append("    effectiveState: ").append(toIndentedString(StringUtil.redactIfSensitive("effectiveState", effectiveState))).append("\n");
    sb.append("    exchangeContextId: ").append(toIndentedString(StringUtil.redactIfSensitive("exchangeContextId", exchangeContextId))).append("\n");
    sb.append("    exchangeContextName: ").append(toIndentedString(StringUtil.redactIfSensitive("exchangeContextName", exchangeContextName))).append("\n");
    sb.append("    id: ").append(toIndentedString(StringUtil.redactIfSensitive("id", id))).append("\n");
    sb.append("    keyPairs: ").append(toIndentedString(StringUtil.redactIfSensitive("keyPairs", keyPairs))).append("\n");
    sb.append("    operationScopes: ").append(toIndentedString(StringUtil.redactIfSensitive("operationScopes", operationScopes))).append("\n");
    sb.append("    ownerId: ").append(toIndentedString(StringUtil.redactIfSensitive("ownerId", ownerId))).append("\n");
    sb.append("    ownerType: ").append(toIndentedString(StringUtil.redactIfSensitive("ownerType", ownerType))).append("\n");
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
    // Adds four spaces after every newline so that a nested model's multi-line toString lines up
    // under its field. Example: "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }",
    // with the closing brace aligned with the parent's field names.
    return toStringRendering(o).replace("\n", "\n    ");
  }

  /**
   * Recursive renderer that chooses by runtime type. null prints as "null", text goes through
   * TerminalSafe.text, and collections and maps are rebuilt so each element gets the same
   * treatment. Classes from this model package use their own toString, and anything else is
   * converted with String.valueOf and then passed to TerminalSafe.text.
   */
  private static String toStringRendering(Object o) {
    if (o == null) {
      return "null";
    }
    if (o instanceof CharSequence) {
      return TerminalSafe.text(o.toString());
    }
    // An empty collection yields "[]". Otherwise the elements appear in iteration order joined by
    // ", ", and a null element shows as null.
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
    if (o instanceof Map) {
      StringBuilder sb = new StringBuilder("{");
      for (Map.Entry<?, ?> entry : ((Map<?, ?>) o).entrySet()) {
        // sb.length() > 1 acts as the not-first test, because before the first entry the builder
        // holds only "{". This holds even when a key renders empty, since '=' is always appended;
        // entries follow the map's own iteration order.
        if (sb.length() > 1) sb.append(", ");
        sb.append(toStringRendering(entry.getKey())).append('=').append(toStringRendering(entry.getValue()));
      }
      return sb.append('}').toString();
    }
    // Matches on the package prefix, so nested model objects such as GrantConsumption render
    // through their own toString, which toIndentedString then indents. Types from elsewhere,
    // including UUID and OffsetDateTime, fall through to the last branch.
    if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.keymanagement.model.")) {
      return o.toString();
    }
    return TerminalSafe.text(String.valueOf(o));
  }


  /**
   * Key sets read by the validators: openapiFields lists every JSON key the strict candidate check
   * allows, and openapiRequiredFields lists the keys that must be present. The static block below
   * fills both once.
   */
  public static HashSet<String> openapiFields;
  public static HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>();
    openapiFields.add("actorId");
    openapiFields.add("actorName");
    openapiFields.add("allowWildcardAsset");
    openapiFields.add("assetKids");
    openapiFields.add("capabilities");
    openapiFields.add("constraintPolicyId");
    openapiFields.add("constraintPolicyName");
    openapiFields.add("constraintPolicyVersion");
    openapiFields.add("constraintSnapshot");
    openapiFields.add("consumption");
    openapiFields.add("createdAt");
    openapiFields.add("effectiveState");
    openapiFields.add("exchangeContextId");
    openapiFields.add("exchangeContextName");
    openapiFields.add("id");
    openapiFields.add("keyPairs");
    openapiFields.add("operationScopes");
    openapiFields.add("ownerId");
    openapiFields.add("ownerType");
    openapiFields.add("tenantId");
    openapiFields.add("updatedAt");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
    // These three keys are also the ones validateJsonElement later reads without a null guard, so
    // the presence check that uses this set must run before those reads.
    openapiRequiredFields.add("effectiveState");
    openapiRequiredFields.add("exchangeContextId");
    openapiRequiredFields.add("ownerType");
  }

 /**
  * Validates the JSON Element and throws an exception if issues found
  *
  * @param jsonElement JSON Element
  * @throws IOException if the JSON Element is invalid with respect to CapabilityGrantResponse
  */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      // Because openapiRequiredFields is never empty, a null element always throws here, and any
      // other non-object, including JsonNull, throws at the next branch; the later getAsJsonObject
      // therefore only sees objects. Failures raised in this method are the unchecked
      // IllegalArgumentException, not the declared IOException.
      if (jsonElement == null) {
        if (!CapabilityGrantResponse.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in CapabilityGrantResponse is not found in the empty JSON string", CapabilityGrantResponse.openapiRequiredFields.toString()));
        }
      } else if (!jsonElement.isJsonObject()) {
         throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected CapabilityGrantResponse to be a JSON object but got %s", co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.describeJson(jsonElement)));
      }
      // store the JSON element in a variable
      JsonObject jsonObj = jsonElement.getAsJsonObject();
      // check to see if the JSON string contains the required field, throw exception if not
      for (String requiredField : CapabilityGrantResponse.openapiRequiredFields) {
          // Only a missing key counts as absent. An explicit JSON null comes back as JsonNull, not
          // null, so it passes, and the later shape checks reject it. Example:
          // {"exchangeContextId": null, ...} gets through this loop and then fails at the
          // exchangeContextId primitive check.
          if (jsonObj.get(requiredField) == null) {
              throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field `%s` is not found in the JSON string", requiredField));
          }
      }
      // Optional scalar keys follow one pattern: absent or JSON null is accepted, otherwise the
      // value must be a JSON primitive. Only the JSON kind is checked, so "actorId": 5 passes here
      // even though the field is a UUID, while an object or array fails.
      if ((jsonObj.get("actorId") != null && !jsonObj.get("actorId").isJsonNull()) && !jsonObj.get("actorId").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `actorId` to be a primitive type in the JSON string but got %s", co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.describeJson(jsonObj.get("actorId"))));
      }
      if ((jsonObj.get("actorName") != null && !jsonObj.get("actorName").isJsonNull()) && !jsonObj.get("actorName").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `actorName` to be a primitive type in the JSON string but got %s", co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.describeJson(jsonObj.get("actorName"))));
      }
      // Array-valued keys are checked only for being arrays; the element types of assetKids,
      // capabilities and operationScopes are not inspected here.
      if ((jsonObj.get("assetKids") != null && !jsonObj.get("assetKids").isJsonNull()) && !jsonObj.get("assetKids").isJsonArray()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `assetKids` to be an array in the JSON string but got %s", co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.describeJson(jsonObj.get("assetKids"))));
      }
      if ((jsonObj.get("capabilities") != null && !jsonObj.get("capabilities").isJsonNull()) && !jsonObj.get("capabilities").isJsonArray()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `capabilities` to be an array in the JSON string but got %s", co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.describeJson(jsonObj.get("capabilities"))));
      }
      if ((jsonObj.get("constraintPolicyId") != null && !jsonObj.get("constraintPolicyId").isJsonNull()) && !jsonObj.get("constraintPolicyId").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `constraintPolicyId` to be a primitive type in the JSON string but got %s", co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.describeJson(jsonObj.get("constraintPolicyId"))));
      }
      if ((jsonObj.get("constraintPolicyName") != null && !jsonObj.get("constraintPolicyName").isJsonNull()) && !jsonObj.get("constraintPolicyName").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `constraintPolicyName` to be a primitive type in the JSON string but got %s", co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.describeJson(jsonObj.get("constraintPolicyName"))));
      }
      // Nested objects are handed to their own model's validateJsonElement, and only when the key
      // is present and not JSON null.
      if (jsonObj.get("constraintSnapshot") != null && !jsonObj.get("constraintSnapshot").isJsonNull()) {
        GrantConstraintSnapshot.validateJsonElement(jsonObj.get("constraintSnapshot"));
      }
      if (jsonObj.get("consumption") != null && !jsonObj.get("consumption").isJsonNull()) {
        GrantConsumption.validateJsonElement(jsonObj.get("consumption"));
      }
      // validate the required field `effectiveState`
      GrantEffectiveState.validateJsonElement(jsonObj.get("effectiveState"));
      // No null guard is needed on this get, because the required-field loop has already shown
      // that the key exists. An explicit JSON null is not a primitive, so it is rejected here.
      if (!jsonObj.get("exchangeContextId").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `exchangeContextId` to be a primitive type in the JSON string but got %s", co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.describeJson(jsonObj.get("exchangeContextId"))));
      }
      if ((jsonObj.get("exchangeContextName") != null && !jsonObj.get("exchangeContextName").isJsonNull()) && !jsonObj.get("exchangeContextName").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `exchangeContextName` to be a primitive type in the JSON string but got %s", co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.describeJson(jsonObj.get("exchangeContextName"))));
      }
      if ((jsonObj.get("id") != null && !jsonObj.get("id").isJsonNull()) && !jsonObj.get("id").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `id` to be a primitive type in the JSON string but got %s", co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.describeJson(jsonObj.get("id"))));
      }
      // keyPairs must be an array when it is present and not null. Each element is then validated
      // as a CapabilityGrantKeyPair in index order, so the first bad element ends the check.
      if (jsonObj.get("keyPairs") != null && !jsonObj.get("keyPairs").isJsonNull()) {
        JsonArray jsonArraykeyPairs = jsonObj.get("keyPairs").isJsonArray() ? jsonObj.getAsJsonArray("keyPairs") : new JsonArray();
        if (jsonArraykeyPairs != null) {
          // ensure the json data is an array
          if (!jsonObj.get("keyPairs").isJsonArray()) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `keyPairs` to be an array in the JSON string but got %s", co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.describeJson(jsonObj.get("keyPairs"))));
          }
          // validate the optional field `keyPairs` (array)
          for (int i = 0; i < jsonArraykeyPairs.size(); i++) {
            CapabilityGrantKeyPair.validateJsonElement(jsonArraykeyPairs.get(i));
          }
        }
      }
      if ((jsonObj.get("operationScopes") != null && !jsonObj.get("operationScopes").isJsonNull()) && !jsonObj.get("operationScopes").isJsonArray()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `operationScopes` to be an array in the JSON string but got %s", co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.describeJson(jsonObj.get("operationScopes"))));
      }
      if ((jsonObj.get("ownerId") != null && !jsonObj.get("ownerId").isJsonNull()) && !jsonObj.get("ownerId").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `ownerId` to be a primitive type in the JSON string but got %s", co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.describeJson(jsonObj.get("ownerId"))));
      }
      // Rejects an object, array or JSON null for ownerType before the enum check. Any string
      // passes both this check and OwnerTypeEnum.validateJsonElement, because unrecognised values
      // map to the placeholder.
      if (!jsonObj.get("ownerType").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `ownerType` to be a primitive type in the JSON string but got %s", co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.describeJson(jsonObj.get("ownerType"))));
      }
      // validate the required field `ownerType`
      OwnerTypeEnum.validateJsonElement(jsonObj.get("ownerType"));
      // createdAt, updatedAt, allowWildcardAsset and constraintPolicyVersion get no shape check in
      // this method.
      if ((jsonObj.get("tenantId") != null && !jsonObj.get("tenantId").isJsonNull()) && !jsonObj.get("tenantId").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `tenantId` to be a primitive type in the JSON string but got %s", co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.describeJson(jsonObj.get("tenantId"))));
      }
  }

 /**
  * Validates the JSON Element and throws an exception if issues found
  *
  * @param jsonElement JSON Element
  * @throws IOException if the JSON Element is invalid with respect to CapabilityGrantResponse
  */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
      // Run the full validation first.
      validateJsonElement(jsonElement);
      // Then reject any key that isn't declared in openapiFields.
      if (jsonElement != null) {
        // Runs after validateJsonElement, which has already thrown for null or non-object input,
        // so getAsJsonObject cannot fail here. Example: a valid response with an extra key "note"
        // passes validateJsonElement but throws here, naming `note`.
        Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
        for (Map.Entry<String, JsonElement> entry : entries) {
            if (!CapabilityGrantResponse.openapiFields.contains(entry.getKey())) {
                throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `CapabilityGrantResponse` properties", entry.getKey()));
            }
        }
      }
  }

  /**
   * Gson asks this factory about each requested type, and returning null for unrelated types lets
   * it try other factories. isAssignableFrom lets subclasses through as well, but the delegate
   * always targets CapabilityGrantResponse itself.
   */
  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       if (!CapabilityGrantResponse.class.isAssignableFrom(type.getRawType())) {
         return null; // this class only serializes 'CapabilityGrantResponse' and its subtypes
       }
       // getDelegateAdapter(this, ...) returns the adapter Gson would use if this factory were
       // absent, which lets the wrapper call it without recursing into itself.
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       final TypeAdapter<CapabilityGrantResponse> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(CapabilityGrantResponse.class));

       // nullSafe() wraps the adapter so that a JSON null reads as a null instance and a null
       // instance writes JSON null, without reaching validateJsonElement.
       return (TypeAdapter<T>) new TypeAdapter<CapabilityGrantResponse>() {
           @Override
           public void write(JsonWriter out, CapabilityGrantResponse value) throws IOException {
             // Serialises through the delegate into a tree first, so the ownerType property can be
             // replaced before anything is written.
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
             // When the typed enum collapsed an owner-type value this
             // SDK does not know about to the placeholder UNKNOWN, put the original
             // wire value back in place so the round-trip serialization preserves
             // the server's view of the field.
             if (value.ownerType != null
                 && value.ownerTypeAsString != null
                 && "UNKNOWN_DEFAULT_OPEN_API".equals(value.ownerType.name())) {
               // Example: a response read with an unrecognised ownerType string keeps that string
               // in ownerTypeAsString. The delegate would emit "unknown_default_open_api", and
               // this line swaps the original string back in; a known value needs no swap, since
               // the raw string and the enum value match.
               obj.addProperty("ownerType", value.ownerTypeAsString);
             }
             elementAdapter.write(out, obj);
           }

           @Override
           public CapabilityGrantResponse read(JsonReader in) throws IOException {
             // Reads the whole value into a tree and validates it before any field is bound, and
             // only then converts it. A missing required key therefore stops reading with an
             // exception from validateJsonElement.
             JsonElement jsonElement = elementAdapter.read(in);
             validateJsonElement(jsonElement);
             CapabilityGrantResponse instance = thisAdapter.fromJsonTree(jsonElement);
             // Keep the raw wire value so getOwnerTypeAsString() can return it
             // even when OwnerTypeEnum.fromValue mapped it to the UNKNOWN
             // placeholder.
             JsonElement ownerTypeWire = jsonElement.getAsJsonObject().get("ownerType");
             // Stores the raw string for every primitive ownerType, known or not, and
             // getOwnerTypeAsString returns it until a typed setter clears it. validateJsonElement
             // has already rejected non-object input, so getAsJsonObject cannot fail here.
             if (ownerTypeWire != null && ownerTypeWire.isJsonPrimitive()) {
               instance.ownerTypeAsString = ownerTypeWire.getAsString();
             }
             return instance;
           }
       }.nullSafe();
    }
  }

 /**
  * Create an instance of CapabilityGrantResponse given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of CapabilityGrantResponse
  * @throws IOException if the JSON string is invalid with respect to CapabilityGrantResponse
  */
  public static CapabilityGrantResponse fromJson(String jsonString) throws IOException {
    // Parses through the shared Gson from JSON.getGson(). The validation and raw-ownerType capture
    // above apply when that Gson has CustomTypeAdapterFactory registered.
    return JSON.getGson().fromJson(jsonString, CapabilityGrantResponse.class);
  }

 /**
  * Convert an instance of CapabilityGrantResponse to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    // Serialises through the same shared Gson, so the owner-type restoration in
    // CustomTypeAdapterFactory applies here under the same condition.
    return JSON.getGson().toJson(this);
  }
}
