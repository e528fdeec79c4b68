package com.pelvenor.maxserie.api;

import com.a.a.a.b.g;
import com.a.a.a.f_2;
import com.a.a.a.h;
import com.a.a.a.j;
import com.a.a.a.k;
import com.a.a.a.m;
import com.a.a.a.n;
import com.pelvenor.maxserie.api.fragment.Genre;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class GenresQuery implements h<GenresQuery.Data, GenresQuery.Data, f_2.b_2> {
  public static final com.a.a.a.g operationName = new com.a.a.a.g() {
    @Override
    public String a() {
      return "Genres";
    }
  };

  private final f_2.b_2 variables = f_2.a;

  @Override
  public com.a.a.a.g d() {
    return operationName;
  }

  @Override
  public String e() {
    return "323d8660dd4733804fd41562d165d803a8b839621cec6581da85f81578b669b8";
  }

  @Override
  public String a() {
    return "query Genres {\n"
        + "  allGenres(sort: \"name\", count: 50) {\n"
        + "    __typename\n"
        + "    items {\n"
        + "      __typename\n"
        + "      ...Genre\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment Genre on Genre {\n"
        + "  __typename\n"
        + "  id\n"
        + "  name\n"
        + "}";
  }

  @Override
  public f_2.b_2 b() {
    return variables;
  }

  @Override
  public k<Data> c() {
    return new Data.DataMapper();
  }

  @Override
  public Data a(Data data) {
    return data;
  }

  public static class Data implements f_2.a_2 {
    static final j[] responseFields = {
      j.d("allGenres", "allGenres", new com.a.a.a.b.f_2(2)
      .a("sort", "name")
      .a("count", 50)
      .a(), false, Collections.emptyList())
    };

    final AllGenres allGenres;

    private volatile String cachedToString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeComputed;

    public Data(AllGenres allGenres) {
      this.allGenres = g.a(allGenres, "allGenres == null");
    }

    @Override
    public com.a.a.a.l a() {
      return new com.a.a.a.l() {
        @Override
        public void a(n writer) {
          writer.a(responseFields[0], allGenres.marshaller());
        }
      };
    }

    public AllGenres getAllGenres() {
      return this.allGenres;
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "Data{"
          + "allGenres=" + allGenres
          + "}";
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
        return this.allGenres.equals(that.allGenres);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= allGenres.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements k<Data> {
      final AllGenres.AllGenresMapper allGenresMapper = new AllGenres.AllGenresMapper();

      @Override
      public Data a(m reader) {
        final AllGenres allGenres = reader.a(responseFields[0], new m.d_2<AllGenres>() {
          @Override
          public AllGenres a(m reader) {
            return allGenresMapper.a(reader);
          }
        });

        return new Data(allGenres);
      }
    }
  }

  public static class AllGenres {
    static final j[] responseFields = {
      j.a("__typename", "__typename", null, false, Collections.emptyList()),
      j.e("items", "items", null, false, Collections.emptyList())
    };

    final String typename;

    final List<Item> items;

    private volatile String cachedToString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeComputed;

    public AllGenres(String typename, List<Item> items) {
      this.typename = g.a(typename, "__typename == null");
      this.items = g.a(items, "items == null");
    }

    public com.a.a.a.l marshaller() {
      return new com.a.a.a.l() {
        @Override
        public void a(n writer) {
          writer.a(responseFields[0], typename);
          writer.a(responseFields[1], items, new n.b_2() {
            @Override
            public void a(Object item, n.a_2 listItemWriter) {
              listItemWriter.a(((Item) item).marshaller());
            }
          });
        }
      };
    }

    public List<Item> getItems() {
      return this.items;
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "AllGenres{"
          + "__typename=" + typename + ", "
          + "items=" + items
          + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AllGenres) {
        AllGenres that = (AllGenres) o;
        return this.typename.equals(that.typename)
         && this.items.equals(that.items);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= items.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class AllGenresMapper implements k<AllGenres> {
      final Item.ItemMapper itemMapper = new Item.ItemMapper();

      @Override
      public AllGenres a(m reader) {
        final String typename = reader.a(responseFields[0]);
        final List<Item> items = reader.a(responseFields[1], new m.c_2<Item>() {
          @Override
          public Item a(m.b_2 listItemReader) {
            return listItemReader.a(new m.d_2<Item>() {
              @Override
              public Item a(m reader) {
                return itemMapper.a(reader);
              }
            });
          }
        });

        return new AllGenres(typename, items);
      }
    }
  }

  public static class Item {
    static final j[] responseFields = {
      j.a("__typename", "__typename", null, false, Collections.emptyList()),
      j.a("__typename", "__typename", Arrays.asList("Genre"))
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

    public com.a.a.a.l marshaller() {
      return new com.a.a.a.l() {
        @Override
        public void a(n writer) {
          writer.a(responseFields[0], typename);
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "Item{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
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
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static class Fragments {
      final Genre genre;

      private volatile String cachedToString;

      private volatile int cachedHashCode;

      private volatile boolean hashCodeComputed;

      public Fragments(Genre genre) {
        this.genre = g.a(genre, "genre == null");
      }

      public Genre getGenre() {
        return this.genre;
      }

      public com.a.a.a.l marshaller() {
        return new com.a.a.a.l() {
          @Override
          public void a(n writer) {
            if (genre != null) {
              genre.marshaller().a(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if (this.cachedToString == null) {
          this.cachedToString = "Fragments{"
            + "genre=" + genre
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
          return this.genre.equals(that.genre);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= genre.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class FragmentsMapper {
        final Genre.Mapper genreMapper = new Genre.Mapper();

        public Fragments map(m reader, String conditionalType) {
          Genre genre = null;
          if (Genre.POSSIBLE_TYPES.contains(conditionalType)) {
            genre = genreMapper.read(reader);
          }
          return new Fragments(
            g.a(genre, "genre == null")
          );
        }
      }
    }

    public static final class ItemMapper implements k<Item> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public Item a(m reader) {
        final String typename = reader.a(responseFields[0]);
        final Fragments fragments = reader.a(responseFields[1], new m.a_2<Fragments>() {
          @Override
          public Fragments a(String conditionalType, m reader) {
            return fragmentsMapper.map(reader, conditionalType);
          }
        });

        return new Item(typename, fragments);
      }
    }
  }
}
