/*
 * Shows a forum board backed by a Firebase Realtime Database node, where the node and the title
 * depend on the static curr_domain set before launch. A value listener caches the latest snapshot
 * in content. The UpdateContent runnable turns that snapshot into currentDs through getDiscussion,
 * then draws either the question list or the open discussion, depending on currentState. Posting,
 * answering and deleting write through the static Ds reference. Because views and state live in
 * static fields, the static methods rely on onCreate of the current instance having run first.
 */
package com.daldalio.mustafa_alotbah.syrianarabicdict;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Map;

public class showDiscussion extends AppCompatActivity {

    /**
     * Latest snapshot from the value listener; it stays null until the first delivery, and
     * UpdateContent keeps polling while it is null.
     */
    private DataSnapshot content;
    /**
     * Kept together with boardListener so onDestroy detaches the same listener from the same
     * reference, even if a later instance reassigns the static Ds.
     */
    private DatabaseReference board;
    private ValueEventListener boardListener;
    public enum domain{REPORT,OPEN_QUESTION,QUIZ_QUESTION};
    /**
     * Read in onCreate to choose the database node, the title and the button labels, so it must be
     * set before the activity starts.
     */
    public static domain curr_domain = domain.OPEN_QUESTION;

    /**
     * Used only in the QUIZ_QUESTION domain: ex_id picks the child node and ex_tit goes into the
     * title.
     */
    public static String ex_tit = "";
    public static int ex_id = 0;
    /**
     * Static views are shared with the static methods and point at the views of the most recently
     * created instance.
     */
    public static ScrollView disMains;
    public static SwipeRefreshLayout refreshLayout;
    public static TextView empty;
    public static Discussion discussion;
    public static EditText postTXT;
    public static Button postBTN;
    public static LinearLayout disMain;
    /**
     * Rebuilt from scratch on each UpdateContent run, and searched by key when a discussion is
     * loaded or deleted.
     */
    public static ArrayList<Discussion> currentDs = new ArrayList<>();
    public static long lastUpdate = 0;
    public static long offsetTime = 5*1000;
    public enum state {discussion,questions}
    public static state currentState = state.questions;
    /**
     * Default node, reassigned in onCreate for the chosen domain; every read and write in this
     * class goes through it.
     */
    static DatabaseReference Ds = FirebaseDatabase.getInstance().getReference().child("public").child("general-questions");


    @Override
    public void onBackPressed() {
        // In the discussion view, Back returns to the question list instead of leaving the screen.
        if(currentState == state.discussion)
        {
            StateToQuestions();
            LoadQuestions();
            lastUpdate = System.currentTimeMillis();
        }
        else super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_discussion);
        disMains = (ScrollView)findViewById(R.id.disMains);


