/*
 * Defines a parameterless GraphQL query for the Apollo Android runtime that requests up to 50
 * genres sorted by name, and turns the JSON response into immutable value objects and back. Apollo
 * gets a DataMapper from responseFieldMapper, which reads the allGenres object through
 * AllGenresMapper, then each list element through ItemMapper, whose FragmentsMapper builds the
 * Genre fragment with Genre.Mapper. The marshaller methods walk the same tree in the other
 * direction, using the same ResponseField descriptors. Data, AllGenres, Item and Fragments reject
 * nulls in their constructors and compute toString and hashCode lazily into volatile fields.
 */
package com.pelvenor.maxserie.api;

import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.pelvenor.maxserie.api.fragment.Genre;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class GenresQuery implements Query<GenresQuery.Data, GenresQuery.Data, Operation.Variables> {
  /**
   * One shared name for every instance; it matches the operation name written in queryDocument.
   */
  public static final OperationName operationName = new OperationName() {
    @Override
    public String name() {
      return "Genres";
    }
  };

  /**
   * The query declares no variables, so the library's shared empty variables object is used.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public OperationName name() {
    return operationName;
  }

  @Override
  public String operationId() {
    return "323d8660dd4733804fd41562d165d803a8b839621cec6581da85f81578b669b8";
  }

  @Override
  public String queryDocument() {
    // The arguments sort "name" and count 50 are repeated in Data.responseFields; if one is
    // changed without the other, the descriptor's arguments no longer match the query actually
    // sent. The Genre fragment's id and name are what Genre.Mapper reads.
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
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Each call builds a new mapper chain (DataMapper, AllGenresMapper, ItemMapper,
    // FragmentsMapper, Genre.Mapper).
    return new Data.DataMapper();
  }

  @Override
  public Data wrapData(Data data) {
    // Data serves as both the raw and the wrapped result type, so no conversion is needed.
    return data;
  }

  public static class Data implements Operation.Data {
    /**
     * Single non-optional field; both marshaller and DataMapper address it by index 0, so the
     * array order matters.
     */
    static final ResponseField[] responseFields = {
      ResponseField.forObject("allGenres", "allGenres", new UnmodifiableMapBuilder(2)
      .put("sort", "name")
      .put("count", 50)
      .build(), false, Collections.emptyList())
    };

    final AllGenres allGenres;

    /**
     * Caches are volatile and the objects are immutable, so concurrent first calls may compute the
     * same value twice but never see a different one.
     */
    private volatile String cachedToString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeComputed;

    public Data(AllGenres allGenres) {
      // Rejecting null here lets equals, hashCode and the marshaller dereference allGenres without
      // checks.
      this.allGenres = Utils.checkNotNull(allGenres, "allGenres == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The nested AllGenres marshaller writes its fields inside the allGenres object under
          // the same descriptor the mapper reads.
          writer.writeObject(responseFields[0], allGenres.marshaller());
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
      // Example: h starts at 1, times 1000003 gives 1000003, which is then XORed with allGenres'
      // hash and cached.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= allGenres.hashCode();
        // The hash is stored before the flag; because both fields are volatile, a thread that sees
        // the flag set also sees the stored hash.
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * Built once per DataMapper and reused for every map call.
       */
      final AllGenres.AllGenresMapper allGenresMapper = new AllGenres.AllGenresMapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands the callback a reader scoped to the allGenres object; a null result is
        // rejected by the Data constructor with a NullPointerException.
        final AllGenres allGenres = reader.readObject(responseFields[0], new ResponseReader.ObjectReader<AllGenres>() {
          @Override
          public AllGenres read(ResponseReader reader) {
            return allGenresMapper.map(reader);
          }
        });

        return new Data(allGenres);
      }
    }
  }

  public static class AllGenres {
    /**
     * Index 0 is __typename and index 1 is items; the marshaller and AllGenresMapper rely on this
     * order.
     */
    static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("items", "items", null, false, Collections.emptyList())
    };

    final String typename;

    final List<Item> items;

    private volatile String cachedToString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeComputed;

    public AllGenres(String typename, List<Item> items) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.items = Utils.checkNotNull(items, "items == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], typename);
          // The ListWriter receives a raw List, so each element is cast back to Item and written
          // through its own marshaller.
          writer.writeList(responseFields[1], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) listItemWriter.writeObject(((Item) item).marshaller());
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
        // Items are compared with List.equals, element by element in order, so the same genres in
        // a different order are not equal.
        return this.typename.equals(that.typename)
         && this.items.equals(that.items);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Example with two fields: 1 * 1000003, XOR typename hash, times 1000003 again, XOR items
        // hash; multiplying between fields keeps the result dependent on field order.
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

    public static final class AllGenresMapper implements ResponseFieldMapper<AllGenres> {
      final Item.ItemMapper itemMapper = new Item.ItemMapper();

      @Override
      public AllGenres map(ResponseReader reader) {
        final String typename = reader.readString(responseFields[0]);
        // readList calls this reader once per list element, and each element is read as an object
        // through the shared itemMapper.
        final List<Item> items = reader.readList(responseFields[1], new ResponseReader.ListReader<Item>() {
          @Override
          public Item read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Item>() {
              @Override
              public Item read(ResponseReader reader) {
                return itemMapper.map(reader);
              }
            });
          }
        });

        return new AllGenres(typename, items);
      }
    }
  }

  public static class Item {
    /**
     * The second descriptor is a fragment condition on __typename listing the type Genre;
     * ItemMapper passes it to readConditional rather than reading a field of its own.
     */
    static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Genre"))
    };

    final String typename;

    /**
     * Holds the parsed Genre fragment; unlike typename it is reached only through getFragments.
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], typename);
          // Fragment fields are written into the item's own writer, flattened next to __typename
          // rather than nested under a separate key.
          fragments.marshaller().marshal(writer);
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
        this.genre = Utils.checkNotNull(genre, "genre == null");
      }

      public Genre getGenre() {
        return this.genre;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (genre != null) {
              genre.marshaller().marshal(writer);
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

        /**
         * conditionalType is the item's __typename as read by readConditional; the fragment is
         * read only when that type is in Genre.POSSIBLE_TYPES.
         */
        public Fragments map(ResponseReader reader, String conditionalType) {
          Genre genre = null;
          if (Genre.POSSIBLE_TYPES.contains(conditionalType)) {
            genre = genreMapper.read(reader);
          }
          // If the type did not match, genre is still null here and checkNotNull throws, so one
          // item of another type makes the whole response fail to map.
          return new Fragments(
            Utils.checkNotNull(genre, "genre == null")
          );
        }
      }
    }

    public static final class ItemMapper implements ResponseFieldMapper<Item> {
      /**
       * One FragmentsMapper (and thus one Genre.Mapper) is reused for every list element.
       */
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public Item map(ResponseReader reader) {
        // __typename is read first; readConditional then supplies that type string as
        // conditionalType to the callback below.
        final String typename = reader.readString(responseFields[0]);
        final Fragments fragments = reader.readConditional(responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsMapper.map(reader, conditionalType);
          }
        });

        return new Item(typename, fragments);
      }
    }
  }
}
