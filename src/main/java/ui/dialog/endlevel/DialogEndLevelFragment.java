/*
 * Builds the end-of-level dialog. onCreateDialog inflates the layout and reads mode, target,
 * level, successes and fails from the fragment arguments. It sets the five star images from
 * GameResults.stars, then handles the button in one of two ways: for the three random targets it
 * makes the button visible at once, and for any other target it launches SaveGameDataCoroutine on
 * the view model. That coroutine posts to saveResult, and ShowButtonObserver watches saveResult
 * and sets the button visible. onStart styles the window of the AlertDialog that onCreateDialog
 * stored, and onAttach requires the host context to implement Listener.
 */
package ui.dialog.endlevel;

import kotlin.jvm.internal.Intrinsics;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.ads.gj0;
import com.fenveren.geographygame.R;

import res.DrawableLoader;

import coroutines.DispatcherProvider;

import kotlinx.coroutines.CoroutineScope;

import support.Checks;

import util.Utils;

import views.ViewFinder;

public final class DialogEndLevelFragment extends DialogFragment
{
    public static final int initialState = 0;
    /**
     * Set only at the end of onCreateDialog. onStart reads it and throws an uninitialized-property
     * exception if it is still null, so onStart depends on the dialog having been created first.
     */
    public AlertDialog dialog;
    /**
     * fails, level and successes come from the int arguments of the same names. Bundle.getInt
     * yields 0 for a missing key, so absent arguments count as zero.
     */
    public int fails;
    /**
     * Holds the views found in onCreateDialog. The star images and the button are read back from
     * it here, and ShowButtonObserver reads it from outside this class.
     */
    public gj0 binding;
    /**
     * Obtained through ViewModelProvider with this fragment as owner, so a recreated fragment gets
     * the same instance and the same saveResult.
     */
    public DialogEndLevelViewModel viewModel ;
    /**
     * Filled by onAttach with the host context cast to Listener. A host that does not implement it
     * makes onAttach throw.
     */
    public DialogEndLevelFragment.Listener listener;
    /**
     * mode and target stay null when the fragment has no arguments; onCreateDialog then throws an
     * uninitialized-property exception naming target.
     */
    public String mode;
    public String target;
    public int level;
    public int successes;

