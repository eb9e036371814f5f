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
import java.util.Collection;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 *  GrantEffectiveState
 */
public class GrantEffectiveState {
  /**
   * Wire values match the constant names except UNKNOWN_DEFAULT_OPEN_API, whose value is
   * lowercase. Code that tests for that constant compares name(), not the value.
   */
  @JsonAdapter(ReasonEnum.Adapter.class)
  public enum ReasonEnum {
    EXCHANGE_NOT_ACTIVE("EXCHANGE_NOT_ACTIVE"),
    
    EXCHANGE_SUSPENDED("EXCHANGE_SUSPENDED"),
    
    EXCHANGE_TERMINATED("EXCHANGE_TERMINATED"),
    
    CONTEXT_SUSPENDED("CONTEXT_SUSPENDED"),
    
    CONTEXT_CLOSED("CONTEXT_CLOSED"),
    
    USE_CASE_SUSPENDED("USE_CASE_SUSPENDED"),
    
    USE_CASE_NOT_YET_VALID("USE_CASE_NOT_YET_VALID"),
    
    USE_CASE_EXPIRED("USE_CASE_EXPIRED"),
    
    ACTOR_NOT_ACTIVE("ACTOR_NOT_ACTIVE"),
    
    GRANT_CONSUMED("GRANT_CONSUMED"),
    
    GRANT_REVOKED("GRANT_REVOKED"),
    
    POLICY_NOT_YET_VALID("POLICY_NOT_YET_VALID"),
    
    POLICY_EXPIRED("POLICY_EXPIRED"),
    
    OUTSIDE_SCHEDULE("OUTSIDE_SCHEDULE"),
    
    UNKNOWN_DEFAULT_OPEN_API("unknown_default_open_api");

    private String value;

    ReasonEnum(String value) {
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
     * Exact, case-sensitive match on the wire value. Unmatched text returns
     * UNKNOWN_DEFAULT_OPEN_API. Example: "exchange_suspended" gives UNKNOWN_DEFAULT_OPEN_API.
     */
    public static ReasonEnum fromValue(String value) {
      for (ReasonEnum b : ReasonEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      return UNKNOWN_DEFAULT_OPEN_API;
    }

    public static class Adapter extends TypeAdapter<ReasonEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final ReasonEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public ReasonEnum read(final JsonReader jsonReader) throws IOException {
        // nextString also accepts a JSON number as text. Unknown text reads as UNKNOWN_DEFAULT_OPEN_API.
        String value = jsonReader.nextString();
        return ReasonEnum.fromValue(value);
      }
    }

    /**
     * Callers check that the element is a primitive first. The lookup result is discarded, so an
     * unknown reason value passes validation.
     */
    public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      String value = jsonElement.getAsString();
      ReasonEnum.fromValue(value);
    }
  }

  public static final String SERIALIZED_NAME_REASON = "reason";
  @SerializedName(SERIALIZED_NAME_REASON)
  private @Nullable ReasonEnum reason;
  /**
   * Raw reason text from the wire. transient keeps Gson's reflective binding from reading or
   * writing it, and equals and hashCode ignore it. Two states whose different unknown reasons both
   * read as UNKNOWN_DEFAULT_OPEN_API therefore compare equal.
   */
  private transient String reasonAsString;

  public static final String SERIALIZED_NAME_USABLE = "usable";
  @SerializedName(SERIALIZED_NAME_USABLE)
  private @Nonnull Boolean usable;

  public GrantEffectiveState() {
  }

  /**
   * Returns the reason as read from the wire if known, otherwise the value of the enum.
   */
  public String getReasonAsString() {
    // Prefers the raw wire text so a reason this client does not know is still visible. Example:
    // wire "NEW_REASON" gives reason UNKNOWN_DEFAULT_OPEN_API, while this method returns "NEW_REASON".
    if (reasonAsString != null) {
      return this.reasonAsString;
    }
    return reason == null ? null : String.valueOf(reason.getValue());
  }

  public GrantEffectiveState reason(@Nullable ReasonEnum reason) {
    this.reason = reason;
    // Clears the raw text so an older wire value does not shadow the enum just set.
    this.reasonAsString = null;
    return this;
  }

   /**
   * Get reason
   * @return reason
  **/
  @jakarta.annotation.Nullable

  public ReasonEnum getReason() {
    return reason;
  }

  public void setReason(@Nullable ReasonEnum reason) {
    this.reason = reason;
    // Same clearing as in reason(), for the same reason.
    this.reasonAsString = null;
  }


  public GrantEffectiveState usable(@Nonnull Boolean usable) {
    this.usable = usable;
    return this;
  }

   /**
   * Get usable
   * @return usable
  **/
  @jakarta.annotation.Nonnull

  public Boolean getUsable() {
    return usable;
  }

  public void setUsable(@Nonnull Boolean usable) {
    this.usable = usable;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GrantEffectiveState grantEffectiveState = (GrantEffectiveState) o;
    return Objects.equals(this.reason, grantEffectiveState.reason) &&
        Objects.equals(this.usable, grantEffectiveState.usable);
  }

