/*
 * Holds one genre object from a GraphQL response as an immutable value of type name, id and name,
 * and converts it both ways through the Apollo response API. Mapper.read pulls the three fields in
 * FIELDS order and passes them to the constructor, which throws NullPointerException for any null.
 * marshaller() writes them back with the same descriptors and order. equals, hashCode and toString
 * all use the three fields, and the last two cache their result after the first call.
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

public class Genre {
  /**
   * Read and marshal address these by index: 0 is __typename, 1 the id as a custom scalar, 2 the
   * name. All three are flagged non-optional, so reordering the array changes which value lands in
   * which field.
   */
  static final ResponseField[] FIELDS = new ResponseField[] {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forCustomType("id", "id", null, false, RequestVariable.ID, Collections.emptyList()),
    ResponseField.forString("name", "name", null, false, Collections.emptyList())
  };
  
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
    "Genre"
  ));
  
  final String typename;
  
  final String id;
  
  final String name;
  
  /**
   * These cache slots are filled lazily by toString and hashCode and are volatile, so a value
   * stored by one thread is visible to others.
   */
  private volatile String memoToString;
  
  private volatile int memoHashCode;
  
  private volatile boolean hashCodeMemoized;
  
  public Genre(String typename, String id, String name) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.name = Utils.checkNotNull(name, "name == null");
  }
  
  public String getId() {
    return this.id;
  }
  
  public String getName() {
    return this.name;
  }
  
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString(Genre.FIELDS[0], Genre.this.typename);
          writer.writeCustom((ResponseField.CustomTypeField)Genre.FIELDS[1], Genre.this.id);
          writer.writeString(Genre.FIELDS[2], Genre.this.name);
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
    // memoHashCode is written before the volatile flag, so a thread that sees the flag set also
    // sees the hash. Two threads may both compute it, with equal results since the fields are
    // final. Example: 1 * 1000003 is 1000003, and XOR with a type-name hash of 97 gives 999970
    // before the next multiply.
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
  
  public static final class Mapper implements ResponseFieldMapper<Genre> {
    @Override
    public Genre map(ResponseReader reader) {
      return read(reader);
    }
    
    public Genre read(ResponseReader reader) {
      String typename = reader.readString(Genre.FIELDS[0]);
      // The custom scalar's value is cast to String, so that custom type must yield a String or
      // this throws ClassCastException.
      String id = (String)reader.readCustomType((ResponseField.CustomTypeField)Genre.FIELDS[1]);
      String name = reader.readString(Genre.FIELDS[2]);
      return new Genre(typename, id, name);
    }
  }
}
