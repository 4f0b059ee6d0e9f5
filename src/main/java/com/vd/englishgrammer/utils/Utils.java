/*
 * Holds app-wide static state and helpers: when the class loads, a static initializer fills four
 * promo link lists, the grammar main menu and the test submenu, and then creates the shared cache.
 * initializeAdsObjects can later rebuild the promo lists from a JSON string, through getLstFromObj
 * and addObjectsToList, which repeat each entry by its multiplier and complete its store link.
 * getRandomHouseAd and getRandomHouseAdMainScreen then pick a uniform index with
 * getRandomNoBetweenBothInclusive, so repeated entries come up more often. Other helpers turn
 * arrays of sense objects into share text or styled HTML, send a share chooser after logging an
 * analytics event, check for a network and show toasts.
 */
package com.vd.englishgrammer.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.Html;
import android.text.Spanned;
import android.widget.Toast;

import com.google.android.gms.analytics.Tracker;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.vd.englishgrammer.dto.AppConstants;
import com.vd.englishgrammer.dto.LinkObj;
import com.vd.englishgrammer.dto.TabData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Every member is static, so the lists act as one mutable store shared by all callers in the
 * process. initializeAdsObjects swaps in new list objects rather than editing the old ones, so
 * code that kept a reference to an earlier list still sees its old contents.
 */
public class Utils {
	   /**
	    * Created once, as the last step of the static initializer, so it is set before any caller
	    * can use this class.
	    */
	   public static MemoryCache memoryCache;

	   /**
	    * Default promo entries. Repeating an entry, as several do below, makes a uniform random
	    * pick return it more often: with 10 entries, one listed twice comes up about 2 times in
	    * 10.
	    */
	   public static ArrayList<LinkObj> bigAds=new ArrayList<LinkObj>();
	   /**
	    * Each of the three multi-slot lists is filled here as a default and replaced wholesale by
	    * initializeAdsObjects.
	    */
	   public static ArrayList<LinkObj> house1Ads=new ArrayList<LinkObj>();
	   public static ArrayList<LinkObj> house2Ads=new ArrayList<LinkObj>();
	   public static ArrayList<LinkObj> house3Ads=new ArrayList<LinkObj>();
	   
	   /**
	    * Top-level menu entries in display order. Each LinkObj holds a title, its list of TabData
	    * pages (tab title plus a relative HTML path) and a short subtitle.
	    */
	   public static ArrayList<LinkObj> mainMenu=new ArrayList<LinkObj>();

	   /**
	    * Maps a category key to its list of links. Only the "tests" key is filled in this class.
	    */
	   public static Map<String, ArrayList<LinkObj>> subMenuLst=new HashMap<String,ArrayList<LinkObj>>();

