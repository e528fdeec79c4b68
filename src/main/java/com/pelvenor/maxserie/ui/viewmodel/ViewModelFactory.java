/*
 * ViewModelProvider factory that builds view models from a map of class to Provider. create looks
 * up the exact class first and otherwise scans the map for a compatible key.
 */
package com.pelvenor.maxserie.ui.viewmodel;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

import javax.inject.Provider;

public final class ViewModelFactory implements ViewModelProvider.Factory {
   private final Map<Class<? extends ViewModel>, Provider<ViewModel>> providers;

   @Override
   public <T extends ViewModel> T create(Class<T> modelClass) {
      Provider<ViewModel> provider = this.providers.get(modelClass);
      if(provider == null) {
         // Falls back to the first registered class that is assignable to the requested one
         Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> match = null;
         Iterator<Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>>> iterator = this.providers.entrySet().iterator();

         while(true) {
            if(iterator.hasNext()) {
               Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> entry = iterator.next();
               // isAssignableFrom matches the requested class itself or any subclass key. For
               // example, asking for ViewModel.class with no exact key returns the first entry in
               // the map's iteration order.
               if(!modelClass.isAssignableFrom(entry.getKey())) {
                  continue;
               }

               match = entry;
               break;
            }

            // Reached only when the scan finds nothing, so the request fails with
            // NoSuchElementException instead of returning null.
            if(match == null) {
               throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            break;
         }

         provider = match.getValue();
      }

      // Unchecked cast: a provider that builds another type surfaces as ClassCastException at the
      // caller.
      return (T) provider.get();
   }

   public ViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> providers) {
      super();
      this.providers = providers;
   }
}
