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
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

@jakarta.annotation.Generated(value = "org.openapitools.codegen.languages.JavaClientCodegen", comments = "Generator version: 7.22.0-SNAPSHOT")
public class ImportedKey {
  public static final String SERIALIZED_NAME_ALG = "alg";
  @SerializedName(SERIALIZED_NAME_ALG)
  @Nonnull
  private String alg;

  public static final String SERIALIZED_NAME_KEY_OPS = "keyOps";
  @SerializedName(SERIALIZED_NAME_KEY_OPS)
  @Nullable
  private List<String> keyOps = new ArrayList<>();

  public static final String SERIALIZED_NAME_KID = "kid";
  @SerializedName(SERIALIZED_NAME_KID)
  @Nonnull
  private String kid;

  public static final String SERIALIZED_NAME_KTY = "kty";
  @SerializedName(SERIALIZED_NAME_KTY)
  @Nonnull
  private String kty;

  public static final String SERIALIZED_NAME_SOURCE_ALIAS = "sourceAlias";
  @SerializedName(SERIALIZED_NAME_SOURCE_ALIAS)
  @Nullable
  private String sourceAlias;

  /**
   * Immutable wire value &#39;active&#39; after later lifecycle transitions.
   */
  @JsonAdapter(StatusEnum.Adapter.class)
  public enum StatusEnum {
    ACTIVE("active"),
    
    PENDING_ROTATION("pending_rotation"),
    
    ROTATED("rotated"),
    
    EXPIRED("expired"),
    
    REVOKED("revoked"),
    
    ARCHIVED("archived"),
    
    DELETED_LOGICAL("deleted_logical"),
    
    SUSPENDED("suspended"),
    
    PENDING_DESTRUCTION("pending_destruction"),
    
    /**
     * This value is returned when the enum that's returned from the server can't be deserialized into the language enum available in the SDK.
     */
    UNKNOWN_DEFAULT_OPEN_API("unknown_default_open_api");

    private String value;

    StatusEnum(String value) {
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
     * Convert a String into StatusEnum, as well as handling unknown cases where the enum that's returned from the server can't be deserialized into the language enum available in the SDK.
     */
    public static StatusEnum fromValue(String value) {
      for (StatusEnum b : StatusEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      return UNKNOWN_DEFAULT_OPEN_API;
    }

    public static class Adapter extends TypeAdapter<StatusEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final StatusEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public StatusEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return StatusEnum.fromValue(value);
      }
    }

