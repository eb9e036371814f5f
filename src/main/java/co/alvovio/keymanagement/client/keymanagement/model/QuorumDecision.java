package co.alvovio.keymanagement.client.keymanagement.model;

import co.alvovio.ankasecure.keymanagement.security.TerminalSafe;
import co.alvovio.keymanagement.client.keymanagement.invoker.JSON;
import co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil;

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

import java.io.IOException;
import java.time.OffsetDateTime;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * One recorded approve-or-reject vote on a quorum request.
 */
public class QuorumDecision {

  /**
   * All three properties are required on the wire, but the no-arg constructor leaves them null
   * until they are set.
   */
  public static final String SERIALIZED_NAME_APPROVER = "approver";
  @SerializedName(SERIALIZED_NAME_APPROVER)
  @Nonnull
  private String approver;

  public static final String SERIALIZED_NAME_DECIDED_AT = "decidedAt";
  @SerializedName(SERIALIZED_NAME_DECIDED_AT)
  @Nonnull
  private OffsetDateTime decidedAt;

  /**
   * Gets or Sets decision
   */
  @JsonAdapter(DecisionEnum.Adapter.class)
  public enum DecisionEnum {
    APPROVE("APPROVE"),
    
    REJECT("REJECT"),
    
    /**
     * Fallback for any wire value this client does not know. When the raw value was captured on
     * read, the model's writer sends that value instead of this one.
     */
    UNKNOWN_DEFAULT_OPEN_API("unknown_default_open_api");

    private String value;

    DecisionEnum(String value) {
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
     * Matching is exact and case-sensitive. Both "approve" and null give UNKNOWN_DEFAULT_OPEN_API,
     * so the result is never null.
     */
    public static DecisionEnum fromValue(String value) {
      for (DecisionEnum b : DecisionEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      return UNKNOWN_DEFAULT_OPEN_API;
    }

    public static class Adapter extends TypeAdapter<DecisionEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final DecisionEnum enumeration) throws IOException {
        // If UNKNOWN_DEFAULT_OPEN_API is written directly, it goes out as
        // unknown_default_open_api. The model's adapter swaps in the raw value when one was read.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public DecisionEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return DecisionEnum.fromValue(value);
      }
    }

