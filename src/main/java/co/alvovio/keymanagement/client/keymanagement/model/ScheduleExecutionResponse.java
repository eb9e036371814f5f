/*
 * Holds one JSON object with seventeen properties, each bound to its JSON key through a
 * SerializedName constant, and offers both chained and bean-style accessors. Reading goes through
 * CustomTypeAdapterFactory: the input is parsed into a tree, checked by validateJsonElement
 * against openapiRequiredFields and per-field primitive checks, and then bound by Gson's delegate
 * adapter. Writing goes the other way, from object to tree to stream. equals and hashCode use all
 * seventeen fields, and toString passes each value through StringUtil.redactIfSensitive and
 * toStringRendering. validateJsonElementAsCandidate runs the same checks and also rejects keys
 * outside openapiFields.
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
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import org.openapitools.jackson.nullable.JsonNullable;

/**
 * ScheduleExecutionResponse
 */
public class ScheduleExecutionResponse {
  /**
   * Each SERIALIZED_NAME constant is the JSON key for the field below it. The same literal is
   * repeated in openapiFields, in the toString labels and, for required keys, in
   * openapiRequiredFields, so renaming a key means changing every copy.
   */
  public static final String SERIALIZED_NAME_ATTEMPT_COUNT = "attemptCount";
  @SerializedName(SERIALIZED_NAME_ATTEMPT_COUNT)
  private @Nonnull Integer attemptCount;

  public static final String SERIALIZED_NAME_COMPLETED_AT = "completedAt";
  @SerializedName(SERIALIZED_NAME_COMPLETED_AT)
  private @Nullable OffsetDateTime completedAt;

  public static final String SERIALIZED_NAME_CREATED_AT = "createdAt";
  @SerializedName(SERIALIZED_NAME_CREATED_AT)
  private @Nonnull OffsetDateTime createdAt;

  public static final String SERIALIZED_NAME_EXECUTION_ID = "executionId";
  @SerializedName(SERIALIZED_NAME_EXECUTION_ID)
  private @Nonnull UUID executionId;

  public static final String SERIALIZED_NAME_FAILURE_CLASS = "failureClass";
  @SerializedName(SERIALIZED_NAME_FAILURE_CLASS)
  private @Nullable String failureClass;

  public static final String SERIALIZED_NAME_NEXT_ATTEMPT_AT = "nextAttemptAt";
  @SerializedName(SERIALIZED_NAME_NEXT_ATTEMPT_AT)
  private @Nullable OffsetDateTime nextAttemptAt;

  public static final String SERIALIZED_NAME_NOT_BEFORE = "notBefore";
  @SerializedName(SERIALIZED_NAME_NOT_BEFORE)
  private @Nonnull OffsetDateTime notBefore;

  public static final String SERIALIZED_NAME_OWNER_REVISION = "ownerRevision";
  @SerializedName(SERIALIZED_NAME_OWNER_REVISION)
  private @Nullable Long ownerRevision;

  public static final String SERIALIZED_NAME_READY_AT = "readyAt";
  @SerializedName(SERIALIZED_NAME_READY_AT)
  private @Nullable OffsetDateTime readyAt;

  public static final String SERIALIZED_NAME_REASON_CODE = "reasonCode";
  @SerializedName(SERIALIZED_NAME_REASON_CODE)
  private @Nullable String reasonCode;

  public static final String SERIALIZED_NAME_RESULT = "result";
  @SerializedName(SERIALIZED_NAME_RESULT)
  private @Nullable String result;

  public static final String SERIALIZED_NAME_SCHEDULE_ID = "scheduleId";
  @SerializedName(SERIALIZED_NAME_SCHEDULE_ID)
  private @Nonnull UUID scheduleId;

  public static final String SERIALIZED_NAME_SCHEDULED_AT = "scheduledAt";
  @SerializedName(SERIALIZED_NAME_SCHEDULED_AT)
  private @Nonnull OffsetDateTime scheduledAt;

  public static final String SERIALIZED_NAME_STATE = "state";
  @SerializedName(SERIALIZED_NAME_STATE)
  private @Nonnull String state;

