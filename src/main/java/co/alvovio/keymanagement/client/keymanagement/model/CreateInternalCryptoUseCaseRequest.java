/*
 * A mutable Gson model for the request that creates an internal crypto use case: nine fields are
 * filled through fluent methods or setters, then turned to and from JSON through the shared Gson
 * returned by JSON.getGson(). When CustomTypeAdapterFactory is registered with Gson, each read
 * first parses the input to a JsonElement and runs validateJsonElement, and only then lets the
 * next adapter build the object. Writes are not validated. toString passes every field through
 * StringUtil.redactIfSensitive and a recursive renderer that sends text through TerminalSafe.text
 * before indenting nested model output. The keys applicationId, name and operations are required.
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
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import jakarta.annotation.Nonnull;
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

/**
 * CreateInternalCryptoUseCaseRequest
 */
public class CreateInternalCryptoUseCaseRequest {

  /**
   * Each SERIALIZED_NAME constant is the JSON key of its field. The same strings also appear as
   * literals in openapiFields, openapiRequiredFields, toString and validateJsonElement, so
   * renaming a key means changing every one of those places.
   */
  public static final String SERIALIZED_NAME_APPLICATION_ID = "applicationId";
  @SerializedName(SERIALIZED_NAME_APPLICATION_ID)
  @Nonnull
  private UUID applicationId;

  public static final String SERIALIZED_NAME_DESCRIPTION = "description";
  @SerializedName(SERIALIZED_NAME_DESCRIPTION)
  @Nullable
  private String description;

  public static final String SERIALIZED_NAME_DISPLAY_NAME = "displayName";
  @SerializedName(SERIALIZED_NAME_DISPLAY_NAME)
  @Nullable
  private String displayName;

  public static final String SERIALIZED_NAME_KEY_KID = "keyKid";
  @SerializedName(SERIALIZED_NAME_KEY_KID)
  @Nullable
  private String keyKid;

  public static final String SERIALIZED_NAME_NAME = "name";
  @SerializedName(SERIALIZED_NAME_NAME)
  @Nonnull
  private String name;

  /**
   * Starts as an empty list, so getOperations and addOperationsItem work on a new instance.
   * operations(null) or setOperations(null) can still make it null, which is why addOperationsItem
   * checks again.
   */
  public static final String SERIALIZED_NAME_OPERATIONS = "operations";
  @SerializedName(SERIALIZED_NAME_OPERATIONS)
  @Nonnull
  private List<String> operations = new ArrayList<>();

  public static final String SERIALIZED_NAME_PKCS7_CONVERSION = "pkcs7Conversion";
  @SerializedName(SERIALIZED_NAME_PKCS7_CONVERSION)
  @Nullable
  private Pkcs7Conversion pkcs7Conversion;

  public static final String SERIALIZED_NAME_TARGET_KEY_KID = "targetKeyKid";
  @SerializedName(SERIALIZED_NAME_TARGET_KEY_KID)
  @Nullable
  private String targetKeyKid;

  public static final String SERIALIZED_NAME_VALIDITY_WINDOW = "validityWindow";
  @SerializedName(SERIALIZED_NAME_VALIDITY_WINDOW)
  @Nullable
  private ValidityWindow validityWindow;

  /**
   * Gson can use this no-argument constructor. It leaves applicationId and name null; nothing here
   * checks that the required fields are present, because that check only runs when JSON is read.
   */
  public CreateInternalCryptoUseCaseRequest() {
  }

  /**
   * Each fluent method returns this so calls can be chained, for example new
   * CreateInternalCryptoUseCaseRequest().applicationId(id).name("n").addOperationsItem("a").
   */
  public CreateInternalCryptoUseCaseRequest applicationId(@Nonnull UUID applicationId) {
    this.applicationId = applicationId;
    return this;
  }

   /**
   * The ID of the application for use case.
   * @return applicationId
  **/
  @Nonnull
  public UUID getApplicationId() {
    return applicationId;
  }


  public void setApplicationId(@Nonnull UUID applicationId) {
    this.applicationId = applicationId;
  }


  public CreateInternalCryptoUseCaseRequest description(@Nullable String description) {
    this.description = description;
    return this;
  }

