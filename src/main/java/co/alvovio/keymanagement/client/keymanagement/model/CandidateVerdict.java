/*
 * Carries seven optional properties of a verdict (two Booleans, two Integers and three strings)
 * and maps them to and from JSON with Gson. Instances are filled by chained methods or setters,
 * and equals and hashCode compare all seven fields. Incoming JSON is read by the nested factory's
 * adapter into a tree, checked by validateJsonElement and then bound by Gson's delegate adapter.
 * validateJsonElementAsCandidate also rejects keys outside openapiFields. toString passes each
 * field through redactIfSensitive and the recursive toStringRendering before indenting it.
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

/**
 * All fields are boxed types, so each can be null for an absent value, and code that unboxes
 * admissible or requiresConsent into a boolean must handle null first or it throws
 * NullPointerException.
 */
public class CandidateVerdict {
  public static final String SERIALIZED_NAME_ADMISSIBLE = "admissible";
  @SerializedName(SERIALIZED_NAME_ADMISSIBLE)
  @jakarta.annotation.Nullable
  private Boolean admissible;

  public static final String SERIALIZED_NAME_ALG = "alg";
  @SerializedName(SERIALIZED_NAME_ALG)
  @jakarta.annotation.Nullable
  private String alg;

  /**
   * fromLevel and toLevel are Integer, so a JSON number such as 3 binds directly;
   * validateJsonElement does not inspect either of them.
   */
  public static final String SERIALIZED_NAME_FROM_LEVEL = "fromLevel";
  @SerializedName(SERIALIZED_NAME_FROM_LEVEL)
  @jakarta.annotation.Nullable
  private Integer fromLevel;

  public static final String SERIALIZED_NAME_REASON_CODE = "reasonCode";
  @SerializedName(SERIALIZED_NAME_REASON_CODE)
  @jakarta.annotation.Nullable
  private String reasonCode;

  public static final String SERIALIZED_NAME_REASON_TEXT = "reasonText";
  @SerializedName(SERIALIZED_NAME_REASON_TEXT)
  @jakarta.annotation.Nullable
  private String reasonText;

  public static final String SERIALIZED_NAME_REQUIRES_CONSENT = "requiresConsent";
  @SerializedName(SERIALIZED_NAME_REQUIRES_CONSENT)
  @jakarta.annotation.Nullable
  private Boolean requiresConsent;

  public static final String SERIALIZED_NAME_TO_LEVEL = "toLevel";
  @SerializedName(SERIALIZED_NAME_TO_LEVEL)
  @jakarta.annotation.Nullable
  private Integer toLevel;

  /**
   * Builder-style setter that returns this for chaining, as in new
   * CandidateVerdict().admissible(true).toLevel(2); every property has one of these beside its
   * plain void setter.
   */
  public CandidateVerdict admissible(@jakarta.annotation.Nullable Boolean admissible) {
    this.admissible = admissible;
    return this;
  }

  /**
   * Get admissible
   * @return admissible
   */
  @jakarta.annotation.Nullable
  public Boolean getAdmissible() {
    return admissible;
  }

  public void setAdmissible(@jakarta.annotation.Nullable Boolean admissible) {
    this.admissible = admissible;
  }


  public CandidateVerdict alg(@jakarta.annotation.Nullable String alg) {
    this.alg = alg;
    return this;
  }

  /**
   * Get alg
   * @return alg
   */
  @jakarta.annotation.Nullable
  public String getAlg() {
    return alg;
  }

  public void setAlg(@jakarta.annotation.Nullable String alg) {
    this.alg = alg;
  }


  public CandidateVerdict fromLevel(@jakarta.annotation.Nullable Integer fromLevel) {
    this.fromLevel = fromLevel;
    return this;
  }

  /**
   * Get fromLevel
   * @return fromLevel
   */
  @jakarta.annotation.Nullable
  public Integer getFromLevel() {
    return fromLevel;
  }

  public void setFromLevel(@jakarta.annotation.Nullable Integer fromLevel) {
    this.fromLevel = fromLevel;
  }


  public CandidateVerdict reasonCode(@jakarta.annotation.Nullable String reasonCode) {
    this.reasonCode = reasonCode;
    return this;
  }

  /**
   * Get reasonCode
   * @return reasonCode
   */
  @jakarta.annotation.Nullable
  public String getReasonCode() {
    return reasonCode;
  }

  public void setReasonCode(@jakarta.annotation.Nullable String reasonCode) {
    this.reasonCode = reasonCode;
  }


  public CandidateVerdict reasonText(@jakarta.annotation.Nullable String reasonText) {
    this.reasonText = reasonText;
    return this;
  }

