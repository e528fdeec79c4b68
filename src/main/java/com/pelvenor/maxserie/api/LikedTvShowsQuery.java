/*
 * Describes the LikedTvShowsQuery GraphQL query, which fetches the me object together with its
 * likedTvShows list, 20 items per page, starting after an optional cursor variable. The cursor is
 * wrapped in Input so that an absent value can be told apart from an explicit null; only a defined
 * cursor reaches valueMap and the request body. On reply, Data.Mapper reads the optional me
 * object, and Me.Mapper reads its __typename and passes it to Fragments.Mapper. That mapper builds
 * UserWithLikedTvShows only when the type name is in the fragment's POSSIBLE_TYPES, and leaves it
 * null otherwise. Results are immutable and cache their toString and hashCode.
 */
package com.pelvenor.maxserie.api;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import com.pelvenor.maxserie.api.fragment.UserWithLikedTvShows;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class LikedTvShowsQuery implements Query<LikedTvShowsQuery.Data, LikedTvShowsQuery.Data, LikedTvShowsQuery.LikedTvShowsVariables> {
    /**
     * Returned by name(); matches the operation name written in queryDocument.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "LikedTvShowsQuery";
        }
    };

    private final com.pelvenor.maxserie.api.LikedTvShowsQuery.LikedTvShowsVariables variables;

    public LikedTvShowsQuery(Input<String> cursor) {
        // The Input wrapper itself must not be null, though the value inside it may be null or
        // absent.
        Utils.checkNotNull(cursor, "cursor == null");
        this.variables = new com.pelvenor.maxserie.api.LikedTvShowsQuery.LikedTvShowsVariables(cursor);
    }

    @Override
    public String operationId() {
        // A fixed identifier for this operation, returned as is and not derived from the query
        // text at run time.
        return "55a6bf259a2f53a827ddf18716698ae2188aab097dffe80bc20a38113ca3774f";
    }

    @Override
    public String queryDocument() {
        // count is fixed at 20 in the text, so only the cursor variable changes from one page to
        // the next. The TvShow fragment here selects fewer fields than TvShowWithDetails in the
        // like mutation.
        return "query LikedTvShowsQuery($cursor: String) {\n" +
                "  me {\n" +
                "    __typename\n" +
                "    ...UserWithLikedTvShows\n" +
                "  }\n" +
                "}\n" +
                "fragment UserWithLikedTvShows on User {\n" +
                "  __typename\n" +
                "  id\n" +
                "  likedTvShows(count: 20, cursor: $cursor) {\n" +
                "    __typename\n" +
                "    items {\n" +
                "      __typename\n" +
                "      ...TvShow\n" +
                "    }\n" +
                "    cursor\n" +
                "    hasMoreItems\n" +
                "  }\n" +
                "}\n" +
                "fragment TvShow on TvShow {\n" +
                "  __typename\n" +
                "  id\n" +
                "  name\n" +
                "  year\n" +
                "  posterImage {\n" +
                "    __typename\n" +
                "    small\n" +
                "  }\n" +
                "}";
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public LikedTvShowsVariables variables() {
        return this.variables;
    }

    @Override
    public Data wrapData(Data data) {
        return data;
    }

    public static final class LikedTvShowsBuilder {
        /**
         * Starts absent, so calling build() without setCursor sends no cursor variable at all.
         */
        private Input<String> cursor = Input.absent();

        LikedTvShowsBuilder() {
        }

        public com.pelvenor.maxserie.api.LikedTvShowsQuery.LikedTvShowsBuilder setCursor(String cursor) {
            // Input.fromNullable marks the input as defined even when the value is null, so
            // setCursor(null) sends an explicit null cursor, which differs from never calling
            // setCursor.
            this.cursor = Input.fromNullable(cursor);
            return this;
        }

        public com.pelvenor.maxserie.api.LikedTvShowsQuery build() {
            // No null check is needed here: cursor is never null, only possibly absent.
            return new com.pelvenor.maxserie.api.LikedTvShowsQuery(this.cursor);
        }
    }

    public static LikedTvShowsQuery.LikedTvShowsBuilder builder() {
        return new LikedTvShowsBuilder();
    }

    public static final class LikedTvShowsVariables extends Operation.Variables {
        /**
         * Insertion-ordered and left out of Java serialization; holds at most one entry.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();
        private final Input<String> cursor;

        LikedTvShowsVariables(Input<String> cursor) {
            this.cursor = cursor;
            // An absent cursor leaves valueMap empty; a defined cursor is stored even when its
            // value is null.
            if (cursor.defined) {
                this.valueMap.put("cursor", cursor.value);
            }

        }

        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Matches valueMap: the key is written only when the cursor is defined, so
                    // absent and null stay distinct in the request.
                    if (cursor.defined) {
                        writer.writeString("cursor", cursor.value);
                    }
                }
            };
        }
    }

    public static class Data implements Operation.Data {
        /**
         * true marks me as optional, so a null me in the response is accepted.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forObject("me", "me", null, true, Collections.emptyList())};
        final Me me;
        private volatile String $toString;
        private volatile int $hashCode;
        private volatile boolean $hashCodeMemoized;

        public Data(Me me) {
            // Not checked, because me may be null.
            this.me = me;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // A null me is passed to the writer as a null marshaller.
                    writer.writeObject(Data.FIELDS[0], Data.this.me != null ? Data.this.me.marshaller() : null);
                }
            };
        }

        public Me me() {
            return this.me;
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{me=" + this.me + "}";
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
                // Null-safe comparison: two Data objects whose me is null are equal.
                return this.me != null ? this.me.equals(that.me) : that.me == null;
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // A null me adds 0, so in that case h = 1 * 1000003 ^ 0 = 1000003.
                h ^= this.me == null ? 0 : this.me.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            final Me.Mapper meFieldMapper = new Me.Mapper();

            public Mapper() {
            }

            @Override
            public Data map(ResponseReader responseReader) {
                // Reads me through Me.Mapper; the callback's result becomes Data's only field.
                return new Data(responseReader.readObject(FIELDS[0], new ResponseReader.ObjectReader<Me>() {
                    @Override
                    public Me read(ResponseReader reader) {
                        return meFieldMapper.map(reader);
                    }
                }));
            }
        }
    }

    public static class Me {
        /**
         * Entry 0 is __typename, and entry 1 is the fragment marker under the same key with User
         * as its type condition; marshaller and Mapper index these entries by position.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[]{"User"}))};
        final String typename;
        private final Me.Fragments fragments;
        private volatile String $toString;
        private volatile int $hashCode;
        private volatile boolean $hashCodeMemoized;

        public Me(String typename, Me.Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            // The Fragments holder is required, but the fragment inside it may be null (see
            // Fragments.Mapper).
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public String getTypename() {
            return this.typename;
        }

        public Me.Fragments getFragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Me.FIELDS[0], Me.this.typename);
                    // The fragment writes its fields flat into the same writer, after __typename.
                    com.pelvenor.maxserie.api.LikedTvShowsQuery.Me.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Me{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof Me)) {
                return false;
            } else {
                com.pelvenor.maxserie.api.LikedTvShowsQuery.Me that = (com.pelvenor.maxserie.api.LikedTvShowsQuery.Me) o;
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

        public static final class Mapper implements ResponseFieldMapper<Me> {
            final Me.Fragments.Mapper fragmentsFieldMapper = new Me.Fragments.Mapper();

            public Mapper() {
            }

            @Override
            public Me map(ResponseReader responseReader) {
                // The type name is read before the conditional so it can decide whether the
                // fragment applies.
                String __typename = responseReader.readString(Me.FIELDS[0]);
                return new Me(__typename, responseReader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<Me.Fragments>() {
                    @Override
                    public Me.Fragments read(String conditionalType, ResponseReader conditionalResponseReader) {
                        return fragmentsFieldMapper.map(conditionalResponseReader, conditionalType);
                    }
                }));
            }
        }

        /**
         * Holds the UserWithLikedTvShows view of me; unlike the fragment holders in
         * LikeTvShowMutation, this value may be null.
         */
        public static class Fragments {
            final UserWithLikedTvShows userWithLikedTvShows;
            private volatile String $toString;
            private volatile int $hashCode;
            private volatile boolean $hashCodeMemoized;

            public Fragments(UserWithLikedTvShows userWithLikedTvShows) {
                this.userWithLikedTvShows = userWithLikedTvShows;
            }

            public UserWithLikedTvShows getUserWithLikedTvShows() {
                return this.userWithLikedTvShows;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        UserWithLikedTvShows $userWithLikedTvShows = Fragments.this.userWithLikedTvShows;
                        if ($userWithLikedTvShows != null) {
                            $userWithLikedTvShows.marshaller().marshal(writer);
                        }

                    }
                };
            }

            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{userWithLikedTvShows=" + this.userWithLikedTvShows + "}";
                }

                return this.$toString;
            }

            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                } else if (!(o instanceof Fragments)) {
                    return false;
                } else {
                    com.pelvenor.maxserie.api.LikedTvShowsQuery.Me.Fragments that = (com.pelvenor.maxserie.api.LikedTvShowsQuery.Me.Fragments) o;
                    // Null-safe comparison: two holders that both have a null fragment are equal.
                    return this.userWithLikedTvShows != null ? this.userWithLikedTvShows.equals(that.userWithLikedTvShows) : that.userWithLikedTvShows == null;
                }
            }

            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    // A null fragment adds 0, giving 1000003, the same value as Data.hashCode with
                    // a null me.
                    h ^= this.userWithLikedTvShows == null ? 0 : this.userWithLikedTvShows.hashCode();
                    this.$hashCode = h;
                    this.$hashCodeMemoized = true;
                }

                return this.$hashCode;
            }

            public static final class Mapper {
                final UserWithLikedTvShows.Mapper userWithLikedTvShowsFieldMapper = new UserWithLikedTvShows.Mapper();

                public Mapper() {
                }

                public Me.Fragments map(ResponseReader reader, String conditionalType) {
                    // When the type name is not in UserWithLikedTvShows.POSSIBLE_TYPES, the
                    // fragment is left null instead of causing an error, so callers of
                    // getUserWithLikedTvShows must handle null.
                    UserWithLikedTvShows userWithLikedTvShows = UserWithLikedTvShows.POSSIBLE_TYPES.contains(conditionalType) ? userWithLikedTvShowsFieldMapper.map(reader) : null;
                    return new Me.Fragments(userWithLikedTvShows);
                }
            }
        }
    }
}
