/*
 * Holds one key's rotation schedule as a data object that Gson turns into JSON and back, with a
 * fluent method, a getter and a setter for each of its 19 properties. On reading,
 * CustomTypeAdapterFactory parses the input into a tree, runs validateJsonElement over it, fills
 * the object through Gson's reflective delegate, then records the raw wire strings of clampedBy,
 * source and state in transient fields. On writing, the delegate's tree is patched so that an enum
 * holding UNKNOWN_DEFAULT_OPEN_API goes out as the raw string that was read. The setters for those
 * three enums clear the raw string, so the enum value then wins again. toString renders every
 * field through StringUtil.redactIfSensitive and TerminalSafe.text.
 */
package co.alvovio.keymanagement.client.keymanagement.model;

import co.alvovio.ankasecure.keymanagement.security.TerminalSafe;
import co.alvovio.keymanagement.client.keymanagement.invoker.JSON;
import co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * KeyRotationScheduleView
 */
public class KeyRotationScheduleView {
  public static final String SERIALIZED_NAME_AUTO_ROTATION_ENABLED = "autoRotationEnabled";
  @SerializedName(SERIALIZED_NAME_AUTO_ROTATION_ENABLED)
  @jakarta.annotation.Nonnull
  private Boolean autoRotationEnabled;

  public static final String SERIALIZED_NAME_BASE_INSTANT = "baseInstant";
  @SerializedName(SERIALIZED_NAME_BASE_INSTANT)
  @jakarta.annotation.Nullable
  private OffsetDateTime baseInstant;

  public static final String SERIALIZED_NAME_CEILING = "ceiling";
  @SerializedName(SERIALIZED_NAME_CEILING)
  @jakarta.annotation.Nonnull
  private RotationScheduleCeiling ceiling;

  /**
   * clampedBy, source and state each pair with a transient raw-string field. Being transient, the
   * raw string is skipped by the reflective delegate and left out of equals and hashCode. It is
   * set only in the adapter's read method.
   */
  public static final String SERIALIZED_NAME_CLAMPED_BY = "clampedBy";
  @SerializedName(SERIALIZED_NAME_CLAMPED_BY)
  @jakarta.annotation.Nonnull
  private RotationScheduleClamp clampedBy;

  /**
   * Raw JSON-wire value of clampedBy as last read.
   */
  private transient String clampedByAsString;
  public static final String SERIALIZED_NAME_CONFIGURED_INTERVAL = "configuredInterval";
  @SerializedName(SERIALIZED_NAME_CONFIGURED_INTERVAL)
  @jakarta.annotation.Nullable
  private String configuredInterval;

  public static final String SERIALIZED_NAME_EFFECTIVE_FROM = "effectiveFrom";
  @SerializedName(SERIALIZED_NAME_EFFECTIVE_FROM)
  @jakarta.annotation.Nonnull
  private OffsetDateTime effectiveFrom;

  public static final String SERIALIZED_NAME_EFFECTIVE_INTERVAL = "effectiveInterval";
  @SerializedName(SERIALIZED_NAME_EFFECTIVE_INTERVAL)
  @jakarta.annotation.Nullable
  private String effectiveInterval;

  public static final String SERIALIZED_NAME_INHERITED_INTERVAL = "inheritedInterval";
  @SerializedName(SERIALIZED_NAME_INHERITED_INTERVAL)
  @jakarta.annotation.Nullable
  private String inheritedInterval;

  public static final String SERIALIZED_NAME_INTERVAL_CONSTRAINTS = "intervalConstraints";
  @SerializedName(SERIALIZED_NAME_INTERVAL_CONSTRAINTS)
  @jakarta.annotation.Nonnull
  private RotationIntervalConstraints intervalConstraints;

  public static final String SERIALIZED_NAME_KID = "kid";
  @SerializedName(SERIALIZED_NAME_KID)
  @jakarta.annotation.Nonnull
  private String kid;

  public static final String SERIALIZED_NAME_NEXT_DUE_AT = "nextDueAt";
  @SerializedName(SERIALIZED_NAME_NEXT_DUE_AT)
  @jakarta.annotation.Nullable
  private OffsetDateTime nextDueAt;

  public static final String SERIALIZED_NAME_POLICY_VERSIONS = "policyVersions";
  @SerializedName(SERIALIZED_NAME_POLICY_VERSIONS)
  @jakarta.annotation.Nonnull
  private RotationSchedulePolicyVersions policyVersions;

  public static final String SERIALIZED_NAME_ROTATE_ON_SOFT_USAGE_LIMIT = "rotateOnSoftUsageLimit";
  @SerializedName(SERIALIZED_NAME_ROTATE_ON_SOFT_USAGE_LIMIT)
  @jakarta.annotation.Nonnull
  private Boolean rotateOnSoftUsageLimit;

