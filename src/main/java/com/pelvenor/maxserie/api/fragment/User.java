/*
 * Holds a user's GraphQL __typename, custom-scalar id and name. UserMapper reads them from a
 * ResponseReader in FIELDS order, and marshaller() writes them back in the same order. All three
 * fields are required and non-null, and toString and hashCode are computed once and then cached in
 * volatile fields.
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

public class User {

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("User"));

  /**
   * UserMapper and marshaller() both use these indices, so the order __typename, id, name must
   * stay in step with both.
   */
  static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id",
          "id",
          null,
          false,
          com.pelvenor.maxserie.api.type.RequestVariable.ID,
          Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList())
  };

  final String typename;

  final String id;

  final String name;

  private volatile String cachedToString;

  private volatile int cachedHashCode;

  private volatile boolean hashCodeComputed;

  /**
   * Rejects a null in any field with a message naming it, mirroring the required flags in FIELDS.
   */
  public User(String typename, String id, String name) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.name = Utils.checkNotNull(name, "name == null");
  }

  public String getName() {
    return this.name;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], User.this.typename);
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], User.this.id);
        writer.writeString(FIELDS[2], User.this.name);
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
    // Starts at 1, then for each of typename, id and name multiplies by 1000003 and XORs in that
    // field's hash. The flag is raised only after the cached value is stored, so a concurrent
    // reader never returns an unfinished 0.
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

  public static final class UserMapper implements ResponseFieldMapper<User> {
    @Override
    public User map(ResponseReader reader) {
      final String typename = reader.readString(FIELDS[0]);
      // readCustomType decodes the id through the custom type attached to FIELDS[1], which must be
      // the CustomTypeField built by forCustomType.
      final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
      final String name = reader.readString(FIELDS[2]);
      return new User(typename, id, name);
    }
  }
}
