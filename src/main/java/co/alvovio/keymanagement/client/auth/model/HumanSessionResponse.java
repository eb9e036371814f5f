/*
 * Holds one human user's session record as a Gson-bound model with fourteen wire fields, and
 * converts it to and from JSON. Reading goes through CustomTypeAdapterFactory, which parses the
 * input to a tree and checks it with validateJsonElement for required keys and field shapes.
 * Gson's delegate adapter then binds the tree, and the raw idpKind text is copied into the
 * transient idpKindAsString. Writing puts that raw text back when the enum fell back to
 * UNKNOWN_DEFAULT_OPEN_API, and the idpKind setters clear it, so it lasts only until idpKind is
 * set. toString passes each field through StringUtil.redactIfSensitive and a recursive renderer.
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

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

public class HumanSessionResponse {
  public static final String SERIALIZED_NAME_SESSION_ID = "sessionId";
  @SerializedName(SERIALIZED_NAME_SESSION_ID)
  @Nonnull
  private UUID sessionId;

  public static final String SERIALIZED_NAME_TENANT_ID = "tenantId";
  @SerializedName(SERIALIZED_NAME_TENANT_ID)
  @Nonnull
  private UUID tenantId;

  public static final String SERIALIZED_NAME_AUTH_TIME = "authTime";
  @SerializedName(SERIALIZED_NAME_AUTH_TIME)
  @Nullable
  private OffsetDateTime authTime;

  public static final String SERIALIZED_NAME_AUTHORITY = "authority";
  @SerializedName(SERIALIZED_NAME_AUTHORITY)
  @Nullable
  private String authority;

  /**
   * Gets or Sets idpKind
   */
  @JsonAdapter(IdpKindEnum.Adapter.class)
  public enum IdpKindEnum {
    /**
     * Each constant carries its exact wire text, which Adapter writes and fromValue matches; the
     * constant name is not used on the wire.
     */
    OIDC("OIDC"),
    
    SAML("SAML"),
    
    LDAP("LDAP"),
    
    /**
     * Fallback constant for any idpKind text that matches none of the others, so parsing an
     * unrecognized kind does not fail. Its own wire text also maps back to it, so it cannot be
     * told apart from a real unknown by the enum alone.
     */
    UNKNOWN_DEFAULT_OPEN_API("unknown_default_open_api");

    private String value;

    IdpKindEnum(String value) {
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
     * Linear scan over the four constants comparing wire text with equals. For example, "SAML"
     * returns SAML, while "saml" and null both fall through to the fallback.
     */
    public static IdpKindEnum fromValue(String value) {
      for (IdpKindEnum b : IdpKindEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      // Matching is exact and case-sensitive against the wire value. A null or unmatched input
      // returns UNKNOWN_DEFAULT_OPEN_API instead of throwing.
      return UNKNOWN_DEFAULT_OPEN_API;
    }

    /**
     * Maps the enum by wire text in both directions. Because read goes through fromValue, an
     * unknown string becomes UNKNOWN_DEFAULT_OPEN_API instead of raising a parse error.
     */
    public static class Adapter extends TypeAdapter<IdpKindEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final IdpKindEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public IdpKindEnum read(final JsonReader jsonReader) throws IOException {
        // JsonReader.nextString also accepts a number token and returns its text, so an idpKind of
        // 5 reads as "5" and then falls back to the unknown constant.
        String value = jsonReader.nextString();
        return IdpKindEnum.fromValue(value);
      }
    }

    /**
     * Only getAsString can throw here, because fromValue never rejects a value; any string or
     * other primitive passes. The caller checks that the element is a primitive before calling
     * this.
     */
    public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      String value = jsonElement.getAsString();
      IdpKindEnum.fromValue(value);
    }
  }

  /**
   * Holds the parsed enum; an unrecognized wire string leaves UNKNOWN_DEFAULT_OPEN_API here, while
   * the text itself is kept in idpKindAsString.
   */
  public static final String SERIALIZED_NAME_IDP_KIND = "idpKind";
  @SerializedName(SERIALIZED_NAME_IDP_KIND)
  @Nullable
  private IdpKindEnum idpKind;

  /**
   * Get idpKind
   * @return idpKind
   */
  @Nullable
  public IdpKindEnum getIdpKind() {
    return idpKind;
  }

  /**
   * transient keeps Gson's reflective delegate from reading or writing this field. It is filled
   * only by the factory's read, cleared by idpKind and setIdpKind, and left out of equals,
   * hashCode and toString.
   */
  private transient String idpKindAsString;

  /**
   * For enum types defined in the OpenAPI specification, the Gson parse reads
   * unknown values as UNKNOWN_DEFAULT_OPEN_API. Use this method to access the value in the JSON.
   */
  public String getIdpKindAsString() {
    // A captured wire string takes precedence over the enum, so an unrecognized kind is still
    // visible here while getIdpKind returns UNKNOWN_DEFAULT_OPEN_API.
    if (this.idpKindAsString != null) {
      return this.idpKindAsString;
    }
    // Used when nothing was captured from the wire, such as after setIdpKind(SAML), which gives
    // "SAML". A hand-set fallback constant gives "unknown_default_open_api", and a null enum gives
    // null.
    return this.idpKind == null ? null : String.valueOf(this.idpKind.getValue());
  }


  public static final String SERIALIZED_NAME_METHODS = "methods";
  /**
   * Starts as an empty list so addMethodsItem and getMethods work on a new instance. A parsed
   * array replaces this list.
   */
  @SerializedName(SERIALIZED_NAME_METHODS)
  @Nonnull
  private List<String> methods = new ArrayList<>();

  /**
   * The timestamp fields get no shape check in validateJsonElement. A malformed value fails only
   * when the delegate adapter binds the OffsetDateTime.
   */
  public static final String SERIALIZED_NAME_CREATED_AT = "createdAt";
  @SerializedName(SERIALIZED_NAME_CREATED_AT)
  @Nonnull
  private OffsetDateTime createdAt;

  public static final String SERIALIZED_NAME_LAST_ACTIVITY_AT = "lastActivityAt";
  @SerializedName(SERIALIZED_NAME_LAST_ACTIVITY_AT)
  @Nonnull
  private OffsetDateTime lastActivityAt;

  public static final String SERIALIZED_NAME_ABSOLUTE_EXPIRES_AT = "absoluteExpiresAt";
  @SerializedName(SERIALIZED_NAME_ABSOLUTE_EXPIRES_AT)
  @Nonnull
  private OffsetDateTime absoluteExpiresAt;

  /**
   * Boxed Booleans, so an unset flag is null rather than false, and callers unboxing it must allow
   * for that.
   */
  public static final String SERIALIZED_NAME_REMEMBER_ME = "rememberMe";
  @SerializedName(SERIALIZED_NAME_REMEMBER_ME)
  @Nonnull
  private Boolean rememberMe;

  public static final String SERIALIZED_NAME_CLIENT_ADDRESS = "clientAddress";
  @SerializedName(SERIALIZED_NAME_CLIENT_ADDRESS)
  @Nullable
  private String clientAddress;

  public static final String SERIALIZED_NAME_USER_AGENT = "userAgent";
  @SerializedName(SERIALIZED_NAME_USER_AGENT)
  @Nullable
  private String userAgent;

  public static final String SERIALIZED_NAME_CURRENT = "current";
  @SerializedName(SERIALIZED_NAME_CURRENT)
  @Nonnull
  private Boolean current;

  public static final String SERIALIZED_NAME_BREAK_GLASS = "breakGlass";
  @SerializedName(SERIALIZED_NAME_BREAK_GLASS)
  @Nonnull
  private Boolean breakGlass;

  /**
   * The fluent setters assign and return this so calls can be chained; the plain setters assign
   * the same field without a return.
   */
  public HumanSessionResponse sessionId(@Nonnull UUID sessionId) {
    this.sessionId = sessionId;
    return this;
  }

  /**
   * Get sessionId
   * @return sessionId
   */
  @Nonnull
  public UUID getSessionId() {
    return sessionId;
  }

  public void setSessionId(@Nonnull UUID sessionId) {
    this.sessionId = sessionId;
  }


  public HumanSessionResponse tenantId(@Nonnull UUID tenantId) {
    this.tenantId = tenantId;
    return this;
  }

  /**
   * Get tenantId
   * @return tenantId
   */
  @Nonnull
  public UUID getTenantId() {
    return tenantId;
  }

  public void setTenantId(@Nonnull UUID tenantId) {
    this.tenantId = tenantId;
  }


  public HumanSessionResponse authTime(@Nullable OffsetDateTime authTime) {
    this.authTime = authTime;
    return this;
  }

  /**
   * Authentication instant of the session; may be null.
   * @return authTime
   */
  @Nullable
  public OffsetDateTime getAuthTime() {
    return authTime;
  }

  public void setAuthTime(@Nullable OffsetDateTime authTime) {
    this.authTime = authTime;
  }


  public HumanSessionResponse authority(@Nullable String authority) {
    this.authority = authority;
    return this;
  }

  /**
   * Get authority
   * @return authority
   */
  @Nullable
  public String getAuthority() {
    return authority;
  }

  public void setAuthority(@Nullable String authority) {
    this.authority = authority;
  }


  /**
   * Clearing the captured text stops a stale wire string from overriding getIdpKindAsString, or
   * from being written in place of the newly chosen constant.
   */
  public HumanSessionResponse idpKind(@Nullable IdpKindEnum idpKind) {
    this.idpKind = idpKind;
    this.idpKindAsString = null;
    return this;
  }

  /**
   * Same clearing rule as the fluent idpKind setter, for the same reason.
   */
  public void setIdpKind(@Nullable IdpKindEnum idpKind) {
    this.idpKind = idpKind;
    this.idpKindAsString = null;
  }


  /**
   * Stores the caller's list object itself, so later changes the caller makes to that list show up
   * in this instance.
   */
  public HumanSessionResponse methods(@Nonnull List<String> methods) {
    this.methods = methods;
    return this;
  }

  /**
   * Recreates the list if methods was set to null. Items are appended as given, so duplicates and
   * null items are kept.
   */
  public HumanSessionResponse addMethodsItem(String methodsItem) {
    if (this.methods == null) {
      this.methods = new ArrayList<>();
    }
    this.methods.add(methodsItem);
    return this;
  }

  /**
   * Get methods
   * @return methods
   */
  @Nonnull
  public List<String> getMethods() {
    // Returns the stored list, not a copy, so changes made through it alter this instance.
    return methods;
  }

  public void setMethods(@Nonnull List<String> methods) {
    this.methods = methods;
  }


  public HumanSessionResponse createdAt(@Nonnull OffsetDateTime createdAt) {
    this.createdAt = createdAt;
    return this;
  }

  /**
   * Get createdAt
   * @return createdAt
   */
  @Nonnull
  public OffsetDateTime getCreatedAt() {
    return createdAt;
  }

  public void setCreatedAt(@Nonnull OffsetDateTime createdAt) {
    this.createdAt = createdAt;
  }


  public HumanSessionResponse lastActivityAt(@Nonnull OffsetDateTime lastActivityAt) {
    this.lastActivityAt = lastActivityAt;
    return this;
  }

  /**
   * Get lastActivityAt
   * @return lastActivityAt
   */
  @Nonnull
  public OffsetDateTime getLastActivityAt() {
    return lastActivityAt;
  }

  public void setLastActivityAt(@Nonnull OffsetDateTime lastActivityAt) {
    this.lastActivityAt = lastActivityAt;
  }


  public HumanSessionResponse absoluteExpiresAt(@Nonnull OffsetDateTime absoluteExpiresAt) {
    this.absoluteExpiresAt = absoluteExpiresAt;
    return this;
  }

  /**
   * Get absoluteExpiresAt
   * @return absoluteExpiresAt
   */
  @Nonnull
  public OffsetDateTime getAbsoluteExpiresAt() {
    return absoluteExpiresAt;
  }

  public void setAbsoluteExpiresAt(@Nonnull OffsetDateTime absoluteExpiresAt) {
    this.absoluteExpiresAt = absoluteExpiresAt;
  }


  public HumanSessionResponse rememberMe(@Nonnull Boolean rememberMe) {
    this.rememberMe = rememberMe;
    return this;
  }

  /**
   * Get rememberMe
   * @return rememberMe
   */
  @Nonnull
  public Boolean getRememberMe() {
    return rememberMe;
  }

  public void setRememberMe(@Nonnull Boolean rememberMe) {
    this.rememberMe = rememberMe;
  }


  public HumanSessionResponse clientAddress(@Nullable String clientAddress) {
    this.clientAddress = clientAddress;
    return this;
  }

  /**
   * Get clientAddress
   * @return clientAddress
   */
  @Nullable
  public String getClientAddress() {
    return clientAddress;
  }

  public void setClientAddress(@Nullable String clientAddress) {
    this.clientAddress = clientAddress;
  }


  public HumanSessionResponse userAgent(@Nullable String userAgent) {
    this.userAgent = userAgent;
    return this;
  }

  /**
   * Get userAgent
   * @return userAgent
   */
  @Nullable
  public String getUserAgent() {
    return userAgent;
  }

  public void setUserAgent(@Nullable String userAgent) {
    this.userAgent = userAgent;
  }


  public HumanSessionResponse current(@Nonnull Boolean current) {
    this.current = current;
    return this;
  }

  /**
   * true when sessionId is the session in the caller&#39;s current auth context.
   * @return current
   */
  @Nonnull
  public Boolean getCurrent() {
    return current;
  }

  public void setCurrent(@Nonnull Boolean current) {
    this.current = current;
  }


  public HumanSessionResponse breakGlass(@Nonnull Boolean breakGlass) {
    this.breakGlass = breakGlass;
    return this;
  }

  /**
   * true when the session is a break-glass session.
   * @return breakGlass
   */
  @Nonnull
  public Boolean getBreakGlass() {
    return breakGlass;
  }

  public void setBreakGlass(@Nonnull Boolean breakGlass) {
    this.breakGlass = breakGlass;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    HumanSessionResponse humanSessionResponse = (HumanSessionResponse) o;
    // Compares all fourteen wire fields, but not idpKindAsString. Two records read from "KERBEROS"
    // and "NTLM" idpKind values both hold UNKNOWN_DEFAULT_OPEN_API and so compare equal if every
    // other field matches.
    return Objects.equals(this.sessionId, humanSessionResponse.sessionId) &&
        Objects.equals(this.tenantId, humanSessionResponse.tenantId) &&
        Objects.equals(this.authTime, humanSessionResponse.authTime) &&
        Objects.equals(this.authority, humanSessionResponse.authority) &&
        Objects.equals(this.idpKind, humanSessionResponse.idpKind) &&
        Objects.equals(this.methods, humanSessionResponse.methods) &&
        Objects.equals(this.createdAt, humanSessionResponse.createdAt) &&
        Objects.equals(this.lastActivityAt, humanSessionResponse.lastActivityAt) &&
        Objects.equals(this.absoluteExpiresAt, humanSessionResponse.absoluteExpiresAt) &&
        Objects.equals(this.rememberMe, humanSessionResponse.rememberMe) &&
        Objects.equals(this.clientAddress, humanSessionResponse.clientAddress) &&
        Objects.equals(this.userAgent, humanSessionResponse.userAgent) &&
        Objects.equals(this.current, humanSessionResponse.current) &&
        Objects.equals(this.breakGlass, humanSessionResponse.breakGlass);
  }

  @Override
  public int hashCode() {
    // Hashes the same fourteen fields that equals compares, so equal instances give equal hashes.
    return Objects.hash(sessionId, tenantId, authTime, authority, idpKind, methods, createdAt, lastActivityAt, absoluteExpiresAt, rememberMe, clientAddress, userAgent, current, breakGlass);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class HumanSessionResponse {\n");
    // Each value first goes through StringUtil.redactIfSensitive with its wire name, and then
    // through the renderer. toIndentedString indents any continuation lines so nested output lines
    // up under the field label.
    sb.append("    sessionId: ").append(toIndentedString(StringUtil.redactIfSensitive("sessionId", sessionId))).append("\n");
    sb.append("    tenantId: ").append(toIndentedString(StringUtil.redactIfSensitive("tenantId", tenantId))).append("\n");
    sb.append("    authTime: ").append(toIndentedString(StringUtil.redactIfSensitive("authTime", authTime))).append("\n");
    sb.append("    authority: ").append(toIndentedString(StringUtil.redactIfSensitive("authority", authority))).append("\n");
    sb.append("    idpKind: ").append(toIndentedString(StringUtil.redactIfSensitive("idpKind", idpKind))).append("\n");
    sb.append("    methods: ").append(toIndentedString(StringUtil.redactIfSensitive("methods", methods))).append("\n");
    sb.append("    createdAt: ").append(toIndentedString(StringUtil.redactIfSensitive("createdAt", createdAt))).append("\n");
    sb.append("    lastActivityAt: ").append(toIndentedString(StringUtil.redactIfSensitive("lastActivityAt", lastActivityAt))).append("\n");
    sb.append("    absoluteExpiresAt: ").append(toIndentedString(StringUtil.redactIfSensitive("absoluteExpiresAt", absoluteExpiresAt))).append("\n");
    sb.append("    rememberMe: ").append(toIndentedString(StringUtil.redactIfSensitive("rememberMe", rememberMe))).append("\n");
    sb.append("    clientAddress: ").append(toIndentedString(StringUtil.redactIfSensitive("clientAddress", clientAddress))).append("\n");
    sb.append("    userAgent: ").append(toIndentedString(StringUtil.redactIfSensitive("userAgent", userAgent))).append("\n");
    sb.append("    current: ").append(toIndentedString(StringUtil.redactIfSensitive("current", current))).append("\n");
    sb.append("    breakGlass: ").append(toIndentedString(StringUtil.redactIfSensitive("breakGlass", breakGlass))).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Indents every line after the first by four spaces. For example, "a\nb" becomes "a\n    b",
    // which keeps a nested model's lines inside the enclosing braces.
    return toStringRendering(o).replace("\n", "\n    ");
  }

  /**
   * Convert the object to its string representation. Collections and maps are
   * rendered element by element; nested models of this package use their own
   * toString(); everything else is passed through TerminalSafe.text.
   */
  private static String toStringRendering(Object o) {
    // Branch order matters. Strings are caught before the generic fallback, and containers are
    // walked before the package check, so each element gets its own rendering rule.
    if (o == null) {
      return "null";
    }
    if (o instanceof CharSequence) {
      return TerminalSafe.text(o.toString());
    }
    if (o instanceof Collection<?>) {
      // Renders elements recursively in iteration order. For example, methods ["pwd", "otp"]
      // becomes "[" + text("pwd") + ", " + text("otp") + "]", each element passed through
      // TerminalSafe.text, and an empty list gives "[]".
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
    if (o instanceof Map<?, ?>) {
      StringBuilder sb = new StringBuilder("{");
      for (Map.Entry<?, ?> entry : ((Map<?, ?>) o).entrySet()) {
        // Length greater than one means at least one entry already follows the opening brace, so
        // the separator is skipped only before the first entry. An empty map gives "{}".
        if (sb.length() > 1) {
          sb.append(", ");
        }
        sb.append(toStringRendering(entry.getKey())).append('=').append(toStringRendering(entry.getValue()));
      }
      return sb.append('}').toString();
    }
    // Models from this package are rendered with their own toString and are not passed through
    // TerminalSafe.text here.
    if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.auth.model.")) {
      return o.toString();
    }
    // Everything else is turned to text with String.valueOf and then passed through
    // TerminalSafe.text, including UUIDs, timestamps, Booleans and the idpKind enum (via its wire
    // value).
    return TerminalSafe.text(String.valueOf(o));
  }



  /**
   * Public, mutable static sets filled once in the static block. openapiFields is the allow-list
   * used by validateJsonElementAsCandidate.
   */
  public static HashSet<String> openapiFields;
  public static HashSet<String> openapiRequiredFields;

  static {
    openapiFields = new HashSet<String>(Arrays.asList(
        "sessionId",
        "tenantId",
        "authTime",
        "authority",
        "idpKind",
        "methods",
        "createdAt",
        "lastActivityAt",
        "absoluteExpiresAt",
        "rememberMe",
        "clientAddress",
        "userAgent",
        "current",
        "breakGlass"));

    // Lists all fourteen keys, including those marked @Nullable, so each key must be present in
    // the JSON object. A present key holding JSON null still passes the presence check.
    openapiRequiredFields = new HashSet<String>(Arrays.asList(
        "sessionId",
        "tenantId",
        "authTime",
        "authority",
        "idpKind",
        "methods",
        "createdAt",
        "lastActivityAt",
        "absoluteExpiresAt",
        "rememberMe",
        "clientAddress",
        "userAgent",
        "current",
        "breakGlass"));
  }

  /**
   * Validates the JSON Element and throws an exception if issues found
   *
   * @param jsonElement JSON Element
   * @throws IOException if the JSON Element is invalid with respect to HumanSessionResponse
   */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      // A null element is rejected here because the required set is non-empty.
      if (jsonElement == null) {
        if (!HumanSessionResponse.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in HumanSessionResponse is not found in the empty JSON string", HumanSessionResponse.openapiRequiredFields.toString()));
        }
      }
      // Arrays and primitives are rejected before any field access, which is what makes the later
      // getAsJsonObject calls succeed.
      if (jsonElement != null && !jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected HumanSessionResponse to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }

      // check to make sure all required properties/fields are present in the JSON string
      for (String requiredField : HumanSessionResponse.openapiRequiredFields) {
        // JsonObject.get returns null only for an absent key; a key with a JSON null value returns
        // JsonNull and passes this loop.
        if (jsonElement.getAsJsonObject().get(requiredField) == null) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field `%s` is not found in the JSON string", requiredField));
        }
      }
        JsonObject jsonObj = jsonElement.getAsJsonObject();
      // sessionId and tenantId must be primitives, so a JSON null fails here even though it passed
      // the presence loop. The UUID format itself is left to the delegate adapter.
      if (!jsonObj.get("sessionId").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `sessionId` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("sessionId"))));
      }
      if (!jsonObj.get("tenantId").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `tenantId` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("tenantId"))));
      }
      // Nullable text fields accept an absent key or a JSON null, and reject only objects and
      // arrays.
      if ((jsonObj.get("authority") != null && !jsonObj.get("authority").isJsonNull()) && !jsonObj.get("authority").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `authority` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("authority"))));
      }
      if ((jsonObj.get("idpKind") != null && !jsonObj.get("idpKind").isJsonNull()) && !jsonObj.get("idpKind").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `idpKind` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("idpKind"))));
      }
      // Runs the enum check only for a non-null value, and since fromValue falls back instead of
      // failing, any primitive kind is accepted.
      if ((jsonObj.get("idpKind") != null && !jsonObj.get("idpKind").isJsonNull())) {
        IdpKindEnum.validateJsonElement(jsonObj.get("idpKind"));
      }
      // ensure the required json array is present
      if (jsonObj.get("methods") == null) {
        throw new IllegalArgumentException("Expected the field `methods` to be an array in the JSON string but got `null`");
      } else if (!jsonObj.get("methods").isJsonArray()) {
        // methods must be a JSON array, so a JSON null fails here too. The element types inside
        // the array are not checked.
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `methods` to be an array in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("methods"))));
      }
      // clientAddress and userAgent follow the same nullable-primitive rule as authority.
      if ((jsonObj.get("clientAddress") != null && !jsonObj.get("clientAddress").isJsonNull()) && !jsonObj.get("clientAddress").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `clientAddress` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("clientAddress"))));
      }
      if ((jsonObj.get("userAgent") != null && !jsonObj.get("userAgent").isJsonNull()) && !jsonObj.get("userAgent").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `userAgent` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("userAgent"))));
      }
  }

  /**
   * Validates the JSON Element like validateJsonElement and additionally rejects
   * fields that are not defined in HumanSessionResponse.
   *
   * @param jsonElement JSON Element
   * @throws IOException if the JSON Element is invalid with respect to HumanSessionResponse
   */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
      // Runs the full base validation first, so the extra-key check below sees only a non-null
      // JSON object.
      validateJsonElement(jsonElement);
      if (jsonElement != null) {
        Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
        // check to see if the JSON string contains additional fields
        for (Map.Entry<String, JsonElement> entry : entries) {
          // Any key outside openapiFields fails, for example a stray "foo" key. Keys are compared
          // case-sensitively, so "SessionId" is rejected as well.
          if (!HumanSessionResponse.openapiFields.contains(entry.getKey())) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `HumanSessionResponse` properties", entry.getKey()));
          }
        }
      }
  }

  /**
   * Serves HumanSessionResponse through Gson once registered. It validates on read, keeps the raw
   * idpKind text, and restores that text on write.
   */
  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       // Returning null lets Gson try its other factories for every unrelated type.
       if (!HumanSessionResponse.class.isAssignableFrom(type.getRawType())) {
         return null; // this class only serializes 'HumanSessionResponse' and its subtypes
       }
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       // getDelegateAdapter skips this factory and returns the next adapter Gson would choose,
       // which avoids this adapter calling itself recursively.
       final TypeAdapter<HumanSessionResponse> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(HumanSessionResponse.class));

       return (TypeAdapter<T>) new TypeAdapter<HumanSessionResponse>() {
           @Override
           public void write(JsonWriter out, HumanSessionResponse value) throws IOException {
             // The delegate builds the tree without the transient idpKindAsString, and writes
             // idpKind with its enum wire text.
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
             // Replaces idpKind only when the enum is the fallback and raw text was captured. For
             // example, reading "KERBEROS" gives the fallback constant, and writing emits
             // "KERBEROS" again instead of "unknown_default_open_api".
             if (value.idpKind != null && value.idpKindAsString != null
                 && "UNKNOWN_DEFAULT_OPEN_API".equals(value.idpKind.name())) {
               obj.addProperty("idpKind", value.idpKindAsString);
             }
             elementAdapter.write(out, obj);
           }

           @Override
           public HumanSessionResponse read(JsonReader in) throws IOException {
             // nullSafe below handles a JSON null token before this runs, so the tree read here is
             // never JsonNull at the top level.
             JsonElement jsonElement = elementAdapter.read(in);
             // Validation runs on the tree before binding, so shape errors surface as
             // IllegalArgumentException with field names instead of failing partway through
             // binding.
             HumanSessionResponse.validateJsonElement(jsonElement);
             HumanSessionResponse instance = thisAdapter.fromJsonTree(jsonElement);
             // The raw idpKind text is kept because fromValue maps an unmatched string to UNKNOWN_DEFAULT_OPEN_API,
             // which would lose it. Only JSON primitives are captured, so a JSON null or an absent
             // key leaves idpKindAsString null.
             JsonElement idpKindWire = jsonElement.getAsJsonObject().get("idpKind");
             // Also captures recognized kinds; "OIDC" sets idpKindAsString to "OIDC", which
             // matches the enum's own text.
             if (idpKindWire != null && idpKindWire.isJsonPrimitive()) {
               instance.idpKindAsString = idpKindWire.getAsString();
             }
             return instance;
           }

       }.nullSafe();
    }
  }

 /**
  * Create an instance of HumanSessionResponse given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of HumanSessionResponse
  * @throws IOException if the JSON string is invalid with respect to HumanSessionResponse
  */
  public static HumanSessionResponse fromJson(String jsonString) throws IOException {
    // Uses the shared Gson from JSON.getGson(). Validation and idpKind capture apply only if that
    // instance has CustomTypeAdapterFactory registered.
    return JSON.getGson().fromJson(jsonString, HumanSessionResponse.class);
  }

 /**
  * Convert an instance of HumanSessionResponse to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    // Serializes with the same shared Gson, so restoring a raw idpKind string likewise depends on
    // that registration.
    return JSON.getGson().toJson(this);
  }
}
