/*
 * Models one imported certificate as seven Gson-mapped string fields: issuer, kid and subject are
 * required, while sourceAlias, status, validFrom and validUntil are optional. Reading goes through
 * CustomTypeAdapterFactory, which parses input into a JsonElement, runs validateJsonElement and
 * then binds the tree with Gson's delegate adapter; writing skips validation. validateJsonElement
 * checks key presence against openapiRequiredFields and then each field's JSON shape. Required
 * fields are checked unconditionally, optional ones only when present and not null.
 * validateJsonElementAsCandidate also rejects keys outside openapiFields, and toString renders
 * each field through StringUtil.redactIfSensitive and a type-based text routine.
 */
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

import java.io.IOException;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/** Imported certificate summary row. */
public class ImportedCertificate {
  public static final String SERIALIZED_NAME_ISSUER = "issuer";

  /** Certificate issuer. */
  @SerializedName(SERIALIZED_NAME_ISSUER)
  @jakarta.annotation.Nonnull
  private String issuer;

  public static final String SERIALIZED_NAME_KID = "kid";

  /** Key id of the certificate. */
  @SerializedName(SERIALIZED_NAME_KID)
  @jakarta.annotation.Nonnull
  private String kid;

  /**
   * sourceAlias is Nullable and not in openapiRequiredFields, so input may omit it or send JSON
   * null; in both cases the field stays null after binding.
   */
  public static final String SERIALIZED_NAME_SOURCE_ALIAS = "sourceAlias";

  /** Alias of the certificate in its source. */
  @SerializedName(SERIALIZED_NAME_SOURCE_ALIAS)
  @jakarta.annotation.Nullable
  private String sourceAlias;

  public static final String SERIALIZED_NAME_STATUS = "status";

  /** The status of the imported certificate. */
  @SerializedName(SERIALIZED_NAME_STATUS)
  @jakarta.annotation.Nullable
  private String status;

  public static final String SERIALIZED_NAME_SUBJECT = "subject";

  /** Subject distinguished name. */
  @SerializedName(SERIALIZED_NAME_SUBJECT)
  @jakarta.annotation.Nonnull
  private String subject;

  /**
   * The validity bounds are kept as plain strings. Nothing in this class parses, compares or
   * checks their format beyond requiring a JSON primitive.
   */
  public static final String SERIALIZED_NAME_VALID_FROM = "validFrom";

  /** Start of validity. */
  @SerializedName(SERIALIZED_NAME_VALID_FROM)
  @jakarta.annotation.Nullable
  private String validFrom;

  public static final String SERIALIZED_NAME_VALID_UNTIL = "validUntil";

  /** End of validity. */
  @SerializedName(SERIALIZED_NAME_VALID_UNTIL)
  @jakarta.annotation.Nullable
  private String validUntil;

  /**
   * Fluent setter that stores the value and returns this for chaining. The Nonnull annotation is
   * not enforced, so a null passed here is stored and only shows up as a required-field failure if
   * the object is later serialized and read back.
   */
  public ImportedCertificate issuer(@jakarta.annotation.Nonnull String issuer) {

    this.issuer = issuer;
    return this;
  }

  /**
   * Certificate issuer.
   *
   * @return issuer
   */
  @jakarta.annotation.Nonnull

  public String getIssuer() {
    return issuer;
  }

  public void setIssuer(@jakarta.annotation.Nonnull String issuer) {
    this.issuer = issuer;
  }

  public ImportedCertificate kid(@jakarta.annotation.Nonnull String kid) {

    this.kid = kid;
    return this;
  }

  /**
   * Key id of the certificate.
   *
   * @return kid
   */
  @jakarta.annotation.Nonnull

  public String getKid() {
    return kid;
  }

  public void setKid(@jakarta.annotation.Nonnull String kid) {
    this.kid = kid;
  }

  /**
   * Nullable fluent setter. Passing null clears the field, which validation accepts for the four
   * optional fields.
   */
  public ImportedCertificate sourceAlias(@jakarta.annotation.Nullable String sourceAlias) {

    this.sourceAlias = sourceAlias;
    return this;
  }

  /**
   * Alias of the certificate in its source.
   *
   * @return sourceAlias
   */
  @jakarta.annotation.Nullable

  public String getSourceAlias() {
    return sourceAlias;
  }

  public void setSourceAlias(@jakarta.annotation.Nullable String sourceAlias) {
    this.sourceAlias = sourceAlias;
  }

  public ImportedCertificate status(@jakarta.annotation.Nullable String status) {

    this.status = status;
    return this;
  }

  /**
   * The status of the imported certificate.
   *
   * @return status
   */
  @jakarta.annotation.Nullable

  public String getStatus() {
    return status;
  }

