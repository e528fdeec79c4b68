/*
 * Defines the GraphQL query "Me" for the Apollo runtime, which asks for the me object and its User
 * fragment fields. Parsing runs downward through DataCreator, Me.MeCreator and
 * Fragments.FragmentsCreator into User.UserMapper, and each creator holds and reuses the next one.
 * Marshallers walk the same chain the other way, writing each object's fields back into a
 * ResponseWriter. Data, Me and Fragments are immutable value holders whose equals and hashCode
 * compare their fields, and which cache hashCode and toString after the first call.
 */
package com.pelvenor.maxserie.api;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import com.pelvenor.maxserie.api.fragment.User;
import java.util.Arrays;
import java.util.Collections;

public final class MeQuery implements Query<MeQuery.Data, MeQuery.Data, Operation.Variables> {
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "Me";
        }
    };

    /**
     * The query takes no arguments, so it always reports Apollo's shared empty variable set.
     */
    private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

    @Override
    public Data wrapData(Data data) {
        // Data needs no conversion, so the parsed value is passed through unchanged.
        return data;
    }

    @Override
    public String queryDocument() {
        // Parsing and writing go by the FIELDS arrays, not by this text, so any field added here
        // must also be read in the creators and written in the marshallers.
        return "query Me {\n  me {\n    __typename\n    ...User\n  }\n}\nfragment User on User {\n  __typename\n  id\n  name\n}";
    }

    @Override
    public Operation.Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.DataCreator();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public String operationId() {
        // A fixed constant, not derived from queryDocument, so editing the document leaves it
        // unchanged.
        return "58ced299f49097cbbb05be598fea3158a57ce35d83bfb8c68753c8e01db2c552";
    }

    /**
     * Root of the parsed response; holds only the me field.
     */
    public static class Data implements Operation.Data {
        /**
         * The me field takes no arguments and is marked optional, so the response may carry null
         * for it.
         */
        static final ResponseField[] FIELDS = {ResponseField.forObject("me", "me", null, true, Collections.emptyList())
        };

        final Me me;

        /**
         * These caches are filled lazily; two threads may both compute, but they work from final
         * fields, so they store the same value.
         */
        private volatile String cachedToString;

        private volatile int cachedHashCode;

        private volatile boolean hashCodeComputed;

        public Data(Me me) {
            this.me = me;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // A null me is written as an explicit null object.
                    writer.writeObject(Data.FIELDS[0], Data.this.me != null ? Data.this.me.marshaller() : null);
                }
            };
        }

        public Me getMe() {
            return this.me;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                // Null-safe comparison, since me is optional.
                return (this.me == null) ? (that.me == null) : this.me.equals(that.me);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // With me null the result is 1 * 1000003 ^ 0 = 1000003; otherwise me's hash is XORed
            // into 1000003.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (this.me == null) ? 0 : this.me.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
                return h;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Data{"
                        + "me=" + me
                        + "}";
                return cachedToString;
            }
            return cachedToString;
        }

        public static final class DataCreator implements ResponseFieldMapper<Data> {
            /**
             * One Me creator is built per DataCreator and reused for every read.
             */
            final Me.MeCreator meCreator = new Me.MeCreator();

            @Override
            public Data map(ResponseReader responseReader) {
                return read(responseReader);
            }

            public Data read(ResponseReader responseReader) {
                // The nested me object is parsed by handing its reader to MeCreator.
                final Me me = responseReader.readObject(Data.FIELDS[0], new ResponseReader.ObjectReader<Me>() {
                    @Override
                    public Me read(ResponseReader reader) {
                        return readMe(reader);
                    }

                    public Me readMe(ResponseReader responseReader) {
                        return DataCreator.this.meCreator.read(responseReader);
                    }
                });
                return new Data(me);
            }
        }
    }

    /**
     * The me object: its __typename plus whatever fragment data applied to that type.
     */
    public static class Me {
        /**
         * Both entries use the __typename response name: the first reads it as a required string,
         * the second is a fragment spread limited to the User type, used for the conditional read
         * below.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forFragment("__typename", "__typename", Arrays.asList("User"))
        };

        final String typename;

        /**
         * Never null; holds the fragment data spread into this object.
         */
        private final Fragments fragments;

        private volatile String cachedToString;

        private volatile int cachedHashCode;

        private volatile boolean hashCodeComputed;

        public Me(String typename, Fragments fragments) {
            // Rejects null for both, which lets equals, hashCode and the marshaller dereference
            // them without checks.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Me.FIELDS[0], Me.this.typename);
                    // Fragment fields go into the same writer as __typename, flat rather than as a
                    // nested object.
                    Me.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Me) {
                Me that = (Me) o;
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // Mixes both fields in order: h = ((1000003 ^ typename hash) * 1000003) ^
                // fragments hash.
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
                return h;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Me{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
                return cachedToString;
            }
            return cachedToString;
        }

        public static final class MeCreator implements ResponseFieldMapper<Me> {
            final Fragments.FragmentsCreator fragmentsCreator = new Fragments.FragmentsCreator();

            @Override
            public Me map(ResponseReader responseReader) {
                return read(responseReader);
            }

            public Me read(ResponseReader responseReader) {
                // The type name read here is stored as is; the conditional read below gets the
                // concrete type from the response and hands it to parseFragments.
                final String typename = responseReader.readString(Me.FIELDS[0]);
                final Fragments fragments = responseReader.readConditional(Me.FIELDS[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
                    @Override
                    public Fragments read(String conditionalType, ResponseReader reader) {
                        return readFragments(conditionalType, reader);
                    }

                    public Fragments readFragments(String conditionalType, ResponseReader reader) {
                        return MeCreator.this.fragmentsCreator.parseFragments(reader, conditionalType);
                    }
                });
                return new Me(typename, fragments);
            }
        }

        /**
         * Holds the results of the fragment spreads on me; only the User spread exists.
         */
        public static class Fragments {
            private volatile String cachedToString;

            private volatile int cachedHashCode;

            private volatile boolean hashCodeComputed;

            /**
             * Null when the concrete type is not one of User.POSSIBLE_TYPES.
             */
            final User user;

            public Fragments(User user) {
                this.user = user;
            }

            public User getUser() {
                return this.user;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // Without a User match there is nothing to write, so no fragment fields
                        // are emitted.
                        if (Fragments.this.user != null) {
                            final ResponseFieldMarshaller userMarshaller = Fragments.this.user.marshaller();
                            userMarshaller.marshal(writer);
                        }
                    }
                };
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return (this.user == null) ? (that.user == null) : this.user.equals(that.user);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= (this.user == null) ? 0 : this.user.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                    return h;
                }
                return cachedHashCode;
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    cachedToString = "Fragments{"
                            + "user=" + user
                            + "}";
                    return cachedToString;
                }
                return cachedToString;
            }

            public static final class FragmentsCreator {
                /**
                 * Created once per FragmentsCreator and reused for every parse.
                 */
                final User.UserMapper userMapper = new User.UserMapper();

                /**
                 * conditionalType is the concrete __typename from the response, and the reader is
                 * the one positioned on me, so User reads its fields from that same object.
                 */
                public Fragments parseFragments(ResponseReader responseReader, String conditionalType) {
                    User $user = null;
                    // The User fragment is only read when the concrete type is one it applies to
                    if (User.POSSIBLE_TYPES.contains(conditionalType)) {
                        $user = userMapper.map(responseReader);
                    }
                    // A Fragments object is returned even when user is null, which keeps Me's
                    // non-null check satisfied.
                    return new Fragments($user);
                }
            }
        }
    }
}
