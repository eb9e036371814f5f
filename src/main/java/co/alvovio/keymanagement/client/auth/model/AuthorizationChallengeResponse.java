/*
 * Binds one JSON response of an authorization challenge step to a mutable Gson model with sixteen
 * properties, each reachable through a fluent setter, a plain setter and a getter. The error and
 * next properties are string-valued enums whose lookup maps any unmatched wire text to
 * UNKNOWN_DEFAULT_OPEN_API. CustomTypeAdapterFactory runs a read in a fixed order: parse the tree,
 * check its shape with validateJsonElement, bind through Gson's delegate adapter, then copy the
 * raw error and next strings into transient fields. On write those saved strings replace the
 * fallback constant, and the enum setters clear them so they cannot outlive a newly set value.
 * toString renders each field through StringUtil.redactIfSensitive and then a terminal-escaping
 * renderer.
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

public class AuthorizationChallengeResponse {
  public static final String SERIALIZED_NAME_AUTHORIZATION_CODE = "authorization_code";
  @SerializedName(SERIALIZED_NAME_AUTHORIZATION_CODE)
  @jakarta.annotation.Nullable
  private String authorizationCode;

  public static final String SERIALIZED_NAME_ERROR = "error";
  @SerializedName(SERIALIZED_NAME_ERROR)
  @jakarta.annotation.Nullable
  private ErrorEnum error;

  /**
   * Gson leaves transient fields out of reflective binding, so the delegate adapter never reads or
   * writes this field. Only the custom read sets it, from the raw tree; error() and setError clear
   * it. It holds the exact wire text so that an unrecognised value survives a read/write round
   * trip.
   */
  private transient String errorAsString;

  /**
   * Gets the raw wire string of {@code error} when it was not a closed enum value.
   *
   * @return the raw wire string, or null when unset / matched a generated constant
   */
  public String getErrorAsString() {
    // A raw string captured on read takes precedence over the bound constant. After reading
    // {"error":"foo"} this returns "foo", even though getError() returns UNKNOWN_DEFAULT_OPEN_API.
    if (this.errorAsString != null) {
      return this.errorAsString;
    }
    // With nothing captured, the result is the constant's wire value: after
    // setError(REDIRECT_TO_WEB) this returns "redirect_to_web", and with error unset it returns
    // null.
    return this.error == null ? null : String.valueOf(this.error.getValue());
  }

  /**
   * Error reported by the backend while processing the submitted authorization response.
   */
  @JsonAdapter(ErrorEnum.Adapter.class)
  public enum ErrorEnum {
    INSUFFICIENT_AUTHORIZATION("insufficient_authorization"),
    
    REDIRECT_TO_WEB("redirect_to_web"),
    /**
     * The fallback constant has its own wire text, so fromValue returns it both for an exact
     * "unknown_default_open_api" and for any unmatched string. Only errorAsString tells those two
     * cases apart.
     */
    UNKNOWN_DEFAULT_OPEN_API("unknown_default_open_api");

    private String value;

    ErrorEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return this.value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Matching is exact and case-sensitive on the wire value, not the constant name.
     * "INSUFFICIENT_AUTHORIZATION", null or any other unmatched text returns
     * UNKNOWN_DEFAULT_OPEN_API.
     */
    public static ErrorEnum fromValue(String value) {
      // The scan walks values() in declaration order and compares the stored wire value, so the
      // first constant whose value equals the input is returned. Because the comparison is
      // b.value.equals(value), a null input never matches and never throws.
      for (ErrorEnum b : ErrorEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      return UNKNOWN_DEFAULT_OPEN_API;
    }

    /**
     * Converts a constant to and from its wire value rather than its Java name, so REDIRECT_TO_WEB
     * is written as "redirect_to_web".
     */
    public static class Adapter extends TypeAdapter<ErrorEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final ErrorEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public ErrorEnum read(final JsonReader jsonReader) throws IOException {
        // The raw string goes through fromValue, so an unknown value yields the fallback constant
        // instead of failing the read; the original text is lost at this point, which is why the
        // factory re-reads it from the tree.
        String value = jsonReader.nextString();
        return ErrorEnum.fromValue(value);
      }
    }

    /**
     * The result of fromValue is discarded, and fromValue falls back instead of throwing, so any
     * string such as "foo" passes; this step fails only if getAsString cannot read the element.
     */
    public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      String value = jsonElement.getAsString();
      ErrorEnum.fromValue(value);
    }
  }

  public static final String SERIALIZED_NAME_AUTH_SESSION = "auth_session";
  @SerializedName(SERIALIZED_NAME_AUTH_SESSION)
  @jakarta.annotation.Nullable
  private String authSession;

  public static final String SERIALIZED_NAME_NEXT = "next";
  @SerializedName(SERIALIZED_NAME_NEXT)
  @jakarta.annotation.Nullable
  private NextEnum next;

  /**
   * Shares the lifecycle of errorAsString: it is filled only by the custom read, cleared by next()
   * and setNext, and never bound by Gson.
   */
  private transient String nextAsString;

  /**
   * Gets the raw wire string of {@code next} when it was not a closed enum value.
   *
   * @return the raw wire string, or null when unset / matched a generated constant
   */
  public String getNextAsString() {
    // For example, reading {"next":"third-party"} gives getNext() UNKNOWN_DEFAULT_OPEN_API while
    // this returns "third-party"; after setNext(SETUP) it returns "setup".
    if (this.nextAsString != null) {
      return this.nextAsString;
    }
    return this.next == null ? null : String.valueOf(this.next.getValue());
  }

  /**
   * Next actor/step required by the auth flow.
   */
  @JsonAdapter(NextEnum.Adapter.class)
  public enum NextEnum {
    CREDENTIAL("credential"),
    
    TENANT_SELECTION("tenant-selection"),
    
    SECOND_FACTOR("second-factor"),
    
    ENROLMENT_REQUIRED("enrolment-required"),
    
    SETUP("setup"),
    
    RECOVERY("recovery"),
    /**
     * Returned by fromValue for any next value not listed above, so a new backend step reaches
     * callers as this constant and its raw text is available only through getNextAsString.
     */
    UNKNOWN_DEFAULT_OPEN_API("unknown_default_open_api");

    private String value;

    NextEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return this.value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Exact, case-sensitive match on the hyphenated wire form: "second-factor" matches, while
     * "second_factor" and "SECOND_FACTOR" return UNKNOWN_DEFAULT_OPEN_API.
     */
    public static NextEnum fromValue(String value) {
      for (NextEnum b : NextEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      return UNKNOWN_DEFAULT_OPEN_API;
    }

    /**
     * Writes and reads the hyphenated wire value, so SECOND_FACTOR is emitted as "second-factor"
     * and any unknown string read becomes UNKNOWN_DEFAULT_OPEN_API.
     */
    public static class Adapter extends TypeAdapter<NextEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final NextEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public NextEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return NextEnum.fromValue(value);
      }
    }

    /**
     * As with ErrorEnum, fromValue falls back instead of throwing, so any string value passes this
     * check.
     */
    public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      String value = jsonElement.getAsString();
      NextEnum.fromValue(value);
    }
  }

  /**
   * The four list fields start out as empty ArrayLists. Gson builds instances through the
   * no-argument constructor, so a response without "methods" leaves an empty list here rather than
   * null.
   */
  public static final String SERIALIZED_NAME_METHODS = "methods";
  @SerializedName(SERIALIZED_NAME_METHODS)
  @jakarta.annotation.Nullable
  private List<String> methods = new ArrayList<>();

  public static final String SERIALIZED_NAME_PUBLIC_KEY = "public_key";
  @SerializedName(SERIALIZED_NAME_PUBLIC_KEY)
  @jakarta.annotation.Nullable
  private PublicKeyRequestOptions publicKey;

  public static final String SERIALIZED_NAME_TENANTS = "tenants";
  @SerializedName(SERIALIZED_NAME_TENANTS)
  @jakarta.annotation.Nullable
  private List<AuthorizationChallengeTenantOption> tenants = new ArrayList<>();

  public static final String SERIALIZED_NAME_PATHS = "paths";
  @SerializedName(SERIALIZED_NAME_PATHS)
  @jakarta.annotation.Nullable
  private List<AuthorizationChallengePath> paths = new ArrayList<>();

  public static final String SERIALIZED_NAME_PUBLIC_KEY_CREATION = "public_key_creation";
  @SerializedName(SERIALIZED_NAME_PUBLIC_KEY_CREATION)
  @jakarta.annotation.Nullable
  private PublicKeyCreationOptions publicKeyCreation;

  public static final String SERIALIZED_NAME_TOTP = "totp";
  @SerializedName(SERIALIZED_NAME_TOTP)
  @jakarta.annotation.Nullable
  private AuthorizationChallengeTotpEnrolment totp;

  public static final String SERIALIZED_NAME_RECOVERY_CODES = "recovery_codes";
  @SerializedName(SERIALIZED_NAME_RECOVERY_CODES)
  @jakarta.annotation.Nullable
  private List<String> recoveryCodes = new ArrayList<>();

  public static final String SERIALIZED_NAME_RECOVERABILITY_RECOMMENDED = "recoverability_recommended";
  @SerializedName(SERIALIZED_NAME_RECOVERABILITY_RECOMMENDED)
  @jakarta.annotation.Nullable
  private Boolean recoverabilityRecommended;

  public static final String SERIALIZED_NAME_REQUEST_URI = "request_uri";
  @SerializedName(SERIALIZED_NAME_REQUEST_URI)
  @jakarta.annotation.Nullable
  private String requestUri;

  public static final String SERIALIZED_NAME_EXPIRES_IN = "expires_in";
  @SerializedName(SERIALIZED_NAME_EXPIRES_IN)
  @jakarta.annotation.Nullable
  private Long expiresIn;

  public static final String SERIALIZED_NAME_PASSKEY_AVAILABLE = "passkey_available";
  @SerializedName(SERIALIZED_NAME_PASSKEY_AVAILABLE)
  @jakarta.annotation.Nullable
  private Boolean passkeyAvailable;

  public static final String SERIALIZED_NAME_PASSKEY_UNAVAILABLE_REASON = "passkey_unavailable_reason";
  @SerializedName(SERIALIZED_NAME_PASSKEY_UNAVAILABLE_REASON)
  @jakarta.annotation.Nullable
  private String passkeyUnavailableReason;

  /**
   * Kept without arguments so that Gson can construct instances and the field initialisers for the
   * list properties run.
   */
  public AuthorizationChallengeResponse() {
  }

  public AuthorizationChallengeResponse authorizationCode(@jakarta.annotation.Nullable String authorizationCode) {
    
    this.authorizationCode = authorizationCode;
    return this;
  }

  /**
   * Terminal backend authorization code when authentication has completed.
   * @return authorizationCode
   */
  @jakarta.annotation.Nullable

  public String getAuthorizationCode() {
    return authorizationCode;
  }

  public void setAuthorizationCode(@jakarta.annotation.Nullable String authorizationCode) {
    this.authorizationCode = authorizationCode;
  }


  public AuthorizationChallengeResponse error(@jakarta.annotation.Nullable ErrorEnum error) {
    
    this.error = error;
    // Clearing the captured wire text keeps getErrorAsString and the writer from reporting a
    // string read earlier. For example, after reading "foo", calling
    // error(UNKNOWN_DEFAULT_OPEN_API) makes the output "unknown_default_open_api" again.
    this.errorAsString = null;
    return this;
  }

  /**
   * Error reported by the backend while processing the submitted authorization response.
   * @return error
   */
  @jakarta.annotation.Nullable

  public ErrorEnum getError() {
    return error;
  }

  public void setError(@jakarta.annotation.Nullable ErrorEnum error) {
    // Same reset as in error(): any raw string from a previous read is dropped so the new constant
    // is what gets serialised.
    this.error = error;
    this.errorAsString = null;
  }


  public AuthorizationChallengeResponse authSession(@jakarta.annotation.Nullable String authSession) {
    
    this.authSession = authSession;
    return this;
  }

  /**
   * Auth session identifier to round-trip with the authorization code.
   * @return authSession
   */
  @jakarta.annotation.Nullable

  public String getAuthSession() {
    return authSession;
  }

  public void setAuthSession(@jakarta.annotation.Nullable String authSession) {
    this.authSession = authSession;
  }


  public AuthorizationChallengeResponse next(@jakarta.annotation.Nullable NextEnum next) {
    
    this.next = next;
    // Drops the captured raw string so that a value set explicitly is not overridden on write by
    // text from an earlier read.
    this.nextAsString = null;
    return this;
  }

  /**
   * Next actor/step required by the auth flow.
   * @return next
   */
  @jakarta.annotation.Nullable

  public NextEnum getNext() {
    return next;
  }

  public void setNext(@jakarta.annotation.Nullable NextEnum next) {
    this.next = next;
    // Same reset as in next(): a previously read raw string would otherwise win in getNextAsString
    // and in the writer.
    this.nextAsString = null;
  }


  public AuthorizationChallengeResponse methods(@jakarta.annotation.Nullable List<String> methods) {
    
    // The list is stored by reference, so later changes to the caller's list show here.
    // addMethodsItem also appends into that same list, which throws if the caller passed an
    // unmodifiable list.
    this.methods = methods;
    return this;
  }

  public AuthorizationChallengeResponse addMethodsItem(String methodsItem) {
    // The list can be null after methods(null) or setMethods(null), so it is recreated before the
    // first add.
    if (this.methods == null) {
      this.methods = new ArrayList<>();
    }
    this.methods.add(methodsItem);
    return this;
  }

  /**
   * Available second-factor methods.
   * @return methods
   */
  @jakarta.annotation.Nullable

  public List<String> getMethods() {
    return methods;
  }

  public void setMethods(@jakarta.annotation.Nullable List<String> methods) {
    this.methods = methods;
  }


  public AuthorizationChallengeResponse publicKey(@jakarta.annotation.Nullable PublicKeyRequestOptions publicKey) {
    
    this.publicKey = publicKey;
    return this;
  }

  /**
   * Get publicKey
   * @return publicKey
   */
  @jakarta.annotation.Nullable

  public PublicKeyRequestOptions getPublicKey() {
    return publicKey;
  }

  public void setPublicKey(@jakarta.annotation.Nullable PublicKeyRequestOptions publicKey) {
    this.publicKey = publicKey;
  }


  public AuthorizationChallengeResponse tenants(@jakarta.annotation.Nullable List<AuthorizationChallengeTenantOption> tenants) {
    
    this.tenants = tenants;
    return this;
  }

  public AuthorizationChallengeResponse addTenantsItem(AuthorizationChallengeTenantOption tenantsItem) {
    // Recreated when a null was set earlier; the items are appended in call order, and that order
    // is kept when the list is serialised.
    if (this.tenants == null) {
      this.tenants = new ArrayList<>();
    }
    this.tenants.add(tenantsItem);
    return this;
  }

  /**
   * Get tenants
   * @return tenants
   */
  @jakarta.annotation.Nullable

  public List<AuthorizationChallengeTenantOption> getTenants() {
    return tenants;
  }

  public void setTenants(@jakarta.annotation.Nullable List<AuthorizationChallengeTenantOption> tenants) {
    this.tenants = tenants;
  }


  public AuthorizationChallengeResponse paths(@jakarta.annotation.Nullable List<AuthorizationChallengePath> paths) {
    
    this.paths = paths;
    return this;
  }

  /**
   * Follows the same null-recovery rule as addTenantsItem; duplicates are allowed because the
   * backing list is an ArrayList.
   */
  public AuthorizationChallengeResponse addPathsItem(AuthorizationChallengePath pathsItem) {
    if (this.paths == null) {
      this.paths = new ArrayList<>();
    }
    this.paths.add(pathsItem);
    return this;
  }

  /**
   * Get paths
   * @return paths
   */
  @jakarta.annotation.Nullable

  public List<AuthorizationChallengePath> getPaths() {
    return paths;
  }

  public void setPaths(@jakarta.annotation.Nullable List<AuthorizationChallengePath> paths) {
    this.paths = paths;
  }


  public AuthorizationChallengeResponse publicKeyCreation(@jakarta.annotation.Nullable PublicKeyCreationOptions publicKeyCreation) {
    
    this.publicKeyCreation = publicKeyCreation;
    return this;
  }

  /**
   * Get publicKeyCreation
   * @return publicKeyCreation
   */
  @jakarta.annotation.Nullable

  public PublicKeyCreationOptions getPublicKeyCreation() {
    return publicKeyCreation;
  }

  public void setPublicKeyCreation(@jakarta.annotation.Nullable PublicKeyCreationOptions publicKeyCreation) {
    this.publicKeyCreation = publicKeyCreation;
  }


  public AuthorizationChallengeResponse totp(@jakarta.annotation.Nullable AuthorizationChallengeTotpEnrolment totp) {
    
    this.totp = totp;
    return this;
  }

  /**
   * Get totp
   * @return totp
   */
  @jakarta.annotation.Nullable

  public AuthorizationChallengeTotpEnrolment getTotp() {
    return totp;
  }

  public void setTotp(@jakarta.annotation.Nullable AuthorizationChallengeTotpEnrolment totp) {
    this.totp = totp;
  }


  public AuthorizationChallengeResponse recoveryCodes(@jakarta.annotation.Nullable List<String> recoveryCodes) {
    
    this.recoveryCodes = recoveryCodes;
    return this;
  }

  /**
   * Recreates the list when it is null; each call appends one code, and identical codes are kept.
   */
  public AuthorizationChallengeResponse addRecoveryCodesItem(String recoveryCodesItem) {
    if (this.recoveryCodes == null) {
      this.recoveryCodes = new ArrayList<>();
    }
    this.recoveryCodes.add(recoveryCodesItem);
    return this;
  }

  /**
   * Get recoveryCodes
   * @return recoveryCodes
   */
  @jakarta.annotation.Nullable

  public List<String> getRecoveryCodes() {
    return recoveryCodes;
  }

  public void setRecoveryCodes(@jakarta.annotation.Nullable List<String> recoveryCodes) {
    this.recoveryCodes = recoveryCodes;
  }


  public AuthorizationChallengeResponse recoverabilityRecommended(@jakarta.annotation.Nullable Boolean recoverabilityRecommended) {
    
    this.recoverabilityRecommended = recoverabilityRecommended;
    return this;
  }

  /**
   * Get recoverabilityRecommended
   * @return recoverabilityRecommended
   */
  @jakarta.annotation.Nullable

  public Boolean getRecoverabilityRecommended() {
    return recoverabilityRecommended;
  }

  public void setRecoverabilityRecommended(@jakarta.annotation.Nullable Boolean recoverabilityRecommended) {
    this.recoverabilityRecommended = recoverabilityRecommended;
  }


  public AuthorizationChallengeResponse requestUri(@jakarta.annotation.Nullable String requestUri) {
    
    this.requestUri = requestUri;
    return this;
  }

  /**
   * Get requestUri
   * @return requestUri
   */
  @jakarta.annotation.Nullable

  public String getRequestUri() {
    return requestUri;
  }

  public void setRequestUri(@jakarta.annotation.Nullable String requestUri) {
    this.requestUri = requestUri;
  }


  public AuthorizationChallengeResponse expiresIn(@jakarta.annotation.Nullable Long expiresIn) {
    
    this.expiresIn = expiresIn;
    return this;
  }

  /**
   * Get expiresIn
   * @return expiresIn
   */
  @jakarta.annotation.Nullable

  public Long getExpiresIn() {
    return expiresIn;
  }

  public void setExpiresIn(@jakarta.annotation.Nullable Long expiresIn) {
    this.expiresIn = expiresIn;
  }


  public AuthorizationChallengeResponse passkeyAvailable(@jakarta.annotation.Nullable Boolean passkeyAvailable) {
    
    this.passkeyAvailable = passkeyAvailable;
    return this;
  }

  /**
   * Get passkeyAvailable
   * @return passkeyAvailable
   */
  @jakarta.annotation.Nullable

  public Boolean getPasskeyAvailable() {
    return passkeyAvailable;
  }

  public void setPasskeyAvailable(@jakarta.annotation.Nullable Boolean passkeyAvailable) {
    this.passkeyAvailable = passkeyAvailable;
  }


  public AuthorizationChallengeResponse passkeyUnavailableReason(@jakarta.annotation.Nullable String passkeyUnavailableReason) {
    
    this.passkeyUnavailableReason = passkeyUnavailableReason;
    return this;
  }

  /**
   * Get passkeyUnavailableReason
   * @return passkeyUnavailableReason
   */
  @jakarta.annotation.Nullable

  public String getPasskeyUnavailableReason() {
    return passkeyUnavailableReason;
  }

  public void setPasskeyUnavailableReason(@jakarta.annotation.Nullable String passkeyUnavailableReason) {
    this.passkeyUnavailableReason = passkeyUnavailableReason;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() instead of using instanceof means an instance of a subclass never
    // equals an instance of this class, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AuthorizationChallengeResponse authorizationChallengeResponse = (AuthorizationChallengeResponse) o;
    // All sixteen bound fields take part, and lists compare element by element in order.
    // errorAsString and nextAsString are not compared, so instances read from "foo" and "bar" are
    // equal, because both hold UNKNOWN_DEFAULT_OPEN_API.
    return Objects.equals(this.authorizationCode, authorizationChallengeResponse.authorizationCode) &&
        Objects.equals(this.error, authorizationChallengeResponse.error) &&
        Objects.equals(this.authSession, authorizationChallengeResponse.authSession) &&
        Objects.equals(this.next, authorizationChallengeResponse.next) &&
        Objects.equals(this.methods, authorizationChallengeResponse.methods) &&
        Objects.equals(this.publicKey, authorizationChallengeResponse.publicKey) &&
        Objects.equals(this.tenants, authorizationChallengeResponse.tenants) &&
        Objects.equals(this.paths, authorizationChallengeResponse.paths) &&
        Objects.equals(this.publicKeyCreation, authorizationChallengeResponse.publicKeyCreation) &&
        Objects.equals(this.totp, authorizationChallengeResponse.totp) &&
        Objects.equals(this.recoveryCodes, authorizationChallengeResponse.recoveryCodes) &&
        Objects.equals(this.recoverabilityRecommended, authorizationChallengeResponse.recoverabilityRecommended) &&
        Objects.equals(this.requestUri, authorizationChallengeResponse.requestUri) &&
        Objects.equals(this.expiresIn, authorizationChallengeResponse.expiresIn) &&
        Objects.equals(this.passkeyAvailable, authorizationChallengeResponse.passkeyAvailable) &&
        Objects.equals(this.passkeyUnavailableReason, authorizationChallengeResponse.passkeyUnavailableReason);
  }

  private static <T> boolean equalsNullable(JsonNullable<T> a, JsonNullable<T> b) {
    return a == b || (a != null && b != null && a.isPresent() && b.isPresent() && Objects.deepEquals(a.get(), b.get()));
  }

  @Override
  public int hashCode() {
    // Hashes the same sixteen fields that equals compares, so equal instances get equal hash
    // codes; a new field must be added to both methods together.
    return Objects.hash(authorizationCode, error, authSession, next, methods, publicKey, tenants, paths, publicKeyCreation, totp, recoveryCodes, recoverabilityRecommended, requestUri, expiresIn, passkeyAvailable, passkeyUnavailableReason);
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
    sb.append("class AuthorizationChallengeResponse {\n");
    // Each value is passed to StringUtil.redactIfSensitive together with its JSON key, not the
    // Java field name, and then to toIndentedString, so nested multi-line output lines up under
    // its label.
    sb.append("    authorizationCode: ").append(toIndentedString(StringUtil.redactIfSensitive("authorization_code", authorizationCode))).append("\n");
    sb.append("    error: ").append(toIndentedString(StringUtil.redactIfSensitive("error", error))).append("\n");
    sb.append("    authSession: ").append(toIndentedString(StringUtil.redactIfSensitive("auth_session", authSession))).append("\n");
    sb.append("    next: ").append(toIndentedString(StringUtil.redactIfSensitive("next", next))).append("\n");
    sb.append("    methods: ").append(toIndentedString(StringUtil.redactIfSensitive("methods", methods))).append("\n");
    sb.append("    publicKey: ").append(toIndentedString(StringUtil.redactIfSensitive("public_key", publicKey))).append("\n");
    sb.append("    tenants: ").append(toIndentedString(StringUtil.redactIfSensitive("tenants", tenants))).append("\n");
    sb.append("    paths: ").append(toIndentedString(StringUtil.redactIfSensitive("paths", paths))).append("\n");
    sb.append("    publicKeyCreation: ").append(toIndentedString(StringUtil.redactIfSensitive("public_key_creation", publicKeyCreation))).append("\n");
    sb.append("    totp: ").append(toIndentedString(StringUtil.redactIfSensitive("totp", totp))).append("\n");
    sb.append("    recoveryCodes: ").append(toIndentedString(StringUtil.redactIfSensitive("recovery_codes", recoveryCodes))).append("\n");
    sb.append("    recoverabilityRecommended: ").append(toIndentedString(StringUtil.redactIfSensitive("recoverability_recommended", recoverabilityRecommended))).append("\n");
    sb.append("    requestUri: ").append(toIndentedString(StringUtil.redactIfSensitive("request_uri", requestUri))).append("\n");
    sb.append("    expiresIn: ").append(toIndentedString(StringUtil.redactIfSensitive("expires_in", expiresIn))).append("\n");
    sb.append("    passkeyAvailable: ").append(toIndentedString(StringUtil.redactIfSensitive("passkey_available", passkeyAvailable))).append("\n");
    sb.append("    passkeyUnavailableReason: ").append(toIndentedString(StringUtil.redactIfSensitive("passkey_unavailable_reason", passkeyUnavailableReason))).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Every newline gains four spaces, so a nested model string "class X {\n    a: 1\n}" ends with
    // its closing brace indented to match this level.
    return toStringRendering(o).replace("\n", "\n    ");
  }

  /**
   * Terminal-escape-safe rendering; collections and maps are rendered element by
   * element, and model objects of this package use their own toString().
   */
  private static String toStringRendering(Object o) {
    // A null becomes the literal text "null" rather than an empty string, so an unset field stays
    // visible in the output.
    if (o == null) {
      return "null";
    }
    if (o instanceof CharSequence) {
      return TerminalSafe.text(o.toString());
    }
    // Elements are rendered one at a time through this same method, so each string inside a list
    // is escaped too. A separator is added before every element after the first.
    if (o instanceof Collection) {
      // For example, a list holding "a" and "b" renders as [a, b], with no quotes added, and an
      // empty list renders as [].
      StringBuilder sb = new StringBuilder("[");
      boolean first = true;
      for (Object e : (Collection<?>) o) {
        if (!first) {
          sb.append(", ");
        }
        first = false;
        sb.append(toStringRendering(e));
      }
      return sb.append(']').toString();
    }
    // Keys and values both go through this method; a length above 1 means an entry follows "{",
    // e.g. {a=1, b=2}.
    if (o instanceof Map) {
      // An empty map renders as {}, because no entry is ever appended.
      StringBuilder sb = new StringBuilder("{");
      for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
        if (sb.length() > 1) {
          sb.append(", ");
        }
        sb.append(toStringRendering(e.getKey())).append('=').append(toStringRendering(e.getValue()));
      }
      return sb.append('}').toString();
    }
    // The prefix test also matches nested types such as AuthorizationChallengeResponse$ErrorEnum,
    // so an enum that reaches this method prints its toString(), which is its wire value such as
    // "second-factor".
    if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.auth.model.")) {
      return o.toString();
    }
    // Anything else, such as a Long or a Boolean, is turned into a string first and then passed
    // through TerminalSafe.text; for example, an expiresIn of 300 renders as 300.
    return TerminalSafe.text(String.valueOf(o));
  }


  /**
   * openapiFields is the allow-list that validateJsonElementAsCandidate checks every incoming key
   * against. openapiRequiredFields is filled with nothing, so no key is ever required.
   */
  public static HashSet<String> openapiFields;
  public static HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>();
    // There are sixteen entries, one for each bound property. A key missing from this set makes
    // validateJsonElementAsCandidate reject otherwise valid input.
    openapiFields.add("authorization_code");
    openapiFields.add("error");
    openapiFields.add("auth_session");
    openapiFields.add("next");
    openapiFields.add("methods");
    openapiFields.add("public_key");
    openapiFields.add("tenants");
    openapiFields.add("paths");
    openapiFields.add("public_key_creation");
    openapiFields.add("totp");
    openapiFields.add("recovery_codes");
    openapiFields.add("recoverability_recommended");
    openapiFields.add("request_uri");
    openapiFields.add("expires_in");
    openapiFields.add("passkey_available");
    openapiFields.add("passkey_unavailable_reason");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
  }

 /**
  * Validates the JSON Element and throws an exception if issues found
  *
  * @param jsonElement JSON Element
  * @throws IOException if a nested validation fails
  * @throws IllegalArgumentException if the JSON Element is invalid with respect to AuthorizationChallengeResponse
  */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      // With no required fields, a missing element is accepted and validation simply returns.
      if (jsonElement == null) {
        if (!AuthorizationChallengeResponse.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in AuthorizationChallengeResponse is not found in the empty JSON string", AuthorizationChallengeResponse.openapiRequiredFields.toString()));
        }
        return;
      }
        // Rejecting anything that is not an object here means the getAsJsonObject call below
        // cannot fail; for example, a top-level array or string throws IllegalArgumentException.
        if (jsonElement != null && !jsonElement.isJsonObject()) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected AuthorizationChallengeResponse to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
        }
      JsonObject jsonObj = jsonElement.getAsJsonObject();
      // The shape checks skip keys that are absent or JSON null. Any present value must be a
      // primitive, so an object in this key throws, while a number or boolean is accepted.
      if ((jsonObj.get("authorization_code") != null && !jsonObj.get("authorization_code").isJsonNull()) && !jsonObj.get("authorization_code").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `authorization_code` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("authorization_code"))));
      }
      if ((jsonObj.get("error") != null && !jsonObj.get("error").isJsonNull()) && !jsonObj.get("error").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `error` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("error"))));
      }
      // Runs only after the primitive check above, so getAsString inside
      // ErrorEnum.validateJsonElement always receives a primitive.
      if (jsonObj.get("error") != null && !jsonObj.get("error").isJsonNull()) {
        ErrorEnum.validateJsonElement(jsonObj.get("error"));
      }
      if ((jsonObj.get("auth_session") != null && !jsonObj.get("auth_session").isJsonNull()) && !jsonObj.get("auth_session").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `auth_session` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("auth_session"))));
      }
      if ((jsonObj.get("next") != null && !jsonObj.get("next").isJsonNull()) && !jsonObj.get("next").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `next` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("next"))));
      }
      if (jsonObj.get("next") != null && !jsonObj.get("next").isJsonNull()) {
        NextEnum.validateJsonElement(jsonObj.get("next"));
      }
      // Only the container is checked: methods must be an array, but its elements are not
      // type-checked here.
      if (jsonObj.get("methods") != null && !jsonObj.get("methods").isJsonNull() && !jsonObj.get("methods").isJsonArray()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `methods` to be an array in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("methods"))));
      }
      // validate the optional field `public_key`
      if (jsonObj.get("public_key") != null && !jsonObj.get("public_key").isJsonNull()) {
        // A nested object is handed to that type's own validator, and any exception it throws
        // stops validation of this response.
        PublicKeyRequestOptions.validateJsonElement(jsonObj.get("public_key"));
      }
      if (jsonObj.get("tenants") != null && !jsonObj.get("tenants").isJsonNull()) {
        // A non-array value falls back to a fresh empty JsonArray, which is never null, so control
        // always reaches the isJsonArray check below and throws for a value such as "tenants":
        // "x".
        JsonArray jsonArraytenants = jsonObj.get("tenants").isJsonArray() ? jsonObj.getAsJsonArray("tenants") : new JsonArray();
        if (jsonArraytenants != null) {
          // ensure the json data is an array
          if (!jsonObj.get("tenants").isJsonArray()) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `tenants` to be an array in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("tenants"))));
          }

          // validate the optional field `tenants` (array)
          for (int i = 0; i < jsonArraytenants.size(); i++) {
            // Elements are validated in index order, so the first invalid tenant ends the loop
            // with its exception and later elements are not checked.
            AuthorizationChallengeTenantOption.validateJsonElement(jsonArraytenants.get(i));
          };
        }
      }
      if (jsonObj.get("paths") != null && !jsonObj.get("paths").isJsonNull()) {
        JsonArray jsonArraypaths = jsonObj.get("paths").isJsonArray() ? jsonObj.getAsJsonArray("paths") : new JsonArray();
        if (jsonArraypaths != null) {
          // ensure the json data is an array
          if (!jsonObj.get("paths").isJsonArray()) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `paths` to be an array in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("paths"))));
          }

          // validate the optional field `paths` (array)
          for (int i = 0; i < jsonArraypaths.size(); i++) {
            // Same rule as for tenants: each element goes to AuthorizationChallengePath's
            // validator in order, and the first failure stops the loop.
            AuthorizationChallengePath.validateJsonElement(jsonArraypaths.get(i));
          };
        }
      }
      // validate the optional field `public_key_creation`
      if (jsonObj.get("public_key_creation") != null && !jsonObj.get("public_key_creation").isJsonNull()) {
        PublicKeyCreationOptions.validateJsonElement(jsonObj.get("public_key_creation"));
      }
      // validate the optional field `totp`
      if (jsonObj.get("totp") != null && !jsonObj.get("totp").isJsonNull()) {
        AuthorizationChallengeTotpEnrolment.validateJsonElement(jsonObj.get("totp"));
      }
      // Like methods, recovery_codes must be an array when present, and its element types are not
      // checked here.
      if (jsonObj.get("recovery_codes") != null && !jsonObj.get("recovery_codes").isJsonNull() && !jsonObj.get("recovery_codes").isJsonArray()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `recovery_codes` to be an array in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("recovery_codes"))));
      }
      if ((jsonObj.get("request_uri") != null && !jsonObj.get("request_uri").isJsonNull()) && !jsonObj.get("request_uri").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `request_uri` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("request_uri"))));
      }
      // recoverability_recommended, expires_in and passkey_available have no shape check at this
      // stage, so a wrong type for them is only met when the delegate adapter binds the field.
      if ((jsonObj.get("passkey_unavailable_reason") != null && !jsonObj.get("passkey_unavailable_reason").isJsonNull()) && !jsonObj.get("passkey_unavailable_reason").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `passkey_unavailable_reason` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("passkey_unavailable_reason"))));
      }
  }

  /**
   * Validates the JSON Element as a model candidate: it must pass
   * {@link #validateJsonElement}, which accepts extra keys, and must also carry
   * no field outside the declared properties.
   *
   * @param jsonElement JSON Element
   * @throws IOException if a nested validation fails
   * @throws IllegalArgumentException if the JSON Element is invalid with respect to AuthorizationChallengeResponse or has unknown keys
   */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
    // Running the base validation first guarantees that a non-null element is an object, so the
    // getAsJsonObject call below cannot fail.
    validateJsonElement(jsonElement);
    if (jsonElement == null) {
      return;
    }
    Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
    for (Map.Entry<String, JsonElement> entry : entries) {
      // Any key outside the sixteen in openapiFields throws. For example, {"next":"setup","foo":1}
      // passes validateJsonElement but is rejected here because of "foo".
      if (!AuthorizationChallengeResponse.openapiFields.contains(entry.getKey())) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `AuthorizationChallengeResponse` properties", entry.getKey()));
      }
    }
  }

 public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       // Returning null tells Gson that this factory does not handle the requested type, so Gson
       // tries the next registered factory.
       if (!AuthorizationChallengeResponse.class.isAssignableFrom(type.getRawType())) {
         return null; // this class only serializes 'AuthorizationChallengeResponse' and its subtypes
       }
       // Reads and writes raw JSON trees, so the instance can be validated and patched as a tree
       // before binding or output.
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       // getDelegateAdapter skips this factory, which gives the ordinary reflective binding
       // without calling back into this adapter.
       final TypeAdapter<AuthorizationChallengeResponse> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(AuthorizationChallengeResponse.class));

       // nullSafe() makes the wrapper write JSON null for a null instance and return null when it
       // reads a JSON null, so neither case reaches validation or binding.
       return (TypeAdapter<T>) new TypeAdapter<AuthorizationChallengeResponse>() {
           @Override
           public void write(JsonWriter out, AuthorizationChallengeResponse value) throws IOException {
             // The delegate writes every field, with the enums written as their constants' wire
             // values. The object is then patched before output.
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
             // restore unknown enum wire values that were mapped to the fallback constant
             if (value.error != null && value.errorAsString != null
               && "UNKNOWN_DEFAULT_OPEN_API".equals(value.error.name())) {
               // The patch applies only when the constant is the fallback and a raw string was
               // captured. For example, a response read from "error":"foo" writes "foo" back
               // instead of "unknown_default_open_api".
               obj.addProperty("error", value.errorAsString);
             }
             if (value.next != null && value.nextAsString != null
               && "UNKNOWN_DEFAULT_OPEN_API".equals(value.next.name())) {
               obj.addProperty("next", value.nextAsString);
             }
             // The patched tree is written last, so the restored strings replace whatever the
             // delegate produced for those two keys.
             elementAdapter.write(out, obj);
           }

           @Override
           public AuthorizationChallengeResponse read(JsonReader in) throws IOException {
             JsonElement jsonElement = elementAdapter.read(in);
             // Validation runs on the parsed tree before binding, so a shape error throws
             // IllegalArgumentException and no partially built instance is returned.
             validateJsonElement(jsonElement);
             // Binding from the tree that has already been parsed avoids reading the input stream
             // a second time.
             AuthorizationChallengeResponse instance = thisAdapter.fromJsonTree(jsonElement);
             // The enum adapter returns UNKNOWN_DEFAULT_OPEN_API for any string it does not know, so
             // the raw wire text is taken from the tree, not from the bound field. Any primitive is kept, even one
             // that matched a constant: "redirect_to_web" gives error REDIRECT_TO_WEB and
             // errorAsString "redirect_to_web", while "foo" gives error UNKNOWN_DEFAULT_OPEN_API and errorAsString
             // "foo". A JSON null is not a primitive and leaves errorAsString null.
             JsonElement errorWire = jsonElement.getAsJsonObject().get("error");
             if (errorWire != null && errorWire.isJsonPrimitive()) {
                 instance.errorAsString = errorWire.getAsString();
             }
             JsonElement nextWire = jsonElement.getAsJsonObject().get("next");
             if (nextWire != null && nextWire.isJsonPrimitive()) {
                 instance.nextAsString = nextWire.getAsString();
             }
             // The instance returned carries the captured raw strings. Any later call to error(),
             // setError, next() or setNext clears them again.
             return instance;
           }

       }.nullSafe();
    }
  }

 /**
  * Create an instance of AuthorizationChallengeResponse given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of AuthorizationChallengeResponse
  * @throws IOException if the JSON string is invalid with respect to AuthorizationChallengeResponse
  */
  public static AuthorizationChallengeResponse fromJson(String jsonString) throws IOException {
    // Goes through the shared Gson instance from JSON.getGson(), so a null string yields null
    // rather than an instance.
    return JSON.getGson().fromJson(jsonString, AuthorizationChallengeResponse.class);
  }

 /**
  * Convert an instance of AuthorizationChallengeResponse to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    // Serialises through the same shared Gson instance, so the JSON produced depends on the
    // adapters registered there.
    return JSON.getGson().toJson(this);
  }
}
