package co.alvovio.keymanagement.client.auth.model;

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

import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.openapitools.jackson.nullable.JsonNullable;

public class AccountAuthenticatorProperties {
  /**
   * The constant is the JSON key Gson uses through SerializedName. The Java field name does not
   * affect the wire format.
   */
  public static final String SERIALIZED_NAME_PHISHING_RESISTANT = "phishingResistant";
  @SerializedName(SERIALIZED_NAME_PHISHING_RESISTANT)
  @jakarta.annotation.Nonnull
  private Boolean phishingResistant; // Whether the authenticator is resistant to phishing

  public static final String SERIALIZED_NAME_USER_VERIFYING = "userVerifying";
  @SerializedName(SERIALIZED_NAME_USER_VERIFYING)
  @jakarta.annotation.Nonnull
  private Boolean userVerifying; // Whether the authenticator verifies the user

  public static final String SERIALIZED_NAME_SYNCABLE = "syncable";
  @SerializedName(SERIALIZED_NAME_SYNCABLE)
  @jakarta.annotation.Nonnull
  private Boolean syncable; // Whether the authenticator credentials are syncable

  public static final String SERIALIZED_NAME_DEVICE_BOUND = "deviceBound";
  @SerializedName(SERIALIZED_NAME_DEVICE_BOUND)
  @jakarta.annotation.Nonnull
  private Boolean deviceBound; // Whether the authenticator credentials are bound to a device

  public static final String SERIALIZED_NAME_HARDWARE_BACKED = "hardwareBacked";
  @SerializedName(SERIALIZED_NAME_HARDWARE_BACKED)
  @jakarta.annotation.Nonnull
  private Boolean hardwareBacked; // Whether the authenticator credentials are hardware backed

  public static final String SERIALIZED_NAME_ATTESTED = "attested";
  @SerializedName(SERIALIZED_NAME_ATTESTED)
  @jakarta.annotation.Nonnull
  private Boolean attested; // Whether the authenticator is attested

  public static final String SERIALIZED_NAME_DISCOVERABLE = "discoverable";
  @SerializedName(SERIALIZED_NAME_DISCOVERABLE)
  @jakarta.annotation.Nullable
  private Boolean discoverable; // Whether the authenticator is discoverable; may be null

  /**
   * All fields are Boolean objects, so a new instance has null for the required properties until
   * they are set.
   */
  public AccountAuthenticatorProperties() {
  }

  /**
   * The fluent setters return this for chaining. The Nonnull annotation is not enforced at
   * runtime, so passing null is stored as given.
   */
  public AccountAuthenticatorProperties phishingResistant(
    @jakarta.annotation.Nonnull Boolean phishingResistant
  ) {

    this.phishingResistant = phishingResistant;
    return this;
  }

   /**
   * Whether the authenticator is resistant to phishing
   * @return phishingResistant
  **/
  @jakarta.annotation.Nonnull
  public Boolean getPhishingResistant() {
    return phishingResistant;
  }


  public void setPhishingResistant(@jakarta.annotation.Nonnull Boolean phishingResistant) {
    this.phishingResistant = phishingResistant;
  }


  public AccountAuthenticatorProperties userVerifying(
    @jakarta.annotation.Nonnull Boolean userVerifying
  ) {

    this.userVerifying = userVerifying;
    return this;
  }

   /**
   * Whether the authenticator verifies the user
   * @return userVerifying
  **/
  @jakarta.annotation.Nonnull
  public Boolean getUserVerifying() {
    return userVerifying;
  }


  public void setUserVerifying(@jakarta.annotation.Nonnull Boolean userVerifying) {
    this.userVerifying = userVerifying;
  }


  public AccountAuthenticatorProperties syncable(
    @jakarta.annotation.Nonnull Boolean syncable
  ) {

    this.syncable = syncable;
    return this;
  }

   /**
   * Whether the authenticator credentials are syncable
   * @return syncable
  **/
  @jakarta.annotation.Nonnull
  public Boolean getSyncable() {
    return syncable;
  }


  public void setSyncable(@jakarta.annotation.Nonnull Boolean syncable) {
    this.syncable = syncable;
  }


  public AccountAuthenticatorProperties deviceBound(
    @jakarta.annotation.Nonnull Boolean deviceBound
  ) {

    this.deviceBound = deviceBound;
    return this;
  }

   /**
   * Whether the authenticator credentials are bound to a device
   * @return deviceBound
  **/
  @jakarta.annotation.Nonnull
  public Boolean getDeviceBound() {
    return deviceBound;
  }


  public void setDeviceBound(@jakarta.annotation.Nonnull Boolean deviceBound) {
    this.deviceBound = deviceBound;
  }


  public AccountAuthenticatorProperties hardwareBacked(
    @jakarta.annotation.Nonnull Boolean hardwareBacked
  ) {

    this.hardwareBacked = hardwareBacked;
    return this;
  }

