/*
 * Holds one account authenticator record and converts it to and from JSON with Gson, keeping the
 * record's shape checked on the way in. On read, the adapter from CustomTypeAdapterFactory parses
 * a JSON tree and passes it to validateJsonElement, then hands it to the next Gson adapter for
 * binding. It also stores the raw "kind" text in kindAsString, so a kind this client does not know
 * can be written back unchanged. Builder methods and setters change fields in place, and setting
 * kind clears the stored text. toString runs each field through StringUtil.redactIfSensitive and
 * then a terminal-safe renderer.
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
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import org.openapitools.jackson.nullable.JsonNullable;

public class AccountAuthenticatorResponse {
  public static final String SERIALIZED_NAME_AUTHENTICATOR_ID = "authenticatorId";
  @SerializedName(SERIALIZED_NAME_AUTHENTICATOR_ID)
  @jakarta.annotation.Nonnull
  private UUID authenticatorId;

  /** Authenticator family. */
  @JsonAdapter(KindEnum.Adapter.class)
  public enum KindEnum {
    PASSKEY("PASSKEY"),

    TOTP("TOTP"),

    /**
     * fromValue returns this sentinel for any string that matches no other constant, and also for
     * a null value, because the loop calls equals on each constant's own value.
     */
    UNKNOWN_DEFAULT_OPEN_API("unknown_default_open_api");

    private String value;

    KindEnum(String value) {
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
     * The match is exact and case-sensitive. For example, "TOTP" gives TOTP, while "totp" or
     * "WEBAUTHN" gives UNKNOWN_DEFAULT_OPEN_API.
     */
    public static KindEnum fromValue(String value) {
      for (KindEnum b : KindEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      // Any value this client does not know maps to the sentinel instead of failing.
      return KindEnum.UNKNOWN_DEFAULT_OPEN_API;
    }

    public static class Adapter extends TypeAdapter<KindEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final KindEnum enumeration) throws IOException {
        // For the sentinel this writes "unknown_default_open_api". The outer adapter overwrites
        // that when a wire string was stored on read.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public KindEnum read(final JsonReader jsonReader) throws IOException {
        // nextString also accepts a numeric token and returns its text, which fromValue then looks
        // up like any other string.
        final String value = jsonReader.nextString();
        return KindEnum.fromValue(value);
      }
    }

    /**
     * Because fromValue never throws, this check only needs the element to be readable as a
     * string. Unknown kinds pass, and the caller has already required a JSON primitive.
     */
    public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      String value = jsonElement.getAsString();
      KindEnum.fromValue(value);
    }
  }

  public static final String SERIALIZED_NAME_KIND = "kind";
  @SerializedName(SERIALIZED_NAME_KIND)
  @jakarta.annotation.Nonnull
  private KindEnum kind;

  /** Original wire value kept for re-serialising an unknown kind. */
  private transient String kindAsString;

  /**
   * Returns the stored wire text first, otherwise the enum's value. For example, reading
   * "kind":"FIDO" makes getKind() return the sentinel while this returns "FIDO"; after
   * setKind(TOTP) it returns "TOTP".
   */
  public String getKindAsString() {
    if (kindAsString != null) {
      return kindAsString;
    }
    // A null kind yields null here rather than the string "null".
    return kind == null ? null : String.valueOf(kind.getValue());
  }

  public static final String SERIALIZED_NAME_DISPLAY_NAME = "displayName";
  @SerializedName(SERIALIZED_NAME_DISPLAY_NAME)
  @jakarta.annotation.Nullable
  private String displayName;

  public static final String SERIALIZED_NAME_CREATED_AT = "createdAt";
  @SerializedName(SERIALIZED_NAME_CREATED_AT)
  @jakarta.annotation.Nonnull
  private OffsetDateTime createdAt;

  public static final String SERIALIZED_NAME_LAST_USED_AT = "lastUsedAt";
  @SerializedName(SERIALIZED_NAME_LAST_USED_AT)
  @jakarta.annotation.Nullable
  private OffsetDateTime lastUsedAt;

  public static final String SERIALIZED_NAME_PROPERTIES = "properties";
  @SerializedName(SERIALIZED_NAME_PROPERTIES)
  @jakarta.annotation.Nonnull
  private AccountAuthenticatorProperties properties;

  public static final String SERIALIZED_NAME_RP_ID = "rpId";
  @SerializedName(SERIALIZED_NAME_RP_ID)
  @jakarta.annotation.Nullable
  private String rpId;

  public static final String SERIALIZED_NAME_REGISTERED_FOR_CURRENT_RP_ID = "registeredForCurrentRpId";
  @SerializedName(SERIALIZED_NAME_REGISTERED_FOR_CURRENT_RP_ID)
  @jakarta.annotation.Nullable
  private Boolean registeredForCurrentRpId;


  /**
   * Every field starts null; the Nonnull marks are annotations only and nothing here fills the
   * fields.
   */
  public AccountAuthenticatorResponse() {
  }

  /**
   * Returns this, so calls chain, as in new
   * AccountAuthenticatorResponse().authenticatorId(id).kind(KindEnum.TOTP).
   */
  public AccountAuthenticatorResponse authenticatorId(@jakarta.annotation.Nonnull UUID authenticatorId) {
    
    this.authenticatorId = authenticatorId;
    return this;
  }

   /**
   * Stable internal account authenticator UUID.
   * @return authenticatorId
  **/
  @jakarta.annotation.Nonnull
  public UUID getAuthenticatorId() {
    return authenticatorId;
  }


  public void setAuthenticatorId(@jakarta.annotation.Nonnull UUID authenticatorId) {
    this.authenticatorId = authenticatorId;
  }


  public AccountAuthenticatorResponse kind(@jakarta.annotation.Nonnull KindEnum kind) {
    
    this.kind = kind;
    // Dropping the stored wire text keeps a later write from emitting a kind read earlier instead
    // of the one just set.
    this.kindAsString = null;
    return this;
  }

   /**
   * Authenticator family.
   * @return kind
  **/
  @jakarta.annotation.Nonnull
  public KindEnum getKind() {
    return kind;
  }


  public void setKind(@jakarta.annotation.Nonnull KindEnum kind) {
    this.kind = kind;
    // Same reset as in kind(), for the same reason.
    this.kindAsString = null;
  }


  public AccountAuthenticatorResponse displayName(@jakarta.annotation.Nullable String displayName) {
    
    this.displayName = displayName;
    return this;
  }

   /**
   * User-controlled authenticator label.
   * @return displayName
  **/
  @jakarta.annotation.Nullable
  public String getDisplayName() {
    return displayName;
  }


  public void setDisplayName(@jakarta.annotation.Nullable String displayName) {
    this.displayName = displayName;
  }


  public AccountAuthenticatorResponse createdAt(@jakarta.annotation.Nonnull OffsetDateTime createdAt) {
    
    this.createdAt = createdAt;
    return this;
  }

   /**
   * Time this authenticator was registered or created.
   * @return createdAt
  **/
  @jakarta.annotation.Nonnull
  public OffsetDateTime getCreatedAt() {
    return createdAt;
  }


  public void setCreatedAt(@jakarta.annotation.Nonnull OffsetDateTime createdAt) {
    this.createdAt = createdAt;
  }


  public AccountAuthenticatorResponse lastUsedAt(@jakarta.annotation.Nullable OffsetDateTime lastUsedAt) {
    
    this.lastUsedAt = lastUsedAt;
    return this;
  }

   /**
   * Optional last successful use timestamp.
   * @return lastUsedAt
  **/
  @jakarta.annotation.Nullable
  public OffsetDateTime getLastUsedAt() {
    return lastUsedAt;
  }


  public void setLastUsedAt(@jakarta.annotation.Nullable OffsetDateTime lastUsedAt) {
    this.lastUsedAt = lastUsedAt;
  }


  public AccountAuthenticatorResponse properties(@jakarta.annotation.Nonnull AccountAuthenticatorProperties properties) {
    
    this.properties = properties;
    return this;
  }

   /**
   * Typed authenticator properties.
   * @return properties
  **/
  @jakarta.annotation.Nonnull
  public AccountAuthenticatorProperties getProperties() {
    return properties;
  }


  public void setProperties(@jakarta.annotation.Nonnull AccountAuthenticatorProperties properties) {
    this.properties = properties;
  }


  public AccountAuthenticatorResponse rpId(@jakarta.annotation.Nullable String rpId) {
    
    this.rpId = rpId;
    return this;
  }

   /**
   * Relying Party ID.
   * @return rpId
  **/
  @jakarta.annotation.Nullable
  public String getRpId() {
    return rpId;
  }


  public void setRpId(@jakarta.annotation.Nullable String rpId) {
    this.rpId = rpId;
  }


  public AccountAuthenticatorResponse registeredForCurrentRpId(@jakarta.annotation.Nullable Boolean registeredForCurrentRpId) {
    
    this.registeredForCurrentRpId = registeredForCurrentRpId;
    return this;
  }

   /**
   * Whether the authenticator is registered for the current RP ID.
   * @return registeredForCurrentRpId
  **/
  @jakarta.annotation.Nullable
  public Boolean getRegisteredForCurrentRpId() {
    return registeredForCurrentRpId;
  }


  public void setRegisteredForCurrentRpId(@jakarta.annotation.Nullable Boolean registeredForCurrentRpId) {
    this.registeredForCurrentRpId = registeredForCurrentRpId;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AccountAuthenticatorResponse accountAuthenticatorResponse = (AccountAuthenticatorResponse) o;
    // kindAsString is not compared, so two responses read with different unknown kinds, such as
    // "A" and "B", are equal because both hold the sentinel.
    return Objects.equals(this.authenticatorId, accountAuthenticatorResponse.authenticatorId) &&
        Objects.equals(this.kind, accountAuthenticatorResponse.kind) &&
        Objects.equals(this.displayName, accountAuthenticatorResponse.displayName) &&
        Objects.equals(this.createdAt, accountAuthenticatorResponse.createdAt) &&
        Objects.equals(this.lastUsedAt, accountAuthenticatorResponse.lastUsedAt) &&
        Objects.equals(this.properties, accountAuthenticatorResponse.properties) &&
        Objects.equals(this.rpId, accountAuthenticatorResponse.rpId) &&
        Objects.equals(this.registeredForCurrentRpId, accountAuthenticatorResponse.registeredForCurrentRpId);
  }

  /**
   * True for the same reference, or when both are present and deep-equal; two distinct absent
   * wrappers compare unequal.
   */
  private static <T> boolean equalsNullable(JsonNullable<T> a, JsonNullable<T> b) {
    return a == b || (a != null && b != null && a.isPresent() && b.isPresent() && Objects.deepEquals(a.get(), b.get()));
  }

  @Override
  public int hashCode() {
    // Uses the same eight fields as equals, so equal objects hash alike.
    return Objects.hash(authenticatorId, kind, displayName, createdAt, lastUsedAt, properties, rpId, registeredForCurrentRpId);
  }

  /**
   * A null wrapper hashes to 1 and an absent one to 31; a present value is hashed as a one-element
   * array so arrays hash by content.
   */
  private static <T> int hashCodeNullable(JsonNullable<T> a) {
    if (a == null) {
      return 1;
    }
    return a.isPresent() ? Arrays.deepHashCode(new Object[]{a.get()}) : 31;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AccountAuthenticatorResponse {\n");
    // StringUtil.redactIfSensitive is keyed by field name and decides what value reaches rendering
    // for that field.
    sb.append("    authenticatorId: ").append(toIndentedString(StringUtil.redactIfSensitive("authenticatorId", authenticatorId))).append("\n");
    sb.append("    kind: ").append(toIndentedString(StringUtil.redactIfSensitive("kind", kind))).append("\n");
    sb.append("    displayName: ").append(toIndentedString(StringUtil.redactIfSensitive("displayName", displayName))).append("\n");
    sb.append("    createdAt: ").append(toIndentedString(StringUtil.redactIfSensitive("createdAt", createdAt))).append("\n");
    sb.append("    lastUsedAt: ").append(toIndentedString(StringUtil.redactIfSensitive("lastUsedAt", lastUsedAt))).append("\n");
    sb.append("    properties: ").append(toIndentedString(StringUtil.redactIfSensitive("properties", properties))).append("\n");
    sb.append("    rpId: ").append(toIndentedString(StringUtil.redactIfSensitive("rpId", rpId))).append("\n");
    sb.append("    registeredForCurrentRpId: ").append(toIndentedString(StringUtil.redactIfSensitive("registeredForCurrentRpId", registeredForCurrentRpId))).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Renders the value terminal-safe and indents its continuation lines.
   */
  private String toIndentedString(Object o) {
    // Indents every continuation line by four spaces, so a nested model's multi-line toString
    // lines up under its field label.
    return toStringRendering(o).replace("\n", "\n    ");
  }

  /**
   * Component-wise terminal-safe rendering; model objects render through their own toString().
   */
  static private String toStringRendering(Object o) {
	  // The checks run in order: null, then text, collections, maps, this package's model classes,
	  // and finally anything else as text.
	  if (o == null) {
	      return "null";
	  }

	  if (o instanceof CharSequence) {
	      return TerminalSafe.text(o.toString());
	  }

	  // Each element is rendered recursively; a list of "a" and "b" becomes "[a, b]", with each
	  // string made terminal-safe.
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
	          // The buffer starts as "{" (length 1), so a separator is added only once an entry
	          // has been written; each entry adds at least "=".
	          if (sb.length() > 1) {
	              sb.append(", ");
	          }
	          sb.append(toStringRendering(entry.getKey()))
	            .append('=')
	            .append(toStringRendering(entry.getValue()));
	      }
	      return sb.append('}').toString();
	  }

	  // Nested classes match too, because their binary names start with this package. A KindEnum
	  // that reaches here renders through its own toString as its value, and UUIDs, timestamps and
	  // Booleans fall through to TerminalSafe.text.
	  if (o.getClass()
	       .getName()
	       .startsWith("co.alvovio.keymanagement.client.auth.model.")) {
	      return o.toString();
	  }

	  return TerminalSafe.text(String.valueOf(o));
  }


  /**
   * Used by validateJsonElementAsCandidate to reject keys outside these eight.
   */
  public static HashSet<String> openapiFields = new HashSet<String>(Arrays.asList("authenticatorId", "kind", "displayName", "createdAt", "lastUsedAt", "properties", "rpId", "registeredForCurrentRpId"));

  /**
   * Presence of these four is enforced by validateJsonElement.
   */
  public static HashSet<String> openapiRequiredFields = new HashSet<String>(Arrays.asList("authenticatorId", "kind", "createdAt", "properties"));

  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      // A null element is rejected, since the required set is never empty.
      if (jsonElement == null) {
        if (!AccountAuthenticatorResponse.openapiRequiredFields.isEmpty()) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in AccountAuthenticatorResponse is not found in the empty JSON string", AccountAuthenticatorResponse.openapiRequiredFields.toString()));
        }
      } else if (!jsonElement.isJsonObject()) {
        // Past this branch the element is a JSON object, so getAsJsonObject below cannot fail on
        // type.
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected AccountAuthenticatorResponse to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }
          // check to make sure all required properties/fields are present in the JSON string
          for (String requiredField : AccountAuthenticatorResponse.openapiRequiredFields) {
            // get returns null only for a missing key. An explicit JSON null is present and passes
            // here, but the primitive checks below then reject it for authenticatorId and kind.
            if (jsonElement.getAsJsonObject().get(requiredField) == null) {
              throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field `%s` is not found in the JSON string", requiredField));
            }
          }
        JsonObject jsonObj = jsonElement.getAsJsonObject();
        // Only the JSON type is checked here; the UUID text itself is parsed later by the delegate
        // adapter.
        if (!jsonObj.get("authenticatorId").isJsonPrimitive()) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `authenticatorId` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("authenticatorId"))));
        }
        // Must be a primitive before KindEnum.validateJsonElement reads it as a string.
        if (!jsonObj.get("kind").isJsonPrimitive()) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `kind` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("kind"))));
        }
        // validate the required field `kind`
          KindEnum.validateJsonElement(jsonObj.get("kind"));
        // Optional field: a missing key or JSON null is accepted, and any primitive passes, so
        // "displayName":5 is accepted while an object or array is rejected.
        if ((jsonObj.get("displayName") != null && !jsonObj.get("displayName").isJsonNull()) && !jsonObj.get("displayName").isJsonPrimitive()) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `displayName` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("displayName"))));
        }
        // validate the required field `properties`
          AccountAuthenticatorProperties.validateJsonElement(jsonObj.get("properties"));
        // Same optional-primitive rule as displayName. createdAt, lastUsedAt and
        // registeredForCurrentRpId get no shape check in this method.
        if ((jsonObj.get("rpId") != null && !jsonObj.get("rpId").isJsonNull()) && !jsonObj.get("rpId").isJsonPrimitive()) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `rpId` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("rpId"))));
        }
  }

  /**
   * A stricter form of validateJsonElement for checking an element against this model: the same
   * checks, plus rejection of undeclared keys.
   */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
    // validate the defined fields first, then reject any field that is not defined in the model
    validateJsonElement(jsonElement);
    if (jsonElement != null) {
        Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
        for (Map.Entry<String, JsonElement> entry : entries) {
            // For example, an extra key "foo" throws here even when every declared field is valid.
            if (!AccountAuthenticatorResponse.openapiFields.contains(entry.getKey())) {
                throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `AccountAuthenticatorResponse` properties", entry.getKey()));
            }
        }
    }

  }
  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       // Returning null lets Gson try other factories; subclasses of this model are also claimed.
       if (!AccountAuthenticatorResponse.class.isAssignableFrom(type.getRawType())) {
         return null;
       }

       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       // getDelegateAdapter skips this factory, so reading and writing through it does not recurse
       // back into the adapter below.
       final TypeAdapter<AccountAuthenticatorResponse> thisAdapter
                        = gson.getDelegateAdapter(CustomTypeAdapterFactory.this, TypeToken.get(AccountAuthenticatorResponse.class));

       return (TypeAdapter<T>) new TypeAdapter<AccountAuthenticatorResponse>() {
           @Override
           public void write(JsonWriter out, AccountAuthenticatorResponse value) throws IOException {
             // Writing through a tree lets the "kind" property be replaced before output.
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
             // The delegate writes the unknown sentinel's value; restore the captured wire string
             // so an unknown value re-serialises unchanged.
             if (value.kind != null && value.kindAsString != null
                     && "UNKNOWN_DEFAULT_OPEN_API".equals(value.kind.name())) {
               // For example, a response read with "kind":"FIDO" is written back with
               // "kind":"FIDO" rather than "unknown_default_open_api".
               obj.addProperty("kind", value.kindAsString);
             }
             // The tree is written through the JsonElement adapter.
             elementAdapter.write(out, obj);
           }

           @Override
           public AccountAuthenticatorResponse read(JsonReader in) throws IOException {
             JsonElement jsonElement = elementAdapter.read(in);
             // Validation runs before binding, so shape errors surface as IllegalArgumentException
             // naming the field.
             validateJsonElement(jsonElement);
             AccountAuthenticatorResponse instance = thisAdapter.fromJsonTree(jsonElement);
             // Capture the original wire kind so an unknown value re-serialises verbatim.
             JsonElement kindWire = jsonElement.getAsJsonObject().get("kind");
             if (kindWire != null && kindWire.isJsonPrimitive()) {
               // Stored for known kinds too, such as "TOTP". Writing ignores it unless kind is the
               // sentinel, but getKindAsString returns it.
               instance.kindAsString = kindWire.getAsString();
             }
             return instance;
           }

       }.nullSafe();
    }
  }

 /**
  * Create an instance of AccountAuthenticatorResponse given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of AccountAuthenticatorResponse
  * @throws IOException if the JSON string is invalid with respect to AccountAuthenticatorResponse
  */
  public static AccountAuthenticatorResponse fromJson(String jsonString) throws IOException {
    // Parses with the shared Gson from JSON.getGson(); which adapters apply depends on how that
    // instance is configured.
    return JSON.getGson().fromJson(jsonString, AccountAuthenticatorResponse.class);
  }

 /**
  * Convert an instance of AccountAuthenticatorResponse to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    // Serialises with the same shared Gson instance used by fromJson.
    return JSON.getGson().toJson(this);
  }

}
