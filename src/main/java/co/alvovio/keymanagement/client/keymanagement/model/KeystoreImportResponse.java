/*
 * Holds the result of a keystore import as six JSON-bound fields: lists of imported certificates,
 * imported keys, failed entries and skipped entries, plus a format detection and a summary.
 * Callers fill it through fluent setters, plain setters and add-item methods, which share the list
 * fields and recreate a list when it has been set to null. Incoming JSON is parsed into a tree and
 * checked by validateJsonElement, which hands each nested element to its own type's validator
 * before Gson's delegate adapter binds it. toString renders every field through
 * StringUtil.redactIfSensitive and a recursive renderer that passes text through TerminalSafe.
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
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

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

/**
 * Result of importing a keystore.
 */
public class KeystoreImportResponse {
  /**
   * Each list field starts as an empty ArrayList, so a new instance renders and compares with
   * empty lists rather than null; the fluent and plain setters can still replace a list with null.
   */
  public static final String SERIALIZED_NAME_CERTIFICATES = "certificates";
  @SerializedName(SERIALIZED_NAME_CERTIFICATES)
  @Nullable
  private List<ImportedCertificate> certificates = new ArrayList<>();

  /**
   * Unlike the list fields, detection has no default and stays null until a value is set.
   */
  public static final String SERIALIZED_NAME_DETECTION = "detection";
  @SerializedName(SERIALIZED_NAME_DETECTION)
  @Nullable
  private FormatDetection detection;

  public static final String SERIALIZED_NAME_FAILURES = "failures";
  @SerializedName(SERIALIZED_NAME_FAILURES)
  @Nullable
  private List<FailedEntry> failures = new ArrayList<>();

  public static final String SERIALIZED_NAME_KEYS = "keys";
  @SerializedName(SERIALIZED_NAME_KEYS)
  @Nullable
  private List<ImportedKey> keys = new ArrayList<>();

  public static final String SERIALIZED_NAME_SKIPPED = "skipped";
  @SerializedName(SERIALIZED_NAME_SKIPPED)
  @Nullable
  private List<SkippedEntry> skipped = new ArrayList<>();

  public static final String SERIALIZED_NAME_SUMMARY = "summary";
  @SerializedName(SERIALIZED_NAME_SUMMARY)
  @Nullable
  private ImportSummary summary;


  /**
   * Stores the caller's list reference as given, so later changes to that list show through this
   * object; passing null clears the field.
   */
  public KeystoreImportResponse certificates(@Nullable List<ImportedCertificate> certificates) {
    
    this.certificates = certificates;
    return this;
  }

  /**
   * Recreates the list when an earlier certificates(null) or setCertificates(null) left it null,
   * then appends and returns this so calls can be chained.
   */
  public KeystoreImportResponse addCertificatesItem(ImportedCertificate certificatesItem) {
    if (this.certificates == null) {
      this.certificates = new ArrayList<>();
    }
    this.certificates.add(certificatesItem);
    return this;
  }

  /**
   * Imported certificates
   * @return certificates
   */
  @Nullable
  public List<ImportedCertificate> getCertificates() {
    // Returns the internal list itself, so adding to or removing from the result changes this
    // response.
    return certificates;
  }


  public void setCertificates(@Nullable List<ImportedCertificate> certificates) {
    this.certificates = certificates;
  }


  public KeystoreImportResponse detection(@Nullable FormatDetection detection) {
    
    this.detection = detection;
    return this;
  }

  /**
   * Get detection
   * @return detection
   */
  @Nullable
  public FormatDetection getDetection() {
    return detection;
  }


  public void setDetection(@Nullable FormatDetection detection) {
    this.detection = detection;
  }


  public KeystoreImportResponse failures(@Nullable List<FailedEntry> failures) {
    
    this.failures = failures;
    return this;
  }

  public KeystoreImportResponse addFailuresItem(FailedEntry failuresItem) {
    if (this.failures == null) {
      this.failures = new ArrayList<>();
    }
    this.failures.add(failuresItem);
    return this;
  }

  /**
   * Entries that failed to import
   * @return failures
   */
  @Nullable
  public List<FailedEntry> getFailures() {
    return failures;
  }


  public void setFailures(@Nullable List<FailedEntry> failures) {
    this.failures = failures;
  }


