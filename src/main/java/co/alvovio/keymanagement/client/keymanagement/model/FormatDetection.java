/*
 * Models a format detection result that holds a detected and a source container format, each an
 * enum of PKCS12, JKS or a fallback constant, and converts it to and from JSON with Gson. Reading
 * goes through CustomTypeAdapterFactory: the raw JSON tree is checked by validateJsonElement,
 * bound by Gson's delegate adapter, and each field's raw wire string is kept in a transient
 * companion field. Writing reverses this and puts the raw string back when the enum fell back to
 * UNKNOWN_DEFAULT_OPEN_API, so unrecognised format strings survive a read-then-write round trip.
 * Setters clear the companion strings so an explicitly set value is what gets written.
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

import java.io.IOException;
import java.util.Collection;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Result of an input format detection.
 */
public class FormatDetection {
  @JsonAdapter(DetectedFormatEnum.Adapter.class)
  public enum DetectedFormatEnum {
    PKCS12("PKCS12"),

    JKS("JKS"),

    UNKNOWN_DEFAULT_OPEN_API("unknown_default_open_api");

    private String value;

    DetectedFormatEnum(String value) {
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
     * Convert the provided value to an instance of this enum class.
     *
     * @param value The value used to lookup the enum.
     * @return The enum with the provided value or UNKNOWN_DEFAULT_OPEN_API if not found.
     */
    public static DetectedFormatEnum fromValue(String value) {
      // Linear, case-sensitive match against each constant's wire value: "PKCS12" returns PKCS12,
      // while "pkcs12" matches nothing.
      for (DetectedFormatEnum b : DetectedFormatEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      // Unmatched strings and null fall back here instead of throwing, so reading an unknown
      // format string never fails at the enum level.
      return DetectedFormatEnum.UNKNOWN_DEFAULT_OPEN_API;
    }

    public static class Adapter extends TypeAdapter<DetectedFormatEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final DetectedFormatEnum enumeration) throws IOException {
        // Writes the wire value from getValue, not name().
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public DetectedFormatEnum read(final JsonReader jsonReader) throws IOException {
        String value =  jsonReader.nextString();
        return DetectedFormatEnum.fromValue(value);
      }
    }

    /**
     * Only needs the element to yield a string through getAsString; since fromValue falls back
     * rather than failing, any string value passes.
     */
    public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      String value = jsonElement.getAsString();
      DetectedFormatEnum.fromValue(value);
    }
  }

  /**
   * Key under which Gson reads and writes detectedFormat; the validation and adapter code below
   * spell the same key as a literal, so both must change together.
   */
  public static final String SERIALIZED_NAME_DETECTED_FORMAT = "detectedFormat";
  @SerializedName(SERIALIZED_NAME_DETECTED_FORMAT)
  @jakarta.annotation.Nonnull
  private DetectedFormatEnum detectedFormat;

  /**
   * Raw wire string from the last read; being transient, Gson's reflective delegate ignores it,
   * and it is null after construction or any setter call.
   */
  private transient String detectedFormatAsString;

  public String getDetectedFormatAsString() {
    if(detectedFormatAsString != null) {
        return detectedFormatAsString;
    }
    // Prefers the raw wire string, so input "PEM", which decodes to UNKNOWN_DEFAULT_OPEN_API,
    // reports "PEM" here rather than "unknown_default_open_api".
    return detectedFormat == null ? null : String.valueOf(detectedFormat.getValue());
  }

  /**
   * Same values and fallback as DetectedFormatEnum but a separate type, so moving a value between
   * the two fields has to go through the value string.
   */
  @JsonAdapter(SourceFormatEnum.Adapter.class)
  public enum SourceFormatEnum {
    PKCS12("PKCS12"),

    JKS("JKS"),

    UNKNOWN_DEFAULT_OPEN_API("unknown_default_open_api");

    private String value;

    SourceFormatEnum(String value) {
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
     * Convert the provided value to an instance of this enum class.
     *
     * @param value The value used to lookup the enum.
     * @return The enum with the provided value or UNKNOWN_DEFAULT_OPEN_API if not found.
     */
    public static SourceFormatEnum fromValue(String value) {
      for (SourceFormatEnum b : SourceFormatEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      return SourceFormatEnum.UNKNOWN_DEFAULT_OPEN_API;
    }

    public static class Adapter extends TypeAdapter<SourceFormatEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final SourceFormatEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public SourceFormatEnum read(final JsonReader jsonReader) throws IOException {
        String value =  jsonReader.nextString();
        return SourceFormatEnum.fromValue(value);
      }
    }

    public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      String value = jsonElement.getAsString();
      SourceFormatEnum.fromValue(value);
    }
  }

  public static final String SERIALIZED_NAME_SOURCE_FORMAT = "sourceFormat";
  @SerializedName(SERIALIZED_NAME_SOURCE_FORMAT)
  @jakarta.annotation.Nonnull
  private SourceFormatEnum sourceFormat;

  private transient String sourceFormatAsString;

