package app.db

import app.coroutines.CollectorScope
import app.flow.FlowUtils
import tw.com.cydatro.app.modules.member.order.online.question.QuestionFragment

class QuestionLoadCoroutine(private val fragment: QuestionFragment) {
    suspend operator fun invoke(scope : CollectorScope) {
        // Each value from the view model's state is handed to the adapter's submitData. Both
        // lazies resolve when this first runs.
        FlowUtils.collectSuspending(fragment.viewModel.value.stateLazy.value) {
                scop -> fragment.adapter.value.submitData(scop)
        }
    }
}
