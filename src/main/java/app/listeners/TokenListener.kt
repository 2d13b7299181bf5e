package app.listeners

import androidx.lifecycle.viewModelScope
import app.collect.DeviceIdLoader
import app.collect.UserViewModel
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.launch

/**
 * Registers this device with the member API once the push service has issued its token; when no
 * token could be had, nothing is registered.
 */
class TokenListener(private val kind: Int, private val userViewModel: UserViewModel) : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        if (!task.isSuccessful) return
        val token = task.result ?: return
        userViewModel.viewModelScope.launch { DeviceIdLoader(userViewModel, token)() }
    }
}
