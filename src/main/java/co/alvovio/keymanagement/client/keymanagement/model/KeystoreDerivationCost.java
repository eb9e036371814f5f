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

import jakarta.annotation.Nonnull;

import java.io.IOException;
import java.util.HashSet;
import java.util.Locale;
import java.util.Objects;

/**
 * Keystore-level derivation cost: the declared iterations, the iteration budget, and whether the
 * declared iterations exceed that budget.
 */
public class KeystoreDerivationCost {
  public static final String SERIALIZED_NAME_BUDGET_ITERATIONS = "budgetIterations";
  /**
   * Gson reads these as long values, so 2.0 binds as 2, while 1.5 or anything above
   * 9223372036854775807 fails binding with a JsonSyntaxException.
   */
  @SerializedName(SERIALIZED_NAME_BUDGET_ITERATIONS)
  @Nonnull
  private Long budgetIterations;

  public static final String SERIALIZED_NAME_DECLARED_ITERATIONS = "declaredIterations";
  @SerializedName(SERIALIZED_NAME_DECLARED_ITERATIONS)
  @Nonnull
  private Long declaredIterations;

  public static final String SERIALIZED_NAME_EXCEEDS_BUDGET = "exceedsBudget";
  @SerializedName(SERIALIZED_NAME_EXCEEDS_BUDGET)
  @Nonnull
  private Boolean exceedsBudget;


  public KeystoreDerivationCost budgetIterations(@Nonnull Long budgetIterations) {
    this.budgetIterations = budgetIterations;
    return this;
  }

  /**
   * Get budgetIterations
   * @return budgetIterations
   */
  @Nonnull
  public Long getBudgetIterations() {
    return budgetIterations;
  }


  public void setBudgetIterations(@Nonnull Long budgetIterations) {
    this.budgetIterations = budgetIterations;
  }


  public KeystoreDerivationCost declaredIterations(@Nonnull Long declaredIterations) {
    this.declaredIterations = declaredIterations;
    return this;
  }

  /**
   * Get declaredIterations
   * @return declaredIterations
   */
  @Nonnull
  public Long getDeclaredIterations() {
    return declaredIterations;
  }


  public void setDeclaredIterations(@Nonnull Long declaredIterations) {
    this.declaredIterations = declaredIterations;
  }


  /**
   * exceedsBudget is stored as received. Nothing here derives it from the two counts, so a value
   * that disagrees with declaredIterations and budgetIterations is kept as given.
   */
  public KeystoreDerivationCost exceedsBudget(@Nonnull Boolean exceedsBudget) {
    this.exceedsBudget = exceedsBudget;
    return this;
  }

  /**
   * Get exceedsBudget
   * @return exceedsBudget
   */
  @Nonnull
  public Boolean getExceedsBudget() {
    return exceedsBudget;
  }


  public void setExceedsBudget(@Nonnull Boolean exceedsBudget) {
    this.exceedsBudget = exceedsBudget;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    KeystoreDerivationCost keystoreDerivationCost = (KeystoreDerivationCost) o;
    // Long and Boolean values compare by value through Objects.equals, so two instances bound from
    // the same JSON are equal.
    return Objects.equals(this.budgetIterations, keystoreDerivationCost.budgetIterations) &&
        Objects.equals(this.declaredIterations, keystoreDerivationCost.declaredIterations) &&
        Objects.equals(this.exceedsBudget, keystoreDerivationCost.exceedsBudget);
  }

  @Override
  public int hashCode() {
    return Objects.hash(budgetIterations, declaredIterations, exceedsBudget);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class KeystoreDerivationCost {\n");
    sb.append("    budgetIterations: ").append(toIndentedString(StringUtil.redactIfSensitive("budgetIterations", budgetIterations))).append("\n");
    sb.append("    declaredIterations: ").append(toIndentedString(StringUtil.redactIfSensitive("declaredIterations", declaredIterations))).append("\n");
    sb.append("    exceedsBudget: ").append(toIndentedString(StringUtil.redactIfSensitive("exceedsBudget", exceedsBudget))).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Each inner line gets four extra spaces so nested output lines up under its field name.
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
    // Model classes in this package render themselves through this same method, so their output is
    // not processed a second time.
    if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.keymanagement.model.")) {
      return o.toString();
    }
    return TerminalSafe.text(String.valueOf(o));
  }


