/*
 * Request model for creating a constraint policy: ten JSON properties, each settable through a
 * fluent method that returns this or through a JavaBean setter, with Gson mapping fields to keys
 * via @SerializedName. Reading goes through CustomTypeAdapterFactory, whose adapter first parses a
 * JsonElement tree, checks it with validateJsonElement against the static openapiFields and
 * openapiRequiredFields sets, and only then binds it with Gson's delegate adapter. toString passes
 * each field through StringUtil.redactIfSensitive with its JSON key, then through
 * toStringRendering, which formats collections and maps recursively and runs plain values through
 * TerminalSafe.text.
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
import java.util.Map;
import java.util.Objects;

/**
 * CreateConstraintPolicyRequest
 */
public class CreateConstraintPolicyRequest {
  public static final String SERIALIZED_NAME_DESCRIPTION = "description";
  @SerializedName(SERIALIZED_NAME_DESCRIPTION)
  private @Nullable String description;

  public static final String SERIALIZED_NAME_MAX_USAGE = "maxUsage";
  @SerializedName(SERIALIZED_NAME_MAX_USAGE)
  private @Nullable Long maxUsage;

  /**
   * name is the only entry in openapiRequiredFields; the no-arg constructor leaves it null until
   * name(...) or setName is called, and only JSON input is checked for it.
   */
  public static final String SERIALIZED_NAME_NAME = "name";
  @SerializedName(SERIALIZED_NAME_NAME)
  private @Nonnull String name;

  public static final String SERIALIZED_NAME_RATE_LIMIT_PER_MINUTE = "rateLimitPerMinute";
  @SerializedName(SERIALIZED_NAME_RATE_LIMIT_PER_MINUTE)
  private @Nullable Integer rateLimitPerMinute;

  /**
   * Defaults to false; when Gson's reflective delegate reads JSON without this key it builds the
   * object through the no-arg constructor, so the field keeps false rather than null.
   */
  public static final String SERIALIZED_NAME_REVOKE_ON_USE = "revokeOnUse";
  @SerializedName(SERIALIZED_NAME_REVOKE_ON_USE)
  private @Nullable Boolean revokeOnUse = false;

  /**
   * scheduleStart and scheduleEnd are plain strings; validateJsonElement only checks that they are
   * JSON primitives, so no time format is enforced here.
   */
  public static final String SERIALIZED_NAME_SCHEDULE_END = "scheduleEnd";
  @SerializedName(SERIALIZED_NAME_SCHEDULE_END)
  private @Nullable String scheduleEnd;

  public static final String SERIALIZED_NAME_SCHEDULE_START = "scheduleStart";
  @SerializedName(SERIALIZED_NAME_SCHEDULE_START)
  private @Nullable String scheduleStart;

  /**
   * Starts as an empty list rather than null, so a new request has an empty, non-null weekday list
   * until a caller replaces it.
   */
  public static final String SERIALIZED_NAME_SCHEDULE_WEEKDAYS = "scheduleWeekdays";
  @SerializedName(SERIALIZED_NAME_SCHEDULE_WEEKDAYS)
  private @Nullable List<Integer> scheduleWeekdays = new ArrayList<>();

  /**
   * validateJsonElement runs no checks on validFrom, validUntil, maxUsage, rateLimitPerMinute or
   * revokeOnUse; a type mismatch in those keys is left to the delegate adapter during read.
   */
  public static final String SERIALIZED_NAME_VALID_FROM = "validFrom";
  @SerializedName(SERIALIZED_NAME_VALID_FROM)
  private @Nullable OffsetDateTime validFrom;

  public static final String SERIALIZED_NAME_VALID_UNTIL = "validUntil";
  @SerializedName(SERIALIZED_NAME_VALID_UNTIL)
  private @Nullable OffsetDateTime validUntil;

  public CreateConstraintPolicyRequest() {
  }

  /**
   * Fluent setters return this so calls chain, e.g. new
   * CreateConstraintPolicyRequest().name("p").maxUsage(5L).rateLimitPerMinute(60).
   */
  public CreateConstraintPolicyRequest description(@Nullable String description) {
    this.description = description;
    return this;
  }

