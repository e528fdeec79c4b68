/*
 * Describes the LikeTvShow GraphQL mutation for the Apollo client. The constructor or the builder
 * wraps a TvShowIdInput in a variables object, which the client sends along with queryDocument or
 * operationId. On reply, responseFieldMapper returns Data.Mapper, which reads the required
 * likeTvShow object; that object's Mapper reads __typename and then two optional objects, tvShow
 * and error. TvShow and Error each read their own __typename first and pass it, with the same
 * reader, to a Fragments.Mapper. That mapper builds the TvShowWithDetails or MutationError
 * fragment only when the type name is in the fragment's POSSIBLE_TYPES. Every result object is
 * immutable, caches its toString and hashCode, and has a marshaller that writes fields back in the
 * same order they were read.
 */
package com.pelvenor.maxserie.api;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.pelvenor.maxserie.api.fragment.MutationError;
import com.pelvenor.maxserie.api.fragment.TvShowWithDetails;
import com.pelvenor.maxserie.api.type.TvShowIdInput;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class LikeTvShowMutation implements Mutation<LikeTvShowMutation.Data, LikeTvShowMutation.Data, LikeTvShowMutation.LikeTvShowVariables> {
    /**
     * Single shared name returned by name(); its value matches the operation name written inside
     * queryDocument.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "LikeTvShow";
        }
    };

    /**
     * Set once in the constructor and never reassigned, so variables() always returns the same
     * object.
     */
    private final com.pelvenor.maxserie.api.LikeTvShowMutation.LikeTvShowVariables variables;

    public LikeTvShowMutation(TvShowIdInput input) {
        // A null input is rejected here, before LikeTvShowVariables is built, because that class's
        // marshaller calls input.variables() without checking for null.
        Utils.checkNotNull(input, "input == null");
        this.variables = new com.pelvenor.maxserie.api.LikeTvShowMutation.LikeTvShowVariables(input);
    }

    @Override
    public String operationId() {
        // A fixed identifier the client can use for this operation in place of the document text;
        // it is returned as is and is not computed from queryDocument at run time.
        return "20197b1d2758c29d3c3b5439a67221d76da1b76ae8dd200ffda2e997e60fccda";
    }

    @Override
    public String queryDocument() {
        // The request text holds the mutation and the definitions of both fragments it spreads,
        // because the server needs every fragment that is used. Each selection also asks for
        // __typename, which the mappers read before choosing a fragment. Removing a field here
        // without changing the matching FIELDS array or fragment class makes reading the response
        // fail.
        return "mutation LikeTvShow($input: LikeTvShowInput!) {\n" +
                "  likeTvShow(input: $input) {\n" +
                "    __typename\n" +
                "    tvShow {\n" +
                "      __typename\n" +
                "      ...TvShowWithDetails\n" +
                "    }\n" +
                "    error {\n" +
                "      __typename\n" +
                "      ...MutationError\n" +
                "    }\n" +
                "  }\n" +
                "}\n" +
                "fragment TvShowWithDetails on TvShow {\n" +
                "  __typename\n" +
                "  id\n" +
                "  name\n" +
                "  year\n" +
                "  overview\n" +
                "  posterImage {\n" +
                "    __typename\n" +
                "    small\n" +
                "  }\n" +
                "  backdropImage {\n" +
                "    __typename\n" +
                "    large\n" +
                "  }\n" +
                "  genres {\n" +
                "    __typename\n" +
                "    id\n" +
                "    name\n" +
                "  }\n" +
                "  seasons\n" +
                "  episodeCount\n" +
                "  likeCount\n" +
                "  viewCount\n" +
                "  liked\n" +
                "}\n" +
                "fragment MutationError on MutationError {\n" +
                "  __typename\n" +
                "  code\n" +
                "  message\n" +
                "}";
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Returns a new mapper on each call; the mapper holds only its child mappers and keeps no
        // parse state between reads.
        return new Data.Mapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public LikeTvShowVariables variables() {
        return this.variables;
    }

    @Override
    public Data wrapData(Data data) {
        // Returns the data unchanged, because the operation's data type and its wrapped type are
        // the same class here.
        return data;
    }

    /**
     * Another way to create the mutation: input starts as null, so build() throws until setInput
     * has been called with a non-null value.
     */
    public static final class LikeTvShowBuilder {
        private TvShowIdInput input;

        LikeTvShowBuilder() {
        }

        /**
         * Returns this so calls can be chained; a null value is accepted here, and the check is
         * left to build().
         */
        public com.pelvenor.maxserie.api.LikeTvShowMutation.LikeTvShowBuilder setInput(TvShowIdInput input) {
            this.input = input;
            return this;
        }

        public com.pelvenor.maxserie.api.LikeTvShowMutation build() {
            // Same check as the constructor, made here so the failure points at the builder call.
            Utils.checkNotNull(this.input, "input == null");
            return new com.pelvenor.maxserie.api.LikeTvShowMutation(this.input);
        }
    }

    public static LikeTvShowMutation.LikeTvShowBuilder builder() {
        return new LikeTvShowBuilder();
    }

    /**
     * Holds the single input variable in two forms: valueMap for lookup by name, and marshaller
     * for writing it into the request.
     */
    public static final class LikeTvShowVariables extends Operation.Variables {
        /**
         * Marked transient, so it is left out of Java serialization; LinkedHashMap returns keys in
         * the order they were added.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();
        private final TvShowIdInput input;

        LikeTvShowVariables(TvShowIdInput input) {
            this.input = input;
            // Stored under the key "input", the same name as $input in queryDocument, so the
            // server can bind it to that variable.
            this.valueMap.put("input", input);
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view, so callers cannot change the variables that will be sent.
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Writes input as a nested object built from TvShowIdInput's own variables();
                    // input is known to be non-null because the outer constructor checked it.
                    writer.writeObject("input", LikeTvShowVariables.this.input.variables());
                }
            };
        }
    }

    /**
     * Root of the response; it holds one required likeTvShow object.
     */
    public static class Data implements Operation.Data {
        /**
         * Describes the likeTvShow field: the argument map binds its input argument to the
         * variable named input (kind Variable), and false marks the field as not optional.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forObject("likeTvShow", "likeTvShow", new UnmodifiableMapBuilder(1).put("input", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "input").build()).build(), false, Collections.emptyList())};
        final LikeTvShowResult likeTvShow;
        /**
         * Caches for toString and hashCode, filled on first use. They are volatile so a value
         * stored by one thread is seen by others, and because the fields they depend on are final,
         * computing them twice gives the same result.
         */
        private volatile String $toString;
        private volatile int $hashCode;
        private volatile boolean $hashCodeMemoized;

        public Data(LikeTvShowResult likeTvShow) {
            // likeTvShow is required, so a response without it fails here instead of producing a
            // Data with a null field.
            this.likeTvShow = Utils.checkNotNull(likeTvShow, "likeTvShow == null");
        }

        public LikeTvShowResult getLikeTvShow() {
            return this.likeTvShow;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes the nested object with the same field description that Mapper uses to
                    // read it.
                    writer.writeObject(Data.FIELDS[0], Data.this.likeTvShow.marshaller());
                }
            };
        }

        public String toString() {
            // Built on the first call; every later call returns the cached string.
            if (this.$toString == null) {
                this.$toString = "Data{likeTvShow=" + this.likeTvShow + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof Data)) {
                return false;
            } else {
                Data that = (Data) o;
                // Equality depends only on likeTvShow; the cache fields are not compared.
                return this.likeTvShow.equals(that.likeTvShow);
            }
        }

        public int hashCode() {
            // Hash pattern shared by every result type here: start at 1, multiply by 1000003, then
            // XOR in each field's hash. With one field the result is 1000003 ^
            // likeTvShow.hashCode().
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.likeTvShow.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * Created once per Data.Mapper and reused for each read.
             */
            final LikeTvShowResult.Mapper likeTvShowFieldMapper = new LikeTvShowResult.Mapper();

            public Mapper() {
            }

            @Override
            public Data map(ResponseReader responseReader) {
                // readObject passes the nested JSON object to the callback, and the callback's
                // result becomes Data's only field.
                return new Data(responseReader.readObject(FIELDS[0], new ResponseReader.ObjectReader<LikeTvShowResult>() {
                    @Override
                    public LikeTvShowResult read(ResponseReader reader) {
                        return likeTvShowFieldMapper.map(reader);
                    }
                }));
            }
        }
    }

    /**
     * Payload of likeTvShow: a required __typename plus tvShow and error, which are both optional.
     * The constructor accepts one of them, both, or neither.
     */
    public static class LikeTvShowResult {
        /**
         * Marshaller and Mapper index this array by position (0 __typename, 1 tvShow, 2 error), so
         * the order must not change; true on the last two entries marks them optional.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("tvShow", "tvShow", null, true, Collections.emptyList()), ResponseField.forObject("error", "error", null, true, Collections.emptyList())};
        final String typename;
        final TvShow tvShow;
        final Error error;
        private volatile String $toString;
        private volatile int $hashCode;
        private volatile boolean $hashCodeMemoized;

        public LikeTvShowResult(String typename, TvShow tvShow, Error error) {
            // Only typename is checked; tvShow and error may be null.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.tvShow = tvShow;
            this.error = error;
        }

        public Error getError() {
            return this.error;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(LikeTvShowResult.FIELDS[0], LikeTvShowResult.this.typename);
                    // A null child is passed to the writer as a null marshaller, in the same
                    // position, instead of being skipped.
                    writer.writeObject(LikeTvShowResult.FIELDS[1], LikeTvShowResult.this.tvShow != null ? LikeTvShowResult.this.tvShow.marshaller() : null);
                    writer.writeObject(LikeTvShowResult.FIELDS[2], LikeTvShowResult.this.error != null ? LikeTvShowResult.this.error.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "LikeTvShow{__typename=" + this.typename + ", tvShow=" + this.tvShow + ", error=" + this.error + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof LikeTvShowResult)) {
                return false;
            } else {
                com.pelvenor.maxserie.api.LikeTvShowMutation.LikeTvShowResult that = (com.pelvenor.maxserie.api.LikeTvShowMutation.LikeTvShowResult) o;
                // Null-safe comparison: when both sides have a null tvShow, or both have a null
                // error, those fields count as equal.
                return this.typename.equals(that.typename) && (this.tvShow != null ? this.tvShow.equals(that.tvShow) : that.tvShow == null) && (this.error != null ? this.error.equals(that.error) : that.error == null);
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                // A null field adds 0 before the next multiply, so the result still depends on
                // each field's position.
                h ^= this.tvShow == null ? 0 : this.tvShow.hashCode();
                h *= 1000003;
                h ^= this.error == null ? 0 : this.error.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<com.pelvenor.maxserie.api.LikeTvShowMutation.LikeTvShowResult> {
            final TvShow.Mapper tvShowFieldMapper = new TvShow.Mapper();
            final Error.Mapper errorFieldMapper = new Error.Mapper();

            public Mapper() {
            }

            @Override
            public LikeTvShowResult map(ResponseReader responseReader) {
                // Java evaluates arguments from left to right, so fields are read in FIELDS order:
                // __typename, then tvShow, then error.
                return new LikeTvShowResult(responseReader.readString(FIELDS[0]), responseReader.readObject(FIELDS[1], new ResponseReader.ObjectReader<TvShow>() {
                    @Override
                    public TvShow read(ResponseReader reader) {
                        return tvShowFieldMapper.map(reader);
                    }
                }), responseReader.readObject(FIELDS[2], new ResponseReader.ObjectReader<Error>() {
                    @Override
                    public Error read(ResponseReader reader) {
                        return errorFieldMapper.map(reader);
                    }
                }));
            }
        }
    }

    /**
     * Wraps the error object: its __typename plus the MutationError fragment, read from the same
     * level of the JSON.
     */
    public static class Error {
        /**
         * The second entry is a fragment marker, not a separate field: it reuses the __typename
         * key and lists MutationError as the type condition under which the fragment applies.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[]{"MutationError"}))};
        final String typename;
        private final Error.Fragments fragments;
        private volatile String $toString;
        private volatile int $hashCode;
        private volatile boolean $hashCodeMemoized;

        public Error(String typename, Error.Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            // fragments is required, so an error whose type name fails the MutationError check
            // makes the whole read fail (see Fragments.Mapper).
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Error.FIELDS[0], Error.this.typename);
                    // The fragment writes its fields into the same writer, so they sit flat beside
                    // __typename instead of being nested.
                    com.pelvenor.maxserie.api.LikeTvShowMutation.Error.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Error{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof Error)) {
                return false;
            } else {
                com.pelvenor.maxserie.api.LikeTvShowMutation.Error that = (com.pelvenor.maxserie.api.LikeTvShowMutation.Error) o;
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Error> {
            final Error.Fragments.Mapper fragmentsFieldMapper = new Error.Fragments.Mapper();

            public Mapper() {
            }

            @Override
            public Error map(ResponseReader responseReader) {
                // __typename is read first; readConditional then passes the type name to the
                // Fragments.Mapper, which uses it to decide whether the fragment applies.
                String __typename = responseReader.readString(Error.FIELDS[0]);
                return new Error(__typename, responseReader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<Error.Fragments>() {
                    @Override
                    public Error.Fragments read(String conditionalType, ResponseReader conditionalResponseReader) {
                        return fragmentsFieldMapper.map(conditionalResponseReader, conditionalType);
                    }
                }));
            }
        }

        /**
         * Holds this error's fragment view; MutationError is the only one, and it is required.
         */
        public static class Fragments {
            final MutationError mutationError;
            private volatile String $toString;
            private volatile int $hashCode;
            private volatile boolean $hashCodeMemoized;

            public Fragments(MutationError mutationError) {
                this.mutationError = Utils.checkNotNull(mutationError, "mutationError == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        MutationError $mutationError = Fragments.this.mutationError;
                        if ($mutationError != null) {
                            $mutationError.marshaller().marshal(writer);
                        }

                    }
                };
            }

            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{mutationError=" + this.mutationError + "}";
                }

                return this.$toString;
            }

            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                } else if (!(o instanceof Fragments)) {
                    return false;
                } else {
                    com.pelvenor.maxserie.api.LikeTvShowMutation.Error.Fragments that = (com.pelvenor.maxserie.api.LikeTvShowMutation.Error.Fragments) o;
                    return this.mutationError.equals(that.mutationError);
                }
            }

            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.mutationError.hashCode();
                    this.$hashCode = h;
                    this.$hashCodeMemoized = true;
                }

                return this.$hashCode;
            }

            public static final class Mapper {
                final MutationError.Mapper mutationErrorFieldMapper = new MutationError.Mapper();

                public Mapper() {
                }

                public Fragments map(ResponseReader reader, String conditionalType) {
                    // Builds MutationError only when conditionalType appears in
                    // MutationError.POSSIBLE_TYPES; otherwise the value is null, and the check on
                    // the next line throws, so a non-matching type name stops the read instead of
                    // yielding an empty error.
                    MutationError mutationError = MutationError.POSSIBLE_TYPES.contains(conditionalType) ? mutationErrorFieldMapper.map(reader) : null;
                    return new Fragments(Utils.checkNotNull(mutationError, "mutationError == null"));
                }
            }
        }
    }

    /**
     * Same structure as Error, with TvShowWithDetails as the fragment and TvShow as its type
     * condition.
     */
    public static class TvShow {
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[]{"TvShow"}))};
        final String typename;
        private final TvShow.Fragments fragments;
        private volatile String $toString;
        private volatile int $hashCode;
        private volatile boolean $hashCodeMemoized;

        public TvShow(String typename, TvShow.Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            // Both parts are required; a tvShow object whose type name is not covered by
            // TvShowWithDetails makes the mapper throw before this constructor runs.
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(TvShow.FIELDS[0], TvShow.this.typename);
                    // Writes the fragment's fields at this level, after __typename, matching the
                    // order in which they were read.
                    com.pelvenor.maxserie.api.LikeTvShowMutation.TvShow.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "TvShow{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof TvShow)) {
                return false;
            } else {
                com.pelvenor.maxserie.api.LikeTvShowMutation.TvShow that = (com.pelvenor.maxserie.api.LikeTvShowMutation.TvShow) o;
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<TvShow> {
            final TvShow.Fragments.Mapper fragmentsFieldMapper = new TvShow.Fragments.Mapper();

            public Mapper() {
            }

            @Override
            public TvShow map(ResponseReader responseReader) {
                // As in Error.Mapper, __typename is read before the conditional so the fragment
                // choice can use it.
                String __typename = responseReader.readString(TvShow.FIELDS[0]);
                return new TvShow(__typename, responseReader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<TvShow.Fragments>() {
                    @Override
                    public TvShow.Fragments read(String conditionalType, ResponseReader conditionalResponseReader) {
                        return fragmentsFieldMapper.map(conditionalResponseReader, conditionalType);
                    }
                }));
            }
        }

        /**
         * Holds the required TvShowWithDetails view of the show.
         */
        public static class Fragments {
            final TvShowWithDetails tvShowWithDetails;
            private volatile String $toString;
            private volatile int $hashCode;
            private volatile boolean $hashCodeMemoized;

            public Fragments(TvShowWithDetails tvShowWithDetails) {
                this.tvShowWithDetails = Utils.checkNotNull(tvShowWithDetails, "tvShowWithDetails == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        TvShowWithDetails $tvShowWithDetails = Fragments.this.tvShowWithDetails;
                        if ($tvShowWithDetails != null) {
                            $tvShowWithDetails.marshaller().marshal(writer);
                        }

                    }
                };
            }

            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{tvShowWithDetails=" + this.tvShowWithDetails + "}";
                }

                return this.$toString;
            }

            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                } else if (!(o instanceof Fragments)) {
                    return false;
                } else {
                    com.pelvenor.maxserie.api.LikeTvShowMutation.TvShow.Fragments that = (com.pelvenor.maxserie.api.LikeTvShowMutation.TvShow.Fragments) o;
                    return this.tvShowWithDetails.equals(that.tvShowWithDetails);
                }
            }

            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.tvShowWithDetails.hashCode();
                    this.$hashCode = h;
                    this.$hashCodeMemoized = true;
                }

                return this.$hashCode;
            }

            public static final class Mapper {
                final TvShowWithDetails.Mapper tvShowWithDetailsFieldMapper = new TvShowWithDetails.Mapper();

                public Mapper() {
                }

                public Fragments map(ResponseReader reader, String conditionalType) {
                    // If the type name is not listed in TvShowWithDetails.POSSIBLE_TYPES, the
                    // value is null and checkNotNull throws, so no TvShow is ever built without
                    // its details.
                    TvShowWithDetails tvShowWithDetails = TvShowWithDetails.POSSIBLE_TYPES.contains(conditionalType) ? tvShowWithDetailsFieldMapper.map(reader) : null;
                    return new Fragments(Utils.checkNotNull(tvShowWithDetails, "tvShowWithDetails == null"));
                }
            }
        }
    }
}
