package com.pelvenor.maxserie.api.fragment;

import com.a.a.a.b.f_2;
import com.a.a.a.b.g;
import com.a.a.a.j;
import com.a.a.a.k;
import com.a.a.a.l;
import com.a.a.a.m;
import com.a.a.a.n;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class UserWithLikedTvShows {

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("User"));

  static final j[] FIELDS = new j[] {
      j.a("__typename", "__typename", null, false, Collections.emptyList()),
      j.a("id",
          "id",
          null,
          false,
          com.pelvenor.maxserie.api.type.RequestVariable.ID,
          Collections.emptyList()),
      j.d("likedTvShows", "likedTvShows", new f_2(2)
        .a("count", 20)
        .a("cursor", new f_2(2)
          .a("kind", "Variable")
          .a("variableName", "cursor")
        .a())
      .a(), false, Collections.emptyList())
  };

  final String typename;

  final String id;

  final LikedTvShows likedTvShows;

  private volatile String cachedToString;

  private volatile int cachedHashCode;

  private volatile boolean hashCodeComputed;

  public UserWithLikedTvShows(String typename, String id, LikedTvShows likedTvShows) {
    this.typename = g.a(typename, "__typename == null");
    this.id = g.a(id, "id == null");
    this.likedTvShows = g.a(likedTvShows, "likedTvShows == null");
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

  public l marshaller() {
    return new l() {
      @Override
      public void a(n writer) {
        writer.a(FIELDS[0], UserWithLikedTvShows.this.typename);
        // the Object argument selects the custom-type overload
        writer.a((j.c_2) FIELDS[1], (Object) UserWithLikedTvShows.this.id);
        writer.a(FIELDS[2], UserWithLikedTvShows.this.likedTvShows.marshaller());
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

  public static class Item {

    static final j[] FIELDS = new j[] {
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
          writer.a(FIELDS[0], Item.this.typename);
          Item.this.fragments.marshaller().a(writer);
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

    public static final class ItemMapper implements k<Item> {
      final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

      @Override
      public Item a(m reader) {
        final String typename = reader.a(FIELDS[0]);
        final Fragments fragments = reader.a(FIELDS[1], new m.a_2<Fragments>() {
          @Override
          public Fragments a(String conditionalType, m reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Item(typename, fragments);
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
            final TvShow $TvShow = Fragments.this.tvShow;
            if ($TvShow != null) {
              $TvShow.marshaller().a(writer);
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

        public Fragments map(m reader, String conditionalType) {
          TvShow tvShow = null;
          if (TvShow.POSSIBLE_TYPES.contains(conditionalType)) {
            tvShow = tvShowFieldMapper.a(reader);
          }
          return new Fragments(g.a(tvShow, "tvShow == null"));
        }
      }
    }
  }

  public static class LikedTvShows {

    static final j[] FIELDS = new j[] {
        j.a("__typename", "__typename", null, false, Collections.emptyList()),
        j.e("items", "items", null, false, Collections.emptyList()),
        j.a("cursor", "cursor", null, false, Collections.emptyList()),
        j.c("hasMoreItems", "hasMoreItems", null, false, Collections.emptyList())
    };

    final String typename;

    final List<Item> items;

    final String cursor;

    final boolean hasMoreItems;

    private volatile String cachedToString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeComputed;

    public LikedTvShows(String typename, List<Item> items, String cursor, boolean hasMoreItems) {
      this.typename = g.a(typename, "__typename == null");
      this.items = g.a(items, "items == null");
      this.cursor = g.a(cursor, "cursor == null");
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

    public l marshaller() {
      return new l() {
        @Override
        public void a(n writer) {
          writer.a(FIELDS[0], LikedTvShows.this.typename);
          writer.a(FIELDS[1], LikedTvShows.this.items, new n.b_2() {
            @Override
            public void a(Object value, n.a_2 listItemWriter) {
              listItemWriter.a(((Item) value).marshaller());
            }
          });
          writer.a(FIELDS[2], LikedTvShows.this.cursor);
          writer.a(FIELDS[3], LikedTvShows.this.hasMoreItems);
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
        h ^= Boolean.valueOf(this.hasMoreItems).hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    public static final class LikedTvShowsMapper implements k<LikedTvShows> {
      final Item.ItemMapper itemFieldMapper = new Item.ItemMapper();

      @Override
      public LikedTvShows a(m reader) {
        final String typename = reader.a(FIELDS[0]);
        final List<Item> items = reader.a(FIELDS[1], new m.c_2<Item>() {
          @Override
          public Item a(m.b_2 listItemReader) {
            return listItemReader.a(new m.d_2<Item>() {
              @Override
              public Item a(m reader) {
                return itemFieldMapper.a(reader);
              }
            });
          }
        });
        final String cursor = reader.a(FIELDS[2]);
        final boolean hasMoreItems = reader.c(FIELDS[3]);
        return new LikedTvShows(typename, items, cursor, hasMoreItems);
      }
    }
  }

  public static final class UserWithLikedTvShowsMapper implements k<UserWithLikedTvShows> {
    final LikedTvShows.LikedTvShowsMapper likedTvShowsFieldMapper = new LikedTvShows.LikedTvShowsMapper();

    @Override
    public UserWithLikedTvShows a(m reader) {
      final String typename = reader.a(FIELDS[0]);
      final String id = reader.a((j.c_2) FIELDS[1]);
      final LikedTvShows likedTvShows = reader.a(FIELDS[2], new m.d_2<LikedTvShows>() {
        @Override
        public LikedTvShows a(m reader) {
          return likedTvShowsFieldMapper.a(reader);
        }
      });
      return new UserWithLikedTvShows(typename, id, likedTvShows);
    }
  }
}
