/*
 * Outcomes reported by LoginViewModel's loginState for login and logout.
 */
package com.pelvenor.maxserie.ui.common;

public enum LoginState {
   LOADING,
   LOGIN_ERROR,
   LOGOUT_ERROR,
   OK;

   private LoginState() {
   }
}
