package com.pelvenor.maxserie.api.fragment;

import com.a.a.a.b.g;
import com.a.a.a.j;
import com.a.a.a.k;
import com.a.a.a.l;
import com.a.a.a.m;
import com.a.a.a.n;
import com.pelvenor.maxserie.api.type.CustomType;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class TvShow {
  static final j[] FIELDS = new j[] {
    j.a("__typename", "__typename", null, false, Collections.emptyList()),
    j.a("id", "id", null, false, CustomType.ID, Collections.emptyList()),
    j.a("name", "name", null, false, Collections.emptyList()),
    j.a("year", "year", null, false, Collections.emptyList()),
    j.d("posterImage", "posterImage", null, false, Collections.emptyList())
  };
  
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
    "TvShow"
  ));
  
  final String typename;
  
  final String id;
  
  final String name;
  
  final String year;
  
  final PosterImage posterImage;
  
  private volatile String memoToString;
  
  private volatile int memoHashCode;
  
  private volatile boolean hashCodeMemoized;
  
  public TvShow(String typename, String id, String name, String year, PosterImage posterImage) {
    this.typename = g.a(typename, "__typename == null");
    this.id = g.a(id, "id == null");
    this.name = g.a(name, "name == null");
    this.year = g.a(year, "year == null");
    this.posterImage = g.a(posterImage, "posterImage == null");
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
  
  public l marshaller() {
    return new l() {
        public void a(n writer) {
          writer.a(TvShow.FIELDS[0], TvShow.this.typename);
          writer.a((j.c_2)TvShow.FIELDS[1], (Object)TvShow.this.id);
          writer.a(TvShow.FIELDS[2], TvShow.this.name);
          writer.a(TvShow.FIELDS[3], TvShow.this.year);
          writer.a(TvShow.FIELDS[4], TvShow.this.posterImage.marshaller());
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
  
  public static class PosterImage {
    static final j[] FIELDS = new j[] {j.a("__typename", "__typename", null, false, Collections.emptyList()), j.a("small", "small", null, false, Collections.emptyList())};
    
    final String typename;
    
    final String small;
    
    private volatile String memoToString;
    
    private volatile int memoHashCode;
    
    private volatile boolean hashCodeMemoized;
    
    public PosterImage(String typename, String small) {
      this.typename = g.a(typename, "__typename == null");
      this.small = g.a(small, "small == null");
    }
    
    public String getSmall() {
      return this.small;
    }
    
    public l marshaller() {
      return new l() {
          public void a(n writer) {
            writer.a(TvShow.PosterImage.FIELDS[0], TvShow.PosterImage.this.typename);
            writer.a(TvShow.PosterImage.FIELDS[1], TvShow.PosterImage.this.small);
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
    
    public static final class Mapper implements k {
      @Override
      public Object a(m reader) {
        return read(reader);
      }
      
      public TvShow.PosterImage read(m reader) {
        String typename = reader.a(TvShow.PosterImage.FIELDS[0]);
        String small = reader.a(TvShow.PosterImage.FIELDS[1]);
        return new TvShow.PosterImage(typename, small);
      }
    }
  }
  
  public static final class Mapper implements k {
    final TvShow.PosterImage.Mapper posterImageMapper = new TvShow.PosterImage.Mapper();
    
    @Override
    public Object a(m reader) {
      return read(reader);
    }
    
    public TvShow read(m reader) {
      String typename = reader.a(TvShow.FIELDS[0]);
      String id = (String)reader.a((j.c_2)TvShow.FIELDS[1]);
      String name = reader.a(TvShow.FIELDS[2]);
      String year = reader.a(TvShow.FIELDS[3]);
      TvShow.PosterImage posterImage = (TvShow.PosterImage)reader.a(TvShow.FIELDS[4], new m.d_2() {
            @Override
            public Object a(m reader) {
              return read(reader);
            }
            
            public TvShow.PosterImage read(m reader) {
              return TvShow.Mapper.this.posterImageMapper.read(reader);
            }
          });
      return new TvShow(typename, id, name, year, posterImage);
    }
  }
}
