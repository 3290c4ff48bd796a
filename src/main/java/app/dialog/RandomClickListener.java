/*
 * Click handler for the dialog's random button: after the press sound and button animation, it
 * launches LoadRandomLevel on the view model's scope with the background dispatcher, passing the
 * target category.
 */
package app.dialog;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.lifecycle.ViewModelKt;

import com.fenveren.geographygame.R;

import coroutines.DispatcherProvider;
import databinding.DialogStartGameBinding;
import util.Utils;

public final class RandomClickListener implements View.OnClickListener {
    public final StartGameDialogFragment fragment;

    public RandomClickListener(StartGameDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        int unsetId = StartGameDialogFragment.UNSET_ID;
        StartGameDialogFragment fragment = this.fragment;
        Utils.playSound(fragment.requireContext(), R.raw.press_sound);

        DialogStartGameBinding binding = fragment.binding;

        Animation animation = AnimationUtils.loadAnimation(fragment.getContext(), R.anim.button_anim);
        binding.dSGRandom.startAnimation(animation);

        // Nothing is opened or dismissed here; StartGameObserver does that when the view model's
        // dialogData changes.
        StartGameViewModel viewModel = fragment.viewModel;

        String str = fragment.target;

        // Work on viewModelScope is cancelled when the view model is cleared, so it cannot outlive
        // the fragment's view model.
        Utils.launch(ViewModelKt.getViewModelScope(viewModel), DispatcherProvider.background, new LoadRandomLevel(str, viewModel, null));
    }
}
