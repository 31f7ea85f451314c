/*
 * Tests QuizActivity on its first word, which is spelled by clicking letter choice views. The
 * choose helper clicks the first choice showing a given letter, and word joins the first ten
 * letter slots into a string. The tests cover four cases: a correct run that fills every blank and
 * shows a finishing toast; a wrong letter that shows in red and blocks further input behind a
 * dialog until undo removes it; the phonetic toggle; and the back control, which finishes the
 * activity.
 */
package com.evnera.software.groupingwords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QuizActivityTest {

    /**
     * These are the ten choice ids, and choose scans them in this order.
     */
    private static final int[] CHOICES = {
            R.id.acitivity_quiz_in_spelling_choice_one_tv, R.id.acitivity_quiz_in_spelling_choice_two_tv,
            R.id.acitivity_quiz_in_spelling_choice_three_tv, R.id.acitivity_quiz_in_spelling_choice_four_tv,
            R.id.acitivity_quiz_in_spelling_choice_five_tv, R.id.acitivity_quiz_in_spelling_choice_six_tv,
            R.id.acitivity_quiz_in_spelling_choice_seven_tv, R.id.acitivity_quiz_in_spelling_choice_eight_tv,
            R.id.acitivity_quiz_in_spelling_choice_nine_tv, R.id.acitivity_quiz_in_spelling_choice_ten_tv};
    /**
     * These fill the seven blanks of "a_______te" left to right: a + p p r e c i a + te gives
     * "appreciate".
     */
    private static final List<String> ANSWERS = Arrays.asList("p", "p", "r", "e", "c", "i", "a");

    private final QuizActivity activity = Robolectric.buildActivity(QuizActivity.class).setup().get();

    /**
     * Only the first view whose text matches is clicked, so for the repeated "p" the earlier id in
     * CHOICES wins. If no view matches, the test fails.
     */
    private void choose(String letter) {
        for (int id : CHOICES) {
            TextView choice = this.activity.findViewById(id);
            if (choice.getText().toString().equals(letter)) {
                choice.performClick();
                return;
            }
        }
        throw new AssertionError("no choice " + letter);
    }

    private void click(int id) {
        this.activity.findViewById(id).performClick();
    }

    private TextView letter(int index) {
        ViewGroup container = this.activity.findViewById(R.id.activity_quiz_in_spelling_alphabet_container);
        return (TextView) container.getChildAt(index);
    }

    /**
     * Reads exactly ten slots, the length of the quiz word.
     */
    private String word() {
        StringBuilder word = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            word.append(letter(i).getText());
        }
        return word.toString();
    }

    @Test
    public void rightLettersFillTheBlanksAndFinish() {
        assertEquals("a_______te", word());
        assertEquals("vt. 为…表示感激，感谢；欣赏，赏识，评价",
                ((TextView) this.activity.findViewById(R.id.activity_quiz_in_spelling_meaning_tv)).getText().toString());
        String[] choices = new String[CHOICES.length];
        for (int i = 0; i < CHOICES.length; i++) {
            choices[i] = ((TextView) this.activity.findViewById(CHOICES[i])).getText().toString();
        }
        // Sorting makes the check independent of how the choices are placed. The ten are the seven
        // answer letters (a c e i p p r) plus three extras (h k m).
        Arrays.sort(choices);
        assertEquals("[a, c, e, h, i, k, m, p, p, r]", Arrays.toString(choices));

        for (String answer : ANSWERS) {
            // Checked before every pick, so no toast may appear until the seventh blank is filled.
            assertNull(ShadowToast.getTextOfLatestToast());
            choose(answer);
        }
        assertEquals("appreciate", word());
        assertEquals("做完了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wrongLetterLocksUntilUndoResetsIt() {
        // Undo with nothing chosen leaves the stems unchanged.
        click(R.id.acitivity_quiz_in_spelling_choice_cancle_tv);
        assertEquals("a_______te", word());

        choose("p");
        // "h" lands in slot 2, where "p" belongs, so it is kept but shown in red.
        choose("h");
        int red = this.activity.getResources().getColor(R.color.primary_red);
        assertEquals(red, letter(2).getCurrentTextColor());
        // While a wrong letter stands, a further pick shows a dialog and fills nothing, leaving
        // "aph_____te".
        choose("p");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(1, ShadowAlertDialog.getShownDialogs().size());
        assertEquals("aph_____te", word());
        dialog.dismiss();

        // Undo removes the wrong "h" and restores white text. After that the right "p" fills slot
        // 2, and the dialog count stays at one.
        click(R.id.acitivity_quiz_in_spelling_choice_cancle_tv);
        assertEquals("ap______te", word());
        assertEquals(this.activity.getResources().getColor(R.color.white), letter(2).getCurrentTextColor());
        choose("p");
        assertEquals("app_____te", word());
        assertEquals(1, ShadowAlertDialog.getShownDialogs().size());
    }

    @Test
    public void phoneticControlShowsThenHidesPhonetic() {
        TextView phonetic = this.activity.findViewById(R.id.activity_quiz_in_spelling_phonetic_tv);
        // The phonetic text is set from the start, but the view begins INVISIBLE. Each click on
        // the control flips its visibility.
        assertEquals("[\u04d9\u2032pri:\u0283ieit]", phonetic.getText().toString());
        assertEquals(View.INVISIBLE, phonetic.getVisibility());
        click(R.id.acitivity_quiz_in_spelling_choice_phonetic_ctrl_tv);
        assertEquals(View.VISIBLE, phonetic.getVisibility());
        click(R.id.acitivity_quiz_in_spelling_choice_phonetic_ctrl_tv);
        assertEquals(View.INVISIBLE, phonetic.getVisibility());
    }

    @Test
    public void backClosesQuiz() {
        assertFalse(this.activity.isFinishing());
        // Back finishes this activity, so isFinishing turns true.
        click(R.id.activity_quiz_in_spelling_back_tv);
        assertTrue(this.activity.isFinishing());
    }
}
