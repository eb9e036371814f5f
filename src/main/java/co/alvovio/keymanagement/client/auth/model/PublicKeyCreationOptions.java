/*
 * Holds the options for creating a new public key (a challenge, relying party, user, credential
 * parameters, timeout, credentials to exclude, authenticator selection, attestation mode and
 * extensions) and maps them to and from JSON with Gson. Callers fill an instance through fluent or
 * plain setters, and the nine serialized fields drive equals, hashCode and a redacting,
 * terminal-safe toString. On input, CustomTypeAdapterFactory reads a JSON tree, checks it with
 * validateJsonElement against openapiRequiredFields, and only then binds fields through Gson's
 * reflective delegate. Attestation strings outside the enum become UNKNOWN_DEFAULT_OPEN_API, but
 * the raw text is kept in a transient field and written back out, so such values survive a round
 * trip.
 */
package co.alvovio.keymanagement.client.auth.model;

import co.alvovio.ankasecure.keymanagement.security.TerminalSafe;
import co.alvovio.keymanagement.client.auth.invoker.JSON;
import co.alvovio.keymanagement.client.auth.invoker.StringUtil;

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

import jakarta.annotation.Nonnull;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Options required for creating a new public key
 */
public class PublicKeyCreationOptions {
  /**
   * The JSON key constants are repeated as literals in openapiFields, openapiRequiredFields,
   * toString and validateJsonElement, so renaming a key means changing all of those places.
   */
  public static final String SERIALIZED_NAME_CHALLENGE = "challenge";
  @SerializedName(SERIALIZED_NAME_CHALLENGE)
  @Nonnull
  private String challenge;

  public static final String SERIALIZED_NAME_RP = "rp";
  @SerializedName(SERIALIZED_NAME_RP)
  @Nonnull
  private PublicKeyCreationRelyingParty rp;

  public static final String SERIALIZED_NAME_USER = "user";
  @SerializedName(SERIALIZED_NAME_USER)
  @Nonnull
  private PublicKeyCreationUser user;

  /**
   * Starts as an empty list, so a fresh instance returns a non-null list; the setters below may
   * replace it with any list the caller passes.
   */
  public static final String SERIALIZED_NAME_PUB_KEY_CRED_PARAMS = "pubKeyCredParams";
  @SerializedName(SERIALIZED_NAME_PUB_KEY_CRED_PARAMS)
  @Nonnull
  private List<PublicKeyCreationCredentialParameters> pubKeyCredParams = new ArrayList<>();

  /**
   * Boxed, so it stays null until a setter runs; nothing here limits its range.
   */
  public static final String SERIALIZED_NAME_TIMEOUT = "timeout";
  @SerializedName(SERIALIZED_NAME_TIMEOUT)
  @Nonnull
  private Long timeout;

  public static final String SERIALIZED_NAME_EXCLUDE_CREDENTIALS = "excludeCredentials";
  @SerializedName(SERIALIZED_NAME_EXCLUDE_CREDENTIALS)
  @Nonnull
  private List<PublicKeyCreationCredentialDescriptor> excludeCredentials = new ArrayList<>();

  public static final String SERIALIZED_NAME_AUTHENTICATOR_SELECTION = "authenticatorSelection";
  @SerializedName(SERIALIZED_NAME_AUTHENTICATOR_SELECTION)
  @Nonnull
  private PublicKeyCreationAuthenticatorSelection authenticatorSelection;

  /**
   * Gets or Sets attestation
   */
  @JsonAdapter(AttestationEnum.Adapter.class)
  public enum AttestationEnum {
    /**
     * Each constant carries its lowercase wire string, which is what goes into and comes out of
     * JSON, not the constant name.
     */
    NONE("none"),
    
    DIRECT("direct"),
    
    /**
     * Fallback returned by fromValue for any string that matches no other constant, so parsing
     * never fails on an unrecognized attestation value.
     */
    UNKNOWN_DEFAULT_OPEN_API("unknown_default_open_api");

    private String value;

    AttestationEnum(String value) {
      this.value = value;
    }

