/*
 * Callback interface that hands a cached string back to its caller.
 */
package com.zennezo.plamexam.disklrucache;

public interface CacheCallback {
    void onGetCache(String cache);

}
