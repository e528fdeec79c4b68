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

public class TvShowWithDetails {
  static final j[] FIELDS = new j[] {
    j.a("__typename", "__typename", null, false, Collections.emptyList()),
    j.a("id", "id", null, false, CustomType.ID, Collections.emptyList()),
    j.a("name", "name", null, false, Collections.emptyList()),
    j.a("year", "year", null, false, Collections.emptyList()),
    j.a("overview", "overview", null, true, Collections.emptyList()),
    j.d("posterImage", "posterImage", null, false, Collections.emptyList()),
    j.d("backdropImage", "backdropImage", null, false, Collections.emptyList()),
    j.e("genres", "genres", null, false, Collections.emptyList()),
    j.e("seasons", "seasons", null, false, Collections.emptyList()),
    j.b("episodeCount", "episodeCount", null, false, Collections.emptyList()),
    j.b("likeCount", "likeCount", null, false, Collections.emptyList()),
    j.b("viewCount", "viewCount", null, false, Collections.emptyList()),
    j.c("liked", "liked", null, false, Collections.emptyList())
  };
  
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
    "TvShow"
  ));
  
  final String typename;
  
  final String id;
  
  final String name;
  
  final String year;
  
  final String overview;
  
  final PosterImage posterImage;
  
  final BackdropImage backdropImage;
  
  final List<Genre> genres;
  
  final List<Long> seasons;
  
  final long episodeCount;
  
  final long likeCount;
  
  final long viewCount;
  
  final boolean liked;
  
  private volatile String memoToString;
  
  private volatile int memoHashCode;
  
  private volatile boolean hashCodeMemoized;
  
  public TvShowWithDetails(String typename, String id, String name, String year, String overview, PosterImage posterImage, BackdropImage backdropImage, List<Genre> genres, List<Long> seasons, long episodeCount, long likeCount, long viewCount, boolean liked) {
    this.typename = g.a(typename, "__typename == null");
    this.id = g.a(id, "id == null");
    this.name = g.a(name, "name == null");
    this.year = g.a(year, "year == null");
    this.overview = overview;
    this.posterImage = g.a(posterImage, "posterImage == null");
    this.backdropImage = g.a(backdropImage, "backdropImage == null");
    this.genres = g.a(genres, "genres == null");
    this.seasons = g.a(seasons, "seasons == null");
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
      h ^= (this.overview == null) ? 0 : this.overview.hashCode();
      h *= 1000003;
      h ^= this.posterImage.hashCode();
      h *= 1000003;
      h ^= this.backdropImage.hashCode();
      h *= 1000003;
      h ^= this.genres.hashCode();
      h *= 1000003;
      h ^= this.seasons.hashCode();
      h *= 1000003;
      h ^= (int) this.episodeCount;
      h *= 1000003;
      h ^= (int) this.likeCount;
      h *= 1000003;
      h ^= (int) this.viewCount;
      h *= 1000003;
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
  
  public l marshaller() {
    return new l() {
        public void a(n writer) {
          writer.a(TvShowWithDetails.FIELDS[0], TvShowWithDetails.this.typename);
          writer.a((j.c_2)TvShowWithDetails.FIELDS[1], (Object)TvShowWithDetails.this.id);
          writer.a(TvShowWithDetails.FIELDS[2], TvShowWithDetails.this.name);
          writer.a(TvShowWithDetails.FIELDS[3], TvShowWithDetails.this.year);
          writer.a(TvShowWithDetails.FIELDS[4], TvShowWithDetails.this.overview);
          writer.a(TvShowWithDetails.FIELDS[5], TvShowWithDetails.this.posterImage.marshaller());
          writer.a(TvShowWithDetails.FIELDS[6], TvShowWithDetails.this.backdropImage.marshaller());
          writer.a(TvShowWithDetails.FIELDS[7], TvShowWithDetails.this.genres, new n.b_2() {
                public void a(Object item, n.a_2 listItemWriter) {
                  listItemWriter.a(((TvShowWithDetails.Genre)item).marshaller());
                }
              });
          writer.a(TvShowWithDetails.FIELDS[8], TvShowWithDetails.this.seasons, new n.b_2() {
                public void a(Object item, n.a_2 listItemWriter) {
                  listItemWriter.a(item);
                }
              });
          writer.a(TvShowWithDetails.FIELDS[9], Long.valueOf(TvShowWithDetails.this.episodeCount));
          writer.a(TvShowWithDetails.FIELDS[10], Long.valueOf(TvShowWithDetails.this.likeCount));
          writer.a(TvShowWithDetails.FIELDS[11], Long.valueOf(TvShowWithDetails.this.viewCount));
          writer.a(TvShowWithDetails.FIELDS[12], Boolean.valueOf(TvShowWithDetails.this.liked));
        }
      };
  }
  
  public String toString() {
    if (this.memoToString == null)
      this.memoToString = "TvShowWithDetails{__typename=" + this.typename + ", id=" + this.id + ", name=" + this.name + ", year=" + this.year + ", overview=" + this.overview + ", posterImage=" + this.posterImage + ", backdropImage=" + this.backdropImage + ", genres=" + this.genres + ", seasons=" + this.seasons + ", episodeCount=" + this.episodeCount + ", likeCount=" + this.likeCount + ", viewCount=" + this.viewCount + ", liked=" + this.liked + "}"; 
    return this.memoToString;
  }
  
  public static class BackdropImage {
    static final j[] FIELDS = new j[] {j.a("__typename", "__typename", null, false, Collections.emptyList()), j.a("large", "large", null, false, Collections.emptyList())};
    
    final String typename;
    
    final String large;
    
    private volatile String memoToString;
    
    private volatile int memoHashCode;
    
    private volatile boolean hashCodeMemoized;
    
    public BackdropImage(String typename, String large) {
      this.typename = g.a(typename, "__typename == null");
      this.large = g.a(large, "large == null");
    }
    
    public String getLarge() {
      return this.large;
    }
    
    public l marshaller() {
      return new l() {
          public void a(n writer) {
            writer.a(TvShowWithDetails.BackdropImage.FIELDS[0], TvShowWithDetails.BackdropImage.this.typename);
            writer.a(TvShowWithDetails.BackdropImage.FIELDS[1], TvShowWithDetails.BackdropImage.this.large);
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
    
    public static final class Mapper implements k {
      @Override
      public Object a(m reader) {
        return read(reader);
      }
      
      public TvShowWithDetails.BackdropImage read(m reader) {
        String typename = reader.a(TvShowWithDetails.BackdropImage.FIELDS[0]);
        String large = reader.a(TvShowWithDetails.BackdropImage.FIELDS[1]);
        return new TvShowWithDetails.BackdropImage(typename, large);
      }
    }
  }
  
  public static class Genre {
    static final j[] FIELDS = new j[] {j.a("__typename", "__typename", null, false, Collections.emptyList()), j.a("id", "id", null, false, CustomType.ID, Collections.emptyList()), j.a("name", "name", null, false, Collections.emptyList())};
    
    final String typename;
    
    final String id;
    
    final String name;
    
    private volatile String memoToString;
    
    private volatile int memoHashCode;
    
    private volatile boolean hashCodeMemoized;
    
    public Genre(String typename, String id, String name) {
      this.typename = g.a(typename, "__typename == null");
      this.id = g.a(id, "id == null");
      this.name = g.a(name, "name == null");
    }
    
    public String getName() {
      return this.name;
    }
    
    public l marshaller() {
      return new l() {
          public void a(n writer) {
            writer.a(TvShowWithDetails.Genre.FIELDS[0], TvShowWithDetails.Genre.this.typename);
            writer.a((j.c_2)TvShowWithDetails.Genre.FIELDS[1], (Object)TvShowWithDetails.Genre.this.id);
            writer.a(TvShowWithDetails.Genre.FIELDS[2], TvShowWithDetails.Genre.this.name);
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
    
    public static final class Mapper implements k {
      @Override
      public Object a(m reader) {
        return read(reader);
      }
      
      public TvShowWithDetails.Genre read(m reader) {
        String typename = reader.a(TvShowWithDetails.Genre.FIELDS[0]);
        String id = (String)reader.a((j.c_2)TvShowWithDetails.Genre.FIELDS[1]);
        String name = reader.a(TvShowWithDetails.Genre.FIELDS[2]);
        return new TvShowWithDetails.Genre(typename, id, name);
      }
    }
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
            writer.a(TvShowWithDetails.PosterImage.FIELDS[0], TvShowWithDetails.PosterImage.this.typename);
            writer.a(TvShowWithDetails.PosterImage.FIELDS[1], TvShowWithDetails.PosterImage.this.small);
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
      
      public TvShowWithDetails.PosterImage read(m reader) {
        String typename = reader.a(TvShowWithDetails.PosterImage.FIELDS[0]);
        String small = reader.a(TvShowWithDetails.PosterImage.FIELDS[1]);
        return new TvShowWithDetails.PosterImage(typename, small);
      }
    }
  }
  
  public static final class Mapper implements k {
    final TvShowWithDetails.PosterImage.Mapper posterImageMapper = new TvShowWithDetails.PosterImage.Mapper();
    
    final TvShowWithDetails.BackdropImage.Mapper backdropImageMapper = new TvShowWithDetails.BackdropImage.Mapper();
    
    final TvShowWithDetails.Genre.Mapper genreMapper = new TvShowWithDetails.Genre.Mapper();
    
    @Override
    public Object a(m reader) {
      return read(reader);
    }
    
    public TvShowWithDetails read(m reader) {
      String typename = reader.a(TvShowWithDetails.FIELDS[0]);
      String id = (String)reader.a((j.c_2)TvShowWithDetails.FIELDS[1]);
      String name = reader.a(TvShowWithDetails.FIELDS[2]);
      String year = reader.a(TvShowWithDetails.FIELDS[3]);
      String overview = reader.a(TvShowWithDetails.FIELDS[4]);
      TvShowWithDetails.PosterImage posterImage = (TvShowWithDetails.PosterImage)reader.a(TvShowWithDetails.FIELDS[5], new m.d_2() {
            @Override
            public Object a(m reader) {
              return read(reader);
            }
            
            public TvShowWithDetails.PosterImage read(m reader) {
              return TvShowWithDetails.Mapper.this.posterImageMapper.read(reader);
            }
          });
      TvShowWithDetails.BackdropImage backdropImage = (TvShowWithDetails.BackdropImage)reader.a(TvShowWithDetails.FIELDS[6], new m.d_2() {
            @Override
            public Object a(m reader) {
              return read(reader);
            }
            
            public TvShowWithDetails.BackdropImage read(m reader) {
              return TvShowWithDetails.Mapper.this.backdropImageMapper.read(reader);
            }
          });
      List<TvShowWithDetails.Genre> genres = reader.a(TvShowWithDetails.FIELDS[7], new m.c_2() {
            @Override
            public Object a(m.b_2 reader) {
              return read(reader);
            }
            
            public TvShowWithDetails.Genre read(m.b_2 reader) {
              return (TvShowWithDetails.Genre)reader.a(new m.d_2() {
                    @Override
                    public Object a(m reader) {
                      return read(reader);
                    }
                    
                    public TvShowWithDetails.Genre read(m reader) {
                      return TvShowWithDetails.Mapper.this.genreMapper.read(reader);
                    }
                  });
            }
          });
      List<Long> seasons = reader.a(TvShowWithDetails.FIELDS[8], new m.c_2() {
            @Override
            public Object a(m.b_2 reader) {
              return read(reader);
            }
            
            public Long read(m.b_2 reader) {
              return reader.a();
            }
          });
      long episodeCount = reader.b(TvShowWithDetails.FIELDS[9]).longValue();
      long likeCount = reader.b(TvShowWithDetails.FIELDS[10]).longValue();
      long viewCount = reader.b(TvShowWithDetails.FIELDS[11]).longValue();
      boolean liked = reader.c(TvShowWithDetails.FIELDS[12]).booleanValue();
      return new TvShowWithDetails(typename, id, name, year, overview, posterImage, backdropImage, genres, seasons, episodeCount, likeCount, viewCount, liked);
    }
  }
}