    @Nonnull
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Scans values() in declaration order and compares with case-sensitive equals, so "DIRECT" or
     * null both fall through to UNKNOWN_DEFAULT_OPEN_API; the method never returns null.
     */
    @Nonnull
    public static AttestationEnum fromValue(String value) {
      for (AttestationEnum b : AttestationEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      return UNKNOWN_DEFAULT_OPEN_API;
    }

    public static class Adapter extends TypeAdapter<AttestationEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final AttestationEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      @Nonnull
      public AttestationEnum read(final JsonReader jsonReader) throws IOException {
        // nextString requires a string or number token; the result is mapped leniently by
        // fromValue rather than rejected.
        String value =  jsonReader.nextString();
        return AttestationEnum.fromValue(value);
      }
    }

    /**
     * Only getAsString can fail here; any string it yields passes, because fromValue maps
     * unmatched text to UNKNOWN_DEFAULT_OPEN_API instead of throwing.
     */
    public static void validateJsonElement(@Nonnull JsonElement jsonElement) throws IOException {
      String value = jsonElement.getAsString();
      AttestationEnum.fromValue(value);
    }
  }

  public static final String SERIALIZED_NAME_ATTESTATION = "attestation";
  @SerializedName(SERIALIZED_NAME_ATTESTATION)
  @Nonnull
  private AttestationEnum attestation;

  /**
   * Transient, so Gson's reflective delegate neither writes nor reads it; the custom adapter fills
   * it on read from the raw JSON, and the attestation setters clear it.
   */
  private transient String attestationAsString;

  /**
   * Prefers the raw wire text, then the enum's wire value. For example, reading
   * "attestation":"other" stores UNKNOWN_DEFAULT_OPEN_API but still returns "other" here; after
   * setAttestation(DIRECT) it returns "direct".
   */
  public String getAttestationAsString() {
    if (attestationAsString != null) {
      return attestationAsString;
    }
    return attestation == null ? null : String.valueOf(attestation.getValue());
  }

  public static final String SERIALIZED_NAME_EXTENSIONS = "extensions";
  @SerializedName(SERIALIZED_NAME_EXTENSIONS)
  @Nonnull
  private PublicKeyCreationExtensions extensions;

  /**
   * Leaves every field null except the two lists, which start empty.
   */
  public PublicKeyCreationOptions() {
  }

  public PublicKeyCreationOptions challenge(@Nonnull String challenge) {
    this.challenge = challenge;
    return this;
  }

   /**
   * Gets or Sets challenge
   * @return challenge
  **/
  @Nonnull
  public String getChallenge() {
    return challenge;
  }

  public void setChallenge(@Nonnull String challenge) {
    this.challenge = challenge;
  }

  public PublicKeyCreationOptions rp(@Nonnull PublicKeyCreationRelyingParty rp) {
    this.rp = rp;
    return this;
  }

   /**
   * Gets or Sets rp
   * @return rp
  **/
  @Nonnull
  public PublicKeyCreationRelyingParty getRp() {
    return rp;
  }

  public void setRp(@Nonnull PublicKeyCreationRelyingParty rp) {
    this.rp = rp;
  }

  public PublicKeyCreationOptions user(@Nonnull PublicKeyCreationUser user) {
    this.user = user;
    return this;
  }

   /**
   * Gets or Sets user
   * @return user
  **/
  @Nonnull
  public PublicKeyCreationUser getUser() {
    return user;
  }

  public void setUser(@Nonnull PublicKeyCreationUser user) {
    this.user = user;
  }

  /**
   * Stores the caller's list itself, so later changes through either reference are seen by both,
   * and the getter hands back that same list.
   */
  public PublicKeyCreationOptions pubKeyCredParams(@Nonnull List<PublicKeyCreationCredentialParameters> pubKeyCredParams) {
    this.pubKeyCredParams = pubKeyCredParams;
    return this;
  }

  /**
   * Recreates the list if a setter stored null, then appends, so the item goes into whatever list
   * is currently held, including one the caller supplied.
   */
  public PublicKeyCreationOptions addPubKeyCredParamsItem(PublicKeyCreationCredentialParameters pubKeyCredParamsItem) {
    if (this.pubKeyCredParams == null) {
      this.pubKeyCredParams = new ArrayList<>();
    }
    this.pubKeyCredParams.add(pubKeyCredParamsItem);
    return this;
  }

