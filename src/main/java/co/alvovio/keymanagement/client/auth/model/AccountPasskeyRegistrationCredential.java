/*
 * Holds the credential data from a passkey registration as a Gson-mapped model with three required
 * strings (id, clientDataJSON, attestationObject), an optional transports list and an optional
 * credPropsRk flag. Callers build it with chained fluent setters or plain setters, then turn it
 * into JSON with toJson or back with fromJson, both through the shared JSON.getGson() instance.
 * When that Gson has CustomTypeAdapterFactory registered, reading first parses the input into a
 * tree and checks it with validateJsonElement, which relies on the static openapiFields and
 * openapiRequiredFields sets. Then Gson's own adapter binds the fields. toString passes every
 * field through StringUtil.redactIfSensitive and strips terminal control characters from text.
 */
package co.alvovio.keymanagement.client.auth.model;

import co.alvovio.ankasecure.keymanagement.security.TerminalSafe;
import co.alvovio.keymanagement.client.auth.invoker.JSON;
import co.alvovio.keymanagement.client.auth.invoker.StringUtil;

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
import jakarta.annotation.Nullable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.openapitools.jackson.nullable.JsonNullable;

/**
 * Mutable and unsynchronized, so an instance shared across threads needs outside coordination.
 */
public class AccountPasskeyRegistrationCredential {
  public static final String SERIALIZED_NAME_ID = "id";
  @SerializedName(SERIALIZED_NAME_ID)
  @jakarta.annotation.Nonnull
  private String id;

  public static final String SERIALIZED_NAME_CLIENT_DATA_J_S_O_N = "clientDataJSON";
  @SerializedName(SERIALIZED_NAME_CLIENT_DATA_J_S_O_N)
  @jakarta.annotation.Nonnull
  private String clientDataJSON;

  public static final String SERIALIZED_NAME_ATTESTATION_OBJECT = "attestationObject";
  @SerializedName(SERIALIZED_NAME_ATTESTATION_OBJECT)
  @jakarta.annotation.Nonnull
  private String attestationObject;

  /**
   * Starts as an empty list rather than null, so calling addTransportsItem on a new instance
   * appends directly; passing null to transports or setTransports makes it null again.
   */
  public static final String SERIALIZED_NAME_TRANSPORTS = "transports";
  @SerializedName(SERIALIZED_NAME_TRANSPORTS)
  @jakarta.annotation.Nullable
  private List<String> transports = new ArrayList<>();

  public static final String SERIALIZED_NAME_CRED_PROPS_RK = "credPropsRk";
  @SerializedName(SERIALIZED_NAME_CRED_PROPS_RK)
  @jakarta.annotation.Nullable
  private Boolean credPropsRk;

  public AccountPasskeyRegistrationCredential() {
  }