  public static final String SERIALIZED_NAME_ROTATE_ON_USAGE_EXHAUSTION = "rotateOnUsageExhaustion";
  @SerializedName(SERIALIZED_NAME_ROTATE_ON_USAGE_EXHAUSTION)
  @jakarta.annotation.Nonnull
  private Boolean rotateOnUsageExhaustion;

  public static final String SERIALIZED_NAME_SOURCE = "source";
  @SerializedName(SERIALIZED_NAME_SOURCE)
  @jakarta.annotation.Nonnull
  private RotationScheduleSource source;

  /**
   * Raw JSON-wire value of source as last read.
   */
  private transient String sourceAsString;
  public static final String SERIALIZED_NAME_STATE = "state";
  @SerializedName(SERIALIZED_NAME_STATE)
  @jakarta.annotation.Nonnull
  private KeyRotationScheduleState state;

  /**
   * Raw JSON-wire value of state as last read.
   */
  private transient String stateAsString;
  public static final String SERIALIZED_NAME_TOLERANCE_WINDOW = "toleranceWindow";
  @SerializedName(SERIALIZED_NAME_TOLERANCE_WINDOW)
  @jakarta.annotation.Nullable
  private String toleranceWindow;

  /**
   * Starts as an empty mutable list, so addTriggersItem and getTriggers work on a freshly built
   * object without a null check by the caller.
   */
  public static final String SERIALIZED_NAME_TRIGGERS = "triggers";
  @SerializedName(SERIALIZED_NAME_TRIGGERS)
  @jakarta.annotation.Nonnull
  private List<TimeBasedTrigger> triggers = new ArrayList<>();

  /**
   * A boxed Long, so an absent version stays null instead of becoming 0.
   */
  public static final String SERIALIZED_NAME_VERSION = "version";
  @SerializedName(SERIALIZED_NAME_VERSION)
  @jakarta.annotation.Nullable
  private Long version;

  /**
   * Leaves every field null except triggers, which starts as an empty list. Callers fill it
   * through the fluent methods or the setters.
   */
  public KeyRotationScheduleView() {
  }

  /**
   * Fluent form of the setter: it assigns the field and returns this, so calls can be chained. The
   * jakarta Nonnull marker is not checked at run time, so a null here is stored as given.
   */
  public KeyRotationScheduleView autoRotationEnabled(@jakarta.annotation.Nonnull Boolean autoRotationEnabled) {
    this.autoRotationEnabled = autoRotationEnabled;
    return this;
  }

  /**
   * Returns whether automatic rotation is enabled.
   * @return autoRotationEnabled
   */
  @jakarta.annotation.Nonnull
  public Boolean getAutoRotationEnabled() {
    return autoRotationEnabled;
  }


  public void setAutoRotationEnabled(@jakarta.annotation.Nonnull Boolean autoRotationEnabled) {
    this.autoRotationEnabled = autoRotationEnabled;
  }


  public KeyRotationScheduleView baseInstant(@jakarta.annotation.Nullable OffsetDateTime baseInstant) {
    this.baseInstant = baseInstant;
    return this;
  }

  /**
   * Get baseInstant
   * @return baseInstant
   */
  @jakarta.annotation.Nullable
  public OffsetDateTime getBaseInstant() {
    return baseInstant;
  }


  public void setBaseInstant(@jakarta.annotation.Nullable OffsetDateTime baseInstant) {
    this.baseInstant = baseInstant;
  }


  public KeyRotationScheduleView ceiling(@jakarta.annotation.Nonnull RotationScheduleCeiling ceiling) {
    this.ceiling = ceiling;
    return this;
  }

  /**
   * Get ceiling
   * @return ceiling
   */
  @jakarta.annotation.Nonnull
  public RotationScheduleCeiling getCeiling() {
    return ceiling;
  }


  public void setCeiling(@jakarta.annotation.Nonnull RotationScheduleCeiling ceiling) {
    this.ceiling = ceiling;
  }


  /**
   * Clears clampedByAsString as well, so getClampedByAsString reports the new enum value and write
   * no longer sends back the older wire string.
   */
  public KeyRotationScheduleView clampedBy(@jakarta.annotation.Nonnull RotationScheduleClamp clampedBy) {
    this.clampedBy = clampedBy;
    this.clampedByAsString = null;
    return this;
  }

  /**
   * Get clampedBy
   * @return clampedBy
   */
  @jakarta.annotation.Nonnull
  public RotationScheduleClamp getClampedBy() {
    return clampedBy;
  }


  /**
   * Same as the fluent clampedBy method. Assigning a new enum drops any raw string captured by an
   * earlier read.
   */
  public void setClampedBy(@jakarta.annotation.Nonnull RotationScheduleClamp clampedBy) {
    this.clampedBy = clampedBy;
    this.clampedByAsString = null;
  }

