/*
 * Sends a single GraphQL read named "Home" that fetches three differently sorted lists of TV shows
 * in one request, and turns the response into immutable value objects. The Apollo runtime reads
 * queryDocument(), operationId() and variables() to build the request, then takes the mapper from
 * responseFieldMapper() to read the reply. HomeDataMapper reads the three aliased sections in a
 * fixed order. Each section mapper reads `__typename` and then the `items` list, and each item
 * mapper branches on the item's concrete type to a Fragments mapper that calls the TvShow or
 * TvShowWithLatestEpisode mapper. Every marshaller() follows the same path in reverse, writing the
 * same fields in the same order. Each value object builds its hashCode and toString on first use
 * and keeps them in volatile fields.
 */
package com.pelvenor.maxserie.api;

import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.pelvenor.maxserie.api.fragment.TvShow;
import com.pelvenor.maxserie.api.fragment.TvShowWithLatestEpisode;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The operation takes no variables, and the parsed data is handed back unchanged, so HomeData
 * serves as both the raw data type and the wrapped data type.
 */
public final class HomeQuery implements Query<HomeQuery.HomeData, HomeQuery.HomeData, Operation.Variables> {
    /**
     * A single shared constant returned by name() for every instance; its "Home" matches the
     * operation name declared in queryDocument().
     */
    public static final OperationName operationName = new OperationName() {
        @Override
        public String name() {
            return "Home";
        }
    };

    /**
     * Set to the shared empty variables object because the query document declares no `$`
     * parameters.
     */
    private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

    @Override
    public OperationName name() {
        return operationName;
    }

    @Override
    public String queryDocument() {
        // The three aliases (latest, popular, newlyAdded) each select the same root field
        // allTvShows with a different sort argument; the aliases let all three results sit side by
        // side in one response object. Only `latest` spreads TvShowWithLatestEpisode, which also
        // asks for latestEpisode; the other two spread the lighter TvShow fragment. The alias
        // names and sort values here must stay in step with HomeData.responseFields, because the
        // reader finds each section by its alias.
        return "query Home {\n" +
                "  latest: allTvShows(sort: \"latest\") {\n" +
                "    __typename\n" +
                "    items {\n" +
                "      __typename\n" +
                "      ...TvShowWithLatestEpisode\n" +
                "    }\n" +
                "  }\n" +
                "  popular: allTvShows(sort: \"popular\") {\n" +
                "    __typename\n" +
                "    items {\n" +
                "      __typename\n" +
                "      ...TvShow\n" +
                "    }\n" +
                "  }\n" +
                "  newlyAdded: allTvShows(sort: \"newly_added\") {\n" +
                "    __typename\n" +
                "    items {\n" +
                "      __typename\n" +
                "      ...TvShow\n" +
                "    }\n" +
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
                "}\n" +
                "fragment TvShowWithLatestEpisode on TvShow {\n" +
                "  __typename\n" +
                "  id\n" +
                "  name\n" +
                "  year\n" +
                "  posterImage {\n" +
                "    __typename\n" +
                "    small\n" +
                "  }\n" +
                "  latestEpisode {\n" +
                "    __typename\n" +
                "    id\n" +
                "    season\n" +
                "    number\n" +
                "  }\n" +
                "}";
    }

    /**
     * Returns a constant identifier for this operation; it is a literal and is not computed from
     * queryDocument() when this method runs.
     */
    @Override
    public String operationId() {
        return "2323158be1818cb91c184da81b3f2c7b9aa3c641b5b91169dc76fc5d07241f29";
    }

    @Override
    public Operation.Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<HomeData> responseFieldMapper() {
        // Each call builds a new HomeDataMapper, and with it a new tree of section, item and
        // fragment mappers held in final fields.
        return new HomeData.HomeDataMapper();
    }

    /**
     * Identity, because the query's data type and its wrapped type are the same class.
     */
    @Override
    public HomeData wrapData(HomeData data) {
        return data;
    }

    /**
     * Root of the parsed reply; holds one object for each alias, and the constructor requires all
     * three to be present.
     */
    public static class HomeData implements Operation.Data {
        /**
         * Positions matter: marshaller() and HomeDataMapper.map() refer to these entries as [0],
         * [1] and [2], so reordering them would swap sections. Each entry pairs the response alias
         * with the real field name allTvShows and the same sort argument used in the document; the
         * `false` marks the field as not optional.
         */
        static final ResponseField[] responseFields = new ResponseField[]{
                ResponseField.forObject("latest", "allTvShows", new UnmodifiableMapBuilder(1)
                        .put("sort", "latest").build(), false, Collections.emptyList()),
                ResponseField.forObject("popular", "allTvShows", new UnmodifiableMapBuilder(1)
                        .put("sort", "popular").build(), false, Collections.emptyList()),
                ResponseField.forObject("newlyAdded", "allTvShows", new UnmodifiableMapBuilder(1)
                        .put("sort", "newly_added").build(), false, Collections.emptyList())
        };