   /**
   * Whether the authenticator credentials are hardware backed
   * @return hardwareBacked
  **/
  @jakarta.annotation.Nonnull
  public Boolean getHardwareBacked() {
    return hardwareBacked;
  }


  public void setHardwareBacked(@jakarta.annotation.Nonnull Boolean hardwareBacked) {
    this.hardwareBacked = hardwareBacked;
  }


  public AccountAuthenticatorProperties attested(
    @jakarta.annotation.Nonnull Boolean attested
  ) {

    this.attested = attested;
    return this;
  }

   /**
   * Whether the authenticator is attested
   * @return attested
  **/
  @jakarta.annotation.Nonnull
  public Boolean getAttested() {
    return attested;
  }


  public void setAttested(@jakarta.annotation.Nonnull Boolean attested) {
    this.attested = attested;
  }


  public AccountAuthenticatorProperties discoverable(
    @jakarta.annotation.Nullable Boolean discoverable
  ) {

    this.discoverable = discoverable;
    return this;
  }

   /**
   * Whether the authenticator is discoverable; may be null
   * @return discoverable
  **/
  @jakarta.annotation.Nullable
  public Boolean getDiscoverable() {
    return discoverable;
  }


  public void setDiscoverable(@jakarta.annotation.Nullable Boolean discoverable) {
    this.discoverable = discoverable;
  }

