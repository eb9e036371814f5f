/*
 * Models one entry of an algorithm list exchanged as JSON: an identifier, a key type, key
 * operations, standards, a numeric security level, three string-backed enums, and an optional
 * advisory, composite mode and sunset date. Each enum maps wire strings to constants and falls
 * back to UNKNOWN_DEFAULT_OPEN_API for any string it does not know. A transient companion field
 * keeps the raw wire string, so the AsString getters can report it and the writer can send it back
 * unchanged. The adapter built by CustomTypeAdapterFactory reads by parsing a JSON tree, checking
 * it with validateJsonElement, letting the next Gson adapter bind the fields and then recording
 * the raw enum strings; writing reverses this. toString renders every field through a
 * terminal-safe formatter for logs.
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
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * A cryptographic algorithm this endpoint accepts.
 */
public class SupportedAlgorithm {
  /**
   * Optional text field: validateJsonElement lets it be absent or JSON null, and otherwise only
   * requires a JSON primitive.
   */
  public static final String SERIALIZED_NAME_ADVISORY = "advisory";
  @SerializedName(SERIALIZED_NAME_ADVISORY)
  @Nullable
  private String advisory;

  /**
   * Required: validateJsonElement rejects JSON that lacks this key or holds a non-primitive value,
   * including JSON null.
   */
  public static final String SERIALIZED_NAME_ALG = "alg";
  @SerializedName(SERIALIZED_NAME_ALG)
  @Nonnull
  private String alg;

  /**
   * Algorithm category.
   */
  @JsonAdapter(CategoryEnum.Adapter.class)
public enum CategoryEnum {
    /**
     * Each constant carries the exact string used on the wire. Matching in fromValue uses
     * String.equals, so it is case-sensitive and "classical" would not map to CLASSICAL.
     */
    CLASSICAL("CLASSICAL"),
    
    POST_QUANTUM("POST_QUANTUM"),
    
    HYBRID("HYBRID"),
    
    /**
     * Catch-all constant for any unmatched string. Its own value is what gets written unless the
     * holder kept a different raw wire string.
     */
    UNKNOWN_DEFAULT_OPEN_API("unknown_default_open_api");

    private String value;

    CategoryEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Returns the wire value, not the constant name, so String.valueOf(UNKNOWN_DEFAULT_OPEN_API)
      // yields "unknown_default_open_api"; toStringRendering relies on this through
      // String.valueOf.
      return String.valueOf(value);
    }

    public static CategoryEnum fromValue(String value) {
      // Linear scan over all constants comparing wire values. A null or unmatched input never
      // throws and yields the catch-all: "HYBRID" gives HYBRID, while "Hybrid" or null gives
      // UNKNOWN_DEFAULT_OPEN_API.
      for (CategoryEnum b : CategoryEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      return UNKNOWN_DEFAULT_OPEN_API;
    }

    public static class Adapter extends TypeAdapter<CategoryEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final CategoryEnum enumeration) throws IOException {
        // Writes getValue() rather than name(). For the catch-all this is its placeholder string,
        // which the outer write in CustomTypeAdapterFactory replaces when a raw string was kept.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public CategoryEnum read(final JsonReader jsonReader) throws IOException {
        // Consumes the token as a string, so an unknown label becomes the catch-all here. The raw
        // text survives only through the tree captured in CustomTypeAdapterFactory's read.
        String value = jsonReader.nextString();
        return CategoryEnum.fromValue(value);
      }
    }

    public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      // Only requires that the element can be read as a string; callers check isJsonPrimitive
      // first. The result of fromValue is discarded and cannot fail, so unknown labels pass
      // validation.
      String value = jsonElement.getAsString();
      CategoryEnum.fromValue(value);
    }
  }

  public static final String SERIALIZED_NAME_CATEGORY = "category";
  @SerializedName(SERIALIZED_NAME_CATEGORY)
  @Nonnull
  private CategoryEnum category;

  /**
   * Raw wire text for category as last read. Because it is transient, the delegate adapter neither
   * writes nor reads it, and equals and hashCode ignore it. category and setCategory clear it.
   */
  private transient String categoryAsString;

