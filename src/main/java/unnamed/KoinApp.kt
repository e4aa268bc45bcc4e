package unnamed

import org.koin.core.KoinApplication

/** A new Koin application; its container is [koin], which the app publishes in GlobalKoin. */
class KoinApp {
    @JvmField
    val application: KoinApplication = KoinApplication.init()

    @JvmField
    val koin = KoinInstance(application.koin)
}
