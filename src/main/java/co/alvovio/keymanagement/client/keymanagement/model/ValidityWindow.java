package co.alvovio.keymanagement.client.keymanagement.model;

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

import jakarta.annotation.Nullable;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class ValidityWindow {
  public static final String SERIALIZED_NAME_VALID_FROM = "validFrom";
  @SerializedName(SERIALIZED_NAME_VALID_FROM)
  private @Nullable OffsetDateTime validFrom;

  public static final String SERIALIZED_NAME_VALID_UNTIL = "validUntil";
  @SerializedName(SERIALIZED_NAME_VALID_UNTIL)
  private @Nullable OffsetDateTime validUntil;


  /**
   * Either bound may be null, and nothing here compares validFrom with validUntil.
   */
  public ValidityWindow validFrom(@Nullable OffsetDateTime validFrom) {
    
    this.validFrom = validFrom;
    return this;
  }

   /**
   * Get validFrom
   * @return validFrom
   **/
  @Nullable
  public OffsetDateTime getValidFrom() {
    return validFrom;
  }


  public void setValidFrom(@Nullable OffsetDateTime validFrom) {
    this.validFrom = validFrom;
  }


  public ValidityWindow validUntil(@Nullable OffsetDateTime validUntil) {
    
    this.validUntil = validUntil;
    return this;
  }

   /**
   * Get validUntil
   * @return validUntil
   **/
  @Nullable
  public OffsetDateTime getValidUntil() {
    return validUntil;
  }


  public void setValidUntil(@Nullable OffsetDateTime validUntil) {
    this.validUntil = validUntil;
  }


  /**
   * Return true if this ValidityWindow object is equal to o.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The exact class check makes a subclass instance never equal to a ValidityWindow, even with
    // the same bounds, so equals stays symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ValidityWindow validityWindow = (ValidityWindow) o;
    // OffsetDateTime equality includes the offset, so 10:00Z and 11:00+01:00 are the same instant
    // but make the windows unequal.
    return Objects.equals(this.validFrom, validityWindow.validFrom) &&
        Objects.equals(this.validUntil, validityWindow.validUntil);
  }

  @Override
  public int hashCode() {
    return Objects.hash(validFrom, validUntil);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ValidityWindow {\n");
    sb.append("    validFrom: ").append(toIndentedString(co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.redactIfSensitive("validFrom", validFrom))).append("\n");
    sb.append("    validUntil: ").append(toIndentedString(co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.redactIfSensitive("validUntil", validUntil))).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Indents nested lines to fit this block, so "a\nb" becomes "a\n    b".
    return toStringRendering(o).replace("\n", "\n    ");
  }

  /**
   * Renders any value for toString diagnostics, delegating generated model types
   * to their own sanitized toString and redacting the same secret-bearing fields
   * everywhere (Collections and Maps included).
   */
  private static String toStringRendering(Object o) {
    if (o == null) {
      return "null";
    }
    if (o instanceof CharSequence) {
      return co.alvovio.ankasecure.keymanagement.security.TerminalSafe.text(o.toString());
    }
    if (o instanceof java.util.Collection) {
      StringBuilder sb = new StringBuilder("[");
      boolean first = true;
      for (Object element : (java.util.Collection<?>) o) {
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
      for (java.util.Map.Entry<?, ?> entry : ((java.util.Map<?, ?>) o).entrySet()) {
        if (sb.length() > 1) {
          sb.append(", ");
        }
        sb.append(toStringRendering(entry.getKey())).append('=').append(toStringRendering(entry.getValue()));
      }
      return sb.append('}').toString();
    }
    // Generated model objects expose their own sanitized toString (secret fields
    // redacted); route them through it so nested model fields stay redacted in the
    // same way at every nesting depth, that dynamic dispatch yields the type
    // sanitized toString rather than dumping raw fields via reflection.
    if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.keymanagement.model.")) {
      return o.toString();
    }
    // Other non-string objects are rendered for diagnostics, but strip control and
    // bidirectional/invisible spoofing characters so they cannot rewrite terminal
    // output even when their toString cannot be rewritten here.
    return co.alvovio.ankasecure.keymanagement.security.TerminalSafe.text(String.valueOf(o));
  }


  /**
   * These sets are public and mutable, so any change alters validation for every caller.
   */
  public static HashSet<String> openapiFields;
  public static HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>();
    openapiFields.add("validFrom");
    openapiFields.add("validUntil");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>(0);
  }

 /**
  * Validates the JSON Element and throws an exception if issues found
  *
  * @param jsonElement JSON Element
  * @throws IllegalArgumentException if the JSON Element is invalid with respect to ValidityWindow
  */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      if (jsonElement == null) {
        // A null element passes here because no field is required.
        if (!ValidityWindow.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in ValidityWindow is not found in the empty JSON string", ValidityWindow.openapiRequiredFields.toString()));
        }
        return;
      }
      if (jsonElement != null && !jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected ValidityWindow to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }
      jsonElement.getAsJsonObject();
  }

 /**
  * Validates the JSON Element and additionally rejects fields that are not
  * ValidityWindow properties
  *
  * @param jsonElement JSON Element
  * @throws IllegalArgumentException if the JSON Element is invalid with respect to ValidityWindow
  */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
      // Shape is checked first, then every key must match a known property exactly,
      // case-sensitively. An empty object passes.
      validateJsonElement(jsonElement);
      if (jsonElement != null) {
        Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
        // check to see if the JSON string contains additional fields
        for (Map.Entry<String, JsonElement> entry : entries) {
          if (!ValidityWindow.openapiFields.contains(entry.getKey())) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `ValidityWindow` properties", entry.getKey()));
          }
        }
      }
  }

  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       // Returning null lets Gson fall through to other factories for unrelated types.
       if (!ValidityWindow.class.isAssignableFrom(type.getRawType())) {
         return null; // this class only serializes 'ValidityWindow' and its subtypes
       }
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       // The delegate skips this factory; using gson.getAdapter here would return this adapter
       // again and recurse without end.
       final TypeAdapter<ValidityWindow> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(ValidityWindow.class));

       // nullSafe writes a JSON null for a null value and reads a JSON null as null without
       // calling read or write.
       return (TypeAdapter<T>) new TypeAdapter<ValidityWindow>() {
           @Override
           public void write(JsonWriter out, ValidityWindow value) throws IOException {
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
             elementAdapter.write(out, obj);
           }

           @Override
           public ValidityWindow read(JsonReader in) throws IOException {
             JsonElement jsonElement = elementAdapter.read(in);
             // Rejects any non-object, such as an array or a string, before binding. Unknown keys
             // are still accepted on this path.
             validateJsonElement(jsonElement);
             ValidityWindow instance = thisAdapter.fromJsonTree(jsonElement);
             return instance;
           }

       }.nullSafe();
    }
  }

 /**
  * Create an instance of ValidityWindow given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of ValidityWindow
  */
  public static ValidityWindow fromJson(String jsonString) throws IOException {
    // This is lenient about extra fields; use validateJsonElementAsCandidate on the parsed tree
    // for the strict check.
    return JSON.getGson().fromJson(jsonString, ValidityWindow.class);
  }

 /**
  * Convert an instance of ValidityWindow to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    return JSON.getGson().toJson(this);
  }

}
