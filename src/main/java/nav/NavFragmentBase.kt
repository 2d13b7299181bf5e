/*
 * A view model that adds nothing to what BaseViewModel provides.
 */
package nav

import app.viewmodel4.BaseViewModel

class NavFragmentBase : BaseViewModel()