  public KeystoreImportResponse keys(@Nullable List<ImportedKey> keys) {
    
    this.keys = keys;
    return this;
  }

  public KeystoreImportResponse addKeysItem(ImportedKey keysItem) {
    if (this.keys == null) {
      this.keys = new ArrayList<>();
    }
    this.keys.add(keysItem);
    return this;
  }

  /**
   * Imported keys
   * @return keys
   */
  @Nullable
  public List<ImportedKey> getKeys() {
    return keys;
  }


  public void setKeys(@Nullable List<ImportedKey> keys) {
    this.keys = keys;
  }


  public KeystoreImportResponse skipped(@Nullable List<SkippedEntry> skipped) {
    
    this.skipped = skipped;
    return this;
  }

  public KeystoreImportResponse addSkippedItem(SkippedEntry skippedItem) {
    if (this.skipped == null) {
      this.skipped = new ArrayList<>();
    }
    this.skipped.add(skippedItem);
    return this;
  }

  /**
   * Skipped entries
   * @return skipped
   */
  @Nullable
  public List<SkippedEntry> getSkipped() {
    return skipped;
  }


  public void setSkipped(@Nullable List<SkippedEntry> skipped) {
    this.skipped = skipped;
  }


  public KeystoreImportResponse summary(@Nullable ImportSummary summary) {
    
    this.summary = summary;
    return this;
  }

  /**
   * Get summary
   * @return summary
   */
  @Nullable
  public ImportSummary getSummary() {
    return summary;
  }


