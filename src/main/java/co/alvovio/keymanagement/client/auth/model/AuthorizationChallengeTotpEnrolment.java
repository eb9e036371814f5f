/*
 * Holds the two enrolment values, a secret and an otpauth URI, for a pending TOTP challenge, and
 * converts them to and from JSON with Gson. On reading, CustomTypeAdapterFactory first takes the
 * raw JSON tree and runs validateJsonElement on it. That check needs an object with both keys
 * present as primitives, and only then does the delegate adapter bind the fields. The static
 * openapiFields and openapiRequiredFields sets drive both validators. toString passes each value
 * through StringUtil.redactIfSensitive before the recursive toStringRendering builds the text.
 */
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
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/** Disposable TOTP enrolment material for a pending media one-time TOTP challenge. */

public class AuthorizationChallengeTotpEnrolment {
  public static final String SERIALIZED_NAME_SECRET = "secret";
  @SerializedName(SERIALIZED_NAME_SECRET)
  @jakarta.annotation.Nonnull
  private String secret;

  public static final String SERIALIZED_NAME_OTPAUTH_URI = "otpauth_uri";
  @SerializedName(SERIALIZED_NAME_OTPAUTH_URI)
  @jakarta.annotation.Nonnull
  private String otpauthUri;


  /**
   * Fluent setter that returns this so calls chain, e.g. new
   * AuthorizationChallengeTotpEnrolment().secret(s).otpauthUri(u); the Nonnull annotation is not
   * checked here, so a null argument is stored as given.
   */
  public AuthorizationChallengeTotpEnrolment secret(@jakarta.annotation.Nonnull String secret) {
    this.secret = secret;
    return this;
  }

  /**
   * New enrolment Base32 secret to show once.
   * @return secret
   */
  @jakarta.annotation.Nonnull 

  public String getSecret() {
    return secret;
  }


  /**
   * Same assignment as secret(...) but without returning the instance, for bean-style callers.
   */
  public void setSecret(@jakarta.annotation.Nonnull String secret) {
    this.secret = secret;
  }


  /**
   * Fluent setter for the otpauth URI, chaining like secret(...); nothing here checks for null.
   */
  public AuthorizationChallengeTotpEnrolment otpauthUri(@jakarta.annotation.Nonnull String otpauthUri) {
    this.otpauthUri = otpauthUri;
    return this;
  }

  /**
   * New enrolment otpauth URI to show once.
   * @return otpauthUri
   */
  @jakarta.annotation.Nonnull 

  public String getOtpauthUri() {
    return otpauthUri;
  }


  public void setOtpauthUri(@jakarta.annotation.Nonnull String otpauthUri) {
    this.otpauthUri = otpauthUri;
  }



  /**
   * Value equality over both fields; Objects.equals treats two null fields as equal, and the
   * exact-class check means a subclass instance never equals a base instance.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AuthorizationChallengeTotpEnrolment authorizationChallengeTotpEnrolment = (AuthorizationChallengeTotpEnrolment) o;
    return Objects.equals(this.secret, authorizationChallengeTotpEnrolment.secret) &&
        Objects.equals(this.otpauthUri, authorizationChallengeTotpEnrolment.otpauthUri);
  }

  /**
   * Hashes the same two fields equals compares, so equal objects give equal hash codes.
   */
  @Override
  public int hashCode() {
    return Objects.hash(secret, otpauthUri);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AuthorizationChallengeTotpEnrolment {\n");
    // Each value goes through redactIfSensitive with its JSON key name before rendering, so the
    // printed text is whatever that call returns, not the raw field.
    sb.append("    secret: ").append(toIndentedString(StringUtil.redactIfSensitive("secret", secret))).append("\n");
    sb.append("    otpauthUri: ").append(toIndentedString(StringUtil.redactIfSensitive("otpauth_uri", otpauthUri))).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Indents every line after the first so a multi-line value stays aligned under its field
    // label.
    return toStringRendering(o).replace("\n", "\n    ");
  }

  /**
   * Renders recursively: null becomes "null", text and unknown objects go through
   * TerminalSafe.text, collections become "[a, b]" and maps "{k=v, k2=v2}" with each element
   * rendered the same way.
   */
  private static String toStringRendering(Object o) {
    if (o == null) {
      return "null";
    }
    if (o instanceof CharSequence) {
      return co.alvovio.ankasecure.keymanagement.security.TerminalSafe.text(o.toString());
    }
    if (o instanceof java.util.Collection<?>) {
      StringBuilder sb = new StringBuilder("[");
      boolean first = true;
      for (Object item : (java.util.Collection<?>) o) {
        // A separator is added before every element after the first.
        if (!first) {
          sb.append(", ");
        }
        first = false;
        sb.append(toStringRendering(item));
      }
      return sb.append(']').toString();
    }
    if (o instanceof java.util.Map<?, ?>) {
      StringBuilder sb = new StringBuilder("{");
      for (java.util.Map.Entry<?, ?> entry : ((java.util.Map<?, ?>) o).entrySet()) {
        // A length above 1 means an entry already follows the opening brace, so this acts as the
        // first-entry flag for the separator.
        if (sb.length() > 1) {
          sb.append(", ");
        }
        sb.append(toStringRendering(entry.getKey())).append('=').append(toStringRendering(entry.getValue()));
      }
      return sb.append('}').toString();
    }
    // Model classes in this package already build their own rendering, so their toString output is
    // used as is.
    if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.auth.model.")) {
      return o.toString();
    }
    return co.alvovio.ankasecure.keymanagement.security.TerminalSafe.text(String.valueOf(o));
  }