  /**
   * Get reasonText
   * @return reasonText
   */
  @jakarta.annotation.Nullable
  public String getReasonText() {
    return reasonText;
  }

  public void setReasonText(@jakarta.annotation.Nullable String reasonText) {
    this.reasonText = reasonText;
  }


  public CandidateVerdict requiresConsent(@jakarta.annotation.Nullable Boolean requiresConsent) {
    this.requiresConsent = requiresConsent;
    return this;
  }

  /**
   * Get requiresConsent
   * @return requiresConsent
   */
  @jakarta.annotation.Nullable
  public Boolean getRequiresConsent() {
    return requiresConsent;
  }

  public void setRequiresConsent(@jakarta.annotation.Nullable Boolean requiresConsent) {
    this.requiresConsent = requiresConsent;
  }


  public CandidateVerdict toLevel(@jakarta.annotation.Nullable Integer toLevel) {
    this.toLevel = toLevel;
    return this;
  }

  /**
   * Get toLevel
   * @return toLevel
   */
  @jakarta.annotation.Nullable
  public Integer getToLevel() {
    return toLevel;
  }

  public void setToLevel(@jakarta.annotation.Nullable Integer toLevel) {
    this.toLevel = toLevel;
  }


  /**
   * Equality needs exactly the same runtime class and all seven fields equal under Objects.equals,
   * so two verdicts with every field null are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CandidateVerdict candidateVerdict = (CandidateVerdict) o;
    return Objects.equals(this.admissible, candidateVerdict.admissible) &&
        Objects.equals(this.alg, candidateVerdict.alg) &&
        Objects.equals(this.fromLevel, candidateVerdict.fromLevel) &&
        Objects.equals(this.reasonCode, candidateVerdict.reasonCode) &&
        Objects.equals(this.reasonText, candidateVerdict.reasonText) &&
        Objects.equals(this.requiresConsent, candidateVerdict.requiresConsent) &&
        Objects.equals(this.toLevel, candidateVerdict.toLevel);
  }

  @Override
  public int hashCode() {
    // Must cover exactly the fields that equals compares; if a field is added to one and not the
    // other, equal objects can get different hash codes.
    return Objects.hash(admissible, alg, fromLevel, reasonCode, reasonText, requiresConsent, toLevel);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CandidateVerdict {\n");
    // Booleans and Integers are neither strings, collections, maps nor model classes, so in
    // toStringRendering they fall through to the final String.valueOf branch; a null field prints
    // as null.
    sb.append("    admissible: ").append(toIndentedString(StringUtil.redactIfSensitive("admissible", admissible))).append("\n");
    sb.append("    alg: ").append(toIndentedString(StringUtil.redactIfSensitive("alg", alg))).append("\n");
    sb.append("    fromLevel: ").append(toIndentedString(StringUtil.redactIfSensitive("fromLevel", fromLevel))).append("\n");
    sb.append("    reasonCode: ").append(toIndentedString(StringUtil.redactIfSensitive("reasonCode", reasonCode))).append("\n");
    sb.append("    reasonText: ").append(toIndentedString(StringUtil.redactIfSensitive("reasonText", reasonText))).append("\n");
    sb.append("    requiresConsent: ").append(toIndentedString(StringUtil.redactIfSensitive("requiresConsent", requiresConsent))).append("\n");
    sb.append("    toLevel: ").append(toIndentedString(StringUtil.redactIfSensitive("toLevel", toLevel))).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Only line breaks after the first line are indented, so a multi-line nested value keeps its
    // first line next to the label.
    return toStringRendering(o).replace("\n", "\n    ");
  }

  // Safe control-char substitution for foreign-string fields and container
  // elements before they reach the developer's terminal via toString().
  private static String toStringRendering(Object o) {
    if (o == null) {
      return "null";
    }
    // Any CharSequence, not just String, is routed through TerminalSafe.text.
    if (o instanceof CharSequence) {
      return TerminalSafe.text(o.toString());
    }
    if (o instanceof java.util.Collection) {
      StringBuilder sb = new StringBuilder("[");
      boolean first = true;
      // Each element is rendered recursively, so a list holding "x" and null renders as [x, null].
      for (Object element : (java.util.Collection<?>) o) {
        // A separator is added before every element after the first.
        if (!first) sb.append(", ");
        first = false;
        sb.append(toStringRendering(element));
      }
      return sb.append(']').toString();
    }
    if (o instanceof java.util.Map) {
      StringBuilder sb = new StringBuilder("{");
      for (java.util.Map.Entry<?, ?> entry : ((java.util.Map<?, ?>) o).entrySet()) {
        // The initial "{" gives length 1, so a length above 1 means an entry has already been
        // written; an empty map yields {}.
        if (sb.length() > 1) sb.append(", ");
        sb.append(toStringRendering(entry.getKey())).append('=').append(toStringRendering(entry.getValue()));
      }
      return sb.append('}').toString();
    }
    // Trust toString() of the model classes in this package;
    // substitute control characters on everything else.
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
    // These keys must match the SERIALIZED_NAME constants, since validateJsonElementAsCandidate
    // rejects any incoming key not in this set.
    openapiFields.add("admissible");
    openapiFields.add("alg");
    openapiFields.add("fromLevel");
    openapiFields.add("reasonCode");
    openapiFields.add("reasonText");
    openapiFields.add("requiresConsent");
    openapiFields.add("toLevel");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
  }

  /**
   * openapiRequiredFields is empty, so a null element passes; a non-object throws. Only alg,
   * reasonCode and reasonText are checked, and each must be a JSON primitive when it is present
   * and not JSON null. The two Booleans and two Integers are left to the delegate adapter's
   * conversion.
   */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      if (jsonElement == null) {
        if (!CandidateVerdict.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in CandidateVerdict is not found in the empty JSON string", CandidateVerdict.openapiRequiredFields.toString()));
        }
        return;
      }

