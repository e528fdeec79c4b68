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

public class User {

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("User"));

  static final j[] FIELDS = new j[] {
      j.a("__typename", "__typename", null, false, Collections.emptyList()),
      j.a("id",
          "id",
          null,
          false,
          com.pelvenor.maxserie.api.type.RequestVariable.ID,
          Collections.emptyList()),
      j.a("name", "name", null, false, Collections.emptyList())
  };

  final String typename;

  final String id;

  final String name;

  private volatile String cachedToString;

  private volatile int cachedHashCode;

  private volatile boolean hashCodeComputed;

  public User(String typename, String id, String name) {
    this.typename = g.a(typename, "__typename == null");
    this.id = g.a(id, "id == null");
    this.name = g.a(name, "name == null");
  }

  public String getName() {
    return this.name;
  }

  public l marshaller() {
    return new l() {
      @Override
      public void a(n writer) {
        writer.a(FIELDS[0], User.this.typename);
        // the Object argument selects the custom-type overload
        writer.a((j.c_2) FIELDS[1], (Object) User.this.id);
        writer.a(FIELDS[2], User.this.name);
      }
    };
  }

  @Override
  public String toString() {
    if (this.cachedToString == null) {
      this.cachedToString = "User{"
        + "__typename=" + this.typename + ", "
        + "id=" + this.id + ", "
        + "name=" + this.name
        + "}";
    }
    return this.cachedToString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof User) {
      User that = (User) o;
      return this.typename.equals(that.typename)
       && this.id.equals(that.id)
       && this.name.equals(that.name);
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
      this.cachedHashCode = h;
      this.hashCodeComputed = true;
    }
    return this.cachedHashCode;
  }

  public static final class UserMapper implements k<User> {
    @Override
    public User a(m reader) {
      final String typename = reader.a(FIELDS[0]);
      final String id = reader.a((j.c_2) FIELDS[1]);
      final String name = reader.a(FIELDS[2]);
      return new User(typename, id, name);
    }
  }
}
