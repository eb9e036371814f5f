/*
 * Holds the fields of a request to update an exchange, and moves them to and from JSON with Gson.
 * Every field is optional except the integer version. Callers fill an instance through the
 * chainable setters or the plain setters; toJson and fromJson then go through the shared Gson
 * returned by JSON.getGson(). The nested CustomTypeAdapterFactory reads each incoming object as a
 * JSON tree, checks it with validateJsonElement, and only then binds it to the fields. toString
 * passes each value through StringUtil.redactIfSensitive and a renderer that sends text through
 * TerminalSafe.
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

public class ExchangeUpdateRequest {
  public static final String SERIALIZED_NAME_BUSINESS_PURPOSE = "businessPurpose";
  @SerializedName(SERIALIZED_NAME_BUSINESS_PURPOSE)
  private @Nullable String businessPurpose;

  public static final String SERIALIZED_NAME_DESTINATION = "destination";
  @SerializedName(SERIALIZED_NAME_DESTINATION)
  private @Nullable ExchangeEndpointRequest destination;

  public static final String SERIALIZED_NAME_EFFECTIVE_FROM = "effectiveFrom";
  @SerializedName(SERIALIZED_NAME_EFFECTIVE_FROM)
  private @Nullable OffsetDateTime effectiveFrom;

  public static final String SERIALIZED_NAME_EFFECTIVE_UNTIL = "effectiveUntil";
  @SerializedName(SERIALIZED_NAME_EFFECTIVE_UNTIL)
  private @Nullable OffsetDateTime effectiveUntil;

  public static final String SERIALIZED_NAME_EXCHANGE_CONTEXT_ID = "exchangeContextId";
  @SerializedName(SERIALIZED_NAME_EXCHANGE_CONTEXT_ID)
  private @Nullable UUID exchangeContextId;

  public static final String SERIALIZED_NAME_NAME = "name";
  @SerializedName(SERIALIZED_NAME_NAME)
  private @Nullable String name;

  public static final String SERIALIZED_NAME_NOTES = "notes";
  @SerializedName(SERIALIZED_NAME_NOTES)
  private @Nullable String notes;

  public static final String SERIALIZED_NAME_ORIGIN = "origin";
  @SerializedName(SERIALIZED_NAME_ORIGIN)
  private @Nullable ExchangeEndpointRequest origin;

  public static final String SERIALIZED_NAME_OWNER_PRINCIPAL_ID = "ownerPrincipalId";
  @SerializedName(SERIALIZED_NAME_OWNER_PRINCIPAL_ID)
  private @Nullable UUID ownerPrincipalId;

  /**
   * Unlike the other optional fields, tags starts as an empty list rather than null, so a new
   * instance already holds an empty tag list.
   */
  public static final String SERIALIZED_NAME_TAGS = "tags";
  @SerializedName(SERIALIZED_NAME_TAGS)
  private @Nullable List<String> tags = new ArrayList<>();

  /**
   * This is the only key in openapiRequiredFields, so validateJsonElement rejects any incoming
   * object that lacks a version key. The no-argument constructor leaves it null until version(...)
   * or setVersion is called.
   */
  public static final String SERIALIZED_NAME_VERSION = "version";
  @SerializedName(SERIALIZED_NAME_VERSION)
  private @Nonnull Integer version;

  public ExchangeUpdateRequest() {}

  /**
   * Each chainable setter such as this one does the same assignment as its set method and returns
   * this, so calls can be chained, for example new ExchangeUpdateRequest().name("n").version(3).
   */
  public ExchangeUpdateRequest businessPurpose(@Nullable String businessPurpose) {

    this.businessPurpose = businessPurpose;
    return this;
  }

  /**
   * Get businessPurpose
   *
   * @return businessPurpose
   */
  public @Nullable String getBusinessPurpose() {
    return businessPurpose;
  }

  public void setBusinessPurpose(@Nullable String businessPurpose) {
    this.businessPurpose = businessPurpose;
  }


  public ExchangeUpdateRequest destination(@Nullable ExchangeEndpointRequest destination) {

    this.destination = destination;
    return this;
  }

  /**
   * Get destination
   *
   * @return destination
   */
  public @Nullable ExchangeEndpointRequest getDestination() {
    return destination;
  }

  public void setDestination(@Nullable ExchangeEndpointRequest destination) {
    this.destination = destination;
  }


  public ExchangeUpdateRequest effectiveFrom(@Nullable OffsetDateTime effectiveFrom) {

    this.effectiveFrom = effectiveFrom;
    return this;
  }

  /**
   * Get effectiveFrom
   *
   * @return effectiveFrom
   */
  public @Nullable OffsetDateTime getEffectiveFrom() {
    return effectiveFrom;
  }

  public void setEffectiveFrom(@Nullable OffsetDateTime effectiveFrom) {
    this.effectiveFrom = effectiveFrom;
  }


  public ExchangeUpdateRequest effectiveUntil(@Nullable OffsetDateTime effectiveUntil) {

    this.effectiveUntil = effectiveUntil;
    return this;
  }

  /**
   * Get effectiveUntil
   *
   * @return effectiveUntil
   */
  public @Nullable OffsetDateTime getEffectiveUntil() {
    return effectiveUntil;
  }

  public void setEffectiveUntil(@Nullable OffsetDateTime effectiveUntil) {
    this.effectiveUntil = effectiveUntil;
  }


  public ExchangeUpdateRequest exchangeContextId(@Nullable UUID exchangeContextId) {

    this.exchangeContextId = exchangeContextId;
    return this;
  }

  /**
   * Get exchangeContextId
   *
   * @return exchangeContextId
   */
  public @Nullable UUID getExchangeContextId() {
    return exchangeContextId;
  }

  public void setExchangeContextId(@Nullable UUID exchangeContextId) {
    this.exchangeContextId = exchangeContextId;
  }


  public ExchangeUpdateRequest name(@Nullable String name) {

    this.name = name;
    return this;
  }

  /**
   * Get name
   *
   * @return name
   */
  public @Nullable String getName() {
    return name;
  }

  public void setName(@Nullable String name) {
    this.name = name;
  }


  public ExchangeUpdateRequest notes(@Nullable String notes) {

    this.notes = notes;
    return this;
  }

  /**
   * Get notes
   *
   * @return notes
   */
  public @Nullable String getNotes() {
    return notes;
  }

  public void setNotes(@Nullable String notes) {
    this.notes = notes;
  }


  public ExchangeUpdateRequest origin(@Nullable ExchangeEndpointRequest origin) {

    this.origin = origin;
    return this;
  }

  /**
   * Get origin
   *
   * @return origin
   */
  public @Nullable ExchangeEndpointRequest getOrigin() {
    return origin;
  }

  public void setOrigin(@Nullable ExchangeEndpointRequest origin) {
    this.origin = origin;
  }


  public ExchangeUpdateRequest ownerPrincipalId(@Nullable UUID ownerPrincipalId) {

    this.ownerPrincipalId = ownerPrincipalId;
    return this;
  }

  /**
   * Get ownerPrincipalId
   *
   * @return ownerPrincipalId
   */
  public @Nullable UUID getOwnerPrincipalId() {
    return ownerPrincipalId;
  }

  public void setOwnerPrincipalId(@Nullable UUID ownerPrincipalId) {
    this.ownerPrincipalId = ownerPrincipalId;
  }


  /**
   * The list reference is stored as given, so later changes the caller makes to that list show up
   * in this request. Passing null here means the next addTagsItem call creates a new list.
   */
  public ExchangeUpdateRequest tags(@Nullable List<String> tags) {

    this.tags = tags;
    return this;
  }

  /**
   * Creates the list first if tags was set to null, so adding to a request after tags(null) still
   * works. Duplicates and null items are appended as they are.
   */
  public ExchangeUpdateRequest addTagsItem(String tagsItem) {
    if (this.tags == null) {
      this.tags = new ArrayList<>();
    }
    this.tags.add(tagsItem);
    return this;
  }

  /**
   * Get tags
   *
   * @return tags
   */
  public @Nullable List<String> getTags() {
    return tags;
  }

  public void setTags(@Nullable List<String> tags) {
    this.tags = tags;
  }


  public ExchangeUpdateRequest version(@Nonnull Integer version) {

    this.version = version;
    return this;
  }

  /**
   * Get version
   *
   * @return version
   */
  public @Nonnull Integer getVersion() {
    return version;
  }

  public void setVersion(@Nonnull Integer version) {
    this.version = version;
  }


  /**
   * Compares all eleven fields with Objects.equals, so two nulls count as equal. Because it uses
   * getClass rather than instanceof, an instance of a subclass never equals an instance of this
   * class.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ExchangeUpdateRequest exchangeUpdateRequest = (ExchangeUpdateRequest) o;
    return Objects.equals(this.businessPurpose, exchangeUpdateRequest.businessPurpose) &&
        Objects.equals(this.destination, exchangeUpdateRequest.destination) &&
        Objects.equals(this.effectiveFrom, exchangeUpdateRequest.effectiveFrom) &&
        Objects.equals(this.effectiveUntil, exchangeUpdateRequest.effectiveUntil) &&
        Objects.equals(this.exchangeContextId, exchangeUpdateRequest.exchangeContextId) &&
        Objects.equals(this.name, exchangeUpdateRequest.name) &&
        Objects.equals(this.notes, exchangeUpdateRequest.notes) &&
        Objects.equals(this.origin, exchangeUpdateRequest.origin) &&
        Objects.equals(this.ownerPrincipalId, exchangeUpdateRequest.ownerPrincipalId) &&
        Objects.equals(this.tags, exchangeUpdateRequest.tags) &&
        Objects.equals(this.version, exchangeUpdateRequest.version);
  }

  /**
   * Hashes the same eleven fields that equals compares, so equal requests give equal hash codes.
   */
  @Override
  public int hashCode() {
    return Objects.hash(businessPurpose, destination, effectiveFrom, effectiveUntil, exchangeContextId, name, notes, origin, ownerPrincipalId, tags, version);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ExchangeUpdateRequest {\n");
    // Each value first goes through StringUtil.redactIfSensitive, keyed by its JSON name, and the
    // result is then rendered and indented. This way the lookup for sensitive fields happens
    // before any text is produced.
    sb.append("    businessPurpose: ").append(toIndentedString(StringUtil.redactIfSensitive("businessPurpose", businessPurpose))).append("\n");
    sb.append("    destination: ").append(toIndentedString(StringUtil.redactIfSensitive("destination", destination))).append("\n");
    sb.append("    effectiveFrom: ").append(toIndentedString(StringUtil.redactIfSensitive("effectiveFrom", effectiveFrom))).append("\n");
    sb.append("    effectiveUntil: ").append(toIndentedString(StringUtil.redactIfSensitive("effectiveUntil", effectiveUntil))).append("\n");
    sb.append("    exchangeContextId: ").append(toIndentedString(StringUtil.redactIfSensitive("exchangeContextId", exchangeContextId))).append("\n");
    sb.append("    name: ").append(toIndentedString(StringUtil.redactIfSensitive("name", name))).append("\n");
    sb.append("    notes: ").append(toIndentedString(StringUtil.redactIfSensitive("notes", notes))).append("\n");
    sb.append("    origin: ").append(toIndentedString(StringUtil.redactIfSensitive("origin", origin))).append("\n");
    sb.append("    ownerPrincipalId: ").append(toIndentedString(StringUtil.redactIfSensitive("ownerPrincipalId", ownerPrincipalId))).append("\n");
    sb.append("    tags: ").append(toIndentedString(StringUtil.redactIfSensitive("tags", tags))).append("\n");
    sb.append("    version: ").append(toIndentedString(StringUtil.redactIfSensitive("version", version))).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Adds four spaces after every newline, so a nested model whose own toString spans several
    // lines lines up under its field label. For example, "class X {\n    a: 1\n}" becomes "class X
    // {\n        a: 1\n    }".
    return toStringRendering(o).replace("\n", "\n    ");
  }

  /**
   * Renders a field value for {@link #toString()}. Model types use their own
   * {@code toString()}; collections and maps are rendered element by element;
   * any other value is passed through {@link TerminalSafe}.
   */
  private static String toStringRendering(Object o) {
    // A null field prints as the literal word null rather than throwing.
    if (o == null) {
      return "null";
    }
    // Text values are returned only after TerminalSafe.text has processed them, not raw.
    if (o instanceof CharSequence) {
      return TerminalSafe.text(o.toString());
    }
    // Each element is rendered by a recursive call, so strings inside a list also pass through
    // TerminalSafe. An empty collection yields "[]", and two elements yield "[e1, e2]".
    if (o instanceof Collection<?>) {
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
    // A separator is needed once the builder holds more than the opening brace. After the first
    // entry its length is above 1, so two entries give "{k1=v1, k2=v2}", with each key and value
    // rendered recursively.
    if (o instanceof Map<?, ?>) {
      StringBuilder sb = new StringBuilder("{");
      for (Map.Entry<?, ?> entry : ((Map<?, ?>) o).entrySet()) {
        if (sb.length() > 1) {
          sb.append(", ");
        }
        sb.append(toStringRendering(entry.getKey())).append('=').append(toStringRendering(entry.getValue()));
      }
      return sb.append('}').toString();
    }
    // Classes from the model package keep their own toString, which applies this same rendering to
    // their fields. This test comes after the CharSequence, Collection and Map checks, so those
    // types never reach it.
    if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.keymanagement.model.")) {
      return o.toString();
    }
    // Anything else, such as the UUID and OffsetDateTime fields or the version number, is turned
    // into a string and passed through TerminalSafe.
    return TerminalSafe.text(String.valueOf(o));
  }

  /**
   * openapiFields lists every JSON key this model knows, and validateJsonElementAsCandidate uses
   * it to reject unknown keys. openapiRequiredFields lists the keys that validateJsonElement
   * demands.
   */
  public static HashSet<String> openapiFields;
  public static HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>();
    openapiFields.add("businessPurpose");
    openapiFields.add("destination");
    openapiFields.add("effectiveFrom");
    openapiFields.add("effectiveUntil");
    openapiFields.add("exchangeContextId");
    openapiFields.add("name");
    openapiFields.add("notes");
    openapiFields.add("origin");
    openapiFields.add("ownerPrincipalId");
    openapiFields.add("tags");
    openapiFields.add("version");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
    openapiRequiredFields.add("version");
  }

 /**
  * Validates the JSON Element and throws an exception if issues found
  *
  * @param jsonElement JSON Element
  * @throws IOException if the JSON Element is invalid with respect to ExchangeUpdateRequest
  */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      // The required set always contains version, so a null element always ends in
      // IllegalArgumentException here, before the later code could call getAsJsonObject on null.
      if (jsonElement == null) {
        if (!ExchangeUpdateRequest.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in ExchangeUpdateRequest is not found in the empty JSON string", ExchangeUpdateRequest.openapiRequiredFields.toString()));
        }
      }

      // Arrays, primitives and JSON null are rejected here, so every getAsJsonObject call below
      // works on an actual object.
      if (jsonElement != null && !jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected ExchangeUpdateRequest to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }
      // check to see if the JSON string contains required fields
      for (String requiredField : ExchangeUpdateRequest.openapiRequiredFields) {
        // get returns null only when the key is absent. An explicit "version": null is a JsonNull
        // object, so it passes this check.
        if (jsonElement.getAsJsonObject().get(requiredField) == null) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field `%s` is not found in the JSON string", requiredField));
        }
      }

        JsonObject jsonObj = jsonElement.getAsJsonObject();
      // An absent key or JSON null passes. Any primitive, number or boolean included, is accepted
      // for this string field, while an object or array throws.
      if ((jsonObj.get("businessPurpose") != null && !jsonObj.get("businessPurpose").isJsonNull()) && !jsonObj.get("businessPurpose").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `businessPurpose` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("businessPurpose"))));
      }
      // validate the optional field `destination`
      if (jsonObj.get("destination") != null && !jsonObj.get("destination").isJsonNull()) {
        // The nested endpoint object is checked by its own class's rules, so an error inside it is
        // reported from ExchangeEndpointRequest.validateJsonElement.
        ExchangeEndpointRequest.validateJsonElement(jsonObj.get("destination"));
      }
      if ((jsonObj.get("exchangeContextId") != null && !jsonObj.get("exchangeContextId").isJsonNull()) && !jsonObj.get("exchangeContextId").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `exchangeContextId` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("exchangeContextId"))));
      }
      if ((jsonObj.get("name") != null && !jsonObj.get("name").isJsonNull()) && !jsonObj.get("name").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `name` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("name"))));
      }
      if ((jsonObj.get("notes") != null && !jsonObj.get("notes").isJsonNull()) && !jsonObj.get("notes").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `notes` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("notes"))));
      }
      // validate the optional field `origin`
      if (jsonObj.get("origin") != null && !jsonObj.get("origin").isJsonNull()) {
        ExchangeEndpointRequest.validateJsonElement(jsonObj.get("origin"));
      }
      if ((jsonObj.get("ownerPrincipalId") != null && !jsonObj.get("ownerPrincipalId").isJsonNull()) && !jsonObj.get("ownerPrincipalId").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `ownerPrincipalId` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("ownerPrincipalId"))));
      }
      // ensure the optional json data is an array if present
      if (jsonObj.get("tags") != null && !jsonObj.get("tags").isJsonNull() && !jsonObj.get("tags").isJsonArray()) {
        // Only the container type of tags is checked; the elements inside the array are not
        // examined here.
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `tags` to be an array in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("tags"))));
      }
  }

  /**
   * This is the strict form of validation. It runs the normal checks first, then also rejects keys
   * outside openapiFields, so {"version":1,"extra":2} fails here but passes validateJsonElement.
   */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
    ExchangeUpdateRequest.validateJsonElement(jsonElement);
    if (jsonElement != null) {
      // A null element would already have thrown inside validateJsonElement, and a non-object
      // would too, so reaching this line means the element is a JSON object.
      Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
      // reject any JSON key that is not a known property
      for (Map.Entry<String, JsonElement> entry : entries) {
        if (!openapiFields.contains(entry.getKey())) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `ExchangeUpdateRequest` properties", entry.getKey()));
        }
      }
    }
  }

  /**
   * Gson calls create for every type it looks up. This factory supplies an adapter only for
   * ExchangeUpdateRequest and its subclasses.
   */
  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       // Returning null tells Gson that this factory does not handle the type, so Gson moves on to
       // the next factory.
       if (!ExchangeUpdateRequest.class.isAssignableFrom(type.getRawType())) {
         return null;
       }
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
      // getDelegateAdapter skips this factory and returns the next adapter Gson would use for this
      // class. Without that, the adapter built here would keep calling itself.
      final TypeAdapter<ExchangeUpdateRequest> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(ExchangeUpdateRequest.class));

       // Wrapping with nullSafe means a null value is written as JSON null and a JSON null is read
       // back as null, without calling validateJsonElement.
       return (TypeAdapter<T>) new TypeAdapter<ExchangeUpdateRequest>() {
           @Override
           public void write(JsonWriter out, ExchangeUpdateRequest value) throws IOException {
             // The request is first built as a JSON tree by the delegate adapter and then streamed
             // out, so the output has the same keys the delegate produces.
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
             elementAdapter.write(out, obj);
           }

          @Override
          public ExchangeUpdateRequest read(JsonReader in) throws IOException {
            // The whole value is read into a tree before any binding happens, so validation can
            // inspect every key first.
            JsonElement jsonElement = elementAdapter.read(in);
            // Invalid input stops here with IllegalArgumentException, and no partly filled
            // instance is created. Unknown keys are not rejected at this step, because it calls
            // the non-strict check.
            validateJsonElement(jsonElement);
            ExchangeUpdateRequest instance = thisAdapter.fromJsonTree(jsonElement);
            return instance;
          }

       }.nullSafe();
    }
  }

 /**
  * Create an instance of ExchangeUpdateRequest given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of ExchangeUpdateRequest
  * @throws IOException if the JSON string is invalid with respect to ExchangeUpdateRequest
  */
  public static ExchangeUpdateRequest fromJson(String jsonString) throws IOException {
    // Goes through the shared Gson from JSON.getGson(), so input is validated only if that Gson's
    // configuration routes this class to CustomTypeAdapterFactory.
    return JSON.getGson().fromJson(jsonString, ExchangeUpdateRequest.class);
  }

 /**
  * Convert an instance of ExchangeUpdateRequest to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    // Serializes through the same shared Gson that fromJson uses, so both directions follow one
    // configuration.
    return JSON.getGson().toJson(this);
  }
}
