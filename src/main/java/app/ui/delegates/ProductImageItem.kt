/*
 * Binds a ProductModel.Item as a single image, loading its image into the SimpleDraweeView through
 * setResizedImageUri.
 */
package app.ui.delegates

import androidx.viewbinding.ViewBinding
import app.api.Identifiable
import app.binder.BaseBinderAdapter
import app.databinding.ImageBinding
import app.ui.ext.setResizedImageUri
import app.viewholder.LifecycleViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import tw.com.cydatro.app.repositories.models.ProductModel

class ProductImageItem : BaseBinderAdapter() {

    override fun createItemBinding(position: Int): Int {
        return 2131493295
    }

    override fun onBindItem(binding: ViewBinding, holder: LifecycleViewHolder, item: Identifiable, position: Int) {
        binding as ImageBinding
        item as ProductModel.Item

        val draweeView: SimpleDraweeView = binding.image
        // Every product uses the same 64 by 64 size and the "cover" mode string, whatever the
        // view's own size is.
        draweeView.setResizedImageUri(item.image, 64f, 64f, "cover")

    }

}
