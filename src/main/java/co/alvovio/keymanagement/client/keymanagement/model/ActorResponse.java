/*
 * Holds one actor record exchanged as JSON: fifteen properties with fluent and bean accessors,
 * plus two string-backed enums for actor type and status. Reading goes through
 * CustomTypeAdapterFactory, which checks the JSON tree with validateJsonElement, lets Gson's
 * delegate adapter fill the fields, then keeps each enum's raw wire string in a transient field.
 * Writing reverses this: when an enum holds UNKNOWN_DEFAULT_OPEN_API and raw text was kept, that
 * text replaces the enum value in the output, so unrecognised values survive a read-then-write
 * round trip. The setters for both enums clear the raw text, so a value set in code takes
 * precedence over one read earlier. toString renders every property through
 * StringUtil.redactIfSensitive and a recursive renderer that passes text through TerminalSafe.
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
import java.util.Collection;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

/**
 * ActorResponse
 */
public class ActorResponse {
  /**
   * Gets or Sets actorType
   */
  @JsonAdapter(ActorTypeEnum.Adapter.class)
  public enum ActorTypeEnum {
    /**
     * Each constant carries the exact string used on the wire; fromValue compares
     * case-sensitively, so "partner" does not map to PARTNER.
     */
    INTERNAL("INTERNAL"),
    
    PARTNER("PARTNER"),
    
    SERVICE("SERVICE"),
    
    THIRD_PARTY("THIRD_PARTY"),
    
    REGULATORY("REGULATORY"),
    
    RAPIDAPI("RAPIDAPI"),
    
    /**
     * Fallback for any input no other constant matches, null included; its lowercase text is what
     * the enum adapter writes unless the factory kept raw text.
     */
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