  public void setStatus(@jakarta.annotation.Nullable String status) {
    this.status = status;
  }

  public ImportedCertificate subject(@jakarta.annotation.Nonnull String subject) {

    this.subject = subject;
    return this;
  }

  /**
   * Subject distinguished name.
   *
   * @return subject
   */
  @jakarta.annotation.Nonnull

  public String getSubject() {
    return subject;
  }

  public void setSubject(@jakarta.annotation.Nonnull String subject) {
    this.subject = subject;
  }

  public ImportedCertificate validFrom(@jakarta.annotation.Nullable String validFrom) {

    this.validFrom = validFrom;
    return this;
  }

  /**
   * Start of validity.
   *
   * @return validFrom
   */
  @jakarta.annotation.Nullable

  public String getValidFrom() {
    return validFrom;
  }

  public void setValidFrom(@jakarta.annotation.Nullable String validFrom) {
    this.validFrom = validFrom;
  }

  public ImportedCertificate validUntil(@jakarta.annotation.Nullable String validUntil) {

    this.validUntil = validUntil;
    return this;
  }

  /**
   * End of validity.
   *
   * @return validUntil
   */
  @jakarta.annotation.Nullable

  public String getValidUntil() {
    return validUntil;
  }

  public void setValidUntil(@jakarta.annotation.Nullable String validUntil) {
    this.validUntil = validUntil;
  }

