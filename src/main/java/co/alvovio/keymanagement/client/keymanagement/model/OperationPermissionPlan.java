/*
 * A Gson-mapped data model for a permission plan that holds three string lists (alreadyHeld,
 * required, toAdd) and two Boolean flags (confersNew, namesVisible). Callers fill it through
 * chained setters, add-item helpers or plain setters, and equals and hashCode compare all five
 * fields. toString passes each field through StringUtil.redactIfSensitive and then a recursive
 * renderer that sends text through TerminalSafe.text. On reading, the nested factory's adapter
 * parses a JSON tree, checks that the list fields are arrays or null, and then binds the tree with
 * Gson's reflective delegate; fromJson and toJson use the shared Gson from JSON.getGson().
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

public class OperationPermissionPlan {
  public static final String SERIALIZED_NAME_ALREADY_HELD = "alreadyHeld";
  @SerializedName(SERIALIZED_NAME_ALREADY_HELD)
  @Nullable
  private List<String> alreadyHeld;

  public static final String SERIALIZED_NAME_CONFERS_NEW = "confersNew";
  @SerializedName(SERIALIZED_NAME_CONFERS_NEW)
  @Nullable
  private Boolean confersNew;

  public static final String SERIALIZED_NAME_NAMES_VISIBLE = "namesVisible";
  @SerializedName(SERIALIZED_NAME_NAMES_VISIBLE)
  @Nullable
  private Boolean namesVisible;

  /**
   * Only this list starts out as an empty list, while alreadyHeld and toAdd start as null, so a
   * new instance does not equal one whose required was set to null.
   */
  public static final String SERIALIZED_NAME_REQUIRED = "required";
  @SerializedName(SERIALIZED_NAME_REQUIRED)
  @Nullable
  private List<String> required = new ArrayList<>();

  public static final String SERIALIZED_NAME_TO_ADD = "toAdd";
  @SerializedName(SERIALIZED_NAME_TO_ADD)
  @Nullable
  private List<String> toAdd;

  /**
   * Stores the caller's list reference itself, so later changes to that list show through this
   * object, and the add-item helper writes into it.
   */
  public OperationPermissionPlan alreadyHeld(@Nullable List<String> alreadyHeld) {
    this.alreadyHeld = alreadyHeld;
    return this;
  }

  /**
   * Creates an ArrayList only when the field is null; if an earlier setter stored an unmodifiable
   * list, such as one from List.of, add throws UnsupportedOperationException.
   */
  public OperationPermissionPlan addAlreadyHeldItem(String alreadyHeldItem) {
    if (this.alreadyHeld == null) {
      this.alreadyHeld = new ArrayList<>();
    }
    this.alreadyHeld.add(alreadyHeldItem);
    return this;
  }

  /**
   * Get alreadyHeld
   * @return alreadyHeld
   */
  @Nullable
  public List<String> getAlreadyHeld() {
    return alreadyHeld;
  }

  public void setAlreadyHeld(@Nullable List<String> alreadyHeld) {
    this.alreadyHeld = alreadyHeld;
  }


  /**
   * The flag is a boxed Boolean, so null (never set) stays distinct from false, and both equals
   * and the JSON output keep that difference.
   */
  public OperationPermissionPlan confersNew(@Nullable Boolean confersNew) {
    this.confersNew = confersNew;
    return this;
  }

  /**
   * Get confersNew
   * @return confersNew
   */
  @Nullable
  public Boolean getConfersNew() {
    return confersNew;
  }

  public void setConfersNew(@Nullable Boolean confersNew) {
    this.confersNew = confersNew;
  }


  public OperationPermissionPlan namesVisible(@Nullable Boolean namesVisible) {
    this.namesVisible = namesVisible;
    return this;
  }

  /**
   * Get namesVisible
   * @return namesVisible
   */
  @Nullable
  public Boolean getNamesVisible() {
    return namesVisible;
  }

  public void setNamesVisible(@Nullable Boolean namesVisible) {
    this.namesVisible = namesVisible;
  }


  public OperationPermissionPlan required(@Nullable List<String> required) {
    this.required = required;
    return this;
  }

  /**
   * Works like addAlreadyHeldItem, but a new instance already holds an empty list, so the null
   * branch runs only after required(null) or setRequired(null).
   */
  public OperationPermissionPlan addRequiredItem(String requiredItem) {
    if (this.required == null) {
      this.required = new ArrayList<>();
    }
    this.required.add(requiredItem);
    return this;
  }

  /**
   * Get required
   * @return required
   */
  @Nullable
  public List<String> getRequired() {
    return required;
  }

  public void setRequired(@Nullable List<String> required) {
    this.required = required;
  }


  public OperationPermissionPlan toAdd(@Nullable List<String> toAdd) {
    this.toAdd = toAdd;
    return this;
  }

  /**
   * Same lazy creation as the other add-item helpers, and the same exception when the stored list
   * cannot be changed.
   */
  public OperationPermissionPlan addToAddItem(String toAddItem) {
    if (this.toAdd == null) {
      this.toAdd = new ArrayList<>();
    }
    this.toAdd.add(toAddItem);
    return this;
  }

  /**
   * Get toAdd
   * @return toAdd
   */
  @Nullable
  public List<String> getToAdd() {
    return toAdd;
  }

  public void setToAdd(@Nullable List<String> toAdd) {
    this.toAdd = toAdd;
  }



  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OperationPermissionPlan operationPermissionPlan = (OperationPermissionPlan) o;
    // getClass is compared above, so a subclass instance never equals this class; lists are
    // compared with List.equals, which depends on order, so ["a","b"] and ["b","a"] differ.
    return Objects.equals(this.alreadyHeld, operationPermissionPlan.alreadyHeld) &&
        Objects.equals(this.confersNew, operationPermissionPlan.confersNew) &&
        Objects.equals(this.namesVisible, operationPermissionPlan.namesVisible) &&
        Objects.equals(this.required, operationPermissionPlan.required) &&
        Objects.equals(this.toAdd, operationPermissionPlan.toAdd);
  }

  /**
   * Two references are equal when they are the same object or when both hold a present value whose
   * contents deepEquals matches; two distinct wrappers that are both absent count as unequal here.
   */
  private static <T> boolean equalsNullable(JsonNullable<T> a, JsonNullable<T> b) {
    return a == b || (a != null && b != null && a.isPresent() && b.isPresent() && Objects.deepEquals(a.get(), b.get()));
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares, so equal instances get equal hash codes.
    return Objects.hash(alreadyHeld, confersNew, namesVisible, required, toAdd);
  }

  /**
   * A null wrapper gives 1, an absent value gives 31, and a present value x gives
   * Arrays.deepHashCode of a one-element array, which is 31 + x.hashCode() (for example 31 + 0 =
   * 31 when x hashes to 0).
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
    sb.append("class OperationPermissionPlan {\n");
    // Each field goes through redactIfSensitive under its JSON key name before it is rendered, so
    // any redaction is decided by key.
    sb.append("    alreadyHeld: ").append(toIndentedString(StringUtil.redactIfSensitive("alreadyHeld", alreadyHeld))).append("\n");
    sb.append("    confersNew: ").append(toIndentedString(StringUtil.redactIfSensitive("confersNew", confersNew))).append("\n");
    sb.append("    namesVisible: ").append(toIndentedString(StringUtil.redactIfSensitive("namesVisible", namesVisible))).append("\n");
    sb.append("    required: ").append(toIndentedString(StringUtil.redactIfSensitive("required", required))).append("\n");
    sb.append("    toAdd: ").append(toIndentedString(StringUtil.redactIfSensitive("toAdd", toAdd))).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Indents nested lines so a multi-line nested model lines up under its label; for example
    // "a\nb" becomes "a\n    b".
    return toStringRendering(o).replace("\n", "\n    ");
  }

  /**
   * Stringify a value for the toString output: recursively descends
   * collections and maps and passes CharSequence leaves and other non-model
   * values through {@link TerminalSafe#text(String)}. Generated model
   * objects are rendered with their own toString.
   */
  private static String toStringRendering(Object o) {
    if (o == null) {
      return "null";
    }
    // Text is checked before Collection, so a CharSequence is always handled as one leaf and is
    // never walked.
    if (o instanceof CharSequence) {
      return TerminalSafe.text(o.toString());
    }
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
        // The builder starts as "{" of length 1, and each entry appends at least "=", so a length
        // above 1 means an entry has already been written and needs a separator.
        if (sb.length() > 1) {
          sb.append(", ");
        }
        sb.append(toStringRendering(entry.getKey())).append('=').append(toStringRendering(entry.getValue()));
      }
      return sb.append('}').toString();
    }
    // Objects whose class sits in this model package are shown through their own toString rather
    // than TerminalSafe.text, which keeps their multi-line layout.
    if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.keymanagement.model.")) {
      return o.toString();
    }
    // Any other value, such as the Boolean flags, is turned into text with String.valueOf and then
    // passed through TerminalSafe.text.
    return TerminalSafe.text(String.valueOf(o));
  }

  /**
   * openapiFields holds the five JSON key names that validateJsonElementAsCandidate accepts;
   * openapiRequiredFields is empty, so the null-element branch of validateJsonElement never
   * throws.
   */
  public static HashSet<String> openapiFields;
  public static HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>();
    openapiFields.add("alreadyHeld");
    openapiFields.add("confersNew");
    openapiFields.add("namesVisible");
    openapiFields.add("required");
    openapiFields.add("toAdd");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>(0);
  }

  /**
   * Validates the JSON Element and throws an exception if issues found
   *
   * @param jsonElement JSON Element
   * @throws IllegalArgumentException if the JSON Element is invalid with respect to OperationPermissionPlan
   */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      // A null element is accepted because no field is required.
      if (jsonElement == null) {
        if (!OperationPermissionPlan.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in OperationPermissionPlan is not found in the empty JSON string", OperationPermissionPlan.openapiRequiredFields.toString()));
        }
      } else if (!jsonElement.isJsonObject()) { // not a JSON object
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected OperationPermissionPlan to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      } else {
        JsonObject jsonObj = jsonElement.getAsJsonObject();
        // A missing key or a JSON null passes; only a present value that is not an array throws,
        // for example "alreadyHeld":"x". The array's elements are not checked here, and the two
        // Boolean fields are left to Gson's binding.
        if ((jsonObj.get("alreadyHeld") != null && !jsonObj.get("alreadyHeld").isJsonNull()) && !jsonObj.get("alreadyHeld").isJsonArray()) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `alreadyHeld` to be an array in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("alreadyHeld"))));
        }
        if ((jsonObj.get("required") != null && !jsonObj.get("required").isJsonNull()) && !jsonObj.get("required").isJsonArray()) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `required` to be an array in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("required"))));
        }
        if ((jsonObj.get("toAdd") != null && !jsonObj.get("toAdd").isJsonNull()) && !jsonObj.get("toAdd").isJsonArray()) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `toAdd` to be an array in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("toAdd"))));
        }
      }
  }

  /**
   * Runs the same checks and then also rejects any key outside openapiFields, for example
   * {"extra":1}. The call to getAsJsonObject cannot meet a non-object, because validateJsonElement
   * has already thrown for one.
   */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
    validateJsonElement(jsonElement);
    if (jsonElement != null) {
      Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
      for (Map.Entry<String, JsonElement> entry : entries) { // reject keys that are not known fields
        if (!OperationPermissionPlan.openapiFields.contains(entry.getKey())) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `OperationPermissionPlan` properties", entry.getKey()));
        }
      }
    }
  }

  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
      // Returning null tells Gson that this factory does not handle the type, so Gson tries the
      // next factory.
      if (!OperationPermissionPlan.class.isAssignableFrom(type.getRawType())) {
        return null; // this class only serializes 'OperationPermissionPlan' and its subtypes
      }
      final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
      // getDelegateAdapter skips this factory and returns the adapter Gson would otherwise use;
      // asking for the normal adapter would return this factory's adapter again and recurse
      // without end.
      final TypeAdapter<OperationPermissionPlan> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(OperationPermissionPlan.class));

      // nullSafe makes the wrapper write and read JSON null directly, so write and read never see
      // a null value.
      return (TypeAdapter<T>) new TypeAdapter<OperationPermissionPlan>() {
          @Override
          public void write(JsonWriter out, OperationPermissionPlan value) throws IOException {
            // Writing does no validation; the object becomes a tree through the delegate and is
            // then written out unchanged.
            JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
            elementAdapter.write(out, obj);
          }

          @Override
          public OperationPermissionPlan read(JsonReader in) throws IOException {
            // The whole value is read into a tree first so it can be checked before binding;
            // unknown keys pass here, because only the candidate check rejects them.
            JsonElement jsonElement = elementAdapter.read(in);
            validateJsonElement(jsonElement);
            OperationPermissionPlan instance = thisAdapter.fromJsonTree(jsonElement);
            return instance;
          }

      }.nullSafe();
    }
  }

 /**
  * Create an instance of OperationPermissionPlan given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of OperationPermissionPlan
  */
  public static OperationPermissionPlan fromJson(String jsonString) throws IOException {
    // Parses with the shared Gson instance, so the result depends on the adapters registered
    // there, and any IllegalArgumentException from validation reaches the caller.
    return JSON.getGson().fromJson(jsonString, OperationPermissionPlan.class);
  }

 /**
  * Convert an instance of OperationPermissionPlan to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    // Serializes this object with the same shared Gson instance that fromJson uses.
    return JSON.getGson().toJson(this);
  }
}
