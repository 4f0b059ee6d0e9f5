package com.vd.englishgrammer.fragment;

/** A page whose shown data can be refreshed. */
public interface Updateable {
    void update();
}
