/*
 * Holds the effective restriction values of a capability grant as a mutable bean and converts it
 * to and from JSON with Gson. Fields are filled through fluent methods, setters or Gson
 * reflection. On read, the static key sets drive validateJsonElement, which checks required keys
 * and value shapes before the adapter from CustomTypeAdapterFactory binds the parsed tree to an
 * object. toString passes every field through a redaction call and a recursive renderer that
 * indents nested model output. fromJson and toJson use the shared JSON.getGson() instance, so
 * validation on read happens only if that instance has the factory registered.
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
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

/**
 * Effective restrictions of a capability grant.
 */
public class CapabilityGrantEffectiveRestrictions {
  public static final String SERIALIZED_NAME_ASSIGNED_AT = "assignedAt";
  @SerializedName(SERIALIZED_NAME_ASSIGNED_AT)
  private @Nullable OffsetDateTime assignedAt;

  public static final String SERIALIZED_NAME_ASSIGNMENT_ID = "assignmentId";
  @SerializedName(SERIALIZED_NAME_ASSIGNMENT_ID)
  private @Nullable UUID assignmentId;

  public static final String SERIALIZED_NAME_AT = "at";
  @SerializedName(SERIALIZED_NAME_AT)
  private @Nonnull OffsetDateTime at;

  public static final String SERIALIZED_NAME_CONSTRAINT_POLICY_ID = "constraintPolicyId";
  @SerializedName(SERIALIZED_NAME_CONSTRAINT_POLICY_ID)
  private @Nullable UUID constraintPolicyId;

  public static final String SERIALIZED_NAME_CONSTRAINT_POLICY_VERSION = "constraintPolicyVersion";
  @SerializedName(SERIALIZED_NAME_CONSTRAINT_POLICY_VERSION)
  private @Nullable Integer constraintPolicyVersion;

  public static final String SERIALIZED_NAME_CONSTRAINT_POLICY_VERSION_ID = "constraintPolicyVersionId";
  @SerializedName(SERIALIZED_NAME_CONSTRAINT_POLICY_VERSION_ID)
  private @Nullable UUID constraintPolicyVersionId;

  public static final String SERIALIZED_NAME_GRANT_ID = "grantId";
  @SerializedName(SERIALIZED_NAME_GRANT_ID)
  private @Nonnull UUID grantId;

  /**
   * maxUsage and rateLimitPerMinute are boxed so that an absent limit stays null. Neither
   * validation nor the setters check their range or sign.
   */
  public static final String SERIALIZED_NAME_MAX_USAGE = "maxUsage";
  @SerializedName(SERIALIZED_NAME_MAX_USAGE)
  private @Nullable Long maxUsage;

  public static final String SERIALIZED_NAME_RATE_LIMIT_PER_MINUTE = "rateLimitPerMinute";
  @SerializedName(SERIALIZED_NAME_RATE_LIMIT_PER_MINUTE)
  private @Nullable Integer rateLimitPerMinute;

  public static final String SERIALIZED_NAME_REVOKE_ON_USE = "revokeOnUse";
  @SerializedName(SERIALIZED_NAME_REVOKE_ON_USE)
  private @Nonnull Boolean revokeOnUse;

  /**
   * scheduleEnd and scheduleStart are kept as plain strings, not parsed times. Validation only
   * requires a JSON primitive, so any text or number is accepted and its format is left to the
   * caller.
   */
  public static final String SERIALIZED_NAME_SCHEDULE_END = "scheduleEnd";
  @SerializedName(SERIALIZED_NAME_SCHEDULE_END)
  private @Nullable String scheduleEnd;

  public static final String SERIALIZED_NAME_SCHEDULE_START = "scheduleStart";
  @SerializedName(SERIALIZED_NAME_SCHEDULE_START)
  private @Nullable String scheduleStart;

  public static final String SERIALIZED_NAME_SCHEDULE_TIME_ZONE = "scheduleTimeZone";
  @SerializedName(SERIALIZED_NAME_SCHEDULE_TIME_ZONE)
  private @Nonnull String scheduleTimeZone;

