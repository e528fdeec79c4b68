/*
 * Defines the TvShow GraphQL query for the Apollo client. It carries one show id variable,
 * supplies the query text, and maps the response into an immutable tree of Data, TvShow, Fragments
 * and TvShowWithDetails. DataMapper reads the tvShow object through TvShowMapper, which picks the
 * TvShowWithDetails fragment by __typename. Each marshaller writes the tree back out in FIELDS
 * order. Unlike the other levels, the tvShow field may be null, so Data alone accepts and compares
 * a missing show.
 */
package com.pelvenor.maxserie.api;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.pelvenor.maxserie.api.fragment.TvShowWithDetails;
import com.pelvenor.maxserie.api.type.RequestVariable;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class TvShowQuery implements Query {
    /**
     * One shared name object; name() returns this same instance for every query built.
     */
    public static final OperationName operationName = new OperationName() {
        @Override
        public String name() {
            return "TvShow";
        }
    };
    /**
     * Set once in the constructor. Both getVariables() and variables() return this same object.
     */
    private final Variables variables;

    /**
     * The only input is id, and build() refuses to proceed while it is still null.
     */
    public static final class Builder {
        private String id;

        Builder() {
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public TvShowQuery build() {
            Utils.checkNotNull(this.id, "id == null");
            return new TvShowQuery(this.id);
        }
    }

    public static class Data implements Operation.Data {
        /**
         * tvShow takes one argument, id, bound to the $id variable. Its nullable flag is true, so
         * a null show in the response is accepted rather than rejected.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forObject("tvShow", "tvShow", new UnmodifiableMapBuilder(1).put("id", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "id").build()).build(), true, Collections.emptyList())};
        private volatile int cachedHashCode;
        private volatile String cachedToString;
        /**
         * hashCode() tests this flag instead of comparing cachedHashCode with zero, so a hash of 0
         * is still cached.
         */
        private volatile boolean hashCodeComputed;
        final TvShow tvShow;

        public static final class DataMapper implements ResponseFieldMapper<Data> {
            /**
             * Created once per DataMapper and used for the single tvShow object.
             */
            final TvShow.TvShowMapper tvShowMapper = new TvShow.TvShowMapper();

            class TvShowReader implements ResponseReader.ObjectReader {
                TvShowReader() {
                }

                @Override
                public Object read(ResponseReader reader) {
                    return readTvShow(reader);
                }

                public TvShow readTvShow(ResponseReader reader) {
                    return DataMapper.this.tvShowMapper.map(reader);
                }
            }

            @Override
            public Data map(ResponseReader reader) {
                return read(reader);
            }

            public Data read(ResponseReader reader) {
                // readObject calls TvShowReader for the nested object, and its result is cast to
                // TvShow. The constructor accepts null, so no show is not an error.
                return new Data((TvShow) reader.readObject(Data.FIELDS[0], new TvShowReader()));
            }
        }

        class DataMarshaller implements ResponseFieldMarshaller {
            DataMarshaller() {
            }

            @Override
            public void marshal(ResponseWriter writer) {
                // A null show is written as a null object instead of calling a marshaller on it.
                writer.writeObject(Data.FIELDS[0], Data.this.tvShow != null ? Data.this.tvShow.marshaller() : null);
            }
        }

        public Data(TvShow tvShow) {
            // No null check here, unlike the other value constructors, because the field is
            // nullable.
            this.tvShow = tvShow;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new DataMarshaller();
        }

        public TvShow getTvShow() {
            return this.tvShow;
        }

        @Override
        public String toString() {
            // Built on the first call and reused. A missing show prints as "Data{tvShow=null}".
            if (this.cachedToString == null) {
                this.cachedToString = "Data{tvShow=" + this.tvShow + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                // Two Data objects that both lack a show are equal. If only one lacks it, they are
                // not.
                return this.tvShow == null ? that.tvShow == null : this.tvShow.equals(that.tvShow);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // A null show counts as 0, so a Data without a show always hashes to 0 ^ 1000003 =
                // 1000003.
                this.cachedHashCode = (this.tvShow == null ? 0 : this.tvShow.hashCode()) ^ 1000003;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }
    }

    /**
     * The show object: its __typename plus the TvShowWithDetails fragment read from the same JSON
     * object.
     */
    public static class TvShow {
        /**
         * Both entries use the __typename key. The second is a fragment condition limited to the
         * type name TvShow, and readConditional passes the object's __typename to FragmentsReader.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[]{"TvShow"}))};
        private volatile int cachedHashCode;
        private volatile String cachedToString;
        private volatile boolean hashCodeComputed;
        private final Fragments fragments;
        final String typename;

        public static final class TvShowMapper implements ResponseFieldMapper<TvShow> {
            /**
             * One FragmentsMapper, and so one TvShowWithDetails mapper, is reused for every read.
             */
            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            class FragmentsReader implements ResponseReader.ConditionalTypeReader {
                FragmentsReader() {
                }

                @Override
                public Object read(String conditionalType, ResponseReader reader) {
                    return readFragments(conditionalType, reader);
                }

                public Fragments readFragments(String conditionalType, ResponseReader reader) {
                    // Forwards the object's type name so FragmentsMapper can decide whether the
                    // fragment applies.
                    return TvShowMapper.this.fragmentsMapper.map(reader, conditionalType);
                }
            }

            @Override
            public TvShow map(ResponseReader reader) {
                return read(reader);
            }

            public TvShow read(ResponseReader reader) {
                // __typename is read first, then the conditional fragment, matching FIELDS order.
                return new TvShow(reader.readString(TvShow.FIELDS[0]), (Fragments) reader.readConditional(TvShow.FIELDS[1], new FragmentsReader()));
            }
        }

        /**
         * Holds the TvShowWithDetails fragment. Its fields sit beside __typename in the same JSON
         * object.
         */
        public static class Fragments {
            private volatile int cachedHashCode;
            private volatile String cachedToString;
            private volatile boolean hashCodeComputed;
            final TvShowWithDetails tvShowWithDetails;

            public static final class FragmentsMapper {
                final TvShowWithDetails.Mapper tvShowWithDetailsMapper = new TvShowWithDetails.Mapper();

                public Fragments map(ResponseReader reader, String conditionalType) {
                    // The fragment is read only when the type appears in
                    // TvShowWithDetails.POSSIBLE_TYPES. Otherwise the value stays null and the
                    // check on the next line throws, so a show of another type fails the mapping.
                    TvShowWithDetails tvShowWithDetails = TvShowWithDetails.POSSIBLE_TYPES.contains(conditionalType) ? this.tvShowWithDetailsMapper.read(reader) : null;
                    return new Fragments(Utils.checkNotNull(tvShowWithDetails, "tvShowWithDetails == null"));
                }
            }

            class FragmentsMarshaller implements ResponseFieldMarshaller {
                FragmentsMarshaller() {
                }

                @Override
                public void marshal(ResponseWriter writer) {
                    if (Fragments.this.tvShowWithDetails != null) {
                        // The fragment writes into the writer it is given, the show's own writer,
                        // so its fields come out flat beside __typename.
                        Fragments.this.tvShowWithDetails.marshaller().marshal(writer);
                    }
                }
            }

            public Fragments(TvShowWithDetails tvShowWithDetails) {
                this.tvShowWithDetails = Utils.checkNotNull(tvShowWithDetails, "tvShowWithDetails == null");
            }

            public TvShowWithDetails getTvShowWithDetails() {
                return this.tvShowWithDetails;
            }

            public ResponseFieldMarshaller marshaller() {
                return new FragmentsMarshaller();
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{tvShowWithDetails=" + this.tvShowWithDetails + "}";
                }
                return this.cachedToString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    return this.tvShowWithDetails.equals(((Fragments) o).tvShowWithDetails);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    this.cachedHashCode = this.tvShowWithDetails.hashCode() ^ 1000003;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }
        }

        class TvShowMarshaller implements ResponseFieldMarshaller {
            TvShowMarshaller() {
            }

            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString(TvShow.FIELDS[0], TvShow.this.typename);
                // Fragments write into this same writer right after __typename, producing one flat
                // object for the show.
                TvShow.this.fragments.marshaller().marshal(writer);
            }
        }

        public TvShow(String typename, Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new TvShowMarshaller();
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "TvShow{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof TvShow) {
                TvShow that = (TvShow) o;
                if (this.typename.equals(that.typename) && this.fragments.equals(that.fragments)) {
                    return true;
                }
                return false;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // (typename hash ^ 1000003) * 1000003, then XOR with the fragments hash. It is
                // computed once and cached.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }
    }

    /**
     * The single request variable, id, exposed both as a map and through a field marshaller.
     */
    public static final class Variables extends Operation.Variables {
        private final String id;
        /**
         * Marking the map transient keeps it out of Java serialization of this object.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(String id) {
            this.id = id;
            this.valueMap.put("id", id);
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view, so callers cannot change the id sent with this query.
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // id is written through the ID custom type mapping, which matches the ID! type
                    // that the query text declares.
                    writer.writeCustom("id", RequestVariable.ID, Variables.this.id);
                }
            };
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Public constructor, so the builder can be skipped. It makes the same id null check as
     * build().
     */
    public TvShowQuery(String id) {
        Utils.checkNotNull(id, "id == null");
        this.variables = new Variables(id);
    }

    @Override
    public String queryDocument() {
        // This text is sent to the server. The tvShow selection reads __typename and then spreads
        // ...TvShowWithDetails, the order TvShow.FIELDS follows.
        return "query TvShow($id: ID!) {\n  tvShow(id: $id) {\n    __typename\n    ...TvShowWithDetails\n  }\n}\nfragment TvShowWithDetails on TvShow {\n  __typename\n  id\n  name\n  year\n  overview\n  posterImage {\n    __typename\n    small\n  }\n  backdropImage {\n    __typename\n    large\n  }\n  genres {\n    __typename\n    id\n    name\n  }\n  seasons\n  episodeCount\n  likeCount\n  viewCount\n  liked\n}";
    }

    @Override
    public String operationId() {
        return "3fcab686f07ec80830999fbc1ad4fb8f874eb2b2d389f39077df83fc95c54a84";
    }

    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public Object wrapData(Operation.Data wrapper) {
        // Bridges the untyped interface method. Passing another operation's Data throws
        // ClassCastException at the cast.
        return wrapData((Data) wrapper);
    }

    @Override
    public Operation.Variables variables() {
        return getVariables();
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Returns a new DataMapper on every call, each with its own TvShowMapper chain.
        return new Data.DataMapper();
    }

    @Override
    public OperationName name() {
        return operationName;
    }

    public Variables getVariables() {
        return this.variables;
    }
}
