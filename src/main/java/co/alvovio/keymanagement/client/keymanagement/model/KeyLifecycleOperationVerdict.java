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
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Per-operation verdict for one operation on one (kid, materialVersion) pair.
 */
public class KeyLifecycleOperationVerdict {
  /**
   * The operation.
   */
  @JsonAdapter(OperationEnum.Adapter.class)
  public enum OperationEnum {
    ENCRYPT("ENCRYPT"),
    
    DECRYPT("DECRYPT"),
    
    SIGN("SIGN"),
    
    VERIFY("VERIFY"),
    
    REENCRYPT_SOURCE("REENCRYPT_SOURCE"),
    
    REENCRYPT_TARGET("REENCRYPT_TARGET"),
    
    RESIGN_SOURCE("RESIGN_SOURCE"),
    
    RESIGN_TARGET("RESIGN_TARGET"),
    
    /**
     * This enum value is used for forward compatible.
     * UNKNOWN_DEFAULT_OPEN_API is used when unknown value is read from json in API response.
     */
    UNKNOWN_DEFAULT_OPEN_API("unknown_default_open_api");

    private String value;

    OperationEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    public static OperationEnum fromValue(String value) {
      for (OperationEnum b : OperationEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      // This covers unknown strings and also null, because b.value.equals(null) is false. Neither
      // case throws.
      return UNKNOWN_DEFAULT_OPEN_API;
    }

    public static class Adapter extends TypeAdapter<OperationEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final OperationEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public OperationEnum read(final JsonReader jsonReader) throws IOException {
        String value =  jsonReader.nextString();
        return OperationEnum.fromValue(value);
      }
    }

    public static void validateJsonElement(JsonElement jsonElement) throws IOException{
      String value = jsonElement.getAsString();
      // fromValue never throws, so this accepts any string as a forward-compatible value.
      // getAsString can still throw for an array or object.
      OperationEnum.fromValue(value);
    }
  }

  public static final String SERIALIZED_NAME_OPERATION = "operation";
  @SerializedName(SERIALIZED_NAME_OPERATION)
  @jakarta.annotation.Nonnull
  private OperationEnum operation;

  /**
  * Get operation
  * @return operation
  **/
  @jakarta.annotation.Nonnull
  public OperationEnum getOperation() {
    return operation;
  }


  // Serialized operation as String for UNKNOWN_DEFAULT_OPEN_API specific handling.
  private transient String operationAsString;

  /**
   * Get operation as string
   * @return operation as String
  **/
  public String getOperationAsString() {
    // The raw wire string takes precedence. An unknown operation read from JSON reports the
    // server's text rather than "unknown_default_open_api". Both fields are null only when nothing
    // was read or set.
    if (this.operationAsString != null) return this.operationAsString;  
    return this.operation == null ? null : String.valueOf(this.operation.getValue());
  }


  public static final String SERIALIZED_NAME_STOPPED_MATERIAL_VERSIONS = "stoppedMaterialVersions";
  @SerializedName(SERIALIZED_NAME_STOPPED_MATERIAL_VERSIONS)
  @jakarta.annotation.Nonnull
  private List<Integer> stoppedMaterialVersions = new ArrayList<>();

  public static final String SERIALIZED_NAME_VERDICT = "verdict";
  @SerializedName(SERIALIZED_NAME_VERDICT)
  @jakarta.annotation.Nonnull
  private KeyLifecycleOperationVerdictKind verdict;

  /**
  * Get verdict
  * @return verdict
  **/
  @jakarta.annotation.Nonnull
  public KeyLifecycleOperationVerdictKind getVerdict() {
    return verdict;
  }


  // Serialized verdict as String for UNKNOWN_DEFAULT_OPEN_API specific handling.
  private transient String verdictAsString;

  /**
   * Get verdict as string
   * @return verdict as String
  **/
  public String getVerdictAsString() {
    if (this.verdictAsString != null) return this.verdictAsString;  
    return this.verdict == null ? null : String.valueOf(this.verdict.getValue());
  }


