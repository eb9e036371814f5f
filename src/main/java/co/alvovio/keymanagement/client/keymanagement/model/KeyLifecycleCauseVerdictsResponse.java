/*
 * Holds a JSON response for a key: a list of per-act verdicts, its current status, optional
 * revocation and suspension causes, the evaluated material versions, a kid and a tenant id, all
 * bound to JSON with Gson. Reading goes through CustomTypeAdapterFactory, which validates the raw
 * JSON tree with validateJsonElement, maps it with Gson's reflective delegate, then keeps the raw
 * wire strings of the status and cause fields in transient fields. Unrecognised wire strings
 * become UNKNOWN_DEFAULT_OPEN_API, and on write the adapter puts the kept string back, so an
 * unknown value survives a read-write round trip. Setters and builder methods for those fields
 * clear the kept string so a newly set value wins. toString renders every field through
 * StringUtil.redactIfSensitive and a recursive renderer that passes plain values through
 * TerminalSafe.text.
 */
package co.alvovio.keymanagement.client.keymanagement.model;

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

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

/** Per-cause lifecycle verdicts for a key, aggregated over its evaluated acts. */
public class KeyLifecycleCauseVerdictsResponse {
  /**
   * Required key: validateJsonElement rejects a missing or non-array value and validates each
   * element with KeyLifecycleActVerdicts.validateJsonElement; starting as an empty list lets
   * addActsItem work on a new instance.
   */
  public static final String SERIALIZED_NAME_ACTS = "acts";
  @SerializedName(SERIALIZED_NAME_ACTS)
  @jakarta.annotation.Nonnull
  private List<KeyLifecycleActVerdicts> acts = new ArrayList<>();

  /**
   * Optional key: absent or JSON null is accepted, any other value is checked by
   * KeyLifecycleCause.validateJsonElement.
   */
  public static final String SERIALIZED_NAME_CURRENT_REVOCATION_CAUSE = "currentRevocationCause";
  @SerializedName(SERIALIZED_NAME_CURRENT_REVOCATION_CAUSE)
  @jakarta.annotation.Nullable
  private KeyLifecycleCause currentRevocationCause;

  /**
   * Raw wire string captured on read; transient, so Gson's reflective delegate neither reads nor
   * writes it and only the custom adapter touches it.
   */
  private transient String currentRevocationCauseAsString;

  /**
   * Prefers the raw wire string over the enum's own value, so an unrecognised input such as
   * "frozen" is reported as "frozen" rather than the fallback constant's value; returns null when
   * neither is set.
   */
  public String getCurrentRevocationCauseAsString() {
    if (currentRevocationCauseAsString != null) {
      return currentRevocationCauseAsString;
    } else {
      return currentRevocationCause == null ? null : String.valueOf(currentRevocationCause.getValue());
    }
  }


  /**
   * Current lifecycle status of the key.
   */
  @JsonAdapter(CurrentStatusEnum.Adapter.class)
  public enum CurrentStatusEnum {
    /**
     * Each constant carries its wire string; fromValue matches on that string, not on the constant
     * name.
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
    
    /**
     * Fallback returned by fromValue for any wire string that matches no other constant.
     */
    UNKNOWN_DEFAULT_OPEN_API("unknown_default_open_api");

    private String value;

    CurrentStatusEnum(String value) {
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
     * Linear scan comparing wire strings exactly and case-sensitively: "revoked" gives REVOKED,
     * while "Revoked", "frozen" or null all give UNKNOWN_DEFAULT_OPEN_API, so this never throws.
     */
    public static CurrentStatusEnum fromValue(String value) {
      for (CurrentStatusEnum b : CurrentStatusEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      return UNKNOWN_DEFAULT_OPEN_API;
    }

    public static class Adapter extends TypeAdapter<CurrentStatusEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final CurrentStatusEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public CurrentStatusEnum read(final JsonReader jsonReader) throws IOException {
        // Reads the JSON value as a string and maps it through fromValue, so unknown strings turn
        // into the fallback constant instead of failing.
        String value =  jsonReader.nextString();
        return CurrentStatusEnum.fromValue(value);
      }
    }

    /**
     * Checks only that the element can be read as a string; because fromValue falls back instead
     * of throwing, any string value passes.
     */
    public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      String value = jsonElement.getAsString();
      CurrentStatusEnum.fromValue(value);
    }
  }

