/*
 * A select row whose layout must hold an AppSpinner with id spinner.
 */
package app.form

import android.view.View
import net.dornelor.library.core.view.spinner.AppSpinner
import tw.com.cydatro.app.R

class SelectViewHolder(view: View) : FormViewHolder(view) {
    val spinner: AppSpinner = view.findViewById(R.id.spinner)
}