      if (!jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected CandidateVerdict to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }
      JsonObject jsonObj = jsonElement.getAsJsonObject();
      // A missing key and an explicit JSON null both pass; only arrays and objects are rejected,
      // so a number still passes as alg.
      if ((jsonObj.get("alg") != null && !jsonObj.get("alg").isJsonNull()) && !jsonObj.get("alg").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `alg` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("alg"))));
      }
      if ((jsonObj.get("reasonCode") != null && !jsonObj.get("reasonCode").isJsonNull()) && !jsonObj.get("reasonCode").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `reasonCode` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("reasonCode"))));
      }
      if ((jsonObj.get("reasonText") != null && !jsonObj.get("reasonText").isJsonNull()) && !jsonObj.get("reasonText").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `reasonText` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("reasonText"))));
      }
  }

  /**
   * Same as validateJsonElement but also rejects any unknown fields.
   *
   * @throws IllegalArgumentException if the JSON Element is invalid with respect to CandidateVerdict
   */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
    validateJsonElement(jsonElement);
    // After validateJsonElement has passed, a non-null element is a JSON object, so
    // getAsJsonObject cannot fail. For example, {"alg":"x","score":1} fails here on the score key.
    if (jsonElement != null) {
        // Check that every field in the JSON object has a corresponding property on the model.
        for (Map.Entry<String, JsonElement> entry : jsonElement.getAsJsonObject().entrySet()) {
            if (!CandidateVerdict.openapiFields.contains(entry.getKey())) {
                throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `CandidateVerdict` properties", entry.getKey()));
            }
        }
    }
  }

 public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       if (!CandidateVerdict.class.isAssignableFrom(type.getRawType())) {
         return null; // this class only serializes 'CandidateVerdict' and its subtypes
       }
       // Looking up the delegate with this factory excluded means the adapter below is the next
       // one Gson finds, so calls to it never re-enter create.
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       final TypeAdapter<CandidateVerdict> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(CandidateVerdict.class));

       // nullSafe handles JSON null on read and a null value on write itself, so read and write
       // never see null from this adapter.
       return (TypeAdapter<T>) new TypeAdapter<CandidateVerdict>() {
           @Override
           public void write(JsonWriter out, CandidateVerdict value) throws IOException {
             // Writing skips validation: the delegate builds the tree and it is emitted unchanged.
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
             elementAdapter.write(out, obj);
           }

           @Override
           public CandidateVerdict read(JsonReader in) throws IOException {
             // The input is parsed into a tree first so validation runs before binding; unknown
             // keys are not rejected here.
             JsonElement jsonElement = elementAdapter.read(in);
             validateJsonElement(jsonElement);
             CandidateVerdict instance = thisAdapter.fromJsonTree(jsonElement);
             return instance;
           }

       }.nullSafe();
    }
  }

 /**
  * Create an instance of CandidateVerdict given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of CandidateVerdict
  */
  public static CandidateVerdict fromJson(String jsonString) throws IOException {
    // Uses whatever adapter JSON.getGson() resolves for CandidateVerdict; when that is this
    // factory's adapter, input is checked by validateJsonElement before binding.
    return JSON.getGson().fromJson(jsonString, CandidateVerdict.class);
  }

 /**
  * Convert an instance of CandidateVerdict to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    // Serializes through JSON.getGson(); through this factory's adapter, the output is the
    // delegate's tree with no validation.
    return JSON.getGson().toJson(this);
  }
}
