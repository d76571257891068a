package app.callbacks;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alrario.ui.activites.PaymentActivityNew;
import com.alrario.ui.fragment.BaseFragment;
import com.alrario.ui.fragment.CompletedDetailFragmentNew;
import com.alrario.ui.fragment.WalletFragmentNew;
import com.alrario.ui.fragment.contest.ContestHomeFragmentNew;
import com.alrario.ui.fragment.teammangment.CaptainViceCaptainFragment;

import utils.NetworkUtils;

/**
 * Click handler shared by several screens; kind picks the action and target must be the screen
 * that kind expects. 0 opens the wallet, 1 opens team creation (contest home) or the exit dialog
 * (payment page), 2 closes the match detail, 5 goes back, 6 copies the wallet address and 9
 * opens the team preview.
 */
public final class ContestClickListener implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public ContestClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                ((BaseFragment) target).addFragment(new WalletFragmentNew(), "WalletFragment");
                break;
            case 1:
                if (target instanceof ContestHomeFragmentNew) {
                    ((ContestHomeFragmentNew) target).handleCreateTeamClick();
                } else {
                    PaymentActivityNew.Companion.showBackExitDialog((PaymentActivityNew) target);
                }
                break;
            case 2:
                CompletedDetailFragmentNew.closeDetail((CompletedDetailFragmentNew) target);
                break;
            case 5:
                ((Fragment) target).requireActivity().getSupportFragmentManager().popBackStack();
                break;
            case 6: {
                Fragment fragment = (Fragment) target;
                ClipboardManager clipboard = (ClipboardManager) fragment.requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("text", NetworkUtils.INSTANCE.getUser(fragment.requireContext()).getBicoSCW()));
                NetworkUtils.INSTANCE.showToast(fragment.requireActivity(), "Wallet address copied to clipboard");
                break;
            }
            default:
                CaptainViceCaptainFragment.Companion.openTeamPreview((CaptainViceCaptainFragment) target);
                break;
        }
    }
}
