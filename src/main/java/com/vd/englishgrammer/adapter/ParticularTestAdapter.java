/*
 * Pages through a test's questions with one ScreenSlidePageFragment per question, and each page
 * gets the whole list plus its own index. FragmentStatePagerAdapter can destroy off-screen pages
 * and call getItem again to rebuild them.
 */
package com.vd.englishgrammer.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.vd.englishgrammer.dto.QuestionObj;
import com.vd.englishgrammer.fragment.ScreenSlidePageFragment;

import java.util.ArrayList;

public class ParticularTestAdapter extends FragmentStatePagerAdapter {
	private ArrayList<QuestionObj> quesLst;

	public ParticularTestAdapter(FragmentManager fm,
			ArrayList<QuestionObj> quesLst) {
		super(fm);
		this.quesLst = quesLst;
	}

	@Override
	public Fragment getItem(int position) {
		ScreenSlidePageFragment frag = new ScreenSlidePageFragment();
		frag.setQuestionObjs(quesLst);
		frag.setPosition(position);

		return frag;
	}

	@Override
	public int getCount() {
		// One page per question.
		return quesLst.size();
	}
}