    /**
     * Validates the JSON Element and throws an exception if issues found
     *
     * @param jsonElement JSON Element
     * @throws IOException if the JSON Element is invalid with respect to StatusEnum
     */
    public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      String value = jsonElement.getAsString();
      StatusEnum.fromValue(value);
    }
  }

  public static final String SERIALIZED_NAME_STATUS = "status";
  @SerializedName(SERIALIZED_NAME_STATUS)
  @Nullable
  private StatusEnum status;

  private transient String statusAsString;

  /**
   * Immutable wire value &#39;active&#39; after later lifecycle transitions.
   * @return statusAsString
   */
  public String getStatusAsString() {
    if (statusAsString != null) {
      return statusAsString;
    }
    return status == null ? null : String.valueOf(status.getValue());
  }


  public ImportedKey() {
  }

  public ImportedKey alg(@Nonnull String alg) {
    this.alg = alg;
    return this;
  }

  /**
   * JWA algorithm identifier
   * @return alg
   */
  @Nonnull
  public String getAlg() {
    return alg;
  }

  public void setAlg(@Nonnull String alg) {
    this.alg = alg;
  }


  public ImportedKey keyOps(@Nullable List<String> keyOps) {
    this.keyOps = keyOps;
    return this;
  }

  public ImportedKey addKeyOpsItem(String keyOpsItem) {
    if (this.keyOps == null) {
      this.keyOps = new ArrayList<>();
    }
    this.keyOps.add(keyOpsItem);
    return this;
  }

  /**
   * Allowed operations
   * @return keyOps
   */
  @Nullable
  public List<String> getKeyOps() {
    return keyOps;
  }

  public void setKeyOps(@Nullable List<String> keyOps) {
    this.keyOps = keyOps;
  }


  public ImportedKey kid(@Nonnull String kid) {
    this.kid = kid;
    return this;
  }

  /**
   * Key identifier assigned or preserved by AnkaSecure.
   * @return kid
   */
  @Nonnull
  public String getKid() {
    return kid;
  }

  public void setKid(@Nonnull String kid) {
    this.kid = kid;
  }


  public ImportedKey kty(@Nonnull String kty) {
    this.kty = kty;
    return this;
  }

  /**
   * JWK key type
   * @return kty
   */
  @Nonnull
  public String getKty() {
    return kty;
  }

  public void setKty(@Nonnull String kty) {
    this.kty = kty;
  }


  public ImportedKey sourceAlias(@Nullable String sourceAlias) {
    this.sourceAlias = sourceAlias;
    return this;
  }

  /**
   * Original operator-provided alias when supplied
   * @return sourceAlias
   */
  @Nullable
  public String getSourceAlias() {
    return sourceAlias;
  }

  public void setSourceAlias(@Nullable String sourceAlias) {
    this.sourceAlias = sourceAlias;
  }


  public ImportedKey status(@Nullable StatusEnum status) {
    this.status = status;
    this.statusAsString = null;
    return this;
  }
 /**
   * Immutable wire value &#39;active&#39; after later lifecycle transitions.
   * @return status
   */
  @Nullable
  public StatusEnum getStatus() {
    return status;
  }

  public void setStatus(@Nullable StatusEnum status) {
    this.status = status;
    this.statusAsString = null;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ImportedKey importedKey = (ImportedKey) o;
    return Objects.equals(this.alg, importedKey.alg) &&
        Objects.equals(this.keyOps, importedKey.keyOps) &&
        Objects.equals(this.kid, importedKey.kid) &&
        Objects.equals(this.kty, importedKey.kty) &&
        Objects.equals(this.sourceAlias, importedKey.sourceAlias) &&
        Objects.equals(this.status, importedKey.status);
  }

  @Override
  public int hashCode() {
    return Objects.hash(alg, keyOps, kid, kty, sourceAlias, status);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ImportedKey {\n");
    sb.append("    alg: ").append(toIndentedString(StringUtil.redactIfSensitive("alg", alg))).append("\n");
    sb.append("    keyOps: ").append(toIndentedString(StringUtil.redactIfSensitive("keyOps", keyOps))).append("\n");
    sb.append("    kid: ").append(toIndentedString(StringUtil.redactIfSensitive("kid", kid))).append("\n");
    sb.append("    kty: ").append(toIndentedString(StringUtil.redactIfSensitive("kty", kty))).append("\n");
    sb.append("    sourceAlias: ").append(toIndentedString(StringUtil.redactIfSensitive("sourceAlias", sourceAlias))).append("\n");
    sb.append("    status: ").append(toIndentedString(StringUtil.redactIfSensitive("status", status))).append("\n");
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
   * Rendering for toString: strings and other leaf values pass through the terminal scrubber
   * so control characters from server-supplied content are stripped, collections and maps are
   * rendered element by element, and model types render via their own {@code toString()}.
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
        sb.append(toStringRendering(entry.getKey())).append('=').append(toStringRendering(entry.getValue()));
      }
      return sb.append('}').toString();
    }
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
    openapiFields.add("alg");
    openapiFields.add("keyOps");
    openapiFields.add("kid");
    openapiFields.add("kty");
    openapiFields.add("sourceAlias");
    openapiFields.add("status");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
    openapiRequiredFields.add("alg");
    openapiRequiredFields.add("kid");
    openapiRequiredFields.add("kty");
  }

 /**
  * Validates the JSON Element and throws an exception if issues found
  *
  * @param jsonElement JSON Element
  * @throws IOException if the JSON Element is invalid with respect to ImportedKey
  */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      if (jsonElement == null) {
        if (!ImportedKey.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in ImportedKey is not found in the empty JSON string", ImportedKey.openapiRequiredFields.toString()));
        }
      }
      if (jsonElement != null && !jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected ImportedKey to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }

      // check to make sure all required properties/fields are present in the JSON string
      for (String requiredField : ImportedKey.openapiRequiredFields) {
        if (jsonElement.getAsJsonObject().get(requiredField) == null) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field `%s` is not found in the JSON string", requiredField));
        }
      }
      JsonObject jsonObj = jsonElement.getAsJsonObject();
      if (!jsonObj.get("alg").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `alg` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("alg"))));
      }
      if ((jsonObj.get("keyOps") != null && !jsonObj.get("keyOps").isJsonNull()) && !jsonObj.get("keyOps").isJsonArray()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `keyOps` to be an array in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("keyOps"))));
      }
      if (!jsonObj.get("kid").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `kid` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("kid"))));
      }
      if (!jsonObj.get("kty").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `kty` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("kty"))));
      }
      if ((jsonObj.get("sourceAlias") != null && !jsonObj.get("sourceAlias").isJsonNull()) && !jsonObj.get("sourceAlias").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `sourceAlias` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("sourceAlias"))));
      }
      if ((jsonObj.get("status") != null && !jsonObj.get("status").isJsonNull()) && !jsonObj.get("status").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `status` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("status"))));
      }
      // validate the optional field `status`
      if (jsonObj.get("status") != null && !jsonObj.get("status").isJsonNull()) {
        StatusEnum.validateJsonElement(jsonObj.get("status"));
      }
  }

 /**
  * Validates the JSON Element and additionally rejects fields not defined in ImportedKey
  *
  * @param jsonElement JSON Element
  * @throws IOException if the JSON Element is invalid with respect to ImportedKey
  */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
      validateJsonElement(jsonElement);
      if (jsonElement != null) {
        Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
        for (Map.Entry<String, JsonElement> entry : entries) {
          if (!ImportedKey.openapiFields.contains(entry.getKey())) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `ImportedKey` properties", entry.getKey()));
          }
        }
      }
  }

  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       if (!ImportedKey.class.isAssignableFrom(type.getRawType())) {
         return null; // this class only serializes 'ImportedKey' and its subtypes
       }
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       final TypeAdapter<ImportedKey> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(ImportedKey.class));

       return (TypeAdapter<T>) new TypeAdapter<ImportedKey>() {
           @Override
           public void write(JsonWriter out, ImportedKey value) throws IOException {
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
             if (value.status != null && value.statusAsString != null && "UNKNOWN_DEFAULT_OPEN_API".equals(value.status.name())) {
               obj.addProperty("status", value.statusAsString);
             }
             elementAdapter.write(out, obj);
           }

           @Override
           public ImportedKey read(JsonReader in) throws IOException {
             JsonElement jsonElement = elementAdapter.read(in);
             validateJsonElement(jsonElement);
             ImportedKey instance = thisAdapter.fromJsonTree(jsonElement);
             JsonElement statusWire = jsonElement.getAsJsonObject().get("status");
             if (statusWire != null && statusWire.isJsonPrimitive()) {
               instance.statusAsString = statusWire.getAsString();
             }
             return instance;
           }

       }.nullSafe();
    }
  }

 /**
  * Create an instance of ImportedKey given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of ImportedKey
  * @throws IOException if the JSON string is invalid with respect to ImportedKey
  */
  public static ImportedKey fromJson(String jsonString) throws IOException {
    return JSON.getGson().fromJson(jsonString, ImportedKey.class);
  }

 /**
  * Convert an instance of ImportedKey to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    return JSON.getGson().toJson(this);
  }

}