  /**
   * Public mutable static sets; both validators read them, so any change here alters validation
   * for every caller.
   */
  public static HashSet<String> openapiFields;
  public static HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>();
    // The entries are JSON key names, not Java field names: otpauth_uri, not otpauthUri.
    openapiFields.add("secret");
    openapiFields.add("otpauth_uri");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
    openapiRequiredFields.add("secret");
    openapiRequiredFields.add("otpauth_uri");
  }

 /**
  * Validates the JSON Element and throws an exception if issues found
  *
  * @param jsonElement JSON Element
  * @throws IOException if the JSON Element is invalid with respect to AuthorizationChallengeTotpEnrolment
  */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      // Because the required set is never empty, a null element always throws here, so the checks
      // below never see null.
      if (jsonElement == null) {
        if (!AuthorizationChallengeTotpEnrolment.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in AuthorizationChallengeTotpEnrolment is not found in the empty JSON string", AuthorizationChallengeTotpEnrolment.openapiRequiredFields.toString()));
        }
      }
      else if (!jsonElement.isJsonObject()) {
        // Arrays and primitives are rejected before getAsJsonObject() is called below.
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected AuthorizationChallengeTotpEnrolment to be a JSON object but got %s", co.alvovio.keymanagement.client.auth.invoker.StringUtil.describeJson(jsonElement)));
      }

      // check to make sure all required properties/fields are present in the JSON string
      for (String requiredField : AuthorizationChallengeTotpEnrolment.openapiRequiredFields) {
        // get returns null only when the key is absent; an explicit JSON null comes back as
        // JsonNull, passes this check and then fails the primitive check below.
        if (jsonElement.getAsJsonObject().get(requiredField) == null) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field `%s` is not found in the JSON string", requiredField));
        }
      }
        JsonObject jsonObj = jsonElement.getAsJsonObject();
      // isJsonPrimitive also accepts numbers and booleans, so {"secret":5,"otpauth_uri":true}
      // passes this check.
      if (!jsonObj.get("secret").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `secret` to be a primitive type in the JSON string but got %s", co.alvovio.keymanagement.client.auth.invoker.StringUtil.describeJson(jsonObj.get("secret"))));
      }
      if (!jsonObj.get("otpauth_uri").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `otpauth_uri` to be a primitive type in the JSON string but got %s", co.alvovio.keymanagement.client.auth.invoker.StringUtil.describeJson(jsonObj.get("otpauth_uri"))));
      }
  }


  /**
   * Stricter check: after the same validation it rejects any key outside openapiFields, e.g. an
   * extra "issuer" key throws. The null check is always true here, because validateJsonElement
   * already throws on null.
   */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
      validateJsonElement(jsonElement);
      // reject any field that is not part of this model
      if (jsonElement != null) {
        Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
        for (Map.Entry<String, JsonElement> entry : entries) {
          if (!AuthorizationChallengeTotpEnrolment.openapiFields.contains(entry.getKey())) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `AuthorizationChallengeTotpEnrolment` properties", entry.getKey()));
          }
        }
      }
  }

  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       // Returning null tells Gson this factory does not handle the type, so Gson tries other
       // factories.
       if (!AuthorizationChallengeTotpEnrolment.class.isAssignableFrom(type.getRawType())) {
         return null; // this class only serializes 'AuthorizationChallengeTotpEnrolment' and its subtypes
       }
       // The delegate is the adapter Gson would use without this factory; taking it with
       // getDelegateAdapter(this, ...) keeps the factory from calling back into itself.
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       final TypeAdapter<AuthorizationChallengeTotpEnrolment> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(AuthorizationChallengeTotpEnrolment.class));

       // nullSafe writes JSON null for a null value and returns null for a JSON null token without
       // calling read, so validation is skipped for that case.
       return (TypeAdapter<T>) new TypeAdapter<AuthorizationChallengeTotpEnrolment>() {
           @Override
           public void write(JsonWriter out, AuthorizationChallengeTotpEnrolment value) throws IOException {
             // Writing serializes through the delegate to a tree and then emits it; no validation
             // happens on this path.
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
             elementAdapter.write(out, obj);
           }

           @Override
           public AuthorizationChallengeTotpEnrolment read(JsonReader in) throws IOException {
             // The whole value is read into a tree first so it can be validated before any field
             // is bound; a failed check throws IllegalArgumentException, not IOException.
             JsonElement jsonElement = elementAdapter.read(in);
             validateJsonElement(jsonElement);
             AuthorizationChallengeTotpEnrolment instance = thisAdapter.fromJsonTree(jsonElement);
             return instance;
           }

       }.nullSafe();
    }
  }

 /**
  * Create an instance of AuthorizationChallengeTotpEnrolment given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of AuthorizationChallengeTotpEnrolment
  * @throws IOException if the JSON string is invalid with respect to AuthorizationChallengeTotpEnrolment
  */
  public static AuthorizationChallengeTotpEnrolment fromJson(String jsonString) throws IOException {
    // Parses with the shared Gson instance from JSON.getGson(), so the adapters registered there
    // decide how the string is read.
    return JSON.getGson().fromJson(jsonString, AuthorizationChallengeTotpEnrolment.class);
  }

 /**
  * Convert an instance of AuthorizationChallengeTotpEnrolment to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    // Serializes this instance with the same shared Gson instance that fromJson uses.
    return JSON.getGson().toJson(this);
  }
}