  /**
   * Compares all seven fields with Objects.equals, so two instances with the same optional fields
   * left null are equal. The getClass test keeps subclass instances unequal to this class.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if ((o == null) || (getClass() != o.getClass())) {
      return false;
    }
    ImportedCertificate importedCertificate = (ImportedCertificate) o;
    return Objects.equals(this.issuer, importedCertificate.issuer)
        && Objects.equals(this.kid, importedCertificate.kid)
        && Objects.equals(this.sourceAlias, importedCertificate.sourceAlias)
        && Objects.equals(this.status, importedCertificate.status)
        && Objects.equals(this.subject, importedCertificate.subject)
        && Objects.equals(this.validFrom, importedCertificate.validFrom)
        && Objects.equals(this.validUntil, importedCertificate.validUntil);
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields equals compares; the two lists must change together or
    // hash-based collections misbehave.
    return Objects.hash(issuer, kid, sourceAlias, status, subject, validFrom, validUntil);
  }

  @Override
  public String toString() {
    // Writes one line per field, required and optional alike. Each value passes through
    // StringUtil.redactIfSensitive with its JSON key name before toIndentedString renders it, and
    // null optional fields appear as the text null.
    StringBuilder sb = new StringBuilder();
    sb.append("class ImportedCertificate {\n");
    sb.append("    issuer: ")
        .append(toIndentedString(StringUtil.redactIfSensitive("issuer", issuer)))
        .append("\n");
    sb.append("    kid: ")
        .append(toIndentedString(StringUtil.redactIfSensitive("kid", kid)))
        .append("\n");
    sb.append("    sourceAlias: ")
        .append(toIndentedString(StringUtil.redactIfSensitive("sourceAlias", sourceAlias)))
        .append("\n");
    sb.append("    status: ")
        .append(toIndentedString(StringUtil.redactIfSensitive("status", status)))
        .append("\n");
    sb.append("    subject: ")
        .append(toIndentedString(StringUtil.redactIfSensitive("subject", subject)))
        .append("\n");
    sb.append("    validFrom: ")
        .append(toIndentedString(StringUtil.redactIfSensitive("validFrom", validFrom)))
        .append("\n");
    sb.append("    validUntil: ")
        .append(toIndentedString(StringUtil.redactIfSensitive("validUntil", validUntil)))
        .append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    // Inserts four spaces after every newline of the rendered value, so a value spanning several
    // lines stays aligned under its field label.
    return toStringRendering(o).replace("\n", "\n    ");
  }

  /**
   * Renders by runtime type in a fixed order. Null becomes the text null, and character sequences
   * go through TerminalSafe.text. Collections and maps are rendered item by item through this same
   * method, and model-package classes use their own toString. Every other value goes through
   * String.valueOf and then TerminalSafe.text.
   */
  private static String toStringRendering(Object o) {
    if (o == null) { return "null"; }
    if (o instanceof CharSequence) { return TerminalSafe.text(o.toString()); }
    if (o instanceof java.util.Collection<?> collection) {
      StringBuilder sb = new StringBuilder("[");
      boolean first = true;
      for (Object item : collection) {
        // A separator is added before every element after the first.
        if (!first) { sb.append(", "); }
        first = false;
        sb.append(toStringRendering(item));
      }
      return sb.append(']').toString();
    }
    if (o instanceof java.util.Map<?, ?> map) {
      StringBuilder sb = new StringBuilder("{");
      for (java.util.Map.Entry<?, ?> entry : map.entrySet()) {
        // The builder starts as {, length 1, so anything longer means an entry is already written
        // and a separator is needed; an empty map renders as {}.
        if (sb.length() > 1) { sb.append(", "); }
        sb.append(toStringRendering(entry.getKey())).append('=').append(toStringRendering(entry.getValue()));
      }
      return sb.append('}').toString();
    }
    // A model object's own multi-line toString is kept as is, so toIndentedString can indent it
    // under the enclosing field.
    if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.keymanagement.model.")) {
      return o.toString();
    }
    return TerminalSafe.text(String.valueOf(o));
  }

  /**
   * All seven known JSON keys. Only validateJsonElementAsCandidate consults this set, to reject
   * keys not listed.
   */
  public static HashSet<String> openapiFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>();
    openapiFields.add("issuer");
    openapiFields.add("kid");
    openapiFields.add("sourceAlias");
    openapiFields.add("status");
    openapiFields.add("subject");
    openapiFields.add("validFrom");
    openapiFields.add("validUntil");
  }

  /** a set of required properties/fields (JSON key names) */
  public static HashSet<String> openapiRequiredFields;

  static {
    // The three keys validateJsonElement requires; the four optional keys are absent, so input may
    // omit them.
    openapiRequiredFields = new HashSet<String>();
    openapiRequiredFields.add("issuer");
    openapiRequiredFields.add("kid");
    openapiRequiredFields.add("subject");
  }

  /**
   * Validates the JSON Element and throws an exception if issues found
   *
   * @param jsonElement JSON Element
   * @throws IOException if the JSON Element is invalid with respect to ImportedCertificate
   */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
    // The required set is not empty, so a null element always throws an IllegalArgumentException,
    // not the IOException the signature declares.
    if (jsonElement == null) {
      if (!ImportedCertificate.openapiRequiredFields.isEmpty()) { // has required fields but JSON
        // element is null
        throw new IllegalArgumentException(
            String.format(
                Locale.ROOT,
                "The required field(s) %s in ImportedCertificate is not found in the empty JSON string",
                ImportedCertificate.openapiRequiredFields.toString()));
      }
    }
    // Rejects non-object JSON, such as an array, a string or JSON null, before the getAsJsonObject
    // calls below.
    if (jsonElement != null && !jsonElement.isJsonObject()) {
      throw new IllegalArgumentException(
          String.format(
              Locale.ROOT,
              "Expected ImportedCertificate to be a JSON object but got %s",
              StringUtil.describeJson(jsonElement)));
    }
    // check to make sure all required properties/fields are present in the JSON string
    for (String requiredField : ImportedCertificate.openapiRequiredFields) {
      // Tests presence only: get returns null for a missing key, but a key sent as JSON null
      // counts as present here. For example, an object lacking subject fails on subject.
      if (jsonElement.getAsJsonObject().get(requiredField) == null) {
        throw new IllegalArgumentException(
            String.format(
                Locale.ROOT,
                "The required field `%s` is not found in the JSON string",
                requiredField));
      }
    }
    // Required fields get an unconditional primitive check. get cannot return null here because
    // the loop ensured each key. A key sent as JSON null, e.g. "kid": null, is a JsonNull and
    // fails this check.
    JsonObject jsonObj = jsonElement.getAsJsonObject();
    if (!jsonObj.get("issuer").isJsonPrimitive()) {
      throw new IllegalArgumentException(
          String.format(
              Locale.ROOT,
              "Expected the field `issuer` to be a primitive type in the JSON string but got %s",
              StringUtil.describeJson(jsonObj.get("issuer"))));
    }
    // Any primitive passes, so a kid sent as a number or boolean is accepted here and left to the
    // delegate's string binding.
    if (!jsonObj.get("kid").isJsonPrimitive()) {
      throw new IllegalArgumentException(
          String.format(
              Locale.ROOT,
              "Expected the field `kid` to be a primitive type in the JSON string but got %s",
              StringUtil.describeJson(jsonObj.get("kid"))));
    }
    // Optional fields are checked only when the key is present and not JSON null. Omitted, null, a
    // string, a number or a boolean all pass, and only an object or array makes this throw.
    if ((jsonObj.get("sourceAlias") != null && !jsonObj.get("sourceAlias").isJsonNull()) && !jsonObj.get("sourceAlias").isJsonPrimitive()) {
      throw new IllegalArgumentException(
          String.format(
              Locale.ROOT,
              "Expected the field `sourceAlias` to be a primitive type in the JSON string but got %s",
              StringUtil.describeJson(jsonObj.get("sourceAlias"))));
    }
    // status gets the same present-and-not-null guard as sourceAlias; its allowed values are not
    // checked here.
    if ((jsonObj.get("status") != null && !jsonObj.get("status").isJsonNull()) && !jsonObj.get("status").isJsonPrimitive()) {
      throw new IllegalArgumentException(
          String.format(
              Locale.ROOT,
              "Expected the field `status` to be a primitive type in the JSON string but got %s",
              StringUtil.describeJson(jsonObj.get("status"))));
    }
    // subject is required like issuer and kid, so, unlike the optional fields just above, JSON
    // null fails here.
    if (!jsonObj.get("subject").isJsonPrimitive()) {
      throw new IllegalArgumentException(
          String.format(
              Locale.ROOT,
              "Expected the field `subject` to be a primitive type in the JSON string but got %s",
              StringUtil.describeJson(jsonObj.get("subject"))));
    }
    // validFrom and validUntil follow the optional rule. Since any primitive passes, a timestamp
    // sent as a number is accepted and no date format is checked.
    if ((jsonObj.get("validFrom") != null && !jsonObj.get("validFrom").isJsonNull()) && !jsonObj.get("validFrom").isJsonPrimitive()) {
      throw new IllegalArgumentException(
          String.format(
              Locale.ROOT,
              "Expected the field `validFrom` to be a primitive type in the JSON string but got %s",
              StringUtil.describeJson(jsonObj.get("validFrom"))));
    }
    if ((jsonObj.get("validUntil") != null && !jsonObj.get("validUntil").isJsonNull()) && !jsonObj.get("validUntil").isJsonPrimitive()) {
      throw new IllegalArgumentException(
          String.format(
              Locale.ROOT,
              "Expected the field `validUntil` to be a primitive type in the JSON string but got %s",
              StringUtil.describeJson(jsonObj.get("validUntil"))));
    }
  }

  /**
   * Validates the JSON Element and throws an exception if issues found
   *
   * @param jsonElement JSON Element
   * @throws IOException if the JSON Element is invalid with respect to ImportedCertificate
   */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
    // Runs the base validation first, then rejects any key outside openapiFields. A valid object
    // with an extra "serial" key fails here but would be read without error by the adapter, which
    // drops unknown keys during binding.
    ImportedCertificate.validateJsonElement(jsonElement);
    if (jsonElement != null) {
      Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
      // check to see if the JSON string contains additional fields
      for (Map.Entry<String, JsonElement> entry : entries) {
        if (!ImportedCertificate.openapiFields.contains(entry.getKey())) {
          throw new IllegalArgumentException(
              String.format(
                  Locale.ROOT,
                  "The field `%s` in the JSON string is not defined in the `ImportedCertificate` properties",
                  entry.getKey()));
        }
      }
    }
  }

  /**
   * Gson factory that validates before binding ImportedCertificate. For any type not assignable to
   * ImportedCertificate it returns null, leaving that type to other factories.
   */
  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {

      if (!ImportedCertificate.class.isAssignableFrom(type.getRawType())) {
        return null;
      }
      // getDelegateAdapter skips this factory, so thisAdapter is Gson's next adapter for the class
      // and calls through it do not recurse back here.
      final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
      final TypeAdapter<ImportedCertificate> thisAdapter =
          gson.getDelegateAdapter(this, TypeToken.get(ImportedCertificate.class));

      return (TypeAdapter<T>)
          new TypeAdapter<ImportedCertificate>() {
            @Override
            public void write(JsonWriter out, ImportedCertificate value) throws IOException {
              // Output is produced from the delegate's tree without validation, so an instance
              // with a null required field still serializes.
              JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
              elementAdapter.write(out, obj);
            }

            @Override
            public ImportedCertificate read(JsonReader in) throws IOException {
              // The full value is read as a tree so that validateJsonElement can reject it before
              // any fields are bound. The nullSafe wrapper turns a JSON null token into a null
              // result before this method would see it.
              JsonElement jsonElement = elementAdapter.read(in);
              validateJsonElement(jsonElement);
              ImportedCertificate instance = thisAdapter.fromJsonTree(jsonElement);
              return instance;
            }
          }.nullSafe();
    }
  }

  /**
   * Create an instance of ImportedCertificate given an JSON string
   *
   * @param jsonString JSON string
   * @return An instance of ImportedCertificate
   * @throws IOException if the JSON string is invalid with respect to ImportedCertificate
   */
  public static ImportedCertificate fromJson(String jsonString) throws IOException {
    // Validation runs on this path only if the Gson from JSON.getGson has CustomTypeAdapterFactory
    // registered for this class.
    return JSON.getGson().fromJson(jsonString, ImportedCertificate.class);
  }

  /**
   * Convert an instance of ImportedCertificate to an JSON string
   *
   * @return JSON string
   */
  public String toJson() {
    return JSON.getGson().toJson(this);
  }
}