  /** Return the raw JSON-wire String value of {@code clampedBy}, or the enum's value if none was read. */
  public String getClampedByAsString() {
    // A raw string captured on read takes priority. For example, after reading clampedBy "X", this
    // returns "X" until clampedBy or setClampedBy is called.
    if (clampedByAsString != null) {
      return clampedByAsString;
    } else {
      // With no raw string, the enum's getValue is converted with String.valueOf. A null enum
      // gives null rather than the text "null".
      return clampedBy == null ? null : String.valueOf(clampedBy.getValue());
    }
  }

  public KeyRotationScheduleView configuredInterval(@jakarta.annotation.Nullable String configuredInterval) {
    this.configuredInterval = configuredInterval;
    return this;
  }

  /**
   * Get configuredInterval
   * @return configuredInterval
   */
  @jakarta.annotation.Nullable
  public String getConfiguredInterval() {
    return configuredInterval;
  }


  public void setConfiguredInterval(@jakarta.annotation.Nullable String configuredInterval) {
    this.configuredInterval = configuredInterval;
  }


  public KeyRotationScheduleView effectiveFrom(@jakarta.annotation.Nonnull OffsetDateTime effectiveFrom) {
    this.effectiveFrom = effectiveFrom;
    return this;
  }

  /**
   * Get effectiveFrom
   * @return effectiveFrom
   */
  @jakarta.annotation.Nonnull
  public OffsetDateTime getEffectiveFrom() {
    return effectiveFrom;
  }


  public void setEffectiveFrom(@jakarta.annotation.Nonnull OffsetDateTime effectiveFrom) {
    this.effectiveFrom = effectiveFrom;
  }


  public KeyRotationScheduleView effectiveInterval(@jakarta.annotation.Nullable String effectiveInterval) {
    this.effectiveInterval = effectiveInterval;
    return this;
  }

  /**
   * Get effectiveInterval
   * @return effectiveInterval
   */
  @jakarta.annotation.Nullable
  public String getEffectiveInterval() {
    return effectiveInterval;
  }


  public void setEffectiveInterval(@jakarta.annotation.Nullable String effectiveInterval) {
    this.effectiveInterval = effectiveInterval;
  }


  public KeyRotationScheduleView inheritedInterval(@jakarta.annotation.Nullable String inheritedInterval) {
    this.inheritedInterval = inheritedInterval;
    return this;
  }

  /**
   * Get inheritedInterval
   * @return inheritedInterval
   */
  @jakarta.annotation.Nullable
  public String getInheritedInterval() {
    return inheritedInterval;
  }


  public void setInheritedInterval(@jakarta.annotation.Nullable String inheritedInterval) {
    this.inheritedInterval = inheritedInterval;
  }


  public KeyRotationScheduleView intervalConstraints(@jakarta.annotation.Nonnull RotationIntervalConstraints intervalConstraints) {
    this.intervalConstraints = intervalConstraints;
    return this;
  }

  /**
   * Get intervalConstraints
   * @return intervalConstraints
   */
  @jakarta.annotation.Nonnull
  public RotationIntervalConstraints getIntervalConstraints() {
    return intervalConstraints;
  }


  public void setIntervalConstraints(@jakarta.annotation.Nonnull RotationIntervalConstraints intervalConstraints) {
    this.intervalConstraints = intervalConstraints;
  }


  public KeyRotationScheduleView kid(@jakarta.annotation.Nonnull String kid) {
    this.kid = kid;
    return this;
  }

  /**
   * Key identifier the schedule applies to.
   * @return kid
   */
  @jakarta.annotation.Nonnull
  public String getKid() {
    return kid;
  }


  public void setKid(@jakarta.annotation.Nonnull String kid) {
    this.kid = kid;
  }


  public KeyRotationScheduleView nextDueAt(@jakarta.annotation.Nullable OffsetDateTime nextDueAt) {
    this.nextDueAt = nextDueAt;
    return this;
  }

  /**
   * Get nextDueAt
   * @return nextDueAt
   */
  @jakarta.annotation.Nullable
  public OffsetDateTime getNextDueAt() {
    return nextDueAt;
  }


  public void setNextDueAt(@jakarta.annotation.Nullable OffsetDateTime nextDueAt) {
    this.nextDueAt = nextDueAt;
  }


  public KeyRotationScheduleView policyVersions(@jakarta.annotation.Nonnull RotationSchedulePolicyVersions policyVersions) {
    this.policyVersions = policyVersions;
    return this;
  }

  /**
   * Get policyVersions
   * @return policyVersions
   */
  @jakarta.annotation.Nonnull
  public RotationSchedulePolicyVersions getPolicyVersions() {
    return policyVersions;
  }


  public void setPolicyVersions(@jakarta.annotation.Nonnull RotationSchedulePolicyVersions policyVersions) {
    this.policyVersions = policyVersions;
  }


  public KeyRotationScheduleView rotateOnSoftUsageLimit(@jakarta.annotation.Nonnull Boolean rotateOnSoftUsageLimit) {
    this.rotateOnSoftUsageLimit = rotateOnSoftUsageLimit;
    return this;
  }