  public static final String SERIALIZED_NAME_SUPERSEDED_BY = "supersededBy";
  @SerializedName(SERIALIZED_NAME_SUPERSEDED_BY)
  private @Nullable UUID supersededBy;

  public static final String SERIALIZED_NAME_TOLERANCE_WINDOW = "toleranceWindow";
  @SerializedName(SERIALIZED_NAME_TOLERANCE_WINDOW)
  private @Nullable String toleranceWindow;

  public static final String SERIALIZED_NAME_TRIGGER = "trigger";
  @SerializedName(SERIALIZED_NAME_TRIGGER)
  private @Nonnull String trigger;

  /**
   * Every field starts as null, including those marked Nonnull, until a setter or Gson's delegate
   * adapter fills it in.
   */
  public ScheduleExecutionResponse() {
  }

  /**
   * Fluent setters assign the value and return this, so calls can be chained, for example new
   * ScheduleExecutionResponse().attemptCount(1).state(s). The Nonnull annotation is not checked at
   * runtime, so a null is stored as given.
   */
  public ScheduleExecutionResponse attemptCount(@Nonnull Integer attemptCount) {
    this.attemptCount = attemptCount;
    return this;
  }

  /**
   * Get attemptCount
   * @return attemptCount
   */
  @Nonnull
  public Integer getAttemptCount() {
    return attemptCount;
  }

  /**
   * Does the same assignment as the fluent form but returns nothing, for code that expects
   * bean-style setters.
   */
  public void setAttemptCount(@Nonnull Integer attemptCount) {
    this.attemptCount = attemptCount;
  }


  /**
   * Nullable fields such as completedAt may stay null. Whether a null field is written to JSON
   * depends on the Gson returned by JSON.getGson, not on this class.
   */
  public ScheduleExecutionResponse completedAt(@Nullable OffsetDateTime completedAt) {
    this.completedAt = completedAt;
    return this;
  }

  /**
   * Get completedAt
   * @return completedAt
   */
  @Nullable
  public OffsetDateTime getCompletedAt() {
    return completedAt;
  }

  public void setCompletedAt(@Nullable OffsetDateTime completedAt) {
    this.completedAt = completedAt;
  }


