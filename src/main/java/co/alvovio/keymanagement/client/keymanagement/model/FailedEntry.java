/*
 * Holds one failed entry (entry type, failure reason, error message, optional kid and source
 * alias) and binds it to JSON with Gson. Reading goes through CustomTypeAdapterFactory: the input
 * is parsed into a tree, checked by validateJsonElement, bound by Gson's delegate adapter, and
 * then the raw wire strings of both enum fields are copied into transient fields. Writing reverses
 * this: when an enum field holds UNKNOWN_DEFAULT_OPEN_API and a raw string was kept, that string
 * replaces the fallback in the output. The enum setters clear the kept string, and toString passes
 * every field through redaction and terminal-safe rendering.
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
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * A single entry that failed, with its type, failure reason and error message.
 *
 */
@SuppressWarnings({ "unused"})
public class FailedEntry {
  /**
   * Gets or Sets entryType
   */
  @JsonAdapter(EntryTypeEnum.Adapter.class)
  public enum EntryTypeEnum {
    /**
     * Wire value and constant name are the same text here, so the JSON carries "PRIVATE_KEY".
     */
    PRIVATE_KEY("PRIVATE_KEY"),
    
    /**
     * Catch-all that fromValue returns for any wire value matching no other constant; its own wire
     * text is the lowercase string.
     */
    UNKNOWN_DEFAULT_OPEN_API("unknown_default_open_api");

    private String value;

    EntryTypeEnum(String value) {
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
     * Scans the constants in declaration order, comparing wire values with equals. It never
     * returns null: a null or unmatched input such as "SECRET_KEY" yields
     * UNKNOWN_DEFAULT_OPEN_API, and so does the literal "unknown_default_open_api".
     */
    public static EntryTypeEnum fromValue(String value) {
      for (EntryTypeEnum b : EntryTypeEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      return UNKNOWN_DEFAULT_OPEN_API;
    }

    public static class Adapter extends TypeAdapter<EntryTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final EntryTypeEnum enumeration) throws IOException {
        // Writes the wire value from getValue, not the constant name.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public EntryTypeEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        // Unknown strings do not fail here; they become UNKNOWN_DEFAULT_OPEN_API, and the original
        // text is recovered only by the outer adapter's read.
        return EntryTypeEnum.fromValue(value);
      }
    }

