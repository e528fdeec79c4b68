package com.pelvenor.maxserie.api.fragment;

import com.a.a.a.b.g;
import com.a.a.a.j;
import com.a.a.a.k;
import com.a.a.a.l;
import com.a.a.a.m;
import com.a.a.a.n;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class TvShowWithLatestEpisode {

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("TvShow"));

  static final j[] FIELDS = new j[] {
      j.a("__typename", "__typename", null, false, Collections.emptyList()),
      j.a("id",
          "id",
          null,
          false,
          com.pelvenor.maxserie.api.type.RequestVariable.ID,
          Collections.emptyList()),
      j.a("name", "name", null, false, Collections.emptyList()),
      j.a("year", "year", null, false, Collections.emptyList()),
      j.d("posterImage", "posterImage", null, false, Collections.emptyList()),
      j.d("latestEpisode", "latestEpisode", null, true, Collections.emptyList())
  };

  final String typename;

  final String id;

  final String name;

  final String year;

  final PosterImage posterImage;

  final LatestEpisode latestEpisode;

  private volatile String cachedToString;

  private volatile int cachedHashCode;

  private volatile boolean hashCodeComputed;

  public TvShowWithLatestEpisode(String typename, String id, String name, String year, PosterImage posterImage, LatestEpisode latestEpisode) {
    this.typename = g.a(typename, "__typename == null");
    this.id = g.a(id, "id == null");
    this.name = g.a(name, "name == null");
    this.year = g.a(year, "year == null");
    this.posterImage = g.a(posterImage, "posterImage == null");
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

  public l marshaller() {
    return new l() {
      @Override
      public void a(n writer) {
        writer.a(FIELDS[0], TvShowWithLatestEpisode.this.typename);
        // the Object argument selects the custom-type overload
        writer.a((j.c_2) FIELDS[1], (Object) TvShowWithLatestEpisode.this.id);
        writer.a(FIELDS[2], TvShowWithLatestEpisode.this.name);
        writer.a(FIELDS[3], TvShowWithLatestEpisode.this.year);
        writer.a(FIELDS[4], TvShowWithLatestEpisode.this.posterImage.marshaller());
        writer.a(FIELDS[5], TvShowWithLatestEpisode.this.latestEpisode != null ? TvShowWithLatestEpisode.this.latestEpisode.marshaller() : null);
      }
    };
  }

  @Override
  public String toString() {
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
      h ^= (latestEpisode == null) ? 0 : latestEpisode.hashCode();
      this.cachedHashCode = h;
      this.hashCodeComputed = true;
    }
    return this.cachedHashCode;
  }

  public static class PosterImage {

    static final j[] FIELDS = new j[] {
        j.a("__typename", "__typename", null, false, Collections.emptyList()),
        j.a("small", "small", null, false, Collections.emptyList())
    };

    final String typename;

    final String small;

    private volatile String cachedToString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeComputed;

    public PosterImage(String typename, String small) {
      this.typename = g.a(typename, "__typename == null");
      this.small = g.a(small, "small == null");
    }

    public String getSmall() {
      return this.small;
    }

    public l marshaller() {
      return new l() {
        @Override
        public void a(n writer) {
          writer.a(FIELDS[0], PosterImage.this.typename);
          writer.a(FIELDS[1], PosterImage.this.small);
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

    public static final class PosterImageMapper implements k<PosterImage> {
      @Override
      public PosterImage a(m reader) {
        final String typename = reader.a(FIELDS[0]);
        final String small = reader.a(FIELDS[1]);
        return new PosterImage(typename, small);
      }
    }
  }

  public static class LatestEpisode {

    static final j[] FIELDS = new j[] {
        j.a("__typename", "__typename", null, false, Collections.emptyList()),
        j.a("id",
            "id",
            null,
            false,
            com.pelvenor.maxserie.api.type.RequestVariable.ID,
            Collections.emptyList()),
        j.b("season", "season", null, false, Collections.emptyList()),
        j.b("number", "number", null, false, Collections.emptyList())
    };

    final String typename;

    final String id;

    final long season;

    final long number;

    private volatile String cachedToString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeComputed;

    public LatestEpisode(String typename, String id, long season, long number) {
      this.typename = g.a(typename, "__typename == null");
      this.id = g.a(id, "id == null");
      this.season = season;
      this.number = number;
    }

    public long getSeason() {
      return this.season;
    }

    public long getNumber() {
      return this.number;
    }

    public l marshaller() {
      return new l() {
        @Override
        public void a(n writer) {
          writer.a(FIELDS[0], LatestEpisode.this.typename);
          // the Object argument selects the custom-type overload
          writer.a((j.c_2) FIELDS[1], (Object) LatestEpisode.this.id);
          writer.a(FIELDS[2], LatestEpisode.this.season);
          writer.a(FIELDS[3], LatestEpisode.this.number);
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
        h ^= season;
        h *= 1000003;
        h ^= number;
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    public static final class LatestEpisodeMapper implements k<LatestEpisode> {
      @Override
      public LatestEpisode a(m reader) {
        final String typename = reader.a(FIELDS[0]);
        final String id = reader.a((j.c_2) FIELDS[1]);
        final long season = reader.b(FIELDS[2]);
        final long number = reader.b(FIELDS[3]);
        return new LatestEpisode(typename, id, season, number);
      }
    }
  }

  public static final class TvShowWithLatestEpisodeMapper implements k<TvShowWithLatestEpisode> {
    final PosterImage.PosterImageMapper posterImageFieldMapper = new PosterImage.PosterImageMapper();

    final LatestEpisode.LatestEpisodeMapper latestEpisodeFieldMapper = new LatestEpisode.LatestEpisodeMapper();

    @Override
    public TvShowWithLatestEpisode a(m reader) {
      final String typename = reader.a(FIELDS[0]);
      final String id = reader.a((j.c_2) FIELDS[1]);
      final String name = reader.a(FIELDS[2]);
      final String year = reader.a(FIELDS[3]);
      final PosterImage posterImage = reader.a(FIELDS[4], new m.d_2<PosterImage>() {
        @Override
        public PosterImage a(m reader) {
          return posterImageFieldMapper.a(reader);
        }
      });
      final LatestEpisode latestEpisode = reader.a(FIELDS[5], new m.d_2<LatestEpisode>() {
        @Override
        public LatestEpisode a(m reader) {
          return latestEpisodeFieldMapper.a(reader);
        }
      });
      return new TvShowWithLatestEpisode(typename, id, name, year, posterImage, latestEpisode);
    }
  }
}