  public ScheduleExecutionResponse createdAt(@Nonnull OffsetDateTime createdAt) {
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


  public ScheduleExecutionResponse executionId(@Nonnull UUID executionId) {
    this.executionId = executionId;
    return this;
  }

  /**
   * Get executionId
   * @return executionId
   */
  @Nonnull
  public UUID getExecutionId() {
    return executionId;
  }

  public void setExecutionId(@Nonnull UUID executionId) {
    this.executionId = executionId;
  }


  public ScheduleExecutionResponse failureClass(@Nullable String failureClass) {
    this.failureClass = failureClass;
    return this;
  }

  /**
   * Get failureClass
   * @return failureClass
   */
  @Nullable
  public String getFailureClass() {
    return failureClass;
  }

  public void setFailureClass(@Nullable String failureClass) {
    this.failureClass = failureClass;
  }


  public ScheduleExecutionResponse nextAttemptAt(@Nullable OffsetDateTime nextAttemptAt) {
    this.nextAttemptAt = nextAttemptAt;
    return this;
  }

  /**
   * Get nextAttemptAt
   * @return nextAttemptAt
   */
  @Nullable
  public OffsetDateTime getNextAttemptAt() {
    return nextAttemptAt;
  }

  public void setNextAttemptAt(@Nullable OffsetDateTime nextAttemptAt) {
    this.nextAttemptAt = nextAttemptAt;
  }


  public ScheduleExecutionResponse notBefore(@Nonnull OffsetDateTime notBefore) {
    this.notBefore = notBefore;
    return this;
  }

  /**
   * Get notBefore
   * @return notBefore
   */
  @Nonnull
  public OffsetDateTime getNotBefore() {
    return notBefore;
  }

  public void setNotBefore(@Nonnull OffsetDateTime notBefore) {
    this.notBefore = notBefore;
  }


  /**
   * ownerRevision is a boxed Long, so an absent value is null rather than 0. validateJsonElement
   * does not check its type, so number parsing is left to the delegate adapter.
   */
  public ScheduleExecutionResponse ownerRevision(@Nullable Long ownerRevision) {
    this.ownerRevision = ownerRevision;
    return this;
  }

  /**
   * Get ownerRevision
   * @return ownerRevision
   */
  @Nullable
  public Long getOwnerRevision() {
    return ownerRevision;
  }

  public void setOwnerRevision(@Nullable Long ownerRevision) {
    this.ownerRevision = ownerRevision;
  }


  public ScheduleExecutionResponse readyAt(@Nullable OffsetDateTime readyAt) {
    this.readyAt = readyAt;
    return this;
  }

  /**
   * Get readyAt
   * @return readyAt
   */
  @Nullable
  public OffsetDateTime getReadyAt() {
    return readyAt;
  }

  public void setReadyAt(@Nullable OffsetDateTime readyAt) {
    this.readyAt = readyAt;
  }


  public ScheduleExecutionResponse reasonCode(@Nullable String reasonCode) {
    this.reasonCode = reasonCode;
    return this;
  }

  /**
   * Get reasonCode
   * @return reasonCode
   */
  @Nullable
  public String getReasonCode() {
    return reasonCode;
  }

  public void setReasonCode(@Nullable String reasonCode) {
    this.reasonCode = reasonCode;
  }


  public ScheduleExecutionResponse result(@Nullable String result) {
    this.result = result;
    return this;
  }

  /**
   * Get result
   * @return result
   */
  @Nullable
  public String getResult() {
    return result;
  }

  public void setResult(@Nullable String result) {
    this.result = result;
  }


  public ScheduleExecutionResponse scheduleId(@Nonnull UUID scheduleId) {
    this.scheduleId = scheduleId;
    return this;
  }

  /**
   * Get scheduleId
   * @return scheduleId
   */
  @Nonnull
  public UUID getScheduleId() {
    return scheduleId;
  }

  public void setScheduleId(@Nonnull UUID scheduleId) {
    this.scheduleId = scheduleId;
  }


  public ScheduleExecutionResponse scheduledAt(@Nonnull OffsetDateTime scheduledAt) {
    this.scheduledAt = scheduledAt;
    return this;
  }

  /**
   * Get scheduledAt
   * @return scheduledAt
   */
  @Nonnull
  public OffsetDateTime getScheduledAt() {
    return scheduledAt;
  }

  public void setScheduledAt(@Nonnull OffsetDateTime scheduledAt) {
    this.scheduledAt = scheduledAt;
  }


  /**
   * state is kept as a plain String, so any value the server sends is stored unchanged. Validation
   * only requires it to be present and a JSON primitive.
   */
  public ScheduleExecutionResponse state(@Nonnull String state) {
    this.state = state;
    return this;
  }

  /**
   * Get state
   * @return state
   */
  @Nonnull
  public String getState() {
    return state;
  }

  public void setState(@Nonnull String state) {
    this.state = state;
  }


  public ScheduleExecutionResponse supersededBy(@Nullable UUID supersededBy) {
    this.supersededBy = supersededBy;
    return this;
  }

  /**
   * Get supersededBy
   * @return supersededBy
   */
  @Nullable
  public UUID getSupersededBy() {
    return supersededBy;
  }

  public void setSupersededBy(@Nullable UUID supersededBy) {
    this.supersededBy = supersededBy;
  }


  /**
   * toleranceWindow is stored as text and is not parsed or checked for format here.
   */
  public ScheduleExecutionResponse toleranceWindow(@Nullable String toleranceWindow) {
    this.toleranceWindow = toleranceWindow;
    return this;
  }

  /**
   * Get toleranceWindow
   * @return toleranceWindow
   */
  @Nullable
  public String getToleranceWindow() {
    return toleranceWindow;
  }

  public void setToleranceWindow(@Nullable String toleranceWindow) {
    this.toleranceWindow = toleranceWindow;
  }


  /**
   * trigger is one of the eight required keys, so a JSON object without it fails
   * validateJsonElement before this field is ever set.
   */
  public ScheduleExecutionResponse trigger(@Nonnull String trigger) {
    this.trigger = trigger;
    return this;
  }

  /**
   * Get trigger
   * @return trigger
   */
  @Nonnull
  public String getTrigger() {
    return trigger;
  }

  public void setTrigger(@Nonnull String trigger) {
    this.trigger = trigger;
  }

  /**
   * Compares by getClass rather than instanceof, so an instance of a subclass never equals a base
   * instance, even when every field matches.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ScheduleExecutionResponse scheduleExecutionResponse = (ScheduleExecutionResponse) o;
    // Objects.equals treats two nulls as equal. OffsetDateTime.equals compares local time and
    // offset, so 10:00Z and 12:00+02:00 count as different, even though they are the same instant.
    return Objects.equals(this.attemptCount, scheduleExecutionResponse.attemptCount) &&
        Objects.equals(this.completedAt, scheduleExecutionResponse.completedAt) &&
        Objects.equals(this.createdAt, scheduleExecutionResponse.createdAt) &&
        Objects.equals(this.executionId, scheduleExecutionResponse.executionId) &&
        Objects.equals(this.failureClass, scheduleExecutionResponse.failureClass) &&
        Objects.equals(this.nextAttemptAt, scheduleExecutionResponse.nextAttemptAt) &&
        Objects.equals(this.notBefore, scheduleExecutionResponse.notBefore) &&
        Objects.equals(this.ownerRevision, scheduleExecutionResponse.ownerRevision) &&
        Objects.equals(this.readyAt, scheduleExecutionResponse.readyAt) &&
        Objects.equals(this.reasonCode, scheduleExecutionResponse.reasonCode) &&
        Objects.equals(this.result, scheduleExecutionResponse.result) &&
        Objects.equals(this.scheduleId, scheduleExecutionResponse.scheduleId) &&
        Objects.equals(this.scheduledAt, scheduleExecutionResponse.scheduledAt) &&
        Objects.equals(this.state, scheduleExecutionResponse.state) &&
        Objects.equals(this.supersededBy, scheduleExecutionResponse.supersededBy) &&
        Objects.equals(this.toleranceWindow, scheduleExecutionResponse.toleranceWindow) &&
        Objects.equals(this.trigger, scheduleExecutionResponse.trigger);
  }

  private static <T> boolean equalsNullable(JsonNullable<T> a, JsonNullable<T> b) {
    return a == b || (a != null && b != null && a.isPresent() && b.isPresent() && Objects.deepEquals(a.get(), b.get()));
  }

  /**
   * Hashes the same seventeen fields that equals compares, so equal objects get equal hashes.
   * Changing a field after the object is placed in a HashSet or HashMap changes its hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(attemptCount, completedAt, createdAt, executionId, failureClass, nextAttemptAt, notBefore, ownerRevision, readyAt, reasonCode, result, scheduleId, scheduledAt, state, supersededBy, toleranceWindow, trigger);
  }

  private static <T> int hashCodeNullable(JsonNullable<T> a) {
    if (a == null) {
      return 1;
    }
    return a.isPresent() ? Arrays.deepHashCode(new Object[]{a.get()}) : 31;
  }

  /**
   * Builds one labelled line per field in declaration order. Each label and the key name passed to
   * redactIfSensitive must stay in step with the field they describe.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ScheduleExecutionResponse {\n");
    // The JSON key name goes to redactIfSensitive together with the value, and its result is
    // rendered and indented. The key string must match the serialized name for any name-based
    // handling there to apply.
    sb.append("    attemptCount: ").append(toIndentedString(StringUtil.redactIfSensitive("attemptCount", attemptCount))).append("\n");
    sb.append("    completedAt: ").append(toIndentedString(StringUtil.redactIfSensitive("completedAt", completedAt))).append("\n");
    sb.append("    createdAt: ").append(toIndentedString(StringUtil.redactIfSensitive("createdAt", createdAt))).append("\n");
    sb.append("    executionId: ").append(toIndentedString(StringUtil.redactIfSensitive("executionId", executionId))).append("\n");
    sb.append("    failureClass: ").append(toIndentedString(StringUtil.redactIfSensitive("failureClass", failureClass))).append("\n");
    sb.append("    nextAttemptAt: ").append(toIndentedString(StringUtil.redactIfSensitive("nextAttemptAt", nextAttemptAt))).append("\n");
    sb.append("    notBefore: ").append(toIndentedString(StringUtil.redactIfSensitive("notBefore", notBefore))).append("\n");
    sb.append("    ownerRevision: ").append(toIndentedString(StringUtil.redactIfSensitive("ownerRevision", ownerRevision))).append("\n");
    sb.append("    readyAt: ").append(toIndentedString(StringUtil.redactIfSensitive("readyAt", readyAt))).append("\n");
    sb.append("    reasonCode: ").append(toIndentedString(StringUtil.redactIfSensitive("reasonCode", reasonCode))).append("\n");
    sb.append("    result: ").append(toIndentedString(StringUtil.redactIfSensitive("result", result))).append("\n");
    sb.append("    scheduleId: ").append(toIndentedString(StringUtil.redactIfSensitive("scheduleId", scheduleId))).append("\n");
    sb.append("    scheduledAt: ").append(toIndentedString(StringUtil.redactIfSensitive("scheduledAt", scheduledAt))).append("\n");
    sb.append("    state: ").append(toIndentedString(StringUtil.redactIfSensitive("state", state))).append("\n");
    sb.append("    supersededBy: ").append(toIndentedString(StringUtil.redactIfSensitive("supersededBy", supersededBy))).append("\n");
    sb.append("    toleranceWindow: ").append(toIndentedString(StringUtil.redactIfSensitive("toleranceWindow", toleranceWindow))).append("\n");
    sb.append("    trigger: ").append(toIndentedString(StringUtil.redactIfSensitive("trigger", trigger))).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Indents nested output: a nested model rendered as "class X {\n    a: 1\n}" becomes "class X
    // {\n        a: 1\n    }", so its lines sit under this object's field label.
    return toStringRendering(o).replace("\n", "\n    ");
  }

  /**
   * Renders a value recursively by type. The null, CharSequence, Collection, Map and model-package
   * cases are tested in that order, and anything else falls through to String.valueOf.
   */
  private static String toStringRendering(Object value) {
    if (value == null) {
      return "null";
    }
    // Text values, including String and StringBuilder, go through TerminalSafe.text before they
    // are appended.
    if (value instanceof CharSequence) {
      return TerminalSafe.text(value.toString());
    }
    // Each element is rendered by a recursive call, so a list holding "a" and null becomes "[a,
    // null]", and an empty collection becomes "[]".
    if (value instanceof Collection<?>) {
      StringBuilder out = new StringBuilder("[");
      boolean first = true;
      for (Object item : (Collection<?>) value) {
        // A separator is added before every element after the first.
        if (!first) {
          out.append(", ");
        }
        first = false;
        out.append(toStringRendering(item));
      }
      return out.append(']').toString();
    }
    if (value instanceof Map<?, ?>) {
      StringBuilder out = new StringBuilder("{");
      for (java.util.Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
        // The builder starts as "{" with length 1, so a length above 1 means an entry has already
        // been written and a separator is needed. A map of k to v renders as "{k=v}".
        if (out.length() > 1) {
          out.append(", ");
        }
        out.append(toStringRendering(entry.getKey()))
            .append('=')
            .append(toStringRendering(entry.getValue()));
      }
      return out.append('}').toString();
    }
    // Classes in the model package are rendered by their own toString, which applies this same
    // per-field rendering to their fields. Such objects are not passed to TerminalSafe.text again
    // at this level.
    if (value.getClass().getName().startsWith("co.alvovio.keymanagement.client.keymanagement.model.")) {
      return value.toString();
    }
    // All other values, such as UUID, OffsetDateTime and numbers, are turned into text with
    // String.valueOf and then passed through TerminalSafe.text.
    return TerminalSafe.text(String.valueOf(value));
  }


  /**
   * openapiFields lists every key the class maps, and openapiRequiredFields lists the keys that
   * must be present. Both are static and filled in the initializer below, so every validation call
   * reads the same two sets.
   */
  public static HashSet<String> openapiFields;
  public static HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>();
    openapiFields.add("attemptCount");
    openapiFields.add("completedAt");
    openapiFields.add("createdAt");
    openapiFields.add("executionId");
    openapiFields.add("failureClass");
    openapiFields.add("nextAttemptAt");
    openapiFields.add("notBefore");
    openapiFields.add("ownerRevision");
    openapiFields.add("readyAt");
    openapiFields.add("reasonCode");
    openapiFields.add("result");
    openapiFields.add("scheduleId");
    openapiFields.add("scheduledAt");
    openapiFields.add("state");
    openapiFields.add("supersededBy");
    openapiFields.add("toleranceWindow");
    openapiFields.add("trigger");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
    // Eight keys are required. These are the fields marked Nonnull, and the presence loop in
    // validateJsonElement checks exactly these.
    openapiRequiredFields.add("attemptCount");
    openapiRequiredFields.add("createdAt");
    openapiRequiredFields.add("executionId");
    openapiRequiredFields.add("notBefore");
    openapiRequiredFields.add("scheduleId");
    openapiRequiredFields.add("scheduledAt");
    openapiRequiredFields.add("state");
    openapiRequiredFields.add("trigger");
  }