  public KeyLifecycleOperationVerdict operation(@jakarta.annotation.Nonnull OperationEnum operation) {
    this.operation = operation;
    // Clearing the raw string is required. If it stayed set and the enum were later set to
    // UNKNOWN_DEFAULT_OPEN_API, write() and getOperationAsString() would bring back the stale wire
    // value.
    this.operationAsString = null;  
    return this;
  }


  public void setOperation(@jakarta.annotation.Nonnull OperationEnum operation) {
    this.operation = operation;
    this.operationAsString = null;  
  }
  

  public KeyLifecycleOperationVerdict stoppedMaterialVersions(@jakarta.annotation.Nonnull List<Integer> stoppedMaterialVersions) {
    // The caller's list is stored by reference, so later changes to that list show up in this
    // object.
    this.stoppedMaterialVersions = stoppedMaterialVersions;
    return this;
  }

  public KeyLifecycleOperationVerdict addStoppedMaterialVersionsItem(Integer stoppedMaterialVersionsItem) {
    // Recreates the list if a setter was given null, so adding an item never hits a null list.
    if (this.stoppedMaterialVersions == null) {
      this.stoppedMaterialVersions = new ArrayList<>();
    }
    this.stoppedMaterialVersions.add(stoppedMaterialVersionsItem);
    return this;
  }

   /**
   * Material versions that are STOPPED for this operation.
   * @return stoppedMaterialVersions
  **/


  public @jakarta.annotation.Nonnull List<Integer> getStoppedMaterialVersions() {
    return stoppedMaterialVersions;
  }




  public void setStoppedMaterialVersions(@jakarta.annotation.Nonnull List<Integer> stoppedMaterialVersions) {
    this.stoppedMaterialVersions = stoppedMaterialVersions;
  }
  

  public KeyLifecycleOperationVerdict verdict(@jakarta.annotation.Nonnull KeyLifecycleOperationVerdictKind verdict) {
    this.verdict = verdict;
    // Same rule as operation(): clear the captured wire text so the newly set enum is what gets
    // reported and written.
    this.verdictAsString = null;  
    return this;
  }


