/*
 * Defines the TvShowEpisodes GraphQL query for the Apollo client. It carries a show id and a
 * season number as variables, supplies the query text, and maps the response into an immutable
 * tree of Data, AllEpisodes, Item, Fragments and Episode. Reading starts at responseFieldMapper().
 * DataMapper passes the allEpisodes object to AllEpisodesMapper, which reads each list element
 * through one shared ItemMapper. ItemMapper then chooses the Episode fragment by the element's
 * __typename. Each level's marshaller writes the same tree back out in FIELDS order, and each
 * value class builds its toString and hashCode once and caches them.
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
import com.pelvenor.maxserie.api.fragment.Episode;
import com.pelvenor.maxserie.api.type.RequestVariable;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TvShowEpisodesQuery implements Query {
    /**
     * One shared name object; name() returns this same instance for every query built.
     */
    public static final OperationName operationName = new OperationName() {
        @Override
        public String name() {
            return "TvShowEpisodes";
        }
    };
    /**
     * Set once in the constructor. Both getVariables() and variables() return this same object.
     */
    private final Variables variables;

    /**
     * Nothing is checked until build(). A season that is never set stays 0, the long default,
     * while a missing id makes build() fail.
     */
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
            // Only id can be null here because season is a primitive. The constructor repeats this
            // same check.
            Utils.checkNotNull(this.id, "id == null");
            return new TvShowEpisodesQuery(this.id, this.season);
        }
    }

    /**
     * One page of a season's episodes: the item list, the cursor and the hasMoreItems flag. All
     * four fields are declared non-null (the false flag in each FIELDS entry), so the constructor
     * rejects a null for any of them.
     */
    public static class AllEpisodes {
        /**
         * The array is read by position. read() and the marshaller both use 0 for __typename, 1
         * for items, 2 for cursor and 3 for hasMoreItems, so reordering the entries changes what
         * each read returns.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("items", "items", null, false, Collections.emptyList()), ResponseField.forString("cursor", "cursor", null, false, Collections.emptyList()), ResponseField.forBoolean("hasMoreItems", "hasMoreItems", null, false, Collections.emptyList())};
        final String cursor;
        final boolean hasMoreItems;
        final List<Item> items;
        private volatile int cachedHashCode;
        private volatile String cachedToString;
        /**
         * hashCode() tests this flag instead of comparing cachedHashCode with zero, so a hash that
         * really is 0 is still cached. The hash is stored before the flag is set.
         */
        private volatile boolean hashCodeComputed;
        final String typename;

        public static final class AllEpisodesMapper implements ResponseFieldMapper<AllEpisodes> {
            /**
             * A single ItemMapper is reused for every element of every list this mapper reads.
             */
            final Item.ItemMapper itemMapper = new Item.ItemMapper();

            /**
             * Lets the response reader call back into the shared itemMapper to read one list
             * element as an object.
             */
            class ItemReader implements ResponseReader.ObjectReader {
                ItemReader() {
                }

                @Override
                public Object read(ResponseReader reader) {
                    return readItem(reader);
                }

                public Item readItem(ResponseReader reader) {
                    return AllEpisodesMapper.this.itemMapper.map(reader);
                }
            }

            /**
             * The response reader calls this once per list element. Each element is read as an
             * object through a new ItemReader.
             */
            class ItemListReader implements ResponseReader.ListReader {
                ItemListReader() {
                }

                @Override
                public Object read(ResponseReader.ListItemReader reader) {
                    return readItem(reader);
                }

                public Item readItem(ResponseReader.ListItemReader reader) {
                    return (Item) reader.readObject(new ItemReader());
                }
            }

            @Override
            public AllEpisodes map(ResponseReader reader) {
                return read(reader);
            }

            public AllEpisodes read(ResponseReader reader) {
                // Fields are read in FIELDS order. readList passes each element to ItemListReader,
                // so the List<Item> keeps the response's element order.
                return new AllEpisodes(reader.readString(AllEpisodes.FIELDS[0]), reader.readList(AllEpisodes.FIELDS[1], new ItemListReader()), reader.readString(AllEpisodes.FIELDS[2]), reader.readBoolean(AllEpisodes.FIELDS[3]));
            }
        }

        class AllEpisodesMarshaller implements ResponseFieldMarshaller {
            AllEpisodesMarshaller() {
            }

            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString(AllEpisodes.FIELDS[0], AllEpisodes.this.typename);
                writer.writeList(AllEpisodes.FIELDS[1], AllEpisodes.this.items, new ResponseWriter.ListWriter() {
                    @Override
                    public void write(List items, ResponseWriter.ListItemWriter writer) {
                        // The raw List forces a cast. The elements are always Items because the
                        // items field is typed List<Item>.
                        for (Object item : items) writer.writeObject(((Item) item).marshaller());
                    }
                });
                writer.writeString(AllEpisodes.FIELDS[2], AllEpisodes.this.cursor);
                // The boolean is boxed because writeBoolean takes a Boolean.
                writer.writeBoolean(AllEpisodes.FIELDS[3], Boolean.valueOf(AllEpisodes.this.hasMoreItems));
            }
        }

        /**
         * The three object fields are null-checked and fail fast with the named message. A
         * primitive boolean needs no check.
         */
        public AllEpisodes(String typename, List<Item> items, String cursor, boolean hasMoreItems) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.items = Utils.checkNotNull(items, "items == null");
            this.cursor = Utils.checkNotNull(cursor, "cursor == null");
            this.hasMoreItems = hasMoreItems;
        }

        public List<Item> getItems() {
            return this.items;
        }

        public ResponseFieldMarshaller marshaller() {
            return new AllEpisodesMarshaller();
        }

        @Override
        public String toString() {
            // The text is built on the first call and then reused. All fields are final, so it
            // cannot go stale, and two threads that race here would build equal strings.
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
                // The items lists are compared element by element through Item.equals, so two
                // pages are equal only if they hold equal items in the same order.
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
                // Each field is folded in as (running ^ hash) * 1000003. Boolean.hashCode gives
                // 1231 for true and 1237 for false, so pages that differ only in hasMoreItems
                // still get different hashes.
                this.cachedHashCode = ((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.items.hashCode()) * 1000003) ^ this.cursor.hashCode()) * 1000003) ^ Boolean.valueOf(this.hasMoreItems).hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }
    }

    /**
     * Root of the response. It holds the single allEpisodes object the query selects.
     */
    public static class Data implements Operation.Data {
        /**
         * allEpisodes takes two arguments bound to the operation variables: withTvShowId reads $id
         * and withSeason reads $season. The field is declared non-null, so Data rejects a missing
         * value.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forObject("allEpisodes", "allEpisodes", new UnmodifiableMapBuilder(2).put("withTvShowId", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "id").build()).put("withSeason", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "season").build()).build(), false, Collections.emptyList())};
        final AllEpisodes allEpisodes;
        private volatile int cachedHashCode;
        private volatile String cachedToString;
        private volatile boolean hashCodeComputed;

        public static final class DataMapper implements ResponseFieldMapper<Data> {
            /**
             * The mapper chain for the whole page starts here. It is created once per DataMapper.
             */
            final AllEpisodes.AllEpisodesMapper allEpisodesMapper = new AllEpisodes.AllEpisodesMapper();

            class AllEpisodesReader implements ResponseReader.ObjectReader {
                AllEpisodesReader() {
                }

                @Override
                public Object read(ResponseReader reader) {
                    return readAllEpisodes(reader);
                }

                public AllEpisodes readAllEpisodes(ResponseReader reader) {
                    return DataMapper.this.allEpisodesMapper.map(reader);
                }
            }

            @Override
            public Data map(ResponseReader reader) {
                return read(reader);
            }

            public Data read(ResponseReader reader) {
                // readObject calls AllEpisodesReader for the nested object, and its untyped result
                // is cast back to AllEpisodes.
                return new Data((AllEpisodes) reader.readObject(Data.FIELDS[0], new AllEpisodesReader()));
            }
        }

        class DataMarshaller implements ResponseFieldMarshaller {
            DataMarshaller() {
            }

            @Override
            public void marshal(ResponseWriter writer) {
                // allEpisodes is never null here, so its marshaller can be fetched
                // unconditionally.
                writer.writeObject(Data.FIELDS[0], Data.this.allEpisodes.marshaller());
            }
        }

        public Data(AllEpisodes allEpisodes) {
            // A null from the reader fails here with the message "allEpisodes == null".
            this.allEpisodes = Utils.checkNotNull(allEpisodes, "allEpisodes == null");
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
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
                // With one field, the hash is that field's hash XOR 1000003. For example, an inner
                // hash of 0 gives 1000003.
                this.cachedHashCode = this.allEpisodes.hashCode() ^ 1000003;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }
    }

    /**
     * One element of the items list: its __typename plus the Episode fragment read from the same
     * JSON object.
     */
    public static class Item {
        /**
         * Both entries use the __typename key. The second is a fragment condition limited to the
         * type name Episode, and readConditional passes the element's __typename on to
         * FragmentsReader as conditionalType.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[]{"Episode"}))};
        private volatile int cachedHashCode;
        private volatile String cachedToString;
        private volatile boolean hashCodeComputed;
        private final Fragments fragments;
        final String typename;

        public static final class ItemMapper implements ResponseFieldMapper<Item> {
            /**
             * One FragmentsMapper, and so one EpisodeMapper, is reused for every item this mapper
             * reads.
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
                    // Forwards the element's type name so FragmentsMapper can decide whether the
                    // Episode fragment applies.
                    return ItemMapper.this.fragmentsMapper.map(reader, conditionalType);
                }
            }

            @Override
            public Item map(ResponseReader reader) {
                return read(reader);
            }

            public Item read(ResponseReader reader) {
                // __typename is read first, then the conditional fragment, matching FIELDS order.
                return new Item(reader.readString(Item.FIELDS[0]), (Fragments) reader.readConditional(Item.FIELDS[1], new FragmentsReader()));
            }
        }

        /**
         * Holds the Episode fragment. Its fields sit at the same level as the item's own
         * __typename rather than in a nested object.
         */
        public static class Fragments {
            final Episode episode;
            private volatile int cachedHashCode;
            private volatile String cachedToString;
            private volatile boolean hashCodeComputed;

            public static final class FragmentsMapper {
                final Episode.EpisodeMapper episodeMapper = new Episode.EpisodeMapper();

                public Fragments map(ResponseReader reader, String conditionalType) {
                    // The Episode fragment is read only when the element's type appears in
                    // Episode.POSSIBLE_TYPES. Otherwise episode stays null and the check on the
                    // next line throws, so an item of any other type fails the whole mapping
                    // instead of producing a partial Item.
                    Episode episode = Episode.POSSIBLE_TYPES.contains(conditionalType) ? this.episodeMapper.read(reader) : null;
                    return new Fragments(Utils.checkNotNull(episode, "episode == null"));
                }
            }

            class FragmentsMarshaller implements ResponseFieldMarshaller {
                FragmentsMarshaller() {
                }

                @Override
                public void marshal(ResponseWriter writer) {
                    if (Fragments.this.episode != null) {
                        // The fragment writes its fields into the writer it is given, the item's
                        // own writer, so they come out flat beside __typename.
                        Fragments.this.episode.marshaller().marshal(writer);
                    }
                }
            }

            public Fragments(Episode episode) {
                this.episode = Utils.checkNotNull(episode, "episode == null");
            }

            public Episode getEpisode() {
                return this.episode;
            }

            public ResponseFieldMarshaller marshaller() {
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

        class ItemMarshaller implements ResponseFieldMarshaller {
            ItemMarshaller() {
            }

            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString(Item.FIELDS[0], Item.this.typename);
                // Fragments write into this same writer right after __typename, which yields one
                // flat object per item.
                Item.this.fragments.marshaller().marshal(writer);
            }
        }

        public Item(String typename, Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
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
                // Follows the same pattern as AllEpisodes: (typename hash ^ 1000003) * 1000003,
                // then XOR with the fragments hash.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }
    }

    /**
     * Request variables for the query: the show id and the season. They are exposed both as a map
     * and through a field marshaller.
     */
    public static final class Variables extends Operation.Variables {
        private final String id;
        private final long season;
        /**
         * Insertion order puts id before season. Marking the map transient keeps it out of Java
         * serialization of this object.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(String id, long season) {
            this.id = id;
            this.season = season;
            this.valueMap.put("id", id);
            // season is stored boxed as a Long.
            this.valueMap.put("season", Long.valueOf(season));
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view, so callers cannot change the variables sent with this
            // query.
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // id is written through the ID custom type mapping, and season is written as a
                    // long.
                    writer.writeCustom("id", RequestVariable.ID, Variables.this.id);
                    writer.writeLong("season", Long.valueOf(Variables.this.season));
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
    public TvShowEpisodesQuery(String id, long season) {
        Utils.checkNotNull(id, "id == null");
        this.variables = new Variables(id, season);
    }

    @Override
    public String queryDocument() {
        // This text is sent to the server. Its selection must line up with the FIELDS arrays: for
        // example, items selects __typename and then spreads ...Episode, which is the order
        // Item.FIELDS reads.
        return "query TvShowEpisodes($id: ID!, $season: Int!) {\n  allEpisodes(withTvShowId: $id, withSeason: $season) {\n    __typename\n    items {\n      __typename\n      ...Episode\n    }\n    cursor\n    hasMoreItems\n  }\n}\nfragment Episode on Episode {\n  __typename\n  id\n  season\n  number\n  name\n  bookmark {\n    __typename\n    position\n    complete\n  }\n}";
    }

    @Override
    public String operationId() {
        return "c4e6b63d5c37b28eb8db760b50058eed66b2445032b85279b93758ab04f5963c";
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
        // Returns a new DataMapper on every call, each carrying its own chain of nested mappers.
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
