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
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * TOTP verification response.
 */
public class AccountAuthenticatorTotpVerificationResponse {
  public static final String SERIALIZED_NAME_VERIFIED = "verified";

  @SerializedName(SERIALIZED_NAME_VERIFIED)
  @Nonnull
  private Boolean verified;

  public static final String SERIALIZED_NAME_RECOVERY_CODES = "recoveryCodes";

  /**
   * Starts as an empty list, but the setter and the fluent method accept null, so readers must
   * handle a null value.
   */
  @SerializedName(SERIALIZED_NAME_RECOVERY_CODES)
  @Nullable
  private List<String> recoveryCodes = new ArrayList<>();

  public AccountAuthenticatorTotpVerificationResponse verified(@Nonnull Boolean verified) {

    this.verified = verified;
    return this;
  }

  /**
   * Whether verification succeeded.
   *
   * @return verified
   */
  @Nonnull

  public Boolean getVerified() {
    // @Nonnull is not enforced. Before verified is set this returns null, and unboxing that to
    // boolean throws NullPointerException.
    return verified;
  }

  public void setVerified(@Nonnull Boolean verified) {
    this.verified = verified;
  }

  /**
   * Stores the caller's list itself. Later addRecoveryCodesItem calls modify that same list, and
   * throw if it does not support add.
   */
  public AccountAuthenticatorTotpVerificationResponse recoveryCodes(@Nullable List<String> recoveryCodes) {

    this.recoveryCodes = recoveryCodes;
    return this;
  }

  /**
   * Recreates the list after a null assignment, so adding an item works even then.
   */
  public AccountAuthenticatorTotpVerificationResponse addRecoveryCodesItem(String recoveryCodesItem) {
    if (this.recoveryCodes == null) {
      this.recoveryCodes = new ArrayList<>();
    }
    this.recoveryCodes.add(recoveryCodesItem);
    return this;
  }

  /**
   * Recovery codes.
   *
   * @return recoveryCodes
   */
  @Nullable

  public List<String> getRecoveryCodes() {
    return recoveryCodes;
  }

  public void setRecoveryCodes(@Nullable List<String> recoveryCodes) {
    this.recoveryCodes = recoveryCodes;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The getClass comparison means a subclass instance never equals a base instance, even with
    // the same values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AccountAuthenticatorTotpVerificationResponse accountAuthenticatorTotpVerificationResponse = (AccountAuthenticatorTotpVerificationResponse) o;
    return Objects.equals(this.verified, accountAuthenticatorTotpVerificationResponse.verified)
        && Objects.equals(this.recoveryCodes, accountAuthenticatorTotpVerificationResponse.recoveryCodes);
  }

  @Override
  public int hashCode() {
    return Objects.hash(verified, recoveryCodes);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AccountAuthenticatorTotpVerificationResponse {\n");
    // Whatever redactIfSensitive returns for recoveryCodes is rendered by toStringRendering. A
    // list comes out as "[code1, code2]" with each element passed through TerminalSafe.text.
    sb.append("    verified: ").append(toIndentedString(StringUtil.redactIfSensitive("verified", verified))).append("\n");
    sb.append("    recoveryCodes: ").append(toIndentedString(StringUtil.redactIfSensitive("recoveryCodes", recoveryCodes)))
      .append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   *
   * @param o the object to indent
   * @return the indented string
   */
  private String toIndentedString(Object o) {
    return toStringRendering(o).replace("\n", "\n    "); //$NON-NLS-1$ //$NON-NLS-2$
  }

  private static String toStringRendering(Object o) {
    if (o == null) {
        return "null"; //$NON-NLS-1$
    }
    if (o instanceof CharSequence) {
        return TerminalSafe.text(o.toString());
    }
    if (o instanceof java.util.Collection) {
        StringBuilder sb = new StringBuilder("["); //$NON-NLS-1$
        boolean first = true;
        for (Object item : (Iterable<?>) o) {
          if (!first) {
            sb.append(", ");
          }
            first = false;
            sb.append(toStringRendering(item));
        }
        return sb.append(']').toString();
    }
    if (o instanceof java.util.Map) {
        StringBuilder sb = new StringBuilder("{"); //$NON-NLS-1$
        for (java.util.Map.Entry<?, ?> entry : ((java.util.Map<?, ?>) o).entrySet()) {
          if (sb.length() > 1) {
            sb.append(", ");
          }
            sb.append(toStringRendering(entry.getKey())).append('=')
                .append(toStringRendering(entry.getValue()));
        }
        return sb.append('}').toString();
    }
    if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.auth.model.")) {
        return o.toString();
    }
    return TerminalSafe.text(String.valueOf(o));
  }

  /**
   * Only verified is required; recoveryCodes may be absent or JSON null and still validate.
   */
  public static HashSet<String> openapiFields;
  public static HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>();
    openapiFields.add("verified");
    openapiFields.add("recoveryCodes");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
    openapiRequiredFields.add("verified");
  }