public String getCategoryAsString() {
    // Prefers the raw wire string over the enum value: after reading "FOO" this returns "FOO"
    // while getCategory returns UNKNOWN_DEFAULT_OPEN_API. With neither field set it returns null.
    if (this.categoryAsString != null) {
        return this.categoryAsString;
    }
    return this.category == null ? null : String.valueOf(this.category.getValue());
}

  /**
   * Composite mode of this algorithm; absent for non-composite algorithms.
   */
  @JsonAdapter(CompositeModeEnum.Adapter.class)
public enum CompositeModeEnum {
    /**
     * Uses the same exact, case-sensitive wire-string mapping as CategoryEnum, with the catch-all
     * for anything else.
     */
    COMPOSITE_KEM_COMBINE("COMPOSITE_KEM_COMBINE"),
    
    COMPOSITE_SIGNATURE("COMPOSITE_SIGNATURE"),
    
    UNKNOWN_DEFAULT_OPEN_API("unknown_default_open_api");

    private String value;

    CompositeModeEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    public static CompositeModeEnum fromValue(String value) {
      for (CompositeModeEnum b : CompositeModeEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      return UNKNOWN_DEFAULT_OPEN_API;
    }

    public static class Adapter extends TypeAdapter<CompositeModeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final CompositeModeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public CompositeModeEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return CompositeModeEnum.fromValue(value);
      }
    }

    /**
     * Invoked only when compositeMode is present and not JSON null, because the field is optional.
     */
    public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      String value = jsonElement.getAsString();
      CompositeModeEnum.fromValue(value);
    }
  }

  public static final String SERIALIZED_NAME_COMPOSITE_MODE = "compositeMode";
  @SerializedName(SERIALIZED_NAME_COMPOSITE_MODE)
  @Nullable
  private CompositeModeEnum compositeMode;

  /**
   * Raw wire text of compositeMode. It stays null when the key was absent or JSON null, because
   * the reader copies only primitives.
   */
  private transient String compositeModeAsString;

public String getCompositeModeAsString() {
    // Same preference as getCategoryAsString: the raw text first, then the constant's value, else
    // null.
    if (this.compositeModeAsString != null) {
        return this.compositeModeAsString;
    }
    return this.compositeMode == null ? null : String.valueOf(this.compositeMode.getValue());
}

  /**
   * Starts as an empty list so addKeyOpsItem works on a new instance. It is still required on the
   * wire, and validateJsonElement checks only that it is an array.
   */
  public static final String SERIALIZED_NAME_KEY_OPS = "keyOps";
  @SerializedName(SERIALIZED_NAME_KEY_OPS)
  @Nonnull
  private List<String> keyOps = new ArrayList<>();

  public static final String SERIALIZED_NAME_KTY = "kty";
  @SerializedName(SERIALIZED_NAME_KTY)
  @Nonnull
  private String kty;

  /**
   * Required, but validateJsonElement checks only that the key exists. A JSON null value passes,
   * and the type is left to the delegate adapter when binding.
   */
  public static final String SERIALIZED_NAME_SECURITY_LEVEL = "securityLevel";
  @SerializedName(SERIALIZED_NAME_SECURITY_LEVEL)
  @Nonnull
  private Integer securityLevel;

  /**
   * Starts empty like keyOps. On the wire it must be a present JSON array whose element types go
   * unchecked.
   */
  public static final String SERIALIZED_NAME_STANDARDS = "standards";
  @SerializedName(SERIALIZED_NAME_STANDARDS)
  @Nonnull
  private List<String> standards = new ArrayList<>();

  /**
   * RECOMMENDED / EXPERIMENTAL / LEGACY.
   */
  @JsonAdapter(StatusEnum.Adapter.class)
public enum StatusEnum {
    /**
     * Same exact-match mapping with a catch-all as the other two enums.
     */
    RECOMMENDED("RECOMMENDED"),
    
    EXPERIMENTAL("EXPERIMENTAL"),
    
    LEGACY("LEGACY"),
    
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
     * Always reached during validation, since status is required and is checked as a primitive
     * first.
     */
    public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      String value = jsonElement.getAsString();
      StatusEnum.fromValue(value);
    }
  }

  public static final String SERIALIZED_NAME_STATUS = "status";
  @SerializedName(SERIALIZED_NAME_STATUS)
  @Nonnull
  private StatusEnum status;

  /**
   * Raw wire text of status, filled by the reader and cleared by status and setStatus.
   */
  private transient String statusAsString;

