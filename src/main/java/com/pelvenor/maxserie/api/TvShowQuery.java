package com.pelvenor.maxserie.api;

import com.a.a.a.h;
import com.a.a.a.j;
import com.a.a.a.k;
import com.a.a.a.l;
import com.a.a.a.m;
import com.a.a.a.n;
import com.pelvenor.maxserie.api.fragment.TvShowWithDetails;
import com.pelvenor.maxserie.api.type.RequestVariable;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class TvShowQuery implements h {
    public static final com.a.a.a.g operationName = new com.a.a.a.g() {
        @Override
        public String a() {
            return "TvShow";
        }
    };
    private final Variables variables;

    public static final class Builder {
        private String id;

        Builder() {
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public TvShowQuery build() {
            com.a.a.a.b.g.a(this.id, "id == null");
            return new TvShowQuery(this.id);
        }
    }

    public static class Data implements com.a.a.a.f_2.a_2 {
        static final j[] FIELDS = new j[]{j.d("tvShow", "tvShow", new com.a.a.a.b.f_2(1).a("id", new com.a.a.a.b.f_2(2).a("kind", "Variable").a("variableName", "id").a()).a(), true, Collections.emptyList())};
        private volatile int cachedHashCode;
        private volatile String cachedToString;
        private volatile boolean hashCodeComputed;
        final TvShow tvShow;

        public static final class DataMapper implements k<Data> {
            final TvShow.TvShowMapper tvShowMapper = new TvShow.TvShowMapper();

            class TvShowReader implements m.d_2 {
                TvShowReader() {
                }

                @Override
                public Object a(m reader) {
                    return read(reader);
                }

                public TvShow read(m reader) {
                    return DataMapper.this.tvShowMapper.map(reader);
                }
            }

            @Override
            public Data a(m reader) {
                return map(reader);
            }

            public Data map(m reader) {
                return new Data((TvShow) reader.a(Data.FIELDS[0], new TvShowReader()));
            }
        }

        class DataMarshaller implements l {
            DataMarshaller() {
            }

            @Override
            public void a(n writer) {
                writer.a(Data.FIELDS[0], Data.this.tvShow != null ? Data.this.tvShow.marshaller() : null);
            }
        }

        public Data(TvShow tvShow) {
            this.tvShow = tvShow;
        }

        @Override
        public l a() {
            return new DataMarshaller();
        }

        public TvShow getTvShow() {
            return this.tvShow;
        }

        @Override
        public String toString() {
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
                return this.tvShow == null ? that.tvShow == null : this.tvShow.equals(that.tvShow);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                this.cachedHashCode = (this.tvShow == null ? 0 : this.tvShow.hashCode()) ^ 1000003;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }
    }

    public static class TvShow {
        static final j[] FIELDS = new j[]{j.a("__typename", "__typename", null, false, Collections.emptyList()), j.a("__typename", "__typename", Arrays.asList(new String[]{"TvShow"}))};
        private volatile int cachedHashCode;
        private volatile String cachedToString;
        private volatile boolean hashCodeComputed;
        private final Fragments fragments;
        final String typename;

        public static final class TvShowMapper implements k<TvShow> {
            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            class FragmentsReader implements m.a_2 {
                FragmentsReader() {
                }

                @Override
                public Object a(String conditionalType, m reader) {
                    return read(conditionalType, reader);
                }

                public Fragments read(String conditionalType, m reader) {
                    return TvShowMapper.this.fragmentsMapper.map(reader, conditionalType);
                }
            }

            @Override
            public TvShow a(m reader) {
                return map(reader);
            }

            public TvShow map(m reader) {
                return new TvShow(reader.a(TvShow.FIELDS[0]), (Fragments) reader.a(TvShow.FIELDS[1], new FragmentsReader()));
            }
        }

        public static class Fragments {
            private volatile int cachedHashCode;
            private volatile String cachedToString;
            private volatile boolean hashCodeComputed;
            final TvShowWithDetails tvShowWithDetails;

            public static final class FragmentsMapper {
                final TvShowWithDetails.Mapper tvShowWithDetailsMapper = new TvShowWithDetails.Mapper();

                public Fragments map(m reader, String conditionalType) {
                    TvShowWithDetails tvShowWithDetails = TvShowWithDetails.POSSIBLE_TYPES.contains(conditionalType) ? this.tvShowWithDetailsMapper.read(reader) : null;
                    return new Fragments(com.a.a.a.b.g.a(tvShowWithDetails, "tvShowWithDetails == null"));
                }
            }

            class FragmentsMarshaller implements l {
                FragmentsMarshaller() {
                }

                @Override
                public void a(n writer) {
                    if (Fragments.this.tvShowWithDetails != null) {
                        Fragments.this.tvShowWithDetails.marshaller().a(writer);
                    }
                }
            }

            public Fragments(TvShowWithDetails tvShowWithDetails) {
                this.tvShowWithDetails = com.a.a.a.b.g.a(tvShowWithDetails, "tvShowWithDetails == null");
            }

            public TvShowWithDetails getTvShowWithDetails() {
                return this.tvShowWithDetails;
            }

            public l marshaller() {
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

        class TvShowMarshaller implements l {
            TvShowMarshaller() {
            }

            @Override
            public void a(n writer) {
                writer.a(TvShow.FIELDS[0], TvShow.this.typename);
                TvShow.this.fragments.marshaller().a(writer);
            }
        }

        public TvShow(String typename, Fragments fragments) {
            this.typename = com.a.a.a.b.g.a(typename, "__typename == null");
            this.fragments = com.a.a.a.b.g.a(fragments, "fragments == null");
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        public l marshaller() {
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
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }
    }

    public static final class Variables extends com.a.a.a.f_2.b_2 {
        private final String id;
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(String id) {
            this.id = id;
            this.valueMap.put("id", id);
        }

        @Override
        public Map<String, Object> a() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public com.a.a.a.c_2 b() {
            return new com.a.a.a.c_2() {
                @Override
                public void a(com.a.a.a.d_2 writer) {
                    writer.a("id", RequestVariable.ID, Variables.this.id);
                }
            };
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    public TvShowQuery(String id) {
        com.a.a.a.b.g.a(id, "id == null");
        this.variables = new Variables(id);
    }

    @Override
    public String a() {
        return "query TvShow($id: ID!) {\n  tvShow(id: $id) {\n    __typename\n    ...TvShowWithDetails\n  }\n}\nfragment TvShowWithDetails on TvShow {\n  __typename\n  id\n  name\n  year\n  overview\n  posterImage {\n    __typename\n    small\n  }\n  backdropImage {\n    __typename\n    large\n  }\n  genres {\n    __typename\n    id\n    name\n  }\n  seasons\n  episodeCount\n  likeCount\n  viewCount\n  liked\n}";
    }

    @Override
    public String e() {
        return "3fcab686f07ec80830999fbc1ad4fb8f874eb2b2d389f39077df83fc95c54a84";
    }

    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public Object a(com.a.a.a.f_2.a_2 wrapper) {
        return wrapData((Data) wrapper);
    }

    @Override
    public com.a.a.a.f_2.b_2 b() {
        return variables();
    }

    @Override
    public k<Data> c() {
        return new Data.DataMapper();
    }

    @Override
    public com.a.a.a.g d() {
        return operationName;
    }

    public Variables variables() {
        return this.variables;
    }
}
