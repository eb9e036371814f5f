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

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * Rotation admissibility of a source key: its algorithm, key id and level,
 * and a verdict per candidate.
 */
public class RotationAdmissibilityResponse {
  public static final String SERIALIZED_NAME_CANDIDATES = "candidates";
  /**
   * A new instance starts with an empty list. If the JSON omits candidates, the list stays empty.
   * An explicit "candidates": null replaces it with null.
   */
  @SerializedName(SERIALIZED_NAME_CANDIDATES)
  @jakarta.annotation.Nullable
  private List<CandidateVerdict> candidates = new ArrayList<>();

  public static final String SERIALIZED_NAME_SOURCE_ALG = "sourceAlg";
  @SerializedName(SERIALIZED_NAME_SOURCE_ALG)
  @jakarta.annotation.Nullable
  private String sourceAlg;

  public static final String SERIALIZED_NAME_SOURCE_KID = "sourceKid";
  @SerializedName(SERIALIZED_NAME_SOURCE_KID)
  @jakarta.annotation.Nullable
  private String sourceKid;

  public static final String SERIALIZED_NAME_SOURCE_LEVEL = "sourceLevel";
  @SerializedName(SERIALIZED_NAME_SOURCE_LEVEL)
  @jakarta.annotation.Nullable
  private Integer sourceLevel;

  public RotationAdmissibilityResponse() {
  }

  /**
   * The caller's list is stored, not copied. Later addCandidatesItem calls add to that same list.
   */
  public RotationAdmissibilityResponse candidates(@jakarta.annotation.Nullable List<CandidateVerdict> candidates) {
    this.candidates = candidates;
    return this;
  }

  public RotationAdmissibilityResponse addCandidatesItem(CandidateVerdict candidatesItem) {
    // This rebuilds the list after candidates(null) or setCandidates(null), so adding never throws
    // on a null list.
    if (this.candidates == null) {
      this.candidates = new ArrayList<>();
    }
    this.candidates.add(candidatesItem);
    return this;
  }

   /**
   * Get candidates
   * @return candidates
   */
  @jakarta.annotation.Nullable
  public List<CandidateVerdict> getCandidates() {
    return candidates;
  }


  /**
   * As with candidates(), the given list is shared, not copied.
   */
  public void setCandidates(@jakarta.annotation.Nullable List<CandidateVerdict> candidates) {
    this.candidates = candidates;
  }

  public RotationAdmissibilityResponse sourceAlg(@jakarta.annotation.Nullable String sourceAlg) {
    this.sourceAlg = sourceAlg;
    return this;
  }

   /**
   * Get sourceAlg
   * @return sourceAlg
   */
  @jakarta.annotation.Nullable
  public String getSourceAlg() {
    return sourceAlg;
  }


  public void setSourceAlg(@jakarta.annotation.Nullable String sourceAlg) {
    this.sourceAlg = sourceAlg;
  }

  public RotationAdmissibilityResponse sourceKid(@jakarta.annotation.Nullable String sourceKid) {
    this.sourceKid = sourceKid;
    return this;
  }

   /**
   * Get sourceKid
   * @return sourceKid
   */
  @jakarta.annotation.Nullable
  public String getSourceKid() {
    return sourceKid;
  }


  public void setSourceKid(@jakarta.annotation.Nullable String sourceKid) {
    this.sourceKid = sourceKid;
  }

  public RotationAdmissibilityResponse sourceLevel(@jakarta.annotation.Nullable Integer sourceLevel) {
    this.sourceLevel = sourceLevel;
    return this;
  }

   /**
   * Get sourceLevel
   * @return sourceLevel
   */
  @jakarta.annotation.Nullable
  public Integer getSourceLevel() {
    return sourceLevel;
  }


  public void setSourceLevel(@jakarta.annotation.Nullable Integer sourceLevel) {
    this.sourceLevel = sourceLevel;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RotationAdmissibilityResponse rotationAdmissibilityResponse = (RotationAdmissibilityResponse) o;
    // List equality compares items in order. An empty list and a null list are not equal.
    return Objects.equals(this.candidates, rotationAdmissibilityResponse.candidates) &&
        Objects.equals(this.sourceAlg, rotationAdmissibilityResponse.sourceAlg) &&
        Objects.equals(this.sourceKid, rotationAdmissibilityResponse.sourceKid) &&
        Objects.equals(this.sourceLevel, rotationAdmissibilityResponse.sourceLevel);
  }