   /**
   * Description for the use case.
   * @return description
  **/
  @Nullable
  public String getDescription() {
    return description;
  }


  public void setDescription(@Nullable String description) {
    this.description = description;
  }


  public CreateInternalCryptoUseCaseRequest displayName(@Nullable String displayName) {
    this.displayName = displayName;
    return this;
  }

   /**
   * Display name for the use case.
   * @return displayName
  **/
  @Nullable
  public String getDisplayName() {
    return displayName;
  }


  public void setDisplayName(@Nullable String displayName) {
    this.displayName = displayName;
  }


  public CreateInternalCryptoUseCaseRequest keyKid(@Nullable String keyKid) {
    this.keyKid = keyKid;
    return this;
  }

   /**
   * KID of the key.
   * @return keyKid
  **/
  @Nullable
  public String getKeyKid() {
    return keyKid;
  }


  public void setKeyKid(@Nullable String keyKid) {
    this.keyKid = keyKid;
  }


  public CreateInternalCryptoUseCaseRequest name(@Nonnull String name) {
    this.name = name;
    return this;
  }

   /**
   * Name for the use case.
   * @return name
  **/
  @Nonnull
  public String getName() {
    return name;
  }


  public void setName(@Nonnull String name) {
    this.name = name;
  }


  /**
   * Keeps the caller's list object itself, not a copy, so later changes the caller makes show up
   * here, and addOperationsItem appends into that same list. If the list cannot be modified, such
   * as one from List.of, the add throws UnsupportedOperationException.
   */
  public CreateInternalCryptoUseCaseRequest operations(@Nonnull List<String> operations) {
    this.operations = operations;
    return this;
  }

  /**
   * Duplicates are kept and a null item is appended as given, because this is a plain List.
   */
  public CreateInternalCryptoUseCaseRequest addOperationsItem(String operationsItem) {
    if (this.operations == null) {
      this.operations = new ArrayList<>();
    }
    this.operations.add(operationsItem);
    return this;
  }

   /**
   * List of operations for the use case.
   * @return operations
  **/
  @Nonnull
  public List<String> getOperations() {
    // Returns the live list, so changing it changes this request and the results of equals and
    // hashCode.
    return operations;
  }


  public void setOperations(@Nonnull List<String> operations) {
    this.operations = operations;
  }


  public CreateInternalCryptoUseCaseRequest pkcs7Conversion(@Nullable Pkcs7Conversion pkcs7Conversion) {
    this.pkcs7Conversion = pkcs7Conversion;
    return this;
  }

   /**
   * Get pkcs7Conversion
   * @return pkcs7Conversion
  **/
  @Nullable
  public Pkcs7Conversion getPkcs7Conversion() {
    return pkcs7Conversion;
  }


  public void setPkcs7Conversion(@Nullable Pkcs7Conversion pkcs7Conversion) {
    this.pkcs7Conversion = pkcs7Conversion;
  }


  public CreateInternalCryptoUseCaseRequest targetKeyKid(@Nullable String targetKeyKid) {
    this.targetKeyKid = targetKeyKid;
    return this;
  }

   /**
   * Target key KID.
   * @return targetKeyKid
  **/
  @Nullable
  public String getTargetKeyKid() {
    return targetKeyKid;
  }


  public void setTargetKeyKid(@Nullable String targetKeyKid) {
    this.targetKeyKid = targetKeyKid;
  }


  public CreateInternalCryptoUseCaseRequest validityWindow(@Nullable ValidityWindow validityWindow) {
    this.validityWindow = validityWindow;
    return this;
  }

   /**
   * Get validityWindow
   * @return validityWindow
  **/
  @Nullable
  public ValidityWindow getValidityWindow() {
    return validityWindow;
  }


