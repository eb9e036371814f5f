/*
 * Holds one constraint policy record as exchanged in JSON, with sixteen fields that each have a
 * fluent setter returning the instance, a getter and a void setter. Gson matches JSON keys to
 * fields through the @SerializedName constants. The adapter from the nested
 * CustomTypeAdapterFactory reads input into a tree and runs validateJsonElement before binding.
 * That method enforces the two keys in openapiRequiredFields and checks the shape of several
 * optional fields. toString passes every field through StringUtil.redactIfSensitive and then
 * formats it with toStringRendering and toIndentedString. fromJson and toJson both use the shared
 * Gson from JSON.getGson().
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
 * A ConstraintPolicyResponse object.
 */

public class ConstraintPolicyResponse {
  /**
   * Each SERIALIZED_NAME_ constant is the JSON key for the field below it. The same literals are
   * repeated in openapiFields, toString and validateJsonElement, so renaming a key means changing
   * every one of those places together.
   */
  public static final String SERIALIZED_NAME_CREATED_AT = "createdAt";
  @SerializedName(SERIALIZED_NAME_CREATED_AT)
  @Nullable
private OffsetDateTime createdAt;

  public static final String SERIALIZED_NAME_DESCRIPTION = "description";
  @SerializedName(SERIALIZED_NAME_DESCRIPTION)
  @Nullable
private String description;

  public static final String SERIALIZED_NAME_ID = "id";
  @SerializedName(SERIALIZED_NAME_ID)
  @Nullable
private UUID id;

  public static final String SERIALIZED_NAME_MAX_USAGE = "maxUsage";
  @SerializedName(SERIALIZED_NAME_MAX_USAGE)
  @Nullable
private Long maxUsage;

  public static final String SERIALIZED_NAME_NAME = "name";
  @SerializedName(SERIALIZED_NAME_NAME)
  @Nullable
private String name;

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

  /**
   * Listed in openapiRequiredFields, so validation rejects JSON without this key, and the value
   * must also be a JSON primitive. The setters below store whatever they are given, including
   * null, without checking.
   */
  public static final String SERIALIZED_NAME_SCHEDULE_TIME_ZONE = "scheduleTimeZone";
  @SerializedName(SERIALIZED_NAME_SCHEDULE_TIME_ZONE)
  @Nonnull
private String scheduleTimeZone;

  /**
   * Starts as an empty list, so a newly built instance renders and compares as [] rather than
   * null. The setters can still replace it with null, which addScheduleWeekdaysItem handles by
   * creating a fresh list.
   */
  public static final String SERIALIZED_NAME_SCHEDULE_WEEKDAYS = "scheduleWeekdays";
  @SerializedName(SERIALIZED_NAME_SCHEDULE_WEEKDAYS)
  @Nullable
private List<Integer> scheduleWeekdays = new ArrayList<>();

  public static final String SERIALIZED_NAME_TENANT_ID = "tenantId";
  @SerializedName(SERIALIZED_NAME_TENANT_ID)
  @Nullable
private UUID tenantId;

  public static final String SERIALIZED_NAME_UPDATED_AT = "updatedAt";
  @SerializedName(SERIALIZED_NAME_UPDATED_AT)
  @Nullable
private OffsetDateTime updatedAt;

  public static final String SERIALIZED_NAME_VALID_FROM = "validFrom";
  @SerializedName(SERIALIZED_NAME_VALID_FROM)
  @Nullable
private OffsetDateTime validFrom;

  public static final String SERIALIZED_NAME_VALID_UNTIL = "validUntil";
  @SerializedName(SERIALIZED_NAME_VALID_UNTIL)
  @Nullable
private OffsetDateTime validUntil;

  /**
   * Required like scheduleTimeZone, but validateJsonElement only checks that this key is present.
   * An explicit JSON null or a non-numeric value is left for the delegate adapter to accept or
   * reject while binding.
   */
  public static final String SERIALIZED_NAME_VERSION = "version";
  @SerializedName(SERIALIZED_NAME_VERSION)
  @Nonnull
private Integer version;


