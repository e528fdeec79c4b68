package com.pelvenor.maxserie.api.fragment;

import com.a.a.a.b.g;
import com.a.a.a.j;
import com.a.a.a.k;
import com.a.a.a.l;
import com.a.a.a.m;
import com.a.a.a.n;
import com.pelvenor.maxserie.api.type.RequestVariable;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class Episode {

  static final j[] FIELDS = new j[] {
    j.a("__typename", "__typename", null, false, Collections.emptyList()),
      j.a("id", "id", null, false, RequestVariable.ID, Collections.emptyList()),
      j.b("season", "season", null, false, Collections.emptyList()),
      j.b("number", "number", null, false, Collections.emptyList()),
      j.a("name", "name", null, true, Collections.emptyList()),
      j.d("bookmark", "bookmark", null, true, Collections.emptyList())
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

  private volatile String $toString;

  private volatile int $hashCode;

  private volatile boolean $hashCodeMemoized;

  public Episode(String __typename, String id, long season, long number, String name, Bookmark bookmark) {
    this.__typename = g.a(__typename, "__typename == null");
    this.id = g.a(id, "id == null");
    this.season = season;
    this.number = number;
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

  public l marshaller() {
    return new l() {
      @Override
      public void a(n writer) {
        writer.a(FIELDS[0], __typename);
        writer.a((j.c_2)FIELDS[1], (Object) id);
        writer.a(FIELDS[2], season);
        writer.a(FIELDS[3], number);
        writer.a(FIELDS[4], name);
        writer.a(FIELDS[5], bookmark != null ? bookmark.marshaller() : null);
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
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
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

  public static final class EpisodeMapper implements k {
    final Bookmark.BookmarkMapper bookmarkFieldMapper = new Bookmark.BookmarkMapper();

    @Override
    public Episode a(m reader) {
       return read(reader);
    }

    public Episode read(m reader){
      final String __typename = reader.a(FIELDS[0]);
      final String id = (String) reader.a((j.c_2) FIELDS[1]);
      final long season = reader.b(FIELDS[2]);
      final long number = reader.b(FIELDS[3]);
      final String name = reader.a(FIELDS[4]);
      final Bookmark bookmark = reader.a(FIELDS[5], new m.d_2(){
        @Override
        public Bookmark a(m reader) {
          return bookmarkFieldMapper.read(reader);
        }
      });

      return new Episode(__typename, id, season, number, name, bookmark);
    }
  }

  public static class Bookmark {

    static final j[] FIELDS = new j[] {
      j.a("__typename", "__typename", null, false, Collections.emptyList()),
        j.b("position", "position", null, false, Collections.emptyList()),
        j.c("complete", "complete", null, false, Collections.emptyList())
    };

    final String __typename;

    final long position;

    final boolean complete;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Bookmark(String __typename, long position, boolean complete) {
      this.__typename = g.a(__typename, "__typename == null");
      this.position = position;
      this.complete = complete;
    }

    public long position() {
      return this.position;
    }

    public boolean complete() {
      return this.complete;
    }

    public l marshaller() {
      return new l() {
        @Override
        public void a(n writer) {
          writer.a(FIELDS[0], __typename);
          writer.a(FIELDS[1], position);
          writer.a(FIELDS[2], complete);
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
        h ^= position;
        h *= 1000003;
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

    public static final class BookmarkMapper implements k {
      @Override
      public Bookmark a(m reader) {
         return read(reader);
      }

      public Bookmark read(m reader){
        final String __typename = reader.a(FIELDS[0]);
        final long position = reader.b(FIELDS[1]);
        final boolean complete = reader.c(FIELDS[2]);

        return new Bookmark(__typename, position, complete);
      }
    }
  }
}