  public void setValidityWindow(@Nullable ValidityWindow validityWindow) {
    this.validityWindow = validityWindow;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass never equals an instance
    // of this class, even when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CreateInternalCryptoUseCaseRequest createInternalCryptoUseCaseRequest = (CreateInternalCryptoUseCaseRequest) o;
    // Compares all nine fields with Objects.equals, so two nulls count as equal. Operations
    // compare by element order, so [a, b] and [b, a] differ.
    return Objects.equals(this.applicationId, createInternalCryptoUseCaseRequest.applicationId) &&
        Objects.equals(this.description, createInternalCryptoUseCaseRequest.description) &&
        Objects.equals(this.displayName, createInternalCryptoUseCaseRequest.displayName) &&
        Objects.equals(this.keyKid, createInternalCryptoUseCaseRequest.keyKid) &&
        Objects.equals(this.name, createInternalCryptoUseCaseRequest.name) &&
        Objects.equals(this.operations, createInternalCryptoUseCaseRequest.operations) &&
        Objects.equals(this.pkcs7Conversion, createInternalCryptoUseCaseRequest.pkcs7Conversion) &&
        Objects.equals(this.targetKeyKid, createInternalCryptoUseCaseRequest.targetKeyKid) &&
        Objects.equals(this.validityWindow, createInternalCryptoUseCaseRequest.validityWindow);
  }

  @Override
  public int hashCode() {
    // Hashes the same nine fields that equals compares, which keeps the two consistent. If a field
    // changes after the object is put in a HashSet or used as a HashMap key, its hash changes and
    // the object can no longer be found there.
    return Objects.hash(applicationId, description, displayName, keyKid, name, operations, pkcs7Conversion, targetKeyKid, validityWindow);
  }

  @Override
  public String toString() {
    // Produces one line per field inside a class block. Each value is first passed to
    // StringUtil.redactIfSensitive under its JSON key name, then rendered and indented by
    // toIndentedString.
    StringBuilder sb = new StringBuilder();
    sb.append("class CreateInternalCryptoUseCaseRequest {\n");
    sb.append("    applicationId: ").append(toIndentedString(StringUtil.redactIfSensitive("applicationId", applicationId))).append("\n");
    sb.append("    description: ").append(toIndentedString(StringUtil.redactIfSensitive("description", description))).append("\n");
    sb.append("    displayName: ").append(toIndentedString(StringUtil.redactIfSensitive("displayName", displayName))).append("\n");
    sb.append("    keyKid: ").append(toIndentedString(StringUtil.redactIfSensitive("keyKid", keyKid))).append("\n");
    sb.append("    name: ").append(toIndentedString(StringUtil.redactIfSensitive("name", name))).append("\n");
    sb.append("    operations: ").append(toIndentedString(StringUtil.redactIfSensitive("operations", operations))).append("\n");
    sb.append("    pkcs7Conversion: ").append(toIndentedString(StringUtil.redactIfSensitive("pkcs7Conversion", pkcs7Conversion))).append("\n");
    sb.append("    targetKeyKid: ").append(toIndentedString(StringUtil.redactIfSensitive("targetKeyKid", targetKeyKid))).append("\n");
    sb.append("    validityWindow: ").append(toIndentedString(StringUtil.redactIfSensitive("validityWindow", validityWindow))).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Nested model output spans several lines. Putting four spaces after every newline keeps the
    // inner lines inside the outer block: "class X {\n    a: 1\n}" becomes "class X {\n        a:
    // 1\n    }".
    return toStringRendering(o).replace("\n", "\n    ");
  }

  /**
   * The order of the checks matters. Null becomes "null", then text, collections and maps are
   * handled, then classes in the model package. Everything else goes last.
   */
  private static String toStringRendering(Object o) {
    if (o == null) {
      return "null";
    }
    // Any CharSequence, not only String, is converted with toString and passed through
    // TerminalSafe.text.
    if (o instanceof CharSequence) {
      return TerminalSafe.text(o.toString());
    }
    // Each element is rendered by this same method, so a two-element list [x, null] becomes "[" +
    // R(x) + ", null]", where R is this method applied to x. An empty collection gives "[]".
    if (o instanceof Collection<?>) {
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
    if (o instanceof Map<?, ?>) {
      StringBuilder sb = new StringBuilder("{");
      for (Map.Entry<?, ?> entry : ((Map<?, ?>) o).entrySet()) {
        // The builder starts as "{", which has length 1, so a length above 1 means an entry has
        // already been written and needs a separator. This does the same job as the first flag in
        // the collection branch. An empty map gives "{}".
        if (sb.length() > 1) sb.append(", ");
        sb.append(toStringRendering(entry.getKey()))
            .append('=')
            .append(toStringRendering(entry.getValue()));
      }
      return sb.append('}').toString();
    }
    // Model objects are matched by the text of their package name and returned unchanged from
    // their own toString, not passed through TerminalSafe.text here. A model class outside this
    // package would fall through to the last branch instead.
    if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.keymanagement.model.")) {
      return o.toString();
    }
    // Everything else, such as the UUID in applicationId, is converted with String.valueOf and
    // then passed through TerminalSafe.text.
    return TerminalSafe.text(String.valueOf(o));
  }

