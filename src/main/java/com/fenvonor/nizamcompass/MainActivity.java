/*
 * Turns a typed room number into a location made of a building, a floor and a nearby landmark,
 * shown in four text views. onCreate binds the views, locks portrait orientation and attaches two
 * click handlers. The lookup handler parses the input field as an int and walks one long else-if
 * chain of contiguous number bands. Each band fills the views with either a location or an error
 * string plus a toast, and then closeKeyboard hides the soft keyboard. A second view opens a fixed
 * web page through gotoUrl.
 */
package com.fenvonor.nizamcompass;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Single-screen activity: every field below is null until onCreate binds it, and both listeners
 * are attached only after that binding, so they always see bound views.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Input field, read as text on each click; nothing here ever clears or rewrites it, so the
     * last typed number stays in place after a lookup.
     */
    EditText editNumber;
    /**
     * textView8 is bound as a Button. Its click opens a web page rather than showing
     * lookup text.
     */
    Button button,textView8;
    /**
     * Result slots: textView3 gets the building string, textView5 the floor string, textView6 the
     * landmark string, and textView7 either R.string.Error or an empty string. Every branch writes
     * all four slots, so no text from an earlier lookup survives a new one.
     */
    TextView textView3,textView5,textView6,textView7;
    /**
     * Hides the soft keyboard using the window token of whichever view currently holds focus; the
     * token tells the input method service which window to act on.
     */
    private void closeKeyboard() {
        View view = this.getCurrentFocus();
        // With no focused view there is no token to pass, so the hide call is skipped and the
        // keyboard is left as it is.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            // A flags value of 0 hides the keyboard whether it was shown implicitly or explicitly,
            // unlike HIDE_IMPLICIT_ONLY.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Locks the activity to portrait, so turning the device does not switch orientation while
        // results are on screen.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Each id must exist in activity_main with a compatible widget type: a missing id yields
        // null and a later listener call throws, while a wrong type fails the generic cast here.
        editNumber = findViewById(R.id.editNumber);
        button = findViewById(R.id.button);
        textView3 = findViewById(R.id.textView3);
        textView5 = findViewById(R.id.textView5);
        textView6 = findViewById(R.id.textView6);
        textView7 = findViewById(R.id.textView7);
        // textView8 is stored in a Button field, so the view with this id must be a Button or a
        // subclass of it.
        textView8 = findViewById(R.id.textView8);

        // Gives the number field focus at start-up, which makes it the focused view that
        // closeKeyboard later finds.
        editNumber.requestFocus();
        // Lookup handler. Inside this lambda, this refers to the activity, so the toasts that pass
        // this use the activity context. The parse-failure toast passes the application context
        // instead, and both show the same message.
        button.setOnClickListener(v -> {

            // The raw text is read fresh on each click and is not trimmed, so leading or trailing
            // spaces make the parse fail.
            String s = editNumber.getText().toString();
            int num;
            try{
                // parseInt accepts only an optional sign followed by decimal digits. Empty text,
                // letters, decimals such as 12.5, or values beyond the int range such as
                // 99999999999 throw NumberFormatException and land in the catch.
                num = Integer.parseInt(s);
            }
            catch (Exception e)
            {
                // Error display: three slots get a single space and textView7 gets R.string.Error,
                // the same pattern every out-of-range band repeats.
                textView3.setText(" ");
                textView5.setText(" ");
                textView6.setText(" ");
                textView7.setText(R.string.Error);
                Toast.makeText(getApplicationContext(), "Please Enter Valid Room Number!!", Toast.LENGTH_SHORT).show();
                // The early return skips the closeKeyboard call at the end of the handler, so the
                // keyboard has to be hidden here as well.
                closeKeyboard();
                return;

            }
            // out of range
            if (num<=100)
            {
                // Everything up to 100 is rejected, including zero and negatives such as -5, which
                // parse without error.
                textView3.setText(" ");
                textView5.setText(" ");
                textView6.setText(" ");
                textView7.setText(R.string.Error);
                Toast.makeText(this, "Please Enter Valid Room Number!!", Toast.LENGTH_SHORT).show();
            }
            else if(num>=101 && num<=118)
            {
                // Bands are tested top to bottom and each starts one above the previous band's
                // upper bound, so in practice only the upper bound decides. Moving a boundary
                // means editing both neighbouring conditions to keep the chain gap-free. Example:
                // 110 fails num<=100 and then matches 101 to 118.
                textView3.setText(R.string.admin);
                textView5.setText(R.string.ground);
                textView6.setText(R.string.GateA);
                textView7.setText("");
            }

            //Admin 1nd Floor
             else if(num>118 && num<=126)
            {
                // For 119 to 126 the building and gate strings match the previous band and only
                // the floor becomes R.string.first. Example: 125 fails the two earlier tests and
                // stops here.
                textView3.setText(R.string.admin);
                textView5.setText(R.string.first);
                textView6.setText(R.string.GateA);
                textView7.setText("");
            }

            //south space
             else if(num>126 && num<=131)
             {
                // 127 to 131 show R.string.SS with R.string.food as the landmark.
                textView3.setText(R.string.SS);
                textView5.setText(R.string.first);
                textView6.setText(R.string.food);
                textView7.setText("");
             }

             // out of range 2
             else if(num>131 && num<=200)
             {
                 // 132 to 200 form the gap before the 200 series; for example, 150 shows the error
                 // and a toast.
                 textView3.setText(" ");
                 textView5.setText(" ");
                 textView6.setText(" ");
                 textView7.setText(R.string.Error);
                 Toast.makeText(this, "Please Enter Valid Room Number!!", Toast.LENGTH_SHORT).show();
             }

            //SSB ground Floor
            else if(num>200 && num<=218)
            {
                // 201 to 218 show R.string.SSB, with R.string.first as the floor and R.string.lib
                // as the landmark.
                textView3.setText(R.string.SSB);
                textView5.setText(R.string.first);
                textView6.setText(R.string.lib);
                textView7.setText("");
            }

            // out of range
            else if(num>218 && num<=220)
            {
                // Only 219 and 220 fall in this gap.
                textView3.setText(" ");
                textView5.setText(" ");
                textView6.setText(" ");
                textView7.setText(R.string.Error);
                Toast.makeText(this, "Please Enter Valid Room Number!!", Toast.LENGTH_SHORT).show();
            }
             // SSB First Floor
             else if(num>220 && num<=234)
             {
                 // 221 to 234 keep the building and landmark of the previous SSB band and switch
                 // the floor to R.string.second.
                 textView3.setText(R.string.SSB);
                 textView5.setText(R.string.second);
                 textView6.setText(R.string.lib);
                 textView7.setText("");
             }

            // Out of range
             else if(num>234 && num<=300)
             {
                 textView3.setText(" ");
                 textView5.setText(" ");
                 textView6.setText(" ");
                 textView7.setText(R.string.Error);
                 Toast.makeText(this, "Please Enter Valid Room Number!!", Toast.LENGTH_SHORT).show();
             }

            // CB ground Floor
             else if(num>300 && num<=312)
             {
                 // In all three CB bands textView6 is set to an empty string, so no landmark text
                 // appears.
                 textView3.setText(R.string.CB);
                 textView5.setText(R.string.ground);
                 textView6.setText("");
                 textView7.setText("");
             }

            //out of range
            else if(num>312 && num<=320)
            {
                // 313 to 320; for example, 315 is rejected.
                textView3.setText(" ");
                textView5.setText(" ");
                textView6.setText(" ");
                textView7.setText(R.string.Error);
                Toast.makeText(this, "Please Enter Valid Room Number!!", Toast.LENGTH_SHORT).show();
            }

            //  CB First Floor
            else if(num>320 && num<=327)
            {
                textView3.setText(R.string.CB);
                textView5.setText(R.string.first);
                textView6.setText("");
                textView7.setText("");
            }

            //out of range
            else if(num>327 && num<=330)
            {
                textView3.setText(" ");
                textView5.setText(" ");
                textView6.setText(" ");
                textView7.setText(R.string.Error);
                Toast.makeText(this, "Please Enter Valid Room Number!!", Toast.LENGTH_SHORT).show();
            }

            //  CB Second Floor
            else if(num>330 && num<=342)
            {
                // 331 to 342 show CB with R.string.second as the floor.
                textView3.setText(R.string.CB);
                textView5.setText(R.string.second);
                textView6.setText("");
                textView7.setText("");
            }

            //out of range
            else if(num>342 && num<=400)
            {
                textView3.setText(" ");
                textView5.setText(" ");
                textView6.setText(" ");
                textView7.setText(R.string.Error);
                Toast.makeText(this, "Please Enter Valid Room Number!!", Toast.LENGTH_SHORT).show();
            }

            //  BZB ground Floor
            else if(num>400 && num<=408)
            {
                // Both BZB floor bands use R.string.GateB as the landmark.
                textView3.setText(R.string.BZB);
                textView5.setText(R.string.ground);
                textView6.setText(R.string.GateB);
                textView7.setText("");
            }

            //out of range
            else if(num>408 && num<=420)
            {
                textView3.setText(" ");
                textView5.setText(" ");
                textView6.setText(" ");
                textView7.setText(R.string.Error);
                Toast.makeText(this, "Please Enter Valid Room Number!!", Toast.LENGTH_SHORT).show();
            }

            //  BZB First Floor
            else if(num>420 && num<=431)
            {
                textView3.setText(R.string.BZB);
                textView5.setText(R.string.first);
                textView6.setText(R.string.GateB);
                textView7.setText("");
            }
            //out of range
            else if(num>431 && num<=450)
            {
                textView3.setText(" ");
                textView5.setText(" ");
                textView6.setText(" ");
                textView7.setText(R.string.Error);
                Toast.makeText(this, "Please Enter Valid Room Number!!", Toast.LENGTH_SHORT).show();
            }

            //  BZB Building
            else if(num>450 && num<=453)
            {
                // 451 to 453 reuse R.string.BZB and R.string.ground but change the landmark to
                // R.string.nearbyFC.
                textView3.setText(R.string.BZB);
                textView5.setText(R.string.ground);
                textView6.setText(R.string.nearbyFC);
                textView7.setText("");
            }

            //out of range
            else if(num>453 && num<=500)
            {
                textView3.setText(" ");
                textView5.setText(" ");
                textView6.setText(" ");
                textView7.setText(R.string.Error);
                Toast.makeText(this, "Please Enter Valid Room Number!!", Toast.LENGTH_SHORT).show();
            }

            //  PCB Ground
            else if(num>500 && num<=519)
            {
                // 501 to 538 have no gap: the ground floor runs up to 519 and the first floor
                // starts at 520.
                textView3.setText(R.string.PCB);
                textView5.setText(R.string.ground);
                textView6.setText(R.string.Dp);
                textView7.setText("");
            }
            //  PCB 1st Floor
            else if(num>519 && num<=538)
            {
                textView3.setText(R.string.PCB);
                textView5.setText(R.string.first);
                textView6.setText(R.string.Dp);
                textView7.setText("");
            }
            //out of range
            else if(num>538 && num<=540)
            {
                textView3.setText(" ");
                textView5.setText(" ");
                textView6.setText(" ");
                textView7.setText(R.string.Error);
                Toast.makeText(this, "Please Enter Valid Room Number!!", Toast.LENGTH_SHORT).show();
            }
            //  PCB right wing Ground Floor
            else if(num>540 && num<=552)
            {
                // 541 to 552 and 565 to 574 set identical strings and are separated by the two cnb
                // bands.
                textView3.setText(R.string.PCB);
                textView5.setText(R.string.ground);
                textView6.setText(R.string.Dc);
                textView7.setText("");
            }
            // C&NB ground Floor
            else if(num>552 && num<=555)
            {
                textView3.setText(R.string.cnb);
                // 553 to 555 use R.string.G1 as the floor text instead of the ground, first or
                // second strings.
                textView5.setText(R.string.G1);
                textView6.setText(R.string.BGL);
                textView7.setText("");
            }
            //C&NB ground Floor behind PCB
            else if(num>555 && num<=564)
            {
                // 556 to 564 show cnb on R.string.ground with R.string.GateB as the landmark.
                textView3.setText(R.string.cnb);
                textView5.setText(R.string.ground);
                textView6.setText(R.string.GateB);
                textView7.setText("");
            }
            //  PCB left wing Ground Floor
            else if(num>564 && num<=574)
            {
                textView3.setText(R.string.PCB);
                textView5.setText(R.string.ground);
                textView6.setText(R.string.Dc);
                textView7.setText("");
            }
            //out of range
            else if(num>574 && num<=579)
            {
                textView3.setText(" ");
                textView5.setText(" ");
                textView6.setText(" ");
                textView7.setText(R.string.Error);
                Toast.makeText(this, "Please Enter Valid Room Number!!", Toast.LENGTH_SHORT).show();
            }
            //  PCB left wing 1ST Floor
            else if(num>579 && num<=594)
            {
                // 580 to 594 show the first floor with the same R.string.Dc landmark as the two
                // ground-floor bands above.
                textView3.setText(R.string.PCB);
                textView5.setText(R.string.first);
                textView6.setText(R.string.Dc);
                textView7.setText("");
            }

            //out of range
            else if(num>594 && num<=600)
            {
                textView3.setText(" ");
                textView5.setText(" ");
                textView6.setText(" ");
                textView7.setText(R.string.Error);
                Toast.makeText(this, "Please Enter Valid Room Number!!", Toast.LENGTH_SHORT).show();
            }


            //CEB Ground Floor
            else if(num>600 && num<=616)
            {
                // 601 to 616 show R.string.Ceb with R.string.Ncc; the next CEB band uses
                // R.string.CNCC instead.
                textView3.setText(R.string.Ceb);
                textView5.setText(R.string.ground);
                textView6.setText(R.string.Ncc);
                textView7.setText("");
            }

            //out of range
            else if(num>616 && num<=620)
            {
                textView3.setText(" ");
                textView5.setText(" ");
                textView6.setText(" ");
                textView7.setText(R.string.Error);
                Toast.makeText(this, "Please Enter Valid Room Number!!", Toast.LENGTH_SHORT).show();
            }


            //CEB First Floor
            else if(num>620 && num<=633)
            {
                textView3.setText(R.string.Ceb);
                textView5.setText(R.string.first);
                textView6.setText(R.string.CNCC);
                textView7.setText("");
            }


            //out of range
            else if(num>633 && num<=710)
            {
                // 634 to 710 is the widest gap, covering 77 numbers.
                textView3.setText(" ");
                textView5.setText(" ");
                textView6.setText(" ");
                textView7.setText(R.string.Error);
                Toast.makeText(this, "Please Enter Valid Room Number!!", Toast.LENGTH_SHORT).show();
            }

            //Main Exam Building GOUND FLOOR
            else if(num==711)
            {
                // 711 and 713 are single-number bands tested with ==, and 712 is rejected between
                // them. For example, 711 fails every range above because the previous gap ends at
                // 710.
                textView3.setText(R.string.Mpb);
                textView5.setText(R.string.ground);
                textView6.setText(R.string.EB);
                textView7.setText("");
            }

            //OUT OF RANGE
            else if(num==712)
            {
                textView3.setText(" ");
                textView5.setText(" ");
                textView6.setText(" ");
                textView7.setText(R.string.Error);
                Toast.makeText(this, "Please Enter Valid Room Number!!", Toast.LENGTH_SHORT).show();
            }
            //Main Exam Building 1st FLOOR
             else if(num==713)
             {
                 textView3.setText(R.string.Mpb);
                 textView5.setText(R.string.first);
                 textView6.setText(R.string.EB);
                 textView7.setText("");
             }

            //OUT OF RANGE
            else if(num>713 && num<=720)
            {
                textView3.setText(" ");
                textView5.setText(" ");
                textView6.setText(" ");
                textView7.setText(R.string.Error);
                Toast.makeText(this, "Please Enter Valid Room Number!!", Toast.LENGTH_SHORT).show();
            }
            //Main Exam Building 2nd FLOOR
             else if(num>720 && num<=722)
             {
                 // 721 and 722 are the only values that map to the second floor of this building.
                 textView3.setText(R.string.Mpb);
                 textView5.setText(R.string.second);
                 textView6.setText(R.string.EB);
                 textView7.setText("");
             }

            //OUT OF RANGE
             else if(num>722 && num<=730)
             {
                 textView3.setText(" ");
                 textView5.setText(" ");
                 textView6.setText(" ");
                 textView7.setText(R.string.Error);
                 Toast.makeText(this, "Please Enter Valid Room Number!!", Toast.LENGTH_SHORT).show();
             }
            //Main Exam Building 3rd FLOOR
             else if(num>730 && num<=732)
             {
                 textView3.setText(R.string.Mpb);
                 // 731 and 732 are the only numbers that use R.string.Third.
                 textView5.setText(R.string.Third);
                 textView6.setText(R.string.EB);
                 textView7.setText("");
             }
            //OUT OF RANGE
             else if(num>732 && num<=810)
             {
                 textView3.setText(" ");
                 textView5.setText(" ");
                 textView6.setText(" ");
                 textView7.setText(R.string.Error);
                 Toast.makeText(this, "Please Enter Valid Room Number!!", Toast.LENGTH_SHORT).show();
             }
            //MBA 1ST FLOOR
             else if(num>810 && num<=812)
             {
                 // The two MBA bands differ in landmark: R.string.DBM for 811 to 812 and
                 // R.string.DCS for 821 to 823.
                 textView3.setText(R.string.mba);
                 textView5.setText(R.string.first);
                 textView6.setText(R.string.DBM);
                 textView7.setText("");
             }

            //OUT OF RANAGE
             else if(num>812 && num<=820)
             {
                 textView3.setText(" ");
                 textView5.setText(" ");
                 textView6.setText(" ");
                 textView7.setText(R.string.Error);
                 Toast.makeText(this, "Please Enter Valid Room Number!!", Toast.LENGTH_SHORT).show();
             }

            //MBA 2ND FLOOR
             else if(num>820 && num<=823)
             {
                 textView3.setText(R.string.mba);
                 textView5.setText(R.string.second);
                 textView6.setText(R.string.DCS);
                 textView7.setText("");
             }

            //OUT OF RANAGE
             else if(num>823 && num<=900)
             {
                 textView3.setText(" ");
                 textView5.setText(" ");
                 textView6.setText(" ");
                 textView7.setText(R.string.Error);
                 Toast.makeText(this, "Please Enter Valid Room Number!!", Toast.LENGTH_SHORT).show();
             }


            //NCB GROUND FLOOR
             else if(num>900 && num<=905)
             {
                 // 901 to 913 run without gaps, with 905 as the last ground-floor number, 909 the
                 // last first-floor number and 913 the last second-floor number.
                 textView3.setText(R.string.Ncb);
                 textView5.setText(R.string.ground);
                 textView6.setText(R.string.comm);
                 textView7.setText("");
             }

            //NCB FIRST FLOOR
            else if(num>905 && num<=909)
            {
                textView3.setText(R.string.Ncb);
                textView5.setText(R.string.first);
                textView6.setText(R.string.comm);
                textView7.setText("");
            }
            //NCB SECOND FLOOR
            else if(num>909 && num<=913)
            {
                textView3.setText(R.string.Ncb);
                textView5.setText(R.string.second);
                textView6.setText(R.string.comm);
                textView7.setText("");
            }

            else if(num>913)
            {
                // Any parsed number above 913, up to Integer.MAX_VALUE, ends here.
                textView3.setText(" ");
                textView5.setText(" ");
                textView6.setText(" ");
                textView7.setText(R.string.Error);
                Toast.makeText(this, "Please Enter Valid Room Number!!", Toast.LENGTH_SHORT).show();
            }

            // Reached only after a successful parse; every number falls in one band.
            closeKeyboard();
        });
        // textView8 opens a web page instead of doing a lookup and never reads the typed number.
        textView8.setOnClickListener(v -> gotoUrl());
    }
    /**
     * Builds an ACTION_VIEW intent for a fixed address and hands it to the system, which picks an
     * app able to show it.
     */
    private void gotoUrl()
    {
        Uri uri = Uri.parse("https://room-finder.example/");
        // If no installed app can handle the URI, startActivity throws ActivityNotFoundException.
        startActivity(new Intent(Intent.ACTION_VIEW,uri));
    }

}
