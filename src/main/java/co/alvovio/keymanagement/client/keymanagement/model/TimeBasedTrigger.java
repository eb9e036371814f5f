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

import java.io.IOException;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/** TimeBasedTrigger */
public class TimeBasedTrigger extends RotationTrigger {
  public static final String SERIALIZED_NAME_INTERVAL = "interval";

  @SerializedName(SERIALIZED_NAME_INTERVAL)
  @Nonnull
  private String interval;

  public TimeBasedTrigger() {
    // The inherited discriminator defaults to the runtime class's simple name, so a subclass gets
    // its own name. Only this exact class switches to the wire value TIME_BASED.
    this.type = this.getClass().getSimpleName();
    if (this.getClass().equals(TimeBasedTrigger.class)) {
      this.type = "TIME_BASED";
    }
  }

  public TimeBasedTrigger interval(@Nonnull String interval) {
    this.interval = interval;
    return this;
  }

  /**
   * Get interval
   *
   * @return interval
   */
  @Nonnull
  public String getInterval() {
    return interval;
  }

  public void setInterval(@Nonnull String interval) {
    this.interval = interval;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TimeBasedTrigger timeBasedTrigger = (TimeBasedTrigger) o;
    // super.equals(o) adds RotationTrigger's own comparison to the interval check, and hashCode
    // mixes in super.hashCode() to stay consistent with it.
    return Objects.equals(this.interval, timeBasedTrigger.interval) && super.equals(o);
  }

  @Override
  public int hashCode() {
    return Objects.hash(interval, super.hashCode());
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TimeBasedTrigger {\n");
    // The parent's block is nested here, with each of its lines indented 4 spaces.
    sb.append("    ").append(super.toString().replace("\n", "\n    ")).append("\n");
    sb.append("    interval: ")
        .append(toIndentedString(StringUtil.redactIfSensitive("interval", interval)))
        .append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    return toStringRendering(o).replace("\n", "\n    ");
  }

  private static String toStringRendering(Object o) {
    if (o == null) {
      return "null";
    }
    if (o instanceof CharSequence) {
      return TerminalSafe.text(o.toString());
    }
    if (o instanceof java.util.Collection<?>) {
      StringBuilder sb = new StringBuilder("[");
      boolean first = true;
      for (Object element : (java.util.Collection<?>) o) {
        if (!first) sb.append(", ");
        first = false;
        sb.append(toStringRendering(element));
      }
      return sb.append(']').toString();
    }
    if (o instanceof java.util.Map<?, ?>) {
      StringBuilder sb = new StringBuilder("{");
      for (java.util.Map.Entry<?, ?> entry : ((java.util.Map<?, ?>) o).entrySet()) {
        if (sb.length() > 1) sb.append(", ");
        sb.append(toStringRendering(entry.getKey()))
            .append('=')
            .append(toStringRendering(entry.getValue()));
      }
      return sb.append('}').toString();
    }
    if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.keymanagement.model.")) {
      return o.toString();
    }
    return TerminalSafe.text(String.valueOf(o));
  }

