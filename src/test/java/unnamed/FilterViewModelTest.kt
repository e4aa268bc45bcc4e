/*
 * Tests FilterViewModel, obtained from the container with a document id as parameter. Before each
 * test, two piles and document d1, filed in pile p1, are inserted through the container's
 * AppDatabase; after it, the container is closed and cleared. Actions go in through handleAction,
 * state is read from uiStateFlow, and awaitUntil turns the main looper until a condition holds.
 * One test loads the document, toggles piles, edits the label text and saves. The other uses an
 * unknown id and expects no action to change the state.
 */
package unnamed

import java.time.LocalDateTime
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** One document's filter and label screen, its view model taken from the app's container. */
@RunWith(RobolectricTestRunner::class)
class FilterViewModelTest {
    /**
     * Both getters re-read GlobalKoin on each access, so every test sees the container that is
     * current at that moment, not one kept from an earlier test.
     */
    private val koin get() = GlobalKoin.koin.koin
    private val database get() = koin.get<AppDatabase>()

    @Before
    fun addPilesAndDocument() {
        database.insertPileModel(PileModel("p1", "Work", "folder", null))
        database.insertPileModel(PileModel("p2", "Home", "house", null))
        val now = LocalDateTime.of(2024, 5, 1, 10, 30)
        // d1 starts in pile p1 only, which is the starting point for the toggle checks.
        database.insertDocumentModel(DocumentModel("d1", "Invoice", emptyList<String>(), now, now, 0,
            listOf("p1"), emptyList<String>(), "", emptyList<String>(), false))
    }

    @After
    fun stopContainer() {
        koin.close()
        GlobalKoin.koin = null
    }

    private fun viewModel(documentId: String) = koin.get<FilterViewModel> { parametersOf(documentId) }

    private fun state(viewModel: FilterViewModel) = viewModel.uiStateFlow.value as FilterUiState

    /** Runs the main looper until check holds, for up to 5 s. */
    private fun awaitUntil(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!check()) {
            // The assertion fails the test once 5 s have passed without the check holding.
            assertTrue("timed out", System.currentTimeMillis() < end)
            ShadowLooper.idleMainLooper()
            // The short sleep gives background work time to post results between idles of the main
            // looper.
            Thread.sleep(10)
        }
    }

    @Test
    fun showsTogglesAndSavesTheDocumentsPiles() {
        val viewModel = viewModel("d1")
        viewModel.handleAction(LoadRequested.INSTANCE)
        awaitUntil { state(viewModel).result != null && state(viewModel).piles?.size == 2 }
        assertEquals(listOf("p1"), state(viewModel).result.documentPileIds)
        assertEquals("Invoice", state(viewModel).title)
        // The piles come back sorted by name: Home before Work, even though Work was inserted
        // first.
        assertEquals(listOf("Home", "Work"), state(viewModel).piles.map { (it as PileModel).name })

        viewModel.handleAction(LabelToggled("p2"))
        viewModel.handleAction(LabelToggled("p1"))
        // Toggling p2 adds it and toggling p1 removes it, so the pile list goes from [p1] to [p2].
        assertEquals(listOf("p2"), state(viewModel).result.documentPileIds)

        // A label of only spaces counts as blank. " ho" is not blank and is kept as typed, with
        // its leading space.
        viewModel.handleAction(TextChanged("   "))
        assertFalse(state(viewModel).labelNotBlank)
        viewModel.handleAction(TextChanged(" ho"))
        assertTrue(state(viewModel).labelNotBlank)
        assertEquals(" ho", state(viewModel).label)

        viewModel.handleAction(SaveClicked.INSTANCE)
        // Saving writes the toggled pile list to d1's row, so the test polls the database rather
        // than the state.
        awaitUntil { database.selectDocumentModelById("d1").executeAsOne().documentPileIds == listOf("p2") }
    }

    @Test
    fun withoutItsDocumentNothingIsLoadedToggledOrSaved() {
        val viewModel = viewModel("missing")
        // runBlocking waits for FilterLambda to return on this thread before the state is read.
        runBlocking { FilterLambda(viewModel, null, 1).invoke(this) }
        val before = state(viewModel)
        assertNull(before.result)

        viewModel.handleAction(LabelToggled("p1"))
        viewModel.handleAction(SaveClicked.INSTANCE)
        // assertSame requires the very same state object, not just an equal one, so neither action
        // published a new state.
        assertSame(before, state(viewModel))
    }
}