  /**
   * Both sets are filled once in the static block below. openapiRequiredFields drives the presence
   * check in validateJsonElement, and openapiFields drives the unknown-key check in
   * validateJsonElementAsCandidate.
   */
  public static HashSet<String> openapiFields;
  public static HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>(Arrays.asList("applicationId", "description", "displayName", "keyKid", "name", "operations", "pkcs7Conversion", "targetKeyKid", "validityWindow"));

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>(Arrays.asList("applicationId", "name", "operations"));
  }

  /**
   * Validates the JSON Element and throws an exception if issues found
   *
   * @param jsonElement JSON Element
   * @throws IOException if the JSON Element is invalid with respect to CreateInternalCryptoUseCaseRequest
   */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      // Every failure in this method throws IllegalArgumentException, not the declared
      // IOException. A null element always throws here, because openapiRequiredFields holds three
      // names.
      if (jsonElement == null) {
        if (!CreateInternalCryptoUseCaseRequest.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in CreateInternalCryptoUseCaseRequest is not found in the empty JSON string", CreateInternalCryptoUseCaseRequest.openapiRequiredFields.toString()));
        }
      }
      // A top-level array, string or number fails here, before any field is looked at.
      if (jsonElement != null && !jsonElement.isJsonObject()) {
         throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected CreateInternalCryptoUseCaseRequest to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }

        // JsonObject.get returns null only when the key is absent, so a required key sent as JSON
        // null passes this loop. It is then rejected by the type checks below: JsonNull is neither
        // a primitive for applicationId and name nor an array for operations.
        for (String requiredField : CreateInternalCryptoUseCaseRequest.openapiRequiredFields) {
          if (jsonElement.getAsJsonObject().get(requiredField) == null) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field `%s` is not found in the JSON string", requiredField));
          }
        }
      JsonObject jsonObj = jsonElement.getAsJsonObject();
      // Only checks that the value is a primitive. A number such as 5 passes, and turning the
      // value into a UUID is left to the delegate adapter in read.
      if (!jsonObj.get("applicationId").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `applicationId` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("applicationId"))));
      }
      // Pattern for optional scalar fields: an absent key or an explicit JSON null is accepted,
      // and anything else must be a primitive. So {"description": {}} fails, while {"description":
      // 3} passes.
      if ((jsonObj.get("description") != null && !jsonObj.get("description").isJsonNull()) && !jsonObj.get("description").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `description` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("description"))));
      }
      if ((jsonObj.get("displayName") != null && !jsonObj.get("displayName").isJsonNull()) && !jsonObj.get("displayName").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `displayName` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("displayName"))));
      }
      if ((jsonObj.get("keyKid") != null && !jsonObj.get("keyKid").isJsonNull()) && !jsonObj.get("keyKid").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `keyKid` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("keyKid"))));
      }
      if (!jsonObj.get("name").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `name` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("name"))));
      }
      if (jsonObj.get("operations") == null) {
        throw new IllegalArgumentException("Expected the field `operations` to be an array in the JSON string but got `null`");
      }
      // Only checks that the value is an array; the element types are not checked, so ["a", 1]
      // passes.
      if (!jsonObj.get("operations").isJsonArray()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `operations` to be an array in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("operations"))));
      }
      // validate the optional field `pkcs7Conversion`
      if (jsonObj.get("pkcs7Conversion") != null && !jsonObj.get("pkcs7Conversion").isJsonNull()) {
        // A present, non-null nested object is checked by Pkcs7Conversion's own validator, so
        // errors inside it come from that class.
        Pkcs7Conversion.validateJsonElement(jsonObj.get("pkcs7Conversion"));
      }
      if ((jsonObj.get("targetKeyKid") != null && !jsonObj.get("targetKeyKid").isJsonNull()) && !jsonObj.get("targetKeyKid").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `targetKeyKid` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("targetKeyKid"))));
      }
      // validate the optional field `validityWindow`
      if (jsonObj.get("validityWindow") != null && !jsonObj.get("validityWindow").isJsonNull()) {
        // Same as for pkcs7Conversion: the nested value is checked by ValidityWindow's validator
        // only when it is present and not JSON null.
        ValidityWindow.validateJsonElement(jsonObj.get("validityWindow"));
      }
  }

  /**
   * Validates the JSON Element and throws an exception if issues found
   *
   * @param jsonElement JSON Element
   * @throws IOException if the JSON Element is invalid with respect to CreateInternalCryptoUseCaseRequest
   */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
    // Runs the full validation first, so any element that gets past this call is a non-null JSON
    // object with all required keys and correctly typed values.
    validateJsonElement(jsonElement);
    if (jsonElement != null) {
      Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
      for (Map.Entry<String, JsonElement> entry : entries) {
        // Adds the strict rule that validateJsonElement lacks: any key outside openapiFields is
        // rejected. For example, an otherwise valid object with "extra": 1 fails, naming `extra`.
        if (!openapiFields.contains(entry.getKey())) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `CreateInternalCryptoUseCaseRequest` properties", entry.getKey()));
        }
      }
    }
  }

  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       // Returning null tells Gson that this factory does not handle the type, so other factories
       // are tried. isAssignableFrom means subclasses of this class are also handled here.
       if (!CreateInternalCryptoUseCaseRequest.class.isAssignableFrom(type.getRawType())) {
         return null;
       }
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       // getDelegateAdapter skips this factory and returns the next adapter able to handle the
       // class. That lets the wrapper below rely on it without calling itself again.
       final TypeAdapter<CreateInternalCryptoUseCaseRequest> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(CreateInternalCryptoUseCaseRequest.class));

       // nullSafe makes a JSON null read as a null object and a null value write JSON null,
       // without running validateJsonElement for either.
       return (TypeAdapter<T>) new TypeAdapter<CreateInternalCryptoUseCaseRequest>() {
           @Override
           public void write(JsonWriter out, CreateInternalCryptoUseCaseRequest value) throws IOException {
             // Serializes through the delegate to a tree and writes that tree out. Nothing is
             // validated on write, so a request missing required fields is still written.
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
             elementAdapter.write(out, obj);
           }

           @Override
           public CreateInternalCryptoUseCaseRequest read(JsonReader in) throws IOException {
             // The whole input is parsed into a tree before validation, so malformed or incomplete
             // input throws before any instance is built, and the delegate then reads from that
             // same tree.
             JsonElement jsonElement = elementAdapter.read(in);
             validateJsonElement(jsonElement);
             CreateInternalCryptoUseCaseRequest instance = thisAdapter.fromJsonTree(jsonElement);
             return instance;
           }

       }.nullSafe();
    }
  }

 /**
  * Create an instance of CreateInternalCryptoUseCaseRequest given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of CreateInternalCryptoUseCaseRequest
  * @throws IOException if the JSON string is invalid with respect to CreateInternalCryptoUseCaseRequest
  */
  public static CreateInternalCryptoUseCaseRequest fromJson(String jsonString) throws IOException {
    // Delegates to the shared Gson from JSON. The checks in validateJsonElement apply here only if
    // that Gson has CustomTypeAdapterFactory registered.
    return JSON.getGson().fromJson(jsonString, CreateInternalCryptoUseCaseRequest.class);
  }

 /**
  * Convert an instance of CreateInternalCryptoUseCaseRequest to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    // Serializes through the same shared Gson, so whatever adapters it has registered for this
    // class and for the nested types are used here.
    return JSON.getGson().toJson(this);
  }
}