   /**
   * Get description
   * @return description
   */
  public @Nullable String getDescription() {
    return description;
  }


  public void setDescription(@Nullable String description) {
    this.description = description;
  }


  public CreateConstraintPolicyRequest maxUsage(@Nullable Long maxUsage) {
    this.maxUsage = maxUsage;
    return this;
  }

   /**
   * Get maxUsage
   * @return maxUsage
   */
  public @Nullable Long getMaxUsage() {
    return maxUsage;
  }


  public void setMaxUsage(@Nullable Long maxUsage) {
    this.maxUsage = maxUsage;
  }


  /**
   * Stores whatever is passed, null included, since there is no check on the Java side.
   */
  public CreateConstraintPolicyRequest name(@Nonnull String name) {
    this.name = name;
    return this;
  }

   /**
   * Get name
   * @return name
   */
  public @Nonnull String getName() {
    return name;
  }


  public void setName(@Nonnull String name) {
    this.name = name;
  }


  public CreateConstraintPolicyRequest rateLimitPerMinute(@Nullable Integer rateLimitPerMinute) {
    this.rateLimitPerMinute = rateLimitPerMinute;
    return this;
  }

   /**
   * Get rateLimitPerMinute
   * @return rateLimitPerMinute
   */
  public @Nullable Integer getRateLimitPerMinute() {
    return rateLimitPerMinute;
  }


  public void setRateLimitPerMinute(@Nullable Integer rateLimitPerMinute) {
    this.rateLimitPerMinute = rateLimitPerMinute;
  }


  public CreateConstraintPolicyRequest revokeOnUse(@Nullable Boolean revokeOnUse) {
    this.revokeOnUse = revokeOnUse;
    return this;
  }

   /**
   * Get revokeOnUse
   * @return revokeOnUse
   */
  public @Nullable Boolean getRevokeOnUse() {
    return revokeOnUse;
  }


  public void setRevokeOnUse(@Nullable Boolean revokeOnUse) {
    this.revokeOnUse = revokeOnUse;
  }


  public CreateConstraintPolicyRequest scheduleEnd(@Nullable String scheduleEnd) {
    this.scheduleEnd = scheduleEnd;
    return this;
  }

   /**
   * Get scheduleEnd
   * @return scheduleEnd
   */
  public @Nullable String getScheduleEnd() {
    return scheduleEnd;
  }


  public void setScheduleEnd(@Nullable String scheduleEnd) {
    this.scheduleEnd = scheduleEnd;
  }


  public CreateConstraintPolicyRequest scheduleStart(@Nullable String scheduleStart) {
    this.scheduleStart = scheduleStart;
    return this;
  }

   /**
   * Get scheduleStart
   * @return scheduleStart
   */
  public @Nullable String getScheduleStart() {
    return scheduleStart;
  }


  public void setScheduleStart(@Nullable String scheduleStart) {
    this.scheduleStart = scheduleStart;
  }


  /**
   * Keeps the caller's list reference, so later changes to that list show up in this request; null
   * is accepted and addScheduleWeekdaysItem recreates a list.
   */
  public CreateConstraintPolicyRequest scheduleWeekdays(@Nullable List<Integer> scheduleWeekdays) {
    this.scheduleWeekdays = scheduleWeekdays;
    return this;
  }

