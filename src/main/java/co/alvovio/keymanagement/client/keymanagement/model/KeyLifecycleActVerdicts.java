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
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Rules verdict for one act: admissibility, current cause, and per-operation detail.
 */
public class KeyLifecycleActVerdicts {
  public static final String SERIALIZED_NAME_ACT = "act";
  @SerializedName("act")
  @jakarta.annotation.Nonnull
  private ActEnum act;

  /**
   * Holds the raw wire text of `act` after a read, so a value this client does not know can be
   * written back unchanged. It is transient, so Gson's reflective binding neither reads nor writes
   * it.
   */
  private transient String actAsString;

  public static final String SERIALIZED_NAME_ADMISSIBLE = "admissible";
  @SerializedName("admissible")
  @jakarta.annotation.Nonnull
  private Boolean admissible;

  public static final String SERIALIZED_NAME_CAUSE = "cause";
  @SerializedName("cause")
  @jakarta.annotation.Nullable
  private KeyLifecycleCause cause;

  private transient String causeAsString;

  public static final String SERIALIZED_NAME_OPERATIONS = "operations";
  @SerializedName("operations")
  @jakarta.annotation.Nonnull
  private List<KeyLifecycleOperationVerdict> operations = new ArrayList<>();

  public KeyLifecycleActVerdicts() {
  }

  public KeyLifecycleActVerdicts act(@jakarta.annotation.Nonnull ActEnum act) {
    
    this.act = act;
    // Drops any wire text from an earlier read so that the serializer cannot replace the newly set
    // enum with stale text.
    this.actAsString = null;
    return this;
  }

  /**
   * Get act
   * @return act
   */
  @jakarta.annotation.Nonnull
  public ActEnum getAct() {
    return act;
  }

  public void setAct(@jakarta.annotation.Nonnull ActEnum act) {
    this.act = act;
    this.actAsString = null;
  }


  public KeyLifecycleActVerdicts admissible(@jakarta.annotation.Nonnull Boolean admissible) {
    
    this.admissible = admissible;
    return this;
  }

  /**
   * Whether the act is admissible.
   * @return admissible
   */
  @jakarta.annotation.Nonnull
  public Boolean getAdmissible() {
    return admissible;
  }

  public void setAdmissible(@jakarta.annotation.Nonnull Boolean admissible) {
    this.admissible = admissible;
  }


  public KeyLifecycleActVerdicts cause(@jakarta.annotation.Nullable KeyLifecycleCause cause) {
    
    this.cause = cause;
    // Drops the stale wire text for the same reason as for `act`.
    this.causeAsString = null;
    return this;
  }

  /**
   * Get cause
   * @return cause
   */
  @jakarta.annotation.Nullable
  public KeyLifecycleCause getCause() {
    return cause;
  }

  public void setCause(@jakarta.annotation.Nullable KeyLifecycleCause cause) {
    this.cause = cause;
    this.causeAsString = null;
  }


  public KeyLifecycleActVerdicts operations(@jakarta.annotation.Nonnull List<KeyLifecycleOperationVerdict> operations) {
    
    // Stores the caller's list itself, so later changes to that list show up in this object.
    this.operations = operations;
    return this;
  }

  public KeyLifecycleActVerdicts addOperationsItem(KeyLifecycleOperationVerdict operationsItem) {
    // `operations(null)` or `setOperations(null)` can leave the list null, so it is created again
    // on demand.
    if (this.operations == null) {
      this.operations = new ArrayList<>();
    }
    this.operations.add(operationsItem);
    return this;
  }

  /**
   * Per-operation detail.
   * @return operations
   */
  @jakarta.annotation.Nonnull
  public List<KeyLifecycleOperationVerdict> getOperations() {
    return operations;
  }

  public void setOperations(@jakarta.annotation.Nonnull List<KeyLifecycleOperationVerdict> operations) {
    this.operations = operations;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    KeyLifecycleActVerdicts keyLifecycleActVerdicts = (KeyLifecycleActVerdicts) o;
    // The raw wire strings are not compared, so two instances read from different unknown `act`
    // values both hold `UNKNOWN_DEFAULT_OPEN_API` and are equal.
    return Objects.equals(this.act, keyLifecycleActVerdicts.act) &&
        Objects.equals(this.admissible, keyLifecycleActVerdicts.admissible) &&
        Objects.equals(this.cause, keyLifecycleActVerdicts.cause) &&
        Objects.equals(this.operations, keyLifecycleActVerdicts.operations);
  }