  /**
   * Required key that must be a JSON primitive; validateJsonElement checks this before mapping.
   */
  public static final String SERIALIZED_NAME_CURRENT_STATUS = "currentStatus";
  @SerializedName(SERIALIZED_NAME_CURRENT_STATUS)
  @jakarta.annotation.Nonnull
  private CurrentStatusEnum currentStatus;

  /**
   * Raw currentStatus string from the wire, same role as currentRevocationCauseAsString.
   */
  private transient String currentStatusAsString;

  /**
   * Example: wire value "frozen" reads as UNKNOWN_DEFAULT_OPEN_API with this method returning
   * "frozen"; after setCurrentStatus(ACTIVE) the kept string is cleared and it returns "active".
   */
  public String getCurrentStatusAsString() {
    if (currentStatusAsString != null) {
      return currentStatusAsString;
    } else {
      return currentStatus == null ? null : String.valueOf(currentStatus.getValue());
    }
  }

  /**
   * Optional key, validated like currentRevocationCause.
   */
  public static final String SERIALIZED_NAME_CURRENT_SUSPENSION_CAUSE = "currentSuspensionCause";
  @SerializedName(SERIALIZED_NAME_CURRENT_SUSPENSION_CAUSE)
  @jakarta.annotation.Nullable
  private KeyLifecycleCause currentSuspensionCause;

  /**
   * Raw currentSuspensionCause string from the wire, set only when the wire value was a JSON
   * primitive.
   */
  private transient String currentSuspensionCauseAsString;

  public String getCurrentSuspensionCauseAsString() {
    if (currentSuspensionCauseAsString != null) {
      return currentSuspensionCauseAsString;
    } else {
      return currentSuspensionCause == null ? null : String.valueOf(currentSuspensionCause.getValue());
    }
  }

  /**
   * Required key that must be a JSON array; its elements are not checked by validateJsonElement.
   */
  public static final String SERIALIZED_NAME_EVALUATED_MATERIAL_VERSIONS = "evaluatedMaterialVersions";
  @SerializedName(SERIALIZED_NAME_EVALUATED_MATERIAL_VERSIONS)
  @jakarta.annotation.Nonnull
  private List<Integer> evaluatedMaterialVersions = new ArrayList<>();

  /**
   * Required key that must be a JSON primitive.
   */
  public static final String SERIALIZED_NAME_KID = "kid";
  @SerializedName(SERIALIZED_NAME_KID)
  @jakarta.annotation.Nonnull
  private String kid;

  /**
   * Required key; validateJsonElement only checks it is a JSON primitive, so whether it parses as
   * a UUID is left to the Gson mapping.
   */
  public static final String SERIALIZED_NAME_TENANT_ID = "tenantId";
  @SerializedName(SERIALIZED_NAME_TENANT_ID)
  @jakarta.annotation.Nonnull
  private UUID tenantId;

  public KeyLifecycleCauseVerdictsResponse() {
  }

  /**
   * Stores the caller's list itself, so later changes to that list show up in this object.
   */
  public KeyLifecycleCauseVerdictsResponse acts(@jakarta.annotation.Nonnull List<KeyLifecycleActVerdicts> acts) {
    this.acts = acts;
    return this;
  }

  /**
   * Recreates the list if it was set to null, then appends; duplicates and null items are kept as
   * given.
   */
  public KeyLifecycleCauseVerdictsResponse addActsItem(KeyLifecycleActVerdicts actsItem) {
    if (this.acts == null) {
      this.acts = new ArrayList<>();
    }
    this.acts.add(actsItem);
    return this;
  }

   /**
   * One entry per evaluated act.
   * @return acts
  **/
  @jakarta.annotation.Nonnull
  public List<KeyLifecycleActVerdicts> getActs() {
    return acts;
  }


  /**
   * Replaces the list reference without copying it.
   */
  public void setActs(@jakarta.annotation.Nonnull List<KeyLifecycleActVerdicts> acts) {
    this.acts = acts;
  }

