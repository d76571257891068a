/*
 * Builds authorized JSON requests against ApiConstants.BASE_URL and hands each one to
 * RequestManager's addRequest. It also holds shared helpers that turn a Volley error or a
 * successful response body into calls on a ResponseHandler. Each send method declares its own
 * local JsonObjectRequest subclass with the same header set. The methods differ only in HTTP verb,
 * in whether and which progress dialog is shown, in socket timeout, and in the listener pair
 * attached. Those listeners receive the callback, the relative path and the Lazy progress dialog,
 * so they can act on the dialog once the response arrives.
 */
package app.core

import android.content.Context
import android.util.Log
import android.widget.Toast
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.alrario.model.ResponseErrorModel
import com.google.gson.Gson
import utils.ApiConstants
import utils.NetworkUtils
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.util.HashMap
import org.json.JSONObject

 object ApiRequests{
     /**
      * Sends an authorized GET with Volley's default retry policy. The response goes to a
      * JsonListener, not a ResponseHandler.
      */
     @JvmStatic fun getCachedWithRefresh(context: Context, url:String, json:JSONObject?, isProgress:Boolean, listener:JsonListener){
         // The dialog is wrapped in a Lazy, so no ProgressDialog is constructed when isProgress is
         // false. The listeners get the Lazy itself rather than a dialog instance.
         val progressDialog: Lazy<ProgressDialog> = lazy { ProgressDialog(context) }

         if (isProgress) {
             progressDialog.value.show()
         }
         // The class is local so that getHeaders can capture this call's context. It adds nothing
         // else to JsonObjectRequest.
         class CustomJsonRequest(
             method: Int,
             url: String?,
             json: JSONObject?,
             listener: Response.Listener<JSONObject?>?,
             errorListener: Response.ErrorListener?
         ) :
             JsonObjectRequest(method, url, json, listener, errorListener) {
             override fun getHeaders(): Map<String, String>? {
                 val params = HashMap<String, String>()

                 params.put("accept", "application/json")
                 // The token is read from the "appdata" preferences each time Volley asks for
                 // headers, not when the request is built. If no "AccessToken" is stored, the
                 // header is "Bearer " with nothing after it.
                 params.put("Authorization", "Bearer " + (context?.getSharedPreferences("appdata", Context.MODE_PRIVATE)?.getString("AccessToken", "") ?: ""))
                 params.put("Content-Type", "application/json")

                 return params
             }
         }
         // The path is appended to BASE_URL exactly as given, with no separator inserted, so the
         // caller's url must fit how BASE_URL ends.
         val jsObjRequest = CustomJsonRequest(
             Request.Method.GET, "${ApiConstants.BASE_URL}$url",json,
             CallbackJsonListener(listener, progressDialog, 0),
             ProgressErrorListener(context, progressDialog, 0)
         )

         // No retry policy is set here, so the request keeps JsonObjectRequest's default timeout
         // and retry count.
         RequestManager.getInstance(context).addRequest(jsObjRequest)

     }

     /**
      * Same request shape as getCachedWithRefresh, but the result is reported to a
      * ResponseHandler. The relative url is also passed to both listeners, where
      * getCachedWithRefresh passes only the dialog. No retry policy is set, so Volley's defaults
      * apply.
      */
     @JvmStatic fun getCached(context: Context, url:String, json:JSONObject?, isProgress:Boolean, callBack: ResponseHandler){
         val progressDialog: Lazy<ProgressDialog> = lazy { ProgressDialog(context) }

         if (isProgress) {
             progressDialog.value.show()
         }
             class CustomJsonRequest(
                 method: Int,
                 url: String?,
                 json: JSONObject?,
                 listener: Response.Listener<JSONObject?>?,
                 errorListener: Response.ErrorListener?
             ) :
                 JsonObjectRequest(method, url, json, listener, errorListener) {
                 override fun getHeaders(): Map<String, String>? {
                     val params = HashMap<String, String>()

                     params.put("accept", "application/json")
                     params.put("Authorization", "Bearer " + (context?.getSharedPreferences("appdata", Context.MODE_PRIVATE)?.getString("AccessToken", "") ?: ""))
                     params.put("Content-Type", "application/json")

                     return params
                 }
             }
             val jsObjRequest = CustomJsonRequest(
                 Request.Method.GET, "${ApiConstants.BASE_URL}$url",json,
                 ProgressJsonListener(callBack,url, progressDialog, 0),
                 QueryErrorListener(callBack,context, url, progressDialog, 0)
             )

             RequestManager.getInstance(context).addRequest(jsObjRequest)

     }

     /**
      * Shows no progress dialog at all, so the listeners are built without a dialog argument. The
      * result reaches the caller only through callBack.
      */
     @JvmStatic fun getWithRetry(context: Context, url:String, json:JSONObject?, callBack: ResponseHandler) {
         class CustomJsonRequest(
             method: Int,
             url: String?,
             json: JSONObject?,
             listener: Response.Listener<JSONObject?>?,
             errorListener: Response.ErrorListener?
         ) :
             JsonObjectRequest(method, url, json, listener, errorListener) {
             override fun getHeaders(): Map<String, String>? {
                 val params = HashMap<String, String>()

                 params.put("accept", "application/json")
                 params.put("Authorization", "Bearer " + (context?.getSharedPreferences("appdata", Context.MODE_PRIVATE)?.getString("AccessToken", "") ?: ""))
                 params.put("Content-Type", "application/json")

                 return params
             }
         }
         val jsObjRequest = CustomJsonRequest(
             Request.Method.GET, "${ApiConstants.BASE_URL}$url",json,
             JsonSuccessListener(callBack,url, 0),
             CallbackErrorListener(callBack,context, url, 0)
         )
         // The timeout is in milliseconds. With Volley's default of one retry and a backoff
         // multiplier of 1, the first attempt waits 90000 ms and the retry waits 90000 + 90000 × 1
         // = 180000 ms.
         val socketTimeout = 90000
         jsObjRequest.setRetryPolicy(
             DefaultRetryPolicy(
                 socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                 DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
             )
         )

         RequestManager.getInstance(context).addRequest(jsObjRequest)
     }

     /**
      * Maps a Volley failure to a ResponseHandler call. For 400, 404, 408 and 409, the message
      * from the server's JSON body goes to onError. For 500 and 504, a fixed text goes to onError.
      * For 401, a toast is shown and onStart is called instead of onError. Any other outcome gets
      * a generic retry message.
      */
     @JvmStatic fun handleErrorResponse(callBack: ResponseHandler, it: VolleyError, context: Context, apiName:String){
         // The status is compared as a string. When networkResponse is null, as for a failure with
         // no HTTP response, the safe call yields null and toString gives "null". No branch
         // matches "null", so the final else runs.
         if (it.networkResponse?.statusCode.toString() == "400") {
             try {
                 // The body bytes are decoded as UTF-8 before Gson parses them into
                 // ResponseErrorModel. Malformed JSON throws inside the try and lands in the catch
                 // below.
                 val responseBody = String(it.networkResponse.data, Charset.forName("UTF-8"))
                 if(NetworkUtils.isLoggingEnabled()){
                     Log.wtf("API_ERROR", "${it.networkResponse.statusCode.toString()}\n$apiName\n$responseBody")
                 }
                 val data: ResponseErrorModel =
                     Gson().fromJson(responseBody, ResponseErrorModel::class.java)

                 // If the body parses but has no response field, the !! throws a
                 // NullPointerException. The catch then reports an empty message instead.
                 callBack.onError(data.response!!)


             } catch (e:Exception) {
                 e.printStackTrace()
                 // An empty string tells the callback that the server's own message could not be
                 // extracted.
                 callBack.onError("")

                 if(NetworkUtils.isLoggingEnabled()){
                     Log.wtf("API_ERROR", "${it.networkResponse.statusCode.toString()}\n$apiName\n${e.message.toString()}")
                 }
             }
         } else if (it.networkResponse?.statusCode.toString() == "404") {
             try {
                 val responseBody = String(it.networkResponse.data, Charset.forName("UTF-8"))
                 if(NetworkUtils.isLoggingEnabled()){
                     Log.wtf("API_ERROR", "${it.networkResponse.statusCode.toString()}\n$apiName\n$responseBody")
                 }
                 val data: ResponseErrorModel =
                     Gson().fromJson(responseBody, ResponseErrorModel::class.java)

                 callBack.onError(data.response!!)


             } catch (e:Exception) {
                 e.printStackTrace()
                 callBack.onError("")

                 if(NetworkUtils.isLoggingEnabled()){
                     Log.wtf("API_ERROR", "${it.networkResponse.statusCode.toString()}\n$apiName\n${e.message.toString()}")
                 }
             }
         } else if (it.networkResponse?.statusCode.toString() == "401") {
             try {
                 // A 401 never reaches onError. The user sees a toast, and the callback's onStart
                 // is invoked instead.
                 Toast.makeText(context, "Session expired", Toast.LENGTH_LONG).show()
                 callBack.onStart()
             } catch (e:UnsupportedEncodingException) {
                 e.printStackTrace()
             }
         } else if (it.networkResponse?.statusCode.toString() == "408") {
             try {
                 val responseBody = String(it.networkResponse.data, Charset.forName("UTF-8"))
                 if(NetworkUtils.isLoggingEnabled()){
                     Log.wtf("API_ERROR", "${it.networkResponse.statusCode.toString()}\n$apiName\n$responseBody")
                 }
                 val data: ResponseErrorModel =
                     Gson().fromJson(responseBody, ResponseErrorModel::class.java)

                 callBack.onError(data.response!!)


             } catch (e:Exception) {
                 e.printStackTrace()
                 callBack.onError("")

                 if(NetworkUtils.isLoggingEnabled()){
                     Log.wtf("API_ERROR", "${it.networkResponse.statusCode.toString()}\n$apiName\n${e.message.toString()}")
                 }
             }
         } else if (it.networkResponse?.statusCode.toString() == "409") {
             try {
                 val responseBody = String(it.networkResponse.data, Charset.forName("UTF-8"))
                 if(NetworkUtils.isLoggingEnabled()){
                     Log.wtf("API_ERROR", "${it.networkResponse.statusCode.toString()}\n$apiName\n$responseBody")
                 }
                 val data: ResponseErrorModel =
                     Gson().fromJson(responseBody, ResponseErrorModel::class.java)

                 callBack.onError(data.response!!)


             } catch (e:Exception) {
                 e.printStackTrace()
                 callBack.onError("")

                 if(NetworkUtils.isLoggingEnabled()){
                     Log.wtf("API_ERROR", "${it.networkResponse.statusCode.toString()}\n$apiName\n${e.message.toString()}")
                 }
             }
         } else if (it.networkResponse?.statusCode.toString() == "500") {
             try {
                 // onError is called before the body is read, so the callback receives the fixed
                 // text even if decoding later fails. Here the body is only logged.
                 callBack.onError("Internal Server Error")
                 val responseBody = String(it.networkResponse.data, Charset.forName("UTF-8"))
                 if(NetworkUtils.isLoggingEnabled()){
                     Log.wtf("API_ERROR", "${it.networkResponse.statusCode.toString()}\n$apiName\n$responseBody")
                 }
             } catch (e:Exception) {
                 e.printStackTrace()
                 callBack.onError("")

                 if(NetworkUtils.isLoggingEnabled()){
                     Log.wtf("API_ERROR", "${it.networkResponse.statusCode.toString()}\n$apiName\n${e.message.toString()}")
                 }
             }
         } else if (it.networkResponse?.statusCode.toString() == "504") {
             try {
                 callBack.onError("Internal Server Error")

                 val responseBody = String(it.networkResponse.data, Charset.forName("UTF-8"))
                 if(NetworkUtils.isLoggingEnabled()){
                     Log.wtf("API_ERROR", "${it.networkResponse.statusCode.toString()}\n$apiName\n$responseBody")
                 }
             } catch (e:Exception) {
                 e.printStackTrace()
                 callBack.onError("")

                 if(NetworkUtils.isLoggingEnabled()){
                     Log.wtf("API_ERROR", "${it.networkResponse.statusCode.toString()}\n$apiName\n${e.message.toString()}")
                 }
             }
         } else {
             if(NetworkUtils.isLoggingEnabled()){
                 Log.wtf("API_ERROR", apiName)
             }
             // This branch also covers the null-response case above. Only the path is logged,
             // since there is no status or body.
             callBack.onError("Try again in few minutes something went wrong")
         }
     }

     /**
      * Forwards a successful body to the callback and logs it under API_SUCCESS when logging is
      * enabled.
      */
     @JvmStatic fun handleSuccess(callBack: ResponseHandler, json:JSONObject, apiname:String){
         try{
             // onSuccess runs before the log line. If the callback throws, the success log is
             // skipped and the exception is caught below instead of propagating into Volley.
             callBack.onSuccess(json)
             if(NetworkUtils.isLoggingEnabled()){
                 Log.wtf("API_SUCCESS", "$apiname\n$json")
             }
         }catch (e:Exception){
             if(NetworkUtils.isLoggingEnabled()) {
             Log.wtf("API_SUCCESS_ERROR", "$apiname\n${e.message}")
             }
         }
     }

     /**
      * Always shows a ProgressDialog, unlike the GET variants. It sends the body with PATCH, using
      * the same 90000 ms timeout and default retry settings as getWithRetry.
      */
     @JvmStatic fun patchWithRetry(context: Context, url:String, json:JSONObject?, callBack: ResponseHandler){
         val progressDialog: Lazy<ProgressDialog> = lazy { ProgressDialog(context) }

         progressDialog.value.show()
         class CustomJsonRequest(
             method: Int,
             url: String?,
             json: JSONObject?,
             listener: Response.Listener<JSONObject?>?,
             errorListener: Response.ErrorListener?
         ) :
             JsonObjectRequest(method, url, json, listener, errorListener) {
             override fun getHeaders(): Map<String, String>? {
                 val params = HashMap<String, String>()

                 params.put("accept", "application/json")
                 params.put("Authorization", "Bearer " + (context?.getSharedPreferences("appdata", Context.MODE_PRIVATE)?.getString("AccessToken", "") ?: ""))
                 params.put("Content-Type", "application/json")

                 return params
             }
         }
         val jsObjRequest = CustomJsonRequest(
             Request.Method.PATCH, "${ApiConstants.BASE_URL}$url",json,
             ProgressJsonListener(callBack,url, progressDialog, 0),
             QueryErrorListener(callBack,context, url, progressDialog, 0)
         )
         val socketTimeout = 90000
         jsObjRequest.setRetryPolicy(
             DefaultRetryPolicy(
                 socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                 DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
             )
         )

         RequestManager.getInstance(context).addRequest(jsObjRequest)
     }

     /**
      * Accepts a nullable context and shows a ProgressDialogWithMessage instead of a plain
      * ProgressDialog. It passes 3 to both listeners where the other senders pass 0.
      */
     @JvmStatic fun postWithLongRetry(context: Context?, url:String, json:JSONObject?, callBack: ResponseHandler){
         val progressDialog: Lazy<ProgressDialogWithMessage> = lazy { ProgressDialogWithMessage(context) }

         progressDialog.value.show()
         class CustomJsonRequest(
             method: Int,
             url: String?,
             json: JSONObject?,
             listener: Response.Listener<JSONObject?>?,
             errorListener: Response.ErrorListener?
         ) :
             JsonObjectRequest(method, url, json, listener, errorListener) {
             override fun getHeaders(): Map<String, String>? {
                 val params = HashMap<String, String>()

                 params.put("accept", "application/json")
                 params.put("Authorization", "Bearer " + (context?.getSharedPreferences("appdata", Context.MODE_PRIVATE)?.getString("AccessToken", "") ?: ""))
                 params.put("Content-Type", "application/json")

                 return params
             }
         }
         val jsObjRequest = CustomJsonRequest(
             Request.Method.POST, "${ApiConstants.BASE_URL}$url",json,
             ProgressJsonListener(callBack,url, progressDialog, 3),
             QueryErrorListener(callBack,context, url, progressDialog, 3)
         )
         // The longest timeout in this object. With one default retry and a multiplier of 1, the
         // attempts allow 120000 ms and then 240000 ms.
         val socketTimeout = 120000
         jsObjRequest.setRetryPolicy(
             DefaultRetryPolicy(
                 socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                 DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
             )
         )

         RequestManager.getInstance(context).addRequest(jsObjRequest)
     }

     /**
      * A POST counterpart of patchWithRetry. It always shows a ProgressDialog and uses a 90000 ms
      * timeout. Because context is nullable here, a null context yields an Authorization header
      * with an empty token.
      */
     @JvmStatic fun postWithRetry(context: Context?, url:String, json:JSONObject?, callBack: ResponseHandler){
         val progressDialog: Lazy<ProgressDialog> = lazy { ProgressDialog(context) }

         progressDialog.value.show()
         class CustomJsonRequest(
             method: Int,
             url: String?,
             json: JSONObject?,
             listener: Response.Listener<JSONObject?>?,
             errorListener: Response.ErrorListener?
         ) :
             JsonObjectRequest(method, url, json, listener, errorListener) {
             override fun getHeaders(): Map<String, String>? {
                 val params = HashMap<String, String>()

                 params.put("accept", "application/json")
                 params.put("Authorization", "Bearer " + (context?.getSharedPreferences("appdata", Context.MODE_PRIVATE)?.getString("AccessToken", "") ?: ""))
                 params.put("Content-Type", "application/json")

                 return params
             }
         }
         val jsObjRequest = CustomJsonRequest(
             Request.Method.POST, "${ApiConstants.BASE_URL}$url",json,
             ProgressJsonListener(callBack,url, progressDialog, 0),
             QueryErrorListener(callBack,context, url, progressDialog, 0)
         )
         val socketTimeout = 90000
         jsObjRequest.setRetryPolicy(
             DefaultRetryPolicy(
                 socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                 DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
             )
         )

         RequestManager.getInstance(context).addRequest(jsObjRequest)
     }
 }

/** Context-receiver form of ApiRequests.getWithRetry. */
fun Context.getWithRetry(url: String, json: JSONObject?, callBack: ResponseHandler) =
    ApiRequests.getWithRetry(this, url, json, callBack)

/** Context-receiver form of ApiRequests.getCached, for a ResponseHandler. */
fun Context.getCachedWithRefresh(url: String, json: JSONObject?, isProgress: Boolean, callBack: ResponseHandler) =
    ApiRequests.getCached(this, url, json, isProgress, callBack)
