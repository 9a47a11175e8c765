package app.drive

import com.google.api.services.drive.Drive

/**
 * Where the app reaches its outside services. Each address is a setting, a system property, so
 * that a run can point it at a stand-in on this machine; without it the service's own address
 * stands.
 */
object ServiceUrls {
    const val SERVER_PROPERTY = "calendar2020.server.url"
    const val BLOGGER_PROPERTY = "calendar2020.blogger.url"
    const val DRIVE_PROPERTY = "calendar2020.drive.url"

    fun server(): String = System.getProperty(SERVER_PROPERTY, "https://api.example/")

    fun blogger(): String = System.getProperty(BLOGGER_PROPERTY, "https://www.googleapis.com/blogger/v3/blogs/")

    fun drive(): String = System.getProperty(DRIVE_PROPERTY, Drive.DEFAULT_ROOT_URL)
}