  /**
   * Get rotateOnSoftUsageLimit
   * @return rotateOnSoftUsageLimit
   */
  @jakarta.annotation.Nonnull
  public Boolean getRotateOnSoftUsageLimit() {
    return rotateOnSoftUsageLimit;
  }


  public void setRotateOnSoftUsageLimit(@jakarta.annotation.Nonnull Boolean rotateOnSoftUsageLimit) {
    this.rotateOnSoftUsageLimit = rotateOnSoftUsageLimit;
  }


  public KeyRotationScheduleView rotateOnUsageExhaustion(@jakarta.annotation.Nonnull Boolean rotateOnUsageExhaustion) {
    this.rotateOnUsageExhaustion = rotateOnUsageExhaustion;
    return this;
  }

  /**
   * Get rotateOnUsageExhaustion
   * @return rotateOnUsageExhaustion
   */
  @jakarta.annotation.Nonnull
  public Boolean getRotateOnUsageExhaustion() {
    return rotateOnUsageExhaustion;
  }


  public void setRotateOnUsageExhaustion(@jakarta.annotation.Nonnull Boolean rotateOnUsageExhaustion) {
    this.rotateOnUsageExhaustion = rotateOnUsageExhaustion;
  }


  /**
   * Clears sourceAsString for the same reason the clampedBy setters clear theirs.
   */
  public KeyRotationScheduleView source(@jakarta.annotation.Nonnull RotationScheduleSource source) {
    this.source = source;
    this.sourceAsString = null;
    return this;
  }

  /**
   * Get source
   * @return source
   */
  @jakarta.annotation.Nonnull
  public RotationScheduleSource getSource() {
    return source;
  }


  public void setSource(@jakarta.annotation.Nonnull RotationScheduleSource source) {
    this.source = source;
    this.sourceAsString = null;
  }

  /** Return the raw JSON-wire String value of {@code source}, or the enum's value if none was read. */
  public String getSourceAsString() {
    // Same precedence as getClampedByAsString: the raw wire string first, then the enum's value,
    // then null.
    if (sourceAsString != null) {
      return sourceAsString;
    } else {
      return source == null ? null : String.valueOf(source.getValue());
    }
  }

  /**
   * Clears stateAsString so that a state assigned in code replaces any wire string captured on
   * read.
   */
  public KeyRotationScheduleView state(@jakarta.annotation.Nonnull KeyRotationScheduleState state) {
    this.state = state;
    this.stateAsString = null;
    return this;
  }

  /**
   * Get state
   * @return state
   */
  @jakarta.annotation.Nonnull
  public KeyRotationScheduleState getState() {
    return state;
  }


  public void setState(@jakarta.annotation.Nonnull KeyRotationScheduleState state) {
    this.state = state;
    this.stateAsString = null;
  }

  /** Return the raw JSON-wire String value of {@code state}, or the enum's value if none was read. */
  public String getStateAsString() {
    // Same precedence as the other AsString getters: the raw string read, else the enum's value,
    // else null.
    if (stateAsString != null) {
      return stateAsString;
    } else {
      return state == null ? null : String.valueOf(state.getValue());
    }
  }

  public KeyRotationScheduleView toleranceWindow(@jakarta.annotation.Nullable String toleranceWindow) {
    this.toleranceWindow = toleranceWindow;
    return this;
  }

  /**
   * Get toleranceWindow
   * @return toleranceWindow
   */
  @jakarta.annotation.Nullable
  public String getToleranceWindow() {
    return toleranceWindow;
  }


  public void setToleranceWindow(@jakarta.annotation.Nullable String toleranceWindow) {
    this.toleranceWindow = toleranceWindow;
  }


  /**
   * Stores the caller's list reference itself, so later changes the caller makes to that list show
   * up here and in equals and hashCode.
   */
  public KeyRotationScheduleView triggers(@jakarta.annotation.Nonnull List<TimeBasedTrigger> triggers) {
    this.triggers = triggers;
    return this;
  }

  /**
   * The null check covers a list set to null through triggers or setTriggers. A fresh list is
   * created before the append, so the first add after that cannot throw.
   */
  public KeyRotationScheduleView addTriggersItem(TimeBasedTrigger triggersItem) {
    if (this.triggers == null) {
      this.triggers = new ArrayList<>();
    }
    this.triggers.add(triggersItem);
    return this;
  }

  /**
   * Time-based triggers.
   * @return triggers
   */
  @jakarta.annotation.Nonnull
  public List<TimeBasedTrigger> getTriggers() {
    // Returns the live list, not a copy, so changes made through it change this object.
    return triggers;
  }


  public void setTriggers(@jakarta.annotation.Nonnull List<TimeBasedTrigger> triggers) {
    this.triggers = triggers;
  }


  public KeyRotationScheduleView version(@jakarta.annotation.Nullable Long version) {
    this.version = version;
    return this;
  }

