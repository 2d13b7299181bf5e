/*
 * A view model that adds nothing to what BaseViewModel provides.
 */
package productfilter

import app.viewmodel4.BaseViewModel

class ProductFilterViewModel : BaseViewModel()
