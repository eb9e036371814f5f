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
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class TenantMatch {
    /**
     * The account type of the matched tenant.
     */
    @JsonAdapter(AccountTypeEnum.Adapter.class)
    public enum AccountTypeEnum {
        PLATFORM_ADMIN("PLATFORM_ADMIN"),
        TENANT_ADMIN("TENANT_ADMIN"),
         /**
         * This enum value is used for proxies and client stubs when the actual
         * service returns a value that has been added to the specification after the
         * proxy or stub was built.
         */
UNKNOWN_DEFAULT_OPEN_API("unknown_default_open_api")
;

        private String value;

        AccountTypeEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        public static AccountTypeEnum fromValue(String value) {
            for (AccountTypeEnum b : AccountTypeEnum.values()) {
                if (b.value.equals(value)) {
                    return b;
                }
            }
            // Unrecognised strings, including null, map to UNKNOWN_DEFAULT_OPEN_API rather than
            // throwing. This is what lets newer server values parse.
            return UNKNOWN_DEFAULT_OPEN_API;
        }

        public static class Adapter extends TypeAdapter<AccountTypeEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final AccountTypeEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public AccountTypeEnum read(final JsonReader jsonReader) throws IOException {
                String value = jsonReader.nextString();
                return AccountTypeEnum.fromValue(value);
            }
        }

        public static void validateJsonElement(JsonElement jsonElement) throws IOException {
            String value = jsonElement.getAsString();
            // The result is discarded. This only fails if the element cannot be read as a string,
            // because unrecognised values are accepted through fromValue.
            AccountTypeEnum.fromValue(value);
        }
    }

  public static final String SERIALIZED_NAME_ACCOUNT_TYPE = "accountType";
  @SerializedName(SERIALIZED_NAME_ACCOUNT_TYPE)
  @jakarta.annotation.Nonnull
  private AccountTypeEnum accountType;

  public TenantMatch accountType(@jakarta.annotation.Nonnull AccountTypeEnum accountType) {
    // Clearing the captured wire form stops a stale unknown value from overriding the new enum on
    // write.
    this.accountType = accountType;
    // Reset the string form so it's kept in sync.
    this.accountTypeAsString = null;
    return this;
  }

    /**
     * Gets the account type.
     * @return accountType
    **/
  @jakarta.annotation.Nonnull
  public AccountTypeEnum getAccountType() {
    return accountType;
  }


    public void setAccountType(@jakarta.annotation.Nonnull AccountTypeEnum accountType) {
        this.accountType = accountType;
        // Reset the string form so it's kept in sync.
        this.accountTypeAsString = null;
    }

    // A copy of the wire form to support forward-compatible enumerations
    private transient String accountTypeAsString;

    /**
     * An always-safe accessor for the wire form of the enumeration value. This will
     * preserve - verbatim - unknown values supplied by an evolving service (e.g., when
     * the real wire type has values that post-date this client-side definition).
     * @return The wire form of this enumeration as it was parsed.
    **/
    public String getAccountTypeAsString() {
        // A captured wire form takes precedence over the enum. The setters clear it so the two
        // stay consistent.
        if (this.accountTypeAsString != null) {
            return this.accountTypeAsString;
        }
        // Without a captured wire form, fall back to the enum's own value.
        return this.accountType == null ? null : String.valueOf(this.accountType.getValue());
    }


  public static final String SERIALIZED_NAME_TENANT_ID = "tenantId";
  @SerializedName(SERIALIZED_NAME_TENANT_ID)
  @jakarta.annotation.Nonnull
  private String tenantId;

  public TenantMatch tenantId(@jakarta.annotation.Nonnull String tenantId) {
    this.tenantId = tenantId;
    return this;
  }

    /**
     * Gets the TenantId.
     * @return tenantId
    **/
  @jakarta.annotation.Nonnull
  public String getTenantId() {
    return tenantId;
  }


    public void setTenantId(@jakarta.annotation.Nonnull String tenantId) {
        this.tenantId = tenantId;
    }


  public static final String SERIALIZED_NAME_TENANT_NAME = "tenantName";
  @SerializedName(SERIALIZED_NAME_TENANT_NAME)
  @jakarta.annotation.Nonnull
  private String tenantName;

  public TenantMatch tenantName(@jakarta.annotation.Nonnull String tenantName) {
    this.tenantName = tenantName;
    return this;
  }

    /**
     * Gets the TenantName.
     * @return tenantName
    **/
  @jakarta.annotation.Nonnull
  public String getTenantName() {
    return tenantName;
  }


    public void setTenantName(@jakarta.annotation.Nonnull String tenantName) {
        this.tenantName = tenantName;
    }



  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TenantMatch tenantMatch = (TenantMatch) o;
    // accountTypeAsString is excluded, so two instances holding different unknown wire values
    // compare and hash as equal.
    return Objects.equals(this.accountType, tenantMatch.accountType) &&
        Objects.equals(this.tenantId, tenantMatch.tenantId) &&
        Objects.equals(this.tenantName, tenantMatch.tenantName);
  }

  @Override
  public int hashCode() {
    return Objects.hash(accountType, tenantId, tenantName);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TenantMatch {\n");
    sb.append("    accountType: ").append(toIndentedString(StringUtil.redactIfSensitive("accountType", accountType))).append("\n");
    sb.append("    tenantId: ").append(toIndentedString(StringUtil.redactIfSensitive("tenantId", tenantId))).append("\n");
    sb.append("    tenantName: ").append(toIndentedString(StringUtil.redactIfSensitive("tenantName", tenantName))).append("\n");
    sb.append("}");
    return sb.toString();
  }

  // Renders the value and indents its continuation lines by four spaces.
  private String toIndentedString(Object o) {
    // Continuation lines are indented by four spaces to nest under the field label. For example,
    // "a\nb" becomes "a\n    b".
    return toStringRendering(o).replace("\n", "\n    ");
  }

  // Scrubs strings through TerminalSafe, descending into collections and maps element by
  // element; model classes of this package render through their own toString(), anything
  // else is scrubbed after String.valueOf.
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
        sb.append(toStringRendering(entry.getKey()))
            .append('=')
            .append(toStringRendering(entry.getValue()));
      }
      return sb.append('}').toString();
    }
    // Model classes scrub their own fields in toString. The prefix also matches nested types such
    // as AccountTypeEnum, which render as their wire value.
    if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.auth.model.")) {
      return o.toString();
    }
    return TerminalSafe.text(String.valueOf(o));
  }

  public static HashSet<String> openapiFields;
  public static HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
        openapiFields = new HashSet<String>(Arrays.asList(
        "accountType",
        "tenantId",
        "tenantName"
    ));

        // a set of required properties/fields (JSON key names)
        openapiRequiredFields = new HashSet<String>(Arrays.asList(
        "accountType",
        "tenantId",
        "tenantName"
    ));
  }

  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      if (jsonElement == null) {
        // A null element is rejected here whenever required fields exist, which is always the case
        // for this class.
        if (!TenantMatch.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in TenantMatch is not found in the empty JSON string", TenantMatch.openapiRequiredFields.toString()));
        }
      } else if (!jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected TenantMatch to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }

      // check to see if the JSON string contains required fields
      for (String requiredField : TenantMatch.openapiRequiredFields) {
        // A key present with a JSON null returns JsonNull, not null, so it passes here and is
        // rejected by the primitive checks below.
        if (jsonElement.getAsJsonObject().get(requiredField) == null) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field `%s` is not found in the JSON string", requiredField));
        }
      }

        JsonObject jsonObj = jsonElement.getAsJsonObject();
      // Numbers and booleans count as primitives, so {"accountType": 1} passes and reads as
      // UNKNOWN_DEFAULT_OPEN_API.
      if (!jsonObj.get("accountType").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `accountType` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("accountType"))));
      }
        // the field `accountType` must be readable as an enum string value
        AccountTypeEnum.validateJsonElement(jsonObj.get("accountType"));
      if (!jsonObj.get("tenantId").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `tenantId` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("tenantId"))));
      }
      if (!jsonObj.get("tenantName").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `tenantName` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("tenantName"))));
      }
  }

  /**
   * This is stricter than validateJsonElement. It runs the same required-field checks and then
   * rejects any key outside openapiFields, where the plain check ignores extra keys.
   */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
    // Validate the supplied JSON against the required-field invariant before walking
    // its keys.
    TenantMatch.validateJsonElement(jsonElement);
    if (jsonElement != null) {
      Set<Map.Entry<String, JsonElement>> entries =
        jsonElement.getAsJsonObject().entrySet();
      for (Map.Entry<String, JsonElement> entry : entries) {
        if (!TenantMatch.openapiFields.contains(entry.getKey())) {
          throw new IllegalArgumentException(
            String.format(
              Locale.ROOT,
              "The field `%s` in the JSON string is not defined in the `TenantMatch` properties",
              entry.getKey()
            )
          );
        }
      }
    }
  }

 public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       // Returning null lets Gson try other factories for unrelated types.
       if (!TenantMatch.class.isAssignableFrom(type.getRawType())) {
         return null; // this class only serializes 'TenantMatch' and its subtypes
       }
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       final TypeAdapter<TenantMatch> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(TenantMatch.class));

       // nullSafe makes a JSON null read as a null TenantMatch and a null value write as null, so
       // read and write never see null.
       return (TypeAdapter<T>) new TypeAdapter<TenantMatch>() {
           @Override
           public void write(JsonWriter out, TenantMatch value) throws IOException {
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
             // Preserve verbatim any wire form that carries an enum value outside
             // the spec-known range, so forward-compatible payloads round-trip.
             if (value.accountType != null
                 && value.accountTypeAsString != null
                 && "UNKNOWN_DEFAULT_OPEN_API".equals(value.accountType.name())) {
               // Only an UNKNOWN_DEFAULT_OPEN_API value is overridden, and only when a wire form
               // was captured. Known values keep the delegate's output, and an unknown value set
               // in code with no captured form is written as "unknown_default_open_api".
               obj.addProperty("accountType", value.accountTypeAsString);
             }
             elementAdapter.write(out, obj);
           }

           @Override
           public TenantMatch read(JsonReader in) throws IOException {
             JsonElement jsonElement = elementAdapter.read(in);
             // Validation runs before the delegate, so a payload missing a required field fails
             // with IllegalArgumentException instead of producing an instance with null fields.
             TenantMatch.validateJsonElement(jsonElement);
             TenantMatch instance = thisAdapter.fromJsonTree(jsonElement);
             // Capture the primitive wire form for enum values - including
             // out-of-range ones, so callers can still round-trip on server
             // extensions.
             JsonElement accountTypeWire = jsonElement.getAsJsonObject().get("accountType");
             if (accountTypeWire != null && accountTypeWire.isJsonPrimitive()) {
               // The field is transient, so the delegate never fills it and it has to be set after
               // fromJsonTree. Known values are captured too, so getAccountTypeAsString returns
               // exactly what was received.
               instance.accountTypeAsString = accountTypeWire.getAsString();
             }
           return instance;
           }

       }.nullSafe();
    }
  }

 /**
  * Create an instance of TenantMatch given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of TenantMatch
  * @throws IOException if the JSON string is invalid with respect to TenantMatch
  */
  public static TenantMatch fromJson(String jsonString) throws IOException {
    return JSON.getGson().fromJson(jsonString, TenantMatch.class);
  }

 /**
  * Convert an instance of TenantMatch to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    return JSON.getGson().toJson(this);
  }
}
