/*
 * Keeps the signed-in user's profile and quiz progress in static fields that mirror a Firebase
 * Realtime Database node at users/<uid>, and writes local progress back to it. UpdateUser must run
 * first: it points ref at that node, and init attaches a listener that refills the fields on every
 * server change. LoadStatus copies the mirrored values into the "QUIZ" and "favorite"
 * SharedPreferences. UpdateStatus, SaveStatus, SaveExercise and the word methods push values the
 * other way, mostly as strings. Most writes also call updateLastHeard, which stamps the node with
 * a time at most once a minute. Other helpers show another user's name, level or photo in a view,
 * and store country and city from an IP lookup.
 */
package com.daldalio.mustafa_alotbah.syrianarabicdict;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

public class Curruser {
    public static String name = "";
    public static long lastSignedIn=0;
    public static int xps=0;
    /**
     * Exercise id mapped to its stored value. The listener fills it only with entries whose id and
     * value both parse to numbers above zero.
     */
    public static Map<Integer,Long> exercises = new HashMap<>();
    /**
     * Each child key of the Words node mapped to its parsed value. This includes the "_size_"
     * counter that AddWord and RemoveWord write.
     */
    public static Map<String,Integer> favs = new HashMap<>();
    public static int level=0;
    public static long streak=0;
    public static long lastTrained=0;
    public static boolean isConnected=false;
    public static boolean newUser=true;
    public static FirebaseUser User;
    public  static String Email="";
    /**
     * Time in milliseconds of the last LastHeardOn write. Starting at 0 lets the first
     * updateLastHeard call write.
     */
    public static long lastheard =0;
    static String tref_pic="";     static DatabaseReference tref= FirebaseDatabase.getInstance().getReference();
    /**
     * Set true once the listener has applied a snapshot. It is set false while init re-attaches
     * and when the listener is cancelled.
     */
    public static boolean uptodate=false;
    public static FirebaseDatabase database = FirebaseDatabase.getInstance();
    public static DatabaseReference ref,connectedRef= FirebaseDatabase.getInstance().getReference(".info/connected");
    /**
     * The reference and listener from the last init call, kept so the next call can detach them.
     */
    static DatabaseReference listenedRef;
    static ValueEventListener refListener;
    /**
     * Clears progress only. favs and newUser are left as they are; UpdateUser clears them itself
     * when the user signs out.
     */
    public static void reset()
    {
        name="";
        lastSignedIn=0;
        xps=0;
        exercises.clear();
        level=0;
        streak=0;
        lastTrained=0;
    }
    /**
     * Returns -1 for null and for any text that does not parse, so callers cannot tell a stored
     * "-1" from a missing or bad value. For example, "42" gives 42 and "abc" gives -1.
     */
    public static int TryParseInt(String s){
        try{
            if(s!=null)
                return Integer.parseInt(s);
        }catch(Exception e){return -1;}
        return -1;
    }
    public static long TryParseLong(String s){
        try{
            if(s!=null)
                return Long.parseLong(s);
        }catch(Exception e){return -1;}
        return -1;
    }