  public static HashSet<String> openapiFields;
  public static HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>();
    // type is listed although RotationTrigger holds it, because it appears in this object's JSON.
    // Without it, validateJsonElementAsCandidate would reject every payload.
    openapiFields.add("type");
    openapiFields.add("interval");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
    openapiRequiredFields.add("interval");
    openapiRequiredFields.add("type");
  }

  /**
   * Validates the JSON Element and throws an IllegalArgumentException if issues found
   *
   * @param jsonElement JSON Element
   */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
    if (jsonElement == null) {
      if (!TimeBasedTrigger.openapiRequiredFields.isEmpty()) {
        // check to see if the JSON string contains required fields
        throw new IllegalArgumentException(
            String.format(
                Locale.ROOT,
                "The required field(s) %s in TimeBasedTrigger is not found in the empty JSON string",
                TimeBasedTrigger.openapiRequiredFields.toString()));
      }
    } else if (!jsonElement.isJsonObject()) {
      throw new IllegalArgumentException(
          String.format(
              Locale.ROOT,
              "Expected TimeBasedTrigger to be a JSON object but got %s",
              StringUtil.describeJson(jsonElement)));
    }

    // check to make sure all required properties/fields are present in the JSON string
    for (String requiredField : TimeBasedTrigger.openapiRequiredFields) {
      // The required-field loop ensures type exists before the discriminator check reads it.
      if (jsonElement.getAsJsonObject().get(requiredField) == null) {
        throw new IllegalArgumentException(
            String.format(
                Locale.ROOT,
                "The required field `%s` is not found in the JSON string",
                requiredField));
      }
    }
    Class<?> discriminatorClass = TimeBasedTrigger.class;
    // get the mapping of discriminator values to class types
    Set<String> mappedDiscriminatorValues = new HashSet<>();
    // discriminatorClass is this class, so the test always holds and TIME_BASED is always
    // accepted.
    if (discriminatorClass.isAssignableFrom(TimeBasedTrigger.class)) {
      mappedDiscriminatorValues.add("TIME_BASED");
    }
    // The simple class name is accepted alongside TIME_BASED.
    mappedDiscriminatorValues.add("TimeBasedTrigger");

    JsonElement discriminatorElement = jsonElement.getAsJsonObject().get("type");
    // A type that is an object, an array, JSON null, or any string other than the two accepted
    // ones ends in the throw below.
    if (discriminatorElement != null
        && discriminatorElement.isJsonPrimitive()
        && mappedDiscriminatorValues.contains(discriminatorElement.getAsString())) {
      // the discriminator value maps to TimeBasedTrigger
      return;
    }
    throw new IllegalArgumentException(
        "The value of the `type` field is not one the discriminator's mapping gives to TimeBasedTrigger or a subtype of it");
  }

  /**
   * Validates the JSON Element like {@link #validateJsonElement(JsonElement)} and additionally
   * rejects fields that are not TimeBasedTrigger properties
   *
   * @param jsonElement JSON Element
   */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
    validateJsonElement(jsonElement);
    if (jsonElement != null) {
      // validateJsonElement has already thrown for non-objects, so getAsJsonObject cannot fail
      // here.
      Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
      // check to see if the JSON string contains additional fields
      for (Map.Entry<String, JsonElement> entry : entries) {
        if (!TimeBasedTrigger.openapiFields.contains(entry.getKey())) {
          throw new IllegalArgumentException(
              String.format(
                  Locale.ROOT,
                  "The field `%s` in the JSON string is not defined in the `TimeBasedTrigger` properties",
                  entry.getKey()));
        }
      }
    }
  }

  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
      if (!TimeBasedTrigger.class.isAssignableFrom(type.getRawType())) {
        return null; // this class only serializes 'TimeBasedTrigger' and its subtypes
      }
      final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
      // getDelegateAdapter skips this factory, so delegating to it does not recurse back into
      // create.
      final TypeAdapter<TimeBasedTrigger> thisAdapter =
          gson.getDelegateAdapter(this, TypeToken.get(TimeBasedTrigger.class));
      // nullSafe maps JSON null to null and back, so read and write never receive null.
      return (TypeAdapter<T>)
          new TypeAdapter<TimeBasedTrigger>() {
            @Override
            public void write(JsonWriter out, TimeBasedTrigger value) throws IOException {
              JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
              elementAdapter.write(out, obj);
            }

            @Override
            public TimeBasedTrigger read(JsonReader in) throws IOException {
              JsonElement jsonElement = elementAdapter.read(in);
              // The discriminator is checked before binding, so a payload tagged as another
              // trigger type is rejected instead of read as a TimeBasedTrigger.
              validateJsonElement(jsonElement);
              TimeBasedTrigger instance = thisAdapter.fromJsonTree(jsonElement);
              return instance;
            }
          }.nullSafe();
    }
  }

  /**
   * Create an instance of TimeBasedTrigger given an JSON string
   *
   * @param jsonString JSON string
   * @return An instance of TimeBasedTrigger
   * @throws IllegalArgumentException if the JSON string is invalid with respect to TimeBasedTrigger
   */
  public static TimeBasedTrigger fromJson(String jsonString) throws IOException {
    // Validation applies only when the Gson from JSON.getGson() has CustomTypeAdapterFactory
    // registered.
    return JSON.getGson().fromJson(jsonString, TimeBasedTrigger.class);
  }

  /**
   * Convert an instance of TimeBasedTrigger to JSON string
   *
   * @return JSON string
   */
  @Override
  public String toJson() {
    // Gson.toJson(Object) looks up the adapter by the runtime class of this.
    return JSON.getGson().toJson(this);
  }
}
