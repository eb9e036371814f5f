/*
 * Models one version of key material as returned by the key-management API: timestamps, algorithm,
 * key type, lifecycle causes, status, usage count and version number, bound to JSON with Gson. The
 * nested CustomTypeAdapterFactory, when registered with the Gson used by fromJson and toJson,
 * handles reading in three steps: it validates the raw JSON tree with validateJsonElement, binds
 * it with the delegate adapter, and then copies the raw string of each enum-typed field into a
 * transient AsString field. On writing, any enum field that holds UNKNOWN_DEFAULT_OPEN_API and has
 * a captured wire string is written back with that string, so values this client does not know
 * survive a round trip. The setters and fluent methods for enum fields clear the captured string,
 * so a value set in code replaces one that was read earlier. toString passes every field through
 * StringUtil.redactIfSensitive and a terminal-escaping renderer.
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
import java.time.OffsetDateTime;
import java.util.Collection;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class MaterialVersionResponse {
  /**
   * Each SERIALIZED_NAME constant is the JSON key for the field below it; the same literals are
   * repeated in openapiFields, validateJsonElement and toString, so renaming a key means changing
   * all of them.
   */
  public static final String SERIALIZED_NAME_ACTIVATED_AT = "activatedAt";
  @SerializedName(SERIALIZED_NAME_ACTIVATED_AT)
  @jakarta.annotation.Nullable
  private OffsetDateTime activatedAt;
  public static final String SERIALIZED_NAME_ALGORITHM = "algorithm";
  @SerializedName(SERIALIZED_NAME_ALGORITHM)
  @jakarta.annotation.Nonnull
  private String algorithm;
  public static final String SERIALIZED_NAME_DESTRUCTION_ELIGIBLE_FROM = "destructionEligibleFrom";
  @SerializedName(SERIALIZED_NAME_DESTRUCTION_ELIGIBLE_FROM)
  @jakarta.annotation.Nullable
  private OffsetDateTime destructionEligibleFrom;

  /**
   * Gets or Sets destructionRequestScope
   */
  @JsonAdapter(DestructionRequestScopeEnum.Adapter.class)
  public enum DestructionRequestScopeEnum {
    KEY("KEY"),
    
    MATERIAL("MATERIAL"),
    
    /**
     * Fallback for any wire string that matches neither KEY nor MATERIAL. The literal wire string
     * "unknown_default_open_api" also maps here.
     */
    UNKNOWN_DEFAULT_OPEN_API("unknown_default_open_api");

    private String value;

    DestructionRequestScopeEnum(String value) {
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
     * Does a linear scan comparing wire strings exactly and case-sensitively, and never throws.
     * "KEY" gives KEY; "key" or "SHRED" give UNKNOWN_DEFAULT_OPEN_API; a null argument also gives
     * UNKNOWN_DEFAULT_OPEN_API, because b.value.equals(null) is false.
     */
    public static DestructionRequestScopeEnum fromValue(String value) {
      for (DestructionRequestScopeEnum b : DestructionRequestScopeEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      return UNKNOWN_DEFAULT_OPEN_API;
    }

    /**
     * Writes and reads the enum as its wire string instead of its constant name, so an
     * unrecognised incoming string becomes UNKNOWN_DEFAULT_OPEN_API rather than failing the parse.
     */
    public static class Adapter extends TypeAdapter<DestructionRequestScopeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final DestructionRequestScopeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public DestructionRequestScopeEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return DestructionRequestScopeEnum.fromValue(value);
      }
    }

    /**
     * Only checks that the element can be read as a string; fromValue never rejects a value, so
     * any primitive, including an unknown one, passes.
     */
    public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      String value = jsonElement.getAsString();
      DestructionRequestScopeEnum.fromValue(value);
    }
  }

  public static final String SERIALIZED_NAME_DESTRUCTION_REQUEST_SCOPE = "destructionRequestScope";
  @SerializedName(SERIALIZED_NAME_DESTRUCTION_REQUEST_SCOPE)
  @jakarta.annotation.Nullable
  private DestructionRequestScopeEnum destructionRequestScope;
  /**
   * Wire value of destructionRequestScope preserved for forward compatibility with unknown enum values.
   */
  private transient String destructionRequestScopeAsString;
  /**
   * Returns the wire value of destructionRequestScope, preserving forward-compatible unknown values.
   * @return destructionRequestScopeAsString
   */
  public String getDestructionRequestScopeAsString() {
    // A captured wire string takes priority. For example, reading "SHRED" stores
    // UNKNOWN_DEFAULT_OPEN_API in the enum and "SHRED" here, so this returns "SHRED" and not the
    // placeholder.
    if (destructionRequestScopeAsString != null) {
      return destructionRequestScopeAsString;
    }
    // Without a captured string, falls back to the enum's wire value, so a scope set in code to
    // MATERIAL returns "MATERIAL".
    return destructionRequestScope == null ? null : String.valueOf(destructionRequestScope.getValue());
  }

  public static final String SERIALIZED_NAME_EXPIRES_AT = "expiresAt";
  @SerializedName(SERIALIZED_NAME_EXPIRES_AT)
  @jakarta.annotation.Nullable
  private OffsetDateTime expiresAt;
  public static final String SERIALIZED_NAME_KEY_TYPE = "keyType";
  @SerializedName(SERIALIZED_NAME_KEY_TYPE)
  @jakarta.annotation.Nonnull
  private String keyType;
  public static final String SERIALIZED_NAME_RETIRED_AT = "retiredAt";
  @SerializedName(SERIALIZED_NAME_RETIRED_AT)
  @jakarta.annotation.Nullable
  private OffsetDateTime retiredAt;
  public static final String SERIALIZED_NAME_REVOCATION_CAUSE = "revocationCause";
  @SerializedName(SERIALIZED_NAME_REVOCATION_CAUSE)
  @jakarta.annotation.Nullable
  private KeyLifecycleCause revocationCause;
  /**
   * Wire value of revocationCause preserved for forward compatibility with unknown enum values.
   */
  private transient String revocationCauseAsString;
  /**
   * Returns the wire value of revocationCause, preserving forward-compatible unknown values.
   * @return revocationCauseAsString
   */
  public String getRevocationCauseAsString() {
    // Same rule as the other AsString getters: the raw wire string read from JSON wins, otherwise
    // the value of revocationCause is used.
    if (revocationCauseAsString != null) {
      return revocationCauseAsString;
    }
    return revocationCause == null ? null : String.valueOf(revocationCause.getValue());
  }

  public static final String SERIALIZED_NAME_REVOCATION_REASON = "revocationReason";
  @SerializedName(SERIALIZED_NAME_REVOCATION_REASON)
  @jakarta.annotation.Nullable
  private String revocationReason;
  public static final String SERIALIZED_NAME_ROTATION_CAUSE = "rotationCause";
  @SerializedName(SERIALIZED_NAME_ROTATION_CAUSE)
  @jakarta.annotation.Nullable
  private RotationCause rotationCause;
  /**
   * Wire value of rotationCause preserved for forward compatibility with unknown enum values.
   */
  private transient String rotationCauseAsString;
  /**
   * Returns the wire value of rotationCause, preserving forward-compatible unknown values.
   * @return rotationCauseAsString
   */
  public String getRotationCauseAsString() {
    // Returns the captured rotationCause wire string if one was read, otherwise the enum's value,
    // or null when neither is set.
    if (rotationCauseAsString != null) {
      return rotationCauseAsString;
    }
    return rotationCause == null ? null : String.valueOf(rotationCause.getValue());
  }

  /**
   * Gets or Sets status
   */
  @JsonAdapter(StatusEnum.Adapter.class)
  public enum StatusEnum {
    /**
     * Wire strings equal the constant names here, except for the UNKNOWN_DEFAULT_OPEN_API
     * fallback, which has a lower-case wire string.
     */
    PENDING_PRIMARY("PENDING_PRIMARY"),
    
    PRIMARY("PRIMARY"),
    
    RETIRED("RETIRED"),
    
    REVOKED("REVOKED"),
    
    PENDING_DESTRUCTION("PENDING_DESTRUCTION"),
    
    DESTROYED("DESTROYED"),
    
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
     * Same exact, case-sensitive lookup as DestructionRequestScopeEnum.fromValue: an unmatched or
     * null input yields UNKNOWN_DEFAULT_OPEN_API and never throws.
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
     * Accepts every status string, because fromValue maps unknown ones to the fallback instead of
     * throwing.
     */
    public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      String value = jsonElement.getAsString();
      StatusEnum.fromValue(value);
    }
  }

  public static final String SERIALIZED_NAME_STATUS = "status";
  @SerializedName(SERIALIZED_NAME_STATUS)
  @jakarta.annotation.Nonnull
  private StatusEnum status;
  /**
   * Wire value of status preserved for forward compatibility with unknown enum values.
   */
  private transient String statusAsString;
  /**
   * Returns the wire value of status, preserving forward-compatible unknown values.
   * @return statusAsString
   */
  public String getStatusAsString() {
    // For example, a response with status "ARCHIVED" is read as UNKNOWN_DEFAULT_OPEN_API, while
    // this getter still returns "ARCHIVED" until setStatus or status() clears it.
    if (statusAsString != null) {
      return statusAsString;
    }
    return status == null ? null : String.valueOf(status.getValue());
  }

  public static final String SERIALIZED_NAME_USAGE_COUNT = "usageCount";
  @SerializedName(SERIALIZED_NAME_USAGE_COUNT)
  @jakarta.annotation.Nullable
  private Integer usageCount;
  public static final String SERIALIZED_NAME_VERSION = "version";
  @SerializedName(SERIALIZED_NAME_VERSION)
  @jakarta.annotation.Nonnull
  private Integer version;

  /**
   * The no-argument constructor leaves every field null, including those marked Nonnull;
   * validateJsonElement enforces presence only on input that is read.
   */
  public MaterialVersionResponse() {
  }

  public MaterialVersionResponse activatedAt(@jakarta.annotation.Nullable OffsetDateTime activatedAt) {
    this.activatedAt = activatedAt;
    return this;
  }

   /**
   * Get activatedAt
   * @return activatedAt
  **/
  @jakarta.annotation.Nullable
  public OffsetDateTime getActivatedAt() {
    return activatedAt;
  }


  public void setActivatedAt(@jakarta.annotation.Nullable OffsetDateTime activatedAt) {
    this.activatedAt = activatedAt;
  }


  public MaterialVersionResponse algorithm(@jakarta.annotation.Nonnull String algorithm) {
    this.algorithm = algorithm;
    return this;
  }

   /**
   * Get algorithm
   * @return algorithm
  **/
  @jakarta.annotation.Nonnull
  public String getAlgorithm() {
    return algorithm;
  }


  public void setAlgorithm(@jakarta.annotation.Nonnull String algorithm) {
    this.algorithm = algorithm;
  }


  public MaterialVersionResponse destructionEligibleFrom(@jakarta.annotation.Nullable OffsetDateTime destructionEligibleFrom) {
    this.destructionEligibleFrom = destructionEligibleFrom;
    return this;
  }

   /**
   * Get destructionEligibleFrom
   * @return destructionEligibleFrom
  **/
  @jakarta.annotation.Nullable
  public OffsetDateTime getDestructionEligibleFrom() {
    return destructionEligibleFrom;
  }


  public void setDestructionEligibleFrom(@jakarta.annotation.Nullable OffsetDateTime destructionEligibleFrom) {
    this.destructionEligibleFrom = destructionEligibleFrom;
  }


  public MaterialVersionResponse destructionRequestScope(@jakarta.annotation.Nullable DestructionRequestScopeEnum destructionRequestScope) {
    this.destructionRequestScope = destructionRequestScope;
    // Clears the captured wire string so that getDestructionRequestScopeAsString and the adapter's
    // write reflect the newly set enum and not a value read earlier.
    this.destructionRequestScopeAsString = null;
    return this;
  }

   /**
   * Get destructionRequestScope
   * @return destructionRequestScope
  **/
  @jakarta.annotation.Nullable
  public DestructionRequestScopeEnum getDestructionRequestScope() {
    return destructionRequestScope;
  }


  public void setDestructionRequestScope(@jakarta.annotation.Nullable DestructionRequestScopeEnum destructionRequestScope) {
    this.destructionRequestScope = destructionRequestScope;
    // Same reset as the fluent method: without it, setting KEY after reading an unknown value
    // would still report the old wire string.
    this.destructionRequestScopeAsString = null;
  }


  public MaterialVersionResponse expiresAt(@jakarta.annotation.Nullable OffsetDateTime expiresAt) {
    this.expiresAt = expiresAt;
    return this;
  }

   /**
   * Get expiresAt
   * @return expiresAt
  **/
  @jakarta.annotation.Nullable
  public OffsetDateTime getExpiresAt() {
    return expiresAt;
  }


  public void setExpiresAt(@jakarta.annotation.Nullable OffsetDateTime expiresAt) {
    this.expiresAt = expiresAt;
  }


  public MaterialVersionResponse keyType(@jakarta.annotation.Nonnull String keyType) {
    this.keyType = keyType;
    return this;
  }

   /**
   * Get keyType
   * @return keyType
  **/
  @jakarta.annotation.Nonnull
  public String getKeyType() {
    return keyType;
  }


  public void setKeyType(@jakarta.annotation.Nonnull String keyType) {
    this.keyType = keyType;
  }


  public MaterialVersionResponse retiredAt(@jakarta.annotation.Nullable OffsetDateTime retiredAt) {
    this.retiredAt = retiredAt;
    return this;
  }

   /**
   * Get retiredAt
   * @return retiredAt
  **/
  @jakarta.annotation.Nullable
  public OffsetDateTime getRetiredAt() {
    return retiredAt;
  }


  public void setRetiredAt(@jakarta.annotation.Nullable OffsetDateTime retiredAt) {
    this.retiredAt = retiredAt;
  }


  public MaterialVersionResponse revocationCause(@jakarta.annotation.Nullable KeyLifecycleCause revocationCause) {
    this.revocationCause = revocationCause;
    // Resets the captured revocationCause wire string so that a value set in code replaces one
    // read from JSON.
    this.revocationCauseAsString = null;
    return this;
  }

   /**
   * Get revocationCause
   * @return revocationCause
  **/
  @jakarta.annotation.Nullable
  public KeyLifecycleCause getRevocationCause() {
    return revocationCause;
  }


  public void setRevocationCause(@jakarta.annotation.Nullable KeyLifecycleCause revocationCause) {
    this.revocationCause = revocationCause;
    this.revocationCauseAsString = null;
  }


  public MaterialVersionResponse revocationReason(@jakarta.annotation.Nullable String revocationReason) {
    this.revocationReason = revocationReason;
    return this;
  }

   /**
   * Get revocationReason
   * @return revocationReason
  **/
  @jakarta.annotation.Nullable
  public String getRevocationReason() {
    return revocationReason;
  }


  public void setRevocationReason(@jakarta.annotation.Nullable String revocationReason) {
    this.revocationReason = revocationReason;
  }


  public MaterialVersionResponse rotationCause(@jakarta.annotation.Nullable RotationCause rotationCause) {
    this.rotationCause = rotationCause;
    // Resets the captured rotationCause wire string so the adapter writes the value set here.
    this.rotationCauseAsString = null;
    return this;
  }

   /**
   * Get rotationCause
   * @return rotationCause
  **/
  @jakarta.annotation.Nullable
  public RotationCause getRotationCause() {
    return rotationCause;
  }


  public void setRotationCause(@jakarta.annotation.Nullable RotationCause rotationCause) {
    this.rotationCause = rotationCause;
    this.rotationCauseAsString = null;
  }


  public MaterialVersionResponse status(@jakarta.annotation.Nonnull StatusEnum status) {
    this.status = status;
    // Resets the captured status wire string; after this, getStatusAsString returns the new enum's
    // value.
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
    // Same reset as status(); passing null makes getStatusAsString return null.
    this.statusAsString = null;
  }


  public MaterialVersionResponse usageCount(@jakarta.annotation.Nullable Integer usageCount) {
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


  public MaterialVersionResponse version(@jakarta.annotation.Nonnull Integer version) {
    this.version = version;
    return this;
  }

   /**
   * Get version
   * @return version
  **/
  @jakarta.annotation.Nonnull
  public Integer getVersion() {
    return version;
  }


  public void setVersion(@jakarta.annotation.Nonnull Integer version) {
    this.version = version;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MaterialVersionResponse materialVersionResponse = (MaterialVersionResponse) o;
    // Compares the enum fields, not their captured wire strings, so two responses read with
    // different unknown values for the same field compare equal, since both hold
    // UNKNOWN_DEFAULT_OPEN_API.
    return Objects.equals(this.activatedAt, materialVersionResponse.activatedAt) &&
        Objects.equals(this.algorithm, materialVersionResponse.algorithm) &&
        Objects.equals(this.destructionEligibleFrom, materialVersionResponse.destructionEligibleFrom) &&
        Objects.equals(this.destructionRequestScope, materialVersionResponse.destructionRequestScope) &&
        Objects.equals(this.expiresAt, materialVersionResponse.expiresAt) &&
        Objects.equals(this.keyType, materialVersionResponse.keyType) &&
        Objects.equals(this.retiredAt, materialVersionResponse.retiredAt) &&
        Objects.equals(this.revocationCause, materialVersionResponse.revocationCause) &&
        Objects.equals(this.revocationReason, materialVersionResponse.revocationReason) &&
        Objects.equals(this.rotationCause, materialVersionResponse.rotationCause) &&
        Objects.equals(this.status, materialVersionResponse.status) &&
        Objects.equals(this.usageCount, materialVersionResponse.usageCount) &&
        Objects.equals(this.version, materialVersionResponse.version);
  }

  @Override
  public int hashCode() {
    // Hashes the same thirteen fields that equals compares, which keeps the two consistent.
    return Objects.hash(activatedAt, algorithm, destructionEligibleFrom, destructionRequestScope, expiresAt, keyType, retiredAt, revocationCause, revocationReason, rotationCause, status, usageCount, version);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MaterialVersionResponse {\n");
    // Each value first goes through StringUtil.redactIfSensitive, keyed by its JSON field name,
    // and is then rendered and indented.
    sb.append("    activatedAt: ").append(toIndentedString(StringUtil.redactIfSensitive("activatedAt", activatedAt))).append("\n");
    sb.append("    algorithm: ").append(toIndentedString(StringUtil.redactIfSensitive("algorithm", algorithm))).append("\n");
    sb.append("    destructionEligibleFrom: ").append(toIndentedString(StringUtil.redactIfSensitive("destructionEligibleFrom", destructionEligibleFrom))).append("\n");
    sb.append("    destructionRequestScope: ").append(toIndentedString(StringUtil.redactIfSensitive("destructionRequestScope", destructionRequestScope))).append("\n");
    sb.append("    expiresAt: ").append(toIndentedString(StringUtil.redactIfSensitive("expiresAt", expiresAt))).append("\n");
    sb.append("    keyType: ").append(toIndentedString(StringUtil.redactIfSensitive("keyType", keyType))).append("\n");
    sb.append("    retiredAt: ").append(toIndentedString(StringUtil.redactIfSensitive("retiredAt", retiredAt))).append("\n");
    sb.append("    revocationCause: ").append(toIndentedString(StringUtil.redactIfSensitive("revocationCause", revocationCause))).append("\n");
    sb.append("    revocationReason: ").append(toIndentedString(StringUtil.redactIfSensitive("revocationReason", revocationReason))).append("\n");
    sb.append("    rotationCause: ").append(toIndentedString(StringUtil.redactIfSensitive("rotationCause", rotationCause))).append("\n");
    sb.append("    status: ").append(toIndentedString(StringUtil.redactIfSensitive("status", status))).append("\n");
    sb.append("    usageCount: ").append(toIndentedString(StringUtil.redactIfSensitive("usageCount", usageCount))).append("\n");
    sb.append("    version: ").append(toIndentedString(StringUtil.redactIfSensitive("version", version))).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Adds four spaces after every newline so that a nested model's multi-line output lines up
    // under its field label; the first line gets no indent.
    return toStringRendering(o).replace("\n", "\n    ");
  }

  // Renders a value for toString, terminal-escaping free text, also inside collections and
  // maps; objects from the model package render themselves.
  private static String toStringRendering(Object o) {
    // Prints null values as the literal text "null" rather than throwing.
    if (o == null) {
      return "null";
    }
    if (o instanceof CharSequence) {
      // Strings and other character sequences are passed through TerminalSafe.text before they are
      // printed.
      return TerminalSafe.text(o.toString());
    }
    // Renders collections recursively in iteration order; for example, a list of "a" and "b"
    // renders as [a, b] after escaping each element.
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
        // The builder starts as "{", so a length above 1 means an entry has already been written.
        // For example, two entries render as {k1=v1, k2=v2}.
        if (sb.length() > 1) {
          sb.append(", ");
        }
        sb.append(toStringRendering(entry.getKey())).append('=').append(toStringRendering(entry.getValue()));
      }
      return sb.append('}').toString();
    }
    // Objects whose class lies in this model package are rendered with their own toString, without
    // escaping at this level.
    if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.keymanagement.model.")) {
      return o.toString();
    }
    // Any other value, such as a number, a timestamp or an enum, is turned into text and then
    // escaped.
    return TerminalSafe.text(String.valueOf(o));
  }


  /**
   * Holds every JSON key this model defines; validateJsonElementAsCandidate uses it to reject
   * unknown keys. Both sets are public and mutable, so changing them changes what validation
   * accepts.
   */
  public static HashSet<String> openapiFields;
  public static HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>();
    openapiFields.add("activatedAt");
    openapiFields.add("algorithm");
    openapiFields.add("destructionEligibleFrom");
    openapiFields.add("destructionRequestScope");
    openapiFields.add("expiresAt");
    openapiFields.add("keyType");
    openapiFields.add("retiredAt");
    openapiFields.add("revocationCause");
    openapiFields.add("revocationReason");
    openapiFields.add("rotationCause");
    openapiFields.add("status");
    openapiFields.add("usageCount");
    openapiFields.add("version");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
    // Four keys are required: algorithm, keyType, status and version. validateJsonElement requires
    // each of them to be present, even as a JSON null.
    openapiRequiredFields.add("algorithm");
    openapiRequiredFields.add("keyType");
    openapiRequiredFields.add("status");
    openapiRequiredFields.add("version");
  }

 /**
  * Validates the JSON Element and throws an exception if issues found
  *
  * @param jsonElement JSON Element
  * @throws IOException if the JSON Element is invalid with respect to MaterialVersionResponse
  */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      // A null element always throws here, because the required set is never empty, so the later
      // code that calls getAsJsonObject is reached only for JSON objects.
      if (jsonElement == null) {
        if (!MaterialVersionResponse.openapiRequiredFields.isEmpty()) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in MaterialVersionResponse is not found in the empty JSON string", MaterialVersionResponse.openapiRequiredFields.toString()));
        }
      } else if (!jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected MaterialVersionResponse to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }

      // check to make sure all required properties/fields are present in the JSON string
      for (String requiredFieldName : MaterialVersionResponse.openapiRequiredFields) {
        // Checks only for presence. A key given as JSON null returns JsonNull rather than null, so
        // it passes here; for algorithm, keyType and status it then fails the primitive checks
        // below.
        if (jsonElement.getAsJsonObject().get(requiredFieldName) == null) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field `%s` is not found in the JSON string", requiredFieldName));
        }
      }
        JsonObject jsonObj = jsonElement.getAsJsonObject();
      // The required check above guarantees that get("algorithm") is non-null, so isJsonPrimitive
      // can be called without a null guard. Version gets no type check here and is left to
      // binding.
      if (!jsonObj.get("algorithm").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `algorithm` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("algorithm"))));
      }
      // Optional fields may be absent or JSON null. Only a present, non-null array or object is
      // rejected, for example "destructionRequestScope": ["KEY"].
      if ((jsonObj.get("destructionRequestScope") != null && !jsonObj.get("destructionRequestScope").isJsonNull()) && !jsonObj.get("destructionRequestScope").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `destructionRequestScope` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("destructionRequestScope"))));
      }
      // validate the optional field `destructionRequestScope`
      if (jsonObj.get("destructionRequestScope") != null && !jsonObj.get("destructionRequestScope").isJsonNull()) {
        DestructionRequestScopeEnum.validateJsonElement(jsonObj.get("destructionRequestScope"));
      }
      if (!jsonObj.get("keyType").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `keyType` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("keyType"))));
      }
      // validate the optional field `revocationCause`
      if (jsonObj.get("revocationCause") != null && !jsonObj.get("revocationCause").isJsonNull()) {
        // Validation of the revocationCause value is delegated to KeyLifecycleCause's own
        // validateJsonElement.
        KeyLifecycleCause.validateJsonElement(jsonObj.get("revocationCause"));
      }
      if ((jsonObj.get("revocationReason") != null && !jsonObj.get("revocationReason").isJsonNull()) && !jsonObj.get("revocationReason").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `revocationReason` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("revocationReason"))));
      }
      // validate the optional field `rotationCause`
      if (jsonObj.get("rotationCause") != null && !jsonObj.get("rotationCause").isJsonNull()) {
        RotationCause.validateJsonElement(jsonObj.get("rotationCause"));
      }
      // Status must be a primitive, but its enum check below accepts any string, so an unknown
      // status passes validation and is captured by the adapter's read.
      if (!jsonObj.get("status").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `status` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("status"))));
      }
      // validate the required field `status`
      StatusEnum.validateJsonElement(jsonObj.get("status"));
  }
  /**
   * Stricter than validateJsonElement: after the same checks it also rejects any key that is not
   * in openapiFields. For example, an otherwise valid object with an extra "label" key passes
   * validateJsonElement but throws here.
   */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
    validateJsonElement(jsonElement);
    if(jsonElement != null) {
      Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
      for (Map.Entry<String, JsonElement> entry : entries) {
        if(!MaterialVersionResponse.openapiFields.contains(entry.getKey())) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `MaterialVersionResponse` properties", entry.getKey()));
        }
      }
    }
  }

  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       // Returning null for unrelated types lets Gson try its other factories. isAssignableFrom
       // also matches subclasses of this model.
       if (!MaterialVersionResponse.class.isAssignableFrom(type.getRawType())) {
         return null;
       }
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       // getDelegateAdapter skips this factory and returns the adapter Gson would otherwise use.
       // That adapter does the plain reflective binding, and using it avoids recursing back into
       // this adapter.
       final TypeAdapter<MaterialVersionResponse> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(MaterialVersionResponse.class));

       return (TypeAdapter<T>) new TypeAdapter<MaterialVersionResponse>() {
           @Override
           public void write(JsonWriter out, MaterialVersionResponse value) throws IOException {
             // The delegate serialises any UNKNOWN_DEFAULT_OPEN_API field as
             // "unknown_default_open_api"; the blocks below overwrite that placeholder in the tree
             // before it is written.
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
             // preserve destructionRequestScope's wire value so an unknown forward-compatible value round-trips losslessly
             if (value.destructionRequestScope != null && value.destructionRequestScopeAsString != null && "UNKNOWN_DEFAULT_OPEN_API".equals(value.destructionRequestScope.name())) {
               obj.addProperty("destructionRequestScope", value.destructionRequestScopeAsString);
             }
             // preserve revocationCause's wire value so an unknown forward-compatible value round-trips losslessly
             if (value.revocationCause != null && value.revocationCauseAsString != null && "UNKNOWN_DEFAULT_OPEN_API".equals(value.revocationCause.name())) {
               obj.addProperty("revocationCause", value.revocationCauseAsString);
             }
             // preserve rotationCause's wire value so an unknown forward-compatible value round-trips losslessly
             if (value.rotationCause != null && value.rotationCauseAsString != null && "UNKNOWN_DEFAULT_OPEN_API".equals(value.rotationCause.name())) {
               obj.addProperty("rotationCause", value.rotationCauseAsString);
             }
             // preserve status's wire value so an unknown forward-compatible value round-trips losslessly
             if (value.status != null && value.statusAsString != null && "UNKNOWN_DEFAULT_OPEN_API".equals(value.status.name())) {
               obj.addProperty("status", value.statusAsString);
             }
             elementAdapter.write(out, obj);
           }

           @Override
           public MaterialVersionResponse read(JsonReader in) throws IOException {
             JsonElement jsonElement = elementAdapter.read(in);
             // Validation runs on the raw tree before binding, so missing or wrongly typed fields
             // fail with an IllegalArgumentException that names the field. Unknown extra keys are
             // not rejected on this path.
             validateJsonElement(jsonElement);
             // Binding happens after validation, through the delegate, which fills every
             // non-transient field; the transient AsString fields stay null until the steps below.
             MaterialVersionResponse instance = thisAdapter.fromJsonTree(jsonElement);

             // capture destructionRequestScope's wire value for forward compatibility with unknown enum values
             JsonElement destructionRequestScopeWire = jsonElement.getAsJsonObject().get("destructionRequestScope");
             // Only primitive values are captured; an absent key or a JSON null leaves the
             // AsString field null. For a known value such as "KEY", the captured string equals
             // the enum's own value.
             if (destructionRequestScopeWire != null && destructionRequestScopeWire.isJsonPrimitive()) {
               instance.destructionRequestScopeAsString = destructionRequestScopeWire.getAsString();
             }
             // capture revocationCause's wire value for forward compatibility with unknown enum values
             JsonElement revocationCauseWire = jsonElement.getAsJsonObject().get("revocationCause");
             if (revocationCauseWire != null && revocationCauseWire.isJsonPrimitive()) {
               instance.revocationCauseAsString = revocationCauseWire.getAsString();
             }
             // capture rotationCause's wire value for forward compatibility with unknown enum values
             JsonElement rotationCauseWire = jsonElement.getAsJsonObject().get("rotationCause");
             if (rotationCauseWire != null && rotationCauseWire.isJsonPrimitive()) {
               instance.rotationCauseAsString = rotationCauseWire.getAsString();
             }
             // capture status's wire value for forward compatibility with unknown enum values
             JsonElement statusWire = jsonElement.getAsJsonObject().get("status");
             // Status is always present and primitive at this point, because of the checks in
             // validateJsonElement, so statusAsString is always set on this path.
             if (statusWire != null && statusWire.isJsonPrimitive()) {
               instance.statusAsString = statusWire.getAsString();
             }
             return instance;
           }
       }.nullSafe();
    }
  }

 /**
  * Create an instance of MaterialVersionResponse given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of MaterialVersionResponse
  * @throws IOException if the JSON string is invalid with respect to MaterialVersionResponse
  */
  public static MaterialVersionResponse fromJson(String jsonString) throws IOException {
    // Parses through the shared Gson from JSON.getGson(); validation and wire-value capture take
    // place only if that Gson has CustomTypeAdapterFactory registered.
    return JSON.getGson().fromJson(jsonString, MaterialVersionResponse.class);
  }

 /**
  * Convert an instance of MaterialVersionResponse to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    // Serialises through the same shared Gson, so whether captured unknown enum strings are
    // restored depends on the same factory registration as fromJson.
    return JSON.getGson().toJson(this);
  }
}
