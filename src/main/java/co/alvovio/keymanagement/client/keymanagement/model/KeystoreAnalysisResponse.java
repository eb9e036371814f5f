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

import jakarta.annotation.Nonnull;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Keystore inspection result: one {@link AliasAnalysis} per alias plus the keystore-level
 * derivation cost.
 */
public class KeystoreAnalysisResponse {
  /**
   * The aliases list starts empty, while derivationCost stays null until it is set or bound from
   * JSON.
   */
  public static final String SERIALIZED_NAME_ALIASES = "aliases";
  @SerializedName(SERIALIZED_NAME_ALIASES)
  @Nonnull
  private List<AliasAnalysis> aliases = new ArrayList<>();

  public static final String SERIALIZED_NAME_DERIVATION_COST = "derivationCost";
  @SerializedName(SERIALIZED_NAME_DERIVATION_COST)
  @Nonnull
  private KeystoreDerivationCost derivationCost;


  /**
   * This stores the caller's list itself rather than a copy, so later changes to that list show in
   * this response.
   */
  public KeystoreAnalysisResponse aliases(@Nonnull List<AliasAnalysis> aliases) {
    this.aliases = aliases;
    return this;
  }

  public KeystoreAnalysisResponse addAliasesItem(AliasAnalysis aliasesItem) {
    // @Nonnull is not enforced at runtime, so a null set through aliases or setAliases is replaced
    // here before adding.
    if (this.aliases == null) {
      this.aliases = new ArrayList<>();
    }
    this.aliases.add(aliasesItem);
    return this;
  }

  /**
   * Get aliases
   * @return aliases
   */
  @Nonnull
  public List<AliasAnalysis> getAliases() {
    return aliases;
  }


  public void setAliases(@Nonnull List<AliasAnalysis> aliases) {
    this.aliases = aliases;
  }


  public KeystoreAnalysisResponse derivationCost(@Nonnull KeystoreDerivationCost derivationCost) {
    this.derivationCost = derivationCost;
    return this;
  }

  /**
   * Get derivationCost
   * @return derivationCost
   */
  @Nonnull
  public KeystoreDerivationCost getDerivationCost() {
    return derivationCost;
  }


  public void setDerivationCost(@Nonnull KeystoreDerivationCost derivationCost) {
    this.derivationCost = derivationCost;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    KeystoreAnalysisResponse keystoreAnalysisResponse = (KeystoreAnalysisResponse) o;
    // List equality depends on order, so the same aliases in another order are not equal.
    return Objects.equals(this.aliases, keystoreAnalysisResponse.aliases) &&
        Objects.equals(this.derivationCost, keystoreAnalysisResponse.derivationCost);
  }

