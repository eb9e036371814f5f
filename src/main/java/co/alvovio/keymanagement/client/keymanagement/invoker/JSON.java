/*
 * Builds one Gson when the class initializes and hands that same instance to every caller through
 * getGson. createGson registers the two date adapters first and then one factory per key
 * management model. For a date, the adapter either consumes a JSON null and returns null, or reads
 * a string and passes it to the java.time parse method through parse. parse turns a date parse
 * failure into an IllegalArgumentException with a fixed message. When writing, the adapters emit
 * the formatter's ISO text, or a JSON null for a null value.
 */
package co.alvovio.keymanagement.client.keymanagement.invoker;

import co.alvovio.keymanagement.client.keymanagement.model.*;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

/**
 * The one Gson that the key management models read and write with: each model's
 * {@code CustomTypeAdapterFactory}, so that validation and the capture of unknown enum text
 * apply, and ISO-8601 adapters for {@link OffsetDateTime} and {@link LocalDate}.
 */
public final class JSON {

    /**
     * This is set in the static initializer, so createGson runs once per class loader. An
     * exception thrown while building, for example from a factory constructor, surfaces as
     * ExceptionInInitializerError on the first use of JSON. After that, the class stays unusable.
     */
    private static final Gson GSON = createGson();

    /**
     * The private constructor leaves only static access, so the shared Gson below is the sole
     * state.
     */
    private JSON() {
    }

    /**
     * Every call returns the same instance. A caller that needs other settings can call
     * newBuilder() on it and build a separate Gson, which leaves this one unchanged.
     */
    public static Gson getGson() {
        return GSON;
    }

    /**
     * registerTypeAdapter binds each date adapter to its exact class only, not to subclasses. Gson
     * does not wrap these adapters with nullSafe here, which is why each adapter handles null
     * itself.
     */
    private static Gson createGson() {
        // serializeNulls is never set on this builder. Null fields, including the nulls written by
        // the date adapters, are therefore left out of written objects.
        GsonBuilder builder = new GsonBuilder()
                .registerTypeAdapter(OffsetDateTime.class, new OffsetDateTimeTypeAdapter())
                .registerTypeAdapter(LocalDate.class, new LocalDateTypeAdapter());
        // Gson tries the factories and type adapters in reverse order of registration, and the
        // first one that returns an adapter wins. If two registrations could answer for one type,
        // the later line decides. A model with no line here falls back to Gson's reflective
        // adapter, and its factory's handling does not apply.
        builder.registerTypeAdapterFactory(new ActionAvailability.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new ActorBlock.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new ActorResponse.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new AdminKeyComponentExport.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new AdminKeyExportResponse.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new AdminKeyMergePatchRequest.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new AdminKeyResponse.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new AliasAnalysis.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new ApplicationResponse.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new AssetBlock.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new CandidateVerdict.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new CapabilityGrantEffectiveRestrictions.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new CapabilityGrantKeyPair.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new CapabilityGrantPolicyAssignment.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new CapabilityGrantResponse.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new CapabilityOffer.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new ConferralPlanResponse.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new ConstraintPolicyBlock.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new ConstraintPolicyResponse.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new ConstraintPolicyVersionComparison.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new ConstraintPolicyVersionFieldChange.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new ConstraintPolicyVersionResponse.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new ContextBlock.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new CreateCapabilityGrantRequest.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new CreateConstraintPolicyRequest.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new CreateExchangeContextRequest.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new CreateInternalCryptoUseCaseRequest.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new CredentialBlock.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new ExchangeActivationPreviewResponse.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new ExchangeContextResponse.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new ExchangeCreateRequest.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new ExchangeDetailResponse.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new ExchangeEndpoint.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new ExchangeEndpointRequest.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new ExchangeGrantConferral.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new ExchangeGrantRequest.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new ExchangeGrantSummary.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new ExchangeListItemResponse.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new ExchangeOperationPermissions.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new ExchangeUpdateRequest.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new FailedEntry.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new FormatDetection.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new GrantBlock.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new GrantConstraintSnapshot.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new GrantConsumption.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new GrantDraft.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new GrantEffectiveState.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new ImportSummary.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new ImportedCertificate.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new ImportedKey.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new InternalCryptoUseCaseResponse.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new KeyAuthorizationReferences.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new KeyComponentImportRequest.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new KeyComponentResponse.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new KeyDestructionOrderView.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new KeyExportResponse.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new KeyImportRequest.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new KeyLifecycleActVerdicts.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new KeyLifecycleCauseVerdictsResponse.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new KeyLifecycleOperationVerdict.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new KeyRotationExecutionsResponse.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new KeyRotationScheduleRequest.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new KeyRotationScheduleView.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new KeySummaryResponse.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new KeystoreAnalysisResponse.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new KeystoreDerivationCost.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new KeystoreImportResponse.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new MarkForDestructionRequest.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new MaterialMarkForDestructionRequest.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new MaterialRevokeRequest.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new MaterialVersionResponse.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new OperationPermissionPlan.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new OrchestrationKeyRequest.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new PageActorResponse.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new PageAdminKeyResponse.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new PageApplicationResponse.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new PageCapabilityGrantResponse.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new PageConstraintPolicyResponse.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new PageExchangeContextResponse.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new PageExchangeListItemResponse.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new PageInternalCryptoUseCaseResponse.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new PageableObject.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new Pkcs7Conversion.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new ProblemDetails.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new QuorumDecision.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new QuorumDestructionRequest.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new QuorumRequestPageResponse.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new QuorumRequestResponse.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new ReplaceCapabilityGrantPolicyVersionRequest.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new RevokeKeyRequest.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new RotationAdmissibilityResponse.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new RotationIntervalConstraints.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new RotationMaterialSpec.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new RotationRequest.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new RotationScheduleCeiling.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new RotationSchedulePolicyVersions.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new ScheduleExecutionPageResponse.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new ScheduleExecutionResponse.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new ScheduleResponse.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new SkippedEntry.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new SortObject.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new SupportedAlgorithm.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new SuspendKeyRequest.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new TimeBasedTrigger.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new UpdateExchangeContextRequest.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new ValidationResultResponse.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new ValidationViolation.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new ValidationWarning.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new ValidityWindow.CustomTypeAdapterFactory());
        // create() takes a snapshot of the builder, so nothing added to the builder afterwards
        // reaches GSON. Since the builder never leaves this method, the registrations above are
        // final.
        return builder.create();
    }

