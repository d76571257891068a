package utils

object ApiConstants {
    /**
     * The backend's address, a setting: system property "api.base.url", by default
     * http://127.0.0.1:8080/. Paths are appended to it, so it ends in "/". Read on each use, so a
     * test can point the app at its own server.
     */
    @JvmStatic
    val BASE_URL: String
        get() = System.getProperty("api.base.url", "http://127.0.0.1:8080/").let { if (it.endsWith("/")) it else "$it/" }
}
