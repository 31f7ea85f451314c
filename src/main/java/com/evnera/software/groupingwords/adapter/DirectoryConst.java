/*
 * Holds the directory's fixed titles: the section names, and the full ordered row list in which
 * each section name is followed by its topics.
 */
package com.evnera.software.groupingwords.adapter;

import java.util.ArrayList;
import java.util.List;

public class DirectoryConst {

    /**
     * 获取分组名称列表
     */
    public static List<String> getGroups() {
        List<String> groups = new ArrayList<>();
        // Each name here must also appear verbatim in getHeadlines(), or DirectoryAdapter renders
        // it as a clickable topic row.
        groups.add("人与社会");
        groups.add("科教文化");
        groups.add("词根词缀");
        groups.add("其它");
        return groups;
    }

    /**
     * 获取标题列表（用于 listview 显示）
     */
    public static List<String> getHeadlines() {
        List<String> titles = new ArrayList<>();
        // Order is the row order; section names sit at indices 0, 7, 13 and 17, which the colour
        // bands in setProgressTv rely on.
        titles.add("人与社会");
        titles.add("有关“身体部位”的单词");
        titles.add("有关“健康、疾病”的单词");
        titles.add("有关“心理、情绪、思维”的单词");
        titles.add("有关“听、说、看”的单词");
        titles.add("有关“家庭、亲属”的单词");
        titles.add("有关“社会生活”方面的单词");
        titles.add("科教文化");
        titles.add("关于“学科”的单词");
        titles.add("关于“数理化”的单词");
        titles.add("关于“政治法律”方面的单词");
        titles.add("关于“经济商业”方面的单词");
        titles.add("自然地理");
        titles.add("词根词缀");
        titles.add("表示“数字、数量”的前缀");
        titles.add("表示“否定”的前缀");
        titles.add("表示“程度、比较”的单词");
        titles.add("其它");
        titles.add("一词多义之一");
        titles.add("一词多义之二");
        titles.add("一词多义之三");
        titles.add("易混淆词之一");
        titles.add("易混淆词之二");
        return titles;
    }
}