public String getStatusAsString() {
    if (this.statusAsString != null) {
        return this.statusAsString;
    }
    return this.status == null ? null : String.valueOf(this.status.getValue());
}

  /**
   * Optional. validateJsonElement performs no check on it, so its format is judged only by
   * whatever adapter the Gson instance supplies for LocalDate during binding.
   */
  public static final String SERIALIZED_NAME_SUNSET_DATE = "sunsetDate";
  @SerializedName(SERIALIZED_NAME_SUNSET_DATE)
  @Nullable
  private LocalDate sunsetDate;

  /**
   * Leaves alg, kty, category, securityLevel and status null until they are set; only the two list
   * fields start non-null.
   */
  public SupportedAlgorithm() {
  }

  public SupportedAlgorithm advisory(@Nullable String advisory) {
    // Fluent setters return this so calls chain, e.g. new
    // SupportedAlgorithm().alg(a).kty(k).status(s).
    this.advisory = advisory;
    return this;
  }

   /**
   * Get advisory
   * @return advisory
  **/
  @jakarta.annotation.Nullable
  public String getAdvisory() {
    return advisory;
  }


  public void setAdvisory(@Nullable String advisory) {
    this.advisory = advisory;
  }


  public SupportedAlgorithm alg(@Nonnull String alg) {
    this.alg = alg;
    return this;
  }

   /**
   * Algorithm identifier.
   * @return alg
  **/
  @jakarta.annotation.Nonnull
  public String getAlg() {
    return alg;
  }


  public void setAlg(@Nonnull String alg) {
    this.alg = alg;
  }


  public SupportedAlgorithm category(@Nonnull CategoryEnum category) {
    this.category = category;
    // Clearing the kept raw string makes getCategoryAsString and the writer follow the new
    // constant. Without it, a previously read "FOO" would still be reported after a switch to
    // CLASSICAL.
    this.categoryAsString = null;
    return this;
  }

   /**
   * Algorithm category.
   * @return category
  **/
  @jakarta.annotation.Nonnull
  public CategoryEnum getCategory() {
    return category;
  }


  public void setCategory(@Nonnull CategoryEnum category) {
    this.category = category;
    // Same reset as category(), so the raw text read earlier no longer overrides the value set
    // here.
    this.categoryAsString = null;
  }


  public SupportedAlgorithm compositeMode(@Nullable CompositeModeEnum compositeMode) {
    this.compositeMode = compositeMode;
    // Resets the raw text so getCompositeModeAsString reflects the new constant, or null when null
    // is passed.
    this.compositeModeAsString = null;
    return this;
  }

   /**
   * Composite mode of this algorithm; absent for non-composite algorithms.
   * @return compositeMode
  **/
  @jakarta.annotation.Nullable
  public CompositeModeEnum getCompositeMode() {
    return compositeMode;
  }


  public void setCompositeMode(@Nullable CompositeModeEnum compositeMode) {
    this.compositeMode = compositeMode;
    // Same reset as the fluent compositeMode setter.
    this.compositeModeAsString = null;
  }


  public SupportedAlgorithm keyOps(@Nonnull List<String> keyOps) {
    // Stores the caller's list itself, so later changes to that list show up here. If null is
    // passed, addKeyOpsItem later starts a new list.
    this.keyOps = keyOps;
    return this;
  }

  public SupportedAlgorithm addKeyOpsItem(String keyOpsItem) {
    // Recreates the list when keyOps(null) or setKeyOps(null) left it null, so appending never
    // hits a null reference.
    if (this.keyOps == null) {
      this.keyOps = new ArrayList<>();
    }
    this.keyOps.add(keyOpsItem);
    return this;
  }

   /**
   * Get keyOps
   * @return keyOps
  **/
  @jakarta.annotation.Nonnull
  public List<String> getKeyOps() {
    return keyOps;
  }


  public void setKeyOps(@Nonnull List<String> keyOps) {
    this.keyOps = keyOps;
  }


  public SupportedAlgorithm kty(@Nonnull String kty) {
    this.kty = kty;
    return this;
  }

   /**
   * Get kty
   * @return kty
  **/
  @jakarta.annotation.Nonnull
  public String getKty() {
    return kty;
  }


  public void setKty(@Nonnull String kty) {
    this.kty = kty;
  }


  public SupportedAlgorithm securityLevel(@Nonnull Integer securityLevel) {
    this.securityLevel = securityLevel;
    return this;
  }

   /**
   * Get securityLevel
   * @return securityLevel
  **/
  @jakarta.annotation.Nonnull
  public Integer getSecurityLevel() {
    return securityLevel;
  }


  public void setSecurityLevel(@Nonnull Integer securityLevel) {
    this.securityLevel = securityLevel;
  }


  public SupportedAlgorithm standards(@Nonnull List<String> standards) {
    // Stores the given list by reference, like keyOps.
    this.standards = standards;
    return this;
  }

  public SupportedAlgorithm addStandardsItem(String standardsItem) {
    // Starts a fresh list when standards was set to null.
    if (this.standards == null) {
      this.standards = new ArrayList<>();
    }
    this.standards.add(standardsItem);
    return this;
  }

   /**
   * Get standards
   * @return standards
  **/
  @jakarta.annotation.Nonnull
  public List<String> getStandards() {
    return standards;
  }


  public void setStandards(@Nonnull List<String> standards) {
    this.standards = standards;
  }


  public SupportedAlgorithm status(@Nonnull StatusEnum status) {
    this.status = status;
    // Resets the raw status text so the new constant is what getStatusAsString reports and the
    // writer sends.
    this.statusAsString = null;
    return this;
  }

   /**
   * RECOMMENDED / EXPERIMENTAL / LEGACY.
   * @return status
  **/
  @jakarta.annotation.Nonnull
  public StatusEnum getStatus() {
    return status;
  }


  public void setStatus(@Nonnull StatusEnum status) {
    this.status = status;
    // Same reset as status(); this order keeps the raw text from outliving the constant it came
    // with.
    this.statusAsString = null;
  }


  public SupportedAlgorithm sunsetDate(@Nullable LocalDate sunsetDate) {
    this.sunsetDate = sunsetDate;
    return this;
  }

   /**
   * Get sunsetDate
   * @return sunsetDate
  **/
  @jakarta.annotation.Nullable
  public LocalDate getSunsetDate() {
    return sunsetDate;
  }


  public void setSunsetDate(@Nullable LocalDate sunsetDate) {
    this.sunsetDate = sunsetDate;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Compares getClass rather than using instanceof, so a subclass instance never equals a
    // SupportedAlgorithm even when the fields match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SupportedAlgorithm supportedAlgorithm = (SupportedAlgorithm) o;
    // Compares the ten serialized fields with null-safe Objects.equals. The transient raw enum
    // strings are left out, so objects read with categories "FOO" and "BAR" compare equal because
    // both hold UNKNOWN_DEFAULT_OPEN_API. The lists compare element by element in order.
    return Objects.equals(this.advisory, supportedAlgorithm.advisory) &&
        Objects.equals(this.alg, supportedAlgorithm.alg) &&
        Objects.equals(this.category, supportedAlgorithm.category) &&
        Objects.equals(this.compositeMode, supportedAlgorithm.compositeMode) &&
        Objects.equals(this.keyOps, supportedAlgorithm.keyOps) &&
        Objects.equals(this.kty, supportedAlgorithm.kty) &&
        Objects.equals(this.securityLevel, supportedAlgorithm.securityLevel) &&
        Objects.equals(this.standards, supportedAlgorithm.standards) &&
        Objects.equals(this.status, supportedAlgorithm.status) &&
        Objects.equals(this.sunsetDate, supportedAlgorithm.sunsetDate);
  }

  @Override
  public int hashCode() {
    // Hashes the same ten fields as equals, so equal objects get equal hashes. Changing a list
    // field after the object is put in a hash set changes its hash.
    return Objects.hash(advisory, alg, category, compositeMode, keyOps, kty, securityLevel, standards, status, sunsetDate);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SupportedAlgorithm {\n");
    // Each value first goes through StringUtil.redactIfSensitive keyed by its JSON name. The
    // result is then rendered and indented, one field per line in a fixed order.
    sb.append("    advisory: ").append(toIndentedString(StringUtil.redactIfSensitive("advisory", advisory))).append("\n");
    sb.append("    alg: ").append(toIndentedString(StringUtil.redactIfSensitive("alg", alg))).append("\n");
    sb.append("    category: ").append(toIndentedString(StringUtil.redactIfSensitive("category", category))).append("\n");
    sb.append("    compositeMode: ").append(toIndentedString(StringUtil.redactIfSensitive("compositeMode", compositeMode))).append("\n");
    sb.append("    keyOps: ").append(toIndentedString(StringUtil.redactIfSensitive("keyOps", keyOps))).append("\n");
    sb.append("    kty: ").append(toIndentedString(StringUtil.redactIfSensitive("kty", kty))).append("\n");
    sb.append("    securityLevel: ").append(toIndentedString(StringUtil.redactIfSensitive("securityLevel", securityLevel))).append("\n");
    sb.append("    standards: ").append(toIndentedString(StringUtil.redactIfSensitive("standards", standards))).append("\n");
    sb.append("    status: ").append(toIndentedString(StringUtil.redactIfSensitive("status", status))).append("\n");
    sb.append("    sunsetDate: ").append(toIndentedString(StringUtil.redactIfSensitive("sunsetDate", sunsetDate))).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Indents continuation lines so a nested multi-line rendering lines up under its field label:
    // each newline is followed by four extra spaces, and the first line is left as is.
    return toStringRendering(o).replace("\n", "\n    ");
  }

  // Render a value for log output, neutralizing terminal-control sequences in strings,
  // collection/map elements and other scalars. Nested SDK models are rendered with
  // their own toString().
  private static String toStringRendering(Object o) {
    if (o == null) {
      // Null renders as the literal text "null" without reaching TerminalSafe.
      return "null";
    }
    if (o instanceof CharSequence) {
      // Strings, and any other CharSequence, pass their toString through TerminalSafe.text.
      return TerminalSafe.text(o.toString());
    }
    if (o instanceof Collection<?>) {
      // Collections render recursively, each element sanitized on its own. For example, keyOps
      // holding "sign" and "verify" becomes "[" + rendering of "sign" + ", " + rendering of
      // "verify" + "]", and an empty list gives "[]".
      StringBuilder sb = new StringBuilder("[");
      boolean first = true;
      for (Object e : (Collection<?>) o) {
        // A separator is added before every element after the first.
        if (!first) {
          sb.append(", ");
        }
        first = false;
        sb.append(toStringRendering(e));
      }
      return sb.append(']').toString();
    }
    if (o instanceof java.util.Map<?, ?>) {
      StringBuilder sb = new StringBuilder("{");
      for (java.util.Map.Entry<?, ?> e : ((java.util.Map<?, ?>) o).entrySet()) {
        // The buffer holds only "{" until the first entry is appended, so a length above one means
        // a separator is needed. Keys and values are each rendered recursively as key=value.
        if (sb.length() > 1) {
          sb.append(", ");
        }
        sb.append(toStringRendering(e.getKey())).append('=').append(toStringRendering(e.getValue()));
      }
      return sb.append('}').toString();
    }
    // Nested model class: rendered by its own toString() (its fields route here).
    if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.keymanagement.model.")) {
      return o.toString();
    }
    // Any other object, such as an Integer, enum constant or LocalDate, is turned into text with
    // String.valueOf and then sanitized. An enum here gives its wire value through its own
    // toString.
    return TerminalSafe.text(String.valueOf(o));
  }


  /**
   * Every JSON key the model knows; validateJsonElementAsCandidate rejects any key outside this
   * set.
   */
  public static HashSet<String> openapiFields;
  /**
   * Keys that must be present. validateJsonElement walks them in HashSet iteration order, so when
   * several are missing, which one the error names does not follow declaration order.
   */
  public static HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>();
    openapiFields.add("advisory");
    openapiFields.add("alg");
    openapiFields.add("category");
    openapiFields.add("compositeMode");
    openapiFields.add("keyOps");
    openapiFields.add("kty");
    openapiFields.add("securityLevel");
    openapiFields.add("standards");
    openapiFields.add("status");
    openapiFields.add("sunsetDate");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
    // Holds seven keys; advisory, compositeMode and sunsetDate are the optional ones left out.
    openapiRequiredFields.add("alg");
    openapiRequiredFields.add("category");
    openapiRequiredFields.add("keyOps");
    openapiRequiredFields.add("kty");
    openapiRequiredFields.add("securityLevel");
    openapiRequiredFields.add("standards");
    openapiRequiredFields.add("status");
  }

 /**
  * Validates the JSON Element and throws an exception if issues found
  *
  * @param jsonElement JSON Element
  * @throws IOException if the JSON Element is invalid with respect to SupportedAlgorithm
  */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      if (jsonElement == null) {
        // A null element always fails here because the required set is non-empty. Every failure in
        // this method is an unchecked IllegalArgumentException, although the method declares
        // IOException.
        if (!SupportedAlgorithm.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in SupportedAlgorithm is not found in the empty JSON string", SupportedAlgorithm.openapiRequiredFields.toString()));
        }
      }
      // Rejects arrays, primitives and JSON null, so the getAsJsonObject calls below cannot fail
      // on a non-object.
      if (jsonElement != null && !jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected SupportedAlgorithm to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }

      // check to make sure all required properties/fields are present in the JSON string
      for (String requiredField : SupportedAlgorithm.openapiRequiredFields) {
        // Checks presence only: a key mapped to JSON null passes. The type checks below then
        // reject it for the string, enum and array fields, while securityLevel has no type check.
        if (jsonElement.getAsJsonObject().get(requiredField) == null) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field `%s` is not found in the JSON string", requiredField));
        }
      }
        JsonObject jsonObj = jsonElement.getAsJsonObject();
      // The optional field is skipped when absent or JSON null and must otherwise be a primitive.
      // Numbers and booleans count as primitives too, so "advisory": 5 passes.
      if ((jsonObj.get("advisory") != null && !jsonObj.get("advisory").isJsonNull()) && !jsonObj.get("advisory").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `advisory` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("advisory"))));
      }
      // Needs no null guard because the required loop guaranteed the key; a JSON null value fails
      // isJsonPrimitive.
      if (!jsonObj.get("alg").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `alg` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("alg"))));
      }
      if (!jsonObj.get("category").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `category` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("category"))));
      }
      // Runs after the primitive check so getAsString cannot fail on an object or array. It never
      // rejects an unknown label.
      CategoryEnum.validateJsonElement(jsonObj.get("category"));
      if ((jsonObj.get("compositeMode") != null && !jsonObj.get("compositeMode").isJsonNull()) && !jsonObj.get("compositeMode").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `compositeMode` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("compositeMode"))));
      }
      if ((jsonObj.get("compositeMode") != null && !jsonObj.get("compositeMode").isJsonNull())) {
        CompositeModeEnum.validateJsonElement(jsonObj.get("compositeMode"));
      }
      // ensure the json data is an array
      if (jsonObj.get("keyOps") == null) {
            throw new IllegalArgumentException("Expected the field `keyOps` to be an array in the JSON string but got `null`");
          }
      // Element types inside the array are not inspected, so ["sign", 3] passes this check.
      if (!jsonObj.get("keyOps").isJsonArray()) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `keyOps` to be an array in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("keyOps"))));
          }
      if (!jsonObj.get("kty").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `kty` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("kty"))));
      }
      // ensure the json data is an array
      if (jsonObj.get("standards") == null) {
            throw new IllegalArgumentException("Expected the field `standards` to be an array in the JSON string but got `null`");
          }
      if (!jsonObj.get("standards").isJsonArray()) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `standards` to be an array in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("standards"))));
          }
      if (!jsonObj.get("status").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `status` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("status"))));
      }
      // Last check. Types of sunsetDate and securityLevel are left to binding.
      StatusEnum.validateJsonElement(jsonObj.get("status"));
  }

  /**
   * Ensure that the JSON Elementis a valid candidate for deserialization.
   *
   * @param jsonElement JSON Element
   * @throws IOException If the JSON Element is not a valid candidate
   */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
    // Full field validation runs first, so a null or non-object element fails there before the
    // unknown-key scan.
    validateJsonElement(jsonElement);

    if (jsonElement != null) {
      // check if the JSON data contains any unknown properties
      Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
      for (Map.Entry<String, JsonElement> entry : entries) {
        // Rejects any key outside openapiFields, e.g. "extra". The adapter's read path runs only
        // validateJsonElement and accepts such keys.
        if (!SupportedAlgorithm.openapiFields.contains(entry.getKey())) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `SupportedAlgorithm` properties", entry.getKey()));
        }
      }
    }
  }


  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       // Returning null tells Gson this factory does not handle the type, so Gson keeps looking.
       // Subclasses of SupportedAlgorithm are accepted.
       if (!SupportedAlgorithm.class.isAssignableFrom(type.getRawType())) {
         return null; // this class only serializes 'SupportedAlgorithm' and its subtypes
       }
       // Generic tree adapter, used to parse whole objects on read and to emit the patched object
       // on write.
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       // getDelegateAdapter skips this factory and returns the next adapter for
       // SupportedAlgorithm, so binding fields does not loop back into this adapter.
       final TypeAdapter<SupportedAlgorithm> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(SupportedAlgorithm.class));

       return (TypeAdapter<T>) new TypeAdapter<SupportedAlgorithm>() {
           @Override
           public void write(JsonWriter out, SupportedAlgorithm value) throws IOException {
             // Serializes through the delegate into a tree first, so enum properties can be
             // patched before output; the transient raw strings are not in this tree.
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
             // Patches only the catch-all constant that has a kept raw string. If "FOO" was read,
             // the tree holds "unknown_default_open_api" here and gets "FOO" back; known constants
             // and values set in code keep the delegate's output.
             if (value.category != null && value.categoryAsString != null && "UNKNOWN_DEFAULT_OPEN_API".equals(value.category.name())) {
              obj.addProperty("category", value.categoryAsString);
             }
             if (value.compositeMode != null && value.compositeModeAsString != null && "UNKNOWN_DEFAULT_OPEN_API".equals(value.compositeMode.name())) {
              obj.addProperty("compositeMode", value.compositeModeAsString);
             }
             if (value.status != null && value.statusAsString != null && "UNKNOWN_DEFAULT_OPEN_API".equals(value.status.name())) {
              obj.addProperty("status", value.statusAsString);
             }
             // Emits the possibly patched tree. The nullSafe wrapper has already written JSON null
             // for a null value, so value is non-null here.
             elementAdapter.write(out, obj);
           }

           @Override
           public SupportedAlgorithm read(JsonReader in) throws IOException {
             // Reads the whole value into a tree so it can be validated before binding and then
             // inspected again for the raw enum labels.
             JsonElement jsonElement = elementAdapter.read(in);
             // Validation happens before binding. A top-level JSON null never reaches this point,
             // because the nullSafe wrapper returns null for it first.
             validateJsonElement(jsonElement);
             SupportedAlgorithm instance = thisAdapter.fromJsonTree(jsonElement);
             JsonElement categoryWire = jsonElement.getAsJsonObject().get("category");
            // Keeps the raw string for every primitive label, known or not. For a known label it
            // equals the constant's value, so getCategoryAsString reports the same text either
            // way.
            if (categoryWire != null && categoryWire.isJsonPrimitive()) {
              instance.categoryAsString = categoryWire.getAsString();
            }
             JsonElement compositeModeWire = jsonElement.getAsJsonObject().get("compositeMode");
            // An absent or JSON null compositeMode leaves the raw field null, so the getter falls
            // back to the bound constant.
            if (compositeModeWire != null && compositeModeWire.isJsonPrimitive()) {
              instance.compositeModeAsString = compositeModeWire.getAsString();
            }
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
  * Create an instance of SupportedAlgorithm given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of SupportedAlgorithm
  * @throws IOException if the JSON string is invalid with respect to SupportedAlgorithm
  */
  public static SupportedAlgorithm fromJson(String jsonString) throws IOException {
    // Delegates parsing to the Gson instance returned by JSON.getGson(). Validation and raw-label
    // capture happen only when that instance routes this type through CustomTypeAdapterFactory.
    return JSON.getGson().fromJson(jsonString, SupportedAlgorithm.class);
  }

 /**
  * Convert an instance of SupportedAlgorithm to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    // Serializes through the same shared Gson instance. Unknown enum labels are restored only when
    // that instance uses CustomTypeAdapterFactory for this type.
    return JSON.getGson().toJson(this);
  }
}