    /**
     * Never rejects a string value, because fromValue falls back instead of failing. Only a value
     * that getAsString cannot convert throws.
     */
    public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      String value = jsonElement.getAsString();
      DecisionEnum.fromValue(value);
    }
  }

  /**
   * decisionAsString is transient and left out of equals and hashCode. Two votes whose unknown
   * decisions differ on the wire therefore compare equal.
   */
  public static final String SERIALIZED_NAME_DECISION = "decision";
  @SerializedName(SERIALIZED_NAME_DECISION)
  @Nonnull
  private DecisionEnum decision;

  // raw wire value of decision, kept so a value unknown to this client survives a round trip
  private transient String decisionAsString;
  
  /**
   * Get decision as String instead of Enum; an unknown value is returned as sent instead of as the fallback constant
   *  @return decision as string, or null if no decision is set
  */
  public String getDecisionAsString() {
    // The raw wire value wins over the enum, so an unknown decision comes back as sent, e.g.
    // "ESCALATE" rather than "unknown_default_open_api".
    if (decisionAsString != null) {
        return decisionAsString;
    }
    return this.decision == null ? null : String.valueOf(this.decision.getValue());
  } 

  public QuorumDecision() {
  }

  public QuorumDecision approver(@Nonnull String approver) {
    this.approver = approver;
    return this;
  }

   /**
   * Subject of the manager who voted.
   * @return approver
  */
  @Nonnull
  public String getApprover() {
    return approver;
  }

  public void setApprover(@Nonnull String approver) {
    this.approver = approver;
  }


  public QuorumDecision decidedAt(@Nonnull OffsetDateTime decidedAt) {
    this.decidedAt = decidedAt;
    return this;
  }

   /**
   * When the vote was recorded.
   * @return decidedAt
  */
  @Nonnull
  public OffsetDateTime getDecidedAt() {
    return decidedAt;
  }

  public void setDecidedAt(@Nonnull OffsetDateTime decidedAt) {
    this.decidedAt = decidedAt;
  }


  public QuorumDecision decision(@Nonnull DecisionEnum decision) {
    this.decision = decision;
          // Clearing the raw value stops getDecisionAsString and the writer from reporting the
          // string read earlier instead of the enum just set.
          this.decisionAsString = null;
    return this;
  }

   /**
   * Get decision
   * @return decision
  */
  @Nonnull
  public DecisionEnum getDecision() {
    return decision;
  }

  public void setDecision(@Nonnull DecisionEnum decision) {
    this.decision = decision;
          // Same reset as in decision(...), for the same reason.
          this.decisionAsString = null;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    QuorumDecision quorumDecision = (QuorumDecision) o;
    // The raw decision string takes no part in equality; only the enum is compared.
    return Objects.equals(this.approver, quorumDecision.approver) &&
        Objects.equals(this.decidedAt, quorumDecision.decidedAt) &&
        Objects.equals(this.decision, quorumDecision.decision);
  }

  @Override
  public int hashCode() {
    return Objects.hash(approver, decidedAt, decision);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class QuorumDecision {\n");
    sb.append("    approver: ").append(toIndentedString(StringUtil.redactIfSensitive("approver", approver))).append("\n");
    // OffsetDateTime is not a model type, so it is rendered through TerminalSafe.text. The
    // decision enum is in the model package and prints its wire value through its own toString.
    sb.append("    decidedAt: ").append(toIndentedString(StringUtil.redactIfSensitive("decidedAt", decidedAt))).append("\n");
    sb.append("    decision: ").append(toIndentedString(StringUtil.redactIfSensitive("decision", decision))).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   * @param o object to indent
   * @return indented string
   */
  @SuppressWarnings("SuspiciousIndentAfterControlStatement")
  private String toIndentedString(Object o) {
    return toStringRendering(o).replace("\n", "\n    ");
  }

  /**
   * Value rendering for {@link #toString()}: every {@link CharSequence} and every other non-model value
   * is passed through {@link TerminalSafe#text} before it can reach logs; collections and maps are
   * rendered element by element.
   */
  private static String toStringRendering(Object o) {
    if (o == null) {
      return "null";
    }
    if (o instanceof CharSequence) {
      return TerminalSafe.text(o.toString());
    }
    if (o instanceof Collection)   {
      StringBuilder sb = new StringBuilder("[");
      boolean first = true;
      for (Object item : (Collection<?>) o) {
        if (!first) { sb.append(", "); }
        first = false;
        sb.append(toStringRendering(item));
      }
      return sb.append(']').toString();
    }
    if (o instanceof Map)          {
      StringBuilder sb = new StringBuilder("{");
      for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
        if (sb.length() > 1) { sb.append(", "); }
        sb.append(toStringRendering(e.getKey())).append('=').append(toStringRendering(e.getValue()));
      }
      return sb.append('}').toString();
    }
    // Models and enums of this package render themselves through their own toString().
    if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.keymanagement.model.")) {
      return o.toString();
    }
    return TerminalSafe.text(String.valueOf(o));
  }

  public static HashSet<String> openapiFields;
  public static HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>(Arrays.asList("approver", "decidedAt", "decision"));

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>(Arrays.asList("approver", "decidedAt", "decision"));
  }

 /**
  * Validates the JSON Element and throws an exception if issues found
  *
  * @param jsonElement JSON Element
  * @throws IOException if the JSON Element is invalid with respect to QuorumDecision
  */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      // Required fields exist, so a null element always throws here.
      if (jsonElement == null) {
        if (!QuorumDecision.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in QuorumDecision is not found in the empty JSON string", QuorumDecision.openapiRequiredFields.toString()));
        }
      }
      if (jsonElement != null && !jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected QuorumDecision to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }

      // check to make sure all required properties/fields are present in the JSON string
      for (String requiredField : QuorumDecision.openapiRequiredFields) {
        // get returns null only for an absent key. An explicit JSON null passes this check; for
        // approver and decision, the primitive checks below then reject it.
        if (jsonElement.getAsJsonObject().get(requiredField) == null) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field `%s` is not found in the JSON string", requiredField));
        }
      }
        JsonObject jsonObj = jsonElement.getAsJsonObject();
      // decidedAt gets no type check here, so its parsing is left to binding.
      if (!jsonObj.get("approver").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `approver` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("approver"))));
      }
      if (!jsonObj.get("decision").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `decision` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("decision"))));
      }
      // Cannot fail for a primitive value. Unknown strings map to the fallback constant, so they
      // are accepted.
      DecisionEnum.validateJsonElement(jsonObj.get("decision"));
  }

 /**
  * Validates the JSON Object and throws an exception if issues found. In addition to {@link #validateJsonElement}, this method rejects fields that are not defined in QuorumDecision.
  *
  * @param jsonElement JSON Element (nullable)
  * @throws IOException if the JSON Element contains invalid content with respect to QuorumDecision
  */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
      validateJsonElement(jsonElement);

      if (jsonElement == null) {
        return;
      }

       // check to see if the JSON string contains additional fields
      for (Map.Entry<String, JsonElement> entry : jsonElement.getAsJsonObject().entrySet()) {
        if (!QuorumDecision.openapiFields.contains(entry.getKey())) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `QuorumDecision` properties", entry.getKey()));
        }
      }
  }

  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       if (!QuorumDecision.class.isAssignableFrom(type.getRawType())) {
         return null; // this class only serializes 'QuorumDecision' and its subtypes
       }
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       final TypeAdapter<QuorumDecision> thisAdapter = gson.getDelegateAdapter(this, TypeToken.get(QuorumDecision.class));

       return (TypeAdapter<T>) new TypeAdapter<QuorumDecision>() {
           @Override
           public void write(JsonWriter out, QuorumDecision value) throws IOException {
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
             // Worked example: reading {"decision":"ESCALATE"} binds UNKNOWN_DEFAULT_OPEN_API with
             // the raw value "ESCALATE". This line puts "ESCALATE" back, so the unknown value
             // survives a round trip. Known values are written from the enum as usual.
             if (value.decision != null && value.decisionAsString != null && "UNKNOWN_DEFAULT_OPEN_API".equals(value.decision.name())) {
                obj.addProperty("decision", value.decisionAsString);
              }
             elementAdapter.write(out, obj);
           }

           @Override
           public QuorumDecision read(JsonReader in) throws IOException {
             JsonElement jsonElement = elementAdapter.read(in);
             validateJsonElement(jsonElement);
             QuorumDecision instance = thisAdapter.fromJsonTree(jsonElement);
                // Captured after binding and for every value, known or not. A later setDecision or
                // decision(...) call clears it.
                JsonElement decisionWire = jsonElement.getAsJsonObject().get("decision");
                if (decisionWire != null && decisionWire.isJsonPrimitive()) {
                   // A number is kept as its text, e.g. 3 becomes "3".
                   instance.decisionAsString = decisionWire.getAsString();
                }
             return instance;
           }

       }.nullSafe();
    }
  }

 /**
  * Create an instance of QuorumDecision given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of QuorumDecision
  * @throws IOException if the JSON string is invalid with respect to QuorumDecision
  */
  public static QuorumDecision fromJson(String jsonString) throws IOException {
    return JSON.getGson().fromJson(jsonString, QuorumDecision.class);
  }

 /**
  * Convert an instance of QuorumDecision to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    return JSON.getGson().toJson(this);
  }
}