  /**
   * Starts as an empty list, so a fresh instance reports [] rather than null. An explicit null
   * through scheduleWeekdays(null) or setScheduleWeekdays(null) replaces it.
   */
  public static final String SERIALIZED_NAME_SCHEDULE_WEEKDAYS = "scheduleWeekdays";
  @SerializedName(SERIALIZED_NAME_SCHEDULE_WEEKDAYS)
  private @Nullable List<Integer> scheduleWeekdays = new ArrayList<>();

  public static final String SERIALIZED_NAME_VALID_FROM = "validFrom";
  @SerializedName(SERIALIZED_NAME_VALID_FROM)
  private @Nullable OffsetDateTime validFrom;

  public static final String SERIALIZED_NAME_VALID_UNTIL = "validUntil";
  @SerializedName(SERIALIZED_NAME_VALID_UNTIL)
  private @Nullable OffsetDateTime validUntil;

  /**
   * Leaves every field at its default: null for all fields except scheduleWeekdays, which is an
   * empty list.
   */
  public CapabilityGrantEffectiveRestrictions() {
  }

  /**
   * Each fluent method assigns its field and returns this, so calls can be chained, e.g. new
   * CapabilityGrantEffectiveRestrictions().grantId(id).at(now).revokeOnUse(false).
   */
  public CapabilityGrantEffectiveRestrictions assignedAt(@Nullable OffsetDateTime assignedAt) {
    this.assignedAt = assignedAt;
    return this;
  }

  /**
   * Get assignedAt
   * @return assignedAt
   */
  @Nullable
  public OffsetDateTime getAssignedAt() {
    return assignedAt;
  }

  public void setAssignedAt(@Nullable OffsetDateTime assignedAt) {
    this.assignedAt = assignedAt;
  }


  public CapabilityGrantEffectiveRestrictions assignmentId(@Nullable UUID assignmentId) {
    this.assignmentId = assignmentId;
    return this;
  }

  /**
   * Get assignmentId
   * @return assignmentId
   */
  @Nullable
  public UUID getAssignmentId() {
    return assignmentId;
  }

  public void setAssignmentId(@Nullable UUID assignmentId) {
    this.assignmentId = assignmentId;
  }


  public CapabilityGrantEffectiveRestrictions at(@Nonnull OffsetDateTime at) {
    this.at = at;
    return this;
  }

  /**
   * Get at
   * @return at
   */
  @Nonnull
  public OffsetDateTime getAt() {
    return at;
  }

  public void setAt(@Nonnull OffsetDateTime at) {
    this.at = at;
  }


