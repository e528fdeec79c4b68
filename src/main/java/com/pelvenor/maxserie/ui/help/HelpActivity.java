/*
 * Shows a help screen made of a toolbar with an up arrow and a WebView that loads a fixed help
 * page through HelpWebViewClient. Other screens open it with Companion.start, which builds an
 * explicit Intent for this activity.
 */
package com.pelvenor.maxserie.ui.help;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;

import com.pelvenor.maxserie.R;

import java.util.HashMap;

public final class HelpActivity extends AppCompatActivity {
    public static final Companion Companion = new Companion();
    private WebView webView;
    private HashMap viewCache;

    /** Looks a view up once and caches it by id. */
    public View findCachedViewById(int id) {
        // The cache is created lazily on the first lookup, so it costs nothing until a view is
        // asked for.
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = (View) this.viewCache.get(id);
        // A missing view is stored as null, so the next call looks it up again instead of reusing
        // a cached miss.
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
        setSupportActionBar((Toolbar) findCachedViewById(R.id.help_toolbar));
        // These calls need the toolbar set just above; they turn on the home icon shown as an up
        // arrow.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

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