    /**
     * Linear scan in declaration order that never throws and never returns null. Example:
     * "SERVICE" returns SERVICE, while "ROBOT" or null returns UNKNOWN_DEFAULT_OPEN_API.
     */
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
        // nextString accepts a JSON string or number token; an unrecognised value is not an error
        // here but collapses to the fallback constant, and its original text is kept only by the
        // outer factory's read.
        String value = jsonReader.nextString();
        return ActorTypeEnum.fromValue(value);
      }
    }

    /**
     * Because fromValue falls back instead of throwing, no string is rejected; this only fails
     * when getAsString cannot read the element, and ActorResponse.validateJsonElement confirms the
     * element is a primitive before calling it.
     */
    public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      String value = jsonElement.getAsString();
      ActorTypeEnum.fromValue(value);
    }
  }

  public static final String SERIALIZED_NAME_ACTOR_TYPE = "actorType";
  @SerializedName(SERIALIZED_NAME_ACTOR_TYPE)
  @Nonnull
  private ActorTypeEnum actorType;

  /**
   * Raw actorType text from the last read. Being transient, Gson's reflective delegate neither
   * reads nor writes it; only the factory's read sets it, and it is null after construction and
   * after either actorType setter.
   */
  private transient String actorTypeAsString;

  /**
   * Returns the raw wire value of actorType if one was read, else the enum value.
   */
  public String getActorTypeAsString() {
    // Example: reading {"actorType":"ROBOT"} stores UNKNOWN_DEFAULT_OPEN_API plus the text
    // "ROBOT", so this returns "ROBOT"; after setActorType(PARTNER) the raw text is gone and it
    // returns "PARTNER".
    if (actorTypeAsString != null) {
      return actorTypeAsString;
    }
    // Without raw text the wire value is returned, not the constant name, so the fallback constant
    // yields "unknown_default_open_api".
    return actorType == null ? null : String.valueOf(actorType.getValue());
  }

  public ActorResponse actorType(@Nonnull ActorTypeEnum actorType) {
    this.actorType = actorType;
    // Clearing the raw text makes getActorTypeAsString report the new value, and stops the
    // factory's write from emitting old wire text, which it would do if the new value is
    // UNKNOWN_DEFAULT_OPEN_API.
    this.actorTypeAsString = null;
    return this;
  }

  /**
   * Get actorType
   * @return actorType
   */
  @Nonnull
  public ActorTypeEnum getActorType() {
    return actorType;
  }

  public void setActorType(@Nonnull ActorTypeEnum actorType) {
    this.actorType = actorType;
    // Same reset as the fluent actorType method; without it getActorTypeAsString would keep
    // returning the value read from JSON.
    this.actorTypeAsString = null;
  }

  public static final String SERIALIZED_NAME_APPLICATION_ID = "applicationId";
  @SerializedName(SERIALIZED_NAME_APPLICATION_ID)
  @Nonnull
  private UUID applicationId;

  /**
   * Fluent setters return this so calls can chain; unlike the two enum setters they touch only
   * their own field.
   */
  public ActorResponse applicationId(@Nonnull UUID applicationId) {
    this.applicationId = applicationId;
    return this;
  }

  /**
   * Get applicationId
   * @return applicationId
   */
  @Nonnull
  public UUID getApplicationId() {
    return applicationId;
  }

  public void setApplicationId(@Nonnull UUID applicationId) {
    this.applicationId = applicationId;
  }

  public static final String SERIALIZED_NAME_APPLICATION_NAME = "applicationName";
  @SerializedName(SERIALIZED_NAME_APPLICATION_NAME)
  @Nullable
  private String applicationName;

  public ActorResponse applicationName(@Nullable String applicationName) {
    this.applicationName = applicationName;
    return this;
  }

  /**
   * Get applicationName
   * @return applicationName
   */
  @Nullable
  public String getApplicationName() {
    return applicationName;
  }

  public void setApplicationName(@Nullable String applicationName) {
    this.applicationName = applicationName;
  }

  public static final String SERIALIZED_NAME_CREATED_AT = "createdAt";
  @SerializedName(SERIALIZED_NAME_CREATED_AT)
  @Nonnull
  private OffsetDateTime createdAt;

  public ActorResponse createdAt(@Nonnull OffsetDateTime createdAt) {
    this.createdAt = createdAt;
    return this;
  }

  /**
   * Get createdAt
   * @return createdAt
   */
  @Nonnull
  public OffsetDateTime getCreatedAt() {
    return createdAt;
  }

  public void setCreatedAt(@Nonnull OffsetDateTime createdAt) {
    this.createdAt = createdAt;
  }

  public static final String SERIALIZED_NAME_DESCRIPTION = "description";
  @SerializedName(SERIALIZED_NAME_DESCRIPTION)
  @Nullable
  private String description;

  public ActorResponse description(@Nullable String description) {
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

  public static final String SERIALIZED_NAME_DISPLAY_NAME = "displayName";
  @SerializedName(SERIALIZED_NAME_DISPLAY_NAME)
  @Nullable
  private String displayName;

  public ActorResponse displayName(@Nullable String displayName) {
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

  public static final String SERIALIZED_NAME_ID = "id";
  @SerializedName(SERIALIZED_NAME_ID)
  @Nonnull
  private UUID id;

  public ActorResponse id(@Nonnull UUID id) {
    this.id = id;
    return this;
  }

  /**
   * Get id
   * @return id
   */
  @Nonnull
  public UUID getId() {
    return id;
  }

  public void setId(@Nonnull UUID id) {
    this.id = id;
  }

  public static final String SERIALIZED_NAME_IS_DEFAULT = "isDefault";
  /**
   * Boxed Boolean, so it can hold null; the setters store whatever they receive, and only
   * validateJsonElement checks that the key is present when reading.
   */
  @SerializedName(SERIALIZED_NAME_IS_DEFAULT)
  @Nonnull
  private Boolean isDefault;

  public ActorResponse isDefault(@Nonnull Boolean isDefault) {
    this.isDefault = isDefault;
    return this;
  }

  /**
   * Get isDefault
   * @return isDefault
   */
  @Nonnull
  public Boolean getIsDefault() {
    return isDefault;
  }

  public void setIsDefault(@Nonnull Boolean isDefault) {
    this.isDefault = isDefault;
  }

  public static final String SERIALIZED_NAME_NAME = "name";
  @SerializedName(SERIALIZED_NAME_NAME)
  @Nonnull
  private String name;

  public ActorResponse name(@Nonnull String name) {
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

  public static final String SERIALIZED_NAME_PURPOSE = "purpose";
  @SerializedName(SERIALIZED_NAME_PURPOSE)
  @Nullable
  private String purpose;

  public ActorResponse purpose(@Nullable String purpose) {
    this.purpose = purpose;
    return this;
  }

  /**
   * Get purpose
   * @return purpose
   */
  @Nullable
  public String getPurpose() {
    return purpose;
  }

  public void setPurpose(@Nullable String purpose) {
    this.purpose = purpose;
  }

  /**
   * Gets or Sets status
   */
  @JsonAdapter(StatusEnum.Adapter.class)
  public enum StatusEnum {
    /**
     * Wire strings for status, matched exactly by fromValue in this order.
     */
    ACTIVE("ACTIVE"),
    
    SUSPENDED("SUSPENDED"),
    
    DISABLED("DISABLED"),
    
    /**
     * Fallback for unmatched or null input, handled the same way as in ActorTypeEnum.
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
     * Example: "ACTIVE" returns ACTIVE, while "active" or "LOCKED" returns
     * UNKNOWN_DEFAULT_OPEN_API.
     */
    public static StatusEnum fromValue(String value) {
      for (StatusEnum b : StatusEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      return UNKNOWN_DEFAULT_OPEN_API;
    }

    /**
     * Writes and reads the value string rather than the constant name, so the fallback constant
     * appears on the wire in lowercase.
     */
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
     * Never rejects a string, since fromValue falls back; it only fails when the element cannot be
     * read as a string.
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
   * Raw status text from the last read, set only by the factory's read and cleared by both status
   * setters; Gson's delegate skips it because it is transient.
   */
  private transient String statusAsString;

  /**
   * Returns the raw wire value of status if one was read, else the enum value.
   */
  public String getStatusAsString() {
    // Example: wire text "LOCKED" gives status UNKNOWN_DEFAULT_OPEN_API and this returns "LOCKED";
    // with no raw text, ACTIVE returns "ACTIVE".
    if (statusAsString != null) {
      return statusAsString;
    }
    return status == null ? null : String.valueOf(status.getValue());
  }

  public ActorResponse status(@Nonnull StatusEnum status) {
    this.status = status;
    // Reset for the same reason as in the actorType setters, so the factory's write cannot restore
    // stale wire text.
    this.statusAsString = null;
    return this;
  }

  /**
   * Get status
   * @return status
   */
  @Nonnull
  public StatusEnum getStatus() {
    return status;
  }

  public void setStatus(@Nonnull StatusEnum status) {
    this.status = status;
    this.statusAsString = null;
  }

  public static final String SERIALIZED_NAME_TENANT_ID = "tenantId";
  @SerializedName(SERIALIZED_NAME_TENANT_ID)
  @Nonnull
  private UUID tenantId;

  public ActorResponse tenantId(@Nonnull UUID tenantId) {
    this.tenantId = tenantId;
    return this;
  }

  /**
   * Get tenantId
   * @return tenantId
   */
  @Nonnull
  public UUID getTenantId() {
    return tenantId;
  }

  public void setTenantId(@Nonnull UUID tenantId) {
    this.tenantId = tenantId;
  }

  public static final String SERIALIZED_NAME_UPDATED_AT = "updatedAt";
  /**
   * updatedAt, validFrom and validUntil are optional and have no check in validateJsonElement; a
   * badly formed timestamp surfaces only when Gson converts the value.
   */
  @SerializedName(SERIALIZED_NAME_UPDATED_AT)
  @Nullable
  private OffsetDateTime updatedAt;

  public ActorResponse updatedAt(@Nullable OffsetDateTime updatedAt) {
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

  public static final String SERIALIZED_NAME_VALID_FROM = "validFrom";
  @SerializedName(SERIALIZED_NAME_VALID_FROM)
  @Nullable
  private OffsetDateTime validFrom;

  public ActorResponse validFrom(@Nullable OffsetDateTime validFrom) {
    this.validFrom = validFrom;
    return this;
  }

  /**
   * Get validFrom
   * @return validFrom
   */
  @Nullable
  public OffsetDateTime getValidFrom() {
    return validFrom;
  }

  public void setValidFrom(@Nullable OffsetDateTime validFrom) {
    this.validFrom = validFrom;
  }

  public static final String SERIALIZED_NAME_VALID_UNTIL = "validUntil";
  @SerializedName(SERIALIZED_NAME_VALID_UNTIL)
  @Nullable
  private OffsetDateTime validUntil;

  public ActorResponse validUntil(@Nullable OffsetDateTime validUntil) {
    this.validUntil = validUntil;
    return this;
  }

  /**
   * Get validUntil
   * @return validUntil
   */
  @Nullable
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
    ActorResponse actorResponse = (ActorResponse) o;
    // Compares the fifteen properties only; the raw enum strings are left out, so instances read
    // from "ROBOT" and from "ALIEN" compare equal, both holding UNKNOWN_DEFAULT_OPEN_API.
    return Objects.equals(this.actorType, actorResponse.actorType) &&
        Objects.equals(this.applicationId, actorResponse.applicationId) &&
        Objects.equals(this.applicationName, actorResponse.applicationName) &&
        Objects.equals(this.createdAt, actorResponse.createdAt) &&
        Objects.equals(this.description, actorResponse.description) &&
        Objects.equals(this.displayName, actorResponse.displayName) &&
        Objects.equals(this.id, actorResponse.id) &&
        Objects.equals(this.isDefault, actorResponse.isDefault) &&
        Objects.equals(this.name, actorResponse.name) &&
        Objects.equals(this.purpose, actorResponse.purpose) &&
        Objects.equals(this.status, actorResponse.status) &&
        Objects.equals(this.tenantId, actorResponse.tenantId) &&
        Objects.equals(this.updatedAt, actorResponse.updatedAt) &&
        Objects.equals(this.validFrom, actorResponse.validFrom) &&
        Objects.equals(this.validUntil, actorResponse.validUntil);
  }

  @Override
  public int hashCode() {
    // Hashes the same fifteen properties as equals, so equal instances get equal hash codes.
    return Objects.hash(actorType, applicationId, applicationName, createdAt, description, displayName, id, isDefault, name, purpose, status, tenantId, updatedAt, validFrom, validUntil);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ActorResponse {\n");
    // Each property goes first to StringUtil.redactIfSensitive with its JSON key, then to
    // toIndentedString, so the printed text is whatever that call returns, not necessarily the raw
    // field.
    sb.append("    actorType: ").append(toIndentedString(StringUtil.redactIfSensitive("actorType", actorType))).append("\n");
    sb.append("    applicationId: ").append(toIndentedString(StringUtil.redactIfSensitive("applicationId", applicationId))).append("\n");
    sb.append("    applicationName: ").append(toIndentedString(StringUtil.redactIfSensitive("applicationName", applicationName))).append("\n");
    sb.append("    createdAt: ").append(toIndentedString(StringUtil.redactIfSensitive("createdAt", createdAt))).append("\n");
    sb.append("    description: ").append(toIndentedString(StringUtil.redactIfSensitive("description", description))).append("\n");
    sb.append("    displayName: ").append(toIndentedString(StringUtil.redactIfSensitive("displayName", displayName))).append("\n");
    sb.append("    id: ").append(toIndentedString(StringUtil.redactIfSensitive("id", id))).append("\n");
    sb.append("    isDefault: ").append(toIndentedString(StringUtil.redactIfSensitive("isDefault", isDefault))).append("\n");
    sb.append("    name: ").append(toIndentedString(StringUtil.redactIfSensitive("name", name))).append("\n");
    sb.append("    purpose: ").append(toIndentedString(StringUtil.redactIfSensitive("purpose", purpose))).append("\n");
    sb.append("    status: ").append(toIndentedString(StringUtil.redactIfSensitive("status", status))).append("\n");
    sb.append("    tenantId: ").append(toIndentedString(StringUtil.redactIfSensitive("tenantId", tenantId))).append("\n");
    sb.append("    updatedAt: ").append(toIndentedString(StringUtil.redactIfSensitive("updatedAt", updatedAt))).append("\n");
    sb.append("    validFrom: ").append(toIndentedString(StringUtil.redactIfSensitive("validFrom", validFrom))).append("\n");
    sb.append("    validUntil: ").append(toIndentedString(StringUtil.redactIfSensitive("validUntil", validUntil))).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Putting four spaces after every newline keeps multi-line values aligned under their label; a
    // nested model whose toString yields "class X {\n    f: 1\n}" prints with each later line
    // shifted right by four.
    return toStringRendering(o).replace("\n", "\n    ");
  }

  /**
   * Recursively renders a value as a string, passing every
   * {@link java.lang.CharSequence} (including values nested inside collections and
   * maps) through {@link TerminalSafe#text}.
   */
  private static String toStringRendering(Object o) {
    // A null value renders as the text null rather than throwing.
    if (o == null) {
      return "null";
    }
    // Any CharSequence, such as a StringBuilder, is turned into a String and handled like one.
    if (o instanceof CharSequence) {
      return TerminalSafe.text(o.toString());
    }
    // Elements recurse through this method, so nested lists and maps get the same handling.
    // Example: a list holding two nulls renders as [null, null].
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
    // Keys and values both recurse, in the map's own iteration order; an empty map gives {}
    // because the loop never runs.
    if (o instanceof Map) {
      StringBuilder sb = new StringBuilder("{");
      for (Map.Entry<?, ?> entry : ((Map<?, ?>) o).entrySet()) {
        // A length above 1 means an entry follows "{", so a separator is due.
        if (sb.length() > 1) {
          sb.append(", ");
        }
        sb.append(toStringRendering(entry.getKey())).append('=').append(toStringRendering(entry.getValue()));
      }
      return sb.append('}').toString();
    }
    // Matching is by class-name prefix, so any class in this model package or a subpackage below
    // it, ActorResponse included, takes this branch.
    if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.keymanagement.model.")) {
      // Generated models render via their own toString().
      return o.toString();
    }
    // Anything else is passed through TerminalSafe as well.
    return TerminalSafe.text(String.valueOf(o));
  }

  /**
   * All fifteen JSON keys the model knows; validateJsonElementAsCandidate rejects any key outside
   * this set.
   */
  public static HashSet<String> openapiFields;
  /**
   * The eight keys that must be present when reading; validateJsonElement checks each of them
   * before any type check.
   */
  public static HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>();
    openapiFields.add("actorType");
    openapiFields.add("applicationId");
    openapiFields.add("applicationName");
    openapiFields.add("createdAt");
    openapiFields.add("description");
    openapiFields.add("displayName");
    openapiFields.add("id");
    openapiFields.add("isDefault");
    openapiFields.add("name");
    openapiFields.add("purpose");
    openapiFields.add("status");
    openapiFields.add("tenantId");
    openapiFields.add("updatedAt");
    openapiFields.add("validFrom");
    openapiFields.add("validUntil");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
    openapiRequiredFields.add("actorType");
    openapiRequiredFields.add("applicationId");
    openapiRequiredFields.add("createdAt");
    openapiRequiredFields.add("id");
    openapiRequiredFields.add("isDefault");
    openapiRequiredFields.add("name");
    openapiRequiredFields.add("status");
    openapiRequiredFields.add("tenantId");
  }

 /**
  * Validates the JSON Element and throws an exception if issues found
  *
  * @param jsonElement JSON Element
  * @throws IllegalArgumentException if the JSON Element is invalid with respect to ActorResponse
  */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      // With the eight required keys loaded by the static block, a null element throws here.
      if (jsonElement == null) {
        if (!ActorResponse.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in ActorResponse is not found in the empty JSON string", ActorResponse.openapiRequiredFields.toString()));
        }
      }

      // An array or primitive is rejected before any key is looked up, so the getAsJsonObject
      // calls below see an object.
      if (jsonElement != null && !jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected ActorResponse to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }
      // check to make sure all required properties/fields are present in the JSON string
      for (String requiredField : ActorResponse.openapiRequiredFields) {
        // get returns null only for an absent key; an explicit JSON null is a JsonNull that passes
        // this test and is then rejected by the primitive check for the keys that have one. Keys
        // are visited in HashSet order, so with several missing, the one named need not be first
        // in declared order.
        if (jsonElement.getAsJsonObject().get(requiredField) == null) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field `%s` is not found in the JSON string", requiredField));
        }
      }
        // Every required key is known to exist from here, so the unguarded get calls cannot return
        // null. createdAt and isDefault get only the presence check above, and their values are
        // judged only when Gson converts them.
        JsonObject jsonObj = jsonElement.getAsJsonObject();
      // validate required field actorType
      if (!jsonObj.get("actorType").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `actorType` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("actorType"))));
      }
      // validate the field actorType
      ActorTypeEnum.validateJsonElement(jsonObj.get("actorType"));
      // validate required field applicationId
      if (!jsonObj.get("applicationId").isJsonPrimitive()) {
        // Only primitiveness is checked, so a malformed UUID string passes here and fails only
        // when Gson parses it.
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `applicationId` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("applicationId"))));
      }
      // Optional keys may be absent or JSON null; otherwise the value must be a primitive.
      // Example: "applicationName": 5 passes because a number is a primitive, while an object or
      // array throws.
      if ((jsonObj.get("applicationName") != null && !jsonObj.get("applicationName").isJsonNull()) && !jsonObj.get("applicationName").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `applicationName` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("applicationName"))));
      }
      if ((jsonObj.get("description") != null && !jsonObj.get("description").isJsonNull()) && !jsonObj.get("description").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `description` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("description"))));
      }
      if ((jsonObj.get("displayName") != null && !jsonObj.get("displayName").isJsonNull()) && !jsonObj.get("displayName").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `displayName` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("displayName"))));
      }
      // validate required field id
      if (!jsonObj.get("id").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `id` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("id"))));
      }
      // validate required field name
      if (!jsonObj.get("name").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `name` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("name"))));
      }
      if ((jsonObj.get("purpose") != null && !jsonObj.get("purpose").isJsonNull()) && !jsonObj.get("purpose").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `purpose` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("purpose"))));
      }
      // validate required field status
      if (!jsonObj.get("status").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `status` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("status"))));
      }
      // validate the field status
      StatusEnum.validateJsonElement(jsonObj.get("status"));
      // validate required field tenantId
      if (!jsonObj.get("tenantId").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `tenantId` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("tenantId"))));
      }
  }

 /**
  * Validates the JSON Element and additionally rejects fields not defined in ActorResponse
  *
  * @param jsonElement JSON Element
  * @throws IllegalArgumentException if the JSON Element is invalid with respect to ActorResponse
  */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
      // Runs the full validation first, so a null or non-object element has already thrown before
      // the key scan.
      validateJsonElement(jsonElement);
      if (jsonElement != null) {
        // check to see if the JSON string contains additional fields
        Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
        // Example: an otherwise valid object with an extra key "colour" throws naming `colour`,
        // which the plain validateJsonElement would accept.
        for (Map.Entry<String, JsonElement> entry : entries) {
          if (!ActorResponse.openapiFields.contains(entry.getKey())) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `ActorResponse` properties", entry.getKey()));
          }
        }
      }
  }

  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       // Returning null tells Gson this factory does not handle the type, so it moves on to the
       // next factory.
       if (!ActorResponse.class.isAssignableFrom(type.getRawType())) {
         return null; // this class only serializes 'ActorResponse' and its subtypes
       }
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       // getDelegateAdapter skips this factory and returns the next adapter for ActorResponse;
       // asking gson.getAdapter here would return this factory's own adapter and recurse without
       // end.
       final TypeAdapter<ActorResponse> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(ActorResponse.class));

       // nullSafe wraps the adapter so a JSON null reads as a null ActorResponse and a null value
       // writes JSON null without calling the methods below.
       return (TypeAdapter<T>) new TypeAdapter<ActorResponse>() {
           @Override
           public void write(JsonWriter out, ActorResponse value) throws IOException {
             // The delegate builds the tree from the fields; the transient raw strings are not in
             // it, and the enums already hold their value strings through their own adapters.
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
             if (value != null && value.actorType != null) {
               // Raw text replaces the enum only for the fallback constant. Example: read "ROBOT"
               // and write again, and the output holds "ROBOT" instead of
               // "unknown_default_open_api"; a known value such as PARTNER is written as is.
               if (value.actorTypeAsString != null && "UNKNOWN_DEFAULT_OPEN_API".equals(value.actorType.name())) {
                 obj.addProperty("actorType", value.actorTypeAsString);
               }
             }
             if (value != null && value.status != null) {
               // Same substitution for status, so an unrecognised status string also survives the
               // round trip.
               if (value.statusAsString != null && "UNKNOWN_DEFAULT_OPEN_API".equals(value.status.name())) {
                 obj.addProperty("status", value.statusAsString);
               }
             }
             elementAdapter.write(out, obj);
           }

           @Override
           public ActorResponse read(JsonReader in) throws IOException {
             JsonElement jsonElement = elementAdapter.read(in);
             // Validation runs on the tree before fields are bound, so a missing or wrongly shaped
             // required key throws IllegalArgumentException and no instance is built.
             validateJsonElement(jsonElement);
             ActorResponse instance = thisAdapter.fromJsonTree(jsonElement);
             // Capture the raw wire value for enum fields with UNKNOWN_DEFAULT_OPEN_API fallback.
             JsonElement actorTypeWire = jsonElement.getAsJsonObject().get("actorType");
             // Raw text is kept for every primitive value, known or not; for a known value it
             // equals what getValue returns, so getActorTypeAsString agrees either way.
             if (actorTypeWire != null && actorTypeWire.isJsonPrimitive()) {
               instance.actorTypeAsString = actorTypeWire.getAsString();
             }
             JsonElement statusWire = jsonElement.getAsJsonObject().get("status");
             // Same capture for status; validation has already ensured the key exists and holds a
             // primitive.
             if (statusWire != null && statusWire.isJsonPrimitive()) {
               instance.statusAsString = statusWire.getAsString();
             }
             return instance;
           }

       }.nullSafe();
    }
  }

 /**
  * Create an instance of ActorResponse given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of ActorResponse
  * @throws IllegalArgumentException if the JSON string is invalid with respect to ActorResponse
  */
  public static ActorResponse fromJson(String jsonString) throws IOException {
    // Parses through the Gson held by JSON; the validation and raw-text capture above apply only
    // if that Gson has CustomTypeAdapterFactory registered.
    return JSON.getGson().fromJson(jsonString, ActorResponse.class);
  }

 /**
  * Convert an instance of ActorResponse to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    // Serialises with the same shared Gson, so raw enum strings are restored only if that instance
    // routes writes through the factory above.
    return JSON.getGson().toJson(this);
  }
}
