/*
 * Holds app-wide constants: display and analytics names, the package id that both store links are
 * built from, two remote text-file URLs, preference keys, and quiz and ad-timing counts.
 */
package com.vd.englishgrammer.dto;

public interface AppConstants {

    String APP_NAME = "Spanish Grammar Master";
    String APP_NAME_ANALYTICS = "SpanishGrammarFree";
    String APP_PACKAGE = "com.vd.spanishgrammar";

    String GA_CATEGORY = "spanish_grammar_native";
    String SHARE_APP_SHORT_URL = "market://details?id="+APP_PACKAGE;
    String SHARE_APP_COMPLETE_URL = "https://play.google.com/store/apps/details?id="+APP_PACKAGE;
    String OTHER_DICT_URL = "http://apps.example/other_dict.txt";
    String HOUSE_ADS = "http://apps.example/house_ads.txt";

    String LANG = "lang";
    String LANG_PREF = "langpref";

    int NO_OF_QUES_TEST = 15;
    int min_screen_seen_before_ad_show = 6;
}
