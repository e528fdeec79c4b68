/*
 * Models one episode read from a GraphQL response through the Apollo runtime. EpisodeMapper walks
 * a ResponseReader in FIELDS order, builds the nested Bookmark with its own mapper and hands every
 * value to the constructor. marshaller() writes the same fields, in the same order, into a
 * ResponseWriter. Fields are final, and toString and hashCode are computed on first use and cached
 * in volatile fields. The FIELDS indices tie the reader, the writer and the constructor together,
 * so all three must change together.
 */
package com.pelvenor.maxserie.api.fragment;

import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.pelvenor.maxserie.api.type.RequestVariable;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class Episode {

  /**
   * marshal and read use these positions directly (0 typename through 5 bookmark). The boolean
   * argument marks a field as optional, so only name and bookmark may be absent.
   */
  static final ResponseField[] FIELDS = new ResponseField[] {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, RequestVariable.ID, Collections.emptyList()),
      ResponseField.forLong("season", "season", null, false, Collections.emptyList()),
      ResponseField.forLong("number", "number", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList()),
      ResponseField.forObject("bookmark", "bookmark", null, true, Collections.emptyList())
  };

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
    "Episode"
  ));

  final String __typename;

  final String id;

  final long season;

  final long number;

  final String name;

  final Bookmark bookmark;

  /**
   * Null until the first toString call. Two threads may both build it, but the fields are final,
   * so both build the same text.
   */
  private volatile String $toString;

  private volatile int $hashCode;

  /**
   * This flag is set after $hashCode is stored. Because both are volatile, a thread that reads
   * true here also sees the stored hash.
   */
  private volatile boolean $hashCodeMemoized;

  public Episode(String __typename, String id, long season, long number, String name, Bookmark bookmark) {
    // typename and id are required: a null here fails with the given message, and that is how a
    // response lacking either field fails inside EpisodeMapper.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.season = season;
    this.number = number;
    // name and bookmark stay nullable, matching their optional flags in FIELDS, and every method
    // below checks them for null.
    this.name = name;
    this.bookmark = bookmark;
  }

  public String id() {
    return this.id;
  }

  public long season() {
    return this.season;
  }

  public long number() {
    return this.number;
  }

  public String name() {
    return this.name;
  }

  public Bookmark bookmark() {
    return this.bookmark;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField)FIELDS[1], id);
        writer.writeLong(FIELDS[2], season);
        writer.writeLong(FIELDS[3], number);
        writer.writeString(FIELDS[4], name);
        // When there is no bookmark, null is passed to the writer and no nested marshaller is
        // created.
        writer.writeObject(FIELDS[5], bookmark != null ? bookmark.marshaller() : null);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "Episode{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "season=" + season + ", "
        + "number=" + number + ", "
        + "name=" + name + ", "
        + "bookmark=" + bookmark
        + "}";
    }
    return $toString;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      // Each step multiplies by 1000003 and then XORs in one field's hash, so the order of the
      // steps changes the result.
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      // The compound ^= narrows back to int, so only the low 32 bits of season count: seasons 1
      // and 4294967297 contribute alike. This still agrees with equals, which compares the full
      // long.
      h ^= season;
      h *= 1000003;
      h ^= number;
      h *= 1000003;
      h ^= (name == null) ? 0 : name.hashCode();
      h *= 1000003;
      h ^= (bookmark == null) ? 0 : bookmark.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Only another Episode can be equal. Episode and EpisodeWithDetails are unrelated classes, so
    // the same episode in the two shapes never compares equal.
    if (o instanceof Episode) {
      Episode that = (Episode) o;
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && this.season == that.season
       && this.number == that.number
       && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
       && ((this.bookmark == null) ? (that.bookmark == null) : this.bookmark.equals(that.bookmark));
    }
    return false;
  }

  public static final class EpisodeMapper implements ResponseFieldMapper<Episode> {
    /**
     * Created once per EpisodeMapper and reused for every bookmark that mapper reads.
     */
    final Bookmark.BookmarkMapper bookmarkFieldMapper = new Bookmark.BookmarkMapper();

    @Override
    public Episode map(ResponseReader reader) {
       return read(reader);
    }

    public Episode read(ResponseReader reader){
      final String __typename = reader.readString(FIELDS[0]);
      // The ID custom scalar is cast to String; if the reader yields another class for that type,
      // the cast throws ClassCastException.
      final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
      final long season = reader.readLong(FIELDS[2]);
      final long number = reader.readLong(FIELDS[3]);
      final String name = reader.readString(FIELDS[4]);
      // The anonymous ObjectReader passes the nested reader on to the shared BookmarkMapper.
      final Bookmark bookmark = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<Bookmark>(){
        @Override
        public Bookmark read(ResponseReader reader) {
          return bookmarkFieldMapper.read(reader);
        }
      });

      return new Episode(__typename, id, season, number, name, bookmark);
    }
  }

  /**
   * Nested object holding a position and a completion flag. It is a separate class from
   * EpisodeWithDetails.Bookmark, so instances of the two never compare equal.
   */
  public static class Bookmark {

    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forLong("position", "position", null, false, Collections.emptyList()),
        ResponseField.forBoolean("complete", "complete", null, false, Collections.emptyList())
    };

    final String __typename;

    final long position;

    final boolean complete;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Bookmark(String __typename, long position, boolean complete) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.position = position;
      this.complete = complete;
    }

    public long position() {
      return this.position;
    }

    public boolean complete() {
      return this.complete;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeLong(FIELDS[1], position);
          writer.writeBoolean(FIELDS[2], complete);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Bookmark{"
          + "__typename=" + __typename + ", "
          + "position=" + position + ", "
          + "complete=" + complete
          + "}";
      }
      return $toString;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // As with season, only the low 32 bits of position reach the hash.
        h ^= position;
        h *= 1000003;
        // complete is boxed, so Boolean.hashCode supplies 1231 for true and 1237 for false.
        h ^= ((Boolean)complete).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Bookmark) {
        Bookmark that = (Bookmark) o;
        return this.__typename.equals(that.__typename)
         && this.position == that.position
         && this.complete == that.complete;
      }
      return false;
    }

    public static final class BookmarkMapper implements ResponseFieldMapper<Bookmark> {
      @Override
      public Bookmark map(ResponseReader reader) {
         return read(reader);
      }

      /**
       * Reads in FIELDS order; a missing typename makes the constructor fail.
       */
      public Bookmark read(ResponseReader reader){
        final String __typename = reader.readString(FIELDS[0]);
        final long position = reader.readLong(FIELDS[1]);
        final boolean complete = reader.readBoolean(FIELDS[2]);

        return new Bookmark(__typename, position, complete);
      }
    }
  }
}
