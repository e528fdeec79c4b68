/*
 * Declares the Dagger Android subcomponent that injects PlayerActivity, together with its abstract
 * builder; the outer class holds no logic of its own.
 */
package com.pelvenor.maxserie.ui.player;

import dagger.android.AndroidInjector;

public abstract class PlayerActivityComponents {
    
    public PlayerActivityComponents() {
        super();
    }
    
    public static abstract interface PlayerActivitySubcomponent extends AndroidInjector<PlayerActivity> {
        
        public static abstract class PlayerActivitySubcomponentBuilder extends AndroidInjector.Builder<PlayerActivity> {
            
            public PlayerActivitySubcomponentBuilder() {
                super();
            }
        }
    }
}