  @Override
  public int hashCode() {
    return Objects.hash(act, admissible, cause, operations);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class KeyLifecycleActVerdicts {\n");
    sb.append("    act: ").append(toIndentedString(StringUtil.redactIfSensitive("act", act))).append("\n");
    sb.append("    admissible: ").append(toIndentedString(StringUtil.redactIfSensitive("admissible", admissible))).append("\n");
    sb.append("    cause: ").append(toIndentedString(StringUtil.redactIfSensitive("cause", cause))).append("\n");
    sb.append("    operations: ").append(toIndentedString(StringUtil.redactIfSensitive("operations", operations))).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Indents the continuation lines of nested model output so they line up under the field name.
    return toStringRendering(o).replace("\n", "\n    ");
  }

  private static String toStringRendering(Object o) {
    if (o == null) {
      return "null";
    }
    if (o instanceof CharSequence) {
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
        if (sb.length() > 1) {
          sb.append(", ");
        }
        sb.append(toStringRendering(entry.getKey())).append('=').append(toStringRendering(entry.getValue()));
      }
      return sb.append('}').toString();
    }
    // Model classes are rendered through their own `toString`, which sanitizes its own fields.
    // Every other value passes through `TerminalSafe.text`.
    if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.keymanagement.model.")) {
      return o.toString();
    }
    return TerminalSafe.text(String.valueOf(o));
  }

  /**
   * The inner enum KeyLifecycleActVerdicts.ActEnum
   * 
   */
  @JsonAdapter(ActEnum.Adapter.class)
  public enum ActEnum {
    REVOKE("REVOKE"),
    
    ARCHIVE("ARCHIVE"),
    
    MARK_FOR_DESTRUCTION("MARK_FOR_DESTRUCTION"),
    
    CANCEL_DESTRUCTION("CANCEL_DESTRUCTION"),
    
    SUSPEND("SUSPEND"),
    
    REACTIVATE("REACTIVATE"),
    
    /**
     * Fallback for any wire value not listed above. The original text survives only in
     * `actAsString`.
     */
    UNKNOWN_DEFAULT_OPEN_API("unknown_default_open_api");

    private String value;

    ActEnum(String value) {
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
     * Convert the given value to an instance of ActEnum
     *
     * @param value String value of the enum
     * @return the enum value
     */
    public static ActEnum fromValue(String value) {
      // Matching is exact and case-sensitive. For example, "revoke" does not match `REVOKE` and
      // falls back to `UNKNOWN_DEFAULT_OPEN_API`, as does a null input.
      for (ActEnum b : ActEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      return UNKNOWN_DEFAULT_OPEN_API;
    }

    public static class Adapter extends TypeAdapter<ActEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final ActEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public ActEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return ActEnum.fromValue(value);
      }
    }

    /**
     * Never rejects an unknown string, because `fromValue` falls back instead of failing. Only the
     * `getAsString` conversion can throw here.
     */
    public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      String value = jsonElement.getAsString();
      ActEnum.fromValue(value);
    }
  }

  public String getActAsString() {
    // Prefers the text as received. Example: wire "ROTATE" yields "ROTATE", while the enum alone
    // would yield "unknown_default_open_api".
    return this.actAsString != null ? this.actAsString : (this.act == null ? null : String.valueOf(this.act.getValue()));
  }

  public String getCauseAsString() {
    return this.causeAsString != null ? this.causeAsString : (this.cause == null ? null : String.valueOf(this.cause.getValue()));
  }


  public static HashSet<String> openapiFields;
  public static HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>();
    openapiFields.add("act");
    openapiFields.add("admissible");
    openapiFields.add("cause");
    openapiFields.add("operations");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
    openapiRequiredFields.add("act");
    openapiRequiredFields.add("admissible");
    openapiRequiredFields.add("operations");
  }

  /**
   * Validates the JSON Element and throws an exception if issues found
   *
   * @param jsonElement JSON Element
   * @throws IOException if the JSON Element is invalid with respect to KeyLifecycleActVerdicts
   */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      if (jsonElement == null) {
        // The required set is never empty, so a null element always fails here.
        if (!KeyLifecycleActVerdicts.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in KeyLifecycleActVerdicts is not found in the empty JSON string", KeyLifecycleActVerdicts.openapiRequiredFields.toString()));
        }
      }
      if (jsonElement != null && !jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected KeyLifecycleActVerdicts to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }

      JsonObject jsonObj = jsonElement.getAsJsonObject();
      // check to make sure all required properties/fields are present in the JSON string
      for (String requiredField : KeyLifecycleActVerdicts.openapiRequiredFields) {
        // `get` returns null only for an absent key. An explicit JSON null passes this check and
        // is caught by the type checks below.
        if (jsonObj.get(requiredField) == null) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field `%s` is not found in the JSON string", requiredField));
        }
      }
      // Safe to dereference because the loop above proved `act` is present. A JSON null `act`
      // fails here because JsonNull is not a primitive.
      if (!jsonObj.get("act").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `act` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("act"))));
      }
      // validate required enum-type (possibly invalid) string value is allowed
      ActEnum.validateJsonElement(jsonObj.get("act"));
      // `cause` may be absent or JSON null. Only a present value is checked against
      // `KeyLifecycleCause`.
      if (jsonObj.get("cause") != null && !jsonObj.get("cause").isJsonNull()) {
        // validate optional enum value is valid
        KeyLifecycleCause.validateJsonElement(jsonObj.get("cause"));
      }
      // ensure the optional json data is an array if present
      if (jsonObj.get("operations") != null && !jsonObj.get("operations").isJsonArray()) {
        // Also reached when `operations` is an explicit JSON null, because JsonNull is not an
        // array.
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `operations` to be an array in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("operations"))));
      }
      if (jsonObj.get("operations") != null) {
        JsonArray jsonArrayoperations = jsonObj.getAsJsonArray("operations");
        // validate the optional field `operations` (array)
        for (int i = 0; i < jsonArrayoperations.size(); i++) {
          KeyLifecycleOperationVerdict.validateJsonElement(jsonArrayoperations.get(i));
        };
      }
  }

  /**
   * Validates the JSON Element and throws an exception if issues found for a candidate object (i.e. to reject extra properties/fields not defined in the schema)
   *
   * @param jsonElement JSON Element
   * @throws IOException if the JSON Element is an invalid candidate with respect to KeyLifecycleActVerdicts
   */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
      // Runs the full structural check first, then additionally rejects keys outside
      // `openapiFields`. Plain `validateJsonElement` ignores extra keys.
      validateJsonElement(jsonElement);
      if (jsonElement == null) {
        return;
      }

      Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
      // check to see if the JSON string contains additional fields
      for (Map.Entry<String, JsonElement> entry : entries) {
        if (!KeyLifecycleActVerdicts.openapiFields.contains(entry.getKey())) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `KeyLifecycleActVerdicts` properties", entry.getKey()));
        }
      }
  }

  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
      // Returning null tells Gson to ask the next factory for unrelated types.
      if (!KeyLifecycleActVerdicts.class.isAssignableFrom(type.getRawType())) {
        return null; // this class only serializes 'KeyLifecycleActVerdicts' and its subtypes
      }
      final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
      // The delegate skips this factory, which avoids endless recursion back into this adapter.
      final TypeAdapter<KeyLifecycleActVerdicts> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(KeyLifecycleActVerdicts.class));

      // With `nullSafe`, a JSON null reads as a null instance and a null instance writes as JSON
      // null, without reaching the code below.
      return (TypeAdapter<T>) new TypeAdapter<KeyLifecycleActVerdicts>() {
        @Override
        public void write(JsonWriter out, KeyLifecycleActVerdicts value) throws IOException {
          // The delegate writes the enum as "unknown_default_open_api". The checks below swap in
          // the original text when it is known.
          JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
          // Ensure that the Unknown Enum Values are written if they have been explictly set.
          if (value.act != null && value.actAsString != null && "UNKNOWN_DEFAULT_OPEN_API".equals(value.act.name())) {
            // Applies only while `act` is still the fallback constant and a raw string exists. For
            // example, a read of "ROTATE" writes "ROTATE" again.
            obj.addProperty("act", value.actAsString);
          }
          if (value.cause != null && value.causeAsString != null && "UNKNOWN_DEFAULT_OPEN_API".equals(value.cause.name())) {
            obj.addProperty("cause", value.causeAsString);
          }
          elementAdapter.write(out, obj);
        }

        @Override
        public KeyLifecycleActVerdicts read(JsonReader in) throws IOException {
          JsonElement jsonElement = elementAdapter.read(in);
          // Validation runs before binding, so a malformed shape fails with
          // IllegalArgumentException instead of a partial object.
          validateJsonElement(jsonElement);
          // Set the Unknown Enum Values as strings for later and Proper serialization.
          KeyLifecycleActVerdicts instance = thisAdapter.fromJsonTree(jsonElement);
          // The raw strings are captured after binding because the delegate leaves the transient
          // fields empty. This is done for known values too, and the getters then return the text
          // as sent.
          JsonElement actWire = jsonElement.getAsJsonObject().get("act");
          if (actWire != null && actWire.isJsonPrimitive()) {
            instance.actAsString = actWire.getAsString();
          }
          JsonElement causeWire = jsonElement.getAsJsonObject().get("cause");
          if (causeWire != null && causeWire.isJsonPrimitive()) {
            instance.causeAsString = causeWire.getAsString();
          }
          return instance;
        }
      }.nullSafe();
    }
  }

  /**
   * Create an instance of KeyLifecycleActVerdicts given an JSON string
   *
   * @param jsonString JSON string
   * @return An instance of KeyLifecycleActVerdicts
   * @throws IOException if the JSON string is invalid with respect to KeyLifecycleActVerdicts
   */
  public static KeyLifecycleActVerdicts fromJson(String jsonString) throws IOException {
    return JSON.getGson().fromJson(jsonString, KeyLifecycleActVerdicts.class);
  }

  /**
   * Convert an instance of KeyLifecycleActVerdicts to an JSON string
   *
   * @return JSON string
   */
  public String toJson() {
    return JSON.getGson().toJson(this);
  }
}