  /**
   * The kept raw string is cleared here so the write path cannot overwrite this newly set cause
   * with a stale wire value.
   */
  public KeyLifecycleCauseVerdictsResponse currentRevocationCause(@jakarta.annotation.Nullable KeyLifecycleCause currentRevocationCause) {
    this.currentRevocationCause = currentRevocationCause;
    this.currentRevocationCauseAsString = null;
    return this;
  }

   /**
   * Get currentRevocationCause
   * @return currentRevocationCause
  **/
  @jakarta.annotation.Nullable
  public KeyLifecycleCause getCurrentRevocationCause() {
    return currentRevocationCause;
  }


  /**
   * Same clearing rule as the builder method above; omitting it would let an old unknown string be
   * written in place of the new value.
   */
  public void setCurrentRevocationCause(@jakarta.annotation.Nullable KeyLifecycleCause currentRevocationCause) {
    this.currentRevocationCause = currentRevocationCause;
    this.currentRevocationCauseAsString = null;
  }

  /**
   * Clearing currentStatusAsString makes getCurrentStatusAsString and serialization follow the
   * value set here.
   */
  public KeyLifecycleCauseVerdictsResponse currentStatus(@jakarta.annotation.Nonnull CurrentStatusEnum currentStatus) {
    this.currentStatus = currentStatus;
    this.currentStatusAsString = null;
    return this;
  }

   /**
   * Current lifecycle status of the key.
   * @return currentStatus
  **/
  @jakarta.annotation.Nonnull
  public CurrentStatusEnum getCurrentStatus() {
    return currentStatus;
  }


  /**
   * Same clearing rule as the builder method.
   */
  public void setCurrentStatus(@jakarta.annotation.Nonnull CurrentStatusEnum currentStatus) {
    this.currentStatus = currentStatus;
    this.currentStatusAsString = null;
  }

  /**
   * Clearing the kept string makes the new cause authoritative for serialization and
   * getCurrentSuspensionCauseAsString.
   */
  public KeyLifecycleCauseVerdictsResponse currentSuspensionCause(@jakarta.annotation.Nullable KeyLifecycleCause currentSuspensionCause) {
    this.currentSuspensionCause = currentSuspensionCause;
    this.currentSuspensionCauseAsString = null;
    return this;
  }

   /**
   * Get currentSuspensionCause
   * @return currentSuspensionCause
  **/
  @jakarta.annotation.Nullable
  public KeyLifecycleCause getCurrentSuspensionCause() {
    return currentSuspensionCause;
  }


  /**
   * Same clearing rule as the builder method.
   */
  public void setCurrentSuspensionCause(@jakarta.annotation.Nullable KeyLifecycleCause currentSuspensionCause) {
    this.currentSuspensionCause = currentSuspensionCause;
    this.currentSuspensionCauseAsString = null;
  }

  /**
   * Stores the caller's list reference without copying.
   */
  public KeyLifecycleCauseVerdictsResponse evaluatedMaterialVersions(@jakarta.annotation.Nonnull List<Integer> evaluatedMaterialVersions) {
    this.evaluatedMaterialVersions = evaluatedMaterialVersions;
    return this;
  }

  /**
   * Recreates the list if it was set to null, then appends; duplicates are allowed.
   */
  public KeyLifecycleCauseVerdictsResponse addEvaluatedMaterialVersionsItem(Integer evaluatedMaterialVersionsItem) {
    if (this.evaluatedMaterialVersions == null) {
      this.evaluatedMaterialVersions = new ArrayList<>();
    }
    this.evaluatedMaterialVersions.add(evaluatedMaterialVersionsItem);
    return this;
  }

   /**
   * Key material versions covered by the evaluation.
   * @return evaluatedMaterialVersions
  **/
  @jakarta.annotation.Nonnull
  public List<Integer> getEvaluatedMaterialVersions() {
    return evaluatedMaterialVersions;
  }


  public void setEvaluatedMaterialVersions(@jakarta.annotation.Nonnull List<Integer> evaluatedMaterialVersions) {
    this.evaluatedMaterialVersions = evaluatedMaterialVersions;
  }

