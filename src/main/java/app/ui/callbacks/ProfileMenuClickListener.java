/*
 * Carries out ProfileFragment menu actions chosen by kind. Two branches launch
 * PrivacyPolicyActivity with different IS_FROM extras, one sends a logout request, and any other
 * value adds a SupportFragment. The logout branch reads the stored refresh token from the
 * "appdata" preferences and wraps it in a JSON body. It passes that body, with a ProfileCallback
 * bound to the fragment, to ApiRequests.postWithRetry. Building the body can throw the checked
 * JSONException, which onClick cannot declare, so it is rethrown unchanged through
 * rethrowUnchecked.
 */
package app.ui.callbacks;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alrario.ui.activites.PrivacyPolicyActivity;
import com.alrario.ui.fragment.BaseFragment;
import com.alrario.ui.fragment.ProfileFragment;
import com.alrario.ui.fragment.SupportFragment;

import app.core.ApiRequests;

import org.json.JSONException;
import org.json.JSONObject;

/** Menu click handlers of {@link ProfileFragment}, selected by {@code kind}. */
public final class ProfileMenuClickListener implements View.OnClickListener {

    // 0: open PrivacyPolicyActivity ("TERMS")
    // 1: open PrivacyPolicyActivity ("HOW_TO_PLAY")
    // 2: logout request (users/user-logout)
    // 3: addFragment(SupportFragment(), "SupportFragment")
    public final int kind;
    public final ProfileFragment fragment;

    public ProfileMenuClickListener(ProfileFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        try {
            switch (kind) {
                case 0: {
                    ProfileFragment fragmentA = this.fragment;
                    Intent intent = new Intent(fragmentA.getAttachedActivity(), PrivacyPolicyActivity.class);
                    intent.putExtra("IS_FROM", "TERMS");
                    fragmentA.startActivity(intent);
                    break;
                }
                case 1: {
                    ProfileFragment fragmentB = this.fragment;
                    Intent intent = new Intent(fragmentB.getAttachedActivity(), PrivacyPolicyActivity.class);
                    intent.putExtra("IS_FROM", "HOW_TO_PLAY");
                    fragmentB.startActivity(intent);
                    break;
                }
                case 2: {
                    ProfileFragment fragmentC = this.fragment;
                    JSONObject jsonObject = new JSONObject();
                    Context context = fragmentC.getAttachedActivity();
                    // The token defaults to an empty string both when the fragment has no attached
                    // activity and when no RefreshToken is stored, so the body always carries a
                    // refreshToken field.
                    String refreshToken = "";
                    if (context != null) {
                        refreshToken = String.valueOf(context
                                .getSharedPreferences("appdata", Context.MODE_PRIVATE)
                                .getString("RefreshToken", ""));
                    }
                    jsonObject.put("refreshToken", refreshToken);

                    // Unlike the null-checked lookup above, requireActivity throws
                    // IllegalStateException when the fragment is detached, which stops the request
                    // before it is handed off.
                    FragmentActivity activity = fragmentC.requireActivity();
                    ProfileCallback callback = new ProfileCallback(fragmentC);

                    ApiRequests.postWithRetry(activity, "users/user-logout", jsonObject, callback);
                    break;
                }
                default: {
                    BaseFragment fragmentD = this.fragment;
                    fragmentD.addFragment(new SupportFragment(), "SupportFragment");
                    break;
                }
            }
        } catch (JSONException e) {
            // The JSONException leaves onClick as itself, not wrapped, so callers up the stack see
            // the original type and message.
            throw rethrowUnchecked(e);
        }
    }

    /** Rethrows the given exception unchanged without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
