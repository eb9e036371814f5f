package co.alvovio.keymanagement.client.keymanagement.model;

import co.alvovio.ankasecure.keymanagement.security.TerminalSafe;
import co.alvovio.keymanagement.client.keymanagement.invoker.JSON;
import co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import jakarta.annotation.Nonnull;

import java.io.IOException;
import java.util.Collection;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * Base of the rotation trigger types. The "type" field is the discriminator that
 * validateJsonElement uses to choose which subtype validates the JSON.
 */
public class RotationTrigger {
    public static final String SERIALIZED_NAME_TYPE = "type";
    @SerializedName(SERIALIZED_NAME_TYPE)
    @Nonnull
    protected String type;

    public RotationTrigger() {
        // Defaults the discriminator to the runtime class name, so every subtype carries a value
        // without setting one itself.
        this.type = this.getClass().getSimpleName();
        // Exact class match: a subclass of TimeBasedTrigger keeps its own simple name rather than
        // "TIME_BASED".
        if (this.getClass().equals(TimeBasedTrigger.class)) {
            this.type = "TIME_BASED";
        }
    }

    public RotationTrigger type(@Nonnull String type) {
        this.type = type;
        return this;
    }

    /**
     * Get type
     * 
     * @return type
     **/
    public @Nonnull String getType() {
        return type;
    }

    public void setType(@Nonnull String type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so a subtype instance is never equal to a plain
        // RotationTrigger with the same type.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RotationTrigger rotationTrigger = (RotationTrigger) o;
        return Objects.equals(this.type, rotationTrigger.type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class RotationTrigger {\n");

        sb.append("    type: ").append(toIndentedString(StringUtil.redactIfSensitive("type", type))).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Indents continuation lines so a multi-line nested value stays inside this object's
        // braces.
        return toStringRendering(o).replace("\n", "\n    ");
    }

    private static String toStringRendering(Object o) {
        if (o == null) {
            return "null";
        }
        if (o instanceof CharSequence) {
            return TerminalSafe.text(o.toString());
        }
        // Collections and maps are rendered element by element, so each string inside still goes
        // through TerminalSafe.
        if (o instanceof Collection) {
            StringBuilder sb = new StringBuilder("[");
            boolean first = true;
            for (Object item : (Collection<?>) o) {
                // A separator is added before every element after the first.
                if (!first) {
                    sb.append(", ");
                }
                first = false;
                sb.append(toStringRendering(item));
            }
            return sb.append(']').toString();
        }
        if (o instanceof Map) {
            StringBuilder sb = new StringBuilder("{");
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) o).entrySet()) {
                if (sb.length() > 1) {
                    sb.append(", ");
                }
                sb.append(toStringRendering(entry.getKey())).append('=')
                        .append(toStringRendering(entry.getValue()));
            }
            return sb.append('}').toString();
        }
        // Model classes in this package render through their own toString.
        if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.keymanagement.model.")) {
            return o.toString();
        }
        return TerminalSafe.text(String.valueOf(o));
    }

    public static HashSet<String> openapiFields;
    public static HashSet<String> openapiRequiredFields;

    static {
        // a set of all properties/fields (JSON key names)
        openapiFields = new HashSet<String>();
        openapiFields.add("type");

        // a set of required properties/fields (JSON key names)
        openapiRequiredFields = new HashSet<String>();
        openapiRequiredFields.add("type");
    }

    /**
     * Validates the JSON Element and throws an exception if issues found
     *
     * @param jsonElement JSON Element
     * @throws IOException if the JSON Element is invalid with respect to
     *                     RotationTrigger
     */
    public static void validateJsonElement(JsonElement jsonElement) throws IOException {
        if (jsonElement == null) {
            if (!RotationTrigger.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is
                                                                    // null
                throw new IllegalArgumentException(String.format(Locale.ROOT,
                        "The required field(s) %s in RotationTrigger is not found in the empty JSON string",
                        RotationTrigger.openapiRequiredFields.toString()));
            }
        }

        if ((jsonElement != null) && !jsonElement.isJsonObject()) {
            throw new IllegalArgumentException(String.format(Locale.ROOT,
                    "Expected RotationTrigger to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
        }

        // delegate validation to the subtype selected by the discriminator
        if (jsonElement.getAsJsonObject().get("type") == null) {
            throw new IllegalArgumentException(String.format(Locale.ROOT,
                    "The required field `%s` is not found in the JSON string: %s", "type",
                    StringUtil.describeJson(jsonElement)));
        }
        String discriminatorValue = jsonElement.getAsJsonObject().get("type").getAsString();
        // "TIME_BASED" is the only accepted value. Any other value, including a different letter
        // case, throws IllegalArgumentException naming that value.
        switch (discriminatorValue) {
            case "TIME_BASED":
                TimeBasedTrigger.validateJsonElement(jsonElement);
                break;
            default:
                throw new IllegalArgumentException(String.format(Locale.ROOT,
                        "The value of the `type` field (%s) does not match any key defined in the discriminator's mapping.",
                        StringUtil.describeJson(jsonElement.getAsJsonObject().get("type"))));
        }
    }

    /**
     * Validates the JSON Element and throws an exception if issues found
     *
     * @param jsonElement JSON Element
     * @throws IOException if the JSON Element is invalid with respect to
     *                     RotationTrigger
     */
    public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
        // Adds no check of its own, so unknown keys are left to the subtype's validation.
        RotationTrigger.validateJsonElement(jsonElement);
    }

    /**
     * Create an instance of RotationTrigger given an JSON string
     *
     * @param jsonString JSON string
     * @return An instance of RotationTrigger
     * @throws IOException if the JSON string is invalid with respect to
     *                     RotationTrigger
     */
    public static RotationTrigger fromJson(String jsonString) throws IOException {
        return JSON.getGson().fromJson(jsonString, RotationTrigger.class);
    }

    /**
     * Convert an instance of RotationTrigger to a JSON string
     *
     * @return JSON string
     */
    public String toJson() {
        return JSON.getGson().toJson(this);

    }

}
