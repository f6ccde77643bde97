/*
 * Drives the signup screen through three click handlers set up in onCreate: a policy dialog, a
 * Next card that jumps to ActivityUserList, and a Submit card that writes the entered details to
 * Firestore. Submit validates the phone, builds a six-field map, resolves the document path under
 * Users, parses the map into one or two mutations and queues them on the Firestore client. The
 * write finishes asynchronously, and its result reaches SignupSuccessListener or
 * SignupFailureListener. A failed validation shows a toast instead and writes nothing.
 */
package com.rennenex;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;

import com.google.firebase.firestore.FirebaseFirestore;

import e4.o_2;
import e4.r_2;

import g4.f0_2;

import i4.l_2;

import j4.m_2;
import j4.n_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import o2.p_2;

import session.SessionManager;

import w1.m1_2;

/**
 * Signup screen. It writes a Users document keyed by the entered phone number. The Next card skips
 * signup and opens the user list.
 */
public class ActivitySignup extends c.f_2 {
    /**
     * Holds this activity itself, so the anonymous listeners can pass it as the Context for the
     * dialog and the toasts.
     */
    public Activity activity;
    public FirebaseFirestore firestore;
    public CardView submitCard;
    public AppCompatEditText emailInput;
    public AppCompatEditText phoneInput;
    public SessionManager sessionManager;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_update_location);
        this.activity = this;
        // The Firestore instance that the Users collection reference is built from when Submit is
        // pressed.
        this.firestore = FirebaseFirestore.b();
        this.sessionManager = new SessionManager(this);
        this.submitCard = findViewById(R.id.cvSubmit);
        this.emailInput = findViewById(R.id.etemail);
        this.phoneInput = findViewById(R.id.etPhone);
        // Opens a dialog showing the text of R.string.policy. The close and more buttons each get
        // a listener that holds this activity and the dialog.
        findViewById(R.id.textPOLICY).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivitySignup activitySignup = ActivitySignup.this;
                Activity activity = activitySignup.activity;
                String policy = activitySignup.getResources().getString(R.string.policy);
                Dialog dialog = new Dialog(activity);
                // The feature has to be requested before setContentView, or the framework throws.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialogtestimonial);
                // Back presses and outside touches do not close the dialog, so it stays open until
                // one of its button listeners acts.
                dialog.setCancelable(false);
                // Only the dialog layout's own background shows.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The window's current attributes are copied and only width and height are changed
                // to wrap content. They are applied after show() below, once the dialog is on
                // screen.
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                ((TextView) dialog.findViewById(R.id.content)).setText(policy);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new SignupDismissListener(activitySignup,dialog));
                dialog.findViewById(R.id.bt_more).setOnClickListener(new SignupWebNavigateListener(activitySignup,dialog));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
            }
        });
        // finish() takes the signup screen off the back stack, and nothing is written on this
        // path.
        findViewById(R.id.cvNext).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ActivitySignup.this.getApplicationContext(), ActivityUserList.class);
                ActivitySignup.this.startActivity(intent);
                ActivitySignup.this.finish();
            }
        });
        this.submitCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Activity toastActivity;
                String toastMessage;
                // Whitespace alone counts as empty. For example, "   " trims to "" and shows
                // "Please enter Phone Number", and nothing is written.
                if (ActivitySignup.this.phoneInput.getText().toString().trim().equalsIgnoreCase("")) {
                    toastActivity = ActivitySignup.this.activity;
                    toastMessage = "Please enter Phone Number";
                } else {
                    // The length check counts characters of the trimmed text, not digits, and a "/"
                    // is refused so that the phone stays one document id under Users. The value
                    // stored below is the trimmed text, so " 9876543210 " is kept as 9876543210.
                    if (ActivitySignup.this.phoneInput.getText().toString().trim().length() == 10
                            && !ActivitySignup.this.phoneInput.getText().toString().contains("/")) {
                        ActivitySignup activitySignup = ActivitySignup.this;
                        String phone = activitySignup.phoneInput.getText().toString().trim();
                        String emailText = ActivitySignup.this.emailInput.getText().toString();
                        // Email is stored as typed, untrimmed and unchecked. Name, address, gender
                        // and dob go in as empty strings.
                        HashMap<String,String> userData = new HashMap<>();
                        userData.put("name","");
                        userData.put("email", emailText);
                        // phone is the same trimmed string later used as the document id, so the
                        // stored field and the key match.
                        userData.put("phone", phone);
                        userData.put("address","");
                        userData.put("gender", "");
                        userData.put("dob", "");
                        // Store the user document under Users/<phone>.
                        com.google.firebase.firestore.g_2 usersCollection = activitySignup.firestore.a("Users");
                        // A null phone stops here with this message before any path is built.
                        t3.a_2.b(phone, "Provided document path must not be null.");
                        // The phone is parsed as a path relative to Users; the check above keeps
                        // any "/" out of it.
                        l_2 documentPath = usersCollection.a.e.a(l_2.t(phone));
                        FirebaseFirestore collectionFirestore = usersCollection.b;
                        // A document path needs an even segment count. "Users/9876543210" has 2
                        // and passes.
                        if (documentPath.p() % 2 != 0) {
                            String message = new StringBuilder()
                                    .append("Invalid document reference. Document references must have an even number of segments, but ")
                                    .append(documentPath.d()).append(" has ").append(documentPath.p()).toString();
                            throw new IllegalArgumentException(message);
                        }
                        // The validated path becomes the key shared by every mutation built below.
                        i4.f_2 documentKey = new i4.f_2(documentPath);
                        o_2 setOptions = o_2.c;
                        // Null data or null options stop the write here with an exception, before
                        // any parsing.
                        t3.a_2.b(userData, "Provided data must not be null.");
                        t3.a_2.b(setOptions, "Provided options must not be null.");
                        i1.a_2 parsedData;
                        // setOptions.a picks the mode. When it is set, the data is parsed as
                        // MergeSet and a field mask is derived. When it is clear, the data is
                        // parsed as Set with no mask.
                        if (setOptions.a) {
                            r_2 dataReader = collectionFirestore.f;
                            j4.c_2 fieldMask = setOptions.b;
                            f0_2 source = f0_2.MergeSet;
                            i1.a_2 accumulator = new i1.a_2(source);
                            // accumulator.b and accumulator.c are read only after this call, so
                            // the parse has to come first.
                            i4.k_2 parsedValue = dataReader.a(userData, accumulator.o());
                            if (fieldMask != null) {
                                Iterator<i4.h_2> maskIterator = fieldMask.a.iterator();
                                while (true) {
                                    boolean hasNext = maskIterator.hasNext();
                                    // found restarts at 1 for each mask field. It drops to 0 only
                                    // when neither a field in accumulator.b nor the field of a
                                    // transform in accumulator.c satisfies maskField.o.
                                    int found = 1;
                                    if (!hasNext) {
                                        break;
                                    }
                                    i4.h_2 maskField = maskIterator.next();
                                    Iterator accumulatedFields = ((Set) accumulator.b).iterator();
                                    do {
                                        if (!accumulatedFields.hasNext()) {
                                            Iterator accumulatedTransforms = ((ArrayList) accumulator.c).iterator();
                                            do {
                                                if (!accumulatedTransforms.hasNext()) {
                                                    found = 0;
                                                    break;
                                                }
                                            } while (!maskField.o(((j4.d_2) accumulatedTransforms.next()).a));
                                            break;
                                        }
                                    } while (!maskField.o((i4.h_2) accumulatedFields.next()));
                                    // A mask field with no match aborts the whole write with an
                                    // IllegalArgumentException naming that field.
                                    if (found == 0) {
                                        String message = new StringBuilder().append("Field '").append(maskField.d())
                                                .append("' is specified in your field mask but not in your input data.")
                                                .toString();
                                        throw new IllegalArgumentException(message);
                                    }
                                }
                                // Keeps only the transforms whose field is matched by at least one
                                // mask field. The others are left out of the write.
                                ArrayList appliedTransforms = new ArrayList<>();
                                for (j4.d_2 transform : (ArrayList<j4.d_2>) accumulator.c) {
                                    i4.h_2 transformField = transform.a;
                                    Iterator<i4.h_2> maskFields = fieldMask.a.iterator();
                                    while (true) {
                                        int covered;
                                        if (maskFields.hasNext()) {
                                            if (!maskFields.next().o(transformField)) {
                                                continue;
                                            }
                                            covered = 1;
                                        } else {
                                            covered = 0;
                                        }
                                        if (covered != 0) {
                                            appliedTransforms.add(transform);
                                        }
                                        break;
                                    }
                                }
                                List transforms = Collections.unmodifiableList(appliedTransforms);
                                parsedData = new i1.a_2(parsedValue, fieldMask, transforms);
                            } else {
                                // With no explicit mask, the set of parsed fields itself becomes
                                // the mask.
                                Set accumulatedMask = (Set) accumulator.b;
                                j4.c_2 mask = new j4.c_2(accumulatedMask);
                                // Transforms are wrapped read-only here, just as in the other two
                                // branches.
                                List transforms = Collections.unmodifiableList((ArrayList) accumulator.c);
                                parsedData = new i1.a_2(parsedValue, mask, transforms);
                            }
                        } else {
                            r_2 dataReader = collectionFirestore.f;
                            f0_2 source = f0_2.Set;
                            i1.a_2 accumulator = new i1.a_2(source);
                            i4.k_2 parsedValue = dataReader.a(userData, accumulator.o());
                            List transforms = Collections.unmodifiableList((ArrayList) accumulator.c);
                            // A plain set carries no mask, which selects the m_2 mutation below.
                            parsedData = new i1.a_2(parsedValue, null, transforms);
                        }
                        g4.o_2 client = collectionFirestore.h;
                        j4.k_2 precondition = j4.k_2.c;
                        // Holds one or two mutations. The first is a masked j4.j_2 or an unmasked
                        // m_2 carrying the values. An n_2 for transforms is added only when there
                        // are any.
                        ArrayList mutations = new ArrayList<>();
                        j4.c_2 parsedMask = (j4.c_2) parsedData.b;
                        if (parsedMask != null) {
                            i4.k_2 value = (i4.k_2) parsedData.a;
                            mutations.add(new j4.j_2(documentKey, value, parsedMask, precondition));
                        } else {
                            i4.k_2 value = (i4.k_2) parsedData.a;
                            mutations.add(new m_2(documentKey, value, precondition));
                        }
                        if (!((List) parsedData.c).isEmpty()) {
                            List fieldTransforms = (List) parsedData.c;
                            mutations.add(new n_2(documentKey, fieldTransforms));
                        }
                        // Acquires and releases the client's queue lock before queuing the write.
                        synchronized (client.c.a) {}
                        o2.h_2 completionSource = new o2.h_2<>();
                        // The queued m1_2 carries the mutations and this completion source, and
                        // writeTask is that source's task.
                        client.c.b(new m1_2(client, mutations, completionSource));
                        p_2 writeTask = completionSource.a;
                        Executor continuationExecutor = m4.h_2.b;
                        o2.a_2 continuation = m4.n_2.b;
                        p_2 resultTask = new p_2<>();
                        // resultTask is fed by a continuation on writeTask, so the listeners below
                        // attach to resultTask rather than to the write's own task.
                        writeTask.b.h(new o2.k_2<>(continuationExecutor, continuation, resultTask, 0));
                        writeTask.t();
                        // Built with this activity, an empty string and the trimmed phone. It and
                        // the failure listener both run on listenerExecutor.
                        SignupSuccessListener successListener = new SignupSuccessListener(activitySignup,"",phone);
                        Executor listenerExecutor = o2.i_2.a;
                        resultTask.f(listenerExecutor, successListener);
                        resultTask.d(listenerExecutor, new SignupFailureListener(activitySignup));
                        // Returning here skips the validation toast at the end of onClick.
                        return;
                    }
                    // Reached when the trimmed text is not 10 characters or contains "/". For
                    // example, "12345" has length 5. activity here is the same object as
                    // ActivitySignup.this.activity.
                    toastActivity = activity;
                    toastMessage = "Please enter 10 digit valid Phone Number";
                }
                // One toast serves both validation messages, using the Activity and text chosen in
                // the branches above.
                Toast.makeText(toastActivity, toastMessage, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
