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
import java.util.Collection;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * The end device&#39;s answer to a capability request. The request kind in its own nomenclature cannot be confused with ours or other external key functions.
 */
public class CapabilityOffer {
  public static final String SERIALIZED_NAME_ADMISSIBLE = "admissible";
  @SerializedName(SERIALIZED_NAME_ADMISSIBLE)
  @jakarta.annotation.Nullable
  private Boolean admissible;

  /**
   * The requested capability expressed in our own nomenclature.
   */
  @JsonAdapter(CapabilityEnum.Adapter.class)
  public enum CapabilityEnum {
    ENCRYPT("ENCRYPT"),
    
    DECRYPT("DECRYPT"),
    
    SIGN("SIGN"),
    
    VERIFY("VERIFY"),
    
    /**
     * This enum value is a generated fallback to keep deserialization resilient to an unknown remote value.
     */
    UNKNOWN_DEFAULT_OPEN_API("unknown_default_open_api");

    private String value;

    CapabilityEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Prints the wire value, e.g. "ENCRYPT", rather than the constant name.
      return String.valueOf(value);
    }

    public static CapabilityEnum fromValue(String value) {
      for (CapabilityEnum b : CapabilityEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      // Never returns null. Any unmatched input, including null and a different case such as
      // "encrypt", maps to UNKNOWN_DEFAULT_OPEN_API.
      return UNKNOWN_DEFAULT_OPEN_API;
    }

    public static class Adapter extends TypeAdapter<CapabilityEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final CapabilityEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public CapabilityEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return CapabilityEnum.fromValue(value);
      }
    }

    public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      String value = jsonElement.getAsString();
      // This cannot reject a value, since fromValue falls back instead of throwing. Callers check
      // isJsonPrimitive first so that getAsString does not fail on an object or array.
      CapabilityEnum.fromValue(value);
    }
  }

  // Une valeur de capability absente de l'enum est conservée runtime-only (transient, exclue de la
  // (dé)sérialisation Gson) pour être réémise verbatim au lieu d'être remappée à une valeur connue.
  private transient String capabilityAsString;

  /**
   * Renvoie la capability du wire (verbatim, y compris une valeur inconnue hors enum), sinon la valeur de l'enum.
   */
  public String getCapabilityAsString() {
    // The verbatim wire value wins over the enum. It is set only by the read adapter and cleared
    // by both capability setters.
    if (capabilityAsString != null) return capabilityAsString;
    return capability == null ? null : String.valueOf(capability.getValue());
  }

  public static final String SERIALIZED_NAME_CAPABILITY = "capability";
  @SerializedName(SERIALIZED_NAME_CAPABILITY)
  @jakarta.annotation.Nullable
  private CapabilityEnum capability;

  public static final String SERIALIZED_NAME_REFUSAL = "refusal";
  @SerializedName(SERIALIZED_NAME_REFUSAL)
  @jakarta.annotation.Nullable
  private ProblemDetails refusal;

  public CapabilityOffer() {
  }

  public CapabilityOffer admissible(@jakarta.annotation.Nullable Boolean admissible) {
    this.admissible = admissible;
    return this;
  }

  /**
   * True when the function is admissible for our use.
   * @return admissible
   */
  @jakarta.annotation.Nullable
  public Boolean getAdmissible() {
    return admissible;
  }

  public void setAdmissible(@jakarta.annotation.Nullable Boolean admissible) {
    this.admissible = admissible;
  }


  public CapabilityOffer capability(@jakarta.annotation.Nullable CapabilityEnum capability) {
    this.capability = capability;
    // Une capability fournie explicitement prime sur la valeur wire brute : reset de l'override verbatim
    // pour que getCapabilityAsString() reflète cette valeur.
    this.capabilityAsString = null;
    return this;
  }

  /**
   * The requested capability expressed in our own nomenclature.
   * @return capability
   */
  @jakarta.annotation.Nullable
  public CapabilityEnum getCapability() {
    return capability;
  }

  public void setCapability(@jakarta.annotation.Nullable CapabilityEnum capability) {
    this.capability = capability;
    // Une capability fournie explicitement prime sur la valeur wire brute : reset de l'override verbatim
    // pour que getCapabilityAsString() reflète cette valeur.
    this.capabilityAsString = null;
  }


  public CapabilityOffer refusal(@jakarta.annotation.Nullable ProblemDetails refusal) {
    this.refusal = refusal;
    return this;
  }

  /**
   * Get refusal
   * @return refusal
   */
  @jakarta.annotation.Nullable
  public ProblemDetails getRefusal() {
    return refusal;
  }

  public void setRefusal(@jakarta.annotation.Nullable ProblemDetails refusal) {
    this.refusal = refusal;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CapabilityOffer capabilityOffer = (CapabilityOffer) o;
    // capabilityAsString is not compared, so offers read from different unknown capability strings
    // are equal when the other fields match. hashCode follows the same three fields.
    return Objects.equals(this.admissible, capabilityOffer.admissible) &&
        Objects.equals(this.capability, capabilityOffer.capability) &&
        Objects.equals(this.refusal, capabilityOffer.refusal);
  }

  @Override
  public int hashCode() {
    return Objects.hash(admissible, capability, refusal);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CapabilityOffer {\n");
    sb.append("    admissible: ").append(toIndentedString(StringUtil.redactIfSensitive("admissible", admissible))).append("\n");
    sb.append("    capability: ").append(toIndentedString(StringUtil.redactIfSensitive("capability", capability))).append("\n");
    sb.append("    refusal: ").append(toIndentedString(StringUtil.redactIfSensitive("refusal", refusal))).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Indents nested multi-line renderings so that a nested model's lines sit under its field
    // name.
    return toStringRendering(o).replace("\n", "\n    ");
  }

  /**
   * Terminal-safe, non-recursive rendering for toString(): never dereferences the live object tree
   * (no nested toString()), neutralises control chars in string leaves, and only recurses into
   * the known safe generated value types.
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
        if (sb.length() > 1) {
          sb.append(", ");
        }
        // Keys and values are rendered separately, so each side is neutralised on its own.
        sb.append(toStringRendering(entry.getKey())).append('=').append(toStringRendering(entry.getValue()));
      }
      return sb.append('}').toString();
    }
    // Generated model types render through their own toString, which uses this same rendering.
    // Every other object is passed through TerminalSafe.text.
    if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.keymanagement.model.")) {
      return o.toString();
    }
    return TerminalSafe.text(String.valueOf(o));
  }

  /**
   * openapiFields holds every JSON key this type accepts. validateJsonElementAsCandidate uses it
   * to reject unknown keys.
   */
  public static HashSet<String> openapiFields;
  public static HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>();
    openapiFields.add("admissible");
    openapiFields.add("capability");
    openapiFields.add("refusal");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
  }

  /**
   * Validates the JSON Element and throws an exception if issues found
   *
   * @param jsonElement JSON Element
   * @throws IOException if the JSON Element is invalid with respect to CapabilityOffer
   */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      if (jsonElement == null) {
        if (!CapabilityOffer.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in CapabilityOffer is not found in the empty JSON string", CapabilityOffer.openapiRequiredFields.toString()));
        }
        return;
      }
      // A present element that is not an object, such as an array or a string, is rejected before
      // the per-field checks.
      if (jsonElement != null && !jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected CapabilityOffer to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }

      JsonObject jsonObj = jsonElement.getAsJsonObject();
      if ((jsonObj != null) && !jsonObj.isJsonNull()) {
        if (jsonObj.get("capability") != null && !jsonObj.get("capability").isJsonNull()) {
          // capability must be a single JSON value. Objects and arrays are refused before the enum
          // lookup is tried.
          if (!jsonObj.get("capability").isJsonPrimitive()) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `capability` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("capability"))));
          }
        }
      }
      if (jsonObj != null) {
        if (jsonObj.get("capability") != null && !jsonObj.get("capability").isJsonNull()) {
          CapabilityEnum.validateJsonElement(jsonObj.get("capability"));
        }
      }
      // validate the optional field `refusal`
      if (jsonObj.get("refusal") != null && !jsonObj.get("refusal").isJsonNull()) {
        ProblemDetails.validateJsonElement(jsonObj.get("refusal"));
      }
  }

  /**
   * This is stricter than validateJsonElement: any key outside openapiFields is rejected, e.g. an
   * extra "reason" key throws.
   */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
      CapabilityOffer.validateJsonElement(jsonElement);
      if (jsonElement != null) {
        // getAsJsonObject is reached only after validateJsonElement has required a JSON object.
        Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
        for (Map.Entry<String,JsonElement> entry : entries) {
          if (!CapabilityOffer.openapiFields.contains(entry.getKey())) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `CapabilityOffer` properties", entry.getKey()));
          }
        }
      }
  }

 public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       // isAssignableFrom also matches subclasses, but the delegate is always built for
       // CapabilityOffer itself.
       if (!CapabilityOffer.class.isAssignableFrom(type.getRawType())) {
         return null; // this class only serializes 'CapabilityOffer' and its subtypes
       }
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       // The delegate adapter skips this factory, so calling it from write and read does not loop
       // back into this adapter.
       final TypeAdapter<CapabilityOffer> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(CapabilityOffer.class));

       // With nullSafe, a JSON null reads as a null CapabilityOffer and a null instance writes as
       // JSON null, without reaching validation or the raw-capability handling.
       return (TypeAdapter<T>) new TypeAdapter<CapabilityOffer>() {
           @Override
           public void write(JsonWriter out, CapabilityOffer value) throws IOException {
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
             // Émission verbatim de la capability brute si elle a été remappée à la désérialisation
             // (valeur hors enum).
             if (value.capability != null && value.capabilityAsString != null
                 && "UNKNOWN_DEFAULT_OPEN_API".equals(value.capability.name())) {
               // Replaces the enum's own fallback string with the value that was actually read, so
               // an unknown capability such as "WRAP" goes back out as "WRAP" rather than
               // "unknown_default_open_api". This applies only when both the fallback constant and
               // a kept raw string are present.
               obj.addProperty("capability", value.capabilityAsString);
             }
             elementAdapter.write(out, obj);
           }

           @Override
           public CapabilityOffer read(JsonReader in) throws IOException {
             JsonElement jsonElement = elementAdapter.read(in);
             validateJsonElement(jsonElement);
             CapabilityOffer instance = thisAdapter.fromJsonTree(jsonElement);
             // Conserve le nœud capability brut (inconnu → UNKNOWN_DEFAULT_OPEN_API).
             JsonElement capabilityWire = jsonElement.getAsJsonObject().get("capability");
             if (capabilityWire != null && capabilityWire.isJsonPrimitive()) {
               // The raw field is transient, so the delegate adapter never fills it and it has to
               // be copied here after fromJsonTree. Known values are kept too, e.g. "SIGN", which
               // changes nothing because getCapabilityAsString returns the same text. A JSON null
               // capability is not a primitive and leaves the field null.
               instance.capabilityAsString = capabilityWire.getAsString();
             }
             return instance;
           }

       }.nullSafe();
    }
  }

 /**
  * Create an instance of CapabilityOffer given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of CapabilityOffer
  * @throws IOException if the JSON string is invalid with respect to CapabilityOffer
  */
  public static CapabilityOffer fromJson(String jsonString) throws IOException {
    return JSON.getGson().fromJson(jsonString, CapabilityOffer.class);
  }

 /**
  * Convert an instance of CapabilityOffer to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    return JSON.getGson().toJson(this);
  }
}
