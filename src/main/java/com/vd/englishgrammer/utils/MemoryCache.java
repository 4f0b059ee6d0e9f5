package com.vd.englishgrammer.utils;

/** Created by Utils; nothing reads or fills it yet. */
public class MemoryCache {
}
