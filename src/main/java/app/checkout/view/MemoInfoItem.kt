/*
 * Pairs a CartListModel.MemoInfo with a caller-supplied id; equality falls back to identity.
 */
package app.checkout.view

import app.api.Identifiable
import tw.com.cydatro.app.repositories.models.CartListModel

class MemoInfoItem(
    val info: CartListModel.MemoInfo,
    override val id: Int
) : Identifiable