  /**
   * Stores the value as given and returns this, so calls can be chained, e.g. new
   * AccountPasskeyRegistrationCredential().id(a).clientDataJSON(b).attestationObject(c).
   */
  public AccountPasskeyRegistrationCredential id(@jakarta.annotation.Nonnull String id) {

    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
   */
  @jakarta.annotation.Nonnull
  public String getId() {
    return id;
  }

  public void setId(@jakarta.annotation.Nonnull String id) {
    this.id = id;
  }


  public AccountPasskeyRegistrationCredential clientDataJSON(@jakarta.annotation.Nonnull String clientDataJSON) {

    this.clientDataJSON = clientDataJSON;
    return this;
  }

   /**
   * Get clientDataJSON
   * @return clientDataJSON
   */
  @jakarta.annotation.Nonnull
  public String getClientDataJSON() {
    return clientDataJSON;
  }

  public void setClientDataJSON(@jakarta.annotation.Nonnull String clientDataJSON) {
    this.clientDataJSON = clientDataJSON;
  }


  public AccountPasskeyRegistrationCredential attestationObject(@jakarta.annotation.Nonnull String attestationObject) {

    this.attestationObject = attestationObject;
    return this;
  }

   /**
   * Get attestationObject
   * @return attestationObject
   */
  @jakarta.annotation.Nonnull
  public String getAttestationObject() {
    return attestationObject;
  }

  public void setAttestationObject(@jakarta.annotation.Nonnull String attestationObject) {
    this.attestationObject = attestationObject;
  }


  /**
   * The list is stored by reference, not copied, so later changes through either reference are
   * seen by both.
   */
  public AccountPasskeyRegistrationCredential transports(@jakarta.annotation.Nullable List<String> transports) {

    this.transports = transports;
    return this;
  }

  /**
   * Rebuilds the list if it was set to null; if the caller passed an unmodifiable list to
   * transports, add throws UnsupportedOperationException.
   */
  public AccountPasskeyRegistrationCredential addTransportsItem(String transportsItem) {
    if (this.transports == null) {
      this.transports = new ArrayList<>();
    }
    this.transports.add(transportsItem);
    return this;
  }

   /**
   * Get transports
   * @return transports
   */
  @jakarta.annotation.Nullable
  public List<String> getTransports() {
    // Returns the live field, so changes made to the returned list change this object.
    return transports;
  }

  public void setTransports(@jakarta.annotation.Nullable List<String> transports) {
    this.transports = transports;
  }


  public AccountPasskeyRegistrationCredential credPropsRk(@jakarta.annotation.Nullable Boolean credPropsRk) {

    this.credPropsRk = credPropsRk;
    return this;
  }

   /**
   * Get credPropsRk
   * @return credPropsRk
   */
  @jakarta.annotation.Nullable
  public Boolean getCredPropsRk() {
    return credPropsRk;
  }

  public void setCredPropsRk(@jakarta.annotation.Nullable Boolean credPropsRk) {
    this.credPropsRk = credPropsRk;
  }

  /**
   * Requires the exact same runtime class, so a subclass instance never equals a base instance;
   * transports compare by List.equals, so element order matters.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AccountPasskeyRegistrationCredential accountPasskeyRegistrationCredential = (AccountPasskeyRegistrationCredential) o;
    return Objects.equals(this.id, accountPasskeyRegistrationCredential.id) &&
        Objects.equals(this.clientDataJSON, accountPasskeyRegistrationCredential.clientDataJSON) &&
        Objects.equals(this.attestationObject, accountPasskeyRegistrationCredential.attestationObject) &&
        Objects.equals(this.transports, accountPasskeyRegistrationCredential.transports) &&
        Objects.equals(this.credPropsRk, accountPasskeyRegistrationCredential.credPropsRk);
  }

  private static <T> boolean equalsNullable(JsonNullable<T> a, JsonNullable<T> b) {
    return a == b || (a != null && b != null && a.isPresent() && b.isPresent() && Objects.deepEquals(a.get(), b.get()));
  }

  /**
   * Hashes the same five fields that equals compares, which keeps the two consistent.
   */
  @Override
  public int hashCode() {
    return Objects.hash(id, clientDataJSON, attestationObject, transports, credPropsRk);
  }

  private static <T> int hashCodeNullable(JsonNullable<T> a) {
    if (a == null) {
      return 1;
    }
    return a.isPresent() ? Arrays.deepHashCode(new Object[]{a.get()}) : 31;
  }

  /**
   * Each value is first offered to redactIfSensitive together with its JSON key name, then
   * rendered and indented, so nested multi-line values stay aligned under their label.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AccountPasskeyRegistrationCredential {\n");
    sb.append("    id: ").append(toIndentedString(StringUtil.redactIfSensitive("id", id))).append("\n");
    sb.append("    clientDataJSON: ").append(toIndentedString(StringUtil.redactIfSensitive("clientDataJSON", clientDataJSON))).append("\n");
    sb.append("    attestationObject: ").append(toIndentedString(StringUtil.redactIfSensitive("attestationObject", attestationObject))).append("\n");
    sb.append("    transports: ").append(toIndentedString(StringUtil.redactIfSensitive("transports", transports))).append("\n");
    sb.append("    credPropsRk: ").append(toIndentedString(StringUtil.redactIfSensitive("credPropsRk", credPropsRk))).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Indents every line after the first, e.g. "a\nb" becomes "a\n    b".
    return toStringRendering(o).replace("\n", "\n    ");
  }

  // Renders collections and maps element by element so that every nested text value
  // is made terminal-safe; model objects render through their own toString().
  private static String toStringRendering(Object o) {
    // A null field prints as the text null rather than being left out.
    if (o == null) {
      return "null";
    }
    // Strip terminal control characters from text values.
    if (o instanceof CharSequence) {
      return TerminalSafe.text(o.toString());
    }
    // Renders element by element so that strings inside lists are sanitized too, e.g. a list of
    // two nulls prints as "[null, null]".
    if (o instanceof Collection) {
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
    if (o instanceof Map) {
      StringBuilder sb = new StringBuilder("{");
      for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
        // The builder starts as "{" with length 1, and each entry adds at least "=", so a length
        // above 1 means an entry is already written and a separator is needed.
        if (sb.length() > 1) {
          sb.append(", ");
        }
        sb.append(toStringRendering(e.getKey())).append('=').append(toStringRendering(e.getValue()));
      }
      return sb.append('}').toString();
    }
    // Objects whose class is in this model package are delegated to their own toString without
    // TerminalSafe being applied here.
    if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.auth.model.")) {
      return o.toString();
    }
    // Everything else, such as the Boolean credPropsRk, goes through String.valueOf and then
    // TerminalSafe.text.
    return TerminalSafe.text(String.valueOf(o));
  }


  /**
   * Public, mutable static sets; both validators read them on every call, so changing them changes
   * what JSON is accepted.
   */
  public static HashSet<String> openapiFields;
  public static HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>();
    openapiFields.add("id");
    openapiFields.add("clientDataJSON");
    openapiFields.add("attestationObject");
    openapiFields.add("transports");
    openapiFields.add("credPropsRk");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
    openapiRequiredFields.add("id");
    openapiRequiredFields.add("clientDataJSON");
    openapiRequiredFields.add("attestationObject");
  }