  /**
   * Creates a fresh list if the field was set to null, then appends; duplicates are kept, so
   * adding 1 twice yields [1, 1], and a caller-supplied unmodifiable list makes add throw
   * UnsupportedOperationException.
   */
  public CreateConstraintPolicyRequest addScheduleWeekdaysItem(Integer scheduleWeekdaysItem) {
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
  public @Nullable List<Integer> getScheduleWeekdays() {
    return scheduleWeekdays;
  }


  public void setScheduleWeekdays(@Nullable List<Integer> scheduleWeekdays) {
    this.scheduleWeekdays = scheduleWeekdays;
  }


  public CreateConstraintPolicyRequest validFrom(@Nullable OffsetDateTime validFrom) {
    this.validFrom = validFrom;
    return this;
  }

   /**
   * Get validFrom
   * @return validFrom
   */
  public @Nullable OffsetDateTime getValidFrom() {
    return validFrom;
  }


  public void setValidFrom(@Nullable OffsetDateTime validFrom) {
    this.validFrom = validFrom;
  }


  public CreateConstraintPolicyRequest validUntil(@Nullable OffsetDateTime validUntil) {
    this.validUntil = validUntil;
    return this;
  }

   /**
   * Get validUntil
   * @return validUntil
   */
  public @Nullable OffsetDateTime getValidUntil() {
    return validUntil;
  }


  public void setValidUntil(@Nullable OffsetDateTime validUntil) {
    this.validUntil = validUntil;
  }


  /**
   * The getClass comparison means a subclass instance never equals a base instance even with
   * identical fields.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CreateConstraintPolicyRequest createConstraintPolicyRequest = (CreateConstraintPolicyRequest) o;
    return Objects.equals(this.description, createConstraintPolicyRequest.description) &&
        Objects.equals(this.maxUsage, createConstraintPolicyRequest.maxUsage) &&
        Objects.equals(this.name, createConstraintPolicyRequest.name) &&
        Objects.equals(this.rateLimitPerMinute, createConstraintPolicyRequest.rateLimitPerMinute) &&
        Objects.equals(this.revokeOnUse, createConstraintPolicyRequest.revokeOnUse) &&
        Objects.equals(this.scheduleEnd, createConstraintPolicyRequest.scheduleEnd) &&
        Objects.equals(this.scheduleStart, createConstraintPolicyRequest.scheduleStart) &&
        Objects.equals(this.scheduleWeekdays, createConstraintPolicyRequest.scheduleWeekdays) &&
        Objects.equals(this.validFrom, createConstraintPolicyRequest.validFrom) &&
        Objects.equals(this.validUntil, createConstraintPolicyRequest.validUntil);
  }

  /**
   * Hashes the same ten fields that equals compares, so equal objects hash alike; changing a field
   * after putting the object in a HashSet or HashMap key changes its hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(description, maxUsage, name, rateLimitPerMinute, revokeOnUse, scheduleEnd, scheduleStart, scheduleWeekdays, validFrom, validUntil);
  }

  /**
   * Each value goes through StringUtil.redactIfSensitive with its JSON key before rendering, so
   * the labels printed here match the serialized names.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CreateConstraintPolicyRequest {\n");
    sb.append("    description: ").append(toIndentedString(StringUtil.redactIfSensitive("description", description))).append("\n");
    sb.append("    maxUsage: ").append(toIndentedString(StringUtil.redactIfSensitive("maxUsage", maxUsage))).append("\n");
    sb.append("    name: ").append(toIndentedString(StringUtil.redactIfSensitive("name", name))).append("\n");
    sb.append("    rateLimitPerMinute: ").append(toIndentedString(StringUtil.redactIfSensitive("rateLimitPerMinute", rateLimitPerMinute))).append("\n");
    sb.append("    revokeOnUse: ").append(toIndentedString(StringUtil.redactIfSensitive("revokeOnUse", revokeOnUse))).append("\n");
    sb.append("    scheduleEnd: ").append(toIndentedString(StringUtil.redactIfSensitive("scheduleEnd", scheduleEnd))).append("\n");
    sb.append("    scheduleStart: ").append(toIndentedString(StringUtil.redactIfSensitive("scheduleStart", scheduleStart))).append("\n");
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
    // Indents continuation lines so a multi-line value, such as a nested model's "class X {\n
    // a: 1\n}", stays nested under its field label.
    return toStringRendering(o).replace("\n", "\n    ");
  }

  /**
   * Render a value for {@link #toString()}. Known model objects delegate to their own
   * {@code toString()}; collections/maps are rendered recursively; other values are
   * terminal-neutralized.
   */
  private static String toStringRendering(Object o) {
    if (o == null) {
      return "null";
    }
    // Strings are handled before the Collection and Map branches and go straight through
    // TerminalSafe.text.
    if (o instanceof CharSequence) {
      return TerminalSafe.text(o.toString());
    }
    // Elements are rendered recursively, so scheduleWeekdays [1, 5] prints as "[1, 5]" with each
    // Integer passed through TerminalSafe.text; an empty list prints "[]".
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
    // Renders entries as key=value pairs, each side rendered recursively; an empty map prints
    // "{}".
    if (o instanceof Map) {
      StringBuilder sb = new StringBuilder("{");
      for (Map.Entry<?, ?> entry : ((Map<?, ?>) o).entrySet()) {
        // The builder holds only "{" until the first entry is appended, so a length above 1 means
        // a separator is needed.
        if (sb.length() > 1) {
          sb.append(", ");
        }
        sb.append(toStringRendering(entry.getKey())).append('=').append(toStringRendering(entry.getValue()));
      }
      return sb.append('}').toString();
    }
    // Objects from the model package print through their own toString, so nested models keep their
    // multi-line layout, which toIndentedString then indents.
    if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.keymanagement.model.")) {
      return o.toString();
    }
    // Everything else (numbers, booleans, OffsetDateTime) is turned into text with String.valueOf
    // and then passed through TerminalSafe.text.
    return TerminalSafe.text(String.valueOf(o));
  }