  /**
   * Return true if this AccountAuthenticatorProperties object is equal to o.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass rather than instanceof means a subclass instance never equals a plain one, which
    // keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AccountAuthenticatorProperties accountAuthenticatorProperties = (AccountAuthenticatorProperties) o;
    // Null fields compare equal to null, so two empty instances are equal. This holds because the
    // constructor leaves every field null.
    return Objects.equals(this.phishingResistant, accountAuthenticatorProperties.phishingResistant) &&
        Objects.equals(this.userVerifying, accountAuthenticatorProperties.userVerifying) &&
        Objects.equals(this.syncable, accountAuthenticatorProperties.syncable) &&
        Objects.equals(this.deviceBound, accountAuthenticatorProperties.deviceBound) &&
        Objects.equals(this.hardwareBacked, accountAuthenticatorProperties.hardwareBacked) &&
        Objects.equals(this.attested, accountAuthenticatorProperties.attested) &&
        Objects.equals(this.discoverable, accountAuthenticatorProperties.discoverable);
  }

  private static <T> boolean equalsNullable(JsonNullable<T> a, JsonNullable<T> b) {
    return a == b || (a != null && b != null && a.isPresent() && b.isPresent() && Objects.deepEquals(a.get(), b.get()));
  }

  @Override
  public int hashCode() {
    // This hashes the same seven fields as equals, so equal instances get equal hashes.
    return Objects.hash(phishingResistant, userVerifying, syncable, deviceBound, hardwareBacked, attested, discoverable);
  }

  private static <T> int hashCodeNullable(JsonNullable<T> a) {
    if (a == null) {
      return 1;
    }
    return a.isPresent() ? Arrays.deepHashCode(new Object[]{a.get()}) : 31;
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AccountAuthenticatorProperties {\n");
    sb.append("    phishingResistant: ").append(toIndentedString(StringUtil.redactIfSensitive("phishingResistant", phishingResistant))).append("\n");
    sb.append("    userVerifying: ").append(toIndentedString(StringUtil.redactIfSensitive("userVerifying", userVerifying))).append("\n");
    sb.append("    syncable: ").append(toIndentedString(StringUtil.redactIfSensitive("syncable", syncable))).append("\n");
    sb.append("    deviceBound: ").append(toIndentedString(StringUtil.redactIfSensitive("deviceBound", deviceBound))).append("\n");
    sb.append("    hardwareBacked: ").append(toIndentedString(StringUtil.redactIfSensitive("hardwareBacked", hardwareBacked))).append("\n");
    sb.append("    attested: ").append(toIndentedString(StringUtil.redactIfSensitive("attested", attested))).append("\n");
    sb.append("    discoverable: ").append(toIndentedString(StringUtil.redactIfSensitive("discoverable", discoverable))).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Nested model output spans several lines. Indenting after each newline keeps it under its
    // parent, for example "{\n  x" becomes "{\n      x".
    return toStringRendering(o).replace("\n", "\n    ");
  }

  /** Renders a value for toString(), passing text through TerminalSafe. */
  private static String toStringRendering(Object o) {
    if (o == null) return "null";
    // Collections and maps are walked element by element below, so each nested string is also
    // passed through TerminalSafe rather than printed raw.
    if (o instanceof CharSequence) return co.alvovio.ankasecure.keymanagement.security.TerminalSafe.text(o.toString());
    if (o instanceof java.util.Collection) {
      StringBuilder sb = new StringBuilder("[");
      boolean first = true;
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
        if (sb.length() > 1) sb.append(", ");
        sb.append(toStringRendering(entry.getKey())).append('=').append(toStringRendering(entry.getValue()));
      }
      return sb.append('}').toString();
    }
    // Model objects from this package render with their own toString, which already sanitizes its
    // fields. Everything else goes through TerminalSafe.
    if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.auth.model.")) return o.toString();
    return co.alvovio.ankasecure.keymanagement.security.TerminalSafe.text(String.valueOf(o));
  }

  /**
   * These sets must use the same strings as the SERIALIZED_NAME constants, or validation checks
   * keys Gson never writes.
   */
  public static HashSet<String> openapiFields;
  public static HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>();
    openapiFields.add("phishingResistant");
    openapiFields.add("userVerifying");
    openapiFields.add("syncable");
    openapiFields.add("deviceBound");
    openapiFields.add("hardwareBacked");
    openapiFields.add("attested");
    openapiFields.add("discoverable");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
    // discoverable is known but not required, so it may be absent or null in a valid payload.
    openapiRequiredFields.add("phishingResistant");
    openapiRequiredFields.add("userVerifying");
    openapiRequiredFields.add("syncable");
    openapiRequiredFields.add("deviceBound");
    openapiRequiredFields.add("hardwareBacked");
    openapiRequiredFields.add("attested");
  }

  /**
   * Validates the JSON Element and throws an exception if issues found
   *
   * @param jsonElement JSON Element
   * @throws IllegalArgumentException if the JSON Element is invalid with respect to AccountAuthenticatorProperties
   */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      // A null element is rejected only while some fields are required.
      if (jsonElement == null) {
        if (!AccountAuthenticatorProperties.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in AccountAuthenticatorProperties is not found in the empty JSON string", AccountAuthenticatorProperties.openapiRequiredFields.toString()));
        }
      }
      if (jsonElement != null && !jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected AccountAuthenticatorProperties to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }

      // check to make sure all required properties/fields are present in the JSON string
      for (String requiredField : AccountAuthenticatorProperties.openapiRequiredFields) {
        // This tests for a missing key only. A key sent with an explicit JSON null returns
        // JsonNull rather than Java null, so it passes, and the field then reads back as null.
        if (jsonElement.getAsJsonObject().get(requiredField) == null) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field `%s` is not found in the JSON string", requiredField));
        }
      }
        JsonObject jsonObj = jsonElement.getAsJsonObject();
  }

  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
    // validate the json string
    AccountAuthenticatorProperties.validateJsonElement(jsonElement);

    // validate the json string with other properties
    if (jsonElement != null) {
      // getAsJsonObject is reached only after validateJsonElement has confirmed an object, so it
      // cannot fail on a primitive or array here.
      Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
      // check to see if the JSON string contains additional fields
      for (Map.Entry<String, JsonElement> entry : entries) {
        // This is a strict check: any key outside openapiFields fails, even one a newer server
        // adds.
        if (!AccountAuthenticatorProperties.openapiFields.contains(entry.getKey())) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `AccountAuthenticatorProperties` properties", entry.getKey()));
        }
      }
    }
  }

  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       // The check matches subtypes as well as this class. Returning null lets Gson try other
       // factories for every other type.
       if (!AccountAuthenticatorProperties.class.isAssignableFrom(type.getRawType())) {
         return null; // this class only serializes 'AccountAuthenticatorProperties' and its subtypes
       }
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       // Asking for the delegate with this factory skips it, so the delegate is Gson's reflective
       // adapter. Without that, serializing would call this factory again and recurse.
       final TypeAdapter<AccountAuthenticatorProperties> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(AccountAuthenticatorProperties.class));

       // nullSafe makes a JSON null read as a null instance and a null value write as JSON null,
       // so neither path reaches validation.
       return (TypeAdapter<T>) new TypeAdapter<AccountAuthenticatorProperties>() {
           @Override
           public void write(JsonWriter out, AccountAuthenticatorProperties value) throws IOException {
             // Writing goes through a tree and does no validation, so an instance with null
             // required fields still serializes.
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
             elementAdapter.write(out, obj);
           }

           @Override
           public AccountAuthenticatorProperties read(JsonReader in) throws IOException {
             // Validation runs on the parsed tree before the delegate builds the object, so a
             // payload without a required key fails here. Unknown keys are not rejected on this
             // path; only validateJsonElementAsCandidate does that.
             JsonElement jsonElement = elementAdapter.read(in);
             validateJsonElement(jsonElement);
             AccountAuthenticatorProperties instance = thisAdapter.fromJsonTree(jsonElement);
             return instance;
           }

       }.nullSafe();
    }
  }

 /**
  * Create an instance of AccountAuthenticatorProperties given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of AccountAuthenticatorProperties
  */
  public static AccountAuthenticatorProperties fromJson(String jsonString) throws IOException {
    // Parsing goes through the shared Gson from JSON. A null string yields null rather than
    // throwing.
    return JSON.getGson().fromJson(jsonString, AccountAuthenticatorProperties.class);
  }

 /**
  * Convert an instance of AccountAuthenticatorProperties to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    return JSON.getGson().toJson(this);
  }
}
