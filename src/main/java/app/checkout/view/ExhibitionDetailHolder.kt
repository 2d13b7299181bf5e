/*
 * Pairs an exhibition detail with its list of mixed-type rows, with no id.
 */
package app.checkout.view

import tw.com.cydatro.app.repositories.models.ExhibitionModel

class ExhibitionDetailHolder(val detail: ExhibitionModel.Detail, val items: ArrayList<Any>)