  /**
   * Schedule version.
   * @return version
   */
  @jakarta.annotation.Nullable
  public Long getVersion() {
    return version;
  }


  public void setVersion(@jakarta.annotation.Nullable Long version) {
    this.version = version;
  }


  /**
   * Return true if this KeyRotationScheduleView object is equal to o.
   */
  @Override
  public boolean equals(Object o) {
    // The getClass comparison means a subclass instance never equals a base instance, even when
    // every field matches.
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    KeyRotationScheduleView keyRotationScheduleView = (KeyRotationScheduleView) o;
    // Compares the 19 serialized fields with Objects.equals, so two nulls count as equal. The
    // transient raw strings are not compared: two objects read from different unknown wire strings
    // that map to the same enum constant are equal.
    return Objects.equals(this.autoRotationEnabled, keyRotationScheduleView.autoRotationEnabled) &&
        Objects.equals(this.baseInstant, keyRotationScheduleView.baseInstant) &&
        Objects.equals(this.ceiling, keyRotationScheduleView.ceiling) &&
        Objects.equals(this.clampedBy, keyRotationScheduleView.clampedBy) &&
        Objects.equals(this.configuredInterval, keyRotationScheduleView.configuredInterval) &&
        Objects.equals(this.effectiveFrom, keyRotationScheduleView.effectiveFrom) &&
        Objects.equals(this.effectiveInterval, keyRotationScheduleView.effectiveInterval) &&
        Objects.equals(this.inheritedInterval, keyRotationScheduleView.inheritedInterval) &&
        Objects.equals(this.intervalConstraints, keyRotationScheduleView.intervalConstraints) &&
        Objects.equals(this.kid, keyRotationScheduleView.kid) &&
        Objects.equals(this.nextDueAt, keyRotationScheduleView.nextDueAt) &&
        Objects.equals(this.policyVersions, keyRotationScheduleView.policyVersions) &&
        Objects.equals(this.rotateOnSoftUsageLimit, keyRotationScheduleView.rotateOnSoftUsageLimit) &&
        Objects.equals(this.rotateOnUsageExhaustion, keyRotationScheduleView.rotateOnUsageExhaustion) &&
        Objects.equals(this.source, keyRotationScheduleView.source) &&
        Objects.equals(this.state, keyRotationScheduleView.state) &&
        Objects.equals(this.toleranceWindow, keyRotationScheduleView.toleranceWindow) &&
        Objects.equals(this.triggers, keyRotationScheduleView.triggers) &&
        Objects.equals(this.version, keyRotationScheduleView.version);
  }

  @Override
  public int hashCode() {
    // Hashes the same 19 fields that equals compares, keeping the two consistent. Because triggers
    // is a mutable list, changing it after the object is placed in a hash set changes the hash.
    return Objects.hash(autoRotationEnabled, baseInstant, ceiling, clampedBy, configuredInterval, effectiveFrom, effectiveInterval, inheritedInterval, intervalConstraints, kid, nextDueAt, policyVersions, rotateOnSoftUsageLimit, rotateOnUsageExhaustion, source, state, toleranceWindow, triggers, version);
  }

  @Override
  public String toString() {
    // Builds one line per field, formatted as a four-space indent, the name, a colon and the
    // value.
    StringBuilder sb = new StringBuilder();
    sb.append("class KeyRotationScheduleView {\n");
    // Each value goes through StringUtil.redactIfSensitive together with its field name, and
    // toIndentedString renders whatever comes back.
    sb.append("    autoRotationEnabled: ").append(toIndentedString(StringUtil.redactIfSensitive("autoRotationEnabled", autoRotationEnabled))).append("\n");
    sb.append("    baseInstant: ").append(toIndentedString(StringUtil.redactIfSensitive("baseInstant", baseInstant))).append("\n");
    sb.append("    ceiling: ").append(toIndentedString(StringUtil.redactIfSensitive("ceiling", ceiling))).append("\n");
    sb.append("    clampedBy: ").append(toIndentedString(StringUtil.redactIfSensitive("clampedBy", clampedBy))).append("\n");
    sb.append("    configuredInterval: ").append(toIndentedString(StringUtil.redactIfSensitive("configuredInterval", configuredInterval))).append("\n");
    sb.append("    effectiveFrom: ").append(toIndentedString(StringUtil.redactIfSensitive("effectiveFrom", effectiveFrom))).append("\n");
    sb.append("    effectiveInterval: ").append(toIndentedString(StringUtil.redactIfSensitive("effectiveInterval", effectiveInterval))).append("\n");
    sb.append("    inheritedInterval: ").append(toIndentedString(StringUtil.redactIfSensitive("inheritedInterval", inheritedInterval))).append("\n");
    sb.append("    intervalConstraints: ").append(toIndentedString(StringUtil.redactIfSensitive("intervalConstraints", intervalConstraints))).append("\n");
    sb.append("    kid: ").append(toIndentedString(StringUtil.redactIfSensitive("kid", kid))).append("\n");
    sb.append("    nextDueAt: ").append(toIndentedString(StringUtil.redactIfSensitive("nextDueAt", nextDueAt))).append("\n");
    sb.append("    policyVersions: ").append(toIndentedString(StringUtil.redactIfSensitive("policyVersions", policyVersions))).append("\n");
    sb.append("    rotateOnSoftUsageLimit: ").append(toIndentedString(StringUtil.redactIfSensitive("rotateOnSoftUsageLimit", rotateOnSoftUsageLimit))).append("\n");
    sb.append("    rotateOnUsageExhaustion: ").append(toIndentedString(StringUtil.redactIfSensitive("rotateOnUsageExhaustion", rotateOnUsageExhaustion))).append("\n");
    sb.append("    source: ").append(toIndentedString(StringUtil.redactIfSensitive("source", source))).append("\n");
    sb.append("    state: ").append(toIndentedString(StringUtil.redactIfSensitive("state", state))).append("\n");
    sb.append("    toleranceWindow: ").append(toIndentedString(StringUtil.redactIfSensitive("toleranceWindow", toleranceWindow))).append("\n");
    sb.append("    triggers: ").append(toIndentedString(StringUtil.redactIfSensitive("triggers", triggers))).append("\n");
    sb.append("    version: ").append(toIndentedString(StringUtil.redactIfSensitive("version", version))).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Indents the continuation lines of a nested value so they line up under its field. For
    // example, "a\nb" becomes "a\n    b"; the first line gets no extra indent because toString has
    // already written its prefix.
    return toStringRendering(o).replace("\n", "\n    ");
  }

