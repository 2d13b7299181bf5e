/*
 * A view model that adds nothing to what BaseViewModel provides.
 */
package app.hilt

import app.viewmodel4.BaseViewModel

class StoreListAuxViewModel : BaseViewModel()