	   static{
		   // Entries are added in order and the list keeps duplicates. The repeated lines below
		   // are what give some entries extra weight in random selection.
		   bigAds.add(new LinkObj("* Get Idioms, Phrases & Proverbs Offline Dictionary",
               "https://play.google.com/store/apps/details?id=com.vd.idiomphrases"));
		   
		   bigAds.add(new LinkObj("* Get Idioms, Phrases & Proverbs Offline Dictionary",
	               "https://play.google.com/store/apps/details?id=com.vd.idiomphrases"));
		   
		   bigAds.add(new LinkObj("* Get Offline Hindi English Dictionary (4 in 1 )",
	               "https://play.google.com/store/apps/details?id=com.vd.english_hindi_dictionary"));
		   
		   bigAds.add(new LinkObj("* Get Offline English-French-English Dictionary (4 in 1 )",
	               "https://play.google.com/store/apps/details?id=com.vd.englishfrenchdictionary"));

		   bigAds.add(new LinkObj("* Get Offline English-Spanish-English Dictionary (4 in 1 )",
	               "https://play.google.com/store/apps/details?id=com.vd.englishspanishdictionary"));
		
		   
		   bigAds.add(new LinkObj("* World Gk in 25 Languages",
	               "https://play.google.com/store/apps/details?id=com.vd.worldgeneralknowledge"));
		   
		   bigAds.add(new LinkObj("* World Gk in 25 Languages",
	               "https://play.google.com/store/apps/details?id=com.vd.worldgeneralknowledge"));
		   
		   bigAds.add(new LinkObj("* Get GRE, GMAT, SAT, TOEFL wordList with Meanings and Usage ",
	               "https://play.google.com/store/apps/details?id=com.vd.gregmatwordlist"));
		   
		   bigAds.add(new LinkObj("* Get GRE, GMAT, SAT, TOEFL wordList with Meanings and Usage ",
	               "https://play.google.com/store/apps/details?id=com.vd.gregmatwordlist"));
		  

		   bigAds.add(new LinkObj("* Get GRE, GMAT, SAT, TOEFL wordList with Meanings and Usage ",
	               "https://play.google.com/store/apps/details?id=com.vd.gregmatwordlist"));
		   
		   
		   //For Multi Ad	
		   
		   house1Ads.add(new LinkObj("English Vocabulary App(5000+ ques)",
	               "https://play.google.com/store/apps/details?id=com.vd.englishvocabularytests"));
		   
		   house1Ads.add(new LinkObj("Complete Maths Formulae",
	               "https://play.google.com/store/apps/details?id=com.vd.mathsformulafree"));

		   house1Ads.add(new LinkObj("Crack GRE,GMAT,SAT,TOEFL Wordlist",
	               "https://play.google.com/store/apps/details?id=com.vd.gregmatwordlist"));

		   house1Ads.add(new LinkObj("Crack GRE,GMAT,SAT,TOEFL Wordlist",
	               "https://play.google.com/store/apps/details?id=com.vd.gregmatwordlist"));
		 
	
	//For Multi Ad	
		   house2Ads.add(new LinkObj("Thesaurus Puzzle Game in 25 Languages",
	               "https://play.google.com/store/apps/details?id=com.appsindemand.thesauruscrosswordpuzzle"));
		   
		   house2Ads.add(new LinkObj("Get Free 3 in 1 Thesaurus Dictionary",
		               "https://play.google.com/store/apps/details?id=com.vd.offlinethesaurus"));
		   
		   house2Ads.add(new LinkObj("Get Free 3 in 1 Thesaurus Dictionary",
		               "https://play.google.com/store/apps/details?id=com.vd.offlinethesaurus"));
		   
	//For Multi Ad	
		   
		   house3Ads.add(new LinkObj("World GK in 25 Languages",
	               "https://play.google.com/store/apps/details?id=com.vd.worldgeneralknowledge"));
		   
		   house3Ads.add(new LinkObj("World GK in 25 Languages",
	               "https://play.google.com/store/apps/details?id=com.vd.worldgeneralknowledge"));
		   
		   
		   house3Ads.add(new LinkObj("Idioms,Phrases Offline Dictionary(4 in 1 )",
	               "https://play.google.com/store/apps/details?id=com.vd.idiomphrases"));
		
		   
		   house3Ads.add(new LinkObj("Idioms,Phrases Offline Dictionary(4 in 1 )",
	               "https://play.google.com/store/apps/details?id=com.vd.idiomphrases"));
			
		   
		   house3Ads.add(new LinkObj("Other Hit Apps",
	               "https://play.google.com/store/apps/developer?id=VD"));

		   
		   
		   
		   
		   //Main  Menu
		   ArrayList<TabData> data=new ArrayList<TabData>();
		   // Each TabData pairs a tab label with an HTML path under a topic folder. The tab order
		   // in the menu follows the order of these add calls.
		   data.add(new TabData("Descriptive Adjectives", "adjectives/1-descriptive-adjectives.html"));
		   data.add(new TabData("Adjectives Placement", "adjectives/2-adjective-placement.html"));
		   data.add(new TabData("Nationalities", "adjectives/3-nationalities-as-adjectives.html"));
		   data.add(new TabData("Short Forms", "adjectives/4-short-form-adjectives.html"));
		   data.add(new TabData("Possessive", "adjectives/5-possessive-adjectives.html"));
		   data.add(new TabData("Cardinal Numbers(0-100)", "adjectives/6-cardinal-numbers.html"));
		   data.add(new TabData("Cardinal Numbers(101+)", "adjectives/7-cardinal-numbers.html"));
		   data.add(new TabData("Ordinal Numbers", "adjectives/8-ordinal-numbers.html"));
		   data.add(new TabData("Negatives and Negation", "adjectives/9-negatives-and-negation.html"));
		   data.add(new TabData("Interrogatives", "adjectives/10-interrogatives.html"));
		   data.add(new TabData("Comparisons of Inequality", "adjectives/11-comparisons-of-inequality.html"));
		   data.add(new TabData("Comparisons of Equality", "adjectives/12-comparisons-of-equality.html"));
		   data.add(new TabData("Superlatives", "adjectives/13-superlatives.html"));
		   data.add(new TabData("Adjectives as Nouns", "adjectives/14-using-adjectives-as-nouns.html"));
		   data.add(new TabData("Relative Adjectives", "adjectives/15-relative-adjectives.html"));
		   data.add(new TabData("Demonstrative Adjectives", "adjectives/16-demonstrative-adjectives.html"));
		   data.add(new TabData("Exclamatory Words", "adjectives/17-exclamatory-words.html"));
		   data.add(new TabData("Adverb Forms", "adjectives/18-adverb-forms-and-placement.html"));
		   data.add(new TabData("Definite Articles Forms", "adjectives/19-definite-article-forms.html"));
		   data.add(new TabData("Definite Articles Uses", "adjectives/20-definite-article-uses.html"));
		   data.add(new TabData("InDefinite Articles Forms", "adjectives/21-indefinite-article-forms.html"));
		   data.add(new TabData("InDefinite Articles Uses", "adjectives/22-indefinite-article-uses.html"));
		   // The menu entry is created only after its tab list is complete, and each category gets
		   // its own new list (data, data1, data2 and so on), so categories never share tab lists.
		   mainMenu.add(new LinkObj("Adjectives ", data, "Descriptive , Possesive , Short Forms ")) ;
		   
		   
		   
		   // A category may hold a single tab, as here, while others hold more than twenty.
		   ArrayList<TabData> data1=new ArrayList<TabData>();
		   data1.add(new TabData("Intro", "adverb/intro.html"));
		 
		   mainMenu.add(new LinkObj("Adverbs ", data1, "Rules and Examples")) ;
		    
		   
		   ArrayList<TabData> data2=new ArrayList<TabData>();
		   data2.add(new TabData("Definite", "articles/definite.html"));
		   data2.add(new TabData("Definite Uses", "articles/definite-uses.html"));
		   data2.add(new TabData("Indefinite", "articles/indefinite.html"));
		   data2.add(new TabData("Indefinite Uses", "articles/indefinite-uses.html"));
		   
		   mainMenu.add(new LinkObj("Articles ", data2, "Definite  , Indefinite Article")) ;
		    
		
		   ArrayList<TabData> data3=new ArrayList<TabData>();
		   // Paths are not limited to the category's own folder: the third tab of this category
		   // reads from the numbers folder.
		   data3.add(new TabData("Gender of Nouns: Part I", "nouns/intro.html"));
		   data3.add(new TabData("Gender of Nouns: Part II", "nouns/gendered.html"));
		   data3.add(new TabData("Cardinal Numbers", "numbers/intro.html"));
		   data3.add(new TabData("Plural Forms", "nouns/pluralforms.html"));
		   mainMenu.add(new LinkObj("Nouns ", data3, "Gender of nouns , Plurals  ...")) ;
		    
		   
		   ArrayList<TabData> data4=new ArrayList<TabData>();
		   data4.add(new TabData("Days of Week", "nouns/days-week.html"));
		   mainMenu.add(new LinkObj("Days of Week ", data4, "Monday, Tuesday , Wednesday ")) ;
		    
		   
		   ArrayList<TabData> data5=new ArrayList<TabData>();
		   data5.add(new TabData("Intro", "conjunctions/intro.html"));
		   mainMenu.add(new LinkObj("Conjunctions ", data5, "Intro ....")) ;
		   
		   ArrayList<TabData> data6=new ArrayList<TabData>();
		   data6.add(new TabData("Masculine & Feminine Nouns", "gender/intro.html"));
		   data6.add(new TabData("Professions", "gender/professions.html"));
		   mainMenu.add(new LinkObj("Gender ", data6, "Masculine , Feminine Nouns....")) ;
		   
		   ArrayList<TabData> data7=new ArrayList<TabData>();
		   data7.add(new TabData("Basic Propositions", "prep/intro.html"));
		   data7.add(new TabData("Basic por vs. para", "prep/basic-per.html"));
		   data7.add(new TabData("Contractions", "prep/contractions.html"));
		   data7.add(new TabData("Advanced por vs. para ", "prep/advance-por.html"));
		   mainMenu.add(new LinkObj("Prepositions ", data7, "Prepositions ..")) ;
		   
		   ArrayList<TabData> data8=new ArrayList<TabData>();
		    data8.add(new TabData("Personal Pronouns", "pronoun/33-personal-pronouns.html"));
		    data8.add(new TabData("vos, usted..", "pronoun/34-vos-usted.html"));
		    data8.add(new TabData("Object Pronouns", "pronoun/35-object-pronouns.html"));
		    data8.add(new TabData("Direct Object Pronouns", "pronoun/36-direct-object-pronouns.html"));
		    data8.add(new TabData("Direct Object Pronoun Placement", "pronoun/37-direct-object-pronoun-placement.html"));
		    data8.add(new TabData("Indirect Object Pronouns", "pronoun/38-indirect-object-pronouns.html"));
		    data8.add(new TabData("Indirect Object Pronouns Placement", "pronoun/39-indirect-object-pronoun-placement.html"));
		    data8.add(new TabData("Possessive Pronouns Placement", "pronoun/40-possessive-pronouns.html"));
		    data8.add(new TabData("Neuter Possessive Pronouns", "pronoun/41-neuter-possessive-pronouns.html"));
		    data8.add(new TabData("Direct Indirect Object Pronouns", "pronoun/42-using-direct-and-indirect-object-pronoun.html"));
		    data8.add(new TabData("Demonstrative Pronouns", "pronoun/43-demonstrative-pronouns.html"));
		    data8.add(new TabData("Relative Pronouns", "pronoun/44-relative-pronouns.html"));
		    data8.add(new TabData("Neuter Relative Pronouns", "pronoun/45-neuter-relative-pronouns.html"));
		    data8.add(new TabData("Impersonal se", "pronoun/46-impersonal-se.html"));
		    data8.add(new TabData("Impersonal Passive", "pronoun/47-impersonal-passive.html"));
		    data8.add(new TabData("Passive se", "pronoun/48-passive-se.html"));
		    mainMenu.add(new LinkObj("Pronouns ", data8, "Personal Proununs , Object Pronouns ..")) ;
		    
		    
		    ArrayList<TabData> data9=new ArrayList<TabData>();
		    data9.add(new TabData("False Cognates", "pronunciation/49-false-cognates.html"));
		    data9.add(new TabData("Spanish Alphabet ", "pronunciation/50-spanish-alphabet-and-pronunciation.html"));
		    data9.add(new TabData("Spanish Vowels ", "pronunciation/51-spanish-vowels.html"));
		    data9.add(new TabData("Spanish Syllables ", "pronunciation/52-spanish-syllables.html"));
		    data9.add(new TabData("Word Stress ", "pronunciation/53-word-stress.html"));
		    data9.add(new TabData("Written Accents ", "pronunciation/54-written-accents.html"));    
		    data9.add(new TabData("Spanish Punctuation", "pronunciation/55-spanish-punctuation.html"));    
		   
		    mainMenu.add(new LinkObj("Pronunciation ", data9, "False cognates , syllables")) ;
		    
		    ArrayList<TabData> data10=new ArrayList<TabData>();
		    data10.add(new TabData("Infinitive Forms", "verbs/56-infinitive-forms-and-finding-stems-for-regular.html"));
		    data10.add(new TabData("Infinitive Uses", "verbs/57-other-uses-for-infinitives.html"));
		    data10.add(new TabData("Present Participles", "verbs/58-present-participles.html"));
		    data10.add(new TabData("Uses of Present Participles", "verbs/59-uses-for-the-present-participle.html"));
		    data10.add(new TabData("Past Participle", "verbs/60-past-participle-regular-forms-and-uses.html"));
		    data10.add(new TabData("Irregular-Stressed Participle", "verbs/61-irregular-and-stressed-past-participles.html"));    
		    data10.add(new TabData("Present Perfect",    	"verbs/62-present-perfect.html"));    
		    data10.add(new TabData("Present Tense Forms",    	"verbs/63-present-tense-forms.html"));    
		    data10.add(new TabData("Present Tense Spelling Changes",    	"verbs/64-present-tense-spelling-changes.html"));    
		    data10.add(new TabData("Stem Changing Verbs",    	"verbs/65-stem-changing-verbs.html"));    
		    data10.add(new TabData("Irregular Present Tense",    	"verbs/66-irregular-present-tense.html"));    
		    data10.add(new TabData("Verbs like Gustar",    	"verbs/67-verbs-like-gustar.html"));    
		    data10.add(new TabData("Basic Ser Vs Estar",    	"verbs/68-basic-ser-vs-estar.html"));    
		    data10.add(new TabData("Usage of Ser Descriptions",    	"verbs/69-uses-of-ser-descriptions.html"));    
		    data10.add(new TabData("Usage of Ser Origins",    	"verbs/70-uses-of-ser-origins.html"));    
		    data10.add(new TabData("Usage of Ser Time",    	"verbs/71-uses-of-ser-time.html"));    
		    data10.add(new TabData("Usage of Estar Location",    	"verbs/72-uses-of-estar-location.html"));    
		    data10.add(new TabData("Usage of Estar Condition",    	"verbs/73-uses-of-estar-condition.html"));    
		    data10.add(new TabData("Informal Future",    	"verbs/74-informal-future.html"));    
		    data10.add(new TabData("Imperfect Tense Forms",    	"verbs/75-imperfect-tense-forms.html"));    
		    data10.add(new TabData("Spanish Preterite Tense Forms",    	"verbs/76-spanish-preterite-tense-forms.html"));    
		    // Verb topics are split across three categories, "Verbs 1" to "Verbs 3", each reading
		    // from its own folder (verbs, verbs2, verbs3).
		    mainMenu.add(new LinkObj("Verbs 1", data10, "Infinitives , participle etc ..")) ;
		    
		    
		    ArrayList<TabData> data11=new ArrayList<TabData>();
		    data11.add(new TabData("Spelling Changes in Preterite",    	"verbs2/77-spelling-changes-in-the-preterit.html"));  
		    data11.add(new TabData("Stem Changes in Preterit",    	"verbs2/78-stem-changes-in-the-preterit.html"));  
		    data11.add(new TabData("Verb that change meaning in preterit",    	"verbs2/79-verbs-that-change-meaning-in-the-preterit.html"));  
		    data11.add(new TabData("Preterit vs Imperfect",    	"verbs2/80-preterit-vs-imperfect.html"));  
		    data11.add(new TabData("Affirmative Informal Commands",    	"verbs2/81-affirmative-informal-commands.html"));  
		    data11.add(new TabData("Negative Acute Commands",    	"verbs2/82-negative-acute-commands.html"));  
		    data11.add(new TabData("Formal , Affirmative Commands",    	"verbs2/83-formal-affirmative-and-negative-commands.html"));  
		    data11.add(new TabData("Subjunctive vs Indicative",    	"verbs2/84-subjunctive-indicative.html"));  
		    data11.add(new TabData("Wishes , Wants",    	"verbs2/85-wishes-wants-in-the-subjunctive.html"));  
		    data11.add(new TabData("Emotions with Subjunctive",    	"verbs2/86-emotions-with-the-subjunctive.html")); 
		    data11.add(new TabData("Impersonal Expressions",    	"verbs2/87-impersonal-expressions-with-the-subjunctive.html")); 
		    data11.add(new TabData("Recommendation requests",    	"verbs2/88-recommendations-requests-with-the-subjunctive.html")); 
		    data11.add(new TabData("Doubts , Denials",    	"verbs2/89-doubts-denial-with-the-subjunctive.html")); 
		    data11.add(new TabData("Ojal",    	"verbs2/90-ojal-with-the-subjunctive.html")); 
		    data11.add(new TabData("Uncompleted Actions",    	"verbs2/91-uncompleted-or-prospective-actions.html")); 
		    data11.add(new TabData("Subjunctive Regular , Irregular Actions",    	"verbs2/92-present-subjunctive-regular-and-irregular.html")); 
		    data11.add(new TabData("Present Progressive Forms",    	"verbs2/93-present-progressive-forms.html")); 
		    data11.add(new TabData("Saber vs Conocer",    	"verbs2/94-saber-vs-conocer.html")); 
		    data11.add(new TabData("Pedir vs Preguntar",    	"verbs2/95-pedir-vs-preguntar.html")); 
		    data11.add(new TabData("Reciprocal Verbs",    	"verbs2/96-reciprocal-verbs-and-pronouns.html")); 
		    mainMenu.add(new LinkObj("Verbs 2", data11, "Spelling Changes , Subjunctive ")) ;
		    
		    
		    ArrayList<TabData> data12=new ArrayList<TabData>();
		    data12.add(new TabData("Reflexive Verbs",    	"verbs3/97-reflexive-verbs-and-pronouns.html")); 
		    data12.add(new TabData("Active Passive Voice",    	"verbs3/98-active-vs-passive-voice.html")); 
		    data12.add(new TabData("Nosotros Commands",    	"verbs3/99-nosotros-commands.html")); 
		    data12.add(new TabData("Indirect Commands",    	"verbs3/100-indirect-commands.html")); 
		    data12.add(new TabData("Imperfect Progressive",    	"verbs3/101-imperfect-progressive.html")); 
		    data12.add(new TabData("Simple Future Regular Forms",    	"verbs3/102-simple-future-regular-forms-and-uses.html")); 
		    data12.add(new TabData("Simple Future Irregular Forms",    	"verbs3/103-simple-future-irregular-and-stem-changing.html")); 
		    data12.add(new TabData("Hacer with Expressions of Time",    	"verbs3/104-hacer-with-expressions-of-time.html")); 
		    data12.add(new TabData("Conditional Regular vs Irregular Forms",    	"verbs3/105-conditional-regular-and-irregular-forms.html")); 
		    data12.add(new TabData("Imperfect Subjunctive",    	"verbs3/106-imperfect-subjunctive.html")); 
		    data12.add(new TabData("Future Subjunctive Forms",    	"verbs3/107-future-subjunctive-forms-and-uses.html")); 
		    data12.add(new TabData("Past Perfect Forms",    	"verbs3/108-past-perfect-forms-and-uses.html")); 
		    data12.add(new TabData("Preterit Perfect",    	"verbs3/109-preterit-perfect.html")); 
		    data12.add(new TabData("Present Perfect Subjunctive",    	"verbs3/110-present-perfect-subjunctive.html"));  
		    data12.add(new TabData("Future Perfect",    	"verbs3/111-future-perfect.html")); 
		    data12.add(new TabData("Conditional Perfect Forms",    	"verbs3/112-conditional-perfect-forms-and-uses.html")); 
		    data12.add(new TabData("Past Perfect Subjunctive Forms",    	"verbs3/113-past-perfect-subjunctive-forms.html")); 
		    data12.add(new TabData("Future Perfect Subjunctive Forms",    	"verbs3/114-future-perfect-subjunctive-forms-and-uses.html")); 
		    data12.add(new TabData("Verb Structures",    	"verbs3/115-verb-structures.html")); 
		    data12.add(new TabData("Ir vs Irse",    	"verbs3/116-ir-vs-irse.html")); 
		    data12.add(new TabData("Verbal Periphrasis",    	"verbs3/117-verbal-periphrasis.html")); 
		    data12.add(new TabData("Indicative Mood",    	"verbs3/118-indicative-mood.html")); 
		    data12.add(new TabData("Imperative Mood",    	"verbs3/119-imperative-mood.html")); 
		    data12.add(new TabData("Copular Verbs",    	"verbs3/120-copular-verbs.html")); 
		    mainMenu.add(new LinkObj("Verbs 3", data12, "Reflexive , Imperfect ..")) ;
		    
		    //Tests, under the key of the main screen's "Tests" category
		    ArrayList<LinkObj> tests=new ArrayList<LinkObj>();
		    // Unlike the menu entries, test entries are plain title and path pairs, and their
		    // paths point to JSON files, not HTML.
		    tests.add(new LinkObj("Test 1 : Articles , Nouns , Adjectives", "tests/test1.json"));
		    tests.add(new LinkObj("Test 2 : Verbs , Pronouns", "tests/test2.json"));
		    subMenuLst.put("tests", tests);
		    
		    
		   // Set last, after all lists are filled, so the whole static setup finishes before any
		   // caller can reach this class.
		   memoryCache=new MemoryCache();
		   
}
	   