  /**
   * No format check is done here; only validateJsonElement checks kid, and only that it is a
   * primitive.
   */
  public KeyLifecycleCauseVerdictsResponse kid(@jakarta.annotation.Nonnull String kid) {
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

  public KeyLifecycleCauseVerdictsResponse tenantId(@jakarta.annotation.Nonnull UUID tenantId) {
    this.tenantId = tenantId;
    return this;
  }

   /**
   * Get tenantId
   * @return tenantId
  **/
  @jakarta.annotation.Nonnull
  public UUID getTenantId() {
    return tenantId;
  }


  public void setTenantId(@jakarta.annotation.Nonnull UUID tenantId) {
    this.tenantId = tenantId;
  }


  /**
   * Compares the seven mapped fields only; the transient raw strings are ignored, so two instances
   * read from "frozen" and "paused" both become UNKNOWN_DEFAULT_OPEN_API and compare equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Exact class match, so an instance of a subclass never equals an instance of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    KeyLifecycleCauseVerdictsResponse keyLifecycleCauseVerdictsResponse = (KeyLifecycleCauseVerdictsResponse) o;
    return Objects.equals(this.acts, keyLifecycleCauseVerdictsResponse.acts) &&
        Objects.equals(this.currentRevocationCause, keyLifecycleCauseVerdictsResponse.currentRevocationCause) &&
        Objects.equals(this.currentStatus, keyLifecycleCauseVerdictsResponse.currentStatus) &&
        Objects.equals(this.currentSuspensionCause, keyLifecycleCauseVerdictsResponse.currentSuspensionCause) &&
        Objects.equals(this.evaluatedMaterialVersions, keyLifecycleCauseVerdictsResponse.evaluatedMaterialVersions) &&
        Objects.equals(this.kid, keyLifecycleCauseVerdictsResponse.kid) &&
        Objects.equals(this.tenantId, keyLifecycleCauseVerdictsResponse.tenantId);
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields that equals compares, keeping equal instances on equal hashes.
    return Objects.hash(acts, currentRevocationCause, currentStatus, currentSuspensionCause, evaluatedMaterialVersions, kid, tenantId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class KeyLifecycleCauseVerdictsResponse {\n");
    // Each field goes through StringUtil.redactIfSensitive keyed by its JSON name, then whatever
    // that returns is rendered and indented.
    sb.append("    acts: ").append(toIndentedString(StringUtil.redactIfSensitive("acts", acts))).append("\n");
    sb.append("    currentRevocationCause: ").append(toIndentedString(StringUtil.redactIfSensitive("currentRevocationCause", currentRevocationCause))).append("\n");
    sb.append("    currentStatus: ").append(toIndentedString(StringUtil.redactIfSensitive("currentStatus", currentStatus))).append("\n");
    sb.append("    currentSuspensionCause: ").append(toIndentedString(StringUtil.redactIfSensitive("currentSuspensionCause", currentSuspensionCause))).append("\n");
    sb.append("    evaluatedMaterialVersions: ").append(toIndentedString(StringUtil.redactIfSensitive("evaluatedMaterialVersions", evaluatedMaterialVersions))).append("\n");
    sb.append("    kid: ").append(toIndentedString(StringUtil.redactIfSensitive("kid", kid))).append("\n");
    sb.append("    tenantId: ").append(toIndentedString(StringUtil.redactIfSensitive("tenantId", tenantId))).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Indents every line after the first by four spaces, so a nested model printed as "class X {\n
    // a: 1\n}" lines up one level deeper inside this block.
    return toStringRendering(o).replace("\n", "\n    ");
  }

  /**
   * Escape-aware rendering for {@link #toString}.
   * Nested SDK model types delegate to their own {@code toString()} so
   * they apply their per-model sensitive-field redaction; collections and
   * maps are rendered element by element; everything else is passed through
   * {@link co.alvovio.ankasecure.keymanagement.security.TerminalSafe}
   * so control bytes and bidi overrides cannot survive into logs or
   * the REPL. Without this, a {@code Map} or {@code List} containing
   * attacker-controlled strings would bypass the sanitiser entirely via
   * Java's raw {@code Map.toString()} / {@code List.toString()}.
   */
  private static String toStringRendering(Object o) {
    // A null field renders as the text null rather than throwing.
    if (o == null) {
      return "null";
    }
    // Strings and other character sequences go straight to TerminalSafe.text.
    if (o instanceof CharSequence) {
      return co.alvovio.ankasecure.keymanagement.security.TerminalSafe.text(o.toString());
    }
    // Collections are rendered element by element so each element gets its own rendering, instead
    // of relying on the collection's own toString; [1, 2] becomes "[" + rendering of 1 + ", " +
    // rendering of 2 + "]".
    if (o instanceof java.util.Collection) {
      StringBuilder s = new StringBuilder("[");
      boolean first = true;
      for (Object e : (java.util.Collection<?>) o) {
        if (!first) {
          s.append(", ");
        }
        first = false;
        s.append(toStringRendering(e));
      }
      s.append(']');
      return s.toString();
    }
    // Maps get the same treatment, with both key and value rendered recursively as key=value pairs
    // inside braces.
    if (o instanceof java.util.Map) {
      StringBuilder s = new StringBuilder("{");
      boolean first = true;
      for (java.util.Map.Entry<?, ?> e : ((java.util.Map<?, ?>) o).entrySet()) {
        if (!first) {
          s.append(", ");
        }
        first = false;
        s.append(toStringRendering(e.getKey()))
            .append('=')
            .append(toStringRendering(e.getValue()));
      }
      s.append('}');
      return s.toString();
    }
    // Classes whose name starts with this model package print themselves; nested types match too,
    // so CurrentStatusEnum (named with a $ suffix on this class) prints its wire string through
    // its own toString.
    if (o.getClass()
        .getName()
        .startsWith("co.alvovio.keymanagement.client.keymanagement.model.")) {
      return o.toString();
    }
    // Anything else, such as a UUID or an Integer, is turned into a string and passed through
    // TerminalSafe.text.
    return co.alvovio.ankasecure.keymanagement.security.TerminalSafe.text(String.valueOf(o));
	  }

  /**
   * All JSON keys this model knows; validateJsonElementAsCandidate rejects any key outside this
   * set.
   */
  public static HashSet<String> openapiFields;
  /**
   * Keys that validateJsonElement requires; currentRevocationCause and currentSuspensionCause are
   * the two optional keys left out.
   */
  public static HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>();
    openapiFields.add("acts");
    openapiFields.add("currentRevocationCause");
    openapiFields.add("currentStatus");
    openapiFields.add("currentSuspensionCause");
    openapiFields.add("evaluatedMaterialVersions");
    openapiFields.add("kid");
    openapiFields.add("tenantId");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
    // Five of the seven keys are required; a key present with JSON null still counts as present
    // for this check.
    openapiRequiredFields.add("acts");
    openapiRequiredFields.add("currentStatus");
    openapiRequiredFields.add("evaluatedMaterialVersions");
    openapiRequiredFields.add("kid");
    openapiRequiredFields.add("tenantId");
  }

