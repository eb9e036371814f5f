/*
 * Carries the outcome of a validation, a ready flag plus lists of ValidationViolation and
 * ValidationWarning entries, and converts it to and from JSON with Gson. Reading goes through
 * CustomTypeAdapterFactory. It parses a tree, and validateJsonElement checks that each list is an
 * array and passes every element to that element type's own validateJsonElement. Gson's reflective
 * delegate then binds the fields, while writing simply delegates. Both lists start as empty
 * ArrayLists, and the add...Item methods create a new list when the field was set to null.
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
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import jakarta.annotation.Nullable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/** Validation result with readiness flag, violations and warnings. */
public class ValidationResultResponse {
  public static final String SERIALIZED_NAME_READY = "ready";

  @SerializedName(SERIALIZED_NAME_READY)
  private @Nullable Boolean ready;

  public static final String SERIALIZED_NAME_VIOLATIONS = "violations";

  @SerializedName(SERIALIZED_NAME_VIOLATIONS)
  private @Nullable List<ValidationViolation> violations = new ArrayList<>();

  public static final String SERIALIZED_NAME_WARNINGS = "warnings";

  @SerializedName(SERIALIZED_NAME_WARNINGS)
  private @Nullable List<ValidationWarning> warnings = new ArrayList<>();

  public ValidationResultResponse ready(@Nullable Boolean ready) {
    this.ready = ready;
    return this;
  }

  /**
   * Get ready
   *
   * @return ready
   */
  @Nullable
  public Boolean getReady() {
    return ready;
  }

  public void setReady(@Nullable Boolean ready) {
    this.ready = ready;
  }

  public ValidationResultResponse violations(@Nullable List<ValidationViolation> violations) {
    this.violations = violations;
    return this;
  }

  /**
   * Appends to whatever list is held, which is the caller's own list after violations() or
   * setViolations(). An unmodifiable list passed there makes this add throw.
   */
  public ValidationResultResponse addViolationsItem(ValidationViolation violationsItem) {
    if (this.violations == null) {
      this.violations = new ArrayList<>();
    }
    this.violations.add(violationsItem);
    return this;
  }

  /**
   * Get violations
   *
   * @return violations
   */
  @Nullable
  public List<ValidationViolation> getViolations() {
    return violations;
  }

  public void setViolations(@Nullable List<ValidationViolation> violations) {
    this.violations = violations;
  }

  public ValidationResultResponse warnings(@Nullable List<ValidationWarning> warnings) {
    this.warnings = warnings;
    return this;
  }

  /**
   * Follows the same rules as addViolationsItem: a null field becomes a new ArrayList, and
   * otherwise the held list is modified in place.
   */
  public ValidationResultResponse addWarningsItem(ValidationWarning warningsItem) {
    if (this.warnings == null) {
      this.warnings = new ArrayList<>();
    }
    this.warnings.add(warningsItem);
    return this;
  }

  /**
   * Get warnings
   *
   * @return warnings
   */
  @Nullable
  public List<ValidationWarning> getWarnings() {
    return warnings;
  }

  public void setWarnings(@Nullable List<ValidationWarning> warnings) {
    this.warnings = warnings;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ValidationResultResponse validationResultResponse = (ValidationResultResponse) o;
    // List equality depends on order, so the same violations in a different order make two
    // responses unequal.
    return Objects.equals(this.ready, validationResultResponse.ready)
        && Objects.equals(this.violations, validationResultResponse.violations)
        && Objects.equals(this.warnings, validationResultResponse.warnings);
  }

