package co.alvovio.keymanagement.client.keymanagement.model;

import co.alvovio.keymanagement.client.keymanagement.invoker.JSON;
import co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Consumption state of a grant.
 */
public class GrantConsumption {
  /**
   * Why the grant is consumed: REVOKED_ON_USE (revokeOnUse after a use) or MAX_USAGE (usage cap reached).
   */
  @JsonAdapter(CauseEnum.Adapter.class)
  public enum CauseEnum {
    REVOKED_ON_USE("REVOKED_ON_USE"),
    
    MAX_USAGE("MAX_USAGE"),
    
    /**
     * The wire value is lowercase, unlike the constant name. Code that detects this constant
     * compares name(), not the value.
     */
    UNKNOWN_DEFAULT_OPEN_API("unknown_default_open_api");

    private String value;

    CauseEnum(String value) {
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
     * Unrecognised strings, including null, map to UNKNOWN_DEFAULT_OPEN_API instead of throwing,
     * so a cause this client lacks still deserializes. The raw text is kept separately in
     * causeAsString.
     */
    public static CauseEnum fromValue(String value) {
      for (CauseEnum b : CauseEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      return UNKNOWN_DEFAULT_OPEN_API;
    }

    public static class Adapter extends TypeAdapter<CauseEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final CauseEnum enumeration) throws IOException {
        // @JsonAdapter adapters are null-safe by default, so a null cause never reaches this
        // getValue call.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public CauseEnum read(final JsonReader jsonReader) throws IOException {
        // nextString also accepts a JSON number and returns its text, which then maps to
        // UNKNOWN_DEFAULT_OPEN_API.
        String value = jsonReader.nextString();
        return CauseEnum.fromValue(value);
      }
    }

