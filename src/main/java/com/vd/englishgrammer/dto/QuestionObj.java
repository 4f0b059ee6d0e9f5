/*
 * Holds one multiple-choice question in fields fixed by the constructor.
 * AppUtils.getQuesObjForParticularTest builds a list of these from a test's JSON array, and
 * ScreenSlidePageFragment reads them through the getters.
 */
package com.vd.englishgrammer.dto;

import java.io.Serializable;

/** A quiz question, its options A to D and the letter of the right one. */
public class QuestionObj implements Serializable {

	private int id;
	private String question;
	private String optA;
	private String optB;
	private String optC;
	private String optD;
	/**
	 * The letter of the right option; QuizTest shows that a lower-case letter still marks its
	 * option.
	 */
	private String answer;

	public QuestionObj(int id, String question, String optA, String optB, String optC,
			String optD, String answer) {
		this.id = id;
		this.question = question;
		this.optA = optA;
		this.optB = optB;
		this.optC = optC;
		this.optD = optD;
		this.answer = answer;
	}

	public String getQuestion() {
		return question;
	}

	public String getOptA() {
		return optA;
	}

	public String getOptB() {
		return optB;
	}

	public String getOptC() {
		return optC;
	}

	public String getOptD() {
		return optD;
	}

	public String getAnswer() {
		return answer;
	}
}
