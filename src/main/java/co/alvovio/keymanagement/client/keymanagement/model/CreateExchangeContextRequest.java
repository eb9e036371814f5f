/*
 * Models the JSON body for creating an exchange context: five string fields plus a sensitivity
 * level held as an enum, with name as the only required key. Gson maps the fields through the
 * SERIALIZED_NAME constants. The nested CustomTypeAdapterFactory wraps the default adapter in two
 * ways. Reading first validates the JSON tree and records the raw sensitivity string. Writing puts
 * that raw string back when the enum fell back to its unknown constant. Setting sensitivity
 * through either setter clears the recorded string, and toString renders every field through one
 * recursive helper.
 */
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

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.io.IOException;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class CreateExchangeContextRequest {
  /**
   * Each SERIALIZED_NAME constant is the JSON key Gson uses for the field below it, and each
   * matches a key added to openapiFields in the static block.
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

  public static final String SERIALIZED_NAME_NAME = "name";
  /**
   * The only required property: validateJsonElement rejects JSON where the name key is missing or
   * its value is not a primitive.
   */
  @SerializedName(SERIALIZED_NAME_NAME)
  private @Nonnull String name;

  public static final String SERIALIZED_NAME_REGULATORY_REGIME = "regulatoryRegime";
  @SerializedName(SERIALIZED_NAME_REGULATORY_REGIME)
  private @Nullable String regulatoryRegime;

  /** Gets or Sets sensitivity */
  @JsonAdapter(SensitivityEnum.Adapter.class)
  public enum SensitivityEnum {
    PUBLIC("PUBLIC"),

    INTERNAL("INTERNAL"),

    CONFIDENTIAL("CONFIDENTIAL"),

    RESTRICTED("RESTRICTED"),

    /**
     * Catch-all constant that fromValue returns for any string matching no other value, so a level
     * this enum does not list does not fail deserialization.
     */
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
     * Compares case-sensitively against each constant's wire value; for example "public" or null
     * matches nothing and yields UNKNOWN_DEFAULT_OPEN_API rather than an exception.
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
        // nextString accepts a JSON string or number token, while any other token, such as an
        // object, makes the reader throw.
        String value = jsonReader.nextString();
        return SensitivityEnum.fromValue(value);
      }
    }

    /**
     * Does not reject unknown strings, because fromValue falls back instead of throwing; it can
     * fail only if getAsString cannot read the element.
     */
    public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      String value = jsonElement.getAsString();
      SensitivityEnum.fromValue(value);
    }
  }

  public static final String SERIALIZED_NAME_SENSITIVITY = "sensitivity";
  @SerializedName(SERIALIZED_NAME_SENSITIVITY)
  private @Nullable SensitivityEnum sensitivity;

  // Preserve the exact wire value so an UNKNOWN_DEFAULT_OPEN_API value remains distinguishable.
  private transient String sensitivityAsString;

  /**
   * Prefers the raw string captured by the adapter's read, so a wire value "SECRET" that became
   * UNKNOWN_DEFAULT_OPEN_API is still returned as "SECRET". Otherwise it falls back to the enum's
   * wire value, or null when no sensitivity is set. The backing field is transient, so Gson's
   * reflective handling neither reads nor writes it.
   */
  public String getSensitivityAsString() {
    if (sensitivityAsString != null) {
      return sensitivityAsString;
    }
    return sensitivity == null ? null : String.valueOf(sensitivity.getValue());
  }

  /**
   * The fluent setters assign the field and return this, so calls can be chained, e.g. new
   * CreateExchangeContextRequest().name("x").sensitivity(SensitivityEnum.PUBLIC).
   */
  public CreateExchangeContextRequest businessPurpose(@Nullable String businessPurpose) {
    this.businessPurpose = businessPurpose;
    return this;
  }

  @Nullable
  
  public String getBusinessPurpose() {
    return businessPurpose;
  }

  public void setBusinessPurpose(@Nullable String businessPurpose) {
    this.businessPurpose = businessPurpose;
  }

  public CreateExchangeContextRequest description(@Nullable String description) {
    this.description = description;
    return this;
  }

  @Nullable
  
  public String getDescription() {
    return description;
  }

  public void setDescription(@Nullable String description) {
    this.description = description;
  }

  public CreateExchangeContextRequest displayName(@Nullable String displayName) {
    this.displayName = displayName;
    return this;
  }

  @Nullable
  
  public String getDisplayName() {
    return displayName;
  }

  public void setDisplayName(@Nullable String displayName) {
    this.displayName = displayName;
  }

  public CreateExchangeContextRequest name(@Nonnull String name) {
    this.name = name;
    return this;
  }

  @Nonnull
  
  public String getName() {
    return name;
  }

  public void setName(@Nonnull String name) {
    this.name = name;
  }

  public CreateExchangeContextRequest regulatoryRegime(@Nullable String regulatoryRegime) {
    this.regulatoryRegime = regulatoryRegime;
    return this;
  }

  @Nullable
  
  public String getRegulatoryRegime() {
    return regulatoryRegime;
  }

  public void setRegulatoryRegime(@Nullable String regulatoryRegime) {
    this.regulatoryRegime = regulatoryRegime;
  }

  public CreateExchangeContextRequest sensitivity(@Nullable SensitivityEnum sensitivity) {
    this.sensitivity = sensitivity;
    // Keep the preserved wire value in sync with the typed value.
    this.sensitivityAsString = null;
    return this;
  }

  @Nullable
  
  public SensitivityEnum getSensitivity() {
    return sensitivity;
  }

  /**
   * Clears the captured wire string for the same reason as the fluent sensitivity method;
   * otherwise the adapter's write could put a stale unknown value back over the new enum.
   */
  public void setSensitivity(@Nullable SensitivityEnum sensitivity) {
    this.sensitivity = sensitivity;
    this.sensitivityAsString = null;
  }

  /** Return true if this CreateExchangeContextRequest object is equal to o. */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CreateExchangeContextRequest createExchangeContextRequest = (CreateExchangeContextRequest) o;
    // sensitivityAsString is not compared, so two requests that read different unknown sensitivity
    // strings are equal; hashCode uses the same six fields to stay consistent with this.
    return Objects.equals(this.businessPurpose, createExchangeContextRequest.businessPurpose)
        && Objects.equals(this.description, createExchangeContextRequest.description)
        && Objects.equals(this.displayName, createExchangeContextRequest.displayName)
        && Objects.equals(this.name, createExchangeContextRequest.name)
        && Objects.equals(this.regulatoryRegime, createExchangeContextRequest.regulatoryRegime)
        && Objects.equals(this.sensitivity, createExchangeContextRequest.sensitivity);
  }

  @Override
  public int hashCode() {
    return Objects.hash(businessPurpose, description, displayName, name, regulatoryRegime, sensitivity);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CreateExchangeContextRequest {\n");
    // Each value first passes through StringUtil.redactIfSensitive with its field name, then
    // through toIndentedString, so multi-line values stay indented under the class header.
    sb.append("    businessPurpose: ")
        .append(toIndentedString(StringUtil.redactIfSensitive("businessPurpose", businessPurpose)))
        .append("\n");
    sb.append("    description: ")
        .append(toIndentedString(StringUtil.redactIfSensitive("description", description)))
        .append("\n");
    sb.append("    displayName: ")
        .append(toIndentedString(StringUtil.redactIfSensitive("displayName", displayName)))
        .append("\n");
    sb.append("    name: ").append(toIndentedString(StringUtil.redactIfSensitive("name", name))).append("\n");
    sb.append("    regulatoryRegime: ")
        .append(toIndentedString(StringUtil.redactIfSensitive("regulatoryRegime", regulatoryRegime)))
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
    // For example, a value rendered as "a\nb" becomes "a\n    b", aligning continuation lines with
    // the four-space field indent.
    return toStringRendering(o).replace("\n", "\n    ");
  }

  /**
   * Chooses a rendering by type. Null becomes the literal null, while text and unrecognized
   * objects go through TerminalSafe.text. Collections and maps are rendered element by element
   * with recursion. Classes from this model package use their own toString, which applies these
   * rules to their own fields.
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
        // The buffer holds only "{" before the first entry, so a length above one means an entry
        // was already written and a separator is needed.
        if (sb.length() > 1) {
          sb.append(", ");
        }
        sb.append(toStringRendering(entry.getKey())).append('=').append(toStringRendering(entry.getValue()));
      }
      return sb.append('}').toString();
    }
    if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.keymanagement.model.")) {
      return o.toString();
    }
    return co.alvovio.ankasecure.keymanagement.security.TerminalSafe.text(String.valueOf(o));
  }

  /**
   * openapiFields lists every accepted JSON key and lets validateJsonElementAsCandidate reject
   * extra keys, while openapiRequiredFields drives the presence check in validateJsonElement.
   * Changing either set changes validation for every caller.
   */
  public static HashSet<String> openapiFields;
  public static HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>();
    openapiFields.add("businessPurpose");
    openapiFields.add("description");
    openapiFields.add("displayName");
    openapiFields.add("name");
    openapiFields.add("regulatoryRegime");
    openapiFields.add("sensitivity");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
    // name is the only required key, so the presence loop in validateJsonElement checks just that
    // one.
    openapiRequiredFields.add("name");
  }

  /**
   * Validates the JSON Element and throws an exception if issues found
   *
   * @param jsonElement JSON Element
   * @throws IllegalArgumentException if the JSON Element is invalid with respect to CreateExchangeContextRequest
   */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
    // A null element throws here because the required set is not empty, so the later code never
    // dereferences null.
    if (jsonElement == null) {
      if (!CreateExchangeContextRequest.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
        throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in CreateExchangeContextRequest is not found in the empty JSON string", CreateExchangeContextRequest.openapiRequiredFields.toString()));
      }
    }
    if (jsonElement != null && !jsonElement.isJsonObject()) {
      throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected CreateExchangeContextRequest to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
    }

    // check to make sure all required properties/fields are present in the JSON string
    for (String requiredField : CreateExchangeContextRequest.openapiRequiredFields) {
      // get returns Java null only when the key is absent. A key present with a JSON null value
      // passes this check and is caught by the primitive check on name below.
      if (jsonElement.getAsJsonObject().get(requiredField) == null) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field `%s` is not found in the JSON string", requiredField));
      }
    }
    JsonObject jsonObj = jsonElement.getAsJsonObject();
    // Optional fields may be absent or JSON null; otherwise they must be primitives. An array or
    // object is rejected, while a number or boolean passes even though the field is a String.
    if ((jsonObj.get("businessPurpose") != null && !jsonObj.get("businessPurpose").isJsonNull()) && !jsonObj.get("businessPurpose").isJsonPrimitive()) {
      throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `businessPurpose` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("businessPurpose"))));
    }
    if ((jsonObj.get("description") != null && !jsonObj.get("description").isJsonNull()) && !jsonObj.get("description").isJsonPrimitive()) {
      throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `description` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("description"))));
    }
    if ((jsonObj.get("displayName") != null && !jsonObj.get("displayName").isJsonNull()) && !jsonObj.get("displayName").isJsonPrimitive()) {
      throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `displayName` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("displayName"))));
    }
    // the required field `name` must be a primitive
    if (!jsonObj.get("name").isJsonPrimitive()) {
      throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `name` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("name"))));
    }
    if ((jsonObj.get("regulatoryRegime") != null && !jsonObj.get("regulatoryRegime").isJsonNull()) && !jsonObj.get("regulatoryRegime").isJsonPrimitive()) {
      throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `regulatoryRegime` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("regulatoryRegime"))));
    }
    if ((jsonObj.get("sensitivity") != null && !jsonObj.get("sensitivity").isJsonNull()) && !jsonObj.get("sensitivity").isJsonPrimitive()) {
      throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `sensitivity` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("sensitivity"))));
    }
    // validate the optional field `sensitivity`
    if (jsonObj.get("sensitivity") != null && !jsonObj.get("sensitivity").isJsonNull()) {
      SensitivityEnum.validateJsonElement(jsonObj.get("sensitivity"));
    }
  }

  /**
   * Validates the JSON Element and throws an exception if issues found
   *
   * @param jsonElement JSON Element
   * @throws IllegalArgumentException if the JSON Element is invalid with respect to CreateExchangeContextRequest
   */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
    // Runs the ordinary checks first, which guarantee that a non-null element is an object before
    // entrySet is read. Unlike the plain validator, this one also rejects any key not in
    // openapiFields, e.g. an extra "owner" key.
    CreateExchangeContextRequest.validateJsonElement(jsonElement);
    if (jsonElement != null) {
      Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
      // check to see if the JSON string contains additional fields
      for (Map.Entry<String, JsonElement> entry : entries) {
        if (!CreateExchangeContextRequest.openapiFields.contains(entry.getKey())) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `CreateExchangeContextRequest` properties", entry.getKey()));
        }
      }
    }
  }

  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       // Returning null tells Gson this factory does not handle the type, so Gson moves on to its
       // other factories.
       if (!CreateExchangeContextRequest.class.isAssignableFrom(type.getRawType())) {
         return null; // this class only serializes 'CreateExchangeContextRequest' and its subtypes
       }
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       // getDelegateAdapter skips this factory and returns the adapter Gson would use without it,
       // so the wrapper never calls itself recursively.
       final TypeAdapter<CreateExchangeContextRequest> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(CreateExchangeContextRequest.class));

       // nullSafe writes JSON null for a null request and returns null when reading a JSON null,
       // so the write and read methods below only see real values.
       return (TypeAdapter<T>) new TypeAdapter<CreateExchangeContextRequest>() {
           @Override
           public void write(JsonWriter out, CreateExchangeContextRequest value) throws IOException {
             // The delegate produces the ordinary JSON object first. After "SECRET" was read, the
             // tree holds "unknown_default_open_api", and the block below overwrites it with
             // "SECRET". A known value such as PUBLIC is left as the delegate wrote it.
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
             // Serialize the preserved wire value for an enum value this client does not know.
             if (value.sensitivity != null && value.sensitivityAsString != null
                 && "UNKNOWN_DEFAULT_OPEN_API".equals(value.sensitivity.name())) {
               obj.addProperty(SERIALIZED_NAME_SENSITIVITY, value.sensitivityAsString);
             }
             elementAdapter.write(out, obj);
           }

           @Override
           public CreateExchangeContextRequest read(JsonReader in) throws IOException {
             JsonElement jsonElement = elementAdapter.read(in);
             // Validation runs on the tree before binding, so structural problems surface as
             // IllegalArgumentException before any object is built; extra keys are not rejected on
             // this path.
             validateJsonElement(jsonElement);
             CreateExchangeContextRequest instance = thisAdapter.fromJsonTree(jsonElement);
             // The raw string is recorded for every primitive sensitivity value, known or not,
             // because the delegate cannot set the transient field; a JSON null or an absent key
             // leaves it unset.
             JsonElement sensitivityWire = jsonElement.getAsJsonObject().get(SERIALIZED_NAME_SENSITIVITY);
             if (sensitivityWire != null && sensitivityWire.isJsonPrimitive()) {
               instance.sensitivityAsString = sensitivityWire.getAsString();
             }
             return instance;
           }
       }.nullSafe();
    }
  }

  /**
   * Create an instance of CreateExchangeContextRequest given an JSON string
   *
   * @param jsonString JSON string
   * @return An instance of CreateExchangeContextRequest
   */
  public static CreateExchangeContextRequest fromJson(String jsonString) throws IOException {
    // Parses with the shared Gson from JSON.getGson(); validation and sensitivity capture happen
    // only when that instance applies CustomTypeAdapterFactory to this class.
    return JSON.getGson().fromJson(jsonString, CreateExchangeContextRequest.class);
  }

  /**
   * Convert an instance of CreateExchangeContextRequest to a JSON string
   *
   * @return JSON string
   */
  public String toJson() {
    // Uses the same shared Gson as fromJson, so a request read with an unknown sensitivity is
    // written back with its raw string when that instance applies the custom factory.
    return JSON.getGson().toJson(this);
  }
}
