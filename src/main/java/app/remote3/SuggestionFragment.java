/*
 * Lets the user type a suggestion and send it by email. The send menu action reads the text field,
 * rejects blank input with a toast, adds app version, SDK level and device model, and opens a
 * chooser of mail apps. onPause hides the soft keyboard tied to the same text field.
 */
package app.remote3;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.lgremote.view.R;

import common.BaseFragment;

public class SuggestionFragment extends BaseFragment {


    public SuggestionFragment() {
    }

    /**
     * Nothing is written to outState, so text typed in the field is not saved by this method.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Needed so onCreateOptionsMenu adds the send action.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        return inflater.inflate(R.layout.suggestion, container,false);
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.suggestion_actions, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }



    @Override
    public void onPause() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Uses the text field's window token, so the field must be in the layout when the fragment
        // pauses.
        imm.hideSoftInputFromWindow(((EditText) getView().findViewById(R.id.text)).getWindowToken(), 0);
        super.onPause();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_send) {
            sendFeedbackEmail();
            return true;
        }
        return false;
    }

    private void sendFeedbackEmail() {
        String question = ((EditText) getView().findViewById(R.id.text)).getText().toString();
        // Input made only of whitespace trims to an empty string and counts as empty.
        if (question.trim().equals("")) {
            Toast.makeText(getActivity(), getString(R.string.textToastTextErr), Toast.LENGTH_SHORT).show();
            return;
        }

        // Stays empty if the package lookup fails, so the email is still sent without device
        // details.
        String info = "";

        try {
            String packageVersion = String.valueOf(getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionCode);
            String sdkVersion = String.valueOf(Build.VERSION.SDK_INT);

            // Gives a string such as "( AppVersion : 12, OsVersion : 30, Model : X )", appended
            // after the textEmailFin string.
            info = "( AppVersion : " + packageVersion + ", ";
            info = info + "OsVersion : " + sdkVersion + ", ";
            info = info + "Model : " + Build.MODEL + " )";

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // ACTION_SENDTO with a mailto URI limits the handlers to apps that accept mailto links.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", getString(R.string.textEmailAdress), null));

        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.textEmailSubject));
        intent.putExtra(Intent.EXTRA_TEXT, question.trim() + getString(R.string.textEmailFin) + info);

        try {
            // When no app can handle the intent, ActivityNotFoundException is caught and a toast
            // is shown instead.
            startActivity(Intent.createChooser(intent, getString(R.string.textEmailTitle)));

        } catch (ActivityNotFoundException e) {
            Toast.makeText(getActivity(), getString(R.string.textEmailNoActivity), Toast.LENGTH_SHORT).show();
        }

    }
}
