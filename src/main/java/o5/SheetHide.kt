package o5

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Closes a modal bottom sheet: animates [sheetState] to hidden in [scope], then runs [action]
 * (which takes the sheet out of the composition) once the sheet is no longer visible.
 * Called by the sheets as `o5.d_2.T(scope, sheetState, action)`.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun hideSheetThen(scope: CoroutineScope, sheetState: SheetState, action: () -> Unit): Job =
    scope.launch { sheetState.hide() }.also { job ->
        job.invokeOnCompletion { if (!sheetState.isVisible) action() }
    }
