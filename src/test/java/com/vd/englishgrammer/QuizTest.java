/*
 * Covers the quiz path end to end. The main menu opens TestsActivity, that list sets the chosen
 * test, and ParticularTestActivity shows its questions with the answer button acting on the
 * current page. Further tests check that pages survive recreation, that a lower-case answer letter
 * still marks its option, and that AppUtils throws on a question without an answer key.
 * Robolectric only records started intents, so each next screen is set up by hand while
 * LiveObjects.currObj carries the choice between them.
 */
package com.vd.englishgrammer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.vd.englishgrammer.activity.MainScreenActivity;
import com.vd.englishgrammer.activity.ParticularTestActivity;
import com.vd.englishgrammer.activity.TestsActivity;
import com.vd.englishgrammer.dto.LiveObjects;
import com.vd.englishgrammer.dto.QuestionObj;
import com.vd.englishgrammer.fragment.ScreenSlidePageFragment;
import com.vd.englishgrammer.utils.AppUtils;
import com.vd.englishgrammer.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    @Test
    public void testsMenuListsTestsAndATestShowsItsAnswers() {
        MainScreenActivity main = Robolectric.setupActivity(MainScreenActivity.class);
        shadowOf(main).clickMenuItem(R.id.action_tests);
        assertEquals(TestsActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // currObj still holds the "Tests" entry from the menu click, which matches the title
        // checked next.
        TestsActivity tests = Robolectric.setupActivity(TestsActivity.class);
        assertEquals("Tests", tests.getSupportActionBar().getTitle());
        // Creating the screen writes one AdView log and a Tracker hit that names the screen.
        assertEquals(1, ShadowLog.getLogsForTag("AdView").size());
        assertTrue(ShadowLog.getLogsForTag("Tracker").get(0).msg.contains("SpanishGrammarFree-TestActivity"));
        ListView list = (ListView) tests.findViewById(R.id.testsList);
        assertEquals(2, list.getAdapter().getCount());
        // Position 1 yields linkNo 2, so test numbers in this list start at 1.
        list.performItemClick(null, 1, 0);
        assertEquals(2, LiveObjects.currObj.getLinkNo());
        assertEquals(ParticularTestActivity.class.getName(),
                shadowOf(tests).getNextStartedActivity().getComponent().getClassName());

        ParticularTestActivity test = Robolectric.setupActivity(ParticularTestActivity.class);
        ViewPager pager = (ViewPager) test.findViewById(R.id.pager);
        assertEquals(5, pager.getAdapter().getCount());
        View page = page(pager, 0);
        assertEquals("1. Yo ___ de México.", ((TextView) page.findViewById(R.id.quesStr)).getText());
        assertEquals("estoy", ((TextView) page.findViewById(R.id.optA)).getText());
        // The answer stays hidden until the button is pressed.
        assertEquals(View.GONE, page.findViewById(R.id.answer).getVisibility());

        test.findViewById(R.id.showAnswer).performClick();
        assertEquals(View.VISIBLE, page.findViewById(R.id.answer).getVisibility());
        // The text ends with the answer letter, and the right option turns blue.
        assertEquals("Correct Answer  - B", ((TextView) page.findViewById(R.id.answer)).getText());
        assertEquals(Color.BLUE, ((TextView) page.findViewById(R.id.optB)).getCurrentTextColor());

        // Idling lets the page change finish, so the button now reaches page 1's fragment instead
        // of page 0's.
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        test.findViewById(R.id.showAnswer).performClick();
        assertEquals(View.VISIBLE, page(pager, 1).findViewById(R.id.answer).getVisibility());
        assertEquals(Color.BLUE, ((TextView) page(pager, 1).findViewById(R.id.optC)).getCurrentTextColor());
    }

    @Test
    public void pagesKeepTheirQuestionsWhenTheScreenIsRecreated() {
        // ParticularTestActivity takes its test from currObj, so the first entry under "tests" is
        // placed there directly.
        LiveObjects.currObj = Utils.subMenuLst.get("tests").get(0);
        ActivityController<ParticularTestActivity> controller =
                Robolectric.buildActivity(ParticularTestActivity.class).setup();
        ((ViewPager) controller.get().findViewById(R.id.pager)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();

        // recreate tears the activity down and builds it again. The restored page 1 must keep its
        // question, and the new adapter must hand that restored fragment to the button.
        controller.recreate();
        ViewPager pager = (ViewPager) controller.get().findViewById(R.id.pager);
        assertEquals("2. The plural of \"flor\" is:", ((TextView) page(pager, 1).findViewById(R.id.quesStr)).getText());
        controller.get().findViewById(R.id.showAnswer).performClick();
        assertEquals(View.VISIBLE, page(pager, 1).findViewById(R.id.answer).getVisibility());
    }

    @Test
    public void lowerCaseAnswerStillMarksItsOption() {
        ArrayList<QuestionObj> questions = new ArrayList<QuestionObj>();
        questions.add(new QuestionObj(0, "q", "a", "b", "c", "d", "c"));
        ScreenSlidePageFragment frag = new ScreenSlidePageFragment();
        frag.setQuestionObjs(questions);
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        // commitNow attaches the fragment and creates its view at once, so showSolution has views
        // to change.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, frag).commitNow();

        frag.showSolution();
        assertEquals("Correct Answer  - C", ((TextView) frag.getView().findViewById(R.id.answer)).getText());
        assertEquals(Color.BLUE, ((TextView) frag.getView().findViewById(R.id.optC)).getCurrentTextColor());
    }

    @Test(expected = NullPointerException.class)
    public void questionWithoutAnswerKeyThrows() {
        // The entry has a question and four options but no answer key.
        AppUtils.getQuesObjForParticularTest(new JsonParser()
                .parse("[{\"ques\":\"q\",\"A\":\"a\",\"B\":\"b\",\"C\":\"c\",\"D\":\"d\"}]").getAsJsonArray());
    }

    /**
     * Returns the view of the fragment the adapter holds for that position.
     */
    private static View page(ViewPager pager, int position) {
        return ((ScreenSlidePageFragment) pager.getAdapter().instantiateItem(pager, position)).getView();
    }
}
