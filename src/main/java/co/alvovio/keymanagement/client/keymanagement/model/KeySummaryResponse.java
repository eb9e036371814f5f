/*
 * Holds one key-summary record exchanged as JSON through Gson, with thirteen properties, five of
 * them required. Two properties are enums whose wire strings map to constants through fromValue,
 * and any string that matches no constant falls back to UNKNOWN_DEFAULT_OPEN_API. The raw wire
 * string is kept in a transient side field so it can be returned and written back unchanged.
 * Reading goes through CustomTypeAdapterFactory: the JSON tree is checked by validateJsonElement,
 * bound by Gson's delegate adapter, and then the raw enum strings are captured. toString renders
 * each property through StringUtil.redactIfSensitive and a recursive renderer, while equals and
 * hashCode cover the thirteen properties but not the raw strings.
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

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class KeySummaryResponse {
  /**
   * The SERIALIZED_NAME constants give the JSON key for each field; the same strings are repeated
   * literally in openapiFields, validateJsonElement, the adapter and toString, so renaming a key
   * means changing all of them.
   */
  public static final String SERIALIZED_NAME_ALG = "alg";
  @SerializedName(SERIALIZED_NAME_ALG)
  @jakarta.annotation.Nonnull
  private String alg;

  public static final String SERIALIZED_NAME_COMPOSITE_MODE = "compositeMode";
  @SerializedName(SERIALIZED_NAME_COMPOSITE_MODE)
  @jakarta.annotation.Nullable
  private CompositeModeEnum compositeMode;

  /**
   * Gets or Sets compositeMode
   */
  @JsonAdapter(CompositeModeEnum.Adapter.class)
  public enum CompositeModeEnum {
    /**
     * Each constant carries its exact wire string, and matching in fromValue is case-sensitive, so
     * "composite_signature" maps to UNKNOWN_DEFAULT_OPEN_API.
     */
    COMPOSITE_KEM_COMBINE("COMPOSITE_KEM_COMBINE"),
    
    COMPOSITE_SIGNATURE("COMPOSITE_SIGNATURE"),
    
    /**
     * Fallback for any wire string not listed above, including null; it is written as
     * "unknown_default_open_api" unless the outer adapter puts the raw string back.
     */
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

    /**
     * Linear scan comparing each constant's stored value with equals, so a null argument matches
     * nothing and yields the fallback instead of throwing.
     */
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
        // nextString also accepts a JSON number and returns its text, which then matches no
        // constant and becomes the fallback.
        String value = jsonReader.nextString();
        return CompositeModeEnum.fromValue(value);
      }
    }

    /**
     * Because fromValue never throws, any string is accepted here; the call can fail only where
     * getAsString itself rejects the element.
     */
    public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      String value = jsonElement.getAsString();
      CompositeModeEnum.fromValue(value);
    }
  }

  /**
   * Raw wire string for compositeMode, filled in by the custom adapter's read. It is transient, so
   * Gson's reflective delegate neither reads nor writes it, and it is reset to null whenever
   * compositeMode is set through this class.
   */
  private transient String compositeModeAsString;
  /**
   * Get compositeMode as String for serialization/deserialization
   * when the value is not part of the original enum in the generated code.
   */
  public String getCompositeModeAsString() {
    // Prefers the raw string so that a value this enum does not know survives. For example, wire
    // "COMPOSITE_FOO" reads as UNKNOWN_DEFAULT_OPEN_API, yet this returns "COMPOSITE_FOO"; without
    // a raw string it falls back to the constant's wire value, or null.
    if (this.compositeModeAsString != null) {
      return this.compositeModeAsString;
    }
    return this.compositeMode == null ? null : String.valueOf(this.compositeMode.getValue());
  }


  public static final String SERIALIZED_NAME_CREATED_AT = "createdAt";
  @SerializedName(SERIALIZED_NAME_CREATED_AT)
  @jakarta.annotation.Nonnull
  private String createdAt;

  public static final String SERIALIZED_NAME_EXPIRES_AT = "expiresAt";
  @SerializedName(SERIALIZED_NAME_EXPIRES_AT)
  @jakarta.annotation.Nullable
  private String expiresAt;

  public static final String SERIALIZED_NAME_EXPORTABLE = "exportable";
  @SerializedName(SERIALIZED_NAME_EXPORTABLE)
  @jakarta.annotation.Nullable
  private Boolean exportable;

  public static final String SERIALIZED_NAME_KDF = "kdf";
  @SerializedName(SERIALIZED_NAME_KDF)
  @jakarta.annotation.Nullable
  private String kdf;

  public static final String SERIALIZED_NAME_KEY_OPS = "keyOps";
  @SerializedName(SERIALIZED_NAME_KEY_OPS)
  @jakarta.annotation.Nullable
  private List<String> keyOps = new ArrayList<>();

  public static final String SERIALIZED_NAME_KID = "kid";
  @SerializedName(SERIALIZED_NAME_KID)
  @jakarta.annotation.Nonnull
  private String kid;

  public static final String SERIALIZED_NAME_KTY = "kty";
  @SerializedName(SERIALIZED_NAME_KTY)
  @jakarta.annotation.Nonnull
  private String kty;

  public static final String SERIALIZED_NAME_MAX_USAGE_LIMIT = "maxUsageLimit";
  @SerializedName(SERIALIZED_NAME_MAX_USAGE_LIMIT)
  @jakarta.annotation.Nullable
  private Integer maxUsageLimit;

  public static final String SERIALIZED_NAME_PRIMARY_MATERIAL_VERSION = "primaryMaterialVersion";
  @SerializedName(SERIALIZED_NAME_PRIMARY_MATERIAL_VERSION)
  @jakarta.annotation.Nullable
  private Integer primaryMaterialVersion;

  public static final String SERIALIZED_NAME_STATUS = "status";
  @SerializedName(SERIALIZED_NAME_STATUS)
  @jakarta.annotation.Nonnull
  private StatusEnum status;

  /**
   * Gets or Sets status
   */
  @JsonAdapter(StatusEnum.Adapter.class)
  public enum StatusEnum {
    /**
     * Wire values are lowercase with underscores and fromValue matches them exactly, so "ACTIVE"
     * would read as UNKNOWN_DEFAULT_OPEN_API.
     */
    ACTIVE("active"),
    
    PENDING_ROTATION("pending_rotation"),
    
    ROTATED("rotated"),
    
    EXPIRED("expired"),
    
    REVOKED("revoked"),
    
    ARCHIVED("archived"),
    
    DELETED_LOGICAL("deleted_logical"),
    
    SUSPENDED("suspended"),
    
    PENDING_DESTRUCTION("pending_destruction"),
    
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
     * Same exact-match lookup as CompositeModeEnum.fromValue: "rotated" gives ROTATED, and any
     * other string or null gives UNKNOWN_DEFAULT_OPEN_API.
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
     * Accepts every string, since an unknown value maps to the fallback constant rather than
     * failing.
     */
    public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      String value = jsonElement.getAsString();
      StatusEnum.fromValue(value);
    }
  }

  /**
   * Raw wire string for status, kept in step with status the same way compositeModeAsString is
   * kept with compositeMode.
   */
  private transient String statusAsString;
  /**
   * Get status as String for serialization/deserialization
   * when the value is not part of the original enum in the generated code.
   */
  public String getStatusAsString() {
    // Example: wire "frozen" leaves status as UNKNOWN_DEFAULT_OPEN_API but this returns "frozen";
    // after setStatus(ACTIVE) the raw string is cleared and this returns "active".
    if (this.statusAsString != null) {
      return this.statusAsString;
    }
    return this.status == null ? null : String.valueOf(this.status.getValue());
  }


  public static final String SERIALIZED_NAME_USAGE_COUNT = "usageCount";
  @SerializedName(SERIALIZED_NAME_USAGE_COUNT)
  @jakarta.annotation.Nullable
  private Integer usageCount;

  public KeySummaryResponse() {
  }

  /**
   * Each property has a fluent method that returns this for chaining, plus a plain getter and
   * setter; only the two enum properties also clear a raw string when set.
   */
  public KeySummaryResponse alg(@jakarta.annotation.Nonnull String alg) {
    
    this.alg = alg;
    return this;
  }

   /**
   * Get alg
   * @return alg
  **/
  @jakarta.annotation.Nonnull
  public String getAlg() {
    return alg;
  }


  public void setAlg(@jakarta.annotation.Nonnull String alg) {
    this.alg = alg;
  }


  public KeySummaryResponse compositeMode(@jakarta.annotation.Nullable CompositeModeEnum compositeMode) {
    
    this.compositeMode = compositeMode;
        // Clearing the raw string keeps getCompositeModeAsString and the adapter's write from
        // reporting a stale wire value after the enum changes.
        this.compositeModeAsString = null;
    return this;
  }

   /**
   * Get compositeMode
   * @return compositeMode
  **/
  @jakarta.annotation.Nullable
  public CompositeModeEnum getCompositeMode() {
    return compositeMode;
  }


  public void setCompositeMode(@jakarta.annotation.Nullable CompositeModeEnum compositeMode) {
    this.compositeMode = compositeMode;
        // Same reset as in compositeMode(...); without it, setting UNKNOWN_DEFAULT_OPEN_API here
        // would make the adapter's write emit the old raw string.
        this.compositeModeAsString = null;
  }


  public KeySummaryResponse createdAt(@jakarta.annotation.Nonnull String createdAt) {
    
    this.createdAt = createdAt;
    return this;
  }

   /**
   * Get createdAt
   * @return createdAt
  **/
  @jakarta.annotation.Nonnull
  public String getCreatedAt() {
    return createdAt;
  }


  public void setCreatedAt(@jakarta.annotation.Nonnull String createdAt) {
    this.createdAt = createdAt;
  }


  public KeySummaryResponse expiresAt(@jakarta.annotation.Nullable String expiresAt) {
    
    this.expiresAt = expiresAt;
    return this;
  }

   /**
   * Get expiresAt
   * @return expiresAt
  **/
  @jakarta.annotation.Nullable
  public String getExpiresAt() {
    return expiresAt;
  }


  public void setExpiresAt(@jakarta.annotation.Nullable String expiresAt) {
    this.expiresAt = expiresAt;
  }


  public KeySummaryResponse exportable(@jakarta.annotation.Nullable Boolean exportable) {
    
    this.exportable = exportable;
    return this;
  }

   /**
   * Get exportable
   * @return exportable
  **/
  @jakarta.annotation.Nullable
  public Boolean getExportable() {
    return exportable;
  }


  public void setExportable(@jakarta.annotation.Nullable Boolean exportable) {
    this.exportable = exportable;
  }


  public KeySummaryResponse kdf(@jakarta.annotation.Nullable String kdf) {
    
    this.kdf = kdf;
    return this;
  }

   /**
   * Get kdf
   * @return kdf
  **/
  @jakarta.annotation.Nullable
  public String getKdf() {
    return kdf;
  }


  public void setKdf(@jakarta.annotation.Nullable String kdf) {
    this.kdf = kdf;
  }


  /**
   * Stores the given list itself, and null is allowed; addKeyOpsItem then starts a fresh list.
   */
  public KeySummaryResponse keyOps(@jakarta.annotation.Nullable List<String> keyOps) {
    
    this.keyOps = keyOps;
    return this;
  }

  /**
   * Creates the list on first use when keyOps was set to null, so adding needs no prior call;
   * items are appended in order and duplicates are kept.
   */
  public KeySummaryResponse addKeyOpsItem(String keyOpsItem) {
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
  @jakarta.annotation.Nullable
  public List<String> getKeyOps() {
    return keyOps;
  }


  public void setKeyOps(@jakarta.annotation.Nullable List<String> keyOps) {
    this.keyOps = keyOps;
  }


  public KeySummaryResponse kid(@jakarta.annotation.Nonnull String kid) {
    
    this.kid = kid;
    return this;
  }

   /**
   * Get kid
   * @return kid
  **/
  @jakarta.annotation.Nonnull
  public String getKid() {
    return kid;
  }


  public void setKid(@jakarta.annotation.Nonnull String kid) {
    this.kid = kid;
  }


  public KeySummaryResponse kty(@jakarta.annotation.Nonnull String kty) {
    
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


  public void setKty(@jakarta.annotation.Nonnull String kty) {
    this.kty = kty;
  }


  public KeySummaryResponse maxUsageLimit(@jakarta.annotation.Nullable Integer maxUsageLimit) {
    
    this.maxUsageLimit = maxUsageLimit;
    return this;
  }

   /**
   * Get maxUsageLimit
   * @return maxUsageLimit
  **/
  @jakarta.annotation.Nullable
  public Integer getMaxUsageLimit() {
    return maxUsageLimit;
  }


  public void setMaxUsageLimit(@jakarta.annotation.Nullable Integer maxUsageLimit) {
    this.maxUsageLimit = maxUsageLimit;
  }


  public KeySummaryResponse primaryMaterialVersion(@jakarta.annotation.Nullable Integer primaryMaterialVersion) {
    
    this.primaryMaterialVersion = primaryMaterialVersion;
    return this;
  }

   /**
   * Get primaryMaterialVersion
   * @return primaryMaterialVersion
  **/
  @jakarta.annotation.Nullable
  public Integer getPrimaryMaterialVersion() {
    return primaryMaterialVersion;
  }


  public void setPrimaryMaterialVersion(@jakarta.annotation.Nullable Integer primaryMaterialVersion) {
    this.primaryMaterialVersion = primaryMaterialVersion;
  }


  public KeySummaryResponse status(@jakarta.annotation.Nonnull StatusEnum status) {
    
    this.status = status;
        // Reset for the same reason as in compositeMode(...): otherwise getStatusAsString would
        // keep returning a stale raw string.
        this.statusAsString = null;
    return this;
  }

   /**
   * Get status
   * @return status
  **/
  @jakarta.annotation.Nonnull
  public StatusEnum getStatus() {
    return status;
  }


  public void setStatus(@jakarta.annotation.Nonnull StatusEnum status) {
    this.status = status;
        this.statusAsString = null;
  }


  public KeySummaryResponse usageCount(@jakarta.annotation.Nullable Integer usageCount) {
    
    this.usageCount = usageCount;
    return this;
  }

   /**
   * Get usageCount
   * @return usageCount
  **/
  @jakarta.annotation.Nullable
  public Integer getUsageCount() {
    return usageCount;
  }


  public void setUsageCount(@jakarta.annotation.Nullable Integer usageCount) {
    this.usageCount = usageCount;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // An exact class match rather than instanceof, so a subclass instance never equals a plain
    // KeySummaryResponse.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    KeySummaryResponse keySummaryResponse = (KeySummaryResponse) o;
    // Compares the thirteen JSON properties only. compositeModeAsString and statusAsString are
    // ignored, so records read with statuses "frozen" and "paused" compare equal, because both
    // hold UNKNOWN_DEFAULT_OPEN_API.
    return Objects.equals(this.alg, keySummaryResponse.alg) &&
        Objects.equals(this.compositeMode, keySummaryResponse.compositeMode) &&
        Objects.equals(this.createdAt, keySummaryResponse.createdAt) &&
        Objects.equals(this.expiresAt, keySummaryResponse.expiresAt) &&
        Objects.equals(this.exportable, keySummaryResponse.exportable) &&
        Objects.equals(this.kdf, keySummaryResponse.kdf) &&
        Objects.equals(this.keyOps, keySummaryResponse.keyOps) &&
        Objects.equals(this.kid, keySummaryResponse.kid) &&
        Objects.equals(this.kty, keySummaryResponse.kty) &&
        Objects.equals(this.maxUsageLimit, keySummaryResponse.maxUsageLimit) &&
        Objects.equals(this.primaryMaterialVersion, keySummaryResponse.primaryMaterialVersion) &&
        Objects.equals(this.status, keySummaryResponse.status) &&
        Objects.equals(this.usageCount, keySummaryResponse.usageCount);
  }

  @Override
  public int hashCode() {
    // Hashes the same thirteen fields that equals compares, which keeps the two consistent.
    return Objects.hash(alg, compositeMode, createdAt, expiresAt, exportable, kdf, keyOps, kid, kty, maxUsageLimit, primaryMaterialVersion, status, usageCount);
  }

  @Override
  public String toString() {
    // Renders one line per property in declaration order. Each value first passes through
    // StringUtil.redactIfSensitive, keyed by its JSON name, and then through toIndentedString.
    StringBuilder sb = new StringBuilder();
    sb.append("class KeySummaryResponse {\n");
    sb.append("    alg: ").append(toIndentedString(StringUtil.redactIfSensitive("alg", alg))).append("\n");
    sb.append("    compositeMode: ").append(toIndentedString(StringUtil.redactIfSensitive("compositeMode", compositeMode))).append("\n");
    sb.append("    createdAt: ").append(toIndentedString(StringUtil.redactIfSensitive("createdAt", createdAt))).append("\n");
    sb.append("    expiresAt: ").append(toIndentedString(StringUtil.redactIfSensitive("expiresAt", expiresAt))).append("\n");
    sb.append("    exportable: ").append(toIndentedString(StringUtil.redactIfSensitive("exportable", exportable))).append("\n");
    sb.append("    kdf: ").append(toIndentedString(StringUtil.redactIfSensitive("kdf", kdf))).append("\n");
    sb.append("    keyOps: ").append(toIndentedString(StringUtil.redactIfSensitive("keyOps", keyOps))).append("\n");
    sb.append("    kid: ").append(toIndentedString(StringUtil.redactIfSensitive("kid", kid))).append("\n");
    sb.append("    kty: ").append(toIndentedString(StringUtil.redactIfSensitive("kty", kty))).append("\n");
    sb.append("    maxUsageLimit: ").append(toIndentedString(StringUtil.redactIfSensitive("maxUsageLimit", maxUsageLimit))).append("\n");
    sb.append("    primaryMaterialVersion: ").append(toIndentedString(StringUtil.redactIfSensitive("primaryMaterialVersion", primaryMaterialVersion))).append("\n");
    sb.append("    status: ").append(toIndentedString(StringUtil.redactIfSensitive("status", status))).append("\n");
    sb.append("    usageCount: ").append(toIndentedString(StringUtil.redactIfSensitive("usageCount", usageCount))).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Indents nested multi-line output: a nested rendering "class X {", "    a: 1", "}" gets four
    // more spaces on its second and third lines, so the nested block sits one level deeper than
    // the outer field lines.
    return toStringRendering(o).replace("\n", "\n    ");
  }

  /**
   * Recursive renderer: null becomes the text null, and strings and any unmatched object go
   * through TerminalSafe.text. Collections and maps are rendered element by element with the same
   * rules, and model-package objects keep their own toString.
   */
  private static String toStringRendering(Object o) {
    if (o == null) {
      return "null";
    }
    if (o instanceof CharSequence) {
      return TerminalSafe.text(o.toString());
    }
    // Each element is rendered recursively, so a list holding "sign" and "verify" becomes [sign,
    // verify] without quotes.
    if (o instanceof java.util.Collection) {
      StringBuilder sb = new StringBuilder("[");
      boolean first = true;
      for (Object element : (java.util.Collection<?>) o) {
        // A separator is added before every element after the first.
        if (!first) {
          sb.append(", ");
        }
        first = false;
        sb.append(toStringRendering(element));
      }
      return sb.append(']').toString();
    }
    if (o instanceof java.util.Map) {
      StringBuilder sb = new StringBuilder("{");
      for (java.util.Map.Entry<?, ?> entry : ((java.util.Map<?, ?>) o).entrySet()) {
        // A length above 1 means at least one entry already follows the opening brace; this takes
        // the place of the first-element flag used for collections.
        if (sb.length() > 1) {
          sb.append(", ");
        }
        // Keys and values are both rendered recursively, giving for example {a=1, b=[x]}.
        sb.append(toStringRendering(entry.getKey())).append('=')
            .append(toStringRendering(entry.getValue()));
      }
      return sb.append('}').toString();
    }
    // Objects whose class lies in this model package, including the nested enums here, use their
    // own toString, so a nested model prints its full block and an enum prints its wire value.
    // That output is not passed through TerminalSafe.text at this point.
    if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.keymanagement.model.")) {
      return o.toString();
    }
    // Every other type, such as Integer or Boolean, is converted with String.valueOf before the
    // same text handling as strings.
    return TerminalSafe.text(String.valueOf(o));
  }


  /**
   * Key sets read by the validators below; they are public and static and are filled once in the
   * static block.
   */
  public static HashSet<String> openapiFields;
  public static HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>();
    openapiFields.add("alg");
    openapiFields.add("compositeMode");
    openapiFields.add("createdAt");
    openapiFields.add("expiresAt");
    openapiFields.add("exportable");
    openapiFields.add("kdf");
    openapiFields.add("keyOps");
    openapiFields.add("kid");
    openapiFields.add("kty");
    openapiFields.add("maxUsageLimit");
    openapiFields.add("primaryMaterialVersion");
    openapiFields.add("status");
    openapiFields.add("usageCount");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
    // Only these five keys must be present; validateJsonElement rejects an object that lacks any
    // of them before any type check runs.
    openapiRequiredFields.add("alg");
    openapiRequiredFields.add("createdAt");
    openapiRequiredFields.add("kid");
    openapiRequiredFields.add("kty");
    openapiRequiredFields.add("status");
  }

 /**
  * Validates the JSON Element and throws an exception if issues found
  *
  * @param jsonElement JSON Element
  * @throws IllegalArgumentException if the JSON Element is invalid with respect to KeySummaryResponse
  */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      // A null element fails while the required set is non-empty, as it is after the static block
      // fills it.
      if (jsonElement == null) {
        if (!KeySummaryResponse.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in KeySummaryResponse is not found in the empty JSON string", KeySummaryResponse.openapiRequiredFields.toString()));
        }
      }

      // Anything other than an object, such as an array or a bare string, is rejected here, with
      // StringUtil.describeJson describing what arrived.
      if (jsonElement != null && !jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected KeySummaryResponse to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }
      // check to see if the JSON string contains required fields
      for (String requiredField : KeySummaryResponse.openapiRequiredFields) {
        // get() returns null only for a missing key. An explicit JSON null yields JsonNull and
        // passes this loop, then fails the primitive check below, so {"alg": null, ...} throws the
        // `alg` primitive-type error.
        if (jsonElement.getAsJsonObject().get(requiredField) == null) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field `%s` is not found in the JSON string", requiredField));
        }
      }
        // The required keys are dereferenced below without null checks because the loop above
        // proved each one exists.
        JsonObject jsonObj = jsonElement.getAsJsonObject();
      // Primitive means string, number or boolean, so {"alg": 5} passes here and is left to the
      // delegate adapter to bind.
      if (!jsonObj.get("alg").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `alg` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("alg"))));
      }
      // Optional fields are checked only when present and not JSON null; an object or array value
      // is rejected.
      if ((jsonObj.get("compositeMode") != null && !jsonObj.get("compositeMode").isJsonNull()) && !jsonObj.get("compositeMode").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `compositeMode` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("compositeMode"))));
      }
      if ((jsonObj.get("compositeMode") != null && !jsonObj.get("compositeMode").isJsonNull())) {
        // Accepts any string, so an unlisted composite mode is not an error here; it becomes
        // UNKNOWN_DEFAULT_OPEN_API when bound.
        CompositeModeEnum.validateJsonElement(jsonObj.get("compositeMode"));
      }
      if (!jsonObj.get("createdAt").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `createdAt` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("createdAt"))));
      }
      if ((jsonObj.get("expiresAt") != null && !jsonObj.get("expiresAt").isJsonNull()) && !jsonObj.get("expiresAt").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `expiresAt` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("expiresAt"))));
      }
      if ((jsonObj.get("kdf") != null && !jsonObj.get("kdf").isJsonNull()) && !jsonObj.get("kdf").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `kdf` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("kdf"))));
      }
      // ensure the optional json data is an array if present
      if (jsonObj.get("keyOps") != null && !jsonObj.get("keyOps").isJsonNull() && !jsonObj.get("keyOps").isJsonArray()) {
        // Only the container is checked here; the types of its elements are left to the delegate
        // adapter.
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `keyOps` to be an array in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("keyOps"))));
      }
      // exportable, maxUsageLimit, primaryMaterialVersion and usageCount get no check in this
      // method, so a wrong type for them surfaces only when the delegate adapter binds the tree.
      if (!jsonObj.get("kid").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `kid` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("kid"))));
      }
      if (!jsonObj.get("kty").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `kty` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("kty"))));
      }
      if (!jsonObj.get("status").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `status` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("status"))));
      }
      // Runs after the primitive check, so getAsString inside it only ever sees a string, number
      // or boolean.
      StatusEnum.validateJsonElement(jsonObj.get("status"));
  }

  /**
  * Validates the JSON Element and throws an exception if issues found
  *
  * @param jsonElement JSON Element
  * @throws IllegalArgumentException if the JSON Element does not match schema of the current object or has unknown fields
  */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
    // Runs the ordinary checks first, so a null element or a missing required key fails before
    // unknown keys are examined.
    validateJsonElement(jsonElement);
    if (jsonElement != null) {
      Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
      for (Map.Entry<String, JsonElement> entry : entries) {
        // Rejects any key outside openapiFields. For example, an extra "owner" key throws here,
        // although the adapter's read, which calls only validateJsonElement, would accept it.
        if (!KeySummaryResponse.openapiFields.contains(entry.getKey())) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `KeySummaryResponse` properties", entry.getKey()));
        }
      }
    }
  }

  /**
   * Factory that wraps Gson's default binding for this class with validation and the raw
   * enum-string handling.
   */
  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {

       if (!KeySummaryResponse.class.isAssignableFrom(type.getRawType())) {
         return null; // this class only serializes 'KeySummaryResponse' and its subtypes
       }

       // getDelegateAdapter skips this factory, so the delegate does plain field binding, and
       // calling it from the wrapper does not recurse back into this code.
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       final TypeAdapter<KeySummaryResponse> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(KeySummaryResponse.class));

       // Wrapped with nullSafe, so a null model is written as JSON null, and a JSON null reads as
       // null without reaching validateJsonElement.
       return (TypeAdapter<T>) new TypeAdapter<KeySummaryResponse>() {
           @Override
           public void write(JsonWriter out, KeySummaryResponse value) throws IOException {

             // The delegate writes both enums through their own adapters, so an unknown value
             // first comes out as "unknown_default_open_api" and is replaced below.
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
              // The override applies only to the fallback constant with a raw string set, and
              // known constants keep the delegate's output. For example, a status read as "frozen"
              // is written back as "frozen".
              if (value.compositeMode != null && value.compositeModeAsString != null && "UNKNOWN_DEFAULT_OPEN_API".equals(value.compositeMode.name())) {
                        obj.addProperty("compositeMode", value.compositeModeAsString);
              }
              if (value.status != null && value.statusAsString != null && "UNKNOWN_DEFAULT_OPEN_API".equals(value.status.name())) {
                        obj.addProperty("status", value.statusAsString);
              }
             elementAdapter.write(out, obj);
           }

           @Override
           public KeySummaryResponse read(JsonReader in) throws IOException {
             // Reads the whole value into a tree first, so one parse can be validated, bound and
             // inspected for raw strings.
             JsonElement jsonElement = elementAdapter.read(in);
             // Validating before binding turns a bad shape into an IllegalArgumentException; once
             // it passes, the element is known to be an object, so getAsJsonObject below cannot
             // fail.
             KeySummaryResponse.validateJsonElement(jsonElement);
             KeySummaryResponse instance = thisAdapter.fromJsonTree(jsonElement);
                // The raw string is captured for every primitive value, known or not, so
                // getCompositeModeAsString returns exactly what the wire carried; a JSON null is
                // not primitive and leaves the raw string null.
                JsonElement compositeModeWire = jsonElement.getAsJsonObject().get("compositeMode");
                if (compositeModeWire != null && compositeModeWire.isJsonPrimitive()) {
                    instance.compositeModeAsString = compositeModeWire.getAsString();
                }
                // After validation status is present and primitive, so every successful read sets
                // statusAsString.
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
  * Create an instance of KeySummaryResponse given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of KeySummaryResponse
  */
  public static KeySummaryResponse fromJson(String jsonString) throws IOException {
    // Parses through the shared Gson from JSON.getGson(); validation and raw-string capture apply
    // only if that instance uses CustomTypeAdapterFactory for this class.
    return JSON.getGson().fromJson(jsonString, KeySummaryResponse.class);
  }

 /**
  * Convert an instance of KeySummaryResponse to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    // Serializes with the same shared Gson, so unknown enum values are written back as their raw
    // strings only through that factory's write.
    return JSON.getGson().toJson(this);
  }
}