  /**
   * Assigns the field and returns this so calls chain, for example new
   * ConstraintPolicyResponse().version(1).scheduleTimeZone("UTC"). The set* method for each field
   * does the same assignment but returns nothing.
   */
  public ConstraintPolicyResponse createdAt(@Nullable OffsetDateTime createdAt) {
    this.createdAt = createdAt;
    return this;
  }

   /**
   * Get createdAt
   * @return createdAt
  **/

  @jakarta.annotation.Nullable
  public OffsetDateTime getCreatedAt() {
    return createdAt;
  }

  /**
   * Plain setter for frameworks or callers that expect void setters; it writes the same field as
   * the fluent method above.
   */
  public void setCreatedAt(@Nullable OffsetDateTime createdAt) {
    this.createdAt = createdAt;
  }


  public ConstraintPolicyResponse description(@Nullable String description) {
    this.description = description;
    return this;
  }

   /**
   * Get description
   * @return description
  **/

  @jakarta.annotation.Nullable
  public String getDescription() {
    return description;
  }

  public void setDescription(@Nullable String description) {
    this.description = description;
  }


  public ConstraintPolicyResponse id(@Nullable UUID id) {
    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  **/

  @jakarta.annotation.Nullable
  public UUID getId() {
    return id;
  }

  public void setId(@Nullable UUID id) {
    this.id = id;
  }


  public ConstraintPolicyResponse maxUsage(@Nullable Long maxUsage) {
    this.maxUsage = maxUsage;
    return this;
  }

   /**
   * Get maxUsage
   * @return maxUsage
  **/

  @jakarta.annotation.Nullable
  public Long getMaxUsage() {
    return maxUsage;
  }

  public void setMaxUsage(@Nullable Long maxUsage) {
    this.maxUsage = maxUsage;
  }


  public ConstraintPolicyResponse name(@Nullable String name) {
    this.name = name;
    return this;
  }

   /**
   * Get name
   * @return name
  **/

  @jakarta.annotation.Nullable
  public String getName() {
    return name;
  }

  public void setName(@Nullable String name) {
    this.name = name;
  }


  public ConstraintPolicyResponse rateLimitPerMinute(@Nullable Integer rateLimitPerMinute) {
    this.rateLimitPerMinute = rateLimitPerMinute;
    return this;
  }

   /**
   * Get rateLimitPerMinute
   * @return rateLimitPerMinute
  **/

  @jakarta.annotation.Nullable
  public Integer getRateLimitPerMinute() {
    return rateLimitPerMinute;
  }

  public void setRateLimitPerMinute(@Nullable Integer rateLimitPerMinute) {
    this.rateLimitPerMinute = rateLimitPerMinute;
  }


  public ConstraintPolicyResponse revokeOnUse(@Nullable Boolean revokeOnUse) {
    this.revokeOnUse = revokeOnUse;
    return this;
  }

   /**
   * Get revokeOnUse
   * @return revokeOnUse
  **/

  @jakarta.annotation.Nullable
  public Boolean getRevokeOnUse() {
    return revokeOnUse;
  }

  public void setRevokeOnUse(@Nullable Boolean revokeOnUse) {
    this.revokeOnUse = revokeOnUse;
  }


  public ConstraintPolicyResponse scheduleEnd(@Nullable String scheduleEnd) {
    this.scheduleEnd = scheduleEnd;
    return this;
  }

   /**
   * Get scheduleEnd
   * @return scheduleEnd
  **/

  @jakarta.annotation.Nullable
  public String getScheduleEnd() {
    return scheduleEnd;
  }

  public void setScheduleEnd(@Nullable String scheduleEnd) {
    this.scheduleEnd = scheduleEnd;
  }


  public ConstraintPolicyResponse scheduleStart(@Nullable String scheduleStart) {
    this.scheduleStart = scheduleStart;
    return this;
  }

   /**
   * Get scheduleStart
   * @return scheduleStart
  **/

  @jakarta.annotation.Nullable
  public String getScheduleStart() {
    return scheduleStart;
  }

  public void setScheduleStart(@Nullable String scheduleStart) {
    this.scheduleStart = scheduleStart;
  }


  public ConstraintPolicyResponse scheduleTimeZone(@Nonnull String scheduleTimeZone) {
    this.scheduleTimeZone = scheduleTimeZone;
    return this;
  }

   /**
   * Get scheduleTimeZone
   * @return scheduleTimeZone
  **/

  @jakarta.annotation.Nonnull
  public String getScheduleTimeZone() {
    return scheduleTimeZone;
  }

  public void setScheduleTimeZone(@Nonnull String scheduleTimeZone) {
    this.scheduleTimeZone = scheduleTimeZone;
  }


  /**
   * Stores the caller's list reference itself, so later changes the caller makes to that list show
   * up in this object, in equals and in toString.
   */
  public ConstraintPolicyResponse scheduleWeekdays(@Nullable List<Integer> scheduleWeekdays) {
    this.scheduleWeekdays = scheduleWeekdays;
    return this;
  }

  /**
   * Appends one value in insertion order, first creating a list if the field was set to null.
   * Values are not range-checked or de-duplicated here, so adding 3 twice yields [3, 3].
   */
  public ConstraintPolicyResponse addScheduleWeekdaysItem(Integer scheduleWeekdaysItem) {
    if (this.scheduleWeekdays == null) {
      this.scheduleWeekdays = new ArrayList<>();
    }
    this.scheduleWeekdays.add(scheduleWeekdaysItem);
    return this;
  }

   /**
   * Get scheduleWeekdays
   * @return scheduleWeekdays
  **/

  @jakarta.annotation.Nullable
  public List<Integer> getScheduleWeekdays() {
    // Returns the stored list itself, so a caller that adds or removes elements changes this
    // object directly.
    return scheduleWeekdays;
  }

  public void setScheduleWeekdays(@Nullable List<Integer> scheduleWeekdays) {
    this.scheduleWeekdays = scheduleWeekdays;
  }


  public ConstraintPolicyResponse tenantId(@Nullable UUID tenantId) {
    this.tenantId = tenantId;
    return this;
  }

   /**
   * Get tenantId
   * @return tenantId
  **/

  @jakarta.annotation.Nullable
  public UUID getTenantId() {
    return tenantId;
  }

  public void setTenantId(@Nullable UUID tenantId) {
    this.tenantId = tenantId;
  }


  public ConstraintPolicyResponse updatedAt(@Nullable OffsetDateTime updatedAt) {
    this.updatedAt = updatedAt;
    return this;
  }

   /**
   * Get updatedAt
   * @return updatedAt
  **/

  @jakarta.annotation.Nullable
  public OffsetDateTime getUpdatedAt() {
    return updatedAt;
  }

  public void setUpdatedAt(@Nullable OffsetDateTime updatedAt) {
    this.updatedAt = updatedAt;
  }


  public ConstraintPolicyResponse validFrom(@Nullable OffsetDateTime validFrom) {
    this.validFrom = validFrom;
    return this;
  }

   /**
   * Get validFrom
   * @return validFrom
  **/

  @jakarta.annotation.Nullable
  public OffsetDateTime getValidFrom() {
    return validFrom;
  }

  public void setValidFrom(@Nullable OffsetDateTime validFrom) {
    this.validFrom = validFrom;
  }


  public ConstraintPolicyResponse validUntil(@Nullable OffsetDateTime validUntil) {
    this.validUntil = validUntil;
    return this;
  }

   /**
   * Get validUntil
   * @return validUntil
  **/

  @jakarta.annotation.Nullable
  public OffsetDateTime getValidUntil() {
    return validUntil;
  }

  public void setValidUntil(@Nullable OffsetDateTime validUntil) {
    this.validUntil = validUntil;
  }


  public ConstraintPolicyResponse version(@Nonnull Integer version) {
    this.version = version;
    return this;
  }

   /**
   * Get version
   * @return version
  **/

  @jakarta.annotation.Nonnull
  public Integer getVersion() {
    return version;
  }

  public void setVersion(@Nonnull Integer version) {
    this.version = version;
  }


  @Override
  public boolean equals(Object o) {
    // Identity shortcut: the same instance is always equal to itself without comparing fields.
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance never equals a
    // plain ConstraintPolicyResponse, even with identical field values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ConstraintPolicyResponse constraintPolicyResponse = (ConstraintPolicyResponse) o;
    // Each of the sixteen fields is compared with Objects.equals, so two nulls match.
    // scheduleWeekdays uses List.equals, which is order-sensitive: [1, 2] and [2, 1] are not
    // equal.
    return Objects.equals(this.createdAt, constraintPolicyResponse.createdAt) &&
        Objects.equals(this.description, constraintPolicyResponse.description) &&
        Objects.equals(this.id, constraintPolicyResponse.id) &&
        Objects.equals(this.maxUsage, constraintPolicyResponse.maxUsage) &&
        Objects.equals(this.name, constraintPolicyResponse.name) &&
        Objects.equals(this.rateLimitPerMinute, constraintPolicyResponse.rateLimitPerMinute) &&
        Objects.equals(this.revokeOnUse, constraintPolicyResponse.revokeOnUse) &&
        Objects.equals(this.scheduleEnd, constraintPolicyResponse.scheduleEnd) &&
        Objects.equals(this.scheduleStart, constraintPolicyResponse.scheduleStart) &&
        Objects.equals(this.scheduleTimeZone, constraintPolicyResponse.scheduleTimeZone) &&
        Objects.equals(this.scheduleWeekdays, constraintPolicyResponse.scheduleWeekdays) &&
        Objects.equals(this.tenantId, constraintPolicyResponse.tenantId) &&
        Objects.equals(this.updatedAt, constraintPolicyResponse.updatedAt) &&
        Objects.equals(this.validFrom, constraintPolicyResponse.validFrom) &&
        Objects.equals(this.validUntil, constraintPolicyResponse.validUntil) &&
        Objects.equals(this.version, constraintPolicyResponse.version);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, which keeps equal objects at equal hash
    // codes. A field added to equals must be added here as well.
    return Objects.hash(createdAt, description, id, maxUsage, name, rateLimitPerMinute, revokeOnUse, scheduleEnd, scheduleStart, scheduleTimeZone, scheduleWeekdays, tenantId, updatedAt, validFrom, validUntil, version);
  }

  @Override
  public String toString() {
    // Builds one "name: value" line per field. Each value first goes through
    // StringUtil.redactIfSensitive with its JSON key, then through toIndentedString, so multi-line
    // nested output stays indented under its field.
    StringBuilder sb = new StringBuilder();
    // Field lines start with four spaces, the same width toIndentedString adds after each line
    // break in nested content, so nesting levels line up.
    sb.append("class ConstraintPolicyResponse {\n");
    sb.append("    createdAt: ").append(toIndentedString(StringUtil.redactIfSensitive("createdAt", createdAt))).append("\n");
    sb.append("    description: ").append(toIndentedString(StringUtil.redactIfSensitive("description", description))).append("\n");
    sb.append("    id: ").append(toIndentedString(StringUtil.redactIfSensitive("id", id))).append("\n");
    sb.append("    maxUsage: ").append(toIndentedString(StringUtil.redactIfSensitive("maxUsage", maxUsage))).append("\n");
    sb.append("    name: ").append(toIndentedString(StringUtil.redactIfSensitive("name", name))).append("\n");
    sb.append("    rateLimitPerMinute: ").append(toIndentedString(StringUtil.redactIfSensitive("rateLimitPerMinute", rateLimitPerMinute))).append("\n");
    sb.append("    revokeOnUse: ").append(toIndentedString(StringUtil.redactIfSensitive("revokeOnUse", revokeOnUse))).append("\n");
    sb.append("    scheduleEnd: ").append(toIndentedString(StringUtil.redactIfSensitive("scheduleEnd", scheduleEnd))).append("\n");
    sb.append("    scheduleStart: ").append(toIndentedString(StringUtil.redactIfSensitive("scheduleStart", scheduleStart))).append("\n");
    sb.append("    scheduleTimeZone: ").append(toIndentedString(StringUtil.redactIfSensitive("scheduleTimeZone", scheduleTimeZone))).append("\n");
    sb.append("    scheduleWeekdays: ").append(toIndentedString(StringUtil.redactIfSensitive("scheduleWeekdays", scheduleWeekdays))).append("\n");
    sb.append("    tenantId: ").append(toIndentedString(StringUtil.redactIfSensitive("tenantId", tenantId))).append("\n");
    sb.append("    updatedAt: ").append(toIndentedString(StringUtil.redactIfSensitive("updatedAt", updatedAt))).append("\n");
    sb.append("    validFrom: ").append(toIndentedString(StringUtil.redactIfSensitive("validFrom", validFrom))).append("\n");
    sb.append("    validUntil: ").append(toIndentedString(StringUtil.redactIfSensitive("validUntil", validUntil))).append("\n");
    sb.append("    version: ").append(toIndentedString(StringUtil.redactIfSensitive("version", version))).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // For example, a nested model whose toString gives "class X {\n    a: 1\n}" becomes "class X
    // {\n        a: 1\n    }". Its inner lines move one level deeper than the field line that
    // contains it.
    return toStringRendering(o).replace("\n", "\n    ");
  }

  /**
   * Render a value for {@link #toString()}: strings and unknown types are passed
   * through {@link TerminalSafe}, collections and maps are rendered element by
   * element, and nested model objects of this package use their own toString.
   */
  private static String toStringRendering(Object o) {
    // A null value renders as the text null instead of throwing, which covers nullable fields and
    // null elements inside collections or maps.
    if (o == null) {
      return "null";
    }
    if (o instanceof CharSequence) {
      return TerminalSafe.text(o.toString());
    }
    // Each element is rendered recursively by this same method, in the collection's iteration
    // order. A list of 1 and 2 becomes "[1, 2]", and an empty collection becomes "[]".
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
    if (o instanceof java.util.Map) {
      StringBuilder sb = new StringBuilder("{");
      for (Map.Entry<?, ?> entry : ((java.util.Map<?, ?>) o).entrySet()) {
        // The builder starts as "{" with length 1, so a length above 1 means an entry has already
        // been written and needs a separator. An empty map yields "{}", and one entry a->b yields
        // "{a=b}".
        if (sb.length() > 1) {
          sb.append(", ");
        }
        sb.append(toStringRendering(entry.getKey())).append('=').append(toStringRendering(entry.getValue()));
      }
      return sb.append('}').toString();
    }
    // The test is a plain name-prefix match, so it also matches classes in subpackages of the
    // model package. Such objects use their own toString, and for ConstraintPolicyResponse that
    // applies the same per-field rendering.
    if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.keymanagement.model.")) {
      return o.toString();
    }
    return TerminalSafe.text(String.valueOf(o));
  }


