/*
 * Holds the result label and four counts of an import as a Gson-mapped model, with fluent and
 * plain setters, value-based equality and a field-by-field text rendering. JSON reaches it through
 * CustomTypeAdapterFactory. Its adapter reads input into a JsonElement tree and checks the tree
 * with validateJsonElement against the static openapiRequiredFields set. Only then does Gson's
 * delegate adapter bind the tree to the fields. validateJsonElementAsCandidate adds a check
 * against openapiFields that rejects unknown keys. fromJson and toJson go through the Gson from
 * JSON.getGson, so whether validation runs there depends on which factories that instance has
 * registered.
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

import java.io.IOException;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/** Import result summary. */
public class ImportSummary {
  public static final String SERIALIZED_NAME_RESULT_TYPE = "resultType";

  /** Import result type string. */
  @SerializedName(SERIALIZED_NAME_RESULT_TYPE)
  @jakarta.annotation.Nonnull
  private String resultType;

  public static final String SERIALIZED_NAME_TOTAL_CERTIFICATES = "totalCertificates";

  /** The totalCertificates property. */
  @SerializedName(SERIALIZED_NAME_TOTAL_CERTIFICATES)
  @jakarta.annotation.Nonnull
  private Integer totalCertificates;

  public static final String SERIALIZED_NAME_TOTAL_FAILED = "totalFailed";

  /** Number of items that failed. */
  @SerializedName(SERIALIZED_NAME_TOTAL_FAILED)
  @jakarta.annotation.Nonnull
  private Integer totalFailed;

  public static final String SERIALIZED_NAME_TOTAL_KEYS = "totalKeys";

  /** Number of imported keys. */
  @SerializedName(SERIALIZED_NAME_TOTAL_KEYS)
  @jakarta.annotation.Nonnull
  private Integer totalKeys;

  public static final String SERIALIZED_NAME_TOTAL_SKIPPED = "totalSkipped";

  /** Number of skipped items. */
  @SerializedName(SERIALIZED_NAME_TOTAL_SKIPPED)
  @jakarta.annotation.Nonnull
  private Integer totalSkipped;

  /**
   * Fluent setter that stores the value and returns this so calls chain, e.g. new
   * ImportSummary().resultType(x).totalKeys(3). The Nonnull annotation is not checked here, so a
   * null is stored as given.
   */
  public ImportSummary resultType(@jakarta.annotation.Nonnull String resultType) {

    this.resultType = resultType;
    return this;
  }

  /**
   * Import result type string.
   *
   * @return resultType
   */
  @jakarta.annotation.Nonnull

  public String getResultType() {
    return resultType;
  }

  public void setResultType(@jakarta.annotation.Nonnull String resultType) {
    this.resultType = resultType;
  }

  /**
   * The counts are boxed Integers, so a field never set stays null; equals, hashCode and toString
   * all accept that null.
   */
  public ImportSummary totalCertificates(@jakarta.annotation.Nonnull Integer totalCertificates) {

    this.totalCertificates = totalCertificates;
    return this;
  }

  /**
   * Get totalCertificates
   *
   * @return totalCertificates
   */
  @jakarta.annotation.Nonnull

  public Integer getTotalCertificates() {
    return totalCertificates;
  }

  public void setTotalCertificates(@jakarta.annotation.Nonnull Integer totalCertificates) {
    this.totalCertificates = totalCertificates;
  }

  public ImportSummary totalFailed(@jakarta.annotation.Nonnull Integer totalFailed) {

    this.totalFailed = totalFailed;
    return this;
  }

  /**
   * Number of items that failed.
   *
   * @return totalFailed
   */
  @jakarta.annotation.Nonnull

  public Integer getTotalFailed() {
    return totalFailed;
  }

  public void setTotalFailed(@jakarta.annotation.Nonnull Integer totalFailed) {
    this.totalFailed = totalFailed;
  }

  public ImportSummary totalKeys(@jakarta.annotation.Nonnull Integer totalKeys) {

    this.totalKeys = totalKeys;
    return this;
  }

  /**
   * Number of imported keys.
   *
   * @return totalKeys
   */
  @jakarta.annotation.Nonnull

  public Integer getTotalKeys() {
    return totalKeys;
  }

  public void setTotalKeys(@jakarta.annotation.Nonnull Integer totalKeys) {
    this.totalKeys = totalKeys;
  }

  public ImportSummary totalSkipped(@jakarta.annotation.Nonnull Integer totalSkipped) {

    this.totalSkipped = totalSkipped;
    return this;
  }

  /**
   * Number of skipped items.
   *
   * @return totalSkipped
   */
  @jakarta.annotation.Nonnull

  public Integer getTotalSkipped() {
    return totalSkipped;
  }

  public void setTotalSkipped(@jakarta.annotation.Nonnull Integer totalSkipped) {
    this.totalSkipped = totalSkipped;
  }

