/*
 * Maps a JSON object with twelve keys, five of them required, onto a mutable bean with fluent and
 * plain setters, and converts it back to JSON with Gson. On reading, CustomTypeAdapterFactory
 * parses the input into a tree, checks it with validateJsonElement, binds it through Gson's
 * delegate adapter, and then stores the raw sensitivity and status strings in transient fields. On
 * writing, it puts those raw strings back whenever the bound enum fell to
 * UNKNOWN_DEFAULT_OPEN_API. Setting either enum clears its raw string, so the enum and its string
 * stay in step. toString builds a multi-line dump in which every value passes through
 * StringUtil.redactIfSensitive and then toStringRendering.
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
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import org.openapitools.jackson.nullable.JsonNullable;

public class ExchangeContextResponse {
  public static final String SERIALIZED_NAME_BUSINESS_PURPOSE = "businessPurpose";
  @SerializedName(SERIALIZED_NAME_BUSINESS_PURPOSE)
  private @Nullable String businessPurpose;

  public static final String SERIALIZED_NAME_CREATED_AT = "createdAt";
  @SerializedName(SERIALIZED_NAME_CREATED_AT)
  private @Nullable OffsetDateTime createdAt;

  public static final String SERIALIZED_NAME_DESCRIPTION = "description";
  @SerializedName(SERIALIZED_NAME_DESCRIPTION)
  private @Nullable String description;

  public static final String SERIALIZED_NAME_DISPLAY_NAME = "displayName";
  @SerializedName(SERIALIZED_NAME_DISPLAY_NAME)
  private @Nullable String displayName;

  public static final String SERIALIZED_NAME_ID = "id";
  @SerializedName(SERIALIZED_NAME_ID)
  private @Nonnull UUID id;

  public static final String SERIALIZED_NAME_NAME = "name";
  @SerializedName(SERIALIZED_NAME_NAME)
  private @Nonnull String name;

  public static final String SERIALIZED_NAME_OWNED_BY_USE_CASE_ID = "ownedByUseCaseId";
  @SerializedName(SERIALIZED_NAME_OWNED_BY_USE_CASE_ID)
  private @Nullable UUID ownedByUseCaseId;

  public static final String SERIALIZED_NAME_REGULATORY_REGIME = "regulatoryRegime";
  @SerializedName(SERIALIZED_NAME_REGULATORY_REGIME)
  private @Nullable String regulatoryRegime;

  /**
   * Context-level default sensitivity classification.
   */
  @JsonAdapter(SensitivityEnum.Adapter.class)
  public enum SensitivityEnum {
    PUBLIC("PUBLIC"),
    
    INTERNAL("INTERNAL"),
    
    CONFIDENTIAL("CONFIDENTIAL"),
    
    RESTRICTED("RESTRICTED"),
    
    /**
     * This is the catch-all that fromValue returns for any wire string matching no other constant.
     * Its wire value is lower case, but the write path in CustomTypeAdapterFactory recognises it
     * by its constant name instead.
     */
    UNKNOWN_DEFAULT_OPEN_API("unknown_default_open_api");

    private String value;

    SensitivityEnum(String value) {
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
     * Does a linear, case-sensitive scan over values(). Input such as "public" or null matches
     * nothing and returns UNKNOWN_DEFAULT_OPEN_API, so this method never throws and never returns
     * null.
     */
    public static SensitivityEnum fromValue(String value) {
      for (SensitivityEnum b : SensitivityEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      return UNKNOWN_DEFAULT_OPEN_API;
    }

    public static class Adapter extends TypeAdapter<SensitivityEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final SensitivityEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public SensitivityEnum read(final JsonReader jsonReader) throws IOException {
        String value =  jsonReader.nextString();
        return SensitivityEnum.fromValue(value);
      }
    }

    /**
     * Only getAsString can throw here, for example on a JSON array or object. fromValue accepts
     * every string, mapping unknown ones to UNKNOWN_DEFAULT_OPEN_API, and its result is discarded.
     */
    public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      String value = jsonElement.getAsString();
      SensitivityEnum.fromValue(value);
    }
  }

  public static final String SERIALIZED_NAME_SENSITIVITY = "sensitivity";
  @SerializedName(SERIALIZED_NAME_SENSITIVITY)
  private @Nonnull SensitivityEnum sensitivity;

  /**
   * Holds the raw wire string captured by the custom adapter's read. Because the field is
   * transient, Gson's reflective delegate neither writes nor fills it. It stays null for an
   * instance built in code and is reset to null by either sensitivity setter.
   */
  private transient String sensitivityAsString;

  /**
   * Prefers the captured raw string and falls back to the enum's wire value. For example, parsing
   * "TOP_SECRET" gives sensitivity UNKNOWN_DEFAULT_OPEN_API, yet this getter returns "TOP_SECRET";
   * after sensitivity(PUBLIC) the cache is cleared and it returns "PUBLIC".
   */
  public String getSensitivityAsString() {
    if (this.sensitivityAsString != null) {
      return this.sensitivityAsString;
    }
    return this.sensitivity == null ? null : this.sensitivity.getValue();
  }

  /**
   * Lifecycle status.
   */
  @JsonAdapter(StatusEnum.Adapter.class)
  public enum StatusEnum {
    ACTIVE("ACTIVE"),
    
    SUSPENDED("SUSPENDED"),
    
    CLOSED("CLOSED"),
    
    PENDING_ACTIVATION("PENDING_ACTIVATION"),
    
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
     * Matches the same way as SensitivityEnum.fromValue. For example, "closed" in lower case does
     * not equal CLOSED's value and yields UNKNOWN_DEFAULT_OPEN_API.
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
  private @Nonnull StatusEnum status;

  /**
   * Raw status string from the last read, with the same transient handling and reset rules as
   * sensitivityAsString.
   */
  private transient String statusAsString;

  /**
   * Returns the raw string first, otherwise status.getValue(), or null when both are null. For
   * example, a wire value of "ARCHIVED" is reported here as "ARCHIVED" even though status is
   * UNKNOWN_DEFAULT_OPEN_API.
   */
  public String getStatusAsString() {
    if (this.statusAsString != null) {
      return this.statusAsString;
    }
    return this.status == null ? null : this.status.getValue();
  }

  public static final String SERIALIZED_NAME_TENANT_ID = "tenantId";
  @SerializedName(SERIALIZED_NAME_TENANT_ID)
  private @Nonnull UUID tenantId;

  public static final String SERIALIZED_NAME_UPDATED_AT = "updatedAt";
  @SerializedName(SERIALIZED_NAME_UPDATED_AT)
  private @Nullable OffsetDateTime updatedAt;

  /**
   * Leaves every field null; Gson's delegate adapter fills the fields afterwards when reading.
   */
  public ExchangeContextResponse() {
  }

  /**
   * The fluent setters assign the argument as given and return this, so calls can be chained. None
   * of them checks its argument for null.
   */
  public ExchangeContextResponse businessPurpose(@Nullable String businessPurpose) {
    this.businessPurpose = businessPurpose;
    return this;
  }

   /**
   * Get businessPurpose
   * @return businessPurpose
  **/
  @Nullable
  public String getBusinessPurpose() {
    return businessPurpose;
  }


  public void setBusinessPurpose(@Nullable String businessPurpose) {
    this.businessPurpose = businessPurpose;
  }


  public ExchangeContextResponse createdAt(@Nullable OffsetDateTime createdAt) {
    this.createdAt = createdAt;
    return this;
  }

   /**
   * Get createdAt
   * @return createdAt
  **/
  @Nullable
  public OffsetDateTime getCreatedAt() {
    return createdAt;
  }


  public void setCreatedAt(@Nullable OffsetDateTime createdAt) {
    this.createdAt = createdAt;
  }


  public ExchangeContextResponse description(@Nullable String description) {
    this.description = description;
    return this;
  }

   /**
   * Get description
   * @return description
  **/
  @Nullable
  public String getDescription() {
    return description;
  }


  public void setDescription(@Nullable String description) {
    this.description = description;
  }


  public ExchangeContextResponse displayName(@Nullable String displayName) {
    this.displayName = displayName;
    return this;
  }

   /**
   * Get displayName
   * @return displayName
  **/
  @Nullable
  public String getDisplayName() {
    return displayName;
  }


  public void setDisplayName(@Nullable String displayName) {
    this.displayName = displayName;
  }


  public ExchangeContextResponse id(@Nonnull UUID id) {
    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  **/
  @Nonnull
  public UUID getId() {
    return id;
  }


  public void setId(@Nonnull UUID id) {
    this.id = id;
  }


  public ExchangeContextResponse name(@Nonnull String name) {
    this.name = name;
    return this;
  }

   /**
   * Get name
   * @return name
  **/
  @Nonnull
  public String getName() {
    return name;
  }


  public void setName(@Nonnull String name) {
    this.name = name;
  }


  public ExchangeContextResponse ownedByUseCaseId(@Nullable UUID ownedByUseCaseId) {
    this.ownedByUseCaseId = ownedByUseCaseId;
    return this;
  }

   /**
   * Get ownedByUseCaseId
   * @return ownedByUseCaseId
  **/
  @Nullable
  public UUID getOwnedByUseCaseId() {
    return ownedByUseCaseId;
  }


  public void setOwnedByUseCaseId(@Nullable UUID ownedByUseCaseId) {
    this.ownedByUseCaseId = ownedByUseCaseId;
  }


  public ExchangeContextResponse regulatoryRegime(@Nullable String regulatoryRegime) {
    this.regulatoryRegime = regulatoryRegime;
    return this;
  }

   /**
   * Get regulatoryRegime
   * @return regulatoryRegime
  **/
  @Nullable
  public String getRegulatoryRegime() {
    return regulatoryRegime;
  }


  public void setRegulatoryRegime(@Nullable String regulatoryRegime) {
    this.regulatoryRegime = regulatoryRegime;
  }


  /**
   * Clearing the cached string stops an earlier read from shadowing the new value. For example,
   * after reading "TOP_SECRET", a call to sensitivity(PUBLIC) makes both getSensitivityAsString
   * and the writer use "PUBLIC".
   */
  public ExchangeContextResponse sensitivity(@Nonnull SensitivityEnum sensitivity) {
    this.sensitivity = sensitivity;
    this.sensitivityAsString = null;
    return this;
  }

   /**
   * Context-level default sensitivity classification.
   * @return sensitivity
  **/
  @Nonnull
  public SensitivityEnum getSensitivity() {
    return sensitivity;
  }


  /**
   * Applies the same cache reset as the fluent form; the two setters need to stay in step if
   * either one changes.
   */
  public void setSensitivity(@Nonnull SensitivityEnum sensitivity) {
    this.sensitivity = sensitivity;
    this.sensitivityAsString = null;
  }


  /**
   * Like sensitivity(...), this clears statusAsString so that a stale raw string is not reported
   * or written back.
   */
  public ExchangeContextResponse status(@Nonnull StatusEnum status) {
    this.status = status;
    this.statusAsString = null;
    return this;
  }

   /**
   * Lifecycle status.
   * @return status
  **/
  @Nonnull
  public StatusEnum getStatus() {
    return status;
  }


  /**
   * Applies the same reset of statusAsString as the fluent status setter.
   */
  public void setStatus(@Nonnull StatusEnum status) {
    this.status = status;
    this.statusAsString = null;
  }


  public ExchangeContextResponse tenantId(@Nonnull UUID tenantId) {
    this.tenantId = tenantId;
    return this;
  }

   /**
   * Get tenantId
   * @return tenantId
  **/
  @Nonnull
  public UUID getTenantId() {
    return tenantId;
  }


  public void setTenantId(@Nonnull UUID tenantId) {
    this.tenantId = tenantId;
  }


  public ExchangeContextResponse updatedAt(@Nullable OffsetDateTime updatedAt) {
    this.updatedAt = updatedAt;
    return this;
  }

   /**
   * Get updatedAt
   * @return updatedAt
  **/
  @Nullable
  public OffsetDateTime getUpdatedAt() {
    return updatedAt;
  }


  public void setUpdatedAt(@Nullable OffsetDateTime updatedAt) {
    this.updatedAt = updatedAt;
  }

  /**
   * Uses getClass() rather than instanceof, so a subclass instance never equals a base instance.
   * The enum fields are compared, not the raw strings, so two responses read with statuses "X" and
   * "Y" both hold UNKNOWN_DEFAULT_OPEN_API and compare equal when the other fields match.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ExchangeContextResponse exchangeContextResponse = (ExchangeContextResponse) o;
    return Objects.equals(this.businessPurpose, exchangeContextResponse.businessPurpose) &&
        Objects.equals(this.createdAt, exchangeContextResponse.createdAt) &&
        Objects.equals(this.description, exchangeContextResponse.description) &&
        Objects.equals(this.displayName, exchangeContextResponse.displayName) &&
        Objects.equals(this.id, exchangeContextResponse.id) &&
        Objects.equals(this.name, exchangeContextResponse.name) &&
        Objects.equals(this.ownedByUseCaseId, exchangeContextResponse.ownedByUseCaseId) &&
        Objects.equals(this.regulatoryRegime, exchangeContextResponse.regulatoryRegime) &&
        Objects.equals(this.sensitivity, exchangeContextResponse.sensitivity) &&
        Objects.equals(this.status, exchangeContextResponse.status) &&
        Objects.equals(this.tenantId, exchangeContextResponse.tenantId) &&
        Objects.equals(this.updatedAt, exchangeContextResponse.updatedAt);
  }

  /**
   * Returns true for the same reference, including both being null, or when both wrap present
   * values that are deep-equal, so arrays compare by content.
   */
  private static <T> boolean equalsNullable(JsonNullable<T> a, JsonNullable<T> b) {
    return a == b || (a != null && b != null && a.isPresent() && b.isPresent() && Objects.deepEquals(a.get(), b.get()));
  }

  /**
   * Hashes the same twelve fields that equals compares, which keeps equal objects at equal hashes.
   * The raw enum strings are left out here, just as they are in equals.
   */
  @Override
  public int hashCode() {
    return Objects.hash(businessPurpose, createdAt, description, displayName, id, name, ownedByUseCaseId, regulatoryRegime, sensitivity, status, tenantId, updatedAt);
  }

  /**
   * A null JsonNullable hashes to 1 and an absent one to 31. A present value hashes through
   * deepHashCode of a one-element array, so the contents of an array value count.
   */
  private static <T> int hashCodeNullable(JsonNullable<T> a) {
    if (a == null) {
      return 1;
    }
    return a.isPresent() ? Arrays.deepHashCode(new Object[]{a.get()}) : 31;
  }

  /**
   * Pairs each value with a literal key name. That literal is the only name
   * StringUtil.redactIfSensitive receives, so renaming a field also means changing its literal
   * here.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ExchangeContextResponse {\n");
    sb.append("    businessPurpose: ").append(toIndentedString(StringUtil.redactIfSensitive("businessPurpose", businessPurpose))).append("\n");
    sb.append("    createdAt: ").append(toIndentedString(StringUtil.redactIfSensitive("createdAt", createdAt))).append("\n");
    sb.append("    description: ").append(toIndentedString(StringUtil.redactIfSensitive("description", description))).append("\n");
    sb.append("    displayName: ").append(toIndentedString(StringUtil.redactIfSensitive("displayName", displayName))).append("\n");
    sb.append("    id: ").append(toIndentedString(StringUtil.redactIfSensitive("id", id))).append("\n");
    sb.append("    name: ").append(toIndentedString(StringUtil.redactIfSensitive("name", name))).append("\n");
    sb.append("    ownedByUseCaseId: ").append(toIndentedString(StringUtil.redactIfSensitive("ownedByUseCaseId", ownedByUseCaseId))).append("\n");
    sb.append("    regulatoryRegime: ").append(toIndentedString(StringUtil.redactIfSensitive("regulatoryRegime", regulatoryRegime))).append("\n");
    sb.append("    sensitivity: ").append(toIndentedString(StringUtil.redactIfSensitive("sensitivity", sensitivity))).append("\n");
    sb.append("    status: ").append(toIndentedString(StringUtil.redactIfSensitive("status", status))).append("\n");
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
    // Indents every line after the first by four more spaces. For example, a nested rendering
    // "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }", so nested blocks line up
    // under this object's field indent.
    return toStringRendering(o).replace("\n", "\n    ");
  }

  /**
   * Render one value for toString output. Strings and values of foreign
   * classes are sanitized through {@link TerminalSafe#text(String)};
   * collections and maps are rendered element by element; generated model
   * objects render through their own toString.
   */
  private static String toStringRendering(Object o) {
    // Returns the literal text null before any other type test, so a null is never passed to
    // TerminalSafe.text.
    if (o == null) {
      return "null";
    }
    if (o instanceof CharSequence) {
      return TerminalSafe.text(o.toString());
    }
    // Each element goes back through toStringRendering, so strings inside lists get the same
    // handling as top-level strings. An empty collection gives "[]".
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
    // The builder starts as "{", so a length above 1 means an entry has already been written, and
    // each entry adds at least "=". For example, two entries give {a=1, b=2}, and an empty map
    // gives "{}".
    if (o instanceof Map) {
      StringBuilder sb = new StringBuilder("{");
      for (Map.Entry<?, ?> entry : ((Map<?, ?>) o).entrySet()) {
        if (sb.length() > 1) {
          sb.append(", ");
        }
        sb.append(toStringRendering(entry.getKey())).append('=').append(toStringRendering(entry.getValue()));
      }
      return sb.append('}').toString();
    }
    // Matches the fully qualified class name against this model package and appends the object's
    // own toString without further processing. Nested enums also match, because their binary names
    // such as ExchangeContextResponse$SensitivityEnum share the prefix, so they print their wire
    // value.
    if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.keymanagement.model.")) {
      return o.toString();
    }
    // Any other value, such as a UUID or OffsetDateTime, is converted to text with String.valueOf
    // and then passed through TerminalSafe.text.
    return TerminalSafe.text(String.valueOf(o));
  }

  /**
   * Lists every JSON key the model defines; validateJsonElementAsCandidate rejects any key outside
   * this set.
   */
  public static HashSet<String> openapiFields;
  /**
   * Lists the keys that validateJsonElement requires to be present.
   */
  public static HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>();
    // These literals need to equal the @SerializedName keys above; otherwise candidate validation
    // would reject keys that Gson does map.
    openapiFields.add("businessPurpose");
    openapiFields.add("createdAt");
    openapiFields.add("description");
    openapiFields.add("displayName");
    openapiFields.add("id");
    openapiFields.add("name");
    openapiFields.add("ownedByUseCaseId");
    openapiFields.add("regulatoryRegime");
    openapiFields.add("sensitivity");
    openapiFields.add("status");
    openapiFields.add("tenantId");
    openapiFields.add("updatedAt");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
    // Holds exactly the five fields marked @Nonnull. Because this set is not empty, a null element
    // fails at the start of validateJsonElement.
    openapiRequiredFields.add("id");
    openapiRequiredFields.add("name");
    openapiRequiredFields.add("sensitivity");
    openapiRequiredFields.add("status");
    openapiRequiredFields.add("tenantId");
  }

  /**
   * Validates the JSON Element and throws an exception if issues found
   *
   * @param jsonElement JSON Element
   * @throws IOException if the JSON Element is invalid with respect to ExchangeContextResponse
   */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      // A null element fails here because required fields exist, and the message lists the whole
      // required set in HashSet iteration order.
      if (jsonElement == null) {
        if (!ExchangeContextResponse.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in ExchangeContextResponse is not found in the empty JSON string", ExchangeContextResponse.openapiRequiredFields.toString()));
        }
      }
      // Arrays and primitives are rejected before any key lookup. The exception thrown is the
      // unchecked IllegalArgumentException, although the method declares IOException.
      if (jsonElement != null && !jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected ExchangeContextResponse to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }

      // check to make sure all required properties/fields are present in the JSON string
      for (String requiredField : ExchangeContextResponse.openapiRequiredFields) {
        // get returns Java null only for a missing key. A key present with a JSON null value
        // yields JsonNull, which passes this loop and then fails the primitive check below. For
        // example, {"id": null, ...} gets past here and is rejected at the id check.
        if (jsonElement.getAsJsonObject().get(requiredField) == null) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field `%s` is not found in the JSON string", requiredField));
        }
      }
      // Optional keys are checked only when they are present and not JSON null, and then a JSON
      // object or array throws while strings, numbers and booleans all pass. The required keys id,
      // name, sensitivity, status and tenantId are checked without a null test, because the loop
      // above has already shown that each one is present.
      JsonObject jsonObj = jsonElement.getAsJsonObject();
      // ensure the field businessPurpose can be serialized by the TypeAdapter
      if ((jsonObj.get("businessPurpose") != null && !jsonObj.get("businessPurpose").isJsonNull()) && !jsonObj.get("businessPurpose").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `businessPurpose` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("businessPurpose"))));
      }
      // ensure the field description can be serialized by the TypeAdapter
      if ((jsonObj.get("description") != null && !jsonObj.get("description").isJsonNull()) && !jsonObj.get("description").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `description` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("description"))));
      }
      // ensure the field displayName can be serialized by the TypeAdapter
      if ((jsonObj.get("displayName") != null && !jsonObj.get("displayName").isJsonNull()) && !jsonObj.get("displayName").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `displayName` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("displayName"))));
      }
      // ensure the field id can be serialized by the TypeAdapter
      if (!jsonObj.get("id").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `id` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("id"))));
      }
      // ensure the field name can be serialized by the TypeAdapter
      if (!jsonObj.get("name").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `name` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("name"))));
      }
      // ensure the field ownedByUseCaseId can be serialized by the TypeAdapter
      if ((jsonObj.get("ownedByUseCaseId") != null && !jsonObj.get("ownedByUseCaseId").isJsonNull()) && !jsonObj.get("ownedByUseCaseId").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `ownedByUseCaseId` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("ownedByUseCaseId"))));
      }
      // ensure the field regulatoryRegime can be serialized by the TypeAdapter
      if ((jsonObj.get("regulatoryRegime") != null && !jsonObj.get("regulatoryRegime").isJsonNull()) && !jsonObj.get("regulatoryRegime").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `regulatoryRegime` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("regulatoryRegime"))));
      }
      // ensure the field sensitivity can be serialized by the TypeAdapter
      if (!jsonObj.get("sensitivity").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `sensitivity` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("sensitivity"))));
      }
      // validate the required field `sensitivity`
      ExchangeContextResponse.SensitivityEnum.validateJsonElement(jsonObj.get("sensitivity"));
      // ensure the field status can be serialized by the TypeAdapter
      if (!jsonObj.get("status").isJsonPrimitive()) {
        // Status gets the same two-step check as sensitivity: first it must be a primitive, then
        // its string is passed to the enum's validateJsonElement.
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `status` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("status"))));
      }
      // validate the required field `status`
      ExchangeContextResponse.StatusEnum.validateJsonElement(jsonObj.get("status"));
      // ensure the field tenantId can be serialized by the TypeAdapter
      if (!jsonObj.get("tenantId").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `tenantId` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("tenantId"))));
      }
  }

  /**
   * Stricter form that runs validateJsonElement first and then rejects any key not in
   * openapiFields. For example, a valid object plus "extra": 1 passes validateJsonElement but
   * throws here naming `extra`. The adapter's read path calls only validateJsonElement, so extra
   * keys are accepted there.
   */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
    // validate the json string with ExchangeContextResponse
    validateJsonElement(jsonElement);

    // a candidate ExchangeContextResponse is true for validation if it
    // does not have any properties that are not defined.
    if (jsonElement != null) {
      // Runs only after validateJsonElement has returned, so a non-null element is a JSON object
      // here and the cast holds.
      Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
      for (Map.Entry<String, JsonElement> entry : entries) {
        if (!ExchangeContextResponse.openapiFields.contains(entry.getKey())) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `ExchangeContextResponse` properties", entry.getKey()));
        }
      }
    }
  }

  /**
   * Gson asks each registered factory about every type it handles. Returning null for unrelated
   * types lets Gson move on to its other factories.
   */
  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       if (!ExchangeContextResponse.class.isAssignableFrom(type.getRawType())) {
         return null; // this class only serializes 'ExchangeContextResponse' and its subtypes
       }

      final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
      // getDelegateAdapter skips this factory and returns the adapter Gson would use without it.
      // Calling gson.getAdapter for this type here would return this same adapter and recurse.
      final TypeAdapter<ExchangeContextResponse> thisAdapter = gson.getDelegateAdapter(this, TypeToken.get(ExchangeContextResponse.class));

      // The nullSafe wrapper makes a JSON null read as a null instance without validation, and
      // makes a null instance write as JSON null.
      return (TypeAdapter<T>) new TypeAdapter<ExchangeContextResponse>() {
        @Override
        public void write(JsonWriter out, ExchangeContextResponse value) throws IOException {
          // The delegate writes each enum through its @JsonAdapter, so an unknown value comes out
          // as "unknown_default_open_api"; the checks that follow overwrite that with the captured
          // raw string.
          JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
          // Compares the constant name, not getValue(). For example, after reading "TOP_SECRET"
          // and writing again, the delegate emits "unknown_default_open_api" and this replaces it
          // with "TOP_SECRET". A known value such as PUBLIC is left as the delegate wrote it, even
          // when a raw string is cached.
          if (value.sensitivity != null && value.sensitivityAsString != null && "UNKNOWN_DEFAULT_OPEN_API".equals(value.sensitivity.name()))  {
            obj.addProperty("sensitivity", value.sensitivityAsString);
          }
          if (value.status != null && value.statusAsString != null && "UNKNOWN_DEFAULT_OPEN_API".equals(value.status.name()))  {
            obj.addProperty("status", value.statusAsString);
          }
          elementAdapter.write(out, obj);
        }

        @Override
        public ExchangeContextResponse read(JsonReader in) throws IOException {
          // Parses the whole object into a tree first, so the same input can be validated, then
          // bound, then inspected again for the raw strings.
          JsonElement jsonElement = elementAdapter.read(in);
          // Validation runs before binding, so a missing or mis-shaped required key throws before
          // any instance exists.
          validateJsonElement(jsonElement);
          ExchangeContextResponse instance = thisAdapter.fromJsonTree(jsonElement);
          // Reads the string from the tree rather than from the bound enum, which keeps values
          // that fromValue did not recognise. Validation has already required this key to be
          // present and primitive.
          JsonElement  sensitivityWire = jsonElement.getAsJsonObject().get("sensitivity");
          if (null != sensitivityWire && sensitivityWire.isJsonPrimitive()) {
              instance.sensitivityAsString = sensitivityWire.getAsString();
          }
          JsonElement  statusWire = jsonElement.getAsJsonObject().get("status");
          if (null != statusWire && statusWire.isJsonPrimitive()) {
              instance.statusAsString = statusWire.getAsString();
          }
          return instance;
        }

      }.nullSafe();
    }
  }

 /**
  * Create an instance of ExchangeContextResponse given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of ExchangeContextResponse
  * @throws IOException if the JSON string is invalid with respect to ExchangeContextResponse
  */
  public static ExchangeContextResponse fromJson(String jsonString) throws IOException {
    // Whether validation and raw enum capture run depends on JSON.getGson() having
    // CustomTypeAdapterFactory registered. When it does, invalid input throws
    // IllegalArgumentException from validateJsonElement.
    return JSON.getGson().fromJson(jsonString, ExchangeContextResponse.class);
  }

 /**
  * Convert an instance of ExchangeContextResponse to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    // Serializes with the same Gson instance, so the raw-string restoration for unknown enums
    // applies only if that instance uses CustomTypeAdapterFactory.
    return JSON.getGson().toJson(this);
  }
}
