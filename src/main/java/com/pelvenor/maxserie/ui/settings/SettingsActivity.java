package com.pelvenor.maxserie.ui.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;

import c.d.b.e_2;
import c.d.b.h;

import com.pelvenor.maxserie.R;
import com.pelvenor.maxserie.ViewIds;

import java.util.HashMap;

public final class SettingsActivity extends a.a.a.b_2 {
  private HashMap _$_findViewCache;
  public static final Companion Companion = new Companion(null);

  public View findCachedView(int id)
  {
    if (this._$_findViewCache == null) {
      this._$_findViewCache = new HashMap();
    }
    View view = (View)this._$_findViewCache.get(Integer.valueOf(id));
    if (view == null)
    {
      view = findViewById(id);
      this._$_findViewCache.put(Integer.valueOf(id), view);
    }
    return view;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_settings);
    setSupportActionBar((Toolbar)findCachedView(ViewIds.Id.settings_toolbar));
    ActionBar actionBar = k();
    if (actionBar == null) {
      h.a();
    }
    actionBar.b(true);
    actionBar = k();
    if (actionBar == null) {
      h.a();
    }
    actionBar.a(true);
    if (savedInstanceState == null) {
      j().a().a(R.id.settings_content, new SettingsFragment()).b();
    }
  }

  public static final class Companion{

    private Companion(){};

    public Companion(e_2 marker) {
      this();
    }

    public final void start(Context context) {
      h.b(context, "context");
      context.startActivity(new Intent(context, SettingsActivity.class));
    }
  }
}