  /**
   * These public static sets are read on every validation call, so adding or removing a key
   * changes what input is accepted.
   */
  public static HashSet<String> openapiFields;
  public static HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>();
    openapiFields.add("description");
    openapiFields.add("maxUsage");
    openapiFields.add("name");
    openapiFields.add("rateLimitPerMinute");
    openapiFields.add("revokeOnUse");
    openapiFields.add("scheduleEnd");
    openapiFields.add("scheduleStart");
    openapiFields.add("scheduleWeekdays");
    openapiFields.add("validFrom");
    openapiFields.add("validUntil");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
    // Only name is required, which is what makes a null element fail in validateJsonElement.
    openapiRequiredFields.add("name");
  }

  /**
   * Validates the JSON Element and throws an exception if issues found.
   *
   * @param jsonElement JSON Element
   */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      // Because openapiRequiredFields holds name, a null element always throws here, so the code
      // below that dereferences jsonElement never receives null.
      if (jsonElement == null) {
        if (!CreateConstraintPolicyRequest.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(java.util.Locale.ROOT, "The required field(s) %s in CreateConstraintPolicyRequest is not found in the empty JSON string", CreateConstraintPolicyRequest.openapiRequiredFields.toString()));
        }
      }

      // check if the JSON Element is a valid JSON object.
      if (jsonElement != null && !jsonElement.isJsonObject()) {
        // Input that is not a JSON object, such as an array or a bare string, is rejected with a
        // description produced by StringUtil.describeJson.
        throw new IllegalArgumentException(String.format(java.util.Locale.ROOT, "Expected CreateConstraintPolicyRequest to be a JSON object but got %s", co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.describeJson(jsonElement)));
      }

      // check to make sure all required properties/fields are present in the JSON string
      for (String requiredField : CreateConstraintPolicyRequest.openapiRequiredFields) {
        // This only tests that the key exists, so {"name": null} passes this loop; the explicit
        // null is caught by the primitive check on name further down.
        if (jsonElement.getAsJsonObject().get(requiredField) == null) {
          throw new IllegalArgumentException(String.format(java.util.Locale.ROOT, "The required field `%s` is not found in the JSON string", requiredField));
        }
      }
        JsonObject jsonObj = jsonElement.getAsJsonObject();
      // Optional string keys may be absent or JSON null; objects and arrays are rejected, while
      // numbers and booleans pass as primitives, e.g. "description": 7 is accepted here.
      if ((jsonObj.get("description") != null && !jsonObj.get("description").isJsonNull()) && !jsonObj.get("description").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(java.util.Locale.ROOT, "Expected the field `description` to be a primitive type in the JSON string but got %s", co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.describeJson(jsonObj.get("description"))));
      }
      // No null guard is needed because the loop above proved name exists; JSON null is not a
      // primitive, so {"name": null} throws, while {"name": 5} passes.
      if (!jsonObj.get("name").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(java.util.Locale.ROOT, "Expected the field `name` to be a primitive type in the JSON string but got %s", co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.describeJson(jsonObj.get("name"))));
      }
      if ((jsonObj.get("scheduleEnd") != null && !jsonObj.get("scheduleEnd").isJsonNull()) && !jsonObj.get("scheduleEnd").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(java.util.Locale.ROOT, "Expected the field `scheduleEnd` to be a primitive type in the JSON string but got %s", co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.describeJson(jsonObj.get("scheduleEnd"))));
      }
      if ((jsonObj.get("scheduleStart") != null && !jsonObj.get("scheduleStart").isJsonNull()) && !jsonObj.get("scheduleStart").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(java.util.Locale.ROOT, "Expected the field `scheduleStart` to be a primitive type in the JSON string but got %s", co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.describeJson(jsonObj.get("scheduleStart"))));
      }
      // ensure the json data is an array
      if ((jsonObj.get("scheduleWeekdays") != null && !jsonObj.get("scheduleWeekdays").isJsonNull()) && !jsonObj.get("scheduleWeekdays").isJsonArray()) {
        // Only the container is checked; element types are not, so "scheduleWeekdays": ["a"]
        // passes this step.
        throw new IllegalArgumentException(String.format(java.util.Locale.ROOT, "Expected the field `scheduleWeekdays` to be an array in the JSON string but got %s", co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.describeJson(jsonObj.get("scheduleWeekdays"))));
      }
  }

  /**
   * Validates the JSON element like {@link #validateJsonElement} and additionally
   * rejects any field that is not declared in {@code CreateConstraintPolicyRequest}.
   *
   * @param jsonElement JSON subtree to check
   */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
    // Runs the base checks first, so the getAsJsonObject call below only sees an object; then any
    // key outside openapiFields throws, e.g. {"name":"p","color":"red"} fails on color.
    validateJsonElement(jsonElement);
    if (jsonElement != null) {
      for (Map.Entry<String, JsonElement> entry : jsonElement.getAsJsonObject().entrySet()) {
        if (!CreateConstraintPolicyRequest.openapiFields.contains(entry.getKey())) {
          throw new IllegalArgumentException(String.format(java.util.Locale.ROOT, "The field `%s` in the JSON string is not defined in the `CreateConstraintPolicyRequest` properties", entry.getKey()));
        }
      }
    }
  }

  /**
   * Handles CreateConstraintPolicyRequest and its subtypes; returning null for any other type lets
   * Gson try its other factories.
   */
  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       if (!CreateConstraintPolicyRequest.class.isAssignableFrom(type.getRawType())) {
         return null; // this class only serializes 'CreateConstraintPolicyRequest' and its subtypes
       }
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       // getDelegateAdapter skips this factory when looking up an adapter, so the delegate does
       // plain reflective binding instead of calling create again without end.
       final TypeAdapter<CreateConstraintPolicyRequest> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(CreateConstraintPolicyRequest.class));

       // nullSafe writes a JSON null for a null value and returns null for a JSON null literal
       // without calling read, so validateJsonElement never sees that case through this adapter.
       return (TypeAdapter<T>) new TypeAdapter<CreateConstraintPolicyRequest>() {
           @Override
           public void write(JsonWriter out, CreateConstraintPolicyRequest value) throws IOException {
             // Serializes through the delegate into a tree and writes it out; no validation runs
             // on output, so a request without a name is still emitted.
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
             elementAdapter.write(out, obj);
           }

           @Override
           public CreateConstraintPolicyRequest read(JsonReader in) throws IOException {
             // The whole subtree is parsed first so validation can inspect the complete object
             // before any field is bound.
             JsonElement jsonElement = elementAdapter.read(in);
             validateJsonElement(jsonElement);
             // Unknown keys are not rejected on this path; only validateJsonElementAsCandidate
             // does that.
             return thisAdapter.fromJsonTree(jsonElement);
           }

       }.nullSafe();
    }
  }

 /**
  * Create an instance of CreateConstraintPolicyRequest given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of CreateConstraintPolicyRequest
  */
  public static CreateConstraintPolicyRequest fromJson(String jsonString) throws IOException {
    // Both fromJson and toJson use the shared Gson from JSON.getGson(), so the adapters registered
    // there decide how fields such as validFrom and validUntil are read and written.
    return JSON.getGson().fromJson(jsonString, CreateConstraintPolicyRequest.class);
  }

 /**
  * Convert an instance of CreateConstraintPolicyRequest to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    return JSON.getGson().toJson(this);
  }
}
