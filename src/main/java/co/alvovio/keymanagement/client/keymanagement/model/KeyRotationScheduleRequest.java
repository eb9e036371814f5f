/*
 * Holds a key rotation schedule request as a mutable Java bean and moves it to and from JSON with
 * Gson. Callers fill it through chaining methods or plain setters. On the way in,
 * validateJsonElement checks that the required autoRotationEnabled key is present and that
 * triggers is an array, handing each element to TimeBasedTrigger's own validation.
 * CustomTypeAdapterFactory puts that check in front of Gson's normal binding when the factory is
 * registered. toString renders each field through StringUtil.redactIfSensitive and then
 * TerminalSafe, except values whose class is in this model package.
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

import jakarta.annotation.Nonnull;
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

import org.openapitools.jackson.nullable.JsonNullable;

public class KeyRotationScheduleRequest {
  public static final String SERIALIZED_NAME_AUTO_ROTATION_ENABLED = "autoRotationEnabled";
  @SerializedName(SERIALIZED_NAME_AUTO_ROTATION_ENABLED)
  @Nonnull
  private Boolean autoRotationEnabled;

  public static final String SERIALIZED_NAME_ROTATE_ON_SOFT_USAGE_LIMIT = "rotateOnSoftUsageLimit";
  @SerializedName(SERIALIZED_NAME_ROTATE_ON_SOFT_USAGE_LIMIT)
  @Nullable
  private Boolean rotateOnSoftUsageLimit;

  public static final String SERIALIZED_NAME_ROTATE_ON_USAGE_EXHAUSTION = "rotateOnUsageExhaustion";
  @SerializedName(SERIALIZED_NAME_ROTATE_ON_USAGE_EXHAUSTION)
  @Nullable
  private Boolean rotateOnUsageExhaustion;

  public static final String SERIALIZED_NAME_TRIGGERS = "triggers";
  @SerializedName(SERIALIZED_NAME_TRIGGERS)
  @Nullable
  private List<TimeBasedTrigger> triggers;

  public static final String SERIALIZED_NAME_VERSION = "version";
  @SerializedName(SERIALIZED_NAME_VERSION)
  @Nullable
  private Long version;

  public KeyRotationScheduleRequest() {
  }

  /**
   * Like the other fluent methods, this assigns the field and returns this so calls can be
   * chained; it never checks the value for null.
   */
  public KeyRotationScheduleRequest autoRotationEnabled(@Nonnull Boolean autoRotationEnabled) {
    this.autoRotationEnabled = autoRotationEnabled;
    return this;
  }

  /**
   * Get autoRotationEnabled
   * @return autoRotationEnabled
   */
  @jakarta.annotation.Nonnull
  public Boolean getAutoRotationEnabled() {
    return autoRotationEnabled;
  }

  public void setAutoRotationEnabled(@Nonnull Boolean autoRotationEnabled) {
    this.autoRotationEnabled = autoRotationEnabled;
  }


  public KeyRotationScheduleRequest rotateOnSoftUsageLimit(@Nullable Boolean rotateOnSoftUsageLimit) {
    this.rotateOnSoftUsageLimit = rotateOnSoftUsageLimit;
    return this;
  }

  /**
   * Get rotateOnSoftUsageLimit
   * @return rotateOnSoftUsageLimit
   */
  @jakarta.annotation.Nullable
  public Boolean getRotateOnSoftUsageLimit() {
    return rotateOnSoftUsageLimit;
  }

  public void setRotateOnSoftUsageLimit(@Nullable Boolean rotateOnSoftUsageLimit) {
    this.rotateOnSoftUsageLimit = rotateOnSoftUsageLimit;
  }


  public KeyRotationScheduleRequest rotateOnUsageExhaustion(@Nullable Boolean rotateOnUsageExhaustion) {
    this.rotateOnUsageExhaustion = rotateOnUsageExhaustion;
    return this;
  }

  /**
   * Get rotateOnUsageExhaustion
   * @return rotateOnUsageExhaustion
   */
  @jakarta.annotation.Nullable
  public Boolean getRotateOnUsageExhaustion() {
    return rotateOnUsageExhaustion;
  }

  public void setRotateOnUsageExhaustion(@Nullable Boolean rotateOnUsageExhaustion) {
    this.rotateOnUsageExhaustion = rotateOnUsageExhaustion;
  }


  /**
   * Keeps the caller's list reference itself, so later changes the caller makes to that list show
   * up here. If the list is unmodifiable (for example from List.of), a later addTriggersItem
   * throws UnsupportedOperationException.
   */
  public KeyRotationScheduleRequest triggers(@Nullable List<TimeBasedTrigger> triggers) {
    this.triggers = triggers;
    return this;
  }

  /**
   * Creates an ArrayList on first use. Starting from null, two calls leave a list of two triggers
   * in insertion order.
   */
  public KeyRotationScheduleRequest addTriggersItem(TimeBasedTrigger triggersItem) {
    if (this.triggers == null) {
      this.triggers = new ArrayList<>();
    }
    this.triggers.add(triggersItem);
    return this;
  }

  /**
   * Get triggers
   * @return triggers
   */
  @jakarta.annotation.Nullable
  public List<TimeBasedTrigger> getTriggers() {
    // Returns the live list, not a copy, so a change made through the result changes this request.
    return triggers;
  }

  public void setTriggers(@Nullable List<TimeBasedTrigger> triggers) {
    this.triggers = triggers;
  }


  public KeyRotationScheduleRequest version(@Nullable Long version) {
    this.version = version;
    return this;
  }

  /**
   * Get version
   * @return version
   */
  @jakarta.annotation.Nullable
  public Long getVersion() {
    return version;
  }

  public void setVersion(@Nullable Long version) {
    this.version = version;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    KeyRotationScheduleRequest keyRotationScheduleRequest = (KeyRotationScheduleRequest) o;
    // Compares all five fields with Objects.equals. For triggers this means List.equals, which
    // compares element by element in order and uses TimeBasedTrigger's equals; the same triggers
    // in another order are not equal.
    return Objects.equals(this.autoRotationEnabled, keyRotationScheduleRequest.autoRotationEnabled) &&
        Objects.equals(this.rotateOnSoftUsageLimit, keyRotationScheduleRequest.rotateOnSoftUsageLimit) &&
        Objects.equals(this.rotateOnUsageExhaustion, keyRotationScheduleRequest.rotateOnUsageExhaustion) &&
        Objects.equals(this.triggers, keyRotationScheduleRequest.triggers) &&
        Objects.equals(this.version, keyRotationScheduleRequest.version);
  }

  private static <T> boolean equalsNullable(JsonNullable<T> a, JsonNullable<T> b) {
    return a == b || (a != null && b != null && a.isPresent() && b.isPresent() && Objects.deepEquals(a.get(), b.get()));
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares, so equal requests give equal hash codes.
    return Objects.hash(autoRotationEnabled, rotateOnSoftUsageLimit, rotateOnUsageExhaustion, triggers, version);
  }

  private static <T> int hashCodeNullable(JsonNullable<T> a) {
    if (a == null) {
      return 1;
    }
    return a.isPresent() ? Arrays.deepHashCode(new Object[]{a.get()}) : 31;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class KeyRotationScheduleRequest {\n");
    // Each value goes to redactIfSensitive with its JSON key name before rendering, so any
    // redaction decision is made by key name.
    sb.append("    autoRotationEnabled: ").append(toIndentedString(StringUtil.redactIfSensitive("autoRotationEnabled", autoRotationEnabled))).append("\n");
    sb.append("    rotateOnSoftUsageLimit: ").append(toIndentedString(StringUtil.redactIfSensitive("rotateOnSoftUsageLimit", rotateOnSoftUsageLimit))).append("\n");
    sb.append("    rotateOnUsageExhaustion: ").append(toIndentedString(StringUtil.redactIfSensitive("rotateOnUsageExhaustion", rotateOnUsageExhaustion))).append("\n");
    sb.append("    triggers: ").append(toIndentedString(StringUtil.redactIfSensitive("triggers", triggers))).append("\n");
    sb.append("    version: ").append(toIndentedString(StringUtil.redactIfSensitive("version", version))).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Pushes every line after the first 4 spaces right so nested output lines up under its label.
    // For example, "a\nb" becomes "a\n    b".
    return toStringRendering(o).replace("\n", "\n    ");
  }

  // Renders values for toString output; text is passed through TerminalSafe,
  // while classes of this model package render with their own toString().
  @SuppressWarnings("unchecked")
  private static String toStringRendering(Object o) {
    // A null field prints as the literal text null rather than throwing.
    if (o == null) {
      return "null";
    }
    if (o instanceof CharSequence) {
      return TerminalSafe.text(o.toString());
    }
    // Renders elements recursively in iteration order, so strings nested in a list also pass
    // through TerminalSafe. For example, a list of "x" and "y" renders as [x, y].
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
    if (o instanceof Map) {
      StringBuilder sb = new StringBuilder("{");
      for (Map.Entry<?, ?> entry : ((Map<?, ?>) o).entrySet()) {
        // The builder already holds "{", so a length above 1 means at least one entry has been
        // written and a separator is needed first.
        if (sb.length() > 1) {
          sb.append(", ");
        }
        sb.append(toStringRendering(entry.getKey())).append('=').append(toStringRendering(entry.getValue()));
      }
      return sb.append('}').toString();
    }
    // Classes in this model package print with their own toString and are not passed through
    // TerminalSafe at this level.
    if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.keymanagement.model.")) {
      return o.toString();
    }
    // All remaining values, including the Boolean and Long fields here, are turned into text with
    // String.valueOf and then passed through TerminalSafe.text.
    return TerminalSafe.text(String.valueOf(o));
  }

  /**
   * These are public mutable static sets. openapiRequiredFields drives the presence check in
   * validateJsonElement, and openapiFields is the allow-list used to reject unknown keys in
   * validateJsonElementAsCandidate.
   */
  public static HashSet<String> openapiFields;
  public static HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>(Arrays.asList("autoRotationEnabled", "rotateOnSoftUsageLimit", "rotateOnUsageExhaustion", "triggers", "version"));

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>(Arrays.asList("autoRotationEnabled"));
  }

  /**
   * Validates the JSON Element and throws an exception if issues found
   *
   * @param jsonElement JSON Element
   * @throws IllegalArgumentException if the JSON Element is invalid with respect to KeyRotationScheduleRequest
   */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      // openapiRequiredFields always contains autoRotationEnabled, so null input always throws
      // here and the code below never sees a null element.
      if (jsonElement == null) {
        if (!KeyRotationScheduleRequest.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in KeyRotationScheduleRequest is not found in the empty JSON string", KeyRotationScheduleRequest.openapiRequiredFields.toString()));
        }
      } else if (!jsonElement.isJsonObject()) { // not a JSON object via reflection
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected KeyRotationScheduleRequest to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }

      // check to see if the JSON string contains the required fields
      for (String requiredField : KeyRotationScheduleRequest.openapiRequiredFields) {
        if (jsonElement.getAsJsonObject().get(requiredField) == null) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field `%s` is not found in the JSON string", requiredField));
        }
      }
        JsonObject jsonObj = jsonElement.getAsJsonObject();
        // An absent triggers key or an explicit null is skipped. Otherwise the value must be an
        // array, and each element is checked in order; the first invalid element's exception
        // propagates and stops the loop.
        if (jsonObj.get("triggers") != null && !jsonObj.get("triggers").isJsonNull()) {
          // ensure the json data is an array
          if (!jsonObj.get("triggers").isJsonArray()) {
              throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `triggers` to be an array in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("triggers"))));
          }
          JsonArray jsonArraytriggers = jsonObj.getAsJsonArray("triggers");
          if (jsonArraytriggers != null) {
              // validate the optional field `triggers` (array)
              for (int i = 0; i < jsonArraytriggers.size(); i++) {
                TimeBasedTrigger.validateJsonElement(jsonArraytriggers.get(i));
              };
          }
        }
  }

  /**
   * Validates the JSON Element as a candidate and throws an exception if issues found,
   * including fields that are not defined in KeyRotationScheduleRequest.
   *
   * @param jsonElement JSON Element.
   * @throws IllegalArgumentException if the JSON Element is invalid with respect to KeyRotationScheduleRequest
   */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
      // Runs the base checks first, then rejects any key outside openapiFields. For example,
      // {"autoRotationEnabled":true,"extra":1} passes validateJsonElement but fails here on extra.
      KeyRotationScheduleRequest.validateJsonElement(jsonElement);
      if (jsonElement != null) {
        Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
        // check to see if the JSON string contains additional fields
        for (Map.Entry<String, JsonElement> entry : entries) {
          if (!KeyRotationScheduleRequest.openapiFields.contains(entry.getKey())) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `KeyRotationScheduleRequest` properties", entry.getKey()));
          }
        }
      }
  }


  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       // Returning null tells Gson that this factory does not handle the type, so Gson asks the
       // next factory.
       if (!KeyRotationScheduleRequest.class.isAssignableFrom(type.getRawType())) {
         return null; // this class only serializes 'KeyRotationScheduleRequest' and its subtypes
       }
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       // getDelegateAdapter skips this factory when looking up the adapter. Without it, the lookup
       // would return this same wrapping adapter and read and write would call themselves
       // endlessly.
       final TypeAdapter<KeyRotationScheduleRequest> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(KeyRotationScheduleRequest.class));

       // nullSafe writes a null value as JSON null and reads JSON null as null without calling the
       // inner read, so validation never runs for a null value.
       return (TypeAdapter<T>) new TypeAdapter<KeyRotationScheduleRequest>() {
           @Override
           public void write(JsonWriter out, KeyRotationScheduleRequest value) throws IOException {
             // Writing performs no validation. The delegate builds a tree that must be a JSON
             // object, and that tree is then written out.
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
             elementAdapter.write(out, obj);
           }

           @Override
           public KeyRotationScheduleRequest read(JsonReader in) throws IOException {
             // The whole element is parsed before binding so it can be validated first. Unknown
             // keys are not rejected on this path; only validateJsonElementAsCandidate rejects
             // them.
             JsonElement jsonElement = elementAdapter.read(in);
             validateJsonElement(jsonElement);
             KeyRotationScheduleRequest instance = thisAdapter.fromJsonTree(jsonElement);
             return instance;
           }

       }.nullSafe();
    }
  }

 /**
  * Create an instance of KeyRotationScheduleRequest given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of KeyRotationScheduleRequest
  * @throws IOException if the JSON string is invalid with respect to KeyRotationScheduleRequest
  */
  public static KeyRotationScheduleRequest fromJson(String jsonString) throws IOException {
    // Parses through the shared Gson from JSON.getGson(). Validation runs here only if that Gson
    // has CustomTypeAdapterFactory registered.
    return JSON.getGson().fromJson(jsonString, KeyRotationScheduleRequest.class);
  }

 /**
  * Convert an instance of KeyRotationScheduleRequest to an JSON string
  */
  public String toJson() {
    // Serializes with the same shared Gson, so the field-to-key mapping follows the
    // @SerializedName keys above.
    return JSON.getGson().toJson(this);
  }
}
