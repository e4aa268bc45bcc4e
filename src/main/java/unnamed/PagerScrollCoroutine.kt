/*
 * Moves a pager by one page or runs a configured scroll, chosen by variant: 0 goes back, 1 goes
 * forward, and any other value calls scrollWith.
 */
package unnamed

class PagerScrollCoroutine(
    private val pager: PageRange,
    private val variant: Int
) {
    suspend operator fun invoke() {
        when (variant) {
            0 -> {
                val defaults = PagerDefaultsHolder.defaults
                // On page 0 the target would be -1, so nothing scrolls.
                if (pager.currentPage() - 1 >= 0) {
                    pager.scrollToPage(pager.currentPage() - 1)
                }
            }
            1 -> {
                val defaults = PagerDefaultsHolder.defaults
                // On the last page the target equals the count, so nothing scrolls.
                if (pager.currentPage() + 1 < pager.pageCount()) {
                    pager.scrollToPage(pager.currentPage() + 1)
                }
            }
            else -> pager.scrollWith(ScrollPriority.Default, ScrollConfig(2, null, 3))
        }
    }
}
