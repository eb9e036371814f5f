package co.alvovio.keymanagement.client.keymanagement.model;

import co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Locale;

/**
 * State of a key's rotation schedule.
 */
@JsonAdapter(KeyRotationScheduleState.Adapter.class)
public enum KeyRotationScheduleState {
  /**
   * Fallback for any wire value not listed above. The model holding the field keeps the original
   * text in its *AsString companion and writes that text back.
   */
  UNKNOWN_DEFAULT_OPEN_API("unknown_default_open_api");

  private String value;

  KeyRotationScheduleState(String value) {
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
   * Convert a String into KeyRotationScheduleState by matching the <code>value</code> of the enum.
   * If not found, returns the <code>UNKNOWN_DEFAULT_OPEN_API</code> defined in the enum.
   */
  public static KeyRotationScheduleState fromValue(String value) {
    // The match is exact and case-sensitive on the wire value. A null or unmatched argument returns
    // the fallback, so reading an unknown value never throws.
    for (KeyRotationScheduleState b : KeyRotationScheduleState.values()) {
      if (b.value.equals(value)) {
        return b;
      }
    }
    return UNKNOWN_DEFAULT_OPEN_API;
  }

  public static class Adapter extends TypeAdapter<KeyRotationScheduleState> {
    @Override
    public void write(final JsonWriter jsonWriter, final KeyRotationScheduleState enumeration) throws IOException {
      // The fallback constant is written as "unknown_default_open_api". The holding model's
      // CustomTypeAdapterFactory replaces it with the raw text when some was read.
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public KeyRotationScheduleState read(final JsonReader jsonReader) throws IOException {
      // Read as a tree, so an object or array is refused by validateJsonElement with an
      // IllegalArgumentException rather than failing inside nextString. This matters for list
      // elements, which the holding models do not check one by one. Gson wraps a class-level
      // @JsonAdapter null-safe, so a JSON null does not reach this call.
      JsonElement jsonElement = JsonParser.parseReader(jsonReader);
      validateJsonElement(jsonElement);
      return KeyRotationScheduleState.fromValue(jsonElement.getAsString());
    }
  }

  /**
   * Refuses a missing, null or non-primitive element. Any primitive passes, because fromValue maps
   * anything unmatched to UNKNOWN_DEFAULT_OPEN_API. The holding models call this without a
   * primitive check of their own.
   */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
    if (jsonElement == null || !jsonElement.isJsonPrimitive()) {
      throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected KeyRotationScheduleState to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonElement)));
    }
    KeyRotationScheduleState.fromValue(jsonElement.getAsString());
  }
}
