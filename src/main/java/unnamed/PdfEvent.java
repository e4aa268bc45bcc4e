package unnamed;

/** An import of one shared PDF; ImportPdfEvent is the one kind. */
public interface PdfEvent {
}
