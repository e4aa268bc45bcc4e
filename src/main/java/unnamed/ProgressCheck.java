/*
 * Reads state.progress as a float and, depending on kind, returns either a Boolean or the Float
 * itself; a null state falls back to a fixed value.
 */
package unnamed;

public final class ProgressCheck implements Action {
    public final ProgressState state;
    public final byte kind;

    public ProgressCheck(ProgressState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        ProgressState state = this.state;
        // Kinds 0 and 1 return true only for progress above 0, so a null state or progress 0.0
        // gives false. Kind 2 returns progress, or 1.0 when state is null; other kinds return
        // progress, or 0.0.
        switch (kind) {
            case 0:
                float progress = state != null ? ((Number)state.progress.getValue()).floatValue() : 0.0f;
                return progress > 0.0f;
            case 1:
                float progress2 = state != null ? ((Number)state.progress.getValue()).floatValue() : 0.0f;
                return progress2 > 0.0f;
            case 2:
                return state != null ? ((Number)state.progress.getValue()).floatValue() : 1.0f;
            case 3:
                return state != null ? ((Number)state.progress.getValue()).floatValue() : 0.0f;
            default:
                return state != null ? ((Number)state.progress.getValue()).floatValue() : 0.0f;
        }
    }
}