  @Override
  public int hashCode() {
    return Objects.hash(aliases, derivationCost);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class KeystoreAnalysisResponse {\n");
    sb.append("    aliases: ").append(toIndentedString(StringUtil.redactIfSensitive("aliases", aliases))).append("\n");
    sb.append("    derivationCost: ").append(toIndentedString(StringUtil.redactIfSensitive("derivationCost", derivationCost))).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Nested values keep their own line breaks, and each inner line gets four extra spaces so a
    // nested object lines up under its field name.
    return toStringRendering(o).replace("\n", "\n    ");
  }

  /** Renders a value for {@link #toString()}, neutralizing terminal control sequences. */
  private static String toStringRendering(Object o) {
    if (o == null) {
      return "null";
    }
    if (o instanceof CharSequence) {
      return TerminalSafe.text(o.toString());
    }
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
        if (sb.length() > 1) {
          sb.append(", ");
        }
        sb.append(toStringRendering(entry.getKey())).append('=').append(toStringRendering(entry.getValue()));
      }
      return sb.append('}').toString();
    }
    // Model classes in this package render themselves, and their toString already passes each
    // field through this method, so the result is not processed a second time.
    if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.keymanagement.model.")) {
      return o.toString();
    }
    return TerminalSafe.text(String.valueOf(o));
  }


  /**
   * Adding a property means updating both sets and its SerializedName constant, or validation and
   * the candidate check will disagree with the binding.
   */
  public static HashSet<String> openapiFields;
  public static HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>();
    openapiFields.add("aliases");
    openapiFields.add("derivationCost");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
    openapiRequiredFields.add("aliases");
    openapiRequiredFields.add("derivationCost");
  }

 /**
  * Validates the JSON Element and throws an exception if issues found
  *
  * @param jsonElement JSON Element
  * @throws IOException if the JSON Element is invalid with respect to KeystoreAnalysisResponse
  */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      if (jsonElement == null) {
        if (!KeystoreAnalysisResponse.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in KeystoreAnalysisResponse is not found in the empty JSON string", KeystoreAnalysisResponse.openapiRequiredFields.toString()));
        }
      }
      if (jsonElement != null && !jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected KeystoreAnalysisResponse to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }

      // check to make sure all required properties/fields are present in the JSON string
      for (String requiredField : KeystoreAnalysisResponse.openapiRequiredFields) {
        // This line is reached only with a JSON object, since the required set is never empty and
        // a null element already threw above. An explicit JSON null counts as present here,
        // because get returns JsonNull, and it then fails at the type checks below.
        if (jsonElement.getAsJsonObject().get(requiredField) == null) {
          throw new IllegalArgumentException(String.format(Locale.ROOT,"The required field `%s` is not found in the JSON string", requiredField));
        }
      }
        JsonObject jsonObj = jsonElement.getAsJsonObject();
      if (jsonObj.get("aliases") != null) {
        if (!jsonObj.get("aliases").isJsonArray()) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `aliases` to be an array in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("aliases"))));
        }
        JsonArray jsonArrayaliases = jsonObj.getAsJsonArray("aliases");

        // validate each item of the required field `aliases` (array)
        for (int i = 0; i < jsonArrayaliases.size(); i++) {
          // Each alias is checked against its own schema. An empty array passes, so a response
          // with no aliases is valid.
          AliasAnalysis.validateJsonElement(jsonArrayaliases.get(i));
        }
      }
      // validate the required field `derivationCost`
      KeystoreDerivationCost.validateJsonElement(jsonObj.get("derivationCost"));
  }

  /**
  * Validates the JSON Element as a candidate to {@link KeystoreAnalysisResponse}, and throws an exception
  * if any extra fields are found (fields not defined in {@link KeystoreAnalysisResponse}).
  * This is used to differentiate between {@link KeystoreAnalysisResponse} and any variant that
  * adds extra fields.
  * <p>
  * Prefer to run {@link KeystoreAnalysisResponse#validateJsonElement(JsonElement)} first,
  * to validate all known fields (where the syntax of fields matters).
  * <p>
  * Once the JSON is validated, this method adds extra validation for the absence of any
  * extra fields, so it can be used to identify this exact schema out of a set of schemas.
  *
  * @param jsonElement JSON Element
  * @throws IOException if the JSON Element is not a candidate
  */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
    // This runs first so that the object cast below acts on an element already known to be a JSON
    // object.
    KeystoreAnalysisResponse.validateJsonElement(jsonElement);

    if (jsonElement != null) {
      for (java.util.Map.Entry<String, JsonElement> entry : jsonElement.getAsJsonObject().entrySet()) {
        // Only top-level keys are compared, so extra keys inside derivationCost or an alias entry
        // are not rejected here. For example, an object holding aliases, derivationCost and note
        // fails on note.
        if (!KeystoreAnalysisResponse.openapiFields.contains(entry.getKey())) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `KeystoreAnalysisResponse` properties", entry.getKey()));
        }
      }
    }

  }

 public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       if (!KeystoreAnalysisResponse.class.isAssignableFrom(type.getRawType())) {
         return null; // this class only serializes 'KeystoreAnalysisResponse' and its subtypes
       }
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       // The delegate skips this factory, so the reflective adapter does the field binding and
       // read does not recurse into itself.
       final TypeAdapter<KeystoreAnalysisResponse> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(KeystoreAnalysisResponse.class));

       // Because of nullSafe, a JSON null reads as null and a null value writes as JSON null
       // without reaching read or write.
       return (TypeAdapter<T>) new TypeAdapter<KeystoreAnalysisResponse>() {
           @Override
           public void write(JsonWriter out, KeystoreAnalysisResponse value) throws IOException {
             // Writing does no validation, so an instance whose derivationCost was never set is
             // serialized as it stands.
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
             elementAdapter.write(out, obj);
           }

           @Override
           public KeystoreAnalysisResponse read(JsonReader in) throws IOException {
             JsonElement jsonElement = elementAdapter.read(in);
             // Validation runs on the tree before binding, so a payload missing aliases or
             // derivationCost is rejected with IllegalArgumentException instead of becoming an
             // object with null fields.
             validateJsonElement(jsonElement);
             KeystoreAnalysisResponse instance = thisAdapter.fromJsonTree(jsonElement);
             return instance;
           }

       }.nullSafe();
    }
  }

 /**
  * Create an instance of KeystoreAnalysisResponse given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of KeystoreAnalysisResponse
  * @throws IOException if the JSON string is invalid with respect to KeystoreAnalysisResponse
  */
  public static KeystoreAnalysisResponse fromJson(String jsonString) throws IOException {
    return JSON.getGson().fromJson(jsonString, KeystoreAnalysisResponse.class);
  }

 /**
  * Convert an instance of KeystoreAnalysisResponse to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    return JSON.getGson().toJson(this);
  }
}