  /**
   * Validates the JSON Element and throws an exception if issues found
   *
   * @param jsonElement JSON Element
   * @throws IllegalArgumentException if the JSON Element is invalid with respect to AccountAuthenticatorTotpVerificationResponse
   */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      if (jsonElement == null) {
        if (!AccountAuthenticatorTotpVerificationResponse.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in AccountAuthenticatorTotpVerificationResponse is not found in the empty JSON string", AccountAuthenticatorTotpVerificationResponse.openapiRequiredFields.toString()));
        }
        return;
      }
      if (!jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected AccountAuthenticatorTotpVerificationResponse to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }

      // check to make sure all required properties/fields are present in the JSON string
      for (String requiredField : AccountAuthenticatorTotpVerificationResponse.openapiRequiredFields) {
        // get returns JsonNull rather than null for an explicit null, so {"verified": null} passes
        // this loop. No type check on verified follows.
        if (jsonElement.getAsJsonObject().get(requiredField) == null) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field `%s` is not found in the JSON string", requiredField));
        }
      }
      JsonObject jsonObj = jsonElement.getAsJsonObject();
      // Any value other than absent or JSON null must be an array. Elements are not checked here,
      // so an array of numbers or objects passes validation and is left to Gson binding.
      if ((jsonObj.get("recoveryCodes") != null && !jsonObj.get("recoveryCodes").isJsonNull()) && !jsonObj.get("recoveryCodes").isJsonArray()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `recoveryCodes` to be an array in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("recoveryCodes"))));
      }
  }

  /**
   * Validates the JSON Element and additionally rejects fields not defined in AccountAuthenticatorTotpVerificationResponse
   *
   * @param jsonElement JSON Element
   * @throws IllegalArgumentException if the JSON Element is invalid or contains unknown fields
   */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
      // Because verified is required, a null element already throws in validateJsonElement. The
      // null guard below only matters if the required set were emptied.
      validateJsonElement(jsonElement);
      if (jsonElement != null) {
        Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
        // check to see if the JSON string contains additional fields
        for (Map.Entry<String, JsonElement> entry : entries) {
          // Any key outside openapiFields fails here. For example, {"verified": true, "extra": 1}
          // is rejected, though validateJsonElement alone accepts it.
          if (!AccountAuthenticatorTotpVerificationResponse.openapiFields.contains(entry.getKey())) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `AccountAuthenticatorTotpVerificationResponse` properties", entry.getKey()));
          }
        }
      }
  }

  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       // Subtypes also pass this check, but the delegate is fetched for the base class, so only
       // base-class fields are written and read.
       if (!AccountAuthenticatorTotpVerificationResponse.class.isAssignableFrom(type.getRawType())) {
         return null; // this class only serializes 'AccountAuthenticatorTotpVerificationResponse' and its subtypes
       }
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       // getDelegateAdapter excludes this factory from the lookup, so the delegate is the next
       // adapter Gson would choose rather than a call back into this one.
       final TypeAdapter<AccountAuthenticatorTotpVerificationResponse> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(AccountAuthenticatorTotpVerificationResponse.class));

       return (TypeAdapter<T>) new TypeAdapter<AccountAuthenticatorTotpVerificationResponse>() {
           @Override
           public void write(JsonWriter out, AccountAuthenticatorTotpVerificationResponse value) throws IOException {
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
             elementAdapter.write(out, obj);
           }

           @Override
           public AccountAuthenticatorTotpVerificationResponse read(JsonReader in) throws IOException {
             JsonElement jsonElement = elementAdapter.read(in);
             // Validation runs on the parsed tree before binding, so a malformed response fails
             // with IllegalArgumentException instead of yielding a partly filled instance.
             validateJsonElement(jsonElement);
             AccountAuthenticatorTotpVerificationResponse instance = thisAdapter.fromJsonTree(jsonElement);
             return instance;
           }

       }.nullSafe();
    }
  }

  /**
   * Create an instance of AccountAuthenticatorTotpVerificationResponse given an JSON string
   *
   * @param jsonString JSON string
   * @return An instance of AccountAuthenticatorTotpVerificationResponse
   * @throws IOException if the JSON string is invalid with respect to AccountAuthenticatorTotpVerificationResponse
   */
  public static AccountAuthenticatorTotpVerificationResponse fromJson(String jsonString) throws IOException {
    return JSON.getGson().fromJson(jsonString, AccountAuthenticatorTotpVerificationResponse.class);
  }

  /**
   * Convert an instance of AccountAuthenticatorTotpVerificationResponse to an JSON string
   *
   * @return JSON string
   */
  public String toJson() {
    return JSON.getGson().toJson(this);
  }
}
