package com.pelvenor.maxserie.api;

import com.a.a.a.h;
import com.a.a.a.j;
import com.a.a.a.k;
import com.a.a.a.l;
import com.a.a.a.m;
import com.a.a.a.n;
import com.pelvenor.maxserie.api.fragment.Episode;
import com.pelvenor.maxserie.api.type.RequestVariable;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TvShowEpisodesQuery implements h {
    public static final com.a.a.a.g operationName = new com.a.a.a.g() {
        @Override
        public String a() {
            return "TvShowEpisodes";
        }
    };
    private final Variables variables;

    public static final class Builder {
        private String id;
        private long season;

        Builder() {
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setSeason(long season) {
            this.season = season;
            return this;
        }

        public TvShowEpisodesQuery build() {
            com.a.a.a.b.g.a(this.id, "id == null");
            return new TvShowEpisodesQuery(this.id, this.season);
        }
    }

    public static class AllEpisodes {
        static final j[] FIELDS = new j[]{j.a("__typename", "__typename", null, false, Collections.emptyList()), j.e("items", "items", null, false, Collections.emptyList()), j.a("cursor", "cursor", null, false, Collections.emptyList()), j.c("hasMoreItems", "hasMoreItems", null, false, Collections.emptyList())};
        final String cursor;
        final boolean hasMoreItems;
        final List<Item> items;
        private volatile int cachedHashCode;
        private volatile String cachedToString;
        private volatile boolean hashCodeComputed;
        final String typename;

        public static final class AllEpisodesMapper implements k<AllEpisodes> {
            final Item.ItemMapper itemMapper = new Item.ItemMapper();

            class ItemReader implements m.d_2 {
                ItemReader() {
                }

                @Override
                public Object a(m reader) {
                    return read(reader);
                }

                public Item read(m reader) {
                    return AllEpisodesMapper.this.itemMapper.map(reader);
                }
            }

            class ItemListReader implements m.c_2 {
                ItemListReader() {
                }

                @Override
                public Object a(m.b_2 reader) {
                    return read(reader);
                }

                public Item read(m.b_2 reader) {
                    return (Item) reader.a(new ItemReader());
                }
            }

            @Override
            public AllEpisodes a(m reader) {
                return map(reader);
            }

            public AllEpisodes map(m reader) {
                return new AllEpisodes(reader.a(AllEpisodes.FIELDS[0]), reader.a(AllEpisodes.FIELDS[1], new ItemListReader()), reader.a(AllEpisodes.FIELDS[2]), reader.c(AllEpisodes.FIELDS[3]));
            }
        }

        class AllEpisodesMarshaller implements l {
            AllEpisodesMarshaller() {
            }

            @Override
            public void a(n writer) {
                writer.a(AllEpisodes.FIELDS[0], AllEpisodes.this.typename);
                writer.a(AllEpisodes.FIELDS[1], AllEpisodes.this.items, new n.b_2() {
                    @Override
                    public void a(Object item, n.a_2 writer) {
                        writer.a(((Item) item).marshaller());
                    }
                });
                writer.a(AllEpisodes.FIELDS[2], AllEpisodes.this.cursor);
                writer.a(AllEpisodes.FIELDS[3], Boolean.valueOf(AllEpisodes.this.hasMoreItems));
            }
        }

        public AllEpisodes(String typename, List<Item> items, String cursor, boolean hasMoreItems) {
            this.typename = com.a.a.a.b.g.a(typename, "__typename == null");
            this.items = com.a.a.a.b.g.a(items, "items == null");
            this.cursor = com.a.a.a.b.g.a(cursor, "cursor == null");
            this.hasMoreItems = hasMoreItems;
        }

        public List<Item> getItems() {
            return this.items;
        }

        public l marshaller() {
            return new AllEpisodesMarshaller();
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "AllEpisodes{__typename=" + this.typename + ", items=" + this.items + ", cursor=" + this.cursor + ", hasMoreItems=" + this.hasMoreItems + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AllEpisodes) {
                AllEpisodes that = (AllEpisodes) o;
                if (this.typename.equals(that.typename) && this.items.equals(that.items) && this.cursor.equals(that.cursor) && this.hasMoreItems == that.hasMoreItems) {
                    return true;
                }
                return false;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                this.cachedHashCode = ((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.items.hashCode()) * 1000003) ^ this.cursor.hashCode()) * 1000003) ^ Boolean.valueOf(this.hasMoreItems).hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }
    }

    public static class Data implements com.a.a.a.f_2.a_2 {
        static final j[] FIELDS = new j[]{j.d("allEpisodes", "allEpisodes", new com.a.a.a.b.f_2(2).a("withTvShowId", new com.a.a.a.b.f_2(2).a("kind", "Variable").a("variableName", "id").a()).a("withSeason", new com.a.a.a.b.f_2(2).a("kind", "Variable").a("variableName", "season").a()).a(), false, Collections.emptyList())};
        final AllEpisodes allEpisodes;
        private volatile int cachedHashCode;
        private volatile String cachedToString;
        private volatile boolean hashCodeComputed;

        public static final class DataMapper implements k<Data> {
            final AllEpisodes.AllEpisodesMapper allEpisodesMapper = new AllEpisodes.AllEpisodesMapper();

            class AllEpisodesReader implements m.d_2 {
                AllEpisodesReader() {
                }

                @Override
                public Object a(m reader) {
                    return read(reader);
                }

                public AllEpisodes read(m reader) {
                    return DataMapper.this.allEpisodesMapper.map(reader);
                }
            }

            @Override
            public Data a(m reader) {
                return map(reader);
            }

            public Data map(m reader) {
                return new Data((AllEpisodes) reader.a(Data.FIELDS[0], new AllEpisodesReader()));
            }
        }

        class DataMarshaller implements l {
            DataMarshaller() {
            }

            @Override
            public void a(n writer) {
                writer.a(Data.FIELDS[0], Data.this.allEpisodes.marshaller());
            }
        }

        public Data(AllEpisodes allEpisodes) {
            this.allEpisodes = com.a.a.a.b.g.a(allEpisodes, "allEpisodes == null");
        }

        @Override
        public l a() {
            return new DataMarshaller();
        }

        public AllEpisodes getAllEpisodes() {
            return this.allEpisodes;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Data{allEpisodes=" + this.allEpisodes + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                return this.allEpisodes.equals(((Data) o).allEpisodes);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                this.cachedHashCode = this.allEpisodes.hashCode() ^ 1000003;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }
    }

    public static class Item {
        static final j[] FIELDS = new j[]{j.a("__typename", "__typename", null, false, Collections.emptyList()), j.a("__typename", "__typename", Arrays.asList(new String[]{"Episode"}))};
        private volatile int cachedHashCode;
        private volatile String cachedToString;
        private volatile boolean hashCodeComputed;
        private final Fragments fragments;
        final String typename;

        public static final class ItemMapper implements k<Item> {
            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            class FragmentsReader implements m.a_2 {
                FragmentsReader() {
                }

                @Override
                public Object a(String conditionalType, m reader) {
                    return read(conditionalType, reader);
                }

                public Fragments read(String conditionalType, m reader) {
                    return ItemMapper.this.fragmentsMapper.map(reader, conditionalType);
                }
            }

            @Override
            public Item a(m reader) {
                return map(reader);
            }

            public Item map(m reader) {
                return new Item(reader.a(Item.FIELDS[0]), (Fragments) reader.a(Item.FIELDS[1], new FragmentsReader()));
            }
        }

        public static class Fragments {
            final Episode episode;
            private volatile int cachedHashCode;
            private volatile String cachedToString;
            private volatile boolean hashCodeComputed;

            public static final class FragmentsMapper {
                final Episode.EpisodeMapper episodeMapper = new Episode.EpisodeMapper();

                public Fragments map(m reader, String conditionalType) {
                    Episode episode = Episode.POSSIBLE_TYPES.contains(conditionalType) ? this.episodeMapper.read(reader) : null;
                    return new Fragments(com.a.a.a.b.g.a(episode, "episode == null"));
                }
            }

            class FragmentsMarshaller implements l {
                FragmentsMarshaller() {
                }

                @Override
                public void a(n writer) {
                    if (Fragments.this.episode != null) {
                        Fragments.this.episode.marshaller().a(writer);
                    }
                }
            }

            public Fragments(Episode episode) {
                this.episode = com.a.a.a.b.g.a(episode, "episode == null");
            }

            public Episode getEpisode() {
                return this.episode;
            }

            public l marshaller() {
                return new FragmentsMarshaller();
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{episode=" + this.episode + "}";
                }
                return this.cachedToString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    return this.episode.equals(((Fragments) o).episode);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    this.cachedHashCode = this.episode.hashCode() ^ 1000003;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }
        }

        class ItemMarshaller implements l {
            ItemMarshaller() {
            }

            @Override
            public void a(n writer) {
                writer.a(Item.FIELDS[0], Item.this.typename);
                Item.this.fragments.marshaller().a(writer);
            }
        }

        public Item(String typename, Fragments fragments) {
            this.typename = com.a.a.a.b.g.a(typename, "__typename == null");
            this.fragments = com.a.a.a.b.g.a(fragments, "fragments == null");
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        public l marshaller() {
            return new ItemMarshaller();
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Item{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Item) {
                Item that = (Item) o;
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
        private final long season;
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(String id, long season) {
            this.id = id;
            this.season = season;
            this.valueMap.put("id", id);
            this.valueMap.put("season", Long.valueOf(season));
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
                    writer.a("season", Long.valueOf(Variables.this.season));
                }
            };
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    public TvShowEpisodesQuery(String id, long season) {
        com.a.a.a.b.g.a(id, "id == null");
        this.variables = new Variables(id, season);
    }

    @Override
    public String a() {
        return "query TvShowEpisodes($id: ID!, $season: Int!) {\n  allEpisodes(withTvShowId: $id, withSeason: $season) {\n    __typename\n    items {\n      __typename\n      ...Episode\n    }\n    cursor\n    hasMoreItems\n  }\n}\nfragment Episode on Episode {\n  __typename\n  id\n  season\n  number\n  name\n  bookmark {\n    __typename\n    position\n    complete\n  }\n}";
    }

    @Override
    public String e() {
        return "c4e6b63d5c37b28eb8db760b50058eed66b2445032b85279b93758ab04f5963c";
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
