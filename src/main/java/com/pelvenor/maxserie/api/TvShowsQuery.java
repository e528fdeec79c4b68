package com.pelvenor.maxserie.api;

import com.a.a.a.b.f_2;
import com.a.a.a.b.g;
import com.a.a.a.b_2;
import com.a.a.a.c_2;
import com.a.a.a.d_2;
import com.a.a.a.h;
import com.a.a.a.k;
import com.a.a.a.l;
import com.a.a.a.m;
import com.a.a.a.n;
import com.pelvenor.maxserie.api.fragment.TvShow;
import com.pelvenor.maxserie.api.type.RequestVariable;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TvShowsQuery implements h<TvShowsQuery.Data, TvShowsQuery.Data, TvShowsQuery.Variables> {
  public static final String OPERATION_DEFINITION =
      "query TvShows($withGenreId: ID, $search: String, $sort: String, $cursor: String) {\n"
              + "  allTvShows(withGenreId: $withGenreId, search: $search, sort: $sort, count: 30, cursor: $cursor) {\n"
              + "    __typename\n"
              + "    items {\n"
              + "      __typename\n"
              + "      ...TvShow\n"
              + "    }\n"
              + "    cursor\n"
              + "    hasMoreItems\n"
              + "  }\n"
              + "}\n"
              + "fragment TvShow on TvShow {\n"
              + "  __typename\n"
              + "  id\n"
              + "  name\n"
              + "  year\n"
              + "  posterImage {\n"
              + "    __typename\n"
              + "    small\n"
              + "  }\n"
              + "}";

  public static final com.a.a.a.g OPERATION_NAME =
      new com.a.a.a.g() {
        @Override
        public String a() {
          return "TvShows";
        }
      };

  public static Builder builder() {
    return new Builder();
  }

  private final Variables variables;

  public TvShowsQuery(
      b_2<String> withGenreId,
      b_2<String> search,
      b_2<String> sort,
      b_2<String> cursor
  ) {
    g.a(withGenreId, "withGenreId == null");
    g.a(search, "search == null");
    g.a(sort, "sort == null");
    g.a(cursor, "cursor == null");
    variables = new Variables(withGenreId, search, sort, cursor);
  }

  @Override
  public String a() {
    return OPERATION_DEFINITION;
  }

  @Override
  public String e() {
    return "5425cbe9933c04e1ce6bf047f7afaf742994e4042b953f2922b2feb7207443aa";
  }

  @Override
  public k<Data> c() {
    return new Data.Mapper();
  }

  @Override
  public com.a.a.a.f_2.b_2 b() {
    return getVariables();
  }

  @Override
  public Data a(Data data) {
    return data;
  }

  @Override
  public com.a.a.a.g d() {
    return OPERATION_NAME;
  }

  public Variables getVariables() {
    return variables;
  }

  public static final class Builder {
    private b_2<String> withGenreId = b_2.a();

    private b_2<String> search = b_2.a();

    private b_2<String> sort = b_2.a();

    private b_2<String> cursor = b_2.a();

    Builder() {
    }

    public Builder withGenreId(String withGenreId) {
      this.withGenreId = b_2.a(withGenreId);
      return this;
    }

    public Builder search(String search) {
      this.search = b_2.a(search);
      return this;
    }

    public Builder sort(String sort) {
      this.sort = b_2.a(sort);
      return this;
    }

    public Builder cursor(String cursor) {
      this.cursor = b_2.a(cursor);
      return this;
    }

    public TvShowsQuery build() {
      return new TvShowsQuery(withGenreId, search, sort, cursor);
    }
  }

  public static final class Variables extends com.a.a.a.f_2.b_2 {
    private final b_2<String> withGenreId;

    private final b_2<String> search;

    private final b_2<String> sort;

    private final b_2<String> cursor;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(
        b_2<String> withGenreId,
        b_2<String> search,
        b_2<String> sort,
        b_2<String> cursor
    ) {
      this.withGenreId = withGenreId;
      this.search = search;
      this.sort = sort;
      this.cursor = cursor;
      if (withGenreId.b) {
        valueMap.put("withGenreId", withGenreId.a);
      }
      if (search.b) {
        valueMap.put("search", search.a);
      }
      if (sort.b) {
        valueMap.put("sort", sort.a);
      }
      if (cursor.b) {
        valueMap.put("cursor", cursor.a);
      }
    }

    @Override
    public Map<String, Object> a() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public c_2 b() {
      return new c_2() {
        @Override
        public void a(d_2 writer) {
          if (withGenreId.b) {
            writer.a("withGenreId", RequestVariable.ID, withGenreId.a != null ? (String) withGenreId.a : null);
          }
          if (search.b) {
            writer.a("search", (String) search.a);
          }
          if (sort.b) {
            writer.a("sort", (String) sort.a);
          }
          if (cursor.b) {
            writer.a("cursor", (String) cursor.a);
          }
        }
      };
    }
  }

  public static class Data implements com.a.a.a.f_2.a_2 {
    static final com.a.a.a.j[] FIELDS = {
        com.a.a.a.j.d("allTvShows", "allTvShows", new f_2(5)
            .a("withGenreId", new f_2(2)
                .a("kind", "Variable")
                .a("variableName", "withGenreId")
                .a())
            .a("search", new f_2(2)
                .a("kind", "Variable")
                .a("variableName", "search")
                .a())
            .a("sort", new f_2(2)
                .a("kind", "Variable")
                .a("variableName", "sort")
                .a())
            .a("count", 30)
            .a("cursor", new f_2(2)
                .a("kind", "Variable")
                .a("variableName", "cursor")
                .a())
            .a(), false, Collections.emptyList())
    };

    final AllTvShows allTvShows;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(AllTvShows allTvShows) {
      this.allTvShows = g.a(allTvShows, "allTvShows == null");
    }

    public AllTvShows getAllTvShows() {
      return this.allTvShows;
    }

    @Override
    public com.a.a.a.l a() {
      return new l() {
        @Override
        public void a(n writer) {
          writer.a(FIELDS[0], allTvShows.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "allTvShows=" + allTvShows
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.allTvShows.equals(that.allTvShows);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= allTvShows.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k<Data> {
      final AllTvShows.Mapper allTvShowsFieldMapper = new AllTvShows.Mapper();

      @Override
      public Data a(m reader) {
        final AllTvShows allTvShows = reader.a(FIELDS[0], new m.d_2<AllTvShows>() {
          @Override
          public AllTvShows a(m reader) {
            return allTvShowsFieldMapper.a(reader);
          }
        });
        return new Data(allTvShows);
      }
    }
  }

  public static class AllTvShows {
    static final com.a.a.a.j[] FIELDS = {
        com.a.a.a.j.a("__typename", "__typename", null, false, Collections.emptyList()),
        com.a.a.a.j.e("items", "items", null, false, Collections.emptyList()),
        com.a.a.a.j.a("cursor", "cursor", null, false, Collections.emptyList()),
        com.a.a.a.j.c("hasMoreItems", "hasMoreItems", null, false, Collections.emptyList())
    };

    final String $__typename;

    final List<Item> items;

    final String cursor;

    final boolean hasMoreItems;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public AllTvShows(
        String $__typename,
        List<Item> items,
        String cursor,
        boolean hasMoreItems
    ) {
      this.$__typename = g.a($__typename, "__typename == null");
      this.items = g.a(items, "items == null");
      this.cursor = g.a(cursor, "cursor == null");
      this.hasMoreItems = hasMoreItems;
    }

    public String get__typename() {
      return this.$__typename;
    }

    public List<Item> getItems() {
      return this.items;
    }

    public String getCursor() {
      return this.cursor;
    }

    public boolean getHasMoreItems() {
      return this.hasMoreItems;
    }

    public com.a.a.a.l marshaller() {
      return new l() {
        @Override
        public void a(n writer) {
          writer.a(FIELDS[0], $__typename);
          writer.a(FIELDS[1], items, new n.b_2() {
            @Override
            public void a(Object value, n.a_2 listItemWriter) {
              listItemWriter.a(((Item) value).marshaller());
            }
          });
          writer.a(FIELDS[2], cursor);
          writer.a(FIELDS[3], Boolean.valueOf(hasMoreItems));
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AllTvShows{"
          + "__typename=" + $__typename + ", "
          + "items=" + items + ", "
          + "cursor=" + cursor + ", "
          + "hasMoreItems=" + hasMoreItems
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AllTvShows) {
        AllTvShows that = (AllTvShows) o;
        return this.$__typename.equals(that.$__typename)
         && this.items.equals(that.items)
         && this.cursor.equals(that.cursor)
         && this.hasMoreItems == that.hasMoreItems;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= $__typename.hashCode();
        h *= 1000003;
        h ^= items.hashCode();
        h *= 1000003;
        h ^= cursor.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(hasMoreItems).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k<AllTvShows> {
      final Item.Mapper itemFieldMapper = new Item.Mapper();

      @Override
      public AllTvShows a(m reader) {
        final String $__typename = reader.a(FIELDS[0]);
        final List<Item> items = reader.a(FIELDS[1], new m.c_2<Item>() {
          @Override
          public Item a(m.b_2 reader) {
            return reader.a(new m.d_2<Item>() {
              @Override
              public Item a(m reader) {
                return itemFieldMapper.a(reader);
              }
            });
          }
        });
        final String cursor = reader.a(FIELDS[2]);
        final boolean hasMoreItems = reader.c(FIELDS[3]);
        return new AllTvShows($__typename, items, cursor, hasMoreItems);
      }
    }
  }

  public static class Item {
    static final com.a.a.a.j[] FIELDS = {
        com.a.a.a.j.a("__typename", "__typename", null, false, Collections.emptyList()),
        com.a.a.a.j.a("__typename", "__typename", Arrays.asList("TvShow"))
    };

    final String $__typename;

    final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Item(
        String $__typename,
        Fragments fragments
    ) {
      this.$__typename = g.a($__typename, "__typename == null");
      this.fragments = g.a(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public com.a.a.a.l marshaller() {
      return new l() {
        @Override
        public void a(n writer) {
          writer.a(FIELDS[0], $__typename);
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Item{"
          + "__typename=" + $__typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Item) {
        Item that = (Item) o;
        return this.$__typename.equals(that.$__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= $__typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k<Item> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Item a(m reader) {
        final String $__typename = reader.a(FIELDS[0]);
        final Fragments fragments = reader.a(FIELDS[1], new m.a_2<Fragments>() {
          @Override
          public Fragments a(String typename, m reader) {
            return fragmentsFieldMapper.a(reader, typename);
          }
        });
        return new Item($__typename, fragments);
      }
    }

    public static class Fragments {
      final TvShow tvShow;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(TvShow tvShow) {
        this.tvShow = g.a(tvShow, "tvShow == null");
      }

      public TvShow getTvShow() {
        return this.tvShow;
      }

      public com.a.a.a.l marshaller() {
        return new l() {
          @Override
          public void a(n writer) {
            final TvShow $this = tvShow;
            if ($this != null) {
              $this.marshaller().a(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "tvShow=" + tvShow
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.tvShow.equals(that.tvShow);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= tvShow.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        final TvShow.Mapper tvShowFieldMapper = new TvShow.Mapper();

        // The TvShow fragment is only read when the typename is one of its possible types.
        public Fragments a(m reader, String typename) {
          TvShow tvShow = null;
          if (TvShow.POSSIBLE_TYPES.contains(typename)) {
            tvShow = tvShowFieldMapper.a(reader);
          }
          return new Fragments(g.a(tvShow, "tvShow == null"));
        }
      }
    }
  }
}
