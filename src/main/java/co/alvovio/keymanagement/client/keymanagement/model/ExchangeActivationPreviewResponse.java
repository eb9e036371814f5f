/*
 * Holds a preview response for an exchange activation (id, status, grants, mode, optional refusal
 * details and a version) and converts it to and from JSON with Gson. Both enums map wire strings
 * through fromValue, so any string they do not know becomes UNKNOWN_DEFAULT_OPEN_API instead of
 * failing. CustomTypeAdapterFactory wraps the reflective adapter. Its read validates the tree with
 * validateJsonElement, builds the object, then copies the raw status and mode strings into
 * transient fields. Its write puts those raw strings back when the enum holds the unknown
 * constant, so an unrecognised value survives a read-write round trip, and the enum setters clear
 * the saved strings so a value set in code wins.
 */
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

import jakarta.annotation.Nullable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

public class ExchangeActivationPreviewResponse {
  public static final String SERIALIZED_NAME_EXCHANGE_ID = "exchangeId";
  @SerializedName(SERIALIZED_NAME_EXCHANGE_ID)
  private @Nullable UUID exchangeId;

  /**
   * Gets or Sets exchangeStatus
   */
  @JsonAdapter(ExchangeStatusEnum.Adapter.class)
  public enum ExchangeStatusEnum {
    DRAFT("DRAFT"),
    
    READY("READY"),
    
    ACTIVE("ACTIVE"),
    
    SUSPENDED("SUSPENDED"),
    
    EXPIRED("EXPIRED"),
    
    REVOKED("REVOKED"),
    
    CONSUMED("CONSUMED"),
    
    /**
     * Catch-all that fromValue returns for any string matching no constant above. Its own value is
     * what the plain enum adapter writes, so CustomTypeAdapterFactory replaces it with the saved
     * wire string when one exists.
     */
    UNKNOWN_DEFAULT_OPEN_API("unknown_default_open_api");

    private String value;

    ExchangeStatusEnum(String value) {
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
     * Linear scan with exact, case-sensitive equals. "ACTIVE" maps to ACTIVE, but "active",
     * "ARCHIVED" or null fall through to UNKNOWN_DEFAULT_OPEN_API, so this never throws.
     */
    public static ExchangeStatusEnum fromValue(String value) {
      for (ExchangeStatusEnum b : ExchangeStatusEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      return UNKNOWN_DEFAULT_OPEN_API;
    }

    /**
     * Reads the JSON string with nextString and maps it through fromValue, so a known value
     * becomes its constant and any other string becomes UNKNOWN_DEFAULT_OPEN_API; write emits
     * getValue.
     */
    public static class Adapter extends TypeAdapter<ExchangeStatusEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final ExchangeStatusEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public ExchangeStatusEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return ExchangeStatusEnum.fromValue(value);
      }
    }