  /**
   * Compares all five fields with Objects.equals, which treats two nulls as equal. The getClass
   * test makes a subclass instance unequal to a plain ImportSummary even when every field matches.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if ((o == null) || (getClass() != o.getClass())) {
      return false;
    }
    ImportSummary importSummary = (ImportSummary) o;
    return Objects.equals(this.resultType, importSummary.resultType)
        && Objects.equals(this.totalCertificates, importSummary.totalCertificates)
        && Objects.equals(this.totalFailed, importSummary.totalFailed)
        && Objects.equals(this.totalKeys, importSummary.totalKeys)
        && Objects.equals(this.totalSkipped, importSummary.totalSkipped);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so equal objects get equal hash codes; adding a
    // field to one method and not the other breaks use in hash sets and maps.
    return Objects.hash(resultType, totalCertificates, totalFailed, totalKeys, totalSkipped);
  }

  @Override
  public String toString() {
    // Writes one line per field inside a "class ImportSummary {" frame. Each value is first passed
    // through StringUtil.redactIfSensitive with its JSON key name and then rendered by
    // toIndentedString.
    StringBuilder sb = new StringBuilder();
    sb.append("class ImportSummary {\n");
    sb.append("    resultType: ")
        .append(toIndentedString(StringUtil.redactIfSensitive("resultType", resultType)))
        .append("\n");
    sb.append("    totalCertificates: ")
        .append(
            toIndentedString(
                StringUtil.redactIfSensitive("totalCertificates", totalCertificates)))
        .append("\n");
    sb.append("    totalFailed: ")
        .append(toIndentedString(StringUtil.redactIfSensitive("totalFailed", totalFailed)))
        .append("\n");
    sb.append("    totalKeys: ")
        .append(toIndentedString(StringUtil.redactIfSensitive("totalKeys", totalKeys)))
        .append("\n");
    sb.append("    totalSkipped: ")
        .append(toIndentedString(StringUtil.redactIfSensitive("totalSkipped", totalSkipped)))
        .append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    // Replaces every newline in the rendered value with a newline plus four spaces, so a
    // multi-line value such as a nested model stays indented under its field label; a single-line
    // value comes back unchanged.
    return toStringRendering(o).replace("\n", "\n    ");
  }

  /**
   * Picks a rendering by runtime type in a fixed order. Null becomes the text null and character
   * sequences go through TerminalSafe.text. Collections and maps are rendered item by item through
   * this same method. Classes from this model package use their own toString. Anything else is
   * turned into text with String.valueOf and then passed through TerminalSafe.text.
   */
  private static String toStringRendering(Object o) {
    if (o == null) { return "null"; }
    if (o instanceof CharSequence) { return TerminalSafe.text(o.toString()); }
    if (o instanceof java.util.Collection<?> collection) {
      StringBuilder sb = new StringBuilder("[");
      boolean first = true;
      for (Object item : collection) {
        // A separator is added before every element after the first.
        if (!first) { sb.append(", "); }
        first = false;
        sb.append(toStringRendering(item));
      }
      return sb.append(']').toString();
    }
    if (o instanceof java.util.Map<?, ?> map) {
      StringBuilder sb = new StringBuilder("{");
      for (java.util.Map.Entry<?, ?> entry : map.entrySet()) {
        // The builder starts as the single character {, so a length above 1 means an entry is
        // already written; two entries come out shaped as {k1=v1, k2=v2}.
        if (sb.length() > 1) { sb.append(", "); }
        sb.append(toStringRendering(entry.getKey())).append('=').append(toStringRendering(entry.getValue()));
      }
      return sb.append('}').toString();
    }
    // Model objects keep their own toString output, with no TerminalSafe.text around the whole
    // result, which leaves their multi-line layout for toIndentedString to indent.
    if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.keymanagement.model.")) {
      return o.toString();
    }
    return TerminalSafe.text(String.valueOf(o));
  }

  /**
   * Every JSON key this model knows, used only by validateJsonElementAsCandidate to reject unknown
   * keys; here it holds the same five keys as openapiRequiredFields.
   */
  public static HashSet<String> openapiFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>();
    openapiFields.add("resultType");
    openapiFields.add("totalCertificates");
    openapiFields.add("totalFailed");
    openapiFields.add("totalKeys");
    openapiFields.add("totalSkipped");
  }

  /** a set of required properties/fields (JSON key names) */
  public static HashSet<String> openapiRequiredFields;

  static {
    // Keys that validateJsonElement requires in the input object; all five fields of this model
    // are in it.
    openapiRequiredFields = new HashSet<String>();
    openapiRequiredFields.add("resultType");
    openapiRequiredFields.add("totalCertificates");
    openapiRequiredFields.add("totalFailed");
    openapiRequiredFields.add("totalKeys");
    openapiRequiredFields.add("totalSkipped");
  }

  /**
   * Validates the JSON Element and throws an exception if issues found
   *
   * @param jsonElement JSON Element
   * @throws IOException if the JSON Element is invalid with respect to ImportSummary
   */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
    // Because the required set is never empty here, a null element always throws, and the
    // exception is an IllegalArgumentException rather than the IOException the signature declares.
    if (jsonElement == null) {
      if (!ImportSummary.openapiRequiredFields.isEmpty()) { // has required fields but JSON
        // element is null
        throw new IllegalArgumentException(
            String.format(
                Locale.ROOT,
                "The required field(s) %s in ImportSummary is not found in the empty JSON string",
                ImportSummary.openapiRequiredFields.toString()));
      }
    }
    // Rejects arrays, primitives and JSON null before the getAsJsonObject calls below, which need
    // an object.
    if (jsonElement != null && !jsonElement.isJsonObject()) {
      throw new IllegalArgumentException(
          String.format(
              Locale.ROOT,
              "Expected ImportSummary to be a JSON object but got %s",
              StringUtil.describeJson(jsonElement)));
    }
    // check to make sure all required properties/fields are present in the JSON string
    for (String requiredField : ImportSummary.openapiRequiredFields) {
      // get returns null only for a missing key. For example, "resultType": null passes this
      // presence test and then fails the primitive check below, while a JSON null count passes
      // both checks.
      if (jsonElement.getAsJsonObject().get(requiredField) == null) {
        throw new IllegalArgumentException(
            String.format(
                Locale.ROOT,
                "The required field `%s` is not found in the JSON string",
                requiredField));
      }
    }
    // Only resultType gets a type check, and the counts are left to the delegate adapter's
    // binding. The get below cannot return null, because the loop above already required the key.
    JsonObject jsonObj = jsonElement.getAsJsonObject();
    if (!jsonObj.get("resultType").isJsonPrimitive()) {
      throw new IllegalArgumentException(
          String.format(
              Locale.ROOT,
              "Expected the field `resultType` to be a primitive type in the JSON string but got %s",
              StringUtil.describeJson(jsonObj.get("resultType"))));
    }
  }

  /**
   * Validates the JSON Element and throws an exception if issues found
   *
   * @param jsonElement JSON Element
   * @throws IOException if the JSON Element is invalid with respect to ImportSummary
   */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
    // Runs the full base validation first and then walks every key. An object with all five fields
    // plus one extra key fails on the extra key, which the adapter's read path would accept and
    // ignore.
    ImportSummary.validateJsonElement(jsonElement);
    if (jsonElement != null) {
      Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
      // check to see if the JSON string contains additional fields
      for (Map.Entry<String, JsonElement> entry : entries) {
        if (!ImportSummary.openapiFields.contains(entry.getKey())) {
          throw new IllegalArgumentException(
              String.format(
                  Locale.ROOT,
                  "The field `%s` in the JSON string is not defined in the `ImportSummary` properties",
                  entry.getKey()));
        }
      }
    }
  }

  /**
   * Gson factory that puts validation in front of ordinary binding for ImportSummary. For a type
   * not assignable to ImportSummary it returns null, so Gson moves on to its other factories.
   */
  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {

      if (!ImportSummary.class.isAssignableFrom(type.getRawType())) {
        return null;
      }
      // getDelegateAdapter skips this factory when it looks up the ImportSummary adapter.
      // thisAdapter is therefore the next adapter Gson would choose, and using it does not loop
      // back into this factory.
      final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
      final TypeAdapter<ImportSummary> thisAdapter =
          gson.getDelegateAdapter(this, TypeToken.get(ImportSummary.class));

      return (TypeAdapter<T>)
          new TypeAdapter<ImportSummary>() {
            @Override
            public void write(JsonWriter out, ImportSummary value) throws IOException {
              // Writing turns the object into a tree with the delegate and writes that tree
              // unchanged, so no validation runs on output.
              JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
              elementAdapter.write(out, obj);
            }

            @Override
            public ImportSummary read(JsonReader in) throws IOException {
              // The whole value is parsed into a tree first so it can be validated before binding.
              // An invalid tree throws from validateJsonElement and no instance is built. Because
              // of the nullSafe wrapper below, a JSON null token never reaches this method and
              // reads as null.
              JsonElement jsonElement = elementAdapter.read(in);
              validateJsonElement(jsonElement);
              ImportSummary instance = thisAdapter.fromJsonTree(jsonElement);
              return instance;
            }
          }.nullSafe();
    }
  }

  /**
   * Create an instance of ImportSummary given an JSON string
   *
   * @param jsonString JSON string
   * @return An instance of ImportSummary
   * @throws IOException if the JSON string is invalid with respect to ImportSummary
   */
  public static ImportSummary fromJson(String jsonString) throws IOException {
    return JSON.getGson().fromJson(jsonString, ImportSummary.class);
  }

  /**
   * Convert an instance of ImportSummary to an JSON string
   *
   * @return JSON string
   */
  public String toJson() {
    return JSON.getGson().toJson(this);
  }
}
