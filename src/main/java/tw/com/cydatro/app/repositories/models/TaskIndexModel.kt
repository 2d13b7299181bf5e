package tw.com.cydatro.app.repositories.models

import app.api.Identifiable
import tw.com.cydatro.app.repositories.response.TaskMeta

/**
 * 任務索引模型
 */
class TaskIndexModel(
    val meta: TaskMeta? = null,                  // 設置
    val tasks: List<List<Identifiable>>? = null  // 任務清單
)