    /**
     * Checks only that the element can be read with getAsString; the looked-up constant is
     * discarded, and an unknown status string is accepted here.
     */
    public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      String value = jsonElement.getAsString();
      ExchangeStatusEnum.fromValue(value);
    }
  }

  public static final String SERIALIZED_NAME_EXCHANGE_STATUS = "exchangeStatus";
  @SerializedName(SERIALIZED_NAME_EXCHANGE_STATUS)
  private @Nullable ExchangeStatusEnum exchangeStatus;

  /**
   * Raw status string last read from JSON. Being transient, the reflective adapter never
   * serializes it, and equals and hashCode leave it out, so two responses differing only here
   * compare equal.
   */
  private transient String exchangeStatusAsString;

  /**
   * Prefers the saved wire string. After reading "ARCHIVED" this returns "ARCHIVED" while
   * getExchangeStatus returns UNKNOWN_DEFAULT_OPEN_API; with no saved string it falls back to the
   * enum's value, or null when no status is set.
   */
  public String getExchangeStatusAsString() {
    if (exchangeStatusAsString != null) {
      return exchangeStatusAsString;
    }
    return exchangeStatus == null
        ? null
        : String.valueOf(exchangeStatus.getValue());
  }

  /**
   * grants starts as an empty list, so a new instance can take addGrantsItem calls or be
   * serialized without a null check; the fluent method and setter may still replace it with null.
   */
  public static final String SERIALIZED_NAME_GRANTS = "grants";
  @SerializedName(SERIALIZED_NAME_GRANTS)
  private @Nullable List<ExchangeGrantConferral> grants = new ArrayList<>();

  /**
   * Gets or Sets mode
   */
  @JsonAdapter(ModeEnum.Adapter.class)
  public enum ModeEnum {
    ACTIVATE("ACTIVATE"),
    
    RESTORE("RESTORE"),
    
    NONE("NONE"),
    
    /**
     * Same catch-all role as in ExchangeStatusEnum: a mode string such as "PAUSE" reads as this
     * constant while modeAsString keeps "PAUSE".
     */
    UNKNOWN_DEFAULT_OPEN_API("unknown_default_open_api");

    private String value;

    ModeEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    public static ModeEnum fromValue(String value) {
      for (ModeEnum b : ModeEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      return UNKNOWN_DEFAULT_OPEN_API;
    }

    public static class Adapter extends TypeAdapter<ModeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final ModeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public ModeEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return ModeEnum.fromValue(value);
      }
    }

    public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      String value = jsonElement.getAsString();
      ModeEnum.fromValue(value);
    }
  }

  public static final String SERIALIZED_NAME_MODE = "mode";
  @SerializedName(SERIALIZED_NAME_MODE)
  private @Nullable ModeEnum mode;

  private transient String modeAsString;

  /**
   * Same lookup order as getExchangeStatusAsString: the saved wire string first, then the enum
   * value, then null.
   */
  public String getModeAsString() {
    if (modeAsString != null) {
      return modeAsString;
    }
    return mode == null
        ? null
        : String.valueOf(mode.getValue());
  }

  public static final String SERIALIZED_NAME_REFUSAL = "refusal";
  @SerializedName(SERIALIZED_NAME_REFUSAL)
  private @Nullable ProblemDetails refusal;

  public static final String SERIALIZED_NAME_VERSION = "version";
  @SerializedName(SERIALIZED_NAME_VERSION)
  private @Nullable Integer version;

  public ExchangeActivationPreviewResponse() {
  }

  public ExchangeActivationPreviewResponse exchangeId(@Nullable UUID exchangeId) {
    
    this.exchangeId = exchangeId;
    return this;
  }

  /**
   * Get exchangeId
   * @return exchangeId
   */
  @Nullable

  public UUID getExchangeId() {
    return exchangeId;
  }

  public void setExchangeId(@Nullable UUID exchangeId) {
    this.exchangeId = exchangeId;
  }

  public ExchangeActivationPreviewResponse exchangeStatus(@Nullable ExchangeStatusEnum exchangeStatus) {
    
    this.exchangeStatus = exchangeStatus;
    // Clearing the saved wire string matters: without it, setting READY after reading an unknown
    // status would still make getExchangeStatusAsString report the old raw string.
    this.exchangeStatusAsString = null;
    return this;
  }

  /**
   * Get exchangeStatus
   * @return exchangeStatus
   */
  @Nullable

  public ExchangeStatusEnum getExchangeStatus() {
    return exchangeStatus;
  }

  public void setExchangeStatus(@Nullable ExchangeStatusEnum exchangeStatus) {
    this.exchangeStatus = exchangeStatus;
    this.exchangeStatusAsString = null;
  }

  public ExchangeActivationPreviewResponse grants(@Nullable List<ExchangeGrantConferral> grants) {
    this.grants = grants;
    return this;
  }

  /**
   * Creates the list lazily when grants was set to null, then appends. The list given to grants or
   * setGrants is stored by reference, so this appends to the caller's own list.
   */
  public ExchangeActivationPreviewResponse addGrantsItem(ExchangeGrantConferral grantsItem) {
    if (this.grants == null) {
      this.grants = new ArrayList<>();
    }
    this.grants.add(grantsItem);
    return this;
  }

  /**
   * Get grants
   * @return grants
   */
  @Nullable

  public List<ExchangeGrantConferral> getGrants() {
    return grants;
  }

  public void setGrants(@Nullable List<ExchangeGrantConferral> grants) {
    this.grants = grants;
  }

  public ExchangeActivationPreviewResponse mode(@Nullable ModeEnum mode) {
    
    this.mode = mode;
    // Resets modeAsString for the same reason the status setters reset exchangeStatusAsString.
    this.modeAsString = null;
    return this;
  }

  /**
   * Get mode
   * @return mode
   */
  @Nullable

  public ModeEnum getMode() {
    return mode;
  }

  public void setMode(@Nullable ModeEnum mode) {
    this.mode = mode;
    this.modeAsString = null;
  }

  public ExchangeActivationPreviewResponse refusal(@Nullable ProblemDetails refusal) {
    
    this.refusal = refusal;
    return this;
  }

  /**
   * Get refusal
   * @return refusal
   */
  @Nullable

  public ProblemDetails getRefusal() {
    return refusal;
  }

  public void setRefusal(@Nullable ProblemDetails refusal) {
    this.refusal = refusal;
  }

  public ExchangeActivationPreviewResponse version(@Nullable Integer version) {
    
    this.version = version;
    return this;
  }

  /**
   * Get version
   * @return version
   */
  @Nullable

  public Integer getVersion() {
    return version;
  }

  public void setVersion(@Nullable Integer version) {
    this.version = version;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    ExchangeActivationPreviewResponse exchangeActivationPreviewResponse = (ExchangeActivationPreviewResponse) o;
    // Compares only the six serialized fields and ignores exchangeStatusAsString and modeAsString.
    // Two responses read from "ARCHIVED" and "RETIRED" are equal when everything else matches.
    return Objects.equals(this.exchangeId, exchangeActivationPreviewResponse.exchangeId) &&
        Objects.equals(this.exchangeStatus, exchangeActivationPreviewResponse.exchangeStatus) &&
        Objects.equals(this.grants, exchangeActivationPreviewResponse.grants) &&
        Objects.equals(this.mode, exchangeActivationPreviewResponse.mode) &&
        Objects.equals(this.refusal, exchangeActivationPreviewResponse.refusal) &&
        Objects.equals(this.version, exchangeActivationPreviewResponse.version);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields as equals, keeping the two methods consistent.
    return Objects.hash(exchangeId, exchangeStatus, grants, mode, refusal, version);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ExchangeActivationPreviewResponse {\n");
    // Each field's name and value go through StringUtil.redactIfSensitive first, and the result is
    // rendered by toIndentedString, so nested multi-line output stays indented under its field.
    sb.append("    exchangeId: ").append(toIndentedString(StringUtil.redactIfSensitive("exchangeId", exchangeId))).append("\n");
    sb.append("    exchangeStatus: ").append(toIndentedString(StringUtil.redactIfSensitive("exchangeStatus", exchangeStatus))).append("\n");
    sb.append("    grants: ").append(toIndentedString(StringUtil.redactIfSensitive("grants", grants))).append("\n");
    sb.append("    mode: ").append(toIndentedString(StringUtil.redactIfSensitive("mode", mode))).append("\n");
    sb.append("    refusal: ").append(toIndentedString(StringUtil.redactIfSensitive("refusal", refusal))).append("\n");
    sb.append("    version: ").append(toIndentedString(StringUtil.redactIfSensitive("version", version))).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Indents continuation lines. A nested rendering "class X {\n    a: 1\n}" becomes "class X {\n
    // a: 1\n    }", so it sits inside this class's block.
    return toStringRendering(o).replace("\n", "\n    ");
  }

  /**
   * Renders a field value for toString: strings and other scalars are
   * control-neutralised through {@code TerminalSafe}, collections and maps are
   * rendered element by element, and nested generated
   * {@code co.alvovio.keymanagement.client.} model types are returned through
   * their own {@code toString}.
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
      // Each element is rendered by this same method, so strings inside nested lists or maps also
      // get the scalar handling.
      for (Object e : (Collection<?>) o) {
        // A separator is added before every element after the first.
        if (!first) sb.append(", ");
        first = false;
        sb.append(toStringRendering(e));
      }
      return sb.append(']').toString();
    }
    if (o instanceof Map) {
      StringBuilder sb = new StringBuilder("{");
      for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
        // The builder starts as "{" with length 1, so no separator precedes the first entry and ",
        // " precedes each later one, giving {a=1, b=2} for two entries.
        if (sb.length() > 1) sb.append(", ");
        sb.append(toStringRendering(e.getKey())).append('=').append(toStringRendering(e.getValue()));
      }
      return sb.append('}').toString();
    }
    // Nested enums match this prefix too, because their class names start with this package. An
    // exchangeStatus of ACTIVE therefore renders through its toString as "ACTIVE", while a UUID or
    // Integer falls to the final branch.
    if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.keymanagement.model.")) {
      return o.toString();
    }
    // Primitives / other scalars — control-neutralise
    return TerminalSafe.text(String.valueOf(o));
  }

  /**
   * openapiFields lists every JSON key this class accepts, and validateJsonElementAsCandidate
   * checks keys against it. openapiRequiredFields stays empty, so no key is required and a null
   * element passes validation.
   */
  public static HashSet<String> openapiFields;
  public static HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>();
    openapiFields.add("exchangeId");
    openapiFields.add("exchangeStatus");
    openapiFields.add("grants");
    openapiFields.add("mode");
    openapiFields.add("refusal");
    openapiFields.add("version");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
  }

 /**
  * Validates the JSON Element and throws an exception if issues found
  *
  * @param jsonElement JSON Element
  * @throws IOException if the JSON Element is invalid with respect to ExchangeActivationPreviewResponse
  */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      // A null element is accepted because the required set is empty; the exception branch only
      // runs if a key is added to that set.
      if (jsonElement == null) {
        if (!ExchangeActivationPreviewResponse.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in ExchangeActivationPreviewResponse is not found in the empty JSON string", ExchangeActivationPreviewResponse.openapiRequiredFields.toString()));
        }
        return;
      }

      // Any non-object element, such as an array or a bare string, throws IllegalArgumentException
      // before any field is read.
      if ((jsonElement != null) && !jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected ExchangeActivationPreviewResponse to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }

      JsonObject jsonObj = jsonElement.getAsJsonObject();
      // Each scalar field may be absent, JSON null or a primitive; an object or array in its place
      // throws IllegalArgumentException.
      if (jsonObj.get("exchangeId") != null && !jsonObj.get("exchangeId").isJsonNull() && !jsonObj.get("exchangeId").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `exchangeId` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("exchangeId"))));
      }
      if (jsonObj.get("exchangeStatus") != null && !jsonObj.get("exchangeStatus").isJsonNull() && !jsonObj.get("exchangeStatus").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `exchangeStatus` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("exchangeStatus"))));
      }
      // validate enum
      if ((jsonObj.get("exchangeStatus") != null && !jsonObj.get("exchangeStatus").isJsonNull())) {
        // Runs only when the key holds a non-null value. An unknown status string is accepted here
        // and later read as UNKNOWN_DEFAULT_OPEN_API.
        ExchangeStatusEnum.validateJsonElement(jsonObj.get("exchangeStatus"));
      }
      // A present, non-null grants value must be an array, otherwise IllegalArgumentException is
      // thrown. Each element then goes to ExchangeGrantConferral.validateJsonElement, so the first
      // invalid grant stops validation with its exception; an empty array passes.
      if (jsonObj.get("grants") != null && !jsonObj.get("grants").isJsonNull()) {
        JsonArray jsonArraygrants = jsonObj.get("grants").isJsonArray() ? jsonObj.getAsJsonArray("grants") : new JsonArray();
        if (jsonArraygrants != null) {
          // ensure the json data is an array
          if (!jsonObj.get("grants").isJsonArray()) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `grants` to be an array in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("grants"))));
          }

          // validate the optional field `grants` (array)
          for (int i = 0; i < jsonArraygrants.size(); i++) {
            ExchangeGrantConferral.validateJsonElement(jsonArraygrants.get(i));
          };
        }
      }
      if (jsonObj.get("mode") != null && !jsonObj.get("mode").isJsonNull() && !jsonObj.get("mode").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `mode` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("mode"))));
      }
      // validate enum
      if ((jsonObj.get("mode") != null && !jsonObj.get("mode").isJsonNull())) {
        ModeEnum.validateJsonElement(jsonObj.get("mode"));
      }
      // validate the optional field `refusal`
      if (jsonObj.get("refusal") != null && !jsonObj.get("refusal").isJsonNull()) {
        // refusal is checked recursively by ProblemDetails, while version gets no check in this
        // method.
        ProblemDetails.validateJsonElement(jsonObj.get("refusal"));
      }
  }

  /**
   * Validates the JSON Element against the OpenAPI schema
   *
   * @param jsonElement JSON Element
   * @throws IOException if the JSON Element is invalid with respect to ExchangeActivationPreviewResponse
   */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
    // The structural checks run first and reject non-objects, so getAsJsonObject below succeeds on
    // any non-null element. Every key must then be in openapiFields: {"mode":"NONE","extra":1}
    // passes the first step but throws on "extra".
    ExchangeActivationPreviewResponse.validateJsonElement(jsonElement); // First validate the basic structure
    
    if (jsonElement != null) {
      // only check that unknown fields don't exist
      Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
      for (Map.Entry<String, JsonElement> entry: entries) {
        if (!ExchangeActivationPreviewResponse.openapiFields.contains(entry.getKey())) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `ExchangeActivationPreviewResponse` properties", entry.getKey()));
        }
      }
    }
  }

  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       // Returning null tells Gson this factory does not handle the type, so it moves on to the
       // next factory.
       if (!ExchangeActivationPreviewResponse.class.isAssignableFrom(type.getRawType())) {
         return null; // this class only serializes 'ExchangeActivationPreviewResponse' and its subtypes
       }
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       // getDelegateAdapter skips this factory and returns the adapter that would otherwise be
       // used, so the wrapper below can call it without recursing into itself.
       final TypeAdapter<ExchangeActivationPreviewResponse> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(ExchangeActivationPreviewResponse.class));

       // Wrapping with nullSafe makes a null value write JSON null, and a JSON null read return
       // null, without calling the read or write below.
       return (TypeAdapter<T>) new TypeAdapter<ExchangeActivationPreviewResponse>() {
           @Override
           public void write(JsonWriter out, ExchangeActivationPreviewResponse value) throws IOException {
             // The delegate serializes all non-transient fields, writing UNKNOWN_DEFAULT_OPEN_API
             // as "unknown_default_open_api", and the checks below overwrite that with the saved
             // wire string. Known constants keep the delegate's output even when a raw string was
             // saved.
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
             if (value.exchangeStatus != null && value.exchangeStatusAsString != null) {
               // For example, reading {"exchangeStatus":"ARCHIVED"} and writing it back yields
               // "ARCHIVED" again rather than the catch-all value.
               if ("UNKNOWN_DEFAULT_OPEN_API".equals(value.exchangeStatus.name())) {
                 obj.addProperty("exchangeStatus", value.exchangeStatusAsString);
               }
             }
             if (value.mode != null && value.modeAsString != null) {
               if ("UNKNOWN_DEFAULT_OPEN_API".equals(value.mode.name())) {
                 obj.addProperty("mode", value.modeAsString);
               }
             }
             elementAdapter.write(out, obj);
           }

           @Override
           public ExchangeActivationPreviewResponse read(JsonReader in) throws IOException {
             JsonElement jsonElement = elementAdapter.read(in);
             // Validation runs on the parsed tree before conversion, so a malformed field throws
             // IllegalArgumentException and no instance is built.
             validateJsonElement(jsonElement);
             ExchangeActivationPreviewResponse instance = thisAdapter.fromJsonTree(jsonElement);
             // The raw string is stored for known values too, e.g. "ACTIVE". A JSON null or absent
             // key is not a primitive, so the saved string stays null and the getter falls back to
             // the enum.
             JsonElement exchangeStatus_wire = jsonElement.getAsJsonObject().get("exchangeStatus");
             if (exchangeStatus_wire != null && exchangeStatus_wire.isJsonPrimitive()) {
               instance.exchangeStatusAsString = exchangeStatus_wire.getAsString();
             }
             JsonElement mode_wire = jsonElement.getAsJsonObject().get("mode");
             if (mode_wire != null && mode_wire.isJsonPrimitive()) {
               instance.modeAsString = mode_wire.getAsString();
             }
             return instance;
           }
       }.nullSafe();
    }
  }

 /**
  * Create an instance of ExchangeActivationPreviewResponse given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of ExchangeActivationPreviewResponse
  * @throws IOException if the JSON string is invalid with respect to ExchangeActivationPreviewResponse
  */
  public static ExchangeActivationPreviewResponse fromJson(String jsonString) throws IOException {
    // If the factory above is registered with this Gson, parsing goes through its read, so
    // validation and raw-string capture apply here.
    return JSON.getGson().fromJson(jsonString, ExchangeActivationPreviewResponse.class);
  }

 /**
  * Convert an instance of ExchangeActivationPreviewResponse to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    // Serializes with the same shared Gson; if the factory is registered, an unknown status or
    // mode is written as its saved wire string.
    return JSON.getGson().toJson(this);
  }
}
