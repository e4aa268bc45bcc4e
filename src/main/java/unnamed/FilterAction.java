/* An action of the filter and label screen, handled by FilterViewModel.handleAction. */
package unnamed;

public interface FilterAction {
}
