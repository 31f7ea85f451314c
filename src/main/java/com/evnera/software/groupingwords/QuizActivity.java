/*
 * Runs a fill-in-the-blank spelling quiz for one QuizItem from QuizItemScheduler.getInstance().
 * Its stems become letter cells, and each "_" cell is a blank. Its answers and disturbs are
 * shuffled into up to ten choice buttons. A tap fills the next blank in order and turns it red if
 * it differs from the answer at that position. After a wrong pick, further picks are refused until
 * cancel clears the last filled blank. A separate control shows or hides the phonetic text with
 * animations.
 */
package com.evnera.software.groupingwords;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.evnera.software.groupingwords.entity.QuizItem;
import com.evnera.software.groupingwords.helper.QuizItemScheduler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class QuizActivity extends Activity implements View.OnClickListener {
    private LinearLayout mSpellingContainer;
    private TextView mPhonetic;
    private boolean mShowPhonetic;
    private TextView mMeaning;
    private TextView mChoiceOne;
    private TextView mChoiceTwo;
    private TextView mChoiceThree;
    private TextView mChoiceFour;
    private TextView mChoiceFive;
    private TextView mChoiceSix;
    private TextView mChoiceSeven;
    private TextView mChoiceEight;
    private TextView mChoiceNine;
    private TextView mChoiceTen;
    /**
     * Holds the ten choice buttons in slot order 0 to 9, matching ONE_INDEX through TEN_INDEX, so
     * initChoices and handleChoice agree on which text belongs to which button.
     */
    private TextView[] mChoices;
    private TextView mPhoneticCtrlTv;
    private TextView mCancleTv;

    private List<TextView> mStemTvs;
    /**
     * The blank cells in left-to-right order; the k-th blank pairs with getAnswers().get(k).
     */
    private List<TextView> mAnswerTvs;
    /**
     * Index of the next blank to fill, from 0 up to the number of blanks; it starts at the int
     * default 0.
     */
    private int mCurrentIndex;
    private View mBack;
    /**
     * Turns false after a wrong pick and stays false until handleCancle undoes it; while it is
     * false, a choice tap only shows a dialog.
     */
    private boolean mChooseRight = true;
    private static final int ONE_INDEX = 0;
    private static final int TWO_INDEX = 1;
    private static final int THREE_INDEX = 2;
    private static final int FOUR_INDEX = 3;
    private static final int FIVE_INDEX = 4;
    private static final int SIX_INDEX = 5;
    private static final int SEVEN_INDEX = 6;
    private static final int EIGHT_INDEX = 7;
    private static final int NINE_INDEX = 8;
    private static final int TEN_INDEX = 9;

    private QuizItem mQuizItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);
        // The quiz item is fetched before any widget setup. initWidgets runs before
        // initSpellingContainer and the text setters because they use the fields it assigns.
        this.mQuizItem = QuizItemScheduler.getInstance();
        this.initWidgets();
        this.initSpellingContainer();
        this.mPhonetic.setText(this.mQuizItem.getPhonetic());
        this.mMeaning.setText(this.mQuizItem.getMeaning());
        this.initChoices();
    }

    private void initWidgets() {
        mBack = findViewById(R.id.activity_quiz_in_spelling_back_tv);
        mBack.setOnClickListener(this);
        mSpellingContainer = findViewById(R.id.activity_quiz_in_spelling_alphabet_container);
        mPhonetic = findViewById(R.id.activity_quiz_in_spelling_phonetic_tv);
        mShowPhonetic = false;
        // Hidden at start to match mShowPhonetic being false; handlePhoneticCtrl reveals it.
        mPhonetic.setVisibility(View.INVISIBLE);
        mMeaning = findViewById(R.id.activity_quiz_in_spelling_meaning_tv);
        mChoiceOne = findViewById(R.id.acitivity_quiz_in_spelling_choice_one_tv);
        mChoiceTwo = findViewById(R.id.acitivity_quiz_in_spelling_choice_two_tv);
        mChoiceThree = findViewById(R.id.acitivity_quiz_in_spelling_choice_three_tv);

        mChoiceFour = findViewById(R.id.acitivity_quiz_in_spelling_choice_four_tv);
        mChoiceFive = findViewById(R.id.acitivity_quiz_in_spelling_choice_five_tv);
        mChoiceSix = findViewById(R.id.acitivity_quiz_in_spelling_choice_six_tv);

        mChoiceSeven = findViewById(R.id.acitivity_quiz_in_spelling_choice_seven_tv);
        mChoiceEight = findViewById(R.id.acitivity_quiz_in_spelling_choice_eight_tv);
        mChoiceNine = findViewById(R.id.acitivity_quiz_in_spelling_choice_nine_tv);
        mChoiceTen = findViewById(R.id.acitivity_quiz_in_spelling_choice_ten_tv);
        mChoices = new TextView[]{mChoiceOne, mChoiceTwo, mChoiceThree, mChoiceFour, mChoiceFive, mChoiceSix
                , mChoiceSeven, mChoiceEight, mChoiceNine, mChoiceTen};

        mChoiceOne.setOnClickListener(this);
        mChoiceTwo.setOnClickListener(this);
        mChoiceThree.setOnClickListener(this);
        mChoiceFour.setOnClickListener(this);
        mChoiceFive.setOnClickListener(this);
        mChoiceSix.setOnClickListener(this);
        mChoiceSeven.setOnClickListener(this);
        mChoiceEight.setOnClickListener(this);
        mChoiceNine.setOnClickListener(this);
        mChoiceTen.setOnClickListener(this);

        mCancleTv = findViewById(R.id.acitivity_quiz_in_spelling_choice_cancle_tv);
        mCancleTv.setOnClickListener(this);

        mPhoneticCtrlTv = findViewById(R.id.acitivity_quiz_in_spelling_choice_phonetic_ctrl_tv);
        mPhoneticCtrlTv.setOnClickListener(this);
    }

    private void initSpellingContainer() {
        LayoutInflater inflater = LayoutInflater.from(this);
        List<String> stems = this.mQuizItem.getStems();
        this.mStemTvs = new ArrayList<>();
        this.mAnswerTvs = new ArrayList<>();
        // Example: stems c, _, a, _ give four cells, and the second and fourth go into mAnswerTvs
        // in that order.
        for (String stem : stems) {
            View view = inflater.inflate(R.layout.item_quiz_alphabet, null);
            TextView stemTv = view.findViewById(R.id.item_quiz_alphabet_tv);
            stemTv.setText(stem);
            this.mStemTvs.add(stemTv);
            this.mSpellingContainer.addView(view);
            // A blank is a stem equal to exactly "_"; handleCancle writes the same string back
            // when undoing.
            if (stem.equals("_")) {
                this.mAnswerTvs.add(stemTv);
            }
        }
    }

    /**
     * Answers and distractors together must fit the ten slots. With 2 answers and 3 disturbs, five
     * shuffled strings go into slots 0 to 4, and the other five buttons keep their layout text.
     */
    private void initChoices() {
        List<String> mingle = new ArrayList<>();
        List<String> answers = this.mQuizItem.getAnswers();
        List<String> disturbs = this.mQuizItem.getDisturbs();
        mingle.addAll(answers);
        mingle.addAll(disturbs);
        Collections.shuffle(mingle);
        int index = 0;
        for (String choice : mingle) {
            this.mChoices[index].setText(choice);
            index++;
        }
    }

    @Override
    public void onClick(View v) {
        // Each choice id maps to its slot index in mChoices; the back control finishes the
        // activity.
        switch (v.getId()) {
            case R.id.activity_quiz_in_spelling_back_tv:
                finish();
                break;
            case R.id.acitivity_quiz_in_spelling_choice_one_tv:
                this.handleChoice(ONE_INDEX);
                break;
            case R.id.acitivity_quiz_in_spelling_choice_two_tv:
                this.handleChoice(TWO_INDEX);
                break;
            case R.id.acitivity_quiz_in_spelling_choice_three_tv:
                this.handleChoice(THREE_INDEX);
                break;
            case R.id.acitivity_quiz_in_spelling_choice_cancle_tv:
                this.handleCancle();
                break;
            case R.id.acitivity_quiz_in_spelling_choice_four_tv:
                this.handleChoice(FOUR_INDEX);
                break;
            case R.id.acitivity_quiz_in_spelling_choice_five_tv:
                this.handleChoice(FIVE_INDEX);
                break;
            case R.id.acitivity_quiz_in_spelling_choice_six_tv:
                this.handleChoice(SIX_INDEX);
                break;
            case R.id.acitivity_quiz_in_spelling_choice_phonetic_ctrl_tv:
                this.handlePhoneticCtrl();
                break;
            case R.id.acitivity_quiz_in_spelling_choice_seven_tv:
                this.handleChoice(SEVEN_INDEX);
                break;
            case R.id.acitivity_quiz_in_spelling_choice_eight_tv:
                this.handleChoice(EIGHT_INDEX);
                break;
            case R.id.acitivity_quiz_in_spelling_choice_nine_tv:
                this.handleChoice(NINE_INDEX);
                break;
            case R.id.acitivity_quiz_in_spelling_choice_ten_tv:
                this.handleChoice(TEN_INDEX);
                break;
            default:
                break;
        }
    }

    private void handleChoice(int choiceIndex) {
        if (!this.mChooseRight) {
            // While a wrong pick stands, every choice tap is refused. The dialog cannot be
            // cancelled, so only its button closes it.
            new AlertDialog.Builder(this).setTitle("提示").setMessage("选择错误，请点击“撤销”键后再继续答题！").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).setCancelable(false).show();
        } else {
            // every blank is already filled
            if (this.mCurrentIndex >= this.mAnswerTvs.size()) {
                return;
            }
            // The compared text is what the tapped slot shows after shuffling, checked against the
            // answer at this blank's position.
            String clickedStr = this.mChoices[choiceIndex].getText().toString();
            this.mAnswerTvs.get(this.mCurrentIndex).setText(clickedStr);
            // Example: with answers la, im, tapping im for blank 0 turns it red and sets
            // mChooseRight false. mCurrentIndex still moves to 1, so handleCancle can step back to
            // it.
            if (!clickedStr.equals(this.mQuizItem.getAnswers().get(this.mCurrentIndex))) {
                this.mAnswerTvs.get(this.mCurrentIndex).setTextColor(getResources().getColor(R.color.primary_red));
                this.mChooseRight = false;
            }
            this.mCurrentIndex += 1;
            // Fires when the last blank is filled, even if that final pick was wrong.
            if (this.mCurrentIndex == this.mQuizItem.getAnswers().size()) {
                Toast.makeText(this, "做完了", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void handleCancle() {
        // At 0 there is nothing to undo. Only the last filled blank can be wrong, since a wrong
        // pick blocks further picks, so undoing it restores a correct state.
        if (this.mCurrentIndex != 0) {
            this.mCurrentIndex -= 1;
            this.mChooseRight = true;
            // Undoes the pick, restoring white text and the "_" placeholder whether the pick was
            // right or wrong.
            this.mAnswerTvs.get(this.mCurrentIndex).setTextColor(getResources().getColor(R.color.white));
            this.mAnswerTvs.get(this.mCurrentIndex).setText("_");
        }
    }

    private void handlePhoneticCtrl() {
        if (this.mShowPhonetic) {
            // A parent keeps drawing a child while it has a running animation, so the disappear
            // animation still plays after the view is set INVISIBLE.
            mPhonetic.startAnimation(AnimationUtils.loadAnimation(this, R.anim.phonetic_disappear));
            mPhonetic.setVisibility(View.INVISIBLE);
        } else {
            // The view is made visible before the appear animation starts so it is drawn from the
            // first frame.
            mPhonetic.setVisibility(View.VISIBLE);
            mPhonetic.startAnimation(AnimationUtils.loadAnimation(this, R.anim.phonetic_appear));
        }
        this.mShowPhonetic = !this.mShowPhonetic;
    }
}
