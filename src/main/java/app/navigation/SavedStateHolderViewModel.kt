/*
 * ViewModel that only carries a SavedStateHandle for whoever retrieves it.
 */
package app.navigation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class SavedStateHolderViewModel(val handle: SavedStateHandle) : ViewModel()
