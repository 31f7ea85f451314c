/*
 * Builds one fixed spelling quiz for "appreciate": a ten-slot stem with seven blanks, the letters
 * that fill them and three distractor letters.
 */
package com.evnera.software.groupingwords.helper;

import com.evnera.software.groupingwords.entity.QuizItem;

import java.util.ArrayList;
import java.util.List;

public class QuizItemDemo {

	public static QuizItem getAppreciate() {
		List<String> stem = new ArrayList<>();
		stem.add("a");
		stem.add("_");
		stem.add("_");
		stem.add("_");
		stem.add("_");
		stem.add("_");
		stem.add("_");
		stem.add("_");
		stem.add("t");
		stem.add("e");
		// Answer letters fill the blanks left to right, turning a_______te into appreciate.
		List<String> answer = new ArrayList<>();
		answer.add("p");
		answer.add("p");
		answer.add("r");
		answer.add("e");
		answer.add("c");
		answer.add("i");
		answer.add("a");
		List<String> distract = new ArrayList<>();
		distract.add("h");
		distract.add("m");
		distract.add("k");
		return new QuizItem("appreciate", "[\u04d9\u2032pri:\u0283ieit]",
				"vt. 为…表示感激，感谢；欣赏，赏识，评价", stem, answer, distract);
	}
}