 /**
  * Validates the JSON Element and throws an exception if issues found
  *
  * @param jsonElement JSON Element
  * @throws IOException if the JSON Element is invalid with respect to KeyLifecycleCauseVerdictsResponse
  */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      // A null element always throws here because the required set is never empty.
      if (jsonElement == null) {
        if (!KeyLifecycleCauseVerdictsResponse.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in KeyLifecycleCauseVerdictsResponse is not found in the empty JSON string", KeyLifecycleCauseVerdictsResponse.openapiRequiredFields.toString()));
        }
      }
      // Non-object input such as an array or a bare string is rejected before any field lookup.
      if (jsonElement != null && !jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected KeyLifecycleCauseVerdictsResponse to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }

      // check to make sure all required properties/fields are present in the JSON string
      for (String requiredField : KeyLifecycleCauseVerdictsResponse.openapiRequiredFields) {
        // Runs before the field checks below, which is what lets them call jsonObj.get on required
        // keys without a null check.
        if (jsonElement.getAsJsonObject().get(requiredField) == null) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field `%s` is not found in the JSON string", requiredField));
        }
      }
        // The element is known to be a JSON object at this point, so this cast cannot fail.
        JsonObject jsonObj = jsonElement.getAsJsonObject();
      if (jsonObj.get("acts") != null) {
        // ensure the json data is an array
        if (!jsonObj.get("acts").isJsonArray()) {
          throw new IllegalArgumentException(String.format(Locale.ROOT,  "Expected the field `acts` to be an array in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("acts"))));
        }
        JsonArray jsonArrayacts = jsonObj.getAsJsonArray("acts");

        // validate each element of `acts`
        for (int i = 0; i < jsonArrayacts.size(); i++) {
          // Each element is validated as KeyLifecycleActVerdicts, so one bad act fails the whole
          // response.
          KeyLifecycleActVerdicts.validateJsonElement(jsonArrayacts.get(i));
        };
      }
      // JSON null is accepted for the optional cause and skips validation.
      if (jsonObj.get("currentRevocationCause") != null && !jsonObj.get("currentRevocationCause").isJsonNull()) {
        KeyLifecycleCause.validateJsonElement(jsonObj.get("currentRevocationCause"));
      }
      // ensure the field currentStatus can be parsed to an enum value
      if (!jsonObj.get("currentStatus").isJsonPrimitive()) {
        // A JSON null currentStatus passes the presence check above but fails here, because
        // JsonNull is not a primitive.
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `currentStatus` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("currentStatus"))));
      }
      // Cannot reject a string value, since unknown strings map to the fallback constant.
      CurrentStatusEnum.validateJsonElement(jsonObj.get("currentStatus"));
      if (jsonObj.get("currentSuspensionCause") != null && !jsonObj.get("currentSuspensionCause").isJsonNull()) {
        KeyLifecycleCause.validateJsonElement(jsonObj.get("currentSuspensionCause"));
      }
      // ensure the json data is an array
      if (jsonObj.get("evaluatedMaterialVersions") == null) {
        // Same presence test as the required-field loop, so it only fires if that loop let the key
        // through.
        throw new IllegalArgumentException("Expected the field `evaluatedMaterialVersions` to be an array in the JSON string but got `null`");
      }
      if (!jsonObj.get("evaluatedMaterialVersions").isJsonArray()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT,  "Expected the field `evaluatedMaterialVersions` to be an array in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("evaluatedMaterialVersions"))));
      }
      // Numbers and booleans are primitives too, so they pass this check.
      if (!jsonObj.get("kid").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `kid` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("kid"))));
      }
      // Only shape is checked here; a malformed UUID string passes validation and is left to the
      // Gson mapping.
      if (!jsonObj.get("tenantId").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `tenantId` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("tenantId"))));
      }
  }

  /**
   * Validates the JSON Element and throws an exception if issues found
   *
   * @param jsonElement JSON Element
   * @throws IOException if the JSON Element is invalid with respect to KeyLifecycleCauseVerdictsResponse
   */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
      // Full validation runs first, so by the loop below the element is known to be a non-null
      // JSON object.
      KeyLifecycleCauseVerdictsResponse.validateJsonElement(jsonElement);

      // fields not defined in the schema are not allowed
      if (jsonElement != null) {
        Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
        for (Map.Entry<String, JsonElement> entry : entries) {
          // Strict check: any key outside openapiFields, even one holding JSON null, rejects the
          // whole element.
          if (!KeyLifecycleCauseVerdictsResponse.openapiFields.contains(entry.getKey())) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `KeyLifecycleCauseVerdictsResponse` properties", entry.getKey()));
          }
        }
      }
  }

  /**
   * Gson factory that wraps the reflective adapter with validation on read and round-tripping of
   * unknown status and cause strings on write.
   */
  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       // Returning null tells Gson this factory does not handle the type, so other factories are
       // asked.
       if (!KeyLifecycleCauseVerdictsResponse.class.isAssignableFrom(type.getRawType())) {
         return null;
       }

       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       // getDelegateAdapter skips this factory and returns the next adapter in line; asking for
       // the plain adapter would find this factory again and recurse without end.
       final TypeAdapter<KeyLifecycleCauseVerdictsResponse> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(KeyLifecycleCauseVerdictsResponse.class));

       // nullSafe makes a null value write as JSON null and a JSON null read as null, so the
       // methods below never see null.
       return (TypeAdapter<T>) new TypeAdapter<KeyLifecycleCauseVerdictsResponse>() {
           @Override
           public void write(JsonWriter out, KeyLifecycleCauseVerdictsResponse value) throws IOException {
             // Starts from the delegate's tree, in which an unknown value appears as the fallback
             // constant's wire string.
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
               // The kept raw string replaces the field only when the value is the fallback
               // constant; a cause set through a setter has its kept string cleared and is written
               // unchanged.
               if (value.currentRevocationCause != null) {
                 if (value.currentRevocationCauseAsString != null) {
                   if ("UNKNOWN_DEFAULT_OPEN_API".equals(value.currentRevocationCause.name())) {
                     obj.addProperty("currentRevocationCause", value.currentRevocationCauseAsString);
                   }
                 }
               }
               // Example: read "frozen", nothing set since, so currentStatus is
               // UNKNOWN_DEFAULT_OPEN_API and "frozen" is written back instead of
               // "unknown_default_open_api".
               if (value.currentStatus != null) {
                 if (value.currentStatusAsString != null) {
                   if ("UNKNOWN_DEFAULT_OPEN_API".equals(value.currentStatus.name())) {
                     obj.addProperty("currentStatus", value.currentStatusAsString);
                   }
                 }
               }
               if (value.currentSuspensionCause != null) {
                 if (value.currentSuspensionCauseAsString != null) {
                   if ("UNKNOWN_DEFAULT_OPEN_API".equals(value.currentSuspensionCause.name())) {
                     obj.addProperty("currentSuspensionCause", value.currentSuspensionCauseAsString);
                   }
                 }
               }
               // The whole object is written at once from the patched tree.
               elementAdapter.write(out, obj);
           }

           @Override
           public KeyLifecycleCauseVerdictsResponse read(JsonReader in) throws IOException {
             // Reads into a tree first, so validation can inspect the whole object before any
             // field is mapped.
             JsonElement jsonElement = elementAdapter.read(in);
             // Throws IllegalArgumentException for invalid input, so no partly mapped instance is
             // ever returned.
             validateJsonElement(jsonElement);
             // The delegate maps from the already validated tree; the enum fields go through their
             // own adapters and may become the fallback constant.
             KeyLifecycleCauseVerdictsResponse instance = thisAdapter.fromJsonTree(jsonElement);
             // Raw strings are kept only for JSON primitives; an absent or null cause leaves its
             // kept string null.
             JsonElement currentRevocationCauseWire = jsonElement.getAsJsonObject().get("currentRevocationCause");
             if (currentRevocationCauseWire != null && currentRevocationCauseWire.isJsonPrimitive()) {
               instance.currentRevocationCauseAsString = currentRevocationCauseWire.getAsString();
             }
             JsonElement currentStatusWire = jsonElement.getAsJsonObject().get("currentStatus");
             if (currentStatusWire != null && currentStatusWire.isJsonPrimitive()) {
               instance.currentStatusAsString = currentStatusWire.getAsString();
             }
             JsonElement currentSuspensionCauseWire = jsonElement.getAsJsonObject().get("currentSuspensionCause");
             if (currentSuspensionCauseWire != null && currentSuspensionCauseWire.isJsonPrimitive()) {
               instance.currentSuspensionCauseAsString = currentSuspensionCauseWire.getAsString();
             }
             // For a known wire value the kept string equals the enum's value, so the write path
             // makes no change for it.
             return instance;
           }

       }.nullSafe();
    }
  }

 /**
  * Create an instance of KeyLifecycleCauseVerdictsResponse given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of KeyLifecycleCauseVerdictsResponse
  * @throws IOException if the JSON string is invalid with respect to KeyLifecycleCauseVerdictsResponse
  */
  public static KeyLifecycleCauseVerdictsResponse fromJson(String jsonString) throws IOException {
    // Uses the Gson instance returned by JSON.getGson(); validation and raw-string capture apply
    // only when that instance routes this class through CustomTypeAdapterFactory.
    return JSON.getGson().fromJson(jsonString, KeyLifecycleCauseVerdictsResponse.class);
  }

 /**
  * Convert an instance of KeyLifecycleCauseVerdictsResponse to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    // Serializes through the same shared Gson instance, so unknown raw strings are restored only
    // when CustomTypeAdapterFactory is registered there.
    return JSON.getGson().toJson(this);
  }
}