  /**
   * Adding a property means updating both sets and its SerializedName constant together.
   */
  public static HashSet<String> openapiFields;
  public static HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>();
    openapiFields.add("budgetIterations");
    openapiFields.add("declaredIterations");
    openapiFields.add("exceedsBudget");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
    openapiRequiredFields.add("budgetIterations");
    openapiRequiredFields.add("declaredIterations");
    openapiRequiredFields.add("exceedsBudget");
  }

 /**
  * Validates the JSON Element and throws an exception if issues found
  *
  * @param jsonElement JSON Element
  * @throws IOException if the JSON Element is invalid with respect to KeystoreDerivationCost
  */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      // The required set is filled in the static block and is never empty, so a null element
      // always throws here and the loop below never sees null.
      if (jsonElement == null) {
        if (!KeystoreDerivationCost.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in KeystoreDerivationCost is not found in the empty JSON string", KeystoreDerivationCost.openapiRequiredFields.toString()));
        }
      }
      // An array, a primitive or a JSON null is rejected before the required-field loop casts to
      // an object.
      if (jsonElement != null && !jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected KeystoreDerivationCost to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }

      // check to make sure all required properties/fields are present in the JSON string
      for (String requiredField : KeystoreDerivationCost.openapiRequiredFields) {
        // Presence is all this checks. An explicit JSON null passes and binds to a null field, and
        // a non-numeric string passes here but fails later in Gson's binding.
        if (jsonElement.getAsJsonObject().get(requiredField) == null) {
          throw new IllegalArgumentException(String.format(Locale.ROOT,"The required field `%s` is not found in the JSON string", requiredField));
        }
      }
        jsonElement.getAsJsonObject();
  }

  /**
  * Validates the JSON Element as a candidate to {@link KeystoreDerivationCost}, and throws an exception
  * if any extra fields are found (fields not defined in {@link KeystoreDerivationCost}).
  * This is used to differentiate between {@link KeystoreDerivationCost} and any variant that
  * adds extra fields.
  * <p>
  * Prefer to run {@link KeystoreDerivationCost#validateJsonElement(JsonElement)} first,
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
    KeystoreDerivationCost.validateJsonElement(jsonElement);

    if (jsonElement != null) {
      for (java.util.Map.Entry<String, JsonElement> entry : jsonElement.getAsJsonObject().entrySet()) {
        // Every top-level key must be one of the three known names. An object holding the three
        // fields plus unit fails on unit.
        if (!KeystoreDerivationCost.openapiFields.contains(entry.getKey())) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `KeystoreDerivationCost` properties", entry.getKey()));
        }
      }
    }

  }

 public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       if (!KeystoreDerivationCost.class.isAssignableFrom(type.getRawType())) {
         return null; // this class only serializes 'KeystoreDerivationCost' and its subtypes
       }
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       // The delegate skips this factory, so reflective binding does the work and read does not
       // call itself again.
       final TypeAdapter<KeystoreDerivationCost> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(KeystoreDerivationCost.class));

       // Because of nullSafe, a JSON null reads as null and a null value writes as JSON null
       // without entering read or write.
       return (TypeAdapter<T>) new TypeAdapter<KeystoreDerivationCost>() {
           @Override
           public void write(JsonWriter out, KeystoreDerivationCost value) throws IOException {
             // Writing does no validation, so an instance with unset fields is serialized as it
             // stands.
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
             elementAdapter.write(out, obj);
           }

           @Override
           public KeystoreDerivationCost read(JsonReader in) throws IOException {
             JsonElement jsonElement = elementAdapter.read(in);
             // Validation runs on the tree before binding, so a missing count or flag fails with
             // IllegalArgumentException instead of leaving a null field.
             validateJsonElement(jsonElement);
             KeystoreDerivationCost instance = thisAdapter.fromJsonTree(jsonElement);
             return instance;
           }

       }.nullSafe();
    }
  }

 /**
  * Create an instance of KeystoreDerivationCost given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of KeystoreDerivationCost
  * @throws IOException if the JSON string is invalid with respect to KeystoreDerivationCost
  */
  public static KeystoreDerivationCost fromJson(String jsonString) throws IOException {
    return JSON.getGson().fromJson(jsonString, KeystoreDerivationCost.class);
  }

 /**
  * Convert an instance of KeystoreDerivationCost to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    return JSON.getGson().toJson(this);
  }
}
