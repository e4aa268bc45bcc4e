/* The screen asks for a file by name in folder path, of size bytes. */
package unnamed;

public final class FileRequested implements FilterAction {
    public final String name;
    public final String path;
    public final long size;

    public FileRequested(String name, String path, long size) {
        this.name = name;
        this.path = path;
        this.size = size;
    }
}