   /**
   * Gets or Sets pubKeyCredParams
   * @return pubKeyCredParams
  **/
  @Nonnull
  public List<PublicKeyCreationCredentialParameters> getPubKeyCredParams() {
    return pubKeyCredParams;
  }

  public void setPubKeyCredParams(@Nonnull List<PublicKeyCreationCredentialParameters> pubKeyCredParams) {
    this.pubKeyCredParams = pubKeyCredParams;
  }

  public PublicKeyCreationOptions timeout(@Nonnull Long timeout) {
    this.timeout = timeout;
    return this;
  }

   /**
   * Gets or Sets timeout
   * @return timeout
  **/
  @Nonnull
  public Long getTimeout() {
    return timeout;
  }

  public void setTimeout(@Nonnull Long timeout) {
    this.timeout = timeout;
  }

  public PublicKeyCreationOptions excludeCredentials(@Nonnull List<PublicKeyCreationCredentialDescriptor> excludeCredentials) {
    this.excludeCredentials = excludeCredentials;
    return this;
  }

  /**
   * Same lazy creation and append as addPubKeyCredParamsItem, applied to excludeCredentials.
   */
  public PublicKeyCreationOptions addExcludeCredentialsItem(PublicKeyCreationCredentialDescriptor excludeCredentialsItem) {
    if (this.excludeCredentials == null) {
      this.excludeCredentials = new ArrayList<>();
    }
    this.excludeCredentials.add(excludeCredentialsItem);
    return this;
  }

   /**
   * Gets or Sets excludeCredentials
   * @return excludeCredentials
  **/
  @Nonnull
  public List<PublicKeyCreationCredentialDescriptor> getExcludeCredentials() {
    return excludeCredentials;
  }

  public void setExcludeCredentials(@Nonnull List<PublicKeyCreationCredentialDescriptor> excludeCredentials) {
    this.excludeCredentials = excludeCredentials;
  }

  public PublicKeyCreationOptions authenticatorSelection(@Nonnull PublicKeyCreationAuthenticatorSelection authenticatorSelection) {
    this.authenticatorSelection = authenticatorSelection;
    return this;
  }

   /**
   * Gets or Sets authenticatorSelection
   * @return authenticatorSelection
  **/
  @Nonnull
  public PublicKeyCreationAuthenticatorSelection getAuthenticatorSelection() {
    return authenticatorSelection;
  }

  public void setAuthenticatorSelection(@Nonnull PublicKeyCreationAuthenticatorSelection authenticatorSelection) {
    this.authenticatorSelection = authenticatorSelection;
  }

  /**
   * Clearing attestationAsString keeps the stale raw text from overriding the new value in
   * getAttestationAsString and in the adapter's write.
   */
  public PublicKeyCreationOptions attestation(@Nonnull AttestationEnum attestation) {
    this.attestation = attestation;
    this.attestationAsString = null;
    return this;
  }

   /**
   * Gets or Sets attestation
   * @return attestation
  **/
  @Nonnull
  public AttestationEnum getAttestation() {
    return attestation;
  }

  /**
   * Clears the raw wire text for the same reason as the fluent attestation method.
   */
  public void setAttestation(@Nonnull AttestationEnum attestation) {
    this.attestation = attestation;
    this.attestationAsString = null;
  }

  public PublicKeyCreationOptions extensions(@Nonnull PublicKeyCreationExtensions extensions) {
    this.extensions = extensions;
    return this;
  }

   /**
   * Gets or Sets extensions
   * @return extensions
  **/
  @Nonnull
  public PublicKeyCreationExtensions getExtensions() {
    return extensions;
  }

  public void setExtensions(@Nonnull PublicKeyCreationExtensions extensions) {
    this.extensions = extensions;
  }

