/*
 * Holds a user plus one page of the TV shows they liked, and maps it to and from the Apollo
 * response format. Mapper reads __typename and id, then descends into likedTvShows, whose mapper
 * reads each list element as an Item. Each Item carries its __typename and a Fragments wrapper,
 * filled by the TvShow fragment mapper when the element's type qualifies. The page also holds a
 * cursor and a hasMoreItems flag, and is requested with a fixed count of 20 and the operation's
 * cursor variable. marshaller() writes the same tree back in the same field order, and every class
 * caches toString and hashCode lazily in volatile fields.
 */
package com.pelvenor.maxserie.api.fragment;

import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class UserWithLikedTvShows {

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("User"));

  /**
   * The likedTvShows arguments ask for a page of 20 and take cursor from the operation variable
   * named cursor. The nested kind/variableName map is how Apollo marks an argument as a variable
   * reference rather than a literal value.
   */
  static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id",
          "id",
          null,
          false,
          com.pelvenor.maxserie.api.type.RequestVariable.ID,
          Collections.emptyList()),
      ResponseField.forObject("likedTvShows", "likedTvShows", new UnmodifiableMapBuilder(2)
        .put("count", 20)
        .put("cursor", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "cursor")
        .build())
      .build(), false, Collections.emptyList())
  };

  final String typename;

  final String id;

  final LikedTvShows likedTvShows;

  private volatile String cachedToString;

  private volatile int cachedHashCode;

  private volatile boolean hashCodeComputed;

  /**
   * All three fields are required; a null fails immediately with a message naming the field.
   */
  public UserWithLikedTvShows(String typename, String id, LikedTvShows likedTvShows) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.likedTvShows = Utils.checkNotNull(likedTvShows, "likedTvShows == null");
  }

  public String getTypename() {
    return this.typename;
  }

  public String getId() {
    return this.id;
  }

  public LikedTvShows getLikedTvShows() {
    return this.likedTvShows;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], UserWithLikedTvShows.this.typename);
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], UserWithLikedTvShows.this.id);
        // The nested page writes itself through its own marshaller, which in turn writes each
        // Item.
        writer.writeObject(FIELDS[2], UserWithLikedTvShows.this.likedTvShows.marshaller());
      }
    };
  }

  @Override
  public String toString() {
    if (this.cachedToString == null) {
      this.cachedToString = "UserWithLikedTvShows{"
        + "__typename=" + this.typename + ", "
        + "id=" + this.id + ", "
        + "likedTvShows=" + this.likedTvShows
        + "}";
    }
    return this.cachedToString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserWithLikedTvShows) {
      UserWithLikedTvShows that = (UserWithLikedTvShows) o;
      return this.typename.equals(that.typename)
       && this.id.equals(that.id)
       && this.likedTvShows.equals(that.likedTvShows);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR mixing as the other classes. The likedTvShows
    // term pulls in the whole page, including each Item's hash, but only on the first call.
    if (!this.hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= this.likedTvShows.hashCode();
      this.cachedHashCode = h;
      this.hashCodeComputed = true;
    }
    return this.cachedHashCode;
  }

  /**
   * One element of the liked list. Besides __typename, its only data is the TvShow fragment held
   * in Fragments.
   */
  public static class Item {

    /**
     * The second entry is a fragment condition, not a real field. It shares the __typename key and
     * limits the spread to the type TvShow, and readConditional uses it to decide whether the
     * fragment is read.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList("TvShow"))
    };

    final String typename;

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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], Item.this.typename);
          // The fragment's fields go into the same writer as the item rather than into a nested
          // object, because a fragment spread adds fields to its enclosing object.
          Item.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "Item{"
          + "__typename=" + this.typename + ", "
          + "fragments=" + this.fragments
          + "}";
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
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    public static final class ItemMapper implements ResponseFieldMapper<Item> {
      final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

      @Override
      public Item map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // readConditional supplies the element's type name as conditionalType, and FragmentsMapper
        // uses it to decide which fragment to parse.
        final Fragments fragments = reader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Item(typename, fragments);
      }
    }

    /**
     * Holds the parsed fragment spreads of an Item. Its single spread, TvShow, is required to be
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
            final TvShow $tvShow = Fragments.this.tvShow;
            if ($tvShow != null) {
              $tvShow.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if (this.cachedToString == null) {
          this.cachedToString = "Fragments{"
            + "tvShow=" + this.tvShow
            + "}";
        }
        return this.cachedToString;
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
        if (!this.hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.tvShow.hashCode();
          this.cachedHashCode = h;
          this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
      }

      public static final class FragmentsMapper {
        final TvShow.Mapper tvShowFieldMapper = new TvShow.Mapper();

        /**
         * Parses the TvShow fragment only when conditionalType is in TvShow.POSSIBLE_TYPES. Any
         * other type leaves tvShow null, and checkNotNull then fails with "tvShow == null", so an
         * item of a non-matching type fails to map instead of yielding an empty Fragments.
         */
        public Fragments map(ResponseReader reader, String conditionalType) {
          TvShow tvShow = null;
          if (TvShow.POSSIBLE_TYPES.contains(conditionalType)) {
            tvShow = tvShowFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(tvShow, "tvShow == null"));
        }
      }
    }
  }

  /**
   * One page of liked TV shows: the items, the cursor returned with them, and whether more items
   * remain.
   */
  public static class LikedTvShows {

    /**
     * LikedTvShowsMapper and marshaller() both use these indices. items is a list of objects, and
     * all four entries are flagged required.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forList("items", "items", null, false, Collections.emptyList()),
        ResponseField.forString("cursor", "cursor", null, false, Collections.emptyList()),
        ResponseField.forBoolean("hasMoreItems", "hasMoreItems", null, false, Collections.emptyList())
    };

    final String typename;

    final List<Item> items;

    final String cursor;

    final boolean hasMoreItems;

    private volatile String cachedToString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeComputed;

    /**
     * Only the three reference fields are null-checked; an empty items list is accepted, and
     * hasMoreItems is a primitive.
     */
    public LikedTvShows(String typename, List<Item> items, String cursor, boolean hasMoreItems) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.items = Utils.checkNotNull(items, "items == null");
      this.cursor = Utils.checkNotNull(cursor, "cursor == null");
      this.hasMoreItems = hasMoreItems;
    }

    public String getTypename() {
      return this.typename;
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
          writer.writeString(FIELDS[0], LikedTvShows.this.typename);
          writer.writeList(FIELDS[1], LikedTvShows.this.items, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Each raw list element is cast to Item and written as a nested object through its
              // own marshaller; a non-Item element would throw ClassCastException.
              for (Object value : items) listItemWriter.writeObject(((Item) value).marshaller());
            }
          });
          writer.writeString(FIELDS[2], LikedTvShows.this.cursor);
          writer.writeBoolean(FIELDS[3], LikedTvShows.this.hasMoreItems);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "LikedTvShows{"
          + "__typename=" + this.typename + ", "
          + "items=" + this.items + ", "
          + "cursor=" + this.cursor + ", "
          + "hasMoreItems=" + this.hasMoreItems
          + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LikedTvShows) {
        LikedTvShows that = (LikedTvShows) o;
        // items is compared with List.equals, so order matters and each Item is compared with its
        // own equals.
        return this.typename.equals(that.typename)
         && this.items.equals(that.items)
         && this.cursor.equals(that.cursor)
         && this.hasMoreItems == that.hasMoreItems;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.items.hashCode();
        h *= 1000003;
        h ^= this.cursor.hashCode();
        h *= 1000003;
        // The boolean is boxed to use Boolean.hashCode, which gives 1231 for true and 1237 for
        // false.
        h ^= Boolean.valueOf(this.hasMoreItems).hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    public static final class LikedTvShowsMapper implements ResponseFieldMapper<LikedTvShows> {
      /**
       * Created once and reused for every element of every list this mapper reads.
       */
      final Item.ItemMapper itemFieldMapper = new Item.ItemMapper();

      @Override
      public LikedTvShows map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The list reader runs once per element. Each element is read as a nested object and
        // turned into an Item by itemFieldMapper.
        final List<Item> items = reader.readList(FIELDS[1], new ResponseReader.ListReader<Item>() {
          @Override
          public Item read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Item>() {
              @Override
              public Item read(ResponseReader reader) {
                return itemFieldMapper.map(reader);
              }
            });
          }
        });
        // cursor and hasMoreItems are read after the list, keeping FIELDS order.
        final String cursor = reader.readString(FIELDS[2]);
        final boolean hasMoreItems = reader.readBoolean(FIELDS[3]);
        return new LikedTvShows(typename, items, cursor, hasMoreItems);
      }
    }
  }

  /**
   * Top-level entry point for this fragment. It builds the nested LikedTvShows with a
   * LikedTvShowsMapper created once per Mapper.
   */
  public static final class Mapper implements ResponseFieldMapper<UserWithLikedTvShows> {
    final LikedTvShows.LikedTvShowsMapper likedTvShowsFieldMapper = new LikedTvShows.LikedTvShowsMapper();

    @Override
    public UserWithLikedTvShows map(ResponseReader reader) {
      final String typename = reader.readString(FIELDS[0]);
      final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
      // Descends into the likedTvShows object and lets likedTvShowsFieldMapper read its fields
      // from the sub-reader.
      final LikedTvShows likedTvShows = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<LikedTvShows>() {
        @Override
        public LikedTvShows read(ResponseReader reader) {
          return likedTvShowsFieldMapper.map(reader);
        }
      });
      return new UserWithLikedTvShows(typename, id, likedTvShows);
    }
  }
}