  // Renders a value for toString(): strings and other leaves pass through
  // TerminalSafe.text() so control characters never reach a terminal;
  // collections and maps are rendered element by element.
  private static String toStringRendering(Object o) {
    // A null value prints as the literal text null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Strings are checked before collections and maps, so text is always sent through
    // TerminalSafe.text here.
    if (o instanceof CharSequence) {
      return TerminalSafe.text(o.toString());
    }
    // Lists and sets print as [x, y], each element rendered by a recursive call, so strings inside
    // a collection are also passed through TerminalSafe.text.
    if (o instanceof Collection) {
      StringBuilder sb = new StringBuilder("[");
      boolean first = true;
      for (Object item : (Collection<?>) o) {
        // A separator is added before every element after the first.
        if (!first) sb.append(", ");
        // After the first pass the flag stays false, so a list of three items gets exactly two
        // separators.
        first = false;
        sb.append(toStringRendering(item));
      }
      return sb.append(']').toString();
    }
    // Entries print as {k=v, ...}, with keys and values rendered recursively.
    if (o instanceof Map) {
      StringBuilder sb = new StringBuilder("{");
      for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
        // The builder holds only the opening brace until the first entry is added, so a length
        // above 1 means an entry has already been written. For example, {a=1} and then a second
        // entry gives {a=1, b=2}.
        if (sb.length() > 1) sb.append(", ");
        sb.append(toStringRendering(e.getKey())).append('=').append(toStringRendering(e.getValue()));
      }
      return sb.append('}').toString();
    }
    // Model classes render their own fields through this method already.
    if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.keymanagement.model.")) {
      return o.toString();
    }
    // Any other leaf, such as a Boolean, Long, enum or OffsetDateTime, is converted with
    // String.valueOf and passed through TerminalSafe.text.
    return TerminalSafe.text(String.valueOf(o));
  }

  /**
   * The full set of known JSON keys. validateJsonElementAsCandidate rejects any key missing from
   * this set.
   */
  public static HashSet<String> openapiFields = new HashSet<>(Arrays.asList(new String[]{"autoRotationEnabled",
      "baseInstant", "ceiling", "clampedBy", "configuredInterval", "effectiveFrom", "effectiveInterval",
      "inheritedInterval", "intervalConstraints", "kid", "nextDueAt", "policyVersions", "rotateOnSoftUsageLimit",
      "rotateOnUsageExhaustion", "source", "state", "toleranceWindow", "triggers", "version"}));
  /**
   * Holds the same 19 names as openapiFields, so validateJsonElement requires every key to be
   * present. A present key may still hold JSON null where the later checks allow it.
   */
  public static HashSet<String> openapiRequiredFields = new HashSet<>(Arrays.asList(new String[]{"autoRotationEnabled",
      "baseInstant", "ceiling", "clampedBy", "configuredInterval", "effectiveFrom", "effectiveInterval",
      "inheritedInterval", "intervalConstraints", "kid", "nextDueAt", "policyVersions", "rotateOnSoftUsageLimit",
      "rotateOnUsageExhaustion", "source", "state", "toleranceWindow", "triggers", "version"}));

  /**
   * Validates the JSON Element and throws an exception if issues found
   *
   * @param jsonElement JSON Element
   * @throws IllegalArgumentException if the JSON Element is invalid with respect to KeyRotationScheduleView
   */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      // With the required set as initialized, a null element throws here, and the message lists
      // every required name.
      if (jsonElement == null) {
        if (!KeyRotationScheduleView.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(java.util.Locale.ROOT, "The required field(s) %s in KeyRotationScheduleView is not found in the empty JSON string", KeyRotationScheduleView.openapiRequiredFields.toString()));
        }
      }
      // Arrays, primitives and JSON null are rejected before any field is looked at.
      // StringUtil.describeJson supplies the text describing what was received.
      if (jsonElement != null && !jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(java.util.Locale.ROOT, "Expected KeyRotationScheduleView to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }

      // check to make sure all required properties/fields are present in the JSON string
      for (String requiredField : KeyRotationScheduleView.openapiRequiredFields) {
        // Tests only that the key is present. Gson stores an explicit JSON null as a JsonNull
        // element, not as Java null, so {"kid": null} passes this loop and is judged by the type
        // checks that follow.
        if (jsonElement.getAsJsonObject().get(requiredField) == null) {
          throw new IllegalArgumentException(String.format(java.util.Locale.ROOT, "The required field `%s` is not found in the JSON string", requiredField));
        }
      }
        // Safe to cast here, because a null or non-object element has already thrown above.
        JsonObject jsonObj = jsonElement.getAsJsonObject();
      // validate the required field `ceiling`
      RotationScheduleCeiling.validateJsonElement(jsonObj.get("ceiling"));
      // validate the required field `clampedBy`
      RotationScheduleClamp.validateJsonElement(jsonObj.get("clampedBy"));
      // The nullable string fields accept an absent key, JSON null or any primitive. A number or
      // boolean passes, while an object or array throws.
      if ((jsonObj.get("configuredInterval") != null && !jsonObj.get("configuredInterval").isJsonNull()) && !jsonObj.get("configuredInterval").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(java.util.Locale.ROOT, "Expected the field `configuredInterval` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("configuredInterval"))));
      }
      if ((jsonObj.get("effectiveInterval") != null && !jsonObj.get("effectiveInterval").isJsonNull()) && !jsonObj.get("effectiveInterval").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(java.util.Locale.ROOT, "Expected the field `effectiveInterval` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("effectiveInterval"))));
      }
      if ((jsonObj.get("inheritedInterval") != null && !jsonObj.get("inheritedInterval").isJsonNull()) && !jsonObj.get("inheritedInterval").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(java.util.Locale.ROOT, "Expected the field `inheritedInterval` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("inheritedInterval"))));
      }
      // validate the required field `intervalConstraints`
      RotationIntervalConstraints.validateJsonElement(jsonObj.get("intervalConstraints"));
      // No null guard is needed, because the required loop has already proved the key exists. A
      // JSON null kid is not a primitive, so it throws here.
      if (!jsonObj.get("kid").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(java.util.Locale.ROOT, "Expected the field `kid` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("kid"))));
      }
      // validate the required field `policyVersions`
      RotationSchedulePolicyVersions.validateJsonElement(jsonObj.get("policyVersions"));
      // validate the required field `source`
      RotationScheduleSource.validateJsonElement(jsonObj.get("source"));
      // validate the required field `state`
      KeyRotationScheduleState.validateJsonElement(jsonObj.get("state"));
      if ((jsonObj.get("toleranceWindow") != null && !jsonObj.get("toleranceWindow").isJsonNull()) && !jsonObj.get("toleranceWindow").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(java.util.Locale.ROOT, "Expected the field `toleranceWindow` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("toleranceWindow"))));
      }
      // The key is always present after the required loop, but an explicit JSON null is not an
      // array, so it fails the next check.
      if (jsonObj.get("triggers") != null) {
        if (!jsonObj.get("triggers").isJsonArray()) {
          throw new IllegalArgumentException(String.format(java.util.Locale.ROOT, "Expected the field `triggers` to be an array in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("triggers"))));
        }

        // Each element is handed to TimeBasedTrigger.validateJsonElement in order, and validation
        // stops at the first bad element.
        JsonArray jsonArraytriggers = jsonObj.getAsJsonArray("triggers");
        // validate the required field `triggers` (array)
        for (int i = 0; i < jsonArraytriggers.size(); i++) {
          TimeBasedTrigger.validateJsonElement(jsonArraytriggers.get(i));
        }
      }
  }

  /**
   * Validates the JSON Element like {@link #validateJsonElement} and additionally
   * rejects any field that is not defined in this model.
   *
   * @param jsonElement JSON Element
   * @throws IllegalArgumentException if the JSON Element is not a candidate for KeyRotationScheduleView
   */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
    // Runs the full structural validation first, so the unknown-key scan below sees only a JSON
    // object.
    validateJsonElement(jsonElement);

    // Only a non-null element reaches this scan. With the required set as initialized, a null has
    // already thrown in validateJsonElement.
    if (jsonElement != null) {
      Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
      for (Map.Entry<String, JsonElement> entry : entries) {
        // An extra key fails here even when every known field is valid. For example, adding
        // "extra": 1 throws with a message naming `extra`.
        if (!KeyRotationScheduleView.openapiFields.contains(entry.getKey())) {
          throw new IllegalArgumentException(String.format(java.util.Locale.ROOT, "The field `%s` in the JSON string is not defined in the `KeyRotationScheduleView` properties", entry.getKey()));
        }
      }
    }
  }

  /**
   * Gson factory that routes reading and writing of this class through validation and the raw
   * enum-string handling.
   */
  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       // Returning null for unrelated types tells Gson to ask the next registered factory.
       if (!KeyRotationScheduleView.class.isAssignableFrom(type.getRawType())) {
         return null; // this class only serializes 'KeyRotationScheduleView' and its subtypes
       }
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       // getDelegateAdapter skips this factory and returns the adapter Gson would otherwise use.
       // That avoids the endless recursion that calling gson.getAdapter on this class from inside
       // its own factory would cause.
       final TypeAdapter<KeyRotationScheduleView> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(KeyRotationScheduleView.class));

       return (TypeAdapter<T>) new TypeAdapter<KeyRotationScheduleView>() {
           @Override
           public void write(JsonWriter out, KeyRotationScheduleView value) throws IOException {
             // The delegate first produces the plain field-by-field tree, and the enum overrides
             // below patch that tree before it is written. nullSafe means a null value never
             // reaches this method.
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
                // unknown enum values are written back as the raw wire string
                if (value.clampedBy != null) {
                    if (value.clampedByAsString != null) {
                        // The stored wire string is substituted only when both conditions hold: a
                        // raw string was read and the enum is the UNKNOWN_DEFAULT_OPEN_API
                        // constant. A known enum value is always written from the enum itself.
                        if ("UNKNOWN_DEFAULT_OPEN_API".equals(value.clampedBy.name())) {
                            obj.addProperty("clampedBy", value.clampedByAsString);
                        }
                    }
                }
                if (value.source != null) {
                    if (value.sourceAsString != null) {
                        if ("UNKNOWN_DEFAULT_OPEN_API".equals(value.source.name())) {
                            obj.addProperty("source", value.sourceAsString);
                        }
                    }
                }
                if (value.state != null) {
                    if (value.stateAsString != null) {
                        if ("UNKNOWN_DEFAULT_OPEN_API".equals(value.state.name())) {
                            obj.addProperty("state", value.stateAsString);
                        }
                    }
                }
             // The patched tree is written in one step, so the output carries exactly the keys the
             // delegate produced, with any enum values replaced.
             elementAdapter.write(out, obj);
           }

           @Override
           public KeyRotationScheduleView read(JsonReader in) throws IOException {
             // Parses the input into a tree first, so the same tree can be validated, turned into
             // the object, and then searched again for the raw enum strings.
             JsonElement jsonElement = elementAdapter.read(in);
             // Validation runs before any object is built, so malformed input throws
             // IllegalArgumentException and no partial object is returned.
             validateJsonElement(jsonElement);
             KeyRotationScheduleView instance = thisAdapter.fromJsonTree(jsonElement);
                // Only primitive wire values are captured. getAsString turns a number into its
                // text, and a JSON null is not a primitive, so it leaves the raw field null.
                JsonElement clampedByWire = jsonElement.getAsJsonObject().get("clampedBy");
                if (clampedByWire != null && clampedByWire.isJsonPrimitive()) {
                    instance.clampedByAsString = clampedByWire.getAsString();
                }
                JsonElement sourceWire = jsonElement.getAsJsonObject().get("source");
                if (sourceWire != null && sourceWire.isJsonPrimitive()) {
                    instance.sourceAsString = sourceWire.getAsString();
                }
                JsonElement stateWire = jsonElement.getAsJsonObject().get("state");
                if (stateWire != null && stateWire.isJsonPrimitive()) {
                    instance.stateAsString = stateWire.getAsString();
                }
             // The returned object carries both the enum values from the delegate and the raw
             // strings, so a later write can send unknown values back unchanged.
             return instance;
           }
       }.nullSafe();
    }
  }

 /**
  * Create an instance of KeyRotationScheduleView given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of KeyRotationScheduleView
  */
  public static KeyRotationScheduleView fromJson(String jsonString) throws IOException {
    // Uses the shared Gson instance from JSON.getGson. Validation and raw-string capture happen
    // here only when that instance uses CustomTypeAdapterFactory.
    return JSON.getGson().fromJson(jsonString, KeyRotationScheduleView.class);
  }

 /**
  * Convert an instance of KeyRotationScheduleView to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    // Serializes through the same shared Gson instance, so the unknown-enum substitution in write
    // applies only when that instance uses this class's factory.
    return JSON.getGson().toJson(this);
  }
}
