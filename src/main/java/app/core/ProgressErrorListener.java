/*
 * Volley error listener that closes a request's ProgressDialog, then turns the HTTP status of the
 * failure into a toast, or into a logout on 401. The status is matched as a string. Mode 0 reads
 * 400 and 404 bodies as ResponseModel. Mode 1 and every other mode read them as ResponseErrorModel
 * and also handle 409; only the default branch gives 500 its own message. A null error, or one
 * without networkResponse, just closes the dialog and shows nothing. parseBody is the shared Gson
 * step and yields null when parsing throws.
 */
package app.core;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.alrario.model.ResponseErrorModel;
import com.alrario.model.ResponseModel;
import com.alrario.ui.activites.MainActivity;
import com.google.gson.Gson;

import java.nio.charset.Charset;

import kotlin.Lazy;

public final class ProgressErrorListener implements Response.ErrorListener {
    // Selects which request's error handling applies
    public final int mode;
    /**
     * Context used for every toast this listener shows.
     */
    public final Context context;
    /**
     * Lazy holding the request's ProgressDialog. Each branch resolves and dismisses it before
     * looking at the error, so the dialog closes whatever the outcome.
     */
    public final Lazy progressDialogDelegate;

    @Override
    public final void onErrorResponse(VolleyError error) {
        // Modes 0 and 1 let a failed parse break out of the inner switch to the generic toast
        // after it; the default branch shows that toast inside each case instead.
        switch (mode) {
            case 0: {
                Context context = this.context;
                Lazy lazy = this.progressDialogDelegate;
                ((ProgressDialog) lazy.getValue()).dismiss();
                if ((error != null ? error.networkResponse : null) != null) {
                    // The status is turned into decimal text so the switch can use string labels;
                    // for example 401 becomes "401" and matches that case.
                    String statusCode = String.valueOf(error.networkResponse.statusCode);
                    switch (statusCode) {
                        case "400": {
                            // A 400 body is parsed as ResponseModel and its message is shown. A body
                            // that does not parse falls through to the generic retry toast.
                            Charset charset = Charset.forName("UTF-8");
                            byte[] data = error.networkResponse.data;
                            String body = new String(data, charset);
                            ResponseModel model = parseBody(body, ResponseModel.class);
                            if (model == null) {
                                break;
                            }
                            Toast.makeText(context, model.getMessage(), Toast.LENGTH_LONG).show();
                            return;
                        }
                        // A 401 reads no body: it shows the session-expired toast, then asks the
                        // MainActivity instance to log out.
                        case "401": {
                            Toast.makeText(context, "Session expired", Toast.LENGTH_LONG).show();
                            // Because of the null check, a missing instance skips the logout
                            // without throwing.
                            MainActivity instance = MainActivity.getInstance();
                            if (instance != null) {
                                instance.logout();
                            }
                            return;
                        }
                        case "404": {
                            // In mode 0 a 404 returns after parsing and shows no toast. A body
                            // that fails to parse is also silent, because parseBody catches the
                            // exception.
                            Charset charset = Charset.forName("UTF-8");
                            byte[] data = error.networkResponse.data;
                            String body = new String(data, charset);
                            ResponseModel responseModel = parseBody(body, ResponseModel.class);
                            return;
                        }
                        // Any other status in mode 0, for example 409 or 500, falls to the generic
                        // retry toast below the switch.
                        default:
                            break;
                    }
                    // Reached only by break: statuses with no case, and 400 bodies that parse to
                    // null.
                    Toast.makeText(context, "Try again in few minutes something went wrong", Toast.LENGTH_LONG).show();
                }
                return;
            }
            // Mode 1 reads bodies as ResponseErrorModel and shows getResponse; 400, 404 and 409
            // share the same parse-or-fall-back steps.
            case 1: {
                Context context = this.context;
                Lazy lazy = this.progressDialogDelegate;
                ((ProgressDialog) lazy.getValue()).dismiss();
                if ((error != null ? error.networkResponse : null) != null) {
                    String statusCode = String.valueOf(error.networkResponse.statusCode);
                    switch (statusCode) {
                        case "400": {
                            Charset charset = Charset.forName("UTF-8");
                            byte[] data = error.networkResponse.data;
                            String body = new String(data, charset);
                            ResponseErrorModel model = parseBody(body, ResponseErrorModel.class);
                            // A null model breaks out to the generic toast below the inner switch.
                            if (model == null) {
                                break;
                            }
                            Toast.makeText(context, model.getResponse(), Toast.LENGTH_LONG).show();
                            return;
                        }
                        case "401": {
                            Toast.makeText(context, "Session expired", Toast.LENGTH_LONG).show();
                            MainActivity instance = MainActivity.getInstance();
                            if (instance != null) {
                                instance.logout();
                            }
                            return;
                        }
                        case "404": {
                            Charset charset = Charset.forName("UTF-8");
                            byte[] data = error.networkResponse.data;
                            String body = new String(data, charset);
                            ResponseErrorModel model = parseBody(body, ResponseErrorModel.class);
                            if (model == null) {
                                break;
                            }
                            Toast.makeText(context, model.getResponse(), Toast.LENGTH_LONG).show();
                            return;
                        }
                        // 409 is handled in mode 1 and in the default branch, but not in mode 0.
                        case "409": {
                            Charset charset = Charset.forName("UTF-8");
                            byte[] data = error.networkResponse.data;
                            String body = new String(data, charset);
                            ResponseErrorModel model = parseBody(body, ResponseErrorModel.class);
                            if (model == null) {
                                break;
                            }
                            Toast.makeText(context, model.getResponse(), Toast.LENGTH_LONG).show();
                            return;
                        }
                        // Statuses other than 400, 401, 404 and 409 land here, 500 included, and
                        // get the generic toast.
                        default:
                            break;
                    }
                    Toast.makeText(context, "Try again in few minutes something went wrong", Toast.LENGTH_LONG).show();
                }
                return;
            }
            // Every mode other than 0 and 1 lands here. A null parse shows the generic toast at
            // once and returns, rather than using break, and 500 gets its own message.
            default: {
                Context context = this.context;
                Lazy lazy = this.progressDialogDelegate;
                ((ProgressDialog) lazy.getValue()).dismiss();
                if ((error != null ? error.networkResponse : null) != null) {
                    String statusCode = String.valueOf(error.networkResponse.statusCode);
                    switch (statusCode) {
                        case "400": {
                            Charset charset = Charset.forName("UTF-8");
                            byte[] data = error.networkResponse.data;
                            String body = new String(data, charset);
                            ResponseErrorModel model = parseBody(body, ResponseErrorModel.class);
                            if (model == null) {
                                Toast.makeText(context, "Try again in few minutes something went wrong", Toast.LENGTH_LONG).show();
                                return;
                            }
                            Toast.makeText(context, model.getResponse(), Toast.LENGTH_LONG).show();
                            return;
                        }
                        case "401": {
                            Toast.makeText(context, "Session expired", Toast.LENGTH_LONG).show();
                            MainActivity instance = MainActivity.getInstance();
                            if (instance != null) {
                                instance.logout();
                            }
                            return;
                        }
                        case "404": {
                            Charset charset = Charset.forName("UTF-8");
                            byte[] data = error.networkResponse.data;
                            String body = new String(data, charset);
                            ResponseErrorModel model = parseBody(body, ResponseErrorModel.class);
                            if (model == null) {
                                Toast.makeText(context, "Try again in few minutes something went wrong", Toast.LENGTH_LONG).show();
                                return;
                            }
                            Toast.makeText(context, model.getResponse(), Toast.LENGTH_LONG).show();
                            return;
                        }
                        case "409": {
                            Charset charset = Charset.forName("UTF-8");
                            byte[] data = error.networkResponse.data;
                            String body = new String(data, charset);
                            ResponseErrorModel model = parseBody(body, ResponseErrorModel.class);
                            if (model == null) {
                                Toast.makeText(context, "Try again in few minutes something went wrong", Toast.LENGTH_LONG).show();
                                return;
                            }
                            Toast.makeText(context, model.getResponse(), Toast.LENGTH_LONG).show();
                            return;
                        }
                        // The 500 toast text is fixed and does not depend on the body. An
                        // exception in these steps is printed to the stack trace, and no toast is
                        // shown.
                        case "500":
                            try {
                                Charset charset = Charset.forName("UTF-8");
                                byte[] data = error.networkResponse.data;
                                new String(data, charset);
                                Toast.makeText(context, "internal server error", Toast.LENGTH_LONG).show();
                                return;
                            } catch (Exception e) {
                                e.printStackTrace();
                                return;
                            }
                        // Any status with no case, for example 403, gets the generic toast here. A
                        // null error or a missing networkResponse skips this whole switch.
                        default:
                            Toast.makeText(context, "Try again in few minutes something went wrong", Toast.LENGTH_LONG).show();
                            break;
                    }
                }
                return;
            }
        }
    }

    /**
     * Shared Gson parse for error bodies. A RuntimeException from fromJson, such as a syntax error
     * on non-JSON text, becomes null so callers can fall back to the generic toast. A new Gson is
     * built on each call.
     */
    private static <T> T parseBody(String body, Class<T> type) {
        try {
            return new Gson().fromJson(body, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * mode picks the branch in onErrorResponse. The lazy must hold a ProgressDialog, or the
     * dismiss cast throws.
     */
    public ProgressErrorListener(Context context, Lazy lazy, int mode) {
        this.mode = mode;
        this.context = context;
        this.progressDialogDelegate = lazy;
    }
}