  /**
   * Same rule as getDetectedFormatAsString, using the raw sourceFormat string kept by the read
   * adapter.
   */
  public String getSourceFormatAsString() {
    if(sourceFormatAsString != null) {
        return sourceFormatAsString;
    }
    return sourceFormat == null ? null : String.valueOf(sourceFormat.getValue());
  }

  public FormatDetection detectedFormat(@jakarta.annotation.Nonnull DetectedFormatEnum detectedFormat) {
    this.detectedFormat = detectedFormat;
    // Clearing the raw string makes getDetectedFormatAsString report the new constant and stops
    // the write adapter from putting a previously read unknown string in its place.
    this.detectedFormatAsString = null;
    return this;
  }

   /**
   * Detected container format.
   * @return detectedFormat
  */
  @jakarta.annotation.Nonnull
  public DetectedFormatEnum getDetectedFormat() {
    return detectedFormat;
  }


  public void setDetectedFormat(@jakarta.annotation.Nonnull DetectedFormatEnum detectedFormat) {
    this.detectedFormat = detectedFormat;
    this.detectedFormatAsString = null;
  }


  public FormatDetection sourceFormat(@jakarta.annotation.Nonnull SourceFormatEnum sourceFormat) {
    this.sourceFormat = sourceFormat;
    this.sourceFormatAsString = null;
    return this;
  }

   /**
   * Get sourceFormat
   * @return sourceFormat
  */
  @jakarta.annotation.Nonnull
  public SourceFormatEnum getSourceFormat() {
    return sourceFormat;
  }


  public void setSourceFormat(@jakarta.annotation.Nonnull SourceFormatEnum sourceFormat) {
    this.sourceFormat = sourceFormat;
    this.sourceFormatAsString = null;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FormatDetection formatDetection = (FormatDetection) o;
    // Only the enums are compared, not the raw wire strings, so instances read from two different
    // unknown format strings are equal and hash alike.
    return Objects.equals(this.detectedFormat, formatDetection.detectedFormat) &&
        Objects.equals(this.sourceFormat, formatDetection.sourceFormat);
  }

