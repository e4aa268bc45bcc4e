package unnamed

import java.io.File

/** Finds files on the device for the screens. */
class FileStore {
    /** The file name in folder path when it is there with that size in bytes, else null. */
    fun find(name: String, path: String, size: Long): File? = File(path, name).takeIf { it.isFile && it.length() == size }
}
