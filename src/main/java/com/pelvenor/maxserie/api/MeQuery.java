package com.pelvenor.maxserie.api;

import com.pelvenor.maxserie.api.fragment.User;
import java.util.Arrays;
import java.util.Collections;

public final class MeQuery implements com.a.a.a.h<MeQuery.Data, MeQuery.Data, com.a.a.a.f_2.b_2> {
    public static final com.a.a.a.g OPERATION_NAME = new com.a.a.a.g() {
        @Override
        public String a() {
            return "Me";
        }
    };

    private final com.a.a.a.f_2.b_2 variables = com.a.a.a.f_2.a;

    @Override
    public Data a(Data data) {
        return data;
    }

    @Override
    public String a() {
        return "query Me {\n  me {\n    __typename\n    ...User\n  }\n}\nfragment User on User {\n  __typename\n  id\n  name\n}";
    }

    @Override
    public com.a.a.a.f_2.b_2 b() {
        return variables;
    }

    @Override
    public com.a.a.a.k<Data> c() {
        return new Data.DataCreator();
    }

    @Override
    public com.a.a.a.g d() {
        return OPERATION_NAME;
    }

    @Override
    public String e() {
        return "58ced299f49097cbbb05be598fea3158a57ce35d83bfb8c68753c8e01db2c552";
    }

    public static class Data implements com.a.a.a.f_2.a_2 {
        static final com.a.a.a.j[] FIELDS = {com.a.a.a.j.d("me", "me", null, true, Collections.emptyList())
        };

        final Me me;

        private volatile String cachedToString;

        private volatile int cachedHashCode;

        private volatile boolean hashCodeComputed;

        public Data(Me me) {
            this.me = me;
        }

        @Override
        public com.a.a.a.l a() {
            return new com.a.a.a.l() {
                @Override
                public void a(com.a.a.a.n writer) {
                    writer.a(Data.FIELDS[0], Data.this.me != null ? Data.this.me.marshaller() : null);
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
                return (this.me == null) ? (that.me == null) : this.me.equals(that.me);
            }
            return false;
        }

        @Override
        public int hashCode() {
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

        public static final class DataCreator implements com.a.a.a.k<Data> {
            final Me.MeCreator dataMapper = new Me.MeCreator();

            @Override
            public Data a(com.a.a.a.m responseReader) {
                return read(responseReader);
            }

            public Data read(com.a.a.a.m responseReader) {
                final Me me = responseReader.a(Data.FIELDS[0], new com.a.a.a.m.d_2<Me>() {
                    @Override
                    public Me a(com.a.a.a.m reader) {
                        return readMe(reader);
                    }

                    public Me readMe(com.a.a.a.m responseReader) {
                        return DataCreator.this.dataMapper.read(responseReader);
                    }
                });
                return new Data(me);
            }
        }
    }

    public static class Me {
        static final com.a.a.a.j[] FIELDS = {com.a.a.a.j.a("__typename", "__typename", null, false, Collections.emptyList()),
                com.a.a.a.j.a("__typename", "__typename", Arrays.asList("User"))
        };

        final String typename;

        private final Fragments fragments;

        private volatile String cachedToString;

        private volatile int cachedHashCode;

        private volatile boolean hashCodeComputed;

        public Me(String typename, Fragments fragments) {
            this.typename = com.a.a.a.b.g.a(typename, "__typename == null");
            this.fragments = com.a.a.a.b.g.a(fragments, "fragments == null");
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        public com.a.a.a.l marshaller() {
            return new com.a.a.a.l() {
                @Override
                public void a(com.a.a.a.n writer) {
                    writer.a(Me.FIELDS[0], Me.this.typename);
                    Me.this.fragments.marshaller().a(writer);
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

        public static final class MeCreator implements com.a.a.a.k<Me> {
            final Fragments.FragmentsCreator fragmentsCreator = new Fragments.FragmentsCreator();

            @Override
            public Me a(com.a.a.a.m responseReader) {
                return read(responseReader);
            }

            public Me read(com.a.a.a.m responseReader) {
                final String typename = responseReader.a(Me.FIELDS[0]);
                final Fragments fragments = responseReader.a(Me.FIELDS[1], new com.a.a.a.m.a_2<Fragments>() {
                    @Override
                    public Fragments a(String conditionalType, com.a.a.a.m reader) {
                        return readFragments(conditionalType, reader);
                    }

                    public Fragments readFragments(String conditionalType, com.a.a.a.m reader) {
                        return MeCreator.this.fragmentsCreator.parseFragments(reader, conditionalType);
                    }
                });
                return new Me(typename, fragments);
            }
        }

        public static class Fragments {
            private volatile String cachedToString;

            private volatile int cachedHashCode;

            private volatile boolean hashCodeComputed;

            final User user;

            public Fragments(User user) {
                this.user = user;
            }

            public User getUser() {
                return this.user;
            }

            public com.a.a.a.l marshaller() {
                return new com.a.a.a.l() {
                    @Override
                    public void a(com.a.a.a.n writer) {
                        if (Fragments.this.user != null) {
                            final com.a.a.a.l _writer = Fragments.this.user.toMarshaller();
                            _writer.a(writer);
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
                final User.UserMapper userMapper = new User.UserMapper();

                public Fragments parseFragments(com.a.a.a.m responseReader, String conditionalType) {
                    User $user = null;
                    // The User fragment is only read when the concrete type is one it applies to
                    if (User.POSSIBLE_TYPES.contains(conditionalType)) {
                        $user = userMapper.read(responseReader);
                    }
                    return new Fragments($user);
                }
            }
        }
    }
}