    /**
     * This never rejects an unknown value. It fails only when getAsString cannot read the element,
     * and the caller's primitive check rules that out first.
     */
    public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      String value = jsonElement.getAsString();
      CauseEnum.fromValue(value);
    }
  }

  public static final String SERIALIZED_NAME_CAUSE = "cause";
  @SerializedName(SERIALIZED_NAME_CAUSE)
  @jakarta.annotation.Nonnull
  private CauseEnum cause;

  /**
   * Raw JSON value of cause as last read, kept so unknown values are not lost.
   */
  private transient String causeAsString;

  /**
   * Returns the raw cause string from the last read JSON if there is one,
   * otherwise the wire value of {@link #getCause()}, or {@code null} when no
   * cause is set.
   */
  public String getCauseAsString() {
    // The raw text takes precedence, so an unknown cause reports what was read. For example,
    // NEW_CAUSE is returned rather than unknown_default_open_api.
    if(causeAsString != null)
      return causeAsString;
    return cause == null ? null : String.valueOf(cause.getValue());
  }

  public static final String SERIALIZED_NAME_CONSUMED_AT = "consumedAt";
  @SerializedName(SERIALIZED_NAME_CONSUMED_AT)
  @jakarta.annotation.Nonnull
  private OffsetDateTime consumedAt;

  public static final String SERIALIZED_NAME_USE_COUNT = "useCount";
  @SerializedName(SERIALIZED_NAME_USE_COUNT)
  @jakarta.annotation.Nonnull
  private Long useCount;

  public GrantConsumption() {
  }

  public GrantConsumption cause(@jakarta.annotation.Nonnull CauseEnum cause) {
    
    this.cause = cause;
    this.causeAsString = null; // explicit value wins over any parsed raw value
    return this;
  }

   /**
   * Why the grant is consumed: REVOKED_ON_USE (revokeOnUse after a use) or MAX_USAGE (usage cap reached).
   * @return cause
   */
  @jakarta.annotation.Nonnull
  public CauseEnum getCause() {
    return cause;
  }


  public void setCause(@jakarta.annotation.Nonnull CauseEnum cause) {
    this.cause = cause;
    this.causeAsString = null; // explicit value wins over any parsed raw value
  }


  public GrantConsumption consumedAt(@jakarta.annotation.Nonnull OffsetDateTime consumedAt) {
    
    this.consumedAt = consumedAt;
    return this;
  }

   /**
   * Get consumedAt
   * @return consumedAt
   */
  @jakarta.annotation.Nonnull
  public OffsetDateTime getConsumedAt() {
    return consumedAt;
  }


  public void setConsumedAt(@jakarta.annotation.Nonnull OffsetDateTime consumedAt) {
    this.consumedAt = consumedAt;
  }


  public GrantConsumption useCount(@jakarta.annotation.Nonnull Long useCount) {
    
    this.useCount = useCount;
    return this;
  }

   /**
   * Get useCount
   * @return useCount
   */
  @jakarta.annotation.Nonnull
  public Long getUseCount() {
    return useCount;
  }


  public void setUseCount(@jakarta.annotation.Nonnull Long useCount) {
    this.useCount = useCount;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GrantConsumption grantConsumption = (GrantConsumption) o;
    // causeAsString is not compared. Two instances read with different unknown causes are
    // therefore equal and hash alike.
    return Objects.equals(this.cause, grantConsumption.cause) &&
        Objects.equals(this.consumedAt, grantConsumption.consumedAt) &&
        Objects.equals(this.useCount, grantConsumption.useCount);
  }

  @Override
  public int hashCode() {
    return Objects.hash(cause, consumedAt, useCount);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GrantConsumption {\n");
    // CauseEnum's class name also starts with the model package, so it renders through its own
    // toString as the wire value. An unknown cause shows unknown_default_open_api, not the raw
    // text.
    sb.append("    cause: ").append(toIndentedString(StringUtil.redactIfSensitive("cause", cause))).append("\n");
    sb.append("    consumedAt: ").append(toIndentedString(StringUtil.redactIfSensitive("consumedAt", consumedAt))).append("\n");
    sb.append("    useCount: ").append(toIndentedString(StringUtil.redactIfSensitive("useCount", useCount))).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    return toStringRendering(o).replace("\n", "\n    ");
  }

  /**
   * Diagnostic rendering: CharSequence and other plain values are
   * terminal-sanitized, collections and maps recurse element by element, and
   * nested SDK model objects render through their own toString.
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
        sb.append(toStringRendering(entry.getKey())).append('=')
            .append(toStringRendering(entry.getValue()));
      }
      return sb.append('}').toString();
    }
    if (o.getClass().getName()
        .startsWith("co.alvovio.keymanagement.client.keymanagement.model.")) {
      return o.toString(); // a nested SDK model renders its own toString
    }
    return co.alvovio.ankasecure.keymanagement.security.TerminalSafe.text(
        String.valueOf(o));
  }


  public static HashSet<String> openapiFields;
  public static HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>();
    openapiFields.add("cause");
    openapiFields.add("consumedAt");
    openapiFields.add("useCount");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
    // All three keys are required. validateJsonElement throws on a null element and on any missing
    // key.
    openapiRequiredFields.add("cause");
    openapiRequiredFields.add("consumedAt");
    openapiRequiredFields.add("useCount");
  }

 /**
  * Validates the JSON Element and throws an exception if issues found
  *
  * @param jsonElement JSON Element
  * @throws IOException if the JSON Element is invalid with respect to GrantConsumption
  */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      if (jsonElement == null) {
        if (!GrantConsumption.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in GrantConsumption is not found in the empty JSON string", GrantConsumption.openapiRequiredFields.toString()));
        }
      }

      if (jsonElement != null && !jsonElement.isJsonObject()) { throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected GrantConsumption to be a JSON object but got %s", StringUtil.describeJson(jsonElement))); }

      // check to make sure all required properties/fields are present in the JSON string
      for (String requiredField : GrantConsumption.openapiRequiredFields) {
        // get returns JsonNull, not null, for a key set to JSON null, so an explicit null still
        // counts as present. Only cause is then rejected, by the primitive check below.
        if (jsonElement.getAsJsonObject().get(requiredField) == null) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field `%s` is not found in the JSON string", requiredField));
        }
      }
        JsonObject jsonObj = jsonElement.getAsJsonObject();
      // The loop above guarantees that cause exists, so get cannot return null here.
      if (!jsonObj.get("cause").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `cause` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("cause"))));
      }
      // validate the required field `cause`
      CauseEnum.validateJsonElement(jsonObj.get("cause"));
  }

  /**
   * Validates the JSON element and additionally rejects any field that is not
   * defined for GrantConsumption.
   *
   * @param jsonElement JSON Element
   * @throws IOException if the JSON object is not an acceptable candidate
   */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
    validateJsonElement(jsonElement);
    if (jsonElement == null) {
      return;
    }
    Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
    for (Map.Entry<String, JsonElement> entry : entries) {
      if (!GrantConsumption.openapiFields.contains(entry.getKey())) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `GrantConsumption` properties", entry.getKey()));
      }
    }
  }

 public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       if (!GrantConsumption.class.isAssignableFrom(type.getRawType())) {
         return null; // this class only serializes 'GrantConsumption' and its subtypes
       }
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       // getDelegateAdapter skips this factory, so the reflective adapter does not recurse back
       // into this one.
       final TypeAdapter<GrantConsumption> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(GrantConsumption.class));

       // nullSafe handles JSON null and null values itself, so read and write never receive null.
       return (TypeAdapter<T>) new TypeAdapter<GrantConsumption>() {
           @Override
           public void write(JsonWriter out, GrantConsumption value) throws IOException {
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
             // The cause setters clear causeAsString, so an explicitly set cause is written from
             // the enum. The raw string replaces it only while the enum is
             // UNKNOWN_DEFAULT_OPEN_API, matched by name() because that constant's wire value is
             // lowercase. For example, a read of NEW_CAUSE binds UNKNOWN_DEFAULT_OPEN_API and is
             // written back as NEW_CAUSE.
             if (value.cause != null) {
               // an unknown cause is written back as the raw string that was read
               if (value.causeAsString != null && "UNKNOWN_DEFAULT_OPEN_API".equals(value.cause.name())) { obj.addProperty("cause", value.causeAsString); }
             }
             elementAdapter.write(out, obj);
           }

           @Override
           public GrantConsumption read(JsonReader in) throws IOException {
             JsonElement jsonElement = elementAdapter.read(in);
             // Validation precedes binding, so a missing field or a non-primitive cause throws
             // IllegalArgumentException before the reflective adapter runs.
             validateJsonElement(jsonElement);
             GrantConsumption instance = thisAdapter.fromJsonTree(jsonElement);
             // keep the raw string so unknown cause values survive a round trip
             JsonElement causeWire = jsonElement.getAsJsonObject().get("cause");
             // The raw text is stored for known causes too, for example MAX_USAGE, and the cause
             // setters clear it.
             if (causeWire != null && causeWire.isJsonPrimitive()) {
               instance.causeAsString = causeWire.getAsString();
             }
             return instance;
           }

       }.nullSafe();
    }
  }

 /**
  * Create an instance of GrantConsumption given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of GrantConsumption
  * @throws IOException if the JSON string is invalid with respect to GrantConsumption
  */
  public static GrantConsumption fromJson(String jsonString) throws IOException {
    // Gson returns null for a null or empty string instead of throwing.
    return JSON.getGson().fromJson(jsonString, GrantConsumption.class);
  }

 /**
  * Convert an instance of GrantConsumption to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    return JSON.getGson().toJson(this);
  }
}
