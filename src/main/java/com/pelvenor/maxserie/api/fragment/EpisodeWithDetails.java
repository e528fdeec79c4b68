/*
 * Models a detailed episode from a GraphQL response. Besides the core fields it carries the show
 * it belongs to (with a backdrop image), a list of videos, an optional bookmark and optional
 * previous and next episode IDs. EpisodeWithDetailsMapper reads FIELDS in order and hands each
 * nested object to a child mapper it keeps; TvShowMapper in turn holds a BackdropImageMapper.
 * marshaller() writes the same tree back, each object calling its children's marshallers. Every
 * class has final fields, and toString and hashCode are cached lazily in volatile fields. Required
 * fields are checked in the constructors, so a response lacking one fails while it is being
 * mapped.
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

public class EpisodeWithDetails {

  /**
   * marshal and read address these entries by index 0 to 9. tvShow and videos are marked required;
   * name, bookmark and both neighbour IDs are optional.
   */
  static final ResponseField[] FIELDS = new ResponseField[] {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, RequestVariable.ID, Collections.emptyList()),
      ResponseField.forLong("season", "season", null, false, Collections.emptyList()),
      ResponseField.forLong("number", "number", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList()),
      ResponseField.forObject("tvShow", "tvShow", null, false, Collections.emptyList()),
      ResponseField.forList("videos", "videos", null, false, Collections.emptyList()),
      ResponseField.forObject("bookmark", "bookmark", null, true, Collections.emptyList()),
      ResponseField.forCustomType("previousEpisodeId", "previousEpisodeId", null, true, RequestVariable.ID, Collections.emptyList()),
      ResponseField.forCustomType("nextEpisodeId", "nextEpisodeId", null, true, RequestVariable.ID, Collections.emptyList())
  };

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
    "Episode"
  ));

  final String __typename;

  final String id;

  final long season;

  final long number;

  final String name;

  final TvShow tvShow;

  /**
   * Compared and hashed under the List contract, element by element in order, so two episodes with
   * the same videos in a different order are not equal.
   */
  final List<Video> videos;

  final Bookmark bookmark;

  /**
   * previousEpisodeId and nextEpisodeId may each be null; equals, hashCode and the writer all
   * allow for that.
   */
  final String previousEpisodeId;

  final String nextEpisodeId;

  /**
   * Null until the first toString call; a race only builds the same text twice.
   */
  private volatile String $toString;

  private volatile int $hashCode;

  /**
   * Set after $hashCode is written, so a reader that sees true through this volatile also sees the
   * stored hash.
   */
  private volatile boolean $hashCodeMemoized;

  public EpisodeWithDetails(String __typename, String id, long season, long number, String name, TvShow tvShow, List<Video> videos, Bookmark bookmark, String previousEpisodeId, String nextEpisodeId) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.season = season;
    this.number = number;
    this.name = name;
    // tvShow and videos must not be null. An empty videos list is accepted.
    this.tvShow = Utils.checkNotNull(tvShow, "tvShow == null");
    this.videos = Utils.checkNotNull(videos, "videos == null");
    this.bookmark = bookmark;
    this.previousEpisodeId = previousEpisodeId;
    this.nextEpisodeId = nextEpisodeId;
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

  public TvShow tvShow() {
    return this.tvShow;
  }

  public List<Video> videos() {
    return this.videos;
  }

  public Bookmark bookmark() {
    return this.bookmark;
  }

  public String previousEpisodeId() {
    return this.previousEpisodeId;
  }

  public String nextEpisodeId() {
    return this.nextEpisodeId;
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
        // tvShow is required, so its marshaller is called without a null check.
        writer.writeObject(FIELDS[5], tvShow.marshaller());
        // The ListWriter walks the items and gives each Video's marshaller to the item writer. The
        // raw List and the cast assume every element is a Video.
        writer.writeList(FIELDS[6], videos, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Object value : items) listItemWriter.writeObject(((Video) value).marshaller());
          }
        });
        // When there is no bookmark, null is written and no nested marshaller is built.
        writer.writeObject(FIELDS[7], bookmark != null ? bookmark.marshaller() : null);
        // Null neighbour IDs go to writeCustom unchanged.
        writer.writeCustom((ResponseField.CustomTypeField)FIELDS[8], previousEpisodeId);
        writer.writeCustom((ResponseField.CustomTypeField)FIELDS[9], nextEpisodeId);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "EpisodeWithDetails{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "season=" + season + ", "
        + "number=" + number + ", "
        + "name=" + name + ", "
        + "tvShow=" + tvShow + ", "
        + "videos=" + videos + ", "
        + "bookmark=" + bookmark + ", "
        + "previousEpisodeId=" + previousEpisodeId + ", "
        + "nextEpisodeId=" + nextEpisodeId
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
      h ^= id.hashCode();
      h *= 1000003;
      // The compound ^= keeps only the low 32 bits of season, and of number below; this is still
      // consistent with equals.
      h ^= season;
      h *= 1000003;
      h ^= number;
      h *= 1000003;
      h ^= (name == null) ? 0 : name.hashCode();
      h *= 1000003;
      // The TvShow hash already includes the backdrop image, so a different image URL changes this
      // hash.
      h ^= tvShow.hashCode();
      h *= 1000003;
      // List.hashCode combines the element hashes in order, each taken from Video's cached
      // hashCode.
      h ^= videos.hashCode();
      h *= 1000003;
      h ^= (bookmark == null) ? 0 : bookmark.hashCode();
      h *= 1000003;
      h ^= (previousEpisodeId == null) ? 0 : previousEpisodeId.hashCode();
      h *= 1000003;
      h ^= (nextEpisodeId == null) ? 0 : nextEpisodeId.hashCode();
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
    // Only another EpisodeWithDetails can be equal; an Episode with the same id is a different
    // class and never matches.
    if (o instanceof EpisodeWithDetails) {
      EpisodeWithDetails that = (EpisodeWithDetails) o;
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && this.season == that.season
       && this.number == that.number
       && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
       && this.tvShow.equals(that.tvShow)
       && this.videos.equals(that.videos)
       && ((this.bookmark == null) ? (that.bookmark == null) : this.bookmark.equals(that.bookmark))
       && ((this.previousEpisodeId == null) ? (that.previousEpisodeId == null) : this.previousEpisodeId.equals(that.previousEpisodeId))
       && ((this.nextEpisodeId == null) ? (that.nextEpisodeId == null) : this.nextEpisodeId.equals(that.nextEpisodeId));
    }
    return false;
  }

  public static final class EpisodeWithDetailsMapper implements ResponseFieldMapper<EpisodeWithDetails> {
    /**
     * Each child mapper is created once per EpisodeWithDetailsMapper and reused for every object
     * of its type read by that mapper.
     */
    final TvShow.TvShowMapper tvShowFieldMapper = new TvShow.TvShowMapper();

    final Video.VideoMapper videoFieldMapper = new Video.VideoMapper();

    final Bookmark.BookmarkMapper bookmarkFieldMapper = new Bookmark.BookmarkMapper();

    @Override
    public EpisodeWithDetails map(ResponseReader reader) {
       return read(reader);
    }

    public EpisodeWithDetails read(ResponseReader reader){
      final String __typename = reader.readString(FIELDS[0]);
      final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
      final long season = reader.readLong(FIELDS[2]);
      final long number = reader.readLong(FIELDS[3]);
      final String name = reader.readString(FIELDS[4]);
      final TvShow tvShow = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<TvShow>(){
        @Override
        public TvShow read(ResponseReader reader) {
          return tvShowFieldMapper.read(reader);
        }
      });
      // The ListReader is called once per list element. Each element is read as an object through
      // the shared VideoMapper, so the list keeps the response order.
      final List<Video> videos = reader.readList(FIELDS[6], new ResponseReader.ListReader(){
        @Override
        public Video read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Video>(){
            @Override
            public Video read(ResponseReader reader) {
              return videoFieldMapper.read(reader);
            }
          });
        }
      });
      // Reads the optional bookmark through EpisodeWithDetails' own BookmarkMapper, not Episode's.
      final Bookmark bookmark = reader.readObject(FIELDS[7], new ResponseReader.ObjectReader<Bookmark>(){
        @Override
        public Bookmark read(ResponseReader reader) {
          return bookmarkFieldMapper.read(reader);
        }
      });
      // Both neighbour IDs are cast to String in the same way as id, and either may be null.
      final String previousEpisodeId = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[8]);
      final String nextEpisodeId = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[9]);

      // The constructor performs the null checks, so a response missing tvShow, videos, typename
      // or id fails here.
      return new EpisodeWithDetails(__typename, id, season, number, name, tvShow, videos, bookmark, previousEpisodeId, nextEpisodeId);
    }
  }

  /**
   * One video entry: language and url are required and subtitlesUrl is optional, as the FIELDS
   * flags and the constructor checks agree.
   */
  public static class Video {

    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("language", "language", null, false, Collections.emptyList()),
        ResponseField.forString("url", "url", null, false, Collections.emptyList()),
        ResponseField.forString("subtitlesUrl", "subtitlesUrl", null, true, Collections.emptyList())
    };

    final String __typename;

    final String language;

    final String url;

    final String subtitlesUrl;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Video(String __typename, String language, String url, String subtitlesUrl) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.language = Utils.checkNotNull(language, "language == null");
      this.url = Utils.checkNotNull(url, "url == null");
      this.subtitlesUrl = subtitlesUrl;
    }

    public String language() {
      return this.language;
    }

    public String url() {
      return this.url;
    }

    public String subtitlesUrl() {
      return this.subtitlesUrl;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], language);
          writer.writeString(FIELDS[2], url);
          // subtitlesUrl may be null and is passed to the writer as it is.
          writer.writeString(FIELDS[3], subtitlesUrl);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Video{"
          + "__typename=" + __typename + ", "
          + "language=" + language + ", "
          + "url=" + url + ", "
          + "subtitlesUrl=" + subtitlesUrl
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
        h ^= language.hashCode();
        h *= 1000003;
        h ^= url.hashCode();
        h *= 1000003;
        // A null subtitlesUrl contributes 0 to the hash, matching equals, which treats two nulls
        // as equal.
        h ^= (subtitlesUrl == null) ? 0 : subtitlesUrl.hashCode();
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
      if (o instanceof Video) {
        Video that = (Video) o;
        return this.__typename.equals(that.__typename)
         && this.language.equals(that.language)
         && this.url.equals(that.url)
         && ((this.subtitlesUrl == null) ? (that.subtitlesUrl == null) : this.subtitlesUrl.equals(that.subtitlesUrl));
      }
      return false;
    }

    public static final class VideoMapper implements ResponseFieldMapper<Video> {
      @Override
      public Video map(ResponseReader reader) {
         return read(reader);
      }

      /**
       * Reads in FIELDS order; a missing language or url makes the constructor fail.
       */
      public Video read(ResponseReader reader){
        final String __typename = reader.readString(FIELDS[0]);
        final String language = reader.readString(FIELDS[1]);
        final String url = reader.readString(FIELDS[2]);
        final String subtitlesUrl = reader.readString(FIELDS[3]);

        return new Video(__typename, language, url, subtitlesUrl);
      }
    }
  }

  /**
   * Same shape as Episode.Bookmark (typename, position, complete) but a distinct class, so values
   * of the two never compare equal.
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
        // Only the low 32 bits of position reach the hash.
        h ^= position;
        h *= 1000003;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so complete always changes the
        // final XOR.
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

      public Bookmark read(ResponseReader reader){
        final String __typename = reader.readString(FIELDS[0]);
        final long position = reader.readLong(FIELDS[1]);
        final boolean complete = reader.readBoolean(FIELDS[2]);

        return new Bookmark(__typename, position, complete);
      }
    }
  }

  /**
   * The show an episode belongs to. All four fields are required and checked in the constructor,
   * including the nested backdrop image.
   */
  public static class TvShow {

    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("id", "id", null, false, RequestVariable.ID, Collections.emptyList()),
        ResponseField.forString("name", "name", null, false, Collections.emptyList()),
        ResponseField.forObject("backdropImage", "backdropImage", null, false, Collections.emptyList())
    };

    final String __typename;

    final String id;

    final String name;

    final BackdropImage backdropImage;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public TvShow(String __typename, String id, String name, BackdropImage backdropImage) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.backdropImage = Utils.checkNotNull(backdropImage, "backdropImage == null");
    }

    public String name() {
      return this.name;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField)FIELDS[1], id);
          writer.writeString(FIELDS[2], name);
          // backdropImage is never null after construction, so its marshaller is called directly.
          writer.writeObject(FIELDS[3], backdropImage.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "TvShow{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "backdropImage=" + backdropImage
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
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        // This chains into BackdropImage's cached hash, which in turn feeds EpisodeWithDetails'
        // hash.
        h ^= backdropImage.hashCode();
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
      if (o instanceof TvShow) {
        TvShow that = (TvShow) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.name.equals(that.name)
         && this.backdropImage.equals(that.backdropImage);
      }
      return false;
    }

    public static final class TvShowMapper implements ResponseFieldMapper<TvShow> {
      /**
       * Each TvShowMapper holds its own BackdropImageMapper, so reading a show builds its backdrop
       * before the TvShow constructor runs.
       */
      final BackdropImage.BackdropImageMapper backdropImageFieldMapper = new BackdropImage.BackdropImageMapper();

      @Override
      public TvShow map(ResponseReader reader) {
         return read(reader);
      }

      public TvShow read(ResponseReader reader){
        final String __typename = reader.readString(FIELDS[0]);
        // The show id is an ID custom scalar cast to String, like the episode id.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String name = reader.readString(FIELDS[2]);
        final BackdropImage backdropImage = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<BackdropImage>(){
          @Override
          public BackdropImage read(ResponseReader reader) {
            return backdropImageFieldMapper.read(reader);
          }
        });

        return new TvShow(__typename, id, name, backdropImage);
      }
    }
  }

  /**
   * A backdrop image holding one required string, large, next to the typename.
   */
  public static class BackdropImage {

    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("large", "large", null, false, Collections.emptyList())
    };

    final String __typename;

    final String large;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public BackdropImage(String __typename, String large) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.large = Utils.checkNotNull(large, "large == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], large);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "BackdropImage{"
          + "__typename=" + __typename + ", "
          + "large=" + large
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
        // With typename hash t and large hash l, the result is ((1000003 ^ t) * 1000003) ^ l in
        // wrapping int arithmetic.
        h ^= large.hashCode();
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
      if (o instanceof BackdropImage) {
        BackdropImage that = (BackdropImage) o;
        // Both fields are non-null after construction, so equals calls them directly without null
        // checks.
        return this.__typename.equals(that.__typename)
         && this.large.equals(that.large);
      }
      return false;
    }

    public static final class BackdropImageMapper implements ResponseFieldMapper<BackdropImage> {
      @Override
      public BackdropImage map(ResponseReader reader) {
         return read(reader);
      }

      public BackdropImage read(ResponseReader reader){
        final String __typename = reader.readString(FIELDS[0]);
        // Both reads are required; a null from either makes the constructor fail.
        final String large = reader.readString(FIELDS[1]);

        return new BackdropImage(__typename, large);
      }
    }
  }
}
