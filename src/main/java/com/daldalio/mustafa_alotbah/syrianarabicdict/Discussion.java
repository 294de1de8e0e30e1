/*
 * Models a discussion thread made of one question post and a list of answer posts. It turns a
 * thread into nested maps for a Firebase Realtime Database write and builds Android view rows to
 * display it. Each post is an inner instance, so it reads the enclosing discussion's key and
 * answer count when it renders. A constructor creates the question, then AddAnswer calls append
 * answers in order, and toMap and getView walk the question first, then the answers by index. The
 * key should be set with setKey before rendered rows are tapped, because the delete and open
 * handlers pass it on.
 */
package com.daldalio.mustafa_alotbah.syrianarabicdict;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.firebase.database.Exclude;
import com.google.firebase.database.IgnoreExtraProperties;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * With this annotation, Firebase ignores properties in stored data that have no matching member
 * instead of warning about them.
 */
@IgnoreExtraProperties
public class Discussion{

/**
 * Database key of this thread. It stays null until setKey is called, and each row's delete and
 * click handlers read it at tap time.
 */
public String key;
    String title="";
    /**
     * Answers in the order AddAnswer appended them; its size is shown as the reply count on the
     * question row.
     */
    List<Post> answers=new ArrayList<>();
    /**
     * Set only by the constructors, so getView, getViews and toMap all rely on it being non-null.
     */
    Post question;


    /**
     * Inner rather than static, so every Post belongs to one Discussion and can reach that
     * discussion's key and answers.
     */
    @IgnoreExtraProperties
    public class Post{
        String uid="";
        long date=0;
        String text="";
        /**
         * True for the post that opens the thread and false for answers; getView uses it to pick
         * the side stripe, the reply counter and the click behaviour.
         */
        boolean question=true;

        /**
         * Stamps the post with the current epoch time in milliseconds, while the four-argument
         * form below keeps a caller-supplied date.
         */
        public Post(String uid, boolean question,String text){
            this.uid=uid;
            date=System.currentTimeMillis();
            this.question=question;
            this.text=text;
        }
        public Post(String uid,boolean question,String text,long date){
            this.uid=uid;
            this.date=date;
            this.question=question;
            this.text=text;
        }


    @Exclude
    public Map<String, Object> toMap(){
        HashMap<String,Object> result=new HashMap<String,Object>();
        result.put("uid",uid);
        result.put("date",date);
        result.put("text",text);
        result.put("question",question);
        return result;
        }

            /**
             * Builds one post row: a 2px top rule, a grey horizontal band holding the photo and a
             * vertical text column, then a 1px bottom rule. Sizes multiplied by dp are
             * density-independent, while bare integers such as the paddings are raw pixels.
             */
            public LinearLayout getView(final Context c){
                LinearLayout body=new LinearLayout(c);
                body.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                body.setOrientation(LinearLayout.VERTICAL);
                LinearLayout upperpart=new LinearLayout(c);
                LinearLayout.LayoutParams p=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                upperpart.setLayoutParams(p);
                upperpart.setOrientation(LinearLayout.HORIZONTAL);
                // Uses the system display density; for example, a density of 2.0 turns the 80dp
                // minimum height into 160px.
                float dp=Resources.getSystem().getDisplayMetrics().density;
                upperpart.setMinimumHeight((int)(80*dp));
                body.setPadding(5,0,5,0);
                // Answers get a 30px-wide stripe left of the photo, stretched to the band's
                // height; questions get none.
                if(!question) {
                    View org=new View(c);
                    org.setLayoutParams(new LinearLayout.LayoutParams(30, LinearLayout.LayoutParams.MATCH_PARENT));
                    if(uid.equals(Curruser.User.getUid())) {
                        org.setBackgroundColor(Color.parseColor("#00bF43"));
                    }
                    else{
                        org.setBackgroundColor(Color.parseColor("#00bF43"));
                    }
                    upperpart.addView(org);
                }

                upperpart.setBackgroundColor(Color.rgb(240,240,240));

                View top =new View(c);
                top.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,2));
                top.setBackgroundColor((Color.parseColor("#e0e0e0")));
                // The order of addView calls sets the vertical order: the top rule, then the band,
                // with the bottom rule appended near the end.
                body.addView(top);
                body.addView(upperpart);