    /**
     * Runs after onCreateDialog in the DialogFragment lifecycle, which is what makes the dialog
     * field available here. It only styles the window, and a dialog without a window is left as it
     * is.
     */
    @Override
    public final void onStart()
    {
        super.onStart();
        Dialog dialog = this.dialog;
        if (dialog == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("mDialog");
            throw null;
        }
        Context context = requireContext();

        Window window = dialog.getWindow();
        if (window != null)
        {
            // Replaces the window's default background with the platform transparent color, so the
            // window adds no background of its own behind the inflated layout.
            window.setBackgroundDrawable(DrawableLoader.getDrawable(context, android.R.color.transparent));
        }

        window = dialog.getWindow();
        if (window != null)
        {
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null)
            {
                // Dims what lies behind the dialog to 0.7 on the scale from 0 (no dim) to 1 (fully
                // dark). The change takes effect only once the attributes are written back with
                // setAttributes.
                attributes.dimAmount = (float) 0.7d;
                window.setAttributes(attributes);
            }
        }
    }

    /**
     * Inflates and wires the dialog view, looking up each required child by id in a fixed order.
     * Every failure path throws instead of returning. A missing view gives NullPointerException; a
     * null binding, view model or target gives an uninitialized-property exception; a null
     * activity gives IllegalStateException. On success the AlertDialog is stored in the dialog
     * field before it is returned.
     */
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState)
    {
        AlertDialog dialog;
        FragmentActivity activity = getActivity();
        if (activity != null)
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            LayoutInflater inflater = getLayoutInflater();
            View view = inflater.inflate(R.layout.dialog_end_game, null, false);
            // i always holds the id being looked up. When any lookup returns null, control falls
            // through the nested ifs to the exception after them, which names that first missing
            // id.
            int i = R.id.dEGExit;
            Button exitButton = (Button) ViewFinder.findChildView(view, R.id.dEGExit);
            if (exitButton != null)
            {
                i = R.id.dEGStar1;
                ImageView star1 = (ImageView) ViewFinder.findChildView(view, R.id.dEGStar1);
                if (star1 != null)
                {
                    i = R.id.dEGStar2;
                    ImageView star2 = (ImageView) ViewFinder.findChildView(view, R.id.dEGStar2);
                    if (star2 != null)
                    {
                        i = R.id.dEGStar3;
                        ImageView star3 = (ImageView) ViewFinder.findChildView(view, R.id.dEGStar3);
                        if (star3 != null)
                        {
                            i = R.id.dEGStar4;
                            ImageView star4 = (ImageView) ViewFinder.findChildView(view, R.id.dEGStar4);
                            if (star4 != null)
                            {
                                i = R.id.dEGStar5;
                                ImageView star5 = (ImageView) ViewFinder.findChildView(view, R.id.dEGStar5);
                                if (star5 != null)
                                {
                                    i = R.id.dEGStars;
                                    LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildView(view, R.id.dEGStars);
                                    if (linearLayout != null)
                                    {
                                        i = R.id.dEGTitle;
                                        TextView title = (TextView) ViewFinder.findChildView(view, R.id.dEGTitle);
                                        if (title != null)
                                        {
                                            // The cast expects the layout's root to be a
                                            // ConstraintLayout; any other root type throws
                                            // ClassCastException here.
                                            ConstraintLayout root = (ConstraintLayout) view;
                                            this.binding = new gj0(root, exitButton, star1, star2, star3, star4, star5, linearLayout, title, root);
                                            builder.setView(root);
                                            this.viewModel = new ViewModelProvider(this).get(DialogEndLevelViewModel.class);
                                            if (viewModel != null)
                                            {
                                                // Observes with the fragment as lifecycle owner.
                                                // ShowButtonObserver therefore runs only while the
                                                // fragment is at least started, and it is removed
                                                // when the fragment is destroyed. A value saveResult
                                                // already holds is delivered on the next start.
                                                viewModel.saveResult.observe(this, new ShowButtonObserver(this));
                                                gj0 currentBinding = this.binding;
                                                if (currentBinding != null)
                                                {
                                                    ((Button) currentBinding.b).setOnClickListener(new ExitClickListener(this));
                                                    // Arguments are read only when present; with none,
                                                    // all five fields keep their defaults.
                                                    if (getArguments() != null)
                                                    {
                                                        String mode = requireArguments().getString("mode");
                                                        // String.valueOf turns a missing or null string
                                                        // argument into the text "null". So once arguments
                                                        // exist, mode and target are never null, though
                                                        // either may hold that text.
                                                        this.mode = String.valueOf(mode);

                                                        String target = requireArguments().getString("target");
                                                        this.target = String.valueOf(target);

                                                        this.level = requireArguments().getInt("level");
                                                        this.successes = requireArguments().getInt("successes");
                                                        this.fails = requireArguments().getInt("fails");
                                                    }

                                                    // Star images up to starCount are drawn fully opaque
                                                    // and the rest at 0.3 alpha. For example, starCount
                                                    // 3 leaves stars one to three at 1.0 and stars four
                                                    // and five at 0.3.
                                                    if (this.target != null)
                                                    {
                                                        int starCount = GameResults.stars(level, successes, target);
                                                        gj0 starsBinding = this.binding;
                                                        if (starsBinding != null)
                                                        {
                                                            ImageView secondStar = (ImageView) starsBinding.d;
                                                            ImageView firstStar = (ImageView) starsBinding.c;
                                                            ImageView thirdStar = (ImageView) starsBinding.e;
                                                            ImageView fifthStar = (ImageView) starsBinding.g;
                                                            ImageView fourthStar = (ImageView) starsBinding.f;
                                                            // A count of 0 dims all five stars. A count outside
                                                            // 0 to 5 matches no case and leaves every star at
                                                            // the alpha it already had.
                                                            if (starCount != 0)
                                                            {
                                                                switch(starCount)
                                                                {
                                                                    case 1:
                                                                        firstStar.setAlpha(1.0f);
                                                                        secondStar.setAlpha(0.3f);
                                                                        thirdStar.setAlpha(0.3f);
                                                                        fourthStar.setAlpha(0.3f);
                                                                        fifthStar.setAlpha(0.3f);
                                                                        break;
                                                                    case 2:
                                                                        firstStar.setAlpha(1.0f);
                                                                        secondStar.setAlpha(1.0f);
                                                                        thirdStar.setAlpha(0.3f);
                                                                        fourthStar.setAlpha(0.3f);
                                                                        fifthStar.setAlpha(0.3f);
                                                                        break;
                                                                    case 3:
                                                                        firstStar.setAlpha(1.0f);
                                                                        secondStar.setAlpha(1.0f);
                                                                        thirdStar.setAlpha(1.0f);
                                                                        fourthStar.setAlpha(0.3f);
                                                                        fifthStar.setAlpha(0.3f);
                                                                        break;
                                                                    case 4:
                                                                        firstStar.setAlpha(1.0f);
                                                                        secondStar.setAlpha(1.0f);
                                                                        thirdStar.setAlpha(1.0f);
                                                                        fourthStar.setAlpha(1.0f);
                                                                        fifthStar.setAlpha(0.3f);
                                                                        break;
                                                                    case 5:
                                                                        firstStar.setAlpha(1.0f);
                                                                        secondStar.setAlpha(1.0f);
                                                                        thirdStar.setAlpha(1.0f);
                                                                        fourthStar.setAlpha(1.0f);
                                                                        fifthStar.setAlpha(1.0f);
                                                                        break;
                                                                }
                                                            }
                                                            else
                                                            {
                                                                firstStar.setAlpha(0.3f);
                                                                secondStar.setAlpha(0.3f);
                                                                thirdStar.setAlpha(0.3f);
                                                                fourthStar.setAlpha(0.3f);
                                                                fifthStar.setAlpha(0.3f);
                                                            }
                                                        }
                                                        else
                                                        {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                    }

                                                    // Target is read again after the star step. A null
                                                    // here means no arguments were supplied and leads to
                                                    // the throw for target below.
                                                    String target = this.target;
                                                    if (target != null)
                                                    {
                                                        // The three random targets get no save. The button
                                                        // is made visible right away and no
                                                        // SaveGameDataCoroutine is launched for them.
                                                        if ((Checks.areEqual(target, "random_countries")) || (Checks.areEqual(this.target, "random_capitals")) || (Checks.areEqual(this.target, "random_continents")))
                                                        {
                                                            gj0 buttonBinding = this.binding;
                                                            if (buttonBinding != null)
                                                            {
                                                                ((Button) buttonBinding.b).setVisibility(0);
                                                            }
                                                            else
                                                            {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                        }
                                                        else
                                                        {
                                                            // Every other target saves the result in the view
                                                            // model's scope on DispatcherProvider.background, so
                                                            // the save is cancelled if the view model is
                                                            // cleared. The button is set visible later, by
                                                            // ShowButtonObserver, once the coroutine posts to
                                                            // saveResult.
                                                            DialogEndLevelViewModel example = this.viewModel;
                                                            if (example != null)
                                                            {
                                                                String mode2 = this.mode;
                                                                if (mode2 != null)
                                                                {
                                                                    String target2 = this.target;
                                                                    if (target2 != null)
                                                                    {
                                                                        // The field values are copied into the coroutine at
                                                                        // launch, so later changes to the fragment's fields
                                                                        // do not reach the save.
                                                                        int level = this.level;
                                                                        int successes = this.successes;
                                                                        int fails = this.fails;
                                                                        CoroutineScope scopeViewModel = ViewModelKt.getViewModelScope(example);
                                                                        SaveGameDataCoroutine saveGameDataCoroutine = new SaveGameDataCoroutine(example, level, successes, fails, mode2, target2, null);
                                                                        Utils.launch(scopeViewModel, DispatcherProvider.background, saveGameDataCoroutine);
                                                                    }
                                                                    else
                                                                    {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("target");
                                                                        throw null;
                                                                    }
                                                                }
                                                                else
                                                                {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("mode");
                                                                    throw null;
                                                                }
                                                            }
                                                            else
                                                            {
                                                                Intrinsics.throwUninitializedPropertyAccessException("dialogEndLevelViewModel");
                                                                throw null;
                                                            }
                                                        }

                                                        // The dialog is created only after the stars and the
                                                        // button or save have been handled, so it is built
                                                        // from the fully prepared view.
                                                        dialog = builder.create();
                                                    }
                                                    else
                                                    {
                                                        Intrinsics.throwUninitializedPropertyAccessException("target");
                                                        throw null;
                                                    }

                                                    if (dialog != null)
                                                    {
                                                        this.dialog = (AlertDialog) dialog;
                                                        return (Dialog) dialog;
                                                    }
                                                    throw new IllegalStateException("Activity cannot be null");
                                                }
                                                else
                                                {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            }
                                            else
                                            {
                                                Intrinsics.throwUninitializedPropertyAccessException("dialogEndLevelViewModel");
                                                throw null;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached when any child lookup returned null. getResourceName turns the id held in i
            // into its resource name for the message.
            String resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Reached only when getActivity returned null. dialog stays null, and the method throws
        // IllegalStateException instead of returning.
        dialog = null;

        if (dialog != null)
        {
            this.dialog = (AlertDialog) dialog;
            return (Dialog) dialog;
        }
        throw new IllegalStateException("Activity cannot be null");
    }

    /**
     * Binds the host as listener. The ClassCastException from a host that does not implement
     * Listener is replaced by one whose message names the context.
     */
    @Override
    public final void onAttach(Context context)
    {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);

        try
        {
            this.listener = (Listener) context;
        }
        catch (ClassCastException e)
        {
            throw new ClassCastException(context + " must implement the interface");
        }
    }

    /**
     * Callback the host context must implement; onAttach stores it in listener.
     */
    public interface Listener
    {
        void onExit();
    }

}