  public void setSummary(@Nullable ImportSummary summary) {
    this.summary = summary;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means an instance of a subclass never equals
    // an instance of this class, even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    KeystoreImportResponse keystoreImportResponse = (KeystoreImportResponse) o;
    // List fields compare element by element in order, so the same keys in a different order are
    // unequal; an empty list and null are also unequal, e.g. a new instance versus one after
    // setKeys(null).
    return Objects.equals(this.certificates, keystoreImportResponse.certificates) &&
        Objects.equals(this.detection, keystoreImportResponse.detection) &&
        Objects.equals(this.failures, keystoreImportResponse.failures) &&
        Objects.equals(this.keys, keystoreImportResponse.keys) &&
        Objects.equals(this.skipped, keystoreImportResponse.skipped) &&
        Objects.equals(this.summary, keystoreImportResponse.summary);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields that equals compares, so equal instances give equal hash codes.
    return Objects.hash(certificates, detection, failures, keys, skipped, summary);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class KeystoreImportResponse {\n");
    // Each value first goes to redactIfSensitive under its JSON field name, and whatever that
    // returns is rendered and indented.
    sb.append("    certificates: ").append(toIndentedString(StringUtil.redactIfSensitive("certificates", certificates))).append("\n");
    sb.append("    detection: ").append(toIndentedString(StringUtil.redactIfSensitive("detection", detection))).append("\n");
    sb.append("    failures: ").append(toIndentedString(StringUtil.redactIfSensitive("failures", failures))).append("\n");
    sb.append("    keys: ").append(toIndentedString(StringUtil.redactIfSensitive("keys", keys))).append("\n");
    sb.append("    skipped: ").append(toIndentedString(StringUtil.redactIfSensitive("skipped", skipped))).append("\n");
    sb.append("    summary: ").append(toIndentedString(StringUtil.redactIfSensitive("summary", summary))).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Indents every line after the first by four spaces, so a nested model's multi-line toString
    // output nests under its field label; "class A {\n    x: 1\n}" gains four extra spaces on its
    // second and third lines.
    return toStringRendering(o).replace("\n", "\n    ");
  }

  /**
   * Picks a rendering by runtime type: null, text, collections, maps, model classes, then
   * everything else.
   */
  private static String toStringRendering(Object o) {
    if (o == null) {
      return "null";
    }
    // Text values are passed through TerminalSafe.text before they reach the output.
    if (o instanceof CharSequence) {
      // Make text safe for terminal output
      return TerminalSafe.text(o.toString());
    }
    // Collections render recursively as "[a, b]", with each element going through this same
    // method; an empty collection gives "[]".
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
        // The builder starts as "{" with length 1, so a length above 1 means an entry is already
        // written and a separator is needed.
        if (sb.length() > 1) {
          sb.append(", ");
        }
        sb.append(toStringRendering(entry.getKey())).append('=')
            .append(toStringRendering(entry.getValue()));
      }
      return sb.append('}').toString();
    }
    // Objects whose class sits in the model package are returned through their own toString
    // without TerminalSafe being applied at this level.
    if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.keymanagement.model.")) {
      return o.toString();
    }
    // Any other object is turned into a string and then passed through TerminalSafe.text.
    return TerminalSafe.text(String.valueOf(o));
  }

  /**
   * openapiFields lists every JSON key this model knows and is what validateJsonElementAsCandidate
   * checks against; openapiRequiredFields stays empty here, so no key is required.
   */
  public static HashSet<String> openapiFields;
  public static HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>();
    openapiFields.add("certificates");
    openapiFields.add("detection");
    openapiFields.add("failures");
    openapiFields.add("keys");
    openapiFields.add("skipped");
    openapiFields.add("summary");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
  }

  /**
   * Validates the JSON Element and throws an exception if issues found
   *
   * @param jsonElement JSON Element
   * @throws IllegalArgumentException if the JSON Element is invalid with respect to KeystoreImportResponse
   */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      // With no required fields, a null element is accepted and validation returns at once.
      if (jsonElement == null) {
        if (!KeystoreImportResponse.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in KeystoreImportResponse is not found in the empty JSON string", KeystoreImportResponse.openapiRequiredFields.toString()));
        }
        return;
      }
      // Arrays, primitives and JSON null are rejected here, so every step below works on a JSON
      // object.
      if (jsonElement != null && !jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected KeystoreImportResponse to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }

        JsonObject jsonObj = jsonElement.getAsJsonObject();
      // A key that is absent or holds JSON null skips its checks entirely; each list-valued key
      // must otherwise be an array.
      if (jsonObj.get("certificates") != null && !jsonObj.get("certificates").isJsonNull()) {
        // A non-array value is swapped for an empty JsonArray and then rejected by the array check
        // below, e.g. {"certificates":"x"} throws there instead of producing an empty list.
        JsonArray jsonArraycertificates = jsonObj.get("certificates").isJsonArray() ? jsonObj.getAsJsonArray("certificates") : new JsonArray();
        if (jsonArraycertificates != null) {
          // ensure the json data is an array
          if (!jsonObj.get("certificates").isJsonArray()) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `certificates` to be an array in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("certificates"))));
          }

          // validate the optional field `certificates` (array)
          for (int i = 0; i < jsonArraycertificates.size(); i++) {
            // Each element is checked by ImportedCertificate's validator; the first invalid
            // element throws and stops the rest of the validation.
            ImportedCertificate.validateJsonElement(jsonArraycertificates.get(i));
          };
        }
      }
      // validate the optional field `detection`
      if (jsonObj.get("detection") != null && !jsonObj.get("detection").isJsonNull()) {
        // A present, non-null detection value is checked as a whole by FormatDetection's
        // validator.
        FormatDetection.validateJsonElement(jsonObj.get("detection"));
      }
      // failures follows the same array rule as certificates, with each element checked by
      // FailedEntry.
      if (jsonObj.get("failures") != null && !jsonObj.get("failures").isJsonNull()) {
        JsonArray jsonArrayfailures = jsonObj.get("failures").isJsonArray() ? jsonObj.getAsJsonArray("failures") : new JsonArray();
        if (jsonArrayfailures != null) {
          // ensure the json data is an array
          if (!jsonObj.get("failures").isJsonArray()) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `failures` to be an array in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("failures"))));
          }

          // validate the optional field `failures` (array)
          for (int i = 0; i < jsonArrayfailures.size(); i++) {
            FailedEntry.validateJsonElement(jsonArrayfailures.get(i));
          };
        }
      }
      // keys follows the same array rule, with each element checked by ImportedKey.
      if (jsonObj.get("keys") != null && !jsonObj.get("keys").isJsonNull()) {
        JsonArray jsonArraykeys = jsonObj.get("keys").isJsonArray() ? jsonObj.getAsJsonArray("keys") : new JsonArray();
        if (jsonArraykeys != null) {
          // ensure the json data is an array
          if (!jsonObj.get("keys").isJsonArray()) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `keys` to be an array in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("keys"))));
          }

          // validate the optional field `keys` (array)
          for (int i = 0; i < jsonArraykeys.size(); i++) {
            ImportedKey.validateJsonElement(jsonArraykeys.get(i));
          };
        }
      }
      // skipped follows the same array rule, with each element checked by SkippedEntry.
      if (jsonObj.get("skipped") != null && !jsonObj.get("skipped").isJsonNull()) {
        JsonArray jsonArrayskipped = jsonObj.get("skipped").isJsonArray() ? jsonObj.getAsJsonArray("skipped") : new JsonArray();
        if (jsonArrayskipped != null) {
          // ensure the json data is an array
          if (!jsonObj.get("skipped").isJsonArray()) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `skipped` to be an array in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("skipped"))));
          }

          // validate the optional field `skipped` (array)
          for (int i = 0; i < jsonArrayskipped.size(); i++) {
            SkippedEntry.validateJsonElement(jsonArrayskipped.get(i));
          };
        }
      }
      // validate the optional field `summary`
      if (jsonObj.get("summary") != null && !jsonObj.get("summary").isJsonNull()) {
        // A present, non-null summary value is checked by ImportSummary's validator.
        ImportSummary.validateJsonElement(jsonObj.get("summary"));
      }
  }

  /**
   * Validates that the JsonElement can be deserialized to an instance of KeystoreImportResponse
   * and also ensures it can be used as a candidate initiating deserialization from,
   * checking that there are no extra fields present.
   *
   * @param jsonElement JSON Element
   * @throws IllegalArgumentException if it cannot be deserialized to a KeystoreImportResponse instance or
   *           if extra fields are present.
   */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
      // Runs the full structural validation first, then rejects any key outside openapiFields;
      // {"keys":[],"extra":1} fails on "extra". The adapter's read path calls only
      // validateJsonElement, so unknown keys pass there.
      KeystoreImportResponse.validateJsonElement(jsonElement);
    // A null element already passed validation, so the unknown-key check runs only for a real
    // object.
    if (jsonElement != null) {
      // check to see if there are any extra fields present in the json input
      Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
      for(Map.Entry<String, JsonElement> entry : entries) {
        if (!KeystoreImportResponse.openapiFields.contains(entry.getKey())) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `KeystoreImportResponse` properties", entry.getKey()));
        }
      }
    }
  }

  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
      @SuppressWarnings("unchecked")
      public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
          // Returning null for unrelated types lets Gson move on to its other factories.
          if (!KeystoreImportResponse.class.isAssignableFrom(type.getRawType())) {
            return null; // this class only serializes 'KeystoreImportResponse' and its subtypes
          }
          final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
          // The delegate adapter is Gson's next adapter for this class, skipping this factory so
          // reads and writes do not loop back into it.
          final TypeAdapter<KeystoreImportResponse> thisAdapter = gson.getDelegateAdapter(this, TypeToken.get(KeystoreImportResponse.class));

          // nullSafe makes a JSON null read as null and a null value write as JSON null without
          // reaching write or read.
          return (TypeAdapter<T>) new TypeAdapter<KeystoreImportResponse>() {
              @Override
              public void write(JsonWriter out, KeystoreImportResponse value) throws IOException {
                // Writing builds the JSON tree with the delegate adapter and then streams that
                // tree out.
                JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
                elementAdapter.write(out, obj);
              }

              @Override
              public KeystoreImportResponse read(JsonReader in) throws IOException {
                // The whole value is parsed into a tree first so that validateJsonElement can
                // throw IllegalArgumentException before any instance is bound.
                JsonElement jsonElement = elementAdapter.read(in);
                validateJsonElement(jsonElement);
                KeystoreImportResponse instance = thisAdapter.fromJsonTree(jsonElement);
                return instance;
              }

          }.nullSafe();
      }
  }

 /**
  * Create an instance of KeystoreImportResponse given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of KeystoreImportResponse
  * @throws IllegalArgumentException if the JSON string is invalid with respect to KeystoreImportResponse
  */
  public static KeystoreImportResponse fromJson(String jsonString) throws IOException {
    // Uses the shared Gson from JSON.getGson(); validation happens on this path only if that Gson
    // has CustomTypeAdapterFactory registered.
    return JSON.getGson().fromJson(jsonString, KeystoreImportResponse.class);
  }

 /**
  * Convert an instance of KeystoreImportResponse to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    // Serializes through the same shared Gson instance that fromJson uses.
    return JSON.getGson().toJson(this);
  }
}
