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

public class MutationError {
  static final j[] FIELDS = new j[] {
    j.a("__typename", "__typename", null, false, Collections.emptyList()),
    j.b("code", "code", null, false, Collections.emptyList()),
    j.a("message", "message", null, false, Collections.emptyList())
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
    this.typename = g.a(typename, "__typename == null");
    this.code = code;
    this.message = g.a(message, "message == null");
  }
  
  public l marshaller() {
    return new l() {
        public void a(n writer) {
          writer.a(MutationError.FIELDS[0], MutationError.this.typename);
          writer.a(MutationError.FIELDS[1], Long.valueOf(MutationError.this.code));
          writer.a(MutationError.FIELDS[2], MutationError.this.message);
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
    if (!this.hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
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
  
  public static final class Mapper implements k {
    @Override
    public Object a(m reader) {
      return read(reader);
    }
    
    public MutationError read(m reader) {
      String typename = reader.a(MutationError.FIELDS[0]);
      long code = reader.b(MutationError.FIELDS[1]).longValue();
      String message = reader.a(MutationError.FIELDS[2]);
      return new MutationError(typename, code, message);
    }
  }
}