                // Holds the author name and level badge side by side, and is added into rightpart
                // once both are in place.
                LinearLayout upperright=new LinearLayout(c);
                upperright.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT));
                upperright.setOrientation(LinearLayout.HORIZONTAL);
                upperright.setGravity(Gravity.LEFT);


                LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                final ImageView uphoto=new ImageView(c);
                uphoto.setLayoutParams(lp);

                uphoto.setPadding(20, 5, 5, 5);
                uphoto.setMaxHeight((int) (60 * dp));
                uphoto.setMaxWidth((int)(60*dp));

                uphoto.setMinimumHeight((int)(60 * dp));
                uphoto.setMinimumWidth((int)(60 * dp));

                uphoto.setScaleType(ImageView.ScaleType.FIT_XY);
                uphoto.setAdjustViewBounds(true);

                upperpart.addView(uphoto);

                // Vertical column to the right of the photo: the name and badge line, then the
                // post text, then the icon line.
                final LinearLayout rightpart=new LinearLayout(c);
                p=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                rightpart.setLayoutParams(p);
                rightpart.setOrientation(LinearLayout.VERTICAL);
                rightpart.setGravity(Gravity.LEFT);
                rightpart.setPadding((int)(0*dp),0,20,5);
                upperpart.addView(rightpart);



                final TextView uname=new TextView(c);
                lp=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                uname.setPadding(15,5,20,15);
                uname.setLayoutParams(lp);
                uname.setTextSize(22);
                uname.setTextColor(Color.rgb(20, 60, 200));
                uname.setGravity(Gravity.LEFT);
                upperright.addView(uname);


                final LinearLayout levelback=new LinearLayout(c);
                levelback.setOrientation(LinearLayout.VERTICAL);
                levelback.setGravity(Gravity.CENTER);
                levelback.setBackgroundResource(R.drawable.circle);
                levelback.setLayoutParams(new LinearLayout.LayoutParams((int)(30 * dp),(int)(30 * dp)));

        final TextView uLevel=new TextView(c);
        // Placeholder text that stays unless the level lookup below replaces it.
        uLevel.setText("5");
        uLevel.setTextSize(20);
        uLevel.setTypeface(uLevel.getTypeface(), Typeface.BOLD);
        uLevel.setGravity(Gravity.CENTER);
        uLevel.setTextColor(Color.rgb(255,230,120));
        levelback.addView(uLevel);
        upperright.addView(levelback);

                rightpart.addView(upperright);

                final LinearLayout lowerright=new LinearLayout(c);
                lowerright.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
                lowerright.setOrientation(LinearLayout.HORIZONTAL);
                lowerright.setGravity(Gravity.RIGHT);

                lowerright.setPadding(0,0,20,0);

                // Only the question row shows a comment icon with the enclosing discussion's
                // answer count, for example "3" when three answers were added.
                if(question){
                    ImageView replyimg=new ImageView(c);
                    lp=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                    replyimg.setLayoutParams(lp);
                    replyimg.setPadding(20, 5, 5, 5);
                    replyimg.setMaxHeight((int) (35 * dp));
                    replyimg.setMaxWidth((int)(35 * dp));

                    replyimg.setMinimumHeight((int)(35 * dp));
                    replyimg.setMinimumWidth((int)(35 * dp));

                    replyimg.setAdjustViewBounds(true);
                    replyimg.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    replyimg.setImageResource(R.drawable.comment);

                    final TextView replies=new TextView(c);
                    replies.setText(""+answers.size());
                    replies.setTextColor(Color.rgb(1, 115, 85));
                    lowerright.addView(replyimg);lowerright.addView(replies);
                }

                // The delete icon appears only on the signed-in user's own posts, and not while
                // showDiscussion is in the REPORT domain. Its handler passes the thread key plus
                // this post's uid, text and role.
                if (Curruser.User.getUid().equals(uid)&& showDiscussion.curr_domain!= showDiscussion.domain.REPORT) {
                    ImageView del=new ImageView(c);
                    lp=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                    del.setLayoutParams(lp);
                    del.setPadding(20, 5, 5, 5);
                    del.setMaxHeight((int) (25 * dp));
                    del.setMaxWidth((int)(25 * dp));

                    del.setMinimumHeight((int)(25 * dp));
                    del.setMinimumWidth((int)(25 * dp));

                    del.setAdjustViewBounds(true);
                    del.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    del.setImageResource(R.drawable.delete);
                    lowerright.addView(del);
                    del.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showDiscussion.delete(key, uid, text, question, c);
                        }
                    });
                }
                TextView questiontext=new TextView(c);
                questiontext.setText(text);
                questiontext.setTextColor(Color.BLACK);
                questiontext.setPadding(15,5,20,5);
                questiontext.setTextSize(18);
                rightpart.addView(questiontext);

                rightpart.addView(lowerright);

                // Any exception from these lookups is caught and dropped, so the row is still
                // returned with whatever the photo, name and level views held at that point.
                try {
                    Curruser.getPicOf(uid, uphoto, c);
                    Curruser.getNameOf(uid, uname);
                    Curruser.getLevelOf(uid, uLevel);
                }catch (Exception e){}

                View bot =new View(c);
                bot.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,1));
                bot.setBackgroundColor((Color.parseColor("#B3B3B3")));
                body.addView(bot);
                // Only a question row, and only while showDiscussion is in its questions state,
                // gets a tap handler that opens the full thread; answer rows and rows built in
                // other states get none.
                if(question && showDiscussion.currentState== showDiscussion.state.questions) {
                    body.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showDiscussion.loadDiscussion(key,c);
                        }
                    });
                }
                return body;
            }
        }
    public void setKey(String k){
        key=k;
    }

    /**
     * Renders only the question row, unlike getView, which adds every answer below it.
     */
    public LinearLayout getViews(final Context c){
        return question.getView(c);
    }


    /**
     * Stacks the question row followed by each answer row, in list order, inside one vertical
     * container.
     */
    public LinearLayout getView(final Context c){
        LinearLayout body=new LinearLayout(c);
        body.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
        body.setOrientation(LinearLayout.VERTICAL);
        body.addView(question.getView(c));
        for (int i = 0; i < answers.size(); i++)
            body.addView(answers.get(i).getView(c));
        return body;
    }

    /**
     * Both constructors create the question post, and this three-argument form stamps it with the
     * current time.
     */
    public Discussion (String t, String uid, String txt){
        title=t;
        question= new Post(uid,true,txt);
    }
    public Discussion (String t, String uid, String txt, long date){
        title=t;
        question= new Post(uid,true,txt,date);
    }

    /**
     * Appends an answer marked as not a question and timestamped now, while the overload below
     * keeps a given date.
     */
    public void AddAnswer(String uid,String txt){
        answers.add(new Post(uid,false,txt));
    }
    public void AddAnswer(String uid,String txt,long date){
        answers.add(new Post(uid,false,txt,date));
    }
    /**
     * Produces the title, the question as a nested map and the answers as a list of maps. The
     * answers key is left out when there are none, so an unanswered thread maps to only title and
     * question.
     */
    @Exclude
    public Map<String, Object> toMap(){
        HashMap<String,Object> result=new HashMap<String,Object>();
        result.put("title",title);
        List<Map<String,Object>> ans=getAnswers(answers);
        result.put("question",question.toMap());
        if(ans.size()>0)
            result.put("answers",ans);
        return result;
    }
    @Exclude
    public static List<Map<String,Object>> getAnswers(List<Post> ans){
        List<Map<String,Object>>res=new ArrayList<>();
        for (int i=0;i<ans.size();i++){
            res.add(ans.get(i).toMap());
        }
        return res;
    }

}