    /** Reads and writes an {@link OffsetDateTime} as ISO-8601 text, e.g. {@code 2026-01-31T10:15:30Z}. */
    public static final class OffsetDateTimeTypeAdapter extends TypeAdapter<OffsetDateTime> {
        /**
         * The adapter formats with ISO_OFFSET_DATE_TIME, so the value keeps its own offset rather
         * than being converted to UTC. A zero offset is written as Z.
         */
        @Override
        public void write(JsonWriter out, OffsetDateTime date) throws IOException {
            // JsonWriter.value with a null String writes a JSON null. Inside an object, the writer
            // drops both the null and its field name, because serializeNulls is off.
            out.value(date == null ? null : DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(date));
        }

        /**
         * OffsetDateTime::parse expects an offset, so text without one, such as a bare local
         * date-time, fails. It then comes back as the IllegalArgumentException thrown by parse.
         */
        @Override
        public OffsetDateTime read(JsonReader in) throws IOException {
            // The peek must come first. nextString on a NULL token throws IllegalStateException,
            // and a null left unconsumed would also leave the reader stuck on that token. A JSON
            // number is returned as its text by nextString and then fails to parse. An object or
            // array makes nextString throw.
            return in.peek() == JsonToken.NULL ? nextNull(in) : parse(in.nextString(), OffsetDateTime::parse);
        }
    }

    /** Reads and writes a {@link LocalDate} as ISO-8601 text, e.g. {@code 2026-01-31}. */
    public static final class LocalDateTypeAdapter extends TypeAdapter<LocalDate> {
        /**
         * The adapter formats with ISO_LOCAL_DATE, which writes year, month and day with no time
         * or offset.
         */
        @Override
        public void write(JsonWriter out, LocalDate date) throws IOException {
            // The null handling matches the OffsetDateTime writer: a JSON null that is omitted
            // from objects because serializeNulls is off.
            out.value(date == null ? null : DateTimeFormatter.ISO_LOCAL_DATE.format(date));
        }

        /**
         * LocalDate::parse accepts only the plain date form. Text carrying a time or an offset is
         * rejected and comes back as the IllegalArgumentException thrown by parse.
         */
        @Override
        public LocalDate read(JsonReader in) throws IOException {
            // This reads in the same order as the OffsetDateTime adapter. Null is consumed through
            // nextNull, and anything else goes through nextString and parse, with the same failure
            // cases.
            return in.peek() == JsonToken.NULL ? nextNull(in) : parse(in.nextString(), LocalDate::parse);
        }
    }

    /**
     * The type parameter lets both adapters use this single helper, with T inferred from each read
     * method's return type.
     */
    private static <T> T nextNull(JsonReader in) throws IOException {
        // Consuming the null token moves the reader past it, so the enclosing object or array
        // reading can continue with the next token.
        in.nextNull();
        return null;
    }

    /**
     * The Function lets each adapter pass its own java.time parse method. Only
     * DateTimeParseException is translated here, so any other runtime exception from the parser
     * propagates unchanged.
     */
    private static <T> T parse(String text, java.util.function.Function<String, T> parser) {
        try {
            // A parse failure here becomes the IllegalArgumentException below. The original
            // exception is not attached as its cause, because that exception's message repeats the
            // rejected text.
            return parser.apply(text);
        } catch (DateTimeParseException e) {
            // The text comes from the server and is not repeated in the message.
            throw new IllegalArgumentException("Expected an ISO-8601 date but got a string that is not one");
        }
    }
}
