/*
 * Holds a TV show summary from a GraphQL response: type name, id, name, year as a string, and a
 * nested PosterImage object carrying a small image value. Mapper.read reads the top-level fields
 * in FIELDS order and hands the poster object to a reused PosterImage.Mapper through an
 * ObjectReader callback. The constructor rejects null for every field. marshaller() writes the
 * same fields back, delegating the poster to its own marshaller. equals and hashCode include the
 * poster through PosterImage's value-based versions, and hashCode and toString are cached after
 * the first call.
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

public class TvShow {
  /**
   * Index 4 is an object field whose sub-fields are described by PosterImage.FIELDS, not by this
   * array. Read and marshal both rely on these positions.
   */
  static final ResponseField[] FIELDS = new ResponseField[] {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forCustomType("id", "id", null, false, RequestVariable.ID, Collections.emptyList()),
    ResponseField.forString("name", "name", null, false, Collections.emptyList()),
    ResponseField.forString("year", "year", null, false, Collections.emptyList()),
    ResponseField.forObject("posterImage", "posterImage", null, false, Collections.emptyList())
  };
  
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
    "TvShow"
  ));
  
  final String typename;
  
  final String id;
  
  final String name;
  
  final String year;
  
  /**
   * This field is never null. In equals, hashCode and toString it contributes through
   * PosterImage's own methods.
   */
  final PosterImage posterImage;
  
  /**
   * These are lazily filled caches for toString and hashCode. They are volatile so a value stored
   * by one thread is seen by the others.
   */
  private volatile String memoToString;
  
  private volatile int memoHashCode;
  
  private volatile boolean hashCodeMemoized;
  
  public TvShow(String typename, String id, String name, String year, PosterImage posterImage) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.name = Utils.checkNotNull(name, "name == null");
    this.year = Utils.checkNotNull(year, "year == null");
    this.posterImage = Utils.checkNotNull(posterImage, "posterImage == null");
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
  
  public PosterImage getPosterImage() {
    return this.posterImage;
  }
  
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString(TvShow.FIELDS[0], TvShow.this.typename);
          writer.writeCustom((ResponseField.CustomTypeField)TvShow.FIELDS[1], TvShow.this.id);
          writer.writeString(TvShow.FIELDS[2], TvShow.this.name);
          writer.writeString(TvShow.FIELDS[3], TvShow.this.year);
          // writeObject receives the poster's own marshaller, which emits __typename and small
          // inside the nested object.
          writer.writeObject(TvShow.FIELDS[4], TvShow.this.posterImage.marshaller());
        }
      };
  }
  
  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof TvShow) {
      TvShow that = (TvShow)o;
      return (this.typename.equals(that.typename) && this.id.equals(that.id) && this.name.equals(that.name) && this.year.equals(that.year) && this.posterImage.equals(that.posterImage));
    } 
    return false;
  }
  
  public int hashCode() {
    // Each field folds in as h = (h * 1000003) ^ fieldHash, with int overflow wrapping, so the
    // result depends on field order. The poster's part is its own cached hash. The flag is set
    // only after memoHashCode is stored.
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
      h ^= this.posterImage.hashCode();
      this.memoHashCode = h;
      this.hashCodeMemoized = true;
    } 
    return this.memoHashCode;
  }
  
  public String toString() {
    if (this.memoToString == null)
      this.memoToString = "TvShow{__typename=" + this.typename + ", id=" + this.id + ", name=" + this.name + ", year=" + this.year + ", posterImage=" + this.posterImage + "}"; 
    return this.memoToString;
  }
  
  /**
   * This class is distinct from TvShowWithDetails.PosterImage even though both hold __typename and
   * small. Its equals checks instanceof this class, so an instance never equals one of the other.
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
            writer.writeString(TvShow.PosterImage.FIELDS[0], TvShow.PosterImage.this.typename);
            writer.writeString(TvShow.PosterImage.FIELDS[1], TvShow.PosterImage.this.small);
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
    
    public static final class Mapper implements ResponseFieldMapper<TvShow.PosterImage> {
      @Override
      public TvShow.PosterImage map(ResponseReader reader) {
        return read(reader);
      }
      
      /**
       * Reads the two sub-fields from the reader that readObject hands in for the posterImage
       * object. A null in either makes the constructor throw.
       */
      public TvShow.PosterImage read(ResponseReader reader) {
        String typename = reader.readString(TvShow.PosterImage.FIELDS[0]);
        String small = reader.readString(TvShow.PosterImage.FIELDS[1]);
        return new TvShow.PosterImage(typename, small);
      }
    }
  }
  
  public static final class Mapper implements ResponseFieldMapper<TvShow> {
    /**
     * Created once per Mapper and reused for every show this mapper reads.
     */
    final TvShow.PosterImage.Mapper posterImageMapper = new TvShow.PosterImage.Mapper();
    
    @Override
    public TvShow map(ResponseReader reader) {
      return read(reader);
    }
    
    /**
     * Fields are read in FIELDS order. A null for any of them makes the constructor throw
     * NullPointerException.
     */
    public TvShow read(ResponseReader reader) {
      String typename = reader.readString(TvShow.FIELDS[0]);
      String id = (String)reader.readCustomType((ResponseField.CustomTypeField)TvShow.FIELDS[1]);
      String name = reader.readString(TvShow.FIELDS[2]);
      String year = reader.readString(TvShow.FIELDS[3]);
      // readObject calls back into this ObjectReader for the nested object. The callback only
      // forwards to posterImageMapper, and its Object result is cast back to PosterImage.
      TvShow.PosterImage posterImage = (TvShow.PosterImage)reader.readObject(TvShow.FIELDS[4], new ResponseReader.ObjectReader() {
            @Override
            public Object read(ResponseReader reader) {
              return readPosterImage(reader);
            }
            
            public TvShow.PosterImage readPosterImage(ResponseReader reader) {
              return TvShow.Mapper.this.posterImageMapper.read(reader);
            }
          });
      return new TvShow(typename, id, name, year, posterImage);
    }
  }
}
