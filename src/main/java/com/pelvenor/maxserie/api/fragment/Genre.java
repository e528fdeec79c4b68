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

public class Genre {
  static final j[] FIELDS = new j[] {
    j.a("__typename", "__typename", null, false, Collections.emptyList()),
    j.a("id", "id", null, false, CustomType.ID, Collections.emptyList()),
    j.a("name", "name", null, false, Collections.emptyList())
  };
  
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
    "Genre"
  ));
  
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
  
  public String getId() {
    return this.id;
  }
  
  public String getName() {
    return this.name;
  }
  
  public l marshaller() {
    return new l() {
        public void a(n writer) {
          writer.a(Genre.FIELDS[0], Genre.this.typename);
          writer.a((j.c_2)Genre.FIELDS[1], (Object)Genre.this.id);
          writer.a(Genre.FIELDS[2], Genre.this.name);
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
    
    public Genre read(m reader) {
      String typename = reader.a(Genre.FIELDS[0]);
      String id = (String)reader.a((j.c_2)Genre.FIELDS[1]);
      String name = reader.a(Genre.FIELDS[2]);
      return new Genre(typename, id, name);
    }
  }
}
