/*
 * Groups identifiable items under one id; instances compare by identity, not by list content.
 */
package app.checkout.view

import app.api.Identifiable

class ItemList(val items:List<Identifiable>, override val id:Int) : Identifiable {

}
