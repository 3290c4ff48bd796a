/*
 * Click handler for the dialog's levels button. It plays the press sound and runs the button
 * animation. It then opens the level-selection activity with the dialog's target category and
 * dismisses the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.fenveren.geographygame.R;
import com.fenveren.geographygame.ui.activities.levels.LevelsModeOptions;

import databinding.DialogStartGameBinding;
import util.Utils;

public final class LevelsClickListener implements View.OnClickListener {
    public final StartGameDialogFragment fragment;

    public LevelsClickListener(StartGameDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        int unsetId = StartGameDialogFragment.UNSET_ID;
        StartGameDialogFragment fragment = this.fragment;
        Utils.playSound(fragment.requireContext(), R.raw.press_sound);

        DialogStartGameBinding binding = fragment.binding;

        Animation animation = AnimationUtils.loadAnimation(fragment.getContext(), R.anim.button_anim);
        // The animation is only started; the activity launch and the dismiss follow at once
        // without waiting for it to end.
        binding.dSGLevels.startAnimation(animation);

        Intent intent = new Intent(fragment.requireContext(), LevelsModeOptions.class);
        String str = fragment.target;

        // Forwarded under the same "target" key the fragment reads from its own arguments, e.g.
        // "capitals".
        intent.putExtra("target", str);
        fragment.startActivity(intent);

        Dialog dialog = fragment.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
