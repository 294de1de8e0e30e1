/*
 * Runs one quiz session over the static Questions list, showing one question at a time and grading
 * it through a two-phase Check/Next button. Each question string is split on ";": part 0 names the
 * type, part 1 holds "content,translation", and each later part is an answer "text,flag".
 * setQuestion builds shuffled answer buttons. Single-choice buttons set currAnswer and fill the
 * gap through setAnswer, while "sort" buttons toggle words into chosens and updateAnswer rebuilds
 * and grades the sentence. Check shows the verdict, re-queues wrong questions at the end,
 * advances, and hands mistakes and XPs to QuizAchievement when the list runs out; views and answer
 * state are static fields shared by all these methods.
 */
package com.daldalio.mustafa_alotbah.syrianarabicdict;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Exercise extends AppCompatActivity {
    public static LinearLayout btnsLayout1, btnsLayout2, btnsLayout3, NoteLayout, NoteTextLayout;
    public static ArrayList<Button> choiceButtons;
    public static String currQuestion;
    /**
     * Read at element 0 in onCreate, so an empty list throws there; wrongly answered questions are
     * appended during the session, so its size grows.
     */
    public static ArrayList<String> Questions = new ArrayList<>();
    public static TextView qContent, NoteText, NoteDesc, qTrans, qText;
    public static ProgressBar progbar;
    /**
     * currQues indexes Questions; XPsPerQuestion is added to XPs per correct answer; level and id
     * are passed on to QuizAchievement, and id and title also go to the discussion screen.
     */
    public static int currQues = 0, XPsPerQuestion = 2, level = 0, id = 0;
    /**
     * Instance counters, unlike the static state, start at zero for every new activity.
     */
    public int mistakes = 0, XPs = 0;
    /**
     * Verdict for the current selection; it is set whenever an answer is picked, and Check unboxes
     * it.
     */
    public static Boolean currAnswer;
    public static String title;
    /**
     * Placeholder that getQuestionContent puts in place of "_" and setAnswer later swaps for the
     * chosen text.
     */
    public static String gap = "___________";
    String[] questionParts;
    public static ImageView CommentButton;
    /**
     * Maps each answer button to its position from getQuestionAnswerInt; AnswerChosen holds the
     * toggle state of sort buttons, and chosens lists picked positions in click order.
     */
    public static Map<View, Integer> AnswersMap = new HashMap<>();
    public static Map<View, Boolean> AnswerChosen = new HashMap<>();
    public static ArrayList<Integer> chosens = new ArrayList<>();
    /**
     * Highest answer position of the current question, which is the number of words a complete
     * sort answer needs; set in setQuestion.
     */
    public static int maxi = 0;
    /**
     * Hint budget, reset to 5 in onCreate and lowered by takeHeart.
     */
    public static short lives = 5;
    public static Button checkBtn;
    /**
     * Set in onCreate before the first setQuestion, because getQuestionText and the button heights
     * read it.
     */
    public static boolean SmallDisplay = false;

    @Override
    public void onBackPressed() {
        // alert before quitting
        QuitExercise.showRateDialog(this, "Your rogress will be lost if you quit now.\n" +
                "Are you sure you want to quit?"
        );
    }

    /**
     * Takes a View so it can serve as a click handler; shows the same prompt as onBackPressed.
     */
    public void exit(View view) {
        // alert before quitting
        QuitExercise.showRateDialog(this, "Your rogress will be lost if you quit now.\n" +
                "Are you sure you want to quit?"
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Curruser.assertion(29);
        super.onCreate(savedInstanceState);
        // An out-of-memory error during inflation is caught and reported as a status rather than
        // propagating.
        try {
            setContentView(R.layout.activity_exercise);
        } catch (OutOfMemoryError e) {
            Explainer.putStatus("Not enough memory!");
            Explainer.putStatus("Not enough memory!");
            Explainer.putStatus("Not enough memory!");
        }
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        Curruser.assertion(30);
        // Static state survives from earlier sessions, so lives and the answer maps are reset on
        // every create.
        lives = 5;
        choiceButtons = new ArrayList<Button>();
        AnswersMap.clear();
        AnswerChosen.clear();
        chosens.clear();
        qText = (TextView) findViewById(R.id.QuestionText);
        qTrans = (TextView) findViewById(R.id.TranslationText);
        qContent = (TextView) findViewById(R.id.QuestionContent);
        btnsLayout1 = (LinearLayout) findViewById(R.id.ButtonsLayout1);
        btnsLayout2 = (LinearLayout) findViewById(R.id.ButtonsLayout2);
        btnsLayout3 = (LinearLayout) findViewById(R.id.ButtonsLayout3);
        CommentButton = (ImageView) findViewById(R.id.cmtBTN);
        // Rows from a previous session are cleared here because setQuestion only adds buttons.
        btnsLayout1.removeAllViews();
        btnsLayout2.removeAllViews();
        btnsLayout3.removeAllViews();
        NoteLayout = (LinearLayout) findViewById(R.id.NoteLayout);
        NoteLayout.setBackgroundResource(R.color.transparent);
        NoteTextLayout = (LinearLayout) findViewById(R.id.cmttxt);
        NoteTextLayout.setVisibility(View.INVISIBLE);
        NoteText = (TextView) findViewById(R.id.NoteText);
        NoteDesc = (TextView) findViewById(R.id.NoteDesc);
        progbar = (ProgressBar) findViewById(R.id.Exercise_prog);
        progbar.setProgress(0);
        checkBtn = (Button) findViewById(R.id.CheckButton);
        // The check button reacts only while its background is the green drawable: press swaps in
        // the pressed drawable, release restores green and runs Check. A grey button is ignored,
        // so Check cannot run before an answer is picked.
        checkBtn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (view.getBackground().getConstantState().equals(getResources().getDrawable(R.drawable.roundbuttongreen).getConstantState()) && event.getAction() == MotionEvent.ACTION_DOWN) {
                    view.setBackgroundResource(R.drawable.roundbuttongreen_down);
                    return true;
                }
                if (view.getBackground().getConstantState().equals(getResources().getDrawable(R.drawable.roundbuttongreen_down).getConstantState()) && event.getAction() == MotionEvent.ACTION_UP) {
                    view.setBackgroundResource(R.drawable.roundbuttongreen);
                    Check();
                    return true;
                }
                return false;
            }
        });
        CommentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The discussion screen reads its target from static fields, so they are set
                // before it starts.
                showDiscussion.ex_id = id;
                showDiscussion.curr_domain = showDiscussion.domain.QUIZ_QUESTION;
                showDiscussion.ex_tit = title;
                startActivity(new Intent(getApplicationContext(), showDiscussion.class));
            }
        });
        currQuestion = Questions.get(0);
        currQues = 0;
        // Screens under 800 pixels tall get smaller text, less padding and a shorter check button;
        // SmallDisplay must be set before setQuestion reads it.
        if (metrics.heightPixels < 800) {
            findViewById(R.id.btnSpace).setVisibility(View.GONE);
            ((TextView) findViewById(R.id.NoteText)).setTextSize(12);
            ((TextView) findViewById(R.id.NoteDesc)).setTextSize(12);
            SmallDisplay = true;
            checkBtn.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 32));
            NoteLayout.setPadding(20, 0, 20, 0);
        } else {
            findViewById(R.id.btnSpace).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.NoteText)).setTextSize(30);
            ((TextView) findViewById(R.id.NoteDesc)).setTextSize(12);
            NoteLayout.setPadding(40, 20, 40, 10);
            SmallDisplay = false;
        }
        setQuestion(Questions.get(0));
    }


    public String getQuestionContent(String Question) {
        return Question.split(";")[1].split(",")[0].replace("_", gap);
    }

    public String getQuestionTranslation(String Question) {
        return Question.split(";")[1].split(",")[1];
    }

    /**
     * Unknown types yield "_"; sortsyll adds a syllable hint line only when SmallDisplay is false.
     */
    public String getQuestionText(String Question) {
        String[] arr = Question.split(";");

        switch (arr[0]) {
            case "choose":
                return "Choose the correct word:";
            case "sort":
                return "Translate this sentence:";
            case "choosem":
                return "Choose any correct word:";
            case "sortsyll":
                return "Translate this sentence :"+(SmallDisplay?"":"\n& Pay attention to the syllables!");
            case "conjugation":
                return "Choose the right conjugation:";
            default:
                return "_";
        }
    }

    /**
     * Counts all parts after type and content: "sort;c,t;a,1;b,2" has 4 parts, so 2 answers.
     */
    public int getQuestionAnswersNr(String Question) {
        return Question.split(";").length - 2;
    }

    /**
     * Negative indexes are used as their absolute value; a missing part returns an empty string
     * instead of throwing.
     */
    public String getQuestionAnswerText(String Question, int Ans) {
        if (Ans < 0) Ans = -Ans;
        try {
            questionParts = Question.split(";");
            return Question.split(";")[Ans + 2].split(",")[0];
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Only a flag equal to "1", ignoring case, marks a correct choice; malformed parts are logged
     * and count as wrong.
     */
    public Boolean getQuestionAnswerCorrect(String Question, int Ans) {
        if (Ans < 0) Ans = -Ans;
        try {
            return Question.split(";")[Ans + 2].split(",")[1].equalsIgnoreCase("1");
        } catch (Exception e) {
            Curruser.writeError(Question);
            return false;
        }
    }

    /**
     * The flag is converted by ChooseLevel.conLevel into a position; a missing flag or any
     * exception logs the question and yields -12, which the 1-based position searches in
     * getCorrectAnswer and hint never match.
     */
    public Integer getQuestionAnswerInt(String Question, int Ans) {
        try {
            String[] arr = Question.split(";")[Ans + 2].split(",");
            if (arr.length > 1) {
                return ChooseLevel.conLevel(arr[1]);
            }
            Curruser.writeError(Question);
            return -12;
        } catch (Exception e) {
            Curruser.writeError(Question);
            Curruser.writeError(e.toString());
            return -12;
        }
    }


    /**
     * Rebuilds the expected sentence by searching for position 1, then 2, and so on, appending
     * each purified word with a leading space. Example: "bet" at 2, "ana" at 1, "fi" at 3 gives "
     * ana bet fi". If a position is absent, curr stops advancing and no later word is added.
     */
    public String getCorrectAnswer(String Question) {
        int x = getQuestionAnswersNr(Question);
        String ret = "";
        int curr = 1;
        for (int y = 0; y < x; y++) {
            for (int i = 0; i < x; i++) {
                if (getQuestionAnswerInt(Question, i) == curr) {
                    ret += " " + Level.purify(getQuestionAnswerText(Question, i));
                    curr++;
                    break;
                }
            }
        }
        return ret;
    }

    /**
     * Scans only the first maxi answers, which is why setQuestion first sets maxi to the answer
     * count.
     */
    public int getMaxi(String Question) {
        int ret = 0;
        for (int i = 0; i < maxi; i++) {
            int curr = getQuestionAnswerInt(Question, i);
            if (curr > ret) ret = curr;
        }
        return ret;
    }

    /**
     * Assumes the three button rows are already empty; onCreate and Check clear them before
     * calling.
     */
    public void setQuestion(String Question) {
        AnswersMap.clear();
        AnswerChosen.clear();
        chosens.clear();
        qText.setText(manangeConcat(getQuestionText(Question)));
        qContent.setText(manangeConcat(getQuestionContent(Question)));
        qTrans.setText(manangeConcat(getQuestionTranslation(Question)));
        String compare = Question.split(";")[0];
        int nr = getQuestionAnswersNr(Question);
        // maxi must hold the answer count before getMaxi loops up to it; afterwards it holds the
        // highest position.
        maxi = nr;
        maxi = getMaxi(Question);
        // Types containing "sort" (sort and sortsyll) get toggle buttons; all others get
        // single-choice buttons.
        if (!compare.contains("sort")) {
            Button[] btnList = new Button[nr];
            for (int i = 0; i < nr; i++) {
                btnList[i] = new Button(this);
                if (SmallDisplay) {
                    btnList[i].setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 56));
                }
                btnList[i].setMaxLines(1);
                btnList[i].setText(getQuestionAnswerText(Question, i));
                btnList[i].setTransformationMethod(null);
                AnswersMap.put(btnList[i], getQuestionAnswerInt(Question, i));

                // Correctness is fixed per button when it is built; a click stores it in
                // currAnswer and fills the gap.
                if (getQuestionAnswerCorrect(Question, i)) {
                    btnList[i].setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            currAnswer = true;
                            Exercise.this.setAnswer(((Button) view).getText().toString());
                        }
                    });
                } else {
                    btnList[i].setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            currAnswer = false;
                            setAnswer(((Button) view).getText().toString());
                        }
                    });
                }
            }
            // Arrays.asList is backed by btnList, so the shuffle reorders the buttons themselves.
            List<Button> arrList = Arrays.asList(btnList);
            Collections.shuffle(arrList);
            // Three buttons per row for the first six; from the seventh on, all go into the third
            // row.
            for (int i = 0; i < btnList.length; i++) {
                if (i < 3) {
                    btnsLayout1.addView(arrList.get(i));
                } else if (i < 6) {
                    btnsLayout2.addView(arrList.get(i));
                } else {
                    btnsLayout3.addView(arrList.get(i));
                }
            }
        } else {
            Button[] btnList = new Button[nr];
            for (int i = 0; i < nr; i++) {
                btnList[i] = new Button(this);
                if (SmallDisplay) {
                    btnList[i].setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 56));
                }
                btnList[i].setMaxLines(1);
                btnList[i].setText(getQuestionAnswerText(Question, i));
                btnList[i].setTransformationMethod(null);
                AnswersMap.put(btnList[i], getQuestionAnswerInt(Question, i));

                // Each click toggles the word into or out of chosens.
                btnList[i].setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        if (!Exercise.this.isChosen(view)) {
                            Exercise.this.setChoice(view);
                        } else Exercise.this.removeChoice(view);
                    }
                });
            }
            List<Button> arrList = Arrays.asList(btnList);
            Collections.shuffle(arrList);
            for (int i = 0; i < btnList.length; i++) {
                if (i < 3) {
                    btnsLayout1.addView(arrList.get(i));
                } else if (i < 6) {
                    btnsLayout2.addView(arrList.get(i));
                } else {
                    btnsLayout3.addView(arrList.get(i));
                }
            }
        }
    }


    /**
     * Turning the check button green is what lets its touch listener run Check.
     */
    public void setAnswer(String Answer) {
        String chosentxt = manangeConcat(Answer);
        qContent.setText(manangeConcat(getQuestionContent(currQuestion).replace(gap, chosentxt)));
        checkBtn.setBackgroundResource(R.drawable.roundbuttongreen);
    }

    public void removeChoice(View view) {
        view.getBackground().clearColorFilter();
        AnswerChosen.put(view, false);
        // AnswersMap.get returns an Integer, so this removes the first matching value from
        // chosens, not an index.
        chosens.remove(AnswersMap.get(view));
        updateAnswer();
    }

    public void setChoice(View view) {
        // The multiply filter tints the button green while selected; removeChoice clears it.
        view.getBackground().setColorFilter(Color.rgb(108, 226, 170), PorterDuff.Mode.MULTIPLY);
        AnswerChosen.put(view, true);
        chosens.add(AnswersMap.get(view));
        updateAnswer();
    }

    public boolean isChosen(View btn) {
        if (AnswerChosen.containsKey(btn)) {
            return AnswerChosen.get(btn);
        }
        return false;
    }

    /**
     * Rebuilds the sentence from chosens in click order; every button whose position equals a
     * chosen one is appended, so buttons sharing a position all add their words.
     */
    public void updateAnswer() {
        String chosentxt = "";
        for (int i = 0; i < chosens.size(); i++) {
            for (Map.Entry<View, Integer> entry : AnswersMap.entrySet()) {
                if (entry.getValue().equals(chosens.get(i))) {
                    chosentxt += " " + Level.purify(((Button) entry.getKey()).getText().toString());
                }
            }
        }
        setAnswer(chosentxt);
        // the order is correct if every chosen position matches, or the words at both positions are identical
        boolean localansw = false;
        // Example: with maxi 3 and distinct words, picks 1,2,3 pass, while picks 2,1,3 fail at the
        // first pick; fewer than maxi picks always fail.
        if (maxi == chosens.size() && chosens.size() > 0 && (chosens.get(0) == 1 || getQuestionAnswerText(currQuestion, 0).equals(getQuestionAnswerText(currQuestion, Math.abs(chosens.get(0)) - 1)))) {
            localansw = true;
            for (int i = 0; i < chosens.size(); i++) {
                localansw &= (i == chosens.get(i) - 1 || getQuestionAnswerText(currQuestion, i).equals(getQuestionAnswerText(currQuestion, Math.abs(chosens.get(i)) - 1)));
            }
        }
        currAnswer = localansw;
        // With nothing chosen the button turns grey again, which the touch listener ignores.
        if (chosens.size() < 1) checkBtn.setBackgroundResource(R.drawable.roundbutton);
        else checkBtn.setBackgroundResource(R.drawable.roundbuttongreen);
    }

    /**
     * The button text selects the phase: "Check" grades and switches to "Next", and "Next"
     * advances.
     */
    public void Check() {
        if (checkBtn.getText().toString().equalsIgnoreCase("check")) {
            if (currAnswer) {
                NoteLayout.setBackgroundResource(R.drawable.notegreen);
                NoteDesc.setText("");
                CommentButton.setImageResource(R.drawable.comment);
                NoteText.setText("That is correct!");
                NoteText.setTextColor(Color.rgb(0, 80, 10));
                NoteTextLayout.setVisibility(View.VISIBLE);
                XPs += XPsPerQuestion;
            } else {
                NoteLayout.setBackgroundResource(R.drawable.notered);
                NoteText.setTextColor(Color.rgb(80, 0, 10));
                NoteDesc.setText("the correct answer is: " + manangeConcat(getCorrectAnswer(currQuestion)));
                CommentButton.setImageResource(R.drawable.comment_red);
                NoteText.setText("Oops!");
                NoteTextLayout.setVisibility(View.VISIBLE);
                // Re-queued questions are asked again at the end and enlarge the progress
                // denominator: 5 questions with one wrong become 6, so the first Next shows
                // 1*100/6 = 16.
                Questions.add(currQuestion);
                mistakes++;
            }
            checkBtn.setText("Next");
        } else {
            AnswersMap.clear();
            AnswerChosen.clear();
            chosens.clear();
            NoteTextLayout.setVisibility(View.INVISIBLE);
            NoteLayout.setBackgroundResource(R.color.transparent);
            // Loads a question only if one remains; currQues still advances so the end test below
            // fires.
            if (currQues + 1 < Questions.size()) {
                btnsLayout1.removeAllViews();
                btnsLayout2.removeAllViews();
                btnsLayout3.removeAllViews();
                setQuestion(Questions.get(currQues + 1));
                currQuestion = Questions.get(currQues + 1);
            }
            currQues++;
            // setProgress with animation exists from API 24 (N) on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                progbar.setProgress(currQues * 100 / Questions.size(), true);
            else progbar.setProgress(currQues * 100 / Questions.size());
            // After the last question the results go into QuizAchievement's static fields before
            // it starts, and this activity finishes.
            if (currQues >= Questions.size()) {
                QuizAchievement.mistakes = this.mistakes;
                QuizAchievement.XPS = this.XPs;
                QuizAchievement.level = level;
                QuizAchievement.id = id;
                final Intent intent = new Intent(Exercise.this, QuizAchievement.class);
                Curruser.assertion(3);
                startActivity(intent);
                finish();
            }
            // Back to grey so Check stays disabled until a new answer is picked.
            checkBtn.setText("Check");
            checkBtn.setBackgroundResource(R.drawable.roundbutton);
        }

    }

    public void addChoice(View view) {
    }

    public void shuffleChoice() {
    }

    /**
     * Pulses a button's tint after 300*nr ms. Chosen buttons use red = value - 118, so the start
     * value 226 gives rgb(108,226,170), the same tint setChoice applies; others start from light
     * grey 215,215,215.
     */
    public void Glow(final View answerView, int nr) {
        final int gg, ddiff;
        final int bb;
        if (isChosen(answerView)) {
            gg = 226;
            ddiff = 118;
            bb = 170;
        } else {
            gg = 215;
            ddiff = 0;
            bb = 215;
        }
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                answerView.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                ValueAnimator animation = new ValueAnimator();
                animation.setDuration(800); //duration of the whole animation in ms
                animation.setEvaluator(new ArgbEvaluator());
                animation.setIntValues(gg, 255);
                animation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        answerView.getBackground().setColorFilter(Color.rgb(((int) animation.getAnimatedValue() - ddiff), ((int) animation.getAnimatedValue()), bb), PorterDuff.Mode.MULTIPLY);
                    }
                });
                animation.start();
                animation.setIntValues(255, gg);
                animation.start();
            }
        }, 300 * nr);
    }

    /**
     * Spending a life glows the buttons in answer order, position 1 at 0 ms, position 2 at 300 ms
     * and so on, then removes one heart; at 0 lives nothing happens.
     */
    public void hint(View view) {
        if (lives > 0) {
            for (int i = 0; i < maxi; i++) {
                for (Map.Entry<View, Integer> entry : AnswersMap.entrySet()) {
                    if (entry.getValue().equals(i + 1)) {
                        Glow(entry.getKey(), i);
                    }
                }
            }
            takeHeart();
        }
    }

    /**
     * Lives are clamped at 0 and the hearts image shows the remaining count from 0 to 5.
     */
    public void takeHeart() {
        --lives;
        if (lives <= 0) {
            lives = 0;
            ((ImageView) findViewById(R.id.hearts)).setImageResource(R.drawable.hearts0);
        } else if (lives == 1) ((ImageView) findViewById(R.id.hearts)).setImageResource(R.drawable.hearts1);
        else if (lives == 2) ((ImageView) findViewById(R.id.hearts)).setImageResource(R.drawable.hearts2);
        else if (lives == 3) ((ImageView) findViewById(R.id.hearts)).setImageResource(R.drawable.hearts3);
        else if (lives == 4) ((ImageView) findViewById(R.id.hearts)).setImageResource(R.drawable.hearts4);
        else if (lives == 5) ((ImageView) findViewById(R.id.hearts)).setImageResource(R.drawable.hearts5);
    }

    /**
     * Applied after Level.purify: drops underscores next to a space, shortens "3ala el", " men el"
     * and " b el", pulls ? and ! onto the previous word and turns every period into a comma.
     * Example, for text purify leaves as is: "Ana men el bet ?" becomes "Ana mel bet?".
     */
    public String manangeConcat(String str) {
        return Level.purify(str).replace(" _", "").replace("_ ", "").replace("3ala el", "3al").replace(" men el", " mel").replace(" b el", " bel").replace(" ?", "?").replace(" !", "!").replace(".", ",");
    }
}
