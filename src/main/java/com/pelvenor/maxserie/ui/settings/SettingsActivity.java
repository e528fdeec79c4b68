/*
 * Hosts the settings screen. onCreate inflates the layout, installs the toolbar as the action bar
 * with an up arrow, and adds a SettingsFragment to the content container. Companion.start opens
 * this activity from any Context.
 */
package com.pelvenor.maxserie.ui.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.pelvenor.maxserie.R;

import java.util.HashMap;

import dagger.android.support.DaggerAppCompatActivity;

public final class SettingsActivity extends DaggerAppCompatActivity {
  private HashMap findViewCache;
  public static final Companion Companion = new Companion(null);

  /**
   * Looks each id up through findViewById and keeps the found view in a lazily created map keyed
   * by the boxed id. A null result is stored too, but it reads back as null, so that id is
   * searched again on the next call.
   */
  public View findCachedView(int id)
  {
    if (this.findViewCache == null) {
      this.findViewCache = new HashMap();
    }
    View view = (View)this.findViewCache.get(Integer.valueOf(id));
    if (view == null)
    {
      view = findViewById(id);
      this.findViewCache.put(Integer.valueOf(id), view);
    }
    return view;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_settings);
    setSupportActionBar((Toolbar)findCachedView(R.id.settings_toolbar));
    ActionBar actionBar = getSupportActionBar();
    // Intrinsics.throwNpe throws a NullPointerException if setSupportActionBar left no action bar.
    // Both action bar calls rely on one being present.
    if (actionBar == null) {
      Intrinsics.throwNpe();
    }
    actionBar.setDisplayShowHomeEnabled(true);
    actionBar = getSupportActionBar();
    if (actionBar == null) {
      Intrinsics.throwNpe();
    }
    actionBar.setDisplayHomeAsUpEnabled(true);
    // The fragment is added only on first creation. After a recreation the fragment manager
    // restores the existing fragment, and adding it again would stack a duplicate.
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction().replace(R.id.settings_content, new SettingsFragment()).commit();
    }
  }

  public static final class Companion{

    private Companion(){};

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final void start(Context context) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      context.startActivity(new Intent(context, SettingsActivity.class));
    }
  }
}