		/**
		 * Returns true when the system reports any active network, that is, when
		 * getActiveNetworkInfo gives a non-null object. It does not check whether that network is
		 * connected.
		 */
		public static boolean isNetworkAvailable(Context context) {
			ConnectivityManager connectivity = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo activeNetworkInfo = connectivity.getActiveNetworkInfo();
			return activeNetworkInfo != null;
		}

		/**
		 * Both toast helpers need a Context and build and show the toast in one call. They differ
		 * only in the display length.
		 */
		public static void showShortToast(Context context, String str) {
			Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
		}
		public static void showLongToast(Context context, String str) {
			Toast.makeText(context, str, Toast.LENGTH_LONG).show();
		}
		
		/**
		 * Order matters here: the analytics event is sent through AppUtils before the share
		 * chooser opens, so the event is logged even if the user then cancels the chooser.
		 */
		public static void shareIt(Activity activity,Tracker mTracker,String action, String label,String subject,String str,String strTitle) {
			AppUtils.track_GA_EVENT(mTracker, action, label);
			// ACTION_SEND with type text/plain lets any app that accepts plain text receive the
			// subject and body.
			Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
			sharingIntent.setType("text/plain");
			sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
			sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT,str);
			// The chooser makes the system show a picker titled strTitle every time, and it does
			// not launch a remembered default app.
			activity.startActivity(Intent.createChooser(sharingIntent, strTitle));
		}
	
		/**
		 * Builds plain share text from an array of sense objects, each read for the keys stype,
		 * sdsc, swds and anwds. Note the parameter order (setAnt before setSyn), which is the
		 * reverse of getTextStr. An empty array returns a fixed notice in place of any content.
		 */
		public static String getShareStr(String searchTxt, JsonArray arrayData,String setAnt,String setSyn) {
			StringBuilder strBuider=new StringBuilder();

			// The empty-array check comes before any text is built, so the search term and the
			// footer are left out in that case.
			if(arrayData!=null && arrayData.size()==0){
				return "* Available in Pro Version *";
			}
			// The search term heads the text once, whatever the number of senses.
			strBuider.append(searchTxt+"\n\n");
			for (int i = 0; i < arrayData.size(); i++) {
				JsonObject currObj=arrayData.get(i).getAsJsonObject();
				// Numbering appears only when there are several senses. A single sense prints as
				// "noun" with no number, while three print as "1. ", "2. ", "3. ".
				if(arrayData.size()!=1){
					strBuider.append(i+1).append(". ");
				}
				strBuider.append(currObj.get("stype").getAsString()).append("\n");
				strBuider.append(currObj.get("sdsc").getAsString()).append("\n\n");
				strBuider.append(setSyn).append("\n\n").append(currObj.get("swds").getAsString()).append("\n\n\n");

				// The antonym block is added only when anwds has some characters other than
				// whitespace. The synonym block above is always written, even when empty.
				if(!currObj.get("anwds").getAsString().trim().isEmpty()){
					strBuider.append(setAnt).append("\n\n").append(currObj.get("anwds").getAsString()).append("\n\n");
				}
				
				// The dashed separator goes between senses only, never after the last one: three
				// senses get two separators.
				if(i!=arrayData.size()-1){
					strBuider.append("--------------------------------------------------------\n\n");
				}
			}
			// The footer is always appended after the last sense, so every non-empty result ends
			// with the same attribution line.
			strBuider.append("======\nShared via Offline Thesaurus Dictionary 3 in 1\nhttps://play.google.com/store/apps/details?id=com.vd.offlinethesaurus");
			
			return strBuider.toString();
		}

		/**
		 * HTML version of getShareStr for on-screen display. It takes its labels in the order
		 * setSyn then setAnt, and returns a Spanned built by Html.fromHtml, not a String.
		 */
		public static Spanned getTextStr(JsonArray arrayData,String setSyn,String setAnt) {
			StringBuilder strBuider=new StringBuilder();

			// An empty array gives a fixed notice, here also passed through Html.fromHtml, so the
			// return type stays Spanned.
			if(arrayData!=null && arrayData.size()==0){
				return Html.fromHtml(" * Available in Pro Version *");
			}
			
			for (int i = 0; i < arrayData.size(); i++) {
				JsonObject currObj=arrayData.get(i).getAsJsonObject();
				// The bold tag opens before the optional number, so "2. " and the sense type
				// render bold together.
				strBuider.append("<strong>");
				if(arrayData.size()!=1){
					strBuider.append(i+1).append(". ");
				}
				strBuider.append(currObj.get("stype").getAsString()).append("</strong>").append("");
				strBuider.append(currObj.get("sdsc").getAsString()).append("");
				strBuider.append("<strong>").append(setSyn).append("</strong>").append(currObj.get("swds").getAsString()).append("");

				if(!currObj.get("anwds").getAsString().trim().isEmpty()){
					strBuider.append("<strong>").append(setAnt).append("</strong>").append(currObj.get("anwds").getAsString()).append("");
				}
				
				if(i!=arrayData.size()-1){
					// Between senses the code inserts an underlined, small run of non-breaking
					// spaces between two dots. It acts as a visual divider, since ordinary spaces
					// would collapse in HTML.
					strBuider.append("<u><small>.&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp&nbsp;&nbsp;&nbsp;&nbsp;&nbsp&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;.</small></u>");
				}
				
			}
			// The markup is converted once, after all senses are appended, so unbalanced tags
			// would affect the whole result.
			return Html.fromHtml(strBuider.toString());
		}
		
		/**
		 * Scales Math.random by max+1, clamps the result to [min, max] and truncates. For min 0
		 * and max 4: upperLimit is 5, d falls in [0, 5), and truncation yields 0 to 4 with equal
		 * odds.
		 */
		public static int getRandomNoBetweenBothInclusive(int min, int max){
			int upperLimit=max+1;
			// Math.random returns values in [0, 1), so d is below max+1 and the upper clamp only
			// rounds values in (max, max+1) down to max. Truncation would give max for those
			// values anyway.
			double d=Math.random()*upperLimit;
			// Values below min are raised to min, so when min is above 0, every draw under min
			// returns min.
			if(d>max){
				d=max;
			}else if(d<min){
				d=min;
			}
			// The cast truncates toward zero. With non-negative inputs this is the same as floor,
			// so 3.99 becomes 3.
			return (int) d;
		}
		
		/**
		 * Expects a JSON object with a "big" array and a "multi" object holding arrays under the
		 * keys "1", "2" and "3". The four static lists are replaced only after all of these keys
		 * have been read.
		 */
		public static void initializeAdsObjects(String houseAds) {
			
			JsonParser parser = new JsonParser();
			// The cast requires the top-level JSON value to be an object.
			JsonObject mainObj = (JsonObject) parser.parse(houseAds);
			
			JsonArray arrayBig = mainObj.get("big").getAsJsonArray();
			mainObj.get("small").getAsJsonArray();
			// The multi-slot arrays sit one level deeper than "big", keyed by the strings "1" to
			// "3", not by numeric indexes.
			JsonObject objMulti=mainObj.get("multi").getAsJsonObject();
			
			JsonArray array1=objMulti.get("1").getAsJsonArray();
			JsonArray array2=objMulti.get("2").getAsJsonArray();
			JsonArray array3=objMulti.get("3").getAsJsonArray();
			
			// Each assignment stores a new list from getLstFromObj. Callers holding the previous
			// list keep the default contents set in the static initializer.
			bigAds=getLstFromObj(arrayBig);
			
			house1Ads=getLstFromObj(array1);
			house2Ads=getLstFromObj(array2);
			house3Ads=getLstFromObj(array3);
			
		}

		/**
		 * Turns a JSON array of link objects into a fresh list. It skips JSON null elements and
		 * any entry whose "u" matches AppConstants.APP_PACKAGE without regard to case, and hands
		 * every other entry to addObjectsToList.
		 */
		public static ArrayList<LinkObj> getLstFromObj(JsonArray array) {
				ArrayList<LinkObj> lst =new ArrayList<LinkObj>();
				for (int i = 0; i < array.size(); i++) {
					// A JSON null element is passed over without being read as an object, so null
					// gaps in the array are ignored.
					if(!array.get(i).isJsonNull()){
					JsonObject currObj = array.get(i).getAsJsonObject();
					// entries pointing to the Spanish grammar app are skipped
					if(currObj.get("u").getAsString().equalsIgnoreCase(AppConstants.APP_PACKAGE))
						continue;
					addObjectsToList(lst, currObj);
					}
				}
				// The result can be empty if every element is null or skipped. The random pickers
				// handle that case with their fallback entry.
				return lst;
		}

		/**
		 * Each JSON object must carry "h" (heading), "u" (link or package) and "m" (repeat count).
		 */
		private static void addObjectsToList(ArrayList<LinkObj> lst,
				JsonObject currObj) {
					String heading = currObj.get("h").getAsString();
					String url = currObj.get("u").getAsString();
					// The repeat count sets how many copies go into the list. For m = 3 the same
					// heading and link are added three times, which triples its chance in a
					// uniform pick; for m = 0 or less, nothing is added.
					int multiplier = currObj.get("m").getAsInt();

					// The link is completed once, before the loop, so every copy shares the same
					// string.
					String complteUrl = getLinkUrlStringComplete(url);

					for (int i = 0; i < multiplier; i++) {
						lst.add(new LinkObj(heading, complteUrl));
					}
		}

		/**
		 * Completes a store link from the "u" value in one of three ways. An empty value becomes
		 * the developer page link. A value without "google" is treated as a package name and
		 * appended to the store details link, so "com.example.app" becomes that details page. Any
		 * value that contains "google" is returned as it is.
		 */
		private static String getLinkUrlStringComplete(String url) {
				if (url.isEmpty()) {
					url = "https://play.google.com/store/apps/developer?id=VD";
				} else if(!url.contains("google")){
					url = "https://play.google.com/store/apps/details?id=" + url;
				}
				return url;
		}
		
		
		/**
		 * Returns a uniformly chosen entry. For an empty list it returns a new "Other Hit Apps"
		 * entry pointing to the developer page, so callers never receive null from this method.
		 */
		public static LinkObj getRandomHouseAd(ArrayList<LinkObj> houseAds){
			LinkObj linkObj;
			if(houseAds.size()==0){
				 linkObj =new LinkObj("Other Hit Apps","https://play.google.com/store/apps/developer?id=VD");
			}else{
				// The bounds 0 and size-1 keep the index inside the list. With size 4,
				// getRandomNoBetweenBothInclusive gives 0 to 3.
				int no=Utils.getRandomNoBetweenBothInclusive(0,houseAds.size()-1);
				 linkObj = houseAds.get(no);	
			}
			return linkObj;
		}
		
		/**
		 * Uses the same selection as getRandomHouseAd, including the fallback entry for an empty
		 * list. It is a separate entry point for the main screen.
		 */
		public static LinkObj getRandomHouseAdMainScreen(ArrayList<LinkObj> lst) {
			LinkObj obj;
			if(lst.size()==0){
				obj=new LinkObj("Other Hit Apps","https://play.google.com/store/apps/developer?id=VD");
			}else{
				// The index range is 0 to size-1, so for a one-item list the result is always that
				// item.
				int no=Utils.getRandomNoBetweenBothInclusive(0,lst.size()-1);
				obj=lst.get(no);
			}
			return obj;
		}

		
}