  /**
   * Every JSON key this model defines. validateJsonElementAsCandidate rejects any key outside this
   * set, so a new field must be added here as well as to the serialized names above.
   */
  public static HashSet<String> openapiFields;
  /**
   * Keys that must be present for validateJsonElement to accept an object. Because this set is
   * never empty here, a null element is always rejected.
   */
  public static HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>();
    openapiFields.add("createdAt");
    openapiFields.add("description");
    openapiFields.add("id");
    openapiFields.add("maxUsage");
    openapiFields.add("name");
    openapiFields.add("rateLimitPerMinute");
    openapiFields.add("revokeOnUse");
    openapiFields.add("scheduleEnd");
    openapiFields.add("scheduleStart");
    openapiFields.add("scheduleTimeZone");
    openapiFields.add("scheduleWeekdays");
    openapiFields.add("tenantId");
    openapiFields.add("updatedAt");
    openapiFields.add("validFrom");
    openapiFields.add("validUntil");
    openapiFields.add("version");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
    // Exactly scheduleTimeZone and version are required; every other key may be absent.
    openapiRequiredFields.add("scheduleTimeZone");
    openapiRequiredFields.add("version");
  }

 /**
  * Validates the JSON Element and throws an exception if issues found
  *
  * @param jsonElement JSON Element
  * @throws IllegalArgumentException if the JSON Element is invalid with respect to ConstraintPolicyResponse
  */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      // This branch is reached only when the method is called directly with null. The nullSafe
      // adapter below returns null for JSON null without ever calling read.
      if (jsonElement == null) {
        if (!ConstraintPolicyResponse.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in ConstraintPolicyResponse is not found in the empty JSON string", ConstraintPolicyResponse.openapiRequiredFields.toString()));
        }
      }
      // Arrays, primitives and JSON null are rejected, so only an object passes. That keeps the
      // getAsJsonObject calls below from failing on type.
      if (jsonElement != null && !jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected ConstraintPolicyResponse to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }

      // check to make sure all required properties/fields are present in the JSON string
      for (String requiredField : ConstraintPolicyResponse.openapiRequiredFields) {
        // JsonObject.get returns Java null only for an absent key, so "version": null yields
        // JsonNull and passes this presence check. When both keys are missing, HashSet iteration
        // order decides which one is reported.
        if (jsonElement.getAsJsonObject().get(requiredField) == null) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field `%s` is not found in the JSON string", requiredField));
        }
      }
        // From here both required keys are known to exist. The timestamps, maxUsage,
        // rateLimitPerMinute, revokeOnUse and version get no shape check here; their types are
        // checked only when the delegate adapter binds them.
        JsonObject jsonObj = jsonElement.getAsJsonObject();
      // Absent, JSON null and any primitive all pass, so "description": 5 or "description": true
      // are accepted here and left to binding. Only objects and arrays are rejected.
      if ((jsonObj.get("description") != null && !jsonObj.get("description").isJsonNull()) && !jsonObj.get("description").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `description` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("description"))));
      }
      // Only the primitive shape is checked. Whether the text is a valid UUID is decided later,
      // when the delegate adapter binds it; tenantId below follows the same rule.
      if ((jsonObj.get("id") != null && !jsonObj.get("id").isJsonNull()) && !jsonObj.get("id").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `id` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("id"))));
      }
      if ((jsonObj.get("name") != null && !jsonObj.get("name").isJsonNull()) && !jsonObj.get("name").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `name` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("name"))));
      }
      if ((jsonObj.get("scheduleEnd") != null && !jsonObj.get("scheduleEnd").isJsonNull()) && !jsonObj.get("scheduleEnd").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `scheduleEnd` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("scheduleEnd"))));
      }
      if ((jsonObj.get("scheduleStart") != null && !jsonObj.get("scheduleStart").isJsonNull()) && !jsonObj.get("scheduleStart").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `scheduleStart` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("scheduleStart"))));
      }
      // No null guard is needed because the required-field loop proved the key exists. An explicit
      // JSON null is not a primitive, so it fails here, unlike version, which passes with null.
      if (!jsonObj.get("scheduleTimeZone").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `scheduleTimeZone` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("scheduleTimeZone"))));
      }
      // ensure the optional json data is an array if present
      if (jsonObj.get("scheduleWeekdays") != null && !jsonObj.get("scheduleWeekdays").isJsonNull() && !jsonObj.get("scheduleWeekdays").isJsonArray()) {
        // Only the container is checked; the array's elements are not inspected, so a non-integer
        // entry surfaces only when the delegate binds it into List<Integer>.
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `scheduleWeekdays` to be an array in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("scheduleWeekdays"))));
      }
      if ((jsonObj.get("tenantId") != null && !jsonObj.get("tenantId").isJsonNull()) && !jsonObj.get("tenantId").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `tenantId` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("tenantId"))));
      }
  }

 /**
  * Validates the JSON Element like {@link #validateJsonElement(JsonElement)} and
  * additionally rejects fields that are not properties of ConstraintPolicyResponse
  *
  * @param jsonElement JSON Element
  * @throws IllegalArgumentException if the JSON Element is invalid with respect to ConstraintPolicyResponse
  */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
      // Runs the full validateJsonElement first, so null and non-object input fail before the
      // extra check. Then any key outside openapiFields is rejected:
      // {"scheduleTimeZone":"UTC","version":1,"extra":0} fails on extra, while the adapter's read
      // path accepts it.
      validateJsonElement(jsonElement);
      if (jsonElement != null) {
        Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
        // check to see if the JSON string contains additional fields
        for (Map.Entry<String, JsonElement> entry : entries) {
          if (!ConstraintPolicyResponse.openapiFields.contains(entry.getKey())) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `ConstraintPolicyResponse` properties", entry.getKey()));
          }
        }
      }
  }

  /**
   * Gson asks this factory for each type it needs an adapter for. Returning null for unrelated
   * types lets Gson try other factories; for ConstraintPolicyResponse or any subclass it builds a
   * validating wrapper around the reflective delegate.
   */
  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       if (!ConstraintPolicyResponse.class.isAssignableFrom(type.getRawType())) {
         return null; // this class only serializes 'ConstraintPolicyResponse' and its subtypes
       }
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       // getDelegateAdapter skips this factory during lookup, so the wrapper does not find itself
       // again and recurse. The delegate is requested for ConstraintPolicyResponse itself, so read
       // always produces that class.
       final TypeAdapter<ConstraintPolicyResponse> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(ConstraintPolicyResponse.class));

       // nullSafe wraps the adapter so JSON null reads as Java null and a null value writes JSON
       // null, without reaching read or write.
       return (TypeAdapter<T>) new TypeAdapter<ConstraintPolicyResponse>() {
           @Override
           public void write(JsonWriter out, ConstraintPolicyResponse value) throws IOException {
             // Serialisation builds a JsonObject tree with the delegate and writes it with the
             // JsonElement adapter; no validation runs on the write path.
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
             elementAdapter.write(out, obj);
           }

           @Override
           public ConstraintPolicyResponse read(JsonReader in) throws IOException {
             // The whole value is parsed into a tree first, so validateJsonElement can inspect
             // keys and shapes before any field is bound. A failed check throws
             // IllegalArgumentException out of read.
             JsonElement jsonElement = elementAdapter.read(in);
             validateJsonElement(jsonElement);
             // Binding uses the delegate on the tree that was already parsed, so the input stream
             // is read only once.
             ConstraintPolicyResponse instance = thisAdapter.fromJsonTree(jsonElement);
             return instance;
           }

       }.nullSafe();
    }
  }

 /**
  * Create an instance of ConstraintPolicyResponse given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of ConstraintPolicyResponse
  * @throws IOException if the JSON string is invalid with respect to ConstraintPolicyResponse
  */
  public static ConstraintPolicyResponse fromJson(String jsonString) throws IOException {
    // Parses with the shared Gson instance. Whether the validation in validateJsonElement runs
    // depends on that instance having CustomTypeAdapterFactory registered.
    return JSON.getGson().fromJson(jsonString, ConstraintPolicyResponse.class);
  }

 /**
  * Convert an instance of ConstraintPolicyResponse to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    // Serialises this object with the same shared Gson instance that fromJson uses, so a value
    // written here reads back through the same adapters.
    return JSON.getGson().toJson(this);
  }
}