  public CapabilityGrantEffectiveRestrictions constraintPolicyId(@Nullable UUID constraintPolicyId) {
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


  public CapabilityGrantEffectiveRestrictions constraintPolicyVersion(@Nullable Integer constraintPolicyVersion) {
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


  public CapabilityGrantEffectiveRestrictions constraintPolicyVersionId(@Nullable UUID constraintPolicyVersionId) {
    this.constraintPolicyVersionId = constraintPolicyVersionId;
    return this;
  }

  /**
   * Get constraintPolicyVersionId
   * @return constraintPolicyVersionId
   */
  @Nullable
  public UUID getConstraintPolicyVersionId() {
    return constraintPolicyVersionId;
  }

  public void setConstraintPolicyVersionId(@Nullable UUID constraintPolicyVersionId) {
    this.constraintPolicyVersionId = constraintPolicyVersionId;
  }


  public CapabilityGrantEffectiveRestrictions grantId(@Nonnull UUID grantId) {
    this.grantId = grantId;
    return this;
  }

  /**
   * Get grantId
   * @return grantId
   */
  @Nonnull
  public UUID getGrantId() {
    return grantId;
  }

  public void setGrantId(@Nonnull UUID grantId) {
    this.grantId = grantId;
  }


  public CapabilityGrantEffectiveRestrictions maxUsage(@Nullable Long maxUsage) {
    this.maxUsage = maxUsage;
    return this;
  }

  /**
   * Get maxUsage
   * @return maxUsage
   */
  @Nullable
  public Long getMaxUsage() {
    return maxUsage;
  }

  public void setMaxUsage(@Nullable Long maxUsage) {
    this.maxUsage = maxUsage;
  }


  public CapabilityGrantEffectiveRestrictions rateLimitPerMinute(@Nullable Integer rateLimitPerMinute) {
    this.rateLimitPerMinute = rateLimitPerMinute;
    return this;
  }

  /**
   * Get rateLimitPerMinute
   * @return rateLimitPerMinute
   */
  @Nullable
  public Integer getRateLimitPerMinute() {
    return rateLimitPerMinute;
  }

  public void setRateLimitPerMinute(@Nullable Integer rateLimitPerMinute) {
    this.rateLimitPerMinute = rateLimitPerMinute;
  }


  public CapabilityGrantEffectiveRestrictions revokeOnUse(@Nonnull Boolean revokeOnUse) {
    this.revokeOnUse = revokeOnUse;
    return this;
  }

  /**
   * Get revokeOnUse
   * @return revokeOnUse
   */
  @Nonnull
  public Boolean getRevokeOnUse() {
    return revokeOnUse;
  }

  public void setRevokeOnUse(@Nonnull Boolean revokeOnUse) {
    this.revokeOnUse = revokeOnUse;
  }


  public CapabilityGrantEffectiveRestrictions scheduleEnd(@Nullable String scheduleEnd) {
    this.scheduleEnd = scheduleEnd;
    return this;
  }

  /**
   * Get scheduleEnd
   * @return scheduleEnd
   */
  @Nullable
  public String getScheduleEnd() {
    return scheduleEnd;
  }

  public void setScheduleEnd(@Nullable String scheduleEnd) {
    this.scheduleEnd = scheduleEnd;
  }


  public CapabilityGrantEffectiveRestrictions scheduleStart(@Nullable String scheduleStart) {
    this.scheduleStart = scheduleStart;
    return this;
  }

  /**
   * Get scheduleStart
   * @return scheduleStart
   */
  @Nullable
  public String getScheduleStart() {
    return scheduleStart;
  }

  public void setScheduleStart(@Nullable String scheduleStart) {
    this.scheduleStart = scheduleStart;
  }


  public CapabilityGrantEffectiveRestrictions scheduleTimeZone(@Nonnull String scheduleTimeZone) {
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
   * Stores the caller's list reference as is, without copying. Later changes made through that
   * reference show up in this object, in equals and in hashCode.
   */
  public CapabilityGrantEffectiveRestrictions scheduleWeekdays(@Nullable List<Integer> scheduleWeekdays) {
    this.scheduleWeekdays = scheduleWeekdays;
    return this;
  }

  /**
   * Recreates the list only when it is null, so adding after scheduleWeekdays(null) works.
   * Otherwise it appends to whatever list is held, which fails if the caller supplied an
   * unmodifiable list.
   */
  public CapabilityGrantEffectiveRestrictions addScheduleWeekdaysItem(Integer scheduleWeekdaysItem) {
    if (this.scheduleWeekdays == null) {
      this.scheduleWeekdays = new ArrayList<>();
    }
    this.scheduleWeekdays.add(scheduleWeekdaysItem);
    return this;
  }

  /**
   * Get scheduleWeekdays
   * @return scheduleWeekdays
   */
  @Nullable
  public List<Integer> getScheduleWeekdays() {
    // Returns the live internal list, not a copy, so mutating the result changes this object.
    return scheduleWeekdays;
  }

  public void setScheduleWeekdays(@Nullable List<Integer> scheduleWeekdays) {
    this.scheduleWeekdays = scheduleWeekdays;
  }


  public CapabilityGrantEffectiveRestrictions validFrom(@Nullable OffsetDateTime validFrom) {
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


  public CapabilityGrantEffectiveRestrictions validUntil(@Nullable OffsetDateTime validUntil) {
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


  /**
   * Two instances are equal only when all sixteen fields match by Objects.equals. scheduleWeekdays
   * compares element by element in order, so [1, 2] and [2, 1] differ.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() instead of using instanceof means a subclass instance never equals a
    // base instance, even with identical field values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CapabilityGrantEffectiveRestrictions capabilityGrantEffectiveRestrictions = (CapabilityGrantEffectiveRestrictions) o;
    return Objects.equals(this.assignedAt, capabilityGrantEffectiveRestrictions.assignedAt) &&
        Objects.equals(this.assignmentId, capabilityGrantEffectiveRestrictions.assignmentId) &&
        Objects.equals(this.at, capabilityGrantEffectiveRestrictions.at) &&
        Objects.equals(this.constraintPolicyId, capabilityGrantEffectiveRestrictions.constraintPolicyId) &&
        Objects.equals(this.constraintPolicyVersion, capabilityGrantEffectiveRestrictions.constraintPolicyVersion) &&
        Objects.equals(this.constraintPolicyVersionId, capabilityGrantEffectiveRestrictions.constraintPolicyVersionId) &&
        Objects.equals(this.grantId, capabilityGrantEffectiveRestrictions.grantId) &&
        Objects.equals(this.maxUsage, capabilityGrantEffectiveRestrictions.maxUsage) &&
        Objects.equals(this.rateLimitPerMinute, capabilityGrantEffectiveRestrictions.rateLimitPerMinute) &&
        Objects.equals(this.revokeOnUse, capabilityGrantEffectiveRestrictions.revokeOnUse) &&
        Objects.equals(this.scheduleEnd, capabilityGrantEffectiveRestrictions.scheduleEnd) &&
        Objects.equals(this.scheduleStart, capabilityGrantEffectiveRestrictions.scheduleStart) &&
        Objects.equals(this.scheduleTimeZone, capabilityGrantEffectiveRestrictions.scheduleTimeZone) &&
        Objects.equals(this.scheduleWeekdays, capabilityGrantEffectiveRestrictions.scheduleWeekdays) &&
        Objects.equals(this.validFrom, capabilityGrantEffectiveRestrictions.validFrom) &&
        Objects.equals(this.validUntil, capabilityGrantEffectiveRestrictions.validUntil);
  }

  /**
   * Hashes the same sixteen fields that equals compares, so equal objects get equal hashes.
   * Mutating a field after insertion into a hash-based collection changes the hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(assignedAt, assignmentId, at, constraintPolicyId, constraintPolicyVersion, constraintPolicyVersionId, grantId, maxUsage, rateLimitPerMinute, revokeOnUse, scheduleEnd, scheduleStart, scheduleTimeZone, scheduleWeekdays, validFrom, validUntil);
  }

  /**
   * Builds a multi-line block with one "name: value" line per field, in the same order as the
   * fields are declared.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CapabilityGrantEffectiveRestrictions {\n");
    // Each value is first passed to StringUtil.redactIfSensitive with its JSON key. Whatever that
    // call returns is then rendered and indented by toIndentedString.
    sb.append("    assignedAt: ").append(toIndentedString(StringUtil.redactIfSensitive("assignedAt", assignedAt))).append("\n");
    sb.append("    assignmentId: ").append(toIndentedString(StringUtil.redactIfSensitive("assignmentId", assignmentId))).append("\n");
    sb.append("    at: ").append(toIndentedString(StringUtil.redactIfSensitive("at", at))).append("\n");
    sb.append("    constraintPolicyId: ").append(toIndentedString(StringUtil.redactIfSensitive("constraintPolicyId", constraintPolicyId))).append("\n");
    sb.append("    constraintPolicyVersion: ").append(toIndentedString(StringUtil.redactIfSensitive("constraintPolicyVersion", constraintPolicyVersion))).append("\n");
    sb.append("    constraintPolicyVersionId: ").append(toIndentedString(StringUtil.redactIfSensitive("constraintPolicyVersionId", constraintPolicyVersionId))).append("\n");
    sb.append("    grantId: ").append(toIndentedString(StringUtil.redactIfSensitive("grantId", grantId))).append("\n");
    sb.append("    maxUsage: ").append(toIndentedString(StringUtil.redactIfSensitive("maxUsage", maxUsage))).append("\n");
    sb.append("    rateLimitPerMinute: ").append(toIndentedString(StringUtil.redactIfSensitive("rateLimitPerMinute", rateLimitPerMinute))).append("\n");
    sb.append("    revokeOnUse: ").append(toIndentedString(StringUtil.redactIfSensitive("revokeOnUse", revokeOnUse))).append("\n");
    sb.append("    scheduleEnd: ").append(toIndentedString(StringUtil.redactIfSensitive("scheduleEnd", scheduleEnd))).append("\n");
    sb.append("    scheduleStart: ").append(toIndentedString(StringUtil.redactIfSensitive("scheduleStart", scheduleStart))).append("\n");
    sb.append("    scheduleTimeZone: ").append(toIndentedString(StringUtil.redactIfSensitive("scheduleTimeZone", scheduleTimeZone))).append("\n");
    sb.append("    scheduleWeekdays: ").append(toIndentedString(StringUtil.redactIfSensitive("scheduleWeekdays", scheduleWeekdays))).append("\n");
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
    // Indents every continuation line so nested output stays aligned. For example, a nested model
    // rendering "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }" under its
    // parent's field line.
    return toStringRendering(o).replace("\n", "\n    ");
  }

  /**
   * Renders a value for diagnostic output, making free-form text safe for terminals.
   */
  private static String toStringRendering(Object o) {
    // A null value renders as the literal text "null" rather than throwing.
    if (o == null) {
      return "null";
    }
    // Strings and other character sequences are passed through TerminalSafe.text before being
    // appended.
    if (o instanceof CharSequence) {
      return TerminalSafe.text(o.toString());
    }
    // Collections are rendered element by element with this same method, so nested lists and
    // strings inside them get the same treatment. For example, a list [1, 2] becomes "[1, 2]", and
    // an empty list becomes "[]".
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
    // Maps render as "{key=value, ...}", with both key and value passed recursively through this
    // method.
    if (o instanceof Map<?, ?>) {
      StringBuilder sb = new StringBuilder("{");
      for (Map.Entry<?, ?> entry : ((Map<?, ?>) o).entrySet()) {
        // The builder starts as "{" (length 1), so a length above 1 means an entry was already
        // written and a separator is needed.
        if (sb.length() > 1) {
          sb.append(", ");
        }
        sb.append(toStringRendering(entry.getKey())).append('=')
            .append(toStringRendering(entry.getValue()));
      }
      return sb.append('}').toString();
    }
    // Classes from the model package are rendered with their own toString, which already renders
    // its fields through its own renderer. Because of that, the result is not passed through
    // TerminalSafe.text a second time.
    if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.keymanagement.model.")) {
      return o.toString();
    }
    // Any other value, such as a UUID, number, Boolean or OffsetDateTime, is turned into text with
    // String.valueOf and then passed through TerminalSafe.text.
    return TerminalSafe.text(String.valueOf(o));
  }


  /**
   * Both sets are public, static and not final, and the validation methods read them each time
   * they run. Replacing or editing them changes what is accepted at runtime. openapiFields lists
   * the sixteen JSON keys; openapiRequiredFields lists four of them.
   */
  public static HashSet<String> openapiFields;
  public static HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>(Arrays.asList("assignedAt", "assignmentId", "at", "constraintPolicyId", "constraintPolicyVersion", "constraintPolicyVersionId", "grantId", "maxUsage", "rateLimitPerMinute", "revokeOnUse", "scheduleEnd", "scheduleStart", "scheduleTimeZone", "scheduleWeekdays", "validFrom", "validUntil"));

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>(Arrays.asList("at", "grantId", "revokeOnUse", "scheduleTimeZone"));
  }

  /**
   * Validates the JSON Element and throws an exception if issues found
   *
   * @param jsonElement JSON Element
   * @throws IllegalArgumentException if the JSON Element is invalid with respect to CapabilityGrantEffectiveRestrictions
   */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      // A null element stands for empty input. The method throws if any required field is
      // configured.
      if (jsonElement == null) {
        if (!CapabilityGrantEffectiveRestrictions.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in CapabilityGrantEffectiveRestrictions is not found in the empty JSON string", CapabilityGrantEffectiveRestrictions.openapiRequiredFields.toString()));
        }
      } else if (!jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected CapabilityGrantEffectiveRestrictions to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }

      // check to make sure all required properties/fields are present in the JSON string
      for (String requiredField : CapabilityGrantEffectiveRestrictions.openapiRequiredFields) {
        // JsonObject.get returns Java null only when the key is absent. A key present with a JSON
        // null value passes this check and is caught, if at all, by the type checks below.
        if (jsonElement.getAsJsonObject().get(requiredField) == null) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field `%s` is not found in the JSON string", requiredField));
        }
      }
        // The code below reads jsonObj, having relied on the object check above, which rejects any
        // non-object element.
        JsonObject jsonObj = jsonElement.getAsJsonObject();
      // Optional fields follow one pattern: an absent key or a JSON null is allowed, and any other
      // value must be a primitive (string, number or boolean). For example, "assignmentId": {} is
      // rejected, while "assignmentId": 5 passes here and is left to the UUID conversion during
      // binding.
      if (jsonObj.get("assignmentId") != null && !jsonObj.get("assignmentId").isJsonNull()) {
        if (!jsonObj.get("assignmentId").isJsonPrimitive()) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `assignmentId` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("assignmentId"))));
        }
      }
      if (jsonObj.get("constraintPolicyId") != null && !jsonObj.get("constraintPolicyId").isJsonNull()) {
        if (!jsonObj.get("constraintPolicyId").isJsonPrimitive()) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `constraintPolicyId` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("constraintPolicyId"))));
        }
      }
      if (jsonObj.get("constraintPolicyVersionId") != null && !jsonObj.get("constraintPolicyVersionId").isJsonNull()) {
        if (!jsonObj.get("constraintPolicyVersionId").isJsonPrimitive()) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `constraintPolicyVersionId` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("constraintPolicyVersionId"))));
        }
      }
      // No null guard is needed here because the required-field loop has already ensured the key
      // exists. A JSON null value fails isJsonPrimitive and is rejected.
      if (!jsonObj.get("grantId").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `grantId` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("grantId"))));
      }
      if (jsonObj.get("scheduleEnd") != null && !jsonObj.get("scheduleEnd").isJsonNull()) {
        if (!jsonObj.get("scheduleEnd").isJsonPrimitive()) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `scheduleEnd` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("scheduleEnd"))));
        }
      }
      if (jsonObj.get("scheduleStart") != null && !jsonObj.get("scheduleStart").isJsonNull()) {
        if (!jsonObj.get("scheduleStart").isJsonPrimitive()) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `scheduleStart` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("scheduleStart"))));
        }
      }
      // Same reasoning as grantId: the key is known to be present, and a JSON null or an object or
      // array value is rejected.
      if (!jsonObj.get("scheduleTimeZone").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `scheduleTimeZone` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("scheduleTimeZone"))));
      }
      // ensure the optional json data is an array if present
      if (jsonObj.get("scheduleWeekdays") != null && !jsonObj.get("scheduleWeekdays").isJsonNull() && !jsonObj.get("scheduleWeekdays").isJsonArray()) {
        // Only the container shape is checked. The individual weekday elements are not inspected
        // here, so non-integer items surface only during binding.
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `scheduleWeekdays` to be an array in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("scheduleWeekdays"))));
      }
  }

  /**
   * Validates the JSON Element and additionally rejects fields not defined in CapabilityGrantEffectiveRestrictions
   *
   * @param jsonElement JSON Element
   * @throws IllegalArgumentException if the JSON Element is invalid with respect to CapabilityGrantEffectiveRestrictions
   */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
      // The candidate check first runs the ordinary validation, so every rule above still applies
      // before unknown keys are considered.
      validateJsonElement(jsonElement);
      if (jsonElement != null) {
        // check to see if the JSON string contains additional fields
        Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
        // Iterates the object's own keys, so a key whose value is JSON null still counts. For
        // example, {"extra": null} is rejected even though it carries no value.
        for (Map.Entry<String, JsonElement> entry : entries) {
          // Any key outside the sixteen names in openapiFields causes rejection, which
          // validateJsonElement on its own would silently ignore.
          if (!CapabilityGrantEffectiveRestrictions.openapiFields.contains(entry.getKey())) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `CapabilityGrantEffectiveRestrictions` properties", entry.getKey()));
          }
        }
      }
  }

  /**
   * Gson consults this factory for each type it needs to handle. Registering it on a Gson instance
   * makes every read of this model run validateJsonElement first.
   */
  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       // Returning null tells Gson this factory does not handle the type, so Gson moves on to the
       // next factory.
       if (!CapabilityGrantEffectiveRestrictions.class.isAssignableFrom(type.getRawType())) {
         return null; // this class only serializes 'CapabilityGrantEffectiveRestrictions' and its subtypes
       }
       // The JsonElement adapter converts between the token stream and a tree, letting validation
       // inspect the whole object before binding.
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       // getDelegateAdapter skips this factory and returns the next matching adapter, normally
       // Gson's reflective one. Calling gson.getAdapter here instead would return this same
       // adapter and recurse without end. The delegate is requested for the base class, so any
       // subtype is read and written with this class's fields only.
       final TypeAdapter<CapabilityGrantEffectiveRestrictions> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(CapabilityGrantEffectiveRestrictions.class));

       // nullSafe wraps the adapter so that a JSON null reads as a Java null and a null value
       // writes as JSON null, without calling read or write.
       return (TypeAdapter<T>) new TypeAdapter<CapabilityGrantEffectiveRestrictions>() {
           @Override
           public void write(JsonWriter out, CapabilityGrantEffectiveRestrictions value) throws IOException {
             // Builds the tree with the delegate and writes it out unchanged. The only step the
             // write path adds is the round trip through a JsonObject.
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
             elementAdapter.write(out, obj);
           }

           @Override
           public CapabilityGrantEffectiveRestrictions read(JsonReader in) throws IOException {
             // Reads the complete element first, because validation needs random access to the
             // keys.
             JsonElement jsonElement = elementAdapter.read(in);
             // Throws IllegalArgumentException before any object is built when required keys are
             // missing or values have the wrong shape.
             validateJsonElement(jsonElement);
             // Binding happens only after validation passes. Type conversion of fields the
             // validation did not check, such as the date-times, happens here.
             return thisAdapter.fromJsonTree(jsonElement);
           }

       }.nullSafe();
    }
  }

  /**
   * Create an instance of CapabilityGrantEffectiveRestrictions given an JSON string
   *
   * @param jsonString JSON string
   * @return An instance of CapabilityGrantEffectiveRestrictions
   * @throws IOException if the JSON string is invalid with respect to CapabilityGrantEffectiveRestrictions
   */
  public static CapabilityGrantEffectiveRestrictions fromJson(String jsonString) throws IOException {
    // Parses through the shared Gson instance. Validation runs only if that instance has
    // CustomTypeAdapterFactory registered. An input of "null" or an empty string makes Gson return
    // null instead of throwing.
    return JSON.getGson().fromJson(jsonString, CapabilityGrantEffectiveRestrictions.class);
  }

  /**
   * Convert an instance of CapabilityGrantEffectiveRestrictions to an JSON string
   *
   * @return JSON string
   */
  public String toJson() {
    // Serializes through the same shared Gson instance, so the output keys come from the
    // @SerializedName values declared on the fields.
    return JSON.getGson().toJson(this);
  }
}