  @Override
  public int hashCode() {
    return Objects.hash(reason, usable);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GrantEffectiveState {\n");
    sb.append("    reason: ").append(toIndentedString(StringUtil.redactIfSensitive("reason", reason))).append("\n");
    sb.append("    usable: ").append(toIndentedString(StringUtil.redactIfSensitive("usable", usable))).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    return toStringRendering(o).replace("\n", "\n    ");
  }

  /**
   * Human-readable representation: generated model objects pass through
   * with their own toString, every other leaf value is routed through
   * TerminalSafe.text.
   */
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
        sb.append(toStringRendering(entry.getKey()))
            .append('=')
            .append(toStringRendering(entry.getValue()));
      }
      return sb.append('}').toString();
    }
    // ReasonEnum's class name also starts with this prefix, so a reason prints through its own
    // toString, the wire value, without TerminalSafe.text.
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
    openapiFields.add("reason");
    openapiFields.add("usable");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
    // Both keys must be present, but a JSON null value still counts as present.
    openapiRequiredFields.add("reason");
    openapiRequiredFields.add("usable");
  }

 /**
  * Validates the JSON Element and throws an exception if issues found
  *
  * @param jsonElement JSON Element
  * @throws IOException if the JSON Element is invalid with respect to GrantEffectiveState
  */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      if (jsonElement == null) {
        // Because required fields are declared, a null element always throws here, so the
        // dereferences below never see null.
        if (!GrantEffectiveState.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in GrantEffectiveState is not found in the empty JSON string", GrantEffectiveState.openapiRequiredFields.toString()));
        }
      }

      if (jsonElement != null && !jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected GrantEffectiveState to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }

      // check to make sure all required properties/fields are present in the JSON string
      for (String requiredField : GrantEffectiveState.openapiRequiredFields) {
        // get returns null only for an absent key. Example: {"usable":true} throws, while
        // {"reason":null,"usable":true} passes. The type of usable is not checked here.
        if (jsonElement.getAsJsonObject().get(requiredField) == null) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field `%s` is not found in the JSON string", requiredField));
        }
      }
        JsonObject jsonObj = jsonElement.getAsJsonObject();
      // Must stay before the enum check, because getAsString in ReasonEnum.validateJsonElement
      // does not accept an array or object.
      if ((jsonObj.get("reason") != null && !jsonObj.get("reason").isJsonNull()) && !jsonObj.get("reason").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `reason` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("reason"))));
      }
      // validate the optional field `reason` (enum)
      if (jsonObj.get("reason") != null && !jsonObj.get("reason").isJsonNull()) {
        ReasonEnum.validateJsonElement(jsonObj.get("reason"));
      }
  }

  /**
   *  Create an instance of GrantEffectiveState given a JSON string
   *
   * @param jsonString JSON string
   * @return An instance of GrantEffectiveState
   * @throws IOException if the JSON string is invalid with respect to GrantEffectiveState
   */
  public static GrantEffectiveState fromJson(String jsonString) throws IOException {
    return JSON.getGson().fromJson(jsonString, GrantEffectiveState.class);
  }

  /**
   * Convert an instance of GrantEffectiveState to a JSON string
   *
   * @return JSON string
   */
  public String toJson() {
    return JSON.getGson().toJson(this);
  }

  /**
  * Validates the JSON object can represent an instance of the class.
  * 
  * Runs <code>validateJsonElement</code> and additionally rejects any property
  * that is not defined by the schema.
  * 
  * @param jsonElement JSON Element
  * @throws IOException if the JSON Element is invalid with respect to the class
  */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
    validateJsonElement(jsonElement);
    if (jsonElement != null) {
      Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
      for (Map.Entry<String, JsonElement> entry : entries) {
        if (!openapiFields.contains(entry.getKey())) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `GrantEffectiveState` properties", entry.getKey()));
          }
      }
    }
  }

    public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
        @SuppressWarnings("unchecked")
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
           // Returning null lets Gson try the next factory. The delegate below skips this factory,
           // so binding does not recurse.
           if (!GrantEffectiveState.class.isAssignableFrom(type.getRawType())) {
             return null;
           }

           final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
           final TypeAdapter<GrantEffectiveState> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(GrantEffectiveState.class));

           return (TypeAdapter<T>) new TypeAdapter<GrantEffectiveState>() {
               @Override
               public void write(JsonWriter out, GrantEffectiveState value) throws IOException {
                 JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
                 // Writes the raw text back only when reason is the UNKNOWN_DEFAULT_OPEN_API
                 // constant and raw text is held. Otherwise the enum value from the delegate
                 // stands.
                 if (value.reason != null && value.reasonAsString != null && "UNKNOWN_DEFAULT_OPEN_API".equals(value.reason.name())) {
                   obj.addProperty("reason", value.reasonAsString);
                 }
                 elementAdapter.write(out, obj);
               }

               @Override
               public GrantEffectiveState read(JsonReader in) throws IOException {
                 JsonElement jsonElement = elementAdapter.read(in);
                 // Validation runs on the tree before binding, and its failures are
                 // IllegalArgumentException.
                 validateJsonElement(jsonElement);
                 GrantEffectiveState instance = thisAdapter.fromJsonTree(jsonElement);
                   // Captured after binding because the instance exists only now. A JSON null
                   // reason is not a primitive, so reasonAsString stays null. A known value stores
                   // the same text as the enum value.
                   JsonElement reasonWire = jsonElement.getAsJsonObject().get("reason");
                   if (reasonWire != null && reasonWire.isJsonPrimitive()) {
                     instance.reasonAsString = reasonWire.getAsString();
                   }
                 return instance;
               }

           }.nullSafe();
        }
    }
}