 /**
  * Validates the JSON Element and throws an exception if issues found
  *
  * @param jsonElement JSON Element
  * @throws IllegalArgumentException if the JSON Element is invalid with respect to ScheduleExecutionResponse
  */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      // The required set is never empty, so a null element always throws here. The adapter's
      // nullSafe wrapper stops a JSON null from reaching this method on the read path.
      if (jsonElement == null) {
        if (!ScheduleExecutionResponse.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in ScheduleExecutionResponse is not found in the empty JSON string", ScheduleExecutionResponse.openapiRequiredFields.toString()));
        }
      }

      // Rejects arrays, primitives and JSON null before getAsJsonObject is called, because
      // getAsJsonObject would throw IllegalStateException on them.
      if (jsonElement != null && !jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected ScheduleExecutionResponse to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }
        // check that all required properties/fields are present
      for (String requiredField : ScheduleExecutionResponse.openapiRequiredFields) {
        // JsonObject.get returns Java null only when the key is missing. A key that is present
        // with a JSON null value returns JsonNull and so passes this presence check.
        if (jsonElement.getAsJsonObject().get(requiredField) == null) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field `%s` is not found in the JSON string", requiredField));
        }
      }
        JsonObject jsonObj = jsonElement.getAsJsonObject();
      // Required keys can skip the null guard used for optional keys, because the presence loop
      // above already proved they exist. A JSON null executionId fails here, because JsonNull is
      // not a primitive.
      if (!jsonObj.get("executionId").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `executionId` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("executionId"))));
      }
      // Optional text and UUID keys are checked only when present and not JSON null. For example,
      // "failureClass": {} throws, while a missing key or "failureClass": null passes.
      if ((jsonObj.get("failureClass") != null && !jsonObj.get("failureClass").isJsonNull()) && !jsonObj.get("failureClass").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `failureClass` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("failureClass"))));
      }
      if ((jsonObj.get("reasonCode") != null && !jsonObj.get("reasonCode").isJsonNull()) && !jsonObj.get("reasonCode").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `reasonCode` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("reasonCode"))));
      }
      if ((jsonObj.get("result") != null && !jsonObj.get("result").isJsonNull()) && !jsonObj.get("result").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `result` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("result"))));
      }
      // scheduleId, state and trigger follow the same required-key pattern as executionId.
      // attemptCount and the four required timestamps get only the presence check, and their
      // parsing is left to the delegate adapter.
      if (!jsonObj.get("scheduleId").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `scheduleId` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("scheduleId"))));
      }
      if (!jsonObj.get("state").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `state` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("state"))));
      }
      if ((jsonObj.get("supersededBy") != null && !jsonObj.get("supersededBy").isJsonNull()) && !jsonObj.get("supersededBy").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `supersededBy` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("supersededBy"))));
      }
      if ((jsonObj.get("toleranceWindow") != null && !jsonObj.get("toleranceWindow").isJsonNull()) && !jsonObj.get("toleranceWindow").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `toleranceWindow` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("toleranceWindow"))));
      }
      if (!jsonObj.get("trigger").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `trigger` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("trigger"))));
      }
  }

  /**
   * Validates a JSON element as a candidate element. Throws if fields are invalid or unknown.
   *
   * @param jsonElement JSON element to validate
   * @throws IllegalArgumentException if the JSON element is not valid with respect to ScheduleExecutionResponse
   */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
    // Runs the full validateJsonElement first, which throws on null, so the null guard below only
    // matters if that method returns normally for null.
    validateJsonElement(jsonElement);
    if (jsonElement != null) {
      Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
      // Check for any field which is not in openapiFields set of the POJO
      for (Map.Entry<String, JsonElement> entry : entries) {
        // Any key outside openapiFields is rejected, so {"extra":1} together with all the required
        // keys still throws. The adapter's read path calls only validateJsonElement, so there
        // unknown keys are accepted.
        if (!ScheduleExecutionResponse.openapiFields.contains(entry.getKey())) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `ScheduleExecutionResponse` properties", entry.getKey()));
        }
      }
    }
  }

  /**
   * Gson consults this factory for each requested type. It supplies an adapter for
   * ScheduleExecutionResponse and its subtypes, and returns null so Gson keeps searching for all
   * other types.
   */
  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       if (!ScheduleExecutionResponse.class.isAssignableFrom(type.getRawType())) {
         return null;  // this class only serializes 'ScheduleExecutionResponse' and its sub-types
       }
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       // getDelegateAdapter skips this factory and returns the next adapter Gson would use for the
       // class. Without that, a plain getAdapter call would return this same adapter and recurse
       // without end.
       final TypeAdapter<ScheduleExecutionResponse> thisAdapter = gson.getDelegateAdapter(this, TypeToken.get(ScheduleExecutionResponse.class));

       // nullSafe makes a JSON null read as a Java null and a null value write as JSON null,
       // without calling read, write or validation.
       return (TypeAdapter<T>) new TypeAdapter<ScheduleExecutionResponse>() {
           @Override
           public void write(JsonWriter out, ScheduleExecutionResponse value) throws IOException {
             // The object is first turned into a JsonObject by the delegate and then streamed by
             // the JsonElement adapter, so the output is the delegate's field mapping.
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
             elementAdapter.write(out, obj);
           }

           @Override
           public ScheduleExecutionResponse read(JsonReader in) throws IOException {
             // The whole value is read into a tree first, so validation can inspect every key
             // before any field is bound. The delegate then builds the instance from that same
             // tree.
             JsonElement jsonElement = elementAdapter.read(in);
             validateJsonElement(jsonElement);
             ScheduleExecutionResponse instance = thisAdapter.fromJsonTree(jsonElement);
             return instance;
           }

       }.nullSafe();
    }
  }

 /**
  * Create an instance of ScheduleExecutionResponse given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of ScheduleExecutionResponse
  * @throws IllegalArgumentException if the JSON string is invalid with respect to ScheduleExecutionResponse
  */
  public static ScheduleExecutionResponse fromJson(String jsonString) throws IOException {
    // Goes through whatever adapter the Gson from JSON.getGson resolves for this class, so
    // validation runs here only if CustomTypeAdapterFactory is registered with it. Gson returns
    // null for a null argument.
    return JSON.getGson().fromJson(jsonString, ScheduleExecutionResponse.class);
  }

 /**
  * Convert an instance of ScheduleExecutionResponse to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    // Serializes through the same Gson as fromJson, so any registered factory shapes the output.
    return JSON.getGson().toJson(this);
  }
}
