/*
 * Holds an error object from a GraphQL response as an immutable value of type name, numeric code
 * and message. Mapper.read reads the fields in FIELDS order into the constructor, and marshaller()
 * writes them back with the same descriptors. Only the two strings are null-checked, because the
 * code is a primitive long. equals, hashCode and toString cover all three fields, and hashCode and
 * toString cache their result after the first call.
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

public class MutationError {
  /**
   * Indices 0, 1 and 2 are the type name, the code as a long, and the message. All are flagged
   * non-optional and are referenced by position in read and marshal.
   */
  static final ResponseField[] FIELDS = new ResponseField[] {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forLong("code", "code", null, false, Collections.emptyList()),
    ResponseField.forString("message", "message", null, false, Collections.emptyList())
  };
  
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
    "MutationError"
  ));
  
  final String typename;
  
  final long code;
  
  final String message;
  
  private volatile String memoToString;
  
  private volatile int memoHashCode;
  
  private volatile boolean hashCodeMemoized;
  
  public MutationError(String typename, long code, String message) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.code = code;
    this.message = Utils.checkNotNull(message, "message == null");
  }
  
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString(MutationError.FIELDS[0], MutationError.this.typename);
          // The primitive code is boxed because writeLong takes a Long.
          writer.writeLong(MutationError.FIELDS[1], Long.valueOf(MutationError.this.code));
          writer.writeString(MutationError.FIELDS[2], MutationError.this.message);
        }
      };
  }
  
  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof MutationError) {
      MutationError that = (MutationError)o;
      return (this.typename.equals(that.typename) && this.code == that.code && this.message.equals(that.message));
    } 
    return false;
  }
  
  public int hashCode() {
    // The hash is computed once; the volatile flag is set after memoHashCode, so a reader that
    // sees it set also sees the stored hash.
    if (!this.hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      // The cast keeps only the low 32 bits of the code. Codes 0 and 4294967296 both fold in 0
      // here, so they hash alike yet stay unequal under equals.
      h ^= (int) this.code;
      h *= 1000003;
      h ^= this.message.hashCode();
      this.memoHashCode = h;
      this.hashCodeMemoized = true;
    } 
    return this.memoHashCode;
  }
  
  public String toString() {
    if (this.memoToString == null)
      this.memoToString = "MutationError{__typename=" + this.typename + ", code=" + this.code + ", message=" + this.message + "}"; 
    return this.memoToString;
  }
  
  public static final class Mapper implements ResponseFieldMapper<MutationError> {
    @Override
    public MutationError map(ResponseReader reader) {
      return read(reader);
    }
    
    public MutationError read(ResponseReader reader) {
      String typename = reader.readString(MutationError.FIELDS[0]);
      // longValue() unboxes the reader's result, so a null code throws NullPointerException here
      // instead of reaching the constructor.
      long code = reader.readLong(MutationError.FIELDS[1]).longValue();
      String message = reader.readString(MutationError.FIELDS[2]);
      return new MutationError(typename, code, message);
    }
  }
}
