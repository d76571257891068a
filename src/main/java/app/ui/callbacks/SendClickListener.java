package app.ui.callbacks;

import android.view.View;

import com.alrario.ui.fragment.SendFragment;

/** Click handlers of {@link SendFragment}, selected by {@code kind}. */
public final class SendClickListener implements View.OnClickListener {

    // 0 = withdraw
    // 1 = selectMatic
    public final int kind;
    public final SendFragment fragment;

    public SendClickListener(SendFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            // kind is not validated. 0 calls withdraw; every other value, including
            // negatives, calls selectMatic.
            case 0: {
                fragment.withdraw();
                break;
            }
            default: {
                fragment.selectMatic();
                break;
            }
        }
    }
}
