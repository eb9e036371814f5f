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

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class QuorumDestructionRequest {
  public static final String SERIALIZED_NAME_COOLING_OFF_DAYS = "coolingOffDays";
  @SerializedName(SERIALIZED_NAME_COOLING_OFF_DAYS)
  @Nonnull
  private Integer coolingOffDays;

  /**
   * Source of the cooling off period requested: <br>
   * - REQUEST            Value provided in cooling off days field. <br>
   * - TENANT_POLICY      Value comes from set policy. <br>
   * - DEPLOYMENT_POLICY  Value comes from deployment policy. <br>
   * - DEFAULT            Value comes from the default cooling off period.
   */
  @JsonAdapter(CoolingOffSourceEnum.Adapter.class)
  public enum CoolingOffSourceEnum {
    REQUEST("REQUEST"),

    TENANT_POLICY("TENANT_POLICY"),

    DEPLOYMENT_POLICY("DEPLOYMENT_POLICY"),

    DEFAULT("DEFAULT"),

    UNKNOWN_DEFAULT_OPEN_API("unknown_default_open_api");

    private String value;

    CoolingOffSourceEnum(String value) {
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
     * Never returns null. Unmatched or null input, and the literal "unknown_default_open_api", all
     * map to UNKNOWN_DEFAULT_OPEN_API.
     */
    public static CoolingOffSourceEnum fromValue(String value) {
      for (CoolingOffSourceEnum b : CoolingOffSourceEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      return UNKNOWN_DEFAULT_OPEN_API;
    }

    public static class Adapter extends TypeAdapter<CoolingOffSourceEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final CoolingOffSourceEnum enumeration)
          throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public CoolingOffSourceEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return CoolingOffSourceEnum.fromValue(value);
      }
    }

    public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      String value = jsonElement.getAsString();
      CoolingOffSourceEnum.fromValue(value);
    }
  }

  public static final String SERIALIZED_NAME_COOLING_OFF_SOURCE = "coolingOffSource";
  @SerializedName(SERIALIZED_NAME_COOLING_OFF_SOURCE)
  @Nonnull
  private CoolingOffSourceEnum coolingOffSource;

  /**
   * Holds the raw wire string captured on read. Transient keeps it out of reflective serialization
   * and out of equals and hashCode.
   */
  private transient String coolingOffSourceAsString;

  /**
   * The wire string wins over the enum, so an unknown source still reports the server's text, for
   * example "NEW_SOURCE" rather than "unknown_default_open_api".
   */
  public String getCoolingOffSourceAsString() {
    if (coolingOffSourceAsString != null) {
      return coolingOffSourceAsString;
    }
    return coolingOffSource == null ? null : String.valueOf(coolingOffSource.getValue());
  }

  /**
   * Scope of the deletion.
   */
  @JsonAdapter(ScopeEnum.Adapter.class)
  public enum ScopeEnum {
    KEY("KEY"),

    MATERIAL("MATERIAL"),

    UNKNOWN_DEFAULT_OPEN_API("unknown_default_open_api");

    private String value;

    ScopeEnum(String value) {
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
     * Same fallback as CoolingOffSourceEnum.fromValue: never null, and unmatched input yields
     * UNKNOWN_DEFAULT_OPEN_API.
     */
    public static ScopeEnum fromValue(String value) {
      for (ScopeEnum b : ScopeEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      return UNKNOWN_DEFAULT_OPEN_API;
    }

    public static class Adapter extends TypeAdapter<ScopeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final ScopeEnum enumeration)
          throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public ScopeEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return ScopeEnum.fromValue(value);
      }
    }

    public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      String value = jsonElement.getAsString();
      ScopeEnum.fromValue(value);
    }
  }

  public static final String SERIALIZED_NAME_SCOPE = "scope";
  @SerializedName(SERIALIZED_NAME_SCOPE)
  @Nonnull
  private ScopeEnum scope;

  private transient String scopeAsString;

  public String getScopeAsString() {
    if (scopeAsString != null) {
      return scopeAsString;
    }
    return scope == null ? null : String.valueOf(scope.getValue());
  }

  public static final String SERIALIZED_NAME_VERSIONS = "versions";
  @SerializedName(SERIALIZED_NAME_VERSIONS)
  @Nonnull
  private List<Integer> versions = new ArrayList<>();

  public QuorumDestructionRequest coolingOffDays(@Nonnull Integer coolingOffDays) {
    this.coolingOffDays = coolingOffDays;
    return this;
  }

  /**
   * The user approval limit for cooling off period.
   * @return coolingOffDays
   */
  @Nonnull
  public Integer getCoolingOffDays() {
    return coolingOffDays;
  }

  public void setCoolingOffDays(@Nonnull Integer coolingOffDays) {
    this.coolingOffDays = coolingOffDays;
  }

  public QuorumDestructionRequest coolingOffSource(@Nonnull CoolingOffSourceEnum coolingOffSource) {
    this.coolingOffSource = coolingOffSource;
    // Clearing the wire string makes the getter and write() follow the newly set value instead of
    // one read earlier.
    this.coolingOffSourceAsString = null;
    return this;
  }

  /**
   * Source of the cooling off period requested: <br>
   * - REQUEST            Value provided in cooling off days field. <br>
   * - TENANT_POLICY      Value comes from set policy. <br>
   * - DEPLOYMENT_POLICY  Value comes from deployment policy. <br>
   * - DEFAULT            Value comes from the default cooling off period.
   * @return coolingOffSource
   */
  @Nonnull
  public CoolingOffSourceEnum getCoolingOffSource() {
    return coolingOffSource;
  }

  public void setCoolingOffSource(@Nonnull CoolingOffSourceEnum coolingOffSource) {
    // Cleared for the same reason as in coolingOffSource().
    this.coolingOffSource = coolingOffSource;
    this.coolingOffSourceAsString = null;
  }

  public QuorumDestructionRequest scope(@Nonnull ScopeEnum scope) {
    this.scope = scope;
    // Cleared so getScopeAsString and write() reflect this value.
    this.scopeAsString = null;
    return this;
  }

  /**
   * Scope of the deletion.
   * @return scope
   */
  @Nonnull
  public ScopeEnum getScope() {
    return scope;
  }

  public void setScope(@Nonnull ScopeEnum scope) {
    this.scope = scope;
    // Cleared for the same reason as in scope().
    this.scopeAsString = null;
  }

  public QuorumDestructionRequest versions(@Nonnull List<Integer> versions) {
    // Stores the caller's list itself, so later changes to that list show up in this request.
    this.versions = versions;
    return this;
  }

  public QuorumDestructionRequest addVersionsItem(Integer versionsItem) {
    // Recreates the list if a setter stored null. The list otherwise starts empty.
    if (this.versions == null) {
      this.versions = new ArrayList<>();
    }
    this.versions.add(versionsItem);
    return this;
  }

  /**
   * List of key or material versions to be deleted. When scope is KEY, versions must be different than 0. When scope is MATERIAL, 0 is necessary to be in the versions.
   * @return versions
   */
  @Nonnull
  public List<Integer> getVersions() {
    return versions;
  }

  public void setVersions(@Nonnull List<Integer> versions) {
    this.versions = versions;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    QuorumDestructionRequest quorumDestructionRequest = (QuorumDestructionRequest) o;
    // Wire strings are not compared, so two requests whose enums both fell back to
    // UNKNOWN_DEFAULT_OPEN_API are equal even if the server sent different text.
    return Objects.equals(this.coolingOffDays, quorumDestructionRequest.coolingOffDays) &&
        Objects.equals(this.coolingOffSource, quorumDestructionRequest.coolingOffSource) &&
        Objects.equals(this.scope, quorumDestructionRequest.scope) &&
        Objects.equals(this.versions, quorumDestructionRequest.versions);
  }

  @Override
  public int hashCode() {
    // Uses the same four fields as equals, keeping the two consistent.
    return Objects.hash(coolingOffDays, coolingOffSource, scope, versions);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class QuorumDestructionRequest {\n");
    sb.append("    coolingOffDays: ").append(toIndentedString(StringUtil.redactIfSensitive("coolingOffDays", coolingOffDays))).append("\n");
    sb.append("    coolingOffSource: ").append(toIndentedString(StringUtil.redactIfSensitive("coolingOffSource", coolingOffSource))).append("\n");
    sb.append("    scope: ").append(toIndentedString(StringUtil.redactIfSensitive("scope", scope))).append("\n");
    sb.append("    versions: ").append(toIndentedString(StringUtil.redactIfSensitive("versions", versions))).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Indents continuation lines of nested output, e.g. "a\nb" becomes "a\n    b".
    return toStringRendering(o).replace("\n", "\n    ");
  }

  private static String toStringRendering(Object o) {
    if (o == null) {
      return "null";
    }
    // Strings go through TerminalSafe.text before they reach the output.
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
    // Model classes of this package render through their own toString. Any other value is passed
    // through TerminalSafe.text.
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
    openapiFields.add("coolingOffDays");
    openapiFields.add("coolingOffSource");
    openapiFields.add("scope");
    openapiFields.add("versions");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
    openapiRequiredFields.add("coolingOffDays");
    openapiRequiredFields.add("coolingOffSource");
    openapiRequiredFields.add("scope");
    openapiRequiredFields.add("versions");
  }

  /**
   * Validates the JSON Element and throws an exception if issues found
   *
   * @param jsonElement JSON Element
   * @throws IOException if the JSON Element is invalid with respect to QuorumDestructionRequest
   */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      if (jsonElement == null) {
        // The required set is never empty, so a null element always throws here and the loop below
        // never dereferences null.
        if (!QuorumDestructionRequest.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in QuorumDestructionRequest is not found in the empty JSON string", QuorumDestructionRequest.openapiRequiredFields.toString()));
        }
      }
      if (jsonElement != null && !jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected QuorumDestructionRequest to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }

      // check to make sure all required properties/fields are present in the JSON string
      for (String requiredField : QuorumDestructionRequest.openapiRequiredFields) {
        // This catches absent keys only. A key present with JSON null passes here, and for the two
        // enum fields it is then rejected by the isJsonPrimitive checks.
        if (jsonElement.getAsJsonObject().get(requiredField) == null) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field `%s` is not found in the JSON string", requiredField));
        }
      }
      JsonObject jsonObj = jsonElement.getAsJsonObject();
      if (!jsonObj.get("coolingOffSource").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `coolingOffSource` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("coolingOffSource"))));
      }
      // validate enum
      CoolingOffSourceEnum.validateJsonElement(jsonObj.get("coolingOffSource"));
      if (!jsonObj.get("scope").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `scope` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("scope"))));
      }
      // validate enum
      ScopeEnum.validateJsonElement(jsonObj.get("scope"));
      // validate the required field `versions`
      if (jsonObj.get("versions")==null) {
        throw new IllegalArgumentException("Expected the field `versions` to be an array in the JSON string but got `null`");
      }
      // ensure the json data is an array
      if (!jsonObj.get("versions").isJsonArray()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `versions` to be an array in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("versions"))));
      }
  }

  /**
   * Validates the JSON Element and additionally rejects fields that are not
   * properties of QuorumDestructionRequest.
   *
   * @param jsonElement JSON Element
   * @throws IOException if the JSON Element is invalid with respect to QuorumDestructionRequest
   */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
      // After this returns, the element is a non-null JSON object holding every required field.
      // The candidate check then also rejects keys outside openapiFields, e.g. an extra "note"
      // key.
      validateJsonElement(jsonElement);
      if (jsonElement != null) {
        // check to see if the JSON string contains additional fields
        Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
        for (Map.Entry<String, JsonElement> entry : entries) {
          if (!QuorumDestructionRequest.openapiFields.contains(entry.getKey())) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `QuorumDestructionRequest` properties", entry.getKey()));
          }
        }
      }
  }

  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {

    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       // Returning null lets Gson try other factories for unrelated types. Subclasses are matched
       // too.
       if (!QuorumDestructionRequest.class.isAssignableFrom(type.getRawType())) {
         return null;
       }

       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       // The delegate adapter skips this factory, so reflective binding here does not recurse back
       // into create().
       final TypeAdapter<QuorumDestructionRequest> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(QuorumDestructionRequest.class));

       return (TypeAdapter<T>) new TypeAdapter<QuorumDestructionRequest>() {
           @Override
           public void write(JsonWriter out, QuorumDestructionRequest value) throws IOException {
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
               if (value.coolingOffSource != null && value.coolingOffSourceAsString != null
                   && "UNKNOWN_DEFAULT_OPEN_API".equals(value.coolingOffSource.name())) {
                 obj.addProperty("coolingOffSource", value.coolingOffSourceAsString);
               }
               if (value.scope != null && value.scopeAsString != null
                   && "UNKNOWN_DEFAULT_OPEN_API".equals(value.scope.name())) {
                 obj.addProperty("scope", value.scopeAsString);
               }
             elementAdapter.write(out, obj);
           }

           @Override
           public QuorumDestructionRequest read(JsonReader in) throws IOException {
             // Validation runs on the parsed tree before binding, so a missing required field or a
             // non-primitive enum fails here rather than producing a half-filled instance.
             JsonElement jsonElement = elementAdapter.read(in);
             validateJsonElement(jsonElement);
             QuorumDestructionRequest instance = thisAdapter.fromJsonTree(jsonElement);
             // Keeps the wire strings in the transient fields, which Gson's reflective delegate
             // never fills. They feed write() and the AsString getters.
             JsonElement coolingOffSourceWire = jsonElement.getAsJsonObject().get("coolingOffSource");
             if (coolingOffSourceWire != null && coolingOffSourceWire.isJsonPrimitive()) {
               instance.coolingOffSourceAsString = coolingOffSourceWire.getAsString();
             }
             JsonElement scopeWire = jsonElement.getAsJsonObject().get("scope");
             if (scopeWire != null && scopeWire.isJsonPrimitive()) {
               instance.scopeAsString = scopeWire.getAsString();
             }
             return instance;
           }

       }.nullSafe();
    }
  }

 /**
  * Create an instance of QuorumDestructionRequest given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of QuorumDestructionRequest
  * @throws IOException if the JSON string is invalid with respect to QuorumDestructionRequest
  */
  public static QuorumDestructionRequest fromJson(String jsonString) throws IOException {
    return JSON.getGson().fromJson(jsonString, QuorumDestructionRequest.class);
  }

 /**
  * Convert an instance of QuorumDestructionRequest to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    return JSON.getGson().toJson(this);
  }
}