 /**
  * Validates the JSON Element and throws an exception if issues found
  *
  * @param jsonElement JSON Element
  * @throws IllegalArgumentException if the JSON Element is invalid with respect to AccountPasskeyRegistrationCredential
  */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      // The required set is never empty here, so a null element always throws, and the loop below
      // never sees null.
      if (jsonElement == null) {
        if (!AccountPasskeyRegistrationCredential.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in AccountPasskeyRegistrationCredential is not found in the empty JSON string", AccountPasskeyRegistrationCredential.openapiRequiredFields.toString()));
        }
      }
      // Rejects a top-level JSON array, string, number or literal before any field lookup.
      if (jsonElement != null && !jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected AccountPasskeyRegistrationCredential to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }

      // check to make sure all required properties/fields are present in the JSON string
      for (String requiredField : AccountPasskeyRegistrationCredential.openapiRequiredFields) {
        // JsonObject.get returns null only for an absent key; an explicit "id": null is a
        // JsonNull, so it passes here and fails the primitive check below.
        if (jsonElement.getAsJsonObject().get(requiredField) == null) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field `%s` is not found in the JSON string", requiredField));
        }
      }
        JsonObject jsonObj = jsonElement.getAsJsonObject();
      // isJsonPrimitive also accepts numbers and booleans, so "id": 5 passes this check; only
      // objects, arrays and JSON null are refused.
      if (!jsonObj.get("id").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `id` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("id"))));
      }
      if (!jsonObj.get("clientDataJSON").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `clientDataJSON` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("clientDataJSON"))));
      }
      if (!jsonObj.get("attestationObject").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `attestationObject` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("attestationObject"))));
      }
      // ensure the json data is an array
      if (jsonObj.get("transports") != null && !jsonObj.get("transports").isJsonNull() && !jsonObj.get("transports").isJsonArray()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `transports` to be an array in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("transports"))));
      }
  }

  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
    // Runs all the base checks first, so a null element has already thrown before the unknown-key
    // loop.
    validateJsonElement(jsonElement);
    // validate that the json has no fields beyond those listed in the document schema for the class
    if (jsonElement != null) {
        Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
        for (Map.Entry<String, JsonElement> entry: entries) {
          // Stricter than validateJsonElement: any key outside openapiFields is refused, e.g.
          // {"id":"x","clientDataJSON":"y","attestationObject":"z","extra":1} throws on extra.
          if (!AccountPasskeyRegistrationCredential.openapiFields.contains(entry.getKey())) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `AccountPasskeyRegistrationCredential` properties", entry.getKey()));
          }
        }
      }
  }

  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       // Returning null tells Gson this factory does not handle the type, so Gson asks the next
       // factory.
       if (!AccountPasskeyRegistrationCredential.class.isAssignableFrom(type.getRawType())) {
         return null; // this class only serializes 'AccountPasskeyRegistrationCredential' and its subtypes
       }
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       // getDelegateAdapter skips this factory, so the delegate is the adapter Gson would
       // otherwise use, and reading or writing through it does not loop back into this adapter.
       final TypeAdapter<AccountPasskeyRegistrationCredential> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(AccountPasskeyRegistrationCredential.class));

       // nullSafe makes a JSON null read as a null instance and a null value write as JSON null,
       // skipping validation in both cases.
       return (TypeAdapter<T>) new TypeAdapter<AccountPasskeyRegistrationCredential>() {
           @Override
           public void write(JsonWriter out, AccountPasskeyRegistrationCredential value) throws IOException {
             // Writing does no validation, so an instance with a missing required field still
             // serializes.
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
             elementAdapter.write(out, obj);
           }

           @Override
           public AccountPasskeyRegistrationCredential read(JsonReader in) throws IOException {
             // The whole value is parsed into a tree before validation, so nothing is bound unless
             // the checks pass; unknown keys are allowed on this path.
             JsonElement jsonElement = elementAdapter.read(in);
             validateJsonElement(jsonElement);
             AccountPasskeyRegistrationCredential instance = thisAdapter.fromJsonTree(jsonElement);
             return instance;
           }

       }.nullSafe();
    }
  }

 /**
  * Create an instance of AccountPasskeyRegistrationCredential given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of AccountPasskeyRegistrationCredential
  * @throws IllegalArgumentException if the JSON string is invalid with respect to AccountPasskeyRegistrationCredential
  */
  public static AccountPasskeyRegistrationCredential fromJson(String jsonString) throws IOException {
    // Validation happens only if the Gson returned by JSON.getGson() has CustomTypeAdapterFactory
    // registered; a null input string yields null.
    return JSON.getGson().fromJson(jsonString, AccountPasskeyRegistrationCredential.class);
  }

 /**
  * Convert an instance of AccountPasskeyRegistrationCredential to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    // Uses the same shared Gson, so its naming and null-handling settings decide the output.
    return JSON.getGson().toJson(this);
  }
}