  @Override
  public int hashCode() {
    return Objects.hash(detectedFormat, sourceFormat);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FormatDetection {\n");
    // Each value passes through StringUtil.redactIfSensitive, keyed by its field name, before it
    // is rendered.
    sb.append("    detectedFormat: ").append(toIndentedString(StringUtil.redactIfSensitive("detectedFormat", detectedFormat))).append("\n");
    sb.append("    sourceFormat: ").append(toIndentedString(StringUtil.redactIfSensitive("sourceFormat", sourceFormat))).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Every newline gains four spaces, so a multi-line nested rendering lines up under its field
    // label.
    return toStringRendering(o).replace("\n", "\n    ");
  }

  /**
   * Renders by type: null as "null", text through TerminalSafe.text, collections and maps
   * recursively element by element, model classes by their own toString, and anything else through
   * String.valueOf then TerminalSafe.text.
   */
  private static String toStringRendering(Object o) {
    if (o == null) {
      return "null";
    }
    if (o instanceof CharSequence) {
      return TerminalSafe.text(o.toString());
    }
    // An empty collection gives "[]"; two elements give "[a, b]".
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
        // A length above one means an entry already follows the opening brace, so separators fall
        // only between entries, as in "{a=1, b=2}".
        if (sb.length() > 1) {
          sb.append(", ");
        }
        sb.append(toStringRendering(entry.getKey())).append('=').append(toStringRendering(entry.getValue()));
      }
      return sb.append('}').toString();
    }
    // This file's nested enums have class names under this package prefix, so they take this
    // branch and render as their wire value, such as "JKS".
    if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.keymanagement.model.")) {
      return o.toString();
    }
    return TerminalSafe.text(String.valueOf(o));
  }

  /**
   * Public mutable static sets read by the validators: openapiFields lists every allowed key,
   * openapiRequiredFields the keys that must be present; the static block fills them once.
   */
  public static HashSet<String> openapiFields;
  public static HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>();
    openapiFields.add("detectedFormat");
    openapiFields.add("sourceFormat");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
    openapiRequiredFields.add("detectedFormat");
    openapiRequiredFields.add("sourceFormat");
  }

  /**
   * Validates the JSON Element and throws an exception if issues found
   *
   * @param jsonElement JSON Element
   * @throws IOException if the JSON Element is invalid with respect to FormatDetection
   */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      // This model has two required fields, so a null element always ends in an
      // IllegalArgumentException that names them.
      if (jsonElement == null) {
        if (!FormatDetection.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in FormatDetection is not found in the empty JSON string", FormatDetection.openapiRequiredFields.toString()));
        }
      }
      // Anything other than an object, such as a JSON array or string, is rejected here before
      // fields are looked up.
      if (jsonElement != null && !jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected FormatDetection to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }

      // check to make sure all required properties/fields are present in the JSON string
      for (String requiredField : FormatDetection.openapiRequiredFields) {
        // Checks presence only; a key mapped to JSON null passes here and is caught by the
        // primitive check below.
        if (!jsonElement.getAsJsonObject().has(requiredField)) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field `%s` is not found in the JSON string", requiredField));
        }
      }
        JsonObject jsonObj = jsonElement.getAsJsonObject();
      // JSON null is not a primitive, so {"detectedFormat": null, ...} is rejected, while numbers
      // and booleans are primitives and get through to the enum check.
      if (!jsonObj.get("detectedFormat").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `detectedFormat` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("detectedFormat"))));
      }
      DetectedFormatEnum.validateJsonElement(jsonObj.get("detectedFormat"));
      if (!jsonObj.get("sourceFormat").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `sourceFormat` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("sourceFormat"))));
      }
      SourceFormatEnum.validateJsonElement(jsonObj.get("sourceFormat"));
  }

  /**
   * Validates the JSON Element and rejects fields not defined in FormatDetection
   *
   * @param jsonElement JSON Element
   * @throws IOException if the JSON Element is invalid with respect to FormatDetection
   */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
      // Runs the normal checks, then rejects any key outside openapiFields; an object with an
      // extra "comment" key fails here, although the read adapter, which calls only
      // validateJsonElement, accepts it.
      validateJsonElement(jsonElement);
      if (jsonElement != null) {
        Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
        // check to see if the JSON string contains additional fields
        for (Map.Entry<String, JsonElement> entry : entries) {
          if (!FormatDetection.openapiFields.contains(entry.getKey())) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `FormatDetection` properties", entry.getKey()));
          }
        }
      }
  }

  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       // Returning null tells Gson this factory does not handle the type, so Gson tries the next
       // factory.
       if (!FormatDetection.class.isAssignableFrom(type.getRawType())) {
        return null; // this class only serializes 'FormatDetection' and its subtypes
       }
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       // getDelegateAdapter skips this factory and returns the adapter Gson would use without it;
       // gson.getAdapter here would hand back this factory's own adapter and recurse.
       final TypeAdapter<FormatDetection> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(FormatDetection.class));

       // nullSafe() writes a null FormatDetection as JSON null and returns null for JSON null
       // without calling read.
       return (TypeAdapter<T>) new TypeAdapter<FormatDetection>() {
           @Override
           public void write(JsonWriter out, FormatDetection value) throws IOException { 
              JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
              // The raw string is substituted only when the enum is the fallback constant: input
              // "PEM" reads as UNKNOWN_DEFAULT_OPEN_API with raw "PEM", and is written back as
              // "PEM"; known constants already serialize to their own value.
              if (value.detectedFormat != null && value.detectedFormatAsString != null) {   
                if ("UNKNOWN_DEFAULT_OPEN_API".equals(value.detectedFormat.name())) {
                      obj.addProperty("detectedFormat", value.detectedFormatAsString);
                }
              }   
              if (value.sourceFormat != null && value.sourceFormatAsString != null) {   
                if ("UNKNOWN_DEFAULT_OPEN_API".equals(value.sourceFormat.name())) {
                      obj.addProperty("sourceFormat", value.sourceFormatAsString);
                }
              }        
              elementAdapter.write(out, obj);
           }

           @Override
           @SuppressWarnings("unchecked")
           public FormatDetection read(JsonReader in) throws IOException {
             JsonElement jsonElement = elementAdapter.read(in);
            // Validation runs on the tree before binding, so malformed input fails with a message
            // naming the field rather than inside the delegate.
            validateJsonElement(jsonElement);
            
            // The delegate binds only the enum fields; the raw strings are copied in afterwards
            // because it skips transient fields.
            FormatDetection instance = thisAdapter.fromJsonTree(jsonElement);

            // store the actual enum value in string format so that unknown
            // values are written back unchanged during serialization

            JsonElement detectedFormatWire = jsonElement.getAsJsonObject().get("detectedFormat");
            if (detectedFormatWire != null && detectedFormatWire.isJsonPrimitive()) {
                  instance.detectedFormatAsString = detectedFormatWire.getAsString();
            }
            JsonElement sourceFormatWire = jsonElement.getAsJsonObject().get("sourceFormat");
            if (sourceFormatWire != null && sourceFormatWire.isJsonPrimitive()) {
                  instance.sourceFormatAsString = sourceFormatWire.getAsString();
            }
            return instance;
           }
       }.nullSafe();
    }
  }

 /**
  * Create an instance of FormatDetection given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of FormatDetection
  * @throws IOException if the JSON string is invalid with respect to FormatDetection
  */
  public static FormatDetection fromJson(String jsonString) throws IOException {
    // Uses the shared Gson from JSON.getGson(); validation and raw-value capture happen only if
    // that instance has CustomTypeAdapterFactory registered.
    return JSON.getGson().fromJson(jsonString, FormatDetection.class);
  }

 /**
  * Convert an instance of FormatDetection to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    // On the same shared Gson, an unknown format string read earlier is written back through the
    // factory's write path.
    return JSON.getGson().toJson(this);
  }
}
