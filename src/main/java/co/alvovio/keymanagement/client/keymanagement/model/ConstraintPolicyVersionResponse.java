/*
 * Holds one version of a constraint policy as read from or written to JSON, with fifteen
 * properties, and converts it through Gson. Each property has a fluent setter that returns this, a
 * getter and a plain setter, and none of them checks the nullability annotations. JSON read
 * through the adapter from CustomTypeAdapterFactory is first parsed into a tree, then checked by
 * validateJsonElement against openapiRequiredFields and per-field shape rules, and only then bound
 * by Gson's reflective delegate; writing skips validation. toString renders every field through
 * StringUtil.redactIfSensitive and toStringRendering, while equals and hashCode cover all fifteen
 * fields.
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

public class ConstraintPolicyVersionResponse {
  public static final String SERIALIZED_NAME_CREATED_AT = "createdAt";

  @SerializedName(SERIALIZED_NAME_CREATED_AT)
  @Nonnull
  private OffsetDateTime createdAt;

  public static final String SERIALIZED_NAME_CREATED_BY = "createdBy";

  @SerializedName(SERIALIZED_NAME_CREATED_BY)
  @Nonnull
  private String createdBy;

  public static final String SERIALIZED_NAME_ID = "id";

  @SerializedName(SERIALIZED_NAME_ID)
  @Nonnull
  private UUID id;

  public static final String SERIALIZED_NAME_LIVE_GRANT_COUNT = "liveGrantCount";

  @SerializedName(SERIALIZED_NAME_LIVE_GRANT_COUNT)
  @Nonnull
  private Long liveGrantCount;

  public static final String SERIALIZED_NAME_MAX_USAGE = "maxUsage";

  @SerializedName(SERIALIZED_NAME_MAX_USAGE)
  @Nullable
  private Long maxUsage;

  public static final String SERIALIZED_NAME_POLICY_ID = "policyId";

  @SerializedName(SERIALIZED_NAME_POLICY_ID)
  @Nonnull
  private UUID policyId;

  public static final String SERIALIZED_NAME_RATE_LIMIT_PER_MINUTE = "rateLimitPerMinute";

  @SerializedName(SERIALIZED_NAME_RATE_LIMIT_PER_MINUTE)
  @Nullable
  private Integer rateLimitPerMinute;

  public static final String SERIALIZED_NAME_REVOKE_ON_USE = "revokeOnUse";

  @SerializedName(SERIALIZED_NAME_REVOKE_ON_USE)
  @Nonnull
  private Boolean revokeOnUse;

  public static final String SERIALIZED_NAME_SCHEDULE_END = "scheduleEnd";

  @SerializedName(SERIALIZED_NAME_SCHEDULE_END)
  @Nullable
  private String scheduleEnd;

  public static final String SERIALIZED_NAME_SCHEDULE_START = "scheduleStart";

  @SerializedName(SERIALIZED_NAME_SCHEDULE_START)
  @Nullable
  private String scheduleStart;

  public static final String SERIALIZED_NAME_SCHEDULE_TIME_ZONE = "scheduleTimeZone";

  @SerializedName(SERIALIZED_NAME_SCHEDULE_TIME_ZONE)
  @Nonnull
  private String scheduleTimeZone;

  public static final String SERIALIZED_NAME_SCHEDULE_WEEKDAYS = "scheduleWeekdays";

  /**
   * Starts as an empty list, so an instance made with new never holds null here until
   * scheduleWeekdays(null) or setScheduleWeekdays(null) is called.
   */
  @SerializedName(SERIALIZED_NAME_SCHEDULE_WEEKDAYS)
  @Nullable
  private List<Integer> scheduleWeekdays = new ArrayList<>();

  public static final String SERIALIZED_NAME_VALID_FROM = "validFrom";

  @SerializedName(SERIALIZED_NAME_VALID_FROM)
  @Nullable
  private OffsetDateTime validFrom;

  public static final String SERIALIZED_NAME_VALID_UNTIL = "validUntil";

  @SerializedName(SERIALIZED_NAME_VALID_UNTIL)
  @Nullable
  private OffsetDateTime validUntil;

  public static final String SERIALIZED_NAME_VERSION = "version";

  @SerializedName(SERIALIZED_NAME_VERSION)
  @Nonnull
  private Integer version;

  public ConstraintPolicyVersionResponse createdAt(@Nonnull OffsetDateTime createdAt) {
    this.createdAt = createdAt;
    return this;
  }

  @Nonnull
  public OffsetDateTime getCreatedAt() {
    return createdAt;
  }

  public void setCreatedAt(@Nonnull OffsetDateTime createdAt) {
    this.createdAt = createdAt;
  }

  public ConstraintPolicyVersionResponse createdBy(@Nonnull String createdBy) {
    this.createdBy = createdBy;
    return this;
  }

  @Nonnull
  public String getCreatedBy() {
    return createdBy;
  }

  public void setCreatedBy(@Nonnull String createdBy) {
    this.createdBy = createdBy;
  }

  public ConstraintPolicyVersionResponse id(@Nonnull UUID id) {
    this.id = id;
    return this;
  }

  @Nonnull
  public UUID getId() {
    return id;
  }

  public void setId(@Nonnull UUID id) {
    this.id = id;
  }

  public ConstraintPolicyVersionResponse liveGrantCount(@Nonnull Long liveGrantCount) {
    this.liveGrantCount = liveGrantCount;
    return this;
  }

  @Nonnull
  public Long getLiveGrantCount() {
    return liveGrantCount;
  }

  public void setLiveGrantCount(@Nonnull Long liveGrantCount) {
    this.liveGrantCount = liveGrantCount;
  }

  public ConstraintPolicyVersionResponse maxUsage(@Nullable Long maxUsage) {
    this.maxUsage = maxUsage;
    return this;
  }

  @Nullable
  public Long getMaxUsage() {
    return maxUsage;
  }

  public void setMaxUsage(@Nullable Long maxUsage) {
    this.maxUsage = maxUsage;
  }

  public ConstraintPolicyVersionResponse policyId(@Nonnull UUID policyId) {
    this.policyId = policyId;
    return this;
  }

  @Nonnull
  public UUID getPolicyId() {
    return policyId;
  }

  public void setPolicyId(@Nonnull UUID policyId) {
    this.policyId = policyId;
  }

  public ConstraintPolicyVersionResponse rateLimitPerMinute(@Nullable Integer rateLimitPerMinute) {
    this.rateLimitPerMinute = rateLimitPerMinute;
    return this;
  }

  @Nullable
  public Integer getRateLimitPerMinute() {
    return rateLimitPerMinute;
  }

  public void setRateLimitPerMinute(@Nullable Integer rateLimitPerMinute) {
    this.rateLimitPerMinute = rateLimitPerMinute;
  }

  public ConstraintPolicyVersionResponse revokeOnUse(@Nonnull Boolean revokeOnUse) {
    this.revokeOnUse = revokeOnUse;
    return this;
  }

  @Nonnull
  public Boolean getRevokeOnUse() {
    return revokeOnUse;
  }

  public void setRevokeOnUse(@Nonnull Boolean revokeOnUse) {
    this.revokeOnUse = revokeOnUse;
  }

  public ConstraintPolicyVersionResponse scheduleEnd(@Nullable String scheduleEnd) {
    this.scheduleEnd = scheduleEnd;
    return this;
  }

  @Nullable
  public String getScheduleEnd() {
    return scheduleEnd;
  }

  public void setScheduleEnd(@Nullable String scheduleEnd) {
    this.scheduleEnd = scheduleEnd;
  }

  public ConstraintPolicyVersionResponse scheduleStart(@Nullable String scheduleStart) {
    this.scheduleStart = scheduleStart;
    return this;
  }

  @Nullable
  public String getScheduleStart() {
    return scheduleStart;
  }

  public void setScheduleStart(@Nullable String scheduleStart) {
    this.scheduleStart = scheduleStart;
  }

  public ConstraintPolicyVersionResponse scheduleTimeZone(@Nonnull String scheduleTimeZone) {
    this.scheduleTimeZone = scheduleTimeZone;
    return this;
  }

  @Nonnull
  public String getScheduleTimeZone() {
    return scheduleTimeZone;
  }

  public void setScheduleTimeZone(@Nonnull String scheduleTimeZone) {
    this.scheduleTimeZone = scheduleTimeZone;
  }

  public ConstraintPolicyVersionResponse scheduleWeekdays(@Nullable List<Integer> scheduleWeekdays) {
    // Stores the caller's list reference itself, so later changes to that list show up in this
    // object and in its equals and hashCode.
    this.scheduleWeekdays = scheduleWeekdays;
    return this;
  }

  /**
   * Recreates the list when it is null, so after scheduleWeekdays(null) adding 1 and then 5 yields
   * [1, 5]; otherwise it appends to the list already held, which may be one the caller passed in
   * and still holds.
   */
  public ConstraintPolicyVersionResponse addScheduleWeekdaysItem(Integer scheduleWeekdaysItem) {
    if (this.scheduleWeekdays == null) {
      this.scheduleWeekdays = new ArrayList<>();
    }
    this.scheduleWeekdays.add(scheduleWeekdaysItem);
    return this;
  }

  @Nullable
  public List<Integer> getScheduleWeekdays() {
    // Returns the held list itself, not a copy, so a caller that modifies it modifies this object.
    return scheduleWeekdays;
  }

  public void setScheduleWeekdays(@Nullable List<Integer> scheduleWeekdays) {
    this.scheduleWeekdays = scheduleWeekdays;
  }

  public ConstraintPolicyVersionResponse validFrom(@Nullable OffsetDateTime validFrom) {
    this.validFrom = validFrom;
    return this;
  }

  @Nullable
  public OffsetDateTime getValidFrom() {
    return validFrom;
  }

  public void setValidFrom(@Nullable OffsetDateTime validFrom) {
    this.validFrom = validFrom;
  }

  public ConstraintPolicyVersionResponse validUntil(@Nullable OffsetDateTime validUntil) {
    this.validUntil = validUntil;
    return this;
  }

  @Nullable
  public OffsetDateTime getValidUntil() {
    return validUntil;
  }

  public void setValidUntil(@Nullable OffsetDateTime validUntil) {
    this.validUntil = validUntil;
  }

  public ConstraintPolicyVersionResponse version(@Nonnull Integer version) {
    this.version = version;
    return this;
  }

  @Nonnull
  public Integer getVersion() {
    return version;
  }

  public void setVersion(@Nonnull Integer version) {
    this.version = version;
  }

  @Override
  public boolean equals(Object o) {
    // Identity short-cut: the same reference is equal without comparing any fields.
    if (this == o) {
      return true;
    }
    // Exact class comparison, so an instance of a subclass is never equal to an instance of this
    // class, even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ConstraintPolicyVersionResponse constraintPolicyVersionResponse =
        (ConstraintPolicyVersionResponse) o;
    // All fifteen fields must match; lists compare element by element in order, and OffsetDateTime
    // values compare their offset as well, so the same instant written with different offsets is
    // not equal.
    return Objects.equals(this.createdAt, constraintPolicyVersionResponse.createdAt)
        && Objects.equals(this.createdBy, constraintPolicyVersionResponse.createdBy)
        && Objects.equals(this.id, constraintPolicyVersionResponse.id)
        && Objects.equals(this.liveGrantCount, constraintPolicyVersionResponse.liveGrantCount)
        && Objects.equals(this.maxUsage, constraintPolicyVersionResponse.maxUsage)
        && Objects.equals(this.policyId, constraintPolicyVersionResponse.policyId)
        && Objects.equals(
            this.rateLimitPerMinute, constraintPolicyVersionResponse.rateLimitPerMinute)
        && Objects.equals(this.revokeOnUse, constraintPolicyVersionResponse.revokeOnUse)
        && Objects.equals(this.scheduleEnd, constraintPolicyVersionResponse.scheduleEnd)
        && Objects.equals(this.scheduleStart, constraintPolicyVersionResponse.scheduleStart)
        && Objects.equals(this.scheduleTimeZone, constraintPolicyVersionResponse.scheduleTimeZone)
        && Objects.equals(this.scheduleWeekdays, constraintPolicyVersionResponse.scheduleWeekdays)
        && Objects.equals(this.validFrom, constraintPolicyVersionResponse.validFrom)
        && Objects.equals(this.validUntil, constraintPolicyVersionResponse.validUntil)
        && Objects.equals(this.version, constraintPolicyVersionResponse.version);
  }

  @Override
  public int hashCode() {
    // Hashes the same fifteen fields that equals compares, which keeps equal objects at equal hash
    // codes; changing the held weekdays list changes the hash too.
    return Objects.hash(
        createdAt,
        createdBy,
        id,
        liveGrantCount,
        maxUsage,
        policyId,
        rateLimitPerMinute,
        revokeOnUse,
        scheduleEnd,
        scheduleStart,
        scheduleTimeZone,
        scheduleWeekdays,
        validFrom,
        validUntil,
        version);
  }

  @Override
  public String toString() {
    // Each line pairs a field name with its rendering; the value first goes through
    // StringUtil.redactIfSensitive with its JSON key, and whatever that returns is then rendered
    // and indented.
    StringBuilder sb = new StringBuilder();
    sb.append("class ConstraintPolicyVersionResponse {\n");
    sb.append("    createdAt: ")
        .append(toIndentedString(StringUtil.redactIfSensitive("createdAt", createdAt)))
        .append("\n");
    sb.append("    createdBy: ")
        .append(toIndentedString(StringUtil.redactIfSensitive("createdBy", createdBy)))
        .append("\n");
    sb.append("    id: ").append(toIndentedString(StringUtil.redactIfSensitive("id", id))).append("\n");
    sb.append("    liveGrantCount: ")
        .append(toIndentedString(StringUtil.redactIfSensitive("liveGrantCount", liveGrantCount)))
        .append("\n");
    sb.append("    maxUsage: ")
        .append(toIndentedString(StringUtil.redactIfSensitive("maxUsage", maxUsage))).append("\n");
    sb.append("    policyId: ")
        .append(toIndentedString(StringUtil.redactIfSensitive("policyId", policyId))).append("\n");
    sb.append("    rateLimitPerMinute: ")
        .append(
            toIndentedString(
                StringUtil.redactIfSensitive("rateLimitPerMinute", rateLimitPerMinute)))
        .append("\n");
    sb.append("    revokeOnUse: ")
        .append(toIndentedString(StringUtil.redactIfSensitive("revokeOnUse", revokeOnUse)))
        .append("\n");
    sb.append("    scheduleEnd: ")
        .append(toIndentedString(StringUtil.redactIfSensitive("scheduleEnd", scheduleEnd)))
        .append("\n");
    sb.append("    scheduleStart: ")
        .append(toIndentedString(StringUtil.redactIfSensitive("scheduleStart", scheduleStart)))
        .append("\n");
    sb.append("    scheduleTimeZone: ")
        .append(
            toIndentedString(StringUtil.redactIfSensitive("scheduleTimeZone", scheduleTimeZone)))
        .append("\n");
    sb.append("    scheduleWeekdays: ")
        .append(
            toIndentedString(StringUtil.redactIfSensitive("scheduleWeekdays", scheduleWeekdays)))
        .append("\n");
    sb.append("    validFrom: ")
        .append(toIndentedString(StringUtil.redactIfSensitive("validFrom", validFrom)))
        .append("\n");
    sb.append("    validUntil: ")
        .append(toIndentedString(StringUtil.redactIfSensitive("validUntil", validUntil)))
        .append("\n");
    sb.append("    version: ")
        .append(toIndentedString(StringUtil.redactIfSensitive("version", version))).append("\n");
    sb.append("}");
    return sb.toString();
  }

  private String toIndentedString(Object o) {
    // Indents every line after the first by four spaces so a multi-line value, such as a nested
    // model's toString, stays nested under its field name.
    return toStringRendering(o).replace("\n", "\n    ");
  }

  /**
   * Renders a field value for toString(), terminal-neutralizing strings and other plain values.
   * Collections and maps are walked element by element; model objects render through their own
   * toString().
   */
  private static String toStringRendering(Object o) {
    // A missing value prints as the word null rather than failing.
    if (o == null) {
      return "null";
    }
    // Strings and other character sequences go through TerminalSafe.text before they are printed.
    if (o instanceof CharSequence) {
      return TerminalSafe.text(o.toString());
    }
    // Collections are rendered recursively, so the weekday list [1, 5] prints as [1, 5], with each
    // element handled by the rules in this method.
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
    // Maps print as {key=value, ...}, with both key and value rendered recursively through this
    // method.
    if (o instanceof Map) {
      StringBuilder sb = new StringBuilder("{");
      for (Map.Entry<?, ?> entry : ((Map<?, ?>) o).entrySet()) {
        // The builder starts as "{" of length 1, so a length above 1 means an entry has already
        // been written and a separator is due, e.g. {a=1, b=2}.
        if (sb.length() > 1) {
          sb.append(", ");
        }
        sb.append(toStringRendering(entry.getKey()))
            .append('=')
            .append(toStringRendering(entry.getValue()));
      }
      return sb.append('}').toString();
    }
    // Objects whose class lives in this model package are printed through their own toString,
    // which lets nested models keep their own layout.
    if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.keymanagement.model.")) {
      return o.toString();
    }
    // Anything else, such as a UUID, Long or OffsetDateTime, is turned into text with
    // String.valueOf and then passed through TerminalSafe.text.
    return TerminalSafe.text(String.valueOf(o));
  }

  /**
   * Holds all fifteen JSON keys of this type; validateJsonElementAsCandidate rejects any key not
   * in it, so a new property must be added here as well.
   */
  public static HashSet<String> openapiFields;
  /**
   * Holds the eight keys validateJsonElement requires; the seven optional properties are left out
   * of it.
   */
  public static HashSet<String> openapiRequiredFields;

  static {
    // Filled once when the class is initialised, before any validation runs.
    openapiFields = new HashSet<String>();
    openapiFields.add("createdAt");
    openapiFields.add("createdBy");
    openapiFields.add("id");
    openapiFields.add("liveGrantCount");
    openapiFields.add("maxUsage");
    openapiFields.add("policyId");
    openapiFields.add("rateLimitPerMinute");
    openapiFields.add("revokeOnUse");
    openapiFields.add("scheduleEnd");
    openapiFields.add("scheduleStart");
    openapiFields.add("scheduleTimeZone");
    openapiFields.add("scheduleWeekdays");
    openapiFields.add("validFrom");
    openapiFields.add("validUntil");
    openapiFields.add("version");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
    // These eight keys match the properties annotated @Nonnull above.
    openapiRequiredFields.add("createdAt");
    openapiRequiredFields.add("createdBy");
    openapiRequiredFields.add("id");
    openapiRequiredFields.add("liveGrantCount");
    openapiRequiredFields.add("policyId");
    openapiRequiredFields.add("revokeOnUse");
    openapiRequiredFields.add("scheduleTimeZone");
    openapiRequiredFields.add("version");
  }

  /**
   * Validates the JSON Element and throws an exception if issues found
   *
   * @param jsonElement JSON Element
   * @throws IllegalArgumentException if the JSON Element is invalid with respect to
   *     ConstraintPolicyVersionResponse
   */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
    // Because the required set is never empty, a null element always ends in the exception below.
    if (jsonElement == null) {
      if (!ConstraintPolicyVersionResponse.openapiRequiredFields.isEmpty()) {
        // has required fields but JSON element is null
        throw new IllegalArgumentException(
            String.format(
                Locale.ROOT,
                "The required field(s) %s in ConstraintPolicyVersionResponse is not"
                    + " found in the empty JSON string",
                ConstraintPolicyVersionResponse.openapiRequiredFields.toString()));
      }
    } else if (!jsonElement.isJsonObject()) {
      // Arrays, primitives and JSON null are rejected here, so the checks below can assume an
      // object.
      throw new IllegalArgumentException(
          String.format(
              Locale.ROOT,
              "Expected ConstraintPolicyVersionResponse to be a JSON object but got %s",
              StringUtil.describeJson(jsonElement)));
    }

    // check to make sure all required properties/fields are present in the JSON string
    for (String requiredField : ConstraintPolicyVersionResponse.openapiRequiredFields) {
      // Only a key missing altogether fails here; a key whose value is JSON null counts as
      // present, which for createdAt, liveGrantCount, revokeOnUse and version leaves all later
      // checking to the delegate adapter.
      if (jsonElement.getAsJsonObject().get(requiredField) == null) {
        throw new IllegalArgumentException(
            String.format(
                Locale.ROOT,
                "The required field `%s` is not found in the JSON string",
                requiredField));
      }
    }
    // Every required key is known to exist at this point, so the get calls on required keys below
    // never return null.
    JsonObject jsonObj = jsonElement.getAsJsonObject();
    // A required string must be a JSON primitive; e.g. "createdBy": {} or "createdBy": null
    // throws, while a number passes here and is left to Gson to bind.
    if (!jsonObj.get("createdBy").isJsonPrimitive()) {
      throw new IllegalArgumentException(
          String.format(
              Locale.ROOT,
              "Expected the field `createdBy` to be a primitive type in the JSON string but got %s",
              StringUtil.describeJson(jsonObj.get("createdBy"))));
    }
    if (!jsonObj.get("id").isJsonPrimitive()) {
      throw new IllegalArgumentException(
          String.format(
              Locale.ROOT,
              "Expected the field `id` to be a primitive type in the JSON string but got %s",
              StringUtil.describeJson(jsonObj.get("id"))));
    }
    if (!jsonObj.get("policyId").isJsonPrimitive()) {
      throw new IllegalArgumentException(
          String.format(
              Locale.ROOT,
              "Expected the field `policyId` to be a primitive type in the JSON string but got %s",
              StringUtil.describeJson(jsonObj.get("policyId"))));
    }
    // Optional keys are checked only when present and not JSON null, e.g. "scheduleEnd": "18:00"
    // and an absent scheduleEnd both pass, but "scheduleEnd": [] throws.
    if ((jsonObj.get("scheduleEnd") != null && !jsonObj.get("scheduleEnd").isJsonNull())
        && !jsonObj.get("scheduleEnd").isJsonPrimitive()) {
      throw new IllegalArgumentException(
          String.format(
              Locale.ROOT,
              "Expected the field `scheduleEnd` to be a primitive type in the JSON string but got %s",
              StringUtil.describeJson(jsonObj.get("scheduleEnd"))));
    }
    if ((jsonObj.get("scheduleStart") != null && !jsonObj.get("scheduleStart").isJsonNull())
        && !jsonObj.get("scheduleStart").isJsonPrimitive()) {
      throw new IllegalArgumentException(
          String.format(
              Locale.ROOT,
              "Expected the field `scheduleStart` to be a primitive type in the JSON string but got %s",
              StringUtil.describeJson(jsonObj.get("scheduleStart"))));
    }
    // scheduleTimeZone is required, so unlike scheduleStart and scheduleEnd an explicit JSON null
    // fails the primitive test and throws.
    if (!jsonObj.get("scheduleTimeZone").isJsonPrimitive()) {
      throw new IllegalArgumentException(
          String.format(
              Locale.ROOT,
              "Expected the field `scheduleTimeZone` to be a primitive type in the JSON string but got %s",
              StringUtil.describeJson(jsonObj.get("scheduleTimeZone"))));
    }
    // Only the array shape is checked here, so [1, "x"] passes, and the element types are left to
    // Gson when it binds the List<Integer>.
    if ((jsonObj.get("scheduleWeekdays") != null && !jsonObj.get("scheduleWeekdays").isJsonNull())
        && !jsonObj.get("scheduleWeekdays").isJsonArray()) {
      throw new IllegalArgumentException(
          String.format(
              Locale.ROOT,
              "Expected the field `scheduleWeekdays` to be an array in the JSON string but got %s",
              StringUtil.describeJson(jsonObj.get("scheduleWeekdays"))));
    }
  }

  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
    // Runs all of the checks in validateJsonElement first, so a null or non-object element has
    // already thrown by the time the key scan below runs.
    validateJsonElement(jsonElement);
    // Guards the cast below; a null element never reaches this point, because the required fields
    // make validateJsonElement throw.
    if (jsonElement != null) {
      Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();

      // reject any field that is not a defined property
      for (Map.Entry<String, JsonElement> entry : entries) {
        // Strict mode: e.g. {"id": ..., "extra": 1} with all required keys fails on extra, whereas
        // the adapter's read path calls only validateJsonElement and lets Gson skip unknown keys.
        if (!ConstraintPolicyVersionResponse.openapiFields.contains(entry.getKey())) {
          throw new IllegalArgumentException(
              String.format(
                  Locale.ROOT,
                  "The field `%s` in the JSON string is not defined in the"
                      + " `ConstraintPolicyVersionResponse` properties",
                  entry.getKey()));
        }
      }
    }
  }

  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
      // Returning null tells Gson that this factory does not handle the requested type, so Gson
      // tries its other factories.
      if (!ConstraintPolicyVersionResponse.class.isAssignableFrom(type.getRawType())) {
        return null;
      }

      // Reads and writes raw JSON trees, which lets the content be validated before it is bound to
      // fields.
      final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
      // getDelegateAdapter skips this factory, returning Gson's next adapter for the class;
      // without it, asking for the class's adapter would reach this factory again and recurse.
      final TypeAdapter<ConstraintPolicyVersionResponse> thisAdapter =
          gson.getDelegateAdapter(this, TypeToken.get(ConstraintPolicyVersionResponse.class));

      // nullSafe wraps the adapter so JSON null reads as a null instance without validation and a
      // null value writes as JSON null.
      return (TypeAdapter<T>)
          new TypeAdapter<ConstraintPolicyVersionResponse>() {
            @Override
            public void write(JsonWriter out, ConstraintPolicyVersionResponse value)
                throws IOException {
              // Serialises through the delegate into a tree and writes that tree out unchanged; no
              // validation is applied on the write side.
              JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
              elementAdapter.write(out, obj);
            }

            @Override
            public ConstraintPolicyVersionResponse read(JsonReader in) throws IOException {
              // The whole value is buffered as a tree so it can be checked before any field is
              // set.
              JsonElement jsonElement = elementAdapter.read(in);
              // Throws IllegalArgumentException on a missing required key or a wrongly shaped
              // field, so no partly built instance is returned.
              validateJsonElement(jsonElement);
              // Binds the checked tree with the delegate, which maps keys to fields through
              // @SerializedName.
              ConstraintPolicyVersionResponse instance =
                  thisAdapter.fromJsonTree(jsonElement);
              return instance;
            }
          }.nullSafe();
    }
  }

  /**
   * Create an instance of ConstraintPolicyVersionResponse given an JSON string
   *
   * @param jsonString JSON string
   * @return An instance of ConstraintPolicyVersionResponse
   */
  public static ConstraintPolicyVersionResponse fromJson(String jsonString) throws IOException {
    // Parses with the shared Gson from JSON.getGson(), so the result depends on the adapters that
    // instance has registered.
    return JSON.getGson().fromJson(jsonString, ConstraintPolicyVersionResponse.class);
  }

  /**
   * Convert an instance of ConstraintPolicyVersionResponse to an JSON string
   *
   * @return JSON string
   */
  public String toJson() {
    // Serialises with the same shared Gson instance that fromJson uses.
    return JSON.getGson().toJson(this);
  }
}
