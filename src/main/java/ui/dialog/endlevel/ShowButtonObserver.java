/*
 * Observer that makes the fragment's button visible each time saveResult delivers a value,
 * whatever that value is. It throws an uninitialized-property exception if the fragment's binding
 * is still null.
 */
package ui.dialog.endlevel;

import kotlin.jvm.internal.Intrinsics;

import android.widget.Button;

import androidx.lifecycle.Observer;

import com.google.android.gms.internal.ads.gj0;

public final class ShowButtonObserver implements Observer
{
    public final DialogEndLevelFragment fragment;

    public ShowButtonObserver(DialogEndLevelFragment dialogEndLevelFragment)
    {
        this.fragment = dialogEndLevelFragment;
    }

    @Override
    public final void onChanged(Object obj)
    {
        Boolean bool = (Boolean) obj;
        int initialState = DialogEndLevelFragment.initialState;
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        // Binding is read at delivery time, so the binding built in onCreateDialog must exist by
        // then.
        gj0 currentBinding = this.fragment.binding;
        if (currentBinding != null)
        {
            ((Button) currentBinding.b).setVisibility(0);
        }
        else
        {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
