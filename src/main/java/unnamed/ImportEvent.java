package unnamed;

/** An import of shared images; ImportImagesEvent is the one kind. */
public interface ImportEvent {
}