        refreshLayout = (SwipeRefreshLayout)findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh re-draws from the cached snapshot; it starts no new database query.
                new Handler().post(UpdateContent);
            }
        });
        // Placeholder that LoadQuestions adds when there are no discussions outside the REPORT
        // domain.
        empty = new TextView(this);
        empty.setText("\n\n\n\nBe the first to post here!");
        empty.setTextColor(Color.WHITE);
        empty.setGravity(Gravity.CENTER);
        String title = "";
        // Example: QUIZ_QUESTION with ex_id 7 reads public/quiz-questions/7 and shows "Questions
        // On " followed by ex_tit.
        if(curr_domain == domain.OPEN_QUESTION)
        {
            Ds = FirebaseDatabase.getInstance().getReference().child("public").child("general-questions");
            title = "General Questions";
        }else if(curr_domain == domain.QUIZ_QUESTION)
        {
            Ds = FirebaseDatabase.getInstance().getReference().child("public").child("quiz-questions").child(""+ex_id);
            title = "Questions On "+ex_tit;
        }else if(curr_domain == domain.REPORT){
            Ds = FirebaseDatabase.getInstance().getReference().child("public").child("in-reports");
            title = "My Reports";
        }
        ((TextView)findViewById(R.id.forumtitle)).setText(title);
        postTXT = (EditText)findViewById(R.id.posttext);
        postBTN = (Button)findViewById(R.id.postbutton);
        disMain = (LinearLayout)findViewById(R.id.disMain);
        postBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                post(getApplicationContext());
            }
        });


        board = Ds;
        // The listener only stores the snapshot; nothing is drawn until UpdateContent runs again
        // after a refresh, a post, a delete or the initial poll.
        boardListener = Ds.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                content = dataSnapshot;
                updated = false;
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });

        StateToQuestions();
        content = null;
        // The first run finds content null and retries every 50 ms until the listener fills it.
        new Handler().post(UpdateContent);
    }
    @Override
    protected void onDestroy() {
        // Detaching stops snapshots from reaching this instance after it is destroyed.
        board.removeEventListener(boardListener);
        super.onDestroy();
    }
    boolean updated = false;
    public Runnable UpdateContent = new Runnable() {
        @Override
        public void run() {
            // The spinner is turned off only after a snapshot has been drawn, so a refresh before
            // any data arrives keeps spinning until it does.
            if(content != null)
            {
                currentDs.clear();
                for(DataSnapshot data:content.getChildren())
                {
                    Discussion d = getDiscussion(data);
                    // Entries that fail to parse come back as null and are left out.
                    if(d!=null)
                        currentDs.add(d);
                }
                if(currentState == state.questions) {
                    LoadQuestions();
                    lastUpdate = System.currentTimeMillis();
                }
                else if(currentState == state.discussion)
                {
                    if(discussion != null)
                    {
                        // Swaps in the freshly parsed copy that has the same key, so the open
                        // discussion shows new answers.
                        loadDiscussion(discussion.key,showDiscussion.this);
                    }
                    else
                    {
                        disMain.removeAllViews();
                    }
                }
                refreshLayout.setRefreshing(false);
            }
            // data not arrived yet, poll again shortly while the screen lives
            else if (!isDestroyed()) new Handler().postDelayed(UpdateContent,50);
        }
    };



    public void close(View view) {
        finish();
    }
    /**
     * In the discussion view an answer needs more than 6 characters; otherwise a new question
     * needs more than 10 characters and a "?", and the REPORT domain takes any text. For example,
     * "How are u?" has exactly 10 characters and is rejected.
     */
    private void post(Context context) {
        if(currentState == state.discussion)
        {
            if(postTXT.getText().length() > 6)
            {

                // The answer goes into the in-memory discussion, and updateDiscussion then redraws
                // it and writes its whole map back.
                discussion.AddAnswer(Curruser.User.getUid(),postTXT.getText().toString());
                postTXT.setText("");
                updateDiscussion();
                disMains.fullScroll(View.FOCUS_DOWN);
            }
            else Toast.makeText(context,"Please make sure your comment has at least 10 letters!",Toast.LENGTH_LONG).show();

        }
        else if( (postTXT.getText().length() > 10 && postTXT.getText().toString().contains("?")) || curr_domain==domain.REPORT ){
            Discussion d = new Discussion("",Curruser.User.getUid(),postTXT.getText().toString());
            Map<String,Object> Data = d.toMap();

            // The child key joins d.title with the question date divided by 5000 using integer
            // division; for example, a date of 1000012345 gives 200002. Two posts with the same
            // title whose dates fall in the same bucket map to the same child, and updateChildren
            // merges them.
            Ds.child(d.title+"-"+(d.question.date/5000)).updateChildren(Data);
            postTXT.setText("");
            // Redraws from the cached snapshot; the new post appears once the listener delivers
            // and UpdateContent runs again.
            new Handler().post(UpdateContent);
        }
        else Toast.makeText(context,"Please make sure your question has at least 10 letters and a question mark!",Toast.LENGTH_LONG).show();
    }
    public void updateDiscussion()
    {
        // Only a loaded discussion with a key is redrawn and written back to its own child.
        if(discussion!=null && discussion.key != "")
        {
            ((LinearLayout)findViewById(R.id.disMain)).removeAllViews();
            ((LinearLayout)findViewById(R.id.disMain)).addView(discussion.getView(this));
            Ds.child(discussion.key).updateChildren(discussion.toMap());
        }
    }
    /**
     * Linear search by key. On a match it shows that discussion and switches to the discussion
     * state; on an empty title or no match, discussion is left null and the views are untouched.
     */
    public static void loadDiscussion(String title, Context context){
        discussion = null;
        if(title == "") return;
        for(int i = 0;i<currentDs.size();i++)
        {
            if(currentDs.get(i).key.equals(title))
            {
                discussion = currentDs.get(i);
                break;
            }
        }

        if( discussion != null)
        {
            disMain.removeAllViews();
            disMain.addView(discussion.getView(context));
            StateToDicussion();
        }
    }
    public void LoadQuestions()
    {
        ((LinearLayout)findViewById(R.id.disMain)).removeAllViews();
        for(int i = 0;i<currentDs.size();i++)
        {
            // In the REPORT domain, only the current user's own posts are listed, unless the
            // signed-in email equals the one compared here; the other domains list everything.
            if(curr_domain != domain.REPORT || Curruser.User.getEmail().equals("moderator@forum.example") || currentDs.get(i).question.uid.equals(Curruser.User.getUid()))
            disMain.addView(currentDs.get(i).question.getView(this));
        }
        if(currentDs.size() == 0 && empty!=null && curr_domain != domain.REPORT) disMain.addView(empty);
        disMains.scrollTo(0, 0);
        disMains.arrowScroll(ScrollView.FOCUS_UP);

    }
    public Discussion getDiscussion(DataSnapshot snp)
    {
        try {
            // A missing date becomes null and fails on unboxing, and a field of another type fails
            // the cast; either way the catch below returns null for the whole entry.
            long date = (Long)snp.child("question").child("date").getValue();
            String text = (String)snp.child("question").child("text").getValue();
            String uid = (String)snp.child("question").child("uid").getValue();
            Discussion D = new Discussion("",uid,text,date);
            if(snp.hasChild("answers"))
            {
                for(DataSnapshot ans:snp.child("answers").getChildren())
                {
                    date = (Long)ans.child("date").getValue();
                    text = (String)ans.child("text").getValue();
                    D.AddAnswer((String)ans.child("uid").getValue(),text,date);
                }
            }
            // The snapshot key becomes the discussion key, which later lookups, updates and
            // deletes use as the child name.
            D.setKey(snp.getKey());
            return D;
        }catch (Exception e)
        {

        }
        return  null;
    }
    public static void StateToDicussion()
    {
        currentState = state.discussion;
        // The button label follows both the domain and the state: "report" or "answer" when
        // viewing a discussion.
        if(curr_domain == domain.REPORT) postBTN.setText("report");
        else postBTN.setText("answer");
        disMains.fullScroll(View.FOCUS_UP);

    }
    public static void StateToQuestions()
    {
        currentState = state.questions;
        // "add" or "ask" when viewing the question list.
        if(curr_domain == domain.REPORT) postBTN.setText("add");
        else postBTN.setText("ask");
        disMains.fullScroll(View.FOCUS_UP);

    }

    /**
     * Shows the confirmation dialog from deletePost.showRateDialog on the UI thread of the showDId
     * view; context must be an Activity containing that view, and any failure is swallowed without
     * feedback.
     */
    public static void delete(final  String DisKey, final String uid, final String text, final boolean question, final Context context)
    {
        try {
            View v  = ((Activity)context).findViewById(R.id.showDId);
            v.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        deletePost.showRateDialog(context,DisKey,uid,text,question);
                    } catch (Exception e) {
                    }
                }
            });
        }catch (Exception e){}
    }
    public static void deleteForReal(final  String DisKey, final String uid, final String text, final boolean question, final Context context)
    {
        boolean deleted = false;
        for(int i = 0;i<currentDs.size();i++)
        {
            if((currentDs.get(i).key.equals(DisKey)))
            {
                // The whole discussion node is removed only when the question flag is set, the
                // current user owns the question and the text matches exactly.
                if(currentDs.get(i).question.uid.equals(Curruser.User.getUid()) && question && currentDs.get(i).question.text.equals(text))
                {
                    try{
                        Ds.child(DisKey).removeValue();
                        deleted = true;
                        currentDs.remove(i);
                        deleted = true;
                    }catch (Exception e){

                    }
                }
                else
                {
                    for(int j = 0;j<currentDs.get(i).answers.size();j++)
                    {
                        // Otherwise answers are matched on the passed uid and text, and the full
                        // remaining answer list is written back through Discussion.getAnswers.
                        if((currentDs.get(i).answers.get(j).uid.equals(uid)) && currentDs.get(i).answers.get(j).text.equals(text) && !question)
                        {
                            try {
                                currentDs.get(i).answers.remove(j);
                                Ds.child(DisKey).child("answers").setValue(Discussion.getAnswers(currentDs.get(i).answers));
                                deleted  = true;
                            }catch (Exception e){

                            }
                        }
                    }
                }
                // Only the first discussion with a matching key is handled.
                break;
            }
        }
        if(deleted)
        {
            Toast.makeText(context,"deleted successfully!",Toast.LENGTH_LONG).show();
            try {
                // The context is cast to showDiscussion so its UpdateContent can redraw; if it is
                // another type, the cast fails and the redraw is skipped silently.
                new Handler().post(((showDiscussion) context).UpdateContent);
            } catch (Exception e) {}
        }
        else
        Toast.makeText(context,"something went wrong!",Toast.LENGTH_LONG).show();
    }
}