    /**
     * This validates if a JSON Element holds a valid value for this Enum class
     *
     * @param jsonElement the JSON element to validate
     */
    public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      // Only getAsString can throw here, because fromValue always returns a constant; any string
      // value, known or not, passes.
      String value = jsonElement.getAsString();
      EntryTypeEnum.fromValue(value);
    }
  }

  public static final String SERIALIZED_NAME_ENTRY_TYPE = "entryType";
  @SerializedName(SERIALIZED_NAME_ENTRY_TYPE)
  @Nonnull
  private EntryTypeEnum entryType;

  /**
   * The raw wire value of {@code entryType} as read from JSON, kept so that a value unknown to
   * {@link EntryTypeEnum} (reported as {@code UNKNOWN_DEFAULT_OPEN_API}) is not lost.
   */
  private transient String entryTypeAsString;
  
  // Prefers the kept wire string, so an entry read with "SECRET_KEY" reports "SECRET_KEY" even
  // though getEntryType returns UNKNOWN_DEFAULT_OPEN_API. Without a kept string it falls back to
  // the enum's wire value, or null when no type is set.
  public String getEntryTypeAsString() {
    if (entryTypeAsString != null) {
      return entryTypeAsString;
    }
    return entryType == null ? null : String.valueOf(entryType.getValue());
  }

  public static final String SERIALIZED_NAME_ERROR_MESSAGE = "errorMessage";
  @SerializedName(SERIALIZED_NAME_ERROR_MESSAGE)
  @Nonnull
  private String errorMessage;

  /**
   * Gets or Sets failureReason
   */
  @JsonAdapter(FailureReasonEnum.Adapter.class)
  public enum FailureReasonEnum {
    CERTIFICATE_VALIDATION_FAILED("CERTIFICATE_VALIDATION_FAILED"),
    
    KEY_BINDING_FAILED("KEY_BINDING_FAILED"),
    
    KEY_ID_RETIRED("KEY_ID_RETIRED"),
    
    UNEXPECTED_ERROR("UNEXPECTED_ERROR"),
    
    UNKNOWN_DEFAULT_OPEN_API("unknown_default_open_api");

    private String value;

    FailureReasonEnum(String value) {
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
     * Same lookup as EntryTypeEnum.fromValue: declaration-order scan, with
     * UNKNOWN_DEFAULT_OPEN_API for null or unmatched input and never null.
     */
    public static FailureReasonEnum fromValue(String value) {
      for (FailureReasonEnum b : FailureReasonEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      return UNKNOWN_DEFAULT_OPEN_API;
    }

    public static class Adapter extends TypeAdapter<FailureReasonEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final FailureReasonEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public FailureReasonEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return FailureReasonEnum.fromValue(value);
      }
    }

    /**
     * This validates if a JSON Element holds a valid value for this Enum class
     *
     * @param jsonElement the JSON element to validate
     */
    public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      String value = jsonElement.getAsString();
      // As with the entry type, this only rejects elements that getAsString cannot read; unknown
      // reason strings pass.
      FailureReasonEnum.fromValue(value);
    }
  }

  public static final String SERIALIZED_NAME_FAILURE_REASON = "failureReason";
  @SerializedName(SERIALIZED_NAME_FAILURE_REASON)
  @Nonnull
  private FailureReasonEnum failureReason;

  /**
   * The raw wire value of {@code failureReason} as read from JSON, kept so that a value unknown to
   * {@link FailureReasonEnum} (reported as {@code UNKNOWN_DEFAULT_OPEN_API}) is not lost.
   */
  private transient String failureReasonAsString;
  
  // Returns the wire text as read when present, e.g. "KEY_EXPIRED" while the enum holds the
  // fallback; otherwise the current enum's value.
  public String getFailureReasonAsString() {
    if (failureReasonAsString != null) {
      return failureReasonAsString;
    }
    return failureReason == null ? null : String.valueOf(failureReason.getValue());
  }

  public static final String SERIALIZED_NAME_KID = "kid";
  @SerializedName(SERIALIZED_NAME_KID)
  @Nullable
  private String kid;

  public static final String SERIALIZED_NAME_SOURCE_ALIAS = "sourceAlias";
  @SerializedName(SERIALIZED_NAME_SOURCE_ALIAS)
  @Nonnull
  private String sourceAlias;

  public FailedEntry() {
  }

  // The kept wire string is cleared so that neither getEntryTypeAsString nor the writer keeps
  // reporting a value read earlier in place of this one.
  public FailedEntry entryType(@Nonnull EntryTypeEnum entryType) {
    this.entryType = entryType;
    this.entryTypeAsString = null;
    return this;
  }

  /**
   * Get entryType
   * @return entryType
   */
  @Nonnull
  public EntryTypeEnum getEntryType() {
    return entryType;
  }

  // Clears the kept string for the same reason as the fluent entryType method.
  public void setEntryType(@Nonnull EntryTypeEnum entryType) {
    this.entryType = entryType;
    this.entryTypeAsString = null;
  }

  public FailedEntry errorMessage(@Nonnull String errorMessage) {
    this.errorMessage = errorMessage;
    return this;
  }

  /**
   * Get errorMessage
   * @return errorMessage
   */
  @Nonnull
  public String getErrorMessage() {
    return errorMessage;
  }

  public void setErrorMessage(@Nonnull String errorMessage) {
    this.errorMessage = errorMessage;
  }

  // Clears the kept wire string so later writes and getFailureReasonAsString reflect the value set
  // here.
  public FailedEntry failureReason(@Nonnull FailureReasonEnum failureReason) {
    this.failureReason = failureReason;
    this.failureReasonAsString = null;
    return this;
  }

  /**
   * Get failureReason
   * @return failureReason
   */
  @Nonnull
  public FailureReasonEnum getFailureReason() {
    return failureReason;
  }

  // Same clearing as failureReason, keeping the enum and the kept string in step.
  public void setFailureReason(@Nonnull FailureReasonEnum failureReason) {
    this.failureReason = failureReason;
    this.failureReasonAsString = null;
  }

  public FailedEntry kid(@Nullable String kid) {
    this.kid = kid;
    return this;
  }

  /**
   * Get kid
   * @return kid
   */
  @Nullable
  public String getKid() {
    return kid;
  }

  public void setKid(@Nullable String kid) {
    this.kid = kid;
  }

  public FailedEntry sourceAlias(@Nonnull String sourceAlias) {
    this.sourceAlias = sourceAlias;
    return this;
  }

  /**
   * Get sourceAlias
   * @return sourceAlias
   */
  @Nonnull
  public String getSourceAlias() {
    return sourceAlias;
  }

  public void setSourceAlias(@Nonnull String sourceAlias) {
    this.sourceAlias = sourceAlias;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FailedEntry failedEntry = (FailedEntry) o;
    // Compares enum fields only, not the kept wire strings, so two entries read with different
    // unknown reasons (say "A" and "B") are equal when all other fields match.
    return Objects.equals(this.entryType, failedEntry.entryType) &&
        Objects.equals(this.errorMessage, failedEntry.errorMessage) &&
        Objects.equals(this.failureReason, failedEntry.failureReason) &&
        Objects.equals(this.kid, failedEntry.kid) &&
        Objects.equals(this.sourceAlias, failedEntry.sourceAlias);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares, so equal entries hash alike.
    return Objects.hash(entryType, errorMessage, failureReason, kid, sourceAlias);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FailedEntry {\n");
    // Each value first goes through StringUtil.redactIfSensitive keyed by its JSON field name, and
    // the result is then rendered and indented.
    sb.append("    entryType: ").append(toIndentedString(StringUtil.redactIfSensitive("entryType", entryType))).append("\n");
    sb.append("    errorMessage: ").append(toIndentedString(StringUtil.redactIfSensitive("errorMessage", errorMessage))).append("\n");
    sb.append("    failureReason: ").append(toIndentedString(StringUtil.redactIfSensitive("failureReason", failureReason))).append("\n");
    sb.append("    kid: ").append(toIndentedString(StringUtil.redactIfSensitive("kid", kid))).append("\n");
    sb.append("    sourceAlias: ").append(toIndentedString(StringUtil.redactIfSensitive("sourceAlias", sourceAlias))).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Indents every continuation line so that a nested multi-line value lines up under its label:
    // "a\nb" becomes "a\n    b".
    return toStringRendering(o).replace("\n", "\n    ");
  }

  // Chooses a rendering by type in a fixed order: null, character sequences, collections, maps,
  // model classes, then everything else. Collections and maps recurse element by element.
  private static String toStringRendering(Object o) {
    if (o == null) {
      return "null";
    }
    if (o instanceof CharSequence) {
      // Strings are passed through TerminalSafe.text before they reach the output.
      return TerminalSafe.text(o.toString());
    }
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
        // A length above 1 means something follows the opening brace, so the separator is added
        // before every entry but the first, e.g. "{a=1, b=2}".
        if (sb.length() > 1) {
          sb.append(", ");
        }
        sb.append(toStringRendering(entry.getKey())).append('=').append(toStringRendering(entry.getValue()));
      }
      return sb.append('}').toString();
    }
    // Objects from this model package use their own toString and are not passed through
    // TerminalSafe.text at this level.
    if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.keymanagement.model.")) {
      return o.toString();
    }
    // Everything else, enums included, is turned into a string and then passed through
    // TerminalSafe.text.
    return TerminalSafe.text(String.valueOf(o));
  }


  // openapiFields lists every known JSON key and is read by validateJsonElementAsCandidate;
  // openapiRequiredFields lists the keys validateJsonElement demands.
  public static HashSet<String> openapiFields;
  public static HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>(Arrays.asList("entryType", "errorMessage", "failureReason", "kid", "sourceAlias"));

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>(Arrays.asList("entryType", "errorMessage", "failureReason", "sourceAlias"));
  }

  /**
   * Validates the JSON Element and throws an exception if issues found
   *
   * @param jsonElement JSON Element
   * @throws IllegalArgumentException if the JSON Element is invalid with respect to FailedEntry
   */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      // A null element is rejected because the required set is filled in the static block and is
      // never empty at this point.
      if (jsonElement == null) {
        if (!FailedEntry.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in FailedEntry is not found in the empty JSON string", FailedEntry.openapiRequiredFields.toString()));
        }
      }
      // Arrays and primitives are rejected before any field lookup, so the getAsJsonObject calls
      // below see an object.
      if (jsonElement != null && !jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected FailedEntry to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }

      // check to make sure all required properties/fields are present in the JSON string
      for (String requiredField : FailedEntry.openapiRequiredFields) {
        // Only an absent key fails here. An explicit JSON null is present as JsonNull, passes this
        // check, and is then rejected by the isJsonPrimitive checks that follow, e.g.
        // {"entryType":null,...}.
        if (jsonElement.getAsJsonObject().get(requiredField) == null) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field `%s` is not found in the JSON string", requiredField));
        }
      }
        JsonObject jsonObj = jsonElement.getAsJsonObject();
      // A primitive check accepts numbers and booleans as well as strings; only objects, arrays
      // and JSON null fail.
      if (!jsonObj.get("entryType").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `entryType` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("entryType"))));
      }

      // validate the required field `entryType`
      EntryTypeEnum.validateJsonElement(jsonObj.get("entryType"));
      // errorMessage has no enum check, so any primitive value is accepted.
      if (!jsonObj.get("errorMessage").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `errorMessage` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("errorMessage"))));
      }
      // After this shape check, the enum validation below reads the value but accepts unknown
      // reason strings.
      if (!jsonObj.get("failureReason").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `failureReason` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("failureReason"))));
      }

      // validate the required field `failureReason`
      FailureReasonEnum.validateJsonElement(jsonObj.get("failureReason"));
      // kid is optional: an absent key or JSON null is skipped, and any other value must be a
      // primitive.
      if ((jsonObj.get("kid") != null && !jsonObj.get("kid").isJsonNull()) && !jsonObj.get("kid").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `kid` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("kid"))));
      }
      if (!jsonObj.get("sourceAlias").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `sourceAlias` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("sourceAlias"))));
      }
  }

  // Stricter variant: it runs the base checks first and then rejects any key not listed in
  // openapiFields, e.g. an extra "note" field.
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
    validateJsonElement(jsonElement);
    if (jsonElement != null) {
      Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
      // check to see if the JSON string contains additional fields
      for (Map.Entry<String, JsonElement> entry : entries) {
        if (!FailedEntry.openapiFields.contains(entry.getKey())) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `FailedEntry` properties", entry.getKey()));
        }
      }
    }
  }

  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       // Returning null tells Gson this factory does not handle the type, so Gson tries its other
       // factories.
       if (!FailedEntry.class.isAssignableFrom(type.getRawType())) {
         return null;
       }
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       // The delegate adapter skips this factory, so it binds fields reflectively instead of
       // recursing back into the adapter built here.
       final TypeAdapter<FailedEntry> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(FailedEntry.class));

       // nullSafe writes a null entry as JSON null and returns null for JSON null without calling
       // read or validation.
       return (TypeAdapter<T>) new TypeAdapter<FailedEntry>() {
           @Override
           public void write(JsonWriter out, FailedEntry value) throws IOException {
             // The delegate serializes the enums through their own adapters, so a fallback
             // constant first appears as "unknown_default_open_api" and is overwritten below.
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
             // The name check picks the fallback constant; an entry read with entryType
             // "SECRET_KEY" is written back with "SECRET_KEY" rather than the fallback text.
             if (value.entryType != null && value.entryTypeAsString != null && "UNKNOWN_DEFAULT_OPEN_API".equals(value.entryType.name())) {
               obj.addProperty("entryType", value.entryTypeAsString);
             }
             // Same restoration for failureReason, so an unknown reason read from JSON survives a
             // read and write round trip.
             if (value.failureReason != null && value.failureReasonAsString != null && "UNKNOWN_DEFAULT_OPEN_API".equals(value.failureReason.name())) {
               obj.addProperty("failureReason", value.failureReasonAsString);
             }
             elementAdapter.write(out, obj);
           }

           @Override
           public FailedEntry read(JsonReader in) throws IOException {
             // Reading into a tree first lets validation see the whole object before binding, so
             // invalid input raises IllegalArgumentException instead of yielding a partly bound
             // entry.
             JsonElement jsonElement = elementAdapter.read(in);
             validateJsonElement(jsonElement);
             // Binding uses the enum adapters, which map unknown strings to
             // UNKNOWN_DEFAULT_OPEN_API.
             FailedEntry instance = thisAdapter.fromJsonTree(jsonElement);
             // The kept string is filled in after binding because transient fields are skipped by
             // Gson's reflective binding. It is stored for known values too, which matches what
             // the getters would return anyway.
             JsonElement entryTypeWire = jsonElement.getAsJsonObject().get("entryType");
             if (entryTypeWire != null && entryTypeWire.isJsonPrimitive()) {
               instance.entryTypeAsString = entryTypeWire.getAsString();
             }
             // Validation has already required a primitive here, so the null and primitive guards
             // only matter if this adapter's checks change.
             JsonElement failureReasonWire = jsonElement.getAsJsonObject().get("failureReason");
             if (failureReasonWire != null && failureReasonWire.isJsonPrimitive()) {
               instance.failureReasonAsString = failureReasonWire.getAsString();
             }
             return instance;
           }

       }.nullSafe();
    }
  }

 /**
  * Create an instance of FailedEntry given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of FailedEntry
  * @throws IllegalArgumentException if the JSON string is invalid with respect to FailedEntry
  */
  public static FailedEntry fromJson(String jsonString) throws IOException {
    // Uses the shared Gson from JSON, so the validation and wire-string handling above apply only
    // through the adapters registered on that instance.
    return JSON.getGson().fromJson(jsonString, FailedEntry.class);
  }

 /**
  * Convert an instance of FailedEntry to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    // Serializes through the same shared Gson, so the restoration of unknown enum strings depends
    // on this class's factory being registered there.
    return JSON.getGson().toJson(this);
  }

}
