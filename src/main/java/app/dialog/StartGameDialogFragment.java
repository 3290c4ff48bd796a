/*
 * Builds the start-game dialog: it inflates the layout, checks that each required child view
 * exists, and wraps them in DialogStartGameBinding. onCreateDialog also gets the
 * StartGameViewModel, registers StartGameObserver on its dialogData, and attaches the close,
 * levels and random listeners. Those listeners reach back into this fragment's public binding,
 * target and viewModel fields. onStart runs after onCreateDialog and restyles that dialog's
 * window.
 */
package app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.fenveren.geographygame.R;

import databinding.DialogStartGameBinding;
import res.DrawableLoader;
import views.ViewFinder;

/**
 * Dialog Fragment to start any game. It can be a random game or a game in which the player can choose the level to play.
 */
public final class StartGameDialogFragment extends DialogFragment {

    public static final int UNSET_ID = 0;
    /**
     * Assigned in onCreateDialog; the click listeners read it, so they depend on that having run
     * first.
     */
    public DialogStartGameBinding binding;
    public AlertDialog dialog;
    /**
     * Category key from the "target" argument, e.g. "countries"; it picks the title and is
     * forwarded to the next screen.
     */
    public String target;
    /**
     * Obtained through ViewModelProvider(this), so it is scoped to this fragment and kept across
     * configuration changes.
     */
    public StartGameViewModel viewModel;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Stays null only when there is no activity, which ends in the IllegalStateException
        // below.
        AlertDialog alertDialog = null;
        FragmentActivity activity = getActivity();
        // Labeled block: a complete build breaks out of it, while falling through to its end means
        // a view lookup failed.
        build:
        if (activity != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            LayoutInflater layoutInflater = getLayoutInflater();
            View inflate = layoutInflater.inflate(R.layout.dialog_start_game, null, false);
            // viewId is reassigned before each lookup, so the exception message names the first
            // view that was missing.
            int viewId = R.id.dSGClose;
            ImageButton imageButton = (ImageButton) ViewFinder.findChildView(inflate, viewId);
            if (imageButton != null) {
                viewId = R.id.dSGLevels;
                Button button = (Button) ViewFinder.findChildView(inflate, viewId);
                if (button != null) {
                    viewId = R.id.dSGRandom;
                    Button button2 = (Button) ViewFinder.findChildView(inflate, viewId);
                    if (button2 != null) {
                        viewId = R.id.dSGTitle;
                        TextView textView = (TextView) ViewFinder.findChildView(inflate, viewId);
                        if (textView != null) {
                            // The inflated root is cast to ConstraintLayout, so the layout's root
                            // element must be one.
                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                            this.binding = new DialogStartGameBinding(constraintLayout, imageButton, button, button2, textView);
                            builder.setView(constraintLayout);

                            this.viewModel = new ViewModelProvider(this).get(StartGameViewModel.class);

                            StartGameViewModel viewModel = this.viewModel;

                            // Observing with this fragment as lifecycle owner means values are
                            // delivered only while the fragment is at least started.
                            viewModel.dialogData.observe(this, new StartGameObserver(this));

                            DialogStartGameBinding binding = this.binding;

                            binding.dSGClose.setOnClickListener(new DismissClickListener(this));

                            binding = this.binding;

                            binding.dSGLevels.setOnClickListener(new LevelsClickListener(this));

                            binding = this.binding;

                            binding.dSGRandom.setOnClickListener(new RandomClickListener(this));

                            // The title stays blank when target is none of the three known keys.
                            String string = "";
                            Bundle bundle = getArguments();
                            if (bundle != null) {
                                // String.valueOf turns a missing "target" key into the text "null"
                                // rather than a null reference.
                                this.target = String.valueOf(requireArguments().getString("target"));
                            }

                            binding = this.binding;

                            String str = this.target;

                            if (str.equals("countries")) {
                                string = getString(R.string.countries);
                            } else if (str.equals("capitals")) {
                                string = getString(R.string.capitals);
                            } else if (str.equals("continents")) {
                                string = getString(R.string.continents);
                            }

                            binding.dSGTitle.setText(string);

                            alertDialog = builder.create();
                            break build;
                        }
                    }
                }
            }
            // Reached only when one of the four lookups returns null; getResourceName turns viewId
            // into its resource name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
        }
        if (alertDialog == null) {
            throw new IllegalStateException("Activity cannot be null");
        }
        // Stored so onStart can style the window of this same dialog.
        this.dialog = alertDialog;
        return alertDialog;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = this.dialog;

        Context context = requireContext();
        Window window = dialog.getWindow();

        if (window != null) {
            // Replaces the default window background with a transparent one, so only the inflated
            // layout is drawn.
            window.setBackgroundDrawable(DrawableLoader.getDrawable(context, android.R.color.transparent));
        }

        Window window2 = dialog.getWindow();

        if (window2 != null) {
            WindowManager.LayoutParams attributes = window2.getAttributes();

            if (attributes != null) {
                // dimAmount runs from 0 (no dimming) to 1 (fully dark), so 0.7 darkens the content
                // behind the dialog strongly.
                float dimAmount = (float) 0.7;
                attributes.dimAmount = dimAmount;
                window2.setAttributes(attributes);
            }
        }
    }
}
