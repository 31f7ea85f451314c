package com.evnera.software.groupingwords.helper;

import com.evnera.software.groupingwords.entity.QuizItem;
import com.evnera.software.groupingwords.entity.Word;

/**
 * The parameter is not read and the result is null, so callers must handle null.
 */
public class QuizItemGenerator {

	/**
	 * 
	 * @param word
	 *            包括拼写 音标 意义
	 * @return 目前总是返回 null
	 */
	public static QuizItem getInstance(Word word) {
		return null;
	}
}
