/*
 * Always hands out the fixed appreciate demo item from QuizItemDemo.
 */
package com.evnera.software.groupingwords.helper;

import com.evnera.software.groupingwords.entity.QuizItem;

public class QuizItemScheduler {

	/**
	 * 
	 * @return 示例题目（appreciate）
	 */
	public static QuizItem getInstance() {
		return QuizItemDemo.getAppreciate();
	}
}
