/*
 * Describes a GraphQL query that fetches one page of TV shows, with an optional genre, search
 * text, sort key and paging cursor, and turns the JSON reply into immutable Apollo value objects.
 * Callers set inputs on the Builder, whose build() wraps them in Variables; Apollo then reads the
 * query text, the operation name and the marshalled variables from this object. Data.Mapper parses
 * the reply by handing each nested object to the next mapper, from Data to AllTvShows to Item to
 * Fragments and on to the TvShow fragment. Each value class declares its fields in a FIELDS array
 * that both its mapper and its marshaller walk in the same order. Each value class also computes
 * its toString and hashCode lazily and caches them.
 */
package com.pelvenor.maxserie.api;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.pelvenor.maxserie.api.fragment.TvShow;
import com.pelvenor.maxserie.api.type.RequestVariable;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TvShowsQuery implements Query<TvShowsQuery.Data, TvShowsQuery.Data, TvShowsQuery.Variables> {
  /**
   * The page size is fixed at 30 in this text rather than passed as a variable, so callers can
   * move between pages only through the cursor. The TvShow fragment body is appended so the
   * document stands on its own. Data.FIELDS repeats these arguments, including the literal 30, so
   * a change here must be made there as well.
   */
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

  /**
   * Returns the same name as the query declaration in OPERATION_DEFINITION.
   */
  public static final OperationName OPERATION_NAME =
      new OperationName() {
        @Override
        public String name() {
          return "TvShows";
        }
      };

  /**
   * All four inputs start absent, so any setter that is never called leaves its variable out of
   * the request entirely.
   */
  public static Builder builder() {
    return new Builder();
  }

  private final Variables variables;

  public TvShowsQuery(
      Input<String> withGenreId,
      Input<String> search,
      Input<String> sort,
      Input<String> cursor
  ) {
    // These checks reject a null Input object, not a null value inside it; callers who mean to
    // send nothing pass Input.absent() instead.
    Utils.checkNotNull(withGenreId, "withGenreId == null");
    Utils.checkNotNull(search, "search == null");
    Utils.checkNotNull(sort, "sort == null");
    Utils.checkNotNull(cursor, "cursor == null");
    variables = new Variables(withGenreId, search, sort, cursor);
  }

  @Override
  public String queryDocument() {
    return OPERATION_DEFINITION;
  }

  @Override
  public String operationId() {
    // Returns a fixed identifier that is the same for every instance, whatever the variables hold.
    return "5425cbe9933c04e1ce6bf047f7afaf742994e4042b953f2922b2feb7207443aa";
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Builds a new mapper on each call; the mapper builds its child mappers once and reuses them
    // for every object it reads.
    return new Data.Mapper();
  }

  @Override
  public Variables variables() {
    return getVariables();
  }

  @Override
  public Data wrapData(Data data) {
    // Data is both the raw and the wrapped data type of this query, so it is passed through
    // unchanged.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public Variables getVariables() {
    return variables;
  }

  public static final class Builder {
    private Input<String> withGenreId = Input.absent();

    private Input<String> search = Input.absent();

    private Input<String> sort = Input.absent();

    private Input<String> cursor = Input.absent();

    Builder() {
    }

    public Builder withGenreId(String withGenreId) {
      // Input.fromNullable marks the value as defined even when it is null, so passing null sends
      // an explicit null rather than leaving the variable out.
      this.withGenreId = Input.fromNullable(withGenreId);
      return this;
    }

    public Builder search(String search) {
      this.search = Input.fromNullable(search);
      return this;
    }

    public Builder sort(String sort) {
      this.sort = Input.fromNullable(sort);
      return this;
    }

    public Builder cursor(String cursor) {
      this.cursor = Input.fromNullable(cursor);
      return this;
    }

    public TvShowsQuery build() {
      return new TvShowsQuery(withGenreId, search, sort, cursor);
    }
  }

  /**
   * Holds the four Inputs for one query. valueMap is filled once in the constructor, while the
   * marshaller reads the Inputs again on each call; both leave out inputs that are not defined.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<String> withGenreId;

    private final Input<String> search;

    private final Input<String> sort;

    private final Input<String> cursor;

    /**
     * The LinkedHashMap keeps insertion order, so keys appear as withGenreId, search, sort,
     * cursor. The map is transient, so it is not serialized with the object.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(
        Input<String> withGenreId,
        Input<String> search,
        Input<String> sort,
        Input<String> cursor
    ) {
      this.withGenreId = withGenreId;
      this.search = search;
      this.sort = sort;
      this.cursor = cursor;
      // For example, builder().search("x").build() yields the map {search=x}, while search(null)
      // yields {search=null}, because a defined null still gets its key.
      if (withGenreId.defined) {
        valueMap.put("withGenreId", withGenreId.value);
      }
      if (search.defined) {
        valueMap.put("search", search.value);
      }
      if (sort.defined) {
        valueMap.put("sort", sort.value);
      }
      if (cursor.defined) {
        valueMap.put("cursor", cursor.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot change the variables stored for this query.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (withGenreId.defined) {
            // withGenreId is written through the ID custom scalar because the query declares it as
            // ID; the other three variables are plain strings.
            writer.writeCustom("withGenreId", RequestVariable.ID, withGenreId.value != null ? withGenreId.value : null);
          }
          if (search.defined) {
            writer.writeString("search", search.value);
          }
          if (sort.defined) {
            writer.writeString("sort", sort.value);
          }
          if (cursor.defined) {
            writer.writeString("cursor", cursor.value);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The one top-level field takes arguments that are references to variables by name, plus the
     * literal count 30. The false flag marks the field as required.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forObject("allTvShows", "allTvShows", new UnmodifiableMapBuilder(5)
            .put("withGenreId", new UnmodifiableMapBuilder(2)
                .put("kind", "Variable")
                .put("variableName", "withGenreId")
                .build())
            .put("search", new UnmodifiableMapBuilder(2)
                .put("kind", "Variable")
                .put("variableName", "search")
                .build())
            .put("sort", new UnmodifiableMapBuilder(2)
                .put("kind", "Variable")
                .put("variableName", "sort")
                .build())
            .put("count", 30)
            .put("cursor", new UnmodifiableMapBuilder(2)
                .put("kind", "Variable")
                .put("variableName", "cursor")
                .build())
            .build(), false, Collections.emptyList())
    };

    final AllTvShows allTvShows;

    /**
     * The $-prefixed fields cache toString and hashCode after the first call. They are volatile so
     * other threads see the cached values, and because the object is immutable, computing them
     * twice gives the same result.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(AllTvShows allTvShows) {
      this.allTvShows = Utils.checkNotNull(allTvShows, "allTvShows == null");
    }

    public AllTvShows getAllTvShows() {
      return this.allTvShows;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes allTvShows as a nested object by delegating to its own marshaller.
          writer.writeObject(FIELDS[0], allTvShows.marshaller());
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
        // With allTvShows.hashCode() equal to 0, this gives 1 * 1000003 ^ 0 = 1000003; it depends
        // only on the field that equals compares.
        int h = 1;
        h *= 1000003;
        h ^= allTvShows.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final AllTvShows.Mapper allTvShowsFieldMapper = new AllTvShows.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The object reader hands the nested JSON object to the AllTvShows mapper. A missing
        // result is then rejected by the Data constructor.
        final AllTvShows allTvShows = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<AllTvShows>() {
          @Override
          public AllTvShows read(ResponseReader reader) {
            return allTvShowsFieldMapper.map(reader);
          }
        });
        return new Data(allTvShows);
      }
    }
  }

  public static class AllTvShows {
    /**
     * The field order here is the order in which the Mapper reads and the marshaller writes:
     * typename, items, cursor, hasMoreItems. Every field is marked required.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forList("items", "items", null, false, Collections.emptyList()),
        ResponseField.forString("cursor", "cursor", null, false, Collections.emptyList()),
        ResponseField.forBoolean("hasMoreItems", "hasMoreItems", null, false, Collections.emptyList())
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
      // All three references are required; items may be empty but not null, and the constructor
      // throws if any of them is null.
      this.$__typename = Utils.checkNotNull($__typename, "__typename == null");
      this.items = Utils.checkNotNull(items, "items == null");
      this.cursor = Utils.checkNotNull(cursor, "cursor == null");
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], $__typename);
          // Each list element is cast to Item and written as its own nested object through that
          // Item's marshaller.
          writer.writeList(FIELDS[1], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object value : items) listItemWriter.writeObject(((Item) value).marshaller());
            }
          });
          writer.writeString(FIELDS[2], cursor);
          // The primitive is boxed because the writer takes a Boolean.
          writer.writeBoolean(FIELDS[3], Boolean.valueOf(hasMoreItems));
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
      // Each field is folded in by one multiply by 1000003 and one XOR, in the same field order
      // that equals compares, so objects that are equal always get the same hash.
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

    public static final class Mapper implements ResponseFieldMapper<AllTvShows> {
      final Item.Mapper itemFieldMapper = new Item.Mapper();

      @Override
      public AllTvShows map(ResponseReader reader) {
        final String $__typename = reader.readString(FIELDS[0]);
        // Each element of the items array is read as an object and parsed by the one shared Item
        // mapper.
        final List<Item> items = reader.readList(FIELDS[1], new ResponseReader.ListReader<Item>() {
          @Override
          public Item read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Item>() {
              @Override
              public Item read(ResponseReader reader) {
                return itemFieldMapper.map(reader);
              }
            });
          }
        });
        final String cursor = reader.readString(FIELDS[2]);
        // readBoolean returns a boxed Boolean that is unboxed here, so a null value for this
        // required field would throw.
        final boolean hasMoreItems = reader.readBoolean(FIELDS[3]);
        return new AllTvShows($__typename, items, cursor, hasMoreItems);
      }
    }
  }

  public static class Item {
    /**
     * The second entry has no JSON key of its own: it tells readConditional to match the item's
     * __typename against the type condition TvShow.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList("TvShow"))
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
      this.$__typename = Utils.checkNotNull($__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], $__typename);
          // The fragment writes its fields into this same writer, so the TvShow fields sit beside
          // __typename in one object rather than being nested.
          fragments.marshaller().marshal(writer);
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

    public static final class Mapper implements ResponseFieldMapper<Item> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Item map(ResponseReader reader) {
        final String $__typename = reader.readString(FIELDS[0]);
        // readConditional passes the item's typename to the callback, and Fragments.Mapper uses it
        // to pick the fragment.
        final Fragments fragments = reader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String typename, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, typename);
          }
        });
        return new Item($__typename, fragments);
      }
    }

    /**
     * Holds the TvShow fragment view of one item, taken from the same JSON object as the item.
     */
    public static class Fragments {
      final TvShow tvShow;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      /**
       * A null tvShow is rejected here, so every Fragments instance carries a TvShow.
       */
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
            final TvShow $tvShow = tvShow;
            if ($tvShow != null) {
              $tvShow.marshaller().marshal(writer);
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
          // Same scheme as the outer classes: 1000003 XOR the fragment's own hash.
          h ^= tvShow.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        final TvShow.Mapper tvShowFieldMapper = new TvShow.Mapper();

        // The TvShow fragment is only read when the typename is one of its possible types.
        public Fragments map(ResponseReader reader, String typename) {
          // If the typename is not among TvShow.POSSIBLE_TYPES, tvShow stays null and the
          // checkNotNull below throws, so an item of any other type makes the whole response read
          // fail.
          TvShow tvShow = null;
          if (TvShow.POSSIBLE_TYPES.contains(typename)) {
            tvShow = tvShowFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(tvShow, "tvShow == null"));
        }
      }
    }
  }
}
