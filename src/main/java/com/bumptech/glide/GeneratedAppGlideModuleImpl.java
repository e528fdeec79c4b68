/*
 * Hands Glide's application-module hooks to one MaxSeriesGlideModule created in the constructor.
 * applyOptions, registerComponents and isManifestParsingEnabled forward their arguments to it and
 * return its answer unchanged. No module classes are excluded. Glide's request manager factory is
 * replaced, so every RequestManager Glide builds through that factory is a
 * MaxSeriesRequestManager.
 */
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.pelvenor.maxserie.support.glide.MaxSeriesGlideModule;
import com.pelvenor.maxserie.support.glide.MaxSeriesRequestManager;

import java.util.Collections;
import java.util.Set;

final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final MaxSeriesGlideModule appGlideModule;

    GeneratedAppGlideModuleImpl() {
        appGlideModule = new MaxSeriesGlideModule();
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // Each build call makes a fresh MaxSeriesRequestManager from the glide, lifecycle, tree
        // node and context that Glide passes in.
        return new RequestManagerRetriever.RequestManagerFactory() {
            @Override
            public RequestManager build(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode,
                    Context context) {
                return new MaxSeriesRequestManager(glide, lifecycle, treeNode, context);
            }
        };
    }
}
