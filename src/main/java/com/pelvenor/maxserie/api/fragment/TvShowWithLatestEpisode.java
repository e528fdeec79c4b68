/*
 * Holds one TV show returned by a GraphQL fragment, with its poster image and optional latest
 * episode, and converts it to and from the Apollo response format. Mapper reads the fields in
 * FIELDS order from a ResponseReader. It hands the two nested objects to
 * PosterImage.PosterImageMapper and LatestEpisode.LatestEpisodeMapper, then builds the value.
 * marshaller() walks the same FIELDS array in the same order to write the value back, asking each
 * nested object for its own marshaller. Each of the three classes lazily caches its toString and
 * hashCode in volatile fields, and every field those results cover is final.
 */
package com.pelvenor.maxserie.api.fragment;

import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class TvShowWithLatestEpisode {

  /**
   * Names the GraphQL type this fragment applies to, so a caller can test a __typename before
   * mapping.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("TvShow"));

  /**
   * Mapper and marshaller() both use these indices: 0 __typename, 1 id, 2 name, 3 year, 4
   * posterImage, 5 latestEpisode. The fourth factory argument is Apollo's optional flag, so every
   * field except latestEpisode is required. Reordering entries would misalign both reading and
   * writing.
   */
  static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id",
          "id",
          null,
          false,
          com.pelvenor.maxserie.api.type.RequestVariable.ID,
          Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList()),
      ResponseField.forString("year", "year", null, false, Collections.emptyList()),
      ResponseField.forObject("posterImage", "posterImage", null, false, Collections.emptyList()),
      ResponseField.forObject("latestEpisode", "latestEpisode", null, true, Collections.emptyList())
  };

  final String typename;

  final String id;

  final String name;

  final String year;

  final PosterImage posterImage;

  final LatestEpisode latestEpisode;

  /**
   * Built on first toString call; volatile so a string built on one thread is fully visible to
   * others.
   */
  private volatile String cachedToString;

  private volatile int cachedHashCode;

  /**
   * Set only after cachedHashCode is written. Because both are volatile, a thread that sees true
   * also sees the finished hash. Without this flag, a real hash of 0 could not be told apart from
   * "not computed yet".
   */
  private volatile boolean hashCodeComputed;

  /**
   * Every argument except latestEpisode must be non-null. A null one fails at once with a message
   * naming the field, matching the required flags in FIELDS.
   */
  public TvShowWithLatestEpisode(String typename, String id, String name, String year, PosterImage posterImage, LatestEpisode latestEpisode) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.name = Utils.checkNotNull(name, "name == null");
    this.year = Utils.checkNotNull(year, "year == null");
    this.posterImage = Utils.checkNotNull(posterImage, "posterImage == null");
    // Left unchecked because latestEpisode is flagged optional, so the getter may return null.
    this.latestEpisode = latestEpisode;
  }

  public String getId() {
    return id;
  }

  public String getName() {
    return this.name;
  }

  public String getYear() {
    return this.year;
  }

  public PosterImage getPosterImage() {
    return this.posterImage;
  }

  public LatestEpisode getLatestEpisode() {
    return this.latestEpisode;
  }

  /**
   * Returns a new marshaller that writes this object's fields into a ResponseWriter in FIELDS
   * order. It reads the final fields when marshal runs, so it can be called repeatedly.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], TvShowWithLatestEpisode.this.typename);
        // The id goes through the custom-type path to match forCustomType in FIELDS, which is why
        // the cast to CustomTypeField holds.
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], TvShowWithLatestEpisode.this.id);
        writer.writeString(FIELDS[2], TvShowWithLatestEpisode.this.name);
        writer.writeString(FIELDS[3], TvShowWithLatestEpisode.this.year);
        writer.writeObject(FIELDS[4], TvShowWithLatestEpisode.this.posterImage.marshaller());
        // A missing latest episode is written as a null object instead of calling marshaller() on
        // null.
        writer.writeObject(FIELDS[5], TvShowWithLatestEpisode.this.latestEpisode != null ? TvShowWithLatestEpisode.this.latestEpisode.marshaller() : null);
      }
    };
  }

  @Override
  public String toString() {
    // Two threads may both see null and build the string. The results are equal, so the race only
    // repeats work.
    if (this.cachedToString == null) {
      this.cachedToString = "TvShowWithLatestEpisode{"
        + "__typename=" + this.typename + ", "
        + "id=" + this.id + ", "
        + "name=" + this.name + ", "
        + "year=" + this.year + ", "
        + "posterImage=" + this.posterImage + ", "
        + "latestEpisode=" + this.latestEpisode
        + "}";
    }
    return this.cachedToString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TvShowWithLatestEpisode) {
      TvShowWithLatestEpisode that = (TvShowWithLatestEpisode) o;
      // latestEpisode is compared null-safely: two shows that both lack an episode are equal on
      // that field, while one with an episode and one without differ.
      return this.typename.equals(that.typename)
       && this.id.equals(that.id)
       && this.name.equals(that.name)
       && this.year.equals(that.year)
       && this.posterImage.equals(that.posterImage)
       && (this.latestEpisode == null ? that.latestEpisode == null : this.latestEpisode.equals(that.latestEpisode));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes each field hash by multiplying the running value by 1000003 and XORing in the field's
    // hash, with int overflow wrapping. For two fields a and b the result is (((1 * 1000003) ^ a)
    // * 1000003) ^ b.
    if (!this.hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= this.name.hashCode();
      h *= 1000003;
      h ^= this.year.hashCode();
      h *= 1000003;
      h ^= this.posterImage.hashCode();
      h *= 1000003;
      // A missing latest episode contributes 0, which keeps hashCode consistent with the
      // null-aware equals.
      h ^= (latestEpisode == null) ? 0 : latestEpisode.hashCode();
      // The hash is stored before the flag is raised. In the other order, a reader could see the
      // flag set and return the still-zero cache.
      this.cachedHashCode = h;
      this.hashCodeComputed = true;
    }
    return this.cachedHashCode;
  }

  /**
   * Nested poster image holding only a required small image string. It follows the same read,
   * write, equality and caching rules as the outer class.
   */
  public static class PosterImage {

    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("small", "small", null, false, Collections.emptyList())
    };

    final String typename;

    final String small;

    private volatile String cachedToString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeComputed;

    public PosterImage(String typename, String small) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.small = Utils.checkNotNull(small, "small == null");
    }

    public String getSmall() {
      return this.small;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], PosterImage.this.typename);
          writer.writeString(FIELDS[1], PosterImage.this.small);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "PosterImage{"
          + "__typename=" + this.typename + ", "
          + "small=" + this.small
          + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PosterImage) {
        PosterImage that = (PosterImage) o;
        return this.typename.equals(that.typename)
         && this.small.equals(that.small);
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
        h ^= this.small.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    /**
     * Reads __typename and then small in FIELDS order and passes both to the constructor, which
     * rejects a null in either.
     */
    public static final class PosterImageMapper implements ResponseFieldMapper<PosterImage> {
      @Override
      public PosterImage map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String small = reader.readString(FIELDS[1]);
        return new PosterImage(typename, small);
      }
    }
  }

  /**
   * Nested latest episode with a custom-type id. season and number are primitive longs, so they
   * have no null state.
   */
  public static class LatestEpisode {

    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("id",
            "id",
            null,
            false,
            com.pelvenor.maxserie.api.type.RequestVariable.ID,
            Collections.emptyList()),
        ResponseField.forLong("season", "season", null, false, Collections.emptyList()),
        ResponseField.forLong("number", "number", null, false, Collections.emptyList())
    };

    final String typename;

    final String id;

    final long season;

    final long number;

    private volatile String cachedToString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeComputed;

    /**
     * season and number are primitives, so only typename and id are null-checked.
     */
    public LatestEpisode(String typename, String id, long season, long number) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.season = season;
      this.number = number;
    }

    public long getSeason() {
      return this.season;
    }

    public long getNumber() {
      return this.number;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], LatestEpisode.this.typename);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], LatestEpisode.this.id);
          writer.writeLong(FIELDS[2], LatestEpisode.this.season);
          writer.writeLong(FIELDS[3], LatestEpisode.this.number);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "LatestEpisode{"
          + "__typename=" + this.typename + ", "
          + "id=" + this.id + ", "
          + "season=" + this.season + ", "
          + "number=" + this.number
          + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LatestEpisode) {
        LatestEpisode that = (LatestEpisode) o;
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && this.season == that.season
         && this.number == that.number;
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
        // The compound XOR widens h to long and narrows the result back to int, so only the low 32
        // bits of season reach the hash. For example, season 1 and season 4294967297 mix in
        // identically. Equal objects still get equal hashes.
        h ^= season;
        h *= 1000003;
        h ^= number;
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    /**
     * Reads the four fields in FIELDS order. readCustomType decodes the id using the custom type
     * declared for FIELDS[1].
     */
    public static final class LatestEpisodeMapper implements ResponseFieldMapper<LatestEpisode> {
      @Override
      public LatestEpisode map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final long season = reader.readLong(FIELDS[2]);
        final long number = reader.readLong(FIELDS[3]);
        return new LatestEpisode(typename, id, season, number);
      }
    }
  }

  /**
   * Turns a response object into a TvShowWithLatestEpisode. The two nested mappers are created
   * once per Mapper and reused on every map call.
   */
  public static final class Mapper implements ResponseFieldMapper<TvShowWithLatestEpisode> {
    final PosterImage.PosterImageMapper posterImageFieldMapper = new PosterImage.PosterImageMapper();

    final LatestEpisode.LatestEpisodeMapper latestEpisodeFieldMapper = new LatestEpisode.LatestEpisodeMapper();

    @Override
    public TvShowWithLatestEpisode map(ResponseReader reader) {
      final String typename = reader.readString(FIELDS[0]);
      final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
      final String name = reader.readString(FIELDS[2]);
      final String year = reader.readString(FIELDS[3]);
      // Nested objects are read through a sub-reader, and the callback hands that reader to the
      // nested mapper.
      final PosterImage posterImage = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<PosterImage>() {
        @Override
        public PosterImage read(ResponseReader reader) {
          return posterImageFieldMapper.map(reader);
        }
      });
      // This field is flagged optional, so a null result here is passed unchanged to the
      // constructor, which accepts it.
      final LatestEpisode latestEpisode = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<LatestEpisode>() {
        @Override
        public LatestEpisode read(ResponseReader reader) {
          return latestEpisodeFieldMapper.map(reader);
        }
      });
      return new TvShowWithLatestEpisode(typename, id, name, year, posterImage, latestEpisode);
    }
  }
}
