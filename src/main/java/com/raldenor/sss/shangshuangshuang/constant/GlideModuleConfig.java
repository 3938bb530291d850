/*
 * Configures Glide through its app module hook, giving it a least-recently-used memory cache of
 * fixed size for resources.
 */
package com.raldenor.sss.shangshuangshuang.constant;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.module.AppGlideModule;
import com.raldenor.sss.shangshuangshuang.ShangShuangShuangApp;

import java.io.File;

/**
 * 配置图片内存缓存
 */

public class GlideModuleConfig extends AppGlideModule {

    static String DEFAULT_DISK_CACHE_DIR = "image_manager_disk_cache";

    static int DEFAULT_DISK_CACHE_SIZE = 250 * 1024 * 1024;

    /**
     * This path is built when the class is initialized, so the app instance must already exist by
     * then.
     */
    private static String NEW_GLIDE_PATH = ShangShuangShuangApp.getInstance().getCacheDir() + File.separator + "otherCache"
            + File.separator + "glide_cache";

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // 10 * 1024 * 1024 is 10,485,760 bytes; past that size, the least recently used resources
        // are evicted.
        LruResourceCache lruResourceCache = new LruResourceCache(10 * 1024 * 1024);
        builder.setMemoryCache(lruResourceCache);
    }


}