  @Override
  public int hashCode() {
    // Uses the same three fields as equals, so equal responses produce equal hash codes.
    return Objects.hash(ready, violations, warnings);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ValidationResultResponse {\n");
    // Each field value is passed through StringUtil.redactIfSensitive under its JSON key before it
    // is rendered.
    sb.append("    ready: ").append(toIndentedString(StringUtil.redactIfSensitive("ready", ready))).append("\n");
    sb.append("    violations: ").append(toIndentedString(StringUtil.redactIfSensitive("violations", violations)))
        .append("\n");
    sb.append("    warnings: ").append(toIndentedString(StringUtil.redactIfSensitive("warnings", warnings)))
        .append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    // Indents every line after the first, so each violation's multi-line toString nests under the
    // list.
    return toStringRendering(o).replace("\n", "\n    ");
  }

  private static String toStringRendering(Object o) {
    if (o == null) return "null";
    if (o instanceof CharSequence) return TerminalSafe.text(o.toString());
    // List elements are rendered one by one. ValidationViolation and ValidationWarning entries
    // reach the model-package branch below and use their own toString, giving output like "[class
    // ValidationViolation {...}, ...]".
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
        // The builder holds only "{" before the first entry, so a comma is written before every
        // later entry.
        if (sb.length() > 1) sb.append(", ");
        sb.append(toStringRendering(entry.getKey()))
            .append('=')
            .append(toStringRendering(entry.getValue()));
      }
      return sb.append('}').toString();
    }
    // Objects from the model package supply their own toString, while every other object is turned
    // into a string and passed through TerminalSafe.text.
    if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.keymanagement.model."))
      return o.toString();
    return TerminalSafe.text(String.valueOf(o));
  }

  /**
   * openapiFields lists the accepted keys for validateJsonElementAsCandidate.
   * openapiRequiredFields stays empty, so a null element passes validateJsonElement.
   */
  public static HashSet<String> openapiFields;
  public static HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>();
    openapiFields.add("ready");
    openapiFields.add("violations");
    openapiFields.add("warnings");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
  }

  /**
   * Validates the JSON Element and throws an exception if issues found
   *
   * @param jsonElement JSON Element
   * @throws IllegalArgumentException if the JSON Element is invalid with respect to
   *     ValidationResultResponse
   */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
    // With no required fields, a null element simply returns.
    if (jsonElement == null) {
      if (!ValidationResultResponse.openapiRequiredFields.isEmpty()) { // has required fields
        throw new IllegalArgumentException(
            String.format(
                Locale.ROOT,
                "The required field(s) %s in ValidationResultResponse is not found in the empty JSON string",
                ValidationResultResponse.openapiRequiredFields.toString()));
      }
      return;
    }
    // Rejects any non-object input, such as an array or a bare string.
    if (jsonElement != null && !jsonElement.isJsonObject()) {
      throw new IllegalArgumentException(
          String.format(
              Locale.ROOT,
              "Expected ValidationResultResponse to be a JSON object but got %s",
              StringUtil.describeJson(jsonElement)));
    }

    // ready gets no check here, so its value is handled only by the reflective delegate during
    // binding.
    JsonObject jsonObj = jsonElement.getAsJsonObject();
    // check to make sure the JSON array is not null
    if (jsonObj.get("violations") != null && !jsonObj.get("violations").isJsonNull()) {
      // A non-array value gets an empty placeholder, so the array check below runs and throws for
      // it. A missing key or a JSON null skips the whole block.
      JsonArray jsonArrayviolations =
          jsonObj.get("violations").isJsonArray() ? jsonObj.getAsJsonArray("violations") : new JsonArray();
      if (jsonArrayviolations != null) {
        // ensure the json data is an array
        if (!jsonObj.get("violations").isJsonArray()) {
          throw new IllegalArgumentException(
              String.format(
                  Locale.ROOT,
                  "Expected the field `violations` to be an array in the JSON string but got %s",
                  StringUtil.describeJson(jsonObj.get("violations"))));
        }

        // validate the optional field `violations` (array)
        for (int i = 0; i < jsonArrayviolations.size(); i++) {
          // Each element is checked in order by ValidationViolation's own validator, and the first
          // element it rejects stops the loop.
          ValidationViolation.validateJsonElement(jsonArrayviolations.get(i));
        }
      }
    }
    // check to make sure the JSON array is not null
    if (jsonObj.get("warnings") != null && !jsonObj.get("warnings").isJsonNull()) {
      // Same structure as the violations block: a missing key or JSON null is allowed, a non-array
      // throws, and elements go to ValidationWarning's validator.
      JsonArray jsonArraywarnings =
          jsonObj.get("warnings").isJsonArray() ? jsonObj.getAsJsonArray("warnings") : new JsonArray();
      if (jsonArraywarnings != null) {
        // ensure the json data is an array
        if (!jsonObj.get("warnings").isJsonArray()) {
          throw new IllegalArgumentException(
              String.format(
                  Locale.ROOT,
                  "Expected the field `warnings` to be an array in the JSON string but got %s",
                  StringUtil.describeJson(jsonObj.get("warnings"))));
        }

        // validate the optional field `warnings` (array)
        for (int i = 0; i < jsonArraywarnings.size(); i++) {
          ValidationWarning.validateJsonElement(jsonArraywarnings.get(i));
        }
      }
    }
  }

  /**
   * Validates the JSON Element as a candidate for {@link ValidationResultResponse}.
   *
   * @param jsonElement JSON Element
   * @throws IllegalArgumentException if the JSON Element is invalid with respect to {@link
   *     ValidationResultResponse}
   */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
    // Runs the normal checks, then throws for any key outside ready, violations and warnings.
    // Normal reading through the adapter calls only validateJsonElement, so extra keys pass there.
    validateJsonElement(jsonElement);
    // validate additional (undeclared) properties
    if (jsonElement != null) {
      Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
      for (Map.Entry<String, JsonElement> entry : entries) {
        // For example {"ready": true, "score": 3} throws, naming `score`.
        if (!openapiFields.contains(entry.getKey())) {
          throw new IllegalArgumentException(
              String.format(
                  Locale.ROOT,
                  "The field `%s` in the JSON string is not defined in the `ValidationResultResponse` properties",
                  entry.getKey()));
        }
      }
    }
  }

  /**
   * For types that are neither this class nor a subtype it returns null, so Gson moves on to its
   * other factories.
   */
  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
      if (!ValidationResultResponse.class.isAssignableFrom(type.getRawType())) {
        return null; // this class only serializes 'ValidationResultResponse' and its subtypes
      }
      final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
      // getDelegateAdapter skips this factory and returns the reflective adapter, which prevents
      // the adapter from calling itself.
      final TypeAdapter<ValidationResultResponse> thisAdapter =
          gson.getDelegateAdapter(this, TypeToken.get(ValidationResultResponse.class));

      // The nullSafe wrapper handles JSON null and null values, so read and write never receive
      // null.
      return (TypeAdapter<T>)
          new TypeAdapter<ValidationResultResponse>() {
            @Override
            public void write(JsonWriter out, ValidationResultResponse value) throws IOException {
              // Serializes through a tree using the reflective delegate, with no changes to the
              // fields.
              JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
              elementAdapter.write(out, obj);
            }

            @Override
            public ValidationResultResponse read(JsonReader in) throws IOException {
              JsonElement jsonElement = elementAdapter.read(in);
              // Validation runs on the tree before binding, so a malformed list fails with
              // validateJsonElement's message.
              validateJsonElement(jsonElement);
              ValidationResultResponse instance = thisAdapter.fromJsonTree(jsonElement);
              return instance;
            }
          }.nullSafe();
    }
  }

  /**
   * Create an instance of ValidationResultResponse given an JSON string
   *
   * @param jsonString JSON string
   * @return An instance of ValidationResultResponse
   */
  public static ValidationResultResponse fromJson(String jsonString) throws IOException {
    // Deserializes through the Gson instance from JSON.getGson(), so validation runs only if that
    // instance has this factory registered.
    return JSON.getGson().fromJson(jsonString, ValidationResultResponse.class);
  }

  /**
   * Convert an instance of ValidationResultResponse to an JSON string
   *
   * @return JSON string
   */
  public String toJson() {
    // Serializes this response through that same Gson instance.
    return JSON.getGson().toJson(this);
  }
}
