/*
 * Holds the detailed form of a TV show from a GraphQL response: identity and text fields, an
 * optional overview, poster and backdrop image objects, a genre list, a list of Long values for
 * seasons, three counts and a liked flag. Mapper.read reads the thirteen fields in FIELDS order
 * and delegates nested objects and list items to mappers it creates once. The constructor
 * null-checks every reference field except overview. marshaller() writes the fields back in the
 * same order. equals and hashCode cover all thirteen fields, and hashCode and toString are cached
 * after the first call.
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

public class TvShowWithDetails {
  /**
   * Read and marshal address these thirteen descriptors by index. Only overview, at index 4, is
   * flagged optional. The genres (7) and seasons (8) entries are lists whose item handling is set
   * by the list readers and writers, not by these descriptors.
   */
  static final ResponseField[] FIELDS = new ResponseField[] {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forCustomType("id", "id", null, false, RequestVariable.ID, Collections.emptyList()),
    ResponseField.forString("name", "name", null, false, Collections.emptyList()),
    ResponseField.forString("year", "year", null, false, Collections.emptyList()),
    ResponseField.forString("overview", "overview", null, true, Collections.emptyList()),
    ResponseField.forObject("posterImage", "posterImage", null, false, Collections.emptyList()),
    ResponseField.forObject("backdropImage", "backdropImage", null, false, Collections.emptyList()),
    ResponseField.forList("genres", "genres", null, false, Collections.emptyList()),
    ResponseField.forList("seasons", "seasons", null, false, Collections.emptyList()),
    ResponseField.forLong("episodeCount", "episodeCount", null, false, Collections.emptyList()),
    ResponseField.forLong("likeCount", "likeCount", null, false, Collections.emptyList()),
    ResponseField.forLong("viewCount", "viewCount", null, false, Collections.emptyList()),
    ResponseField.forBoolean("liked", "liked", null, false, Collections.emptyList())
  };
  
  /**
   * Holds the single name TvShow, the same as the TvShow fragment's list.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
    "TvShow"
  ));
  
  final String typename;
  
  final String id;
  
  final String name;
  
  final String year;
  
  /**
   * This may be null; it is the only reference field the constructor leaves unchecked, and equals,
   * hashCode and toString all allow for that.
   */
  final String overview;
  
  final PosterImage posterImage;
  
  final BackdropImage backdropImage;
  
  /**
   * Inside this class, Genre resolves to the nested TvShowWithDetails.Genre rather than the
   * top-level Genre class of the same package, so these elements are of the nested type.
   */
  final List<Genre> genres;
  
  final List<Long> seasons;
  
  final long episodeCount;
  
  final long likeCount;
  
  final long viewCount;
  
  final boolean liked;
  
  /**
   * These are lazily filled caches for toString and hashCode. They are volatile so a value stored
   * by one thread is seen by others.
   */
  private volatile String memoToString;
  
  private volatile int memoHashCode;
  
  private volatile boolean hashCodeMemoized;
  
  public TvShowWithDetails(String typename, String id, String name, String year, String overview, PosterImage posterImage, BackdropImage backdropImage, List<Genre> genres, List<Long> seasons, long episodeCount, long likeCount, long viewCount, boolean liked) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.name = Utils.checkNotNull(name, "name == null");
    this.year = Utils.checkNotNull(year, "year == null");
    // Stored as given, including null, matching the optional flag on FIELDS[4].
    this.overview = overview;
    this.posterImage = Utils.checkNotNull(posterImage, "posterImage == null");
    this.backdropImage = Utils.checkNotNull(backdropImage, "backdropImage == null");
    // checkNotNull returns its argument, so the lists are kept by reference, and getGenres and
    // getSeasons return that same reference. An empty list passes the check.
    this.genres = Utils.checkNotNull(genres, "genres == null");
    this.seasons = Utils.checkNotNull(seasons, "seasons == null");
    this.episodeCount = episodeCount;
    this.likeCount = likeCount;
    this.viewCount = viewCount;
    this.liked = liked;
  }
  
  public String getId() {
    return this.id;
  }
  
  public String getName() {
    return this.name;
  }
  
  public String getYear() {
    return this.year;
  }
  
  public String getOverview() {
    return this.overview;
  }
  
  public PosterImage getPosterImage() {
    return this.posterImage;
  }
  
  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof TvShowWithDetails) {
      TvShowWithDetails that = (TvShowWithDetails)o;
      // Fields are compared in declaration order and stop at the first mismatch. Overview matches
      // when both are null or both hold equal strings. The lists compare element by element in
      // order through List.equals, and the counts and flag compare with ==.
      return (this.typename.equals(that.typename) && this.id.equals(that.id) && this.name.equals(that.name) && this.year.equals(that.year) && ((this.overview == null) ? (that.overview == null) : this.overview.equals(that.overview)) && this.posterImage.equals(that.posterImage) && this.backdropImage.equals(that.backdropImage) && this.genres.equals(that.genres) && this.seasons.equals(that.seasons) && this.episodeCount == that.episodeCount && this.likeCount == that.likeCount && this.viewCount == that.viewCount && this.liked == that.liked);
    } 
    return false;
  }
  
  public BackdropImage getBackdropImage() {
    return this.backdropImage;
  }
  
  public List<Genre> getGenres() {
    return this.genres;
  }
  
  public List<Long> getSeasons() {
    return this.seasons;
  }
  
  public int hashCode() {
    // Uses the same fold as the other fragments: h = (h * 1000003) ^ fieldHash for each of the
    // thirteen fields in order, with int overflow wrapping. Two shows differing only in liked
    // reach the same product before the last XOR, so their hashes differ only in the bits of 1231
    // ^ 1237, which is 26.
    if (!this.hashCodeMemoized) {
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
      // A null overview contributes 0, the same as a string whose hashCode is 0; equals still
      // tells them apart.
      h ^= (this.overview == null) ? 0 : this.overview.hashCode();
      h *= 1000003;
      h ^= this.posterImage.hashCode();
      h *= 1000003;
      h ^= this.backdropImage.hashCode();
      h *= 1000003;
      // List.hashCode combines element hashes in order, so each nested Genre's cached hash is
      // used. The same genres in another order usually hash differently and are also unequal.
      h ^= this.genres.hashCode();
      h *= 1000003;
      h ^= this.seasons.hashCode();
      h *= 1000003;
      // Each count is cast to int, which keeps only its low 32 bits, so counts that differ by a
      // multiple of 2^32 fold in alike.
      h ^= (int) this.episodeCount;
      h *= 1000003;
      h ^= (int) this.likeCount;
      h *= 1000003;
      h ^= (int) this.viewCount;
      h *= 1000003;
      // Boolean.hashCode gives 1231 for true and 1237 for false.
      h ^= Boolean.valueOf(this.liked).hashCode();
      this.memoHashCode = h;
      this.hashCodeMemoized = true;
    } 
    return this.memoHashCode;
  }
  
  public long getEpisodeCount() {
    return this.episodeCount;
  }
  
  public long getLikeCount() {
    return this.likeCount;
  }
  
  public boolean getLiked() {
    return this.liked;
  }
  
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
        // Writes indices 0 through 12 in the same order Mapper.read reads them, with the same
        // descriptors.
        public void marshal(ResponseWriter writer) {
          writer.writeString(TvShowWithDetails.FIELDS[0], TvShowWithDetails.this.typename);
          writer.writeCustom((ResponseField.CustomTypeField)TvShowWithDetails.FIELDS[1], TvShowWithDetails.this.id);
          writer.writeString(TvShowWithDetails.FIELDS[2], TvShowWithDetails.this.name);
          writer.writeString(TvShowWithDetails.FIELDS[3], TvShowWithDetails.this.year);
          // The overview can be null here, and its descriptor is the one flagged optional.
          writer.writeString(TvShowWithDetails.FIELDS[4], TvShowWithDetails.this.overview);
          writer.writeObject(TvShowWithDetails.FIELDS[5], TvShowWithDetails.this.posterImage.marshaller());
          writer.writeObject(TvShowWithDetails.FIELDS[6], TvShowWithDetails.this.backdropImage.marshaller());
          // Each element is cast to the nested Genre and written as an object through its own
          // marshaller, in list order.
          writer.writeList(TvShowWithDetails.FIELDS[7], TvShowWithDetails.this.genres, new ResponseWriter.ListWriter() {
                public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                  for (Object item : items) listItemWriter.writeObject(((TvShowWithDetails.Genre)item).marshaller());
                }
              });
          writer.writeList(TvShowWithDetails.FIELDS[8], TvShowWithDetails.this.seasons, new ResponseWriter.ListWriter() {
                public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                  // Each season element is cast to Long, matching the List<Long> field, and
                  // written as a long item.
                  for (Object item : items) listItemWriter.writeLong((Long) item);
                }
              });
          writer.writeLong(TvShowWithDetails.FIELDS[9], Long.valueOf(TvShowWithDetails.this.episodeCount));
          writer.writeLong(TvShowWithDetails.FIELDS[10], Long.valueOf(TvShowWithDetails.this.likeCount));
          writer.writeLong(TvShowWithDetails.FIELDS[11], Long.valueOf(TvShowWithDetails.this.viewCount));
          writer.writeBoolean(TvShowWithDetails.FIELDS[12], Boolean.valueOf(TvShowWithDetails.this.liked));
        }
      };
  }
  
  public String toString() {
    // Built once and cached. Nested objects and lists contribute through their own toString, and a
    // null overview prints as null.
    if (this.memoToString == null)
      this.memoToString = "TvShowWithDetails{__typename=" + this.typename + ", id=" + this.id + ", name=" + this.name + ", year=" + this.year + ", overview=" + this.overview + ", posterImage=" + this.posterImage + ", backdropImage=" + this.backdropImage + ", genres=" + this.genres + ", seasons=" + this.seasons + ", episodeCount=" + this.episodeCount + ", likeCount=" + this.likeCount + ", viewCount=" + this.viewCount + ", liked=" + this.liked + "}"; 
    return this.memoToString;
  }
  
  /**
   * Has the same shape as PosterImage but carries a large value. It is a separate class, so a
   * BackdropImage never equals a PosterImage even when the strings match.
   */
  public static class BackdropImage {
    static final ResponseField[] FIELDS = new ResponseField[] {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("large", "large", null, false, Collections.emptyList())};
    
    final String typename;
    
    final String large;
    
    private volatile String memoToString;
    
    private volatile int memoHashCode;
    
    private volatile boolean hashCodeMemoized;
    
    public BackdropImage(String typename, String large) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.large = Utils.checkNotNull(large, "large == null");
    }
    
    public String getLarge() {
      return this.large;
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            writer.writeString(TvShowWithDetails.BackdropImage.FIELDS[0], TvShowWithDetails.BackdropImage.this.typename);
            writer.writeString(TvShowWithDetails.BackdropImage.FIELDS[1], TvShowWithDetails.BackdropImage.this.large);
          }
        };
    }
    
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof BackdropImage) {
        BackdropImage that = (BackdropImage)o;
        return (this.typename.equals(that.typename) && this.large.equals(that.large));
      } 
      return false;
    }
    
    public int hashCode() {
      if (!this.hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.large.hashCode();
        this.memoHashCode = h;
        this.hashCodeMemoized = true;
      } 
      return this.memoHashCode;
    }
    
    public String toString() {
      if (this.memoToString == null)
        this.memoToString = "BackdropImage{__typename=" + this.typename + ", large=" + this.large + "}"; 
      return this.memoToString;
    }
    
    public static final class Mapper implements ResponseFieldMapper<TvShowWithDetails.BackdropImage> {
      @Override
      public TvShowWithDetails.BackdropImage map(ResponseReader reader) {
        return read(reader);
      }
      
      /**
       * Reads the two sub-fields from the reader handed in for the backdropImage object. A null in
       * either makes the constructor throw.
       */
      public TvShowWithDetails.BackdropImage read(ResponseReader reader) {
        String typename = reader.readString(TvShowWithDetails.BackdropImage.FIELDS[0]);
        String large = reader.readString(TvShowWithDetails.BackdropImage.FIELDS[1]);
        return new TvShowWithDetails.BackdropImage(typename, large);
      }
    }
  }
  
  /**
   * Has the same fields as the top-level Genre class (type name, custom-scalar id, name) but is a
   * distinct class. Its equals checks instanceof this nested type, so it never equals a top-level
   * Genre holding the same values.
   */
  public static class Genre {
    static final ResponseField[] FIELDS = new ResponseField[] {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, RequestVariable.ID, Collections.emptyList()), ResponseField.forString("name", "name", null, false, Collections.emptyList())};
    
    final String typename;
    
    final String id;
    
    final String name;
    
    private volatile String memoToString;
    
    private volatile int memoHashCode;
    
    private volatile boolean hashCodeMemoized;
    
    public Genre(String typename, String id, String name) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = Utils.checkNotNull(name, "name == null");
    }
    
    public String getName() {
      return this.name;
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            writer.writeString(TvShowWithDetails.Genre.FIELDS[0], TvShowWithDetails.Genre.this.typename);
            writer.writeCustom((ResponseField.CustomTypeField)TvShowWithDetails.Genre.FIELDS[1], TvShowWithDetails.Genre.this.id);
            writer.writeString(TvShowWithDetails.Genre.FIELDS[2], TvShowWithDetails.Genre.this.name);
          }
        };
    }
    
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof Genre) {
        Genre that = (Genre)o;
        return (this.typename.equals(that.typename) && this.id.equals(that.id) && this.name.equals(that.name));
      } 
      return false;
    }
    
    public int hashCode() {
      if (!this.hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= this.name.hashCode();
        this.memoHashCode = h;
        this.hashCodeMemoized = true;
      } 
      return this.memoHashCode;
    }
    
    public String toString() {
      if (this.memoToString == null)
        this.memoToString = "Genre{__typename=" + this.typename + ", id=" + this.id + ", name=" + this.name + "}"; 
      return this.memoToString;
    }
    
    public static final class Mapper implements ResponseFieldMapper<TvShowWithDetails.Genre> {
      @Override
      public TvShowWithDetails.Genre map(ResponseReader reader) {
        return read(reader);
      }
      
      public TvShowWithDetails.Genre read(ResponseReader reader) {
        String typename = reader.readString(TvShowWithDetails.Genre.FIELDS[0]);
        // Cast to String as in the top-level Genre mapper, so the id's custom type must yield a
        // String.
        String id = (String)reader.readCustomType((ResponseField.CustomTypeField)TvShowWithDetails.Genre.FIELDS[1]);
        String name = reader.readString(TvShowWithDetails.Genre.FIELDS[2]);
        return new TvShowWithDetails.Genre(typename, id, name);
      }
    }
  }
  
  /**
   * Has the same fields as TvShow.PosterImage but is a separate class. Values of one cannot stand
   * in for the other and never compare equal.
   */
  public static class PosterImage {
    static final ResponseField[] FIELDS = new ResponseField[] {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("small", "small", null, false, Collections.emptyList())};
    
    final String typename;
    
    final String small;
    
    private volatile String memoToString;
    
    private volatile int memoHashCode;
    
    private volatile boolean hashCodeMemoized;
    
    public PosterImage(String typename, String small) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.small = Utils.checkNotNull(small, "small == null");
    }
    
    public String getSmall() {
      return this.small;
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            writer.writeString(TvShowWithDetails.PosterImage.FIELDS[0], TvShowWithDetails.PosterImage.this.typename);
            writer.writeString(TvShowWithDetails.PosterImage.FIELDS[1], TvShowWithDetails.PosterImage.this.small);
          }
        };
    }
    
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof PosterImage) {
        PosterImage that = (PosterImage)o;
        return (this.typename.equals(that.typename) && this.small.equals(that.small));
      } 
      return false;
    }
    
    public int hashCode() {
      if (!this.hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.small.hashCode();
        this.memoHashCode = h;
        this.hashCodeMemoized = true;
      } 
      return this.memoHashCode;
    }
    
    public String toString() {
      if (this.memoToString == null)
        this.memoToString = "PosterImage{__typename=" + this.typename + ", small=" + this.small + "}"; 
      return this.memoToString;
    }
    
    public static final class Mapper implements ResponseFieldMapper<TvShowWithDetails.PosterImage> {
      @Override
      public TvShowWithDetails.PosterImage map(ResponseReader reader) {
        return read(reader);
      }
      
      public TvShowWithDetails.PosterImage read(ResponseReader reader) {
        String typename = reader.readString(TvShowWithDetails.PosterImage.FIELDS[0]);
        String small = reader.readString(TvShowWithDetails.PosterImage.FIELDS[1]);
        return new TvShowWithDetails.PosterImage(typename, small);
      }
    }
  }
  
  public static final class Mapper implements ResponseFieldMapper<TvShowWithDetails> {
    /**
     * The three nested mappers are created once per Mapper instance and shared by every read call,
     * including each element of the genres list.
     */
    final TvShowWithDetails.PosterImage.Mapper posterImageMapper = new TvShowWithDetails.PosterImage.Mapper();
    
    final TvShowWithDetails.BackdropImage.Mapper backdropImageMapper = new TvShowWithDetails.BackdropImage.Mapper();
    
    final TvShowWithDetails.Genre.Mapper genreMapper = new TvShowWithDetails.Genre.Mapper();
    
    @Override
    public TvShowWithDetails map(ResponseReader reader) {
      return read(reader);
    }
    
    /**
     * Reads indices 0 through 12 in order, then passes everything to the constructor, which throws
     * NullPointerException if any checked reference field came back null.
     */
    public TvShowWithDetails read(ResponseReader reader) {
      String typename = reader.readString(TvShowWithDetails.FIELDS[0]);
      String id = (String)reader.readCustomType((ResponseField.CustomTypeField)TvShowWithDetails.FIELDS[1]);
      String name = reader.readString(TvShowWithDetails.FIELDS[2]);
      String year = reader.readString(TvShowWithDetails.FIELDS[3]);
      String overview = reader.readString(TvShowWithDetails.FIELDS[4]);
      // This ObjectReader only forwards to posterImageMapper; its Object result is cast back here.
      // The backdrop below follows the same pattern.
      TvShowWithDetails.PosterImage posterImage = (TvShowWithDetails.PosterImage)reader.readObject(TvShowWithDetails.FIELDS[5], new ResponseReader.ObjectReader() {
            @Override
            public Object read(ResponseReader reader) {
              return readPosterImage(reader);
            }
            
            public TvShowWithDetails.PosterImage readPosterImage(ResponseReader reader) {
              return TvShowWithDetails.Mapper.this.posterImageMapper.read(reader);
            }
          });
      TvShowWithDetails.BackdropImage backdropImage = (TvShowWithDetails.BackdropImage)reader.readObject(TvShowWithDetails.FIELDS[6], new ResponseReader.ObjectReader() {
            @Override
            public Object read(ResponseReader reader) {
              return readBackdropImage(reader);
            }
            
            public TvShowWithDetails.BackdropImage readBackdropImage(ResponseReader reader) {
              return TvShowWithDetails.Mapper.this.backdropImageMapper.read(reader);
            }
          });
      // readList calls this ListReader once per element. Each element is an object, so readGenre
      // asks the item reader for an object and forwards to genreMapper.
      List<TvShowWithDetails.Genre> genres = reader.readList(TvShowWithDetails.FIELDS[7], new ResponseReader.ListReader() {
            @Override
            public Object read(ResponseReader.ListItemReader reader) {
              return readGenre(reader);
            }
            
            public TvShowWithDetails.Genre readGenre(ResponseReader.ListItemReader reader) {
              return (TvShowWithDetails.Genre)reader.readObject(new ResponseReader.ObjectReader() {
                    @Override
                    public Object read(ResponseReader reader) {
                      // This call resolves to the readGenre taking a ResponseReader declared just
                      // below in this inner class, not to the outer ListItemReader overload. Java
                      // looks in the innermost class declaring that name first, so there is no
                      // recursion.
                      return readGenre(reader);
                    }
                    
                    public TvShowWithDetails.Genre readGenre(ResponseReader reader) {
                      return TvShowWithDetails.Mapper.this.genreMapper.read(reader);
                    }
                  });
            }
          });
      List<Long> seasons = reader.readList(TvShowWithDetails.FIELDS[8], new ResponseReader.ListReader() {
            @Override
            public Object read(ResponseReader.ListItemReader reader) {
              return readSeason(reader);
            }
            
            public Long readSeason(ResponseReader.ListItemReader reader) {
              // Returns the boxed Long from the item reader as it is, without unboxing.
              return reader.readLong();
            }
          });
      // longValue() and booleanValue() unbox the reader's results, so a null in any of the last
      // four fields throws NullPointerException here, before the constructor runs.
      long episodeCount = reader.readLong(TvShowWithDetails.FIELDS[9]).longValue();
      long likeCount = reader.readLong(TvShowWithDetails.FIELDS[10]).longValue();
      long viewCount = reader.readLong(TvShowWithDetails.FIELDS[11]).longValue();
      boolean liked = reader.readBoolean(TvShowWithDetails.FIELDS[12]).booleanValue();
      return new TvShowWithDetails(typename, id, name, year, overview, posterImage, backdropImage, genres, seasons, episodeCount, likeCount, viewCount, liked);
    }
  }
}