    /**
     * Attaches a persistent listener, so these fields refresh on every server change. Each call
     * first removes the listener that the previous call attached, so only ref's is left.
     */
    public static void init(){
        uptodate=false;
        if(listenedRef!=null) listenedRef.removeEventListener(refListener);
        listenedRef=ref;
        if(ref!=null){
                refListener = ref.addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                        if(dataSnapshot.hasChild("Name"))
                            newUser=false;
                        // Server values are cast to String because the save methods store them as
                        // strings; any other stored type would throw ClassCastException inside the
                        // callback.
                        String temp=(String)dataSnapshot.child("LastSignedIn").getValue();
                        if(temp!=null)
                            Curruser.lastSignedIn= TryParseLong(temp);
                        temp=(String)dataSnapshot.child("Xps").getValue();
                        Curruser.xps= TryParseInt(temp);
                        temp=(String)dataSnapshot.child("Level").getValue();
                        Curruser.level= TryParseInt(temp);
                        temp=(String)dataSnapshot.child("Streak").getValue();
                        Curruser.streak= TryParseLong(temp);
                        temp=(String)dataSnapshot.child("LastTrained").getValue();
                        Curruser.lastTrained= TryParseLong(temp);

                        final Iterable<DataSnapshot> children = dataSnapshot.child("Exercises").getChildren();
                        // Each snapshot holds the whole node, so the map is cleared and rebuilt
                        // rather than merged. Entries deleted on the server therefore disappear
                        // here too.
                        Curruser.exercises.clear();
                        for(DataSnapshot child  : children) {
                            // strip off the "id:" part to leave us with just the exercise id
                            String exercise_id = child.getKey().replace("id:", "");
                            temp=(String)child.getValue();
                            int id= TryParseInt(exercise_id);
                            long when= TryParseLong(temp);
                            if(id>0 && when>0)
                                Curruser.exercises.put(id, when);
                        }

                        final Iterable<DataSnapshot> children2 = dataSnapshot.child("Words").getChildren();
                        Curruser.favs.clear();
                        for(DataSnapshot child  : children2) {
                            String w =child.getKey();
                            // Appending "" turns the value into text, including Long or null
                            // values. A null becomes "null", which parses to -1.
                            int id= TryParseInt(child.getValue()+"");
                            Curruser.favs.put(w,id);
                        }
                        uptodate =true;
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {
                         uptodate=false;
                    }
                });
        }
    }

    /**
     * reset runs first so no values from the previous user remain. ref must be assigned before
     * init, which attaches to it. A null user, as after a sign-out, leaves no user behind.
     */
    public static void UpdateUser(FirebaseUser user) {
        reset();
        if(user!=null) {
            // The uid string becomes the path segment, so each user reads and writes only under
            // users/<uid>.
            ref = database.getReference().child("users").child(user.getUid() + "");
            init();
            User=user;
            Email=user.getEmail();
            // Records activity right after sign-in, subject to the one-minute throttle.
            updateLastHeard();

        } else { ref=null; User=null; Email=""; favs.clear(); newUser=true; }
    }

    /**
     * When ref is unset, this rebuilds it from the stored User. If User is also null, ref stays
     * null and the exception from the first write is swallowed, so nothing is saved.
     */
    public static void SaveStatus(long strk, long lastt, int lvl, int x) {
        if(ref==null)
            UpdateUser(User);
        try {
            ref.child("LastTrained").setValue(""+lastt);
            ref.child("Streak").setValue(""+strk);
            ref.child("Level").setValue(""+lvl);
            ref.child("Xps").setValue(""+x);
            updateLastHeard();
        }catch (Exception e){}
    }

    /**
     * Writes the locally stored progress when it exists, otherwise the mirrored values. Xps takes
     * the larger of the server value and ChooseLevel.currxps, except where the stored value is
     * higher. For example, with xps 100, stored 150 and currxps 120 it writes 150. With xps 100,
     * stored 80 and currxps 90 it writes 100. With xps 100, stored 100 and currxps 130 it writes
     * 130.
     */
    public static void UpdateStatus(Context c,boolean favUpdated) {
        if (FirebaseAuth.getInstance().getCurrentUser() != null) {
            SharedPreferences settings = c.getSharedPreferences("QUIZ", Context.MODE_PRIVATE);

            if(ref!=null) {
                ref.child("LastTrained").setValue(settings.getLong("lastTrainedSP",lastTrained)+"");
                ref.child("Streak").setValue(settings.getLong("strkSP",streak)+"");
                ref.child("Level").setValue(settings.getInt("levelSP",level)+"");
                if(settings.getInt("xpsSP",0)!=xps) {
                    if (xps < settings.getInt("xpsSP",0)&& ChooseLevel.currxps >xps)
                        ref.child("Xps").setValue("" + settings.getInt("xpsSP", ChooseLevel.currxps));
                    else {
                        if(ChooseLevel.currxps >xps)
                            ref.child("Xps").setValue("" + ChooseLevel.currxps);
                        else
                            ref.child("Xps").setValue("" + xps);
                    }
                }else
                {

                    if(ChooseLevel.currxps >xps)
                        ref.child("Xps").setValue("" + ChooseLevel.currxps);
                    else
                        ref.child("Xps").setValue(""+settings.getInt("xpsSP",xps));
                }
                if(favUpdated)UpdateFavorite(c);
                updateLastHeard();
            }
        }
    }

    /**
     * Writes only when the new value beats the cached one or no value is cached. The cache itself
     * is not updated here; it changes when the listener delivers the write back. An id of 0 is
     * never sent.
     */
    public static void SaveExercise(int fid, long val) {

        if(fid!=0 && (!exercises.containsKey(fid)||exercises.get(fid)<val)) {
            if (ref != null)
                ref.child("Exercises").child("id:" + fid).setValue(val+"");
        }
         updateLastHeard();
    }

    public static long LoadExercise(int fid){
        if(exercises.containsKey(fid)){
            return exercises.get(fid);
        }else
            return -1L;
    }

    /**
     * Copies server state into SharedPreferences so the quiz screens read it locally. favs are
     * copied every time. Quiz values are copied only when xps is at least 1, so a new or unparsed
     * account (0 or -1) does not overwrite local progress.
     */
    public static void LoadStatus(Context c) {
        if (FirebaseAuth.getInstance().getCurrentUser() != null) {
            try {
                updateLastHeard();
                SharedPreferences settings =c.getSharedPreferences("favorite", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = settings.edit();

                for (Map.Entry<String, Integer> entry : favs.entrySet()) {
                    editor.putInt(entry.getKey(), entry.getValue());
                }editor.apply();
                if(xps<1)
                    return;
                 settings = c.getSharedPreferences("QUIZ", Context.MODE_PRIVATE);
                 editor = settings.edit();

                editor.putLong("lastTrainedSP",lastTrained);
                editor.putLong("strkSP",streak);
                editor.putInt("xpsSP",xps);
                editor.putInt("levelSP",level);
                for(Map.Entry<Integer,Long> entry:exercises.entrySet()){
                    // Each exercise is stored under "EX" plus its id, for example "EX12".
                    editor.putLong("EX"+entry.getKey(),entry.getValue());
                }
                editor.apply();


            }catch (Exception e){
                Toast.makeText(c,"Coudln't load:"+e.toString(),Toast.LENGTH_LONG).show();
            }

        }
    }


    /**
     * Replaces the whole Words node with the contents of the local "favorite" preferences,
     * removing it first so that deleted words do not survive. If ref is null, the exception is
     * swallowed and nothing changes.
     */
    public static void UpdateFavorite(Context c){
        try {
            ref.child("Words").removeValue();
            SharedPreferences pref  = c.getSharedPreferences("favorite", Context.MODE_PRIVATE);
            Map<String, ?> keys = pref.getAll();

            for (Map.Entry<String, ?> entry : keys.entrySet()) {
                ref.child("Words").child(entry.getKey()).setValue(entry.getValue());
            }

        }catch (Exception e){}
    }
    /**
     * Sets the word and the shared "_size_" counter as two separate writes, so the caller supplies
     * the new count.
     */
    public static void AddWord(String word, int id, int new_size) {
        if (ref == null) return;
        ref.child("Words").child(word).setValue(id);
        ref.child("Words").child("_size_").setValue(new_size);

        updateLastHeard();
    }
    public static void RemoveWord(String word, int new_size) {
        if (ref == null) return;
        ref.child("Words").child(word).removeValue();
        ref.child("Words").child("_size_").setValue(new_size);
        updateLastHeard();
    }

    /**
     * Calendar.MONTH counts from 0, so the month printed is one less than the calendar month.
     * Fields are not zero-padded; 9:05:03 appears as 9:5:3.
     */
    public static String DATE_TIME(){
        final Calendar c = GregorianCalendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        int hrs = c.get(Calendar.HOUR_OF_DAY);
        int mins = c.get(Calendar.MINUTE);
        int secs = c.get(Calendar.SECOND);
        return year+"-"+month+"-"+day+"  "+hrs+":"+mins+":"+secs;
    }


    /**
     * Throttles writes to one per 60,000 ms. lastheard advances only after setValue returns, so a
     * null ref, which throws here, leaves it unchanged and the next call tries again.
     */
    public static void updateLastHeard() {
        if(System.currentTimeMillis()-lastheard>60*1000) {
            try{
                ref.child("LastHeardOn").setValue(DATE_TIME());
                lastheard=System.currentTimeMillis();
            }catch (Exception e){}
        }
    }
    public static void getDemogs(Context c){
        // The network call runs on an AsyncTask background thread. Any failure, including a null
        // ref, is swallowed, and the analytics calls after the failing line are then skipped.
        new AsyncTask<Void,Void,String>() {

            @Override
            protected String doInBackground(Void... params) {
                String jsonString="";
                try {
                    URL url = new URL("http://ip-api.com/json");
                    URLConnection connection = url.openConnection();
                    connection.setReadTimeout(5000);
                    connection.setConnectTimeout(10000);
                    InputStream stream = connection.getInputStream();
                    jsonString = getStringFromInputStream(stream);
                    Curruser.ref.child("demogs").child("country").setValue(getparam(jsonString,"country"));
                    Curruser.ref.child("demogs").child("city").setValue(getparam(jsonString,"city"));
                    FirebaseAnalytics.getInstance(c).setUserProperty("Country",getparam(jsonString,"country"));
                    FirebaseAnalytics.getInstance(c).setUserProperty("City",getparam(jsonString,"city"));
                    Bundle bundle = new Bundle();
                    bundle.putString("Country", getparam(jsonString,"country"));
                    bundle.putString("City", getparam(jsonString,"city"));
                    FirebaseAnalytics.getInstance(c).logEvent("Country", bundle);
                }catch (Exception e){}
                return "";
            }

        }.execute();
    }
    /**
     * Splits the JSON on commas and takes the first piece that contains param anywhere, returning
     * the text after its first colon with quotes and spaces removed. For example, "city":"New
     * York" gives NewYork. A value that contains a comma is cut at that comma, and the result is
     * "" when nothing matches.
     */
    public static String getparam(String s,String param){
        String r="";
        String arr[] =  s.split(",");
        for (String x:arr)
            if(x.contains(param)){
                try {
                   return  x.split(":")[1].replace("\"", "").replace(" ", "");
                }catch (Exception e){}
            }
        return r;
    }
    /**
     * Reads every line and joins them without line separators. Read errors are swallowed, so the
     * result is whatever was read before the error.
     */
    private static String getStringFromInputStream(InputStream stream) {

        InputStream is = stream;
        BufferedReader br = null;
        StringBuilder sb = new StringBuilder();

        String line;
        try {

            br = new BufferedReader(new InputStreamReader(is));
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }

        } catch (Exception e) {
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (Exception e) {

                }
            }
        }

        return sb.toString();

    }

    /**
     * Marks the id as true under the user's assertions node; nothing happens when ref is null.
     */
    public static void assertion(int id){

        if(ref!=null) {
            try {

                ref.child("assertions").child(""+id).setValue(true);
            }catch (Exception e){}
        }

    }
    public static void writeError(String err){

        if(ref!=null) {
            try {

                // The error text and the display name are used as database path segments. A null
                // User or display name throws, and that case is then recorded as assertion 999.
                FirebaseDatabase.getInstance().getReference().child("public").child("errors").child(err).child(User.getDisplayName()).setValue(true);

            }catch (Exception e){assertion(999);}
        }

    }

    public static void setProfilePic(Uri resultUri, ImageView img,Context c) {
        try {
            new DownloadImageFromInternet(img,c).execute(resultUri.toString()+"");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
     /**
      * Downloads the image on a background thread, then shows it as a circular drawable in the
      * given view on the UI thread.
      */
     private static class DownloadImageFromInternet extends AsyncTask<String, Void, Bitmap>
    {
        ImageView imageView;
        Context context;

        public DownloadImageFromInternet(ImageView imageView, Context c) {
            this.imageView = imageView;
            context=c;
        }

        protected Bitmap doInBackground(String... urls) {
            String imageURL = urls[0];
            Bitmap bimage=null;
            try {
                InputStream in = new java.net.URL(imageURL).openStream();
                 bimage = BitmapFactory.decodeStream(in);
                 in.close();


                }

            catch (Exception e) {

                Log.e("Error Message", e.getMessage());
                e.printStackTrace();

            }
            return bimage;
        }

        protected void onPostExecute(Bitmap result)
        {
            RoundedBitmapDrawable img = RoundedBitmapDrawableFactory.create(context.getResources(), result);
            img.setCircular(true);
            imageView.setImageDrawable(img);

        }
    }
    /**
     * Each call replaces the shared tref with the other user's Photo reference. The listener stays
     * attached, so later changes to that field update the view again. When no photo is stored, the
     * bundled person drawable is shown, cropped to a circle.
     */
    public static void getPicOf(String id, ImageView img,Context c){

        tref= FirebaseDatabase.getInstance().getReference().child("users").child(id).child("Photo");
        if(tref==null)
            return;
        tref.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                if(dataSnapshot.getValue()!=null){
                    Uri resultUri = Uri.parse(dataSnapshot.getValue().toString());
                    setProfilePic(resultUri,img,c);

                }
                else
                {
                    RoundedBitmapDrawable img_ = RoundedBitmapDrawableFactory.create(c.getResources(), BitmapFactory.decodeResource(c.getResources(),R.drawable.person));
                    img_.setCircular(true);
                    img.setImageDrawable(img_);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }
    /**
     * Shows "user" when the Name value is absent and "Anonymous" when the read is cancelled. Like
     * getPicOf, it keeps listening and overwrites tref.
     */
    public static void getNameOf(String id, TextView txt){

        tref= FirebaseDatabase.getInstance().getReference().child("users").child(id).child("Name");
        if(tref==null)
            return;
        tref.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                if(dataSnapshot.getValue()!=null){

                    String resultName = dataSnapshot.getValue().toString();
                    txt.setText(resultName);
                }
                else
                    txt.setText("user");
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                txt.setText("Anonymous");
            }
        });
    }
    /**
     * Shows "1" when the Level value is absent and "Anonymous" when the read is cancelled.
     */
    public static void getLevelOf(String id, TextView txt){

        tref= FirebaseDatabase.getInstance().getReference().child("users").child(id).child("Level");
        if(tref==null)
            return;
        tref.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                if(dataSnapshot.getValue()!=null){

                    String resultName = dataSnapshot.getValue().toString();
                    txt.setText(resultName);
                }
                else
                    txt.setText("1");
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                txt.setText("Anonymous");
            }
        });
    }

}