  @Override
  public int hashCode() {
    return Objects.hash(candidates, sourceAlg, sourceKid, sourceLevel);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RotationAdmissibilityResponse {\n");
    // CandidateVerdict items belong to the model package, so each renders through its own
    // toString. Its extra lines are then re-indented under this label.
    sb.append("    candidates: ").append(toIndentedString(StringUtil.redactIfSensitive("candidates", candidates))).append("\n");
    sb.append("    sourceAlg: ").append(toIndentedString(StringUtil.redactIfSensitive("sourceAlg", sourceAlg))).append("\n");
    sb.append("    sourceKid: ").append(toIndentedString(StringUtil.redactIfSensitive("sourceKid", sourceKid))).append("\n");
    // An Integer is neither text nor a model class, so it goes through
    // TerminalSafe.text(String.valueOf(...)).
    sb.append("    sourceLevel: ").append(toIndentedString(StringUtil.redactIfSensitive("sourceLevel", sourceLevel))).append("\n");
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
   * Renders a value for toString(), passing text through TerminalSafe and
   * recursing into collections and maps; other model objects render themselves.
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
    openapiFields.add("candidates");
    openapiFields.add("sourceAlg");
    openapiFields.add("sourceKid");
    openapiFields.add("sourceLevel");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
  }

 /**
  * Validates the JSON Element and throws an exception if issues found
  *
  * @param jsonElement JSON Element
  * @throws IOException if the JSON Object is invalid with respect to RotationAdmissibilityResponse
  */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      if (jsonElement == null) {
        if (!RotationAdmissibilityResponse.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in RotationAdmissibilityResponse is not found in the empty JSON string", RotationAdmissibilityResponse.openapiRequiredFields.toString()));
        }
        return;
      }
      if (jsonElement != null && !jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected RotationAdmissibilityResponse to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }

        JsonObject jsonObj = jsonElement.getAsJsonObject();
      // An absent or JSON null candidates field is skipped; only a present value is checked.
      if (jsonObj.get("candidates") != null && !jsonObj.get("candidates").isJsonNull()) {
        JsonArray jsonArraycandidates = jsonObj.get("candidates").isJsonArray() ? jsonObj.getAsJsonArray("candidates") : new JsonArray();
        if (jsonArraycandidates != null) {
          // ensure the json data is an array
          if (!jsonObj.get("candidates").isJsonArray()) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `candidates` to be an array in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("candidates"))));
          }

          // validate the optional field `candidates` (array)
          for (int i = 0; i < jsonArraycandidates.size(); i++) {
            // Each item is checked by CandidateVerdict's own rules, so one bad item rejects the
            // whole response.
            CandidateVerdict.validateJsonElement(jsonArraycandidates.get(i));
          }
        }
      }
      // JSON null is accepted. Any primitive, including a number or boolean, passes as sourceAlg.
      if ((jsonObj.get("sourceAlg") != null && !jsonObj.get("sourceAlg").isJsonNull()) && !jsonObj.get("sourceAlg").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `sourceAlg` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("sourceAlg"))));
      }
      if ((jsonObj.get("sourceKid") != null && !jsonObj.get("sourceKid").isJsonNull()) && !jsonObj.get("sourceKid").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `sourceKid` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("sourceKid"))));
      }
  }

  /**
   * Validates the JSON Element as a candidate and throws an exception if issues
   * found. Runs the full validateJsonElement check and additionally rejects any
   * field that is not defined by this model.
   *
   * @param jsonElement JSON Element
   * @throws IOException if the JSON Object is invalid with respect to RotationAdmissibilityResponse
   */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
    // Unlike validateJsonElement, which read() uses and which accepts unknown keys, this also
    // rejects any key outside openapiFields.
    validateJsonElement(jsonElement);
    // check to see if the JSON string contains additional fields
    if (jsonElement != null) {
      for (Map.Entry<String, JsonElement> entry : jsonElement.getAsJsonObject().entrySet()) {
        if (!RotationAdmissibilityResponse.openapiFields.contains(entry.getKey())) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `RotationAdmissibilityResponse` properties", entry.getKey()));
        }
      }
    }
  }

    public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
        @SuppressWarnings("unchecked")
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
           if (!RotationAdmissibilityResponse.class.isAssignableFrom(type.getRawType())) {
             return null; // this class only serializes 'RotationAdmissibilityResponse' and its subtypes
           }
           final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
           // The delegate adapter skips this factory. Calling gson.getAdapter here would return
           // this same adapter and recurse.
           final TypeAdapter<RotationAdmissibilityResponse> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(RotationAdmissibilityResponse.class));

           // With nullSafe(), a JSON null reads as null without validation, and a null value is
           // written as JSON null.
           return (TypeAdapter<T>) new TypeAdapter<RotationAdmissibilityResponse>() {
               @Override
               public void write(JsonWriter out, RotationAdmissibilityResponse value) throws IOException {
                 JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
                 elementAdapter.write(out, obj);
               }

               @Override
               public RotationAdmissibilityResponse read(JsonReader in) throws IOException {
                 JsonElement jsonElement = elementAdapter.read(in);
                 // Validation runs before binding, so a malformed candidates item throws before
                 // any instance is built.
                 validateJsonElement(jsonElement);
                 RotationAdmissibilityResponse instance = thisAdapter.fromJsonTree(jsonElement);
                 return instance;
               }

           }.nullSafe();
        }

    }

 /**
  * Create an instance of RotationAdmissibilityResponse given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of RotationAdmissibilityResponse
  * @throws IOException if the JSON string is invalid with respect to RotationAdmissibilityResponse
  */
  public static RotationAdmissibilityResponse fromJson(String jsonString) throws IOException {
    return JSON.getGson().fromJson(jsonString, RotationAdmissibilityResponse.class);
  }

 /**
  * Convert an instance of RotationAdmissibilityResponse to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    return JSON.getGson().toJson(this);
  }
}
