/*
 * Holds the optional fields of a request that updates an exchange context, and converts it to and
 * from JSON with Gson. Reading goes through CustomTypeAdapterFactory. It parses the input into a
 * tree, checks it with validateJsonElement, binds fields through Gson's reflective delegate, and
 * then keeps the raw sensitivity string in sensitivityAsString. Writing puts that raw string back
 * when the enum fell to its UNKNOWN_DEFAULT_OPEN_API sentinel, so values the enum does not know
 * survive a round trip. Both sensitivity setters clear the raw string, so a value set in code
 * replaces one read earlier.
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

import jakarta.annotation.Nullable;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.openapitools.jackson.nullable.JsonNullable;

/** UpdateExchangeContextRequest */
public class UpdateExchangeContextRequest {
  /**
   * Each SERIALIZED_NAME constant must match the literal keys written out in openapiFields and
   * validateJsonElement, so renaming a JSON key means changing all of them together.
   */
  public static final String SERIALIZED_NAME_BUSINESS_PURPOSE = "businessPurpose";

  @SerializedName(SERIALIZED_NAME_BUSINESS_PURPOSE)
  private @Nullable String businessPurpose;

  public static final String SERIALIZED_NAME_DESCRIPTION = "description";

  @SerializedName(SERIALIZED_NAME_DESCRIPTION)
  private @Nullable String description;

  public static final String SERIALIZED_NAME_DISPLAY_NAME = "displayName";

  @SerializedName(SERIALIZED_NAME_DISPLAY_NAME)
  private @Nullable String displayName;

  public static final String SERIALIZED_NAME_REGULATORY_REGIME = "regulatoryRegime";

  @SerializedName(SERIALIZED_NAME_REGULATORY_REGIME)
  private @Nullable String regulatoryRegime;

  /**
   * Sensitivity level. Values the enum does not know map to UNKNOWN_DEFAULT_OPEN_API; the raw wire
   * value is kept separately.
   */
  @JsonAdapter(SensitivityEnum.Adapter.class)
  public enum SensitivityEnum {
    PUBLIC("PUBLIC"),

    INTERNAL("INTERNAL"),

    CONFIDENTIAL("CONFIDENTIAL"),

    RESTRICTED("RESTRICTED"),

    /** Sentinel for unknown or future enum values. */
    UNKNOWN_DEFAULT_OPEN_API("unknown_default_open_api");

    private String value;

    SensitivityEnum(String value) {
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
     * Compares the wire string against each constant's value with a case-sensitive match, and
     * returns the sentinel when nothing matches. For example "RESTRICTED" gives RESTRICTED, while
     * "restricted", "SECRET" or null all give UNKNOWN_DEFAULT_OPEN_API.
     */
    public static SensitivityEnum fromValue(String value) {
      for (SensitivityEnum b : SensitivityEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      return UNKNOWN_DEFAULT_OPEN_API;
    }

    public static class Adapter extends TypeAdapter<SensitivityEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final SensitivityEnum enumeration)
          throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public SensitivityEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return SensitivityEnum.fromValue(value);
      }
    }