  /**
   * Compares the nine serialized fields and ignores attestationAsString, so two instances read
   * from "other" and "custom" are equal, since both hold UNKNOWN_DEFAULT_OPEN_API. The exact class
   * check keeps subclass instances from being equal to this class.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    PublicKeyCreationOptions publicKeyCreationOptions = (PublicKeyCreationOptions) o;
    return Objects.equals(this.challenge, publicKeyCreationOptions.challenge) &&
        Objects.equals(this.rp, publicKeyCreationOptions.rp) &&
        Objects.equals(this.user, publicKeyCreationOptions.user) &&
        Objects.equals(this.pubKeyCredParams, publicKeyCreationOptions.pubKeyCredParams) &&
        Objects.equals(this.timeout, publicKeyCreationOptions.timeout) &&
        Objects.equals(this.excludeCredentials, publicKeyCreationOptions.excludeCredentials) &&
        Objects.equals(this.authenticatorSelection, publicKeyCreationOptions.authenticatorSelection) &&
        Objects.equals(this.attestation, publicKeyCreationOptions.attestation) &&
        Objects.equals(this.extensions, publicKeyCreationOptions.extensions);
  }

  @Override
  public int hashCode() {
    // Hashes the same nine fields that equals compares, so equal instances get equal hashes.
    return Objects.hash(challenge, rp, user, pubKeyCredParams, timeout, excludeCredentials, authenticatorSelection, attestation, extensions);
  }

  @Override
  public String toString() {
    // Each value first goes through StringUtil.redactIfSensitive with its JSON key, and whatever
    // that returns is rendered and indented under its label.
    StringBuilder sb = new StringBuilder();
    sb.append("class PublicKeyCreationOptions {\n");
    sb.append("    challenge: ").append(toIndentedString(StringUtil.redactIfSensitive("challenge", challenge))).append("\n");
    sb.append("    rp: ").append(toIndentedString(StringUtil.redactIfSensitive("rp", rp))).append("\n");
    sb.append("    user: ").append(toIndentedString(StringUtil.redactIfSensitive("user", user))).append("\n");
    sb.append("    pubKeyCredParams: ").append(toIndentedString(StringUtil.redactIfSensitive("pubKeyCredParams", pubKeyCredParams))).append("\n");
    sb.append("    timeout: ").append(toIndentedString(StringUtil.redactIfSensitive("timeout", timeout))).append("\n");
    sb.append("    excludeCredentials: ").append(toIndentedString(StringUtil.redactIfSensitive("excludeCredentials", excludeCredentials))).append("\n");
    sb.append("    authenticatorSelection: ").append(toIndentedString(StringUtil.redactIfSensitive("authenticatorSelection", authenticatorSelection))).append("\n");
    sb.append("    attestation: ").append(toIndentedString(StringUtil.redactIfSensitive("attestation", attestation))).append("\n");
    sb.append("    extensions: ").append(toIndentedString(StringUtil.redactIfSensitive("extensions", extensions))).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /*
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Indents every line after the first by four spaces, so the multi-line output of a nested
    // model lines up under its field label.
    return toStringRendering(o).replace("\n", "\n    ");
  }

  /**
   * Null-safe, collection-aware object rendering; text values are passed
   * through {@code TerminalSafe.text}.
   */
  private static String toStringRendering(Object o) {
    // Check order matters: text, collections and maps are handled before the model-package test,
    // and anything else falls through to the generic path.
    if (o == null) {
      return "null";
    }
    if (o instanceof CharSequence) {
      return TerminalSafe.text(o.toString());
    }
    // Renders elements recursively and comma-separated, so a two-element list becomes "[x, y]",
    // where x and y are the element renderings, and an empty list becomes "[]".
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
        // The builder starts as "{" with length 1, so any greater length means an entry was
        // already written and a separator is needed before the next key=value pair.
        if (sb.length() > 1) {
          sb.append(", ");
        }
        sb.append(toStringRendering(e.getKey())).append('=').append(toStringRendering(e.getValue()));
      }
      return sb.append('}').toString();
    }
    // Model objects render themselves through their own toString().
    if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.auth.model.")) {
      return o.toString();
    }
    // Everything else, such as the Long timeout, is turned into text with String.valueOf and then
    // passed through TerminalSafe.text.
    return TerminalSafe.text(String.valueOf(o));
  }


  /**
   * Both sets are filled once in the static block below. openapiFields drives the unknown-key
   * check in validateJsonElementAsCandidate, and openapiRequiredFields drives the presence check
   * in validateJsonElement.
   */
  @Nonnull
  public static HashSet<String> openapiFields;
  /**
   * All nine keys are listed as required, so this set holds the same keys as openapiFields.
   */
  @Nonnull
  public static HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>();
    openapiFields.add("challenge");
    openapiFields.add("rp");
    openapiFields.add("user");
    openapiFields.add("pubKeyCredParams");
    openapiFields.add("timeout");
    openapiFields.add("excludeCredentials");
    openapiFields.add("authenticatorSelection");
    openapiFields.add("attestation");
    openapiFields.add("extensions");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
    openapiRequiredFields.add("challenge");
    openapiRequiredFields.add("rp");
    openapiRequiredFields.add("user");
    openapiRequiredFields.add("pubKeyCredParams");
    openapiRequiredFields.add("timeout");
    openapiRequiredFields.add("excludeCredentials");
    openapiRequiredFields.add("authenticatorSelection");
    openapiRequiredFields.add("attestation");
    openapiRequiredFields.add("extensions");
  }

  /**
   * Validates the JSON Element and throws an exception if issues found
   *
   * @param jsonElement JSON Element
   * @throws IOException if the JSON Object is invalid with respect to PublicKeyCreationOptions
   */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      // Because openapiRequiredFields is never empty, a null element always throws
      // IllegalArgumentException here; the declared IOException is not what a caller sees for any
      // failure in this method.
      if (jsonElement == null) {
        if (!PublicKeyCreationOptions.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in PublicKeyCreationOptions is not found in the empty JSON string", PublicKeyCreationOptions.openapiRequiredFields.toString()));
        }
      }
      // Arrays and primitives are rejected before any field is read, so the getAsJsonObject calls
      // below cannot fail on shape.
      if (jsonElement != null && !jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected PublicKeyCreationOptions to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }

      // check to make sure all required properties/fields are present in the JSON string
      for (String requiredField : PublicKeyCreationOptions.openapiRequiredFields) {
        // This tests only whether the key is present; a key explicitly set to JSON null is stored
        // as a JsonNull element, not as Java null, so it passes here and is left to the per-field
        // checks below.
        if (jsonElement.getAsJsonObject().get(requiredField) == null) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field `%s` is not found in the JSON string", requiredField));
        }
      }
      JsonObject jsonObj = jsonElement.getAsJsonObject();
      // isJsonPrimitive is also true for numbers and booleans, so a challenge of 42 passes this
      // check.
      if (!jsonObj.get("challenge").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `challenge` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("challenge"))));
      }
      // validate the required field `rp`
      PublicKeyCreationRelyingParty.validateJsonElement(jsonObj.get("rp"));
      // validate the required field `user`
      PublicKeyCreationUser.validateJsonElement(jsonObj.get("user"));
      // Each array element is checked with its own model's validator; an empty array passes with
      // no element checks.
      if (jsonObj.get("pubKeyCredParams") != null) {
        if (!jsonObj.get("pubKeyCredParams").isJsonArray()) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `pubKeyCredParams` to be an array in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("pubKeyCredParams"))));
        }
        // validate the items of the required field `pubKeyCredParams` (array)
        JsonArray jsonArraypubKeyCredParams = jsonObj.getAsJsonArray("pubKeyCredParams");
        for (int i = 0; i < jsonArraypubKeyCredParams.size(); i++) {
          PublicKeyCreationCredentialParameters.validateJsonElement(jsonArraypubKeyCredParams.get(i));
        }
      }
      if (jsonObj.get("excludeCredentials") != null) {
        if (!jsonObj.get("excludeCredentials").isJsonArray()) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `excludeCredentials` to be an array in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("excludeCredentials"))));
        }
        // validate the items of the required field `excludeCredentials` (array)
        JsonArray jsonArrayexcludeCredentials = jsonObj.getAsJsonArray("excludeCredentials");
        for (int i = 0; i < jsonArrayexcludeCredentials.size(); i++) {
          PublicKeyCreationCredentialDescriptor.validateJsonElement(jsonArrayexcludeCredentials.get(i));
        }
      }
      // validate the required field `authenticatorSelection`
      PublicKeyCreationAuthenticatorSelection.validateJsonElement(jsonObj.get("authenticatorSelection"));
      // Checked before enum validation so getAsString is never called on an object or array;
      // explicit JSON null also fails here, because JsonNull is not a primitive.
      if (!jsonObj.get("attestation").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `attestation` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("attestation"))));
      }
      // validate the required field `attestation`
      PublicKeyCreationOptions.AttestationEnum.validateJsonElement(jsonObj.get("attestation"));
      // validate the required field `extensions`
      PublicKeyCreationExtensions.validateJsonElement(jsonObj.get("extensions"));
  }

  /**
   * Validates the JSON Element and throws an exception if issues found
   *
   * @param jsonElement JSON Element
   * @throws IOException if the JSON Object is invalid with respect to PublicKeyCreationOptions
   */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
    // Stricter variant: after the usual checks, it also rejects any key outside openapiFields. For
    // example, all nine keys plus "foo" pass validateJsonElement but fail here. The adapter's read
    // calls only validateJsonElement, so extra keys are tolerated there.
    validateJsonElement(jsonElement);
    if (jsonElement != null) {
      // check to make sure that the JSON string has only the fields defined in the OAS schema
      Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
      // check to see if the JSON string contains additional fields
      for (Map.Entry<String, JsonElement> entry : entries) {
          if (!PublicKeyCreationOptions.openapiFields.contains(entry.getKey())) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `PublicKeyCreationOptions` properties", entry.getKey()));
          }
      }
    }
  }

  /**
   * Gson asks this factory for each requested type; returning null for unrelated types lets Gson
   * try its other factories.
   */
  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       if (!PublicKeyCreationOptions.class.isAssignableFrom(type.getRawType())) {
         return null; // this class only serializes 'PublicKeyCreationOptions' and its subtypes
       }
        // elementAdapter handles the raw tree, while getDelegateAdapter returns the next adapter
        // after this factory, so thisAdapter can bind fields reflectively without calling back
        // into this factory.
        final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
      final TypeAdapter<PublicKeyCreationOptions> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(PublicKeyCreationOptions.class));

        // nullSafe makes a null instance write as JSON null, and makes a JSON null token read as
        // null without calling validateJsonElement.
        return (TypeAdapter<T>) new TypeAdapter<PublicKeyCreationOptions>() {
            @Override
            public void write(JsonWriter out, PublicKeyCreationOptions value) throws IOException {
              // The delegate writes the enum through AttestationEnum.Adapter, so an unknown value
              // first appears as "unknown_default_open_api" and is patched below.
              JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
              // Re-emit the original wire value of an unrecognized attestation.
              if (value.attestation != null && value.attestationAsString != null
                  && "UNKNOWN_DEFAULT_OPEN_API".equals(value.attestation.name())) {
                // Example: reading "attestation":"other" yields UNKNOWN_DEFAULT_OPEN_API plus raw
                // text "other", and writing emits "other" again rather than the fallback's wire
                // string.
                obj.addProperty("attestation", value.attestationAsString);
              }
              elementAdapter.write(out, obj);
            }

            @Override
            public PublicKeyCreationOptions read(JsonReader in) throws IOException {
              JsonElement jsonElement = elementAdapter.read(in);
              // Validation runs on the whole tree before binding, so bad input fails with
              // IllegalArgumentException before any instance is created.
              validateJsonElement(jsonElement);
              // Binding goes through the reflective delegate, so attestation is mapped by
              // fromValue and attestationAsString stays null until the next step.
              PublicKeyCreationOptions instance = thisAdapter.fromJsonTree(jsonElement);
              // Keep the wire string of `attestation`.
              JsonElement attestationWire = jsonElement.getAsJsonObject().get("attestation");
              if (attestationWire != null && attestationWire.isJsonPrimitive()) {
                // Stored for every primitive value, known ones included, so getAttestationAsString
                // returns the exact wire text that was read.
                instance.attestationAsString = attestationWire.getAsString();
              }
              return instance;
            }
       }.nullSafe();
    }
  }

 /**
  * Create an instance of PublicKeyCreationOptions given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of PublicKeyCreationOptions
  * @throws IOException if the JSON string is invalid with respect to PublicKeyCreationOptions
  */
  public static PublicKeyCreationOptions fromJson(String jsonString) throws IOException {
    // Parses with the Gson from JSON.getGson(); the validation and attestation handling above
    // apply only if that Gson consults CustomTypeAdapterFactory.
    return JSON.getGson().fromJson(jsonString, PublicKeyCreationOptions.class);
  }

 /**
  * Convert an instance of PublicKeyCreationOptions to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    // Serializes with the same shared Gson, so the raw attestation is written back only when that
    // Gson uses CustomTypeAdapterFactory.
    return JSON.getGson().toJson(this);
  }
}
