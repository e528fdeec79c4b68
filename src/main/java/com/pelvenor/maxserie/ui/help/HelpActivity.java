package com.pelvenor.maxserie.ui.help;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.e_2;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;

import com.pelvenor.maxserie.R;
import com.pelvenor.maxserie.ViewIds;

import java.util.HashMap;

public final class HelpActivity extends e_2 {
    public static final Companion Companion = new Companion();
    private WebView webView;
    private HashMap viewCache;

    /** Looks a view up once and caches it by id. */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        a((Toolbar) findCachedViewById(ViewIds.Id.help_toolbar));
        k().b(true);
        k().a(true);

        webView = (WebView) findViewById(R.id.mWebview);
        webView.setWebViewClient(new HelpWebViewClient());
        webView.loadUrl("https://shows.example/ajuda/");
    }

    public static final class Companion {
        private Companion() {}

        public final void start(Context context) {
            Intent starter = new Intent(context, HelpActivity.class);
            context.startActivity(starter);
        }
    }
}
