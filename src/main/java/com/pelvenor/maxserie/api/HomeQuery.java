package com.pelvenor.maxserie.api;

import com.a.a.a.b.g;
import com.a.a.a.f_2;
import com.a.a.a.h;
import com.a.a.a.j;
import com.a.a.a.k;
import com.a.a.a.l;
import com.a.a.a.m;
import com.a.a.a.n;
import com.pelvenor.maxserie.api.fragment.TvShow;
import com.pelvenor.maxserie.api.fragment.TvShowWithLatestEpisode;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class HomeQuery implements h<HomeQuery.HomeData, HomeQuery.HomeData, f_2.b_2> {
    public static final com.a.a.a.g operationName = new com.a.a.a.g() {
        @Override
        public String a() {
            return "Home";
        }
    };

    private final f_2.b_2 variables = f_2.a;

    @Override
    public com.a.a.a.g d() {
        return operationName;
    }

    @Override
    public String a() {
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

    @Override
    public String e() {
        return "2323158be1818cb91c184da81b3f2c7b9aa3c641b5b91169dc76fc5d07241f29";
    }

    @Override
    public f_2.b_2 b() {
        return variables;
    }

    @Override
    public k<HomeData> c() {
        return new HomeData.HomeDataMapper();
    }

    @Override
    public HomeData a(HomeData data) {
        return data;
    }

    public static class HomeData implements f_2.a_2 {
        static final j[] responseFields = new j[]{
                j.d("latest", "allTvShows", new com.a.a.a.b.f_2(1)
                        .a("sort", "latest").a(), false, Collections.emptyList()),
                j.d("popular", "allTvShows", new com.a.a.a.b.f_2(1)
                        .a("sort", "popular").a(), false, Collections.emptyList()),
                j.d("newlyAdded", "allTvShows", new com.a.a.a.b.f_2(1)
                        .a("sort", "newly_added").a(), false, Collections.emptyList())
        };

        final LatestSection latest;

        final PopularSection popular;

        final NewlyAddedSection newlyAdded;

        private volatile String cachedToString;

        private volatile int cachedHashCode;

        private volatile boolean hashCodeComputed;

        public HomeData(LatestSection latest, PopularSection popular, NewlyAddedSection newlyAdded) {
            this.latest = g.a(latest, "latest == null");
            this.popular = g.a(popular, "popular == null");
            this.newlyAdded = g.a(newlyAdded, "newlyAdded == null");
        }

        @Override
        public l a() {
            return new l() {
                @Override
                public void a(n writer) {
                    writer.a(responseFields[0], latest.marshaller());
                    writer.a(responseFields[1], popular.marshaller());
                    writer.a(responseFields[2], newlyAdded.marshaller());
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
            if (cachedToString == null) {
                cachedToString = "Data{"
                        + "latest=" + latest + ", "
                        + "popular=" + popular + ", "
                        + "newlyAdded=" + newlyAdded
                        + "}";
            }
            return cachedToString;
        }

        public static final class HomeDataMapper implements k<HomeData> {
            final LatestSection.LatestSectionMapper latestFieldMapper = new LatestSection.LatestSectionMapper();

            final PopularSection.PopularSectionMapper popularFieldMapper = new PopularSection.PopularSectionMapper();

            final NewlyAddedSection.NewlyAddedSectionMapper newlyAddedFieldMapper = new NewlyAddedSection.NewlyAddedSectionMapper();

            @Override
            public HomeData a(m reader) {
                final LatestSection latest = reader.a(responseFields[0], new m.d_2<LatestSection>() {
                    @Override
                    public LatestSection a(m reader) {
                        return latestFieldMapper.a(reader);
                    }
                });
                final PopularSection popular = reader.a(responseFields[1], new m.d_2<PopularSection>() {
                    @Override
                    public PopularSection a(m reader) {
                        return popularFieldMapper.a(reader);
                    }
                });
                final NewlyAddedSection newlyAdded = reader.a(responseFields[2], new m.d_2<NewlyAddedSection>() {
                    @Override
                    public NewlyAddedSection a(m reader) {
                        return newlyAddedFieldMapper.a(reader);
                    }
                });
                return new HomeData(latest, popular, newlyAdded);
            }
        }
    }

    public static class LatestSection {
        static final j[] responseFields = new j[]{
                j.a("__typename", "__typename", null, false, Collections.emptyList()),
                j.e("items", "items", null, false, Collections.emptyList())
        };

        final String typename;

        final List<LatestSection.Item> items;

        private volatile String cachedToString;

        private volatile int cachedHashCode;

        private volatile boolean hashCodeComputed;

        public LatestSection(String typename, List<LatestSection.Item> items) {
            this.typename = g.a(typename, "__typename == null");
            this.items = g.a(items, "items == null");
        }

        public List<LatestSection.Item> getItems() {
            return this.items;
        }

        public l marshaller() {
            return new l() {
                @Override
                public void a(n writer) {
                    writer.a(responseFields[0], typename);
                    writer.a(responseFields[1], items, new n.b_2() {
                        @Override
                        public void a(Object value, n.a_2 listItemWriter) {
                            listItemWriter.a(((LatestSection.Item) value).marshaller());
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
                return this.typename.equals(that.typename)
                        && this.items.equals(that.items);
            }
            return false;
        }

        @Override
        public int hashCode() {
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
                cachedToString = "Latest{"
                        + "__typename=" + typename + ", "
                        + "items=" + items
                        + "}";
            }
            return cachedToString;
        }

        public static final class LatestSectionMapper implements k<LatestSection> {
            final LatestSection.Item.ItemMapper itemFieldMapper = new LatestSection.Item.ItemMapper();

            @Override
            public LatestSection a(m reader) {
                final String typename = reader.a(responseFields[0]);
                final List<LatestSection.Item> items = reader.a(responseFields[1], new m.c_2<LatestSection.Item>() {
                    @Override
                    public LatestSection.Item a(m.b_2 reader) {
                        return reader.a(new m.d_2<LatestSection.Item>() {
                            @Override
                            public LatestSection.Item a(m reader) {
                                return itemFieldMapper.a(reader);
                            }
                        });
                    }
                });
                return new LatestSection(typename, items);
            }
        }

        public static class Item {
            static final j[] responseFields = new j[]{
                    j.a("__typename", "__typename", null, false, Collections.emptyList()),
                    j.a("__typename", "__typename", Arrays.asList("TvShow"))
            };

            final String typename;

            private final Fragments fragments;

            private volatile String cachedToString;

            private volatile int cachedHashCode;

            private volatile boolean hashCodeComputed;

            public Item(String typename, Fragments fragments) {
                this.typename = g.a(typename, "__typename == null");
                this.fragments = g.a(fragments, "fragments == null");
            }

            public Fragments getFragments() {
                return this.fragments;
            }

            public l marshaller() {
                return new l() {
                    @Override
                    public void a(n writer) {
                        writer.a(responseFields[0], typename);
                        fragments.marshaller().a(writer);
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
                    return this.typename.equals(that.typename)
                            && this.fragments.equals(that.fragments);
                }
                return false;
            }

            @Override
            public int hashCode() {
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
                    cachedToString = "Item{"
                            + "__typename=" + typename + ", "
                            + "fragments=" + fragments
                            + "}";
                }
                return cachedToString;
            }

            public static final class ItemMapper implements k<LatestSection.Item> {
                final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

                @Override
                public LatestSection.Item a(m reader) {
                    final String typename = reader.a(responseFields[0]);
                    final Fragments fragments = reader.a(responseFields[1], new m.a_2<Fragments>() {
                        @Override
                        public Fragments a(String conditionalType, m reader) {
                            return fragmentsFieldMapper.a(reader, conditionalType);
                        }
                    });
                    return new LatestSection.Item(typename, fragments);
                }
            }

            public static class Fragments {
                final TvShowWithLatestEpisode tvShowWithLatestEpisode;

                private volatile String cachedToString;

                private volatile int cachedHashCode;

                private volatile boolean hashCodeComputed;

                public Fragments(TvShowWithLatestEpisode tvShowWithLatestEpisode) {
                    this.tvShowWithLatestEpisode = g.a(tvShowWithLatestEpisode, "tvShowWithLatestEpisode == null");
                }

                public TvShowWithLatestEpisode getTvShowWithLatestEpisode() {
                    return this.tvShowWithLatestEpisode;
                }

                public l marshaller() {
                    return new l() {
                        @Override
                        public void a(n writer) {
                            final TvShowWithLatestEpisode $tvShowWithLatestEpisode = tvShowWithLatestEpisode;
                            if ($tvShowWithLatestEpisode != null) {
                                $tvShowWithLatestEpisode.toMarshaller().a(writer);
                            }
                        }
                    };
                }

                @Override
                public boolean equals(Object o) {
                    if (o == this) {
                        return true;
                    }
                    if (o instanceof LatestSection.Item.Fragments) {
                        LatestSection.Item.Fragments that = (LatestSection.Item.Fragments) o;
                        return this.tvShowWithLatestEpisode.equals(that.tvShowWithLatestEpisode);
                    }
                    return false;
                }

                @Override
                public int hashCode() {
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
                        cachedToString = "Fragments{"
                                + "tvShowWithLatestEpisode=" + tvShowWithLatestEpisode
                                + "}";
                    }
                    return cachedToString;
                }

                public static final class Mapper {
                    final TvShowWithLatestEpisode.Mapper tvShowWithLatestEpisodeFieldMapper = new TvShowWithLatestEpisode.Mapper();

                    public LatestSection.Item.Fragments a(m reader, String conditionalType) {
                        TvShowWithLatestEpisode tvShowWithLatestEpisode = null;
                        if (TvShowWithLatestEpisode.POSSIBLE_TYPES.contains(conditionalType)) {
                            tvShowWithLatestEpisode = tvShowWithLatestEpisodeFieldMapper.a(reader);
                        }
                        return new LatestSection.Item.Fragments(g.a(tvShowWithLatestEpisode, "tvShowWithLatestEpisode == null"));
                    }
                }
            }
        }
    }

    public static class PopularSection {
        static final j[] responseFields = new j[]{
                j.a("__typename", "__typename", null, false, Collections.emptyList()),
                j.e("items", "items", null, false, Collections.emptyList())
        };

        final String typename;

        final List<PopularSection.Item> items;

        private volatile String cachedToString;

        private volatile int cachedHashCode;

        private volatile boolean hashCodeComputed;

        public PopularSection(String typename, List<PopularSection.Item> items) {
            this.typename = g.a(typename, "__typename == null");
            this.items = g.a(items, "items == null");
        }

        public List<PopularSection.Item> getItems() {
            return this.items;
        }

        public l marshaller() {
            return new l() {
                @Override
                public void a(n writer) {
                    writer.a(responseFields[0], typename);
                    writer.a(responseFields[1], items, new n.b_2() {
                        @Override
                        public void a(Object value, n.a_2 listItemWriter) {
                            listItemWriter.a(((PopularSection.Item) value).marshaller());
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
                return this.typename.equals(that.typename)
                        && this.items.equals(that.items);
            }
            return false;
        }

        @Override
        public int hashCode() {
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
                cachedToString = "Popular{"
                        + "__typename=" + typename + ", "
                        + "items=" + items
                        + "}";
            }
            return cachedToString;
        }

        public static final class PopularSectionMapper implements k<PopularSection> {
            final PopularSection.Item.ItemMapper itemFieldMapper = new PopularSection.Item.ItemMapper();

            @Override
            public PopularSection a(m reader) {
                final String typename = reader.a(responseFields[0]);
                final List<PopularSection.Item> items = reader.a(responseFields[1], new m.c_2<PopularSection.Item>() {
                    @Override
                    public PopularSection.Item a(m.b_2 reader) {
                        return reader.a(new m.d_2<PopularSection.Item>() {
                            @Override
                            public PopularSection.Item a(m reader) {
                                return itemFieldMapper.a(reader);
                            }
                        });
                    }
                });
                return new PopularSection(typename, items);
            }
        }

        public static class Item {
            static final j[] responseFields = new j[]{
                    j.a("__typename", "__typename", null, false, Collections.emptyList()),
                    j.a("__typename", "__typename", Arrays.asList("TvShow"))
            };

            final String typename;

            private final Fragments fragments;

            private volatile String cachedToString;

            private volatile int cachedHashCode;

            private volatile boolean hashCodeComputed;

            public Item(String typename, Fragments fragments) {
                this.typename = g.a(typename, "__typename == null");
                this.fragments = g.a(fragments, "fragments == null");
            }

            public Fragments getFragments() {
                return this.fragments;
            }

            public l marshaller() {
                return new l() {
                    @Override
                    public void a(n writer) {
                        writer.a(responseFields[0], typename);
                        fragments.marshaller().a(writer);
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
                    return this.typename.equals(that.typename)
                            && this.fragments.equals(that.fragments);
                }
                return false;
            }

            @Override
            public int hashCode() {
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
                    cachedToString = "Item1{"
                            + "__typename=" + typename + ", "
                            + "fragments=" + fragments
                            + "}";
                }
                return cachedToString;
            }

            public static final class ItemMapper implements k<PopularSection.Item> {
                final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

                @Override
                public PopularSection.Item a(m reader) {
                    final String typename = reader.a(responseFields[0]);
                    final Fragments fragments = reader.a(responseFields[1], new m.a_2<Fragments>() {
                        @Override
                        public Fragments a(String conditionalType, m reader) {
                            return fragmentsFieldMapper.a(reader, conditionalType);
                        }
                    });
                    return new PopularSection.Item(typename, fragments);
                }
            }

            public static class Fragments {
                final TvShow tvShow;

                private volatile String cachedToString;

                private volatile int cachedHashCode;

                private volatile boolean hashCodeComputed;

                public Fragments(TvShow tvShow) {
                    this.tvShow = g.a(tvShow, "tvShow == null");
                }

                public TvShow getTvShow() {
                    return this.tvShow;
                }

                public l marshaller() {
                    return new l() {
                        @Override
                        public void a(n writer) {
                            final TvShow $tvShow = tvShow;
                            if ($tvShow != null) {
                                $tvShow.marshaller().a(writer);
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
                        return this.tvShow.equals(that.tvShow);
                    }
                    return false;
                }

                @Override
                public int hashCode() {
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

                public static final class Mapper {
                    final TvShow.Mapper tvShowFieldMapper = new TvShow.Mapper();

                    public PopularSection.Item.Fragments a(m reader, String conditionalType) {
                        TvShow tvShow = null;
                        if (TvShow.POSSIBLE_TYPES.contains(conditionalType)) {
                            tvShow = tvShowFieldMapper.a(reader);
                        }
                        return new PopularSection.Item.Fragments(g.a(tvShow, "tvShow == null"));
                    }
                }
            }
        }
    }

    public static class NewlyAddedSection {
        static final j[] responseFields = new j[]{
                j.a("__typename", "__typename", null, false, Collections.emptyList()),
                j.e("items", "items", null, false, Collections.emptyList())
        };

        final String typename;

        final List<NewlyAddedSection.Item> items;

        private volatile String cachedToString;

        private volatile int cachedHashCode;

        private volatile boolean hashCodeComputed;

        public NewlyAddedSection(String typename, List<NewlyAddedSection.Item> items) {
            this.typename = g.a(typename, "__typename == null");
            this.items = g.a(items, "items == null");
        }

        public List<NewlyAddedSection.Item> getItems() {
            return this.items;
        }

        public l marshaller() {
            return new l() {
                @Override
                public void a(n writer) {
                    writer.a(responseFields[0], typename);
                    writer.a(responseFields[1], items, new n.b_2() {
                        @Override
                        public void a(Object value, n.a_2 listItemWriter) {
                            listItemWriter.a(((NewlyAddedSection.Item) value).marshaller());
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
                return this.typename.equals(that.typename)
                        && this.items.equals(that.items);
            }
            return false;
        }

        @Override
        public int hashCode() {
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
                cachedToString = "NewlyAdded{"
                        + "__typename=" + typename + ", "
                        + "items=" + items
                        + "}";
            }
            return cachedToString;
        }

        public static final class NewlyAddedSectionMapper implements k<NewlyAddedSection> {
            final NewlyAddedSection.Item.ItemMapper itemFieldMapper = new NewlyAddedSection.Item.ItemMapper();

            @Override
            public NewlyAddedSection a(m reader) {
                final String typename = reader.a(responseFields[0]);
                final List<NewlyAddedSection.Item> items = reader.a(responseFields[1], new m.c_2<NewlyAddedSection.Item>() {
                    @Override
                    public NewlyAddedSection.Item a(m.b_2 reader) {
                        return reader.a(new m.d_2<NewlyAddedSection.Item>() {
                            @Override
                            public NewlyAddedSection.Item a(m reader) {
                                return itemFieldMapper.a(reader);
                            }
                        });
                    }
                });
                return new NewlyAddedSection(typename, items);
            }
        }

        public static class Item {
            static final j[] responseFields = new j[]{
                    j.a("__typename", "__typename", null, false, Collections.emptyList()),
                    j.a("__typename", "__typename", Arrays.asList("TvShow"))
            };

            final String typename;

            private final Fragments fragments;

            private volatile String cachedToString;

            private volatile int cachedHashCode;

            private volatile boolean hashCodeComputed;

            public Item(String typename, Fragments fragments) {
                this.typename = g.a(typename, "__typename == null");
                this.fragments = g.a(fragments, "fragments == null");
            }

            public Fragments getFragments() {
                return this.fragments;
            }

            public l marshaller() {
                return new l() {
                    @Override
                    public void a(n writer) {
                        writer.a(responseFields[0], typename);
                        fragments.marshaller().a(writer);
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
                    return this.typename.equals(that.typename)
                            && this.fragments.equals(that.fragments);
                }
                return false;
            }

            @Override
            public int hashCode() {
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
                    cachedToString = "Item2{"
                            + "__typename=" + typename + ", "
                            + "fragments=" + fragments
                            + "}";
                }
                return cachedToString;
            }

            public static final class ItemMapper implements k<NewlyAddedSection.Item> {
                final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

                @Override
                public NewlyAddedSection.Item a(m reader) {
                    final String typename = reader.a(responseFields[0]);
                    final Fragments fragments = reader.a(responseFields[1], new m.a_2<Fragments>() {
                        @Override
                        public Fragments a(String conditionalType, m reader) {
                            return fragmentsFieldMapper.a(reader, conditionalType);
                        }
                    });
                    return new NewlyAddedSection.Item(typename, fragments);
                }
            }

            public static class Fragments {
                final TvShow tvShow;

                private volatile String cachedToString;

                private volatile int cachedHashCode;

                private volatile boolean hashCodeComputed;

                public Fragments(TvShow tvShow) {
                    this.tvShow = g.a(tvShow, "tvShow == null");
                }

                public TvShow getTvShow() {
                    return this.tvShow;
                }

                public l marshaller() {
                    return new l() {
                        @Override
                        public void a(n writer) {
                            final TvShow $tvShow = tvShow;
                            if ($tvShow != null) {
                                $tvShow.marshaller().a(writer);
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
                        return this.tvShow.equals(that.tvShow);
                    }
                    return false;
                }

                @Override
                public int hashCode() {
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

                public static final class Mapper {
                    final TvShow.Mapper tvShowFieldMapper = new TvShow.Mapper();

                    public NewlyAddedSection.Item.Fragments a(m reader, String conditionalType) {
                        TvShow tvShow = null;
                        if (TvShow.POSSIBLE_TYPES.contains(conditionalType)) {
                            tvShow = tvShowFieldMapper.a(reader);
                        }
                        return new NewlyAddedSection.Item.Fragments(g.a(tvShow, "tvShow == null"));
                    }
                }
            }
        }
    }
}