    /** Validates the JSON Element and throws an exception if issues found */
    public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      // Reads the primitive as a string and maps it through fromValue. An unrecognized string such
      // as "SECRET" is therefore accepted here and maps to the sentinel.
      String value = jsonElement.getAsString();
      SensitivityEnum.fromValue(value);
    }
  }

  public static final String SERIALIZED_NAME_SENSITIVITY = "sensitivity";

  @SerializedName(SERIALIZED_NAME_SENSITIVITY)
  private @Nullable SensitivityEnum sensitivity;

  /** Raw wire value of sensitivity, kept so unknown values survive a round trip. */
  private transient String sensitivityAsString;

  /**
   * Prefers the raw string kept by the adapter, and otherwise falls back to the enum's wire value.
   * For input "SECRET", getSensitivity returns the sentinel while this returns "SECRET". For a
   * request built in code with CONFIDENTIAL, this returns "CONFIDENTIAL", and with no sensitivity
   * it returns null.
   */
  public String getSensitivityAsString() {
    if (this.sensitivityAsString != null) return this.sensitivityAsString;
    return this.sensitivity == null ? null : String.valueOf(this.sensitivity.getValue());
  }

  public UpdateExchangeContextRequest businessPurpose(@Nullable String businessPurpose) {
    this.businessPurpose = businessPurpose;
    return this;
  }

  /**
   * Get businessPurpose
   *
   * @return businessPurpose
   */
  @Nullable
  public String getBusinessPurpose() {
    return businessPurpose;
  }

  public void setBusinessPurpose(@Nullable String businessPurpose) {
    this.businessPurpose = businessPurpose;
  }

  public UpdateExchangeContextRequest description(@Nullable String description) {
    this.description = description;
    return this;
  }

  /**
   * Get description
   *
   * @return description
   */
  @Nullable
  public String getDescription() {
    return description;
  }

  public void setDescription(@Nullable String description) {
    this.description = description;
  }

  public UpdateExchangeContextRequest displayName(@Nullable String displayName) {
    this.displayName = displayName;
    return this;
  }

  /**
   * Get displayName
   *
   * @return displayName
   */
  @Nullable
  public String getDisplayName() {
    return displayName;
  }

  public void setDisplayName(@Nullable String displayName) {
    this.displayName = displayName;
  }

  public UpdateExchangeContextRequest regulatoryRegime(@Nullable String regulatoryRegime) {
    this.regulatoryRegime = regulatoryRegime;
    return this;
  }

  /**
   * Get regulatoryRegime
   *
   * @return regulatoryRegime
   */
  @Nullable
  public String getRegulatoryRegime() {
    return regulatoryRegime;
  }

  public void setRegulatoryRegime(@Nullable String regulatoryRegime) {
    this.regulatoryRegime = regulatoryRegime;
  }

  public UpdateExchangeContextRequest sensitivity(@Nullable SensitivityEnum sensitivity) {
    this.sensitivity = sensitivity;
    // Clearing the raw string stops write() from restoring a stale value. For example, after
    // reading "SECRET" and then calling sensitivity(UNKNOWN_DEFAULT_OPEN_API), the JSON carries
    // the sentinel's value rather than "SECRET".
    this.sensitivityAsString = null;
    return this;
  }

  /**
   * Get sensitivity
   *
   * @return sensitivity
   */
  @Nullable
  public SensitivityEnum getSensitivity() {
    return sensitivity;
  }

  public void setSensitivity(@Nullable SensitivityEnum sensitivity) {
    this.sensitivity = sensitivity;
    this.sensitivityAsString = null;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UpdateExchangeContextRequest updateExchangeContextRequest = (UpdateExchangeContextRequest) o;
    // Compares only the five declared fields, not the transient raw string. Two requests read from
    // "SECRET" and "OTHER" both hold the sentinel and so compare equal.
    return Objects.equals(this.businessPurpose, updateExchangeContextRequest.businessPurpose)
        && Objects.equals(this.description, updateExchangeContextRequest.description)
        && Objects.equals(this.displayName, updateExchangeContextRequest.displayName)
        && Objects.equals(this.regulatoryRegime, updateExchangeContextRequest.regulatoryRegime)
        && Objects.equals(this.sensitivity, updateExchangeContextRequest.sensitivity);
  }

  /**
   * True when both references are the same, or when both wrappers are non-null, present and hold
   * deep-equal values.
   */
  private static <T> boolean equalsNullable(JsonNullable<T> a, JsonNullable<T> b) {
    return a == b
        || (a != null
            && b != null
            && a.isPresent()
            && b.isPresent()
            && Objects.deepEquals(a.get(), b.get()));
  }

  @Override
  public int hashCode() {
    // Uses the same five fields as equals, so equal requests produce equal hash codes.
    return Objects.hash(businessPurpose, description, displayName, regulatoryRegime, sensitivity);
  }

  /**
   * A null wrapper hashes to 1 and an absent value to 31. A present value is hashed with
   * Arrays.deepHashCode, so array contents count rather than array identity.
   */
  private static <T> int hashCodeNullable(JsonNullable<T> a) {
    if (a == null) {
      return 1;
    }
    return a.isPresent() ? Arrays.deepHashCode(new Object[] {a.get()}) : 31;
  }

  @Override
  public String toString() {
    // Each field value is passed to StringUtil.redactIfSensitive under its JSON key before it is
    // rendered and indented.
    StringBuilder sb = new StringBuilder();
    sb.append("class UpdateExchangeContextRequest {\n");
    sb.append("    businessPurpose: ")
        .append(toIndentedString(StringUtil.redactIfSensitive("businessPurpose", businessPurpose)))
        .append("\n");
    sb.append("    description: ")
        .append(toIndentedString(StringUtil.redactIfSensitive("description", description)))
        .append("\n");
    sb.append("    displayName: ")
        .append(toIndentedString(StringUtil.redactIfSensitive("displayName", displayName)))
        .append("\n");
    sb.append("    regulatoryRegime: ")
        .append(
            toIndentedString(
                StringUtil.redactIfSensitive("regulatoryRegime", regulatoryRegime)))
        .append("\n");
    sb.append("    sensitivity: ")
        .append(toIndentedString(StringUtil.redactIfSensitive("sensitivity", sensitivity)))
        .append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    // Indents every line after the first so nested multi-line output lines up under its field. For
    // example "class X {\n    a\n}" becomes "class X {\n        a\n    }".
    return toStringRendering(o).replace("\n", "\n    ");
  }

  private static String toStringRendering(Object o) {
    // The checks are ordered from null, to text, to collection, to map, to model class, and
    // finally to any other object. The first match wins, and collections and maps recurse into
    // their elements.
    if (o == null) return "null";
    if (o instanceof CharSequence) return TerminalSafe.text(o.toString());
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
        // The builder holds only "{" before the first entry, so a length above 1 means an entry is
        // already written and a comma is needed.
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
   * openapiFields lists the accepted JSON keys for validateJsonElementAsCandidate.
   * openapiRequiredFields stays empty, so the null branch of validateJsonElement never throws for
   * this class.
   */
  public static HashSet<String> openapiFields;
  public static HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>();
    openapiFields.add("businessPurpose");
    openapiFields.add("description");
    openapiFields.add("displayName");
    openapiFields.add("regulatoryRegime");
    openapiFields.add("sensitivity");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
  }

  /**
   * Validates the JSON Element and throws an exception if issues found
   *
   * @param jsonElement JSON Element
   * @throws IllegalArgumentException if the JSON Element is invalid with respect to
   *     UpdateExchangeContextRequest
   */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
    // A null element is accepted because no field is required.
    if (jsonElement == null) {
      if (!UpdateExchangeContextRequest.openapiRequiredFields.isEmpty()) { // has required fields
        throw new IllegalArgumentException(
            String.format(
                Locale.ROOT,
                "The required field(s) %s in UpdateExchangeContextRequest is not found in the empty JSON string",
                UpdateExchangeContextRequest.openapiRequiredFields.toString()));
      }
      return;
    }
    // Rejects any non-object input such as an array, a string or JSON null, with a message built
    // by StringUtil.describeJson.
    if (jsonElement != null && !jsonElement.isJsonObject()) {
      throw new IllegalArgumentException(
          String.format(
              Locale.ROOT,
              "Expected UpdateExchangeContextRequest to be a JSON object but got %s",
              StringUtil.describeJson(jsonElement)));
    }

    JsonObject jsonObj = jsonElement.getAsJsonObject();
    // A missing or JSON-null key passes, and any primitive passes too, so {"displayName": 5} is
    // accepted. A nested object or an array, such as {"displayName": {"a": 1}}, throws.
    if ((jsonObj.get("businessPurpose") != null && !jsonObj.get("businessPurpose").isJsonNull())
        && !jsonObj.get("businessPurpose").isJsonPrimitive()) {
      throw new IllegalArgumentException(
          String.format(
              Locale.ROOT,
              "Expected the field `businessPurpose` to be a primitive type in the JSON string but got %s",
              StringUtil.describeJson(jsonObj.get("businessPurpose"))));
    }
    if ((jsonObj.get("description") != null && !jsonObj.get("description").isJsonNull())
        && !jsonObj.get("description").isJsonPrimitive()) {
      throw new IllegalArgumentException(
          String.format(
              Locale.ROOT,
              "Expected the field `description` to be a primitive type in the JSON string but got %s",
              StringUtil.describeJson(jsonObj.get("description"))));
    }
    if ((jsonObj.get("displayName") != null && !jsonObj.get("displayName").isJsonNull())
        && !jsonObj.get("displayName").isJsonPrimitive()) {
      throw new IllegalArgumentException(
          String.format(
              Locale.ROOT,
              "Expected the field `displayName` to be a primitive type in the JSON string but got %s",
              StringUtil.describeJson(jsonObj.get("displayName"))));
    }
    if ((jsonObj.get("regulatoryRegime") != null && !jsonObj.get("regulatoryRegime").isJsonNull())
        && !jsonObj.get("regulatoryRegime").isJsonPrimitive()) {
      throw new IllegalArgumentException(
          String.format(
              Locale.ROOT,
              "Expected the field `regulatoryRegime` to be a primitive type in the JSON string but got %s",
              StringUtil.describeJson(jsonObj.get("regulatoryRegime"))));
    }
    if ((jsonObj.get("sensitivity") != null && !jsonObj.get("sensitivity").isJsonNull())
        && !jsonObj.get("sensitivity").isJsonPrimitive()) {
      throw new IllegalArgumentException(
          String.format(
              Locale.ROOT,
              "Expected the field `sensitivity` to be a primitive type in the JSON string but got %s",
              StringUtil.describeJson(jsonObj.get("sensitivity"))));
    }
    // validate the optional field `sensitivity`
    if (jsonObj.get("sensitivity") != null && !jsonObj.get("sensitivity").isJsonNull()) {
      // After the primitive check above, the enum check only maps the string, so unknown
      // sensitivity values are not rejected here.
      SensitivityEnum.validateJsonElement(jsonObj.get("sensitivity"));
    }
  }

  /**
   * Validates the JSON Element as a candidate for {@link UpdateExchangeContextRequest}.
   *
   * @param jsonElement JSON Element
   * @throws IllegalArgumentException if the JSON Element is invalid with respect to {@link
   *     UpdateExchangeContextRequest}
   */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
    // A stricter variant of validateJsonElement. After the shape checks, it also throws for any
    // key not in openapiFields, whereas the adapter's read() calls only validateJsonElement and
    // lets extra keys through.
    validateJsonElement(jsonElement);
    // validate additional (undeclared) properties
    if (jsonElement != null) {
      Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
      for (Map.Entry<String, JsonElement> entry : entries) {
        // For example {"displayName": "x", "owner": "y"} throws, naming `owner`.
        if (!openapiFields.contains(entry.getKey())) {
          throw new IllegalArgumentException(
              String.format(
                  Locale.ROOT,
                  "The field `%s` in the JSON string is not defined in the `UpdateExchangeContextRequest` properties",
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
      if (!UpdateExchangeContextRequest.class.isAssignableFrom(type.getRawType())) {
        return null; // this class only serializes 'UpdateExchangeContextRequest' and its subtypes
      }
      final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
      // getDelegateAdapter skips this factory and returns the adapter Gson would otherwise use,
      // which is the reflective one. Without it, the delegate would resolve back to this factory
      // and recurse.
      final TypeAdapter<UpdateExchangeContextRequest> thisAdapter =
          gson.getDelegateAdapter(this, TypeToken.get(UpdateExchangeContextRequest.class));

      // The nullSafe wrapper turns a JSON null into a Java null, and writes a null request as JSON
      // null, so read and write never receive null.
      return (TypeAdapter<T>)
          new TypeAdapter<UpdateExchangeContextRequest>() {
            @Override
            public void write(JsonWriter out, UpdateExchangeContextRequest value)
                throws IOException {
              JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
              // The raw string replaces the serialized sentinel only when the enum is the
              // sentinel. Known values always serialize from the enum, even when a raw string is
              // also held.
              if (value.sensitivity != null
                  && value.sensitivityAsString != null
                  && "UNKNOWN_DEFAULT_OPEN_API".equals(value.sensitivity.name()))
                obj.addProperty("sensitivity", value.sensitivityAsString);
              elementAdapter.write(out, obj);
            }

            @Override
            public UpdateExchangeContextRequest read(JsonReader in) throws IOException {
              JsonElement jsonElement = elementAdapter.read(in);
              // Validation runs on the parsed tree before binding, so shape errors are reported
              // with validateJsonElement's messages. The getAsJsonObject calls that follow depend
              // on it having accepted an object.
              validateJsonElement(jsonElement);
              UpdateExchangeContextRequest instance = thisAdapter.fromJsonTree(jsonElement);
              // Stores the raw string for every primitive sensitivity, known or unknown. A JSON
              // null or an absent key leaves sensitivityAsString null.
              JsonElement sensitivityWire = jsonElement.getAsJsonObject().get("sensitivity");
              if (sensitivityWire != null && sensitivityWire.isJsonPrimitive())
                instance.sensitivityAsString = sensitivityWire.getAsString();
              return instance;
            }
          }.nullSafe();
    }
  }

  /**
   * Create an instance of UpdateExchangeContextRequest given an JSON string
   *
   * @param jsonString JSON string
   * @return An instance of UpdateExchangeContextRequest
   */
  public static UpdateExchangeContextRequest fromJson(String jsonString) throws IOException {
    // Deserializes through the Gson instance from JSON.getGson(), so validation and raw-value
    // capture happen only if that instance has CustomTypeAdapterFactory registered.
    return JSON.getGson().fromJson(jsonString, UpdateExchangeContextRequest.class);
  }

  /**
   * Convert an instance of UpdateExchangeContextRequest to an JSON string
   *
   * @return JSON string
   */
  public String toJson() {
    // Serializes through the same Gson instance, so restoring an unknown sensitivity depends on
    // the factory being registered there.
    return JSON.getGson().toJson(this);
  }
}