        final LatestSection latest;

        final PopularSection popular;

        final NewlyAddedSection newlyAdded;

        /**
         * Lazily built text; null means toString() has not built it yet.
         */
        private volatile String cachedToString;

        /**
         * Holds the hash once it has been computed; it is read only after hashCodeComputed is
         * true.
         */
        private volatile int cachedHashCode;

        /**
         * A separate flag is needed because 0 is a valid hash, so cachedHashCode alone cannot tell
         * "not computed yet" apart from "computed and equal to 0".
         */
        private volatile boolean hashCodeComputed;

        public HomeData(LatestSection latest, PopularSection popular, NewlyAddedSection newlyAdded) {
            // Utils.checkNotNull rejects a null section with the given message, so a reply that
            // yields no object for any alias fails here rather than later in a getter.
            this.latest = Utils.checkNotNull(latest, "latest == null");
            this.popular = Utils.checkNotNull(popular, "popular == null");
            this.newlyAdded = Utils.checkNotNull(newlyAdded, "newlyAdded == null");
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            // Writes the sections in responseFields order; each section's own marshaller fills in
            // the nested object under its alias.
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeObject(responseFields[0], latest.marshaller());
                    writer.writeObject(responseFields[1], popular.marshaller());
                    writer.writeObject(responseFields[2], newlyAdded.marshaller());
                }
            };
        }

        public LatestSection getLatest() {
            return this.latest;
        }

        public PopularSection getPopular() {
            return this.popular;
        }

        public NewlyAddedSection getNewlyAdded() {
            return this.newlyAdded;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Value equality over all three sections, so two replies with equal content compare
            // equal even when they are different instances.
            if (o instanceof HomeData) {
                HomeData that = (HomeData) o;
                return this.latest.equals(that.latest)
                        && this.popular.equals(that.popular)
                        && this.newlyAdded.equals(that.newlyAdded);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Starts at 1 and, for each field in turn, multiplies by 1000003 and XORs in that
            // field's hash; int overflow simply wraps. Example: if latest hashes to 0, the first
            // step gives 1 * 1000003 ^ 0 = 1000003, which is then multiplied again before popular
            // is mixed in. The fields are final, so the stored result stays valid.
            if (!hashCodeComputed) {
                int hash = 1;
                hash *= 1000003;
                hash ^= latest.hashCode();
                hash *= 1000003;
                hash ^= popular.hashCode();
                hash *= 1000003;
                hash ^= newlyAdded.hashCode();
                cachedHashCode = hash;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            // Concurrent first calls may each build the string; every build reads the same final
            // fields and stores equal text.
            if (cachedToString == null) {
                // The label is "Data{", not the class name, so log lines show that prefix.
                cachedToString = "Data{"
                        + "latest=" + latest + ", "
                        + "popular=" + popular + ", "
                        + "newlyAdded=" + newlyAdded
                        + "}";
            }
            return cachedToString;
        }

        /**
         * Holds one mapper per section in final fields, and reuses them on every call to map().
         */
        public static final class HomeDataMapper implements ResponseFieldMapper<HomeData> {
            final LatestSection.LatestSectionMapper latestFieldMapper = new LatestSection.LatestSectionMapper();

            final PopularSection.PopularSectionMapper popularFieldMapper = new PopularSection.PopularSectionMapper();

            final NewlyAddedSection.NewlyAddedSectionMapper newlyAddedFieldMapper = new NewlyAddedSection.NewlyAddedSectionMapper();

            @Override
            public HomeData map(ResponseReader reader) {
                // The reader finds the object under the `latest` alias and passes a reader scoped
                // to that object to LatestSectionMapper. If it yields null, the HomeData
                // constructor rejects it.
                final LatestSection latest = reader.readObject(responseFields[0], new ResponseReader.ObjectReader<LatestSection>() {
                    @Override
                    public LatestSection read(ResponseReader reader) {
                        return latestFieldMapper.map(reader);
                    }
                });
                // Same pattern for the `popular` alias, using the second field descriptor.
                final PopularSection popular = reader.readObject(responseFields[1], new ResponseReader.ObjectReader<PopularSection>() {
                    @Override
                    public PopularSection read(ResponseReader reader) {
                        return popularFieldMapper.map(reader);
                    }
                });
                // Same pattern for the `newlyAdded` alias, using the third field descriptor.
                final NewlyAddedSection newlyAdded = reader.readObject(responseFields[2], new ResponseReader.ObjectReader<NewlyAddedSection>() {
                    @Override
                    public NewlyAddedSection read(ResponseReader reader) {
                        return newlyAddedFieldMapper.map(reader);
                    }
                });
                // Reads follow the same index order as the marshaller's writes, so one HomeData
                // makes a round trip field by field.
                return new HomeData(latest, popular, newlyAdded);
            }
        }
    }

    /**
     * Payload of the `latest` alias: its reported `__typename` and the list of show items, each
     * carrying TvShowWithLatestEpisode data.
     */
    public static class LatestSection {
        /**
         * Index 0 is `__typename` and index 1 is `items`; both are marked not optional, and the
         * marshaller and mapper use them by position.
         */
        static final ResponseField[] responseFields = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forList("items", "items", null, false, Collections.emptyList())
        };

        final String typename;

        final List<LatestSection.Item> items;

        private volatile String cachedToString;

        private volatile int cachedHashCode;

        private volatile boolean hashCodeComputed;

        /**
         * Both arguments are required; an empty items list is accepted and simply means the
         * section has no shows.
         */
        public LatestSection(String typename, List<LatestSection.Item> items) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.items = Utils.checkNotNull(items, "items == null");
        }

        /**
         * Returns the stored list itself; no copy is made here.
         */
        public List<LatestSection.Item> getItems() {
            return this.items;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(responseFields[0], typename);
                    // writeList calls back with the list and an item writer; the raw List type is
                    // why each element is cast to LatestSection.Item before its marshaller is
                    // written as a nested object.
                    writer.writeList(responseFields[1], items, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Object value : items) listItemWriter.writeObject(((LatestSection.Item) value).marshaller());
                        }
                    });
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof LatestSection) {
                LatestSection that = (LatestSection) o;
                // List.equals compares element by element and in order, so the same shows in a
                // different order are not equal.
                return this.typename.equals(that.typename)
                        && this.items.equals(that.items);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same multiply-by-1000003 and XOR scheme as HomeData, over typename and then items.
            if (!hashCodeComputed) {
                int hash = 1;
                hash *= 1000003;
                hash ^= typename.hashCode();
                hash *= 1000003;
                hash ^= items.hashCode();
                cachedHashCode = hash;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                // The label is "Latest{", so the text starts with the alias name rather than the
                // class name.
                cachedToString = "Latest{"
                        + "__typename=" + typename + ", "
                        + "items=" + items
                        + "}";
            }
            return cachedToString;
        }

        /**
         * Reuses a single ItemMapper for every element of the list.
         */
        public static final class LatestSectionMapper implements ResponseFieldMapper<LatestSection> {
            final LatestSection.Item.ItemMapper itemFieldMapper = new LatestSection.Item.ItemMapper();

            @Override
            public LatestSection map(ResponseReader reader) {
                final String typename = reader.readString(responseFields[0]);
                // The list callback runs once per element and reads each element as an object
                // through ItemMapper; a response with no elements produces an empty list.
                final List<LatestSection.Item> items = reader.readList(responseFields[1], new ResponseReader.ListReader<LatestSection.Item>() {
                    @Override
                    public LatestSection.Item read(ResponseReader.ListItemReader reader) {
                        return reader.readObject(new ResponseReader.ObjectReader<LatestSection.Item>() {
                            @Override
                            public LatestSection.Item read(ResponseReader reader) {
                                return itemFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new LatestSection(typename, items);
            }
        }

        /**
         * One show in the `latest` list: the object's `__typename` plus the fragment data selected
         * by that type.
         */
        public static class Item {
            /**
             * Entry [1] is a fragment descriptor keyed on `__typename` with the possible type
             * "TvShow"; the reader uses it to report the element's concrete type before the
             * fragment is read.
             */
            static final ResponseField[] responseFields = new ResponseField[]{
                    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                    ResponseField.forFragment("__typename", "__typename", Arrays.asList("TvShow"))
            };

            final String typename;

            /**
             * Kept private and exposed through getFragments(), so callers get at the show data
             * only through the fragment wrapper.
             */
            private final Fragments fragments;

            private volatile String cachedToString;

            private volatile int cachedHashCode;

            private volatile boolean hashCodeComputed;

            public Item(String typename, Fragments fragments) {
                this.typename = Utils.checkNotNull(typename, "__typename == null");
                this.fragments = Utils.checkNotNull(fragments, "fragments == null");
            }

            public Fragments getFragments() {
                return this.fragments;
            }

            /**
             * Writes `__typename` and then lets the fragments write their own fields into this
             * same writer, not into a nested object, so the fragment fields sit beside
             * `__typename` as the spread does in the document.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        writer.writeString(responseFields[0], typename);
                        fragments.marshaller().marshal(writer);
                    }
                };
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof LatestSection.Item) {
                    LatestSection.Item that = (LatestSection.Item) o;
                    // Equal only when both the type name and the fragment data match.
                    return this.typename.equals(that.typename)
                            && this.fragments.equals(that.fragments);
                }
                return false;
            }

            @Override
            public int hashCode() {
                // Same hashing scheme, over typename and then fragments.
                if (!hashCodeComputed) {
                    int hash = 1;
                    hash *= 1000003;
                    hash ^= typename.hashCode();
                    hash *= 1000003;
                    hash ^= fragments.hashCode();
                    cachedHashCode = hash;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    // The label is "Item{".
                    cachedToString = "Item{"
                            + "__typename=" + typename + ", "
                            + "fragments=" + fragments
                            + "}";
                }
                return cachedToString;
            }

            /**
             * Reuses one Fragments.Mapper for every item it maps.
             */
            public static final class ItemMapper implements ResponseFieldMapper<LatestSection.Item> {
                final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

                @Override
                public LatestSection.Item map(ResponseReader reader) {
                    // `__typename` is read first, through the plain string descriptor at index 0.
                    final String typename = reader.readString(responseFields[0]);
                    // readConditional passes the element's concrete type name as conditionalType,
                    // together with a reader over the same object, and the Fragments mapper
                    // chooses which fragment to read based on it.
                    final Fragments fragments = reader.readConditional(responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
                        @Override
                        public Fragments read(String conditionalType, ResponseReader reader) {
                            return fragmentsFieldMapper.map(reader, conditionalType);
                        }
                    });
                    return new LatestSection.Item(typename, fragments);
                }
            }

            /**
             * Wraps the single fragment that `latest` items spread; the constructor requires it to
             * be non-null.
             */
            public static class Fragments {
                final TvShowWithLatestEpisode tvShowWithLatestEpisode;

                private volatile String cachedToString;

                private volatile int cachedHashCode;

                private volatile boolean hashCodeComputed;

                public Fragments(TvShowWithLatestEpisode tvShowWithLatestEpisode) {
                    this.tvShowWithLatestEpisode = Utils.checkNotNull(tvShowWithLatestEpisode, "tvShowWithLatestEpisode == null");
                }

                public TvShowWithLatestEpisode getTvShowWithLatestEpisode() {
                    return this.tvShowWithLatestEpisode;
                }

                public ResponseFieldMarshaller marshaller() {
                    return new ResponseFieldMarshaller() {
                        @Override
                        public void marshal(ResponseWriter writer) {
                            // The fragment writes its own fields straight into the caller's
                            // writer, continuing the flat layout started by Item.marshaller().
                            final TvShowWithLatestEpisode $tvShowWithLatestEpisode = tvShowWithLatestEpisode;
                            if ($tvShowWithLatestEpisode != null) {
                                $tvShowWithLatestEpisode.marshaller().marshal(writer);
                            }
                        }
                    };
                }

                @Override
                public boolean equals(Object o) {
                    if (o == this) {
                        return true;
                    }
                    // Equality is decided by the TvShowWithLatestEpisode value alone.
                    if (o instanceof LatestSection.Item.Fragments) {
                        LatestSection.Item.Fragments that = (LatestSection.Item.Fragments) o;
                        return this.tvShowWithLatestEpisode.equals(that.tvShowWithLatestEpisode);
                    }
                    return false;
                }

                @Override
                public int hashCode() {
                    // Same hashing scheme with a single field. Example: a fragment hash of 5 gives
                    // 1000003 ^ 5 = 1000006.
                    if (!hashCodeComputed) {
                        int hash = 1;
                        hash *= 1000003;
                        hash ^= tvShowWithLatestEpisode.hashCode();
                        cachedHashCode = hash;
                        hashCodeComputed = true;
                    }
                    return cachedHashCode;
                }

                @Override
                public String toString() {
                    if (cachedToString == null) {
                        // The label is "Fragments{", the same label the other sections' Fragments
                        // classes use.
                        cachedToString = "Fragments{"
                                + "tvShowWithLatestEpisode=" + tvShowWithLatestEpisode
                                + "}";
                    }
                    return cachedToString;
                }

                /**
                 * Does not implement ResponseFieldMapper because it also needs the concrete type
                 * name that readConditional supplies.
                 */
                public static final class Mapper {
                    final TvShowWithLatestEpisode.Mapper tvShowWithLatestEpisodeFieldMapper = new TvShowWithLatestEpisode.Mapper();

                    /**
                     * Reads the fragment only when conditionalType is one of the types listed in
                     * TvShowWithLatestEpisode.POSSIBLE_TYPES; otherwise the local stays null.
                     */
                    public LatestSection.Item.Fragments map(ResponseReader reader, String conditionalType) {
                        TvShowWithLatestEpisode tvShowWithLatestEpisode = null;
                        if (TvShowWithLatestEpisode.POSSIBLE_TYPES.contains(conditionalType)) {
                            tvShowWithLatestEpisode = tvShowWithLatestEpisodeFieldMapper.map(reader);
                        }
                        // An item whose type is not a possible type leaves the value null, and
                        // checkNotNull then fails the whole parse instead of returning an item
                        // without show data.
                        return new LatestSection.Item.Fragments(Utils.checkNotNull(tvShowWithLatestEpisode, "tvShowWithLatestEpisode == null"));
                    }
                }
            }
        }
    }

    /**
     * Payload of the `popular` alias; it has the same shape as LatestSection, but its items carry
     * the lighter TvShow fragment with no latest episode.
     */
    public static class PopularSection {
        /**
         * Index 0 is `__typename` and index 1 is `items`, both not optional; the marshaller and
         * mapper below use them by position.
         */
        static final ResponseField[] responseFields = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forList("items", "items", null, false, Collections.emptyList())
        };

        final String typename;

        final List<PopularSection.Item> items;

        private volatile String cachedToString;

        private volatile int cachedHashCode;

        private volatile boolean hashCodeComputed;

        /**
         * Both arguments are required; an empty items list is allowed.
         */
        public PopularSection(String typename, List<PopularSection.Item> items) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.items = Utils.checkNotNull(items, "items == null");
        }

        /**
         * Returns the stored list itself; no copy is made.
         */
        public List<PopularSection.Item> getItems() {
            return this.items;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(responseFields[0], typename);
                    // The raw List in the callback is why each element is cast to
                    // PopularSection.Item before its marshaller is written as a nested object.
                    writer.writeList(responseFields[1], items, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Object value : items) listItemWriter.writeObject(((PopularSection.Item) value).marshaller());
                        }
                    });
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof PopularSection) {
                PopularSection that = (PopularSection) o;
                // Order-sensitive list equality, as in LatestSection.
                return this.typename.equals(that.typename)
                        && this.items.equals(that.items);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same multiply-and-XOR hashing, over typename and then items.
            if (!hashCodeComputed) {
                int hash = 1;
                hash *= 1000003;
                hash ^= typename.hashCode();
                hash *= 1000003;
                hash ^= items.hashCode();
                cachedHashCode = hash;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                // The label is "Popular{", after the alias.
                cachedToString = "Popular{"
                        + "__typename=" + typename + ", "
                        + "items=" + items
                        + "}";
            }
            return cachedToString;
        }

        /**
         * Reuses a single ItemMapper for every list element.
         */
        public static final class PopularSectionMapper implements ResponseFieldMapper<PopularSection> {
            final PopularSection.Item.ItemMapper itemFieldMapper = new PopularSection.Item.ItemMapper();

            @Override
            public PopularSection map(ResponseReader reader) {
                final String typename = reader.readString(responseFields[0]);
                // Runs once per list element, reading each one as an object through ItemMapper; no
                // elements give an empty list.
                final List<PopularSection.Item> items = reader.readList(responseFields[1], new ResponseReader.ListReader<PopularSection.Item>() {
                    @Override
                    public PopularSection.Item read(ResponseReader.ListItemReader reader) {
                        return reader.readObject(new ResponseReader.ObjectReader<PopularSection.Item>() {
                            @Override
                            public PopularSection.Item read(ResponseReader reader) {
                                return itemFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new PopularSection(typename, items);
            }
        }

        /**
         * One show in the `popular` list: its `__typename` plus the TvShow fragment data.
         */
        public static class Item {
            /**
             * As in the latest items, [1] is a fragment descriptor keyed on `__typename` with the
             * possible type "TvShow".
             */
            static final ResponseField[] responseFields = new ResponseField[]{
                    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                    ResponseField.forFragment("__typename", "__typename", Arrays.asList("TvShow"))
            };

            final String typename;

            private final Fragments fragments;

            private volatile String cachedToString;

            private volatile int cachedHashCode;

            private volatile boolean hashCodeComputed;

            /**
             * Both the type name and the fragment wrapper must be non-null.
             */
            public Item(String typename, Fragments fragments) {
                this.typename = Utils.checkNotNull(typename, "__typename == null");
                this.fragments = Utils.checkNotNull(fragments, "fragments == null");
            }

            public Fragments getFragments() {
                return this.fragments;
            }

            /**
             * Writes `__typename` and then the TvShow fields into the same writer, producing a
             * flat object.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        writer.writeString(responseFields[0], typename);
                        fragments.marshaller().marshal(writer);
                    }
                };
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof PopularSection.Item) {
                    PopularSection.Item that = (PopularSection.Item) o;
                    // Equal only when both the type name and the TvShow data match.
                    return this.typename.equals(that.typename)
                            && this.fragments.equals(that.fragments);
                }
                return false;
            }

            @Override
            public int hashCode() {
                // Same hashing scheme, over typename and then fragments.
                if (!hashCodeComputed) {
                    int hash = 1;
                    hash *= 1000003;
                    hash ^= typename.hashCode();
                    hash *= 1000003;
                    hash ^= fragments.hashCode();
                    cachedHashCode = hash;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    // The label is "Item1{", not "Item{", so printed items from this section are
                    // labelled differently from those in `latest`.
                    cachedToString = "Item1{"
                            + "__typename=" + typename + ", "
                            + "fragments=" + fragments
                            + "}";
                }
                return cachedToString;
            }

            /**
             * Reuses one Fragments.Mapper for every item.
             */
            public static final class ItemMapper implements ResponseFieldMapper<PopularSection.Item> {
                final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

                @Override
                public PopularSection.Item map(ResponseReader reader) {
                    final String typename = reader.readString(responseFields[0]);
                    // The reader supplies the element's concrete type name, and the Fragments
                    // mapper decides from it whether to read TvShow.
                    final Fragments fragments = reader.readConditional(responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
                        @Override
                        public Fragments read(String conditionalType, ResponseReader reader) {
                            return fragmentsFieldMapper.map(reader, conditionalType);
                        }
                    });
                    return new PopularSection.Item(typename, fragments);
                }
            }

            /**
             * Wraps the TvShow fragment that `popular` items spread; it is required to be
             * non-null.
             */
            public static class Fragments {
                final TvShow tvShow;

                private volatile String cachedToString;

                private volatile int cachedHashCode;

                private volatile boolean hashCodeComputed;

                public Fragments(TvShow tvShow) {
                    this.tvShow = Utils.checkNotNull(tvShow, "tvShow == null");
                }

                public TvShow getTvShow() {
                    return this.tvShow;
                }

                public ResponseFieldMarshaller marshaller() {
                    return new ResponseFieldMarshaller() {
                        @Override
                        public void marshal(ResponseWriter writer) {
                            // The TvShow fields go directly into the caller's writer, keeping them
                            // at the same level as `__typename`.
                            final TvShow $tvShow = tvShow;
                            if ($tvShow != null) {
                                $tvShow.marshaller().marshal(writer);
                            }
                        }
                    };
                }

                @Override
                public boolean equals(Object o) {
                    if (o == this) {
                        return true;
                    }
                    if (o instanceof PopularSection.Item.Fragments) {
                        PopularSection.Item.Fragments that = (PopularSection.Item.Fragments) o;
                        // Equality is decided by the TvShow value alone.
                        return this.tvShow.equals(that.tvShow);
                    }
                    return false;
                }

                @Override
                public int hashCode() {
                    // Single-field hash: 1 * 1000003, then XOR with tvShow's hash.
                    if (!hashCodeComputed) {
                        int hash = 1;
                        hash *= 1000003;
                        hash ^= tvShow.hashCode();
                        cachedHashCode = hash;
                        hashCodeComputed = true;
                    }
                    return cachedHashCode;
                }

                @Override
                public String toString() {
                    if (cachedToString == null) {
                        cachedToString = "Fragments{"
                                + "tvShow=" + tvShow
                                + "}";
                    }
                    return cachedToString;
                }

                /**
                 * Takes the concrete type name as well as the reader, so it cannot be used as a
                 * plain ResponseFieldMapper.
                 */
                public static final class Mapper {
                    final TvShow.Mapper tvShowFieldMapper = new TvShow.Mapper();

                    public PopularSection.Item.Fragments map(ResponseReader reader, String conditionalType) {
                        TvShow tvShow = null;
                        // Reads TvShow only when conditionalType is in TvShow.POSSIBLE_TYPES; any
                        // other type leaves the local null.
                        if (TvShow.POSSIBLE_TYPES.contains(conditionalType)) {
                            tvShow = tvShowFieldMapper.map(reader);
                        }
                        // A null here makes checkNotNull fail the parse, so every popular item
                        // that is returned carries TvShow data.
                        return new PopularSection.Item.Fragments(Utils.checkNotNull(tvShow, "tvShow == null"));
                    }
                }
            }
        }
    }

    /**
     * Payload of the `newlyAdded` alias; it has the same shape as PopularSection and also uses the
     * TvShow fragment, but it is a separate type so each section keeps its own classes.
     */
    public static class NewlyAddedSection {
        /**
         * Index 0 is `__typename` and index 1 is `items`, both not optional; they are used by
         * position below.
         */
        static final ResponseField[] responseFields = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forList("items", "items", null, false, Collections.emptyList())
        };

        final String typename;

        final List<NewlyAddedSection.Item> items;

        private volatile String cachedToString;

        private volatile int cachedHashCode;

        private volatile boolean hashCodeComputed;

        /**
         * Both arguments are required; an empty items list is allowed.
         */
        public NewlyAddedSection(String typename, List<NewlyAddedSection.Item> items) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.items = Utils.checkNotNull(items, "items == null");
        }

        /**
         * Returns the stored list itself; no copy is made.
         */
        public List<NewlyAddedSection.Item> getItems() {
            return this.items;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(responseFields[0], typename);
                    // Each raw list element is cast to NewlyAddedSection.Item, and its marshaller
                    // is written as a nested object.
                    writer.writeList(responseFields[1], items, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Object value : items) listItemWriter.writeObject(((NewlyAddedSection.Item) value).marshaller());
                        }
                    });
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof NewlyAddedSection) {
                NewlyAddedSection that = (NewlyAddedSection) o;
                // Order-sensitive comparison of the type name and then the items list.
                return this.typename.equals(that.typename)
                        && this.items.equals(that.items);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same hashing scheme, over typename and then items.
            if (!hashCodeComputed) {
                int hash = 1;
                hash *= 1000003;
                hash ^= typename.hashCode();
                hash *= 1000003;
                hash ^= items.hashCode();
                cachedHashCode = hash;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                // The label is "NewlyAdded{", after the alias.
                cachedToString = "NewlyAdded{"
                        + "__typename=" + typename + ", "
                        + "items=" + items
                        + "}";
            }
            return cachedToString;
        }

        /**
         * Reuses a single ItemMapper for every list element.
         */
        public static final class NewlyAddedSectionMapper implements ResponseFieldMapper<NewlyAddedSection> {
            final NewlyAddedSection.Item.ItemMapper itemFieldMapper = new NewlyAddedSection.Item.ItemMapper();

            @Override
            public NewlyAddedSection map(ResponseReader reader) {
                final String typename = reader.readString(responseFields[0]);
                // Runs once per list element, reading each one as an object through ItemMapper.
                final List<NewlyAddedSection.Item> items = reader.readList(responseFields[1], new ResponseReader.ListReader<NewlyAddedSection.Item>() {
                    @Override
                    public NewlyAddedSection.Item read(ResponseReader.ListItemReader reader) {
                        return reader.readObject(new ResponseReader.ObjectReader<NewlyAddedSection.Item>() {
                            @Override
                            public NewlyAddedSection.Item read(ResponseReader reader) {
                                return itemFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new NewlyAddedSection(typename, items);
            }
        }

        /**
         * One show in the `newlyAdded` list: its `__typename` plus the TvShow fragment data.
         */
        public static class Item {
            /**
             * [1] is the fragment descriptor keyed on `__typename` with the possible type
             * "TvShow", which readConditional in ItemMapper uses.
             */
            static final ResponseField[] responseFields = new ResponseField[]{
                    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                    ResponseField.forFragment("__typename", "__typename", Arrays.asList("TvShow"))
            };

            final String typename;

            private final Fragments fragments;

            private volatile String cachedToString;

            private volatile int cachedHashCode;

            private volatile boolean hashCodeComputed;

            /**
             * Both the type name and the fragment wrapper must be non-null.
             */
            public Item(String typename, Fragments fragments) {
                this.typename = Utils.checkNotNull(typename, "__typename == null");
                this.fragments = Utils.checkNotNull(fragments, "fragments == null");
            }

            public Fragments getFragments() {
                return this.fragments;
            }

            /**
             * Writes `__typename` and then the TvShow fields into the same writer, giving a flat
             * object.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        writer.writeString(responseFields[0], typename);
                        fragments.marshaller().marshal(writer);
                    }
                };
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof NewlyAddedSection.Item) {
                    NewlyAddedSection.Item that = (NewlyAddedSection.Item) o;
                    // Equal only when both the type name and the TvShow data match.
                    return this.typename.equals(that.typename)
                            && this.fragments.equals(that.fragments);
                }
                return false;
            }

            @Override
            public int hashCode() {
                // Same hashing scheme, over typename and then fragments.
                if (!hashCodeComputed) {
                    int hash = 1;
                    hash *= 1000003;
                    hash ^= typename.hashCode();
                    hash *= 1000003;
                    hash ^= fragments.hashCode();
                    cachedHashCode = hash;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    // The label is "Item2{", so printed items from this section are labelled apart
                    // from those in `latest` and `popular`.
                    cachedToString = "Item2{"
                            + "__typename=" + typename + ", "
                            + "fragments=" + fragments
                            + "}";
                }
                return cachedToString;
            }

            /**
             * Reuses one Fragments.Mapper for every item.
             */
            public static final class ItemMapper implements ResponseFieldMapper<NewlyAddedSection.Item> {
                final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

                @Override
                public NewlyAddedSection.Item map(ResponseReader reader) {
                    final String typename = reader.readString(responseFields[0]);
                    // The element's concrete type name arrives as conditionalType and is handed on
                    // to the Fragments mapper.
                    final Fragments fragments = reader.readConditional(responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
                        @Override
                        public Fragments read(String conditionalType, ResponseReader reader) {
                            return fragmentsFieldMapper.map(reader, conditionalType);
                        }
                    });
                    return new NewlyAddedSection.Item(typename, fragments);
                }
            }

            /**
             * Wraps the TvShow fragment that `newlyAdded` items spread; it is required to be
             * non-null.
             */
            public static class Fragments {
                final TvShow tvShow;

                private volatile String cachedToString;

                private volatile int cachedHashCode;

                private volatile boolean hashCodeComputed;

                public Fragments(TvShow tvShow) {
                    this.tvShow = Utils.checkNotNull(tvShow, "tvShow == null");
                }

                public TvShow getTvShow() {
                    return this.tvShow;
                }

                public ResponseFieldMarshaller marshaller() {
                    return new ResponseFieldMarshaller() {
                        @Override
                        public void marshal(ResponseWriter writer) {
                            // The TvShow fields go straight into the caller's writer, beside
                            // `__typename`.
                            final TvShow $tvShow = tvShow;
                            if ($tvShow != null) {
                                $tvShow.marshaller().marshal(writer);
                            }
                        }
                    };
                }

                @Override
                public boolean equals(Object o) {
                    if (o == this) {
                        return true;
                    }
                    if (o instanceof NewlyAddedSection.Item.Fragments) {
                        NewlyAddedSection.Item.Fragments that = (NewlyAddedSection.Item.Fragments) o;
                        // Equality is decided by the TvShow value alone.
                        return this.tvShow.equals(that.tvShow);
                    }
                    return false;
                }

                @Override
                public int hashCode() {
                    // Single-field hash: 1 * 1000003, then XOR with tvShow's hash.
                    if (!hashCodeComputed) {
                        int hash = 1;
                        hash *= 1000003;
                        hash ^= tvShow.hashCode();
                        cachedHashCode = hash;
                        hashCodeComputed = true;
                    }
                    return cachedHashCode;
                }

                @Override
                public String toString() {
                    if (cachedToString == null) {
                        cachedToString = "Fragments{"
                                + "tvShow=" + tvShow
                                + "}";
                    }
                    return cachedToString;
                }

                /**
                 * Needs the concrete type name as well as the reader, so it does not implement
                 * ResponseFieldMapper.
                 */
                public static final class Mapper {
                    final TvShow.Mapper tvShowFieldMapper = new TvShow.Mapper();

                    public NewlyAddedSection.Item.Fragments map(ResponseReader reader, String conditionalType) {
                        TvShow tvShow = null;
                        // Reads TvShow only for a type in TvShow.POSSIBLE_TYPES; for any other
                        // type name the local stays null.
                        if (TvShow.POSSIBLE_TYPES.contains(conditionalType)) {
                            tvShow = tvShowFieldMapper.map(reader);
                        }
                        // A null here makes checkNotNull fail the parse, so a returned newlyAdded
                        // item always has TvShow data.
                        return new NewlyAddedSection.Item.Fragments(Utils.checkNotNull(tvShow, "tvShow == null"));
                    }
                }
            }
        }
    }
}
