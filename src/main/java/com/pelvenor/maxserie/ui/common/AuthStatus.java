/*
 * Models whether a user is signed in, either as the LoggedOut singleton or as a LoggedIn that
 * carries the User. Changes go out through one shared MutableLiveData, which starts at LoggedOut
 * when the class is initialized. LoginViewModel replaces that value after login, logout and user
 * loading.
 */
package com.pelvenor.maxserie.ui.common;

import android.arch.lifecycle.MutableLiveData;

import com.pelvenor.maxserie.api.fragment.User;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AuthStatus {
   public static final AuthStatus.AuthStatusCompanion companion;
   /**
    * One holder for the whole process. Observers receive the latest value as soon as they start
    * observing.
    */
   private static final MutableLiveData<AuthStatus> events;

   public static final MutableLiveData<AuthStatus> getEvents() {
      return events;
   }

   static {
      // Order matters: companion and events must both exist before the companion's getter reads
      // events to set the first value. setValue requires the main thread, so this class must first
      // be loaded there.
      companion = new AuthStatus.AuthStatusCompanion(null);
      events = new MutableLiveData<>();
      companion.getEvents().setValue(AuthStatus.LoggedOut.INSTANCE);
   }

   private AuthStatus() {
   }

   public AuthStatus(DefaultConstructorMarker marker) {
      this();
   }

   public static final class AuthStatusCompanion {
      public final MutableLiveData<AuthStatus> getEvents() {
         return AuthStatus.getEvents();
      }

      private AuthStatusCompanion() {
      }

      public AuthStatusCompanion(DefaultConstructorMarker marker) {
         this();
      }
   }

   public static final class LoggedOut extends AuthStatus {
      /**
       * A single shared instance, so LoggedOut can be compared by identity.
       */
      public static final AuthStatus.LoggedOut INSTANCE = new AuthStatus.LoggedOut();

      private LoggedOut() {
         super(null);
      }
   }

   public static final class LoggedIn extends AuthStatus {
      private final User user;

      public final User getUser() {
         return this.user;
      }

      public LoggedIn(User user) {
         super(null);
         this.user = user;
      }
   }
}