  public void setVerdict(@jakarta.annotation.Nonnull KeyLifecycleOperationVerdictKind verdict) {
    this.verdict = verdict;
    this.verdictAsString = null;  
  }
  

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    KeyLifecycleOperationVerdict keyLifecycleOperationVerdict = (KeyLifecycleOperationVerdict) o;
    // Equality uses the enum and not the raw string. Two instances read with different unknown
    // operation values compare equal, because both hold UNKNOWN_DEFAULT_OPEN_API.
    return Objects.equals(this.operation, keyLifecycleOperationVerdict.operation) &&
        Objects.equals(this.stoppedMaterialVersions, keyLifecycleOperationVerdict.stoppedMaterialVersions) &&
        Objects.equals(this.verdict, keyLifecycleOperationVerdict.verdict);
  }

  @Override
  public int hashCode() {
    return Objects.hash(operation, stoppedMaterialVersions, verdict);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class KeyLifecycleOperationVerdict {\n");
    sb.append("    operation: ").append(toIndentedString(StringUtil.redactIfSensitive("operation", operation))).append("\n");
    sb.append("    stoppedMaterialVersions: ").append(toIndentedString(StringUtil.redactIfSensitive("stoppedMaterialVersions", stoppedMaterialVersions))).append("\n");
    sb.append("    verdict: ").append(toIndentedString(StringUtil.redactIfSensitive("verdict", verdict))).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // For example, "a\nb" becomes "a\n    b". Nested lines line up under the field label, and the
    // first line is left alone.
    return toStringRendering(o).replace("\n", "\n    ");
  }

  /**
   * Render an object for toString() output. Collections and maps recurse
   * element-by-element; model objects of this package render via their own
   * toString(); strings and other scalars are terminal-sanitised.
   */
  private static String toStringRendering(Object o) {
    if (o == null) return "null";
    if (o instanceof CharSequence) return co.alvovio.ankasecure.keymanagement.security.TerminalSafe.text(o.toString());
    if (o instanceof java.util.Collection) {
      StringBuilder sb = new StringBuilder("[");
      boolean first = true;
      for (Object e : (java.util.Collection<?>) o) {
        // A separator is added before every element after the first.
        if (!first) sb.append(", ");
        first = false;
        sb.append(toStringRendering(e));
      }
      return sb.append(']').toString();
    }
    if (o instanceof java.util.Map) {
      StringBuilder sb = new StringBuilder("{");
      for (java.util.Map.Entry<?, ?> e : ((java.util.Map<?, ?>) o).entrySet()) {
        if (sb.length() > 1) sb.append(", ");
        sb.append(toStringRendering(e.getKey())).append('=').append(toStringRendering(e.getValue()));
      }
      return sb.append('}').toString();
    }
    // The nested enum's class name starts with this prefix
    // ("...model.KeyLifecycleOperationVerdict$OperationEnum"), so it renders through its own
    // toString(), giving the wire value.
    if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.keymanagement.model.")) return o.toString();
    return co.alvovio.ankasecure.keymanagement.security.TerminalSafe.text(String.valueOf(o));
  }


  /**
   * Validates the JSON Element and throws an exception if issues found
   *
   * @param jsonElement JSON Element
   * @throws IllegalArgumentException if the JSON Element is invalid with respect to KeyLifecycleOperationVerdict
   */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      if (jsonElement == null) {
        // openapiRequiredFields is non-empty here, so a null element always throws at this point.
        if (!KeyLifecycleOperationVerdict.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in KeyLifecycleOperationVerdict is not found in the empty JSON string", KeyLifecycleOperationVerdict.openapiRequiredFields.toString()));
        }
      }
      if (jsonElement != null && !jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected KeyLifecycleOperationVerdict to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }

      // check to make sure all required properties/fields are present in the JSON string
      for (String requiredField : KeyLifecycleOperationVerdict.openapiRequiredFields) {
        if (jsonElement.getAsJsonObject().get(requiredField) == null) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field `%s` is not found in the JSON string", requiredField));
        }
      }

        JsonObject jsonObj = jsonElement.getAsJsonObject();
      // get("operation") cannot return null here, because the required-field loop above has
      // already rejected a missing key.
      if (!jsonObj.get("operation").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `operation` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("operation"))));
      }
      OperationEnum.validateJsonElement(jsonObj.get("operation"));
      // ensure the json data is an array
      if (jsonObj.get("stoppedMaterialVersions") == null) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `stoppedMaterialVersions` to be an array in the JSON string but got `null`"));
      }
      if (!jsonObj.get("stoppedMaterialVersions").isJsonArray()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `stoppedMaterialVersions` to be an array in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("stoppedMaterialVersions"))));
      }
      KeyLifecycleOperationVerdictKind.validateJsonElement(jsonObj.get("verdict"));
  }
  
  /**
   * Validates that the JSON Element Represented by the object, which is intended to be used as candidate for a "oneOf" and throws an exception if issues found
   *
   * @param jsonElement The JSON obj
   * @throws IllegalArgumentException if the JSON Element is invalid with respect to KeyLifecycleOperationVerdict
   */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
    validateJsonElement(jsonElement);
    if (jsonElement != null) {
      Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
      // check to see if the JSON string contains additional fields
      for (Map.Entry<String, JsonElement> entry : entries) {
        // Unlike validateJsonElement, the candidate check also rejects any key not in
        // openapiFields. For example, {"operation":..., "extra":1} fails only here.
        if (!KeyLifecycleOperationVerdict.openapiFields.contains(entry.getKey())) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `KeyLifecycleOperationVerdict` properties", entry.getKey()));
        }
      }
    }
  }

  /**
   * Create an instance of KeyLifecycleOperationVerdict given an JSON string
   *
   * @param jsonString JSON string
   * @return An instance of KeyLifecycleOperationVerdict
   * @throws IllegalArgumentException if the JSON string is invalid with respect to KeyLifecycleOperationVerdict
   */
  public static KeyLifecycleOperationVerdict fromJson(String jsonString) throws IOException {
    return JSON.getGson().fromJson(jsonString, KeyLifecycleOperationVerdict.class);
  }

  /**
   * Convert an instance of KeyLifecycleOperationVerdict to an JSON string
   *
   * @return JSON string
   */
  public String toJson() {
    return JSON.getGson().toJson(this);
  }
  /**
   * Both validators read these public static sets at call time. Changing their contents changes
   * which keys are required or allowed for every caller.
   */
  public static HashSet<String> openapiFields;
  public static HashSet<String> openapiRequiredFields;
  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>();
    openapiFields.add("operation");
    openapiFields.add("stoppedMaterialVersions");
    openapiFields.add("verdict");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
    openapiRequiredFields.add("operation");
    openapiRequiredFields.add("stoppedMaterialVersions");
    openapiRequiredFields.add("verdict");
  }

    /**
   * Gson adapter factory that validates KeyLifecycleOperationVerdict on read and keeps
   * unknown enum wire values on write.
   */
  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       // Returning null tells Gson this factory does not handle the type, so the next factory is
       // tried.
       if (!KeyLifecycleOperationVerdict.class.isAssignableFrom(type.getRawType())) {
         return null; // this class only serializes 'KeyLifecycleOperationVerdict' and its subtypes
       }
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       // getDelegateAdapter skips this factory. Asking for the plain adapter would return this
       // factory's adapter again and recurse without end.
       final TypeAdapter<KeyLifecycleOperationVerdict> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(KeyLifecycleOperationVerdict.class));

       // nullSafe() means a Java null is written as JSON null, and a JSON null reads back as null
       // without reaching validateJsonElement.
       return (TypeAdapter<T>) new TypeAdapter<KeyLifecycleOperationVerdict>() {
           @Override
           public void write(JsonWriter out, KeyLifecycleOperationVerdict value) throws IOException {
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
            // The delegate writes the enum's own value, so an unknown enum would go out as
            // "unknown_default_open_api". Here the raw string captured on read replaces it, so a
            // value the client does not know survives a read-then-write round trip. A known enum
            // is never overwritten, even if operationAsString is set.
            if (value.operation != null && value.operationAsString != null && "UNKNOWN_DEFAULT_OPEN_API".equals(value.operation.name())) {
              obj.addProperty("operation", value.operationAsString);
            }
            if (value.verdict != null && value.verdictAsString != null && "UNKNOWN_DEFAULT_OPEN_API".equals(value.verdict.name())) {
              obj.addProperty("verdict", value.verdictAsString);
            }
             elementAdapter.write(out, obj);
           }

           @Override
           public KeyLifecycleOperationVerdict read(JsonReader in) throws IOException {
             JsonElement jsonElement = elementAdapter.read(in);
             // Validation runs on the tree before the delegate binds it. A missing required field
             // or a wrong shape therefore throws IllegalArgumentException instead of producing an
             // instance with null fields.
             validateJsonElement(jsonElement);
             KeyLifecycleOperationVerdict instance = thisAdapter.fromJsonTree(jsonElement);
          // operationAsString is transient, so the delegate never fills it. It is copied from the
          // tree after the delegate runs, for every primitive value and not only unknown ones. For
          // an unknown value, this is the only place the server's original text is kept.
          JsonElement operationWire = jsonElement.getAsJsonObject().get("operation");
          if (operationWire != null && operationWire.isJsonPrimitive()) {
            instance.operationAsString = operationWire.getAsString();
          }
          JsonElement verdictWire = jsonElement.getAsJsonObject().get("verdict");
          if (verdictWire != null && verdictWire.isJsonPrimitive()) {
            instance.verdictAsString = verdictWire.getAsString();
          }
             return instance;
           }

       }.nullSafe();
    }
  }
}
